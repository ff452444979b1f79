package unnamed;

/**
 * Carries the bytes of a protocol. A write fails unchecked, as the protocol's writes do; a read
 * returns -1 once the transport has nothing more to give.
 */
public abstract class Transport {
    /**
     * Returns the count of bytes read, or -1 at the end.
     */
    public abstract int read(byte[] buf, int off, int len) throws ProtocolException;

    public abstract void write(byte[] buf, int off, int len);

    /**
     * Writes the whole array.
     */
    public void write(byte[] buf) {
        write(buf, 0, buf.length);
    }

    /**
     * Sends what was written so far; a transport that does not buffer has nothing to do.
     */
    public void flush() {
    }
}
