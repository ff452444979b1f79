package unnamed;

/**
 * Policy for report type 4, also used when there is no config at all.
 */
public class DefaultPolicy implements Policy {
}
