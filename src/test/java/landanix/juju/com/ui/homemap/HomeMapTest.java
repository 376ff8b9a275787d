package landanix.juju.com.ui.homemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;
import landanix.juju.com.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        // 阿杰 (uid 4) is in town with the other seed users
        backend.login("13800000004");
        device = new Device();
        device.launch(new Intent(device.app, MainActivity.class));
        // the first poll of nearby users and the first map load run after 3 s
        device.waitMs(3500);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** J15: the map tab rolls nearby people on its board, and hiding my position reaches the server. */
    @Test
    public void boardShowsPeopleAndHidingIsKept() throws Exception {
        RecyclerView board = (RecyclerView) device.find("pollRecyclerView");
        assertTrue(board.getAdapter().getItemCount() > 0);

        device.tap("rightImage");

        assertTrue(device.takeToasts().contains("已关闭我的位置"));
        assertEquals(1, backend.call("user/get_user_info", "").getAsJsonObject().get("map_is_hide").getAsInt());
    }
}
