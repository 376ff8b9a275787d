/*
 * Runs one conversation screen, either one-to-one (chatType 1) or group (chatType 2), by embedding
 * a ChatRoomFragment and adding a title bar, a peer profile header, a product strip, a group
 * announcement and pinned-message bar, and paid-unlock popups around it. initIntent must fill
 * toChatUsername and chatType before initView, because initView builds per-pair KvStore keys and
 * fragment arguments from them; onNewIntent reruns initIntent, initView, initListener and initData
 * in that order. getChatData puts the peer's server data into userInfo, whose observer drives the
 * follow button and the one-time tip message. The fragment calls the public methods, and the
 * paid-chat flow parks a pending message or callback in fields until showLockPop runs from the
 * canGoCall observer.
 */
package com.hyphenate.easeim.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.chat.fragment.ChatRoomFragment;
import com.hyphenate.easeim.section.chat.viewmodel.ChatViewModel;
import com.hyphenate.easeim.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.PopupwInitGiftGroup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.umeng.analytics.MobclickAgent;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.CallBean;
import com.brivolix.baselibary.bean.ChangeSizeBean;
import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.GiftReceiverBean;
import com.brivolix.baselibary.bean.GroupMsgTopBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.VipReceiverBean;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.UnitFormatter;
import com.brivolix.baselibary.utils.WhiteListHelper;
import com.brivolix.baselibary.widget.dialog.PopupwRecharge;
import com.brivolix.baselibary.widget.dialog.PopupwUnlock;
import com.brivolix.baselibary.widget.dialog.PopupwWelTip;

import de.hdodenhof.circleimageview.CircleImageView;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import storage.UserStorage;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 聊天页面
 * 环信
 */
