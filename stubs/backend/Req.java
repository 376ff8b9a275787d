// Stand-in for the app's backend: one parsed request (query + form/multipart body, token, paging).
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

final class Req {
    /** Signals a non-success envelope: {status, msg, data:{}}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One uploaded part of a multipart body. */
    static final class Part {
        String name, filename, contentType;
        byte[] bytes;
    }

    final Store st;
    final String method;
    final String path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    final HttpExchange ex;
    byte[] body = new byte[0];
    String contentType = "";

    Req(Store st, HttpExchange ex, String path) throws IOException {
        this.st = st;
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        parseForm(ex.getRequestURI().getRawQuery());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct;
        body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            if (contentType.startsWith("multipart/")) {
                parseMultipart();
            } else if (contentType.isEmpty() || contentType.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = dec(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : dec(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart() {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            p.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            if (p.filename != null) files.add(p);
            else if (p.name != null) params.computeIfAbsent(p.name, x -> new ArrayList<>()).add(new String(p.bytes, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        int i = line.indexOf(" " + key + "=\"");
        if (i < 0) i = line.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        int e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- parameter access ----

    String s(String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    String s(String key, String def) {
        String v = s(key);
        return v == null ? def : v;
    }

    /** Non-empty string or null. */
    String text(String key) {
        String v = s(key);
        return v == null || v.isEmpty() ? null : v;
    }

    boolean has(String key) {
        return params.containsKey(key);
    }

    int i(String key) {
        return i(key, 0);
    }

    /** Lenient int: "12", "12.0", " 12 " all read as 12; anything else gives def. */
    int i(String key, int def) {
        return toInt(s(key), def);
    }

    static int toInt(String v, int def) {
        if (v == null) return def;
        v = v.trim();
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    double d(String key) {
        String v = s(key);
        if (v == null) return 0;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Repeated array keys: key[]=a&key[]=b (also key=a, key[0]=a); empty values dropped. */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String k = e.getKey();
            if (k.equals(key) || k.equals(key + "[]") || (k.startsWith(key + "[") && k.endsWith("]"))) {
                for (String v : e.getValue()) if (v != null && !v.isEmpty()) out.add(v);
            }
        }
        return out;
    }

    /** Every single-valued key, for @FieldMap bodies; array keys are left out. */
    Map<String, String> fieldMap() {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            if (e.getKey().endsWith("]") || e.getKey().equals("token")) continue;
            m.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
        }
        return m;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    // ---- caller ----

    String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) {
            String a = header("Authorization");
            if (a != null && a.regionMatches(true, 0, "Bearer ", 0, 7)) t = a.substring(7).trim();
        }
        if (t == null || t.isEmpty()) t = s("token");
        return t;
    }

    /** Caller's uid or 0. */
    int uid() {
        String t = token();
        Integer u = t == null ? null : st.tokens.get(t);
        if (u == null) return 0;
        Store.User user = st.users.get(u);
        return user == null || user.closed ? 0 : u;
    }

    /** Caller, or a 401 failure. */
    Store.User me() {
        int u = uid();
        if (u == 0) throw new Fail(401, "请先登录");
        return st.users.get(u);
    }

    // ---- paging: page<=0 -> 1, num<=0 -> 20, timestamp<=0 -> now ----

    int page() {
        return Math.max(1, i("page", 1));
    }

    int num() {
        int n = i("num", 20);
        return n <= 0 ? 20 : Math.min(n, 1000);
    }

    int ts() {
        int t = i("timestamp", 0);
        return t <= 0 ? st.now() : t;
    }

    /** One page of items; items newer than a real snapshot timestamp are left out. */
    <T> List<T> page(List<T> all, ToIntFunction<T> time) {
        int ts = ts();
        List<T> kept = all;
        if (time != null && ts > 1_000_000_000) {
            kept = new ArrayList<>();
            for (T t : all) if (time.applyAsInt(t) <= ts) kept.add(t);
        }
        return slice(kept, page(), num());
    }

    <T> List<T> page(List<T> all) {
        return slice(all, page(), num());
    }

    static <T> List<T> slice(List<T> all, int page, int num) {
        int from = (page - 1) * num;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + num)));
    }
}
