package storage;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.KvStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The logged-in user, kept in memory and saved as JSON under KvStore.userInfo; the session token
 * is also kept under KvStore.token, where ApiClient reads it. A new instance restores the saved
 * user. Several callers use other names for the same members, so they stay as aliases.
 */
public class UserStorage {

    private final Context context;
    private final Gson gson = new Gson();
    private UserBean user;

    public UserStorage(Context context) {
        this.context = context;
        String json = KvStore.getInstance().getStringOrDefault(KvStore.userInfo, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                user = gson.fromJson(json, UserBean.class);
            } catch (RuntimeException e) {
                // An unreadable saved user counts as logged out
                user = null;
            }
        }
    }

    //******************************当前用户******************************

    public UserBean getUser() {
        return user;
    }

    public UserBean getUserInfo() {
        return user;
    }

    public UserBean getUserBean() {
        return user;
    }

    public UserBean getLoginBean() {
        return user;
    }

    public UserBean currentUser() {
        return user;
    }

    /**
     * Saves the user and its token; null logs out.
     */
    public void setUser(UserBean user) {
        if (user == null) {
            clear();
            return;
        }
        this.user = user;
        KvStore.getInstance().putString(KvStore.userInfo, gson.toJson(user));
        if (!TextUtils.isEmpty(user.getToken())) {
            KvStore.getInstance().putString(KvStore.token, user.getToken());
        }
    }

    public void saveUser(UserBean user) {
        setUser(user);
    }

    public void setUserBean(UserBean user) {
        setUser(user);
    }

    //******************************登录状态******************************

    public boolean isLogin() {
        return user != null && user.getUid() > 0;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean isLoginValid() {
        return isLogin();
    }

    /**
     * Returns the login state; when logged out the login screen is opened as well.
     */
    public boolean checkLogin() {
        if (isLogin()) {
            return true;
        }
        ARouter.getInstance().build("/app/LoginActivity").navigation(context);
        return false;
    }

    public boolean requireLogin() {
        return checkLogin();
    }

    //******************************用户id******************************

    /**
     * 0 when logged out.
     */
    public int getUid() {
        return user == null ? 0 : user.getUid();
    }

    public int getUserId() {
        return getUid();
    }

    public int currentUserId() {
        return getUid();
    }

    /**
     * The user's token, or the saved one when the user has none.
     */
    public String getToken() {
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            return user.getToken();
        }
        return KvStore.getInstance().getStringOrDefault(KvStore.token, "");
    }

    /**
     * Sender of a chat message as JSON: uid, nickname and avatar.
     */
    public String getSenderInfo() {
        JsonObject sender = new JsonObject();
        if (user != null) {
            sender.addProperty("uid", user.getUid());
            sender.addProperty("nickname", user.getNickname());
            sender.addProperty("avatar", user.getAvatar());
        }
        return sender.toString();
    }

    //******************************退出登录******************************

    public void clear() {
        user = null;
        KvStore.getInstance().putString(KvStore.userInfo, "");
        KvStore.getInstance().putString(KvStore.token, "");
    }

    public void clearUser() {
        clear();
    }
}
