package unnamed;

import android.util.Base64;

/**
 * Turns a struct into bytes and back. The bytes are the binary protocol's, in Base64, because
 * callers keep them as a UTF-8 String, which raw binary does not survive.
 */
public class SerializeUtils {
    public static byte[] serialize(TBase struct) throws ProtocolException {
        // 1024 is only a starting size.
        MemoryBuffer buffer = new MemoryBuffer(1024);
        struct.write(new BinaryProtocol(buffer));
        // Only the written length is encoded, not the rest of the backing array.
        return Base64.encode(buffer.getArray(), 0, buffer.length(), Base64.NO_WRAP);
    }

    public static <T extends TBase> T deserialize(byte[] bytes, Class<T> type) throws ProtocolException {
        try {
            // The type needs an accessible no-argument constructor.
            T struct = type.newInstance();
            // Input that is not valid Base64 throws IllegalArgumentException, which is rethrown as
            // ProtocolException.
            byte[] raw = Base64.decode(bytes, Base64.NO_WRAP);
            MemoryBuffer buffer = new MemoryBuffer(raw.length);
            buffer.write(raw);
            struct.read(new BinaryProtocol(buffer));
            return struct;
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException e) {
            throw new ProtocolException(e);
        }
    }
}
