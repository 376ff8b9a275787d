/*
 * Binds feed posts (DynamicBean.ListBean) into data-bound item_evaluate rows and handles each
 * post's reward button. onItemViewHolderCreated attaches the binding, so convert can fill in text,
 * a video or an image banner, topic tags, status icons and reward avatars from the item. viewType
 * switches the card margins and the other-user header. Tapping reward opens the reward list when
 * the post already has rewards, and otherwise calls sendGift through requestArticleAction. Success
 * is broadcast on LiveDataBus under ARTICLE_UPDATE as a Pair of post id and updated post, and a
 * "距豆不足" failure opens the recharge prompt held in beanDialog.
 */
package landanix.juju.com.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.picviewpage.ImagesActivity;
import com.brivolix.baselibary.bean.DynaLikeBean;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.video.SimplePlayer;
import com.brivolix.baselibary.widget.dialog.PopupwRecharge;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.databinding.ItemEvaluateBinding;
import landanix.juju.com.ui.dyna.RewardListActivity;

/**
 * @describe 圈子朋友亲adapter
 */
public class AdapterCircleFriend extends BaseQuickAdapter<DynamicBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used to start the full-screen video player and the image viewer from row click handlers.
     */
    public Activity activity;
    /**
     * Value 1 adds 10dp side margins and shows the other-user view. The value is also part of the
     * video play tag, so lists with different values use different tags.
     */
    public int viewType = 1;//列表块大小样式控制
    /**
     * Created on the first bean shortage and reused after that.
     */
    public ConfirmDialog beanDialog;

    public AdapterCircleFriend(Activity context) {
        super(R.layout.item_evaluate);
        this.activity = context;
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {

        // Binding here, once per created holder, lets helper.getBinding() return the
        // ItemEvaluateBinding in convert; if no binding is attached, convert leaves the row
        // untouched.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean.ListBean item) {

        ItemEvaluateBinding binding = (ItemEvaluateBinding) helper.getBinding();

        if (binding != null) {
            binding.setItem(item);


            // Compares the post author's uid with the signed-in user's uid from UserStorage; the
            // status icon below depends on it.
            boolean isSelf = item.getUid() == BaseApplication.getApplication().getUserStorage().getUid();
            //描述
            if (CommonUtils.isEmptyOrNull(item.getTitle())) {
                // Without a title, the synopsis is shown as HTML. API 24 and later use the flags
                // overload, and older releases use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.contentText.setText(Html.fromHtml(item.getSynopsis(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.contentText.setText(Html.fromHtml(item.getSynopsis()));
                }
            } else {
                // showTitle also receives the row's layout position.
                binding.contentText.showTitle(item.getTitle(), helper.getLayoutPosition());
            }
            // Visibility is set in both branches, so a recycled row never keeps the previous
            // post's self-action state.
            if (BaseApplication.getApplication().getUserStorage().getUid() == item.getUid()) {
                binding.selfActionView.setVisibility(View.VISIBLE);
            } else {
                binding.selfActionView.setVisibility(View.GONE);
            }

            if (viewType == 1) {
                // cardLayout sits in the row's LinearLayout, so its params are margin params, not the list's
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.cardLayout.getLayoutParams();
                layoutParams.leftMargin = CommonUtils.dpToPx(10.0F);
                layoutParams.rightMargin = CommonUtils.dpToPx(10.0F);
                binding.cardLayout.setLayoutParams(layoutParams);
            }

            // The other-user header appears only in viewType 1, and only on posts by someone else.
            if (viewType == 1 && BaseApplication.getApplication().getUserStorage().getUid() != item.getUid()) {
                binding.otherUserView.setVisibility(View.VISIBLE);
            } else {
                binding.otherUserView.setVisibility(View.GONE);
            }
            // Type 1 is a video, and type 0 with a non-empty image list is an image banner; other
            // combinations configure neither.
            if (item.getType() == 1) {
                //视频
                binding.videoPlayer.loadCoverImage(item.getImage_url(), R.color.imgback);
                binding.videoPlayer.setUpLazy(item.getMedia_url(), true, null, null, "");
                binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
                binding.videoPlayer.getBackButton().setVisibility(View.GONE);
                binding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
                // A full-screen click opens SimplePlayer with this post's media URL.
                binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SimplePlayer.startPlay(activity, item.getMedia_url(), "");
                    }
                });
                // The tag combines the adapter name with viewType, and the play position is the
                // row's layout position; together they identify this player among the list rows.
                binding.videoPlayer.setPlayTag("AdapterCircleFriend" + viewType);
                binding.videoPlayer.setLockLand(true);
                binding.videoPlayer.setPlayPosition(helper.getLayoutPosition());
                binding.videoPlayer.setAutoFullWithSize(false);
                binding.videoPlayer.setReleaseWhenLossAudio(false);
                binding.videoPlayer.setShowFullAnimation(true);
                binding.videoPlayer.setIsTouchWiget(false);
            } else if (item.getType() == 0 && item.getImage_list() != null && item.getImage_list().size() > 0) {
                //图片
                setupBanner(binding.banner, item.getImage_list());
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        new ArrayList<>();
                        // The image list is cast to ArrayList, so the bean must hold an ArrayList
                        // at run time or the click throws ClassCastException. The viewer opens at
                        // the clicked page.
                        ImagesActivity.start(activity, binding.banner, (ArrayList<String>) item.getImage_list(), position);
                    }
                });
            }

            if (!CommonUtils.isListEmpty(item.getTopic_list())) {
                // A new TagAdapter is created on each bind, and each tag view is inflated from
                // item_hover_lv.
                binding.topicLayout.setAdapter(new TagAdapter<DynamicBean.ToPicListBean>(item.getTopic_list()) {
                    @Override
                    public View getView(FlowLayout parent, int position, DynamicBean.ToPicListBean bean) {
                        View inflate = LayoutInflater.from(contextFrom(AdapterCircleFriend.this)).inflate(R.layout.item_hover_lv, parent, false);
                        TextView textView = inflate.findViewById(R.id.tvTag);
                        // Backgrounds cycle every four tags: position 0 uses bg_circle_home and
                        // positions 1 to 3 use the numbered ones, so position 5 (5 % 4 = 1) gets
                        // bg_circle_home1.
                        switch (position % 4) {
                            case 3:
                                textView.setBackgroundResource(R.drawable.bg_circle_home3);
                                break;
                            case 2:
                                textView.setBackgroundResource(R.drawable.bg_circle_home2);
                                break;
                            case 1:
                                textView.setBackgroundResource(R.drawable.bg_circle_home1);
                                break;
                            default:
                                textView.setBackgroundResource(R.drawable.bg_circle_home);
                                break;
                        }

                        inflate.findViewById(R.id.tvTag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Navigates by route path, passing the topic's id as tid and its
                                // title as titleName.
                                ARouter.getInstance().build("/app/TagHomeActivity").withInt("tid", bean.getId()).withString("titleName", bean.getTitle()).navigation();
                            }
                        });

                        textView.setText("# " + bean.getTitle());
                        return inflate;
                    }
                });
            } else {
                // Clearing the tags keeps a recycled row from showing the previous post's topics.
                binding.topicLayout.removeAllViews();
            }
            ImageView articleStatusImageView = helper.getView(R.id.articleStatusImageView);
            // Hidden by default on each bind. Only the viewer's own posts with status 2 or 3 turn
            // it back on, each with its own icon.
            articleStatusImageView.setVisibility(View.GONE);

            if (isSelf) {
                if (item.getArticle_status() == 2) {
                    articleStatusImageView.setVisibility(View.VISIBLE);
                    articleStatusImageView.setImageResource(R.mipmap.articulo_retrasado);
                } else if (item.getArticle_status() == 3) {
                    articleStatusImageView.setVisibility(View.VISIBLE);
                    articleStatusImageView.setImageResource(R.mipmap.apelar);
                } else {
                    articleStatusImageView.setVisibility(View.GONE);
                }
            } else if (item.getArticle_status() != 0) {
                articleStatusImageView.setVisibility(View.GONE);
            }
            if (!CommonUtils.isListEmpty(item.getReward_list())) {
                // Cleared before adding, so rebinding does not duplicate avatars.
                binding.rewardAvatarLayout.removeAllViews();
                // One 20dp x 20dp params object is shared by every avatar view.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.width = CommonUtils.dpToPx(20.0F);
                params.height = CommonUtils.dpToPx(20.0F);
                params.setMargins(0, 0, 0, 0);
                binding.rewardAvatarLayout.setVisibility(View.VISIBLE);
                for (DynaLikeBean dynaLikeBean : item.getReward_list()) {
                    CircleImageView childView = new CircleImageView(getContext());
                    ImageLoader.loadImageOrDefault(dynaLikeBean.getAvatar(), childView);
                    childView.setLayoutParams(params);
                    // Inserting at index 0 reverses the order, so the last entry in reward_list
                    // ends up first in the layout.
                    binding.rewardAvatarLayout.addView(childView, 0);
                }
            } else {
                binding.rewardAvatarLayout.removeAllViews();
            }
            // The listener captures this row's item, which is why it is set again on every bind.
            binding.rewardButton.setOnClickListener(view -> {
                onRewardClick(item, view);
            });
        }
    }

    /**
     * A post with a positive reward_num opens RewardListActivity with its aid and its author uid
     * as aUid. Otherwise the reward is sent directly with action type 1 and value 0, which casts
     * the adapter context to RxAppCompatActivity, so the list must live in such an activity.
     */
    private void onRewardClick(DynamicBean.ListBean item, View view) {
        // 已有打赏记录时打开打赏列表
        if(item.getReward_num()>0){
            Bundle bundle = new Bundle();
            bundle.putInt("aid", item.getAid());
            bundle.putInt("aUid", item.getUid());
            getContext().startActivity(new Intent(getContext(), RewardListActivity.class).putExtras(bundle));
            return;
        }
        // 尚无打赏记录时直接发起请求
        requestArticleAction((RxAppCompatActivity) getContext(), 1, 0, item.getAid());
    }

    /**
     * 距豆不足时提示充值
     */
    public void showBeanShortage() {
        // Built once. Its confirm action opens a bottom recharge popup with the balance shown as
        // 0.
        if (beanDialog == null) {
            beanDialog = new ConfirmDialog(getContext(), "你的距豆不足，充值后可解锁", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupwRecharge popupwRecharge = new PopupwRecharge(contextFrom(AdapterCircleFriend.this));
                    popupwRecharge.setMyMoney(0);
                    popupwRecharge.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                }
            });
        }

        beanDialog.show();
        // The confirm label is set after show() on every call.
        beanDialog.getConfirmView().setText("充值");
    }


    /**
     * Static bridge that lets the anonymous classes in this adapter reach the context returned by
     * BaseQuickAdapter's getContext.
     */
    public static Context contextFrom(AdapterCircleFriend circleFriend) {
        return circleFriend.getContext();
    }

    /**
     * 初始化轮播图数据
     *
     * @param mBanner
     * @param images
     */
    public void setupBanner(final Banner mBanner, List<String> images) {
        // Each banner page loads its URL into the holder's item view, which must be an ImageView,
        // and a circle indicator marks the current page.
        mBanner.setAdapter(new BannerImageAdapter<String>(images) {
                               @Override
                               public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                   ImageLoader.loadImageOrDefault(data, ((ImageView) holder.itemView));
                               }
                           }).
                setIndicator(new CircleIndicator(getContext()));
    }

    /**
     * 提交文章操作，成功后通过LiveDataBus发送更新后的数据
     */
    public void requestArticleAction(RxAppCompatActivity activity, int action_type, int action_value, int aid) {
        // The two RxSchedulers transformers are applied in this order before ResponseObserver
        // receives the result.
        ApiClient.getInstance().create(ApiService.class).
                sendGift(aid, action_type, action_value)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<DynamicBean.ListBean>() {
                    @Override
                    public void onSuccess(DynamicBean.ListBean dynamicBean) {
                        // The post id travels with the returned bean, so subscribers to
                        // ARTICLE_UPDATE get both in one value.
                        Pair pair = new Pair(aid, dynamicBean);
                        LiveDataBus.get().with(AppConstants.ARTICLE_UPDATE).postValue(pair);
                    }

                    @Override
                    public void onFailing(Throwable e) {
                        // Only a failure whose message equals "距豆不足" exactly opens the recharge
                        // dialog; any other error goes to ResponseObserver's default handling.
                        if ("距豆不足".equals(e.getMessage())) {
                            showBeanShortage();
                        } else {
                            super.onFailing(e);
                        }

                    }
                });

    }

    /***
     * 设置列表样式
     * @param viewType
     */
    public void setViewType(int viewType) {
        // Affects only rows bound after the call, because the adapter is not notified here.
        this.viewType = viewType;
    }

}
