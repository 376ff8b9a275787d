/*
 * Renders a mid-level category row in a node tree. The row shows the category name, a checkbox
 * bound to the node's selected flag, and an expand arrow that appears only when the node has
 * children. A tap on the row background asks the adapter to expand or collapse the node with a
 * payload, and the payload pass of convert then turns the arrow to match. A user tap on the
 * checkbox copies the new state down through two nested levels in selectChildren and redraws the
 * list. Both click handlers call getAdapter(), so they need the provider to be attached to an
 * adapter.
 */
package provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.brivolix.baselibary.utils.CommonUtils;

import landanix.juju.com.bean.ShopCategoryDetailBean;
import landanix.juju.com.databinding.ItemSlecategory1Binding;

public class CategoryCheckProvider extends BaseNodeProvider {
    /**
     * Stored from the constructor; no code shown here reads it.
     */
    public int level;

    public CategoryCheckProvider(int level) {
        this.level = level;
    }

    @Override
    public int getItemViewType() {
        // The adapter picks the provider for a node by matching this view type.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_slecategory1;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NonNull BaseNode data) {

        // Nodes routed to this provider must be ChildrenDTO instances, or this cast throws
        // ClassCastException.
        ShopCategoryDetailBean.ChildrenDTO entity = (ShopCategoryDetailBean.ChildrenDTO) data;
        ItemSlecategory1Binding binding = (ItemSlecategory1Binding) helper.getBinding();
        ImageView arrow = helper.getView(R.id.iv_expand);
        TextView tv_name = helper.getView(R.id.tv_name);
        CheckBox ck_box = helper.getView(R.id.ck_box);
        helper.getView(R.id.iv_icon);
        ck_box.setVisibility(View.VISIBLE);
        tv_name.setText(entity.getBusiness_category_name());
        RelativeLayout rl_back = helper.getView(com.hyphenate.easecallkit.R.id.rl_back);
        // Views are recycled, so the checkbox is reset from the model on every bind.
        ck_box.setChecked(entity.isSel());
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without children
        // lay out alike.
        arrow.setVisibility(CommonUtils.isListEmpty(entity.getChildren()) ? View.INVISIBLE:View.VISIBLE);
        // A full bind snaps the arrow to the current state without animation.
        rotateArrow(helper, data, false);
        rl_back.setOnClickListener(v -> onArrowClick(helper, v));
        ck_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                selectChildren(entity,isChecked);
            }
        });
    }

    private void onArrowClick(@NonNull BaseViewHolder helper, @NonNull View view) {
        // Adapter positions count header rows, but expandOrCollapse takes a data index. With one
        // header, a row at layout position 3 is data index 2.
        int headerLayoutCount = getAdapter().getHeaderLayoutCount();
        // The expandPayload passed here comes back to the payload convert below, so only the arrow
        // is updated.
        getAdapter().expandOrCollapse(helper.getLayoutPosition() - headerLayoutCount, true, true, expandPayload);
    }

    public static int expandPayload = 110;

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, @NonNull BaseNode data, int position) {

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data, @NonNull List<?> payloads) {
        // The adapter calls this instead of the full convert when it notifies with payloads. Only
        // the arrow or the checkbox is refreshed.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == expandPayload) {
                    rotateArrow(helper, data, true);
                }
            } else if (payload instanceof String) {
                // The "ck_box" payload re-reads the node's selected flag into the checkbox.
                if (payload == "ck_box") {
                    ShopCategoryDetailBean.ChildrenDTO entity = (ShopCategoryDetailBean.ChildrenDTO) data;
                    CheckBox ck_box = helper.getView(R.id.ck_box);
                    ck_box.setChecked(entity.isSel());
                }
            }
        }
    }



    // 选择所有子类
    public void selectChildren(ShopCategoryDetailBean.ChildrenDTO children, boolean selected) {
        // This node is set first, then each third-level child, then each fourth-level child under
        // it. Unchecking a node with 2 children of 3 each clears 1 + 2 + 6 = 9 flags.
        children.setSel(selected);
        List<ShopCategoryDetailBean.ChildrenSanjiDTO> sanjiDTOS = children.getChildren();
        if (sanjiDTOS != null) {
            for (ShopCategoryDetailBean.ChildrenSanjiDTO sanjiDTO : sanjiDTOS) {
                sanjiDTO.setSel(selected);
                List<ShopCategoryDetailBean.ChildrenSijiDTO> sijiDTOS = sanjiDTO.getChildren();
                for (ShopCategoryDetailBean.ChildrenSijiDTO sijiDTO : sijiDTOS) {
                    sijiDTO.setSel(selected);
                }
            }
        }
        // Every visible row is rebound, so nested checkboxes pick up the new flags.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The arrow sits at 90 degrees for expanded and 0 for collapsed. Full binds set it at once;
     * payload updates animate it over 200 ms with deceleration.
     */
    public final void rotateArrow(@NonNull BaseViewHolder helper, @NonNull BaseNode data, boolean animation) {
        ShopCategoryDetailBean.ChildrenDTO entity = (ShopCategoryDetailBean.ChildrenDTO) data;
        ImageView arrow = helper.getView(R.id.iv_expand);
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
            }else{
                arrow.setRotation(0f);
            }
        }
    }

}
