// Stand-in for the app's backend: settle-in, merchant centre, store info, products/SKUs, freight,
// addresses, mall orders (the calls the H5 pages would make), business data computed from orders,
// customers, merchant messages/greetings/settings, income and withdrawals, distribution.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import static backend.Views.m;

final class Shop {
    private final Store st;

    Shop(Store st) {
        this.st = st;
    }

    static final double DEFAULT_DIST_RATIO = 0.1;

    void routes(Router r) {
        // settle-in
        r.on("store/settle/get_apply_info", this::settleInfo);
        r.on("store/settle/apply", this::settleApply);
        r.on("store/settle/contact", this::settleContact);
        r.on("store/settle/get_faq", q -> faq(Seed.SHOP_FAQ));
        // store
        r.on("store/mer/get_store_info", this::storeInfo);
        r.on("store/mer/edit_store_info", this::editStoreInfo);
        r.on("store/mer/get_center_info", this::centerInfo);
        r.on("store/mer/get_faq", q -> faq(Seed.SHOP_FAQ));
        r.on("store/mer/get_finance_faq", q -> faq(Seed.SHOP_FAQ.subList(2, 3)));
        r.on("store/mer/get_greeting", q -> mer(q).greetings);
        r.on("store/mer/edit_greeting", this::editGreeting);
        r.on("store/mer/delete_greeting", this::deleteGreeting);
        r.on("store/mer/get_postage", this::postages);
        r.on("store/mer/edit_postage", this::editPostage);
        r.on("store/mer/get_msg_notice_setting", this::msgSettings);
        r.on("store/mer/set_msg_notice", this::setMsgNotice);
        r.on("store/mer/get_comment_remind_info", this::commentRemind);
        r.on("store/mer/set_comment_remind_info", this::setCommentRemind);
        r.on("store/mer/get_trade_msg", this::tradeMsgs);
        r.on("store/mer/get_official_notice", this::officialNotices);
        r.on("store/mer/get_user_mgmt_list", this::customers);
        r.on("store/mer/get_user_mgmt_tab_num", this::customerTabs);
        r.on("order/forbid", this::forbid);
        // addresses
        r.on("store/mer/address/get_list", this::addresses);
        r.on("store/mer/address/edit", this::editAddress);
        r.on("store/mer/address/del", this::deleteAddress);
        r.on("order/edit_address", this::orderAddress);
        // products
        r.on("product/mer/get_list", this::productList);
        r.on("product/mer/get_tab_num", this::productTabs);
        r.on("product/mer/edit", this::editProduct);
        r.on("product/mer/get_edit_info", q -> productDetail(ownProduct(q)));
        r.on("product/mer/del", q -> setStatus(q, 4));
        r.on("product/mer/revoke", q -> setStatus(q, 3));
        r.on("product/mer/show", q -> setStatus(q, q.i("action") == 1 ? 1 : 3));
        r.on("product/get_recent_visit_history", this::visitHistory);
        r.on("product/visit", this::visitProduct);
        // mall orders
        r.on("order/create", this::createOrder);
        r.on("order/deliver", this::deliver);
        r.on("order/confirm", this::confirm);
        r.on("order/apply_refund", this::applyRefund);
        r.on("order/agree_refund", this::agreeRefund);
        r.on("store/get_refund_appeal_list", this::refundAppeals);
        r.on("store/apply_refund_intervene", this::intervene);
        // money
        r.on("store/mer/get_finance", this::finance);
        r.on("store/mer/get_unsettled_statis", q -> unsettledStatis(mer(q)));
        r.on("store/mer/get_income_expense_statis", this::incomeExpenseStatis);
        r.on("store/mer/get_unsettled_history", this::unsettledHistory);
        r.on("store/mer/get_income_expense_history", this::incomeExpenseHistory);
        r.on("store/mer/withdraw", this::merWithdraw);
        // business data
        r.on("store/biz/get_stats", this::bizStats);
        r.on("store/biz/get_order", this::bizOrders);
        r.on("store/biz/get_product_rank", this::productRank);
        r.on("store/biz/get_customer_region", this::customerRegion);
        // distribution
        r.on("store/distribution/apply", this::distApply);
        r.on("store/distribution/get_apply_info", q -> Router.GSON.toJson(m("apply_status", q.me().distStatus)));
        r.on("store/distribution/get_faq", q -> faq(Seed.DIST_FAQ));
        r.on("store/distribution/get_center_info", this::distCenter);
        r.on("store/distribution/get_product_list", this::distProducts);
        r.on("store/distribution/get_product_stats", this::distProductStats);
        r.on("store/distribution/get_history", q -> distHistory(q.me(), q.i("product_id"), q.i("day"), q.i("type")));
        r.on("store/distribution/get_visitor_origin", q -> origin(q.me().uid, q.i("product_id"), q.i("day")));
        r.on("store/distribution/show_product", this::distShow);
        r.on("store/distribution/get_show_product_list", this::distShowList);
        r.on("store/distribution/get_order_list", this::distOrders);
        r.on("store/distribution/get_finance", this::distFinance);
        r.on("store/distribution/get_record", this::distRecords);
        r.on("store/distribution/get_withdraw_info", this::distWithdrawInfo);
        r.on("store/distribution/withdraw", this::distWithdraw);
    }

