/*
 * A paged video list adapter that casts every item to DynamicBean.ListBean and every holder to
 * VideoNormalHolder, which createBaseViewHolder always builds. convert decides from ownership and
 * article_status whether to show the deleted dialog or the edit bar, then binds video and reward.
 * Partial payloads rebind only the reward or the follow animation. Confirming the deleted dialog
 * posts the item's aid on LiveDataBus and removes the item. The activity finishes when the list is
 * then empty; otherwise VideoDetailListActivity is scrolled after 500ms, so the context must be
 * that activity.
 */
package landanix.juju.com.ui.dyna;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.utils.CommonUtils;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import landanix.juju.com.R;

public class VideoPagerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
    public ItemConverter converter;

    public ConfirmDialog deleteDialog;

    public VideoPagerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, T data) {
        LogUtils.i("posion", ":" + helper.getLayoutPosition());
        DynamicBean.ListBean bean = (DynamicBean.ListBean) data;

        VideoNormalHolder holder = (VideoNormalHolder) helper;
        // For another user's video, any non-zero article_status shows the deleted dialog and skips
        // binding. For the user's own video, status 0 or 4 hides the edit bar, 2 shows the dialog,
        // and anything else shows the edit bar.
        boolean isOwn = bean.getUid() == BaseApplication.getApplication().getUserStorage().getUid();
        if (!isOwn){
            if(bean.getArticle_status() != 0) {
                showDeletedDialog(helper,bean);
                return;
            }
            if (bean.getBlack_status() != 1 && bean.getBlack_status() == 2) {
                // 暂无处理
            }
        } else {
            if (bean.getArticle_status() == 0 || bean.getArticle_status() == 4){
               holder.setGone(R.id.ll_edit,true);
            } else if (bean.getArticle_status() == 2){
               showDeletedDialog(helper,bean);
               return;
            } else {
               holder.setGone(R.id.ll_edit,false);
            }
        }

        holder.getView(R.id.tv_rules).setOnClickListener(this::onRulesClick);
        holder.getView(R.id.tv_change).setOnClickListener(v -> {
          onEditClick(bean,v);
        });
        holder.setAdapter(this);
        // Both binds read the item at the current layout position; bindVideo itself returns early
        // for the row that is already playing.
        holder.bindVideo(helper.getLayoutPosition(), getData().get(helper.getLayoutPosition()));
        holder.bindReward(helper.getLayoutPosition(), getData().get(helper.getLayoutPosition()));
        // The optional converter runs last, after the built-in video and reward binding.
        if (converter != null) {
            converter.conver(helper, data);
        }
    }

    private void onRulesClick(View v){
        BaseWebViewActivity.start2((Activity)getContext(), "平台规则", AppConstants.PLATFORM_RULES_URL);
    }

    public static void onEditClick(DynamicBean.ListBean bean,View v){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        ARouter.getInstance().build("/app/EditFriendsActivity").with(bundle).withInt("type", bean.getType()).withBoolean("firstselect", false).navigation();
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        return new VideoNormalHolder(getContext(), view);
    }

    public void showDeletedDialog(BaseViewHolder helper, DynamicBean.ListBean item) {
        helper.setGone(R.id.ll_edit, true);
        // One dialog is built lazily and reused; the confirm listener is replaced on each show, so
        // it always acts on the latest item.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(getContext(), "该视频已被删除", v->{});
        }
        deleteDialog.show();
        deleteDialog.disableCancel();
        deleteDialog.setCancelable(false);
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.getConfirmView().setOnClickListener(v -> onDeleteConfirm(item,v));

    }

    /**
     * The dialog is dismissed and the deletion posted before the item is removed, and the empty
     * check runs after removal so the last deletion closes the screen.
     */
    private void onDeleteConfirm(DynamicBean.ListBean bean,View v) {
        deleteDialog.dismiss();
        LiveDataBus.get().with(AppConstants.VIDEO_DELETED).postValue(bean.getAid());
        remove(( T)bean);
        if (CommonUtils.isListEmpty(getData())){
            ((Activity)getContext()).finish();
        } else {
            // Waits 500ms, then runs on the main thread and passes 100dp in pixels to
            // stopScrolling.
            Observable.timer(500,TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onDelayedScroll);
        }
    }

    private void onDelayedScroll(Long aLong) throws Exception {
        VideoDetailListActivity activity = (VideoDetailListActivity) getContext();
        if (activity!=null){
            activity.stopScrolling(CommonUtils.dpToPx(100));
        }
    }

    public void setConverter(ItemConverter converter) {
        this.converter = converter;
    }

    public interface ItemConverter<T> {
        void conver(BaseViewHolder helper, T data);
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Binds data binding to each new item view as soon as it is created.
            DataBindingUtil.bind(viewHolder.itemView);
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        } else {
            String payload = (String) payloads.get(0);
            if (payload.equals("openred")){
                if (holder instanceof VideoNormalHolder){
                    ((VideoNormalHolder) holder).bindReward(holder.getLayoutPosition(),getData().get(holder.getLayoutPosition()));
                }
            } else if (payload.equals("shared")){

            } else if (payload.equals("about")){
                if (holder instanceof VideoNormalHolder){
                    ((VideoNormalHolder) holder).playFollowAnimation(holder.getLayoutPosition(),getData().get(holder.getLayoutPosition()));
                }
            }
        }

    }
}
