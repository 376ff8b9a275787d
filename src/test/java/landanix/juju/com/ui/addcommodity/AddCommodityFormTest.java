package landanix.juju.com.ui.addcommodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;

import com.brivolix.baselibary.base.BaseApplication;

import landanix.juju.com.Device;
import landanix.juju.com.ui.joinshop.SelCategoryActivity2;
import landanix.juju.com.ui.merchant.ShopFixture;

@RunWith(RobolectricTestRunner.class)
public class AddCommodityFormTest {
    private ShopFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new ShopFixture();
        fx.openShop("13700000931", "表单小店");
        // uploads go to this test's server
        BaseApplication.getApplication().initOSS();
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The picture slot of a new product takes a picked picture (uploaded as its main image); the SKU row opens the SKU editor. */
    @Test
    public void pictureSlotAndSkuRowWork() throws Exception {
        File picture = File.createTempFile("cup", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AddCommontidyActivity page = (AddCommontidyActivity) device.launch(new Intent(device.app, AddCommontidyActivity.class));

        device.tap("iv_add");
        device.permit(true);
        device.pick(picture);
        device.tap("使用");  // the picker's screen: use the picked picture as it is
        assertTrue(device.screen(), ShopFixture.until(device, () -> page.getViewModel().productDetail.getValue().getSlider_image().size() == 1));

        device.tap("商品规格");
        assertTrue(device.screen(), device.top() instanceof AddSkuActivity);
    }

    /** The category row opens the categories; a trade expands to its kinds, and a kind opens the next level. */
    @Test
    public void categoryRowsExpandAndOpen() {
        device.launch(new Intent(device.app, AddCommontidyActivity.class));

        device.tap("商品类目");
        device.tap("服饰鞋包");
        assertTrue(device.screen(), device.screen().contains("女装 (tv_name)"));
        device.tap("女装");
        assertEquals(SelCategoryActivity2.class, device.top().getClass());
    }
}
