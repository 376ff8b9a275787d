// Stand-in for the app's backend: seed content (official/operator accounts, a few users, topics, venues,
// groups, schools, an official store). No paid state: nobody is VIP, nobody holds beans.
package backend;

import java.util.Arrays;
import java.util.List;

final class Seed {
    private Seed() {
    }

    static final String OFFICIAL_PHONE = "19900000001";
    static final String OPERATOR_PHONE = "19900000002";

    static void fill(Store st) {
        int now = st.now();
        int day = 86400;
        // accounts: uid 1 official, uid 2 operator, then ordinary users around one city centre;
        // sex as the app sends it: 1 male, 0 female
        Object[][] people = {
                {OFFICIAL_PHONE, "官方小助手", 0, 1, "上海市"},
                {OPERATOR_PHONE, "运营小姐姐", 0, 2, "上海市"},
                {"13800000003", "小雨", 0, 0, "上海市黄浦区"},
                {"13800000004", "阿杰", 1, 0, "上海市静安区"},
                {"13800000005", "Momo", 0, 0, "上海市徐汇区"},
                {"13800000006", "林夕", 1, 0, "上海市浦东新区"},
        };
        double[][] pos = {{31.2304, 121.4737}, {31.2310, 121.4750}, {31.2335, 121.4800}, {31.2290, 121.4600},
                {31.2200, 121.4500}, {31.2400, 121.5000}};
        int[] birthdays = {0, 0, 946_742_400 + 180 * day, 915_206_400 + 40 * day, 978_364_800 + 180 * day, 883_670_400 + 40 * day};
        for (int i = 0; i < people.length; i++) {
            Store.User u = st.newUser((String) people[i][0]);
            u.nickname = (String) people[i][1];
            u.registerType = 0;  // profile already complete
            u.sex = (Integer) people[i][2];
            u.userType = (Integer) people[i][3];
            u.avatar = st.staticUrl("user_avatar/img_user_avatar_" + (u.sex == 1 ? "male" : "female") + "_" + (i % 3 + 1) + ".png");
            u.addTime = now - (30 - i) * day;
            u.birthday = birthdays[i];
            u.lat = pos[i][0];
            u.lng = pos[i][1];
            u.loc = (String) people[i][4];
            u.locTime = now - 600;
            u.address = "上海";
            u.exp = 60 * i;
            u.lastActive = now - i * 300;
        }
        // a few follow edges: seed users follow each other and the official account
        for (int a = 3; a <= 6; a++) {
            st.following(a).put(1, now - 20 * day);
            if (a < 6) st.following(a).put(a + 1, now - (10 - a) * day);
        }
        st.following(4).put(3, now - 5 * day);

        String[][] topics = {
                {"周末去哪儿", "分享你的周末好去处"}, {"今日穿搭", "每天一套不重样"}, {"美食探店", "城市里的好味道"},
                {"萌宠日常", "晒出你家的主子"}, {"运动打卡", "一起动起来"}, {"校园生活", "同学们都在聊什么"}};
        for (String[] t : topics) {
            Store.Topic x = new Store.Topic();
            x.id = st.seq("topic");
            x.title = t[0];
            x.desc = t[1];
            x.image = st.staticUrl("topic/" + x.id + ".png");
            x.bg = st.staticUrl("topic/bg_" + x.id + ".png");
            x.visit = 100 * x.id;
            x.addTime = now - 60 * day;
            st.topics.put(x.id, x);
        }

        String[][] posts = {
                {"3", "外滩的晚霞", "今天的天空太好看了", "1","0"},
                {"4", "新开的面馆", "汤头很浓，推荐", "3","0"},
                {"5", "带猫出门", "第一次带它逛公园", "4","0"},
                {"6", "晨跑5公里", "坚持第30天", "5","0"},
                {"3", "图书馆一角", "期末冲刺", "6","0"},
        };
        for (int i = 0; i < posts.length; i++) {
            Store.Article a = new Store.Article();
            a.aid = st.seq("aid");
            a.uid = Integer.parseInt(posts[i][0]);
            a.title = posts[i][1];
            a.synopsis = posts[i][2];
            a.topics.add(Integer.parseInt(posts[i][3]));
            a.type = Integer.parseInt(posts[i][4]);
            a.images.add(st.staticUrl("seed/post_" + a.aid + ".png"));
            a.w = 1080;
            a.h = 1080;
            Store.User u = st.users.get(a.uid);
            a.lat = u.lat;
            a.lng = u.lng;
            a.addr = u.loc;
            a.broadcast = i % 2;
            a.addTime = now - (posts.length - i) * 3600 * 5;
            a.visit = 20 + i * 7;
            st.articles.put(a.aid, a);
        }
        // one short video (type 1) of Momo's, which the video feed plays
        Store.Article video = new Store.Article();
        video.aid = st.seq("aid");
        video.uid = 5;
        video.title = "江边骑行";
        video.synopsis = "傍晚的风很舒服";
        video.topics.add(5);
        video.type = 1;
        video.media = st.staticUrl("seed/video_" + video.aid + ".mp4");
        video.w = 720;
        video.h = 1280;
        video.lat = st.users.get(5).lat;
        video.lng = st.users.get(5).lng;
        video.addr = st.users.get(5).loc;
        video.addTime = now - 3600 * 2;
        video.visit = 30;
        st.articles.put(video.aid, video);
        st.articles.get(1).likes.put(4, now - 3600);
        st.articles.get(1).likes.put(5, now - 1800);
        Store.Comment c = new Store.Comment();
        c.id = st.seq("comment");
        c.aid = 1;
        c.src = 4;
        c.dest = 3;
        c.text = "真美！";
        c.time = now - 1000;
        st.comments.put(c.id, c);

        // venues, each with its official chat group
        Object[][] venues = {
                {"滨江草坪野餐", "周末一起来野餐吧", "上海市黄浦区滨江大道", 31.2396, 121.4998, 0},
                {"城市书房", "安静读书的好地方", "上海市静安区南京西路", 31.2290, 121.4550, 0},
                {"夜跑俱乐部", "每周三晚上八点集合", "上海市徐汇区滨江", 31.1900, 121.4600, 0},
        };
        for (Object[] v : venues) {
            Store.Venue x = new Store.Venue();
            x.vid = st.seq("vid");
            x.title = (String) v[0];
            x.desc = (String) v[1];
            x.loc = (String) v[2];
            x.lat = (Double) v[3];
            x.lng = (Double) v[4];
            x.cost = (Integer) v[5];
            x.phone = OPERATOR_PHONE;
            x.owner = 2;
            x.images.add(st.staticUrl("venue/" + x.vid + ".png"));
            x.addTime = now - 15 * day;
            x.visit = 50;
            Store.Group g = newGroup(st, 2, 1, x.title + "群");
            g.intro = x.desc;
            x.cgid = g.cgid;
            st.venues.put(x.vid, x);
        }
        Store.Group g = newGroup(st, 1, 1, "官方交流群");
        g.notice = "欢迎加入，文明交流";
        g.noticeTime = now - day;
        g.noticeUid = 1;
        for (int u = 3; u <= 5; u++) g.members.put(u, now - day);

        String[] schools = {"北京大学", "清华大学", "复旦大学", "上海交通大学", "浙江大学", "南京大学", "同济大学",
                "华东师范大学", "武汉大学", "中山大学", "四川大学", "厦门大学", "上海大学", "东华大学"};
        for (int i = 0; i < schools.length; i++) st.schools.add(new String[]{String.valueOf(i + 1), schools[i]});

        // the platform's own store (mer_id 1 = self-run), owned by the operator
        Store.User op = st.users.get(2);
        Store.Mer mer = new Store.Mer();
        mer.merId = st.seq("mer");
        mer.owner = op.uid;
        mer.type = 2;
        mer.addTime = now - 90 * day;
        mer.info.put("store_name", "官方自营店");
        mer.info.put("store_icon", st.staticUrl("store/1.png"));
        mer.info.put("store_business_cate", "生活百货");
        mer.info.put("store_admin_phone", OPERATOR_PHONE);
        mer.info.put("store_account", OPERATOR_PHONE);
        mer.postageType = 1;
        st.mers.put(mer.merId, mer);
        op.merId = mer.merId;
        String[][] goods = {{"帆布托特包", "39.90"}, {"保温杯 500ml", "59.00"}, {"手账本套装", "25.50"}};
        for (String[] p : goods) {
            Store.Product x = new Store.Product();
            x.productId = st.seq("product");
            x.merId = mer.merId;
            x.addTime = now - 30 * day;
            x.fields.put("product_name", p[0]);
            x.fields.put("price", p[1]);
            x.fields.put("stock", "100");
            x.fields.put("distribution_ratio", "0.1");
            x.fields.put("product_sku", "[{\"sku_name\":\"默认\",\"price\":\"" + p[1] + "\",\"group_price\":\"" + p[1]
                    + "\",\"image\":\"\",\"stock\":100,\"attr1\":\"默认\",\"attr2\":\"\",\"attr3\":\"\"}]");
            x.slider = Arrays.asList(st.staticUrl("product/" + x.productId + ".png"));
            st.products.put(x.productId, x);
        }
        st.sysMsg(3, "欢迎", "欢迎来到这里，快去完善资料吧");
        // messages to everyone (uid 0) whose link jumps into the app: a post (3), a topic (4), the video (20),
        // same-day birthdays (12), a venue (5, listed first)
        Object[][] jumps = {
                {3, "热门动态", "<a href=\"\">看看外滩的晚霞</a>", "{\"aid\":\"1\"}", st.staticUrl("seed/post_1.png")},
                {4, "话题推荐", "<a href=\"\">周末去哪儿，来话题里聊聊</a>", "{\"topic_id\":1}", st.staticUrl("topic/1.png")},
                {20, "精彩视频", "<a href=\"\">江边骑行的视频</a>", "{\"aid\":\"" + video.aid + "\"}", st.staticUrl("seed/post_" + video.aid + ".png")},
                {12, "生日提醒", "<a href=\"\">看看和你同一天生日的人</a>", "{}", st.staticUrl("seed/birthday.png")},
                {5, "活动推荐", "<a href=\"\">周末一起来滨江草坪野餐</a>", "{\"vid\":1}", st.staticUrl("venue/1.png")},
        };
        for (Object[] j : jumps) {
            Store.SysMsg msg = st.sysMsg(0, (String) j[1], (String) j[2]);
            msg.jumpType = (Integer) j[0];
            msg.params = (String) j[3];
            msg.image = (String) j[4];
        }
    }

