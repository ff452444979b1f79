package unnamed;

import android.content.SharedPreferences;

/**
 * Policy for report type 8: preferences with an interval.
 */
public class BooleanPolicy implements Policy {
    private final SharedPreferences sharedPreferences;
    private final long interval;

    /**
     * Stores the preferences and interval as given; nothing is read here.
     */
    public BooleanPolicy(SharedPreferences sharedPreferences, long interval) {
        this.sharedPreferences = sharedPreferences;
        this.interval = interval;
    }
}
