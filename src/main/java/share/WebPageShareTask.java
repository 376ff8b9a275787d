package share;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * Shares a web page: fetches the thumbnail image off the main thread, then hands text and
 * thumbnail to the share action.
 */
public class WebPageShareTask extends AsyncTask<String, Void, File> {

    private final Context context;
    private final SHARE_MEDIA platform;
    private final String text;
    private final String desc;
    private final String title;
    private final String imageUrl;
    private final UMShareListener listener;

    public WebPageShareTask(Context context, SHARE_MEDIA platform, String text, String desc, String title,
                            String imageUrl, UMShareListener listener) {
        this.context = context;
        this.platform = platform;
        this.text = text;
        this.desc = desc;
        this.title = title;
        this.imageUrl = imageUrl;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        String url = urls.length > 0 ? urls[0] : imageUrl;
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Glide.with(context).asFile().load(url).submit().get();
        } catch (Exception e) {
            // Shared without a thumbnail
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File thumb) {
        if (!(context instanceof Activity)) {
            return;
        }
        ShareAction action = new ShareAction((Activity) context)
                .withText(TextUtils.isEmpty(text) ? title + " " + desc : text)
                .setPlatform(platform)
                .setCallback(listener);
        if (thumb != null) {
            action.withMedia(new UMImage(context, thumb));
        }
        action.share();
    }
}
