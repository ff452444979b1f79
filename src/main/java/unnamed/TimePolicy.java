package unnamed;

import android.content.Context;

/**
 * Policy for report type 8192: a time given by the item's extra.
 */
public class TimePolicy implements Policy {
    private final Context context;
    private final String extra;

    /**
     * Keeps the context and the extra as given, without checking them.
     */
    public TimePolicy(Context context, String extra) {
        this.context = context;
        this.extra = extra;
    }
}
