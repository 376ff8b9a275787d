package text.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets shared by the readers in this package.
 */
public final class Encodings {

    /**
     * The one charset LineReader decodes; journal lines are plain ASCII.
     */
    public static final Charset LINE_CHARSET = StandardCharsets.US_ASCII;

    private Encodings() {
    }
}
