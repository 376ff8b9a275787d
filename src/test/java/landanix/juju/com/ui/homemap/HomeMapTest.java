package landanix.juju.com.ui.homemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.AppConstants;
import landanix.juju.com.Device;
import landanix.juju.com.bean.FirstSayHiBean;
import landanix.juju.com.ui.FeedServer;
import landanix.juju.com.ui.MainActivity;
import landanix.juju.com.ui.search.SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        // the phone stands where the official account is, among the seed users
        System.setProperty("location.lat", "31.2304");
        System.setProperty("location.lng", "121.4737");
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
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    /** After login the people around stand on the map; the one tapped shows their card. */
    @Test
    public void peopleOnMapOpenTheirCard() {
        device.tap("bmapView");  // the official account stands at the map's centre
        device.waitMs(1000);  // the row of people scrolls to the one tapped

        assertEquals(android.view.View.VISIBLE, device.find("rightFrame").getVisibility());
        assertNotNull(device.find("官方小助手"));
        assertEquals("0m", ((TextView) device.find("tv_distance")).getText().toString());
    }

    /** The daily map bonus is offered once a day, and taking it is kept by the server. */
    @Test
    public void dailyMapBonus() throws Exception {
        device.tap("tv_sure");

        assertEquals(0, backend.call("user/get_welfare_status", "").getAsJsonObject().get("map_bean").getAsInt());
    }

    /** The map tab rolls nearby people on its board, and hiding my position reaches the server. */
    @Test
    public void boardShowsPeopleAndHidingIsKept() throws Exception {
        RecyclerView board = (RecyclerView) device.find("pollRecyclerView");
        assertTrue(board.getAdapter().getItemCount() > 0);

        device.tap("rightImage");

        assertTrue(device.takeToasts().contains("已关闭我的位置"));
        assertEquals(1, backend.call("user/get_user_info", "").getAsJsonObject().get("map_is_hide").getAsInt());
    }

    /** The daily greeting after login shows each person once with one box; the one unticked is left out of the greeting. */
    @Test
    public void greetingLeavesOutTheUnticked() {
        device.tap("tv_cancel");  // the daily map bonus
        // what the login screens post once a login is done: the day's greeting opens
        LiveDataBus.get().with(AppConstants.REFRESH_LOGIN, ReFreshLoginEvent.class).postValue(new ReFreshLoginEvent(0));
        device.settle();
        ZBaseAdapter<FirstSayHiBean> people = (ZBaseAdapter<FirstSayHiBean>) ((RecyclerView) device.find("recycle")).getAdapter();
        assertEquals(people.getItemCount(), device.screen().split("\\[x\\] 打招呼 \\(cb_sel\\)", -1).length - 1);

        device.tap("cb_sel#2");
        device.tap("bt_start");

        Map<String, EMConversation> chats = EMClient.getInstance().chatManager().getAllConversations();
        for (int i = 0; i < people.getItemCount(); i++) {
            String phone = people.getData().get(i).getPhone();
            boolean greeted = chats.containsKey(phone)
                    && chats.get(phone).getAllMessages().stream().anyMatch(m -> m.direct() == EMMessage.Direct.SEND);
            assertEquals(phone, i != 1, greeted);
        }
    }

    /** The app opened while its server is out of reach keeps the user logged in. */
    @Test
    public void offlineOpenKeepsTheLogin() {
        backend.server.stop();
        device.launch(new Intent(device.app, MainActivity.class));

        assertTrue(device.takeToasts().stream().anyMatch(t -> t.startsWith("Failed to connect")));
        assertTrue(BaseApplication.getApplication().getUserStorage().isLogin());
    }

    /** A search lists the places it matches; the one taken moves the map there. */
    @Test
    public void placeFromSearchMovesTheMap() {
        device.launch(new Intent(device.app, SearchActivity.class));
        device.type("searchEdit", "滨江");
        device.enter("searchEdit");

        assertNotNull(device.find("滨江草坪野餐"));
        device.tap("tv_sayhi#1");  // the place's go button
        device.waitMs(1000);

        assertTrue(device.top() instanceof MainActivity);
        LatLng at = ((MapView) device.find("bmapView")).getMap().getMapStatus().target;
        assertEquals(31.2396, at.latitude, 1e-4);
        assertEquals(121.4998, at.longitude, 1e-4);
    }
}
