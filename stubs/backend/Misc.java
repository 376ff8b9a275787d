// Stand-in for the app's backend: app_config and version, upload token / upload, community and system
// messages, feedback, account appeals, customer-service FAQ.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.Views.m;

final class Misc {
    private final Store st;

    Misc(Store st) {
        this.st = st;
        // the APK offered by app_config (any bytes; served with Range support)
        byte[] apk = new byte[256 * 1024];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
        store(st, "app/app-release.apk", apk, "application/vnd.android.package-archive");
    }

    static final int APP_VERSION = 1;
    static final String APP_VERSION_NAME = "1.0.0";

    void routes(Router r) {
        r.on("app_config", this::appConfig);
        r.on("common/get_upload_token", this::uploadToken);
        r.on("common/upload", Misc::upload);
        r.on("community/get_msg", this::communityMsgs);
        r.on("user/get_system_msg", this::systemMsgs);
        r.on("user/feedback", this::feedback);
        r.on("user/appeal_account", this::appeal);
        r.on("store/get_account_appeal_list", this::appeals);
        r.on("store/get_faq_list", this::kefuFaq);
    }

    // ---- app config ----

    private Map<String, Object> official(Store.User u, String text) {
        return m("avatar", u.avatar, "init_msg_text", text, "init_msg_time", String.valueOf(u.addTime), "nickname", u.nickname,
                "phone", u.phone, "sex", u.sex, "uid", u.uid);
    }

    /** Remembers the posted device record per uuid and answers the static config. */
    private Object appConfig(Req q) {
        if (q.text("uuid") != null) st.devices.put(q.s("uuid"), q.fieldMap());
        Store.FileObj apk = st.files.get("app/app-release.apk");
        List<Map<String, Object>> share = new ArrayList<>();
        // as the app reads them: 1 a post (title, author), 2 a topic (its tag), 3 a venue (its name); the
        // app fills the ${…} slots in order and appends "?id=…&uid=…" to the url
        String[][] shares = {{"1", "分享主页", "${nickname}的主页", "user"}, {"2", "分享动态", "${title}", "dyna"},
                {"3", "分享话题", "#${tag}#", "topic"}, {"4", "分享场馆", "${name}", "venue"}};
        for (String[] s : shares)
            share.add(m("img_suffix", "", "summary", "来自${nickname}的分享，快来看看吧", "summary_default", "快来看看吧", "title", s[2],
                    "title_default", s[1], "type", Integer.parseInt(s[0]), "url", st.baseUrl + "h5/share/" + s[3]));
        return m("android", m("version", m("is_force_update", 0, "size", apk.bytes.length, "url", st.fileUrl("app/app-release.apk"),
                        "version", APP_VERSION, "version_desc", "修复已知问题，提升稳定性", "version_name", APP_VERSION_NAME)),
                "qrcode_prefix", st.baseUrl + "h5/qr", "avatar_suffix", "",
                "official_user_info", official(st.userByPhone(Seed.OFFICIAL_PHONE), "欢迎来到这里，有问题随时找我"),
                "operator_user_info", official(st.userByPhone(Seed.OPERATOR_PHONE), "你好，我是运营小姐姐"),
                "sms_info", "我在用这个应用，快来加我好友吧", "share_info", share);
    }

    // ---- upload ----

    /** A Qiniu-shaped token: <ak>:<sign>:<urlsafe base64 of {"scope","deadline"}>. */
    private Object uploadToken(Req q) {
        q.me();
        String policy = "{\"scope\":\"stand-in\",\"deadline\":" + (st.now() + 3600) + "}";
        String enc = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        return m("token", "standin:" + Store.hex(10) + ":" + enc);
    }

    static void store(Store st, String key, byte[] bytes, String type) {
        Store.FileObj f = new Store.FileObj();
        f.bytes = bytes;
        f.contentType = type == null || type.isEmpty() ? "application/octet-stream" : type;
        st.files.put(key, f);
    }

    /** Multipart (field "file", optional "key") or a raw body (key in the query); answers {hash, key, url}. */
    static Map<String, Object> upload(Req q) {
        Store st = q.st;
        byte[] bytes;
        String type;
        String name = null;
        if (!q.files.isEmpty()) {
            Req.Part p = q.files.get(0);
            for (Req.Part x : q.files) if ("file".equals(x.name)) p = x;
            bytes = p.bytes;
            type = p.contentType;
            name = p.filename;
        } else {
            bytes = q.body;
            type = q.contentType.startsWith("multipart/") ? "" : q.contentType;
        }
        if (bytes.length == 0) throw Router.fail("文件为空");
        String key = q.text("key");
        if (key == null) {
            String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            key = "upload/" + st.now() + "_" + Store.hex(6) + ext;
        }
        key = key.replaceFirst("^/+", "");
        if (type == null || type.isEmpty() || type.startsWith("application/octet-stream")) type = guessType(key);
        store(st, key, bytes, type);
        return m("hash", Store.hex(14), "key", key, "url", st.fileUrl(key));
    }

    static String guessType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    // ---- messages ----

