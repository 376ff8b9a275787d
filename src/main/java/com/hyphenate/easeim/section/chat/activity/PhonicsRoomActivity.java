/*
 * Shows a voice chat room by hosting a PhonicsFragment under a title bar, and reacts to room,
 * gift, payment and contact events. actionStart lets only users with a verification state of 2 in,
 * and otherwise offers real-name verification. initIntent reads the room id and chat type from
 * extras or a URI. initView builds the fragment from those fields, initListener wires the title
 * bar and the fragment's title callback, and initData subscribes to ViewModel and LiveDataBus
 * streams. onNewIntent shows that order, which matters because initListener uses the fragment that
 * initView creates. Exiting or destroying the screen posts EXIT_ROOM on the LiveDataBus.
 */
package com.hyphenate.easeim.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.snackbar.Snackbar;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.chat.fragment.PhonicsFragment;
import com.hyphenate.easeim.section.chat.viewmodel.ChatViewModel;
import com.hyphenate.easeim.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.easeim.section.group.activity.ChatRoomDetailActivity;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.CallBean;
import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.InitGiftBean;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.AppManager;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.widget.dialog.PopupwRecharge;
import com.brivolix.baselibary.widget.dialog.PopupwWelTip;

import com.alibaba.android.arouter.launcher.ARouter;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;
import storage.UserStorage;

import java.util.HashMap;
import java.util.Map;

import razerdp.widget.QuickPopup;

/**
 * 语音聊天室
 */
@Route(path = "/chat/PhonicsRoomActivity")
public class PhonicsRoomActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener,EaseTitleBar.OnRightClickListener {
    private EaseTitleBar titleBarMessage;
    private PhonicsFragment fragment;
    private String toChatUsername;

    /**
     * Set from the "chat_text" extra; it falls back to an empty string when that key is absent.
     */
    public String chat_text = "";

    public boolean isFriend = false;

    /**
     * Taken from the intent. Defaults to 1, which gets the single-chat config checks in initView;
     * 3 is the only value that opens room details from the right title-bar button.
     */
    private int chatType;
    protected String titleName = "";
    /**
     * Target user id from the "uid" extra, or -1 when absent; it is passed to follow requests from
     * the title bar's fans view.
     */
    protected int uid = -1;

    public boolean isOfficial = false;
    public boolean isOperator = false;
    public String officialPhone = "";

    protected FirstBean firconfig;

    private String forwardMsgId;
    private String historyMsgId;


    private QuickPopup menuPop;
    private EMMessage newMessage;

    /**
     * These flags are loaded in initView from KvStore keys built from the flag name plus the own
     * user id plus toChatUsername, so each flag is stored per user and per room.
     */
    private boolean tipgift;
    private boolean tipRealname;
    private ZBaseAdapter<DynamicBean.ProductListDTO> relAdapter;

    public ChatViewModel viewModel;

    private ConstraintLayout constraintLayout;
    private int checkAgreeLockType;
    private EmUserEntity emUserEntity;
    private String distance;

    private int lockType = 2;
    /**
     * Holds the chat partner's settings. The fans-view click and startVoiceCall read it, so a null
     * value there means no data yet.
     */
    public MutableLiveData<ChatSetDataBean> userInfo = new MutableLiveData<>();
    /**
     * Read once, when the activity is constructed, from the application-wide storage.
     */
    UserStorage userStorage = BaseApplication.getApplication().getUserStorage();

    private boolean tipmerTip;
    private boolean tipoperatorTip;
    private ConfirmDialog idstausDialog;
    private ConfirmDialog dialogPayType;
    private CheckAgreeLock checkAgreeLock;

    /**
     * Cleared by noDouDou when the balance is too low for paid chat.
     */
    public boolean isAgreePaidChat = false;
    public int chatPaidNum = 0;

    private boolean isChatalready = false;

    public interface CheckAgreeLock{
        void isAgree(boolean isAgree);
    }

