package landanix.juju.com.ui.guard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.SDKInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class GuardListTest {
    private static final String PHONE = "13800000003";  // 小雨
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        backend.login(PHONE);
        device = new Device();
        // a returning user's start: the app has agreed to the map SDK's terms and started it (MyApplication)
        SDKInitializer.setAgreePrivacy(device.app, true);
        SDKInitializer.initialize(device.app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 小雨 guards 阿杰; the guard push opens her guard list with him on it, his marker drawn on the map (a crash there ends the app). */
    @Test
    public void guardPushOpensListWithGuardedPerson() throws Exception {
        backend.call("pay/get_sign", "scene=recharge&goods_id=2&pay_channel=1");
        assertTrue(backend.server.completePayment(backend.server.lastPayOrder(PHONE)));
        String invite = backend.call("chat/send_guard", "to_phone=13800000004").getAsJsonObject().get("defend_receive_id").getAsString();
        backend.actAs("13800000004");
        backend.call("chat/receive_guard", "defend_receive_id=" + invite + "&type=1");

        device.push("{\"notification\":{\"alert\":\"守护\",\"extras\":{\"data\":{\"type\":16,\"uid\":4}}}}");
        device.waitMs(1000);

        assertTrue(device.top() instanceof GuardListActivity);
        assertNotNull(device.screen(), device.find("阿杰"));
    }
}
