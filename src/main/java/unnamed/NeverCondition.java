package unnamed;

/**
 * Condition for time slot type 8: never holds.
 */
public class NeverCondition implements Condition {
}
