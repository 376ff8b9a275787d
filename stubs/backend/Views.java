// Stand-in for the app's backend: JSON shapes shared by several domains (keys as in the app's beans).
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class Views {
    private Views() {
    }

    static final TimeZone TZ = TimeZone.getDefault();

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- levels, star signs, distance ----

    static final int[] LEVEL_EXP = {0, 50, 150, 300, 500, 800, 1200, 1700, 2300, 3000};
    static final String[] LEVEL_TITLE = {"萌新", "新人", "熟客", "达人", "活跃", "红人", "明星", "大咖", "传奇", "王者"};

    static int level(int exp) {
        int l = 1;
        for (int i = 0; i < LEVEL_EXP.length; i++) if (exp >= LEVEL_EXP[i]) l = i + 1;
        return l;
    }

    static String levelTitle(int level) {
        return "LV" + level + " " + LEVEL_TITLE[Math.max(0, Math.min(LEVEL_TITLE.length - 1, level - 1))];
    }

    static String constellation(int birthday) {
        if (birthday == 0) return "";
        Calendar c = Calendar.getInstance(TZ);
        c.setTimeInMillis(birthday * 1000L);
        int md = (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        int[] ends = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222, 1231};
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        for (int i = 0; i < ends.length; i++) if (md < ends[i]) return names[i];
        return names[12];
    }

    /** Month*100+day of a seconds timestamp (local time). */
    static int monthDay(int t) {
        Calendar c = Calendar.getInstance(TZ);
        c.setTimeInMillis(t * 1000L);
        return (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /** Start of the local day holding t. */
    static int dayStart(int t) {
        Calendar c = Calendar.getInstance(TZ);
        c.setTimeInMillis(t * 1000L);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return (int) (c.getTimeInMillis() / 1000);
    }

    /** [start, end) of the month (or year when year is set) holding t. */
    static int[] period(int t, boolean year) {
        Calendar c = Calendar.getInstance(TZ);
        c.setTimeInMillis(t * 1000L);
        if (year) c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int s = (int) (c.getTimeInMillis() / 1000);
        c.add(year ? Calendar.YEAR : Calendar.MONTH, 1);
        return new int[]{s, (int) (c.getTimeInMillis() / 1000)};
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String distance(Store.User a, Store.User b) {
        if (a == null || b == null || a.locTime == 0 || b.locTime == 0) return "";
        double k = km(a.lat, a.lng, b.lat, b.lng);
        return k < 1 ? Math.round(k * 1000) + "m" : String.format("%.1fkm", k);
    }

    static int online(Store st, Store.User u) {
        return st.now() - u.lastActive < 600 ? 1 : 0;
    }

    // ---- counters ----

    static int postNum(Store st, int uid) {
        int n = 0;
        for (Store.Article a : st.articles.values()) if (a.uid == uid && a.del == 0) n++;
        return n;
    }

    static int gainLikeNum(Store st, int uid) {
        int n = 0;
        for (Store.Article a : st.articles.values()) if (a.uid == uid && a.del == 0) n += a.likes.size();
        return n;
    }

    static int visitNum(Store st, int uid) {
        int n = 0;
        for (Store.Visit v : st.visits) if (v.viewed == uid) n++;
        return n;
    }

    static int expectNum(Store st, int uid) {
        int n = 0;
        for (Store.Venue v : st.venues.values()) if (v.expects.containsKey(uid)) n++;
        return n;
    }

    static int nearNum(Store st, Store.User u) {
        if (u.locTime == 0) return 0;
        int n = 0;
        for (Store.User o : st.users.values())
            if (o != u && !o.closed && o.locTime > 0 && o.mapHide == 0 && km(u.lat, u.lng, o.lat, o.lng) < 5) n++;
        return n;
    }

    static List<String> postImages(Store st, int uid, int max) {
        List<String> out = new ArrayList<>();
        List<Store.Article> list = new ArrayList<>(st.articles.values());
        for (int i = list.size() - 1; i >= 0 && out.size() < max; i--) {
            Store.Article a = list.get(i);
            if (a.uid == uid && a.del == 0) out.add(cover(a));
        }
        return out;
    }

    static String cover(Store.Article a) {
        return a.images.isEmpty() ? str(a.media) : a.images.get(0);
    }

    // ---- people ----

    static List<Map<String, Object>> schools(Store st, Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : u.school.split(",")) {
            for (String[] s : st.schools) if (s[0].equals(id.trim())) out.add(m("id", Integer.parseInt(s[0]), "school_name", s[1]));
        }
        return out;
    }

    static Map<String, Object> userBean(Store st, Store.User u) {
        int level = level(u.exp);
        Store.Mer mer = st.mers.get(u.merId);
        return m("uid", u.uid, "avatar", u.avatar, "nickname", u.nickname, "sex", u.sex,
                "vip_level", st.isVip(u) ? Math.max(1, u.vipLevel) : 0, "id_state", u.verified == 1 ? 2 : 0,
                "is_set_password", u.password == null ? 0 : 1, "address", u.address, "juju_id", u.jujuId,
                "cast_num", 0, "match_num", u.matchNum, "level", level, "level_title", levelTitle(level),
                "constellation", constellation(u.birthday), "exp", u.exp, "is_vip", st.isVip(u) ? 1 : 0,
                "lng", u.lng, "lat", u.lat, "is_distributor", u.distStatus == 2 ? 1 : 0, "mer_id", u.merId,
                "mer_type", mer == null ? 0 : mer.type, "user_loc", u.loc, "add_time", u.addTime,
                "register_type", u.registerType, "pwd", u.pwd, "apay_account", u.apayAccount,
                "alipay_account", u.apayAccount, "token", "", "status", u.status, "birthday", u.birthday,
                "map_is_hide", u.mapHide, "realness_status", u.realnessStatus,
                "realness_avatar_status", u.realnessStatus, "realness_avatar", u.realnessUrl,
                "realness_url", u.realnessUrl, "is_defended", isGuarded(st, u.uid) ? 1 : 0,
                "idcard_name", u.idcardName, "idcard_no", maskId(u.idcardNo),
                // is_mer_checked 1 is a shop paid straight to an account of its own, with no withdrawals in the app;
                // the shops here keep their settled money on the platform until withdrawn (store/mer/withdraw)
                "is_mer_checked", 0, "school", schools(st, u), "wid", u.wid, "phone", u.phone);
    }

    static String maskId(String id) {
        if (id == null || id.length() < 8) return str(id);
        return id.substring(0, 3) + "*".repeat(id.length() - 7) + id.substring(id.length() - 4);
    }

    static boolean isGuarded(Store st, int uid) {
        for (Store.Guard g : st.guards) if (g.target == uid && g.expire > st.now()) return true;
        return false;
    }

    static Map<String, Object> peopleInfo(Store st, Store.User u, int viewer) {
        int level = level(u.exp);
        Store.User me = st.user(viewer);
        return m("sex", u.sex, "phone", u.phone, "uid", u.uid, "nickname", u.nickname, "add_time", u.addTime,
                "avatar", u.avatar, "vip_level", st.isVip(u) ? Math.max(1, u.vipLevel) : 0, "bg_url", "",
                "level", level, "level_title", levelTitle(level), "status", u.status, "user_loc", u.loc,
                "juju_id", u.jujuId, "is_focus", st.follows(viewer, u.uid) ? 1 : 0,
                "is_distributor", u.distStatus == 2 ? 1 : 0, "is_vip", st.isVip(u) ? 1 : 0,
                "is_verified", u.verified, "is_real", u.realnessStatus == 2 ? 1 : 0, "map_is_hide", u.mapHide,
                "black_status", st.blackStatus(viewer, u.uid), "user_lat", u.lat, "user_lng", u.lng,
                "fan_num", st.fansOf(u.uid).size(), "visit_num", visitNum(st, u.uid), "post_num", postNum(st, u.uid),
                "mer_id", u.merId, "expect_num", expectNum(st, u.uid), "near_num", nearNum(st, u),
                "gain_like_num", gainLikeNum(st, u.uid), "constellation", constellation(u.birthday),
                "alias", st.alias(viewer, u.uid), "distance", distance(me, u));
    }

    /** PeopleBean, plus the InteractiveListBean keys (the same path returns either). */
    static Map<String, Object> people(Store st, Store.User u, int viewer, int time) {
        int level = level(u.exp);
        String nick = u.nickname;
        char c = nick.isEmpty() ? '#' : Character.toUpperCase(nick.charAt(0));
        return m("add_time", time, "alias", st.alias(viewer, u.uid), "avatar", u.avatar, "rel_info", "",
                "avatar_lite", u.avatar, "constellation", constellation(u.birthday),
                "firstLetter", c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#",
                "is_friend", st.friends(viewer, u.uid) ? 1 : 0, "is_real", u.realnessStatus == 2 ? 1 : 0,
                "is_register", 1, "is_verified", u.verified, "is_vip", st.isVip(u) ? 1 : 0, "level", level,
                "level_title", levelTitle(level), "love_num", gainLikeNum(st, u.uid), "near_num", nearNum(st, u),
                "nickname", nick, "phone", u.phone, "presence", online(st, u),
                "post_image_list", postImages(st, u.uid, 3), "relevent_info_list", relevant(st, st.user(viewer), u),
                "sex", u.sex, "uid", u.uid, "user_lat", u.lat, "user_lng", u.lng, "user_loc", u.loc,
                "user_type", u.userType, "title", "", "tip", "", "content", "", "image_url", "", "aid", 0, "type", 0,
                "is_focus_him", st.follows(viewer, u.uid) ? 1 : 0, "is_focus_me", st.follows(u.uid, viewer) ? 1 : 0,
                "distance", distance(st.user(viewer), u));
    }

    static List<Map<String, Object>> peopleList(Store st, List<Integer> uids, int viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : uids) {
            Store.User u = st.user(id);
            if (u != null) out.add(people(st, u, viewer, u.addTime));
        }
        return out;
    }

    static Map<String, Object> mapUser(Store st, Store.User u, int viewer) {
        List<Map<String, Object>> broadcasts = new ArrayList<>();
        Store.Article last = null;
        for (Store.Article a : st.articles.values())
            if (a.uid == u.uid && a.del == 0 && a.broadcast == 1) {
                broadcasts.add(m("aid", a.aid, "title", a.title.isEmpty() ? a.synopsis : a.title));
                last = a;
            }
        return m("uid", u.uid, "title", last == null ? "" : (last.title.isEmpty() ? last.synopsis : last.title),
                "nickname", u.nickname, "sex", u.sex, "avatar", u.avatar, "phone", u.phone, "avatar_lite", u.avatar,
                "article_type", last == null ? 0 : last.type, "aid", last == null ? 0 : last.aid,
                "user_type", u.userType, "is_real", u.realnessStatus == 2 ? 1 : 0, "is_verified", u.verified,
                "is_friend", st.friends(viewer, u.uid) ? 1 : 0, "reid", last == null ? "" : last.reid,
                "presence", String.valueOf(online(st, u)), "user_lat", u.lat, "user_lng", u.lng, "user_loc", u.loc,
                "broadcast_list", broadcasts);
    }

    static Map<String, Object> pair(Store st, Store.User u, int viewer) {
        Store.User me = st.user(viewer);
        int level = level(u.exp);
        return m("add_time", u.addTime, "address", u.address, "avatar", u.avatar,
                "constellation", constellation(u.birthday), "hate_num", 0, "is_focus_me", st.follows(u.uid, viewer) ? 1 : 0,
                "is_online", online(st, u), "is_real", u.realnessStatus == 2 ? 1 : 0, "is_verified", u.verified,
                "is_vip", st.isVip(u) ? 1 : 0, "level_title", levelTitle(level), "love_num", gainLikeNum(st, u.uid),
                "match_num", me == null ? 0 : me.matchNum, "nickname", u.nickname, "phone", u.phone,
                "presence", online(st, u), "sex", u.sex, "uid", u.uid, "user_lat", u.lat, "user_lng", u.lng,
                "user_loc", u.loc, "post_image_list", postImages(st, u.uid, 6),
                "relevent_info_list", relevant(st, me, u), "is_like", st.liked(viewer, u.uid) ? 1 : 0);
    }

    /** The lines a people row or pair card shows of the viewer and u: follows, friends, city, distance, birthday, school. */
    static List<String> relevant(Store st, Store.User me, Store.User u) {
        List<String> out = new ArrayList<>();
        if (me == null || me.uid == u.uid) return out;
        if (st.friends(me.uid, u.uid)) out.add("你们是好友");
        else if (st.follows(me.uid, u.uid)) out.add("你关注了TA");
        else if (st.follows(u.uid, me.uid)) out.add("TA关注了你");
        if (!city(me).isEmpty() && city(me).equals(city(u))) out.add("你们同在" + city(me));
        String d = distance(me, u);
        if (!d.isEmpty()) out.add("距离你" + d);
        if (me.birthday != 0 && u.birthday != 0 && monthDay(me.birthday) == monthDay(u.birthday)) out.add("和你同一天生日");
        else if (me.birthday != 0 && constellation(me.birthday).equals(constellation(u.birthday))) out.add("和你同星座");
        for (Map<String, Object> s : schools(st, u)) if (("," + me.school + ",").contains("," + s.get("id") + ",")) out.add("校友");
        return out;
    }

    /** The city of an address as the app sends it ("省 市 区") or a bare city name, without its 市. */
    static String city(Store.User u) {
        String[] parts = u.address.trim().split("\\s+");
        String c = parts.length > 1 ? parts[1] : parts[0];
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    // ---- articles ----

    static Map<String, Object> likeItem(Store st, int uid, int aid, int time, int type) {
        Store.User u = st.users.get(uid);
        String nick = u == null ? "" : u.nickname, av = u == null ? "" : u.avatar;
        return m("aid", aid, "uid", uid, "type", type, "add_time", time, "dest_id", aid, "zuid", uid,
                "uname", nick, "uhead", av, "nickname", nick, "avatar", av, "is_virtual", 0);
    }

    static Map<String, Object> topicItem(Store st, Store.Topic t) {
        int content = 0;
        for (Store.Article a : st.articles.values()) if (a.del == 0 && a.topics.contains(t.id)) content++;
        return m("hotsize", t.visit + content * 10, "id", t.id, "image_url", t.image, "title", t.title,
                "visit_num", t.visit, "content_num", content);
    }

    static Map<String, Object> productBrief(Store st, int pid) {
        Store.Product p = st.products.get(pid);
        if (p == null) return null;
        return m("image", p.slider.isEmpty() ? "" : p.slider.get(0), "price", Shop.price(p),
                "product_id", p.productId, "product_name", str(p.fields.get("product_name")));
    }

    static Map<String, Object> article(Store st, Store.Article a, int viewer) {
        Store.User u = st.users.get(a.uid);
        List<Map<String, Object>> likeList = new ArrayList<>();
        List<Map.Entry<Integer, Integer>> likes = new ArrayList<>(a.likes.entrySet());
        for (int i = likes.size() - 1; i >= 0 && likeList.size() < 10; i--)
            likeList.add(likeItem(st, likes.get(i).getKey(), a.aid, likes.get(i).getValue(), 1));
        // rewards: per rewarder totals
        Map<Integer, Integer> totals = new LinkedHashMap<>();
        int rewardNum = 0, rewardTotal = 0;
        for (Store.Tx t : st.txs.values())
            if ("article_gift".equals(t.kind) && t.aid == a.aid) {
                totals.merge(t.from, t.bean, Integer::sum);
                rewardNum++;
                rewardTotal += t.bean;
            }
        List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((x, y) -> y.getValue() - x.getValue());
        List<Map<String, Object>> rewardList = new ArrayList<>();
        int myRank = 0;
        for (int i = 0; i < ranked.size(); i++) {
            if (rewardList.size() < 10) rewardList.add(likeItem(st, ranked.get(i).getKey(), a.aid, 0, 3));
            if (ranked.get(i).getKey() == viewer) myRank = i + 1;
        }
        List<Map<String, Object>> topicList = new ArrayList<>();
        for (int id : a.topics) {
            Store.Topic t = st.topics.get(id);
            if (t != null) topicList.add(m("hotsize", t.visit, "id", t.id, "title", t.title));
        }
        List<Map<String, Object>> productList = new ArrayList<>();
        for (int pid : a.products) {
            Map<String, Object> p = productBrief(st, pid);
            if (p != null) productList.add(p);
        }
        Store.Red red = a.reid.isEmpty() ? null : st.reds.get(a.reid);
        int comments = st.commentsOf(a.aid).size();
        return m("uid", a.uid, "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                "address", a.addr, "title", a.title, "synopsis", a.synopsis,
                "thumbnail", cover(a), "type", a.type, "media_url", a.media, "image_url", cover(a),
                "primary_width", a.w, "primary_height", a.h, "aid", a.aid, "is_focus", st.follows(viewer, a.uid) ? 1 : 0,
                "is_like", a.likes.containsKey(viewer) ? 1 : 0, "add_time", a.addTime, "like_num", a.likes.size(),
                "share_num", a.share, "comment_num", comments, "reid", a.reid, "reward_num", rewardNum,
                "is_broadcast", a.broadcast, "article_status", a.status, "visit_num", a.visit, "dynamic_tag", 0,
                "my_reward_total_bean", totals.getOrDefault(viewer, 0), "my_rank", myRank, "like_list", likeList,
                "reward_list", rewardList, "reward_total_bean", rewardTotal, "black_status", st.blackStatus(viewer, a.uid),
                "image_list", a.images, "is_del", a.del, "is_online", u == null ? 0 : online(st, u), "is_recom", 0,
                "lat", a.lat, "lng", a.lng, "article_loc", a.addr, "topic_list", topicList, "product_list", productList,
                "re_expire_time", red == null ? 0 : red.expire, "re_status", red == null ? 0 : Chat.redStatus(st, red, viewer));
    }

    static List<Map<String, Object>> articles(Store st, List<Store.Article> list, int viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Article a : list) out.add(article(st, a, viewer));
        return out;
    }

    /** Articles visible to the viewer, newest first (hidden authors and blocks left out). */
    static List<Store.Article> visibleArticles(Store st, int viewer) {
        List<Store.Article> out = new ArrayList<>();
        for (Store.Article a : st.articles.values()) {
            if (a.del == 1 || st.user(a.uid) == null) continue;
            if (viewer != 0 && (st.blocked(viewer, a.uid) || st.blocked(a.uid, viewer))) continue;
            if (a.hideType == 1 && a.uid != viewer) continue;
            if (a.hideType == 2 && a.uid != viewer && !st.friends(viewer, a.uid)) continue;
            out.add(a);
        }
        out.sort((x, y) -> y.addTime != x.addTime ? y.addTime - x.addTime : y.aid - x.aid);
        return out;
    }
}
