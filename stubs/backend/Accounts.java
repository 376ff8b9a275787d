// Stand-in for the app's backend: SMS codes, register/login (code, password, one-key, WeChat), tokens,
// passwords, close account, profile, notice/privacy settings, nicknames, schools, real-name steps.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Views.m;

final class Accounts {
    private final Store st;

    Accounts(Store st) {
        this.st = st;
    }

    static final int VERIFIED_PHONE_TTL = 1800;
    static final int INVITE_BONUS_BEAN = 20;
    /** A login within 7 days of closing an account cancels the closing (the app's close dialog says so). */
    static final int CLOSE_COOLING = 7 * 86400;

    void routes(Router r) {
        r.on("bd/verify", this::sendCode);
        r.on("register/verify", this::sendCode);
        r.on("login/get_phone_status", this::phoneStatus);
        r.on("login/verify_phone", this::verifyPhone);
        r.on("login/reset_password", this::resetPassword);
        r.on("login/edit_password", this::editPassword);
        r.on("login/mobile", this::loginMobile);
        r.on("login/general", this::loginGeneral);
        r.on("login/quick_phone_login", this::quickLogin);
        r.on("wechat/appserve", this::wechat);
        r.on("binding", this::binding);
        r.on("user/close_account", this::closeAccount);
        r.on("user/edit_info", this::editInfo);
        r.on("user/get_user_info", q -> Views.userBean(st, q.me()));
        r.on("user/get_realness_status", q -> Views.userBean(st, q.me()));
        r.on("user/get_phone", this::getPhone);
        r.on("user/homepage/get_user_info_v2", this::homepage);
        r.on("user/get_notice_setting", q -> noticeSetting(q.me()));
        r.on("user/edit_notice_setting", this::editNoticeSetting);
        r.on("user/get_privacy_setting", q -> m("personalized_recommend_on", q.me().recommendOn));
        r.on("user/edit_privacy_setting", this::editPrivacy);
        r.on("user/get_random_nickname", q -> m("nickname", randomNickname(), "uid", q.uid()));
        r.on("user/search_school", this::searchSchool);
        r.on("user/realness_verify", this::realnessVerify);
        r.on("user/apay/id_cert_init", this::certInit);
        r.on("user/apay/id_cert_query", this::certQuery);
    }

    // ---- SMS / register / login ----

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    private Object sendCode(Req q) {
        String phone = q.s("phone");
        if (!isPhone(phone)) throw Router.fail("手机号码格式错误");
        BackendServer.sendSms(st, phone);
        return m();
    }

    private void checkCode(String phone, String code) {
        if (!isPhone(phone)) throw Router.fail("手机号码格式错误");
        String want = st.smsCodes.get(phone);
        if (want == null || code == null || !want.equals(code.trim())) throw Router.fail("验证码错误");
        st.smsCodes.remove(phone);
    }

    private boolean closedPhone(String phone) {
        for (Store.User u : st.users.values()) if (u.closed && phone.equals(u.phone)) return true;
        return false;
    }

    /** The open account of phone, else its account closed less than CLOSE_COOLING ago, else null. */
    private Store.User account(String phone) {
        Store.User u = st.userByPhone(phone);
        for (Store.User o : st.users.values())
            if (u == null && o.closed && o.phone.equals(phone) && st.now() - o.closeTime < CLOSE_COOLING) u = o;
        return u;
    }

    private Object phoneStatus(Req q) {
        Store.User u = st.userByPhone(q.s("phone"));
        return m("is_binding_apple", 0, "is_binding_weixin", u != null && !u.wid.isEmpty() ? 1 : 0,
                "is_register", u != null ? 1 : 0);
    }

    private Object verifyPhone(Req q) {
        String phone = q.s("phone");
        checkCode(phone, q.s("captcha"));
        st.verifiedPhones.put(phone, st.now());
        return m();
    }

    /** Sets the password of a phone verified by login/verify_phone; an unknown phone is registered here. */
    private Object resetPassword(Req q) {
        String phone = q.s("phone");
        String pw = q.text("new_password");
        if (pw == null) throw Router.fail("请输入新密码");
        Integer at = st.verifiedPhones.get(phone);
        Store.User caller = q.uid() == 0 ? null : st.user(q.uid());
        boolean self = caller != null && caller.phone.equals(phone);
        if (!self && (at == null || st.now() - at > VERIFIED_PHONE_TTL)) throw Router.fail("请先验证手机号");
        if (closedPhone(phone) && st.userByPhone(phone) == null) throw Router.fail("该账号已注销");
        Store.User u = st.userByPhone(phone);
        if (u == null) {
            u = st.newUser(phone);
            u.registerType = 2;
            welcome(u);
        }
        u.password = pw;
        st.verifiedPhones.remove(phone);
        return m();
    }

