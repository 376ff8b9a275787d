package landanix.juju.com.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.R;
import landanix.juju.com.ui.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        backend.login("13800000006");
        device = new Device();
        device.launch(new Intent(device.app, SearchActivity.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void search(String text) {
        device.type("searchEdit", text);
        ((TextView) device.find("searchEdit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
    }

    /** A search opens the results, whose first page shows the matching post. */
    @Test
    public void searchShowsMatchingPost() {
        search("外滩");

        assertTrue(device.top() instanceof SearchDetailActivity);
        assertEquals("外滩", ((SearchDetailActivity) device.top()).getSearchText());
        device.tap("内容");  // the posts' page
        assertNotNull(device.find("外滩的晚霞"));
    }

    /** Deleting the one history entry (long press, then ×) hides the history block, as clearing it all does. */
    @Test
    public void deletingLastHistoryEntryHidesHistory() {
        search("外滩");
        device.launch(new Intent(device.app, SearchActivity.class));  // a new entry screen lists it
        assertTrue(device.hold("tv_history"));  // shows the entry's ×
        assertTrue(device.tap("tv_delete"));

        assertEquals(View.GONE, device.top().findViewById(R.id.history_layout).getVisibility());
    }

    /** An empty search stays on the entry screen with a message. */
    @Test
    public void emptySearchIsRefused() {
        search("");

        assertTrue(device.top() instanceof SearchActivity);
        assertTrue(device.takeToasts().contains("搜索内容不能为空"));
    }
}
