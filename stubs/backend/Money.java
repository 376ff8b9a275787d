// Stand-in for the app's backend: bean ledger, recharge/VIP/settle pay orders (unpaid until
// BackendServer.completePayment), VIP status and exchanges, withdrawals, Alipay binding, welfare,
// level tasks.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Views.m;

final class Money {
    private final Store st;

    Money(Store st) {
        this.st = st;
    }

    static final int CAT_RECHARGE = 1, CAT_WITHDRAW = 2, CAT_INVITE = 3, CAT_GIFT = 4, CAT_RED = 5, CAT_VIP = 6,
            CAT_CALL = 7, CAT_GUARD = 8, CAT_WELFARE = 9;
    static final double MIN_WITHDRAW_CNY = 10;
    static final int WELFARE_BEAN = 5;
    static final String SETTLE_FEE = "99.00";
    /** VIP products bought with money: id, title, months, price cny */
    static final Object[][] VIP_PRODUCTS = {{101, "1个月", 1, 30}, {102, "3个月", 3, 78}, {103, "12个月", 12, 258}};
    /** free VIP by level: level, days */
    static final int[][] FREE_VIP = {{3, 1}, {5, 3}, {7, 7}};
    /** level 0: the VIP page's 3-day trial, for a non-VIP while vip_free_access is 1 */
    static final int[] TRIAL_VIP = {0, 3};

    void routes(Router r) {
        r.on("user/bean/get_detail", this::beanDetail);
        r.on("user/bean/get_finance", this::finance);
        r.on("user/bean/get_record", this::records);
        r.on("user/bean/get_withdraw_info", this::withdrawInfo);
        r.on("user/bean/withdraw", this::withdraw);
        r.on("user/bean/get_balance", this::balanceCheck);
        r.on("user/bean/get_recharge_list", this::rechargeList);
        r.on("user/vip/get_sent_list", this::vipGiftSpecs);
        r.on("user/vip/get_vip_list", this::vipProducts);
        r.on("user/vip/get_status", q -> vipStatus(q.me()));
        r.on("user/vip/exchange", this::exchangeVip);
        r.on("user/vip/exchange_for_free", this::freeVip);
        r.on("user/apay/bind_v2", this::bindApay);
        r.on("user/get_welfare_status", this::welfareStatus);
        r.on("user/receive_welfare", this::receiveWelfare);
        r.on("level/task/get_list", q -> levelInfo(q.me()));
        r.on("level/task/receive", this::receiveTask);
        r.on("level/task/get_receive", this::receivedTasks);
        r.on("pay/get_sign", this::paySign);
    }

    // ---- ledger ----

    static int balance(Store.User u) {
        return u == null ? 0 : u.bean + u.frozenBean;
    }

    private static void record(Store st, Store.User u, int type, int bean, String title, String content, int cat) {
        Store.Record r = new Store.Record();
        r.uid = u.uid;
        r.time = st.now();
        r.type = type;
        r.bean = bean;
        r.title = title;
        r.content = content == null ? "" : content;
        r.cat = cat;
        st.records.add(r);
    }

    /** recharge=true credits the non-withdrawable part. */
    static void credit(Store st, Store.User u, int bean, boolean recharge, String title, String content, int cat) {
        if (bean <= 0 || u == null) return;
        if (recharge) u.frozenBean += bean;
        else u.bean += bean;
        record(st, u, 1, bean, title, content, cat);
    }

    /** Spends recharged beans first; fails with the app's own "not enough beans" text. */
    static void debit(Store st, Store.User u, int bean, String title, String content, int cat) {
        if (bean <= 0) throw Router.fail("金额错误");
        if (balance(u) < bean) throw Router.fail("距豆不足");
        int fromFrozen = Math.min(u.frozenBean, bean);
        u.frozenBean -= fromFrozen;
        u.bean -= bean - fromFrozen;
        record(st, u, 2, bean, title, content, cat);
    }

