/*
 * Gathers a request in memory, sends it as one POST on flush, then serves the reply body to reads.
 * Callers write the whole request, call flush once, then read; each flush starts a new request
 * buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Carries one request and its reply over HTTP: writes are buffered, flush POSTs them to the URL,
 * and reads return the reply body until its end.
 */
public class HttpTransport extends Transport {
    private static final int TIMEOUT_MS = 15000;

    private final String url;
    private MemoryBuffer request = new MemoryBuffer(1024);
    private InputStream reply;

    public HttpTransport(String url) {
        this.url = url;
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        request.write(buf, off, len);
    }

    @Override
    public void flush() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The body length is known in full, so it is sent without chunking.
            connection.setFixedLengthStreamingMode(request.length());
            OutputStream out = connection.getOutputStream();
            out.write(request.getArray(), 0, request.length());
            out.close();
            // A fresh buffer so the next request does not carry this one's bytes.
            request = new MemoryBuffer(1024);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + connection.getResponseCode());
            }
            reply = connection.getInputStream();
        } catch (IOException e) {
            // flush declares no checked exception, so connection errors and a non-200 answer leave
            // as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws ProtocolException {
        // Before a flush, or once the reply has been read to its end, there is nothing to read.
        if (reply == null) {
            return -1;
        }
        try {
            int n = reply.read(buf, off, len);
            if (n < 0) {
                reply.close();
                reply = null;
            }
            return n;
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }
}
