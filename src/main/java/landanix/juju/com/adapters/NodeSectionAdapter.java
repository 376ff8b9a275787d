/*
 * Shows a two-level comment tree. Top-level CommentBean nodes map to type 0 and reply
 * CommentSecondaryBean nodes map to type 1. Both providers receive the grid span count, and the
 * first spans the full row. LoadMoreModule turns on paged loading at the list end.
 */
package landanix.juju.com.adapters;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import provider.CommentProvider;
import provider.CommentSecondaryProvider;

import landanix.juju.com.bean.CommentBean;
import landanix.juju.com.bean.CommentSecondaryBean;

public class NodeSectionAdapter extends BaseNodeAdapter implements LoadMoreModule {
    public NodeSectionAdapter(int spanCount) {
        addFullSpanNodeProvider(new CommentProvider(spanCount));
        addNodeProvider(new CommentSecondaryProvider(spanCount));
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof CommentBean) {
            return 0;
        } else if (node instanceof CommentSecondaryBean) {
            return 1;
        }
        // Any other node type gets -1.
        return -1;
    }
}
