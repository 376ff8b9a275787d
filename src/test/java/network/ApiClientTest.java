package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.brivolix.baselibary.bean.PhoneStatueBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.network.rx.RxException;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.constants.AppConstants;
import backend.BackendServer;
import storage.UserStorage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    private BackendServer server;
    private UserStorage storage;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        storage = new UserStorage(RuntimeEnvironment.getApplication());
        storage.clear();
        server = BackendServer.start(0);
        AppConstants.baseUrl = server.baseUrl();
        AppConstants.apiUrl = AppConstants.baseUrl + "api/";
        ApiClient.getInstance().rebuild();
    }

    @After
    public void tearDown() {
        storage.clear();
        server.stop();
    }

    /** The observer of a request chain, recording what arrives. */
    private static class Recorder<T> extends ResponseObserver<T> {
        final List<T> data = new ArrayList<>();
        final List<Throwable> failures = new ArrayList<>();

        @Override
        public void onSuccess(T t) {
            data.add(t);
        }

        @Override
        public void onFailing(Throwable e) {
            failures.add(e);
            super.onFailing(e);
        }
    }

    /** A success answer reaches onSuccess; a non-success status reaches onFailing as ParamsException. */
    @Test
    public void successReachesOnSuccessAndErrorStatusReachesOnFailing() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);

        Recorder<PhoneStatueBean> ok = new Recorder<>();
        api.getPhoneStatus("13800000004").compose(RxSchedulers.normalTrans()).subscribe(ok);
        assertEquals(1, ok.data.size());
        assertTrue(ok.failures.isEmpty());

        // Logged out: the profile needs a session
        Recorder<UserBean> denied = new Recorder<>();
        api.getUserInfo().compose(RxSchedulers.normalTrans()).subscribe(denied);
        assertTrue(denied.data.isEmpty());
        assertEquals(1, denied.failures.size());
        RxException.ParamsException failure = (RxException.ParamsException) denied.failures.get(0);
        assertEquals(401, failure.getStatus());
        assertEquals("请先登录", failure.getMessage());
    }

    /** After the user is saved, requests carry its token and the server knows who asks. */
    @Test
    public void savedUserSendsItsToken() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        UserBean login = api.quickPhoneLogin("13800000004", 1, "", "", "")
                .compose(RxSchedulers.normalTrans()).blockingFirst();
        assertNotNull(login.getToken());
        storage.setUser(login);

        Recorder<UserBean> me = new Recorder<>();
        api.getUserInfo().compose(RxSchedulers.normalTrans()).subscribe(me);
        assertTrue(me.failures.isEmpty());
        assertEquals(login.getUid(), me.data.get(0).getUid());
    }
}
