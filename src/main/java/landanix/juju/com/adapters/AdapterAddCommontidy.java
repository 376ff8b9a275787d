/*
 * Binds a grid of picked images from TreeSelectBean items into item_addcommon rows, with a delete
 * badge on filled tiles and an add tile. With type 0 the last position is the add tile, and
 * positions from maxCount on are collapsed to zero size. In that grid, mode 1 shows fixed
 * thumbnails loaded through ImageLoader, while mode 2 shows full-width images whose height follows
 * the item or the bitmap's aspect ratio. In mode 2 convert hands the URL to loadBitmap, which tags
 * the image view with an ImageLoadTask and posts it; the task's Glide target resizes the view only
 * while that tag still points at it. Any other type uses only the slot at position 0.
 */
package landanix.juju.com.adapters;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import java.util.ArrayList;

import landanix.juju.com.bean.TreeSelectBean;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class AdapterAddCommontidy extends BaseQuickAdapter<TreeSelectBean, BaseViewHolder> {


    /**
     * Set at construction: 0 selects the multi-image grid, and any other value selects the single
     * first-slot layout.
     */
    public int type;
    /**
     * Read by convert as 1 or 2. setMode changes it without refreshing the list, so rows already
     * bound keep their old layout until they are rebound.
     */
    public int mode = 1;
    /**
     * Number of positions shown under type 0; rows at or beyond it are shrunk to 0 x 0.
     */
    public int maxCount = 6;

    public AdapterAddCommontidy(@Nullable ArrayList<TreeSelectBean> data, int type) {
        super(R.layout.item_addcommon, data);
        this.type = type;
    }

    /**
     * Overwritten on every convert call, so these hold the views of the most recently bound row,
     * not of any particular position.
     */
    public AppCompatImageView pictureView;
    public ImageView badgeView;
    public TextView labelView;
    public RelativeLayout backLayout;

    @Override
    public void convert(BaseViewHolder holder, TreeSelectBean item) {
        int layoutPosition = holder.getLayoutPosition();
        pictureView = holder.getView(R.id.iv_add);
        badgeView = holder.getView(R.id.iv_delete);
        labelView = holder.getView(R.id.statusTextView);
        backLayout = holder.getView(R.id.rl_back);
        // Clearing the tag on each bind drops any pending ImageLoadTask from the row this view
        // showed before it was recycled, so ResizingBitmapTarget ignores a late bitmap for the old
        // URL.
        pictureView.setTag(R.id.iv_add, null);

        // Reset to wrap/match on every bind because the over-maxCount branch below sets this same
        // params object to 0 x 0; without the reset a recycled view would stay collapsed.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) backLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        backLayout.setLayoutParams(layoutParams);


        if (type == 0) {
            if (mode == 2) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) pictureView.getLayoutParams();
                relativeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                // The add tile and items with no recorded height get a fixed 130dp box with
                // CENTER_INSIDE. Other items use their own height in pixels, and the image is
                // stretched to fill it.
                if (layoutPosition == getData().size() - 1 || item.getHeight() == 0) {
                    relativeLayoutParams.height = CommonUtils.dpToPx(130.0F);
                    pictureView.setLayoutParams(relativeLayoutParams);
                    pictureView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    pictureView.setAdjustViewBounds(false);
                } else {
                    relativeLayoutParams.height = item.getHeight();
                    pictureView.setLayoutParams(relativeLayoutParams);
                    pictureView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            } else if (mode == 1) {

                // In mode 1 the status label shows only on the first tile, and only once that tile
                // has an image URL.
                if (layoutPosition == 0 && !CommonUtils.isEmptyOrNull(item.getUrl())) {
                    holder.setGone(R.id.statusTextView, false);
                } else {
                    holder.setGone(R.id.statusTextView, true);
                }

            }
            if (layoutPosition < maxCount) {
                holder.setGone(R.id.rl_back, false);
                // The last data position is the add button, so it gets an add icon and no delete
                // badge; mode 1 and mode 2 use different icons.
                if (layoutPosition == getData().size() - 1) {
                    badgeView.setVisibility(View.GONE);
                    pictureView.setImageResource(mode == 1 ? com.hyphenate.easeim.R.drawable.ic_addpic : com.hyphenate.easeim.R.drawable.ic_adddetailpic);
                } else {

                    badgeView.setVisibility(View.VISIBLE);

                    if (mode == 2) {

                        loadBitmap(item.getUrl(), pictureView);

                    } else {
                        ImageLoader.loadImageOrDefault(item.getUrl(), pictureView);
                    }
                }
            } else {

                // Positions past maxCount stay in the adapter but take no space, and the
                // transparent image replaces whatever a recycled view was showing.
                layoutParams.height = 0;
                layoutParams.width = 0;
                backLayout.setLayoutParams(layoutParams);
                holder.setGone(R.id.rl_back, true);
                pictureView.setImageResource(com.hyphenate.easeim.R.mipmap.transparent);

                badgeView.setVisibility(View.GONE);
            }


        } else {
            badgeView.setVisibility(View.GONE);
            // Only position 0 is used here: an empty URL shows the add-user placeholder without a
            // badge, and otherwise the image is loaded with a delete badge.
            if (layoutPosition < 1) {
                if (CommonUtils.isEmptyOrNull(item.getUrl())) {
                    badgeView.setVisibility(View.GONE);
                    pictureView.setImageResource(com.hyphenate.easeim.R.drawable.addpicuser);
                } else {
                    ImageLoader.loadRotatedImage(item.getUrl(), pictureView, 0L);
                    badgeView.setVisibility(View.VISIBLE);
                }
            } else {
                if (layoutPosition == 0) {
                    ImageLoader.loadRotatedImage(item.getUrl(), pictureView, 0L);
                    badgeView.setVisibility(View.VISIBLE);
                } else {
                    // Rows after the first are blanked with a transparent image and no badge.
                    pictureView.setImageResource(com.hyphenate.easeim.R.mipmap.transparent);
                    badgeView.setVisibility(View.GONE);
                }
            }
        }
    }


    // 等视图布局完成后再按宽度等比加载图片
    public final void loadBitmap(String url, ImageView view) {
        // Tagging before posting makes this task the only one whose bitmap is applied. A later
        // bind or loadBitmap call replaces the tag, and this task's result is then discarded.
        ImageLoadTask task = new ImageLoadTask(url, view);
        view.setTag(R.id.iv_add, task);
        view.post(task);
    }

    // 加载图片的任务
