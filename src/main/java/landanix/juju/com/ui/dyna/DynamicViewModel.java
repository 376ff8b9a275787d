/*
 * Drives the dynamic feed screens. It fetches feeds, user post pages, followed topics, recommended
 * users, ads and top posts through ApiService, and hands the results either to
 * SingleMutableLiveData fields observed elsewhere or directly to the two header adapters it
 * builds. Every request uses the same chain: it is bound to the hosting activity's DESTROY event,
 * passed through RxSchedulers.ioObserver with a loading dialog or null, then through normalTrans,
 * and answered by a ResponseObserver. setupHeaderView has to run before loadTags or
 * loadNearbyPeople succeed, because their handlers write into the adapters it creates. onStart
 * supplies the location used for distance labels.
 */
package landanix.juju.com.ui.dyna;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.shehuan.nicedialog.NiceDialog;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.network.rx.SingleMutableLiveData;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.TemplateUtils;
import com.brivolix.baselibary.utils.UnitFormatter;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.Md5Utils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.dialog.PopupwShared;
import com.brivolix.baselibary.widget.rountview.BannerRecomImageAdapter;
import com.brivolix.lib_sharelogin.widget.ShareLayout;

import app.api.ApiService;
import cache.CacheStore;
import app.constants.AppConstants;
import app.dialog.ConfirmDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import network.ApiClient;
import network.ResponseObserver;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.bean.FIndTagBean;
import landanix.juju.com.bean.MapPeopleBean;
import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.bean.ZanUserBean;
import landanix.juju.com.bean.event.ZanEvent;
import landanix.juju.com.databinding.ItemHolderAboutRecuserBinding;

public class DynamicViewModel extends BaseViewModel {

    /**
     * Both loadFeedList and loadDynamicPage post here, so an observer cannot tell which of the two
     * filled it.
     */
    public SingleMutableLiveData<ArrayList<DynamicBean.ListBean>> feedLiveData = new SingleMutableLiveData<>();
    /**
     * 推荐的内容
     */
    public SingleMutableLiveData<ArrayList<DynamicBean.ListBean>> recommendLiveData = new SingleMutableLiveData<>();
    /**
     * Tags  精选列表
     */
    public SingleMutableLiveData<FIndTagBean> tagLiveData = new SingleMutableLiveData<>();

    /**
     * Filled only by loadAds.
     */
    public SingleMutableLiveData<ArrayList<FIndTagBean.AdListBean>> adLiveData = new SingleMutableLiveData<>();
    /**
     * Created on the first setupHeaderView call and null before it; loadNearbyPeople replaces its
     * data.
     */
    public ZBaseAdapter<MapPeopleBean.UserListBean> peopleAdapter;
    /**
     * Created on the first setupHeaderView call and null before it; loadTags replaces its data.
     */
    public ZBaseAdapter<TagHuaTiBean> tagAdapter;
    /**
     * Set in onStart only when a non-zero latitude is stored; while it is null, the distance label
     * is never written.
     */
    public LatLng userLocation;