    /**
     * Both ways in pass "userId" and "chatType" extras, which initIntent reads back.
     */
    public static void actionStart(Context context, String user_uid, int chatType) {
        CommonUtils.trackEvent("202", "PhonicsRoomStart", 1);

        // Entry needs id_state or realness_status to equal 2; any other state leads to the
        // real-name dialog in the else branch.
        if (BaseApplication.getApplication().getUserStorage().getUserInfo().getId_state() == 2
                || BaseApplication.getApplication().getUserStorage().getUserInfo().getRealness_status() == 2) {
            // Only one room screen is kept. If one is already open, the user must confirm, and the
            // old instance is finished before the new one starts.
            if (AppManager.getInstance().hasActivity(PhonicsRoomActivity.class)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(context, "检测你已加入过一个聊天室，是否重新加入该聊天室", view -> {
                    AppManager.getInstance().finishActivity(PhonicsRoomActivity.class);
                    Intent intent = new Intent(context, PhonicsRoomActivity.class);
                    intent.putExtra("userId", user_uid);
                    intent.putExtra("chatType", chatType);
                    context.startActivity(intent);
                });
                confirmDialog.show();
                confirmDialog.getCancelView().setOnClickListener(view -> {
                    confirmDialog.dismiss();
                });
            } else {
                Intent intent = new Intent(context, PhonicsRoomActivity.class);
                intent.putExtra("userId", user_uid);
                intent.putExtra("chatType", chatType);
                context.startActivity(intent);
            }
        }else{
            // Confirming here only navigates to the verification screen; the room is not opened.
            ConfirmDialog confirmDialog = new ConfirmDialog(context, "实名认证", "实名认证后可加入群 是否前往认证？", view -> {
                ARouter.getInstance().build("/app/SetRealNameActivity").navigation();
            });
            confirmDialog.show();
            confirmDialog.getConfirmView().setText("去认证");
        }

    }



    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // A data URI takes precedence over extras; in that case only the userId and chatType query
        // parameters are read.
        Uri uri = intent.getData();
        if (uri == null) {
            toChatUsername = intent.getStringExtra("userId");
            chatType = intent.getIntExtra("chatType", 1);
            forwardMsgId = intent.getStringExtra("forward_msg_id");
            historyMsgId = intent.getStringExtra("history_msg_id");

            titleName = intent.getStringExtra("titleName");
            uid = intent.getIntExtra("uid", -1);

            // Reads through getExtras(), so this branch expects the intent to carry an extras
            // bundle.
            chat_text = intent.getExtras().getString("chat_text", "");

        } else {
            toChatUsername = uri.getQueryParameter("userId");
            // Integer.parseInt throws NumberFormatException when the chatType parameter is missing
            // or not numeric, so URIs must carry a numeric chatType.
            chatType = Integer.parseInt(uri.getQueryParameter("chatType"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phonicroom;
    }

    public UserStorage getUserStorage() {
        return userStorage;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Announces leaving the room even when exitDialog has already posted the same event.
        LiveDataBus.get().with(AppConstants.EXIT_ROOM).postValue(true);
        if (BaseApplication.getApplication().getUserStorage().getUserInfo() != null) {
            // A stored user whose status is 0 is logged out of the chat SDK, and the local user
            // data is cleared when the screen is destroyed.
            if (BaseApplication.getApplication().getUserStorage().getUserInfo().getStatus() == 0) {
                DemoHelper.getInstance().logout(true, null);
                BaseApplication.getApplication().getUserStorage().clear();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a record flagged with isNewNoti == 1 is written back; its flag is reset to 0 and
        // the record is saved again through the group DAO insert.
        if (this.groupDataBean != null && this.groupDataBean.getValue() != null
                && this.groupDataBean.getValue().getIsNewNoti() == 1) {
            this.groupDataBean.getValue().setIsNewNoti(0);
            DemoDbHelper.getInstance(BaseApplication.getContext()).getAppGroupDao()
                    .insert(this.groupDataBean.getValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen while logged out shows the dialog
        // again. Cancel is disabled, so the only way on is the login screen, which also finishes
        // this activity.
        if (!BaseApplication.getApplication().getUserStorage().isLoggedIn()) {
            ConfirmDialog loginDialog = new ConfirmDialog(mContext, "请登录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                    finish();
                }
            });
            loginDialog.show();
            loginDialog.disableCancel();
        }
    }

    @Override
    public void onRightClick(View view) {
        if (chatType == 3) {
            ChatRoomDetailActivity.actionStart(mContext, toChatUsername);
        }
    }


    public void exitDialog() {
        // Confirming leaves both the call and the channel in the fragment, then posts EXIT_ROOM.
        // The activity itself is not finished here.
        new ConfirmDialog( mContext, "是否退出当前房间?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment!=null){
                    fragment.exitCall();
                    fragment.exitChannel();
                }
                LiveDataBus.get().with(AppConstants.EXIT_ROOM).postValue(true);

            }
        }).show();
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registration with ActivityHelper runs on every initView call, including the repeats from
        // onNewIntent.
        CommonUtils.trackEvent("203", "userId", userStorage.getUserId());
        activity.ActivityHelper.register(this);

        titleBarMessage = (EaseTitleBar) findViewById(R.id.title_bar_message);

        // Needs toChatUsername, so initIntent must run before initView.
        isChatalready = KvStore.getInstance().getBoolOrDefault(KvStore.isChatAlready + userStorage.getUserId() + toChatUsername, false);

        tipgift = KvStore.getInstance().getBoolOrDefault(KvStore.isTipGift + userStorage.getUserId() + toChatUsername, false);
        tipRealname = KvStore.getInstance().getBoolOrDefault(KvStore.isRealname + userStorage.getUserId() + toChatUsername, false);


        if (chatType == 1) {
            // The stored first-config JSON identifies the official and operator accounts by phone.
            // toChatUsername is compared against those phones.
            String firstConfig = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
            if (!CommonUtils.isEmptyOrNull(firstConfig)) {
                firconfig = GsonUtils.fromJson(firstConfig, FirstBean.class);
                if (firconfig != null) {
                    if (firconfig.getOfficial_user_info() != null) {
                        officialPhone = firconfig.getOfficial_user_info().getPhone();
                        // getPhone() of the official user must be non-null, or equals throws. The
                        // operator check runs only when the official check fails.
                        if (firconfig.getOfficial_user_info().getPhone().equals(toChatUsername)) {
                            isOfficial = true;
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_official);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        } else if (firconfig.getOperator_user_info() != null && firconfig.getOperator_user_info().getPhone().equals(toChatUsername)) {
                            isOperator = true;
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_official);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        }else{
                            // The welcome popup appears only while the isFirstSingleChat flag is
                            // false or unset, and only for partners who are neither official nor
                            // operator.
                            boolean isFirstChatSingle = KvStore.getInstance().getBoolOrDefault(KvStore.isFirstSingleChat, false);
                            if (!isFirstChatSingle) {
                                PopupwWelTip popupwWelTip = new PopupwWelTip(mContext);
                                popupwWelTip.showPopupWindow();
                                popupwWelTip.showChatTop();
                            }
                        }
                    }
                }
            }

        }