    private static List<Map<String, Object>> faq(List<String[]> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] f : list) out.add(m("question", f[0], "answer", f[1], "title", f[0], "content", f[1]));
        return out;
    }

    /** The caller's store, or 403 for non-merchants. */
    private Store.Mer mer(Req q) {
        Store.Mer mer = st.merOf(q.me());
        if (mer == null) throw new Req.Fail(403, "你还不是商家");
        return mer;
    }

    // ---- settle-in ----

    static final Set<String> INT_KEYS = Set.of("apply_status", "business_license_type", "is_paid", "manager_attribution_type", "settle_type", "store_type");
    static final Set<String> LONG_KEYS = Set.of("business_term_end", "business_term_start", "manager_idcard_validity_end",
            "manager_idcard_validity_start", "store_brand_validity_end", "store_brand_validity_start");

    private Object settleInfo(Req q) {
        Store.User me = q.me();
        Store.Settle s = st.settles.get(me.uid);
        Map<String, Object> out = new LinkedHashMap<>();
        if (s != null) {
            for (Map.Entry<String, String> e : s.fields.entrySet()) {
                String k = e.getKey();
                if (INT_KEYS.contains(k)) out.put(k, Req.toInt(e.getValue(), 0));
                else if (LONG_KEYS.contains(k)) out.put(k, (long) Req.toInt(e.getValue(), 0));
                else out.put(k, e.getValue());
            }
            out.put("store_other_cert", s.otherCerts);
        }
        out.put("apply_status", s == null ? 0 : s.applyStatus);
        out.put("is_paid", s == null ? 0 : s.isPaid);
        out.put("fail_reason", "");
        out.putIfAbsent("settle_type", 0);
        out.putIfAbsent("store_other_cert", new ArrayList<>());
        return out;
    }

    /** There is no reviewer here: a complete application passes at once and waits for the fee. */
    private Object settleApply(Req q) {
        Store.User me = q.me();
        if (me.merId != 0) throw Router.fail("你已经是商家");
        Map<String, String> f = q.fieldMap();
        int type = Req.toInt(f.get("settle_type"), 0);
        if (type != 1 && type != 2) throw Router.fail("请选择入驻类型");
        if (f.getOrDefault("store_name", "").trim().isEmpty()) throw Router.fail("请填写店铺名称");
        if (type == 2 && f.getOrDefault("business_name", "").trim().isEmpty()) throw Router.fail("请填写企业名称");
        for (Store.Mer o : st.mers.values())
            if (f.get("store_name").trim().equals(o.info.get("store_name"))) throw Router.fail("店铺名称已被使用");
        Store.Settle s = st.settles.computeIfAbsent(me.uid, k -> new Store.Settle());
        if (s.isPaid == 1) throw Router.fail("已完成入驻");
        s.uid = me.uid;
        s.fields.putAll(f);
        s.otherCerts = q.list("store_other_cert");
        s.applyStatus = 2;
        s.addTime = st.now();
        st.sysMsg(me.uid, "入驻审核通过", "你的店铺「" + f.get("store_name") + "」已通过审核，缴纳入驻费用后即可开店");
        return m();
    }

    private Object settleContact(Req q) {
        Store.User me = q.me();
        Store.Settle s = st.settles.computeIfAbsent(me.uid, k -> new Store.Settle());
        s.uid = me.uid;
        s.fields.putAll(q.fieldMap());
        return m();
    }

    /** Settle fee paid: the store opens. */
    static void settlePaid(Store st, Store.User u) {
        Store.Settle s = st.settles.get(u.uid);
        if (s == null || s.isPaid == 1) return;
        s.isPaid = 1;
        Store.Mer mer = new Store.Mer();
        mer.merId = st.seq("mer");
        mer.owner = u.uid;
        mer.type = Req.toInt(s.fields.get("settle_type"), 1);
        mer.addTime = st.now();
        for (String k : new String[]{"store_name", "store_icon", "store_admin_phone", "store_business_cate_id"})
            if (s.fields.containsKey(k)) mer.info.put(k, s.fields.get(k));
        mer.info.putIfAbsent("store_admin_phone", u.phone);
        mer.info.put("store_account", u.phone);
        st.mers.put(mer.merId, mer);
        u.merId = mer.merId;
        st.sysMsg(u.uid, "开店成功", "你的店铺已开通，快去上架商品吧");
    }

    // ---- store ----

    private Object storeInfo(Req q) {
        Store.Mer mer = mer(q);
        return m("store_status", mer.status, "store_icon", mer.info.getOrDefault("store_icon", ""),
                "store_name", mer.info.getOrDefault("store_name", ""),
                "store_business_cate", mer.info.getOrDefault("store_business_cate", mer.info.getOrDefault("store_business_cate_id", "")),
                "store_admin_phone", mer.info.getOrDefault("store_admin_phone", ""),
                "store_account", mer.info.getOrDefault("store_account", ""), "store_type", mer.type);
    }

    private Object editStoreInfo(Req q) {
        Store.Mer mer = mer(q);
        Map<String, String> f = q.fieldMap();
        String name = f.get("store_name");
        if (name != null && name.trim().isEmpty()) throw Router.fail("店铺名称不能为空");
        mer.info.putAll(f);
        return m();
    }

    private Object centerInfo(Req q) {
        Store.Mer mer = mer(q);
        Store.User me = q.me();
        int today = Views.dayStart(st.now()), yesterday = today - 86400;
        int[] unread = unreadMsgs(st, me);
        int unpaid = 0, unsent = 0, refund = 0, sale = 0, store = 0;
        for (Store.Order o : merOrders(mer)) {
            if (o.status == 0) unpaid++;
            if (o.status == 1) unsent++;
            if (o.status == 4) refund++;
        }
        for (Store.Product p : st.products.values())
            if (p.merId == mer.merId) {
                if (p.status == 1) sale++;
                if (p.status == 3) store++;
            }
        return m("notice_info", "欢迎使用商家中心", "product_info", m("store_num", store, "sale_num", sale),
                "mer_info", m("store_name", mer.info.getOrDefault("store_name", ""), "store_icon", mer.info.getOrDefault("store_icon", ""),
                        "focus_num", st.fansOf(mer.owner).size(), "product_num", sale + store),
                "unread_msg_info", m("receive_msg_num", unread[0] + unread[1], "trade_msg_num", unread[0], "store_msg_num", unread[1]),
                "order_info", m("unpaid_num", unpaid, "ungroup_num", 0, "delivery_unsent_num", unsent, "refund_num", refund),
                "biz_info", m("today_visitor_num", visitors(mer, today, today + 86400).size(),
                        "yesterday_visitor_num", visitors(mer, yesterday, today).size(),
                        "today_order_num", paidIn(mer, today, today + 86400).size(), "yesterday_order_num", paidIn(mer, yesterday, today).size(),
                        "today_trade_complete_cny", sum(paidIn(mer, today, today + 86400)),
                        "yesterday_trade_complete_cny", sum(paidIn(mer, yesterday, today))));
    }

    private Object editGreeting(Req q) {
        Store.Mer mer = mer(q);
        String content = q.s("content", "").trim();
        if (content.isEmpty()) throw Router.fail("请输入欢迎语");
        int id = q.i("greeting_id"), def = q.i("is_default") == 1 ? 1 : 0;
        Map<String, Object> g = null;
        for (Map<String, Object> x : mer.greetings) if ((Integer) x.get("greeting_id") == id) g = x;
        if (g == null) {
            if (id > 0) throw Router.notFound("欢迎语");
            g = m("greeting_id", st.seq("greeting"), "content", content, "is_default", def);
            mer.greetings.add(g);
        }
        g.put("content", content);
        if (def == 1 || mer.greetings.size() == 1) for (Map<String, Object> x : mer.greetings) x.put("is_default", x == g ? 1 : 0);
        return m();
    }

    private Object deleteGreeting(Req q) {
        Store.Mer mer = mer(q);
        if (!mer.greetings.removeIf(x -> (Integer) x.get("greeting_id") == q.i("greeting_id"))) throw Router.notFound("欢迎语");
        return m();
    }

    private static Map<String, Object> postage(Store.Mer mer) {
        return m("postage", mer.postage, "postage_inc", mer.postageInc, "postage_type", mer.postageType);
    }

    /** The four postage types in order (the app reads entries 0-3). */
    private Object postages(Req q) {
        Store.Mer mer = mer(q);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int t = 1; t <= 4; t++) list.add(m("postage", mer.postages[t][0], "postage_inc", mer.postages[t][1], "postage_type", t));
        return list;
    }

    /** postage_type 1 free; 2-4 the shop's templates: flat fee (postage) plus postage_inc per extra item. */
    private Object editPostage(Req q) {
        Store.Mer mer = mer(q);
        int type = Req.toInt(q.s("postage_type"), mer.postageType), fee = Req.toInt(q.s("postage"), mer.postage), inc = Req.toInt(q.s("postage_inc"), mer.postageInc);
        if (type < 1 || type > 4) throw Router.fail("运送方式不存在");
        if (fee < 0 || inc < 0) throw Router.fail("运费不能为负数");
        mer.postageType = type;
        mer.postage = type == 1 ? 0 : fee;
        mer.postageInc = type == 1 ? 0 : inc;
        mer.postages[type] = new int[]{mer.postage, mer.postageInc};
        return postage(mer);
    }

    static final String[][] TRADE_SETTINGS = {{"1", "新订单提醒"}, {"2", "付款提醒"}, {"3", "退款提醒"}};
    static final String[][] STORE_SETTINGS = {{"11", "新粉丝提醒"}, {"12", "晒单提醒"}};

    private Object msgSettings(Req q) {
        Store.Mer mer = mer(q);
        return m("store_setting_list", settingRows(mer, STORE_SETTINGS), "trade_setting_list", settingRows(mer, TRADE_SETTINGS));
    }

    private List<Map<String, Object>> settingRows(Store.Mer mer, String[][] defs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] d : defs) {
            int type = Integer.parseInt(d[0]);
            out.add(m("icon", st.staticUrl("msg/" + type + ".png"), "status", mer.msgSettings.getOrDefault(type, 1), "title", d[1], "type", type));
        }
        return out;
    }

    private Object setMsgNotice(Req q) {
        Store.Mer mer = mer(q);
        int type = q.i("type");
        boolean known = false;
        for (String[] d : TRADE_SETTINGS) known |= Integer.parseInt(d[0]) == type;
        for (String[] d : STORE_SETTINGS) known |= Integer.parseInt(d[0]) == type;
        if (!known) throw Router.fail("未知消息类型");
        mer.msgSettings.put(type, q.i("action") == 1 ? 1 : 0);
        return m();
    }

    static final String[] REMIND_TEMPLATES = {"亲，收到宝贝满意吗？欢迎给个好评哦~", "感谢您的购买，期待您的评价！", "您的评价对我们很重要，期待您的反馈"};

    private Object commentRemind(Req q) {
        Store.Mer mer = mer(q);
        List<Map<String, Object>> templates = new ArrayList<>();
        for (int i = 0; i < REMIND_TEMPLATES.length; i++) templates.add(m("template_id", i + 1, "content", REMIND_TEMPLATES[i]));
        int chosen = mer.commentTemplate;
        return List.of(m("template_id", chosen, "title", "评价提醒", "type", chosen == 0 ? 0 : 1,
                "content", chosen == 0 ? "" : REMIND_TEMPLATES[chosen - 1], "template_list", templates));
    }

    /** type 0 turns the reminder off, otherwise template_id is used. */
    private Object setCommentRemind(Req q) {
        Store.Mer mer = mer(q);
        int t = q.i("template_id");
        if (q.i("type") == 0) t = 0;
        else if (t < 1 || t > REMIND_TEMPLATES.length) throw Router.fail("请选择模板");
        mer.commentTemplate = t;
        return m();
    }

    // ---- merchant messages ----

    private static List<Store.Order> merOrders(Store st, Store.Mer mer) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : st.orders.values()) if (o.merId == mer.merId) out.add(o);
        return out;
    }

    private List<Store.Order> merOrders(Store.Mer mer) {
        return merOrders(st, mer);
    }

    private static int lastEvent(Store.Order o) {
        return Math.max(Math.max(o.addTime, o.payTime), Math.max(o.sendTime, o.finishTime));
    }

    /** type 1 trade (order events), 2 store (new fans, posts showing my products). */
    static List<Map<String, Object>> merMsgs(Store st, Store.User me, int type) {
        Store.Mer mer = st.merOf(me);
        List<Map<String, Object>> out = new ArrayList<>();
        if (mer == null) return out;
        if (type == 1) {
            for (Store.Order o : merOrders(st, mer)) {
                Store.User buyer = st.users.get(o.buyer);
                Store.Product p = st.products.get(o.productId);
                String[] titles = {"新订单待付款", "买家已付款，请尽快发货", "订单已发货", "交易完成", "买家申请退款", "退款完成", "订单已关闭"};
                Map<String, Object> product = m("product_name", p == null ? "" : p.fields.getOrDefault("product_name", ""),
                        "share_url", st.baseUrl + "h5/product/" + o.productId, "product_id", o.productId,
                        "image", p == null || p.slider.isEmpty() ? "" : p.slider.get(0), "price", o.price,
                        "stock", p == null ? 0 : stock(p), "sales", p == null ? 0 : p.sales);
                out.add(m("title", titles[o.status], "text", buyer.nickname + " 订单号 " + o.orderNo, "icon", buyer.avatar,
                        "add_time", lastEvent(o), "aid", 0, "type", 1, "article_type", 0,
                        "order_list", List.of(m("cart_info", m("product_info", product, "sku_name", o.skuName, "price", o.price,
                                "cart_id", o.cartId, "cart_num", o.num), "order_key", o.orderNo))));
            }
        } else {
            for (int fan : st.fansOf(mer.owner)) {
                Store.User u = st.users.get(fan);
                out.add(m("title", "新粉丝", "text", u.nickname + " 关注了你的店铺", "icon", u.avatar,
                        "add_time", st.follows.get(fan).get(mer.owner), "aid", 0, "type", 2, "article_type", 0, "order_list", new ArrayList<>()));
            }
            for (Store.Article a : st.articles.values()) {
                boolean mine = false;
                for (int pid : a.products) {
                    Store.Product p = st.products.get(pid);
                    mine |= p != null && p.merId == mer.merId;
                }
                Store.User u = st.users.get(a.uid);
                if (mine && a.del == 0 && u != null)
                    out.add(m("title", "新的晒单", "text", a.title.isEmpty() ? a.synopsis : a.title, "icon", u.avatar,
                            "add_time", a.addTime, "aid", a.aid, "type", 2, "article_type", a.type, "order_list", new ArrayList<>()));
            }
        }
        out.sort((x, y) -> (Integer) y.get("add_time") - (Integer) x.get("add_time"));
        return out;
    }

    /** {new trade messages, new store messages} since the lists were last read. */
    static int[] unreadMsgs(Store st, Store.User me) {
        int[] out = new int[2];
        for (int t = 1; t <= 2; t++)
            for (Map<String, Object> row : merMsgs(st, me, t))
                if ((Integer) row.get("add_time") > me.readAt.getOrDefault(t == 1 ? "trade" : "store", 0)) out[t - 1]++;
        return out;
    }

    private Object tradeMsgs(Req q) {
        Store.User me = q.me();
        int type = q.i("type", 1) == 2 ? 2 : 1;
        List<Map<String, Object>> rows = merMsgs(st, me, type);
        if (q.page() == 1) me.readAt.put(type == 1 ? "trade" : "store", st.now());
        return q.page(rows, row -> (Integer) row.get("add_time"));
    }

    private Object officialNotices(Req q) {
        int t = st.now();
        List<Map<String, Object>> out = new ArrayList<>();
        String[][] notices = {{"商家入驻须知", "入驻前请仔细阅读平台规则，遵守平台经营规范。"}, {"发货时效说明", "买家付款后请在承诺时间内发货，超时将影响店铺评分。"}};
        for (int i = 0; i < notices.length; i++)
            out.add(m("aid", i + 1, "title", notices[i][0], "add_time", t - (i + 1) * 86400, "content", notices[i][1], "is_new", 0,
                    "avatar", "", "nickname", "官方", "image_url", "", "url", st.baseUrl + "h5/notice/" + (i + 1), "article_type", 0, "uid", 1));
        return q.page(out);
    }

    // ---- customers ----

    /** type 1 buyers, 2 fans, 3 blacklisted (order/forbid). */
    private Object customers(Req q) {
        Store.Mer mer = mer(q);
        int type = q.i("type", 1);
        Map<Integer, Integer> since = new LinkedHashMap<>();
        if (type == 2) for (int f : st.fansOf(mer.owner)) since.put(f, st.follows.get(f).get(mer.owner));
        else if (type == 3) since.putAll(mer.forbidden);
        else for (Store.Order o : merOrders(mer)) if (o.payTime > 0) since.merge(o.buyer, o.payTime, Math::max);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : since.entrySet()) {
            Store.User u = st.user(e.getKey());
            if (u == null) continue;
            Set<Integer> days = new HashSet<>();
            for (Store.ProductVisit v : st.productVisits)
                if (v.uid == u.uid && st.products.containsKey(v.productId) && st.products.get(v.productId).merId == mer.merId)
                    days.add(Views.dayStart(v.time));
            int done = 0;
            for (Store.Order o : merOrders(mer)) if (o.buyer == u.uid && o.status == 3) done++;
            out.add(m("avatar", u.avatar, "uid", u.uid, "nickname", u.nickname, "visit_day", days.size(), "trade_complete_num", done, "add_time", e.getValue()));
        }
        out.sort((x, y) -> (Integer) y.get("add_time") - (Integer) x.get("add_time"));
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    private Object customerTabs(Req q) {
        Store.Mer mer = mer(q);
        Set<Integer> buyers = new HashSet<>();
        for (Store.Order o : merOrders(mer)) if (o.payTime > 0) buyers.add(o.buyer);
        return m("customer_num", buyers.size(), "review_num", 0, "fan_num", st.fansOf(mer.owner).size(), "black_num", mer.forbidden.size(),
                "store_num", 0, "sale_num", 0);
    }

    /** action 1 stops the user from ordering in this store, 0 allows again. */
    private Object forbid(Req q) {
        Store.Mer mer = mer(q);
        Store.User u = Router.need(st.user(q.i("uid")), "用户");
        if (q.i("action", 1) == 1) mer.forbidden.putIfAbsent(u.uid, st.now());
        else mer.forbidden.remove(u.uid);
        return m();
    }

    // ---- addresses ----

    private Map<String, Object> address(Store.Address a) {
        return m("address_id", a.id, "real_name", a.fields.getOrDefault("real_name", ""), "phone", a.fields.getOrDefault("phone", ""),
                "province", a.fields.getOrDefault("province", ""), "city", a.fields.getOrDefault("city", ""),
                "district", a.fields.getOrDefault("district", ""), "detail", a.fields.getOrDefault("detail", ""), "default_type", a.isDefault);
    }

    private Object addresses(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Address a : st.addresses.values()) if (a.uid == me.uid) out.add(a.isDefault == 1 ? 0 : out.size(), address(a));
        return out;
    }

    /** No address_id creates; default_type (1 a buyer's default, 2 a shop's shipping default, 3 its return address) is kept, one address of each. */
    private Object editAddress(Req q) {
        Store.User me = q.me();
        Map<String, String> f = q.fieldMap();
        int id = Req.toInt(f.remove("address_id"), 0);
        Store.Address a;
        if (id > 0) {
            a = st.addresses.get(id);
            if (a == null || a.uid != me.uid) throw Router.notFound("地址");
        } else {
            if (f.getOrDefault("real_name", "").trim().isEmpty()) throw Router.fail("请填写收货人");
            if (f.getOrDefault("phone", "").trim().isEmpty()) throw Router.fail("请填写手机号");
            if (f.getOrDefault("detail", "").trim().isEmpty()) throw Router.fail("请填写详细地址");
            a = new Store.Address();
            a.id = st.seq("address");
            a.uid = me.uid;
            st.addresses.put(a.id, a);
        }
        if (f.containsKey("default_type")) a.isDefault = Req.toInt(f.remove("default_type"), 0);
        a.fields.putAll(f);
        boolean anyDefault = false;
        for (Store.Address o : st.addresses.values()) {
            if (o.uid != me.uid) continue;
            if (a.isDefault != 0 && o != a && o.isDefault == a.isDefault) o.isDefault = 0;
            anyDefault |= o.isDefault != 0;
        }
        if (!anyDefault) a.isDefault = 1;
        return address(a);
    }

    private Object deleteAddress(Req q) {
        Store.User me = q.me();
        Store.Address a = st.addresses.get(q.i("address_id"));
        if (a == null || a.uid != me.uid) throw Router.notFound("地址");
        st.addresses.remove(a.id);
        if (a.isDefault == 1)
            for (Store.Address o : st.addresses.values()) if (o.uid == me.uid) {
                o.isDefault = 1;
                break;
            }
        return m();
    }

    /** Remembers the address the H5 order page picked (type as sent by the page). */
    private Object orderAddress(Req q) {
        Store.User me = q.me();
        Store.Address a = st.addresses.get(Req.toInt(q.s("address_id"), 0));
        if (a == null || a.uid != me.uid) throw Router.notFound("地址");
        st.orderAddress.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).put(q.i("type"), String.valueOf(a.id));
        return m();
    }

    // ---- products ----

    static List<Map<String, Object>> skus(Store.Product p) {
        List<Map<String, Object>> out = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(p.fields.getOrDefault("product_sku", "[]"));
            JsonArray arr = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            for (JsonElement x : arr)
                if (x.isJsonObject()) {
                    Map<String, Object> sku = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> en : x.getAsJsonObject().entrySet()) {
                        JsonElement v = en.getValue();
                        sku.put(en.getKey(), !v.isJsonPrimitive() ? v.toString()
                                : v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsNumber() : v.getAsString());
                    }
                    out.add(sku);
                }
        } catch (RuntimeException ignored) {
            // product_sku is passed through as text; a malformed one just has no SKUs
        }
        return out;
    }

    static double price(Store.Product p) {
        double best = Double.MAX_VALUE;
        for (Map<String, Object> s : skus(p)) {
            try {
                best = Math.min(best, Double.parseDouble(String.valueOf(s.get("price"))));
            } catch (NumberFormatException ignored) {
            }
        }
        if (best != Double.MAX_VALUE) return best;
        try {
            return Double.parseDouble(p.fields.getOrDefault("price", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double skuPrice(Store.Product p, String skuName, boolean group) {
        for (Map<String, Object> s : skus(p))
            if (skuName != null && skuName.equals(s.get("sku_name"))) {
                try {
                    return Double.parseDouble(String.valueOf(s.get(group && s.get("group_price") != null ? "group_price" : "price")));
                } catch (NumberFormatException ignored) {
                }
            }
        return price(p);
    }

    static int stock(Store.Product p) {
        List<Map<String, Object>> skus = skus(p);
        if (skus.isEmpty()) return Req.toInt(p.fields.get("stock"), 0);
        int n = 0;
        for (Map<String, Object> s : skus) n += Req.toInt(String.valueOf(s.get("stock")), 0);
        return n;
    }

    private Map<String, Object> productRow(Store.Product p) {
        return m("product_id", p.productId, "product_name", p.fields.getOrDefault("product_name", ""),
                "image", p.slider.isEmpty() ? "" : p.slider.get(0), "price", price(p), "stock", stock(p), "sales", p.sales);
    }

    Map<String, Object> productDetail(Store.Product p) {
        Store.Mer mer = st.mers.get(p.merId);
        return m("product_id", p.productId, "slider_image", p.slider, "description_image", p.fields.getOrDefault("description_image", ""),
                "product_name", p.fields.getOrDefault("product_name", ""),
                "postage_type", Req.toInt(p.fields.get("postage_type"), mer == null ? 0 : mer.postageType),
                "product_attr", p.fields.getOrDefault("product_attr", ""),
                "delivery_plan_send_hour", Req.toInt(p.fields.get("delivery_plan_send_hour"), 48),
                "business_category_id", p.fields.getOrDefault("business_category_id", ""),
                "product_sku", p.fields.getOrDefault("product_sku", "[]"),
                "postage", Req.toInt(p.fields.get("postage"), mer == null ? 0 : mer.postage),
                "postage_inc", Req.toInt(p.fields.get("postage_inc"), mer == null ? 0 : mer.postageInc));
    }

    private Store.Product ownProduct(Req q) {
        Store.Mer mer = mer(q);
        Store.Product p = st.products.get(q.i("product_id"));
        if (p == null || p.merId != mer.merId || p.status == 4) throw Router.notFound("商品");
        return p;
    }

    /** type 1 on sale, 2 in review, 3 in the warehouse (off the shelf). */
    private Object productList(Req q) {
        Store.Mer mer = mer(q);
        int type = q.i("type", 1);
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : st.products.values()) if (p.merId == mer.merId && p.status == type) list.add(0, p);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Product p : q.page(list, p -> p.addTime)) out.add(productRow(p));
        return out;
    }

    private Object productTabs(Req q) {
        Store.Mer mer = mer(q);
        int[] n = new int[5];
        for (Store.Product p : st.products.values()) if (p.merId == mer.merId) n[p.status]++;
        return m("customer_num", 0, "review_num", n[2], "fan_num", 0, "black_num", 0, "store_num", n[3], "sale_num", n[1]);
    }

    /**
     * FieldMap + slider_image[]; no product_id creates. There is no reviewer: a submitted product (action 2) goes on sale,
     * one only saved for preview (action 1) waits in the review tab, where the shop can edit it, until it is submitted.
     */
    private Object editProduct(Req q) {
        Store.Mer mer = mer(q);
        Map<String, String> f = q.fieldMap();
        int id = Req.toInt(f.remove("product_id"), 0);
        Store.Product p;
        if (id > 0) {
            p = st.products.get(id);
            if (p == null || p.merId != mer.merId || p.status == 4) throw Router.notFound("商品");
        } else {
            if (f.getOrDefault("product_name", "").trim().isEmpty()) throw Router.fail("请填写商品名称");
            p = new Store.Product();
            p.productId = st.seq("product");
            p.merId = mer.merId;
            p.addTime = st.now();
            st.products.put(p.productId, p);
        }
        p.fields.putAll(f);
        if (id == 0 && "1".equals(f.get("action"))) p.status = 2;
        else if (p.status == 2 && "2".equals(f.get("action"))) p.status = 1;
        List<String> slider = q.list("slider_image");
        if (!slider.isEmpty()) p.slider = slider;
        if (p.slider.isEmpty()) {
            if (id == 0) st.products.remove(p.productId);
            throw Router.fail("请上传商品主图");
        }
        return productDetail(p);
    }

    private Object setStatus(Req q, int status) {
        Store.Product p = ownProduct(q);
        if (status == 3 && p.status == 4) throw Router.notFound("商品");
        if (status == 1 && stock(p) <= 0 && !skus(p).isEmpty()) throw Router.fail("库存不足，无法上架");
        p.status = status;
        return m();
    }

    /** A product page visit (called by the H5 pages): share_uid credits a distributor, origin 1-6. */
    private Object visitProduct(Req q) {
        Store.Product p = Router.need(st.products.get(q.i("product_id")), "商品");
        Store.ProductVisit v = new Store.ProductVisit();
        v.uid = q.uid();
        v.productId = p.productId;
        v.time = st.now();
        v.shareUid = q.i("share_uid");
        v.origin = q.i("origin", 6);
        st.productVisits.add(v);
        return productDetail(p);
    }

    private Object visitHistory(Req q) {
        Store.User me = q.me();
        Map<Integer, Integer> latest = new LinkedHashMap<>();
        // visits come in time order: each product moves to the end on its last visit, newest last
        for (Store.ProductVisit v : st.productVisits)
            if (v.uid == me.uid) {
                latest.remove(v.productId);
                latest.put(v.productId, v.time);
            }
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(latest.entrySet());
        java.util.Collections.reverse(list);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : list) {
            Store.Product p = st.products.get(e.getKey());
            if (p == null || p.status == 4) continue;
            Map<String, Object> row = productRow(p);
            row.put("mer_id", p.merId);
            row.put("visit_date", Views.dayStart(e.getValue()));  // the visit's day, Unix seconds (rows group by it)
            row.put("add_time", e.getValue());
            out.add(row);
        }
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    // ---- mall orders ----

    private Store.Order order(Req q) {
        return Router.need(st.orders.get(q.s("order_no", q.s("order_key", ""))), "订单");
    }

    /** product_id, cart_num, sku_name, address_id, share_uid (distributor), is_group. Unpaid until paid via pay/get_sign. */
    private Object createOrder(Req q) {
        Store.User me = q.me();
        Store.Product p = st.products.get(q.i("product_id"));
        if (p == null || p.status != 1) throw Router.fail("商品已下架");
        Store.Mer mer = st.mers.get(p.merId);
        if (mer.owner == me.uid) throw Router.fail("不能购买自己店铺的商品");
        if (mer.forbidden.containsKey(me.uid)) throw new Req.Fail(403, "商家已限制你下单");
        int num = Math.max(1, q.i("cart_num", 1));
        if (stock(p) < num) throw Router.fail("库存不足");
        Store.Address a = st.addresses.get(q.i("address_id"));
        if (a == null || a.uid != me.uid) throw Router.fail("请选择收货地址");
        Store.Order o = new Store.Order();
        o.orderNo = "O" + st.now() + String.format("%04d", st.seq("order"));
        o.buyer = me.uid;
        o.merId = p.merId;
        o.productId = p.productId;
        o.cartId = st.seq("cart");
        o.num = num;
        o.group = q.i("is_group") == 1 ? 1 : 0;
        o.skuName = q.s("sku_name", skus(p).isEmpty() ? "默认" : String.valueOf(skus(p).get(0).get("sku_name")));
        o.price = skuPrice(p, o.skuName, o.group == 1);
        int postageType = Req.toInt(p.fields.get("postage_type"), mer.postageType);
        o.postage = postageType == 0 ? 0 : Req.toInt(p.fields.get("postage"), mer.postage) + (num - 1) * Req.toInt(p.fields.get("postage_inc"), mer.postageInc);
        o.payPrice = Views.round2(o.price * num + o.postage);
        o.addressId = a.id;
        o.region = a.fields.getOrDefault("province", "未知");
        Store.User dist = st.user(q.i("share_uid"));
        if (dist != null && dist.distStatus == 2 && dist != me) {
            o.distributor = dist.uid;
            o.distGain = Views.round2(o.price * num * distRatio(p));
        }
        o.addTime = st.now();
        st.orders.put(o.orderNo, o);
        return m("order_no", o.orderNo, "pay_price", o.payPrice, "postage", o.postage);
    }

    static double distRatio(Store.Product p) {
        try {
            return Double.parseDouble(p.fields.getOrDefault("distribution_ratio", String.valueOf(DEFAULT_DIST_RATIO)));
        } catch (NumberFormatException e) {
            return DEFAULT_DIST_RATIO;
        }
    }

    /** Paid: stock and sales move. */
    static void orderPaid(Store st, Store.Order o) {
        if (o == null || o.status != 0) return;
        o.status = 1;
        o.payTime = st.now();
        Store.Product p = st.products.get(o.productId);
        if (p == null) return;
        p.sales += o.num;
        List<Map<String, Object>> skus = skus(p);
        if (skus.isEmpty()) {
            p.fields.put("stock", String.valueOf(Math.max(0, Req.toInt(p.fields.get("stock"), 0) - o.num)));
        } else {
            for (Map<String, Object> s : skus)
                if (o.skuName.equals(s.get("sku_name"))) s.put("stock", Math.max(0, Req.toInt(String.valueOf(s.get("stock")), 0) - o.num));
            p.fields.put("product_sku", Router.GSON.toJson(skus));
        }
    }

    private Object deliver(Req q) {
        Store.Mer mer = mer(q);
        Store.Order o = order(q);
        if (o.merId != mer.merId) throw Router.notFound("订单");
        if (o.status != 1) throw Router.fail("订单当前不能发货");
        o.status = 2;
        o.sendTime = st.now();
        return m();
    }

    /** Buyer confirms: the sale settles for the store and the distributor gets the commission. */
    private Object confirm(Req q) {
        Store.User me = q.me();
        Store.Order o = order(q);
        if (o.buyer != me.uid) throw Router.notFound("订单");
        if (o.status != 2) throw Router.fail("订单当前不能确认收货");
        o.status = 3;
        o.finishTime = st.now();
        return m();
    }

    private Object applyRefund(Req q) {
        Store.User me = q.me();
        Store.Order o = order(q);
        if (o.buyer != me.uid) throw Router.notFound("订单");
        if (o.status == 0) {
            o.status = 6;
            return m();
        }
        if (o.status != 1 && o.status != 2) throw Router.fail("订单当前不能退款");
        o.status = 4;
        o.finishTime = st.now();
        return m();
    }

    private Object agreeRefund(Req q) {
        Store.Mer mer = mer(q);
        Store.Order o = order(q);
        if (o.merId != mer.merId || o.status != 4) throw Router.fail("没有待处理的退款");
        o.status = 5;
        o.finishTime = st.now();
        return m();
    }

    private Map<String, Object> cartInfo(Store.Order o) {
        Store.Product p = st.products.get(o.productId);
        return m("cart_id", o.cartId, "cart_num", o.num, "price", o.price,
                "product_info", m("image", p == null || p.slider.isEmpty() ? "" : p.slider.get(0), "product_id", o.productId,
                        "product_name", p == null ? "" : p.fields.getOrDefault("product_name", "")));
    }

    /** The caller's refunds in progress (as buyer). */
    private Object refundAppeals(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Order o : st.orders.values())
            if (o.buyer == me.uid && o.status == 4) out.add(0, m("cart_info", cartInfo(o), "is_intervened", o.intervened, "order_key", o.orderNo));
        return out;
    }

    private Object intervene(Req q) {
        Store.User me = q.me();
        Store.Order o = order(q);
        if (o.buyer != me.uid || (q.i("cart_id") > 0 && q.i("cart_id") != o.cartId)) throw Router.notFound("订单");
        if (o.status != 4) throw Router.fail("订单不在退款中");
        if (o.intervened == 1) throw Router.fail("已申请平台介入");
        o.intervened = 1;
        return m();
    }

    // ---- store money ----

    private static boolean paid(Store.Order o) {
        return o.payTime > 0 && o.status != 5 && o.status != 6;
    }

    private List<Store.Order> paidIn(Store.Mer mer, int from, int to) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : merOrders(mer)) if (paid(o) && o.payTime >= from && o.payTime < to) out.add(o);
        return out;
    }

    private static double sum(List<Store.Order> list) {
        double s = 0;
        for (Store.Order o : list) s += o.payPrice;
        return Views.round2(s);
    }

    private static double merIncome(Store.Order o) {
        return Views.round2(o.payPrice - o.distGain);
    }

    private double settled(Store.Mer mer) {
        double s = 0;
        for (Store.Order o : merOrders(mer)) if (o.status == 3) s += merIncome(o);
        for (Store.Withdraw w : st.withdraws) if ("mer".equals(w.kind) && w.uid == mer.owner) s -= w.cny;
        return Views.round2(s);
    }

    private Object finance(Req q) {
        Store.Mer mer = mer(q);
        Store.User owner = st.users.get(mer.owner);
        int today = Views.dayStart(st.now());
        double total = 0, todayIncome = 0, unsettled = 0;
        for (Store.Order o : merOrders(mer)) {
            if (o.status == 3) {
                total += merIncome(o);
                if (o.finishTime >= today) todayIncome += merIncome(o);
            }
            if (o.status == 1 || o.status == 2) unsettled += merIncome(o);
        }
        // the corporate account, as store/mer/withdraw type 2 asks for it; none until the shop gives one
        return m("business_account", mer.info.getOrDefault("business_account", ""),
                "business_bank", mer.info.getOrDefault("business_bank", ""),
                "business_real_name", mer.info.getOrDefault("business_real_name", owner.apayName),
                "settled_cny", settled(mer), "today_income", Views.round2(todayIncome), "total_income", Views.round2(total),
                "unsettled_cny", Views.round2(unsettled));
    }

    private Map<String, Object> unsettledStatis(Store.Mer mer) {
        double sent = 0, unsent = 0, income = 0, expense = 0;
        for (Store.Order o : merOrders(mer)) {
            if (o.status == 1) unsent += merIncome(o);
            if (o.status == 2) sent += merIncome(o);
            if (o.status == 3) income += merIncome(o);
        }
        for (Store.Withdraw w : st.withdraws) if ("mer".equals(w.kind) && w.uid == mer.owner) expense += w.cny;
        return m("add_time", st.now(), "cny", Views.round2(sent + unsent), "delivery_sent_cny", Views.round2(sent),
                "delivery_unsent_cny", Views.round2(unsent), "expense", Views.round2(expense), "income", Views.round2(income),
                "title", "待结算", "ungroup_cny", 0.0);
    }

    private Object incomeExpenseStatis(Req q) {
        Map<String, Object> s = unsettledStatis(mer(q));
        s.put("title", "收支统计");
        s.put("cny", Views.round2((Double) s.get("income") - (Double) s.get("expense")));
        return s;
    }

    private Map<String, Object> historyRow(String no, String title, int time, double cny, int productId) {
        Store.Product p = st.products.get(productId);
        return m("add_time", time, "no", no, "title", title,
                "product_info", m("image", p == null || p.slider.isEmpty() ? "" : p.slider.get(0), "product_id", productId), "cny", cny);
    }

    private Object unsettledHistory(Req q) {
        Store.Mer mer = mer(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Order o : merOrders(mer))
            if (o.status == 1 || o.status == 2) out.add(0, historyRow(o.orderNo, o.status == 1 ? "待发货" : "已发货", o.payTime, merIncome(o), o.productId));
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    /** type 1 income (settled sales), 2 expense (withdrawals), else both; query_date = month start. */
    private Object incomeExpenseHistory(Req q) {
        Store.Mer mer = mer(q);
        int type = q.i("type");
        int[] p = q.i("query_date") > 0 ? Views.period(q.i("query_date"), false) : new int[]{Integer.MIN_VALUE, Integer.MAX_VALUE};
        List<Map<String, Object>> out = new ArrayList<>();
        if (type != 2)
            for (Store.Order o : merOrders(mer))
                if (o.status == 3 && o.finishTime >= p[0] && o.finishTime < p[1]) out.add(historyRow(o.orderNo, "订单收入", o.finishTime, merIncome(o), o.productId));
        if (type != 1)
            for (Store.Withdraw w : st.withdraws)
                if ("mer".equals(w.kind) && w.uid == mer.owner && w.time >= p[0] && w.time < p[1])
                    out.add(historyRow("W" + w.id, w.type == 2 ? "提现到对公账户" : "提现到支付宝", w.time, -w.cny, 0));
        out.sort((x, y) -> (Integer) y.get("add_time") - (Integer) x.get("add_time"));
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    /** type 1 Alipay (bound on the user), 2 corporate account (business_account in the store info). */
    private Object merWithdraw(Req q) {
        Store.Mer mer = mer(q);
        Store.User me = q.me();
        double cny;
        try {
            cny = Double.parseDouble(q.s("cny", "0"));
        } catch (NumberFormatException e) {
            throw Router.fail("金额错误");
        }
        int type = q.i("type", 1);
        if (cny <= 0) throw Router.fail("请输入提现金额");
        if (type == 1 && me.apayAccount.isEmpty()) throw Router.fail("请先绑定支付宝账号");
        if (type == 2 && mer.info.getOrDefault("business_account", "").isEmpty()) throw Router.fail("请先填写对公账户");
        if (cny > settled(mer)) throw Router.fail("可提现金额不足");
        addWithdraw(me, "mer", cny, type);
        return m();
    }

    private void addWithdraw(Store.User u, String kind, double cny, int type) {
        Store.Withdraw w = new Store.Withdraw();
        w.id = st.seq("withdraw");
        w.uid = u.uid;
        w.time = st.now();
        w.cny = Views.round2(cny);
        w.kind = kind;
        w.type = type;
        st.withdraws.add(w);
    }

    // ---- business data ----

    /** [start, end) from query_start_time/query_end_time, or from date_type (1 today, 2 yesterday, 3 seven days, else thirty days). */
    private int[] range(Req q) {
        int s = q.i("query_start_time"), e = q.i("query_end_time");
        if (s > 0) return new int[]{s, e > s ? e : s + 86400};
        int today = Views.dayStart(st.now());
        switch (q.i("date_type")) {
            case 1: return new int[]{today, today + 86400};
            case 2: return new int[]{today - 86400, today};
            case 3: return new int[]{today - 6 * 86400, today + 86400};
            default: return new int[]{today - 29 * 86400, today + 86400};
        }
    }

    private Set<Integer> visitors(Store.Mer mer, int from, int to) {
        Set<Integer> out = new HashSet<>();
        for (Store.ProductVisit v : st.productVisits) {
            Store.Product p = st.products.get(v.productId);
            if (p != null && p.merId == mer.merId && v.time >= from && v.time < to) out.add(v.uid);
        }
        return out;
    }

    private Object bizStats(Req q) {
        Store.Mer mer = mer(q);
        int[] r = range(q);
        int visits = 0, shares = 0;
        for (Store.ProductVisit v : st.productVisits) {
            Store.Product p = st.products.get(v.productId);
            if (p != null && p.merId == mer.merId && v.time >= r[0] && v.time < r[1]) visits++;
        }
        for (Map<String, Object> s : st.shares) {
            Store.Product p = st.products.get((Integer) s.get("id"));
            int t = (Integer) s.get("add_time");
            if ((Integer) s.get("type") == 2 && p != null && p.merId == mer.merId && t >= r[0] && t < r[1]) shares++;
        }
        List<Store.Order> orders = paidIn(mer, r[0], r[1]);
        double postage = 0, groupCny = 0, normalCny = 0;
        int sent = 0, groupNum = 0, normalNum = 0, sold = 0;
        Set<Integer> customers = new HashSet<>(), groupCustomers = new HashSet<>(), normalCustomers = new HashSet<>();
        for (Store.Order o : orders) {
            postage += o.postage;
            if (o.sendTime > 0) sent++;
            sold += o.num;
            customers.add(o.buyer);
            if (o.group == 1) {
                groupNum++;
                groupCny += o.payPrice;
                groupCustomers.add(o.buyer);
            } else {
                normalNum++;
                normalCny += o.payPrice;
                normalCustomers.add(o.buyer);
            }
        }
        double total = sum(orders);
        int all = 0;
        for (Store.Order o : merOrders(mer)) if (o.addTime >= r[0] && o.addTime < r[1]) all++;
        return m("store_delivery_send_biz_info", m("total_postage", Views.money(postage), "sent_order_num", sent),
                "store_order_biz_info", m("group_order_num", groupNum, "group_customer_num", groupCustomers.size(),
                        "group_trade_complete_cny", Views.money(groupCny), "normal_order_num", normalNum,
                        "normal_customer_num", normalCustomers.size(), "normal_trade_complete_cny", Views.money(normalCny)),
                "store_other_biz_info", m("sms_send_num", 0, "sms_send_target_num", 0, "commented_order_num", 0),
                "store_sale_biz_info", m("price_per_customer", Views.money(customers.isEmpty() ? 0 : total / customers.size()),
                        "order_num", all, "trade_complete_customer_num", customers.size(),
                        "price_per_order", Views.money(orders.isEmpty() ? 0 : total / orders.size()),
                        "trade_complete_cny", Views.money(total), "sold_product_num", sold),
                "store_traffic_biz_info", m("share_num", shares, "visit_num", visits, "visitor_num", visitors(mer, r[0], r[1]).size()));
    }

    /** Paid orders per day of the range (per month when it spans more than 62 days). */
    private Object bizOrders(Req q) {
        Store.Mer mer = mer(q);
        int[] r = range(q);
        boolean byMonth = r[1] - r[0] > 62 * 86400;
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(byMonth ? "yyyy-MM" : "MM-dd");
        Map<String, double[]> buckets = new LinkedHashMap<>();
        for (int t = r[0]; t < r[1]; t = byMonth ? Views.period(t, false)[1] : t + 86400)
            buckets.put(fmt.format(new java.util.Date(t * 1000L)), new double[2]);
        double total = 0;
        int num = 0;
        for (Store.Order o : paidIn(mer, r[0], r[1])) {
            double[] b = buckets.computeIfAbsent(fmt.format(new java.util.Date(o.payTime * 1000L)), k -> new double[2]);
            b[0] += o.payPrice;
            b[1]++;
            total += o.payPrice;
            num++;
        }
        List<Map<String, Object>> details = new ArrayList<>();
        List<String> xs = new ArrayList<>();
        List<Double> prices = new ArrayList<>();
        List<Integer> nums = new ArrayList<>();
        for (Map.Entry<String, double[]> e : buckets.entrySet()) {
            details.add(m("title", e.getKey(), "price", Views.round2(e.getValue()[0]), "num", (int) e.getValue()[1]));
            xs.add(e.getKey());
            prices.add(Views.round2(e.getValue()[0]));
            nums.add((int) e.getValue()[1]);
        }
        return m("total_price", Views.round2(total), "totla_num", num, "details", details, "graph_x", xs, "graph_y_price", prices, "graph_y_num", nums);
    }

    /** sort types: 1 descending, 2 ascending, 0 unsorted; price sort wins when both are set. */
    private static <T> void sortBy(List<T> list, int priceSort, int numSort, java.util.function.ToDoubleFunction<T> price, java.util.function.ToDoubleFunction<T> num) {
        if (priceSort == 1 || priceSort == 2) list.sort(priceSort == 1 ? Comparator.comparingDouble(price).reversed() : Comparator.comparingDouble(price));
        else if (numSort == 1 || numSort == 2) list.sort(numSort == 1 ? Comparator.comparingDouble(num).reversed() : Comparator.comparingDouble(num));
    }

    private Object productRank(Req q) {
        Store.Mer mer = mer(q);
        int[] r = range(q);
        Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Store.Order o : paidIn(mer, r[0], r[1])) {
            Store.Product p = st.products.get(o.productId);
            Map<String, Object> row = rows.computeIfAbsent(o.productId, k -> m("image", p == null || p.slider.isEmpty() ? "" : p.slider.get(0),
                    "product_name", p == null ? "" : p.fields.getOrDefault("product_name", ""), "product_id", o.productId,
                    "price", p == null ? 0.0 : price(p), "trade_complete_num", 0, "trade_complete_cny", 0.0,
                    "group_trade_complete_cny", 0.0, "normal_trade_complete_cny", 0.0, "group_order_num", 0, "normal_order_num", 0));
            row.put("trade_complete_num", (Integer) row.get("trade_complete_num") + o.num);
            row.put("trade_complete_cny", Views.round2((Double) row.get("trade_complete_cny") + o.payPrice));
            String g = o.group == 1 ? "group" : "normal";
            row.put(g + "_trade_complete_cny", Views.round2((Double) row.get(g + "_trade_complete_cny") + o.payPrice));
            row.put(g + "_order_num", (Integer) row.get(g + "_order_num") + 1);
        }
        List<Map<String, Object>> details = new ArrayList<>(rows.values());
        sortBy(details, q.i("price_sort_type"), q.i("order_num_sort_type"), x -> (Double) x.get("trade_complete_cny"),
                x -> (Integer) x.get("trade_complete_num"));
        List<String> xs = new ArrayList<>();
        List<Double> prices = new ArrayList<>();
        List<Integer> nums = new ArrayList<>();
        for (Map<String, Object> d : details) {
            xs.add((String) d.get("product_name"));
            prices.add((Double) d.get("trade_complete_cny"));
            nums.add((Integer) d.get("trade_complete_num"));
        }
        return m("details", details, "graph_x", xs, "graph_y_price", prices, "graph_y_num", nums);
    }

    static final String[] COLORS = {"#FF6B6B", "#FFA94D", "#FFD43B", "#69DB7C", "#4DABF7", "#9775FA", "#ADB5BD"};

    /** Paid orders grouped by the province of the delivery address. */
    private Object customerRegion(Req q) {
        Store.Mer mer = mer(q);
        int[] r = range(q);
        Map<String, double[]> regions = new LinkedHashMap<>();
        Map<String, Set<Integer>> buyers = new LinkedHashMap<>();
        Set<Integer> allBuyers = new HashSet<>();
        for (Store.Order o : paidIn(mer, r[0], r[1])) {
            double[] v = regions.computeIfAbsent(o.region, k -> new double[2]);
            v[0] += o.payPrice;
            v[1] += o.num;
            buyers.computeIfAbsent(o.region, k -> new LinkedHashSet<>()).add(o.buyer);
            allBuyers.add(o.buyer);
        }
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map.Entry<String, double[]> e : regions.entrySet()) {
            int customers = buyers.get(e.getKey()).size();
            details.add(m("title", e.getKey(), "rank", 0, "price", Views.round2(e.getValue()[0]), "trade_complete_num", (int) e.getValue()[1],
                    "customer_num", customers, "customer_num_ratio", Views.round2(customers / (double) allBuyers.size()), "color", ""));
        }
        int cs = q.i("customer_num_sort_type");
        if (cs == 1 || cs == 2) details.sort(Comparator.comparingInt((Map<String, Object> x) -> (Integer) x.get("customer_num") * (cs == 1 ? -1 : 1)));
        else sortBy(details, q.i("price_sort_type"), q.i("order_num_sort_type"), x -> (Double) x.get("price"), x -> (Integer) x.get("trade_complete_num"));
        for (int i = 0; i < details.size(); i++) {
            details.get(i).put("rank", i + 1);
            details.get(i).put("color", COLORS[Math.min(i, COLORS.length - 1)]);
        }
        return m("details", details);
    }

    // ---- distribution ----

    /** Needs real-name verification; there is no reviewer, so it passes at once. */
    private Object distApply(Req q) {
        Store.User me = q.me();
        if (me.distStatus == 2) throw Router.fail("你已经是分销员");
        if (me.verified != 1 && me.realnessStatus != 2) throw Router.fail("请先完成实名认证");
        me.distStatus = 2;
        st.sysMsg(me.uid, "分销申请通过", "你已成为分销员，快去挑选商品分享吧");
        return m();
    }

    private Store.User distributor(Req q) {
        Store.User me = q.me();
        if (me.distStatus != 2) throw new Req.Fail(403, "你还不是分销员");
        return me;
    }

    private List<Store.Order> distOrders(int uid) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : st.orders.values()) if (o.distributor == uid && o.payTime > 0) out.add(0, o);
        return out;
    }

    /** Commission counts once the buyer confirmed (order finished). */
    private double distIncome(int uid, int from, int to) {
        double s = 0;
        for (Store.Order o : distOrders(uid)) if (o.status == 3 && o.finishTime >= from && o.finishTime < to) s += o.distGain;
        return Views.round2(s);
    }

    private double distWithdrawable(int uid) {
        double s = distIncome(uid, Integer.MIN_VALUE, Integer.MAX_VALUE);
        for (Store.Withdraw w : st.withdraws) if ("dist".equals(w.kind) && w.uid == uid) s -= w.cny;
        return Views.round2(s);
    }

    /** {visits, distinct visitors} of my shared links in [from, to), for one product or all (pid 0). */
    private int[] distTraffic(int uid, int pid, int from, int to) {
        int visits = 0;
        Set<Integer> who = new HashSet<>();
        for (Store.ProductVisit v : st.productVisits)
            if (v.shareUid == uid && (pid == 0 || v.productId == pid) && v.time >= from && v.time < to) {
                visits++;
                who.add(v.uid);
            }
        return new int[]{visits, who.size()};
    }

    private int distOrderNum(int uid, int pid, int from, int to) {
        int n = 0;
        for (Store.Order o : distOrders(uid)) if ((pid == 0 || o.productId == pid) && o.payTime >= from && o.payTime < to) n++;
        return n;
    }

    private Object distCenter(Req q) {
        Store.User me = distributor(q);
        int today = Views.dayStart(st.now()), y = today - 86400, end = today + 86400;
        int[] t = distTraffic(me.uid, 0, today, end), yt = distTraffic(me.uid, 0, y, today);
        int unsent = 0, sent = 0, done = 0;
        for (Store.Order o : distOrders(me.uid)) {
            if (o.status == 1) unsent++;
            if (o.status == 2) sent++;
            if (o.status == 3) done++;
        }
        return m("distribution_today_income", distIncome(me.uid, today, end), "distribution_yesterday_order_num", distOrderNum(me.uid, 0, y, today),
                "distribution_today_order_num", distOrderNum(me.uid, 0, today, end), "distribution_today_visit_num", t[0],
                "distribution_yesterday_visit_num", yt[0], "distribution_today_visitor_num", t[1], "distribution_yesterday_visitor_num", yt[1],
                "distribution_total_income", distIncome(me.uid, Integer.MIN_VALUE, Integer.MAX_VALUE),
                "delivery_unsent_num", unsent, "delivery_sent_num", sent, "order_complete_num", done);
    }

    private Map<String, Object> distProductRow(Store.User me, Store.Product p) {
        int[] all = distTraffic(me.uid, p.productId, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return m("distribution_gain", Views.round2(price(p) * distRatio(p)), "image", p.slider.isEmpty() ? "" : p.slider.get(0),
                "is_show", st.distShow.getOrDefault(me.uid, Set.of()).contains(p.productId) ? 1 : 0, "price", price(p),
                "product_id", p.productId, "product_name", p.fields.getOrDefault("product_name", ""),
                "total_order_num", distOrderNum(me.uid, p.productId, Integer.MIN_VALUE, Integer.MAX_VALUE),
                "total_visit_num", all[0], "total_visitor_num", all[1]);
    }

    private Object distProducts(Req q) {
        Store.User me = distributor(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Product p : st.products.values()) if (p.status == 1) out.add(0, distProductRow(me, p));
        return q.page(out);
    }

    private Object distProductStats(Req q) {
        Store.User me = distributor(q);
        // product_id 0: all goods (the data overview), with no product_info
        int pid = q.i("product_id");
        Store.Product p = pid == 0 ? null : Router.need(st.products.get(pid), "商品");
        int today = Views.dayStart(st.now()), y = today - 86400, end = today + 86400;
        int[] t = distTraffic(me.uid, pid, today, end), yt = distTraffic(me.uid, pid, y, today);
        return m("distribution_today_order_num", distOrderNum(me.uid, pid, today, end),
                "distribution_today_visit_num", t[0], "distribution_today_visitor_num", t[1],
                "distribution_yesterday_order_num", distOrderNum(me.uid, pid, y, today),
                "distribution_yesterday_visit_num", yt[0], "distribution_yesterday_visitor_num", yt[1],
                "product_info", p == null ? null : distProductRow(me, p), "origin", origin(me.uid, pid, 7),
                "history", distHistory(me, pid, 7, 1));
    }

    /** Last `day` days (default 7); type 1 visitors, 2 visits, 3 orders for the graph; rates against the period before. */
    private Map<String, Object> distHistory(Store.User me, int pid, int day, int type) {
        int days = day <= 0 ? 7 : Math.min(day, 90);
        int end = Views.dayStart(st.now()) + 86400, start = end - days * 86400;
        List<String> xs = new ArrayList<>();
        List<Integer> ys = new ArrayList<>();
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("MM-dd");
        for (int t = start; t < end; t += 86400) {
            xs.add(fmt.format(new java.util.Date(t * 1000L)));
            int[] tr = distTraffic(me.uid, pid, t, t + 86400);
            ys.add(type == 3 ? distOrderNum(me.uid, pid, t, t + 86400) : type == 2 ? tr[0] : tr[1]);
        }
        int[] now = distTraffic(me.uid, pid, start, end), before = distTraffic(me.uid, pid, start - days * 86400, start);
        int orders = distOrderNum(me.uid, pid, start, end), ordersBefore = distOrderNum(me.uid, pid, start - days * 86400, start);
        return m("graph_x", xs, "graph_y", ys, "distribution_visitor_num", now[1], "distribution_visitor_inc_rate", rate(now[1], before[1]),
                "distribution_visit_num", now[0], "distribution_visit_inc_rate", rate(now[0], before[0]),
                "distribution_order_num", orders, "distribution_order_inc_rate", rate(orders, ordersBefore));
    }

    private static double rate(int now, int before) {
        return before == 0 ? (now == 0 ? 0.0 : 1.0) : Views.round2((now - before) / (double) before);
    }

    /** Share of my link visits by origin: 1 WeChat, 2 post page, 3 chat, 4 my showcase, 5 profile, else other. */
    private Map<String, Object> origin(int uid, int pid, int day) {
        int days = day <= 0 ? 7 : day, from = Views.dayStart(st.now()) + 86400 - days * 86400;
        int[] n = new int[7];
        int total = 0;
        for (Store.ProductVisit v : st.productVisits)
            if (v.shareUid == uid && (pid == 0 || v.productId == pid) && v.time >= from) {
                n[v.origin >= 1 && v.origin <= 5 ? v.origin : 6]++;
                total++;
            }
        double t = Math.max(1, total);
        return m("origin_wechat_ratio", Views.round2(n[1] / t), "origin_article_page_ratio", Views.round2(n[2] / t),
                "origin_chat_page_ratio", Views.round2(n[3] / t), "origin_dist_show_ratio", Views.round2(n[4] / t),
                "origin_user_ratio", Views.round2(n[5] / t), "origin_other_ratio", Views.round2(n[6] / t));
    }

    private Object distShow(Req q) {
        Store.User me = distributor(q);
        Store.Product p = st.products.get(q.i("product_id"));
        if (p == null || p.status != 1) throw Router.notFound("商品");
        Set<Integer> shown = st.distShow.computeIfAbsent(me.uid, k -> new LinkedHashSet<>());
        if (q.i("is_show", 1) == 1) shown.add(p.productId);
        else shown.remove(p.productId);
        return m();
    }

    private Object distShowList(Req q) {
        int uid = q.i("uid") > 0 ? q.i("uid") : q.uid();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int pid : st.distShow.getOrDefault(uid, Set.of())) {
            Store.Product p = st.products.get(pid);
            if (p == null || p.status != 1) continue;
            Map<String, Object> row = productRow(p);
            row.put("mer_id", p.merId);
            row.put("visit_date", 0);  // a showcase row has no visit day
            out.add(0, row);
        }
        return q.page(out);
    }

    /** type 0 all, 1 to send, 2 sent, 3 finished, 4 refund. */
    private Object distOrders(Req q) {
        Store.User me = distributor(q);
        int type = q.i("type");
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : distOrders(me.uid))
            if (type == 0 || o.status == type || (type == 4 && o.status == 5)) list.add(o);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Order o : q.page(list, o -> o.payTime)) {
            Store.Mer mer = st.mers.get(o.merId);
            Map<String, Object> cart = cartInfo(o);
            cart.put("sku_name", o.skuName);
            cart.put("distribution_gain", o.distGain);
            out.add(m("order_no", o.orderNo, "pay_time", o.payTime, "trade_finish_time", o.finishTime, "delivery_send_time", o.sendTime,
                    "mer_info", m("mer_id", o.merId, "name", mer.info.getOrDefault("store_name", ""), "icon", mer.info.getOrDefault("store_icon", "")),
                    "cart_list", List.of(cart), "pay_price", o.payPrice, "group_time", 0, "postage", (int) o.postage));
        }
        return out;
    }

    /** type 1 income (commissions), 2 withdrawals, else both; query_date = month start. */
    private List<Map<String, Object>> distRecordRows(Store.User me, int type, int date) {
        int[] p = date > 0 ? Views.period(date, false) : new int[]{Integer.MIN_VALUE, Integer.MAX_VALUE};
        List<Map<String, Object>> out = new ArrayList<>();
        if (type != 2)
            for (Store.Order o : distOrders(me.uid))
                if (o.status == 3 && o.finishTime >= p[0] && o.finishTime < p[1]) out.add(historyRow(o.orderNo, "分销佣金", o.finishTime, o.distGain, o.productId));
        if (type != 1)
            for (Store.Withdraw w : st.withdraws)
                if ("dist".equals(w.kind) && w.uid == me.uid && w.time >= p[0] && w.time < p[1])
                    out.add(historyRow("W" + w.id, "佣金提现", w.time, -w.cny, 0));
        out.sort((x, y) -> (Integer) y.get("add_time") - (Integer) x.get("add_time"));
        return out;
    }

    private Object distFinance(Req q) {
        Store.User me = distributor(q);
        List<Map<String, Object>> rows = distRecordRows(me, q.i("type"), q.i("query_date"));
        double total = 0;
        for (Map<String, Object> r : rows) total += (Double) r.get("cny");
        return m("total_cny", Views.round2(total), "list", rows);
    }

    private Object distRecords(Req q) {
        Store.User me = distributor(q);
        return q.page(distRecordRows(me, q.i("type"), q.i("query_date")), row -> (Integer) row.get("add_time"));
    }

    private Object distWithdrawInfo(Req q) {
        Store.User me = distributor(q);
        int today = Views.dayStart(st.now());
        return m("distribution_add_time", me.addTime, "distribution_today_income", distIncome(me.uid, today, today + 86400),
                "distribution_total_income", distIncome(me.uid, Integer.MIN_VALUE, Integer.MAX_VALUE),
                "distribution_yesterday_income", distIncome(me.uid, today - 86400, today), "withdrawable_cny", distWithdrawable(me.uid));
    }

    private Object distWithdraw(Req q) {
        Store.User me = distributor(q);
        double cny;
        try {
            cny = Double.parseDouble(q.s("cny", "0"));
        } catch (NumberFormatException e) {
            throw Router.fail("金额错误");
        }
        if (cny <= 0) throw Router.fail("请输入提现金额");
        if (me.apayAccount.isEmpty()) throw Router.fail("请先绑定支付宝账号");
        if (cny > distWithdrawable(me.uid)) throw Router.fail("可提现金额不足");
        addWithdraw(me, "dist", cny, 1);
        return m();
    }
}