    /**
     * 初动态 页面头部
     *
     * @param mBaseQuickAdapter 列表 adapter
     */
    public void setupHeaderView(BaseQuickAdapter mBaseQuickAdapter) {
        // With no list adapter there is nowhere to attach a header, so nothing is built or loaded.
        if (mBaseQuickAdapter == null) {
            return;
        }
        // A header count above zero means an earlier call already built and attached the header,
        // so only its two lists are refetched; taking the other branch again would add a second
        // header.
        if (mBaseQuickAdapter.getHeaderLayoutCount() > 0) {
            loadTags();
            loadNearbyPeople();
        } else {
            // The header is inflated with no parent and is attached through addHeaderView below.
            View head = LayoutInflater.from(getActivity()).inflate(R.layout.holder_findhead, null);
            RecyclerView recyclerView1 = head.findViewById(R.id.holder_head_recycle1);
            RecyclerView recyclerView2 = head.findViewById(R.id.holder_head_recycle2);
            peopleAdapter = new ZBaseAdapter<>(R.layout.item_holder_about_recuser);
            tagAdapter = new ZBaseAdapter<>(R.layout.item_find_huati);
            recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView1.setAdapter(peopleAdapter);
            recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView2.setAdapter(tagAdapter);
            // Both lists start empty and are filled when loadNearbyPeople and loadTags answer.
            peopleAdapter.setNewInstance(null);
            tagAdapter.setNewInstance(null);
            mBaseQuickAdapter.addHeaderView(head);
            peopleAdapter.setConverter(new ZBaseAdapter.ItemConverter<MapPeopleBean.UserListBean>() {
                @Override
                public void conver(BaseViewHolder baseViewHolder, MapPeopleBean.UserListBean bean) {
                    ItemHolderAboutRecuserBinding binding = baseViewHolder.getBinding();
                    binding.setBean(bean);
                    // The distance is computed only when the viewer location and the user's loc
                    // field both exist. Latitude and longitude are turned into strings and parsed,
                    // so a non-numeric value throws NumberFormatException.
                    if (userLocation != null && !CommonUtils.isEmptyOrNull(bean.getUser_loc())) {
                        double distance = DistanceUtil.getDistance(
                                userLocation,
                                new LatLng(Double.parseDouble("" + bean.getUser_lat()), Double.parseDouble("" + bean.getUser_lng()))
                        );
                        // The DistanceUtil result goes through UnitFormatter.formatDistance and is
                        // inserted into the R.string.distance format.
                        binding.tvDistance.setText(String.format(BaseApplication.getContext().getString(R.string.distance), UnitFormatter.formatDistance(distance)));
                    }
                    // Tapping the avatar opens that user's home page; tapping say-hi starts a chat
                    // through chatWithUser.
                    baseViewHolder.getView(R.id.img_head).setOnClickListener(view -> openUserHome(bean, view));
                    baseViewHolder.getView(R.id.tv_sayhi).setOnClickListener(view -> sayHiToUser(bean, view));
                }

                // Routes to /app/UserHomeActivity, passing the nickname as titleName and the uid
                // as userId.
                private static void openUserHome(MapPeopleBean.UserListBean bean, View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("titleName", bean.getNickname());
                    bundle.putInt("userId", bean.getUid());
                    ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation();
                }

                // Delegates to chatWithUser, which checks login and fetches the contact data
                // before opening the chat.
                private void sayHiToUser(MapPeopleBean.UserListBean bean, View v) {
                    chatWithUser(bean.getUid());
                }
            });
            tagAdapter.setConverter(new ZBaseAdapter.ItemConverter<TagHuaTiBean>() {
                @Override
                public void conver(BaseViewHolder baseViewHolder, TagHuaTiBean bean) {
                    int position = baseViewHolder.getLayoutPosition();
                    // The background cycles through four gradients by position. Position 0 gives a
                    // remainder of 1 and uses the default gradient_text_1; positions 1, 2 and 3
                    // give 2, 3 and 0, which select gradient_text_2, _3 and _4, and position 4
                    // starts the cycle again.
                    int yushu = (position + 1) % 4;
                    switch (yushu) {
                        case 0:
                            baseViewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.gradient_text_4);
                            break;
                        case 2:
                            baseViewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.gradient_text_2);
                            break;
                        case 3:
                            baseViewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.gradient_text_3);
                            break;
                        default:
                            baseViewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.gradient_text_1);
                            break;
                    }
                    TextView tv_tag = baseViewHolder.getView(R.id.tv_tag);
                    // The cast requires the tag view's parent to be a LinearLayout; its height is
                    // forced to 25dp on every bind.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_tag.getLayoutParams();
                    layoutParams.height = CommonUtils.dpToPx(25);
                    tv_tag.setLayoutParams(layoutParams);
                    baseViewHolder.setText(R.id.tv_tag, "#" + bean.getTitle());
                    // Tapping a tag opens that topic's page, keyed by its id.
                    baseViewHolder.getView(R.id.tv_tag).setOnClickListener(view -> openTagHome(bean, view));
                }

