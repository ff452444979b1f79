package unnamed;

import android.content.Context;

/**
 * Policy for report type 64: a service given by the item's extra.
 */
public class ServicePolicy implements Policy {
    private final Context context;
    private final String extra;

    /**
     * Keeps the context and the extra as given, without checking them.
     */
    public ServicePolicy(Context context, String extra) {
        this.context = context;
        this.extra = extra;
    }
}
