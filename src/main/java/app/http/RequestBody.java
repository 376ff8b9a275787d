/*
 * Base for request payloads: a subclass fixes the content type and length when it is constructed
 * and writes its bytes in writeTo. Nothing here checks that writeTo writes exactly contentLength
 * bytes.
 */
package app.http;

import java.io.IOException;
import java.io.OutputStream;

public abstract class RequestBody {
    public final long contentLength;
    public final String contentType;

    public RequestBody(final String contentType, final long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    public abstract void writeTo(OutputStream outputStream) throws IOException;

    public long getContentLength() {
        return contentLength;
    }

    public String getContentType() {
        return contentType;
    }
}
