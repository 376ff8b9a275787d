/*
 * Drives a detail screen for one DynamicBean.ListBean: it fetches data through ApiService,
 * publishes results in its MutableLiveData fields or on LiveDataBus keys, and binds views such as
 * the image banner, product and like lists, the group-buy timer and the red-packet countdown.
 * dynaData is the shared state that most binding and action methods read, and many of them change
 * it in place after a server call, so loadDynaDetail must have filled it before those methods run.
 * Most requests stop when the host activity reaches DESTROY, and two Disposable fields let each
 * countdown be cancelled before it is bound again.
 */
package landanix.juju.com.ui.dyna;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.base.picviewpage.ImagesActivity;
import com.brivolix.baselibary.bean.DynaLikeBean;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.InitGiftBean;
import com.brivolix.baselibary.bean.RedPackerBean;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.utils.TemplateUtils;
import com.brivolix.baselibary.video.CustomLove;
import com.brivolix.baselibary.widget.dialog.DialogAnimation;
import com.brivolix.baselibary.widget.dialog.PopupwRecharge;
import com.brivolix.baselibary.widget.dialog.PopupwShared;
import com.brivolix.baselibary.widget.navigator.ScaleCircleNavigator;
import com.brivolix.lib_sharelogin.widget.ShareLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.api.ApiService;
import app.constants.AppConstants;
import app.dialog.ConfirmDialog;
import app.dialog.RedPacketDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;
import io.reactivex.Observable;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;
import storage.UserStorage;

import landanix.juju.com.adapters.ImageTitleNumAdapter;
import landanix.juju.com.bean.CommentBean;
import landanix.juju.com.bean.CommentSecondaryBean;
import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.bean.RewardBean;
import landanix.juju.com.bean.ZanUserBean;
import landanix.juju.com.bean.event.ZanEvent;
import landanix.juju.com.databinding.ItemDynacommodityBinding;
import landanix.juju.com.popup.PopupwComment;
import landanix.juju.com.popup.PopupwCommentList;
import landanix.juju.com.ui.ShopWebViewActivity;

/**
 * Holds the screen state and binding logic. dynaData is changed in place by the follow, like,
 * red-packet and blacklist actions, so observers only hear about a change when a method calls
 * postValue again. toggleBlacklist is the only method here that does that.
 */
public class DynaDetailViewModel extends BaseViewModel {
    public ZBaseAdapter<DynaLikeBean> likeAdapter;
    public DialogAnimation giftAnimDialog;
    public ConfirmDialog rechargeDialog;
    public RedPacketDialog redPacketDialog;
    /**
     * Filled by loadDynaDetail. setupLikeList, bindRedPacketStatus, onRedPacketClick and likeDyna
     * call getValue() without a null check, so they need this to hold a value first.
     */
    public MutableLiveData<DynamicBean.ListBean> dynaData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<CommentBean>> commentsData = new MutableLiveData<>();
    /**
     * Typed as Object because sendComment posts either a CommentBean (when fid is 0) or a
     * CommentSecondaryBean (a reply).
     */
    public MutableLiveData<Object> commentData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<DynamicBean.ListBean>> dynaListData = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, Boolean>> toggleData = new MutableLiveData<>();
    public MutableLiveData<InitGiftBean> giftInfoData = new MutableLiveData<>();
    /**
     * Holds the adapter position and the red-packet status. openRedRecord posts 4 in place of
     * server statuses 1 and 4.
     */
    public MutableLiveData<Pair<Integer, Integer>> redPacketResult = new MutableLiveData<>();
    public MutableLiveData<ArrayList<RewardBean>> rewardData = new MutableLiveData<>();
    /**
     * Filled by loadDynaBasicInfo, separate from dynaData, so receiving it does not replace the
     * item that the other methods work on.
     */
    public MutableLiveData<DynamicBean.ListBean> dynaDetailData = new MutableLiveData<>();
    /**
     * Receives the gift type only when sendGift gets type 0. Other types play the animation dialog
     * directly.
     */
    public MutableLiveData<Integer> giftAnimData = new MutableLiveData<>();


    /**
     * Kept across calls when setupProductList gets from == 0, and replaced on every call
     * otherwise.
     */
    public ZBaseAdapter<DynamicBean.ProductListDTO> productAdapter;

    /**
     * Built on the first showCommentList call and reused afterwards. clearCommentList drops it, so
     * the next call builds a popup with new arguments.
     */
    public PopupwCommentList commentListPopup;
    public UserStorage userStorage;
    /**
     * Subscription of the group-buy ticker started in bindGroupBuy. It is stored by doOnSubscribe
     * and cancelled by disposeGiftTimer.
     */
    public Disposable giftDisposable;
    /**
     * Subscription of the red-packet countdown started in bindRedPacketStatus. It is cancelled by
     * disposeCountdown.
     */
    public Disposable countdownDisposable;
    /**
     * Reusable buffer passed to DateUtils.formatElapsedTime. Because it is static, all instances
     * and all formatTime calls share it. In this class both countdowns call formatTime on the main
     * thread.
     */
    public static StringBuilder timeFormat = new StringBuilder("HH:MM:SS");

    /**
     * Caches the application's UserStorage. The checkLogin and isLoggedIn guards below read this
     * reference.
     */
    public DynaDetailViewModel() {
        userStorage = BaseApplication.getApplication().getUserStorage();
    }

