package loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Load-more footer of the lists; mEmptyText is shown once there is nothing more to load.
 */
public class LoadMoreView extends BaseLoadMoreView {

    public String mEmptyText = "没有更多了";

    private final int loadingId = View.generateViewId();
    private final int completeId = View.generateViewId();
    private final int endId = View.generateViewId();
    private final int failId = View.generateViewId();

    @Override
    public View getRootView(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        root.setGravity(Gravity.CENTER);

        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setId(loadingId);
        loading.setGravity(Gravity.CENTER);
        int size = (int) (18 * density);
        loading.addView(new ProgressBar(parent.getContext()), new LinearLayout.LayoutParams(size, size));
        loading.addView(text(root, "加载中…"));
        root.addView(loading);

        root.addView(withId(text(root, ""), completeId));
        root.addView(withId(text(root, mEmptyText), endId));
        root.addView(withId(text(root, "加载失败，点击重试"), failId));
        return root;
    }

    private TextView text(View parent, String value) {
        TextView view = new TextView(parent.getContext());
        view.setText(value);
        view.setTextSize(13);
        view.setTextColor(Color.parseColor("#999999"));
        view.setPadding(12, 0, 12, 0);
        return view;
    }

    private View withId(View view, int id) {
        view.setId(id);
        return view;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(loadingId);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(completeId);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(endId);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(failId);
    }
}
