package unnamed;

import android.content.SharedPreferences;

/**
 * Policy for report type 2: a preference key with an interval.
 */
public class StringPreferencePolicy implements Policy {
    private final SharedPreferences sharedPreferences;
    private final String key;
    private final long interval;

    /**
     * Stores all three unchecked, so a null key or a negative interval is kept as it is.
     */
    public StringPreferencePolicy(SharedPreferences sharedPreferences, String key, long interval) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.interval = interval;
    }
}
