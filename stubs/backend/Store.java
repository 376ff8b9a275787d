// Stand-in for the app's backend: all state, in memory, plus the seed data (no paid state, no beans, no VIP).
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final SecureRandom RND = new SecureRandom();

    final String baseUrl;
    private final Map<String, Integer> seqs = new HashMap<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        Seed.fill(this);
    }

    int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    int seq(String name) {
        return seqs.merge(name, 1, Integer::sum);
    }

    void seqAtLeast(String name, int v) {
        seqs.merge(name, v, Math::max);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String fileUrl(String key) {
        return baseUrl + "files/" + key;
    }

    String staticUrl(String path) {
        return baseUrl + "static/" + path;
    }

    // ---- accounts ----

    static final class User {
        int uid, sex, birthday, addTime, status = 1, registerType = 1, userType;
        boolean closed;
        String phone = "", password, jujuId = "", nickname = "", avatar = "", address = "", school = "";
        String pwd = "", wid = "", openid = "", unionid = "", appChannel = "", oaid = "", guid = "";
        String inviteCode = "", closeReason = "";
        int closeTime;
        int inviterUid;
        double lat, lng;
        String loc = "";
        int locTime, mapHide, lastActive;
        int exp, vipExpire, vipLevel, autoRenew;
        /** flexible: earned, withdrawable; inflexible: recharged. */
        int bean, frozenBean;
        String realnessUrl = "";
        int realnessStatus, verified;
        String idcardName = "", idcardNo = "", apayAccount = "", apayName = "";
        int distStatus, merId, recommendOn = 1;
        int[] notice = {1, 1, 1, 1, 1};
        int matchNum = 10, matchDay, welfareDay;
        final Set<Integer> freeVipLevels = new LinkedHashSet<>();
        /** list name -> time the caller last read it (for the new_* counters). */
        final Map<String, Integer> readAt = new HashMap<>();
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> verifiedPhones = new HashMap<>();
    final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    final Map<String, String[]> certSessions = new HashMap<>();

    User userByPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (phone.equals(u.phone) && !u.closed) return u;
        return null;
    }

    User user(int uid) {
        User u = users.get(uid);
        return u == null || u.closed ? null : u;
    }

    User newUser(String phone) {
        User u = new User();
        u.uid = seq("uid");
        u.phone = phone == null ? "" : phone;
        u.jujuId = String.valueOf(10_000_000 + u.uid * 7);
        u.addTime = now();
        u.pwd = hex(8);
        u.inviteCode = Integer.toString(100000 + u.uid * 37, 36).toUpperCase();
        u.lastActive = now();
        users.put(u.uid, u);
        return u;
    }

    String issueToken(User u) {
        String t = hex(16);
        tokens.put(t, u.uid);
        u.lastActive = now();
        return t;
    }

    boolean isVip(User u) {
        return u.vipExpire > now();
    }

    // ---- relations ----

    /** follower -> (followed -> time) */
    final Map<Integer, Map<Integer, Integer>> follows = new HashMap<>();
    /** owner -> (blocked -> time) */
    final Map<Integer, Map<Integer, Integer>> blacks = new HashMap<>();
    /** owner -> (target -> alias) */
    final Map<Integer, Map<Integer, String>> aliases = new HashMap<>();

    static final class Visit {
        int viewer, viewed, time;
    }

    final List<Visit> visits = new ArrayList<>();

    Map<Integer, Integer> following(int uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    boolean follows(int a, int b) {
        Map<Integer, Integer> m = follows.get(a);
        return m != null && m.containsKey(b);
    }

    boolean friends(int a, int b) {
        return follows(a, b) && follows(b, a);
    }

    List<Integer> fansOf(int uid) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Integer>> e : follows.entrySet())
            if (e.getValue().containsKey(uid) && user(e.getKey()) != null) out.add(e.getKey());
        out.sort((x, y) -> follows.get(y).get(uid) - follows.get(x).get(uid));
        return out;
    }

    boolean blocked(int a, int b) {
        Map<Integer, Integer> m = blacks.get(a);
        return m != null && m.containsKey(b);
    }

    /** 0 none, 1 I blocked them, 2 they blocked me, 3 both. */
    int blackStatus(int me, int other) {
        return (blocked(me, other) ? 1 : 0) | (blocked(other, me) ? 2 : 0);
    }

    String alias(int owner, int target) {
        Map<Integer, String> m = aliases.get(owner);
        return m == null ? "" : m.getOrDefault(target, "");
    }

    // ---- community ----

    static final class Article {
        int aid, uid, type, addTime, w, h, hideType, broadcast, visit, share, del, status;  // article_status 0: shown
        String title = "", synopsis = "", media = "", addr = "", reid = "";
        double lat, lng;
        List<String> images = new ArrayList<>();
        List<Integer> topics = new ArrayList<>();
        List<Integer> products = new ArrayList<>();
        final Map<Integer, Integer> likes = new LinkedHashMap<>();
        final Map<Integer, Integer> progress = new HashMap<>();
    }

    static final class Comment {
        int id, aid, pid, src, dest, time;
        String text = "";
        final Map<Integer, Integer> likes = new LinkedHashMap<>();
    }

    static final class Topic {
        int id, visit, addTime;
        String title = "", desc = "", image = "", bg = "";
        final Map<Integer, Integer> fans = new LinkedHashMap<>();
    }

    static final class Venue {
        int vid, cost, visit, addTime, cgid, owner;
        String title = "", desc = "", loc = "", phone = "", reid = "";
        double lat, lng;
        List<String> images = new ArrayList<>();
        final Map<Integer, Integer> expects = new LinkedHashMap<>();
    }

    final Map<Integer, Article> articles = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, Venue> venues = new LinkedHashMap<>();
    final List<String[]> schools = new ArrayList<>();
    final List<Map<String, Object>> tipoffs = new ArrayList<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final List<Map<String, Object>> appeals = new ArrayList<>();
    final List<Map<String, Object>> shares = new ArrayList<>();

    Article article(int aid) {
        Article a = articles.get(aid);
        return a == null || a.del == 1 ? null : a;
    }

    List<Comment> commentsOf(int aid) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) if (c.aid == aid) out.add(c);
        return out;
    }

    // ---- map ----

    /** uid -> (target -> {type, time}) from map/emit; type 1 like, 0 pass. */
    final Map<Integer, Map<Integer, int[]>> emits = new HashMap<>();

    boolean liked(int from, int to) {
        Map<Integer, int[]> m = emits.get(from);
        return m != null && m.containsKey(to) && m.get(to)[0] == 1;
    }

    // ---- chat ----

    static final class Group {
        int cgid, owner, type, addTime, noticeTime, noticeUid, maxNum = 500;
        String hx = "", name = "", icon = "", intro = "", notice = "";
        final Map<Integer, Integer> members = new LinkedHashMap<>();
        /** invited uid -> time of the invite */
        final Map<Integer, Integer> invites = new HashMap<>();
    }

    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> hiddenGroups = new HashMap<>();

    Group group(int cgid, String hx) {
        if (cgid > 0 && groups.containsKey(cgid)) return groups.get(cgid);
        if (hx != null) for (Group g : groups.values()) if (hx.equals(g.hx) || hx.equals(String.valueOf(g.cgid))) return g;
        return null;
    }

    static final class Red {
        String reid;
        int uid, type, targetUid, amount, stock, taskId, addTime, expire, aid, cgid;
        String destId = "", remark = "";
        boolean refunded;
        /** {uid, amount, time} */
        final List<int[]> claims = new ArrayList<>();
    }

    final Map<String, Red> reds = new LinkedHashMap<>();

    /** Gift / VIP / guard sent in chat or to an article: one record type for all. */
    static final class Tx {
        int id, from, to, itemId, bean, month, time, expire, status, aid;
        String kind = "";
    }

    final Map<Integer, Tx> txs = new LinkedHashMap<>();

    // ---- money ----

    static final class Record {
        /** type 1 income, 2 expense; cat says what for (see Money.CAT_*). */
        int uid, time, type, bean, cat;
        String title = "", content = "", params = "";
    }

    final List<Record> records = new ArrayList<>();

    static final class PayOrder {
        String orderNo;
        int uid, goodsId, channel, time, paid, payTime, bean;
        String kind = "", price = "0.00";
    }

    final Map<String, PayOrder> payOrders = new LinkedHashMap<>();

    static final class Withdraw {
        int id, uid, time, bean, type;
        String kind = "";
        double cny;
    }

    final List<Withdraw> withdraws = new ArrayList<>();
    /** uid -> (task id -> received count today) */
    final List<int[]> levelReceives = new ArrayList<>();

    // ---- guard ----

    static final class Guard {
        int owner, target, time, expire, informOn = 1;
        String reachLoc = "", leaveLoc = "";
        double reachLat, reachLng, leaveLat, leaveLng;
    }

    final List<Guard> guards = new ArrayList<>();
    /** {uid, time, lat, lng} from lbs/updatePosition */
    final List<double[]> positions = new ArrayList<>();

    // ---- shop ----

    static final class Mer {
        // status is the app's store_status: 1 in review (name locked), 2 open
        int merId, owner, status = 2, type = 1, addTime, postageType, postage, postageInc, commentTemplate;
        /** {postage, postage_inc} by postage_type 1-4 (1 ships free) */
        final int[][] postages = new int[5][2];
        final Map<String, String> info = new LinkedHashMap<>();
        final Map<Integer, Integer> msgSettings = new HashMap<>();
        final Map<Integer, Integer> forbidden = new LinkedHashMap<>();
        final List<Map<String, Object>> greetings = new ArrayList<>();
        final Map<String, String> contact = new LinkedHashMap<>();
    }

    static final class Settle {
        int uid, applyStatus, isPaid, addTime;
        final Map<String, String> fields = new LinkedHashMap<>();
        List<String> otherCerts = new ArrayList<>();
    }

    static final class Product {
        int productId, merId, status = 1, addTime, sales;
        final Map<String, String> fields = new LinkedHashMap<>();
        List<String> slider = new ArrayList<>();
    }

    static final class Address {
        int id, uid, isDefault;
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    /** A mall order (one cart line); created by the H5 pages' stand-in calls or tests. */
    static final class Order {
        String orderNo;
        int buyer, merId, productId, cartId, num, addTime, payTime, sendTime, finishTime, group, distributor;
        /** 0 unpaid, 1 paid (to send), 2 sent, 3 finished, 4 refunding, 5 refunded, 6 closed */
        int status, intervened, commented, addressId;
        String skuName = "", region = "";
        double price, postage, payPrice, distGain;
    }

    static final class ProductVisit {
        int uid, productId, time, shareUid, origin;
    }

    final Map<Integer, Mer> mers = new LinkedHashMap<>();
    final Map<Integer, Settle> settles = new HashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<ProductVisit> productVisits = new ArrayList<>();
    /** distributor uid -> product ids shown on their page */
    final Map<Integer, Set<Integer>> distShow = new HashMap<>();
    /** uid -> {type, order/refund address id} chosen through order/edit_address */
    final Map<Integer, Map<Integer, String>> orderAddress = new HashMap<>();

    Mer merOf(User u) {
        return u == null ? null : mers.get(u.merId);
    }

    // ---- messages ----

    static final class SysMsg {
        int uid, time, jumpType, action;
        String title = "", content = "", image = "", jumpUrl = "", params = "";
        final Map<String, Object> data = new LinkedHashMap<>();
    }

    final List<SysMsg> sysMsgs = new ArrayList<>();

    SysMsg sysMsg(int uid, String title, String content) {
        SysMsg m = new SysMsg();
        m.uid = uid;
        m.time = now();
        m.title = title;
        m.content = content;
        sysMsgs.add(m);
        return m;
    }

    // ---- files ----

    static final class FileObj {
        byte[] bytes;
        String contentType;
    }

    final Map<String, FileObj> files = new HashMap<>();
}
