package landanix.juju.com.ui.find;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;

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

    /** J31: the product's unboxing page lists the posts linked to it, and no others. */
    @Test
    public void listsPostsOfTheProduct() {
        device.launch(new Intent(device.app, ShopDynaActivity.class).putExtra("productbean", "{\"product_id\":1}"));

        assertNotNull(device.find("开箱啦"));
        assertNull(device.find("外滩的晚霞"));
    }

    /** J31: the tabs switch the pages: 视频 shows the product's videos only, 图文 its picture posts. */
    @Test
    public void tabsSwitchPages() {
        device.launch(new Intent(device.app, ShopDynaActivity.class).putExtra("productbean", "{\"product_id\":1}"));

        device.tap("视频");
        assertNull(device.find("开箱啦"));

        device.tap("图文");
        assertNotNull(device.find("开箱啦"));
    }
}
