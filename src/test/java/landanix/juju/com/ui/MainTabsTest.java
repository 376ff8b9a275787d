package landanix.juju.com.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.viewModel.MainViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login("13700000201");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** Tapping each tab's label shows its page. */
    @Test
    public void tabLabelsSwitchPages() {
        MainActivity main = (MainActivity) device.launch(new Intent(device.app, MainActivity.class));
        String[] labels = {"发现", "消息", "我的", "地图"};
        int[] pages = {MainViewModel.PAGE_FIND, MainViewModel.PAGE_MESSAGE, MainViewModel.PAGE_MINE, MainViewModel.PAGE_MAP};
        for (int i = 0; i < labels.length; i++) {
            device.tap(labels[i]);
            assertEquals(labels[i], pages[i], main.getBinding().viewPager.getCurrentItem());
        }
    }
}
