/*
 * intercept receives a Chain, whose getRequest returns the current Request and whose proceed sends
 * a Request onward and returns its Response.
 */
package app.http;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        Request getRequest();

        Response proceed(Request request) throws IOException;
    }
}
