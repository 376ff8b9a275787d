/*
 * Runs a voice chat room screen that pairs chat-room messaging from the chat fragment with an
 * Agora RTC audio channel named by the conversation id. initView creates the engine as audience
 * (initCall) and then joins through a token from the call-kit listener. Joins and role changes
 * reported by the RTC handler, the chat-room member callbacks and the view model's room info all
 * go through formSQRoomQuery or memberJoin. These resolve a uid to a profile from the local
 * database or the network, record it in userRegistry, and redraw the eight-seat grid and the head
 * count. Volume reports light up speaking seats, and teardown is split between exitCall, which
 * leaves RTC and the chat room, and exitChannel, which resets call-kit state and finishes the
 * activity.
 */
package com.hyphenate.easeim.section.chat.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallFloatWindow;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.base.UserRegistry;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.section.base.BaseActivity;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.chat.activity.ForwardMessageActivity;
import com.hyphenate.easeim.section.chat.activity.ImageGridActivity;
import com.hyphenate.easeim.section.chat.activity.PhonicsRoomActivity;
import com.hyphenate.easeim.section.chat.adapter.PhonicRoomAdapter;
import com.hyphenate.easeim.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.easeim.section.dialog.FullEditDialogFragment;
import com.hyphenate.easeim.section.dialog.PopupwPhonicPeople;
import com.hyphenate.easeim.section.group.GroupHelper;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.model.EaseJJ2EmojiconDatas;
import com.hyphenate.easeui.model.EaseJJ3EmojiconDatas;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.RoomVoiceRecorderView;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.hyphenate.util.UriUtils;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.decoration.GridSectionAverageGapItemDecoration;
import com.brivolix.baselibary.widget.CircleImageView;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.models.UserInfo;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Registers itself as the message change listener, so the delete and recall actions in the bubble
 * menu reach the view model through onMessageChange.
 */
public class PhonicsFragment extends EaseChatFragment implements EaseChatFragment.OnMessageChangeListener {
    /**
     * Extend-menu id used both when registering the delivery item and when dispatching clicks; it
     * has to differ from the other ids registered in addExtendInputMenu (1, 2, 3, 7, 111, 112).
     */
    protected static final int ITEM_DELIVERY = 10;
    /**
     * Request code matched in onActivityResult; it must not clash with 11, which the video picker
     * uses.
     */
    protected static final int REQUEST_CODE_SELECT_AT_USER = 15;
    protected static final String TAG = PhonicsFragment.class.getSimpleName();
    protected ClipboardManager clipboard;
    protected final static String[] calls;
    protected MessageViewModel viewModel;

    static {
        calls = new String[]{"视频通话", "语音通话"};
    }
    private TextView tvMai;
    private TextView tvSpeaker;
    private TextView tvAllSize;
    private RecyclerView recycleBrodcast;
    private PhonicRoomAdapter<UserRegistry.User> mAdapter;
    private PopupwPhonicPeople popupwPhonicPeople;
    /**
     * Reads the unsent draft that the model keeps for this conversation id, so initChildData can
     * put it back into the input box.
     */
    private String getUnSendMsg() {
        return DemoHelper.getInstance().getModel().getUnSendMsg(toChatUsername);
    }

    /**
     * Per-room record of broadcasters and audience keyed by uid. RTC callbacks, chat-room
     * callbacks and the UI all read and write it, and the seat grid, the head count and the people
     * popup are all built from it.
     */
    UserRegistry          userRegistry = new UserRegistry();

