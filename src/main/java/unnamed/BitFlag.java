/*
 * Holds a closed set of seventeen shared int values, each a single power of two from 1 to 65536,
 * read through getValue from IntValued. Each value has exactly one bit set, so no two constants
 * share a bit, and the private constructor leaves these constants as the only instances.
 */
package unnamed;

public class BitFlag implements IntValued {
    private final int value;
    public static final BitFlag FLAG_1 = new BitFlag(1);
    public static final BitFlag FLAG_2 = new BitFlag(2);
    public static final BitFlag FLAG_4 = new BitFlag(4);
    public static final BitFlag FLAG_8 = new BitFlag(8);
    public static final BitFlag FLAG_16 = new BitFlag(16);
    public static final BitFlag FLAG_32 = new BitFlag(32);
    public static final BitFlag FLAG_64 = new BitFlag(64);
    public static final BitFlag FLAG_128 = new BitFlag(128);
    public static final BitFlag FLAG_256 = new BitFlag(256);
    public static final BitFlag FLAG_512 = new BitFlag(512);
    public static final BitFlag FLAG_1024 = new BitFlag(1024);
    public static final BitFlag FLAG_2048 = new BitFlag(2048);
    public static final BitFlag FLAG_4096 = new BitFlag(4096);
    public static final BitFlag FLAG_8192 = new BitFlag(8192);
    public static final BitFlag FLAG_16384 = new BitFlag(16384);
    public static final BitFlag FLAG_32768 = new BitFlag(32768);
    public static final BitFlag FLAG_65536 = new BitFlag(65536);

    /**
     * Private, so only this class creates instances and the set of values stays fixed.
     */
    private BitFlag(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
