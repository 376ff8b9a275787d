package landanix.juju.com.ui.money;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    private static final String PHONE = "13700004101";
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

    /** J41: my beans page shows the balance the server holds after the daily map welfare (5 beans). */
    @Test
    public void walletShowsBeansFromServer() throws Exception {
        fx.post(fx.token(PHONE), "user/receive_welfare", "welfare_type=map_bean");

        device.launch(new Intent(device.app, MyMoneyActivity.class));
        device.settle();

        assertEquals("5", ((TextView) device.find("totalBeanText")).getText().toString());
    }
}
