/*
 * Renders a category row that opens a screen instead of expanding. It shows the business category
 * name and hides the arrow. A tap on the row background starts SelCategoryActivity2, passing the
 * node and the constructor's type in a Bundle. The payload path only matches the expand payload
 * value and calls handlePayload, which reads the node but changes no view.
 */
package provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.R;

import java.util.List;

import landanix.juju.com.bean.ShopCategoryDetailBean;
import landanix.juju.com.ui.joinshop.SelCategoryActivity2;

public class CategoryLeafProvider extends BaseNodeProvider {
    /**
     * Forwarded to the opened screen under the "type" key.
     */
    public int type;
    public CategoryLeafProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // Distinct from the 0 returned by the parent and check providers, so the adapter can route
        // these nodes here.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_slecategory1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {

        // Nodes routed here must be BusinessCategoryDTO instances.
        ShopCategoryDetailBean.BusinessCategoryDTO entity = (ShopCategoryDetailBean.BusinessCategoryDTO) data;
        ImageView arrow = helper.getView(R.id.iv_expand);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(entity.getBusiness_category_name());
        RelativeLayout rl_back = helper.getView(R.id.rl_back);
        // Leaf rows never expand, so the arrow is hidden while keeping its space.
        arrow.setVisibility(View.INVISIBLE);
        rl_back.setOnClickListener(v->openCategory(entity,v));
    }

    private void openCategory(ShopCategoryDetailBean.BusinessCategoryDTO data,@NonNull View view) {
        // 设置分类

        Bundle bundle = new Bundle();
        // putSerializable needs the bean to implement Serializable; the receiving screen reads it
        // back under "bean".
        bundle.putSerializable("bean",data);
        bundle.putInt("type",type);

        // Both extras travel in one Bundle attached with putExtras. The launch uses the provider's
        // context.
        getContext().startActivity(new Intent(getContext(), SelCategoryActivity2.class).putExtras(bundle));
    }

    /**
     * Same value as the other providers' payload constant.
     */
    public static int expandPayload = 110;


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, @NonNull BaseNode data, int position) {

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == expandPayload) {
                    handlePayload(helper, data, true);
                }
            }
        }
    }

    public final void handlePayload(@NonNull BaseViewHolder helper, @NonNull BaseNode data, boolean animation) {
        ShopCategoryDetailBean.BusinessCategoryDTO entity = (ShopCategoryDetailBean.BusinessCategoryDTO) data;

    }

}
