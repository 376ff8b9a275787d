package landanix.juju.com.popup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.AppConstants;
import backend.BackendServer;
import landanix.juju.com.Device;
import landanix.juju.com.bean.CommentBean;
import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class PopupwCommentListTest {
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
        server.stop();
    }

    /** Opening the comment list of a post shows the comments the server holds for it. */
    @Test
    public void showsThePostsComments() {
        Device device = new Device();
        // a shown screen: the popup waits for its window, which the screen's first frame attaches
        FragmentActivity activity = (FragmentActivity) device.launch(new Intent(device.app, FragmentActivity.class));
        // post 1 of the seed has one comment
        PopupwCommentList popup = new PopupwCommentList(activity, 1, 1, 1);
        popup.showPopupWindow();
        device.settle();

        assertEquals(1, popup.adapter.getData().size());
        assertEquals("真美！", ((CommentBean) popup.adapter.getData().get(0)).getComment());
    }
}