    /**
     * Fetches one page of the reward list and posts it to rewardData. Failures go to the default
     * ResponseObserver handling, and nothing is posted.
     */
    public void loadRewardList(int aid, int page, int pageSize, int timestamp) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getRewardList(aid, page, pageSize,timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.<ArrayList<RewardBean>>normalTrans())
                .subscribe(new ResponseObserver<ArrayList<RewardBean>>() {
                    @Override
                    public void onSuccess(ArrayList<RewardBean> list) {
                        // postValue hands the list to observers on the main thread, whichever
                        // thread this callback runs on.
                        rewardData.postValue(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Fetches a summary of the item with getRewardBasicNum and posts it to dynaDetailData, leaving
     * dynaData untouched.
     */
    public void loadDynaBasicInfo(int id) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getRewardBasicNum(id)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.<DynamicBean.ListBean>normalTrans())
                .subscribe(new ResponseObserver<DynamicBean.ListBean>() {
                    @Override
                    public void onSuccess(DynamicBean.ListBean bean) {
                        dynaDetailData.postValue(bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Loads a page of items into dynaListData. The adapter may be null. When it is given, it is
     * used only to settle its load-more state after a failure.
     */
    public void loadDynaList(int aid, int uid, int page, int pageSize, int timestamp, BaseQuickAdapter adapter) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getVideoPosts(aid, uid, page, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.<ArrayList<DynamicBean.ListBean>>normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynamicBean.ListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<DynamicBean.ListBean> list) {
                        dynaListData.postValue(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the footer is first marked failed, then stopLoadMore marks
                        // loading complete two seconds later so paging can be tried again.
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                            stopLoadMore(adapter);
                        }
                    }
                });
    }


    /**
     * current and total are in milliseconds and are cut to whole seconds by integer division. For
     * example, current 1999 gives 1 and nothing is sent, while 2500 gives 2 and is sent. This
     * request is not bound to the activity lifecycle, and both callbacks are empty, so any result
     * is dropped without notice.
     */
    public void reportVideoProgress(int aid, int current, int total) {
        int second = current / 1000;
        // Playback shorter than two seconds is not reported
        if (second < 2.0D) {
            return;
        }
        // Sends the upload only for a logged-in user. isLoggedIn is used here instead of the
        // checkLogin call that the other actions use.
        if (userStorage.isLoggedIn()) {
            ApiService api = ApiClient.getInstance().create(ApiService.class);
            // total is cut to seconds the same way. For example, 65432 ms is sent as 65.
            api.uploadVideoProgress(aid, second, total / 1000)
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.<Object>normalTrans())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }
                    });
        }
    }


