package unnamed;

/**
 * A field header: its name (used by the JSON forms), its type code and its id.
 */
public class TField {
    private final String name;
    public final byte type;
    public final short id;

    /**
     * Type 0 marks the stop field that ends a struct.
     */
    public TField(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
