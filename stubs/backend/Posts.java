// Stand-in for the app's backend: posts (dynamics), feeds, comments, likes, shares, rewards, topics,
// venues, article/topic search and reports.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Views.m;

final class Posts {
    private final Store st;

    Posts(Store st) {
        this.st = st;
    }

    void routes(Router r) {
        r.on("community/article/add_post", this::addPost);
        r.on("community/article/edit_post", this::editPost);
        r.on("community/article/delete_post", this::deletePost);
        r.on("community/article/get_detail_v2", this::detail);
        r.on("community/article/get_reward_basic_num", q -> Views.article(st, need(q.i("aid")), q.uid()));
        r.on("community/article/get_reward_list", this::rewardList);
        r.on("community/article/reward", this::reward);
        r.on("community/article/get_comment_list", this::comments);
        r.on("community/article/add_comment", this::addComment);
        r.on("community/article/get_detail_like", this::detailLikes);
        r.on("community/article/like_v2", this::like);
        r.on("community/article/upload_video_progress", this::progress);
        r.on("community/article/get_focus_article", this::focusFeed);
        r.on("community/article/get_near", this::near);
        r.on("community/article/get_top", this::top);
        r.on("community/article/get_video_post", this::videos);
        r.on("community/article/get_rec_user_list", this::recUsers);
        r.on("user/get_post_list", this::userPosts);
        r.on("user/add_share_record", this::share);
        r.on("product/unbox/get_article_list", this::unboxList);
        r.on("product/unbox/get_tab_num", this::unboxTabs);
        // topics
        r.on("community/article/get_focus_topic", this::focusTopics);
        r.on("community/article/publish/get_init_topic", q -> topics(hotTopics(), 20));
        r.on("community/article/publish/get_init_topic_v2", this::initTopicsV2);
        r.on("community/topic/focus", this::focusTopic);
        r.on("community/topic/get_article", this::topicArticles);
        r.on("community/topic/get_basic_info", this::topicInfo);
        r.on("community/topic/get_top_list", this::topList);
        r.on("community/topic/search", this::searchTopics);
        r.on("map/search_topic", this::searchTopics);
        r.on("map/search_article", this::searchArticles);
        r.on("map/get_search_init", this::searchInit);
        // venues
        r.on("community/venue/get_detail", this::venueDetail);
        r.on("community/venue/expect", this::expect);
        r.on("community/venue/get_detail_expect", this::venueExpects);
        r.on("user/get_venue_list", this::userVenues);
        // reports
        r.on("user/get_tipoff_reason", this::tipoffReasons);
        r.on("user/tipoff", this::tipoff);
    }

    private Store.Article need(int aid) {
        return Router.need(st.article(aid), "动态");
    }

    // ---- publish ----

    /** Reads the publish form into the article; the app sends the same URLs as image_url_list[] and media_url_list[]. */
    private void fill(Store.Article a, Req q) {
        if (q.has("type")) a.type = q.i("type");
        if (q.has("title")) a.title = q.s("title", "").trim();
        if (q.has("synopsis")) a.synopsis = q.s("synopsis", "").trim();
        List<String> images = q.list("image_url_list"), media = q.list("media_url_list");
        if (!images.isEmpty() || !media.isEmpty()) {
            if (a.type == 1) {
                a.media = media.isEmpty() ? images.get(0) : media.get(0);
                a.images = new ArrayList<>();
            } else {
                a.images = images.isEmpty() ? media : images;
                a.media = "";
            }
        }
        if (q.i("primary_width") > 0) a.w = q.i("primary_width");
        if (q.i("primary_height") > 0) a.h = q.i("primary_height");
        if (q.has("addr_tag")) a.addr = q.s("addr_tag", "");
        if (q.d("lat") != 0 || q.d("lng") != 0) {
            a.lat = q.d("lat");
            a.lng = q.d("lng");
        }
        if (q.has("cid")) a.topics = ids(q.s("cid"), id -> st.topics.containsKey(id));
        if (q.has("product_id")) a.products = ids(q.s("product_id"), id -> st.products.containsKey(id));
        if (q.has("hide_type")) a.hideType = q.i("hide_type");
        if (q.has("is_broadcast")) a.broadcast = q.i("is_broadcast") == 1 ? 1 : 0;
        if (a.title.isEmpty() && a.synopsis.isEmpty() && a.images.isEmpty() && a.media.isEmpty())
            throw Router.fail("最少上传一张图片或者一个视频");
    }

