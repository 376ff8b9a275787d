/*
 * Drives a home screen built around a map of nearby people: it loads the signed-in user, searches
 * for users inside a map rectangle, turns each user into a marker view, and keeps a horizontal
 * card strip centered on the selected marker. Network calls go through ApiService with Rx
 * transformers, and results come back through LiveData and ObservableField values that the screen
 * observes. The card strip and the markers share centerIndex, previousCenterIndex, userList and
 * paddingItems, so setupRecyclerView must run before scrollToMarker or updateCenterItem. Other
 * actions open pairing, greeting, welfare, location-privacy and profile dialogs or screens.
 */
package landanix.juju.com.ui.homemap;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.utils.UnitFormatter;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.dialog.PopupwWelTip;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;
import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;
import storage.UserStorage;
import app.util.NearestItemFinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import landanix.juju.com.R;
import landanix.juju.com.adapters.BoradMapAdapter;
import landanix.juju.com.bean.FirstSayHiBean;
import landanix.juju.com.bean.MapPeopleBean;
import landanix.juju.com.bean.PairBean;
import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.bean.WelfareBean;
import landanix.juju.com.databinding.DialogPairBinding;
import landanix.juju.com.databinding.ItemMappopleBinding;
import landanix.juju.com.popup.DialogFirstSayHi;
import landanix.juju.com.ui.List.ComBirthdayActivity;
import landanix.juju.com.ui.login.LoginSexActivity;
import landanix.juju.com.ui.pair.PairActvity;
import landanix.juju.com.widget.AutoPollRecyclerView;

import io.reactivex.Observable;

public class HomeMapViewModel extends BaseViewModel {

    /**
     * Gender filter sent as the last searchMap argument. onFilterClick cycles it 0 → 5 → 4 → 0,
     * which its toasts describe as everyone, women, then men.
     */
    public MutableLiveData<Integer> zoomFilterLive = new MutableLiveData<>(0);
    /**
     * Read on each loadMapPeople call and sent as the first searchMap argument.
     */
    public ObservableField<String> mapKey = new ObservableField<>();
    /**
     * Location-privacy state sent to hideLocation. Going by the toasts in
     * toggleLocationVisibility, 0 means the user's position is shown and 3 means it is hidden.
     */
    public ObservableField<Integer> mapHideState = new ObservableField<>(0);
    public ArrayList<OverlayOptions> overlayOptions = new ArrayList<>();
    /**
     * Receives each search response in loadMapPeople. Unless mapPeopleField was null or the load
     * came from the guide, its user list holds only users absent from the previous response.
     */
    public MutableLiveData<MapPeopleBean> mapPeopleLive = new MutableLiveData<>();

    /**
     * Remaining match count. 10 is the fallback when no user is stored; the value is refreshed
     * from the stored user and from matchPeople responses.
     */
    public ObservableField<Integer> matchNum = new ObservableField<>(10);

    /**
     * Posted by updateCenterItem with the requested adapter position minus one, before that
     * position is clamped.
     */
    public MutableLiveData<Integer> scrollPositionLive = new MutableLiveData<>();
    /**
     * Holds two points from updateVisibleBounds: the map position of the screen's bottom-left
     * corner, then that of its top-right corner.
     */
    public MutableLiveData<List<LatLng>> visibleBoundsLive = new MutableLiveData<>();
    /**
     * Receives the first PeopleBean of each getMapUserDetail response.
     */
    public MutableLiveData<PeopleBean> nearestPeopleLive = new MutableLiveData<>();
    /**
     * The two corners of the last searched area, stored by loadMapPeople. onToggleLocationClick
     * and onFilterClick do nothing until it holds two entries.
     */
    public List<LatLng> selectedBounds = new ArrayList<>();
    /**
     * Last search result as copied by loadMapPeople. Null means the next search is treated as
     * fresh, and its whole user list is posted.
     */
    public ObservableField<MapPeopleBean> mapPeopleField = new ObservableField<>();
    /**
     * True from showPairDialog until the dialog's close button is tapped.
     */
    public ObservableField<Boolean> pairDialogShowing = new ObservableField<>(false);
    /**
     * When set, card distances are measured from this point; when null, the card shows the user's
     * location text instead.
     */
    public ObservableField<LatLng> myLocation = new ObservableField<>();
    public ObservableField<Boolean> showTipFlag = new ObservableField<>(true);
    /**
     * Dialog views captured in showPairDialog's convertView. bindPairDialog reads them, so they
     * stay null until a pair dialog has been built.
     */
    public DialogPairBinding pairBinding;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView addressView;
    public TextView interestView;
    public LinearLayout picLayout;
    /**
     * Set by refreshUserState. onResume and uploadLocation check it for null, while the other
     * members assume onCreate has already run.
     */
    public UserStorage userStorage;
    /**
     * Created once by setupBoardAdapter and reused for later data.
     */
    public BoradMapAdapter boardAdapter;
    /**
     * Posted only with non-empty broadcast lists from loadNearbyUsers.
     */
    public MutableLiveData<ArrayList<MapPeopleBean.UserListBean>> userListLive = new MutableLiveData<>();
    /**
     * The card strip, set by setupRecyclerView and used by every centering method.
     */
    public RecyclerView recyclerView;
    /**
     * Card adapter over userList, where null entries are padding slots.
     */
    public ZBaseAdapter adapter;


    /**
     * Index of the centered user in the marker list without padding, or -1 after a new search.
     * previousCenterIndex keeps the value this had before its last change.
     */
    public int centerIndex = -1;

