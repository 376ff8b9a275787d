package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.constants.AppConstants;
import backend.BackendServer;
import landanix.juju.com.bean.PeopleInfoBean;
import network.ApiClient;
import retrofit2.http.GET;
import retrofit2.http.POST;
import storage.UserStorage;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        AppConstants.baseUrl = server.baseUrl();
        AppConstants.apiUrl = AppConstants.baseUrl + "api/";
        ApiClient.getInstance().rebuild();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Every path the app declares is one the backend serves. */
    @Test
    public void everyDeclaredPathIsServed() throws Exception {
        List<String> unknown = new ArrayList<>();
        for (Method m : ApiService.class.getDeclaredMethods()) {
            String path = m.isAnnotationPresent(GET.class) ? m.getAnnotation(GET.class).value() : m.getAnnotation(POST.class).value();
            HttpURLConnection c = (HttpURLConnection) new URL(AppConstants.apiUrl + path).openConnection();
            try (InputStream in = c.getInputStream()) {
                if (new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("unknown endpoint")) {
                    unknown.add(m.getName() + " " + path);
                }
            }
        }
        assertTrue("not served: " + unknown, unknown.isEmpty());
    }

    /** A chat opened by IM name (uid -1 and the phone) finds the peer. */
    @Test
    public void chatSetFindsPeerByPhone() {
        HttpResult<ChatSetDataBean> r = ApiClient.getInstance().create(ApiService.class)
                .getChatSetData(-1, "13800000004").blockingFirst();
        assertEquals(0, r.status);
        assertEquals("阿杰", r.data.getNickname());
    }

    /** getPhone(uid) answers the card of that user, not the caller's own profile. */
    @Test
    public void userInfoByUidIsThatUser() {
        HttpResult<PeopleInfoBean> r = ApiClient.getInstance().create(ApiService.class)
                .getPhone(5).blockingFirst();
        assertEquals("13800000005", r.data.getPhone());
    }

    /** A new phone registers with the code the server sends, edits its profile, posts, and reads the post back. */
    @Test
    public void registerEditProfilePostAndReadBack() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        String phone = "13912345678";
        api.verifyRegister(phone).compose(RxSchedulers.normalTrans()).blockingFirst();
        UserBean user = api.loginMobile(phone, BackendServer.smsCode(phone), null, null, null, null, null)
                .compose(RxSchedulers.normalTrans()).blockingFirst();
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        new UserStorage(org.robolectric.RuntimeEnvironment.getApplication()).setUser(user);

        api.editUserInfo("小林", null, null, null, 2, 946684800).compose(RxSchedulers.normalTrans()).blockingFirst();
        assertEquals("小林", api.getUserInfo().compose(RxSchedulers.normalTrans()).blockingFirst().getNickname());

        DynamicBean.ListBean post = api.addArticle(1, "周末去爬山", "山顶的风很大", new String[0], new String[0], 0, 0,
                "", 0, 0, "", "", 0, 0, 0, 0, "", 0).compose(RxSchedulers.normalTrans()).blockingFirst();
        DynamicBean.ListBean read = api.getArticleDetailV2(post.getAid()).compose(RxSchedulers.normalTrans()).blockingFirst();
        assertEquals("周末去爬山", read.getTitle());
        assertEquals(user.getUid(), read.getUid());
    }
}
