package provider;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.List;

import landanix.juju.com.adapters.SelCategory2NodeTreeAdapter;
import landanix.juju.com.bean.ShopCategoryDetailBean;
import landanix.juju.com.bean.event.ChangeCarInfoEvent;

/**
 * Third-level category row (view type 1): checkable, and expandable when it has children.
 */
public class CategorySanjiProvider extends BaseNodeProvider {
    public int level;

    public CategorySanjiProvider(int level) {
        this.level = level;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_slecategory1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        ShopCategoryDetailBean.ChildrenSanjiDTO entity = (ShopCategoryDetailBean.ChildrenSanjiDTO) data;
        ImageView arrow = helper.getView(R.id.iv_expand);
        TextView tvName = helper.getView(R.id.tv_name);
        CheckBox ckBox = helper.getView(R.id.ck_box);
        ckBox.setVisibility(View.VISIBLE);
        tvName.setText(entity.getBusiness_category_name());
        ckBox.setOnCheckedChangeListener(null);
        ckBox.setChecked(entity.isSel());
        arrow.setVisibility(CommonUtils.isListEmpty(entity.getChildren()) ? View.INVISIBLE : View.VISIBLE);
        arrow.setRotation(entity.isExpanded() ? 90f : 0f);
        helper.getView(R.id.rl_back).setOnClickListener(v -> getAdapter()
                .expandOrCollapse(helper.getLayoutPosition() - getAdapter().getHeaderLayoutCount()));
        ckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a user press cascades; setChecked during a bind does not.
            if (buttonView.isPressed()) {
                select(entity, isChecked);
            }
        });
    }

    /**
     * Selects the row with all its children and tells the second-level row (its pid) to
     * recompute its own flag.
     */
    public void select(ShopCategoryDetailBean.ChildrenSanjiDTO entity, boolean selected) {
        entity.setSel(selected);
        List<ShopCategoryDetailBean.ChildrenSijiDTO> children = entity.getChildren();
        if (children != null) {
            for (ShopCategoryDetailBean.ChildrenSijiDTO child : children) {
                child.setSel(selected);
            }
        }
        getAdapter().notifyDataSetChanged();
        ChangeCarInfoEvent event = new ChangeCarInfoEvent();
        event.setId(entity.getPid());
        event.setCounts(selected ? 1 : 0);
        LiveDataBus.get().with(SelCategory2NodeTreeAdapter.secondChangeTag).postValue(event);
    }
}
