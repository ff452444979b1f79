package unnamed;

/**
 * A struct header; the binary protocol writes nothing for it.
 */
public class TStruct {
    public final String name;

    /**
     * writeStructBegin in the base class ignores this header.
     */
    public TStruct(String name) {
        this.name = name;
    }
}
