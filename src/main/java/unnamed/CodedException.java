package unnamed;

/**
 * A ProtocolException that carries an int code. Every constructor except the last one sets the
 * code to CodeEnum.ERROR.
 */
public class CodedException extends ProtocolException {
    private static final long serialVersionUID = 1;
    public final int code;

    public CodedException() {
        this.code = CodeEnum.ERROR.getValue();
    }

    public CodedException(String message) {
        super(message);
        this.code = CodeEnum.ERROR.getValue();
    }

    public CodedException(String message, Throwable cause) {
        super(message, cause);
        this.code = CodeEnum.ERROR.getValue();
    }

    public CodedException(Throwable cause) {
        super(cause);
        this.code = CodeEnum.ERROR.getValue();
    }

    /**
     * This is the only constructor that takes a caller-chosen code; it takes no cause.
     */
    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
