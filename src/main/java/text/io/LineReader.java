package text.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Wraps an input stream and reads lines of bytes decoded with a charset.
 */
public class LineReader implements Closeable {

    public final InputStream in;
    public final Charset charset;

    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the default capacity.
     *
     * @param in      the {@code InputStream} from which this object should
     *                read.
     * @param charset the charset used to decode bytes.
     * @throws NullPointerException if {@code in} or {@code charset} is null.
     */
    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Constructs a new {@code LineReader} with the specified capacity.
     *
     * @param in       the {@code InputStream} from which this object should
     *                 read.
     * @param capacity the capacity of the buffer.
     * @param charset  the charset used to decode bytes.
     * @throws NullPointerException     if {@code in} or {@code charset} is
     *                                  null.
     * @throws IllegalArgumentException if {@code capacity} is negative or
     *                                  {@code charset} is not supported.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }

        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }

        // Only Encodings.LINE_CHARSET is accepted, so the AssertionError in readLine's decoding
        // path cannot be reached for a charset that passed this check.
        if (!charset.equals(Encodings.LINE_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        buf = new byte[capacity];
    }

    /**
     * Refills the buffer from the source stream.
     *
     * @throws EOFException if the end of the source stream has been reached.
     * @throws IOException  if some other IO error occurs.
     */
    public final void fill() throws IOException {
        // Overwrites the buffer from index 0. readLine calls this only once pos has reached end or
        // the unread bytes have been copied out, so no data is lost.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * Reads the next line of text available from this {@code LineReader}. A
     * line ends with {@code '\n'}; a {@code '\r'} right before it is dropped.
     * The string does not include the line terminator.
     *
     * @return the contents of the line.
     * @throws EOFException if the end of the source stream is reached before
     *                      the line ends.
     * @throws IOException  if this {@code LineReader} is already closed or some
     *                      other IO error occurs.
     */
    public String readLine() throws IOException {
        // Locks on the stream rather than on this reader, so close and readLine exclude each other
        // and share the same monitor as any other user of the stream.
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= end) {
                fill();
            }
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A '\r' is dropped here only if it sits in the same buffer chunk. For
                    // "ab\r\ncd" with pos 0, the '\n' is at 3, c is 2, the result is "ab" and pos
                    // becomes 4.
                    int c = i != pos && buf[i - 1] == '\r' ? i - 1 : i;
                    String res = new String(buf, pos, c - pos,charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Slow path: no '\n' remains in the buffer, so the line is accumulated across refills.
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (end - pos) + 80 /* expected line length */) {

                @Override
                public String toString() {
                    // The '\r' may have arrived in an earlier chunk than the '\n', so it is
                    // stripped from the collected bytes here instead.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1
                            : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // The charset was
                        // checked in the
                        // constructor.
                    }
                }
            };

            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unfilled
                end = -1;
                fill(); // this can throw IOException
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // Only the bytes before the '\n' are copied. The rest stay in the buffer
                        // for the next call.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Closes this reader. This implementation closes the source stream and
     * discards the buffer.
     *
     * @throws IOException if an error occurs while closing this reader.
     */
    @Override
    public void close() throws IOException {
        synchronized (in) {
            // A null buffer marks the reader as closed, so a second close does not close the
            // stream again.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

}
