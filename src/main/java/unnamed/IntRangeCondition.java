package unnamed;

/**
 * Condition for time slot type 2: a range between two whole numbers given as strings.
 */
public class IntRangeCondition implements Condition {
    private final int start;
    private final int end;

    /**
     * Throws NumberFormatException if either bound is null or not a whole number.
     */
    public IntRangeCondition(String start, String end) {
        // Bounds are kept as parsed; start is not required to be at most end.
        this.start = Integer.parseInt(start);
        this.end = Integer.parseInt(end);
    }
}
