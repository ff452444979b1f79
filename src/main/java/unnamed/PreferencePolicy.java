package unnamed;

import android.content.SharedPreferences;

/**
 * Policy for report type 1: a preference key with a condition and a count.
 */
public class PreferencePolicy implements Policy {
    private final SharedPreferences sharedPreferences;
    private final String key;
    private final Condition condition;
    private final long count;

    /**
     * The count is stored as given; nothing here rejects zero, negative values or null arguments.
     */
    public PreferencePolicy(SharedPreferences sharedPreferences, String key, Condition condition, long count) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.condition = condition;
        this.count = count;
    }
}
