package unnamed;

/**
 * Policy used for a missing item, an unknown type or a constructor that failed.
 */
public class NullPolicy implements Policy {
}
