package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Policy for report type 32768: a preference given by the extra, with a preference key.
 */
public class PrefsPolicy implements Policy {
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final String key;
    private final String extra;

    /**
     * The extra naming the preference is stored unparsed; nothing here checks it against the
     * context.
     */
    public PrefsPolicy(Context context, SharedPreferences sharedPreferences, String key, String extra) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.extra = extra;
    }
}
