package landanix.juju.com.ui.dyna;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.bytedance.tiktok.view.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

import landanix.juju.com.R;
import landanix.juju.com.databinding.ActivityvideodetailBinding;
import landanix.juju.com.databinding.ItemVideodetailBinding;

/**
 * 短视频列表：整屏翻页播放，从打开的视频开始，上滑加载更多
 */
@Route(path = "/app/VideoDetailListActivity")
public class VideoDetailListActivity extends BaseActivity<ActivityvideodetailBinding, DynaDetailViewModel> {

    private RecyclerView recyclerView;
    private VideoPagerAdapter<DynamicBean.ListBean> adapter;
    private int articleId;
    private int authorUid;
    // "userHome" when opened from a user's own post list: only that user's videos follow
    private String from;
    private int page = 1;
    private final int pageSize = 10;
    // Seconds; every page of one listing is requested with the same value
    private final int requestTime = (int) (System.currentTimeMillis() / 1000);

    @Override
    protected void initParams() {
        articleId = getRootBundle().getInt("aid", 0);
        authorUid = getRootBundle().getInt("aUid", 0);
        from = getRootBundle().getString("from", "");
    }

    @Override
    protected String getTitleText() {
        return getRootBundle().getString("title", "");
    }

    @NonNull
    @Override
    protected Object getLayout(Bundle bundle) {
        return R.layout.activityvideodetail;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new ViewPagerLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new VideoPagerAdapter<>(R.layout.item_videodetail, new ArrayList<>());
        // Each bound page shows its post and reports its play progress
        adapter.setConverter((helper, data) -> {
            ItemVideodetailBinding page = DataBindingUtil.getBinding(helper.itemView);
            page.setBean((DynamicBean.ListBean) data);
            ((VideoNormalHolder) helper).setProgressListener(getViewModel()::reportVideoProgress);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadVideos();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        getViewModel().dynaListData.observe(this, list -> {
            if (page == 1) {
                adapter.setNewInstance(list);
            } else if (list != null) {
                adapter.addData(list);
            }
            if (list == null || list.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    @Override
    protected void initData2(Bundle bundle) {
        loadVideos();
    }

    private void loadVideos() {
        // Arguments in the order of community/article/get_video_post: aid, uid, page, num, timestamp
        getViewModel().loadDynaList(articleId, "userHome".equals(from) ? authorUid : 0, page, pageSize, requestTime, adapter);
    }

    /**
     * Stops the current fling and moves the list by dy pixels, so the page after a removed video
     * settles into view.
     */
    public void stopScrolling(int dy) {
        recyclerView.stopScroll();
        recyclerView.smoothScrollBy(0, dy);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected View getTargetView() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}
