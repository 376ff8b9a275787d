// Stand-in for the app's backend: the HTTP server (127.0.0.1 only), uploads, file downloads with Range,
// placeholder static/H5 pages (a product page records its visit), the websocket that takes the app's
// events (Java-WebSocket, on the next port), the servers of the voice rooms' RTC channels and chat rooms
// (Rooms), and the test hooks (SMS codes, completing payments, the events received).
package backend;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {
    /** phone -> last SMS code sent, across all server instances. */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();

    /** 1x1 transparent PNG used for every placeholder image. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Router router = new Router();
    private final Rooms rooms;
    private final Events events;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        new Accounts(store).routes(router);
        new Social(store).routes(router);
        new Posts(store).routes(router);
        new Chat(store).routes(router);
        new Money(store).routes(router);
        new Shop(store).routes(router);
        new Misc(store).routes(router);
        rooms = new Rooms(store);
        rooms.routes(router);
        // the chat server learns the members of the groups made here, as the real backend tells it
        System.getProperties().put(EMGroupManager.SERVER_MEMBERS, (Function<String, List<String>>) hx -> {
            synchronized (store) {
                Store.Group g = store.group(0, hx);
                List<String> phones = new ArrayList<>();
                if (g != null) for (int uid : g.members.keySet()) if (store.user(uid) != null) phones.add(store.user(uid).phone);
                return phones;
            }
        });
        // and the password of each account made here, which the app logs in to chat with
        System.getProperties().put(EMClient.SERVER_PASSWORDS, (Function<String, String>) phone -> {
            synchronized (store) {
                Store.User u = store.userByPhone(phone);
                return u == null ? null : u.pwd;
            }
        });
        // and the owner of each group made here
        System.getProperties().put(EMGroupManager.SERVER_OWNER, (Function<String, String>) hx -> {
            synchronized (store) {
                Store.Group g = store.group(0, hx);
                return g != null && store.user(g.owner) != null ? store.user(g.owner).phone : "";
            }
        });
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        // the app's websocket address (AppConstants.socketUrl): the port after the HTTP one
        events = new Events(new InetSocketAddress(InetAddress.getLoopbackAddress(), http.getAddress().getPort() + 1));
    }

    /** Starts a server on 127.0.0.1 and its websocket on the next port; port 0 picks a free pair. */
    public static BackendServer start(int port) {
        while (true) {
            try {
                BackendServer s = new BackendServer(port);
                s.http.start();
                if (s.events.begin()) return s;
                s.stop();
                if (port != 0) throw new IOException("websocket port " + (port + 1) + " in use");
            } catch (IOException e) {
                throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
            }
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:<port>/ ; the app's apiUrl is baseUrl() + "api/". */
    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            events.stop(1000);
        } catch (InterruptedException ignored) {
        }
    }

    /** The texts the app sent over the websocket, in the order received. */
    public List<String> socketEvents() {
        synchronized (events.received) {
            return new ArrayList<>(events.received);
        }
    }

    /** Last SMS code sent to the phone (by bd/verify or register/verify), or null. */
    public static String smsCode(String phone) {
        return SMS.get(phone);
    }

    static void sendSms(Store st, String phone) {
        String code = String.format("%04d", Store.RND.nextInt(10000));
        st.smsCodes.put(phone, code);
        SMS.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    /** Marks a pay order (from pay/get_sign) paid and applies it; false if unknown or already paid. */
    public boolean completePayment(String orderNo) {
        synchronized (store) {
            return Money.complete(store, orderNo);
        }
    }

    /** Order number of the caller's latest pay order, or null (handy when a test did not keep the sign reply). */
    public String lastPayOrder(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            String last = null;
            for (Store.PayOrder o : store.payOrders.values()) if (u != null && o.uid == u.uid) last = o.orderNo;
            return last;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("backend.port", "8080"));
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on " + s.baseUrl() + " (api: " + s.baseUrl() + "api/, websocket: port " + (s.port() + 1) + ")");
        Thread.currentThread().join();
    }

    // ---- websocket ----

    /** Keeps every text message a client sends (CommonUtils.trackEvent's events). */
    private static final class Events extends WebSocketServer {
        final List<String> received = Collections.synchronizedList(new ArrayList<>());
        private final CountDownLatch started = new CountDownLatch(1);
        private volatile boolean bound;

        Events(InetSocketAddress address) {
            super(address);
            setDaemon(true);
        }

        /** Starts listening; false when the port can't be bound. */
        boolean begin() {
            start();
            try {
                started.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return bound;
        }

        @Override
        public void onStart() {
            bound = true;
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            received.add(message);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            // no connection: the server itself failed (the port is taken)
            if (conn == null) started.countDown();
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                String p = path.substring(5);
                while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
                String json;
                synchronized (store) {
                    Req q = new Req(store, ex, p);
                    json = router.dispatch(q);
                }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/dev/v1/") || path.startsWith("/rtc/") || path.startsWith("/chatroom/") || path.startsWith("/link/")) {
                // the RTC and chat-room servers of the voice rooms (Rooms)
                String json;
                synchronized (store) {
                    json = Router.GSON.toJson(rooms.serve(new Req(store, ex, path.substring(1))));
                }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/upload") || path.equals("/upload/")) {
                String json;
                synchronized (store) {
                    json = Router.GSON.toJson(Misc.upload(new Req(store, ex, "upload")));
                }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                Store.FileObj f;
                synchronized (store) {
                    f = store.files.get(path.substring(7));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else sendRange(ex, f.contentType, f.bytes);
            } else if (path.startsWith("/static/")) {
                if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".gif")) {
                    sendRange(ex, "image/png", PNG);
                } else {
                    send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/h5")) {
                if (path.startsWith("/h5/mall/product/")) visitProduct(ex, path);
                send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * A product page, h5/mall/product/{id}/{group buy}/{uid}/{share uid}, records the visit as the mall's page
     * does through product/visit: the visitor by the token cookie the app sets for the page, the sharer from
     * the path, the origin from the origin_type cookie.
     */
    private void visitProduct(HttpExchange ex, String path) throws IOException {
        String[] seg = path.substring("/h5/mall/product/".length()).split("/");
        if (!seg[0].matches("\\d+")) return;  // product/preview/: the shop's own preview, no visit
        Map<String, String> cookies = new java.util.HashMap<>();
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header != null) for (String c : header.split(";")) {
            int eq = c.indexOf('=');
            if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
        }
        synchronized (store) {
            Req q = new Req(store, ex, "product/visit");
            q.params.put("product_id", List.of(seg[0]));
            if (seg.length > 3) q.params.put("share_uid", List.of(seg[3]));
            if (cookies.containsKey("origin_type")) q.params.put("origin", List.of(cookies.get("origin_type")));
            if (cookies.containsKey("token")) q.params.put("token", List.of(cookies.get("token")));
            router.dispatch(q);
        }
    }

    private static String page(String path) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>stand-in</title></head><body><p>"
                + path.replace("<", "&lt;") + "</p></body></html>";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves bytes honouring a single "Range: bytes=a-b" (also "a-" and "-n"). */
    private static void sendRange(HttpExchange ex, String type, byte[] all) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.trim().toLowerCase().startsWith("bytes=")) {
            send(ex, 200, type, all);
            return;
        }
        String spec = range.trim().substring(6).split(",")[0].trim();
        int dash = spec.indexOf('-');
        long len = all.length, start, end;
        try {
            if (dash == 0) {
                long n = Long.parseLong(spec.substring(1));
                start = Math.max(0, len - n);
                end = len - 1;
            } else {
                start = Long.parseLong(spec.substring(0, dash));
                end = dash == spec.length() - 1 ? len - 1 : Math.min(len - 1, Long.parseLong(spec.substring(dash + 1)));
            }
        } catch (NumberFormatException e) {
            send(ex, 200, type, all);
            return;
        }
        if (start >= len || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        byte[] part = java.util.Arrays.copyOfRange(all, (int) start, (int) end + 1);
        send(ex, 206, type, part);
    }
}
