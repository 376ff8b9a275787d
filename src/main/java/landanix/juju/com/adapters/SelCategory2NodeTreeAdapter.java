/*
 * Shows a three-level category tree in a grid. ChildrenDTO nodes map to type 0, ChildrenSanjiDTO
 * to type 1 and ChildrenSijiDTO to type 2, and each level has a provider built with the span
 * count. A load-more provider is also registered.
 */
package landanix.juju.com.adapters;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import provider.CategoryCheckProvider;
import provider.CategorySanjiProvider;
import provider.CategorySijiProvider;
import provider.LoadMoreProvider;

import landanix.juju.com.bean.ShopCategoryDetailBean;

public class SelCategory2NodeTreeAdapter extends BaseNodeAdapter {
    public int spanCount;
    /**
     * Public mutable static tag strings; nothing in this class reads them.
     */
    public static String secondChangeTag = "SecondChange";
    public static String thirdChangeTag = "ThirdChange";

    public SelCategory2NodeTreeAdapter(int spanCount) {
        this.spanCount = spanCount;
        addNodeProvider(new CategoryCheckProvider(spanCount));
        addNodeProvider(new CategorySanjiProvider(spanCount));
        addNodeProvider(new CategorySijiProvider(spanCount));
        addNodeProvider(new LoadMoreProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ShopCategoryDetailBean.ChildrenDTO) {
            return 0;
        } else if (node instanceof ShopCategoryDetailBean.ChildrenSanjiDTO) {
            return 1;
        } else if (node instanceof ShopCategoryDetailBean.ChildrenSijiDTO) {
            return 2;
        }
        // Any other node class gets -1.
        return -1;
    }
}
