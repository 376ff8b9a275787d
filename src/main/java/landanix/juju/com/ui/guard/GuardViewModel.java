/*
 * Backs the guard screens. It fetches people lists, guard details and nearby users from the API,
 * publishes them through the LiveData fields the activity observes, and runs the guard actions:
 * unlocking, editing locations and removing. Those actions end by posting an event, sending a chat
 * message or closing screens. Each network call builds an ApiService proxy, binds to the host
 * activity's lifecycle, passes through the RxSchedulers transformers and reports to a
 * ResponseObserver. It also builds recent contacts from local chat conversations, renders map
 * marker views from avatar bitmaps, and chains popups: showWhiteTip leads to showQuickPopup, and
 * showGuardPopup feeds requestGuardUnlock.
 */
package landanix.juju.com.ui.guard;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.GuardBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.interfaces.PermissionResult;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.AppManager;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.PageLauncher;
import com.brivolix.baselibary.utils.UnitFormatter;
import com.brivolix.baselibary.widget.dialog.PopupwGuard;

import app.api.ApiService;
import app.constants.AppConstants;
import app.dialog.ConfirmDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import storage.UserStorage;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import io.reactivex.rxjava3.functions.Consumer;

import com.bumptech.glide.request.RequestOptions;

import com.hyphenate.easeim.R;
import landanix.juju.com.bean.GuardDetailBean;
import landanix.juju.com.popup.DialogWhiteTip;

import com.bumptech.glide.request.target.CustomTarget;

public class GuardViewModel extends BaseViewModel {


    /**
     * Created lazily by showWhiteTip and then reused, so its button listener is attached only
     * once.
     */
    public DialogWhiteTip whiteTipDialog;
    public UserStorage userStorage;
    /**
     * Created lazily by showGuardPopup; onDemandSelected and the unlock success handler
     * dereference it, so showGuardPopup must have run first.
     */
    public PopupwGuard guardPopup;


    /**
     * loadMarkerView calls this on the main thread with the inflated marker view; it passes null
     * for the bitmap because the image is already placed inside the view.
     */
    public interface MarkerLoadCallback {
        void onLoaded(Bitmap bitmap, View markerView, PeopleBean people);
    }

    /**
     * Filled with setValue, so observers receive it synchronously on the main thread; an error
     * publishes an empty list instead of leaving it untouched.
     */
    public MutableLiveData<ArrayList<PeopleBean>> peopleListLiveData = new MutableLiveData<>();
    /**
     * Unchanged on error, so observers keep whatever list they last received.
     */
    public MutableLiveData<ArrayList<PeopleBean>> nearbyPeopleLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<PeopleBean>> recentPeopleLiveData = new MutableLiveData<>();
    /**
     * Also the base object that updateGuardLocation patches and republishes after a successful
     * edit.
     */
    public MutableLiveData<GuardDetailBean> guardDetailLiveData = new MutableLiveData<>();


    /**
     * Click handler for the quick popup's add button: it launches the PageLauncher page, then
     * reopens the white tip in state 1.
     */
    private void onTipClick(View v) {
        PageLauncher tipManager = new PageLauncher(getActivity());
        tipManager.launch();
        showWhiteTip(1);
    }

    /**
     * Closes the guard popup and unlocks with the chosen demand turned into a string, e.g. demand
     * 50 becomes "50".
     */
    private void onDemandSelected(String userId, GuardBean bean) {
        guardPopup.dismiss();
        requestGuardUnlock(userId, "" + bean.getDemand());
    }


