package landanix.juju.com.ui.dyna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    private static final String PHONE = "13800000006";
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        backend.login(PHONE);
        device = new Device();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void openPost() {
        device.launch(new Intent(device.app, DynaDetailActivity.class).putExtra("aid", 1).putExtra("aUid", 3));
    }

    /** With beans bought, a bean reward is booked on the post and shows on its reward ranking. */
    @Test
    public void beanRewardReachesRanking() throws Exception {
        backend.call("pay/get_sign", "scene=recharge&goods_id=1&pay_channel=1");
        assertTrue(backend.server.completePayment(backend.server.lastPayOrder(PHONE)));
        openPost();

        device.tap("btnRewardBean");

        JsonObject post = backend.call("community/article/get_reward_basic_num", "aid=1").getAsJsonObject();
        assertEquals(1, post.get("reward_num").getAsInt());
        device.launch(new Intent(device.app, RewardListActivity.class).putExtra("aid", 1).putExtra("aUid", 3));
        assertNotNull(device.find("林夕"));
    }

    /** Without beans the reward is refused and the recharge offer opens. */
    @Test
    public void rewardWithoutBeansOffersRecharge() throws Exception {
        openPost();

        device.tap("btnRewardBean");

        assertNotNull(device.find("你的距豆不足，充值后可解锁"));
        assertEquals(0, backend.call("community/article/get_reward_basic_num", "aid=1").getAsJsonObject()
                .get("reward_num").getAsInt());
    }

    /** On the post's reward ranking, 打赏 books a bean reward and floats a "+1" over the button. */
    @Test
    public void rewardFromRanking() throws Exception {
        backend.call("pay/get_sign", "scene=recharge&goods_id=1&pay_channel=1");
        assertTrue(backend.server.completePayment(backend.server.lastPayOrder(PHONE)));
        device.launch(new Intent(device.app, RewardListActivity.class).putExtra("aid", 1).putExtra("aUid", 3));

        device.tap("打赏");

        assertEquals(1, backend.call("community/article/get_reward_basic_num", "aid=1").getAsJsonObject()
                .get("reward_num").getAsInt());
        assertNotNull(device.find("+1"));
    }
}
