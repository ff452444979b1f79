package unnamed;

/**
 * A constant that stands for one int value on the wire.
 */
public interface IntValued {
    /**
     * Returns the number written in place of the constant when encoded.
     */
    int getValue();
}
