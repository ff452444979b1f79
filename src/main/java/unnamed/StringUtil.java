package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Null-safe string checks, and reading a stream to its end as text.
 */
public class StringUtil {
    public static boolean isEqual(String a, String b) {
        // Two nulls are equal, and null never equals a non-null string.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(String s) {
        // Only null or zero length counts, so whitespace is not empty.
        return s == null || s.length() == 0;
    }

    /**
     * Reads until the stream ends (for a zip stream, the end of the current entry) and leaves it
     * open.
     */
    public static String readString(InputStream in, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        // An unknown charset name throws UnsupportedEncodingException, which is an IOException.
        return out.toString(charset);
    }
}