    @Override
    public void initChildData() {
        super.initChildData();
        // Restores the saved draft before any other setup, so the input opens with the text the
        // user left behind.
        inputMenu.insertText(getUnSendMsg());
        // Announces a message change as soon as the chat opens, so observers of this channel
        // reload their state.
        LiveDataBus.get().with("message_change")
                .postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        (LiveDataBus.get().with("message_call_save", Boolean.class)).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                if (refresh == null) {
                    return;
                }

                if (refresh) {
                    chatMessageList.refreshToLatest();
                }

            }
        });
        // A conversation-delete event reloads the message list only when it is flagged as a
        // message change.
        LiveDataBus.get().with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), (event) -> {
            if (event == null) {
                return;
            }

            if (event.isMessageChange()) {
                chatMessageList.refreshMessages();
            }
        });
    }
    @Override
    public void initChildListener() {
        super.initChildListener();
        // Makes onMessageChange receive the events that onBubbleLongClick creates for delete and
        // recall.
        setOnMessageChangeListener(this);
    }
    @Override
    public void initChildView() {
        super.initChildView();
        // Session timestamp taken once, when the view is created; memberJoin and onLeaveChannel
        // pass it to the registry with every role change or removal.
        sysTime=System.currentTimeMillis();
        // Clipboard service used by the copy action in the bubble menu.
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The view model is scoped to this fragment, so room info and message change events live
        // only as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(MessageViewModel.class);
    }
    @Override
    public void initExtendInputMenu() {
        inputMenu.init();
    }

    @Override
    public void initView() {
        super.initView();
        // Pan mode stops the window from resizing for the keyboard; the keyboard listener
        // registered below moves the input menu by hand.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Requests audio permission. A refusal only shows a toast, and the rest of the room setup
        // still runs.
        getPermisson(null,b->{
            if (!b) {
                ToastUtils.showShort("请开启相关语音权限");
            }
        }, AppConstants.PERMISSIONS_AUDIO);
        tvMai=findViewById(R.id.tv_mai);
        tvSpeaker=findViewById(R.id.tv_speaker);
        tvAllSize=findViewById(R.id.tvAllSize);
        recycleBrodcast=findViewById(R.id.recycle_brodcast);
        // Tapping this view brings up the input menu and focuses its edit text with the keyboard.
        findViewById(R.id.textView2).setOnClickListener(v->{
            inputMenu.setVisibility(View.VISIBLE);
            KeyboardUtils.showSoftInput(inputMenu.getPrimaryMenu().getEditText());
        });
        // A tap anywhere on the root hides the input menu and the keyboard together.
        findViewById(R.id.root).setOnClickListener(v->{
            closeInputMenu();
        });
        findViewById(R.id.img_share).setOnClickListener(v->{
            viewModel.AddContact(toChatUsername,"语音聊天室","");
        });
        findViewById(R.id.tvAllSize).setOnClickListener(v->{
            showPeople();
        });
        // Seat grid adapter. Items are users, and a null item is an empty seat.
        mAdapter=new PhonicRoomAdapter<>(R.layout.item_roomhead);
        // Equal 20-pixel gaps on every side of each seat cell.
        GridSectionAverageGapItemDecoration itemDecoration = new GridSectionAverageGapItemDecoration(
                20.0F, 20.0F, 20.0F, 20.0F);
        // Four columns, so the eight seats from setViewData form two rows.
        recycleBrodcast.setLayoutManager(new GridLayoutManager(mContext,4));
        recycleBrodcast.addItemDecoration(itemDecoration);
        recycleBrodcast.setAdapter(mAdapter);
        // Binds one seat: a null user shows the empty-seat icon and a blank name, and otherwise
        // the nickname and avatar are loaded.
        mAdapter.setConver(new PhonicRoomAdapter.GetConver<UserRegistry.User>() {
            @Override
            public void conver(BaseViewHolder helper, UserRegistry.User item) {
                CircleImageView img=helper.getView(R.id.img_big);
                TextView tv=helper.getView(R.id.tv_name);
                RoomVoiceRecorderView recorderView=helper.getView(R.id.voice_recorder);
                if(item==null){
                    tv.setText("");
                    img.setImageResource(R.drawable.icon_roommai);
                }else{
                    tv.setText(item.nickName);
                    ImageLoader.loadImageOrDefault(item.avatar,img);
                }
                // The input menu closes on any tap, but only a filled seat goes on to the avatar
                // handler with that user's phone.
                img.setOnClickListener(v->{
                    closeInputMenu();
                    if(item==null)return;
                    onUserAvatarClick(item.phone);
                });
            }
        });
        inputMenu.getPrimaryMenu().setPhonicesType(true);
        // initCall must run before joinChannel, because joinChannel does nothing while the engine
        // is null.
        initCall();
        joinChannel(toChatUsername);
        // isRole holds the local mic state. This handler only switches the engine role and the
        // label; the registry and seat grid are updated later in onClientRoleChanged.
        tvMai.setOnClickListener(v->{
            if(isRole){
                tvMai.setText("上麦");
                isRole=false;
                engine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            }else{
                CommonUtils.trackEvent("204", "userId", userStorage.getUid());
                // The limit counts the broadcasters already recorded; with maxBroadcaster 8 and 8
                // recorded, 8 >= 8 blocks the request with a toast.
                if(userRegistry.getBroadcaster(toChatUsername).size()>=maxBroadcaster){
                    ToastUtils.showShort("上麦人数不能超过"+maxBroadcaster+"个");
                    return;
                }
                isRole=true;
                engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                tvMai.setText("下麦");
            }
        });
        // Flips the activated state, shows the matching label and passes the same flag to
        // setEnableSpeakerphone. onJoinChannelSuccess starts the button activated.
        tvSpeaker.setOnClickListener(v->{
            tvSpeaker.setActivated(!tvSpeaker.isActivated());
            tvSpeaker.setText(tvSpeaker.isActivated()?"听筒":"扬声器");
            engine.setEnableSpeakerphone(tvSpeaker.isActivated());
        });
        // Room info arrives after getAgoraInfo, called in onJoinChannelSuccess. If the channel
        // exists, each listed broadcaster is resolved with role 1 and each audience member with
        // role 0; otherwise the screen shows a toast and closes through exitChannel.
        viewModel.roomBeanMutableLiveData.observe(this,roombean->{
            if(roombean.isSuccess()&&roombean.getData()!=null&&roombean.getData().isChannel_exist()){
                for (Integer i:roombean.getData().getBroadcasters()){
                    formSQRoomQuery(i,1);
                }
                for (Integer i:roombean.getData().getAudience()){
                    formSQRoomQuery(i,0);
                }
            }else{
                ToastUtils.showShort("频道不存在");
                exitChannel();
            }
        });
        // Keeps the input menu above the keyboard by hand, because the window only pans.
        KeyboardUtils.registerSoftInputChangedListener(mContext,new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LogUtils.i("onSoftInputChangedheight："+height);
                // Height 0 means the keyboard is hidden, so the menu returns to the bottom with a
                // 1-pixel margin. For any other height, such as 800, the bottom margin becomes 800
                // so the menu sits on top of the keyboard and is made visible.
                if(height==0){
                    RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) inputMenu.getLayoutParams();
                    rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rl.setMargins(0, 0, 0, 1);
                    inputMenu.setLayoutParams(rl);
                }else{
                    RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) inputMenu.getLayoutParams();
                    rl.setMargins(0, 0, 0,height);
                    rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    inputMenu.setLayoutParams(rl);
                    inputMenu.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Hides the input menu and the soft keyboard together; seat taps, root taps and outside
     * touches use this.
     */
    public void closeInputMenu(){
        inputMenu.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(getActivity());
    }
    @Override
    public void onMessageChange(EaseEvent message) {
        // Hands events raised by delete and recall to the view model.
        viewModel.setMessageChange(message);
    }

    @Override
    public void addExtendInputMenu(EaseChatInputMenu menu) {
        super.addExtendInputMenu(menu);
        // Menu item ids 2, 1 and 3 are picture, camera and location; onChatExtendMenuItemClick
        // dispatches on these ids.
        menu.registerExtendMenuItem(R.string.attach_picture, R.drawable.ease_chat_image_selector, 2, this);
        menu.registerExtendMenuItem(R.string.attach_take_pic, R.drawable.ease_chat_takepic_selector, 1, this);
        menu.registerExtendMenuItem(R.string.attach_location, R.drawable.ease_chat_location_selector, 3, this);
        // For chatType 1 the host activity is cast to ChatActivity, and the voice call item (id 7)
        // is added only when it is neither official nor operator.
        if (chatType == 1&&!((ChatActivity) getActivity()).isOfficial&&!((ChatActivity) getActivity()).isOperator)
            menu.registerExtendMenuItem(R.string.attach_voice_call, R.drawable.em_chat_voice_call_selector, 7, this);
        if (chatType == 1){
            // Gift (id 112) is offered for chatType 1 and 2, and red packet (id 111) only for
            // chatType 2.
            menu.registerExtendMenuItem("礼物", R.drawable.em_chat_gift_presed, 112, this);
        }
        if (chatType == 2)
            menu.registerExtendMenuItem("红包", R.drawable.em_chat_redpack_pressed, 111, this);
        if (chatType == 2)
            menu.registerExtendMenuItem("礼物", R.drawable.em_chat_gift_presed, 112, this);
        // add delivery in menu
        if(chatType == 2
                && EMClient.getInstance().getOptions().getRequireAck()
                && GroupHelper.isOwner(DemoHelper.getInstance().getGroupManager().getGroup(toChatUsername))) {
            menu.registerExtendMenuItem(
                    R.string.em_chat_group_delivery_ack, R.drawable.demo_chat_delivery_selector, ITEM_DELIVERY, this);
        }
        // Adds two extra emoji groups after the menu items, each with its own tab icon.
        menu.getEmojiconMenu().addEmojiconGroup(new EaseEmojiconGroupEntity(R.drawable.xh_2_9, Arrays.asList(EaseJJ2EmojiconDatas.getData())));
        menu.getEmojiconMenu().addEmojiconGroup(new EaseEmojiconGroupEntity(R.drawable.xh_3_1, Arrays.asList(EaseJJ3EmojiconDatas.getData())));
    }

    /**
     * MenuPopupHelper shows the menu built by PopupMenu with icons forced on. Visibility is set by
     * setMenuByMsgType after showing, and the click listener is attached last.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onBubbleLongClick(View v, EMMessage message) {
        super.onBubbleLongClick(v, message);
        PopupMenu popupMenu = new PopupMenu(mContext, v);
        popupMenu.getMenuInflater().inflate(R.menu.demo_chat_list_menu, popupMenu.getMenu());
        MenuPopupHelper menuHelper = new MenuPopupHelper(mContext, (MenuBuilder) popupMenu.getMenu(), v);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
        setMenuByMsgType(message, popupMenu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                int itemId = item.getItemId();
                if (itemId == R.id.action_chat_copy) {
                    // Casts the body to a text body, so this action assumes a text message.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
                }  else if (itemId == R.id.action_chat_delete) {
                    // Delete notifies the listener first, then removes the message from the stored
                    // conversation and then from the list on screen.
                    if(messageChangeListener != null) {
                        EaseEvent event = EaseEvent.create("message_delete", EaseEvent.TYPE.MESSAGE);
                        messageChangeListener.onMessageChange(event);
                    }
                    conversation.removeMessage(message.getMsgId());
                    removeMessage(message);
                } else if (itemId == R.id.action_chat_forward) {
                    ForwardMessageActivity.actionStart(mContext, message.getMsgId());
                } else if (itemId == R.id.action_chat_recall) {
                    // The recall event is raised as soon as the item is picked; the recall itself
                    // runs only if the user confirms the dialog.
                    if(messageChangeListener != null) {
                        EaseEvent event = EaseEvent.create("message_recall", EaseEvent.TYPE.MESSAGE);
                        messageChangeListener.onMessageChange(event);
                    }
                    new ConfirmDialog(mContext, "是否撤回该条消息？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recallMessage(message);
                        }
                    }).show();

                }
                // Returns false for every item, whichever action ran.
                return false;
            }
        });
    }

    /**
     * For any message type, copy is hidden and recall is shown.
     */
    private void setMenuByMsgType(EMMessage message, PopupMenu popupMenu) {
        message.getType();
        popupMenu.getMenu().findItem(R.id.action_chat_copy).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_chat_recall).setVisible(true);
    }

    /**
     * Runs on an IO thread. It builds a local text notice with the recalled message's recipient
     * and time, flags it with message_recall and marks it sent, so it takes the original's place
     * in time order. recallMessage runs before saveMessage, so a rejected recall throws before the
     * notice is stored and ends in a toast instead, unless the activity is gone.
     */
    private void recallMessage(EMMessage message) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                message.getMsgId();
                EMMessage msgNotification = EMMessage.createSendMessage(EMMessage.Type.TXT);
                msgNotification.addBody(new EMTextMessageBody(getResources().getString(R.string.msg_recall_by_self)));
                msgNotification.setTo(message.getTo());
                msgNotification.setMsgTime(message.getMsgTime());
                msgNotification.setLocalTime(message.getMsgTime());
                msgNotification.setAttribute("message_recall", true);
                msgNotification.setStatus(EMMessage.Status.SUCCESS);
                EMClient.getInstance().chatManager().recallMessage(message);
                EMClient.getInstance().chatManager().saveMessage(msgNotification);
                refreshMessages();
            } catch (HyphenateException e) {
                e.printStackTrace();
                if (isActivityDisable()) {
                    return;
                }
                mContext.runOnUiThread(() -> com.hyphenate.easeim.common.utils.ToastUtils.showToast("只能撤回两分钟以内的消息"));
            }
        });
    }

    @Override
    public void onChatExtendMenuItemClick(int itemId, View view) {
        super.onChatExtendMenuItemClick(itemId, view);
        // Ids 7 and 6 go to showSelectDialog and ITEM_DELIVERY opens the acknowledgement dialog;
        // any other id is left to the superclass call above.
        if(itemId == 7
                || itemId == 6) {
            showSelectDialog();
            return;
        }
        if(itemId == ITEM_DELIVERY) {
            showDeliveryDialog();
            return;
        }
    }

    public void showSelectDialog(){

    }


    @Override
    public void showMsgToast(String msg){
        super.showMsgToast(msg);
        // Shows the same text with the app's own toast helper after the superclass handling.
        com.hyphenate.easeim.common.utils.ToastUtils.showToast(msg);
    }

    @Override
    public void showMessageError(int error, String errMsg) {
        // Code 405 maps to the file-too-large string and USER_PERMISSION_DENIED to a fixed
        // blacklist message; any other error shows its raw code and text.
        if(error == 405) {
            com.hyphenate.easeim.common.utils.ToastUtils.showToast(R.string.demo_error_file_too_large);
        }else if(error == EMError.USER_PERMISSION_DENIED) {
            com.hyphenate.easeim.common.utils.ToastUtils.showToast("对方已将您加入黑名单");
        }else {
            com.hyphenate.easeim.common.utils.ToastUtils.showToast("onError: " + error + "  error: " + errMsg);
        }
    }


    @Override
    public boolean openTurnOnTyping() {
        // The typing indicator follows the user's setting stored in the model.
        return DemoHelper.getInstance().getModel().isShowMsgTyping();
    }
    @Override
    public void selectVideoFromLocal() {
        super.selectVideoFromLocal();
        // Opens the local media grid with request code 11, which onActivityResult handles.
        startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. For code 11 a JPEG thumbnail named with the current time is
        // written into the video directory before the video is sent, from the file path when one
        // is given and from the content uri otherwise. The duration defaults to 0 when the extra
        // is missing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {
                if (data != null) {
                    int duration = data.getIntExtra("dur", 0);
                    String videoPath = data.getStringExtra("path");
                    String uriString = data.getStringExtra("uri");
                    EMLog.d(TAG, "path = " + videoPath + " uriString = " + uriString);
                    if (!TextUtils.isEmpty(videoPath)) {
                        File file = new File(PathUtil.getInstance().getVideoPath(), "thvideo" + System.currentTimeMillis() + ".jpeg");
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            // ThumbnailUtils returns null when it cannot decode the video; the
                            // resulting exception is caught and logged, and no message is sent.
                            ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            // Closing here puts the thumbnail on disk before sendVideoMessage
                            // reads it; the automatic close at the end of the try block then has
                            // no further effect.
                            fos.close();
                            sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                            EMLog.e(TAG, e.getMessage());
                        }
                    } else {
                        Uri videoUri = UriUtils.getLocalUriFromString(uriString);
                        File file = new File(PathUtil.getInstance().getVideoPath(), "thvideo" + System.currentTimeMillis() + ".jpeg");
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(getContext(), videoUri);
                                // The first available frame becomes the thumbnail, and the
                                // retriever is released in finally whether or not compression
                                // succeeds.
                                retriever.getFrameAtTime().compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            } finally {
                                retriever.release();
                            }
                            fos.close();
                            sendVideoMessage(videoUri, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_SELECT_AT_USER && data != null) {
                // The picked username is inserted into the input as an @ mention.
                inputAtUsername(data.getStringExtra("username"), false);
            }
        }
    }

    @Override
    public void onBackPress() {
        super.onBackPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the RTC channel and the chat room when the fragment is destroyed, after the
        // superclass cleanup.
        exitCall();
    }



    @Override
    public void sendMessage(EMMessage message) {
        super.sendMessage(message);
        // A non-null send also announces a message change, so sendNoticeMsg and the other send
        // paths refresh observers.
        if(message != null) {
            LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        }
    }



    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
    }
    @Override
    public void onUserAvatarClick(String userName) {
        super.onUserAvatarClick(userName);
        // Hands the click to the host, which must be a PhonicsRoomActivity; nothing happens once
        // the fragment is detached.
        PhonicsRoomActivity activity = (PhonicsRoomActivity)getActivity();
        if (activity != null) {
            activity.onUserAvatarClick(userName);
        }

    }

    @Override
    public void onTouchItemOutside(View v, int position) {
        super.onTouchItemOutside(v, position);
        // Touching outside an item or dragging the list hides the input menu but leaves the
        // keyboard state alone.
        inputMenu.setVisibility(View.GONE);
    }

    @Override
    public void onViewDragging() {
        super.onViewDragging();
        inputMenu.setVisibility(View.GONE);
    }
    /**
     * Fetches a profile by uid and phone on an IO scheduler. On success it caches and stores the
     * profile and then calls memberJoin; on error only the superclass handler runs, so the user is
     * not added to the room.
     */
    public void getChatData(final String phone, final int uid, final int role){
        ApiClient.getInstance().create(ApiService.class).getChatSetData(uid, phone)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans()).
                subscribe(new ResponseObserver<ChatSetDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onSuccess(ChatSetDataBean chatSetDataBean) {
                        // phone is empty for lookups by uid from formSQRoomQuery and is a username
                        // for chat-room joins.
                        EmUserEntity emUserEntity = new EmUserEntity(phone);
                        emUserEntity.setAvatar(chatSetDataBean.getAvatar());
                        emUserEntity.setNickname(chatSetDataBean.getNickname());
                        emUserEntity.setAlias(chatSetDataBean.getTo_alias());
                        emUserEntity.setUid(chatSetDataBean.getUid());
                        emUserEntity.setIs_vip(chatSetDataBean.getIs_vip());
                        emUserEntity.setIs_verified(chatSetDataBean.getIs_verified());
                        emUserEntity.setIs_real(chatSetDataBean.getIs_real());
                        emUserEntity.setMer_id(chatSetDataBean.getMer_id());
                        MyUserProvider.getInstance().setUser(emUserEntity);
                        // A failed insert is only printed. memberJoin reads the database again, so
                        // in that case the user still does not appear.
                        try {
                            DemoDbHelper.getInstance(mContext).getUserDao().insert(emUserEntity);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // uid -1: the lookup for a chat-room join, which says only that the user is in
                        // the room; a seat the RTC channel gave them while this answer was on its way stays
                        int joinRole = uid == -1 && userRegistry.getBroadcaster(toChatUsername).containsKey(emUserEntity.getUid()) ? 1 : role;
                        // Example: a chat-room join for uid 42 arrives with role 0; if 42 is
                        // already among the broadcasters, joinRole is 1 and the seat is kept.
                        memberJoin(emUserEntity.getUid(),joinRole);
                    }
                });
    }
    /**
     * Filled from the call-kit config in initCall and passed both to the engine config and to
     * getAgoraInfo.
     */
    String agoraAppId="";
    long sysTime=0L;
    /**
     * Both the cap on going on mic and the number of cells in the seat grid.
     */
    int maxBroadcaster=8;
    /**
     * True while the local user is a broadcaster; the volume handler also uses it to map the local
     * uid 0 to the user's own uid.
     */
    boolean isRole=false;
    /**
     * Looks up an RTC uid in the local database and joins it straight away when found; otherwise
     * it falls back to getChatData with an empty phone, which joins later, once the network answer
     * arrives.
     */
    public void formSQRoomQuery(final int uid, int role){
        if (DemoDbHelper.getInstance(mContext).getUserDao() != null) {
            List<EaseUser> buffer = DemoDbHelper.getInstance(mContext).getUserDao().loadUserByUId(uid);
            if (!CommonUtils.isListEmpty(buffer)) {
                MyUserProvider.getInstance().setUser(buffer.get(0));
                memberJoin(buffer.get(0).getUid(),role);
            } else {
                getChatData("", uid,role);
            }
        } else {
            getChatData("", uid,role);
        }

    }

    /**
     * Acts only when the uid is in the local database. It records a role change event with the
     * session timestamp and the profile, redraws the seats only for role 1, and always updates the
     * count on the UI thread. A move to audience therefore relies on the caller to call
     * setViewData.
     */
    private void memberJoin(int uid, int role) {
        if (DemoDbHelper.getInstance(mContext).getUserDao() != null) {
            List<EaseUser> buffer = DemoDbHelper.getInstance(mContext).getUserDao().loadUserByUId(uid);
            if (!CommonUtils.isListEmpty(buffer)) {
                MyUserProvider.getInstance().setUser(buffer.get(0));
                userRegistry.HandleNcsEvent(toChatUsername, uid,
                        role == 1 ? UserRegistry.EVENT_CHANGE_ROLE_TO_BROADCASTER : UserRegistry.EVENT_CHANGE_ROLE_TO_AUDIENCE,
                        sysTime, buffer.get(0).getUsername(), buffer.get(0).getNickname(), buffer.get(0).getAvatar());
                if (role == 1) {
                    setViewData();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The total is broadcasters plus audience; for example, 3 on mic and 5
                        // listening shows 8.
                        tvAllSize.setText("总人数：" + (userRegistry.getBroadcaster(toChatUsername).size()
                                + userRegistry.getAudience(toChatUsername).size()));
                    }
                });
            }
        }
    }

    /**
     * Removal goes through the registry only when the uid is in the local database; the seat grid
     * is not redrawn here, only the count.
     */
    private void memberExit(int uid) {
        if (DemoDbHelper.getInstance(mContext).getUserDao() != null) {
            List<EaseUser> buffer = DemoDbHelper.getInstance(mContext).getUserDao().loadUserByUId(uid);
            if (buffer != null && !CommonUtils.isListEmpty(buffer)) {
                MyUserProvider.getInstance().setUser(buffer.get(0));
                userRegistry.DelayedRemoveUserFromChannel(toChatUsername, uid);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvAllSize.setText("总人数：" + (userRegistry.getBroadcaster(toChatUsername).size()
                                + userRegistry.getAudience(toChatUsername).size()));
                    }
                });
            }
        }
    }

    /**
     * A chat-room member joins as audience (role 0). The profile is searched in the user cache,
     * then in the database value, and finally fetched by username with uid -1, which getChatData
     * treats as a chat-room join.
     */
    @Override
    public void onMemberJoined(String roomId, String participant) {
        super.onMemberJoined(roomId, participant);
        EaseUser easeUser= EaseUserUtils.getUserInfo(participant);
        if (easeUser == null) {
            if (DemoDbHelper.getInstance(mContext).getUserDao() != null) {
                LiveData<List<EaseUser>> userLiveData = DemoDbHelper.getInstance(mContext).getUserDao().loadUserById(participant);
                List<EaseUser> buffer = userLiveData.getValue();
                if (!CommonUtils.isListEmpty(buffer)) {
                    MyUserProvider.getInstance().setUser(buffer.get(0));
                    memberJoin(buffer.get(0).getUid(),0);
                } else {
                    getChatData(participant, -1,0);
                }
            } else {
                getChatData(participant, -1,0);
            }
        } else {
            memberJoin(easeUser.getUid(),0);
        }
    }



    /**
     * A participant unknown to the user cache is ignored, so their entry stays in the registry.
     */
    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
        super.onMemberExited(roomId, roomName, participant);
        EaseUser easeUser=EaseUserUtils.getUserInfo(participant);
        if(easeUser!=null)
            memberExit(easeUser.getUid());
    }

    /**
     * Sets the default audio profile and asks for volume reports every 1000 ms with smoothing 3
     * and local voice detection. The channel is joined only on the token path, when the listener,
     * the config and RTC tokens are all present; otherwise this method ends without joining.
     */
    private void joinChannel(String channelId) {
        if (engine == null) {
            return;
        }
        engine.setAudioProfile(Constants.AUDIO_PROFILE_DEFAULT, Constants.AUDIO_SCENARIO_DEFAULT);
        engine.enableAudioVolumeIndication(1000, 3, true);
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.autoSubscribeAudio = true;
        options.autoSubscribeVideo = true;
        EaseCallKitConfig config = EaseCallKit.getInstance().getCallKitConfig();
        if (listener != null && config != null && config.isEnableRTCToken()) {
            listener.onGenerateToken(EMClient.getInstance().getCurrentUser(),channelId, EMClient.getInstance().getOptions().getAppKey(), new EaseCallKitTokenCallback() {
                String action = "rtcCall";
                @Override
                public void onSetToken(String token, int uid) {
                    // Joins with the uid that the token callback hands back, so RTC uids match the
                    // ones the token was issued for.
                    engine.joinChannel(token, channelId, null, uid);
                }

                @Override
                public void onGetTokenError(int error, String errorMsg) {
                    // Without a token the room cannot be entered, so the screen is closed.
                    exitChannel();
                }

            });
        }
    }
    /**
     * 初始化通话
     */
    private RtcEngine             engine;
    /**
     * Taken when the fragment is constructed; exitCall clears it, together with the engine.
     */
    EaseCallKitListener listener = EaseCallKit.getInstance().getCallListener();
      /**
       * Creates the engine in live-broadcasting mode, starting as audience so the user listens
       * until going on mic. With no context the activity is finished at once; if creation throws,
       * the screen closes with a toast.
       */
      public void initCall() {
        EaseCallKitConfig config = EaseCallKit.getInstance().getCallKitConfig();
        if (config != null) {
            agoraAppId = config.getAgoraAppId();
        }
        Context context = getContext();
        if (context == null) {
            getActivity().finish();
            return;
        }
        try {
            RtcEngineConfig rtcEngineConfig = new RtcEngineConfig();
            rtcEngineConfig.mContext = context.getApplicationContext();
            rtcEngineConfig.mAppId = agoraAppId;
            rtcEngineConfig.mEventHandler = mRtcEventHandler;
            engine = RtcEngine.create(rtcEngineConfig);
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            engine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            engine.setParameters("{\"rtc.report_app_scenario\":" + "{\"appScenario\":" + 100 + "," + "\"serviceType\":" + 11 + "," + "\"appVersion\":\"" + RtcEngine.getSdkVersion() + "\"" + "}}");
        } catch (Exception e) {
            e.printStackTrace();
            exitChannel();
            getActivity().finish();
            com.hyphenate.easeim.common.utils.ToastUtils.showToast("加入失败，请重试");
        }
    }
    /**
     * Lists broadcasters before audience, each in the registry's insertion order. The popup is
     * built once and reused; new data is set only when it opens, not while it is already showing.
     */
    private void showPeople(){
        hideKeyboard();
        ArrayList<UserRegistry.User> users = new ArrayList<>();
        LinkedHashMap<Integer, UserRegistry.User> broadcaster = userRegistry.getBroadcaster(toChatUsername);
        LinkedHashMap<Integer, UserRegistry.User> audience = userRegistry.getAudience(toChatUsername);
        for (Integer key : broadcaster.keySet()) {
            users.add(broadcaster.get(key));
        }
        for (Integer key : audience.keySet()) {
            users.add(audience.get(key));
        }
        if(popupwPhonicPeople==null){
            popupwPhonicPeople=new PopupwPhonicPeople(getActivity());
            popupwPhonicPeople.setPopupGravity(Gravity.BOTTOM);
            popupwPhonicPeople.setClickListener(new PopupwPhonicPeople.OnTagChildClickListener() {
                @Override
                public void onClickTag(UserRegistry.User user) {
                    // A tap on a person in the popup follows the same path as a tap on a seat
                    // avatar.
                    onUserAvatarClick(user.phone);
                }
            });
        }
        if (!popupwPhonicPeople.isShowing()) {
            popupwPhonicPeople.showPopupWindow();
            popupwPhonicPeople.setData(users);
        }
    }
    /**
     * Runs on the UI thread. It dismisses the call float window if shown, sets the call kit to
     * idle with no call id and finishes the activity unless it is already finishing. It does not
     * leave the RTC channel; exitCall does that.
     */
    public void exitChannel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFloatWindowShowing()) {
                    EaseCallFloatWindow.getInstance(getContext()).dismiss();
                }
                EaseCallKit.getInstance().setCallState(EaseCallState.CALL_IDLE);
                EaseCallKit.getInstance().setCallID(null);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });

    }

    public boolean isFloatWindowShowing() {
        return EaseCallFloatWindow.getInstance().isShowing();
    }


    /**
     * After this the engine and listener are null, so a later joinChannel returns at once. A
     * second call, such as from onDestroy after onRemovedFromChatRoom, skips the engine but asks
     * to leave the chat room again; any exception is printed.
     */
    public void exitCall() {
        if (engine != null) {
            engine.leaveChannel();
        }
        engine = null;
        listener = null;
        try {
            EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
            setOnMessageChangeListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemovedFromChatRoom(int reason, String roomID, String roomName, String participant) {
        super.onRemovedFromChatRoom(reason, roomID, roomName, participant);
        if (!isActivityDisable()) {
            exitCall();
            exitChannel();
        }
    }

    //声网监听
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onLocalAudioStats(LocalAudioStats stats) {
            super.onLocalAudioStats(stats);
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // The SDK reports the local speaker as uid 0. While on mic, that entry is mapped to
            // the user's own uid so the right seat lights up; other uids are used as given.
            super.onAudioVolumeIndication(speakers, totalVolume);
            runOnUiThread(() -> {
                for (AudioVolumeInfo volumeInfo : speakers) {
                    int uid = volumeInfo.uid;
                    if(isRole&&uid == 0) {
                        notiVolume(userStorage.getUid(), volumeInfo.volume);
                    }else {
                        notiVolume(uid, volumeInfo.volume);
                    }
                }
            });
        }

        @Override
        public void onError(int err) {
            super.onError(err);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if (isActivityDisable()) {
                return;
            }
            runOnUiThread(() -> {
                tvSpeaker.setText("听筒");
                tvSpeaker.setEnabled(true);
                tvSpeaker.setActivated(true);
                viewModel.getAgoraInfo(agoraAppId,toChatUsername);
                setViewData();
            });
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);

        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {}
            });
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            if (isActivityDisable()) {
                return;
            }
            // Removes the local user from the room with the session timestamp and disables the
            // speaker button.
            userRegistry.DelayedRemoveUserFromChannel(toChatUsername,userStorage.getUid(),sysTime);
            runOnUiThread(() -> tvSpeaker.setEnabled(false));
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            super.onRtcStats(stats);
        }

        // An offline uid is recorded as audience rather than removed, then the seats are redrawn
        // from what the registry holds at that moment.
        @Override
        public void onUserOffline(int uid, int reason) {
            formSQRoomQuery(uid,0);
            setViewData();
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (isActivityDisable()) {
                return;
            }
            formSQRoomQuery(uid,1);
        }

        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            super.onUserInfoUpdated(uid, userInfo);
        }


        @Override
        public void onLocalUserRegistered(int uid, String userAccount) {
            super.onLocalUserRegistered(uid, userAccount);
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);
            if(newRole==Constants.CLIENT_ROLE_AUDIENCE){
                memberJoin(userStorage.getUid(), 0);
            }else{
                memberJoin(userStorage.getUid(), 1);
            }
            setViewData();
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArguments();
        return inflater.inflate(com.hyphenate.easeui.R.layout.fragment_phonicsroom, container, false);
    }


    /**
     * Builds a chat-room text message flagged with two notification attributes and sends it on the
     * UI thread through sendMessage, which also posts a message change.
     */
    public void sendNoticeMsg(String msg){
        final EMMessage message = EMMessage.createTxtSendMessage(msg, toChatUsername);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("em_notification_type", true);
        message.setAttribute("EM_NOTIFICATION_ChatRoomTYPE", true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendMessage(message);
            }
        });

    }
    /**
     * 选择传送消息方式for group message
     */
    public void showDeliveryDialog() {
        new FullEditDialogFragment.Builder((BaseActivity) mContext)
                .setTitle(R.string.em_chat_group_read_ack)
                .setOnConfirmClickListener(R.string.em_chat_group_read_ack_send, new FullEditDialogFragment.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(View view, String content) {
                        sendTextMessage(content, true);
                    }
                })
                .setConfirmColor(R.color.em_color_brand)
                .setHint(R.string.em_chat_group_read_ack_hint)
                .show();
    }
    /**
     * Keeps only entries of the broadcaster map whose role is ROLE_BROADCASTER, then pads with
     * null empty seats up to maxBroadcaster. For example, 3 broadcasters give 3 users and 5 nulls;
     * with 8 or more no padding is added. The adapter's list is replaced on the UI thread.
     */
    public void setViewData(){
        List<UserRegistry.User> users=new ArrayList<>();
        LinkedHashMap<Integer, UserRegistry.User> buffer=userRegistry.getBroadcaster(toChatUsername);
        for (int key: buffer.keySet()){
            if (buffer.get(key).role== UserRegistry.ROLE_BROADCASTER){
                users.add(buffer.get(key));
            }
        }
        int size=users.size();
        for (int i=0;i<(maxBroadcaster-size);i++){
            users.add(null);
        }
        runOnUiThread(()->{
            mAdapter.setNewInstance(users);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Must run on the UI thread, because it touches adapter items. Each seat whose uid matches
     * gets the volume, and the "postVolumes" payload lets the adapter rebind only the volume part
     * of that cell; an empty grid is skipped.
     */
    private void notiVolume(int uid, int volume) {
        ArrayList<UserRegistry.User> data = (ArrayList<UserRegistry.User>) mAdapter.getData();
        if (CommonUtils.isListEmpty(data)) {
            return;
        }
        for (int position = 0; position < data.size(); position++) {
            UserRegistry.User user = data.get(position);
            if (user != null && user.uid == uid) {
                user.volume = volume;
                resetVolumeLater(user, position);
                mAdapter.notifyItemChanged(position, "postVolumes");
            }
        }
    }

    // clears the shown volume again after 1.5 seconds
    private void resetVolumeLater(UserRegistry.User user, int position) {
        // Each call starts its own thread and keeps the position it was given; an interrupted
        // sleep skips the reset.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500L);
                    if (user != null) {
                        user.volume = 0;
                    }
                    runOnUiThread(() -> mAdapter.notifyItemChanged(position, "postVolumes"));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


}
