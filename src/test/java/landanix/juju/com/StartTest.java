package landanix.juju.com;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivolix.baselibary.utils.KvStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.AppConstants;
import backend.BackendServer;
import landanix.juju.com.ui.MainActivity;
import landanix.juju.com.ui.SplashActivity;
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
}
