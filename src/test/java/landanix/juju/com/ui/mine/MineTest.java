package landanix.juju.com.ui.mine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.network.rx.LiveDataBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.AppConstants;
import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.ui.MainActivity;
import landanix.juju.com.viewModel.MainViewModel;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static final String PHONE = "13700001401";
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login(PHONE);
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The mine tab shows the nickname the backend holds, also after it was changed elsewhere. */
    @Test
    public void mineTabShowsNicknameFromBackend() throws Exception {
        fx.post(fx.token(PHONE), "user/edit_info", "nickname=小十四");

        device.launch(new Intent(device.app, MainActivity.class));
        LiveDataBus.get().with(AppConstants.MAIN_TAB).setValue(MainViewModel.PAGE_MINE);
        // the same path as pulling the mine page down
        LiveDataBus.get().with(AppConstants.REFRESH_MINE).setValue(true);
        device.settle();

        assertTrue(device.screen().contains("小十四"));
    }
}