    static List<Integer> ids(String csv, java.util.function.IntPredicate ok) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) {
            int id = Req.toInt(s, 0);
            if (id > 0 && ok.test(id) && !out.contains(id)) out.add(id);
        }
        return out;
    }

    private Object addPost(Req q) {
        Store.User me = q.me();
        Store.Article a = new Store.Article();
        fill(a, q);
        a.uid = me.uid;
        a.addTime = st.now();
        if (a.lat == 0 && a.lng == 0 && me.locTime > 0) {
            a.lat = me.lat;
            a.lng = me.lng;
        }
        int amount = q.i("amount"), stock = q.i("stock");
        a.aid = st.seq("aid");
        if (amount > 0) {
            if (stock <= 0) throw Router.fail("请填写红包个数");
            Store.Red red = Chat.createRed(st, me, 1, amount, stock, q.s("remark", ""), String.valueOf(a.aid), 0);
            red.taskId = q.i("re_task_id");
            red.aid = a.aid;
            a.reid = red.reid;
        }
        st.articles.put(a.aid, a);
        return Views.article(st, a, me.uid);
    }

    private Object editPost(Req q) {
        Store.User me = q.me();
        Store.Article a = need(q.i("aid"));
        if (a.uid != me.uid) throw new Req.Fail(403, "只能编辑自己的动态");
        fill(a, q);
        return Views.article(st, a, me.uid);
    }

    private Object deletePost(Req q) {
        Store.User me = q.me();
        Store.Article a = need(q.i("aid"));
        if (a.uid != me.uid) throw new Req.Fail(403, "只能删除自己的动态");
        a.del = 1;
        return m();
    }

    private Object detail(Req q) {
        Store.Article a = need(q.i("aid"));
        int viewer = q.uid();
        if (viewer != 0 && (st.blocked(a.uid, viewer))) throw new Req.Fail(403, "对方已将你拉黑");
        a.visit++;
        return Views.article(st, a, viewer);
    }

    // ---- feeds ----

    private Object focusFeed(Req q) {
        Store.User me = q.me();
        List<Store.Article> out = new ArrayList<>();
        for (Store.Article a : Views.visibleArticles(st, me.uid))
            if (a.uid == me.uid || st.follows(me.uid, a.uid)) out.add(a);
        return Views.articles(st, q.page(out, a -> a.addTime), me.uid);
    }

    private double distanceTo(Store.User me, Store.Article a) {
        if (me == null || me.locTime == 0 || (a.lat == 0 && a.lng == 0)) return 1e9;
        return Views.km(me.lat, me.lng, a.lat, a.lng);
    }

    private static int heat(Store.Article a) {
        return a.likes.size() * 3 + a.visit + a.share * 5;
    }

    /** sort is the recommend tab: 0 hottest (推荐), 1 newest (最新), else nearest to the caller. */
    private Object near(Req q) {
        int viewer = q.uid();
        Store.User me = st.user(viewer);
        String kw = q.s("keyword", "").trim();
        List<Store.Article> out = new ArrayList<>();
        for (Store.Article a : Views.visibleArticles(st, viewer)) if (textMatch(a, kw)) out.add(a);
        sort(out, q.i("sort"), me);
        return Views.articles(st, q.page(out, a -> a.addTime), viewer);
    }

    private void sort(List<Store.Article> list, int sort, Store.User me) {
        if (sort == 0) list.sort(Comparator.comparingInt(a -> -heat(a)));
        else if (sort == 1) list.sort(Comparator.comparingInt(a -> -a.addTime));
        else if (me != null && me.locTime > 0) list.sort(Comparator.comparingDouble(a -> distanceTo(me, a)));
    }

    static boolean textMatch(Store.Article a, String kw) {
        return kw.isEmpty() || a.title.contains(kw) || a.synopsis.contains(kw) || a.addr.contains(kw);
    }

    private Object top(Req q) {
        int viewer = q.uid();
        List<Store.Article> out = Views.visibleArticles(st, viewer);
        out.sort(Comparator.comparingInt(a -> -heat(a)));
        return Views.articles(st, out.subList(0, Math.min(10, out.size())), viewer);
    }

    /** Video posts: the asked one first, then that author's (or everyone's) other videos. */
    private Object videos(Req q) {
        int viewer = q.uid();
        int aid = q.i("aid"), uid = q.i("uid");
        List<Store.Article> out = new ArrayList<>();
        Store.Article first = st.article(aid);
        if (first != null && q.page() == 1) out.add(first);
        List<Store.Article> rest = new ArrayList<>();
        for (Store.Article a : Views.visibleArticles(st, viewer))
            if (a.type == 1 && a != first && (uid <= 0 || st.user(uid) == null || a.uid == uid)) rest.add(a);
        out.addAll(q.page(rest, a -> a.addTime));
        return Views.articles(st, out, viewer);
    }

    private Object recUsers(Req q) {
        int viewer = q.uid();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : Social.recommend(st, st.user(viewer))) {
            if (out.size() >= 10) break;
            out.add(Views.mapUser(st, u, viewer));
        }
        return out;
    }

    private Object userPosts(Req q) {
        int viewer = q.uid();
        int uid = q.i("uid") > 0 ? q.i("uid") : viewer;
        Store.User u = Router.need(st.user(uid), "用户");
        if (viewer != 0 && st.blocked(u.uid, viewer)) throw new Req.Fail(403, "对方已将你拉黑");
        List<Store.Article> mine = new ArrayList<>();
        for (Store.Article a : Views.visibleArticles(st, viewer)) if (a.uid == u.uid) mine.add(a);
        return m("like_num", Views.gainLikeNum(st, u.uid), "list", Views.articles(st, q.page(mine, a -> a.addTime), viewer),
                "post_num", Views.postNum(st, u.uid));
    }

    private Object share(Req q) {
        int id = q.i("id");
        Map<String, Object> rec = m("uid", q.uid(), "id", id, "type", q.i("type"), "channel", q.s("channel", ""),
                "is_sync", q.i("is_sync"), "channel_id", q.i("channel_id"), "add_time", st.now());
        st.shares.add(rec);
        Store.Article a = st.article(id);
        if (a != null && q.i("type") != 2) a.share++;
        return m();
    }

    private List<Store.Article> unboxArticles(Req q) {
        int pid = q.i("product_id"), merId = q.i("mer_id");
        List<Store.Article> out = new ArrayList<>();
        for (Store.Article a : Views.visibleArticles(st, q.uid())) {
            boolean hit = false;
            for (int p : a.products) {
                Store.Product prod = st.products.get(p);
                if (p == pid || (prod != null && merId > 0 && prod.merId == merId)) hit = true;
            }
            if (hit) out.add(a);
        }
        return out;
    }

    private Object unboxList(Req q) {
        int type = q.i("type");
        List<Store.Article> out = new ArrayList<>();
        // tabs: 1 all, 2 videos, 3 buyers, 4 pictures (a post of type 1 is a video)
        for (Store.Article a : unboxArticles(q)) if (type != 2 && type != 4 || (type == 2) == (a.type == 1)) out.add(a);
        return Views.articles(st, q.page(out, a -> a.addTime), q.uid());
    }

    /** Four tab counters, as unboxList lists the tabs: all, videos, buyers (all posts), pictures. */
    private Object unboxTabs(Req q) {
        int all = 0, video = 0, pics = 0;
        for (Store.Article a : unboxArticles(q)) {
            all++;
            if (a.type == 1) video++;
            else pics++;
        }
        return List.of(m("num", all), m("num", video), m("num", all), m("num", pics));
    }

    // ---- likes / comments ----

    /** type 1 article, 2 comment; action 1 like, 0 unlike. */
    private Object like(Req q) {
        Store.User me = q.me();
        int id = q.i("id"), type = q.i("type", 1), action = q.i("action", 1);
        Map<Integer, Integer> likes;
        if (type == 2) {
            Store.Comment c = Router.need(st.comments.get(q.i("id")), "评论");
            likes = c.likes;
        } else {
            Store.Article a = need(id);
            if (st.blocked(a.uid, me.uid)) throw new Req.Fail(403, "对方已将你拉黑");
            likes = a.likes;
        }
        if (action == 1) likes.putIfAbsent(me.uid, st.now());
        else likes.remove(me.uid);
        return m();
    }

    private Object progress(Req q) {
        Store.User me = q.me();
        Store.Article a = need(q.i("aid"));
        a.progress.put(me.uid, q.i("progress"));
        return m();
    }

    private Map<String, Object> commentRow(Store.Comment c, int viewer, boolean secondary) {
        Store.User src = st.users.get(c.src), dest = st.users.get(c.dest);
        Map<String, Object> row = m("add_time", c.time, "aid", c.aid, "comment", c.text, "dest_uid", c.dest, "id", c.id,
                "is_like", c.likes.containsKey(viewer) ? 1 : 0, "like_num", c.likes.size(), "pid", c.pid, "src_uid", c.src,
                "src_avatar", src == null ? "" : src.avatar, "src_nickname", src == null ? "" : src.nickname);
        if (secondary) row.put("dest_nickname", dest == null ? "" : dest.nickname);
        return row;
    }

    private Object comments(Req q) {
        Store.Article a = need(q.i("aid"));
        int viewer = q.uid();
        List<Store.Comment> all = st.commentsOf(a.aid);
        List<Store.Comment> top = new ArrayList<>();
        for (Store.Comment c : all) if (c.pid == 0) top.add(0, c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Comment c : q.page(top, c -> c.time)) {
            Map<String, Object> row = commentRow(c, viewer, false);
            List<Map<String, Object>> sub = new ArrayList<>();
            for (Store.Comment s : all) if (s.pid == c.id) sub.add(commentRow(s, viewer, true));
            row.put("secondary_comment", sub);
            out.add(row);
        }
        return out;
    }

    /** pid 0 comments the post; otherwise a reply, filed under the top-level comment and addressed to pid's author. */
    private Object addComment(Req q) {
        Store.User me = q.me();
        Store.Article a = need(q.i("aid"));
        String text = q.s("comment", "").trim();
        if (text.isEmpty()) throw Router.fail("评论内容不能为空");
        if (st.blocked(a.uid, me.uid)) throw new Req.Fail(403, "对方已将你拉黑");
        Store.Comment c = new Store.Comment();
        c.aid = a.aid;
        c.src = me.uid;
        c.dest = a.uid;
        int pid = q.i("pid");
        if (pid > 0) {
            Store.Comment parent = Router.need(st.comments.get(pid), "评论");
            if (parent.aid != a.aid) throw Router.fail("评论不属于该动态");
            c.dest = parent.src;
            c.pid = parent.pid == 0 ? parent.id : parent.pid;
        }
        c.text = text;
        c.time = st.now();
        c.id = st.seq("comment");
        st.comments.put(c.id, c);
        return commentRow(c, me.uid, true);
    }

    private Object detailLikes(Req q) {
        Store.Article a = need(q.i("aid"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : a.likes.entrySet())
            if (st.user(e.getKey()) != null) out.add(0, Views.likeItem(st, e.getKey(), a.aid, e.getValue(), 1));
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    // ---- rewards ----

    /** Sends a gift to the post's author: beans move from the caller to the author. */
    private Object reward(Req q) {
        Store.User me = q.me();
        Store.Article a = need(q.i("aid"));
        Object[] gift = Chat.gift(q.i("gift_id"));
        if (a.uid == me.uid) throw Router.fail("不能打赏自己");
        int price = (Integer) gift[2];
        Money.debit(st, me, price, "打赏动态", "送出" + gift[1], Money.CAT_GIFT);
        Store.User author = st.users.get(a.uid);
        Money.credit(st, author, price, false, "动态收到打赏", "收到" + gift[1], Money.CAT_GIFT);
        Store.Tx t = new Store.Tx();
        t.id = st.seq("tx");
        t.kind = "article_gift";
        t.from = me.uid;
        t.to = a.uid;
        t.itemId = (Integer) gift[0];
        t.bean = price;
        t.aid = a.aid;
        t.time = st.now();
        t.status = 1;
        st.txs.put(t.id, t);
        return Views.article(st, a, me.uid);
    }

    private Object rewardList(Req q) {
        Store.Article a = need(q.i("aid"));
        Map<Integer, List<Store.Tx>> by = new java.util.LinkedHashMap<>();
        for (Store.Tx t : st.txs.values()) if ("article_gift".equals(t.kind) && t.aid == a.aid) by.computeIfAbsent(t.from, k -> new ArrayList<>()).add(t);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, List<Store.Tx>> e : by.entrySet()) {
            Store.User u = st.users.get(e.getKey());
            Map<Integer, int[]> gifts = new java.util.LinkedHashMap<>();
            int total = 0;
            for (Store.Tx t : e.getValue()) {
                gifts.computeIfAbsent(t.itemId, k -> new int[2])[0]++;
                gifts.get(t.itemId)[1] += t.bean;
                total += t.bean;
            }
            List<Map<String, Object>> giftList = new ArrayList<>();
            for (Map.Entry<Integer, int[]> g : gifts.entrySet())
                giftList.add(m("gift_id", g.getKey(), "count", g.getValue()[0], "icon", st.staticUrl("gift/" + g.getKey() + ".png"), "bean", g.getValue()[1]));
            out.add(m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex, "reward_total_bean", total, "gift_list", giftList));
        }
        out.sort((x, y) -> (Integer) y.get("reward_total_bean") - (Integer) x.get("reward_total_bean"));
        return q.page(out);
    }

    // ---- topics ----

    private List<Store.Topic> hotTopics() {
        List<Store.Topic> out = new ArrayList<>(st.topics.values());
        out.sort(Comparator.comparingInt(t -> -(Integer) Views.topicItem(st, t).get("hotsize")));
        return out;
    }

    private List<Map<String, Object>> topics(List<Store.Topic> list, int max) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Topic t : list) if (out.size() < max) out.add(Views.topicItem(st, t));
        return out;
    }

    private Object focusTopics(Req q) {
        Store.User me = q.me();
        List<Store.Topic> out = new ArrayList<>();
        for (Store.Topic t : st.topics.values()) if (t.fans.containsKey(me.uid)) out.add(t);
        return topics(out, 1000);
    }

    /** sort 1 newest, else hottest. */
    private Object initTopicsV2(Req q) {
        List<Store.Topic> list = hotTopics();
        if (q.i("sort") == 1) list.sort((a, b) -> b.addTime != a.addTime ? b.addTime - a.addTime : b.id - a.id);
        return q.page(topics(list, 1000));
    }

    private Object focusTopic(Req q) {
        Store.User me = q.me();
        Store.Topic t = Router.need(st.topics.get(q.i("topic_id")), "话题");
        if (q.i("action", 1) == 1) t.fans.putIfAbsent(me.uid, st.now());
        else t.fans.remove(me.uid);
        return m();
    }

    /** type 2 hottest (最热), else newest (最新). */
    private Object topicArticles(Req q) {
        int viewer = q.uid();
        Store.Topic t = Router.need(st.topics.get(q.i("topic_id")), "话题");
        List<Store.Article> out = new ArrayList<>();
        for (Store.Article a : Views.visibleArticles(st, viewer)) if (a.topics.contains(t.id)) out.add(a);
        if (q.i("type") == 2) out.sort(Comparator.comparingInt(a -> -heat(a)));
        return Views.articles(st, q.page(out, a -> a.addTime), viewer);
    }

    private Object topicInfo(Req q) {
        Store.Topic t = Router.need(st.topics.get(q.i("id")), "话题");
        t.visit++;
        Map<String, Object> item = Views.topicItem(st, t);
        return m("bg_url", t.bg, "content_num", item.get("content_num"), "desc", t.desc, "image_url", t.image,
                "is_focus", t.fans.containsKey(q.uid()) ? 1 : 0, "thumbnail", t.image, "title", t.title, "visit_num", t.visit);
    }

    private Object topList(Req q) {
        List<Map<String, Object>> list = topics(hotTopics(), 10);
        List<Map<String, Object>> ads = new ArrayList<>();
        for (Map<String, Object> t : list) if (ads.size() < 4) ads.add(m("num", t.get("content_num")));
        return m("topic_list", list, "ad_list", ads);
    }

    private Object searchTopics(Req q) {
        String kw = q.s("keyword", "").trim();
        List<Store.Topic> out = new ArrayList<>();
        for (Store.Topic t : hotTopics()) if (kw.isEmpty() || t.title.contains(kw) || t.desc.contains(kw)) out.add(t);
        return q.page(topics(out, 1000));
    }

    /** sort 1 hottest, else newest. */
    private Object searchArticles(Req q) {
        int viewer = q.uid();
        String kw = q.s("keyword", "").trim();
        List<Store.Article> out = new ArrayList<>();
        for (Store.Article a : Views.visibleArticles(st, viewer)) if (textMatch(a, kw)) out.add(a);
        if (q.i("sort") == 1) out.sort(Comparator.comparingInt(a -> -heat(a)));
        return Views.articles(st, q.page(out, a -> a.addTime), viewer);
    }

    private Object searchInit(Req q) {
        int viewer = q.uid();
        List<Map<String, Object>> users = new ArrayList<>();
        for (Store.User u : Social.recommend(st, st.user(viewer))) if (users.size() < 8) users.add(Views.people(st, u, viewer, u.addTime));
        List<String> hot = new ArrayList<>();
        for (Store.Topic t : hotTopics()) if (hot.size() < 6) hot.add(t.title);
        return m("rec_user_list", users, "hot_search_list", hot, "rec_topic_list", topics(hotTopics(), 6));
    }

    // ---- venues ----

    private Store.Venue venue(Req q) {
        return Router.need(st.venues.get(q.i("vid")), "场地");
    }

    private Object venueDetail(Req q) {
        Store.Venue v = venue(q);
        v.visit++;
        Store.Group g = st.groups.get(v.cgid);
        List<Map<String, Object>> expects = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : v.expects.entrySet()) {
            Store.User u = st.user(e.getKey());
            if (u != null) expects.add(0, m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "vid", v.vid, "add_time", e.getValue()));
        }
        return m("cgid", v.cgid, "cgid_hx", g == null ? "" : g.hx, "visit_num", v.visit, "vid", v.vid,
                "thumbnail", v.images.isEmpty() ? "" : v.images.get(0), "title", v.title, "venue_lng", v.lng, "venue_lat", v.lat,
                "venue_loc", v.loc, "is_expect", v.expects.containsKey(q.uid()) ? 1 : 0, "expect_num", v.expects.size(),
                "desc", v.desc, "cost", v.cost, "phone", v.phone, "expect_list", expects.subList(0, Math.min(10, expects.size())),
                "image_list", v.images);
    }

    static Map<String, Object> venueItem(Store st, Store.Venue v, int viewer) {
        List<Map<String, Object>> expects = new ArrayList<>();
        for (int uid : v.expects.keySet()) {
            Store.User u = st.user(uid);
            if (u != null && expects.size() < 5) expects.add(m("avatar", u.avatar, "nickname", u.nickname));
        }
        return m("vid", v.vid, "venue_loc", v.loc, "venue_lng", String.valueOf(v.lng), "venue_lat", String.valueOf(v.lat),
                "desc", v.desc, "add_time", v.addTime, "title", v.title, "image_list", v.images, "cost", v.cost,
                "expect_list", expects, "is_expect", v.expects.containsKey(viewer) ? 1 : 0, "expect_num", v.expects.size(),
                "image_url", v.images.isEmpty() ? "" : v.images.get(0));
    }

    private Object expect(Req q) {
        Store.User me = q.me();
        Store.Venue v = venue(q);
        if (q.i("action", 1) == 1) v.expects.putIfAbsent(me.uid, st.now());
        else v.expects.remove(me.uid);
        return m();
    }

    private Object venueExpects(Req q) {
        Store.Venue v = venue(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : v.expects.entrySet())
            if (st.user(e.getKey()) != null) out.add(0, Views.likeItem(st, e.getKey(), v.vid, e.getValue(), 2));
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    /** Venues the user wants to go to (or runs). */
    private Object userVenues(Req q) {
        int viewer = q.uid();
        int uid = q.i("uid") > 0 ? q.i("uid") : viewer;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Venue v : st.venues.values())
            if (v.expects.containsKey(uid) || v.owner == uid) out.add(venueItem(st, v, viewer));
        return q.page(out);
    }

    // ---- reports ----

    private Object tipoffReasons(Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] r : Seed.TIPOFF_REASONS) out.add(m("id", Integer.parseInt(r[0]), "title", r[1], "hotsize", 0, "image_url", "", "visit_num", 0, "content_num", 0));
        return out;
    }

    /** type 1 user, 2 post (others stored as sent); remark arrives in the query string. */
    private Object tipoff(Req q) {
        Store.User me = q.me();
        int reason = q.i("reason_id");
        boolean known = false;
        for (String[] r : Seed.TIPOFF_REASONS) if (Integer.parseInt(r[0]) == reason) known = true;
        if (!known) throw Router.fail("请选择举报原因");
        if (q.i("aid") > 0) need(q.i("aid"));
        else if (q.i("uid") > 0) Router.need(st.user(q.i("uid")), "用户");
        else throw Router.fail("举报对象不存在");
        st.tipoffs.add(m("from", me.uid, "type", q.i("type"), "uid", q.i("uid"), "aid", q.i("aid"), "reason_id", reason,
                "remark", q.s("remark", ""), "image_list", q.list("image_list"), "add_time", st.now()));
        return m();
    }
}