public class ImageLoadTask implements Runnable {
    private final String url;
    private final ImageView imageView;

    public ImageLoadTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // Uses the application context, so the request is not tied to an activity's lifecycle. The
        // bitmap goes to a ResizingBitmapTarget that carries this task for the staleness check.
        Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(url)
                .apply(ImageLoader.createRequestOptions(0, 0))
                .into(new ResizingBitmapTarget(this)); // 使用自定义Target
    }

    // 自定义Target类
    public class ResizingBitmapTarget extends SimpleTarget<Bitmap> {
        /**
         * The task that made the request, compared by reference against the view's current tag.
         */
        private final ImageLoadTask task;

        public ResizingBitmapTarget(ImageLoadTask task) {
            super(); // 调用默认构造函数
            this.task = task;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // 当资源加载成功时，调整ImageView的大小
            if (imageView.getTag(R.id.iv_add) != task) {
                return;
            }
            int width = imageView.getWidth(); // 获取ImageView的宽度
            // Keeps the bitmap's aspect ratio at the view's width, in integer pixels. For example,
            // width 1080 and an 800 x 600 bitmap give 1080 * 600 / 800 = 810; multiplying first
            // keeps the ratio from truncating to zero.
            int height = width * resource.getHeight() / resource.getWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(resource); // 设置图片
        }
    }


}

    /**
     * Takes effect only for rows bound after the call, since nothing here notifies the adapter.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Like setMode, this applies only to rows bound after the call.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

}
