/*
 * Defines eight fixed int-valued constants, the powers of two from 1 to 128, each read back
 * through getValue.
 */
package unnamed;

public class BitFlags8 implements IntValued {
    public static final BitFlags8 BIT_1 = new BitFlags8(1);
    public static final BitFlags8 BIT_2 = new BitFlags8(2);
    public static final BitFlags8 BIT_4 = new BitFlags8(4);
    public static final BitFlags8 BIT_8 = new BitFlags8(8);
    public static final BitFlags8 BIT_16 = new BitFlags8(16);
    public static final BitFlags8 BIT_32 = new BitFlags8(32);
    public static final BitFlags8 BIT_64 = new BitFlags8(64);
    public static final BitFlags8 BIT_128 = new BitFlags8(128);
    private final int value;

    /**
     * Private, so the eight constants above are the only instances; matchesFlag-style callers
     * compare them by their int value, not by identity.
     */
    private BitFlags8(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
