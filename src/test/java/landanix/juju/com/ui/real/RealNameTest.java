package landanix.juju.com.ui.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.base.BaseApplication;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.R;
import landanix.juju.com.databinding.ActivityMyrealBinding;
import landanix.juju.com.databinding.ActivityRealnameBinding;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    private static final String PHONE = "13700000701";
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

    /**
     * The face check passes, and the server takes only a well-formed ID number no other account holds;
     * then my certification page goes on to the realness step.
     */
    @Test
    public void certificationPassesWithOwnWellFormedId() throws Exception {
        String other = fx.token("13700000702");
        String cert = fx.post(other, "user/apay/id_cert_init", "name=李四&id_number=110101199003077777&bizcode=FACE_SDK&cert_type=IDENTITY_CARD");
        fx.post(other, "user/apay/id_cert_query", "certify_id="
                + JsonParser.parseString(cert).getAsJsonObject().getAsJsonObject("data").get("certify_id").getAsString());
        SetRealNameActivity page = (SetRealNameActivity) device.launch(new Intent(device.app, SetRealNameActivity.class));
        ActivityRealnameBinding form = page.getBinding();
        device.tap(form.submitButton);
        device.settle();
        assertTrue(device.takeToasts().contains(device.app.getString(R.string.not_tip_disagree)));
        form.protocolCheckBox.setChecked(true);
        device.tap(form.submitButton);
        device.settle();
        assertTrue(device.takeToasts().contains("请选择证件类型"));

        device.tap(form.titleText);
        device.settle();
        device.tap("resident_id");
        form.nameEdit.setText("张三");
        form.idEdit.setText("11010119900307123");
        device.tap(form.submitButton);
        device.settle();
        assertTrue(device.takeToasts().contains("身份证号格式错误"));
        form.idEdit.setText("110101199003077777");
        device.tap(form.submitButton);
        device.settle();
        assertTrue(device.takeToasts().contains("该身份证已被其他账号认证"));
        form.idEdit.setText("110101199003071234");
        device.tap(form.submitButton);
        device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("支付宝人脸识别"));

        device.tap("tvDialogConfirm");
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("恭喜您认证成功"));
        assertEquals(2, AccountFixture.data(fx.api().getUserInfo().blockingFirst()).getId_state());

        MyRealActivity mine = (MyRealActivity) device.launch(new Intent(device.app, MyRealActivity.class));
        device.tap(mine.getBinding().bottomRoundLayout);
        device.settle();
        assertTrue(device.screen(), device.top() instanceof RealBeforeActivity);
    }

    /** My certification page sends an unverified user to real-name first. */
    @Test
    public void realPersonNeedsRealNameFirst() {
        MyRealActivity page = (MyRealActivity) device.launch(new Intent(device.app, MyRealActivity.class));
        ActivityMyrealBinding view = page.getBinding();
        device.tap(view.bottomRoundLayout);
        device.settle();
        assertTrue(device.takeToasts().contains("请先完成实名认证"));

        device.tap(view.roundLayout);
        device.settle();
        assertTrue(device.screen(), device.top() instanceof SetRealNameActivity);
    }

    /** The form's rows are found by what they say; with a type picked, an empty name is refused before anything is sent. */
    @Test
    public void emptyNameIsRefused() {
        device.launch(new Intent(device.app, SetRealNameActivity.class));
        device.tap("我已阅读并同意");
        device.tap("请选择证件类型");
        device.tap("居民身份证");
        device.type("editText2", "110101199003071234");
        device.tap("提交认证");

        assertTrue(device.takeToasts().contains("名字不能为空"));
        assertTrue(device.screen(), device.screen().contains("身份证 (txt_tips)") && !device.screen().contains("支付宝人脸识别"));
    }

    /** From the avatar step, 下一步, the tips' 开始拍摄 and a shot submit the check; the result says so and 完成 closes it. */
    @Test
    public void realPersonShotIsSubmitted() throws Exception {
        // the uploader, which the app sets up once the privacy consent is given
        BaseApplication.getApplication().initOSS();
        device.launch(new Intent(device.app, RealBeforeActivity.class));
        device.tap("下一步");
        device.tap("开始拍摄");
        assertTrue(device.permit(true));
        BufferedImage face = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        File file = new File(device.app.getCacheDir(), "face.png");
        ImageIO.write(face, "png", file);
        assertTrue(device.pick(file));
        device.waitMs(1000);

        assertTrue(device.screen(), device.top() instanceof RealResultActivity && device.screen().contains("真人认证已提交，请耐心等待审核"));
        assertEquals(2, AccountFixture.data(fx.api().getUserInfo().blockingFirst()).getRealness_status());
        device.tap("完成");
        assertTrue(device.screen(), device.top() instanceof RealBeforeActivity);
    }

    /** On a failed check, 重新编辑头像 and 从相册选择 take a new avatar from the album and submit the check again. */
    @Test
    public void failedCheckTakesNewAvatarFromAlbum() throws Exception {
        BaseApplication.getApplication().initOSS();
        device.launch(new Intent(device.app, RealResultActivity.class).putExtra("realness_url", "https://img.example/face.png"));
        device.tap("重新编辑头像");
        device.tap("从相册选择");
        assertTrue(device.permit(true));
        File file = new File(device.app.getCacheDir(), "avatar.png");
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", file);
        assertTrue(device.pick(file));
        device.tap("使用");
        device.tap("裁剪");
        device.waitMs(1000);

        assertTrue(device.screen(), device.screen().contains("真人认证已提交，请耐心等待审核"));
        assertEquals(2, AccountFixture.data(fx.api().getUserInfo().blockingFirst()).getRealness_status());
    }
}