    /**
     * Fills a horizontal product row. With from == 0 one adapter is reused, carrying a transparent
     * 15dp by 45dp leading header that is added only when the adapter is created. Any other from
     * value makes a new adapter with no header on each call.
     */
    public void setupProductList(RecyclerView rvProduct, List<DynamicBean.ProductListDTO> dataList, int from, int uid) {
        rvProduct.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Adds the 5dp transparent gap only once, so binding the same RecyclerView again does not
        // stack the spacing.
        if (rvProduct.getItemDecorationCount() == 0) {
            rvProduct.addItemDecoration(Divider.builder()
                    .width(CommonUtils.dpToPx(5)).color(Color.TRANSPARENT)
                    .build());
        }
        if (from == 0) {
            if (productAdapter == null) {
                productAdapter = new ZBaseAdapter<>(R.layout.item_dynacommodity);
                View head = new View(getActivity());
                head.setLayoutParams(new ViewGroup.LayoutParams(CommonUtils.dpToPx(15), CommonUtils.dpToPx(45)));
                head.setBackgroundColor(Color.TRANSPARENT);
                productAdapter.addHeaderView(head, 0, LinearLayout.HORIZONTAL);
            }
        } else {
            productAdapter = new ZBaseAdapter<>(R.layout.item_dynacommodity);
        }
        // The converter is set again on every call, so item clicks always use the uid of the
        // latest call.
        productAdapter.setConverter(new ZBaseAdapter.ItemConverter<DynamicBean.ProductListDTO>() {
            @Override
            public void conver(BaseViewHolder helper, DynamicBean.ProductListDTO item) {
                ItemDynacommodityBinding binding = (ItemDynacommodityBinding) helper.getBinding();
                ImageLoader.loadImageOrDefault(item.getImage(), binding.imgCommodity);
                binding.tvCommodityName.setText(item.getProduct_name() + "");
                binding.layoutCommodity.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "商品详情");
                    // The shop URL path is "0/uid/uid". openGroupBuy builds the same shape with
                    // the group-buy id in place of 0.
                    bundle.putString("url", AppConstants.getShopUrl(item.getProduct_id(), "0/" + uid + "/" + uid));
                    bundle.putString("fromType", "2");
                    ShopWebViewActivity.openPageForResult(getActivity(), bundle, -1);
                });
            }
        });
        rvProduct.setAdapter(productAdapter);
        // setNewInstance replaces the adapter's whole data list with dataList.
        productAdapter.setNewInstance(dataList);
    }

    /**
     * Shows either the expired state (no timer, the "view product" button text) or a live
     * countdown. The countdown starts when the current epoch second is not past group_expire_time
     * and is_closed is not 1. A null groupBuy leaves every view unchanged and sets no click
     * listener.
     */
    public void bindGroupBuy(TextView tvLeftTime, ImageView ivGo, QMUIRoundButton btnGoShop, DynamicBean.groupBuyInfoDTO groupBuy) {
        // Cancels any earlier ticker first, so binding again does not leave two timers writing to
        // the same TextView.
        disposeGiftTimer();
        if (groupBuy != null) {
            // Captured once. Each tick subtracts its index from the time left, so the clock is not
            // read again on every tick.
            long totalTimeSecond = System.currentTimeMillis() / 1000;
            if (totalTimeSecond > groupBuy.getGroup_expire_time() || groupBuy.getIs_closed() == 1) {
                tvLeftTime.setVisibility(View.GONE);
                ivGo.setVisibility(View.VISIBLE);
                btnGoShop.setText("查看商品");
            } else {
                tvLeftTime.setVisibility(View.VISIBLE);
                ivGo.setVisibility(View.GONE);
                btnGoShop.setText("去拼单");
                // Ticks every second until the group buy expires
                Observable.<Long>interval(0, 1, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> {
                            setGiftDisposable(disposable);
                        })
                        .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long second) throws Exception {
                                LogUtils.i("tititi", second.toString() + giftDisposable.toString());
                                // Example: expire 1000, start 900, tick 30 leaves 1000 - 900 - 30
                                // = 70, which formatTime shows as 01:10.
                                long leftSecond = groupBuy.getGroup_expire_time() - totalTimeSecond - second;
                                // The interval is not disposed here. It keeps applying the expired
                                // state each second until disposeGiftTimer runs or the activity is
                                // destroyed.
                                if (leftSecond < 0) {
                                    tvLeftTime.setVisibility(View.GONE);
                                    ivGo.setVisibility(View.VISIBLE);
                                    btnGoShop.setText("查看商品");
                                } else {
                                    String timeStr = formatTime(leftSecond);
                                    tvLeftTime.setText("还差1人拼单成功\n剩余时间" + timeStr);
                                }
                            }

                        });
            }
            // Set in both branches, so the button opens the group-buy page whether or not the deal
            // has expired.
            btnGoShop.setOnClickListener(v -> openGroupBuy(groupBuy, v));
        }
    }

    /**
     * Opens the shop web page for the group buy. The URL path is group_buy_id/uid/uid, taken from
     * groupBuy. It passes -1 as the request code.
     */
    private void openGroupBuy(DynamicBean.groupBuyInfoDTO groupBuy, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "商品详情");
        bundle.putString("url", AppConstants.getShopUrl(groupBuy.getProduct_id(), groupBuy.getGroup_buy_id() + "/" + groupBuy.getUid() + "/" + groupBuy.getUid()));
        bundle.putString("fromType", "2");
        ShopWebViewActivity.openPageForResult(getActivity(), bundle, -1);
    }

    /**
     * Makes one circle per banner page and moves the banner when a circle is tapped. Scroll sync
     * in the other direction is done by the page-change listener that bindBanner adds.
     */
    public final void initIndicator(Banner banner, MagicIndicator magicIndicator, int count) {
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(getActivity());
        scaleCircleNavigator.setCircleCount(count);
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator.setSelectedCircleColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.colorPrimary));
        // The selected circle grows to 4dp and the other circles stay at 3dp.
        scaleCircleNavigator.setMaxRadius(CommonUtils.dpToPx(4));
        scaleCircleNavigator.setMinRadius(CommonUtils.dpToPx(3));
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.CircleClickListener() {
            @Override
            public void onClick(int index) {
                banner.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(scaleCircleNavigator);
    }

    /**
     * Binds the reward avatar row. The divider, adapter and converter are created only while
     * likeAdapter is null, so later calls only replace the data. Positions 0 to 2 get the rank
     * images. Tapping any avatar forwards the click to tvLike.
     */
    public void setupLikeList(RecyclerView rvReward, View tvLike) {
        rvReward.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (likeAdapter == null) {
            rvReward.addItemDecoration(Divider.builder()
                    .color(Color.TRANSPARENT)
                    .width(CommonUtils.dpToPx(15))
                    .build());
            likeAdapter = new ZBaseAdapter<>(R.layout.item_reward);
            likeAdapter.setConverter(new ZBaseAdapter.ItemConverter<DynaLikeBean>() {
                @Override
                public void conver(BaseViewHolder helper, DynaLikeBean item) {
                    ImageView imgRank = helper.getView(com.hyphenate.easeui.R.id.img_rank);
                    if (helper.getLayoutPosition() == 0) {
                        imgRank.setImageResource(R.mipmap.ic_rank_1);
                    } else if (helper.getLayoutPosition() == 1) {
                        imgRank.setImageResource(R.mipmap.ic_rank_2);
                    } else if (helper.getLayoutPosition() == 2) {
                        imgRank.setImageResource(R.mipmap.ic_rank_3);
                    } else {
                        // Rows past the top three get a transparent rank image and no elevation on
                        // the avatar.
                        helper.getView(R.id.img_avatar).setTranslationZ(0);
                        imgRank.setImageResource(R.mipmap.transparent);
                    }
                    // A row with an avatar loads it with ic_empty as placeholder at elevation 0. A
                    // row without one, such as the padding rows added below, shows ic_empty at
                    // elevation 3.
                    if (!CommonUtils.isEmptyOrNull(item.getAvatar())) {
                        helper.getView(R.id.img_avatar).setTranslationZ(0);
                        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.img_avatar), item.getAvatar(), getActivity().getDrawable(R.mipmap.ic_empty), getActivity().getDrawable(R.mipmap.ic_empty));
                    } else {
                        helper.getView(R.id.img_avatar).setTranslationZ(3);
                        helper.setImageResource(R.id.img_avatar, R.mipmap.ic_empty);
                    }
                    helper.getView(R.id.img_avatar).setOnClickListener(v -> tvLike.performClick());
                }
            });
            rvReward.setAdapter(likeAdapter);
        }
        // Pads the reward list with empty slots up to seven entries
        List<DynaLikeBean> rewardList = dynaData.getValue().getReward_list() != null ? dynaData.getValue().getReward_list() : new ArrayList<>();
        if (CommonUtils.isListEmpty(rewardList) || rewardList.size() < 7) {
            // Example: 3 rewards give 7 - 3 = 4 blank DynaLikeBean entries, for seven slots. With
            // 9 rewards the condition is false, nothing is added and all 9 are shown.
            int count = 7 - rewardList.size();
            for (int i = 0; i < count; i++) {
                DynaLikeBean bean = new DynaLikeBean();
                rewardList.add(bean);
            }
        }
        likeAdapter.setNewInstance(rewardList);
        likeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
    }


    /**
     * The confirm dialog is built once and reused. Its confirm action opens a PopupwRecharge at
     * the bottom with the balance set to 0. The confirm label is set again after each show().
     */
    public void showRechargeDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = new ConfirmDialog(getActivity(), "你的距豆不足，充值后可解锁", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupwRecharge rechargePopup = new PopupwRecharge(getActivity());
                    rechargePopup.setMyMoney(0);
                    rechargePopup.setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow();
                }
            });
        }
        rechargeDialog.show();
        rechargeDialog.getConfirmView().setText("充值");
    }


    /**
     * type is 1 when following yourself or when dynaData is empty. Otherwise it is the opposite of
     * is_focus: 1 becomes 0 and 0 becomes 1. On success the local is_focus is flipped from its own
     * current value and a ChangeInfoEvent with the sent type goes out on KEY_FOLLOW_CHANGE.
     */
    public void toggleFollow(int followUid) {
        // checkLogin returns false when there is no session, and the request is then skipped.
        if (!userStorage.checkLogin()) {
            return;
        }
        int type = BaseApplication.getApplication().getUserStorage().getUid() == followUid ? 1 :
                (dynaData.getValue() != null) ?
                        (dynaData.getValue().getIs_focus() == 1 ? 0 : 1) : 1;
        ApiClient.getInstance()
                .create(ApiService.class)
                .updateFans(followUid, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Changes the item in place without postValue, so dynaData observers are
                        // not notified. The follow state reaches other screens only through the
                        // bus event below.
                        if (dynaData.getValue() != null) {
                            if (dynaData.getValue().getIs_focus() == 1) {
                                dynaData.getValue().setIs_focus(0);
                            } else {
                                dynaData.getValue().setIs_focus(1);
                            }
                        }
                        ChangeInfoEvent event = new ChangeInfoEvent();
                        event.setUid(followUid);
                        event.setIs_focus(type);
                        LiveDataBus.get().with(AppConstants.KEY_FOLLOW_CHANGE).postValue(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The popup is built once from the first call's uid, aid, commentCount and position. Later
     * calls show the same popup and ignore new arguments until clearCommentList resets it.
     */
    public void showCommentList(int uid, int aid, int commentCount, int baseadapterpositiom) {
        if (commentListPopup == null) {
            commentListPopup = new PopupwCommentList(getActivity(), uid, aid, commentCount);
            commentListPopup.setPopupGravity(Gravity.BOTTOM);
            commentListPopup.setOutSideDismiss(true);
            commentListPopup.setClickListener(new PopupwCommentList.CommentClickListener() {
                @Override
                public void onCommentClick(View v, Object data) {
                    // Routes by the clicked view's id. tv_comment replies to a CommentBean,
                    // tv_comment2 replies to a CommentSecondaryBean, and img_send starts a new
                    // first-level comment with firstId 0 and no reply name.
                    if (v.getId() == R.id.tv_comment) {
                        CommentBean comment = (CommentBean) data;
                        showCommentInput(comment.getAid(), uid, comment.getId(), comment.getSrc_nickname(), baseadapterpositiom);
                    } else if (v.getId() == R.id.tv_comment2) {
                        CommentSecondaryBean comment = (CommentSecondaryBean) data;
                        showCommentInput(comment.getAid(), uid, comment.getId(), comment.getSrc_nickname(), baseadapterpositiom);
                    } else if (v.getId() == R.id.img_send) {
                        showCommentInput(aid, uid, 0, "", baseadapterpositiom);
                    }
                }
            });
        }

        commentListPopup.showPopupWindow();
    }

    /**
     * Fast double taps are ignored. Each call makes a new RedPacketDialog and stores it, so
     * openRedRecord dismisses the latest one. The dialog shows its detail before the status
     * arrives, and its open action calls openRedRecord. No onError override is given, so failures
     * get the default ResponseObserver handling.
     */
    public void showRedPacket(int adapterPosition, String reid, String nickname, String avatar) {
        if (getActivity().isFastDoubleClick()) {
            return;
        }
        redPacketDialog = new RedPacketDialog(getActivity(), 0);
        redPacketDialog.showDetail(reid);
        redPacketDialog.setOpenListener(new RedPacketDialog.OpenListener() {
            @Override
            public void open() {
                openRedRecord(adapterPosition, reid);
            }
        });
        ApiClient.getInstance()
                .create(ApiService.class)
                .getRedEnvelopeTaskStatus(reid)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<RedPackerBean>normalTrans())
                .subscribe(new ResponseObserver<RedPackerBean>() {
                    @Override
                    public void onSuccess(RedPackerBean redPackerBean) {
                        redPacketDialog.setMessage(redPackerBean.getTitle());
                        // Maps the server status to the dialog's display state
                        if (redPackerBean.getStatus() == 1) {
                            redPacketDialog.setStatus(0);
                        } else if (redPackerBean.getStatus() == 2) {
                            redPacketDialog.setStatus(2);
                        } else if (redPackerBean.getStatus() == 3) {
                            redPacketDialog.setStatus(3);
                        } else if (redPackerBean.getStatus() == 4) {
                            redPacketDialog.setStatus(1);
                        } else if (redPackerBean.getStatus() == 5) {
                            redPacketDialog.setStatus(5);
                        }
                        // Shows the packet with the nickname and avatar passed in, not those read
                        // from dynaData.
                        redPacketDialog.showRedPacket(nickname, avatar, redPackerBean.getRemark());

                        // Stores the raw server status on the item, changed in place, then reports
                        // it by adapter position both on redPacketResult and on the bus.
                        if (dynaData.getValue() != null) {
                            dynaData.getValue().setRe_status(redPackerBean.getStatus());
                        }
                        redPacketResult.postValue(new Pair<>(adapterPosition, redPackerBean.getStatus()));
                        LiveDataBus.get().with(AppConstants.KEY_RED_PACKET_CHANGE).postValue(adapterPosition);
                    }
                });
    }

    /**
     * Opens the packet. On success it first navigates to the record page for this reid, then
     * updates local state, then dismisses the dialog. Statuses 1 and 4 are both stored and posted
     * as 4. For example, a reply of 1 makes bindRedPacketStatus show the opened image on its next
     * run.
     */
    public final void openRedRecord(int adapterPosition, String reid) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .openRedPacket(reid)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<RedPackerBean>normalTrans())
                .subscribe(new ResponseObserver<RedPackerBean>() {
                    @Override
                    public void onSuccess(RedPackerBean redPackerBean) {
                        ARouter.getInstance().build("/app/PeopleRedRecordActivity").withString("reid", reid).navigation();
                        if (dynaData.getValue() != null) {
                            if (redPackerBean.getStatus() == 1 || redPackerBean.getStatus() == 4) {
                                dynaData.getValue().setRe_status(4);
                            } else {
                                dynaData.getValue().setRe_status(redPackerBean.getStatus());
                            }
                        }
                        if (redPackerBean.getStatus() == 1 || redPackerBean.getStatus() == 4) {
                            redPacketResult.postValue(new Pair<>(adapterPosition, 4));
                        } else {
                            redPacketResult.postValue(new Pair<>(adapterPosition, redPackerBean.getStatus()));
                        }
                        LiveDataBus.get().with(AppConstants.KEY_RED_PACKET_CHANGE).postValue(adapterPosition);
                        if (redPacketDialog != null) {
                            redPacketDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Sets up the indicator with one circle per URL and renders each page's image with an "n/size"
     * label. For example, position 0 of 5 reads "1/5". A tap opens ImagesActivity at that
     * position, which needs data to really be an ArrayList because of the cast.
     */
    public void bindBanner(Banner banner, List<String> data, MagicIndicator magicIndicator) {
        initIndicator(banner, magicIndicator, data.size());
        banner.setAdapter(new ImageTitleNumAdapter<String>(data) {
            @Override
            public void onBindView(ImageTitleNumAdapter.BannerViewHolder holder, String data, int position, int size) {
                ImageLoader.loadImageOrDefault(data, holder.image);
                holder.button.setText((position + 1) + "/" + size);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object bannerData, int position) {
                ArrayList<String> urls = new ArrayList<>();
                ImagesActivity.start(getActivity(), banner, (ArrayList<String>) data, position);
            }
        });
        // Forwards every page event to the MagicIndicator so its circles follow swipes.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }

    /**
     * Builds the text as total, the bean label, three spaces, the count and a three-character
     * suffix, and colours the label and the suffix. Counts above 99 show as "99+". A missing item
     * or a count below 1 clears the text.
     */
    public void bindRewardCount(TextView tvRewardCount) {
        if (dynaData.getValue() != null && dynaData.getValue().getReward_num() >= 1) {
            String numStr = dynaData.getValue().getReward_num() > 99 ? "99+" : dynaData.getValue().getReward_num() + "";
            String rewardTotalText = dynaData.getValue().getReward_total_bean()
                    + "距豆   " + numStr + "人打赏";
            // Example: total 50 and count 120 give a 13-character string. The label starts at
            // index 2, so the span covers 2 to 4, and the suffix span covers 10 to 13.
            int startIndex = rewardTotalText.indexOf("距豆");
            SpannableString ss = new SpannableString(rewardTotalText);
            ss.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black)),
                    rewardTotalText.length() - 3, rewardTotalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black)),
                    startIndex, startIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvRewardCount.setText(ss);
        } else {
            tvRewardCount.setText("");
        }

    }

    /**
     * The request is bound to the activity passed in, but the animation dialog uses getActivity().
     * On success, type 0 is handed to giftAnimData observers while other types play the local
     * animation right away. Both paths then post (dynaId, returned bean) on KEY_GIFT_SEND.
     */
    public void sendGift(RxAppCompatActivity activity, int giftId, int finalGiftType, int dynaId) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .sendGift(dynaId, giftId, finalGiftType)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.<DynamicBean.ListBean>normalTrans())
                .subscribe(new ResponseObserver<DynamicBean.ListBean>() {
                    @Override
                    public void onSuccess(DynamicBean.ListBean data) {
                        Pair<Integer, DynamicBean.ListBean> pair = new Pair<>(dynaId, data);
                        if(finalGiftType == 0){
                            giftAnimData.postValue(finalGiftType);
                        }else {
                            showGiftAnim(getActivity(),finalGiftType);
                        }
                        LiveDataBus.get().with(AppConstants.KEY_GIFT_SEND).postValue(pair);
                    }


                    @Override
                    public void onFailing(Throwable e) {
                        // Only this exact server message opens the recharge dialog. Every other
                        // failure goes to the default onFailing.
                        if ("距豆不足".equals(e.getMessage())) {
                            showRechargeDialog();
                        } else {
                            super.onFailing(e);
                        }
                    }
                });
    }


    /**
     * screenHeight is already half the screen height. Media no taller than that gets a fixed
     * 200dp, and taller media is capped at that half. For example, with a 2000px screen, 800px
     * media gets 200dp and 1500px media gets 1000px. The width is only used to return early when
     * it is 0 or less, and the parent must be a LinearLayout for the cast.
     */
    public void adjustLayoutHeight(FrameLayout customFrame, int mediaWidth, int mediaHeight) {
        if (mediaWidth <= 0) {
            return;
        }
        int screenHeight = ScreenUtils.getScreenHeight(BaseApplication.getContext()) / 2;
        int miniHeight = CommonUtils.dpToPx(200);
        int height;
        if (mediaHeight <= screenHeight) {
            height = miniHeight;
        } else {
            height = screenHeight;
        }
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) customFrame.getLayoutParams();
        ll.height = height;
        customFrame.setLayoutParams(ll);
    }

    /**
     * Shows the packet for the item's re_status. Statuses 1 and 5 start a per-second countdown, 4
     * shows opened, 2 shows all claimed, and 3 shows expired. Any other value leaves the image and
     * text as they were, though the click listener is still set. dynaData must hold a value.
     */
    public void bindRedPacketStatus(int adapterPosition, View redPacketContainer, ImageView imgRed, TextView tvRedStatus) {
        // Stops the previous countdown, so binding again or recursing on expiry never leaves two
        // timers running.
        disposeCountdown();
        if (dynaData.getValue().getRe_status() == 1 || dynaData.getValue().getRe_status() == 5) {
            imgRed.setImageResource(R.mipmap.ic_red_packet);
            tvRedStatus.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white));
            tvRedStatus.setTextSize(10);
            long totalTimeSecond = System.currentTimeMillis() / 1000;
            // Counts down every second; on expiry the status switches to expired and is rebound
            Observable.<Long>interval(0, 1, TimeUnit.SECONDS)
                    .doOnSubscribe(disposable -> {
                        setCountdownDisposable(disposable);
                    })
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long second) throws Exception {
                            LogUtils.i("tititi", second.toString() + countdownDisposable.toString());
                            // Reads the expiry from dynaData on every tick. Example: expire 5000,
                            // start 4990 and tick 10 give 0, shown as 00:00. Tick 11 gives -1,
                            // which switches the item to expired.
                            long leftSecond = dynaData.getValue().getRe_expire_time() - totalTimeSecond - second;
                            if (leftSecond < 0) {
                                // Stops the ticker, sets status 3 in place, and calls the method
                                // again so the expired branch sets the final appearance.
                                disposeCountdown();
                                dynaData.getValue().setRe_status(3);
                                bindRedPacketStatus(adapterPosition, redPacketContainer, imgRed, tvRedStatus);
                            } else {
                                String timeStr = formatTime(leftSecond);
                                tvRedStatus.setText(timeStr);
                            }
                        }

                    });
        } else if (dynaData.getValue().getRe_status() == 4) {
            imgRed.setImageResource(R.mipmap.ic_opened_red);
            tvRedStatus.setTextColor(ColorUtils.string2Int("#9D4200"));
            tvRedStatus.setTextSize(8);
            tvRedStatus.setText("已领取");
        } else if (dynaData.getValue().getRe_status() == 2) {
            imgRed.setImageResource(R.mipmap.ic_opened_red_main);
            tvRedStatus.setTextColor(ColorUtils.string2Int("#B17F01"));
            tvRedStatus.setTextSize(10);
            tvRedStatus.setText("已领完");
        } else if (dynaData.getValue().getRe_status() == 3) {
            imgRed.setImageResource(R.mipmap.ic_expired_red);
            tvRedStatus.setTextColor(ColorUtils.string2Int("#666666"));
            tvRedStatus.setTextSize(10);
            tvRedStatus.setText("已过期");
        }
        // The click listener is set again on every bind. onRedPacketClick reads reid, nickname and
        // avatar from dynaData when tapped, not at bind time.
        imgRed.setOnClickListener(v -> onRedPacketClick(adapterPosition, v));
    }

    private void onRedPacketClick(int adapterPosition, View v) {
        showRedPacket(adapterPosition, dynaData.getValue().getReid(), dynaData.getValue().getNickname(), dynaData.getValue().getAvatar());
    }

    /**
     * Negative input returns "0". Otherwise formatElapsedTime gives MM:SS below an hour and
     * H:MM:SS above it. For example, 70 gives 01:10 and 3725 gives 1:02:05.
     */
    public static String formatTime(long second) {
        if (second < 0) {
            return "0";
        }
        return DateUtils.formatElapsedTime(timeFormat, second);
    }


    /**
     * Needs the first-config JSON cached in KvStore, and shows a toast and stops when it is
     * missing. Entry 1 of share_info is read, so that list must have at least two entries. An
     * empty title or summary value uses that entry's default text, and a non-empty one is put into
     * its template with TemplateUtils.format.
     */
    public void share(String titleValue, String summaryValue, int aid, String img, DynamicBean.ListBean dataBean) {
        String result = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
        if (CommonUtils.isEmptyOrNull(result)) {
            ToastUtils.showShort("分享参数未就绪");
            return;
        }
        FirstBean bean = GsonUtils.fromJson(result, FirstBean.class);
        String title = "";
        String summary = "";
        PopupwShared popupwShared = new PopupwShared(getActivity());
        if (CommonUtils.isEmptyOrNull(titleValue)) {
            title = bean.getShare_info().get(1).getTitle_default();
        } else {
            title = TemplateUtils.format(bean.getShare_info().get(1).getTitle(), titleValue);
        }
        if (CommonUtils.isEmptyOrNull(summaryValue)) {
            summary = bean.getShare_info().get(1).getSummary_default();
        } else {
            summary = TemplateUtils.format(bean.getShare_info().get(1).getSummary(), summaryValue);
        }
        popupwShared.setPopupGravity(Gravity.BOTTOM);
        popupwShared.showPopupWindow();
        // The shared link is the entry's url plus "?id=" aid and "&uid=" the current user's uid.
        // It is set after the popup is already showing.
        popupwShared.getShareLayout().setShareContent(bean.getShare_info().get(1).getUrl() + "?id=" + aid + "&uid=" + BaseApplication.getApplication().getUserStorage().getUid(),
                title,
                summary,
                img);
        // The share result listener is empty, so share success or failure does not change anything
        // here.
        popupwShared.setShareConfig(aid,1, 0, new ShareLayout.ShareResultListener() {
            @Override
            public void onResult(Boolean aBoolean) {

            }
        });
        popupwShared.setShareData(dataBean);
    }

    /**
     * Needs a login. Each call opens a new input popup. A non-empty UserName sets the hint to the
     * reply label, a colon and the name. The send button passes firstId and the position on to
     * onCommentSend.
     */
    public void showCommentInput(int aid, int uid, int firstId, String UserName, @Nullable int baseadapterpositiom) {
        if (!userStorage.checkLogin()) {
            return;
        }
        PopupwComment popupwComment = new PopupwComment(getActivity());
        popupwComment.setPopupGravity(Gravity.BOTTOM);
        popupwComment.setOutSideDismiss(true);
        popupwComment.showPopupWindow();
        if (!CommonUtils.isEmptyOrNull(UserName)) {
            popupwComment.getCommentInput().setHint(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.reply) + ":" + UserName);
        }
        popupwComment.getSendButton().setOnClickListener(v -> onCommentSend(popupwComment, aid, uid, firstId, baseadapterpositiom, v));
    }

    /**
     * Empty input shows a toast and keeps the popup open. Otherwise the comment is sent and the
     * popup closes at once, before the server answers.
     */
    private void onCommentSend(PopupwComment popupwComment, int aid, int uid, int firstId, int baseadapterpositiom, View v) {
        if (!CommonUtils.isEmptyOrNull(popupwComment.getCommentInput().getText().toString())) {
            sendComment(aid, uid, firstId, popupwComment.getCommentInput().getText().toString(), baseadapterpositiom);
            popupwComment.dismiss();
        } else {
            ToastUtils.showShort("内容不能为空");
        }
    }

    /**
     * Loads the gift configuration with a loading dialog, bound to the activity passed in, and
     * posts it to giftInfoData.
     */
    public void initGift(RxAppCompatActivity activity) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getGiftConfig()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(activity)))
                .compose(RxSchedulers.<InitGiftBean>normalTrans())
                .subscribe(new ResponseObserver<InitGiftBean>() {
                    @Override
                    public void onSuccess(InitGiftBean data) {
                        giftInfoData.postValue(data);
                    }

                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });
    }

    /**
     * Adds a red "+1" label to the container and places it bottom-right with the given margins.
     * The cast works because addView gives the child default RelativeLayout.LayoutParams.
     */
    public void showPlusOneAnim(RelativeLayout container, int rightMargin, int bottomMargin) {
        TextView tvPlusOne = new TextView(getActivity());
        tvPlusOne.setText("+1");
        tvPlusOne.setTextColor(Color.RED);
        tvPlusOne.setTextSize(12);
        container.addView(tvPlusOne);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvPlusOne.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.rightMargin = rightMargin;
        layoutParams.bottomMargin = bottomMargin;
        tvPlusOne.setLayoutParams(layoutParams);
        // Grows, fades out and floats upwards, then removes itself
        AnimatorSet animatorSet = new AnimatorSet();
        // Scale and alpha use 1500 ms and the upward move uses 2000 ms. The set ends only after
        // that longest child, so the label stays in the tree until the move is done.
        animatorSet.play(CustomLove.propertyAnimator(tvPlusOne, "scaleX", 0.9f, 3f, 1500L, 0L))
                .with(CustomLove.propertyAnimator(tvPlusOne, "scaleY", 0.9f, 3f, 1500L, 0L))
                .with(CustomLove.alphaAnimator(tvPlusOne, 1f, 0f, 1500L, 0L))
                .with(CustomLove.translateAnimator(tvPlusOne, 0f, -600f, 2000L, 0L));
        animatorSet.start();
        // Adding the listener after start() still works because the set cannot end during this
        // synchronous call. On end the label is removed, so repeated taps do not pile up views.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                container.removeView(tvPlusOne);
                super.onAnimationEnd(animator);
            }
        });
    }

    /**
     * The dialog is built once and reused. It is shown only when it is not already visible, so
     * gifts sent quickly replay their animation in the same dialog.
     */
    public void showGiftAnim(RxAppCompatActivity activity, int giftViewType) {
        if (giftAnimDialog == null) {
            giftAnimDialog = new DialogAnimation(activity);
            giftAnimDialog.setMargin(0)
                    .setDimAmount(0.5f)
                    .setOutCancel(true)
                    .setGravity(Gravity.CENTER);
        }
        if (!giftAnimDialog.isVisible()) {
            giftAnimDialog.show(activity.getSupportFragmentManager());
        }
        giftAnimDialog.playLocalAnimation(giftViewType);
    }


    /**
     * Loads a page of comments with a loading dialog and posts them to commentsData. Failures post
     * nothing.
     */
    public void loadComments(int dynaId, int pageNum, int pageSize, int timestamp) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getArticleComments(dynaId, pageNum, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<ArrayList<CommentBean>>normalTrans())
                .subscribe(new ResponseObserver<ArrayList<CommentBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CommentBean> data) {
                        commentsData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Needs a login and a confirmation. On success the deleted id goes out on KEY_DYNA_DELETE. The
     * host activity is finished only when dynaData holds a value.
     */
    public void deleteDyna(int id) {
        if (!userStorage.checkLogin()) {
            return;
        }
        new ConfirmDialog(getActivity(), "是否删除该条动态?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiClient.getInstance()
                        .create(ApiService.class)
                        .deleteArticle(id)
                        .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                        .compose(RxSchedulers.normalTrans())
                        .subscribe(new ResponseObserver<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                LiveDataBus.get().with(AppConstants.KEY_DYNA_DELETE).postValue(id);
                                if (dynaData.getValue() != null) {
                                    getActivity().finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }).show();
    }

    /**
     * Fills dynaData. Most binding and action methods in this class depend on it.
     */
    public void loadDynaDetail(int id) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getArticleDetailV2(id)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<DynamicBean.ListBean>normalTrans())
                .subscribe(new ResponseObserver<DynamicBean.ListBean>() {
                    @Override
                    public void onSuccess(DynamicBean.ListBean data) {
                        dynaData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Drops the cached popup so the next showCommentList builds a new one with new arguments.
     */
    public void clearCommentList() {
        if (commentListPopup != null) {
            commentListPopup = null;
        }
    }

    /**
     * Sends is_like with source 1. On success the local state is flipped from its current is_like,
     * not from the argument. A like adds one to the count and puts the current user's uid and
     * avatar at the front of like_list. An unlike subtracts one and leaves the list as it is. The
     * new state and count then go out as a ZanEvent.
     */
    public void likeDyna(int id, int is_like) {
        if (!userStorage.checkLogin()) {
            return;
        }
        ApiClient.getInstance()
                .create(ApiService.class)
                .likeArticleV2(id, 1, is_like)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<ZanUserBean>normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {
                    @Override
                    public void onSuccess(ZanUserBean data) {
                        if (dynaData.getValue().getIs_like() == 0) {
                            dynaData.getValue().setLike_num(dynaData.getValue().getLike_num() + 1);
                            dynaData.getValue().setIs_like(1);
                            DynaLikeBean currentUser = new DynaLikeBean();
                            currentUser.setUid(BaseApplication.getApplication().getUserStorage().getUid());
                            currentUser.setAvatar(BaseApplication.getApplication().getUserStorage().getUserInfo().getAvatar());
                            dynaData.getValue().getLike_list().add(0, currentUser);
                        } else {
                            dynaData.getValue().setLike_num(dynaData.getValue().getLike_num() - 1);
                            dynaData.getValue().setIs_like(0);
                        }
                        // Redraws every row of likeAdapter once the item has changed in place.
                        if (likeAdapter != null) {
                            likeAdapter.notifyDataSetChanged();
                        }
                        ZanEvent zanEvent = new ZanEvent(id, dynaData.getValue().getIs_like(), dynaData.getValue().getLike_num());
                        LiveDataBus.get()
                                .with(AppConstants.KEY_ZAN_CHANGE, ZanEvent.class)
                                .postValue(zanEvent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Likes or unlikes an item inside a list adapter, with no loading dialog, passing from as the
     * source. The item at adapterPosition must be a DynamicBean.ListBean. The adapter itself is
     * not notified here. Only the ZanEvent announces the change.
     */
    public void updateLikeInList(int id, int is_like, int adapterPosition, BaseQuickAdapter adapter, int from) {
        if (!userStorage.checkLogin()) {
            return;
        }
        ApiClient.getInstance()
                .create(ApiService.class)
                .likeArticleV2(id, from, is_like)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.<ZanUserBean>normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {
                    @Override
                    public void onSuccess(ZanUserBean data) {
                        if (adapter == null) {
                            return;
                        }
                        DynamicBean.ListBean bean = (DynamicBean.ListBean) adapter.getData().get(adapterPosition);
                        if (bean != null) {
                            // Stops when the item already has the requested state, so a repeated
                            // reply cannot change the count twice.
                            if (bean.getIs_like() == is_like) {
                                return;
                            }
                            if (is_like == 1) {
                                // Example: like_num 10 with is_like 0, asked for 1, becomes 11
                                // with is_like 1. Asked for 0 from 1, the count goes from 10 to 9.
                                bean.setLike_num(bean.getLike_num() + 1);
                                bean.setIs_like(1);
                            } else {
                                bean.setLike_num(bean.getLike_num() - 1);
                                bean.setIs_like(0);
                            }
                            ZanEvent zanEvent = new ZanEvent(id, bean.getIs_like(), bean.getLike_num());
                            LiveDataBus.get()
                                    .with(AppConstants.KEY_ZAN_CHANGE, ZanEvent.class)
                                    .postValue(zanEvent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Needs a login. fid 0 posts a first-level comment, and any other fid is a reply to that
     * comment. No onError override is given, so a failed post reaches commentData with nothing.
     */
    public void sendComment(int aid, int float_uid, int fid, String content, int baseadapterpositiom) {
        if (!userStorage.checkLogin()) {
            return;
        }
        ApiClient.getInstance()
                .create(ApiService.class)
                .addComment(aid, float_uid, fid, content)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<CommentSecondaryBean>normalTrans())
                .subscribe(new ResponseObserver<CommentSecondaryBean>() {
                    @Override
                    public void onSuccess(CommentSecondaryBean data) {
                        // The adapter position is attached so observers of commentData know which
                        // row the new comment belongs to.
                        data.setBaseadapterpositiom(baseadapterpositiom);
                        // A first-level comment is converted to CommentBean
                        if (fid == 0) {
                            // Converts through JSON, so only fields whose JSON names match carry
                            // over into CommentBean. The position is then set again on the copy.
                            CommentBean comments = GsonUtils.fromJson(GsonUtils.toJsonString(data), CommentBean.class);
                            comments.setBaseadapterpositiom(baseadapterpositiom);
                            commentData.postValue(comments);
                        } else {
                            commentData.postValue(data);
                        }
                    }
                });
    }

    /**
     * Does nothing until showCommentList has built the popup, or after clearCommentList has
     * dropped it.
     */
    public void addCommentToList(Object comment) {
        if (commentListPopup != null) {
            commentListPopup.addComment(comment);
        }
    }

    /**
     * Waits two seconds, then marks load-more complete on the main thread. A null adapter makes
     * the callback do nothing.
     */
    public void stopLoadMore(BaseQuickAdapter adapter) {
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Does nothing before the detail has loaded. Otherwise it tracks the entry event and opens the
     * user home route with the item's nickname and uid.
     */
    public void openProfile(View v) {
        if (dynaData.getValue() == null) {
            return;
        }
        CommonUtils.trackEvent("153", "$profile_name_entry", 1);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", dynaData.getValue().getNickname());
        bundle.putInt("userId", dynaData.getValue().getUid());
        ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation();
    }

    /**
     * Needs a login. Changes black_status on the item in place, then posts dynaData again so its
     * observers rebind, and sends blackUid on KEY_BLACK_CHANGE.
     */
    public void toggleBlacklist(int type, int blackUid) {
        if (!BaseApplication.getApplication().getUserStorage().checkLogin()) {
            return;
        }
        ApiClient.getInstance()
                .create(ApiService.class)
                .editBlacklist(type, blackUid)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (dynaData.getValue() != null) {
                            // With type 0, status 1 becomes 0 and any other status becomes 2. With
                            // any other type, 0 becomes 1 and any other status becomes 3. For
                            // example, status 2 with type 1 becomes 3.
                            if (type == 0) {
                                if (dynaData.getValue().getBlack_status() == 1) {
                                    dynaData.getValue().setBlack_status(0);
                                } else {
                                    dynaData.getValue().setBlack_status(2);
                                }
                            } else {
                                if (dynaData.getValue().getBlack_status() == 0) {
                                    dynaData.getValue().setBlack_status(1);
                                } else {
                                    dynaData.getValue().setBlack_status(3);
                                }
                            }
                            dynaData.postValue(dynaData.getValue());
                        }
                        LiveDataBus.get().with(AppConstants.KEY_BLACK_CHANGE).postValue(blackUid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Does nothing without a login. Otherwise it looks up the user's phone and opens ChatActivity.
     * The title is the alias, or the nickname when the alias is empty.
     */
    public void startChat(int id) {
        if (BaseApplication.getApplication().getUserStorage().checkLogin()) {
            ApiClient.getInstance()
                    .create(ApiService.class)
                    .getPhone(id)
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.<PeopleInfoBean>normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {
                        @Override
                        public void onSuccess(PeopleInfoBean data) {
                            ChatActivity.actionStart(getActivity(), data.getPhone(), 1, id, CommonUtils.isEmptyOrNull(data.getAlias()) ? data.getNickname() : data.getAlias());
                        }
                    });
        }
    }

    /**
     * Declared as throws Exception, which the doOnSubscribe Consumer lambda is allowed to
     * propagate.
     */
    private void setGiftDisposable(Disposable disposable) throws Exception {
        this.giftDisposable = disposable;
    }

    private void setCountdownDisposable(Disposable disposable) throws Exception {
        this.countdownDisposable = disposable;
    }

    /**
     * Cancels and clears the red-packet countdown. A second call, or a call with no timer, does
     * nothing. A subscription already disposed elsewhere is kept in the field, not cleared.
     */
    public final void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Cancels and clears the group-buy ticker the same way. bindGroupBuy calls it before starting
     * a new ticker.
     */
    public final void disposeGiftTimer() {
        if (giftDisposable != null && !giftDisposable.isDisposed()) {
            giftDisposable.dispose();
            giftDisposable = null;
        }
    }
}
