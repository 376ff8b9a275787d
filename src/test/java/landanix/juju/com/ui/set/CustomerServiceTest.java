package landanix.juju.com.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.base.webview.BaseWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

    /** J13: a FAQ tab lists the questions the server answers; a tapped one opens the page with its answer. */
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

    /** J13: an appeal sends the titles of the ticked reasons. */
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
