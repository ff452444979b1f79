package unnamed;

import android.content.SharedPreferences;

/**
 * Policy for report type 128: a preference key with a condition and an interval.
 */
public class ListenerPolicy implements Policy {
    private final SharedPreferences sharedPreferences;
    private final String key;
    private final Condition condition;
    private final long interval;

    /**
     * Values are stored as given with no null or range check; a zero interval is accepted.
     */
    public ListenerPolicy(SharedPreferences sharedPreferences, String key, Condition condition, long interval) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.condition = condition;
        this.interval = interval;
    }
}
