package unnamed;

/**
 * Marker type for the conditions that UpdateFactory builds from TimeSlot structs.
 */
public interface Condition {
}
