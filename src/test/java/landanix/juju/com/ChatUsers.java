package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brivolix.baselibary.bean.UserBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.enums.Status;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeim.section.conversation.ConversationListFragment;
import com.hyphenate.easeui.EaseIM;

import java.net.URLEncoder;

import com.hyphenate.easeui.provider.MyUserProvider;

/**
 * Users for the chat tests: made and befriended on the backend stand-in; the app's own user is
 * kept as the session and logged in to the chat server the way LoginViewModel does after a login.
 * Not a test (the name does not end in Test).
 */
public class ChatUsers {
    public final AccountFixture fixture = new AccountFixture();

    /** Another user with this nickname; its token. */
    public String other(String phone, String nickname) throws Exception {
        String token = fixture.token(phone);
        ok(fixture.post(token, "user/edit_info", "sex=1&nickname=" + URLEncoder.encode(nickname, "UTF-8")));
        return token;
    }

    /** The app's user: logged in, named, and logged in to the chat server. */
    public UserBean me(String phone, String nickname) throws Exception {
        UserBean user = fixture.login(phone);
        ok(fixture.post(user.getToken(), "user/edit_info", "sex=1&nickname=" + URLEncoder.encode(nickname, "UTF-8")));
        user.setNickname(nickname);
        MyUserProvider.getInstance().setUser(user.getPhone(), user.getUid(), user.getNickname(), "", user.getAvatar());
        DemoDbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).initDb(user.getPhone());
        Status[] status = {null};
        new EMClientRepository().loginToServer(user.getPhone(), user.getPwd(), false)
                .observeForever(response -> status[0] = response.status);
        for (int i = 0; i < 50 && (status[0] == null || status[0] == Status.LOADING); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Status.SUCCESS, status[0]);
        EaseIM.getInstance().setUserProvider(MyUserProvider.getInstance());
        DemoHelper.getInstance().setAutoLogin(true);
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        return user;
    }

    /** The two users of these tokens follow each other, so they chat as friends. */
    public void befriend(String tokenA, String tokenB) throws Exception {
        int a = uid(tokenA);
        int b = uid(tokenB);
        ok(fixture.post(tokenA, "user/fans", "type=1&fuid=" + b));
        ok(fixture.post(tokenB, "user/fans", "type=1&fuid=" + a));
    }

    public int uid(String token) throws Exception {
        return ok(fixture.post(token, "user/get_user_info", "")).get("uid").getAsInt();
    }

    /** The "data" of a reply that must have succeeded. */
    public static JsonObject ok(String json) {
        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
        assertEquals(json, 0, answer.get("status").getAsInt());
        return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    public void stop() {
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true);
        }
        fixture.stop();
    }

    /** The messages tab of MainActivity: the app's ConversationListFragment on its own. */
    public static class MessagesTab extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, new ConversationListFragment()).commitNow();
            }
        }
    }
}
