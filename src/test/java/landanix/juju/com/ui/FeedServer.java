package landanix.juju.com.ui;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.repositories.EMClientRepository;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.constants.AppConstants;
import backend.BackendServer;
import landanix.juju.com.AccountFixture;
import network.ApiClient;

/**
 * The backend stand-in for the feed screens' tests: started on a free port with the app pointed at
 * it; plain calls to it (as another phone would make them) and a login that stores the user the
 * way the login screens do.
 */
public class FeedServer {

    public final BackendServer server = BackendServer.start(0);
    // token of the last login made through call()
    private String token = "";

    public FeedServer() {
        AppConstants.baseUrl = server.baseUrl();
        AppConstants.apiUrl = AppConstants.baseUrl + "api/";
        ApiClient.getInstance().rebuild();
    }

    public void stop() {
        AccountFixture.endScreens();
        EMClient.getInstance().logout(true);
        server.stop();
    }

    /** Logs the phone in (one-key login) and stores the user for the app; returns its uid. */
    public int login(String phone) throws Exception {
        UserBean user = actAs(phone);
        BaseApplication.getApplication().getUserStorage().setUser(user);
        // and its chat login (the messages tab keeps the official account's greeting there)
        new EMClientRepository().loginToServer(user.getPhone(), user.getPwd(), false);
        return user.getUid();
    }

    /** Later call()s are made as this phone's user, the app's stored user stays as it is. */
    public UserBean actAs(String phone) throws Exception {
        token = "";
        JsonObject data = call("login/quick_phone_login", "token=" + phone).getAsJsonObject();
        UserBean user = new Gson().fromJson(data, UserBean.class);
        token = user.getToken();
        return user;
    }

    /** POSTs a form as the last logged-in user and returns the envelope's data; fails on an error status. */
    public JsonElement call(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (!token.isEmpty()) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
        int status = envelope.get("status").getAsInt();
        if (status != 0) {
            throw new IllegalStateException(path + ": " + envelope.get("msg").getAsString());
        }
        return envelope.get("data");
    }
}