    static void addVipDays(Store st, Store.User u, int days) {
        u.vipExpire = Math.max(u.vipExpire, st.now()) + days * 86400;
        u.vipLevel = Math.max(1, u.vipLevel);
    }

    private Object beanDetail(Req q) {
        Store.User me = q.me();
        return m("exchangeable_bean", balance(me), "flexible_bean", me.bean, "inflexible_bean", me.frozenBean,
                "total_bean", balance(me), "exchangeable_vip", balance(me) / Seed.BEAN_PER_VIP_DAY,
                "bean_vip_ratio", Seed.BEAN_PER_VIP_DAY, "withdrawable_cny", Views.round2(me.bean / (double) Seed.BEAN_PER_CNY),
                "bean_cny_ratio", Seed.BEAN_PER_CNY);
    }

    private List<Store.Record> monthRecords(Store.User me, int date) {
        int[] p = date > 0 ? Views.period(date, false) : new int[]{Integer.MIN_VALUE, Integer.MAX_VALUE};
        List<Store.Record> out = new ArrayList<>();
        for (Store.Record r : st.records) if (r.uid == me.uid && r.time >= p[0] && r.time < p[1]) out.add(0, r);
        return out;
    }

    private Object finance(Req q) {
        Store.User me = q.me();
        int in = 0, out = 0;
        for (Store.Record r : monthRecords(me, q.i("query_date"))) {
            if (r.type == 1) in += r.bean;
            else out += r.bean;
        }
        return m("expense_bean", out, "flexible_bean", me.bean, "income_bean", in, "inflexible_bean", me.frozenBean);
    }

    /** type 0 all, 1 income, 2 expense; query_date = month start. */
    private Object records(Req q) {
        Store.User me = q.me();
        int type = q.i("type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Record r : monthRecords(me, q.i("query_date")))
            if (type != 1 && type != 2 || r.type == type)
                out.add(m("add_time", r.time, "type", r.type, "title", r.title, "content", r.content, "params", r.params,
                        "bean", r.bean, "jump_url", "", "jump_type", 0));
        return q.page(out, row -> (Integer) row.get("add_time"));
    }

    private Object withdrawInfo(Req q) {
        Store.User me = q.me();
        return m("flexible_bean", me.bean, "max_flexible_bean", me.bean, "min_withdrawable_cny", MIN_WITHDRAW_CNY,
                "ratio", 1.0 / Seed.BEAN_PER_CNY);
    }

    /** Only earned (flexible) beans can be withdrawn, to the bound Alipay account. */
    private Object withdraw(Req q) {
        Store.User me = q.me();
        int bean = Req.toInt(q.s("bean"), 0);
        if (me.apayAccount.isEmpty()) throw Router.fail("请先绑定支付宝账号");
        if (bean <= 0) throw Router.fail("请输入提现距豆数");
        if (bean / (double) Seed.BEAN_PER_CNY < MIN_WITHDRAW_CNY) throw Router.fail("最低提现" + Views.money(MIN_WITHDRAW_CNY) + "元");
        if (bean > me.bean) throw Router.fail("可提现距豆不足");
        me.bean -= bean;
        record(st, me, 2, bean, "提现", "提现到支付宝 " + me.apayAccount, CAT_WITHDRAW);
        Store.Withdraw w = new Store.Withdraw();
        w.id = st.seq("withdraw");
        w.uid = me.uid;
        w.time = st.now();
        w.bean = bean;
        w.cny = bean / (double) Seed.BEAN_PER_CNY;
        w.kind = "bean";
        st.withdraws.add(w);
        return m();
    }

    private Object balanceCheck(Req q) {
        Store.User me = q.me();
        int need = q.i("money");
        boolean ok = balance(me) >= need;
        return m("title", ok ? "余额充足" : "距豆不足", "desc", "当前距豆" + balance(me), "msg", ok ? "ok" : "insufficient_bean",
                "cur_bean", balance(me), "demand", need);
    }

    private Object rechargeList(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Object[] s : Seed.RECHARGE)
            specs.add(m("product_id", s[0], "price", s[1], "ot_price", s[1], "bean", String.valueOf(s[2]),
                    "discount", percentOff(Double.parseDouble((String) s[1]), (Integer) s[2] / (double) Seed.BEAN_PER_CNY)));
        return m("cur_bean", String.valueOf(balance(me)), "spec_list", specs);
    }

