package unnamed;

/**
 * A list or set header: the element type code and the number of elements that follow.
 */
public class CollectionHeader {
    public final byte elemType;
    public final int size;

    /**
     * Size is not checked here; BinaryProtocol rejects negative sizes before creating one.
     */
    public CollectionHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
