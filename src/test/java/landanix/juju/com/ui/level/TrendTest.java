package landanix.juju.com.ui.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.brivolix.baselibary.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class TrendTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login("13700004401");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The task rows show below the level header; claiming the daily login task marks it done and raises the points. */
    @Test
    public void claimedTaskRaisesPoints() {
        device.launch(new Intent(device.app, TrendActivity.class));
        device.settle();
        assertNotNull(device.find("每日登录"));

        device.tap("btn_action#1");
        assertNotNull(device.find("已完成"));
        assertEquals(5, BaseApplication.getApplication().getUserStorage().getUserBean().getExp());
    }
}