    static Store.Group newGroup(Store st, int owner, int type, String name) {
        Store.Group g = new Store.Group();
        g.cgid = st.seq("cgid");
        g.hx = String.valueOf(100_000_000L + g.cgid * 13);
        g.owner = owner;
        g.type = type;
        g.name = name;
        g.icon = st.staticUrl("group/" + g.cgid + ".png");
        g.addTime = st.now();
        g.members.put(owner, st.now());
        st.groups.put(g.cgid, g);
        return g;
    }

    // ---- static catalogues ----

    static final String[][] TIPOFF_REASONS = {{"1", "色情低俗"}, {"2", "政治敏感"}, {"3", "违法犯罪"}, {"4", "广告骚扰"},
            {"5", "诈骗"}, {"6", "侮辱谩骂"}, {"7", "冒充他人"}, {"8", "其他"}};
    /** gift id, name, price in beans */
    static final Object[][] GIFTS = {{1, "玫瑰", 1}, {2, "棒棒糖", 5}, {3, "咖啡", 10}, {4, "蛋糕", 52}, {5, "跑车", 520}, {6, "城堡", 1314}};
    /** recharge spec: product id, price cny, bean */
    static final Object[][] RECHARGE = {{1, "6.00", 60}, {2, "30.00", 300}, {3, "68.00", 680}, {4, "198.00", 1980}};
    /** VIP gift: month, bean */
    static final int[][] VIP_GIFTS = {{1, 300}, {3, 800}, {12, 2800}};
    static final int BEAN_PER_VIP_DAY = 10;
    static final int BEAN_PER_CNY = 10;
    static final String[][] RE_TASKS = {{"1", "点赞该动态"}, {"2", "评论该动态"}, {"3", "关注作者"}};
    /** level task: id, title, exp award, daily max */
    static final Object[][] LEVEL_TASKS = {{1, "每日登录", 5, 1}, {2, "发布动态", 10, 3}, {3, "评论动态", 2, 10},
            {4, "点赞动态", 1, 10}, {5, "关注好友", 2, 5}, {6, "邀请好友", 50, 5}};
    /** voice rooms: chat-room id (the chat server's room), name, intro, owner uid */
    static final Object[][] CHAT_ROOMS = {{"room1001", "深夜电台", "睡不着就来聊聊", 2}, {"room1002", "周末去哪儿", "一起约起来", 2}};
    static final String[] GREETINGS = {"你好呀，很高兴认识你", "嗨，在附近吗？", "看了你的动态，好有趣", "一起出来玩吧"};
    static final String[] NICK_A = {"快乐的", "安静的", "勇敢的", "温柔的", "可爱的", "机智的", "清新的", "慵懒的"};
    static final String[] NICK_B = {"小熊", "橘猫", "海豚", "柠檬", "云朵", "星星", "松鼠", "柚子"};
    static final String[] CHAT_TAGS = {"音乐", "旅行", "电影", "美食", "健身", "摄影", "游戏", "读书"};
    static final String[] OFFICIAL_TAGS = {"你好，有什么可以帮你？", "感谢反馈，我们会尽快处理", "请描述一下遇到的问题", "祝你生活愉快"};
    static final List<String[]> FAQ = Arrays.asList(
            new String[]{"如何修改资料？", "进入「我的」-「编辑资料」即可修改昵称、头像和生日。"},
            new String[]{"如何实名认证？", "进入「设置」-「实名认证」，按提示完成认证。"},
            new String[]{"忘记密码怎么办？", "在登录页点击「忘记密码」，通过短信验证码重置。"},
            new String[]{"如何注销账号？", "进入「设置」-「账号与安全」-「注销账号」。"});
    static final List<String[]> SHOP_FAQ = Arrays.asList(
            new String[]{"入驻需要哪些资料？", "个人入驻需身份证，企业入驻需营业执照和法人身份证。"},
            new String[]{"审核需要多久？", "一般 1-3 个工作日内完成审核。"},
            new String[]{"如何提现？", "在「商家财务」中绑定账户后申请提现，已结算金额可提现。"});
    static final List<String[]> DIST_FAQ = Arrays.asList(
            new String[]{"什么是分销？", "把商品分享给好友，好友购买后你可获得佣金。"},
            new String[]{"佣金何时到账？", "订单确认收货后佣金进入可提现余额。"});
    static final List<String[]> MALL_FAQ = Arrays.asList(
            new String[]{"如何查看订单？", "进入「我的」-「我的订单」查看全部订单和物流。"},
            new String[]{"付款后多久发货？", "商家一般在付款后 48 小时内发货。"});
    static final List<String[]> REFUND_FAQ = Arrays.asList(
            new String[]{"如何申请退款？", "在订单详情中申请退款，填写原因后提交，等待商家处理。"},
            new String[]{"退款多久到账？", "商家同意后 1-3 个工作日内原路退回。"});
    static final List<String[]> COMMUNITY_FAQ = Arrays.asList(
            new String[]{"如何发布动态？", "在「发现」页点击发布，添加文字、图片或视频后发布。"},
            new String[]{"如何举报违规内容？", "在动态或主页的更多菜单中选择「举报」并填写原因。"});
    /** customer-service FAQ groups: type (1 mall, 2 community, 3 merchant, 4 distribution), title, questions */
    static final Object[][] KEFU_FAQ = {{1, "订单与发货", MALL_FAQ}, {1, "退款与售后", REFUND_FAQ}, {2, "账号与资料", FAQ},
            {2, "动态与举报", COMMUNITY_FAQ}, {3, "入驻与结算", SHOP_FAQ}, {4, "分销与佣金", DIST_FAQ}};
}
