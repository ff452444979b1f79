package unnamed;

/**
 * A map header: key and value type codes and the number of entries that follow.
 */
public class TMap {
    public final byte keyType;
    public final byte valueType;
    public final int size;

    /**
     * size counts entries, so size keys and size values follow.
     */
    public TMap(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
