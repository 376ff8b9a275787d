package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.KvStore;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserStorageTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // As BaseApplication.onCreate: the store first, then the user storage
        MMKV.initialize(context);
        new UserStorage(context).clear();
    }

    /** A saved user is there again in the storage the next start builds; logging out clears it. */
    @Test
    public void savedUserSurvivesNewInstanceUntilCleared() {
        UserBean user = new Gson().fromJson("{\"uid\":7,\"nickname\":\"阿杰\",\"token\":\"t-7\"}", UserBean.class);
        new UserStorage(context).setUser(user);

        UserStorage restored = new UserStorage(context);
        assertTrue(restored.isLogin());
        assertEquals(7, restored.getUid());
        assertEquals("阿杰", restored.getUser().getNickname());
        assertEquals("t-7", KvStore.getInstance().getStringOrDefault(KvStore.token, ""));

        restored.clear();
        assertFalse(new UserStorage(context).isLogin());
        assertEquals("", KvStore.getInstance().getStringOrDefault(KvStore.token, ""));
    }
}
