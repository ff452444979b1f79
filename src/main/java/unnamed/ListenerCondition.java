package unnamed;

import android.content.SharedPreferences;

/**
 * Policy for report type 65536: a preference key with a condition and an extra.
 */
public class ListenerCondition implements Policy {
    private final SharedPreferences sharedPreferences;
    private final String key;
    private final Condition condition;
    private final String extra;

    /**
     * All four values are stored as given without null checks; the extra is kept as a raw string.
     */
    public ListenerCondition(SharedPreferences sharedPreferences, String key, Condition condition, String extra) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.condition = condition;
        this.extra = extra;
    }
}
