package unnamed;

import android.content.Context;

/**
 * Policy for report type 256: a receiver given by the item's extra.
 */
public class ReceiverPolicy implements Policy {
    private final Context context;
    private final String extra;

    /**
     * The extra is stored unparsed; no receiver is registered here.
     */
    public ReceiverPolicy(Context context, String extra) {
        this.context = context;
        this.extra = extra;
    }
}
