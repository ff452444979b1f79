package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Policy for report type 2048: a resource given by the extra, with a preference key.
 */
public class PrefsResourcePolicy implements Policy {
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final String key;
    private final String extra;

    /**
     * The extra naming the resource is stored unparsed; it is not looked up in the context here.
     */
    public PrefsResourcePolicy(Context context, SharedPreferences sharedPreferences, String key, String extra) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.extra = extra;
    }
}
