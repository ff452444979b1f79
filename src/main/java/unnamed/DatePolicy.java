package unnamed;

import android.content.Context;

/**
 * Policy for report type 16384: a date given by the item's extra.
 */
public class DatePolicy implements Policy {
    private final Context context;
    private final String extra;

    public DatePolicy(Context context, String extra) {
        this.context = context;
        this.extra = extra;
    }
}
