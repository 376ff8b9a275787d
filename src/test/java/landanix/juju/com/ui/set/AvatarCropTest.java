package landanix.juju.com.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.UserBean;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import app.constants.AppConstants;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class AvatarCropTest {
    private static final String PHONE = "13700000311";
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() throws Exception {
        fx = new AccountFixture();
        fx.login(PHONE);
        // the uploader, which the app sets up once the privacy consent is given
        BaseApplication.getApplication().initOSS();
        device = new Device();
        device.launch(new Intent(device.app, UserDataActivity.class));
        device.tap("itemAvatar");
        device.tap("tv_photo_select");
        assertTrue(device.permit(true));
        // a 600x400 photo: red, green and blue bands of 150, 300 and 150 pixels
        BufferedImage photo = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 400; y++) {
                photo.setRGB(x, y, x < 150 ? 0xff0000 : x < 450 ? 0x00ff00 : 0x0000ff);
            }
        }
        File file = new File(device.app.getCacheDir(), "photo.png");
        ImageIO.write(photo, "png", file);
        assertTrue(device.pick(file));
        device.tap("使用");  // the picker's screen: use the picked photo as it is
        assertTrue(device.screen(), device.top() instanceof UCropActivity);
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    private String serverAvatar() {
        UserBean user = AccountFixture.data(fx.api().getUserInfo().blockingFirst());
        return user.getAvatar();
    }

    /** The picked photo is cropped to the square centre, uploaded, and is the user's avatar on the server. */
    @Test
    public void croppedPhotoBecomesAvatar() throws Exception {
        device.tap("裁剪");
        device.waitMs(1000);

        assertTrue(device.screen(), device.top() instanceof UserDataActivity);
        String avatar = serverAvatar();
        assertTrue(avatar, avatar.startsWith(AppConstants.FILE_DOMAIN));
        assertEquals(avatar, BaseApplication.getApplication().getUserStorage().getUser().getAvatar());
        // the uploaded picture: 400x400 from x 100 to 500, so the red and blue bands are 50 pixels wide
        BufferedImage up = ImageIO.read(new URL(fx.server.baseUrl() + "files/" + avatar.substring(AppConstants.FILE_DOMAIN.length())));
        assertEquals(400, up.getWidth());
        assertEquals(400, up.getHeight());
        assertEquals(0xff0000, up.getRGB(45, 200) & 0xffffff);
        assertEquals(0x00ff00, up.getRGB(55, 200) & 0xffffff);
        assertEquals(0x0000ff, up.getRGB(355, 200) & 0xffffff);
    }

    /** Back on the crop screen uploads nothing: the avatar stays. */
    @Test
    public void backKeepsAvatar() {
        String before = serverAvatar();
        device.back();
        device.waitMs(1000);

        assertTrue(device.screen(), device.top() instanceof UserDataActivity);
        assertEquals(before, serverAvatar());
    }
}
