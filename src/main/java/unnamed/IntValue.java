/*
 * Immutable int holder; its private constructor makes ZERO the only instance.
 */
package unnamed;

public class IntValue implements IntValued {

	public static final IntValue ZERO = new IntValue(0);
	private final int value;

	private IntValue(int i) {
		value = i;
	}

	@Override
	public int getValue() {
		return value;
	}

}
