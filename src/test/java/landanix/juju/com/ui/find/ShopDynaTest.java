package landanix.juju.com.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;
import landanix.juju.com.ui.merchant.ShopFixture;

@RunWith(RobolectricTestRunner.class)
public class ShopDynaTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        // 小雨 posts an unboxing of product 1; 林夕 looks at the product's unboxing page
        backend.actAs("13800000003");
        backend.call("community/article/add_post", "type=0&title=开箱啦&synopsis=很好用&product_id=1"
                + "&image_url_list[]=a.png&media_url_list[]=a.png&primary_width=100&primary_height=100");
        backend.login("13800000006");
        device = new Device();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The product's unboxing page lists the posts linked to it, and no others. */
    @Test
    public void listsPostsOfTheProduct() {
        device.launch(new Intent(device.app, ShopDynaActivity.class).putExtra("productbean", "{\"product_id\":1}"));

        // the first reply may take longer than the device's quiet spell
        assertTrue(ShopFixture.until(device, () -> device.find("开箱啦") != null));
        assertNull(device.find("外滩的晚霞"));
    }

    /** After a picture post and a video post, each tab's count is what the tab lists (买家 lists them all). */
    @Test
    public void tabCountsMatchTheirLists() throws Exception {
        backend.actAs("13800000005");
        backend.call("community/article/add_post", "type=1&title=开箱视频&synopsis=看看&product_id=1"
                + "&media_url_list[]=v.mp4&primary_width=720&primary_height=1280");
        device.launch(new Intent(device.app, ShopDynaActivity.class).putExtra("productbean", "{\"product_id\":1}"));

        String[] counts = {"全部\n（2）", "视频\n（1）", "买家\n（2）", "图文\n（1）"};
        for (int i = 0; i < 4; i++) {
            assertEquals(counts[i], ((TextView) device.find("tabRadioButton" + (i + 1))).getText().toString());
        }
        device.tap("tabRadioButton4");  // 图文: the picture post alone
        assertTrue(ShopFixture.until(device, () -> device.find("开箱啦") != null));
        assertNull(device.find("开箱视频"));
    }
}
