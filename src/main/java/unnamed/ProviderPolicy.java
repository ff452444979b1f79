package unnamed;

import android.content.Context;

/**
 * Policy for report type 512: a content provider given by the item's extra.
 */
public class ProviderPolicy implements Policy {
    private final Context context;
    private final String extra;

    /**
     * The extra is stored unparsed; no provider is looked up here.
     */
    public ProviderPolicy(Context context, String extra) {
        this.context = context;
        this.extra = extra;
    }
}
