/*
 * Binds reply-comment rows. Data binding fills the row from a CommentSecondaryBean, and a status
 * label marks the commenter against the logged-in user and the user id given to the constructor.
 * When the comment answers someone, the name line becomes "source reply dest" with coloured,
 * clickable names. Tapping the avatar routes to the commenter's home screen. Tapping like sends a
 * like or unlike request, and on success the bean's count and flag change. usernameView and
 * statusView are overwritten on each bind, so they refer to the row bound last.
 */
package provider;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiService;

import com.alibaba.android.arouter.launcher.ARouter;

import storage.UserStorage;

import network.ApiClient;
import network.ResponseObserver;

import landanix.juju.com.bean.CommentSecondaryBean;
import landanix.juju.com.bean.ZanUserBean;
import landanix.juju.com.databinding.ItemComment2Binding;

/**
 * description：二级评论 Provider
 */
public class CommentSecondaryProvider extends BaseNodeProvider {
    /**
     * User id supplied by the host screen; a comment whose source uid equals it gets the red label
     * variants.
     */
    public int currentUserId;
    /**
     * Fetched once when the provider is built; getUserId() is queried on each bind and like tap.
     */
    public UserStorage userStorage = BaseApplication.getApplication().getUserStorage();
    public CommentSecondaryProvider(int userId) {
        currentUserId = userId;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
        // A null node binds nothing, so the recycled view keeps its old content.
        if (data == null) {
            return;
        }
        usernameView = helper.getView(R.id.tv_username);
        statusView = helper.getView(R.id.tv_status);
        // DataBindingUtil.bind needs item_comment_2 to be a data-binding layout.
        ItemComment2Binding binding = (ItemComment2Binding) DataBindingUtil.bind(helper.itemView);
        CommentSecondaryBean entity = (CommentSecondaryBean) data;
        binding.setBean(entity);
        binding.setBean(entity);
        statusView = helper.getView(R.id.tv_status);
        // Both ids match: red author label. Only the constructor id matches: red host label. Only
        // the logged-in id matches: black author label. Otherwise the text is cleared so a
        // recycled row drops its old label.
        if (entity.getSrc_uid() == userStorage.getUserId() && entity.getSrc_uid() == currentUserId) {
            statusView.setTextColor(ColorUtils.getColor(R.color.red_eth_in));
            statusView.setText(R.string.host_shop_author);
        } else if (currentUserId == entity.getSrc_uid()) {
            statusView.setTextColor(ColorUtils.getColor(R.color.red_eth_in));
            statusView.setText(R.string.shop_host);
        } else if (userStorage.getUserId() == entity.getSrc_uid()) {
            statusView.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black));
            statusView.setText(R.string.host_shop_author);
        } else {
            statusView.setText("");
        }
        // With no reply target, the plain source nickname is shown with no spans.
        if (CommonUtils.isEmptyOrNull(entity.getDest_nickname())) {
            usernameView.setText(entity.getSrc_nickname());
        } else {

            String usernameText = entity.getSrc_nickname() + " " + getContext().getString(R.string.reply) + " " + entity.getDest_nickname();
            SpannableString spannableText = new SpannableString(usernameText);
            // 被回复者昵称在文本中的起始位置
            int destStart = spannableText.length() - entity.getDest_nickname().length();
            ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
            // Both names, [0, source length) and [destStart, end), get the primary colour. The
            // range between them, the spaces and reply word, is black.
            spannableText.setSpan(blueColorSpan, 0, entity.getSrc_nickname().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), destStart, spannableText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // 设置"回复"为黑色
            ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black));
            spannableText.setSpan(blackColorSpan, entity.getSrc_nickname().length(), destStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Click spans cover exactly the two name ranges, and their updateDrawState also sets
            // colour and removes underlines.
            SourceNameSpan sourceSpan = new SourceNameSpan(this);
            DestNameSpan destSpan = new DestNameSpan(this);
            spannableText.setSpan(sourceSpan, 0, entity.getSrc_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(destSpan, destStart, spannableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            usernameView.setText(spannableText);
            // Without LinkMovementMethod, taps never reach the ClickableSpan onClick and the spans
            // only draw.
            usernameView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Listeners are reset on every bind and capture this row's bean, so a recycled row acts on
        // its current comment.
        binding.likeView.setOnClickListener(view -> onLikeClicked(entity, view));
        binding.avatarView.setOnClickListener(view -> openUserHome(entity, view));
    }

    public TextView usernameView;

    public TextView statusView;

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, @NonNull BaseNode data, int position) {

    }

    private void onLikeClicked(CommentSecondaryBean data, View view) {
        toggleLike(data);
    }

    /**
     * Static and depends only on the bean. The nickname and uid go as extras to the
     * "/app/UserHomeActivity" route.
     */
    public static void openUserHome(CommentSecondaryBean data, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("titleName", data.getSrc_nickname());
        bundle.putInt("userId", data.getSrc_uid());
        ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation();
    }

    public final void toggleLike(CommentSecondaryBean comment) {
        // A user's own comment cannot be liked; the toast ends the call before any request.
        if (comment.getSrc_uid() == userStorage.getUserId()) {
            ToastUtils.showShort("不可以给自己点赞哦");
            return;
        }
        // The requested state is the opposite of the current flag: 0 gives 1 (like), any other
        // value gives 0 (unlike).
        int flag = comment.getIs_like() == 0 ? 1 : 0;
        // The bean is left untouched until the server answers.
        ApiClient.getInstance().create(ApiService.class).likeArticleV2(comment.getId(), 2, flag)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {

                    @Override
                    public void onSuccess(ZanUserBean data) {
                        // The count moves only if the flag still holds its pre-request value, so a
                        // repeated success does not count twice. With like_num 4, is_like 0 and
                        // flag 1, the bean becomes 5 and 1.
                        if (flag == 1 && comment.getIs_like() == 0) {
                            comment.setLike_num(comment.getLike_num() + 1);
                            comment.setIs_like(1);
                        } else if (flag == 0 && comment.getIs_like() != 0) {
                            comment.setLike_num(comment.getLike_num() - 1);
                            comment.setIs_like(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure goes to the base observer's handling and leaves the bean
                        // unchanged.
                        super.onError(e);
                    }
                });
    }


    // 添加链接点击监听器
    public class LinkClickSpan extends ClickableSpan {

        /**
         * The base click does nothing; both name spans call back into it.
         */
        @Override
        public void onClick(@NonNull View widget) {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
            ds.setColor(Color.parseColor("#536697")); // 设置颜色为蓝色
        }
    }
}