@Route(path = "/chat/ChatActivity")
public class ChatActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener,
        EaseTitleBar.OnRightClickListener {


    private EaseTitleBar titleBarMessage;
    private ChatRoomFragment fragment;
    private EmUserEntity emUserEntity;
    /**
     * Chat target id: the peer's id for one-to-one or the group id for group chat. It is compared
     * with phone numbers in actionStart, initView and onUserAvatarClick, and it is part of every
     * per-pair KvStore key.
     */
    private String toChatUsername;
    private LinearLayout llContentBottomHistory;
    private RelativeLayout flTop;
    private TextView tvAddress;
    private TextView tvAddresssize;
    private QMUIRoundButton qmuiGohome;
    private RelativeLayout RlFenxiao;
    private RecyclerView recyclerallFenxiao;
    private ImageView imgTop;
    private TextView tvAllproduct;
    private QMUIRoundLinearLayout llGroupAnnouncement;
    private TextView tvGroupAnnouncement;
    private String forwardMsgId;
    private String historyMsgId;
    private ViewStub viewStub;//群礼物引导
    private ConstraintLayout constraintLayout;//群礼物引导
    /**
     * Built once on the first getInteractive call and reused afterwards, so the layout manager,
     * divider and spacer header are added only once.
     */
    private ZBaseAdapter<DynamicBean.ProductListDTO> relAdapter;
    /**
     * 1 selects the one-to-one branches and 2 the group branches throughout; initIntent defaults
     * it to 1 when the extra is absent.
     */
    private int chatType;
    /**
     * Parsed in initView from the cached firstConfig JSON, only for one-to-one chats, to tell
     * official and operator accounts apart from ordinary peers.
     */
    protected FirstBean firconfig;
    /**
     * Whitelist guide popup, built lazily on the first tap of tvAddwhite and reused for later
     * taps.
     */
    private QuickPopup menuPop;
    /**
     * Real-name prompt, created on the first showIdstaus call and reused afterwards.
     */
    private ConfirmDialog idstausDialog;
    private ConfirmDialog dialogPayType;
    private TextView tvAddwhite;
    private ImageView ivClonse;
    private LinearLayout llBai;
    private RelativeLayout rlMsgTop;
    private CircleImageView imgMsgtopavatar;
    private TextView tvMsgtopTime;
    private TextView tvMsgtopName;
    private TextView tvMsgtopontent;

    /**
     * Read from the intent extras in initIntent, with an empty default.
     */
    public String chat_text = "";
    /**
     * Set true only when getChatData sees focus_status 3; showIdstaus then skips the real-name
     * prompt.
     */
    public boolean isFriend = false;
    protected String titleName = "";
    /**
     * Peer's numeric user id: -1 until the intent or a successful getChatData sets it. It is used
     * for follow requests, product links and matching UID_CHANGED events.
     */
    protected int uid = -1;
    public boolean isOfficial = false; //是否是官方小助手
    public boolean isOperator = false; //是否是运营小助手
    public String officialPhone = "";
    /**
     * showLockPop branches on this value; startVoiceCall(String) sets it to 1 and initPaidChat
     * sets it to 2 before asking the view model for the balance.
     */
    private int lockType = 2;//默认付费解锁 1:语音解锁 2：私聊解锁
    /**
     * Latest peer data from getChatData (type 0). The follow button, popupwGuard and the
     * voice-unlock confirm button read its value without a null check, so they expect a first
     * successful load.
     */
    public MutableLiveData<ChatSetDataBean> userInfo = new MutableLiveData<>();
    public ChatViewModel viewModel;
    /**
     * Room LiveData for the group row, assigned only for group chats, which is why every reader
     * checks it for null first.
     */
    public LiveData<ChatGroupDataBean> groupDataBean;
    /**
     * Refuses to open a chat with the logged-in user's own phone and shows a toast instead.
     * Without the uid and titleName extras, initIntent leaves uid at -1.
     */
    public static void actionStart(Context context, String username, int chatType) {
        if (BaseApplication.getApplication().getUserStorage().getUser() != null && username.equals(BaseApplication.getApplication().getUserStorage().getUser().getPhone())) {
            ToastUtils.showShort("不能跟自己发消息哦！");
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", username);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }
    /**
     * Same self-chat guard; also passes titleName so a title shows before the server data arrives,
     * and the peer uid.
     */
    public static void actionStart(Context context, String username, int chatType,int uid,String titleName) {
        if (BaseApplication.getApplication().getUserStorage().getUser() != null && username.equals(BaseApplication.getApplication().getUserStorage().getUser().getPhone())) {
            ToastUtils.showShort("不能跟自己发消息哦！");
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", username);
        intent.putExtra("chatType", chatType);
        intent.putExtra("titleName", titleName);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }
    /**
     * Fills the profile header from server data. The shop label replaces the button's default text
     * only for merchants (mer_id > 0). The location row hides when the location string is empty or
     * blank, or when map_is_hide is 1. The distance needs both the peer's coordinates and a stored
     * own position.
     */
    private void sethead(ChatSetDataBean bean) {
        if (bean.getMer_id() > 0) {
            qmuiGohome.setText("进入店铺");
        }
        // The trim check also hides locations that contain only whitespace.
        if (CommonUtils.isEmptyOrNull(bean.getUser_loc(  )) || CommonUtils.isEmptyOrNull(bean.getUser_loc(  ).trim())) {
            tvAddress.setVisibility(View.GONE);
            tvAddresssize.setVisibility(View.GONE);
        } else {
            // Only a positive stored latitude counts as a known own position; the 0.0 default
            // means none is stored, and the distance label is then hidden.
            double myLocationlat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0);
            tvAddress.setVisibility(bean.getMap_is_hide() == 1 ? View.GONE : View.VISIBLE);
            tvAddresssize.setVisibility(bean.getMap_is_hide() == 1 ? View.GONE : View.VISIBLE);
            tvAddress.setText(bean.getUser_loc(  ));
            // Calls toString on user_lat, so the bean must carry a latitude object whenever
            // user_loc is non-blank.
            if (!CommonUtils.isEmptyOrNull(bean.getUser_lat().toString()) && myLocationlat > 0) {
                double myLocationlng  = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0);
                // DistanceUtil returns meters between the two points; UnitFormatter turns that
                // into display text, which is kept in the distance field.
                double distanceMeters = (DistanceUtil.getDistance(new LatLng(bean.getUser_lat().doubleValue(), bean.getUser_lng().doubleValue()), new LatLng(myLocationlat, myLocationlng)));
                distance = UnitFormatter.formatDistance(distanceMeters);
                tvAddresssize.setText(distance);
            } else {
                tvAddresssize.setVisibility(View.GONE);
            }
        }
        // Attached even when the address row is hidden. It opens the map page at the peer's
        // coordinates, with fromType 1 and the peer uid.
        tvAddress.setOnClickListener(v -> {
            CommonUtils.trackEvent("103", "$one_on_one_location", 1);
            Bundle bundle = new Bundle();
            // The coordinates are converted through their string form into the doubles the Bundle
            // needs.
            bundle.putDouble("lat", Double.valueOf(bean.getUser_lat().toString()));
            bundle.putDouble("lng", Double.valueOf(bean.getUser_lng().toString()));
            bundle.putInt("userId", bean.getUid());
            bundle.putString("address", bean.getUser_loc(  ));
            bundle.putInt("fromType", 1);
            ARouter.getInstance().build("/app/PeopleMapActivity").with(bundle).navigation();
        });
        // Merchants lead to their shop web page, built from mer_id; other peers lead to their user
        // home page.
        qmuiGohome.setOnClickListener(v -> {
            CommonUtils.trackEvent("80", "$see_page", 1);
                    if (bean.getMer_id() > 0) {
                        String shopUrl = AppConstants.buildShopUrl(bean.getMer_id());
                        ARouter.getInstance()
                                .build("/app/ShopWebViewActivity")
                                .withString("url", shopUrl)
                                .navigation();
                    } else {
                        // The alias is shown when it is non-empty; otherwise the nickname is used,
                        // the same rule getChatData uses for the title.
                        viewModel.goUserHome(CommonUtils.isEmptyOrNull(bean.getTo_alias()) ? bean.getNickname() : bean.getTo_alias(), bean.getUid());
                    }
                }

        );
    }

    /**
     * Captured when the activity is constructed and swapped for the current instance on
     * USER_STORAGE_CHANGED, so per-user KvStore keys follow the logged-in account.
     */
    UserStorage userStorage = BaseApplication.getApplication().getUserStorage();
    /**
     * Loaded in initView from KvStore under the own-uid plus peer key, so the gift guide shows at
     * most once per pair.
     */
    private boolean tipgift;
    /**
     * Whether the real-name step has already been offered for this pair; initPaidChat sets it and
     * persists it the first time.
     */
    private boolean tipRealname;
    /**
     * Whether the user accepted paying per message. showLockPop sets it, noDouDou and a null
     * balance clear it, and the fragment reads it through isAgreePaidChat().
     */
    public boolean isAgreePaidChat = false;
    /**
     * Per-message price copied from canGoCall's demand when a message unlock (lockType 2) is
     * evaluated.
     */
    public int chatPaidNum = 0;
    /**
     * Message held by initPaidChat until showLockPop confirms the unlock and hands it to
     * fragment.sendMessage.
     */
    private EMMessage newMessage;
    /**
     * Alternative continuation used when no message is pending; showLockPop calls it only while
     * checkAgreeLockType is 1 and then resets the type to 0, so it fires once.
     */
    private CheckAgreeLock checkAgreeLock;
    private int checkAgreeLockType;

    /**
     * Whether the first-chat tip message has already been saved for this pair; loaded in initView
     * and set after createNotifiMessage runs.
     */
    private boolean isChatalready = false;
    /**
     * initData can run again through onNewIntent; this flag keeps the observers below from being
     * registered a second time and firing twice per event.
     */
    private boolean observersAdded = false;

    /**
     * Shows a horizontal strip of the peer's promoted products, hidden when the list is null or
     * empty. Each call rebinds the converter and replaces the data with setNewInstance.
     */
    private void getInteractive(ArrayList<DynamicBean.ProductListDTO> list) {
        RlFenxiao.setVisibility(CommonUtils.isListEmpty(list) ? View.GONE : View.VISIBLE);
        if (relAdapter == null) {
            // Done only when the adapter is first created, so a later call does not add another
            // decoration or leading spacer.
            recyclerallFenxiao.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerallFenxiao.addItemDecoration(Divider.builder().width(CommonUtils.dpToPx(5)).color(Color.TRANSPARENT).build());
            relAdapter = new ZBaseAdapter<>(R.layout.item_dynacommodity2);

            // A transparent 15dp header view gives the first product card a left inset inside the
            // horizontal list.
            View spacer = new View(mContext);
            spacer.setLayoutParams(new ViewGroup.LayoutParams(CommonUtils.dpToPx(15), CommonUtils.dpToPx(15)));
            spacer.setBackgroundColor(Color.TRANSPARENT);
            relAdapter.addHeaderView(spacer, 0, LinearLayout.HORIZONTAL);
        }
        relAdapter.setConverter(new ZBaseAdapter.ItemConverter<DynamicBean.ProductListDTO>() {
            @Override
            public void conver(BaseViewHolder holder, DynamicBean.ProductListDTO item) {
                holder.setText(R.id.tv_shops, item.getProduct_name());
                // The price string is parsed and shown with two decimals after a yuan sign, for
                // example "12.5" becomes "¥12.50".
                holder.setText(R.id.tv_price, "¥" + DecimalUtils.formatTwoDecimals(Double.valueOf(item.getPrice())));
                ImageLoader.loadImageOrDefault(item.getImage(), holder.getView(R.id.img_rank));
                holder.getView(R.id.rl_back).setOnClickListener(v -> {
                    // The product page URL carries the peer uid twice in its path suffix after
                    // "0/".
                    String url = AppConstants.buildProductUrl(item.getProduct_id(), "0/" + uid + "/" + uid);
                    ARouter.getInstance()
                            .build("/app/ShopWebViewActivity")
                            .withString("url", url)
                            .withString("fromType", "1")
                            .navigation();
                });
            }
        });
        recyclerallFenxiao.setAdapter(relAdapter);
        relAdapter.setNewInstance(list);
        // With the strip expanded, the label opens the peer's full product list; with it
        // collapsed, the label triggers imgTop's toggle, which expands it.
        tvAllproduct.setOnClickListener(v -> {
            if (recyclerallFenxiao.getVisibility() == View.VISIBLE) {
                ARouter.getInstance().build("/app/MyDaiHuoActivity").withInt("userId", uid).navigation();
            } else {
                imgTop.performClick();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_chat;
    }

    /**
     * Reads groupDataBean's current value, which is the row the observer just delivered. A pending
     * new announcement (isNewNoti 1) shows its banner and hides the pinned message; otherwise the
     * banner hides and the pinned message from the view model is tried.
     */
    private void initGroupSet(ChatGroupDataBean groupData) {
        if (groupDataBean != null && groupDataBean.getValue() != null) {
            if (groupDataBean.getValue().getIsNewNoti() == 1) {
                rlMsgTop.setVisibility(View.GONE);
                llGroupAnnouncement.setVisibility(View.VISIBLE);
                tvGroupAnnouncement.setText(groupDataBean.getValue().getNotice());
            } else {
                llGroupAnnouncement.setVisibility(View.GONE);
                initGroupTop(viewModel.groupMsgTopBean);
            }
            // The title combines the group name and member count, for example "Hikers（12）".
            titleBarMessage.setTitle(groupDataBean.getValue().getName() + "（" + groupDataBean.getValue().getMember_num() + "）");
        }
    }


    /**
     * The pinned-message bar shows only when the group row is loaded, no new announcement is
     * pending, info is non-null and its content is non-empty. A pending announcement always takes
     * precedence. It is reached only from group paths, where groupDataBean is set.
     */
    private void initGroupTop(GroupMsgTopBean info) {
        if (groupDataBean.getValue() == null || groupDataBean.getValue().getIsNewNoti() == 1 || info == null) {
            rlMsgTop.setVisibility(View.GONE);
        } else {
            if (CommonUtils.isEmptyOrNull(info.getContent())) {
                rlMsgTop.setVisibility(View.GONE);
            } else {
                rlMsgTop.setVisibility(View.VISIBLE);
                ImageLoader.loadImageOrDefault(info.getAvatar(), imgMsgtopavatar);
                // add_time is passed as a string and formatted as hour and minute.
                tvMsgtopTime.setText(DateUtils2.formatHourMinute(String.valueOf(info.getAdd_time())));
                tvMsgtopName.setText(info.getNickname());
                tvMsgtopontent.setText(info.getContent());
                // The avatar and the name both open the poster's home page.
                imgMsgtopavatar.setOnClickListener(v -> {
                    viewModel.goUserHome(info.getNickname(), info.getUid());
                });
                tvMsgtopName.setOnClickListener(v -> {
                    viewModel.goUserHome(info.getNickname(), info.getUid());
                });
            }
        }
    }

    public UserStorage getUserStorage() {
        return userStorage;
    }

    /**
     * Both view models come from ViewModelProvider(this), so a rerun through onNewIntent gets the
     * same instances. The chat-type branch runs on every call; the observers below are added only
     * on the first call.
     */
    @Override
    public void initData() {
        super.initData();
        MessageViewModel model = new ViewModelProvider(this).get(MessageViewModel.class);
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        if (chatType == 1) {
            // Official and operator assistants get no settings button, and only the operator
            // account gets the one-time welcome text.
            if (isOfficial || isOperator) {
                titleBarMessage.getRightLayout().setVisibility(View.GONE);
                if (isOperator) {
                    initOperatorText(getString(R.string.chat_firstOperator));
                }

            }

            // Type 0 is the load for this conversation's own peer; its failure closes the screen.
            getChatData(toChatUsername, 0);

        } else if (chatType == 2) {
            // Asks the server for the group data and observes the local Room row; the observer
            // re-renders the announcement, the pinned bar and the title each time the row changes.
            viewModel.getGroupData(this, toChatUsername);
            try {
                groupDataBean = DemoDbHelper.getInstance(mContext).getAppGroupDao().loadUserByCgid(toChatUsername);
                groupDataBean.observe(this, chatGroupDataBean -> initGroupSet(chatGroupDataBean));
            } catch (Exception e) {
                // If the DAO lookup throws, groupDataBean keeps its previous value (null on a
                // first open), and the null checks elsewhere skip the group UI.
                e.printStackTrace();
            }

        }
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        // Runs on each new peer value, except for assistant chats. focus_status 0 shows "+关注", 1
        // "邀关注", 2 "回粉", and any other value, such as 3, shows "好友".
        userInfo.observe(this, chatSetDataBean -> {
            if (!isOfficial && !isOperator) {
                titleBarMessage.getTvBackFans().setVisibility(View.VISIBLE);
                if (chatSetDataBean.getFocus_status() == 0) {
                    titleBarMessage.getTvBackFans().setText("+关注");
                } else if (chatSetDataBean.getFocus_status() == 1) {
                    titleBarMessage.getTvBackFans().setText("邀关注");
                } else if (chatSetDataBean.getFocus_status() == 2) {
                    titleBarMessage.getTvBackFans().setText("回粉");
                } else {
                    titleBarMessage.getTvBackFans().setText("好友");
                }
                // The first-chat tip is saved once per own uid and peer, and the persisted flag
                // stops it on later visits.
                if (!isChatalready) {
                    createNotifiMessage();
                    isChatalready = true;
                    KvStore.getInstance().putBool(KvStore.isChatAlready + userStorage.getUid() + toChatUsername, true);
                }
                fragment.setGroupTop();
            }
        });
        // After a successful delete the screen closes and a conversation_delete event is posted so
        // other observers of message changes can react.
        viewModel.getDeleteObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {

                @Override
                public void onSuccess(Boolean data) {
                    finish();
                    EaseEvent event = EaseEvent.create("conversation_delete", EaseEvent.TYPE.MESSAGE);
                    model.setMessageChange(event);
                }
            });
        });

        // canGoCall is posted after lookMoney; showLockPop reads the same value back to decide
        // what to show.
        viewModel.canGoCall.observe(this, juDouBean -> showLockPop());
        // Opens the group gift popup with the loaded data. A chosen gift is sent; otherwise a
        // chosen VIP item is sent; with neither, nothing happens.
        viewModel.giftInit.observe(this, initGiftBean -> {
            PopupwInitGiftGroup groupPopup = new PopupwInitGiftGroup(mContext, toChatUsername);
            groupPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            groupPopup.setDataBean(initGiftBean);
            groupPopup.setClickListener((userInfo, listDTO, vip) -> {
                if (listDTO != null) {
                    viewModel.sentGift(mContext, userInfo, listDTO, toChatUsername, chatType);
                } else {
                    if (vip != null) {
                        startSendVIP(userInfo, vip);
                    }
                }
            });

        });
        // A sent gift refreshes the list and scrolls to the newest message; a received gift or
        // guard only refreshes it.
        viewModel.giftSendSuccess.observe(this, aBoolean -> {
            fragment.refreshMessages();
            fragment.refreshToLatest();
        });
        viewModel.giftReceiveSuccess.observe(this, aBoolean -> {
            fragment.refreshMessages();
        });
        viewModel.guardReceiveSuccess.observe(this, aBoolean -> {
            fragment.refreshMessages();
        });

        // Leaving this group closes the screen; events for other groups are ignored by the id
        // comparison.
        model.getMessageChange().with("group_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isGroupLeave()) {
                if (TextUtils.equals(toChatUsername, event.message)) {
                    finish();
                }

            }
        });
        model.getMessageChange().with("chat_room_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isChatRoomLeave()) {
                if (TextUtils.equals(toChatUsername, event.message)) {
                    finish();
                }

            }
        });
        // Forward results are reported in a snackbar under the title bar.
        model.getMessageChange().with("message_forward", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                showSnackBar(event.event);
            }
        });


        // Any contact change rechecks whether a local conversation still exists for this target;
        // the false argument stops the SDK from creating one, so a missing conversation closes the
        // screen.
        model.getMessageChange().with("contact_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), false);
            if (conversation == null) {
                finish();
            }
        });

        // Profile and info changes refetch the peer only in one-to-one chats, and only when the
        // changed uid is the loaded peer's uid.
        LiveDataBus.get().with(AppConstants.USER_INFO_CHANGED, ChangeInfoEvent.class).observe(this, chatSetBean -> {
            if (chatType == 1) {
                if (userInfo.getValue() != null) {
                    if (chatSetBean.getUid() == userInfo.getValue().getUid()) {
                        getChatData(toChatUsername, 0);
                    }
                }
            }
        });

        LiveDataBus.get().with(AppConstants.USER_PROFILE_CHANGED, ChangeInfoEvent.class).observe(this, chatSetBean -> {
            if (chatType == 1) {
                if (userInfo.getValue() != null) {
                    if (chatSetBean.getUid() == userInfo.getValue().getUid()) {
                        getChatData(toChatUsername, 0);
                    }
                }
            }
        });
        // A renamed group updates the title to the bare name, without the member count that
        // initGroupSet adds.
        LiveDataBus.get().with(AppConstants.GROUP_DATA_CHANGED, ChatGroupDataBean.class).observe(this, bean -> {
            if (toChatUsername.equals(bean.getCgid_hx())) {
                titleName = bean.getName();

                titleBarMessage.setTitle(titleName);
            }
        });
        // The event value is cast to Integer and compared with the peer uid; a match reloads the
        // peer data.
        LiveDataBus.get().with(AppConstants.UID_CHANGED).observe(this, (uid) -> {
            if (this.uid == (Integer) uid) {
                getChatData(toChatUsername, 0);

            }

        });
        // The payment result from the recharge flow is shown in the shared pay dialog.
        LiveDataBus.get().with("appbyRechange").observe(this, (aBoolean) -> {
            showPaySuccess((Boolean) aBoolean);

        });
        LiveDataBus.get().with(AppConstants.GROUP_CHANGED_KEY).observe(this, key -> {
            if (key.toString().equals(toChatUsername)) {
                if (groupDataBean != null) {
                    ChatGroupDataBean groupDataBeans = groupDataBean.getValue();

                }
            }
        });
        // Refreshes the storage reference so later KvStore keys and checks use the current
        // account.
        LiveDataBus.get().with(AppConstants.USER_STORAGE_CHANGED).observe(this, loginUpdate -> {
            userStorage = BaseApplication.getApplication().getUserStorage();


        });
        // A pinned-message update applies only when its cgid matches this group's cgid and a group
        // row is loaded.
        LiveDataBus.get().with(AppConstants.GROUP_TOP_CHANGED, GroupMsgTopBean.class).observe(this, topInfoBean -> {
            if (groupDataBean != null && groupDataBean.getValue() != null && topInfoBean != null)
            if (groupDataBean.getValue().getCgid() == topInfoBean.getCgid()) {
                initGroupTop(topInfoBean);

            }
        });
    }

    /**
     * Saves the merchant greeting once per own uid and peer as a local incoming message. An empty
     * greeting saves nothing and leaves the flag unset, so a later non-empty greeting can still
     * appear.
     */
    public void initFirstMerText(String text) {
        tipmerTip = KvStore.getInstance().getBoolOrDefault(KvStore.isTipMerTip + userStorage.getUid() + toChatUsername, false);
        if (!tipmerTip && !CommonUtils.isEmptyOrNull(text)) {
            tipmerTip = true;
            KvStore.getInstance().putBool(KvStore.isTipMerTip + userStorage.getUid() + toChatUsername, true);
            // Built as a received text from the peer to the current user with SUCCESS status, so
            // the list renders it like a delivered incoming message; saveMessage stores it locally
            // instead of sending it.
            EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            EMTextMessageBody textMessageBody = new EMTextMessageBody(text);
            message.addBody(textMessageBody);
            message.setFrom(toChatUsername);
            message.setTo(DemoHelper.getInstance().getCurrentUser());
            message.setUnread(true);
            message.setChatType(EMMessage.ChatType.Chat);//设置为单聊消息
            message.setStatus(EMMessage.Status.SUCCESS);
            EMClient.getInstance().chatManager().saveMessage(message);
        }

    }

    /**
     * In-memory copy of the persisted operator-tip flag, refreshed at the start of each
     * initOperatorText call.
     */
    private boolean tipoperatorTip;

    /**
     * Same once-per-pair local message pattern as initFirstMerText, keyed on isOperatorTip;
     * initData passes the operator greeting string resource.
     */
    public void initOperatorText(String text) {
        tipoperatorTip = KvStore.getInstance().getBoolOrDefault(KvStore.isOperatorTip + userStorage.getUid() + toChatUsername, false);
        if (!tipoperatorTip && !CommonUtils.isEmptyOrNull(text)) {
            tipoperatorTip = true;
            KvStore.getInstance().putBool(KvStore.isOperatorTip + userStorage.getUid() + toChatUsername, true);
            EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            EMTextMessageBody textMessageBody = new EMTextMessageBody(text);
            message.addBody(textMessageBody);
            message.setFrom(toChatUsername);
            message.setTo(DemoHelper.getInstance().getCurrentUser());
            message.setUnread(true);
            message.setChatType(EMMessage.ChatType.Chat);//设置为单聊消息
            message.setStatus(EMMessage.Status.SUCCESS);
            EMClient.getInstance().chatManager().saveMessage(message);
        }

    }

    /**
     * In-memory copy of the persisted merchant-greeting flag, refreshed by initFirstMerText.
     */
    private boolean tipmerTip;

    /**
     * Shows the gift guide overlay once per own uid and peer, and persists the flag before showing
     * it.
     */
    public void initFirstGift() {
        if (!tipgift) {
            tipgift = true;
            KvStore.getInstance().putBool(KvStore.isTipGift + userStorage.getUid() + toChatUsername, true);

            // A ViewStub leaves its parent once it has been inflated, so a null parent means the
            // overlay is already in place and must not be inflated again.
            if (viewStub.getParent() != null) {
                viewStub.inflate();
            }
            // con_back exists only after inflation, so it is looked up here rather than in
            // initView.
            constraintLayout = findViewById(R.id.con_back);
            // The gift icon tracks the tap, loads the gift list (answered by the giftInit
            // observer) and dismisses the overlay; tapping the overlay itself only dismisses it.
            findViewById(R.id.img_sendgift).setOnClickListener(v -> {
                CommonUtils.trackEvent("78", "$gift_popup", 1);
                viewModel.initGift(mContext);
                constraintLayout.setVisibility(View.GONE);
            });
            constraintLayout.setOnClickListener(v -> {
                constraintLayout.setVisibility(View.GONE);
            });
            fragment.onViewDragging();
        }

    }

    /**
     * Reads the target either from a deep-link Uri, which carries only userId and chatType, or
     * from the extras. On the Uri path the chatType query parameter must be numeric for parseInt.
     */
    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        Uri uri = intent.getData();
        if (uri == null) {
            toChatUsername = intent.getStringExtra("userId");
            chatType = intent.getIntExtra("chatType", 1);
            forwardMsgId = intent.getStringExtra("forward_msg_id");
            historyMsgId = intent.getStringExtra("history_msg_id");
            titleName = intent.getStringExtra("titleName");
            uid = intent.getIntExtra("uid", -1);
            chat_text = intent.getExtras().getString("chat_text", "");
        } else {
            toChatUsername = uri.getQueryParameter("userId");
            chatType = Integer.parseInt(uri.getQueryParameter("chatType"));
        }

    }

    /**
     * Wires the title bar, the fragment's title provider and the banner, strip, announcement and
     * follow controls; onNewIntent calls it again after initView has replaced the fragment.
     */
    @Override
    public void initListener() {
        super.initListener();
        titleBarMessage.setOnBackPressListener(this);
        titleBarMessage.setOnRightClickListener(this);
        fragment.setIChatTitleProvider(new EaseChatFragment.IChatTitleProvider() {
            @Override
            public void provideTitle(int chatType, String username) {
                // One-to-one titles come from the cached user row, preferring a non-empty alias
                // over the nickname; with no cached row the intent's titleName is used.
                if (chatType == 1) {
                    if (DemoDbHelper.getInstance(ChatActivity.this.mContext).getUserDao() != null) {
                        DemoDbHelper.getInstance(ChatActivity.this.mContext).getUserDao().loadUserById(username).observe(ChatActivity.this.mContext, users -> {
                            if (!CommonUtils.isListEmpty(users)) {
                                emUserEntity = EmUserEntity.parseParent(users.get(0));
                                titleBarMessage.setTitle(CommonUtils.isEmptyOrNull(emUserEntity.getAlias()) ? emUserEntity.getNickname() + "" : emUserEntity.getAlias() + "");
                                if (emUserEntity.isColnseTop()) {
                                    // The row records a collapsed product strip, so the strip
                                    // starts collapsed; any value other than 0 collapses it in
                                    // setTopType.
                                    setTopType(8);
                                }
                            } else {
                                titleBarMessage.setTitle(titleName + "");
                            }
                        });
                    }
                } else {
                    // For groups a non-empty username replaces titleName, so later title updates
                    // reuse it.
                    if (!CommonUtils.isEmptyOrNull(username)) {
                        titleName = username;
                    }
                    titleBarMessage.setTitle(titleName + "");
                }
            }
        });

        // Hides the whitelist banner and, when the app is not yet exempt from battery
        // optimizations, opens the system request for this package.
        ivClonse.setOnClickListener(v -> {
            llBai.setVisibility(View.GONE);
            Intent intent = new Intent(  );
            String packageName = getPackageName(  );
            PowerManager pm = (PowerManager) getSystemService( Context.POWER_SERVICE );
            if (!pm.isIgnoringBatteryOptimizations( getPackageName( )  )) {
                intent.setAction( Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData( Uri.parse( "package:" + packageName   ) );
                startActivity( intent  );
            }else {
                intent.setAction( Settings. ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS  );
            }
        });

        // The popup button opens the whitelist helper and then asks for confirmation; confirming
        // persists firstWhite, which stops initView from showing the banner again, and hides it
        // now.
        tvAddwhite.setOnClickListener(v ->
        {
            if (menuPop == null) {
                menuPop = QuickPopupBuilder.with(mContext)
                        .contentView(R.layout.pop_msg_white)
                        .config(new QuickPopupConfig()
                                .backgroundColor(ColorUtils.getColor(R.color.transparent20))
                                .gravity(Gravity.BOTTOM)
                                .withShowAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in1))
                                .withDismissAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out1))
                                .withClick(R.id.img_gosetwhite, view -> {
                                    WhiteListHelper  whiteListHelper =new WhiteListHelper(mContext);
                                    whiteListHelper.show();
                                    ConfirmDialog dialog = new ConfirmDialog(mContext, "是否已添加白名单?", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KvStore.getInstance().putBool(KvStore.firstWhite,true);
                                            llBai.setVisibility(View.GONE);
                                        }
                                    });
                                    dialog.show();


                                }, true)).build();
            }
            menuPop.showPopupWindow(v);
        });
        // A collapsed strip is expanded (0) and an expanded one collapsed (8). The resulting
        // collapsed state is saved on the cached user row so provideTitle restores it next time.
        imgTop.setOnClickListener(v -> {
            int topType = recyclerallFenxiao.getVisibility() == View.GONE ? 0 : 8;
            setTopType(topType);
            if (emUserEntity != null) {
                emUserEntity.setColnseTop(recyclerallFenxiao.getVisibility() == View.GONE);
                DemoDbHelper.getInstance(mContext).getUserDao().insert(emUserEntity);
            }

        });
        // Writes the current group row back to Room before hiding the banner and opening the
        // announcement page.
        llGroupAnnouncement.setOnClickListener(v -> {
            DemoDbHelper.getInstance(mContext).getAppGroupDao().insert(groupDataBean.getValue());
            llGroupAnnouncement.setVisibility(View.GONE);
            ARouter.getInstance().build("/app/GroupAnnouncementActivity").withString("cgid_hx", toChatUsername).navigation();
        });
        // Status 0 or 2 sends a follow request for the peer uid; status 1 sends an invite, guarded
        // against double taps; any other status does nothing. It needs userInfo loaded.
        titleBarMessage.getTvBackFans().setOnClickListener(v -> {
            CommonUtils.trackEvent("79", "$upper_right_attention", 1);

            if (userInfo.getValue().getFocus_status() == 0) {
                viewModel.oncAbout(this, uid, 1);
            } else if (userInfo.getValue().getFocus_status() == 1) {
                if (!isFastDoubleClick()) {
                    viewModel.tipAbout(toChatUsername, this);
                }

            } else if (userInfo.getValue().getFocus_status() == 2) {
                viewModel.oncAbout(this, uid, 1);
            }
        });

    }
    /**
     * The settings icon differs between one-to-one and group chats.
     */
    private void setTitleBarRight() {
        if (chatType == 1) {
            titleBarMessage.setRightImageResource(R.drawable.chat_user_detail);
        } else {
            titleBarMessage.setRightImageResource(R.drawable.chat_user_info);
        }
    }
    /**
     * 0 expands the strip, turns the arrow 180 degrees and labels the link "view all"; any other
     * value collapses it and resets the arrow.
     */
    private void setTopType(int type) {
        if (type == 0) {

            recyclerallFenxiao.setVisibility(View.VISIBLE);
            tvAllproduct.setText("查看全部带货");
            imgTop.setRotation(180);
        } else {
            recyclerallFenxiao.setVisibility(View.GONE);
            imgTop.setRotation(0);
            tvAllproduct.setText("展开带货商品");
        }
    }

    /**
     * Last formatted distance written by sethead.
     */
    private String distance;

    /**
     * Needs initIntent to have run first, because the flags and fragment arguments use
     * toChatUsername. Each call builds a fresh ChatRoomFragment and replaces the one in
     * fl_fragment, so a rerun through onNewIntent shows the new target.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CommonUtils.trackEvent("71", "$chat_detail_page", 1);
        llContentBottomHistory = findViewById(R.id.inc_top);
        flTop = findViewById(R.id.fl_top);
        tvAddress = findViewById(R.id.tv_address);
        tvAddresssize = findViewById(R.id.tv_addresssize);
        qmuiGohome = findViewById(R.id.qmui_gohome);
        RlFenxiao = findViewById(R.id.RlFenxiao);
        recyclerallFenxiao = findViewById(R.id.recyclerall_fenxiao);
        imgTop = findViewById(R.id.img_top);
        tvAllproduct = findViewById(R.id.tv_allproduct);
        llBai = findViewById(R.id.ll_bai);
        tvAddwhite = findViewById(R.id.tv_addwhite);
        ivClonse = findViewById(R.id.iv_clonse);
        titleBarMessage = findViewById(R.id.title_bar_message);
        titleBarMessage.setBackgroundColor(ColorUtils.getColor(R.color.white));
        llContentBottomHistory.setVisibility(View.GONE);
        llGroupAnnouncement = findViewById(R.id.ll_group_announcement);
        tvGroupAnnouncement = findViewById(R.id.tv_group_announcement);
        viewStub = findViewById(R.id.view_stub);
        rlMsgTop = findViewById(R.id.rl_msgTop);
        imgMsgtopavatar = findViewById(R.id.img_msgtopavatar);
        tvMsgtopTime = findViewById(R.id.tv_msgtopTime);
        tvMsgtopName = findViewById(R.id.tv_msgtopName);
        tvMsgtopontent = findViewById(R.id.tv_msgtopontent);
        // All three flags are keyed by own uid plus peer id, so each pair gets its own one-time
        // prompts.
        isChatalready = KvStore.getInstance().getBoolOrDefault(KvStore.isChatAlready + userStorage.getUid() + toChatUsername, false);
        tipgift = KvStore.getInstance().getBoolOrDefault(KvStore.isTipGift + userStorage.getUid() + toChatUsername, false);
        tipRealname = KvStore.getInstance().getBoolOrDefault(KvStore.isRealname + userStorage.getUid() + toChatUsername, false);


        if (chatType == 1) {
            String firstConfig = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
            if (!CommonUtils.isEmptyOrNull(firstConfig)) {
                firconfig = GsonUtils.fromJson(firstConfig, FirstBean.class);
                if (firconfig != null && firconfig.getOfficial_user_info() != null) {
                    officialPhone = firconfig.getOfficial_user_info().getPhone();
                    // The official account is matched first and the operator only when that fails;
                    // both get the same badge and tracking event. An ordinary peer sees the
                    // welcome popup until isFirstSingleChat is set.
                    if (firconfig.getOfficial_user_info().getPhone().equals(toChatUsername)) {
                        isOfficial = true;
                        CommonUtils.trackEvent("59", "$entertain", 1);
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_official);
                        // setCompoundDrawables uses the drawable's bounds as given, so they are
                        // set to its intrinsic size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        titleBarMessage.getTitle().setCompoundDrawables(null, null, drawable, null);
                    } else {
                        if (firconfig.getOperator_user_info() != null && firconfig.getOperator_user_info().getPhone().equals(toChatUsername)) {
                            isOperator = true;
                            CommonUtils.trackEvent("59", "$entertain", 1);
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_official);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            titleBarMessage.getTitle().setCompoundDrawables(null, null, drawable, null);
                        } else if (!KvStore.getInstance().getBoolOrDefault(KvStore.isFirstSingleChat, false)) {
                            PopupwWelTip welTipPop = new PopupwWelTip(mContext);
                            welTipPop.showPopupWindow();
                            welTipPop.showChatTop();
                        }
                    }
                }
            }
            // The battery-whitelist banner stays visible in one-to-one chats until firstWhite has
            // been saved.
            if (!KvStore.getInstance().getBoolOrDefault(KvStore.firstWhite, false)) {
              llBai.setVisibility(View.VISIBLE);

            }

        }
        // Shows the intent's title until the cache or the server supplies a better one.
        titleBarMessage.setTitle(titleName + "");
        fragment = new ChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", toChatUsername);
        bundle.putInt("chatType", chatType);
        bundle.putString("forward_msg_id", forwardMsgId);
        bundle.putString("history_msg_id", historyMsgId);
        bundle.putBoolean("isRoaming", DemoHelper.getInstance().getModel().isMsgRoaming());
        bundle.putString("titleName", titleName);
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "chat").commitAllowingStateLoss();
        setTitleBarRight();
    }

    /**
     * Fetches a user's chat data with a loading dialog. Type 0 is this conversation's peer: it
     * fills the header, userInfo, emUserEntity and the title, and a failure finishes the activity.
     * Type 1 comes from an avatar tap: it only opens that user's home page, and a failure leaves
     * the screen open. Both types cache the user.
     */
    public void getChatData(String userId, int type) {
        ApiClient.getInstance().create(ApiService.class)
                .getChatSetData(-1, userId)
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())

                .subscribe(new ResponseObserver<ChatSetDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (type == 0) {
                            finish();
                        }

                    }

                    @Override
                    public void onSuccess(ChatSetDataBean data) {
                        // Assistant chats and group chats skip the header, the merchant greeting
                        // and the product strip.
                        if (!isOfficial && !isOperator) {
                            if (chatType == 1) {
                                if (type == 0) {
                                    llContentBottomHistory.setVisibility(View.VISIBLE);
                                    sethead(data);
                                    if (data.getMer_id() > 0) {
                                        qmuiGohome.setVisibility(View.VISIBLE);
                                        initFirstMerText(data.getMer_greeting());
                                    }
                                    // Only distributors who are not merchants get the product
                                    // strip, so a merchant never shows both the shop button and
                                    // the strip.
                                    if (data.getIs_distributor() == 1 && data.getMer_id() == 0) {
                                        getInteractive(data.getShow_product_list());
                                    }
                                }
                            }
                        }
                        if (type == 1) {
                            viewModel.goUserHome(CommonUtils.isEmptyOrNull(data.getTo_alias()) ? data.getNickname() : data.getTo_alias(), data.getUid());
                        } else {
                            // The server uid replaces the intent's uid, so follow calls, product
                            // links and UID_CHANGED matching use the server value.
                            uid = data.getUid();
                            userInfo.setValue(data);
                            if (emUserEntity == null) {
                                emUserEntity = new EmUserEntity(userId);
                            }
                            emUserEntity.setNickname(data.getNickname());
                            emUserEntity.setAlias(data.getTo_alias());
                            if (CommonUtils.isEmptyOrNull(data.getTo_alias())) {
                                titleName = data.getNickname();
                            } else {

                                titleName = data.getTo_alias();
                            }
                            emUserEntity.setAvatar(data.getAvatar());
                            if (chatType == 1) {
                                fragment.refreshMessages();
                                titleBarMessage.setTitle(titleName);
                            }
                            emUserEntity.setIs_vip(data.getIs_vip());
                            emUserEntity.setUid(data.getUid());
                            emUserEntity.setIs_verified(data.getIs_verified());
                            emUserEntity.setIs_real(data.getIs_real());
                            emUserEntity.setMer_id(data.getMer_id());
                            // Only focus_status 3 marks the pair as friends; every other status
                            // clears the flag.
                            if (data.getFocus_status() == 3) {
                                isFriend = true;
                            } else {
                                isFriend = false;
                            }
                        }
                        // A fresh entity for whichever user was fetched is stored in the provider
                        // and in Room. The collapsed-strip flag is copied only when that user is
                        // this conversation's peer, so an avatar tap on someone else does not take
                        // over the peer's setting.
                        EmUserEntity userEntity = new EmUserEntity(userId);
                        userEntity.setAvatar(data.getAvatar());
                        userEntity.setNickname(data.getNickname());
                        userEntity.setAlias(data.getTo_alias());
                        userEntity.setUid(data.getUid());
                        userEntity.setIs_vip(data.getIs_vip());
                        userEntity.setIs_verified(data.getIs_verified());
                        userEntity.setIs_real(data.getIs_real());
                        userEntity.setMer_id(data.getMer_id());
                        if (emUserEntity != null && TextUtils.equals(userId, toChatUsername)) {
                            userEntity.setColnseTop(emUserEntity.isColnseTop());
                        }
                        MyUserProvider.getInstance().setUser(userEntity);
                        try {
                            DemoDbHelper.getInstance(mContext).getUserDao().insert(userEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * The title bar's back button goes through the normal back handling.
     */
    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    /**
     * Ends the page timing started in onResume. When the stored user has status 0, which onResume
     * treats as a ban, it also logs out of the IM SDK and clears local storage as the screen
     * closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPageEnd("消息详情页停留时长");
        if (BaseApplication.getApplication().getUserStorage().getUser() != null && BaseApplication.getApplication().getUserStorage().getUser().getStatus() == 0) {
            DemoHelper.getInstance().logout(true, null);
            BaseApplication.getApplication().getUserStorage().clear();
        }
    }

    /**
     * Reruns the full setup for the new target; the observersAdded guard keeps initData from
     * adding duplicate observers.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            initIntent(intent);
            initView(null);
            initListener();
            initData();
        }

    }

    /**
     * Leaving the screen marks a pending announcement as seen and persists that, so its banner is
     * not shown again.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (groupDataBean != null && groupDataBean.getValue() != null && groupDataBean.getValue().getIsNewNoti() == 1) {
            groupDataBean.getValue().setIsNewNoti(0);
            DemoDbHelper.getInstance(BaseApplication.getContext()).getAppGroupDao().insert(groupDataBean.getValue());
        }
    }

    /**
     * Starts page timing on each resume. A logged-out user gets a dialog that cannot be cancelled
     * and leads to login and closes the screen. A banned user (status 0) outside the official chat
     * is offered an appeal, and the cancel button closes both the dialog and the screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("消息详情页停留时长");
        MobclickAgent.onEventObject(mContext, "Chat", null);
        if (!BaseApplication.getApplication().getUserStorage().isLoggedIn()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "请登录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                    finish();
                }
            });
            confirmDialog.show();
            confirmDialog.disableCancel();
        } else if (!isOfficial && userStorage.getUser() != null && userStorage.getUser().getStatus() == 0) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "账号暂时封禁通知", BaseApplication.getContext().getString(R.string.app_ban), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ARouter.getInstance().build("/app/IDAppealActivity").navigation();

                }


            });
            confirmDialog.show();
            confirmDialog.getCancelView().setText("下次再说吧");
            confirmDialog.getConfirmView().setText("前往账号申诉");

            confirmDialog.getCancelView().setOnClickListener(v -> {
                confirmDialog.dismiss();
                finish();
            });
            confirmDialog.disableCancel();
        }
    }

    /**
     * One-to-one opens chat settings with the current peer value (null before the first load), the
     * uid and the peer id, and hides the gift guide; group chats open the group detail page.
     */
    @Override
    public void onRightClick(View view) {


        if (chatType == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", userInfo.getValue());
            bundle.putInt("uid", uid);
            bundle.putString("cgid_hx", toChatUsername);

            ARouter.getInstance().build("/app/ChatSetActivity").with(bundle).navigation();
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.GONE);
            }
        } else if (chatType == 2) {
            ARouter.getInstance().build("/app/GroupDetailActivity").withString("groupId", toChatUsername).navigation();
        }

    }

    /**
     * A tap without a logged-in user does nothing, and a tap on one's own avatar opens one's own
     * home page. Any other avatar is fetched with type 1, which navigates once the data arrives.
     */
    public void onUserAvatarClick(String username) {
        CommonUtils.trackEvent("81", "$profile", 1);
        if (userStorage.getUser() == null) {
            return;
        }
        if (userStorage.getUser() != null && username.equals(userStorage.getUser().getPhone())) {
            viewModel.goUserHome("", userStorage.getUid());
            return;
        }
        getChatData(username, 1);


    }

    /**
     * Puts caller and chatter info as JSON into the call extras when both the peer data and the
     * call info exist; otherwise the call starts with an empty map.
     */
    public void startVoiceCall() {
        CommonUtils.trackEvent("92", "$voice_send_success", 1);
        ChatSetDataBean data = userInfo.getValue();
        Map<String, Object> map = new HashMap<>();
        CallBean callBean = viewModel.getCallinfo(data);
        if (data != null && callBean != null) {
            map.put("XH_Rtc_Caller", GsonUtils.toJsonString(callBean.getXH_Rtc_Caller()));
            map.put("XH_Rtc_Chatter", GsonUtils.toJsonString(callBean.getXH_Rtc_Chatter()));
        }
        EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VOICE_CALL, toChatUsername, map, VideoCallActivity.class);

    }

    /**
     * Double-tap guard, then the VIP item is sent to this conversation's target.
     */
    public void startSendVIP(PeopleBean userInfo, ChangeSizeBean.VIPSentDTO listDTO) {

        if (!isFastDoubleClick()) {
            viewModel.sentVIP(mContext, userInfo, listDTO, toChatUsername);
        }

    }

    /**
     * Double-tap guard; the loaded gift data comes back through the giftInit observer, which opens
     * the popup.
     */
    public void startSendGift() {

        if (!isFastDoubleClick()) {
            viewModel.initGift(mContext);

        }

    }

    /**
     * A peer with is_defended 1 opens that peer's guard list. Otherwise the guard popup opens if
     * the user has joined guarding (isJoinGuard), and the general guard list opens if not.
     */
    public void popupwGuard() {
        if (userInfo.getValue().getIs_defended() == 1) {
            ARouter.getInstance().build("/app/GuardListActivity").withInt("userId", userInfo.getValue().getUid()).navigation();
        } else {
            if (KvStore.getInstance().getBoolOrDefault(KvStore.isJoinGuard, false)) {
                viewModel.popuwGuard(this, toChatUsername);
            } else {
                ARouter.getInstance().build("/app/GuardListActivity").navigation();
            }
        }


    }

    /**
     * Parses the VIP attribute and stops when it is missing or nobody is logged in. A positive
     * touserId limits claiming to that user, and others get a toast. Only status below 2 (for
     * example 0 or 1) can be claimed, and never by the sender.
     */
    public void receiveVIP(EMMessage message) {
        VipReceiverBean vipReceiverBean = GsonUtils.fromJson(message.getStringAttribute("vip_bean", ""), VipReceiverBean.class);
        if (vipReceiverBean == null || !BaseApplication.getApplication().getUserStorage().isLoggedIn()) {
            return;
        }
        if (vipReceiverBean.getTouserId() > 0) {
            if (BaseApplication.getApplication().getUserStorage().getUid() != vipReceiverBean.getTouserId()) {
                ToastUtils.showShort(vipReceiverBean.getTouserName() + "才可以领取噢~");
                return;
            }
        }
        if (vipReceiverBean.getStatus() < 2) {
            if (BaseApplication.getApplication().getUserStorage().getUser() != null && !message.getFrom().equals(BaseApplication.getApplication().getUserStorage().getUser().getPhone())) {
                viewModel.receiverVIP(mContext, message.getMsgId(), toChatUsername, message, vipReceiverBean);
            }
        }
    }

    /**
     * A targeted gift (touserId > 0) can be opened only by its recipient or its sender; anyone
     * else gets a toast. The animation plays for every allowed viewer, but the claim is sent only
     * for status below 2 and only when the viewer is not the sender.
     */
    public void receiveGift(EMMessage message) {
        GiftReceiverBean giftReceiverBean = GsonUtils.fromJson(message.getStringAttribute("gift_bean", ""), GiftReceiverBean.class);
        if (giftReceiverBean == null) {
            return;
        }
        if (giftReceiverBean.getTouserId() > 0) {
            if (BaseApplication.getApplication().getUserStorage().getUid() != giftReceiverBean.getTouserId()) {
                if (BaseApplication.getApplication().getUserStorage().getUid() != giftReceiverBean.getSenduserId()) {
                    ToastUtils.showShort("这是发给" + giftReceiverBean.getTouserName() + "的专属礼物噢~");
                    return;
                }

            }
        }
        viewModel.showGiftAnim(mContext, giftReceiverBean.getGift_id());
        if (giftReceiverBean.getStatus() < 2) {
            if (BaseApplication.getApplication().getUserStorage().getUser() != null && !message.getFrom().equals(BaseApplication.getApplication().getUserStorage().getUser().getPhone())) {
                viewModel.receiverGift(mContext, message.getMsgId(), giftReceiverBean.getGift_receive_id(), giftReceiverBean.getGift_id(), toChatUsername, message, giftReceiverBean);
            }
        }
    }

    /**
     * Expects a custom message body whose params carry defend_receive_id as a String, and forwards
     * that id to the view model.
     */
    public void receiveGuard(EMMessage message) {
        Map<String, ?> customParams = ((EMCustomMessageBody) message.getBody()).getParams();
        String guard_receive_id = (String) customParams.get("defend_receive_id");
        viewModel.receiverGuard(mContext, message.getMsgId(), guard_receive_id, toChatUsername, message);
    }

    /**
     * Sets the voice-unlock mode and asks the view model for the type-1 balance check; the answer
     * reaches showLockPop through canGoCall.
     */
    public void startVoiceCall(String peoplephone) {
        if (!isFastDoubleClick()) {
            lockType = 1;
            viewModel.lookMoney(mContext, 1);
        }
    }

    /**
     * With no balance data it clears the agreement and stops. lockType 1 offers a voice-call
     * unlock: block status 1 shows "you blocked them", 2 or 3 shows "they blocked you", and
     * otherwise the call starts when cur_bean is at least demand. For example, a balance of 30
     * against a price of 20 starts the call, while 10 leads to the recharge prompt.
     */
    public void showLockPop() {
        if (viewModel.canGoCall.getValue() == null) {
            isAgreePaidChat = false;
            return;
        }
        PopupwUnlock popupwUnlock = new PopupwUnlock(mContext);
        if (lockType == 1) {
            popupwUnlock
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
            popupwUnlock.setUnlockType(lockType);
            popupwUnlock.getTvTitle().setText("解锁语音电话");
            popupwUnlock.getTvTip().setText("通话结束后将花费你" + viewModel.canGoCall.getValue().getDemand() + "距豆/次");
            popupwUnlock.getTvMoneySize().setText("-" + viewModel.canGoCall.getValue().getDemand() + "距豆/次");
            popupwUnlock.getBtnCommit().setOnClickListener(v -> {
                popupwUnlock.dismiss();
                if (userInfo.getValue().getBlack_status() == 1 || userInfo.getValue().getBlack_status() == 3||userInfo.getValue().getBlack_status() ==2) {
                   String size= userInfo.getValue().getBlack_status() == 1 ? "你已拉黑对方" : "对方已将您拉黑";
                    new ConfirmDialog(mContext, size, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                    return;
                }
            if (viewModel.canGoCall.getValue().getCur_bean() >= viewModel.canGoCall.getValue().getDemand()) {
                startVoiceCall();
            } else {
                noDouDou(viewModel.canGoCall.getValue().getCur_bean());
            }
        });
        } else if (lockType == 2) {
            // lockType 2 is the per-message unlock; an earlier confirmation that was stored with
            // the box ticked skips the popup and goes straight on.
            chatPaidNum = viewModel.canGoCall.getValue().getDemand();
            boolean isAgree = KvStore.getInstance().getBoolOrDefault(KvStore.isAgreePaidChat + userStorage.getUid() + toChatUsername, false);
            if (!isAgree) {
                popupwUnlock
                        .setPopupGravity(Gravity.BOTTOM)
                        .showPopupWindow();
                popupwUnlock.setUnlockType(lockType);
                popupwUnlock.getTvTitle().setText("");
                popupwUnlock.getTvTip().setText("你们暂未互相关注成为好友\n如果继续向TA发送消息，将花费你" + viewModel.canGoCall.getValue().getDemand() + "距豆/条");
                popupwUnlock.getTvMoneySize().setText("-" + viewModel.canGoCall.getValue().getDemand() + "距豆/条");
                popupwUnlock.getTvCurBean().setText("" + viewModel.canGoCall.getValue().getCur_bean());
                popupwUnlock.getBtnCommit().setOnClickListener(v -> {
                    popupwUnlock.dismiss();
                    if (viewModel.canGoCall.getValue().getCur_bean() >= viewModel.canGoCall.getValue().getDemand()) {
                        isAgreePaidChat = true;
                        // Stores the checkbox state, so with the box unticked the popup returns on
                        // the next visit.
                        KvStore.getInstance().putBool(KvStore.isAgreePaidChat + userStorage.getUid() + toChatUsername, popupwUnlock.getCheckBox().isChecked());
                        if (newMessage != null) {
                            fragment.sendMessage(newMessage);
                            // After sending, the in-memory agreement follows the checkbox, so an
                            // unticked box asks again before the next message.
                            isAgreePaidChat = popupwUnlock.getCheckBox().isChecked();
                        } else {
                            if (checkAgreeLock != null) {
                                if (checkAgreeLockType == 1) {
                                    checkAgreeLock.isAgree(true);
                                    checkAgreeLockType = 0;
                                }
                            }
                        }

                    } else {
                        noDouDou(viewModel.canGoCall.getValue().getCur_bean());
                    }


                });
                // Tapping the balance opens the recharge popup preloaded with the current balance.
                popupwUnlock.getTvCurBean().setOnClickListener(v -> {
                    popupwUnlock.dismiss();
                    PopupwRecharge rechangePop = new PopupwRecharge(mContext);
                    rechangePop.setMyMoney(viewModel.canGoCall.getValue().getCur_bean());
                    rechangePop.setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow();
                });
            } else {
                // Already agreed for this pair: it proceeds directly, without checking the balance
                // here.
                isAgreePaidChat = true;
                if (newMessage != null) {
                    fragment.sendMessage(newMessage);
                } else {
                    if (checkAgreeLock != null) {
                        if (checkAgreeLockType == 1) {
                            checkAgreeLock.isAgree(true);
                            checkAgreeLockType = 0;
                        }
                    }
                }
            }
        }

    }

    /**
     * Stores the pending message and callback first, because both continuations read those fields.
     * The first attempt for a pair records the real-name flag and goes through showIdstaus; every
     * later attempt goes straight to the type-2 balance check.
     */
    public void initPaidChat(EMMessage message, int type, CheckAgreeLock checkAgreeLock) {
        this.newMessage = message;
        this.checkAgreeLockType = type;
        this.checkAgreeLock = checkAgreeLock;
        if (tipRealname) {
            lockType = 2;
            viewModel.lookMoney(mContext, 2);
        } else {
            KvStore.getInstance().putBool(KvStore.isRealname + userStorage.getUid() + toChatUsername, true);
            tipRealname = true;
            showIdstaus();
        }


    }

    /**
     * Clears the agreement and offers a recharge dialog showing the given balance.
     */
    public void noDouDou(int myMoney) {
        isAgreePaidChat = false;
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "你的距豆不足，充值后可解锁", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupwRecharge popupwRechange = new PopupwRecharge(mContext);
                popupwRechange.setMyMoney(myMoney);
                popupwRechange.setPopupGravity(Gravity.BOTTOM)
                        .showPopupWindow();
            }
        });

        confirmDialog.show();
    }

    /**
     * When the prompt is skipped, it re-enters initPaidChat, which by then sees tipRealname set
     * and asks for the balance.
     */
    public void showIdstaus() {
        if (isOfficial || isOperator || isFriend || userStorage.getUser().getId_state() == 2) {//小助手、好友或已实名认证时跳过认证提示
            initPaidChat(newMessage, checkAgreeLockType, checkAgreeLock);
            return;
        }
        // The dialog is built once; its buttons are relabeled and the cancel listener is reset on
        // every show.
        if (idstausDialog == null) {
            idstausDialog = new ConfirmDialog(mContext, "您暂未实名认证 实名认证后可向对方发送信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/SetRealNameActivity").navigation();

                }
            });
        }
        idstausDialog.show();
        idstausDialog.setCanceledOnTouchOutside(true);
        idstausDialog.getCancelView().setText("向TA付费聊天");
        idstausDialog.getConfirmView().setText("去认证");
        // The cancel button becomes "pay to chat" and continues the paid flow with the pending
        // message; the confirm button only opens the real-name page and leaves the pending message
        // in place.
        idstausDialog.getCancelView().setOnClickListener(v -> {
            idstausDialog.dismiss();
            initPaidChat(newMessage, checkAgreeLockType, checkAgreeLock);
        });
    }

    /**
     * Lets the fragment supply the continuation without going through initPaidChat.
     */
    public void setCheckAgreeLock(CheckAgreeLock checkAgreeLock) {
        this.checkAgreeLock = checkAgreeLock;
    }

    public void setAgreePaidChat(boolean agreePaidChat) {
        isAgreePaidChat = agreePaidChat;
    }

    public boolean isAgreePaidChat() {
        return isAgreePaidChat;
    }

    public boolean isFriend() {
        return isFriend;
    }

    /**
     * The dialog is created once, so setContent updates the text on each call; the constructor
     * text applies only to the first dialog.
     */
    public void showPaySuccess(boolean isSuccess) {
        String content = "恭喜您支付成功";
        if (!isSuccess) {
            content = "支付失败";
        }
        if (dialogPayType == null) {
            dialogPayType = new ConfirmDialog(mContext, content, view -> {
            });
        }
        dialogPayType.show();
        dialogPayType.setContent(content);
        dialogPayType.disableCancel();
    }

    /**
     * Anchored to the title bar so the snackbar finds the activity's content view.
     */
    private void showSnackBar(String info) {
        Snackbar snackbar = Snackbar.make(titleBarMessage, info, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * Continuation for an unlock confirmed while no message is pending; showLockPop only ever
     * calls it with true.
     */
    public interface CheckAgreeLock {
        public void isAgree(boolean isAgree);
    }

    /**
     * Picks the tip in order: a merchant peer gets mer1, otherwise an own merchant account gets
     * mer2, otherwise own sex 1 gets tip1, and otherwise the default tip0 is used. For example, a
     * non-merchant peer and own sex 1 give chat_singletip1. It is saved locally as an already-read
     * incoming message flagged with em_notification_type.
     */
    private void createNotifiMessage() {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        String tipStr = BaseApplication.getContext().getString(R.string.chat_singletip0);
        if (userInfo.getValue() != null && userInfo.getValue().getMer_id() > 0) {
            tipStr = BaseApplication.getContext().getString(R.string.chat_singletipmer1);
        } else if (BaseApplication.getApplication().getUserStorage().getUser() != null && BaseApplication.getApplication().getUserStorage().getUser().getMer_id()>0){
            tipStr = BaseApplication.getContext().getString(R.string.chat_singletipmer2);
        }else {
            if (BaseApplication.getApplication().getUserStorage().getUser() != null && BaseApplication.getApplication().getUserStorage().getUser().getSex() == 1) {
                tipStr = BaseApplication.getContext().getString(R.string.chat_singletip1);
            }
        }
        EMTextMessageBody textMessageBody = new EMTextMessageBody(tipStr);
        message.addBody(textMessageBody);
        message.setFrom(toChatUsername);
        message.setTo(DemoHelper.getInstance().getCurrentUser());
        message.setUnread(false);
        message.setChatType(EMMessage.ChatType.Chat);//设置为单聊消息
        message.setAttribute("em_notification_type", true);
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
    }
}
