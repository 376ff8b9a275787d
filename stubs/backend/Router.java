// Stand-in for the app's backend: path -> handler table and the {status,msg,data} envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

final class Router {
    interface Handler {
        Object handle(Req q);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new HashMap<>();

    /** Registers a path (relative to api/); GET and POST are both accepted. */
    void on(String path, Handler h) {
        routes.put(path, h);
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    /** Runs the handler and returns the envelope as JSON text. */
    String dispatch(Req q) {
        Handler h = routes.get(q.path);
        if (h == null) return envelope(404, "unknown endpoint: " + q.path, Views.m());
        try {
            Object data = h.handle(q);
            if (data == null) data = Views.m();
            return envelope(0, "ok", data);
        } catch (Req.Fail f) {
            return envelope(f.status, f.getMessage(), Views.m());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, "服务器错误: " + e, Views.m());
        }
    }

    static String envelope(int status, String msg, Object data) {
        Map<String, Object> m = Views.m("status", status, "msg", msg, "data", data);
        return GSON.toJson(m);
    }

    static Req.Fail fail(String msg) {
        return new Req.Fail(400, msg);
    }

    static Req.Fail notFound(String what) {
        return new Req.Fail(404, what + "不存在");
    }

    static <T> T need(T v, String what) {
        if (v == null) throw notFound(what);
        return v;
    }
}
