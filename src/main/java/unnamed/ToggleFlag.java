/*
 * Defines two fixed int-valued constants, 0 and 1; the private constructor makes them the only
 * instances.
 */
package unnamed;

public class ToggleFlag implements IntValued {
    public static final ToggleFlag ZERO = new ToggleFlag(0);
    public static final ToggleFlag ONE = new ToggleFlag(1);
    private final int value;

    private ToggleFlag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
