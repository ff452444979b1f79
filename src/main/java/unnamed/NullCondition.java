package unnamed;

/**
 * Condition used for a missing slot, an unknown type or a malformed bound.
 */
public class NullCondition implements Condition {
}
