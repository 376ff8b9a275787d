package landanix.juju.com.ui.qr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.brivolix.baselibary.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.ui.MainActivity;
import landanix.juju.com.ui.user.UserHomeActivity;

import java.awt.image.BufferedImage;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyQrCodeTest {
    private AccountFixture fx;
    private Device device;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        fx = new AccountFixture();
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The main screen fetches the server config; my QR card then shows my nickname and a QR image built from its prefix. */
    @Test
    public void cardShowsNicknameAndCode() throws Exception {
        UserBean me = fx.login("13700002201");
        device.launch(new Intent(device.app, MainActivity.class));

        device.tap("tab_frame_layout");
        device.tap("qr_code");

        assertTrue(device.top() instanceof MyQrCodeActivity);
        assertTrue(device.screen().contains(me.getNickname()));
        assertNotNull(((MyQrCodeActivity) device.top()).qrBitmap);
    }

    /** A picture with no code in it is unreadable; my card's picture, picked in the scanner, opens my homepage. */
    @Test
    public void scannedCardOpensItsHomepage() throws Exception {
        UserBean me = fx.login("13700002202");
        device.launch(new Intent(device.app, MainActivity.class));
        device.tap("tab_frame_layout");
        device.tap("qr_code");
        File card = png(((MyQrCodeActivity) device.top()).qrBitmap);
        BufferedImage plain = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        plain.getGraphics().fillRect(40, 40, 120, 80);
        File photo = tmp.newFile("photo.png");
        javax.imageio.ImageIO.write(plain, "png", photo);
        device.tap("扫一扫");
        device.permit(true);
        device.waitMs(400);

        device.tap("相册");
        device.permit(true);
        device.pick(photo);
        assertTrue(device.takeToasts().contains("扫描识别失败"));
        device.tap("相册");
        device.pick(card);

        assertTrue(device.top() instanceof UserHomeActivity);
        assertTrue(device.screen().contains(me.getNickname()));
    }

    /** The bitmap saved as a picture file, as a screenshot keeps it. */
    private File png(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, pixels, 0, w);
        File file = tmp.newFile("card.png");
        javax.imageio.ImageIO.write(img, "png", file);
        return file;
    }
}
