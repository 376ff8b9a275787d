package landanix.juju.com.ui.editFriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonArray;

import com.brivolix.baselibary.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class EditFriendsTest {
    private FeedServer backend;
    private Device device;
    private int uid;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        uid = backend.login("13800000006");
        // the uploader, which the app sets up once the privacy consent is given
        BaseApplication.getApplication().initOSS();
        device = new Device();
        device.launch(new Intent(device.app, EditFriendsActivity.class).putExtra("type", 0));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private JsonArray myPosts() throws Exception {
        return backend.call("user/get_post_list", "uid=" + uid + "&page=1&num=10&timestamp=0")
                .getAsJsonObject().getAsJsonArray("list");
    }

    /** A picture picked from the gallery, a title and a text make a post on the server. */
    @Test
    public void publishesPostWithPicture() throws Exception {
        int before = myPosts().size();
        File picture = new File(device.app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the gallery hands the picked picture back to the screen
        ((EditFriendsActivity) device.top()).onActivityResult(0, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        device.type("d", "周末野餐");
        device.type("c", "阳光很好");

        device.tap("a");
        // the picture goes up on the uploader's own thread first: on a busy machine that takes a while
        for (int i = 0; i < 30 && myPosts().size() == before; i++) {
            device.waitMs(500);
        }

        JsonArray posts = myPosts();
        assertEquals(before + 1, posts.size());
        assertEquals("周末野餐", posts.get(0).getAsJsonObject().get("title").getAsString());
    }

    /** A video picked from the album is converted by ffmpeg, uploaded and posted as a video post. */
    @Test
    public void publishesPostWithVideo() throws Exception {
        int before = myPosts().size();
        device.launch(new Intent(device.app, EditFriendsActivity.class).putExtra("type", 1));
        device.tap("image_view#1");
        device.permit(true);
        assertTrue(device.pick(new File(getClass().getResource("/clip.mp4").toURI())));
        device.tap("使用");
        device.type("c", "开箱视频");

        device.tap("a");
        for (int i = 0; i < 30 && myPosts().size() == before; i++) {
            device.waitMs(500);
        }

        assertTrue(device.takeToasts().contains("处理成功"));
        assertEquals(1, myPosts().get(0).getAsJsonObject().get("type").getAsInt());
    }

    /** Without a picture nothing is sent. */
    @Test
    public void noPictureNoPost() throws Exception {
        int before = myPosts().size();
        device.type("c", "阳光很好");
        device.tap("a");

        assertTrue(device.takeToasts().contains("最少上传一张图片或者一个视频"));
        assertEquals(before, myPosts().size());
    }

    /** The add tile of the picture grid offers the camera and the gallery. */
    @Test
    public void addTileOffersPicker() {
        device.tap("image_view#1");

        assertNotNull(device.find("tv_photo_select"));
    }
}
