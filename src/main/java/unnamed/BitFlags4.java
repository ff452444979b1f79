/*
 * Defines four fixed int-valued constants, 1, 2, 4 and 8. The private constructor keeps them the
 * only instances, and each gives back its number through getValue.
 */
package unnamed;

public class BitFlags4 implements IntValued {
    public static final BitFlags4 BIT_1 = new BitFlags4(1);
    public static final BitFlags4 BIT_2 = new BitFlags4(2);
    public static final BitFlags4 BIT_4 = new BitFlags4(4);
    public static final BitFlags4 BIT_8 = new BitFlags4(8);
    private final int value;

    private BitFlags4(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
