package landanix.juju.com;

import android.app.Activity;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.KvStore;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.repositories.EMClientRepository;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.api.ApiService;
import app.constants.AppConstants;
import backend.BackendServer;
import network.ApiClient;

/**
 * The backend stand-in on a free port with the app pointed at it, and users logged in through it:
 * the app's own user the way LoginViewModel keeps a session, other users by their token only.
 */
public class AccountFixture {
    public final BackendServer server;

    public AccountFixture() {
        server = BackendServer.start(0);
        AppConstants.baseUrl = server.baseUrl();
        // and the stand-ins of the RTC and chat-room servers, which the backend stand-in plays too
        System.setProperty("app.baseUrl", server.baseUrl());
        AppConstants.apiUrl = AppConstants.baseUrl + "api/";
        ApiClient.getInstance().rebuild();
        // a returning user: the start after the privacy consent has set up the chat preferences
        KvStore.getInstance().putBool(KvStore.firstJoin, false);
        ((HXApplication) BaseApplication.getApplication()).initHx(BaseApplication.getApplication());
    }

    public ApiService api() {
        return ApiClient.getInstance().create(ApiService.class);
    }

    /** One-key login of phone (the stand-in takes the phone as carrier token), kept as the app's session. */
    public UserBean login(String phone) {
        UserBean user = data(api().quickPhoneLogin(phone, 1, "test", "", "").blockingFirst());
        BaseApplication.getApplication().getUserStorage().setUser(user);
        // the user's chat database, which LoginViewModel opens on login
        DemoDbHelper.getInstance(BaseApplication.getApplication()).initDb(user.getPhone());
        // and its chat login (the messages tab keeps the official account's greeting there)
        new EMClientRepository().loginToServer(user.getPhone(), user.getPwd(), false);
        return user;
    }

    /** Token of another user, for acting as that user with post(). */
    public String token(String phone) throws Exception {
        String json = post(null, "login/quick_phone_login", "token=" + phone + "&os=1");
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** A form POST to the stand-in as the user of token (none when null); the reply's JSON. */
    public String post(String token, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static <T> T data(HttpResult<T> result) {
        if (result.status != 0 && (result.status < 200 || result.status >= 300)) {
            throw new IllegalStateException(result.msg);
        }
        return result.data;
    }

    public void stop() {
        endScreens();
        BaseApplication.getApplication().getUserStorage().clear();
        EMClient.getInstance().logout(true);
        server.stop();
        System.clearProperty("app.baseUrl");
    }

    /**
     * Ends the screens a test left open, as the system ends a closed app's: the app's event buses
     * are static, and a screen left resumed would still take their events in the next test.
     */
    public static void endScreens() {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity a : monitor.getActivitiesInStage(Stage.RESUMED)) {
            system.callActivityOnPause(a);
        }
        for (Activity a : monitor.getActivitiesInStage(Stage.PAUSED)) {
            system.callActivityOnStop(a);
        }
        for (Activity a : monitor.getActivitiesInStage(Stage.STOPPED)) {
            system.callActivityOnDestroy(a);
        }
    }
}
