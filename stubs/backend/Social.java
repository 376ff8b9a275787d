// Stand-in for the app's backend: follow/fans/friends, blacklist, aliases, visitors, interaction lists,
// unread counters, invitations, phone-book matching, people search and recommendations.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Views.m;

final class Social {
    private final Store st;

    Social(Store st) {
        this.st = st;
    }

    void routes(Router r) {
        r.on("user/fans", this::fans);
        r.on("user/edit_blacklist", this::editBlacklist);
        r.on("user/get_blacklist", this::blacklist);
        r.on("user/edit_alias", this::editAlias);
        r.on("user/get_same_birth_user", this::sameBirth);
        r.on("user/get_rec_friend_list", this::recFriends);
        r.on("user/get_basic_num_v2", q -> basicNum(q.me()));
        r.on("user/get_interactive_list", this::interactive);
        r.on("user/search_interactive_list", this::searchInteractive);
        r.on("user/get_visitor", this::visitors);
        r.on("user/get_visitor_num", this::visitorNum);
        r.on("chat/submit_contact", this::submitContact);
        r.on("map/search_user", this::searchUser);
        r.on("map/search_user_v2", this::searchUser);
        r.on("invitation/get_init", this::inviteInit);
        r.on("invitation/get_invite_list", this::inviteList);
        r.on("invitation/get_bonus_list", this::bonusList);
    }

    // ---- follow / blacklist / alias ----

    private Object fans(Req q) {
        Store.User me = q.me();
        Store.User other = Router.need(st.user(q.i("fuid")), "用户");
        if (other.uid == me.uid) throw Router.fail("不能关注自己");
        if (q.i("type", 1) == 1) {
            if (st.blocked(other.uid, me.uid)) throw Router.fail("对方已将你拉黑");
            if (st.blocked(me.uid, other.uid)) throw Router.fail("请先将对方移出黑名单");
            st.following(me.uid).putIfAbsent(other.uid, st.now());
        } else {
            st.following(me.uid).remove(other.uid);
        }
        return m();
    }

    private Object editBlacklist(Req q) {
        Store.User me = q.me();
        Store.User other = Router.need(st.user(q.i("uid")), "用户");
        if (other.uid == me.uid) throw Router.fail("不能拉黑自己");
        Map<Integer, Integer> mine = st.blacks.computeIfAbsent(me.uid, k -> new LinkedHashMap<>());
        if (q.i("action", 1) == 1) {
            mine.putIfAbsent(other.uid, st.now());
            st.following(me.uid).remove(other.uid);
            st.following(other.uid).remove(me.uid);
        } else {
            mine.remove(other.uid);
        }
        return m();
    }

