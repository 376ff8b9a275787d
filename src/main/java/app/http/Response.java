/*
 * Describes an HTTP response: ResponseBuilder gathers url, status code, headers, the body stream
 * and content metadata, and build() fixes them into final fields, with the headers copied and
 * wrapped as unmodifiable. ResponseBuilder(Response) starts from an existing response, so one
 * field can be changed and the rest carried over. The body InputStream is passed along rather than
 * copied, so a response and any response rebuilt from it read from one stream.
 */
package app.http;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Response {

    public final String url;
    public final int code;
    public final Map<String, String> headers;
    public final InputStream body;
    public final long contentLength;
    public final String contentType;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public InputStream getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHeader(final String name) {
        return headers.get(name);
    }

    public Response(final ResponseBuilder b) {
        code = b.code;
        body = b.body;
        contentLength = b.contentLength;
        contentType = b.contentType;
        headers = Collections.unmodifiableMap(new HashMap<>(b.headers));
        url = b.url;
    }

    public static final class ResponseBuilder {
        public String url;
        /**
         * code stays 0 if setCode is never called, and build() does not check it.
         */
        public int code;
        public Map<String, String> headers;
        public InputStream body;
        public long contentLength;
        public String contentType;

        public ResponseBuilder() {
            // -1 marks an unknown length. Only this constructor sets that default.
            contentLength = -1;
            headers = new HashMap<>();
        }

        /**
         * This constructor goes through the setters instead of this(), so the -1 default is
         * skipped and every field comes from the source. setHeaders turns the source's
         * unmodifiable map into a new HashMap that can be edited.
         */
        public ResponseBuilder(final Response response) {
            setCode(response.getCode());
            setBody(response.getBody());
            setContentLength(response.getContentLength());
            setContentType(response.getContentType());
            setHeaders(response.getHeaders());
            setUrl(response.getUrl());
        }

        /**
         * Replaces the whole map, dropping any headers already set. A null map throws
         * NullPointerException in the HashMap copy.
         */
        public ResponseBuilder setHeaders(final Map<String, String> headers) {
            this.headers = new HashMap<>(headers);
            return this;
        }

        public ResponseBuilder setCode(final int code) {
            this.code = code;
            return this;
        }

        public ResponseBuilder setBody(final InputStream body) {
            this.body = body;
            return this;
        }

        public ResponseBuilder setContentLength(final long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public ResponseBuilder setContentType(final String contentType) {
            this.contentType = contentType;
            return this;
        }

        public ResponseBuilder setUrl(final String url) {
            this.url = url;
            return this;
        }

        public Response build() {
            return new Response(this);
        }
    }
}
