/*
 * Defines a fixed set of 22 integer codes as singleton instances, each exposing its number through
 * getValue. The private constructor allows no instances beyond these constants, so two references
 * to the same code are identical and can be compared with ==.
 */
package unnamed;

public class CodeEnum implements IntValued {
    /**
     * The values are not contiguous: 0–7, 10–15, 100–104, 110, 111 and 120. Code that maps a raw
     * int back to a constant has to handle the numbers that fall in the gaps.
     */
    public static final CodeEnum VALUE_0 = new CodeEnum(0);
    public static final CodeEnum VALUE_1 = new CodeEnum(1);
    public static final CodeEnum VALUE_2 = new CodeEnum(2);
    public static final CodeEnum VALUE_3 = new CodeEnum(3);
    public static final CodeEnum VALUE_4 = new CodeEnum(4);
    public static final CodeEnum VALUE_5 = new CodeEnum(5);
    public static final CodeEnum VALUE_6 = new CodeEnum(6);
    public static final CodeEnum VALUE_7 = new CodeEnum(7);
    public static final CodeEnum VALUE_10 = new CodeEnum(10);
    public static final CodeEnum VALUE_11 = new CodeEnum(11);
    public static final CodeEnum VALUE_12 = new CodeEnum(12);
    public static final CodeEnum VALUE_13 = new CodeEnum(13);
    public static final CodeEnum VALUE_14 = new CodeEnum(14);
    public static final CodeEnum VALUE_15 = new CodeEnum(15);
    public static final CodeEnum VALUE_100 = new CodeEnum(100);
    public static final CodeEnum VALUE_101 = new CodeEnum(101);
    public static final CodeEnum VALUE_102 = new CodeEnum(102);
    public static final CodeEnum VALUE_103 = new CodeEnum(103);
    public static final CodeEnum VALUE_104 = new CodeEnum(104);
    public static final CodeEnum VALUE_110 = new CodeEnum(110);
    public static final CodeEnum VALUE_111 = new CodeEnum(111);
    public static final CodeEnum VALUE_120 = new CodeEnum(120);
    private final int value;

    /**
     * Private, so the constants above are the only instances.
     */
    private CodeEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
