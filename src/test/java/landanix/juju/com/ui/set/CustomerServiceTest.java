package landanix.juju.com.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.constants.AppConstants;
import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    private static final String PHONE = "13700001301";
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login(PHONE);
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** A FAQ tab lists the questions the server answers; a tapped one opens the page with its answer. */
    @Test
    public void faqQuestionOpensItsAnswer() throws Exception {
        device.launch(new Intent(device.app, KeFuCententActivity.class));
        device.tap("社区问题");
        assertTrue(device.screen(), device.tap("如何修改资料？"));

        assertTrue(device.screen(), device.top() instanceof BaseWebViewActivity);
        try (InputStream in = new URL(device.top().getIntent().getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("即可修改昵称"));
        }
    }

    /** Each FAQ tab lists the groups and questions of its own type. */
    @Test
    public void eachFaqTabListsItsOwnQuestions() {
        device.launch(new Intent(device.app, KeFuCententActivity.class));
        String[][] tabs = {{"商城问题", "如何查看订单？"}, {"社区问题", "如何修改资料？"}, {"商家问题", "入驻需要哪些资料？"}, {"分销问题", "什么是分销？"}};
        for (String[] tab : tabs) {
            device.tap(tab[0]);
            String screen = device.screen();
            for (String[] other : tabs) {
                assertEquals(screen, other == tab, screen.contains(other[1]));
            }
        }
    }

    /** Picks a picture of one colour through the grid's add tile, the Nth tile. */
    private void pickPicture(int tile, int colour) throws Exception {
        device.tap("image_view#" + tile);
        device.tap("tv_photo_select");
        device.permit(true);
        BufferedImage picture = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Graphics g = picture.getGraphics();
        g.setColor(new Color(colour));
        g.fillRect(0, 0, 400, 400);
        File file = new File(device.app.getCacheDir(), Integer.toHexString(colour) + ".png");
        ImageIO.write(picture, "png", file);
        assertTrue(device.screen(), device.pick(file));
        device.tap("使用");
    }

    /** The colours of the pictures of my latest appeal, once the server has it. */
    private List<Integer> appealedPictures() throws Exception {
        String list = "";
        for (int i = 0; i < 30 && !list.contains("image_list"); i++) {
            device.waitMs(500);
            list = fx.post(fx.token(PHONE), "store/get_account_appeal_list", "");
        }
        List<Integer> kept = new ArrayList<>();
        for (JsonElement url : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("image_list")) {
            String file = url.getAsString().substring(AppConstants.FILE_DOMAIN.length());
            kept.add(ImageIO.read(new URL(fx.server.baseUrl() + "files/" + file)).getRGB(200, 200) & 0xffffff);
        }
        return kept;
    }

    /** An appeal keeps the pictures left after the middle one of three is deleted. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")  // a phone's screen: the picture grid lies below the form
    public void appealKeepsItsPictures() throws Exception {
        BaseApplication.getApplication().initOSS();  // the uploader, set up once the privacy consent is given
        device.launch(new Intent(device.app, IDAppealActivity.class));
        pickPicture(1, 0xff0000);
        pickPicture(2, 0x00ff00);
        pickPicture(3, 0x0000ff);
        device.tap("icon_delete#2");  // the grid shows the newest first: blue, green, red
        device.tap("确定");
        device.type("etContent", "我没有发违规内容");
        device.tap("tvSubmit");

        assertEquals(List.of(0x0000ff, 0xff0000), appealedPictures());
    }

    /** An appeal with no reason ticked is refused; one picture alone is sent with it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void appealNeedsReasonAndKeepsOnePicture() throws Exception {
        BaseApplication.getApplication().initOSS();
        device.launch(new Intent(device.app, IDAppealActivity.class));
        pickPicture(1, 0xff0000);
        device.tap("账号被误封");  // ticked beforehand for a user with id_state 0
        device.type("etContent", "我没有发违规内容");
        device.tap("tvSubmit");
        assertTrue(device.takeToasts().contains("请选中申诉问题"));

        device.tap("其他原因");
        device.tap("tvSubmit");
        assertEquals(List.of(0xff0000), appealedPictures());
    }

    /** An appeal sends the titles of the ticked reasons. */
    @Test
    public void appealSendsTickedReasons() throws Exception {
        device.launch(new Intent(device.app, IDAppealActivity.class));
        device.tap("账号被误封");  // ticked beforehand for a user with id_state 0
        device.tap("账号被盗用");
        device.tap("其他原因");
        device.type("etContent", "我没有发违规内容");
        device.tap("tvSubmit");

        String list = fx.post(fx.token(PHONE), "store/get_account_appeal_list", "page=1&num=20");
        assertTrue(list, list.contains("\"title\":\"账号被盗用,其他原因\""));
    }
}
