package provider;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.network.rx.LiveDataBus;

import landanix.juju.com.adapters.SelCategory2NodeTreeAdapter;
import landanix.juju.com.bean.ShopCategoryDetailBean;
import landanix.juju.com.bean.event.ChangeCarInfoEvent;

/**
 * Fourth-level category row (view type 2): a checkable leaf.
 */
public class CategorySijiProvider extends BaseNodeProvider {
    public int level;

    public CategorySijiProvider(int level) {
        this.level = level;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_slecategory1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        ShopCategoryDetailBean.ChildrenSijiDTO entity = (ShopCategoryDetailBean.ChildrenSijiDTO) data;
        TextView tvName = helper.getView(R.id.tv_name);
        CheckBox ckBox = helper.getView(R.id.ck_box);
        ckBox.setVisibility(View.VISIBLE);
        // Leaves have no arrow; INVISIBLE keeps the names aligned.
        helper.getView(R.id.iv_expand).setVisibility(View.INVISIBLE);
        tvName.setText(entity.getBusiness_category_name());
        ckBox.setOnCheckedChangeListener(null);
        ckBox.setChecked(entity.isSel());
        ckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            entity.setSel(isChecked);
            // The third-level row (its pid) recomputes its flag from its children.
            ChangeCarInfoEvent event = new ChangeCarInfoEvent();
            event.setId(entity.getPid());
            event.setCounts(isChecked ? 1 : 0);
            LiveDataBus.get().with(SelCategory2NodeTreeAdapter.thirdChangeTag).postValue(event);
        });
    }
}
