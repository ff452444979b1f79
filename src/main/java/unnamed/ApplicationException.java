package unnamed;

/**
 * An error the server reports in place of a result: a reply of message type 3 holds it as a struct
 * with the message in field 1 and the type in field 2.
 */
public class ApplicationException extends ProtocolException {
    private static final long serialVersionUID = 1;
    public final int type;

    public ApplicationException(int type, String message) {
        super(message);
        this.type = type;
    }

    /**
     * Fields may come in any order; unknown ids and mismatched types are skipped. A missing field
     * leaves message null or type 0.
     */
    public static ApplicationException read(TProtocol iprot) throws ProtocolException {
        String message = null;
        int type = 0;
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Type 11 is a string and 8 an i32, the same codes the structs use.
            if (field.id == 1 && field.type == 11) {
                message = iprot.readString();
            } else if (field.id == 2 && field.type == 8) {
                type = iprot.readI32();
            } else {
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return new ApplicationException(type, message);
    }
}
