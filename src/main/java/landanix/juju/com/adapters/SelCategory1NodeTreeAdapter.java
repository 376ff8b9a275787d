/*
 * Shows a category tree of ShopCategoryDetailBean parents (type 0) with BusinessCategoryDTO
 * children (type 1) in a grid. A load-more provider is also registered.
 */
package landanix.juju.com.adapters;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import provider.CategoryLeafProvider;
import provider.CategoryParentProvider;
import provider.LoadMoreProvider;

import landanix.juju.com.bean.ShopCategoryDetailBean;

public class SelCategory1NodeTreeAdapter extends BaseNodeAdapter {
    /**
     * Kept publicly and also handed to the leaf provider, which lays out the child cells.
     */
    public int spanCount;

    public SelCategory1NodeTreeAdapter(int spanCount) {
        this.spanCount = spanCount;
        addNodeProvider(new CategoryParentProvider());
        addNodeProvider(new CategoryLeafProvider(spanCount));
        addNodeProvider(new LoadMoreProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ShopCategoryDetailBean) {
            return 0;
        } else if (node instanceof ShopCategoryDetailBean.BusinessCategoryDTO) {
            return 1;
        }
        // Any node that is neither class gets -1.
        return -1;
    }
}