    /**
     * Built once by showQuickPopup and reused on later calls.
     */
    public QuickPopup popup;
    /**
     * Only when logged in, deletes the guarded user by phone, with no loading dialog because
     * ioObserver gets null. Otherwise it shows the please-login toast.
     */
    public void removeGuard(String phone) {
        UserStorage storage = BaseApplication.getApplication().getUserStorage();
        if (storage.isLoggedIn()) {
            ApiClient.getInstance().create(ApiService.class)
                    .deleteDefendUser(phone)
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // Posting on the GUARD_CHANGED bus lets other screens that observe it
                            // refresh; afterwards both AddGuardActivity and the current activity
                            // are closed.
                            LiveDataBus.get().with(AppConstants.GUARD_CHANGED).postValue(0x01);
                            AppManager.getInstance().finishActivity(AddGuardActivity.class);
                            GuardViewModel.this.getActivity().finish();
                        }
                    });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.please_login));
        }

    }

    /**
     * Sends all arguments to the server unchanged. Locally it merges only values that count as
     * supplied: non-null strings, strictly positive coordinates and informOn of zero or more. For
     * example, reachLoc null, reachLat 31.2 and the other numbers -1 update only reachLat.
     */
    public void updateGuardLocation(int uid, String reachLoc, String leaveLoc, double reachLat, double reachLng, double leaveLat, double leaveLng, int informOn) {
        UserStorage storage = BaseApplication.getApplication().getUserStorage();
        if (storage.isLoggedIn()) {
            ApiClient.getInstance().create(ApiService.class)
                    .editDefendInfo(uid, reachLoc, leaveLoc, reachLat, reachLng, leaveLat, leaveLng, informOn)
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            // The cached object is mutated in place and reposted. loadGuardDetail
                            // must therefore have delivered a value first.
                            GuardDetailBean tempData = guardDetailLiveData.getValue();
                            if (reachLoc != null) {
                                tempData.setReachLoc(reachLoc);
                            }
                            if (leaveLoc != null) {
                                tempData.setLeaveLoc(leaveLoc);
                            }
                            // A coordinate of zero or less is treated as not supplied and leaves
                            // the cached value as it was.
                            if (reachLat > 0) {
                                tempData.setReachLat(reachLat);
                            }
                            if (reachLng > 0) {
                                tempData.setReachLng(reachLng);
                            }
                            if (leaveLat > 0) {
                                tempData.setLeaveLat(leaveLat);
                            }
                            if (leaveLng > 0) {
                                tempData.setLeaveLng(leaveLng);
                            }
                            if (informOn >= 0) {
                                tempData.setInformOn(informOn);
                            }
                            guardDetailLiveData.postValue(tempData);
                        }
                    });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.please_login));
        }
    }

    /**
     * Requests with fixed arguments 2, 0 and 999 plus the current time in seconds.
     */
    public void loadPeopleList() {
        // Milliseconds divided by 1000, made into a string and parsed back, e.g. 1700000000123 ms
        // gives 1700000000.
        int timestamp = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
        ApiClient.getInstance().create(ApiService.class)
                .getInteractivePeople(2, 0, 999, timestamp)
                .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An empty list still reaches observers, so the screen can settle into its
                        // empty state after a failure.
                        peopleListLiveData.setValue(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(ArrayList<PeopleBean> data) {
                        peopleListLiveData.setValue(data);
                    }
                });
    }


    /**
     * Binds with bindToLifecycle rather than to DESTROY, and publishes with postValue, so delivery
     * to observers happens later on the main thread.
     */
    public void loadRecentPeople() {
        int timestamp = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
        ApiClient.getInstance().create(ApiService.class)
                .getDefendUsers(1, 200, timestamp)
                .compose(getActivity().bindToLifecycle())
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recentPeopleLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(ArrayList<PeopleBean> data) {
                        recentPeopleLiveData.postValue(data);
                    }
                });
    }

    /**
     * Only when logged in, fetches the guarded user's location detail for queryDate; the result
     * becomes the base that updateGuardLocation patches.
     */
    public void loadGuardDetail(int uid, int queryDate) {
        UserStorage storage = BaseApplication.getApplication().getUserStorage();
        if (storage.isLoggedIn()) {
            ApiClient.getInstance().create(ApiService.class)
                    .getDefendUserLocation(uid, queryDate)
                    .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<GuardDetailBean>() {
                        @Override
                        public void onSuccess(GuardDetailBean data) {
                            guardDetailLiveData.postValue(data);
                        }
                    });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.please_login));
        }
    }
    /**
     * Sends the stored position as "lat,lng", e.g. 31.23 and 121.47 give "31.23,121.47". A
     * latitude of exactly 0, the default when nothing is stored, sends an empty string, and
     * longitude is then not read.
     */
    public void loadNearbyPeople(String sex, int page, int count, int isOnline) {
        double lat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0);
        String latLng = "";
        if (lat != 0) {
            double lng = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0);
            latLng = lat + "," + lng;
        }
        ApiClient.getInstance().create(ApiService.class)
                .getNearbyPeople(sex, latLng, page, count, isOnline)
                .compose(getActivity().bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<PeopleBean> data) {
                        nearbyPeopleLiveData.postValue(data);
                    }
                });
    }

    // 加载最近联系人
    public List<PeopleBean> getRecentContacts(int count) {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, Object>> sortList = new ArrayList<>();
        // Iterates while holding the map's lock, so code that synchronizes on the same map cannot
        // change it mid-loop.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                conversation.getExtField();
                if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                    // Only conversations with messages are kept, because the sort key comes from
                    // getLastMessage().
                    if (conversation.getAllMsgCount() != 0) {
                        sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                    }
                }
            }
        }
        try {
            // If sorting throws, the exception is printed and the unsorted order is used.
            sortByMsgTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<PeopleBean> beans = new ArrayList<>();
        // Keeps the newest count entries, e.g. count 5 with 8 conversations keeps the first 5
        // after sorting.
        if (sortList.size() > count) {
            sortList = sortList.subList(0, count);
        }
        for (Pair<Long, Object> sortItem : sortList) {
            EMConversation conversation = (EMConversation) sortItem.second;
            PeopleBean bean = new PeopleBean();
            EaseUser user = MyUserProvider.getInstance().getUser(conversation.conversationId());
            // On a cache miss the user is loaded from the database and the first row is stored in
            // the provider, so the next call finds it in the cache. With no DAO or no row the
            // conversation is skipped, so the result can be shorter than count.
            if (user == null) {
                if (DemoDbHelper.getInstance(BaseApplication.getContext()).getUserDao() != null) {
                    List<EaseUser> data = DemoDbHelper.getInstance(BaseApplication.getContext()).getUserDao().loadUserByUserId(conversation.conversationId());
                    if (!CommonUtils.isListEmpty(data)) {
                        MyUserProvider.getInstance().setUser(data.get(0));
                        EaseUser data1 = data.get(0);
                        bean.setNickname(data1.getNickname());
                        bean.setAlias(data1.getAlias());
                        bean.setAvatar(data1.getAvatar());
                        bean.setPhone(data1.getUsername());
                        beans.add(bean);
                    }
                }

                continue;
            }
            bean.setNickname(user.getNickname());
            bean.setAlias(user.getAlias());
            bean.setAvatar(user.getAvatar());
            bean.setPhone(user.getUsername());
            beans.add(bean);
        }
        return beans;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userStorage = BaseApplication.getApplication().getUserStorage();
    }

    /**
     * Builds the bottom popup once with slide-in and slide-out animations. Its add button runs
     * onTipClick, and the true flag dismisses the popup on that click.
     */
    public final void showQuickPopup() {
        if (popup == null) {
            popup = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.popup_guard_tip)
                    .config(new QuickPopupConfig()
                            .backgroundColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.transparent40))
                            .gravity(Gravity.BOTTOM)
                            .withShowAnimation(AnimationUtils.loadAnimation(BaseApplication.getContext(), com.hyphenate.easeui.R.anim.push_bottom_in1))
                            .withDismissAnimation(AnimationUtils.loadAnimation(BaseApplication.getContext(), com.hyphenate.easeui.R.anim.push_bottom_out1))
                            .withClick(R.id.action_guard_add, v -> onTipClick(v), true))
                    .build();
        }
        popup.showPopupWindow();
    }

    /**
     * Copies an asset into the app's files directory, replacing any existing file, and returns its
     * absolute path. An IOException while opening, reading or writing is logged and the path is
     * still returned; null comes back only when closing a stream fails.
     */
    public String copyAssetToFile(String fileName) {
        InputStream is = null;
        FileOutputStream os = null;
        String dirPath = null;
        try {
            is = getActivity().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            dirPath = getActivity().getFilesDir().getAbsolutePath();
            File file = new File(dirPath + "/" + fileName);
            // Removing the old file first means the copy always starts from an empty file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            os = new FileOutputStream(file);
            os.write(buffer);
        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                return null;
            }
        }
        return dirPath + "/" + fileName;
    }

    /**
     * 申请权限
     */
    public void requestPermissions(PermissionCallback callback) {
        // On Android 10 (API 29, Q) and later, the Q-specific location permission set is used.
        String[] perm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                AppConstants.LOCATION_PERMISSIONS_Q : AppConstants.LOCATION_PERMISSIONS;
        // Built but not passed to the request below
        String[] extraPerms = new String[Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 4 : 3];
        extraPerms[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        extraPerms[1] = Manifest.permission.RECORD_AUDIO;
        extraPerms[2] = Manifest.permission.ACCESS_FINE_LOCATION;
        // Only perm is requested. The callback gets true when the permissions are granted; on
        // refusal it gets false and a toast is also shown.
        getActivity().requestPermissionsFrom(null, new PermissionResult() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    callback.onResult(true);
                } else {
                    callback.onResult(false);
                    ToastUtils.showShort("您未开启定位或后台定位权限");
                }
            }
        }, perm);
    }

    public interface PermissionCallback {
        void onResult(boolean isGranted);
    }

    /**
     * The popup is created once, but the click listener is replaced on each call so it captures
     * the current userId.
     */
    public void showGuardPopup(String userId) {
        if (guardPopup == null) {
            guardPopup = new PopupwGuard(getActivity());
        }
        guardPopup.setClickListener(data -> onDemandSelected(userId, data));
        guardPopup.setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    /**
     * Loads an avatar and builds a map marker view. With isMyLocation the logged-in user's avatar
     * is used, or an empty string if there is no user info; otherwise the avatar comes from bean.
     * The marker is then handed to callback.
     */
    public void loadMarkerView(PeopleBean bean, LatLng myPoint, MarkerLoadCallback callback, boolean isMyLocation) {
        String avatar = "";
        if (isMyLocation) {
            if (userStorage.getUserInfo() != null) {
                avatar = userStorage.getUserInfo().getAvatar();
            }
        } else {
            avatar = bean.getAvatar() + "";
        }
        String finalAvatar = avatar;
        // Glide loads into a CustomTarget inside the emitter on the IO scheduler; each ready
        // bitmap is emitted, and the inflation below runs on the main thread.
        io.reactivex.rxjava3.core.Observable.create(new io.reactivex.rxjava3.core.ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) throws Throwable {
                // Circle-cropped and falling back to the default avatar, so the marker icon stays
                // round whether or not the image loads.
                RequestOptions options = RequestOptions.circleCropTransform()
                        .error(com.hyphenate.easeim.R.mipmap.default_avatar)
                        .placeholder(com.hyphenate.easeim.R.mipmap.default_avatar)
                        .priority(com.bumptech.glide.Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                // A 23 dp square override keeps every marker avatar the same size.
                int px = CommonUtils.dpToPx(23.0F);
                options.override(px, px);
                Glide.with(BaseApplication.getContext()).asBitmap().load(finalAvatar)
                        .error(com.hyphenate.easeim.R.drawable.default_avatar)
                        .apply(options)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Throwable {
                        View markerView;
                        markerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_toast_people, null);
                        CircleImageView circleImageView = markerView.findViewById(R.id.iv_icon);
                        TextView textView = markerView.findViewById(com.hyphenate.easeui.R.id.tv_title);
                        circleImageView.setImageBitmap(bitmap);
                        // The user's own marker gets the "me" background, a red border and the
                        // label "我". Other markers show the bean's location text and, on a second
                        // line, the formatted distance from myPoint to the bean's coordinates.
                        if (isMyLocation) {
                            textView.setBackgroundResource(R.mipmap.locator_marker_bg_me);
                            circleImageView.setBorderColor(Color.parseColor("#FD3637"));
                            textView.setText("我");
                        } else {
                            textView.setBackgroundResource(R.mipmap.locator_marker_bg);
                            LatLng location = new LatLng(bean.getUser_lat().doubleValue(), bean.getUser_lng().doubleValue());
                            double distance = DistanceUtil.getDistance(myPoint, location);
                            circleImageView.setBorderColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
                            textView.setText(bean.getUser_loc() + ">\n" + UnitFormatter.formatDistance(distance));
                        }

                        // The bitmap argument is null because the image has already been set on
                        // circleImageView.
                        callback.onLoaded(null, markerView, bean);
                    }
                });

    }

    /**
     * Unlocks a guard for receiveId. On success it records an event and sends receiveId a custom
     * chat message whose ext holds the amount, expire time and receive id, with guard_type 1 and
     * is_guard true. It then shows a confirm dialog and refreshes the popup's balance.
     */
    public void requestGuardUnlock(String receiveId, String demand) {
        ApiClient.getInstance().create(ApiService.class)
                .unlockGuard(receiveId)
                .compose(getActivity().bindToLifecycle())
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<GuardBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(GuardBean data) {
                        CommonUtils.trackEvent("123", "$deduck_bean_unlock_success", 1);
                        Map<String, String> ext = new HashMap<>();
                        ext.put("amount", "" + demand);
                        ext.put("expire_time", "" + data.getExpireTime());
                        ext.put("defend_receive_id", "" + data.getDefendReceiveId());
                        EMMessage message = EaseCommonUtils.createCusMessage(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.custommsg_guard), ext, receiveId, EMMessage.ChatType.Chat);
                        message.setAttribute("guard_type", 1);
                        message.setAttribute("is_guard", true);
                        EMClient.getInstance().chatManager().sendMessage(message);
                        // Confirming opens the chat with receiveId; the cancel button is
                        // relabelled below and rewired to closeGuardPage.
                        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "邀请已发送，等待对方接受…\n如对方未接受，距豆将全额退还", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChatActivity.actionStart(getActivity(), receiveId, 1);
                            }
                        });
                        confirmDialog.show();
                        confirmDialog.getCancelView().setText("返回");
                        confirmDialog.getCancelView().setOnClickListener(view -> closeGuardPage(view));
                        confirmDialog.getConfirmView().setText("去看看");
                        // Needs guardPopup to exist, which holds when the unlock started from
                        // onDemandSelected.
                        guardPopup.updateCurBean(data.getCurBean());
                    }
                });
    }

    /**
     * Closes both AddGuardActivity and the current activity, as removeGuard does after a
     * successful delete.
     */
    private void closeGuardPage(View view) {
        AppManager.getInstance().finishActivity(AddGuardActivity.class);
        getActivity().finish();
    }

    /**
     * The dialog is shown only when it is not already added, visible or being removed, since
     * adding the same fragment twice to a FragmentManager throws. setState(type) runs on every
     * call, so an open dialog switches state in place. Its primary button sets state 0; the
     * secondary one dismisses it and opens the quick popup.
     */
    public void showWhiteTip(int type) {
        if (whiteTipDialog == null) {
            whiteTipDialog = new DialogWhiteTip(getActivity());
            whiteTipDialog.setMargin(30)
                    .setDimAmount(0.5f)
                    .setOutCancel(true)
                    .setGravity(Gravity.CENTER);
            whiteTipDialog.setOnChildClickListener(new DialogWhiteTip.TipActionListener() {
                @Override
                public void onPrimary(View view) {
                    whiteTipDialog.setState(0);
                }

                @Override
                public void onSecondary(View view) {
                    whiteTipDialog.dismiss();
                    showQuickPopup();
                }
            });
        }
        if (!whiteTipDialog.isAdded() && !whiteTipDialog.isVisible()
                && !whiteTipDialog.isRemoving()) {
            whiteTipDialog.show(getActivity().getSupportFragmentManager());
        }

        whiteTipDialog.setState(type);
    }

    /**
     * Sorts newest first by the time in first, e.g. 100, 300, 200 becomes 300, 200, 100. Equal
     * times compare as 0, and because Collections.sort is stable they keep their order.
     */
    public final void sortByMsgTime(List<Pair<Long, Object>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, Object>>() {
            @Override
            public int compare(final Pair<Long, Object> con1, final Pair<Long, Object> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }
}