    /** type 1 likes on my posts, 2 comments to me, 3 claims of my post red packets; is_new since last read. */
    private Object communityMsgs(Req q) {
        Store.User me = q.me();
        int type = q.i("type", 1);
        String key = type == 1 ? "likes" : type == 2 ? "comments" : "re";
        int read = me.readAt.getOrDefault(key, 0);
        List<Map<String, Object>> out = new ArrayList<>();
        if (type == 3) {
            for (Store.Red r : st.reds.values()) {
                Store.Article a = st.article(r.aid);
                if (r.uid != me.uid || a == null) continue;
                for (int[] c : r.claims) out.add(msg(a, st.users.get(c[0]), "领取了你的红包 " + c[1] + "距豆", "", c[2], read));
            }
        } else {
            for (Store.Article a : st.articles.values()) {
                if (a.del == 1) continue;
                if (type == 1 && a.uid == me.uid)
                    for (Map.Entry<Integer, Integer> e : a.likes.entrySet())
                        if (e.getKey() != me.uid) out.add(msg(a, st.users.get(e.getKey()), "赞了你的动态", "", e.getValue(), read));
                if (type == 2)
                    for (Store.Comment c : st.commentsOf(a.aid))
                        if (c.src != me.uid && (c.dest == me.uid || (c.pid == 0 && a.uid == me.uid)))
                            out.add(msg(a, st.users.get(c.src), c.pid == 0 ? "评论了你的动态" : "回复了你", c.text, c.time, read));
            }
        }
        out.removeIf(row -> st.user((Integer) row.get("uid")) == null);
        out.sort((x, y) -> (Integer) y.get("add_time") - (Integer) x.get("add_time"));
        if (q.page() == 1) me.readAt.put(key, st.now());
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    private Map<String, Object> msg(Store.Article a, Store.User from, String title, String content, int time, int read) {
        return m("aid", a.aid, "title", title, "add_time", time, "content", content, "is_new", time > read ? 1 : 0,
                "avatar", from.avatar, "nickname", from.nickname, "image_url", Views.cover(a), "url", "", "article_type", a.type,
                "uid", from.uid, "type", a.type);
    }

    private Object systemMsgs(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.SysMsg s : st.sysMsgs) {
            if (s.uid != me.uid && s.uid != 0) continue;
            Map<String, Object> data = m("aid", 0, "juju_id", "", "reid", "", "tab", 0, "topic_id", 0, "type", 0, "uid", 0, "vid", 0);
            data.putAll(s.data);
            out.add(0, m("action", s.action, "add_time", s.time, "content", s.content, "data", data, "image_url", s.image,
                    "jump_type", s.jumpType, "jump_url", s.jumpUrl, "params", s.params, "title", s.title));
        }
        if (q.page() == 1) me.readAt.put("sys", st.now());
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    // ---- feedback / appeals / FAQ ----

    private Object feedback(Req q) {
        Store.User me = q.me();
        String desc = q.s("desc", "").trim();
        if (desc.isEmpty()) throw Router.fail("请填写反馈内容");
        st.feedbacks.add(m("uid", me.uid, "desc", desc, "app_version", q.s("app_version", ""), "image", q.s("image", ""),
                "cart", q.s("cart", ""), "n_back", q.i("n_back"), "add_time", st.now()));
        st.sysMsg(me.uid, "反馈已收到", "感谢你的反馈，我们会尽快处理");
        return m();
    }

    private Object appeal(Req q) {
        Store.User me = q.me();
        String title = q.s("title", "").trim(), content = q.s("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) throw Router.fail("请填写申诉标题和内容");
        st.appeals.add(m("add_time", st.now(), "appeal_no", "A" + st.now() + String.format("%03d", st.seq("appeal")), "content", content,
                "nickname", me.nickname, "title", title, "uid", me.uid, "image_list", q.list("image_list")));
        return m();
    }

    private Object appeals(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : st.appeals)
            if ((Integer) a.get("uid") == me.uid)
                out.add(0, m("add_time", a.get("add_time"), "appeal_no", a.get("appeal_no"), "content", a.get("content"),
                        "nickname", a.get("nickname"), "title", a.get("title"), "uid", a.get("uid"), "image_list", a.get("image_list")));
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object kefuFaq(Req q) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Object[] g : Seed.KEFU_FAQ) {
            if ((Integer) g[0] != q.i("type")) continue;
            List<Map<String, Object>> faqs = new ArrayList<>();
            for (String[] f : (List<String[]>) g[2]) faqs.add(faqItem(f));
            groups.add(m("title", g[1], "faq_list", faqs));
        }
        return groups;
    }

    /** A question with its answer and url, the page (kept among the files) that the app opens to answer it. */
    private Map<String, Object> faqItem(String[] f) {
        String key = "faq_" + Integer.toHexString(f[0].hashCode()) + ".html";
        Store.FileObj page = new Store.FileObj();
        page.contentType = "text/html; charset=utf-8";
        page.bytes = ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + f[0] + "</title></head><body><h3>"
                + f[0] + "</h3><p>" + f[1] + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        st.files.put(key, page);
        return m("question", f[0], "answer", f[1], "url", st.fileUrl(key));
    }
}
