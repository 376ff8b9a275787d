/*
 * Supplies the layout for a load-more row; its bind does nothing, so the row shows as inflated.
 */
package provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoadMoreProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Negative type -1 differs from the 0 and 1 the other providers return.
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {

    }
}