    private Object blacklist(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(st.blacks.getOrDefault(me.uid, new LinkedHashMap<>()).entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        for (Map.Entry<Integer, Integer> e : list) {
            Store.User u = st.user(e.getKey());
            if (u != null) out.add(Views.people(st, u, me.uid, e.getValue()));
        }
        return q.page(out);
    }

    private Object editAlias(Req q) {
        Store.User me = q.me();
        Store.User other = Router.need(st.user(q.i("uid")), "用户");
        String alias = q.s("alias", "").trim();
        Map<Integer, String> mine = st.aliases.computeIfAbsent(me.uid, k -> new LinkedHashMap<>());
        if (alias.isEmpty()) mine.remove(other.uid);
        else mine.put(other.uid, alias);
        return m();
    }

    // ---- people lists ----

    private Object sameBirth(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        if (me.birthday == 0) return out;
        int md = Views.monthDay(me.birthday);
        for (Store.User u : st.users.values())
            if (u != me && !u.closed && u.birthday != 0 && Views.monthDay(u.birthday) == md && !st.blocked(u.uid, me.uid))
                out.add(Views.people(st, u, me.uid, u.addTime));
        return out;
    }

    /** Users the caller does not follow yet, nearest and most recently active first. */
    static List<Store.User> recommend(Store st, Store.User me) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (u.closed || (me != null && (u == me || st.follows(me.uid, u.uid) || st.blocked(me.uid, u.uid) || st.blocked(u.uid, me.uid))))
                continue;
            out.add(u);
        }
        out.sort(Comparator.comparingDouble((Store.User u) -> me == null || me.locTime == 0 || u.locTime == 0 ? 1e9
                : Views.km(me.lat, me.lng, u.lat, u.lng)).thenComparing(u -> -u.lastActive));
        return out;
    }

    private Object recFriends(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : recommend(st, me)) out.add(Views.people(st, u, me.uid, u.addTime));
        return q.page(out);
    }

    // ---- counters ----

    static final String[] LISTS = {"fans", "focus", "friends", "likes", "comments"};

    private int readAt(Store.User u, String list) {
        return u.readAt.getOrDefault(list, 0);
    }

    /** {uid, time} of people following me. */
    private List<int[]> fanEdges(int uid) {
        List<int[]> out = new ArrayList<>();
        for (int f : st.fansOf(uid)) out.add(new int[]{f, st.follows.get(f).get(uid)});
        return out;
    }

    private List<int[]> focusEdges(int uid) {
        List<int[]> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : st.following(uid).entrySet())
            if (st.user(e.getKey()) != null) out.add(new int[]{e.getKey(), e.getValue()});
        out.sort((a, b) -> b[1] - a[1]);
        return out;
    }

    private List<int[]> friendEdges(int uid) {
        List<int[]> out = new ArrayList<>();
        for (int[] e : focusEdges(uid))
            if (st.follows(e[0], uid)) out.add(new int[]{e[0], Math.max(e[1], st.follows.get(e[0]).get(uid))});
        out.sort((a, b) -> b[1] - a[1]);
        return out;
    }

    /** Likes on my posts by others, as interaction rows. */
    private List<Map<String, Object>> likeRows(Store.User me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Article a : st.articles.values()) {
            if (a.uid != me.uid || a.del == 1) continue;
            for (Map.Entry<Integer, Integer> e : a.likes.entrySet()) {
                Store.User u = st.user(e.getKey());
                if (u == null || u == me) continue;
                Map<String, Object> row = Views.people(st, u, me.uid, e.getValue());
                row.putAll(m("title", "赞了你的动态", "image_url", Views.cover(a), "aid", a.aid, "type", a.type,
                        "content", a.title.isEmpty() ? a.synopsis : a.title));
                out.add(row);
            }
        }
        for (Store.Comment c : st.comments.values()) {
            Store.Article a = st.article(c.aid);
            if (a == null || c.src != me.uid) continue;
            for (Map.Entry<Integer, Integer> e : c.likes.entrySet()) {
                Store.User u = st.user(e.getKey());
                if (u == null || u == me) continue;
                Map<String, Object> row = Views.people(st, u, me.uid, e.getValue());
                row.putAll(m("title", "赞了你的评论", "image_url", Views.cover(a), "aid", a.aid, "type", a.type, "content", c.text));
                out.add(row);
            }
        }
        out.sort((x, y) -> (Integer) y.get("add_time") - (Integer) x.get("add_time"));
        return out;
    }

    /** Comments on my posts and replies to me, as interaction rows. */
    private List<Map<String, Object>> commentRows(Store.User me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Comment c : st.comments.values()) {
            Store.Article a = st.article(c.aid);
            if (a == null || c.src == me.uid) continue;
            boolean toMe = c.dest == me.uid || (c.pid == 0 && a.uid == me.uid);
            Store.User u = st.user(c.src);
            if (!toMe || u == null) continue;
            Map<String, Object> row = Views.people(st, u, me.uid, c.time);
            row.putAll(m("title", c.pid == 0 ? "评论了你的动态" : "回复了你", "image_url", Views.cover(a), "aid", a.aid,
                    "type", a.type, "content", c.text, "tip", c.text));
            out.add(row);
        }
        out.sort((x, y) -> (Integer) y.get("add_time") - (Integer) x.get("add_time"));
        return out;
    }

    private List<Map<String, Object>> edgeRows(List<int[]> edges, int viewer, String title) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] e : edges) {
            Store.User u = st.user(e[0]);
            if (u == null) continue;
            Map<String, Object> row = Views.people(st, u, viewer, e[1]);
            row.put("title", title);
            out.add(row);
        }
        return out;
    }

    /** type 0 fans, 1 following, 2 friends, 3 likes received, 4 comments received; reading clears the counter. */
    private Object interactive(Req q) {
        Store.User me = q.me();
        int type = q.i("type", 0);
        List<Map<String, Object>> rows;
        switch (type) {
            case 1: rows = edgeRows(focusEdges(me.uid), me.uid, "我关注的"); break;
            case 2: rows = edgeRows(friendEdges(me.uid), me.uid, "好友"); break;
            case 3: rows = likeRows(me); break;
            case 4: rows = commentRows(me); break;
            default: type = 0; rows = edgeRows(fanEdges(me.uid), me.uid, "关注了你"); break;
        }
        int read = readAt(me, LISTS[type]);
        for (Map<String, Object> row : rows) row.put("is_new", (Integer) row.get("add_time") > read ? 1 : 0);
        if (q.page() == 1) me.readAt.put(LISTS[type], st.now());
        return q.page(rows, row -> (Integer) row.get("add_time"));
    }

    Map<String, Object> basicNum(Store.User me) {
        List<int[]> fans = fanEdges(me.uid), focus = focusEdges(me.uid), friends = friendEdges(me.uid);
        List<Map<String, Object>> likes = likeRows(me), comments = commentRows(me);
        int visitRead = readAt(me, "visit"), reRead = readAt(me, "re");
        int newVisits = 0;
        for (Store.Visit v : st.visits) if (v.viewed == me.uid && v.time > visitRead) newVisits++;
        int newRe = 0;
        for (Store.Red red : st.reds.values())
            if (red.uid == me.uid) for (int[] c : red.claims) if (c[2] > reRead && c[0] != me.uid) newRe++;
        return m("comment_num", comments.size(), "expect_num", Views.expectNum(st, me.uid), "fan_num", fans.size(),
                "focus_num", focus.size(), "friend_num", friends.size(), "gain_like_num", Views.gainLikeNum(st, me.uid),
                "new_comment_num", countNew(comments, readAt(me, "comments")),
                "new_fan_num", countEdges(fans, readAt(me, "fans")),
                "new_focus_num", countEdges(focus, readAt(me, "focus")),
                "new_friend_num", countEdges(friends, readAt(me, "friends")),
                "new_gain_like_num", countNew(likes, readAt(me, "likes")), "new_re_msg_num", newRe,
                "new_visit_num", newVisits, "post_num", Views.postNum(st, me.uid), "visit_num", Views.visitNum(st, me.uid));
    }

    private static int countEdges(List<int[]> edges, int after) {
        int n = 0;
        for (int[] e : edges) if (e[1] > after) n++;
        return n;
    }

    private static int countNew(List<Map<String, Object>> rows, int after) {
        int n = 0;
        for (Map<String, Object> r : rows) if ((Integer) r.get("add_time") > after) n++;
        return n;
    }

    // ---- search ----

    static boolean matches(Store.User u, String kw) {
        return kw.isEmpty() || u.nickname.contains(kw) || u.jujuId.equals(kw) || u.phone.equals(kw);
    }

    private Object searchInteractive(Req q) {
        Store.User me = q.me();
        String kw = q.s("keyword", "").trim();
        List<Map<String, Object>> friends = new ArrayList<>(), fans = new ArrayList<>(), focus = new ArrayList<>(), groups = new ArrayList<>();
        for (int[] e : friendEdges(me.uid)) add(friends, e, kw, me);
        for (int[] e : fanEdges(me.uid)) add(fans, e, kw, me);
        for (int[] e : focusEdges(me.uid)) add(focus, e, kw, me);
        for (Store.Group g : st.groups.values())
            if (g.members.containsKey(me.uid) && (kw.isEmpty() || g.name.contains(kw))) groups.add(Chat.recGroup(st, g));
        return m("friend_list", friends, "fan_list", fans, "focus_list", focus, "group_list", groups);
    }

    private void add(List<Map<String, Object>> out, int[] e, String kw, Store.User me) {
        Store.User u = st.user(e[0]);
        if (u != null && (matches(u, kw) || st.alias(me.uid, u.uid).contains(kw))) out.add(Views.people(st, u, me.uid, e[1]));
    }

    /** People by nickname / id / phone; latlng is "lat,lng" or the app's broken ",lng" (ignored then). */
    private Object searchUser(Req q) {
        int viewer = q.uid();
        String kw = q.s("keyword", "").trim();
        Store.User me = st.user(viewer);
        List<Store.User> found = new ArrayList<>();
        for (Store.User u : st.users.values())
            if (!u.closed && u.uid != viewer && matches(u, kw) && !(me != null && st.blocked(u.uid, viewer))) found.add(u);
        double[] at = latlng(q.s("latlng"));
        if (at == null && me != null && me.locTime > 0) at = new double[]{me.lat, me.lng};
        if (at != null) {
            double[] p = at;
            found.sort(Comparator.comparingDouble(u -> u.locTime == 0 ? 1e9 : Views.km(p[0], p[1], u.lat, u.lng)));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : found) out.add(Views.people(st, u, viewer, u.addTime));
        return q.page(out);
    }

    static double[] latlng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        if (p.length != 2 || p[0].trim().isEmpty() || p[1].trim().isEmpty()) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- visitors ----

    private Object visitors(Req q) {
        Store.User me = q.me();
        int uid = q.i("uid", me.uid);
        if (uid <= 0) uid = me.uid;
        Map<Integer, Integer> latest = new LinkedHashMap<>();
        for (Store.Visit v : st.visits) if (v.viewed == uid) latest.merge(v.viewer, v.time, Math::max);
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(latest.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : list) {
            Store.User u = st.user(e.getKey());
            if (u == null) continue;
            out.add(m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex, "add_time", e.getValue(),
                    "is_real", u.realnessStatus == 2 ? 1 : 0, "user_lat", u.lat, "user_lng", u.lng, "reid", "",
                    "is_verified", u.verified, "is_vip", st.isVip(u) ? 1 : 0, "birthday", u.birthday));
        }
        if (uid == me.uid && q.page() == 1) me.readAt.put("visit", st.now());
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    private Object visitorNum(Req q) {
        Store.User me = q.me();
        int today = Views.dayStart(st.now()), t = 0, total = 0;
        for (Store.Visit v : st.visits)
            if (v.viewed == me.uid) {
                total++;
                if (v.time >= today) t++;
            }
        return m("today_num", t, "total_num", total);
    }

    // ---- phone book ----

    /** contact is a JSON array (as text) of the device contacts; any key names, phone-looking values are matched. */
    private Object submitContact(Req q) {
        Store.User me = q.me();
        Map<String, String> book = new LinkedHashMap<>();
        try {
            JsonElement root = JsonParser.parseString(q.s("contact", "[]"));
            if (root.isJsonArray()) for (JsonElement e : root.getAsJsonArray()) collect(e, book);
        } catch (RuntimeException e) {
            throw Router.fail("通讯录格式错误");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, String> e : book.entrySet()) {
            Store.User u = st.userByPhone(e.getKey());
            if (u != null && u != me) {
                Map<String, Object> row = Views.people(st, u, me.uid, u.addTime);
                row.put("rel_info", e.getValue());
                out.add(row);
            } else if (u == null) {
                out.add(m("uid", 0, "phone", e.getKey(), "nickname", e.getValue(), "alias", e.getValue(), "avatar", "",
                        "is_register", 0, "firstLetter", "#", "rel_info", e.getValue()));
            }
        }
        return out;
    }

    private static void collect(JsonElement e, Map<String, String> book) {
        if (!e.isJsonObject()) return;
        String phone = null, name = "";
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            if (!f.getValue().isJsonPrimitive()) continue;
            String v = f.getValue().getAsString();
            String digits = v.replaceAll("[\\s-]", "").replaceFirst("^\\+?86", "");
            if (digits.matches("1\\d{10}")) phone = digits;
            else if (name.isEmpty()) name = v;
        }
        if (phone != null) book.putIfAbsent(phone, name);
    }

    // ---- invitations ----

    private List<Store.User> invitees(int uid) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users.values()) if (u.inviterUid == uid) out.add(u);
        out.sort((a, b) -> b.addTime - a.addTime);
        return out;
    }

    private Map<String, Object> rankRow(Store.User u, int rank, int bonus, int time) {
        return m("add_time", time, "avatar", u.avatar, "bonus_bean", bonus, "bonus_cny", 0, "nickname", u.nickname,
                "rank", rank, "total_bonus_cny", 0, "trade_type", 1, "uid", u.uid);
    }

    private Object inviteInit(Req q) {
        Store.User me = q.me();
        List<Store.User> mine = invitees(me.uid);
        int today = Views.dayStart(st.now()), todayNum = 0;
        for (Store.User u : mine) if (u.addTime >= today) todayNum++;
        int bonus = Accounts.INVITE_BONUS_BEAN;
        List<Map<String, Object>> notices = new ArrayList<>();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Store.User u : st.users.values()) {
            if (u.inviterUid == 0) continue;
            counts.merge(u.inviterUid, 1, Integer::sum);
            Store.User inviter = st.users.get(u.inviterUid);
            notices.add(0, m("add_time", u.addTime, "avatar", inviter.avatar, "nickname", inviter.nickname, "uid", inviter.uid,
                    "bonus_vip_day", 0, "bonusBean", bonus, "bonus_cny", 0));
        }
        List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> ranking = new ArrayList<>();
        for (int i = 0; i < ranked.size() && i < 10; i++) {
            Store.User u = st.users.get(ranked.get(i).getKey());
            ranking.add(rankRow(u, i + 1, ranked.get(i).getValue() * bonus, u.addTime));
        }
        return m("invite_code", me.inviteCode, "invite_url", st.baseUrl + "h5/invite?code=" + me.inviteCode,
                "today_bonus_bean", todayNum * bonus, "today_invite_num", todayNum, "total_bonus_bean", mine.size() * bonus,
                "total_bonus_cny", 0, "total_invite_num", mine.size(), "notice_list", notices.subList(0, Math.min(20, notices.size())),
                "ranking_list", ranking, "total_bonus_vip_day", 0);
    }

    private Object inviteList(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        int i = 0;
        for (Store.User u : invitees(me.uid)) out.add(rankRow(u, ++i, Accounts.INVITE_BONUS_BEAN, u.addTime));
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    private Object bonusList(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        int i = 0;
        for (Store.Record r : st.records)
            if (r.uid == me.uid && r.cat == Money.CAT_INVITE) {
                Map<String, Object> row = rankRow(me, ++i, r.bean, r.time);
                row.put("nickname", r.content);
                out.add(0, row);
            }
        return q.page(out, row -> (Integer) row.get("add_time"));
    }
}