    /**
     * Prepares the horizontal card strip: it computes the screen center and how many padding slots
     * each end needs, then builds the adapter and listeners. Call it before any centering method,
     * because those dereference recyclerView and adapter.
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The listener removes itself on the first global layout and does nothing else.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Cards are centered on this x position, which is half the screen width in pixels.
        centerOffset = ScreenUtils.getScreenWidth(getActivity()) / 2;
        int itemViewPx = CommonUtils.dpToPx(itemViewDp);
        // Padding slots per end: about half the number of cards that fit across the screen,
        // rounded. Example: on a 1080 px screen where dpToPx(200) gives 600, (1080 / 600 + 1) / 2
        // = (1 + 1) / 2 = 1. A 1440 px screen with 400 px cards gives (3 + 1) / 2 = 2. These slots
        // let the first and last real cards reach the center.
        paddingItems = (centerOffset * 2 / itemViewPx + 1) / 2;

        setupAdapter();
    }

    /**
     * X coordinate of the screen center in pixels, set in setupRecyclerView.
     */
    public int centerOffset;
    /**
     * Card width in dp, used only to size the padding.
     */
    public int itemViewDp = 200;
    /**
     * Number of empty slots added at each end of userList, recomputed in setupRecyclerView.
     */
    public int paddingItems = 1;
    /**
     * Shared by every centering smoothScrollBy, so each correction slows down as it lands.
     */
    public DecelerateInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Set on any touch of the strip and cleared at the next idle state, so only scrolls that began
     * with a touch trigger re-centering. The corrective smoothScrollBy from updateCenterItem then
     * reaches idle without starting another correction.
     */
    public boolean scrolledByUser = false;
    /**
     * Backing list for the card adapter. scrollToMarker clears and refills it rather than
     * replacing it.
     */
    public ArrayList<MapPeopleBean.UserListBean> userList = new ArrayList<>();
    public int previousCenterIndex = -1;

    /**
     * Receives a finished marker: the avatar bitmap, the inflated marker view and the user it
     * belongs to. It is called on the main thread.
     */
    public interface MarkerViewCallback {
        void onMarkerViewCreated(Bitmap bitmap, View markView, MapPeopleBean.UserListBean bean);
    }

