/*
 * Shows a group's members as a six-column grid of avatars and names, loaded by one getGroupMembers
 * request with a page size of 200. initParams reads the group id and member count from the launch
 * bundle, and the count appears in the title. Pull-to-refresh resets pageIndex to 0 and reloads;
 * load more is turned off, so only that one page is shown. Tapping an avatar opens the member's
 * home page through ARouter.
 */
package landanix.juju.com.ui.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.R;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseRecyclerViewActivity;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.decoration.RecyclerItemAverageDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

@Route(extras = 110110, path = "/app/AllGroupMemberListActivity")
public class AllGroupMemberListActivity extends BaseRecyclerViewActivity<PeopleBean, BaseViewModel> {

    /**
     * Read from the "cgid" bundle entry and sent to the API as a string.
     */
    public int groupId;
    /**
     * Comes from the launch bundle and is used only in the title; loaded data does not update it.
     */
    public int memberSize;

    @Override
    public String getTitleText() {
        // A member count of 12 gives the title text with 12 inside the full-width brackets.
        return "聊天信息（" + memberSize + "）";
    }

    @Override
    public void loadData(final boolean isLoadMore) {
        if (pageIndex != 1) {
            if (getAdapter() != null && !CommonUtils.isListEmpty(getAdapter().getData())) {
                ArrayList<PeopleBean> lastDatas = (ArrayList<PeopleBean>) getAdapter().getData();

            }
        }
        // Requests page pageIndex with up to 200 members, shows a loading dialog and is disposed
        // on DESTROY.
        ApiClient.getInstance().create(ApiService.class).getGroupMembers(groupId + "", pageIndex, 200)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the load-more state is marked failed and the refresh spinner
                        // is stopped, so the list can be refreshed again.
                        if (getAdapter() != null) {
                            getAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<PeopleBean> data) {
                        // Hands the members to the base class for display.
                        showData(data);
                    }
                });
    }


    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_all_group_member_list;
    }

    @Override
    public void initListener() {
        recyclerView.addItemDecoration(Divider.builder()
                .height(CommonUtils.dpToPx(5f))
                .color(Color.WHITE).build());
        getAdapter().setConverter(new ZBaseAdapter.ItemConverter<PeopleBean>() {
            @Override
            public void conver(BaseViewHolder helper, final PeopleBean item) {
                // The display name is the alias when one is set, otherwise the nickname; the same
                // rule names the target page below.
                helper.setText(R.id.tvName, CommonUtils.isEmptyOrNull(item.getAlias()) ? item.getNickname() : item.getAlias());
                CircleImageView circleImageView = helper.getView(R.id.ivHead);
                TextView ivTag = helper.getView(R.id.ivTag);

                ImageLoader.loadImageOrDefault(item.getAvatar(), circleImageView);
                circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("titleName", CommonUtils.isEmptyOrNull(item.getAlias()) ? item.getNickname() : item.getAlias());
                        bundle.putInt("userId", item.getUid());
                        // Opens the user's home page with their uid and that display name.
                        ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation();
                    }
                });
            }
        });
    }


    @Override
    public int getVariableId() {
        return 0;
    }


    @Override
    public void initLayoutManager() {
        findViewById(R.id.rl_back).setBackgroundColor(ColorUtils.getColor(R.color.white));
        // Six columns with even spacing between items and 15dp of side padding.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerItemAverageDecoration(0, 0, 6));
        int pdddingL = CommonUtils.dpToPx(15f);
        recyclerView.setPadding(pdddingL, 0, pdddingL, 0);
    }

    @Override
    public void initParams() {
        // Both values default to 0 when missing from the bundle.
        groupId = rootBundle.getInt("cgid");
        memberSize = rootBundle.getInt("memberSize");
        pageIndex = 0;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Starts again from page 0 and replaces the list.
        pageIndex = 0;
        loadData(false);
    }

}
