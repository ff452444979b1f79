/*
 * Drains a transport into a memory buffer in 4096-byte chunks until read returns a negative count.
 */
package unnamed;

/**
 * Copies between transports.
 */
public class Streams {
    public static void readAll(Transport from, MemoryBuffer to) throws ProtocolException {
        byte[] buf = new byte[4096];
        int n;
        while ((n = from.read(buf, 0, buf.length)) >= 0) {
            to.write(buf, 0, n);
        }
    }
}