    /**
     * Loads the locally stored user into the observable fields first, then asks the server for
     * fresh user data.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        refreshUserState();
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null checks cover a resume before onCreate has set userStorage. Welfare is only
        // checked when a user is stored.
        if (userStorage != null) {
            if (userStorage.getUser() != null) {
                matchNum.set(userStorage.getUser().getMatch_num());
                loadWelfare();
            }
        }
    }

    public void refreshUserState() {
        // Takes the storage instance from the application on every call, because loadUserInfo
        // replaces that instance.
        userStorage = BaseApplication.getApplication().getUserStorage();
        if (userStorage.getUser() != null) {
            mapHideState.set(userStorage.getUser().getMap_is_hide());
            matchNum.set(userStorage.getUser().getMatch_num());
        } else {
            // Without a stored user, the defaults are location shown and 10 matches.
            mapHideState.set(0);
            matchNum.set(10);
        }
    }

    /**
     * Builds the card adapter over userList and wires the scroll and touch listeners. Call it once
     * per RecyclerView through setupRecyclerView, because every call adds another scroll listener.
     */
    public final void setupAdapter() {

        // 初始化适配器

        adapter = new ZBaseAdapter<MapPeopleBean.UserListBean>(R.layout.item_mappople);

        // 设置适配器

        recyclerView.setAdapter(adapter);

        this.adapter.setNewInstance(userList);

        adapter.setConverter(new ZBaseAdapter.ItemConverter<MapPeopleBean.UserListBean>() {
            @Override
            public void conver(BaseViewHolder holder, MapPeopleBean.UserListBean user) {
                ItemMappopleBinding itemMappopleBinding = (ItemMappopleBinding) holder.getBinding();
                TextView tvDistance = holder.getView(R.id.tv_distance);
                // Each card gets the strip's current width, which is 0 before the strip's first
                // layout.
                itemMappopleBinding.itemLayout.setParentWidth(recyclerView.getWidth());
                // Padding slots are null entries. INVISIBLE rather than GONE keeps their width, so
                // the real cards can scroll to the center.
                if (user == null) {
                    itemMappopleBinding.getRoot().setVisibility(View.INVISIBLE);

                } else {
                    itemMappopleBinding.getRoot().setVisibility(View.VISIBLE);

                    itemMappopleBinding.setBean(user);
                    itemMappopleBinding.tvName.setText(user.getNickname());

                    if (myLocation.get() == null) {
                        tvDistance.setText(user.getUser_loc());
                    } else {

                        // Distance from myLocation, formatted by UnitFormatter. The coordinates
                        // pass through string concatenation before parsing, so a value that is not
                        // numeric text throws NumberFormatException here.
                        double distance = DistanceUtil.getDistance(myLocation.get(), new LatLng(
                                Double.parseDouble("" + user.getUser_lat()),
                                Double.parseDouble("" + user.getUser_lng())));
                        tvDistance.setText(UnitFormatter.formatDistance(distance));
                    }
                    // With no broadcast, the card gets 12 dp of top padding and the broadcast line
                    // is hidden. Otherwise the first broadcast's title is shown and the top
                    // padding is removed.
                    if (CommonUtils.isListEmpty(user.getBroadcast_list())) {
                        itemMappopleBinding.itemLayout.setPadding(0, CommonUtils.dpToPx(12.0F), 0, 0);//内边距
                        itemMappopleBinding.tvBroadcast.setVisibility(View.GONE);
                        itemMappopleBinding.tvBroadcast.setSelected(false);

                    } else {
                        itemMappopleBinding.itemLayout.setPadding(0, CommonUtils.dpToPx(0.0F), 0, 0);//内边距
                        itemMappopleBinding.tvBroadcast.setVisibility(View.VISIBLE);
                        itemMappopleBinding.tvBroadcast.setText("" + user.getBroadcast_list().get(0).getTitle());
                        itemMappopleBinding.tvBroadcast.setSelected(true);
                    }
                    itemMappopleBinding.itemLayout.setOnClickListener(v -> {
                        onItemClick(user, v);
                    });
                }
            }

            // Records event 118, then opens the user home route with the card's nickname and uid.
            private void onItemClick(MapPeopleBean.UserListBean user, View view) {
                CommonUtils.trackEvent("118", "$dial_profile", 1);
                Bundle bundle = new Bundle();
                bundle.putString("titleName", user.getNickname());
                bundle.putInt("userId", user.getUid());
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation(getActivity());
            }
        });


// 滚动监听

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // On the idle state after a touch-driven scroll, picks the card closest to the screen
            // center and scrolls it exactly there.
            @Override

            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

                    //第一个可见item的位置
                    int firstPosition = lm.findFirstVisibleItemPosition();
                    //最后一个可见item的位置
                    int lastPosition = lm.findLastVisibleItemPosition();
                    Log.i("ccb", "onScrollStateChanged:首个item: " + firstPosition + "  末尾item:" + lastPosition);

                    if (scrolledByUser) {
                        scrolledByUser = false;
                        // Middle visible position. Example: first 3 and last 5 give (5 - 3) / 2 +
                        // 3 = 4. If (last - first) / 2 is 0, meaning only one or two cards are
                        // visible, nothing is re-centered.
                        int centerPosition = (lastPosition - firstPosition) / 2 + firstPosition;
                        if ((lastPosition - firstPosition) / 2 == 0) {
                            return;
                        }

                        centerCandidates.clear();
                        //取中间及其左右item中离屏幕中心最近的一个
                        if (centerPosition != 0) {
                            // Measures positions center - 1, center and center + 1, keeping each
                            // one's distance from centerOffset. The loop stops at the first
                            // position without a laid-out view, so there can be fewer than three
                            // candidates. Example: centerOffset 540 and card centers at 200, 560
                            // and 920 give distances 340, 20 and 380, so the middle position wins.
                            for (int i = centerPosition - 1; i < centerPosition + 2; i++) {
                                View centerView = recyclerView.getLayoutManager().findViewByPosition(i);
                                if (centerView == null) {
                                    break;
                                }
                                int viewCenter = centerView.getLeft() + centerView.getWidth() / 2;
                                centerCandidates.add(new NearestItemFinder.Item(i, Math.abs(centerOffset - viewCenter)));
                            }
                            centerPosition = NearestItemFinder.findNearest(centerCandidates).position;
                        }
                        // centerIndex is kept one below the adapter position. This matches
                        // scrollToMarker, which centers adapter position targetIndex + 1 for
                        // marker index targetIndex.
                        previousCenterIndex = centerIndex;
                        centerIndex = centerPosition - 1;
                        updateCenterItem(centerPosition);
                    }
                }
            }

            // Invalidates every attached card on each scroll step, so the cards redraw while they
            // move.
            @Override

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                for (int i = 0; i < recyclerView.getChildCount(); i++) {

                    View child = recyclerView.getChildAt(i);

                    child.invalidate(); // 触发重绘

                }

            }

        });
        // Returning false leaves the touch to RecyclerView's normal scrolling; the listener only
        // raises scrolledByUser.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrolledByUser = true;
                return false;
            }
        });


    }

    /**
     * Fetches the broadcast list for logged-in users, with the request bound to the activity's
     * DESTROY event. An empty or null result and any error are ignored, so observers of
     * userListLive keep the previous list.
     */
    public void loadNearbyUsers() {
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance().create(ApiService.class)
                    .getBroadcastList()
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<ArrayList<MapPeopleBean.UserListBean>>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onSuccess(ArrayList<MapPeopleBean.UserListBean> userListBeans) {
                            if (!CommonUtils.isListEmpty(userListBeans)) {

                                userListLive.postValue(userListBeans);
                            }

                        }
                    });
        }
    }

    /**
     * Asks for welfare status once per ViewModel. welfareRequested is set before the request and
     * never cleared here, so later onResume calls skip it even if the first request failed. A
     * map_bean flag of 1 opens the report dialog with "map_bean" as its id.
     */
    public void loadWelfare() {
        if (BaseApplication.getApplication().getUserStorage().isLogin() && !welfareRequested) {
            welfareRequested = true;

            ApiClient.getInstance().create(ApiService.class)
                    .getWelfareStatus()
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<WelfareBean>() {
                        @Override
                        public void onSuccess(WelfareBean welfareBean) {

                            if (welfareBean.getMap_bean() == 1) {
                                showReportDialog("map_bean");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    public boolean welfareRequested = false;

    /**
     * Flips mapHideState between 0 and 3 before the server call. toggleLocationVisibility flips it
     * back if the user is not logged in or the request fails. Nothing happens until a map area has
     * been searched.
     */
    public void onToggleLocationClick(View view) {//切换位置显示模式
        CommonUtils.trackEvent("114", "$show_hidden_button", 1);
        if (selectedBounds == null || selectedBounds.size() < 2) {
            return;
        }
        if (mapHideState.get() == 0) {
            mapHideState.set(3);
        } else {
            mapHideState.set(0);
        }
        toggleLocationVisibility(selectedBounds.get(0), selectedBounds.get(1));
    }


    /**
     * For a logged-in user, reloads the profile, saves it as JSON in KvStore and installs a new
     * UserStorage in the application. A register_type of 2 opens the sex-selection dialog.
     * refreshUserState then copies the new values into the fields, and event 0 is posted on
     * REFRESH_LOGIN.
     */
    public void loadUserInfo() {
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance().create(ApiService.class)
                    .getUserInfo()
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<UserBean>() {
                        @Override
                        public void onSuccess(UserBean userBean) {

                            String json = GsonUtils.toJsonString(userBean);
                            KvStore.getInstance().putString(KvStore.userInfo, json);


                            // A fresh UserStorage replaces the application's instance, so the
                            // userStorage field keeps pointing at the old one until
                            // refreshUserState runs below.
                            UserStorage userStorage = new UserStorage(BaseApplication.getContext());
                            userStorage.setUser(userBean);
                            BaseApplication.getApplication().setUserStorage(userStorage);
                            if (userStorage.getUser().getRegister_type() == 2) {
                                showLoginSexDialog();
                            } else if (userStorage.getUser().getIs_defended() == 1) {

                            }
                            refreshUserState();

                            LiveDataBus.get().with(AppConstants.REFRESH_LOGIN, ReFreshLoginEvent.class).postValue(new ReFreshLoginEvent(0));

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network failure or timeout leaves the session alone; any other
                            // error logs out, clears stored user data and posts event 1. A
                            // successful load posts event 0.
                            super.onError(e);
                            if (e instanceof IOException) {
                                return;
                            }
                            DemoHelper.getInstance().logout(true, null);
                            BaseApplication.getApplication().getUserStorage().clear();
                            LiveDataBus.get().with(AppConstants.REFRESH_LOGIN, ReFreshLoginEvent.class).postValue(new ReFreshLoginEvent(1));
                        }
                    });
        }
    }


    /**
     * Shows the auto-scrolling board when there is data. It builds the adapter, a 30 dp divider
     * and a horizontal layout manager only the first time, or when the view has lost its adapter;
     * later calls only replace the data. An empty list leaves the board's visibility unchanged and
     * returns before start(), so polling does not begin.
     */
    public void setupBoardAdapter(AutoPollRecyclerView recyclerView, List<MapPeopleBean.UserListBean> boardBeans) {
        if (!CommonUtils.isListEmpty(boardBeans)) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (boardAdapter == null || recyclerView.getAdapter() == null) {
            boardAdapter = new BoradMapAdapter<>(getActivity(), boardBeans);
            recyclerView.setupScroll(getActivity());
            recyclerView.addItemDecoration(Divider.builder()
                    .color(0)
                    .width(CommonUtils.dpToPx(30.0F))
                    .build());
            LooperLayoutManager layoutManager = new LooperLayoutManager();
            layoutManager.setLooperEnable(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(boardAdapter);
        }
        boardAdapter.setData(boardBeans);
        if (CommonUtils.isListEmpty(boardBeans)) {
            return;
        }
        recyclerView.start();
        recyclerView.scrollToPosition(0);


    }

    //加载头像并生成地图上用户标记的View
    public void createMarkerView(MapPeopleBean.UserListBean bean, MarkerViewCallback callback, boolean selected) {
        // Loads the avatar with Glide, circle-cropped and overridden to a 23 dp square. On the
        // main thread it inflates layout_map_marker and shows the bitmap. It adds a theme-colored
        // border when selected, the red-packet icon when reid is non-empty, and the first
        // broadcast title when there is one. The callback runs only when Glide delivers a bitmap,
        // and the emitter never completes.
        Observable.create(new io.reactivex.ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Bitmap> emitter) {
                com.bumptech.glide.request.BaseRequestOptions options = RequestOptions.circleCropTransform().error(com.hyphenate.easeim.R.mipmap.default_avatar)
                        .placeholder(com.hyphenate.easeim.R.mipmap.ic_im_loading).priority(com.bumptech.glide.Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                int size = CommonUtils.dpToPx(23.0F);
                options.override(size, size);
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(BaseApplication.getContext()).asBitmap().load(bean.getAvatar())
                        .error(com.hyphenate.easeim.R.drawable.shape_circle_theme)).apply(options).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // Every bitmap Glide delivers to this target becomes one marker view and
                        // one callback.
                        emitter.onNext(bitmap);
                    }
                });
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                View markView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_marker, null);
                de.hdodenhof.circleimageview.CircleImageView avatar = (de.hdodenhof.circleimageview.CircleImageView) markView.findViewById(R.id.img_circle);
                TextView tvTitle = (TextView) markView.findViewById(com.hyphenate.easeui.R.id.tv_title);
                avatar.setImageBitmap(bitmap);
                if (selected) {
                    avatar.setBorderColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
                }
                if (!CommonUtils.isEmptyOrNull(bean.getReid())) {
                    markView.findViewById(R.id.img_redpack).setVisibility(View.VISIBLE);
                }
                if (!CommonUtils.isListEmpty(bean.getBroadcast_list())) {
                    new Constraints.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(bean.getBroadcast_list().get(0).getTitle());
                }
                callback.onMarkerViewCreated(bitmap, markView, bean);
            }
        });
    }

    /**
     * Rebuilds the card list from the markers' extras ("bean" and "uid"), pads both ends with
     * paddingItems nulls, and centers the card whose uid matches. Example with paddingItems 1 and
     * three markers matching at index 2: the list becomes [null, a, b, c, null]. The strip jumps
     * to position 2, smooth-scrolls to 3, and after 500 ms updateCenterItem(3) posts 2 and
     * fine-centers card c. With no match, targetIndex stays 0 and centerIndex keeps its old value.
     */
    public void scrollToMarker(ArrayList<Marker> markers, Boolean animate, int uid) {
        if (CommonUtils.isListEmpty(markers)) {
            return;
        }
        previousCenterIndex = centerIndex;

        ArrayList<MapPeopleBean.UserListBean> userListBeans = new ArrayList<>();
        int targetIndex = 0;

        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            userListBeans.add((MapPeopleBean.UserListBean) marker.getExtraInfo().getSerializable("bean"));
            if (uid == marker.getExtraInfo().getInt("uid")) {
                centerIndex = i;
                targetIndex = i;
            }

        }
        //首尾补空位，使首尾的item也能居中
        for (int i = 0; i < paddingItems; i++) {
            userListBeans.add(0, null);
        }
        for (int i = 0; i < paddingItems; i++) {
            userListBeans.add(null);
        }

        userList.clear();
        userList.addAll(userListBeans);
        adapter.notifyDataSetChanged();
        // The jump brings the target near the screen before the smooth scroll. That scroll moves
        // adapter position targetIndex + 1 into view, which is the marker's card when there is one
        // padding slot.
        recyclerView.scrollToPosition(targetIndex);//居中
        recyclerView.smoothScrollToPosition(targetIndex + 1);//居中
        int finalCenterIndex = targetIndex;
        // The 500 ms delay gives the smooth scroll time to lay out the target view.
        // updateCenterItem returns without scrolling if that view is still missing.
        recyclerView.postDelayed(new Runnable() {
                                     @Override
                                     public void run() {
                                         updateCenterItem(finalCenterIndex + 1);

                                     }
                                 }
                , 500
        );

    }

    //滚动到对应的item
    public final void updateCenterItem(int i) {
        // Posts i - 1 first, then clamps i to the range paddingItems to itemCount - paddingItems -
        // 1, so a padding slot is never centered. Example: with 7 items and paddingItems 1 the
        // range is 1 to 5, so 6 becomes 5 and 0 becomes 1.
        scrollPositionLive.postValue(i - 1);
        if (i < paddingItems) {
            i = paddingItems;
        }
        if (i >= adapter.getItemCount() - paddingItems - 1) {
            i = adapter.getItemCount() - paddingItems - 1;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View centerView = linearLayoutManager.findViewByPosition(i);

        Log.i("ccb", "滑动后中间View的索引: " + i);
        // If the clamped position has no laid-out view, nothing is scrolled.
        if (centerView == null) {
            return;
        }

        //获取当前控件的一半宽度
        int centerViewWidth = centerView.getWidth() / 2;
        //获取当前控件到左部距离
        int viewLeft = centerView.getLeft();
        //计算到中间位置还需要移动的距离
        int needMove = viewLeft - centerOffset + centerViewWidth;
        Log.i("ccb", "\n居中位置距离左部距离: " + centerOffset+"" +
                "\n当前居中控件距离左部距离: " + viewLeft+""+"" +
                "\n当前居中控件的一半高度: " + centerViewWidth+""+"" +
                "\n滑动后再次移动距离: " + needMove


        );

        recyclerView.smoothScrollBy(needMove, 0, interpolator);
    }


    /**
     * Reused on each idle check and cleared before filling, so only the latest three or fewer
     * positions compete.
     */
    public List<NearestItemFinder.Item> centerCandidates = new ArrayList<>();

    /**
     * Converts the screen's bottom-left (0, height) and top-right (width, 0) corners to map
     * coordinates and posts them as a two-element list. It uses the full screen size rather than
     * the map view's size, and posts nothing while the map has no projection.
     */
    public void updateVisibleBounds(BaiduMap mapView) {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        Point bottomLeftPoint = new Point();
        Point topRightPoint = new Point();

        bottomLeftPoint.x = 0;    // 左下角X坐标
        bottomLeftPoint.y = screenHeight;    // 左下角Y坐标（屏幕底部）

        topRightPoint.x = screenWidth;    // 右上角X坐标（屏幕右侧）
        topRightPoint.y = 0;    // 右上角Y坐标（屏幕顶部）

        // 获取投影对象（确保地图已初始化）
        Projection projection = mapView.getProjection();
        if (projection == null) return;
        // 将屏幕坐标转换为地理坐标
        LatLng bottomLeftLatLng = projection.fromScreenLocation(bottomLeftPoint);
        LatLng topRightLatLng = mapView.getProjection().fromScreenLocation(topRightPoint);
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(bottomLeftLatLng);
        latLngList.add(topRightLatLng);
        visibleBoundsLive.postValue(latLngList);
    }

    /**
     * A logged-in user opens the pairing screen directly. Otherwise event 117 is tracked and the
     * login route is opened.
     */
    public void onMateClick(View view) {
        if (userStorage.isLogin()) {
            getActivity().startActivity(new Intent(getActivity(), PairActvity.class));

        } else {
            CommonUtils.trackEvent("117", "$mate_button", 1);
            if (!userStorage.isLogin()) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/LoginActivity").navigation();
                return;
            }
            if (matchNum.get() < 1) {
                if (userStorage.getUser().getIs_vip() == 1) {
                    ToastUtils.showShort("您的匹配次数已用完");
                } else {
                    showVipDialog();
                }
                return;
            }
            ApiClient.getInstance()
                    .create(ApiService.class)
                    .matchPeople()
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PairBean.PairListBean>() {
                        @Override
                        public void onSuccess(PairBean.PairListBean pairBean) {

                            matchNum.set(pairBean.getMatch_num());
                            showPairDialog(pairBean);

                        }
                    });
        }

    }


    //启用和关闭我的位置
    public void toggleLocationVisibility(LatLng latLng1, LatLng latLng2) {

        // When checkLogin fails, the flip made by onToggleLocationClick is undone and no request
        // is sent.
        if (!BaseApplication.getApplication().getUserStorage().checkLogin()) {
            mapHideState.set(mapHideState.get() == 0 ? 3 : 0);
            return;
        }
        ApiClient.getInstance().create(ApiService.class)
                .hideLocation(mapHideState.get())
                .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {


                    // A failed request also undoes the flip, returning the field to its value
                    // before the click.
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                        if (mapHideState.get() == 0) {
                            mapHideState.set(3);
                        } else {
                            mapHideState.set(0);
                        }
                    }

                    // The toast reflects the state just sent: 0 means shown, anything else hidden.
                    @Override
                    public void onSuccess(Object result) {
                        if (mapHideState.get() == 0) {
                            ToastUtils.showShort("已开启我的位置");
                        } else {
                            ToastUtils.showShort("已关闭我的位置");
                        }

                    }
                });
    }

    /**
     * 切换地图上显示的用户性别
     *
     * @param view
     */
    public void onFilterClick(View view) {
        // Requires a login and a previously searched area. It clears mapPeopleField so the
        // refreshed search posts its full user list rather than only new users.
        if (!userStorage.isLogin()) {
            ToastUtils.showShort(com.hyphenate.easeim.R.string.please_login);
            return;
        }
        CommonUtils.trackEvent("115", "$change_button", 1);
        if (selectedBounds == null || selectedBounds.size() < 2) {
            return;
        }

        mapPeopleField.set(null);
        // Any value other than 0 or 5 resets to 0, which closes the three-step cycle.
        if (zoomFilterLive.getValue() == 0) {
            zoomFilterLive.setValue(5);
            ToastUtils.showShort("已显示女性用户");
        } else if (zoomFilterLive.getValue() == 5) {
            zoomFilterLive.setValue(4);
            ToastUtils.showShort("已显示男性用户");
        } else {
            zoomFilterLive.setValue(0);
            ToastUtils.showShort("已显示所有人");
        }
        loadMapPeople(selectedBounds.get(0), selectedBounds.get(1), false);


    }

    /**
     * Stores the area, resets both center indexes and searches the area with the current keyword
     * and filter. The region string lists the second point first, longitude before latitude.
     * Example: latLng1 (30.1, 120.1) and latLng2 (30.3, 120.4) give "120.4,30.3;120.1,30.1".
     */
    public void loadMapPeople(LatLng latLng1, LatLng latLng2, boolean fromGuide) {

        selectedBounds.clear();
        selectedBounds.add(latLng1);
        selectedBounds.add(latLng2);

        previousCenterIndex = -1;
        centerIndex = -1;

        ApiClient.getInstance().create(ApiService.class)
                .searchMap(mapKey.get(), latLng2.longitude + "," + latLng2.latitude + ";" + latLng1.longitude + "," + latLng1.latitude, zoomFilterLive.getValue())
                .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<MapPeopleBean>() {
                    @Override
                    public void onSuccess(MapPeopleBean mapPeopleBean) {
                        // mapPeopleBean1 copies both lists before any removal, so mapPeopleField
                        // ends up holding the full response for the next comparison.
                        MapPeopleBean mapPeopleBean1 = new MapPeopleBean();
                        List<MapPeopleBean.UserListBean> userListBeans = new ArrayList<>();
                        List<MapPeopleBean.VenueListBean> venueListBeans = new ArrayList<>();
                        userListBeans.addAll(mapPeopleBean.getUser_list());
                        venueListBeans.addAll(mapPeopleBean.getVenue_list());
                        mapPeopleBean1.setUser_list(userListBeans);
                        mapPeopleBean1.setVenue_list(venueListBeans);

                        // On a fresh search the response is kept as is. Otherwise, unless the
                        // search came from the guide, users whose uid appeared in the previous
                        // response are removed from the response object, which is what
                        // mapPeopleLive posts. Example: old uids 1 and 2 with new uids 2 and 3
                        // post only 3, while mapPeopleField becomes 2 and 3.
                        if (mapPeopleField.get() == null) {
                            mapPeopleField.set(mapPeopleBean);
                        } else if (!fromGuide) {
                            //去掉旧数据中已有的用户
                            Iterator<MapPeopleBean.UserListBean> iterator = mapPeopleBean.getUser_list().iterator();
                            while (iterator.hasNext()) {
                                int subNewUid = iterator.next().getUid();
                                for (MapPeopleBean.UserListBean oldBean : mapPeopleField.get().getUser_list()) {
                                    if (subNewUid == oldBean.getUid()) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                        }
                        mapPeopleField.set(mapPeopleBean1);

                        mapPeopleLive.postValue(mapPeopleBean);


                    }

                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });


    }


    /**
     * Sends receiveWelfare with the given id and type behind a loading dialog. Type 1, from the
     * dialog's confirm button, then opens the withdrawal route with type 0; type 2 only sends the
     * request.
     */
    public void reportUser(String uid, int type) {
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance().create(ApiService.class)
                    .receiveWelfare(uid, type)
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<Object>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onFailing(Throwable e) {
                            LogUtils.e("onFailing");
                            super.onFailing(e);
                        }

                        @Override
                        public void onSuccess(Object object) {
                            if (type == 1) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/WithDrawActivity")
                                        .withInt("type", 0)
                                        .navigation();
                            }

                        }
                    });
        }
    }

    /**
     * Fetches one user's map details behind a loading dialog and posts the first returned person.
     * Unlike most requests here, it is neither login-gated nor bound to the activity lifecycle.
     */
    public void loadPeople(int uid) {
        ApiClient.getInstance().create(ApiService.class)
                .getMapUserDetail(uid)
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);

                               }

                               @Override
                               public void onSuccess(ArrayList<PeopleBean> peopleBeans) {
                                   nearestPeopleLive.postValue(peopleBeans.get(0));
                               }
                           }

                );
    }

    /**
     * Copies an asset into the app's files directory, replacing any existing file with that name,
     * and returns the target path. The whole asset is read with a single read into a buffer sized
     * by available(). A failed open, read or write is logged and a path string is still returned;
     * only a failure while closing the streams returns null.
     */
    public String copyAssetToFile(String fileName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String path = null;
        try {
            inputStream = getActivity().getAssets().open(fileName);

            byte[] content = new byte[inputStream.available()];
            inputStream.read(content);

            path = getActivity().getFilesDir().getAbsolutePath();

            File file = new File(path + "/" + fileName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(content);
        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                return null;
            }
        }

        return path + "/" + fileName;
    }

    /**
     * Fills the pair dialog from the current user and the pair, using the view fields captured in
     * showPairDialog's convertView. Relevant-info lines are joined with newlines and the trailing
     * newline is trimmed. An empty list leaves the interest text untouched.
     */
    public final void bindPairDialog(PairBean.PairListBean pair) {
        pairBinding.setUser(userStorage.getUser());
        pairBinding.setPair(pair);
        ImageLoader.loadImageOrDefault(pair.getAvatar(), avatarView);
        nameView.setText(pair.getNickname());
        addressView.setText(pair.getAddress());
        StringBuilder stringBuilder = new StringBuilder();
        for (String item : pair.getRelevent_info_list()) {
            stringBuilder.append(item + "\n");
        }
        if (!CommonUtils.isEmptyOrNull(stringBuilder.toString())) {
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            interestView.setText(stringBuilder.toString());
        }
        // Rebuilds the like row: up to three placeholder avatars, then a count text when there are
        // more than three, shown as "99+" above 99. Example: 2 gives two avatars; 5 gives three
        // avatars and "5"; 150 gives three avatars and "99+". removeAllViews stops repeated calls
        // from stacking views. The margin of 12 is in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 12, 0);
        picLayout.removeAllViews();
        for (int i = 0; i < pair.getLove_num(); i++) {
            if (i < 3) {
                CircleImageView img = new CircleImageView(getActivity());
                img.setImageResource(R.drawable.morentou);
                img.setLayoutParams(layoutParams);
                picLayout.addView(img);
            } else if (i == 3) {
                TextView textView = new TextView(getActivity());
                textView.setText((pair.getLove_num() > 99 ? "99+" : pair.getLove_num() + ""));
                textView.setTextColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.red));
                textView.setTextSize(13);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                picLayout.addView(textView);
            } else {
                break;
            }
        }
    }

    /**
     * Created on the first showWelTip call and reused afterwards.
     */
    public PopupwWelTip welTip;

    /**
     * Shows the welcome tip popup, except in the two distribution channels named in the check.
     */
    public void showWelTip() {
        if (!BaseApplication.getApplication().getAppVersionChannel().equals("xiaomi") && !BaseApplication.getApplication().getAppVersionChannel().equals("vivo")) {
            if (welTip == null) {
                welTip = new PopupwWelTip(getActivity());
            }
            welTip.showPopupWindow();
            welTip.showHomeMap();
        }
    }

    /**
     * Hides the tip through the bound flag.
     */
    public void onDismissTipClick(View view) {
        showTipFlag.set(false);
    }

    /**
     * 匹配次数用完，弹出vip开通框
     */
    public void showVipDialog() {
        // The confirm action opens the VIP route. The button texts are set after show().
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "您今日免费匹配次数已用完\n开通会员 每日额外10次匹配机会", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/VipActivity").navigation();
            }
        });
        confirmDialog.show();
        confirmDialog.getCancelView().setText("不了");
        confirmDialog.getConfirmView().setText("开通会员");
    }

    /**
     * Opens the pair dialog and marks it as showing; its close button dismisses it and clears
     * pairDialogShowing. convertView stores the dialog's views in the fields before bindPairDialog
     * reads them. The two chat buttons track different events but start the same chat.
     */
    public final void showPairDialog(final PairBean.PairListBean pairBean) {


        pairDialogShowing.set(true);
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_pair)
                .setConvertListener(new ViewConvertListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void convertView(com.shehuan.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {
                        pairBinding = DataBindingUtil.bind(holder.getConvertView());
                        avatarView = (CircleImageView) holder.getView(com.hyphenate.easeim.R.id.user_face);
                        nameView = (TextView) holder.getView(com.hyphenate.easecallkit.R.id.tv_name);
                        addressView = (TextView) holder.getView(com.hyphenate.easecallkit.R.id.tv_address);
                        interestView = (TextView) holder.getView(R.id.tv_feature);
                        picLayout = (LinearLayout) holder.getView(com.hyphenate.easeim.R.id.ll_pic);
                        pairBinding.sayHiText.setOnClickListener(v -> {
                            onCardClick(pairBean, v);
                        });
                        pairBinding.haiImage.setOnClickListener(v -> {
                            onBelowClick(pairBean, v);
                        });
                        pairBinding.cloneImage.setOnClickListener(v -> {
                            dismissDialog(dialog, v);
                        });
                        pairBinding.avatarImage.setOnClickListener(v -> {
                            showProfile(pairBean, v);
                        });
                        pairBinding.actionImage.setOnClickListener(v -> {
                            onCastClick(pairBean, v);
                        });
                        bindPairDialog(pairBean);

                    }

                    // A cast is sent only while the stored user has casts left. The count is
                    // lowered locally after a successful request.
                    private void onCastClick(PairBean.PairListBean pairBean, View v) {
                        if (userStorage.getUser().getCast_num() > 0) {
                            sendPairRequest(pairBean.getUid(), 1, pairBean);
                        } else {
                            ToastUtils.showShort("今日搭讪次数已用完");
                        }
                    }

                    private void onCardClick(PairBean.PairListBean pairBean, View v) {
                        CommonUtils.trackEvent("126", "$card_button", 1);
                        startChat(pairBean.getUid(), pairBean.getNickname());
                    }

                    private void onBelowClick(PairBean.PairListBean pairBean, View v) {
                        CommonUtils.trackEvent("127", "$below_button", 1);
                        startChat(pairBean.getUid(), pairBean.getNickname());
                    }


                    private void dismissDialog(BaseNiceDialog dialog, View v) {

                        dialog.dismiss();
                        pairDialogShowing.set(false);
                    }

                    // Tracks event 125 and opens the user home route only if checkLogin passes.
                    public static void showProfile(PairBean.PairListBean pairBean, View v) {
                        CommonUtils.trackEvent("125", "$profile", 1);
                        if (BaseApplication.getApplication().getUserStorage().checkLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("titleName", pairBean.getNickname());
                            bundle.putInt("userId", pairBean.getUid());
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation();
                        }
                    }


                })
                .setMargin(13)

                .setDimAmount(0.2f)//背景阴影度
                .setOutCancel(false)

                .show(getActivity().getSupportFragmentManager());

    }


    /**
     * Sends the pair action for uid with the given status when logged in. On success it copies the
     * new like count into the pair, lowers the stored user's cast count by one, saves the user
     * JSON to KvStore and redraws the dialog. Only the success path updates state here.
     */
    public void sendPairRequest(int uid, int status, PairBean.PairListBean pairBean) {

        if (BaseApplication.getApplication().getUserStorage().checkLogin()) {
            ApiClient.getInstance().create(ApiService.class)
                    .emitMap(uid, status)
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PairBean.PairListBean>() {
                        @Override
                        public void onSuccess(PairBean.PairListBean bean) {

                            pairBean.setLove_num(bean.getLove_num());
                            userStorage.getUser().setCast_num(userStorage.getUser().getCast_num() - 1);
                            String json = GsonUtils.toJsonString(userStorage.getUser());
                            KvStore.getInstance().putString(KvStore.userInfo, json);
                            bindPairDialog(pairBean);
                        }


                    });


        }
    }

    /**
     * For a logged-in user with a positive uid, fetches the contact's phone and opens a chat. The
     * chat uses the phone as its id, passes the uid, and takes the alias as title, or the nickname
     * when the alias is empty. Otherwise a please-login toast is shown.
     */
    public void startChat(int uid, String toChatUsername) {
        if (BaseApplication.getApplication().getUserStorage().isLogin() && uid > 0) {

            ApiClient.getInstance().create(ApiService.class)
                    .getPhone(uid)
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {


                        @Override
                        public void onSuccess(PeopleInfoBean peopleInfoBean) {
                            //直接进入聊天
                            ChatActivity.actionStart(
                                    getActivity(),
                                    peopleInfoBean.getPhone(),
                                    1,
                                    uid,
                                    CommonUtils.isEmptyOrNull(peopleInfoBean.getAlias()) ? peopleInfoBean.getNickname() : peopleInfoBean.getAlias()
                            );

                        }
                    });


        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.please_login));
        }
    }

    /**
     * Reports the position with the user's id and type 1 when a stored user is logged in. Both
     * result callbacks are empty, so the upload's outcome is never acted on.
     */
    public void uploadLocation(LatLng latLng) {


        if (userStorage != null) {
            if (userStorage.isLogin()) {
                ApiClient.getInstance().create(ApiService.class)
                        .updatePosition(userStorage.getUserId(), 1, latLng.latitude, latLng.longitude)
                        .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                        .compose(RxSchedulers.ioObserver(null))
                        .compose(RxSchedulers.normalTrans())
                        .subscribe(new ResponseObserver<Object>() {
                            @Override
                            public void onSuccess(Object bean) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            }
        }
    }


    /**
     * Requires checkLogin. Any register_type other than 0 asks the user to pick a sex first; only
     * 0 tracks event 112 and opens the birthday screen. loadUserInfo opens the same dialog only
     * for register_type 2.
     */
    public void onBornEntryClick(View view) {
        if (!BaseApplication.getApplication().getUserStorage().checkLogin()) {
            return;
        }
        if (BaseApplication.getApplication().getUserStorage().getUser().getRegister_type() != 0) {
            showLoginSexDialog();
        } else {
            CommonUtils.trackEvent("112", "$born_entry", 1);
            getActivity().startActivity(new Intent(getActivity(), ComBirthdayActivity.class));
        }
    }

    /**
     * The confirm button closes the dialog before opening LoginSexActivity; cancel only closes it.
     */
    public final void showLoginSexDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_loginsex)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(com.shehuan.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(com.hyphenate.easeim.R.id.tv_commit).setOnClickListener(v -> {
                            dialog.dismiss();
                            getActivity().startActivity(new Intent(getActivity(), LoginSexActivity.class));
                        });
                        holder.getView(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

                    }
                })
                .setMargin(20)

                .setDimAmount(0.5f)//背景阴影度
                .setOutCancel(false).setGravity(Gravity.CENTER)
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Both buttons close the dialog, then call reportUser with the same id: confirm with type 1,
     * cancel with type 2.
     */
    public final void showReportDialog(String uid) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_report)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(com.shehuan.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {

                        holder.getView(R.id.tv_sure).setOnClickListener(v -> onReportOne(dialog, uid, v));
                        holder.getView(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v -> onReportTwo(dialog, uid, v));

                    }

                    private void onReportTwo(BaseNiceDialog dialog, String uid, View v) {
                        dialog.dismiss();
                        reportUser(uid, 2);
                    }

                    private void onReportOne(BaseNiceDialog dialog, String uid, View v) {
                        dialog.dismiss();
                        reportUser(uid, 1);
                    }


                })
                .setMargin(20)
                .setDimAmount(0.5f)//背景阴影度
                .setOutCancel(false).setGravity(Gravity.CENTER)
                .show(getActivity().getSupportFragmentManager());

    }

    /**
     * 每日首次打招呼弹窗
     */
    public void showFirstSayHi() {

        // Shows the greeting dialog at most once per day per user, with KvStore keeping the last
        // shown date under isFirstUserAvatar plus the user id. The date is stored before the
        // dialog is built, so the day counts as used even when the activity is not resumable or
        // building fails.
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            if (!KvStore.getInstance().getStringOrDefault(KvStore.isFirstUserAvatar + userStorage.getUserId(), "").equals(DateUtils2.formatDate(System.currentTimeMillis() / 1000))) {
                //当天未弹出过则弹出
                KvStore.getInstance().putString(KvStore.isFirstUserAvatar + userStorage.getUserId(), DateUtils2.formatDate(System.currentTimeMillis() / 1000));
            } else {
                return;
            }
            try {
                DialogFirstSayHi customDialog = new DialogFirstSayHi(getActivity());
                customDialog.setMargin(15).setDimAmount(0.8F).setOutCancel(false).setGravity(Gravity.CENTER);
                customDialog.setClickListener(new DialogFirstSayHi.SayHiSelectListener() {
                    @Override
                    public void onConfirm(ArrayList<FirstSayHiBean> selectDatas) {
                        // Fast repeated taps are ignored. Selected uids are joined with commas and
                        // the last comma is removed, so uids 11 and 12 send "11,12"; texts keep
                        // the same order.
                        if (!getActivity().isFastDoubleClick()) {
                            ArrayList<String> texts = new ArrayList<>();
                            StringBuffer selectIds = new StringBuffer();
                            for (FirstSayHiBean data : selectDatas) {
                                selectIds.append(data.getUid() + ",");
                                texts.add(data.getText());
                            }
                            selectIds.delete(selectIds.length() - 1, selectIds.length());

                            sendFirstSayHi(selectIds.toString(), texts);
                        }
                    }
                });
                if (getActivity().isResumable()) {
                    customDialog.show(getActivity().getSupportFragmentManager());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the greeting request behind a loading dialog. The response lists chat usernames, and
     * message i goes to username i with text i. The response is therefore expected in selection
     * order and no longer than texts. Afterwards SAY_HI_SENT_CODE receives 5 and SAY_HI_SENT
     * receives true.
     */
    public void sendFirstSayHi(String selectIds, ArrayList<String> texts) {
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance().create(ApiService.class)
                    .sayHi(selectIds)
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<ArrayList<String>>() {


                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);

                                   }

                                   @Override
                                   public void onSuccess(ArrayList<String> usernames) {
                                       for (int i2 = 0; i2 < usernames.size(); i2++) {
                                           EMMessage message = EaseCommonUtils.createTextMessage(usernames.get(i2), texts.get(i2), EMMessage.ChatType.Chat);
                                           EMClient.getInstance().chatManager().sendMessage(message);
                                       }
                                       LiveDataBus.get().with(AppConstants.SAY_HI_SENT_CODE).postValue(5);
                                       LiveDataBus.get().with(AppConstants.SAY_HI_SENT).postValue(true);
                                   }
                               }

                    );
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.please_login));
        }
    }
}
