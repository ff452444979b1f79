package unnamed;

/**
 * Condition for time slot type 1: a range between two times of day, each given as HH:mm.
 */
public class TimeRangeCondition implements Condition {
    private final int startMinutes;
    private final int endMinutes;

    /**
     * Throws IllegalArgumentException if either bound is null or not a valid HH:mm time.
     */
    public TimeRangeCondition(String start, String end) {
        this.startMinutes = toMinutes(start);
        this.endMinutes = toMinutes(end);
    }

    private static int toMinutes(String time) {
        // The pattern needs exactly two digits on each side, so 8:00 and 08:00:00 are refused.
        if (time == null || !time.matches("\\d{2}:\\d{2}")) {
            throw new IllegalArgumentException("Not an HH:mm time: " + time);
        }
        int hours = Integer.parseInt(time.substring(0, 2));
        int minutes = Integer.parseInt(time.substring(3));
        // The pattern has no upper bounds, so 24:00 and 07:60 are caught here.
        if (hours > 23 || minutes > 59) {
            throw new IllegalArgumentException("Not an HH:mm time: " + time);
        }
        // For example, 08:00 gives 480 and 20:00 gives 1200.
        return hours * 60 + minutes;
    }
}
