/*
 * Shows a share sheet whose scrollable content can be saved as an image or shared to WeChat or
 * WeChat Moments. convertView captures the content layout and scroll view and binds the buttons.
 * Saving lays out the scroll view at screen size and writes it to an image. The save callback
 * records the resulting path in imagePath. Both share actions first trigger the save button, then
 * build the shared image from imagePath.
 */
package landanix.juju.com.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.brivolix.baselibary.utils.ImageSaver;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.utils.ViewCaptureUtils;

import java.io.File;

import landanix.juju.com.R;

public class DialogShared extends BaseNiceDialog {
    public Context context;
    public RelativeLayout contentLayout;
    /**
     * Starts empty and is replaced by the path the save callback reports, even when that save
     * failed.
     */
    public String imagePath="";
    public NestedScrollView scrollView;

    public DialogShared() {
    }

    public DialogShared(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor and falls back to the attaching one only when
        // none was given. The share actions cast it to Activity.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_crash;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        contentLayout = holder.getView(R.id.rl_content);
        scrollView = holder.getView(R.id.net_scrool);
        bindClicks( holder);
    }

    /**
     * Wires the save and both share buttons; the cancel button is wired separately in convertView.
     */
    public void bindClicks( ViewHolder holder) {

        holder.getView(R.id.tv_save).setOnClickListener((v) -> {
            saveScreenshot(v);
        });

        holder.getView(R.id.tv_weixin).setOnClickListener((v) -> {
            shareToWeixin(holder,v);
        });

        holder.getView(R.id.tv_all).setOnClickListener((v) -> {
            shareToWeixinCircle(holder,v);
        });

    }

    /**
     * The scroll view is the captured region. The file name is the current time in milliseconds,
     * so each save gets a new name.
     */
    private void saveScreenshot(View view) {
        final View welfareLayout = scrollView;
        //按屏幕宽高布局后再截图保存
        ViewCaptureUtils.layoutAndMeasure(welfareLayout, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        ViewCaptureUtils.saveViewAsImage(welfareLayout, String.valueOf(System.currentTimeMillis()), new ImageSaver.SaveCallback() {
            @Override
            public void success(boolean isSuccess, String path) {
                // The path is stored before checking success, so a failed save still replaces the
                // previous path.
                imagePath=path;
                if (isSuccess) ToastUtils.showShort("已保存到相册");
            }
        });
    }

    private void shareToWeixin(ViewHolder holder, View v) {
        // Clicks the save button so the image is produced through the same path as a manual save.
        // The share then reads imagePath, which only the save callback sets.
        holder.getView(R.id.tv_save).performClick();
        UMImage image = new UMImage(context, new File(imagePath));
        // The same file serves as the image and its thumbnail.
        UMImage thumb = new UMImage(context, new File(imagePath));
        image.setThumb(thumb);
        new ShareAction((Activity) context)
                .withText("hello")//分享内容
                .withMedia(image)//分享图片,
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();

    }

    private void shareToWeixinCircle(ViewHolder holder, View v) {
        // Same steps as shareToWeixin; only the target platform differs.
        holder.getView(R.id.tv_save).performClick();
        UMImage image = new UMImage(context, new File(imagePath));
        UMImage thumb = new UMImage(context, new File(imagePath));
          image.setThumb(thumb);
        new ShareAction((Activity) context)
                .withText("hello")//分享内容
                .withMedia(image)//分享图片,
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();
    }

    //添加内容
    public void addContentView(View contentView) {
        // Content is added only after convertView has found the scroll view; calls made before
        // that are ignored.
        if (contentView != null && scrollView != null) {
            scrollView.addView(contentView);
        }
    }

}