        // A fresh fragment is created each time initView runs. replace with the tag "chat" swaps
        // out any earlier one, so onNewIntent does not stack fragments.
        fragment = new PhonicsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("userId", toChatUsername);
        bundle.putInt("chatType", chatType);
        bundle.putString("forward_msg_id", forwardMsgId);
        bundle.putString("history_msg_id", historyMsgId);

        // Message roaming comes from the app model, so the fragment learns whether to fetch
        // history from the server.
        bundle.putBoolean("isRoaming", DemoHelper.getInstance().getModel().isMsgRoaming());
        bundle.putString("titleName", this.titleName);
        bundle.putInt("uid", uid);

        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after the state has been saved,
        // such as an onNewIntent while stopped. A plain commit would throw there, at the cost that
        // this change may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "chat").commitAllowingStateLoss();
        setTitleBarRight();

    }


    @Override
    public void initListener() {
        super.initListener();
        titleBarMessage.setOnBackPressListener(this);
        titleBarMessage.setOnRightClickListener(this);


        // The fragment calls this provider with the resolved name. The first call, while
        // isFrstJoin is true, reloads the room when the name is empty and sends the join notice.
        // Every later call only updates the title.
        fragment.setIChatTitleProvider(new EaseChatFragment.IChatTitleProvider() {
            @Override
            public void provideTitle(int type, String username) {
                // viewModel is assigned in initData, so this callback must not fire before
                // initData has run.
                if (CommonUtils.isEmptyOrNull(username)&&isFrstJoin){
                    viewModel.loadChatRooms(toChatUsername);
                }

                if (isFrstJoin){
                    fragment.sendNoticeMsg(userStorage.getUserInfo().getNickname() +":进来和你语音聊天啦");
                }
                isFrstJoin = false;
                titleName = username;
                titleBarMessage.setTitle(titleName + "");
            }
        });


        // focus_status 0 and 2 both send the same follow request, while 1 sends tipAbout, guarded
        // against double taps. userInfo must hold a value before this view is tapped.
        titleBarMessage.getTvBackFans().setOnClickListener(v -> {
            if (userInfo.getValue().getFocus_status() == 0) {
                viewModel.oncAbout(PhonicsRoomActivity.this, uid, 1);
            } else if (userInfo.getValue().getFocus_status() == 1) {
                if (!isFastDoubleClick()) {
                    viewModel.tipAbout(toChatUsername,PhonicsRoomActivity.this);
                }

            } else if (userInfo.getValue().getFocus_status() == 2) {
                viewModel.oncAbout(PhonicsRoomActivity.this, uid, 1);
            }
        });
    }


    /**
     * Set only on construction and cleared after the first title callback, so the rerun of
     * initListener from onNewIntent does not send the join notice again.
     */
    boolean isFrstJoin = true;

    @Override
    public void initData() {
        super.initData();
        // Both ViewModels are scoped to this activity, so the same instances serve every observer
        // registered below.
        MessageViewModel model  = new ViewModelProvider(this).get(MessageViewModel.class);
        viewModel  = new ViewModelProvider(this).get(ChatViewModel.class);
        // After a successful delete, the screen closes and a conversation_delete event tells other
        // screens to refresh their lists.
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

        viewModel.chatRoomObservable.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom data) {
                    // The room name comes from the SDK's local cache, not from the loaded data. A
                    // room missing from the cache shows its id as the title.
                    EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(toChatUsername);
                    // fall back to the room id when the room is not known locally
                    String roomName = room != null ? room.getName() : toChatUsername;
                    titleName = roomName;
                    titleBarMessage.setTitle(titleName + "");

                }
            });

        });
        viewModel.roomSendGiftSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String item) {

                // The gift text is appended directly after the sender's nickname to form the
                // notice message.
                fragment.sendNoticeMsg(userStorage.getUserInfo().getNickname() +item);
            }
        });
        viewModel.giftInit.observe(this, new Observer<InitGiftBean>() {
            @Override
            public void onChanged(InitGiftBean item) {
                // Gift setup data opens the gift popup for this room; null is passed for the
                // second argument.
                viewModel.PopGift(PhonicsRoomActivity.this,null,toChatUsername,chatType,item);
            }
        });

        model.getMessageChange().with("group_change", EaseEvent.class).observe(this, event -> {
            if(event == null) {
                return;
            }
            // 群已解散退出
            if (event.isGroupLeave() && TextUtils.equals(toChatUsername, event.message)) {
                finish();
            }
        });
        model.getMessageChange().with("chat_room_change", EaseEvent.class).observe(this, event -> {
            if(event == null) {
                return;
            }
            // 聊天室已解散或退出
            if (event.isChatRoomLeave() && TextUtils.equals(toChatUsername, event.message)) {
                finish();
            }
        });

        model.getMessageChange().with("message_forward", EaseEvent.class).observe(this, event -> {
            if(event == null) {
                return;
            }
            if (event.isMessageChange()) {
                showSnackBar(event.event);
            }
        });

        model.getMessageChange().with("contact_change", EaseEvent.class).observe(this, event -> {
            if(event == null) {
                return;
            }
            // The lookup passes false for creation, so it returns null once the conversation is
            // gone, and the screen then closes.
            if (null==EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType),false)){
                finish();
            }
        });

        LiveDataBus.get().with(AppConstants.USER_INFO_CHANGE, ChangeInfoEvent.class)
                .observe(this, new Observer<ChangeInfoEvent>() {
                    @Override
                    public void onChanged(ChangeInfoEvent value) {
                        if (chatType == 1 && userInfo.getValue() !=null) {
                            if (value.getUid() ==userInfo.getValue().getUid()){
                            }
                        }
                    }
                });

        LiveDataBus.get().with(AppConstants.USER_PROFILE_CHANGE, ChangeInfoEvent.class)
                .observe(this, new Observer<ChangeInfoEvent>() {
                    @Override
                    public void onChanged(ChangeInfoEvent value) {
                        if (chatType == 1 && userInfo.getValue() !=null) {
                            if (value.getUid() ==userInfo.getValue().getUid()){
                            }
                        }
                    }
                });

        LiveDataBus.get().with(AppConstants.GROUP_DATA_CHANGE, ChatGroupDataBean.class)
                .observe(this, new Observer<ChatGroupDataBean>() {
                    @Override
                    public void onChanged(ChatGroupDataBean item) {

                        // Matches on the hyphenate group id, so updates for other groups do not
                        // change this title.
                        if (toChatUsername.equals(item.getCgid_hx())) {
                            titleName = item.getName();
                            titleBarMessage.setTitle(titleName);
                        }

                    }
                });


        LiveDataBus.get().with(AppConstants.USER_UID_EVENT).observe(this, new Observer() {
            @Override
            public void onChanged(Object item) {
                if (uid == (Integer) item) {

                }
            }
        });

        LiveDataBus.get().with("appbyRechange").observe(this, new Observer() {
            @Override
            public void onChanged(Object item) {
                // The bus payload is cast to Boolean, so posts on "appbyRechange" must carry a
                // Boolean or this throws ClassCastException.
                showPaySuccess((Boolean) item);
            }
        });

        LiveDataBus.get().with(AppConstants.CHAT_ROOM_REFRESH).observe(this, new Observer() {
            @Override
            public void onChanged(Object item) {
                if (item.toString().equals(toChatUsername) && groupDataBean != null) {
                    groupDataBean.getValue();
                }
            }
        });

    }

    private void setTitleBarRight() {

    }

    private void showSnackBar(String message) {
        // Anchored to the title bar, so the snackbar can show whatever the fragment layout is.
        Snackbar.make(titleBarMessage, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Clears the paid-chat agreement first, then offers a recharge popup that shows the given
     * balance and opens from the bottom.
     */
    public void noDouDou(int mMyDouDou) {
        isAgreePaidChat = false;

        new ConfirmDialog(mContext, "你的距豆不足，充值后可解锁", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupwRecharge popwRecharge = new PopupwRecharge(mContext);
                popwRecharge.setMyMoney(mMyDouDou);
                popwRecharge.setPopupGravity(Gravity.BOTTOM).showPopupWindow();

            }
        }).show();


    }
    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (fragment != null) {
            // Back first closes an open keyboard or input menu. Only when both are hidden does it
            // ask to leave the room.
            if (!KeyboardUtils.isSoftInputVisible(PhonicsRoomActivity.this)&&fragment.inputMenu.getVisibility()!=View.VISIBLE){
                exitDialog();
            }else{
               fragment.closeInputMenu();
            }
        } else {
            finish();
        }

    }

    /**
     * Does nothing without a logged-in user or a username. It also skips the user's own avatar,
     * because usernames are compared against the stored phone, and loads profile data with type 2
     * for anyone else.
     */
    public void onUserAvatarClick(String username) {
        if (userStorage.getUserInfo() == null) {
            return;
        }

        if (CommonUtils.isEmptyOrNull(username)) {
            return;
        }
        if (userStorage.getUserInfo() != null) {
            if (!username.equals(userStorage.getUserInfo().getPhone())) {
                viewModel.userData(PhonicsRoomActivity.this,username,2);
            }
        }



    }

    /**
     * Only stores the callback; nothing in this class calls it.
     */
    public void setCheckAgreeLock(CheckAgreeLock checkAgreeLock) {
        this.checkAgreeLock = checkAgreeLock;
    }

    /**
     * 聊天室群信息
     */
    public LiveData<ChatGroupDataBean> groupDataBean;

    public void showPaySuccess(boolean ok) {
        String showStr = ok ? "恭喜您支付成功" : "支付失败";

        // The dialog is built once and then reused, so its first text would stick. setContent
        // after show replaces it with the current result.
        if (dialogPayType == null) {
            dialogPayType = new ConfirmDialog(mContext, showStr, view -> {});
        }
        dialogPayType.show();
        dialogPayType.setContent(showStr);

        // The confirm action does nothing and cancel is disabled, so the dialog only reports the
        // payment result.
        dialogPayType.disableCancel();
    }

    /**
     * Reruns the setup chain for the new intent: fields are re-read, initView builds and swaps in
     * a new fragment, and listeners are set again; observers from initData are registered once.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // This runs the same order as the first setup: fields first, then a new fragment, then
            // listeners bound to that fragment.
            initIntent(intent);
            // Passing null because there is no saved state. The per-room KvStore flags are read
            // again for the new room, and the welcome popup may show again.
            initView(null);
            initListener();
            if (viewModel == null) {
                initData();
            }
        }

    }

    /**
     * The caller and chatter info goes into the call extensions only when both the partner data
     * and the derived CallBean exist. Otherwise the call starts with an empty extension map.
     */
    public void startVoiceCall() {
        ChatSetDataBean data = userInfo.getValue();

        Map<String, Object> ext = new HashMap<>();
        // getCallinfo is called even when data is null, so it must accept a missing partner.
        CallBean callBean = viewModel.getCallinfo(data);

        if (data != null && callBean != null) {
            ext.put("XH_Rtc_Caller", GsonUtils.toJsonString(callBean.getXH_Rtc_Caller()));
            ext.put("XH_Rtc_Chatter", GsonUtils.toJsonString(callBean.getXH_Rtc_Chatter()));
        }
        // The call goes to toChatUsername, the room id from the intent, and VideoCallActivity is
        // given as the call screen even for voice-only calls.
        EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VOICE_CALL, toChatUsername,ext,VideoCallActivity.class);


    }


}