                // Routes to /app/TagHomeActivity with the topic id as tid and the title as
                // titleName.
                private static void openTagHome(TagHuaTiBean bean, View v) {
                    ARouter.getInstance().build("/app/TagHomeActivity").withInt("tid", bean.getId()).withString("titleName", bean.getTitle()).navigation();
                }
            });
            // The first load runs only after both adapters and their converters exist, because the
            // success handlers write straight into the adapters.
            loadTags();
            loadNearbyPeople();
        }
    }



    /**
     * 动态更多操作 删除 或者 编辑
     */
    public void showMoreDialog(BaseQuickAdapter mAdapter, DynamicBean.ListBean bean) {
        // Shows item_dialog_tip as a bottom dialog with no margin and 50% dim, closable by tapping
        // outside. DynamicMoreDialogListener fills it for this post and adapter.
        NiceDialog.init().setLayoutId(R.layout.item_dialog_tip)
                .setConvertListener(new DynamicMoreDialogListener(this, bean, mAdapter))
                .setMargin(0)
                .setDimAmount(0.5f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * 删除动态，先弹窗确认
     */
    public void deleteDynamic(BaseQuickAdapter adapter, DynamicBean.ListBean bean) {
        // When requireLogin returns false, no confirmation is shown and no request is made.
        if (!BaseApplication.getApplication().getUserStorage().requireLogin()) {
            return;
        }
        // The dialog is handed a DeleteDynamicClickListener, whose click sends the delete request
        // and, on success, removes the post from this adapter.
        ConfirmDialog confirmDialog = new ConfirmDialog(
                getActivity(),
                "是否删除该条动态?",
                new DeleteDynamicClickListener(this, bean, adapter)
        );
        confirmDialog.show();
        // This is set after show, on the dialog instance already on screen.
        confirmDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Fetches the top topics and posts them to tagLiveData. No login check is made here, unlike
     * loadTags.
     */
    public void loadTagInfo() {
        ApiClient.getInstance().create(ApiService.class).getTopTopics().compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<FIndTagBean>() {
                    @Override
                    public void onSuccess(FIndTagBean bean2) {
                        tagLiveData.postValue(bean2);
                    }

                    // Only delegates to ResponseObserver's default error handling; tagLiveData is
                    // left unchanged.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Loads one page of followed users' posts into feedLiveData. The swipe refresh indicator is
     * stopped on every exit path: not logged in, success and error.
     */
    public void loadFeedList(int page, int pageSize, int timestamp, SwipeRefreshLayout swipeRefreshLayout) {
        // A logged-out user gets no request at all; only the spinner is stopped.
        if (!BaseApplication.getApplication().getUserStorage().isLoggedIn()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        ApiClient.getInstance().create(ApiService.class).getFocusArticles(page, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynamicBean.ListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<DynamicBean.ListBean> baseResponse) {
                        // The page is posted as received. Merging it with earlier pages is left to
                        // whoever observes feedLiveData.
                        feedLiveData.postValue(baseResponse);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Flips the like state of one post on the server and then mirrors the change into the bean
     * itself.
     */
    public void toggleLike(DynamicBean.ListBean bean) {
        if (!BaseApplication.getApplication().getUserStorage().requireLogin()) {
            return;
        }
        // The action sent is the opposite of the current state: a post with is_like 1 sends 0
        // (unlike), and any other value sends 1 (like).
        int action = bean.getIs_like() == 1 ? 0 : 1;
        ApiClient.getInstance().create(ApiService.class).likeArticleV2(bean.getAid(), 1, action)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {
                    @Override
                    public void onSuccess(ZanUserBean baseResponse) {
                        // The local flip reads is_like again at answer time rather than reusing
                        // the action. With is_like 0 and like_num 5, success leaves is_like 1 and
                        // like_num 6; with is_like 1 and like_num 6, it leaves 0 and 5.
                        if (bean.getIs_like() == 0) {
                            bean.setLike_num(bean.getLike_num() + 1);
                            bean.setIs_like(1);
                        } else {
                            bean.setLike_num(bean.getLike_num() - 1);
                            bean.setIs_like(0);
                        }
                        ZanEvent zanEvent = new ZanEvent(bean.getAid(), bean.getIs_like(), bean.getLike_num());
                        // Broadcasts the post's aid, new like state and count under
                        // AppConstants.LIKE_CHANGED, so every observer of that key can update its
                        // own copy.
                        LiveDataBus.get().with(AppConstants.LIKE_CHANGED, ZanEvent.class).postValue(zanEvent);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Loads one page of a given user's posts into feedLiveData and stops the refresh indicator on
     * both success and error.
     */
    public void loadDynamicPage(int uid, int page, int pageSize, int timestamp, SwipeRefreshLayout swipeRefreshLayout) {
        // The loading dialog is passed only for page 1; later pages pass null to ioObserver.
        ApiClient.getInstance().create(ApiService.class).getUserPostList(uid, page, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(page == 1 ? DialogUtils.showLoading(getActivity()) : null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<DynamicBean>() {
                    @Override
                    public void onSuccess(DynamicBean response) {
                        // The cast relies on getList returning an ArrayList; any other List
                        // implementation makes it throw ClassCastException.
                        feedLiveData.postValue((ArrayList<DynamicBean.ListBean>) response.getList());
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Loads nearby posts filtered by keyword and sort; results reach recommendLiveData either
     * directly or after merging.
     */
    public void loadFilteredDynamics(String keyword, int sort, int page, int pageSize, int timestamp, SwipeRefreshLayout swipeRefreshLayout) {
        ApiClient.getInstance().create(ApiService.class).getNearArticles(keyword, sort, page, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynamicBean.ListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<DynamicBean.ListBean> form) {
                        // Only page 1 of sort 0 is merged with recommended posts before posting;
                        // every other page is posted as received.
                        if (sort == 0 && page == 1) {
                            loadRecommendWithCache(form);
                        } else {
                            recommendLiveData.postValue(form);
                        }
                        // The spinner stops as soon as this page arrives, even while
                        // loadRecommendWithCache is still waiting for the recommended posts.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Opens a chat with the given user only after requireLogin succeeds. The user's contact data
     * is fetched first, with no loading dialog.
     */
    public void chatWithUser(int uid) {
        if (BaseApplication.getApplication().getUserStorage().requireLogin()) {
            ApiClient.getInstance().create(ApiService.class).getPhone(uid)
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {
                        @Override
                        public void onSuccess(PeopleInfoBean bean) {
                            // The chat title is the alias when one is set and the nickname
                            // otherwise; the phone value is passed as the chat target along with 1
                            // and the uid.
                            ChatActivity.actionStart(DynamicViewModel.this.getActivity(),
                                    bean.getPhone(), 1, uid,
                                    CommonUtils.isEmptyOrNull(bean.getAlias()) ? bean.getNickname() : bean.getAlias());
                        }
                    });
        }
    }

    /**
     * Replaces the recommended-user header list. It runs only for logged-in users and needs
     * peopleAdapter already created by setupHeaderView.
     */
    public void loadNearbyPeople() {
        if (BaseApplication.getApplication().getUserStorage().isLoggedIn()) {
            ApiClient.getInstance().create(ApiService.class).getRecommendedUsers()
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<ArrayList<MapPeopleBean.UserListBean>>() {
                        // Errors are dropped without calling super, so the default
                        // ResponseObserver error handling is skipped and the list keeps its old
                        // data.
                        @Override
                        public void onError(Throwable e) {
                            // Do nothing
                        }

                        @Override
                        public void onSuccess(ArrayList<MapPeopleBean.UserListBean> baseResponse) {
                            // setNewInstance swaps the whole list rather than appending to it.
                            peopleAdapter.setNewInstance(baseResponse);
                        }
                    });
        }
    }

    /**
     * Replaces the topic header list, under the same login and setupHeaderView requirements as
     * loadNearbyPeople.
     */
    public void loadTags() {
        if (BaseApplication.getApplication().getUserStorage().isLoggedIn()) {
            ApiClient.getInstance().create(ApiService.class).getFocusTopics()
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<ArrayList<TagHuaTiBean>>() {
                        // Errors are dropped without calling super, so the topic list keeps
                        // whatever it showed before.
                        @Override
                        public void onError(Throwable e) {
                            // Do nothing
                        }

                        @Override
                        public void onSuccess(ArrayList<TagHuaTiBean> baseResponse) {
                            tagAdapter.setNewInstance(baseResponse);
                        }
                    });
        }
    }

    /**
     * Fetches the ad list for the given num and page and posts it to adLiveData, only for
     * logged-in users; errors are dropped without calling super.
     */
    public void loadAds(int num, int page) {
        if (BaseApplication.getApplication().getUserStorage().isLoggedIn()) {
            ApiClient.getInstance().create(ApiService.class).getUnboxTabNum(num, page)
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<ArrayList<FIndTagBean.AdListBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            // Do nothing
                        }

                        @Override
                        public void onSuccess(ArrayList<FIndTagBean.AdListBean> baseResponse) {
                            adLiveData.postValue(baseResponse);
                        }
                    });
        }
    }

    /**
     * 加载hot 类型的帖子
     *
     * @param feed 当前帖子
     */
    public void loadRecommendWithCache(ArrayList<DynamicBean.ListBean> feed) {
        // Fetches the top posts and puts them ahead of the given feed before posting to
        // recommendLiveData. The feed list passed in is changed in place.
        ApiClient.getInstance().create(ApiService.class).getTopArticles()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynamicBean.ListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the feed goes out unmerged and no cache is written; if the
                        // feed was null, null is posted.
                        recommendLiveData.postValue(feed);
                    }

                    @Override
                    public void onSuccess(ArrayList<DynamicBean.ListBean> baseResponse) {
                        // Each top post is flagged with is_recom 1, so the list can tell
                        // recommended items from regular ones.
                        for (DynamicBean.ListBean bean : baseResponse) {
                            bean.setIs_recom(1);
                        }
                        if (feed == null) {
                            recommendLiveData.postValue(baseResponse);
                        } else {
                            // The recommended posts go in front of the feed: with 10 feed posts
                            // and 3 recommended, the posted list has 13 items, and the recommended
                            // ones sit at indexes 0 to 2.
                            feed.addAll(0, baseResponse);
                            recommendLiveData.postValue(feed);
                        }
                        // The posted list is stored as JSON in CacheStore under the MD5 of the
                        // user id followed by "get_dynafirst.txt", so each user gets a separate
                        // entry that is overwritten on each successful page-1 load.
                        CacheStore.put(GsonUtils.toJsonList(feed == null ? baseResponse : feed),
                                Md5Utils.md5(BaseApplication.getApplication().getUserStorage().getUserId() + "get_dynafirst.txt"),
                                0);
                    }
                });
    }

    /**
     * Binds the image URLs to the banner with a circle indicator. Each item view is cast to
     * CircleImageView, so the adapter's item layout has to be one.
     */
    public void setupBanner(Banner mBanner, List<String> images, @Nullable String adv, int radius) {
        BannerRecomImageAdapter bannerRecomImageAdapter = new BannerRecomImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // ImageLoader.loadImageOrDefault loads the picture, and the picture is then
                // centred inside the view without cropping.
                ImageLoader.loadImageOrDefault(data, (CircleImageView) holder.itemView);
                ((CircleImageView) holder.itemView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        };
        mBanner.setAdapter(bannerRecomImageAdapter)
                .setIndicator(new CircleIndicator(BaseApplication.getContext()));
    }

    /**
     * Opens the share popup for one post after a login check, building title, summary and link
     * from the stored first-config JSON.
     */
    public void showShareDialog(String name, String nickname, int aid, String first_small) {
        if (!BaseApplication.getApplication().getUserStorage().requireLogin()) {
            return;
        }
        // If the config has not been stored yet, a toast is shown and no popup opens.
        String config = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
        if (CommonUtils.isEmptyOrNull(config)) {
            ToastUtils.showShort("分享参数未就绪");
            return;
        }
        // Only the second share_info entry (index 1) is used below, so the config needs at least
        // two entries.
        FirstBean mConfigBean = GsonUtils.fromJson(config, FirstBean.class);
        PopupwShared sharePopup = new PopupwShared(getActivity());
        // An empty name uses the default title; otherwise the name is put into the title template
        // through TemplateUtils.format. The summary follows the same rule with the nickname.
        String title = CommonUtils.isEmptyOrNull(name) ? mConfigBean.getShare_info().get(1).getTitle_default() : TemplateUtils.format(mConfigBean.getShare_info().get(1).getTitle(), name);
        String des = CommonUtils.isEmptyOrNull(nickname) ? mConfigBean.getShare_info().get(1).getSummary_default() : TemplateUtils.format(mConfigBean.getShare_info().get(1).getSummary(), nickname);
        sharePopup.setPopupGravity(Gravity.BOTTOM);
        sharePopup.showPopupWindow();
        // 社交分享
        sharePopup.getShareLayout().setShareContent(mConfigBean.getShare_info().get(1).getUrl() + "?id=" + aid + "&uid=" + BaseApplication.getApplication().getUserStorage().getUserId(),
                title, des, first_small);
        // The share result is received but ignored; the listener body is empty.
        sharePopup.setShareConfig(aid, 1, 0, new ShareLayout.ShareResultListener() {
            @Override
            public void onResult(Boolean aBoolean) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A stored latitude of exactly 0.0 counts as no location. Only when it is non-zero is the
        // longitude read and userLocation set; otherwise userLocation keeps its previous value.
        double latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0);
        if (latitude != 0.0) {
            double longitude = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0);
            userLocation = new LatLng(latitude, longitude);
        }
    }

}