    private Object vipGiftSpecs(Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] v : Seed.VIP_GIFTS)
            out.add(m("month", v[0], "bean", v[1], "bean_per_unit", v[1] / v[0], "discount", (int) percentOff(v[1], Seed.VIP_GIFTS[0][1] * v[0])));
        return out;
    }

    private Object vipProducts(Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] v : VIP_PRODUCTS) {
            int months = (Integer) v[2], price = (Integer) v[3];
            out.add(m("product_id", v[0], "title", v[1], "price", price, "discount", (int) percentOff(price, 30 * months),
                    "price_per_unit", Views.round2(price / (double) months), "product_id_ios", ""));
        }
        return out;
    }

    /** The app's discount scale: the price in percent of the full price (85 reads 8.5折), 0 when not cheaper. */
    static double percentOff(double price, double full) {
        return price < full ? Math.floor(price * 100 / full) : 0;
    }

    Map<String, Object> vipStatus(Store.User u) {
        int level = Views.level(u.exp);
        List<Map<String, Object>> free = new ArrayList<>();
        for (int[] f : FREE_VIP)
            free.add(m("day", f[1], "level", f[0], "status", u.freeVipLevels.contains(f[0]) ? 2 : level >= f[0] ? 1 : 0));
        boolean vip = st.isVip(u);
        return m("is_auto_renewal", u.autoRenew, "is_vip", vip ? 1 : 0, "vip_expire_time", vip ? u.vipExpire : 0,
                "vip_free_access", level >= FREE_VIP[0][0] && !u.freeVipLevels.contains(0) ? 1 : 0, "vip_level", vip ? Math.max(1, u.vipLevel) : 0,
                "vip_task_free_access", free);
    }

    private Object exchangeVip(Req q) {
        Store.User me = q.me();
        int days = Req.toInt(q.s("exchange_day"), 0);
        if (days <= 0) throw Router.fail("请输入兑换天数");
        debit(st, me, days * Seed.BEAN_PER_VIP_DAY, "兑换会员", "兑换" + days + "天会员", CAT_VIP);
        addVipDays(st, me, days);
        return vipStatus(me);
    }

    private Object freeVip(Req q) {
        Store.User me = q.me();
        int level = q.i("level");
        int[] found = level == 0 && !st.isVip(me) && (Integer) vipStatus(me).get("vip_free_access") == 1 ? TRIAL_VIP : null;
        for (int[] f : FREE_VIP) if (f[0] == level) found = f;
        if (found == null) throw Router.fail(level == 0 ? "暂无免费体验资格" : "没有该等级的会员奖励");
        if (Views.level(me.exp) < level) throw Router.fail("等级不足");
        if (!me.freeVipLevels.add(level)) throw Router.fail("已领取过该奖励");
        addVipDays(st, me, found[1]);
        return vipStatus(me);
    }

    private Object bindApay(Req q) {
        Store.User me = q.me();
        String acc = q.text("apay_account"), name = q.text("name");
        if (acc == null || name == null) throw Router.fail("请填写支付宝账号和姓名");
        if (me.verified == 1 && !name.trim().equals(me.idcardName)) throw Router.fail("姓名与实名认证信息不一致");
        me.apayAccount = acc.trim();
        me.apayName = name.trim();
        return m();
    }

    private Object welfareStatus(Req q) {
        Store.User me = q.me();
        boolean done = me.welfareDay == Views.dayStart(st.now());
        return m("map_bean", done ? 0 : 1, "msg", done ? "今日已领取" : "今日可领取" + WELFARE_BEAN + "距豆");
    }

    private Object receiveWelfare(Req q) {
        Store.User me = q.me();
        if (!"map_bean".equals(q.s("welfare_type", "map_bean"))) throw Router.fail("未知福利");
        int today = Views.dayStart(st.now());
        if (me.welfareDay == today) throw Router.fail("今日已领取");
        me.welfareDay = today;
        // action 1 takes the beans, 2 lets today's go
        if (q.i("action", 1) == 1) credit(st, me, WELFARE_BEAN, false, "地图福利", "每日地图福利", CAT_WELFARE);
        return m();
    }

    // ---- level tasks ----

    /** How often the user did the task today. */
    private int finished(Store.User u, int task) {
        int today = Views.dayStart(st.now()), n = 0;
        switch (task) {
            case 1: return u.lastActive >= today ? 1 : 0;
            case 2:
                for (Store.Article a : st.articles.values()) if (a.uid == u.uid && a.addTime >= today) n++;
                return n;
            case 3:
                for (Store.Comment c : st.comments.values()) if (c.src == u.uid && c.time >= today) n++;
                return n;
            case 4:
                for (Store.Article a : st.articles.values()) if (a.likes.getOrDefault(u.uid, 0) >= today) n++;
                return n;
            case 5:
                for (int t : st.following(u.uid).values()) if (t >= today) n++;
                return n;
            case 6:
                for (Store.User o : st.users.values()) if (o.inviterUid == u.uid && o.addTime >= today) n++;
                return n;
            default: return 0;
        }
    }

    private int receivedToday(Store.User u, int task) {
        int today = Views.dayStart(st.now()), n = 0;
        for (int[] r : st.levelReceives) if (r[0] == u.uid && r[1] == task && r[2] >= today) n += r[3];
        return n;
    }

    private Map<String, Object> levelInfo(Store.User u) {
        int level = Views.level(u.exp);
        int next = Math.min(level + 1, Views.LEVEL_EXP.length);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Object[] t : Seed.LEVEL_TASKS) {
            int id = (Integer) t[0], max = (Integer) t[3];
            int fin = finished(u, id);
            tasks.add(m("task_id", id, "title", t[1], "img", st.staticUrl("task/" + id + ".png"), "award", t[2], "jump_type", id,
                    "max_num", max, "finish_num", Math.min(fin, max), "available_num", Math.max(0, Math.min(fin, max) - receivedToday(u, id))));
        }
        return m("exp", u.exp, "level", level, "next_level", next, "next_level_demand", Views.LEVEL_EXP[next - 1],
                "next_level_title", Views.levelTitle(next), "task_list", tasks);
    }

    private Object receiveTask(Req q) {
        Store.User me = q.me();
        int id = q.i("task_id");
        Object[] task = null;
        for (Object[] t : Seed.LEVEL_TASKS) if ((Integer) t[0] == id) task = t;
        if (task == null) throw Router.notFound("任务");
        int max = (Integer) task[3];
        int available = Math.max(0, Math.min(finished(me, id), max) - receivedToday(me, id));
        int n = Math.min(available, q.i("available_num", available) <= 0 ? available : q.i("available_num"));
        if (n <= 0) throw Router.fail("暂无可领取的经验");
        me.exp += n * (Integer) task[2];
        st.levelReceives.add(new int[]{me.uid, id, st.now(), n, n * (Integer) task[2]});
        return levelInfo(me);
    }

    private Object receivedTasks(Req q) {
        Store.User me = q.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] r : st.levelReceives)
            if (r[0] == me.uid)
                for (Object[] t : Seed.LEVEL_TASKS)
                    if ((Integer) t[0] == r[1]) out.add(0, m("title", t[1], "award", r[4], "receive_time", r[2], "uid", me.uid));
        return q.page(out);
    }

    // ---- pay orders ----

    /**
     * scene recharge (goods_id = recharge spec), goods/vip (goods_id = VIP product), settle (the
     * settle-in fee), order (order_no = mall order). Without scene it is inferred from goods_id.
     * The order stays unpaid until BackendServer.completePayment(order_no).
     */
    private Object paySign(Req q) {
        Store.User me = q.me();
        int goods = q.i("goods_id");
        String scene = q.s("scene", "");
        if (scene.isEmpty()) {
            if (q.text("order_no") != null) scene = "order";
            else if (goods == 0) scene = "settle";
            else scene = rechargeSpec(goods) != null ? "recharge" : "vip";
        }
        Store.PayOrder o = new Store.PayOrder();
        o.uid = me.uid;
        o.goodsId = goods;
        o.channel = q.i("pay_channel", 1);
        o.time = st.now();
        switch (scene) {
            case "recharge": {
                Object[] spec = Router.need(rechargeSpec(goods), "充值规格");
                o.kind = "recharge";
                o.price = (String) spec[1];
                o.bean = (Integer) spec[2];
                break;
            }
            case "goods":
            case "vip": {
                Object[] v = null;
                for (Object[] x : VIP_PRODUCTS) if ((Integer) x[0] == goods) v = x;
                Router.need(v, "会员商品");
                o.kind = "vip";
                o.price = Views.money((Integer) v[3]);
                o.bean = (Integer) v[2];
                break;
            }
            case "settle": {
                Store.Settle s = st.settles.get(me.uid);
                if (s == null || s.applyStatus != 2) throw Router.fail("入驻申请尚未通过审核");
                if (s.isPaid == 1) throw Router.fail("已缴纳入驻费用");
                o.kind = "settle";
                o.price = SETTLE_FEE;
                break;
            }
            case "order": {
                Store.Order order = Router.need(st.orders.get(q.s("order_no", "")), "订单");
                if (order.buyer != me.uid) throw new Req.Fail(403, "不是你的订单");
                if (order.status != 0) throw Router.fail("订单已支付或已关闭");
                o.kind = "order";
                o.orderNo = order.orderNo;
                o.price = Views.money(order.payPrice);
                break;
            }
            default:
                throw Router.fail("未知支付场景");
        }
        if (o.orderNo == null) o.orderNo = "P" + st.now() + String.format("%04d", st.seq("payorder"));
        st.payOrders.put(o.orderNo, o);
        String nonce = Store.hex(8);
        Map<String, Object> js = m("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", "prepay_" + o.orderNo,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(st.now()), "sign", Store.hex(16));
        return m("order_no", o.orderNo, "price", o.price, "order_info", "out_trade_no=" + o.orderNo + "&total_amount=" + o.price
                + "&subject=" + o.kind + "&nonce=" + nonce, "jsConfig", js);
    }

    static Object[] rechargeSpec(int id) {
        for (Object[] s : Seed.RECHARGE) if ((Integer) s[0] == id) return s;
        return null;
    }

    /** Applies a paid order; false when unknown or already paid. */
    static boolean complete(Store st, String orderNo) {
        Store.PayOrder o = st.payOrders.get(orderNo);
        if (o == null || o.paid == 1) return false;
        Store.User u = st.users.get(o.uid);
        o.paid = 1;
        o.payTime = st.now();
        switch (o.kind) {
            case "recharge":
                credit(st, u, o.bean, true, "充值", "充值" + o.price + "元", CAT_RECHARGE);
                break;
            case "vip":
                addVipDays(st, u, o.bean * 30);
                st.sysMsg(u.uid, "会员开通成功", "你已开通" + o.bean + "个月会员");
                break;
            case "settle":
                Shop.settlePaid(st, u);
                break;
            case "order":
                Shop.orderPaid(st, st.orders.get(o.orderNo));
                break;
            default:
                return false;
        }
        return true;
    }
}
