package landanix.juju.com.ui.dyna;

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
import landanix.juju.com.R;
import landanix.juju.com.ui.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailListTest {
    private FeedServer backend;
    private Device device;
    private int firstVideo;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        // two videos of 小雨, one of Momo
        firstVideo = postVideo("13800000003", "视频一");
        postVideo("13800000003", "视频二");
        postVideo("13800000005", "视频三");
        backend.login("13800000006");
        device = new Device();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private int postVideo(String phone, String title) throws Exception {
        backend.actAs(phone);
        return backend.call("community/article/add_post", "type=1&title=" + title
                + "&media_url_list[]=v.mp4&image_url_list[]=v.mp4&primary_width=720&primary_height=1280")
                .getAsJsonObject().get("aid").getAsInt();
    }

    private int pages(Intent intent) {
        device.launch(intent.putExtra("aid", firstVideo).putExtra("aUid", 3));
        RecyclerView list = device.top().findViewById(R.id.recycler_view);
        return list.getAdapter().getItemCount();
    }

    /** Opened from a feed, the pager holds the opened video and the other videos. */
    @Test
    public void pagerHoldsAllVideos() {
        // and the seed video of Momo's
        assertEquals(4, pages(new Intent(device.app, VideoDetailListActivity.class)));
    }

    /** The opened page shows its post: the author and the title. */
    @Test
    public void pageShowsItsPost() {
        pages(new Intent(device.app, VideoDetailListActivity.class));
        String screen = device.screen();
        assertTrue(screen, screen.contains("视频一") && screen.contains("小雨"));
    }

    /** Opened from a user's own post list, only that user's videos follow. */
    @Test
    public void fromUserHomeOnlyThatUser() {
        assertEquals(2, pages(new Intent(device.app, VideoDetailListActivity.class).putExtra("from", "userHome")));
    }
}
