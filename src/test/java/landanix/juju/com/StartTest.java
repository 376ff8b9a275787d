package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.CheckBox;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.KvStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.constants.AppConstants;
import backend.BackendServer;
import landanix.juju.com.ui.MainActivity;
import landanix.juju.com.ui.SplashActivity;
import landanix.juju.com.ui.joinshop.JoinShopInfo1Activity;
import landanix.juju.com.ui.joinshop.JoinmerchansSelActivity;
import landanix.juju.com.ui.login.LoginActivity;
import landanix.juju.com.ui.money.BindALiActivity;
import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        AppConstants.baseUrl = server.baseUrl();
        AppConstants.apiUrl = AppConstants.baseUrl + "api/";
        ApiClient.getInstance().rebuild();
    }

    @After
    public void tearDown() {
        // the main screen it reached would still take the app's events in the next test
        AccountFixture.endScreens();
        server.stop();
    }

    /** First run: the privacy dialog, consent, the skip countdown, then the main screen. */
    @Test
    public void consentLeadsToMainScreen() {
        Device device = new Device();
        device.launch();
        assertTrue(device.top() instanceof SplashActivity);
        assertNotNull(device.find("tv_btn"));

        device.tap("tv_btn");
        device.waitMs(2500);

        assertTrue(device.top() instanceof MainActivity);
        assertFalse(KvStore.getInstance().getBoolOrDefault(KvStore.firstJoin, true));
    }

    /** A test build (channel ztest) with the test server switched on (登录页's switch, read at the next start) opens its pages there too. */
    @Test
    public void testServerSwitchMovesPages() {
        Device device = new Device();
        shadowOf(device.app.getPackageManager()).getInternalMutablePackageInfo(device.app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "ztest");
        KvStore.getInstance().putBool(KvStore.isTestSet, true);
        AppConstants.testBaseUrl = server.baseUrl();
        device.launch();
        device.tap("tv_btn");
        device.launch(new Intent(device.app, LoginActivity.class));
        device.tap("tv_login_problem");

        assertEquals(server.baseUrl() + "h5/help/login", device.top().getIntent().getStringExtra("url"));
    }

    /** A finger brings a control below the bottom into sight before it touches it (the login screen's agreement box). */
    @Test
    public void controlBelowTheBottomIsScrolledIntoSight() {
        Device device = new Device();
        device.launch(new Intent(device.app, LoginActivity.class));
        CheckBox box = (CheckBox) device.find("ck_box");
        assertFalse(box.getGlobalVisibleRect(new Rect()));

        assertTrue(device.tap("ck_box"));
        assertTrue(box.getGlobalVisibleRect(new Rect()) && box.isChecked());
    }

    /** A disabled control takes no tap: 确认绑定 opens its confirm dialog only once the account and the name pass. */
    @Test
    public void disabledControlTakesNoTap() {
        Device device = new Device();
        device.launch(new Intent(device.app, BindALiActivity.class));
        device.tap("确认绑定");
        assertFalse(device.screen().contains("确认后将不可修改"));

        device.type("ed_phone", "13800000003");
        device.type("ed_name_x21d", "小雨");
        device.tap("确认绑定");
        assertTrue(device.screen().contains("确认后将不可修改"));
    }

    /** A shown view's own id comes before a binding field of that name: tv_content_2 is the 企业/公司 button, not tvContent2's view. */
    @Test
    public void ownIdBeforeBindingField() {
        Device device = new Device();
        BaseApplication.getApplication().getUserStorage()
                .setUser(ApiClient.getInstance().create(ApiService.class).quickPhoneLogin("13800000003", 1, "test", "", "").blockingFirst().data);
        device.launch(new Intent(device.app, JoinmerchansSelActivity.class));
        device.tap("tv_content_2");

        assertTrue(device.top() instanceof JoinShopInfo1Activity);
    }

    /** A second phone (app.baseUrl set) restarts its app with the storage in a folder of its own: the folder it runs in keeps its files. */
    @Test
    public void secondPhoneRestartKeepsItsFolder() throws Exception {
        Path dir = Files.createTempDirectory("phone2");
        Files.writeString(dir.resolve("pom.xml"), "");
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString()));
        cmd.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());  // this JVM's options, as AppSession hands on its own
        cmd.addAll(List.of("-Dapp.baseUrl=" + server.baseUrl(), "-cp", System.getProperty("java.class.path"), AppSession.class.getName()));
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        p.getOutputStream().write("restart\nquit\n".getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int code = p.waitFor();

        assertTrue(Files.exists(dir.resolve("pom.xml")));
        assertEquals(0, code);
        assertEquals(2, out.split("\nready:", -1).length - 1);  // the app came back
    }
}
