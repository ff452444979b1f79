package unnamed;

/**
 * Thrown when a struct or message cannot be encoded, decoded or carried.
 */
public class ProtocolException extends Exception {
    private static final long serialVersionUID = 1;

    public ProtocolException() {
    }

    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Wraps a lower-level failure, such as an IOException, keeping it as the cause.
     */
    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
