/*
 * Describes an HTTP request built through RequestBuilder, whose public fields collect url, method,
 * headers and body until build() copies them into a Request's final fields. The constructor copies
 * the header map and wraps it as unmodifiable, so headers added to the builder afterwards do not
 * reach an already built Request, and getHeaders cannot be used to add any. To derive a variant,
 * start a RequestBuilder from an existing Request, change fields, and build again. HttpMethod
 * converts between four verbs and their exact uppercase names.
 */
package app.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    public final String url;
    public final HttpMethod method;
    public final Map<String, String> headers;
    public final RequestBody body;

    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    /**
     * Lookup is an exact key match in a HashMap, so getHeader("content-type") misses a header
     * added as "Content-Type". The result is null when the header is absent.
     */
    public String getHeader(final String name) {
        return headers.get(name);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public RequestBody getBody() {
        return body;
    }

    public Request(final RequestBuilder b) {
        url = b.url;
        method = b.method;
        // The copy comes before the wrap because unmodifiableMap alone is only a view and would
        // still show later addHeader calls on the builder. A builder whose public headers field
        // was set to null makes the HashMap copy throw NullPointerException.
        headers = Collections.unmodifiableMap(new HashMap<>(b.headers));
        // The body is the same object the builder holds, so a RequestBody used for two builds is
        // shared by both Requests.
        body = b.body;
    }

    public static final class RequestBuilder {
        public String url;
        public HttpMethod method;
        public Map<String, String> headers;
        public RequestBody body;

        public RequestBuilder() {
            headers = new HashMap<>();
        }

        /**
         * This constructor copies the headers into a new mutable map, so addHeader on the new
         * builder leaves the source Request untouched, while url, method and body start out the
         * same.
         */
        public RequestBuilder(final Request request) {
            url = request.url;
            method = request.method;
            headers = new HashMap<>(request.headers);
            body = request.body;
        }

        public RequestBuilder setUrl(final String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder setMethod(final HttpMethod httpMethod) {
            method = httpMethod;
            return this;
        }

        /**
         * put replaces any earlier value under the same key, so each header name keeps only its
         * last value.
         */
        public RequestBuilder addHeader(final String key, final String value) {
            this.headers.put(key, value);
            return this;
        }

        public RequestBuilder setBody(final RequestBody body) {
            this.body = body;
            return this;
        }

        /**
         * build() checks no field, so url, method and body may still be null in the result.
         */
        public Request build() {
            return new Request(this);
        }
    }

    public enum HttpMethod {
        GET, POST, PUT, DELETE;

        /**
         * The match is exact and case-sensitive: "post" or " POST" throws
         * IllegalArgumentException, and a null argument makes the String switch throw
         * NullPointerException.
         */
        public static HttpMethod fromString(final String method) {
            HttpMethod httpMethod;
            switch (method) {
                case "GET":
                    httpMethod = GET;
                    break;
                case "POST":
                    httpMethod = POST;
                    break;
                case "PUT":
                    httpMethod = PUT;
                    break;
                case "DELETE":
                    httpMethod = DELETE;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid http method: <" + method + ">");
            }
            return httpMethod;
        }

        /**
         * Returns the same names that fromString accepts, so fromString(m.toString()) == m holds
         * for each of the four constants.
         */
        @Override
        public String toString() {
            String str = "";
            switch (this) {
                case GET:
                    str = "GET";
                    break;
                case POST:
                    str = "POST";
                    break;
                case PUT:
                    str = "PUT";
                    break;
                case DELETE:
                    str = "DELETE";
                    break;
                default:
                    throw new IllegalArgumentException("Invalid http method: <" + this + ">");
            }
            return str;
        }
    }
}
