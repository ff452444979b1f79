package unnamed;

/**
 * A ProtocolException that carries an int code. Every constructor except the last one sets the
 * code to CodeEnum.VALUE_1.
 */
public class CodedException extends ProtocolException {
    private static final long serialVersionUID = 1;
    public final int code;

    public CodedException() {
        this.code = CodeEnum.VALUE_1.getValue();
    }

    public CodedException(String message) {
        super(message);
        this.code = CodeEnum.VALUE_1.getValue();
    }

    public CodedException(String message, Throwable cause) {
        super(message, cause);
        this.code = CodeEnum.VALUE_1.getValue();
    }

    public CodedException(Throwable cause) {
        super(cause);
        this.code = CodeEnum.VALUE_1.getValue();
    }

    /**
     * This is the only constructor that takes a caller-chosen code; it takes no cause.
     */
    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
