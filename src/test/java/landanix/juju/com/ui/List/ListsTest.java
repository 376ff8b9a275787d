package landanix.juju.com.ui.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private static final String PHONE = "13700000201";
    /** seed users */
    private static final String XIAOYU = "13800000003";
    private static final String AJIE = "13800000004";

    private AccountFixture fx;
    private Device device;
    private UserBean me;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        me = fx.login(PHONE);
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    private int uidOf(String phone) throws Exception {
        String json = fx.post(fx.token(phone), "user/get_user_info", "");
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject()
                .getAsJsonObject("data").get("uid").getAsInt();
    }

    /** A blocked user is listed; long press and confirm unblocks on the server. */
    @Test
    public void blacklistShowsAndUnblocks() throws Exception {
        int ajie = uidOf(AJIE);
        AccountFixture.data(fx.api().editBlacklist(1, ajie).blockingFirst());

        device.launch(new Intent(device.app, BlackListActivity.class));
        assertTrue(device.screen().contains("阿杰"));

        device.find("contentView").performLongClick();
        device.settle();
        device.tap("tvDialogConfirm");

        ArrayList<PeopleBean> left = AccountFixture.data(fx.api().getBlacklist(1, 20).blockingFirst());
        assertTrue(left.isEmpty());
        assertTrue(!device.screen().contains("阿杰"));
    }

    /** A visit to my homepage is counted and listed; a non-VIP gets the VIP offer instead of the profile. */
    @Test
    public void visitorsListedAndGatedByVip() throws Exception {
        fx.post(fx.token(AJIE), "user/homepage/get_user_info_v2", "uid=" + me.getUid());

        device.launch(new Intent(device.app, VisitmeActivity.class));
        String screen = device.screen();
        assertTrue(screen, screen.contains("阿杰") && screen.contains("最近访问"));
        assertEquals("1", ((android.widget.TextView) device.find("titleView")).getText().toString());

        device.tap("阿杰");
        assertTrue(device.top() instanceof VisitmeActivity);
        assertNotNull(((VisitmeActivity) device.top()).getVipPopup());
        assertTrue(((VisitmeActivity) device.top()).getVipPopup().isShowing());
    }

}
