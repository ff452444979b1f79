package unnamed;

import android.content.Context;

/**
 * Policy for report type 32: an activity given by the item's extra.
 */
public class ActivityPolicy implements Policy {
    private final Context context;
    private final String extra;

    /**
     * Keeps the context and extra as given; nothing here reads either.
     */
    public ActivityPolicy(Context context, String extra) {
        this.context = context;
        this.extra = extra;
    }
}
