/*
 * Renders a top-level row of the category tree from a ShopCategoryDetailBean. The row shows the
 * business scope name and an arrow whose rotation tracks the node's expanded flag. A tap on the
 * row background toggles the node through the adapter with expandPayload. The payload pass of
 * convert then animates the arrow instead of rebinding the row. Full binds set the rotation at
 * once, so recycled views show the current state.
 */
package provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import landanix.juju.com.bean.ShopCategoryDetailBean;

public class CategoryParentProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Shares type 0 with CategoryCheckProvider; the adapter chooses a provider by this value.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_slecategory1;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NonNull BaseNode data) {

        // Nodes routed here must be ShopCategoryDetailBean instances.
        ShopCategoryDetailBean entity = (ShopCategoryDetailBean) data;
        ImageView arrow = helper.getView(R.id.iv_expand);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(entity.getBusiness_scope_name());
        // Rotation is set without animation on a full bind, since the view may be recycled from
        // another node.
        rotateArrow(helper, data, false);
        RelativeLayout rl_back = helper.getView(R.id.rl_back);
        rl_back.setOnClickListener(v -> onArrowClick(helper, v));
    }

    private void onArrowClick(@NonNull BaseViewHolder helper, @NonNull View view) {
        // The layout position is passed unchanged. It equals the node's data index only while the
        // adapter has no header rows.
        getAdapter().expandOrCollapse(helper.getLayoutPosition(), true, true, expandPayload);
    }

    public static int expandPayload = 110;

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, @NonNull BaseNode data, int position) {

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data, @NonNull List<?> payloads) {
        // A payload bind refreshes only the arrow. Other payload types are ignored, leaving the
        // row as it was.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == expandPayload) {
                    rotateArrow(helper, data, true);
                }
            }
        }
    }

    /**
     * Target angle is 90 degrees when expanded and 0 when collapsed. The animated form runs for
     * 200 ms with a decelerating interpolator.
     */
    public final void rotateArrow(@NonNull BaseViewHolder helper, @NonNull BaseNode data, boolean animation) {
        ShopCategoryDetailBean entity = (ShopCategoryDetailBean) data;
        ImageView arrow = helper.getView(R.id.iv_expand);
        // The flag is read at bind time, so the arrow shows whatever state the node holds when the
        // adapter notifies.
        if (entity.isExpanded()) {
            if (animation) {
                ViewCompat.animate(arrow)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            } else {
                arrow.setRotation(90f);
            }
        } else {
            if (animation) {
                ViewCompat.animate(arrow)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                arrow.setRotation(0f);
            }
        }
    }

}
