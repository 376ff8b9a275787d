package landanix.juju.com.ui.qr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.KvStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class MyQrCodeTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** J22: my QR card shows my nickname and a QR image built from the configured prefix. */
    @Test
    public void cardShowsNicknameAndCode() throws Exception {
        UserBean me = fx.login("13700002201");
        KvStore.getInstance().putString(KvStore.firstConfig, "{\"qrcode_prefix\":\"https://qr.example/u\"}");

        // the extras the mine tab's QR entry passes (MyQrCodeActivity.launch)
        Intent intent = new Intent(device.app, MyQrCodeActivity.class)
                .putExtra("action", 1).putExtra("userId", me.getUid())
                .putExtra("juju_id", me.getJuju_id()).putExtra("userName", "卡片主人")
                .putExtra("avatar", "").putExtra("addtime", 0).putExtra("fan", 0);
        MyQrCodeActivity page = (MyQrCodeActivity) device.launch(intent);
        device.settle();

        assertTrue(device.screen().contains("卡片主人"));
        assertNotNull(page.qrBitmap);
    }
}
