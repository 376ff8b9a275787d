package provider;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.network.rx.RxSchedulers;

import app.api.ApiService;

import storage.UserStorage;

import network.ApiClient;
import network.ResponseObserver;

import landanix.juju.com.bean.CommentBean;
import landanix.juju.com.bean.ZanUserBean;
import landanix.juju.com.databinding.ItemComment1Binding;

/**
 * description：一级评论 Provider
 */
public class CommentProvider extends BaseNodeProvider {
    /**
     * The post author's id, as the reply rows get it.
     */
    public int currentUserId;
    public UserStorage userStorage = BaseApplication.getApplication().getUserStorage();

    public CommentProvider(int userId) {
        currentUserId = userId;
    }

    @Override
    public int getItemViewType() {
        // View type 0 identifies top-level comment rows in the node adapter.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        ItemComment1Binding binding = (ItemComment1Binding) DataBindingUtil.bind(helper.itemView);
        CommentBean entity = (CommentBean) data;
        // The binding shows avatar, nickname, text, date and the like count.
        binding.setComment(entity);
        binding.executePendingBindings();
        // Listeners are reassigned on every bind so a recycled row acts on its current comment.
        binding.tvUpCount.setOnClickListener(view -> toggleLike(entity, binding));
        binding.mboundView2image.setOnClickListener(view -> openUserHome(entity));
    }

    public static void openUserHome(CommentBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("titleName", data.getSrc_nickname());
        bundle.putInt("userId", data.getSrc_uid());
        ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation();
    }

    /**
     * Comments by the logged-in user only show a toast. The like type of a comment is 2.
     */
    public final void toggleLike(CommentBean comment, ItemComment1Binding binding) {
        if (comment.getSrc_uid() == userStorage.getUserId()) {
            ToastUtils.showShort("不可以给自己点赞哦");
            return;
        }
        int flag = comment.getIs_like() == 0 ? 1 : 0;
        ApiClient.getInstance().create(ApiService.class).likeArticleV2(comment.getId(), 2, flag)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {

                    @Override
                    public void onSuccess(ZanUserBean data) {
                        // A quick second tap sends the same flag; only the first reply changes the count.
                        if ((comment.getIs_like() == 0) != (flag == 1)) {
                            return;
                        }
                        comment.setLike_num(comment.getLike_num() + (flag == 1 ? 1 : -1));
                        comment.setIs_like(flag);
                        if (binding.getComment() == comment) {
                            binding.setComment(comment);
                        }
                    }
                });
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, @NonNull BaseNode data, int position) {

    }
}
