package websocket;

import java.net.URI;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One websocket connection (OkHttp). Open, closed and the blocking close as the service uses them.
 */
public class SocketClient extends WebSocketListener {

    private static final OkHttpClient client = new OkHttpClient();

    private final URI uri;
    private WebSocket webSocket;
    private volatile boolean open = false;
    private volatile boolean closed = false;
    private final CountDownLatch closeLatch = new CountDownLatch(1);

    public SocketClient(URI uri) {
        this.uri = uri;
    }

    public void connect() {
        webSocket = client.newWebSocket(new Request.Builder().url(uri.toString()).build(), this);
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isClosed() {
        return closed;
    }

    public void send(String text) {
        if (webSocket != null) {
            webSocket.send(text);
        }
    }

    /**
     * Closes the connection and waits until it is closed.
     */
    public void closeBlocking() throws InterruptedException {
        if (webSocket == null || closed) {
            return;
        }
        webSocket.close(1000, null);
        closeLatch.await();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        open = true;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        markClosed();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        markClosed();
    }

    private void markClosed() {
        open = false;
        closed = true;
        closeLatch.countDown();
    }
}
