package landanix.juju.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.utils.AlbumUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.AppConstants;
import app.jsbridge.JsBridge;
import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.ui.List.VisitHistoryGoodActivity;

@RunWith(RobolectricTestRunner.class)
public class ShopWebViewActivityTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login("13700000801");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The mall page opens under its title with the session token handed to the page. */
    @Test
    public void mallPageOpensWithToken() {
        String url = AppConstants.mallUrl();
        ShopWebViewActivity page = (ShopWebViewActivity) device.launch(new Intent(device.app, ShopWebViewActivity.class)
                .putExtra("url", url).putExtra("title", "商城"));

        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(device.screen().contains("商城"));
        // the page asks the bridge for the session token
        JsBridge bridge = (JsBridge) shadowOf(page.webView).getJavascriptInterface("android");
        assertEquals(BaseApplication.getApplication().getUserStorage().getToken(), bridge.jsGetNativeToken());
        assertTrue(!bridge.jsGetNativeToken().isEmpty());
    }

    /** A link opens a page of the app's own server; another site's page is not opened, nor given the token. */
    @Test
    public void linkOpensOnlyOwnServerPages() {
        String own = AppConstants.mallUrl();
        ShopWebViewActivity page = (ShopWebViewActivity) device.launch(new Intent(device.app, ShopWebViewActivity.class)
                .setData(Uri.parse("juju://shop").buildUpon().appendQueryParameter("url", own).build()));
        assertEquals(own, shadowOf(page.webView).getLastLoadedUrl());
        device.back();

        String other = "https://example.com/shop";
        page = (ShopWebViewActivity) device.launch(new Intent(device.app, ShopWebViewActivity.class)
                .setData(Uri.parse("juju://shop").buildUpon().appendQueryParameter("url", other).build()));
        assertEquals("", shadowOf(page.webView).getLastLoadedUrl());
        assertNull(CookieManager.getInstance().getCookie(other));
    }

    /** Both web pages open when asked to offer sharing (type 1). */
    @Test
    public void sharingPagesOpen() {
        String url = AppConstants.mallUrl();
        ShopWebViewActivity shop = (ShopWebViewActivity) device.launch(new Intent(device.app, ShopWebViewActivity.class)
                .putExtra("url", url).putExtra("type", 1));
        assertEquals(url, shadowOf(shop.webView).getLastLoadedUrl());
        BaseWebViewActivity web = (BaseWebViewActivity) device.launch(new Intent(device.app, BaseWebViewActivity.class)
                .putExtra("url", url).putExtra("type", 1));
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }

    /** Backing out of the album that the page opened leaves the page as it was. */
    @Test
    public void albumLeftWithoutPicture() {
        String url = AppConstants.mallUrl();
        ShopWebViewActivity page = (ShopWebViewActivity) device.launch(new Intent(device.app, ShopWebViewActivity.class)
                .putExtra("url", url).putExtra("title", "商城"));
        page.onActivityResult(AlbumUtils.REQUEST_ALBUM, Activity.RESULT_CANCELED, null);

        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    /** Goods whose pages were opened are listed under 浏览记录, the newest first. */
    @Test
    public void openedGoodsListedNewestFirst() {
        for (int id : new int[]{1, 2}) {  // 帆布托特包 ￥39.90, then 保温杯 ￥59.00
            device.launch(new Intent(device.app, ShopWebViewActivity.class)
                    .putExtra("url", AppConstants.productUrl(id, "0/0/0")).putExtra("title", "商品详情"));
            device.back();
        }
        device.launch(new Intent(device.app, VisitHistoryGoodActivity.class));

        String screen = device.screen();
        assertTrue(screen, screen.contains("￥59.00") && screen.indexOf("￥59.00") < screen.indexOf("￥39.90"));
    }
}
