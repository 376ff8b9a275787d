package loadmore;

/**
 * Load-more footer of the comment list.
 */
public class IaDefaultLoadMoreView extends LoadMoreView {

    public IaDefaultLoadMoreView() {
        mEmptyText = "没有更多评论了";
    }
}
