/*
 * Reads and drops one value of the given wire type, descending into structs, maps and lists so
 * that every nested value is consumed.
 */
package unnamed;

/**
 * Passes over a value the reader does not want, so the stream stays aligned on the next field.
 */
public class ProtocolUtil {
    public static void skip(TProtocol prot, byte type) throws ProtocolException {
        switch (type) {
            case 2:
                prot.readBool();
                break;
            case 4:
                prot.readDouble();
                break;
            case 8:
                prot.readI32();
                break;
            case 10:
                prot.readI64();
                break;
            case 11:
                prot.readString();
                break;
            // A struct is consumed field by field until the stop field, each field skipped by its
            // own type.
            case 12:
                prot.readStructBegin();
                while (true) {
                    TField field = prot.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skip(prot, field.type);
                    prot.readFieldEnd();
                }
                prot.readStructEnd();
                break;
            case 13:
                // Each entry skips a key then a value, using the types from the map header.
                TMap map = prot.readMapBegin();
                for (int i = 0; i < map.size; i++) {
                    skip(prot, map.keyType);
                    skip(prot, map.valueType);
                }
                prot.readMapEnd();
                break;
            case 15:
                CollectionHeader list = prot.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    // In the binary protocol a list of three i32 elements consumes twelve bytes
                    // after its header.
                    skip(prot, list.elemType);
                }
                prot.readListEnd();
                break;
            default:
                // Any code not listed above, including 0, cannot be skipped and ends the read with
                // an error.
                throw new ProtocolException("cannot skip type " + type);
        }
    }
}
