package unnamed;

/**
 * A struct that writes itself to and reads itself from a protocol.
 */
public interface TBase {
    void read(TProtocol iprot) throws ProtocolException;

    /**
     * Must mirror read, field for field, so that a written struct reads back equal.
     */
    void write(TProtocol oprot) throws ProtocolException;
}
