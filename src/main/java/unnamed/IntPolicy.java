package unnamed;

import android.content.SharedPreferences;

/**
 * Policy for report type 16: preferences with an interval.
 */
public class IntPolicy implements Policy {
    private final SharedPreferences sharedPreferences;
    private final long interval;

    /**
     * The interval is stored as given; no range is checked here.
     */
    public IntPolicy(SharedPreferences sharedPreferences, long interval) {
        this.sharedPreferences = sharedPreferences;
        this.interval = interval;
    }
}
