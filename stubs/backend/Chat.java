// Stand-in for the app's backend: map (position, nearby, match, box search), chat peers and groups,
// red packets, gifts, gifted VIP, guard requests and guard locations, paid calls.
// IM messages themselves go through the IM SDK, not this server.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Views.m;

final class Chat {
    private final Store st;

    Chat(Store st) {
        this.st = st;
    }

    static final int DAILY_MATCH = 10, DAILY_MATCH_VIP = 50;
    static final int RED_TTL = 86400, GIFT_TTL = 86400;
    static final int GUARD_PRICE = 100, GUARD_ORIGINAL_PRICE = 200, GUARD_DAYS = 30;
    static final int VOICE_CALL_BEAN = 10, VIDEO_CALL_BEAN = 20;

    void routes(Router r) {
        // map
        r.on("lbs/updatePosition", this::updatePosition);
        r.on("lbs/hide", this::hide);
        r.on("map/search", this::mapSearch);
        r.on("map/get_broadcast_list", this::broadcasts);
        r.on("map/get_user_detail", this::mapUserDetail);
        r.on("map/get_active_user", this::activeUsers);
        r.on("map/match_people", this::matchPeople);
        r.on("map/dec_match_num", q -> {
            Store.User me = q.me();
            useMatch(me);
            // the swiped card (uid) is not offered again; a like sent through map/emit is kept
            Store.User u = st.user(q.i("uid"));
            if (u != null) st.emits.computeIfAbsent(me.uid, k -> new java.util.LinkedHashMap<>()).putIfAbsent(u.uid, new int[]{0, st.now()});
            return m();
        });
        r.on("map/emit", this::emit);
        r.on("map/get_match_list", this::matchList);
        r.on("map/get_near_user", this::nearUsers);
        r.on("chat/get_signal", this::signal);
        // chat peers
        r.on("chat/get_chat_set", this::chatSet);
        r.on("chat/get_call_user_info", this::callUser);
        r.on("chat/pay_call", this::payCall);
        r.on("chat/say_hi", this::sayHi);
        r.on("chat/get_random_greeting", q -> m("greeting_id", 0, "content", Seed.GREETINGS[Store.RND.nextInt(Seed.GREETINGS.length)]));
        r.on("chat/get_tag_list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < Seed.CHAT_TAGS.length; i++) out.add(m("id", i + 1, "title", Seed.CHAT_TAGS[i]));
            return out;
        });
        r.on("chat/get_official_tags", q -> List.of(Seed.OFFICIAL_TAGS));
        // groups
        r.on("chat/group/get_info", q -> groupData(group(q), q.uid()));
        r.on("chat/group/join", this::join);
        r.on("chat/group/create", this::createGroup);
        r.on("chat/group/dissolve", this::dissolve);
        r.on("chat/group/quit", this::quit);
        r.on("chat/group/get_member_list", this::members);
        r.on("chat/group/edit", this::editGroup);
        r.on("chat/group/invite", this::invite);
        r.on("chat/group/del_member", this::delMember);
        r.on("chat/group/get_recommend", this::recommend);
        r.on("chat/group/uninterested", this::uninterested);
        r.on("chat/get_group_notice", this::groupNotice);
        // red packets
        r.on("chat/prepare_red_envelope", this::prepareRed);
        r.on("user/red_envelope/get_init", this::redInit);
        r.on("user/red_envelope/get_task_finish_status", q -> redPacker(red(q), q.me().uid, 0));
        r.on("user/red_envelope/open", this::openRed);
        r.on("chat/open_red_envelope", this::openRed);
        r.on("user/red_envelope/get_receive_basic_info", this::redInfo);
        r.on("user/red_envelope/get_receive_list", this::redClaims);
        r.on("user/red_envelope/get_record_basic_info", this::redRecordInfo);
        r.on("user/red_envelope/get_record_list", this::redRecords);
        // gifts, VIP gifts, guard
        r.on("chat/get_gift_config", this::giftConfig);
        r.on("chat/send_gift", this::sendGift);
        r.on("chat/receive_gift", this::receiveGift);
        r.on("chat/send_vip", this::sendVip);
        r.on("chat/receive_vip", this::receiveVip);
        r.on("user/defend/get_init", this::guardInit);
        r.on("chat/send_guard", q -> sendGuard(q, q.s("to_phone")));
        r.on("user/defend/unlock", q -> sendGuard(q, q.s("receive_id")));
        r.on("chat/receive_guard", this::receiveGuard);
        r.on("user/defend/get_user_list", this::guardList);
        r.on("user/defend/delete_user", this::guardDelete);
        r.on("user/defend/edit_info", this::guardEdit);
        r.on("user/defend/get_user_loc_info", this::guardLocations);
    }

    // ---- map ----

    /** A GET with side effects: stores the caller's position (token, else the uid parameter). */
    private Object updatePosition(Req q) {
        Store.User u = st.user(q.uid() != 0 ? q.uid() : q.i("uid"));
        if (u == null) throw new Req.Fail(401, "请先登录");
        double lat = q.d("latitude"), lng = q.d("longitude");
        if (lat == 0 && lng == 0) throw Router.fail("定位失败");
        u.lat = lat;
        u.lng = lng;
        u.locTime = st.now();
        u.lastActive = st.now();
        st.positions.add(new double[]{u.uid, st.now(), lat, lng});
        return m();
    }

    private Object hide(Req q) {
        Store.User me = q.me();
        me.mapHide = q.i("type") != 0 ? 1 : 0;
        return m();
    }

    private boolean onMap(Store.User u, int viewer) {
        return !u.closed && u.locTime > 0 && u.mapHide == 0 && u.uid != viewer
                && !st.blocked(u.uid, viewer) && !st.blocked(viewer, u.uid);
    }

    /** bounds "lng,lat;lng,lat" (two corners, any order); query filters by nickname / venue title. */
    private Object mapSearch(Req q) {
        int viewer = q.uid();
        double[] box = bounds(q.s("bounds"));
        String kw = q.s("query", "").trim();
        List<Map<String, Object>> users = new ArrayList<>(), venues = new ArrayList<>();
        for (Store.User u : st.users.values())
            if (onMap(u, viewer) && inBox(box, u.lat, u.lng) && (kw.isEmpty() || u.nickname.contains(kw)))
                users.add(Views.mapUser(st, u, viewer));
        for (Store.Venue v : st.venues.values()) {
            if (!inBox(box, v.lat, v.lng) || !(kw.isEmpty() || v.title.contains(kw))) continue;
            Store.Red red = v.reid.isEmpty() ? null : st.reds.get(v.reid);
            venues.add(m("vid", v.vid, "reid", v.reid, "re_status", red == null ? 0 : redStatus(st, red, viewer),
                    "re_expire_time", red == null ? 0 : red.expire, "title", v.title, "desc", v.desc,
                    "img_active", v.images.isEmpty() ? "" : v.images.get(0), "img_inactive", v.images.isEmpty() ? "" : v.images.get(0),
                    "venue_lat", String.valueOf(v.lat), "venue_lng", String.valueOf(v.lng), "venue_loc", v.loc,
                    "expect_num", v.expects.size(), "cost", v.cost));
        }
        return m("user_list", users, "venue_list", venues);
    }

    static double[] bounds(String s) {
        if (s == null) return null;
        String[] corners = s.split(";");
        if (corners.length != 2) return null;
        double[] a = Social.latlng(corners[0]), b = Social.latlng(corners[1]);
        if (a == null || b == null) return null;
        // each corner is "lng,lat"
        return new double[]{Math.min(a[1], b[1]), Math.max(a[1], b[1]), Math.min(a[0], b[0]), Math.max(a[0], b[0])};
    }

    static boolean inBox(double[] box, double lat, double lng) {
        return box == null || (lat >= box[0] && lat <= box[1] && lng >= box[2] && lng <= box[3]);
    }

    private List<Store.User> nearby(Store.User me, int viewer) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users.values()) if (onMap(u, viewer)) out.add(u);
        if (me != null && me.locTime > 0) out.sort(Comparator.comparingDouble(u -> Views.km(me.lat, me.lng, u.lat, u.lng)));
        return out;
    }

    private Object broadcasts(Req q) {
        int viewer = q.uid();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : nearby(st.user(viewer), viewer)) {
            Map<String, Object> row = Views.mapUser(st, u, viewer);
            if (!((List<?>) row.get("broadcast_list")).isEmpty()) out.add(row);
        }
        return out;
    }

    private Object mapUserDetail(Req q) {
        int viewer = q.uid();
        Store.User u = Router.need(st.user(q.i("uid")), "用户");
        return List.of(Views.people(st, u, viewer, u.addTime));
    }

    private Object activeUsers(Req q) {
        int viewer = q.uid();
        List<Map<String, Object>> out = new ArrayList<>();
        List<Store.User> list = nearby(st.user(viewer), viewer);
        list.sort(Comparator.comparingInt(u -> -u.lastActive));
        for (Store.User u : list) {
            if (out.size() >= 9) break;
            out.add(m("avatar", u.avatar, "phone", u.phone, "uid", u.uid, "text", Seed.GREETINGS[u.uid % Seed.GREETINGS.length]));
        }
        return out;
    }

    private void refreshMatch(Store.User me) {
        int today = Views.dayStart(st.now());
        if (me.matchDay != today) {
            me.matchDay = today;
            me.matchNum = st.isVip(me) ? DAILY_MATCH_VIP : DAILY_MATCH;
        }
    }

    private void useMatch(Store.User me) {
        refreshMatch(me);
        if (me.matchNum <= 0) throw Router.fail("今日匹配次数已用完");
        me.matchNum--;
    }

    /** A random person not yet swiped (not blocked, not followed), nearest first among a few. */
    private Object matchPeople(Req q) {
        Store.User me = q.me();
        refreshMatch(me);
        Map<Integer, int[]> done = st.emits.getOrDefault(me.uid, Collections.emptyMap());
        List<Store.User> pool = new ArrayList<>();
        for (Store.User u : Social.recommend(st, me))
            if (!done.containsKey(u.uid) && u.userType == 0 && u.sex != me.sex) pool.add(u);
        if (pool.isEmpty()) for (Store.User u : Social.recommend(st, me)) if (!done.containsKey(u.uid) && u.userType == 0) pool.add(u);
        if (pool.isEmpty()) throw Router.fail("附近暂时没有可匹配的人");
        useMatch(me);
        Store.User u = pool.get(Store.RND.nextInt(Math.min(3, pool.size())));
        return Views.pair(st, u, me.uid);
    }

    /** type 1 like, anything else pass. */
    private Object emit(Req q) {
        Store.User me = q.me();
        Store.User u = Router.need(st.user(q.i("to_uid")), "用户");
        st.emits.computeIfAbsent(me.uid, k -> new java.util.LinkedHashMap<>()).put(u.uid, new int[]{q.i("type") == 1 ? 1 : 0, st.now()});
        Map<String, Object> row = Views.pair(st, u, me.uid);
        row.put("is_match", st.liked(me.uid, u.uid) && st.liked(u.uid, me.uid) ? 1 : 0);
        return row;
    }

    /** The match page's cards: nearby people not yet swiped (nearest first), no more than my remaining match count. */
    private Object matchList(Req q) {
        Store.User me = q.me();
        refreshMatch(me);
        Map<Integer, int[]> done = st.emits.getOrDefault(me.uid, Collections.emptyMap());
        List<Store.User> pool = new ArrayList<>();
        for (Store.User u : nearby(me, me.uid)) if (u.userType == 0 && !done.containsKey(u.uid)) pool.add(u);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : q.page(pool)) if (out.size() < me.matchNum) out.add(Views.pair(st, u, me.uid));
        return m("match_num", me.matchNum, "match_list", out);
    }

    /** sex "" / "0" any, else 1 men or 2 women; is_online 1 only active users. */
    private Object nearUsers(Req q) {
        int viewer = q.uid();
        Store.User me = st.user(viewer);
        int sex = Req.toInt(q.s("sex"), 0), online = q.i("is_online");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : nearby(me, viewer))
            if ((sex == 0 || (u.sex == 1) == (sex == 1)) && (online != 1 || Views.online(st, u) == 1)) out.add(Views.people(st, u, viewer, u.addTime));
        return q.page(out);
    }

    /** Nearby people in three distance bands: under 1 km, 1-5 km, farther. */
    private Object signal(Req q) {
        Store.User me = q.me();
        List<List<Map<String, Object>>> bands = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (Store.User u : nearby(me, me.uid)) {
            double k = me.locTime == 0 ? 99 : Views.km(me.lat, me.lng, u.lat, u.lng);
            bands.get(k < 1 ? 0 : k < 5 ? 1 : 2).add(Views.people(st, u, me.uid, u.addTime));
        }
        return bands;
    }

    // ---- chat peers ----

    /** A peer by uid, or by IM name (phone) when uid is -1 / 0. */
    private Store.User peer(int uid, String phone) {
        Store.User u = uid > 0 ? st.user(uid) : null;
        if (u == null) u = st.userByPhone(phone);
        return Router.need(u, "用户");
    }

    private Object chatSet(Req q) {
        int viewer = q.uid();
        Store.User u = peer(q.i("uid"), q.s("phone"));
        Store.User me = st.user(viewer);
        int focus = (st.follows(viewer, u.uid) ? 1 : 0) | (st.follows(u.uid, viewer) ? 2 : 0);
        Store.Mer mer = st.mers.get(u.merId);
        String greeting = "";
        if (mer != null) for (Map<String, Object> g : mer.greetings) if ((Integer) g.get("is_default") == 1) greeting = (String) g.get("content");
        List<Map<String, Object>> shown = new ArrayList<>();
        for (int pid : st.distShow.getOrDefault(u.uid, Collections.emptySet())) {
            Map<String, Object> p = Views.productBrief(st, pid);
            if (p != null) shown.add(p);
        }
        return m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex, "user_lng", u.lng, "user_lat", u.lat,
                "user_loc", u.loc, "is_distributor", u.distStatus == 2 ? 1 : 0, "is_real", u.realnessStatus == 2 ? 1 : 0,
                "is_verified", u.verified, "fan_num", st.fansOf(u.uid).size(), "is_vip", st.isVip(u) ? 1 : 0,
                "free_chat_num", me != null && (st.isVip(me) || st.friends(viewer, u.uid)) ? 999 : 3,
                "focus_status", focus, "is_black", st.blocked(viewer, u.uid) ? 1 : 0, "is_defended", guardOf(viewer, u.uid) != null ? 1 : 0,
                "is_focus", st.follows(viewer, u.uid) ? 1 : 0, "black_status", st.blackStatus(viewer, u.uid),
                "from_alias", st.alias(viewer, u.uid), "to_alias", st.alias(u.uid, viewer), "mer_greeting", greeting,
                "mer_id", u.merId, "map_is_hide", u.mapHide, "add_time", u.addTime, "alias", st.alias(viewer, u.uid),
                "show_product_list", shown, "phone", u.phone);
    }

    private Object callUser(Req q) {
        int viewer = q.uid();
        Store.User u = peer(q.i("uid"), q.s("phone"));
        return m("uid", u.uid, "nickname", u.nickname, "alias", st.alias(viewer, u.uid), "avatar", u.avatar, "sex", u.sex,
                "phone", u.phone, "user_loc", u.loc, "is_verified", u.verified, "user_lat", u.lat, "user_lng", u.lng,
                "distance", Views.distance(st.user(viewer), u));
    }

    /** type 1 voice, 2 video; params is JSON {"uid":..}. Friends and VIPs call free. */
    private Object payCall(Req q) {
        Store.User me = q.me();
        int peerUid = 0;
        try {
            JsonObject o = JsonParser.parseString(q.s("params", "{}")).getAsJsonObject();
            if (o.has("uid")) peerUid = o.get("uid").getAsInt();
        } catch (RuntimeException ignored) {
        }
        Store.User peer = Router.need(st.user(peerUid), "用户");
        if (st.blocked(peer.uid, me.uid)) throw new Req.Fail(403, "对方已将你拉黑");
        int price = q.i("type") == 2 ? VIDEO_CALL_BEAN : VOICE_CALL_BEAN;
        if (st.friends(me.uid, peer.uid) || st.isVip(me)) price = 0;
        if (price > 0) {
            if (Money.balance(me) < price) throw Router.fail("insufficient_bean");
            Money.debit(st, me, price, q.i("type") == 2 ? "视频通话" : "语音通话", "与 " + peer.nickname + " 通话", Money.CAT_CALL);
        }
        return m("title", "通话", "desc", price == 0 ? "本次通话免费" : "本次通话消耗" + price + "距豆", "msg", "ok",
                "cur_bean", Money.balance(me), "demand", price);
    }

    /** Greets the chosen users; answers the IM names (phones) that the client then messages. */
    private Object sayHi(Req q) {
        Store.User me = q.me();
        List<String> out = new ArrayList<>();
        for (int id : Posts.ids(q.s("uids"), id -> true)) {
            Store.User u = st.user(id);
            if (u != null && u != me && !st.blocked(u.uid, me.uid)) out.add(u.phone);
        }
        return out;
    }

    // ---- groups ----

    private Store.Group group(Req q) {
        String hx = q.text("cgid_hx");
        if (hx == null) hx = q.text("cgid");
        return Router.need(st.group(q.i("cgid"), hx), "群聊");
    }

    Map<String, Object> groupData(Store.Group g, int viewer) {
        List<String> avatars = new ArrayList<>();
        for (int uid : g.members.keySet()) {
            Store.User u = st.user(uid);
            if (u != null && avatars.size() < 9) avatars.add(u.avatar);
        }
        Map<String, Object> row = m("cgid", g.cgid, "cgid_hx", g.hx, "name", g.name, "owner_uid", g.owner, "type", g.type,
                "icon", g.icon, "intro", g.intro, "notice", g.notice, "add_time", g.addTime, "member_num", g.members.size(),
                "member_avatar", String.join(",", avatars), "isNewNoti", 0, "max_num", g.maxNum,
                "is_member", g.members.containsKey(viewer) ? 1 : 0);
        if (!g.notice.isEmpty()) {
            Store.User u = st.users.get(g.noticeUid);
            row.put("top_msg", m("cgid", g.cgid, "uid", g.noticeUid, "nickname", u == null ? "" : u.nickname,
                    "avatar", u == null ? "" : u.avatar, "content", g.notice, "add_time", g.noticeTime));
        }
        return row;
    }

    static Map<String, Object> recGroup(Store st, Store.Group g) {
        Store.User owner = st.users.get(g.owner);
        String avatar = "";
        for (int uid : g.members.keySet()) if (avatar.isEmpty() && st.user(uid) != null) avatar = st.users.get(uid).avatar;
        return m("douyin_uid", "", "from_nickname", owner == null ? "" : owner.nickname, "to_nickname", "",
                "member_avatar", avatar, "name", g.name, "icon", g.icon, "add_time", g.addTime, "crid_hx", "",
                "group_name", g.name, "owner_uid", g.owner, "cgid_hx", g.hx, "cgid", g.cgid, "from_uid", g.owner,
                "type", g.type, "intro", g.intro);
    }

    /** Official groups (type 1) need real-name verification and allow one per user. */
    private void admit(Store.Group g, Store.User u) {
        if (g.members.containsKey(u.uid)) throw Router.fail("forbidden_op");
        if (g.members.size() >= g.maxNum) throw Router.fail("exceed_limit");
        if (g.type == 1 && u.userType == 0) {
            if (u.verified == 0 && u.realnessStatus != 2) throw Router.fail("no_verification");
            for (Store.Group o : st.groups.values())
                if (o != g && o.type == 1 && o.members.containsKey(u.uid)) throw Router.fail("only_one_group");
        }
        g.members.put(u.uid, st.now());
    }

    private Object join(Req q) {
        Store.User me = q.me();
        Store.Group g = group(q);
        admit(g, me);
        return groupData(g, me.uid);
    }

    private Object createGroup(Req q) {
        Store.User me = q.me();
        List<Integer> ids = Posts.ids(q.s("member_uids"), id -> st.user(id) != null);
        ids.remove((Integer) me.uid);
        if (ids.isEmpty()) throw Router.fail("请选择群成员");
        String name = q.text("name");
        if (name == null) {
            List<String> names = new ArrayList<>();
            names.add(me.nickname);
            for (int id : ids) if (names.size() < 3) names.add(st.users.get(id).nickname);
            name = String.join("、", names);
        }
        Store.Group g = Seed.newGroup(st, me.uid, 2, name);
        for (int id : ids) if (!st.blocked(id, me.uid)) g.members.put(id, st.now());
        return groupData(g, me.uid);
    }

    private Object dissolve(Req q) {
        Store.User me = q.me();
        Store.Group g = group(q);
        if (g.owner != me.uid) throw new Req.Fail(403, "只有群主可以解散群聊");
        st.groups.remove(g.cgid);
        for (Store.Venue v : st.venues.values()) if (v.cgid == g.cgid) v.cgid = 0;
        return m();
    }

    private Object quit(Req q) {
        Store.User me = q.me();
        Store.Group g = group(q);
        if (!g.members.containsKey(me.uid)) throw Router.fail("你不在该群中");
        if (g.owner == me.uid) throw Router.fail("群主不能退出，请解散群聊");
        g.members.remove(me.uid);
        return m();
    }

    private Object members(Req q) {
        int viewer = q.uid();
        Store.Group g = group(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : g.members.entrySet()) {
            Store.User u = st.user(e.getKey());
            if (u == null) continue;
            Map<String, Object> row = Views.people(st, u, viewer, e.getValue());
            row.put("user_type", u.uid == g.owner ? 1 : 0);
            out.add(row);
        }
        return q.page(out);
    }

    private Object editGroup(Req q) {
        Store.User me = q.me();
        Store.Group g = group(q);
        if (!g.members.containsKey(me.uid)) throw new Req.Fail(403, "你不在该群中");
        boolean owner = g.owner == me.uid;
        if (q.text("name") != null) {
            if (!owner) throw new Req.Fail(403, "只有群主可以修改群名");
            g.name = q.s("name").trim();
        }
        if (q.text("avatar") != null) {
            if (!owner) throw new Req.Fail(403, "只有群主可以修改群头像");
            g.icon = q.s("avatar");
        }
        if (q.has("notice") && q.text("notice") != null) {
            if (!owner) throw new Req.Fail(403, "只有群主可以发布群公告");
            g.notice = q.s("notice").trim();
            g.noticeTime = st.now();
            g.noticeUid = me.uid;
        }
        return groupData(g, me.uid);
    }

    /** Adds the invited uids; answers one {uid, is_success} per uid. Invites older than 3 days expire. */
    private Object invite(Req q) {
        Store.User me = q.me();
        Store.Group g = group(q);
        if (!g.members.containsKey(me.uid)) throw Router.fail("forbidden_op");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : Posts.ids(q.s("uids"), x -> true)) {
            Store.User u = st.user(id);
            int ok = 0;
            if (u != null && !g.members.containsKey(id) && g.members.size() < g.maxNum && !st.blocked(id, me.uid)) {
                Integer at = g.invites.get(id);
                if (at != null && st.now() - at > 3 * 86400) throw Router.fail("invitation_expired");
                g.members.put(id, st.now());
                g.invites.put(id, st.now());
                ok = 1;
            } else if (u != null && g.members.size() >= g.maxNum) {
                throw Router.fail("exceed_limit");
            }
            out.add(m("uid", id, "is_success", ok));
        }
        return out;
    }

    private Object delMember(Req q) {
        Store.User me = q.me();
        Store.Group g = group(q);
        if (g.owner != me.uid) throw new Req.Fail(403, "只有群主可以移除成员");
        for (int id : Posts.ids(q.s("uids"), x -> x != me.uid)) g.members.remove(id);
        return groupData(g, me.uid);
    }

    private Object uninterested(Req q) {
        Store.User me = q.me();
        st.hiddenGroups.computeIfAbsent(me.uid, k -> new LinkedHashSet<>()).add(group(q).cgid);
        return m();
    }

    private Object groupNotice(Req q) {
        Store.Group g = group(q);
        Store.User u = st.users.get(g.noticeUid);
        return m("avatar", u == null ? "" : u.avatar, "nickname", u == null ? "" : u.nickname, "notice", g.notice,
                "notice_update_time", g.noticeTime, "uid", g.noticeUid);
    }

    /** Conversation-list header: recommended groups plus the unread community / shop / system counters. */
    private Object recommend(Req q) {
        Store.User me = q.me();
        Set<Integer> hidden = st.hiddenGroups.getOrDefault(me.uid, Collections.emptySet());
        List<Map<String, Object>> recs = new ArrayList<>();
        for (Store.Group g : st.groups.values())
            if (!g.members.containsKey(me.uid) && !hidden.contains(g.cgid)) recs.add(recGroup(st, g));
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (Object[] r : Seed.CHAT_ROOMS) {
            Store.User owner = st.users.get((Integer) r[3]);
            rooms.add(m("douyin_uid", "", "from_nickname", owner.nickname, "to_nickname", "", "member_avatar", owner.avatar,
                    "name", r[1], "icon", st.staticUrl("room/" + r[0] + ".png"), "add_time", owner.addTime, "crid_hx", r[0],
                    "group_name", r[1], "owner_uid", owner.uid, "cgid_hx", "", "cgid", 0, "from_uid", owner.uid, "type", 0, "intro", r[2]));
        }
        Social social = new Social(st);
        Map<String, Object> nums = social.basicNum(me);
        int newCommunity = (Integer) nums.get("new_comment_num") + (Integer) nums.get("new_gain_like_num");
        Map<String, Object> community = m("content", newCommunity > 0 ? "你有" + newCommunity + "条新互动" : "暂无新消息",
                "avatar", "", "add_time", st.now(), "is_new", newCommunity > 0 ? 1 : 0);
        int[] shop = Shop.unreadMsgs(st, me);
        int sysRead = me.readAt.getOrDefault("sys", 0), newSys = 0;
        String lastSys = "";
        for (Store.SysMsg s : st.sysMsgs)
            if (s.uid == me.uid || s.uid == 0) {
                lastSys = s.title;
                if (s.time > sysRead) newSys++;
            }
        Map<String, Object> out = m("rec_douyin", new ArrayList<>(), "rec_chat_room", rooms, "rec_chat_group", recs,
                "community_msg", community,
                "store_trade_msg", m("content", shop[0] + shop[1] > 0 ? "你有新的店铺消息" : "暂无新消息",
                        "new_store_msg_num", shop[1], "new_trade_msg_num", shop[0], "add_time", st.now(), "is_new", shop[0] + shop[1] > 0 ? 1 : 0),
                "has_new_cast", 0, "new_sys_msg", lastSys, "new_sys_num", newSys);
        if (!recs.isEmpty()) out.put("rec_group", recs.get(0));
        return out;
    }

    // ---- red packets ----

    static Store.Red createRed(Store st, Store.User from, int type, int amount, int stock, String remark, String destId, int target) {
        if (stock <= 0) throw Router.fail("红包个数至少为1");
        if (amount < stock) throw Router.fail("总距豆不低于红包个数");
        if (amount > 8888) throw Router.fail("单个红包总额不能超过8888");
        Money.debit(st, from, amount, "发红包", remark, Money.CAT_RED);
        Store.Red r = new Store.Red();
        r.reid = "re" + st.now() + Store.hex(3);
        r.uid = from.uid;
        r.type = type;
        r.amount = amount;
        r.stock = stock;
        r.remark = remark == null || remark.isEmpty() ? "恭喜发财，大吉大利" : remark;
        r.destId = destId == null ? "" : destId;
        r.targetUid = target;
        r.addTime = st.now();
        r.expire = st.now() + RED_TTL;
        st.reds.put(r.reid, r);
        return r;
    }

    private static int claimed(Store.Red r) {
        int s = 0;
        for (int[] c : r.claims) s += c[1];
        return s;
    }

    private static int[] claimOf(Store.Red r, int uid) {
        for (int[] c : r.claims) if (c[0] == uid) return c;
        return null;
    }

    /** Returns the unclaimed rest to the sender once the packet has expired. */
    static void settle(Store st, Store.Red r) {
        if (r.refunded || st.now() < r.expire || r.claims.size() >= r.stock) return;
        r.refunded = true;
        int rest = r.amount - claimed(r);
        Store.User u = st.users.get(r.uid);
        if (rest > 0 && u != null) Money.credit(st, u, rest, false, "红包退回", "红包过期未领完", Money.CAT_RED);
    }

    private static boolean taskDone(Store st, Store.Red r, int uid) {
        Store.Article a = st.articles.get(r.aid);
        if (r.taskId <= 0 || a == null) return true;
        switch (r.taskId) {
            case 1: return a.likes.containsKey(uid);
            case 2:
                for (Store.Comment c : st.commentsOf(a.aid)) if (c.src == uid) return true;
                return false;
            case 3: return st.follows(uid, a.uid);
            default: return true;
        }
    }

    /** 1 can open, 2 all taken, 3 expired, 4 already received, 5 task not finished (6 not for you). */
    static int redStatus(Store st, Store.Red r, int uid) {
        settle(st, r);
        if (claimOf(r, uid) != null) return 4;
        if (r.claims.size() >= r.stock) return 2;
        if (st.now() >= r.expire) return 3;
        if (r.targetUid > 0 && r.targetUid != uid) return 6;
        if (!taskDone(st, r, uid)) return 5;
        return 1;
    }

    private Store.Red red(Req q) {
        return Router.need(st.reds.get(q.s("reid", "")), "红包");
    }

    private Map<String, Object> redPacker(Store.Red r, int uid, int amount) {
        int[] mine = claimOf(r, uid);
        int status = redStatus(st, r, uid);
        String title = status == 5 ? "完成任务「" + taskTitle(r.taskId) + "」后可领取" : status == 2 ? "红包已被领完"
                : status == 3 ? "红包已过期" : status == 4 ? "你已领取该红包" : status == 6 ? "这是专属红包" : r.remark;
        return m("amount", mine != null ? mine[1] : amount > 0 ? amount : r.amount, "expire_time", r.expire, "reid", r.reid,
                "remark", r.remark, "status", status, "title", title);
    }

    static String taskTitle(int id) {
        for (String[] t : Seed.RE_TASKS) if (Integer.parseInt(t[0]) == id) return t[1];
        return "";
    }

    private Object prepareRed(Req q) {
        Store.User me = q.me();
        int type = q.i("type", 2);
        String dest = q.s("dest_id", "");
        int target = q.i("target_uid");
        if (type == 2) {
            Store.Group g = Router.need(st.group(Req.toInt(dest, 0), dest), "群聊");
            if (!g.members.containsKey(me.uid)) throw Router.fail("你不在该群中");
            if (target > 0 && !g.members.containsKey(target)) throw Router.fail("对方不在该群中");
            Store.Red r = createRed(st, me, type, q.i("amount"), target > 0 ? 1 : q.i("stock"), q.s("remark"), g.hx, target);
            r.cgid = g.cgid;
            return redPacker(r, me.uid, 0);
        }
        Store.Red r = createRed(st, me, type, q.i("amount"), q.i("stock"), q.s("remark"), dest, target);
        return redPacker(r, me.uid, 0);
    }

    private Object redInit(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (String[] t : Seed.RE_TASKS) tasks.add(m("re_task_id", Integer.parseInt(t[0]), "title", t[1]));
        Store.Topic topic = st.topics.values().iterator().next();
        return m("cur_bean", Money.balance(me), "max_stock", 100, "re_task_list", tasks, "topic", Views.topicItem(st, topic));
    }

    /** Opens (claims) a packet: random split, at least 1 bean each, the last one takes the rest. */
    private Object openRed(Req q) {
        Store.User me = q.me();
        Store.Red r = red(q);
        if (r.type == 2 && r.cgid > 0) {
            Store.Group g = st.groups.get(r.cgid);
            if (g == null || !g.members.containsKey(me.uid)) throw Router.fail("你不在该群中");
        }
        int status = redStatus(st, r, me.uid);
        if (status != 1) return redPacker(r, me.uid, 0);
        int left = r.amount - claimed(r), leftStock = r.stock - r.claims.size();
        int amount = leftStock == 1 ? left : 1 + Store.RND.nextInt(Math.max(1, Math.min(left - leftStock + 1, 2 * left / leftStock)));
        r.claims.add(new int[]{me.uid, amount, st.now()});
        Money.credit(st, me, amount, false, "领取红包", r.remark, Money.CAT_RED);
        Map<String, Object> out = redPacker(r, me.uid, amount);
        out.put("status", 1);
        out.put("title", r.remark);
        return out;
    }

    private Object redInfo(Req q) {
        int viewer = q.uid();
        Store.Red r = red(q);
        Store.User u = st.users.get(r.uid);
        int[] mine = claimOf(r, viewer);
        return m("uid", r.uid, "nickname", u.nickname, "avatar", u.avatar, "remark", r.remark, "receive_stock", r.claims.size(),
                "total_stock", r.stock, "total_amount", r.amount, "receive_amount", claimed(r), "my_receive_amount", mine == null ? 0 : mine[1]);
    }

    private Map<String, Object> envelopeRow(Store.Red r, Store.User who, int amount, int time) {
        return m("nickname", who.nickname, "avatar", who.avatar, "reid", r.reid, "amount", amount, "total_stock", r.stock,
                "receive_stock", r.claims.size(), "receive_time", time, "uid", who.uid, "add_time", r.addTime);
    }

    private Object redClaims(Req q) {
        Store.Red r = red(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] c : r.claims) out.add(0, envelopeRow(r, st.users.get(c[0]), c[1], c[2]));
        return q.page(out);
    }

    /** type 1 received, 2 sent; query_date picks the year (0 = all time). */
    private List<Map<String, Object>> redRecordRows(Store.User me, int type, int date) {
        int[] p = date > 0 ? Views.period(date, true) : new int[]{Integer.MIN_VALUE, Integer.MAX_VALUE};
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Red r : st.reds.values()) {
            if (type == 2) {
                if (r.uid == me.uid && r.addTime >= p[0] && r.addTime < p[1]) out.add(0, envelopeRow(r, me, r.amount, r.addTime));
            } else {
                int[] c = claimOf(r, me.uid);
                if (c != null && c[2] >= p[0] && c[2] < p[1]) out.add(0, envelopeRow(r, st.users.get(r.uid), c[1], c[2]));
            }
        }
        return out;
    }

    private Object redRecordInfo(Req q) {
        Store.User me = q.me();
        int type = q.i("type", 1);
        List<Map<String, Object>> rows = redRecordRows(me, type, q.i("query_date"));
        int total = 0;
        for (Map<String, Object> r : rows) total += (Integer) r.get("amount");
        return m("uid", me.uid, "nickname", me.nickname, "avatar", me.avatar, "remark", "", "receive_stock", rows.size(),
                "total_stock", rows.size(), "total_amount", total, "receive_amount", total, "my_receive_amount", total);
    }

    private Object redRecords(Req q) {
        Store.User me = q.me();
        if (q.page() == 1) me.readAt.put("re", st.now());
        return q.page(redRecordRows(me, q.i("type", 1), q.i("query_date")));
    }

    // ---- gifts ----

    static Object[] gift(int id) {
        for (Object[] g : Seed.GIFTS) if ((Integer) g[0] == id) return g;
        throw Router.notFound("礼物");
    }

    private Object giftConfig(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] g : Seed.GIFTS) list.add(m("gift_id", g[0], "name", g[1], "icon", st.staticUrl("gift/" + g[0] + ".png"), "demand", g[2]));
        return m("cur_bean", Money.balance(me), "gift_list", list);
    }

    /** to_phone2 (a group member) wins over to_phone (the chat peer). */
    private Store.User receiver(Req q) {
        String phone = q.text("to_phone2") != null ? q.text("to_phone2") : q.text("to_phone");
        Store.User u = st.userByPhone(phone);
        if (u == null) u = st.user(Req.toInt(phone, 0));
        return Router.need(u, "用户");
    }

    private Store.Tx tx(String kind, Store.User from, Store.User to, int item, int bean, int month) {
        Store.Tx t = new Store.Tx();
        t.id = st.seq("tx");
        t.kind = kind;
        t.from = from.uid;
        t.to = to.uid;
        t.itemId = item;
        t.bean = bean;
        t.month = month;
        t.time = st.now();
        t.expire = st.now() + GIFT_TTL;
        st.txs.put(t.id, t);
        return t;
    }

    /** Pending (0) past its expiry becomes expired (3) and is refunded. */
    private void expire(Store.Tx t) {
        if (t.status == 0 && st.now() >= t.expire) {
            t.status = 3;
            Money.credit(st, st.users.get(t.from), t.bean, false, "退回", "对方未领取，已退回", Money.CAT_GIFT);
        }
    }

    private Map<String, Object> giftRow(Store.Tx t, int viewer) {
        expire(t);
        Object[] g = gift(t.itemId);
        Store.User from = st.users.get(t.from), to = st.users.get(t.to);
        return m("gift_receive_id", t.id, "name", g[1], "icon", st.staticUrl("gift/" + g[0] + ".png"), "reward_avatar", from.avatar,
                "expire_time", t.expire, "reward_num", 1, "status", t.status, "demand", t.bean,
                "cur_bean", Money.balance(st.users.get(viewer)), "gift_id", t.itemId, "senduserId", from.uid,
                "senduserName", from.nickname, "touserId", to.uid, "touserName", to.nickname);
    }

    private Object sendGift(Req q) {
        Store.User me = q.me();
        Store.User to = receiver(q);
        if (to == me) throw Router.fail("不能给自己送礼物");
        if (st.blocked(to.uid, me.uid)) throw new Req.Fail(403, "对方已将你拉黑");
        Object[] g = gift(q.i("gift_id"));
        Money.debit(st, me, (Integer) g[2], "送礼物", "送给" + to.nickname + "「" + g[1] + "」", Money.CAT_GIFT);
        return giftRow(tx("chat_gift", me, to, (Integer) g[0], (Integer) g[2], 0), me.uid);
    }

    /** type "0"/"refuse"/"return" sends it back; anything else accepts. Only the receiver can act. */
    private static boolean refuse(String type) {
        return type != null && (type.equals("0") || type.equals("2") || type.equalsIgnoreCase("refuse") || type.equalsIgnoreCase("return"));
    }

    private Object receiveGift(Req q) {
        Store.User me = q.me();
        Store.Tx t = st.txs.get(q.i("id"));
        if (t == null || !"chat_gift".equals(t.kind)) throw Router.notFound("礼物");
        expire(t);
        if (t.to != me.uid) throw new Req.Fail(403, "这不是送给你的礼物");
        if (t.status != 0) return giftRow(t, me.uid);
        // The app's gift row reads 2 as claimed and 3 as sent back.
        if (refuse(q.s("type"))) {
            t.status = 3;
            Money.credit(st, st.users.get(t.from), t.bean, false, "礼物退回", "对方退回了礼物", Money.CAT_GIFT);
        } else {
            t.status = 2;
            Money.credit(st, me, t.bean, false, "收到礼物", "收到" + gift(t.itemId)[1], Money.CAT_GIFT);
        }
        return giftRow(t, me.uid);
    }

    private Map<String, Object> vipRow(Store.Tx t, int viewer) {
        expire(t);
        Store.User from = st.users.get(t.from), to = st.users.get(t.to);
        return m("vip_receive_id", t.id, "touserId", to.uid, "touserName", to.nickname, "senduserId", from.uid,
                "senduserName", from.nickname, "msgid", "", "cur_bean", Money.balance(st.users.get(viewer)), "month", t.month,
                "expire_time", t.expire, "status", t.status);
    }

    private Object sendVip(Req q) {
        Store.User me = q.me();
        Store.User to = receiver(q);
        if (to == me) throw Router.fail("不能送给自己");
        int month = q.i("month"), price = 0;
        for (int[] v : Seed.VIP_GIFTS) if (v[0] == month) price = v[1];
        if (price == 0) throw Router.fail("不支持的会员时长");
        Money.debit(st, me, price, "赠送会员", "送给" + to.nickname + month + "个月会员", Money.CAT_VIP);
        return vipRow(tx("vip", me, to, 0, price, month), me.uid);
    }

    private Object receiveVip(Req q) {
        Store.User me = q.me();
        Store.Tx t = st.txs.get(q.i("vip_receive_id"));
        if (t == null || !"vip".equals(t.kind)) throw Router.notFound("会员礼物");
        expire(t);
        if (t.to != me.uid) throw new Req.Fail(403, "这不是送给你的会员");
        if (t.status == 0) {
            t.status = 1;
            Money.addVipDays(st, me, t.month * 30);
        }
        return vipRow(t, me.uid);
    }

    // ---- guard ----

    Store.Guard guardOf(int owner, int target) {
        for (Store.Guard g : st.guards) if (g.owner == owner && g.target == target && g.expire > st.now()) return g;
        return null;
    }

    private Map<String, Object> guardRow(Store.Tx t, Store.User viewer) {
        int num = 0;
        for (Store.Guard g : st.guards) if (g.owner == viewer.uid && g.expire > st.now()) num++;
        return m("defend_receive_id", t == null ? "" : String.valueOf(t.id), "expire_time", t == null ? 0 : t.expire,
                "defend_num", num, "ot_demand", GUARD_ORIGINAL_PRICE, "demand", GUARD_PRICE, "cur_bean", Money.balance(viewer),
                "status", t == null ? 0 : t.status);
    }

    private Object guardInit(Req q) {
        return guardRow(null, q.me());
    }

    /** The caller pays to guard someone; the guard starts when they accept. */
    private Object sendGuard(Req q, String who) {
        Store.User me = q.me();
        Store.User to = st.userByPhone(who);
        if (to == null) to = st.user(Req.toInt(who, 0));
        Router.need(to, "用户");
        if (to == me) throw Router.fail("不能守护自己");
        if (guardOf(me.uid, to.uid) != null) throw Router.fail("你已在守护对方");
        Money.debit(st, me, GUARD_PRICE, "守护", "守护 " + to.nickname, Money.CAT_GUARD);
        return guardRow(tx("guard", me, to, 0, GUARD_PRICE, 0), me);
    }

    private Object receiveGuard(Req q) {
        Store.User me = q.me();
        Store.Tx t = st.txs.get(Req.toInt(q.s("defend_receive_id"), 0));
        if (t == null || !"guard".equals(t.kind)) throw Router.notFound("守护邀请");
        expire(t);
        if (t.to != me.uid) throw new Req.Fail(403, "这不是给你的守护邀请");
        if (t.status == 0) {
            if (refuse(q.s("type"))) {
                t.status = 2;
                Money.credit(st, st.users.get(t.from), t.bean, false, "守护退回", "对方拒绝了守护", Money.CAT_GUARD);
            } else {
                t.status = 1;
                Store.Guard g = new Store.Guard();
                g.owner = t.from;
                g.target = me.uid;
                g.time = st.now();
                g.expire = st.now() + GUARD_DAYS * 86400;
                st.guards.add(g);
            }
        }
        return guardRow(t, me);
    }

    private Object guardList(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Guard g : st.guards) {
            Store.User u = st.user(g.target);
            if (g.owner == me.uid && g.expire > st.now() && u != null) out.add(0, Views.people(st, u, me.uid, g.time));
        }
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    private Object guardDelete(Req q) {
        Store.User me = q.me();
        Store.User u = Router.need(st.userByPhone(q.s("phone")), "用户");
        if (!st.guards.removeIf(g -> g.owner == me.uid && g.target == u.uid)) throw Router.notFound("守护关系");
        return m();
    }

    /** Partial update: null labels, non-positive coordinates and negative inform_on are left alone. */
    private Object guardEdit(Req q) {
        Store.User me = q.me();
        Store.Guard g = Router.need(guardOf(me.uid, q.i("uid")), "守护关系");
        if (q.text("reach_loc") != null) g.reachLoc = q.s("reach_loc");
        if (q.text("leave_loc") != null) g.leaveLoc = q.s("leave_loc");
        if (q.d("reach_lat") > 0) g.reachLat = q.d("reach_lat");
        if (q.d("reach_lng") > 0) g.reachLng = q.d("reach_lng");
        if (q.d("leave_lat") > 0) g.leaveLat = q.d("leave_lat");
        if (q.d("leave_lng") > 0) g.leaveLng = q.d("leave_lng");
        if (q.i("inform_on", -1) >= 0) g.informOn = q.i("inform_on");
        return m();
    }

    /** Stay points of the guarded user on the day of query_date: consecutive positions within 200 m. */
    private Object guardLocations(Req q) {
        Store.User me = q.me();
        Store.Guard g = Router.need(guardOf(me.uid, q.i("uid")), "守护关系");
        int from = Views.dayStart(q.i("query_date") > 0 ? q.i("query_date") : st.now()), to = from + 86400;
        List<Map<String, Object>> stays = new ArrayList<>();
        double[] start = null, last = null;
        for (double[] p : st.positions) {
            if ((int) p[0] != g.target || p[1] < from || p[1] >= to) continue;
            if (start != null && Views.km(start[2], start[3], p[2], p[3]) > 0.2) {
                stays.add(stay(start, last));
                start = null;
            }
            if (start == null) start = p;
            last = p;
        }
        if (start != null) stays.add(stay(start, last));
        return m("inform_on", g.informOn, "leave_lat", g.leaveLat, "leave_lng", g.leaveLng, "leave_loc", g.leaveLoc,
                "reach_lat", g.reachLat, "reach_lng", g.reachLng, "reach_loc", g.reachLoc, "stay_point", stays);
    }

    private Map<String, Object> stay(double[] start, double[] last) {
        Store.User u = st.users.get((int) start[0]);
        return m("duration", (int) (last[1] - start[1]), "lat", start[2], "lng", start[3], "loc", u == null ? "" : u.loc,
                "start_time", (int) start[1]);
    }
}