    private Object editPassword(Req q) {
        Store.User u = q.me();
        String oldPw = q.s("old_password"), pw = q.text("new_password");
        if (pw == null) throw Router.fail("请输入新密码");
        if (u.password != null && !u.password.equals(oldPw)) throw Router.fail("原密码错误");
        u.password = pw;
        return m();
    }

    private void device(Store.User u, Req q) {
        if (q.text("app_channel") != null) u.appChannel = q.s("app_channel");
        if (q.text("oaid") != null) u.oaid = q.s("oaid");
        if (q.text("guid") != null) u.guid = q.s("guid");
    }

    /** Links a new user to the owner of invite_code (or spread) and pays the inviter's bonus. */
    private void invited(Store.User u, Req q) {
        String code = q.text("invite_code") != null ? q.text("invite_code") : q.text("spread");
        if (code == null) return;
        for (Store.User o : st.users.values()) {
            if (o != u && !o.closed && (code.equalsIgnoreCase(o.inviteCode) || code.equals(o.jujuId))) {
                u.inviterUid = o.uid;
                Money.credit(st, o, INVITE_BONUS_BEAN, false, "邀请奖励", "邀请 " + u.phone + " 注册", Money.CAT_INVITE);
                return;
            }
        }
    }

    private void welcome(Store.User u) {
        st.sysMsg(u.uid, "欢迎", "欢迎加入，快去完善资料、认识新朋友吧");
    }

    Map<String, Object> session(Store.User u) {
        if (u.status == 0) throw new Req.Fail(403, "账号已被封禁");
        u.closed = false;  // logging in within the cooling-off time keeps the account
        Map<String, Object> bean = Views.userBean(st, u);
        bean.put("token", st.issueToken(u));
        return bean;
    }

    private Object loginMobile(Req q) {
        String phone = q.s("phone");
        checkCode(phone, q.s("captcha"));
        if (closedPhone(phone) && account(phone) == null) throw Router.fail("该账号已注销");
        Store.User u = account(phone);
        if (u == null) {
            u = st.newUser(phone);
            u.registerType = 1;
            device(u, q);
            invited(u, q);
            welcome(u);
        }
        device(u, q);
        return session(u);
    }

    private Object loginGeneral(Req q) {
        Store.User u = account(q.s("phone"));
        if (u == null) throw Router.fail("该号码尚未注册 请使用验证码登录");
        if (u.password == null || !u.password.equals(q.s("password"))) throw Router.fail("账号或密码错误");
        device(u, q);
        return session(u);
    }

    /** The carrier token cannot be checked here: a token that is itself a phone number logs that phone in. */
    private Object quickLogin(Req q) {
        String phone = q.s("token");
        if (!isPhone(phone)) throw Router.fail("一键登录失败，请使用验证码登录");
        Store.User u = account(phone);
        if (u == null) {
            if (closedPhone(phone)) throw Router.fail("该账号已注销");
            u = st.newUser(phone);
            u.registerType = 3;
            welcome(u);
        }
        device(u, q);
        return session(u);
    }

    /** Known openid logs in; an unknown one answers a UserBean with empty phone so the client asks for binding. */
    private Object wechat(Req q) {
        String openid = q.text("openid");
        if (openid == null) throw Router.fail("微信授权失败");
        for (Store.User u : st.users.values())
            if (!u.closed && (openid.equals(u.openid) || openid.equals(u.wid))) return session(u);
        return m("uid", 0, "phone", "", "wid", openid, "token", "", "nickname", "", "avatar", "", "status", 1);
    }

    private Object binding(Req q) {
        String phone = q.s("phone");
        String wid = q.text("wid");
        if (wid == null) throw Router.fail("缺少微信标识");
        checkCode(phone, q.s("captcha"));
        Store.User u = account(phone);
        if (u == null) {
            if (closedPhone(phone)) throw Router.fail("该账号已注销");
            u = st.newUser(phone);
            u.registerType = 4;
            invited(u, q);
            welcome(u);
        } else if (!u.wid.isEmpty() && !u.wid.equals(wid)) {
            throw Router.fail("该手机号码是已绑定微信号");
        }
        u.wid = wid;
        u.openid = wid;
        device(u, q);
        return session(u);
    }

    private Object closeAccount(Req q) {
        Store.User u = q.me();
        u.closed = true;
        u.closeTime = st.now();
        u.closeReason = q.s("reason", "") + " " + q.s("remark", "");
        st.tokens.values().removeIf(id -> id == u.uid);
        return m();
    }

    // ---- profile ----

