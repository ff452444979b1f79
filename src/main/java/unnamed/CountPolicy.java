package unnamed;

import android.content.Context;

/**
 * Policy for report type 4096: a count given by the item's extra.
 */
public class CountPolicy implements Policy {
    private final Context context;
    private final String extra;

    public CountPolicy(Context context, String extra) {
        this.context = context;
        this.extra = extra;
    }
}
