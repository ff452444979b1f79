package unnamed;

/**
 * Condition for time slot type 4: always holds.
 */
public class AlwaysCondition implements Condition {
}
