package landanix.juju.com.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.R;
import landanix.juju.com.databinding.ItemEvaluateBinding;
import landanix.juju.com.ui.FeedServer;
import landanix.juju.com.ui.MainActivity;
import landanix.juju.com.ui.dyna.DynaDetailActivity;
import landanix.juju.com.ui.dyna.VideoDetailListActivity;
import landanix.juju.com.ui.user.UserHomeActivity;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")  // a screen tall enough for a few feed rows
public class FindFeedTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        // 阿杰 (uid 4) follows 小雨 (uid 3) and Momo (uid 5), not 林夕 (uid 6)
        backend.login("13800000004");
        device = new Device();
        device.launch(new Intent(device.app, MainActivity.class));
        device.tap("secondTabLayout");
        device.waitMs(1000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The follow feed shows the posts of the people followed, and only theirs. */
    @Test
    public void followFeedShowsFollowedPosts() {
        ViewGroup feed = (ViewGroup) ((ViewGroup) device.find("pager")).getChildAt(0);
        assertNotNull(shown(feed, "江边骑行"));
        assertNotNull(shown(feed, "图书馆一角"));
        assertNull(shown(feed, "晨跑5公里"));
    }

    /** A followed person's post without a topic has its row in the follow feed too. */
    @Test
    public void postWithoutTopicShows() throws Exception {
        backend.actAs("13800000003");
        backend.call("community/article/add_post", "type=0&title=随手一拍&synopsis=没有话题"
                + "&image_url_list[]=a.png&media_url_list[]=a.png&primary_width=100&primary_height=100");
        device.launch(new Intent(device.app, MainActivity.class));
        device.tap("secondTabLayout");
        device.waitMs(1000);

        ViewGroup feed = (ViewGroup) ((ViewGroup) device.find("pager")).getChildAt(0);
        assertNotNull(shown(feed, "随手一拍"));
    }

    /** A feed row opens its post (a video in the video feed), its avatar the author's homepage. */
    @Test
    public void rowOpensPostAndAuthor() {
        device.tap("ll_back#1");
        assertTrue(device.top() instanceof VideoDetailListActivity);

        device.back();
        device.tap("ll_back#2");
        assertTrue(device.top() instanceof DynaDetailActivity);

        device.back();
        device.tap("iv_headImage#1");
        assertTrue(device.top() instanceof UserHomeActivity);
    }

    /** The find tab's title bar switches to the recommend page. */
    @Test
    public void titleOpensRecommendPage() {
        assertTrue(device.tap("推荐"));
        assertEquals(1, ((ViewPager) device.find("pager")).getCurrentItem());
    }

    /** The recommend page's 推荐 tab puts the hottest post first, 最新 the newest. */
    @Test
    public void recommendTabsOrderPosts() {
        ViewPager pages = device.top().findViewById(R.id.pager_x615);
        pages.setCurrentItem(0);
        device.settle();
        assertEquals("图书馆一角", firstPost(pages));

        pages.setCurrentItem(1);
        device.settle();
        assertEquals("江边骑行", firstPost(pages));
    }

    /** A laid-out view under root showing this text, or null. */
    private static View shown(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v.isShown() && v.getHeight() > 0 && v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                return v;
            }
            View found = v instanceof ViewGroup ? shown((ViewGroup) v, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the first row of the recommend page shown (the pages are made in their order). */
    private static String firstPost(ViewPager pages) {
        RecyclerView list = pages.getChildAt(pages.getCurrentItem()).findViewById(R.id.recyclerView);
        ItemEvaluateBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        return row.contentText.getText().toString();
    }
}
