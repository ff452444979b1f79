package unnamed;

import android.content.Context;

/**
 * Policy for report type 1024: a resource given by the item's extra.
 */
public class ResourcePolicy implements Policy {
    private final Context context;
    private final String extra;

    /**
     * Keeps the context and the extra as given, without checking them.
     */
    public ResourcePolicy(Context context, String extra) {
        this.context = context;
        this.extra = extra;
    }
}
