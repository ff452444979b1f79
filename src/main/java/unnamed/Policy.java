package unnamed;

/**
 * Marker type for the nodes of the policy tree that UpdateFactory builds from server structs.
 */
public interface Policy {
}
