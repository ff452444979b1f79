package unnamed;

import java.util.Arrays;

/**
 * An in-memory transport that grows as it is written; reads consume what was written.
 */
public class MemoryBuffer extends Transport {
    private byte[] array;
    private int length;
    private int position;

    public MemoryBuffer(int size) {
        array = new byte[size];
    }

    @Override
    public int read(byte[] buf, int off, int len) {
        // Only bytes written and not yet read are available; length 10 with position 4 gives at
        // most 6.
        int n = Math.min(len, length - position);
        if (n <= 0) {
            // A zero-length request returns 0 rather than signalling end of data.
            return len == 0 ? 0 : -1;
        }
        System.arraycopy(array, position, buf, off, n);
        position += n;
        return n;
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        if (length + len > array.length) {
            // Capacity at least doubles; with 1024 bytes, 1000 used and a 2000-byte write, it
            // grows to 3000.
            array = Arrays.copyOf(array, Math.max(array.length * 2, length + len));
        }
        System.arraycopy(buf, off, array, length, len);
        length += len;
    }

    /**
     * The backing array; only its first length() bytes hold data.
     */
    public byte[] getArray() {
        return array;
    }

    public int length() {
        return length;
    }
}