    private Object editInfo(Req q) {
        Store.User u = q.me();
        String nick = q.text("nickname");
        if (nick != null) {
            nick = nick.trim();
            if (nick.length() > 16) throw Router.fail("昵称不能超过16个字");
            u.nickname = nick;
        }
        if (q.text("avatar") != null) u.avatar = q.s("avatar");
        if (q.text("address") != null) u.address = q.s("address");
        String school = q.text("school");
        if (school != null) {
            List<String> ids = new ArrayList<>();
            for (String id : school.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            u.school = String.join(",", ids);
        }
        int sex = q.i("sex", -1);
        if (sex == 0 || sex == 1) u.sex = sex;
        int birthday = q.i("birthday", -1);
        if (q.has("birthday") && birthday != -1 && birthday != 0) u.birthday = birthday;
        if (q.has("sex") && u.birthday != 0) u.registerType = 0;  // the new-account wizard is done
        return m();
    }

    private Object getPhone(Req q) {
        int viewer = q.uid();
        Store.User u = Router.need(st.user(q.i("uid")), "用户");
        return Views.peopleInfo(st, u, viewer);
    }

    /** Profile page by uid or juju_id; a visit by someone else is logged for the visitor lists. */
    private Object homepage(Req q) {
        int viewer = q.uid();
        Store.User u = st.user(q.i("uid"));
        String jid = q.text("juju_id");
        if (jid != null) for (Store.User o : st.users.values()) if (!o.closed && (jid.equals(o.jujuId) || jid.equals(o.phone))) u = o;
        if (u == null) throw Router.notFound("用户");
        if (viewer != 0 && viewer != u.uid) {
            Store.Visit v = new Store.Visit();
            v.viewer = viewer;
            v.viewed = u.uid;
            v.time = st.now();
            st.visits.add(v);
        }
        return Views.peopleInfo(st, u, viewer);
    }

    private Map<String, Object> noticeSetting(Store.User u) {
        return m("chat_inform_on", u.notice[3], "comment_reply_inform_on", u.notice[2],
                "focus_user_post_inform_on", u.notice[0], "same_birth_inform_on", u.notice[4], "uid", u.uid,
                "user_focus_inform_on", u.notice[1]);
    }

    /** -1 (or a missing field) leaves a flag unchanged. */
    private Object editNoticeSetting(Req q) {
        Store.User u = q.me();
        String[] keys = {"focus_user_post_inform_on", "user_focus_inform_on", "comment_reply_inform_on", "chat_inform_on", "same_birth_inform_on"};
        for (int i = 0; i < keys.length; i++) {
            int v = q.i(keys[i], -1);
            if (v == 0 || v == 1) u.notice[i] = v;
        }
        return noticeSetting(u);
    }

    private Object editPrivacy(Req q) {
        Store.User u = q.me();
        int v = q.i("personalized_recommend_on", -1);
        if (v == 0 || v == 1) u.recommendOn = v;
        return m("personalized_recommend_on", u.recommendOn);
    }

    private String randomNickname() {
        for (int tries = 0; ; tries++) {
            String n = Seed.NICK_A[Store.RND.nextInt(Seed.NICK_A.length)] + Seed.NICK_B[Store.RND.nextInt(Seed.NICK_B.length)];
            if (tries > 5) n += Store.RND.nextInt(1000);
            boolean taken = false;
            for (Store.User u : st.users.values()) if (n.equals(u.nickname)) taken = true;
            if (!taken) return n;
        }
    }

    private Object searchSchool(Req q) {
        String kw = q.s("keyword", "").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] s : st.schools)
            if (kw.isEmpty() || s[1].contains(kw)) out.add(m("id", Integer.parseInt(s[0]), "school_name", s[1]));
        return out;
    }

    // ---- real-name ----

    /** There is no reviewer here: a submitted photo passes at once. */
    private Object realnessVerify(Req q) {
        Store.User u = q.me();
        String url = q.text("realness_url");
        if (url == null) throw Router.fail("请上传认证照片");
        u.realnessUrl = url;
        u.realnessStatus = 2;
        return m();
    }

    private Object certInit(Req q) {
        Store.User u = q.me();
        String name = q.text("name"), no = q.text("id_number");
        if (name == null) throw Router.fail("请输入真实姓名");
        if (no == null || !no.matches("\\d{17}[\\dXx]|\\d{15}")) throw Router.fail("身份证号格式错误");
        for (Store.User o : st.users.values())
            if (o != u && !o.closed && o.verified == 1 && no.equalsIgnoreCase(o.idcardNo)) throw Router.fail("该身份证已被其他账号认证");
        String id = Store.hex(12);
        st.certSessions.put(id, new String[]{String.valueOf(u.uid), name, no.toUpperCase()});
        return m("certify_id", id, "info_str", "certify_id=" + id, "url", st.baseUrl + "h5/face?certify_id=" + id);
    }

    private Object certQuery(Req q) {
        Store.User u = q.me();
        String[] s = st.certSessions.get(q.s("certify_id", ""));
        if (s == null || Integer.parseInt(s[0]) != u.uid) throw Router.fail("认证未完成");
        u.verified = 1;
        u.idcardName = s[1];
        u.idcardNo = s[2];
        st.certSessions.remove(q.s("certify_id"));
        Map<String, Object> out = Views.peopleInfo(st, u, u.uid);
        out.put("status", 2); // the app's id_state: 2 verified (1 pending)
        return out;
    }
}
