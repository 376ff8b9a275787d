package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivolix.baselibary.base.BaseApplication;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.EaseChatExtendMenuItemClickListener;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import storage.UserStorage;

/**
 * A chat with one user, a group or a chat room (chat type 1, 2 or 3 in the "chatType" argument, the
 * id in "userId"): the message list above the input menu. Sending goes through sendMessage, which
 * lets addMessageAttributes change or stop each message.
 */
public class EaseChatFragment extends EaseBaseFragment implements EaseChatExtendMenuItemClickListener,
        MessageListItemClickListener, EaseChatInputMenu.ChatInputMenuListener, EaseChatMessageList.OnMessageTouchListener,
        EMMessageListener, EMChatRoomChangeListener {
    protected static final int REQUEST_CODE_MAP = 1;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;
    protected static final int REQUEST_CODE_SELECT_FILE = 12;

    public String toChatUsername;
    public int chatType;
    public String forwardMsgId;
    public String historyMsgId;
    public boolean isRoaming;
    public EaseChatInputMenu inputMenu;
    public EaseChatMessageList chatMessageList;
    public EMConversation conversation;
    public UserStorage userStorage;
    public OnMessageChangeListener messageChangeListener;
    private IChatTitleProvider titleProvider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArguments();
        return inflater.inflate(R.layout.ease_fragment_chat_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass's own state (view models ...) comes first: its initView override uses it.
        initChildView();
        initView();
        initListener();
        initChildListener();
        initData();
        initChildData();
    }

    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            toChatUsername = bundle.getString("userId");
            chatType = bundle.getInt("chatType", EaseConstant.CHATTYPE_SINGLE);
            forwardMsgId = bundle.getString("forward_msg_id");
            historyMsgId = bundle.getString("history_msg_id");
            isRoaming = bundle.getBoolean("isRoaming", false);
        }
    }

    public void initView() {
        userStorage = BaseApplication.getApplication().getUserStorage();
        chatMessageList = findViewById(R.id.chat_message_list);
        inputMenu = findViewById(R.id.input_menu);
        chatMessageList.init(toChatUsername, chatType);
        conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        addExtendInputMenu(inputMenu);
        initExtendInputMenu();
    }

    public void initChildView() {
    }

    public void initListener() {
        chatMessageList.setItemClickListener(this);
        chatMessageList.setOnMessageTouchListener(this);
        inputMenu.setChatInputMenuListener(this);
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this);
        }
    }

    public void initChildListener() {
    }

    /**
     * Shows the messages; a chat room is joined first and gets its title once joined.
     */
    public void initData() {
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom value) {
                    if (isActivityDisable()) {
                        return;
                    }
                    runOnUiThread(() -> {
                        provideTitle(value.getName());
                        chatMessageList.refreshToLatest();
                    });
                }

                @Override
                public void onError(int error, String errorMsg) {
                    runOnUiThread(() -> showMessageError(error, errorMsg));
                }
            });
        } else {
            String title = toChatUsername;
            if (chatType == EaseConstant.CHATTYPE_GROUP) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
                if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                    title = group.getGroupName();
                }
            } else {
                EaseUser user = EaseUserUtils.getUserInfo(toChatUsername);
                if (user != null) {
                    title = user.getNick();
                }
            }
            provideTitle(title);
            chatMessageList.refreshToLatest();
        }
    }

    public void initChildData() {
    }

    private void provideTitle(String title) {
        if (titleProvider != null) {
            titleProvider.provideTitle(chatType, title);
        }
    }

    /**
     * The input menu is built from the items registered in addExtendInputMenu.
     */
    public void initExtendInputMenu() {
        inputMenu.init();
    }

    /**
     * Registers the extend menu items (picture, location ...); none by default.
     */
    public void addExtendInputMenu(EaseChatInputMenu menu) {
    }

    public void setIChatTitleProvider(IChatTitleProvider provider) {
        this.titleProvider = provider;
    }

    public void setOnMessageChangeListener(OnMessageChangeListener listener) {
        this.messageChangeListener = listener;
    }

    public boolean isGroupChat() {
        return chatType == EaseConstant.CHATTYPE_GROUP;
    }

    /**
     * Whether the "typing" notice is sent to the other user; off by default.
     */
    public boolean openTurnOnTyping() {
        return false;
    }

    // ---- sending ----

    /**
     * Adds the extension attributes to a message about to be sent.
     *
     * @return the message to send, or null to not send it
     */
    public EMMessage addMessageAttributes(EMMessage message) {
        return message;
    }

    @Override
    public void onSendMessage(String content) {
        sendTextMessage(content);
    }

    public void sendTextMessage(String content) {
        sendTextMessage(content, false);
    }

    /**
     * @param isNeedGroupAck whether group members report reading it
     */
    public void sendTextMessage(String content, boolean isNeedGroupAck) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (isGroupChat()) {
            List<String> atUsers = EaseAtMessageHelper.get().getAtMessageUsernames(content);
            if (atUsers != null) {
                message.setAttribute(EaseConstant.MESSAGE_ATTR_AT_MSG, EaseAtMessageHelper.get().atListToJsonArray(atUsers));
            }
        }
        message.setIsNeedGroupAck(isNeedGroupAck);
        sendMessage(message);
    }

    public void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, toChatUsername));
    }

    public void sendPicByUri(Uri selectedImage) {
        if (selectedImage != null) {
            sendImageMessage(selectedImage);
        }
    }

    /**
     * Sends a picture picked by its content uri; every picker type sends it the same way.
     */
    public void sendImageUrlType(Uri imageUri, int type) {
        sendPicByUri(imageUri);
    }

    public void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    public void sendVideoMessage(Uri videoUri, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoUri, thumbPath, videoLength, toChatUsername));
    }

    public void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        sendMessage(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername));
    }

    public void sendFileByUri(Uri uri) {
        if (uri != null) {
            sendMessage(EMMessage.createFileSendMessage(uri, toChatUsername));
        }
    }

    /**
     * Sends a message to this chat after addMessageAttributes, and shows it at the bottom.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        message = addMessageAttributes(message);
        if (message == null) {
            return;
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        final EMMessage sending = message;
        sending.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> onMessageSuccess(sending));
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> onMessageError(sending, code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(sending);
        refreshToLatest();
    }

    /**
     * Puts "@name " into the input for a group member.
     */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (EMClient.getInstance().getCurrentUser() != null && EMClient.getInstance().getCurrentUser().equals(username)
                || !isGroupChat()) {
            return;
        }
        EaseAtMessageHelper.get().addAtUser(username);
        EaseUser user = EaseUserUtils.getUserInfo(username);
        String name = user != null ? user.getNick() : username;
        inputMenu.insertText((autoAddAtSymbol ? "@" : "") + name + " ");
    }

    // ---- picking media ----

    /**
     * Takes a photo; the camera hands back its picture, which is saved in the IM image folder.
     */
    public void selectPicFromCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    public void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    public void selectVideoFromLocal() {
    }

    public void selectFileFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    public void startMapLocation(int requestCode) {
        EaseBaiduMapActivity.actionStartForResult(this, REQUEST_CODE_MAP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA && data != null && data.getExtras() != null) {
            Object photo = data.getExtras().get("data");
            if (photo instanceof Bitmap) {
                File file = new File(PathUtil.getInstance().getImagePath(), System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    sendImageMessage(Uri.fromFile(file));
                } catch (IOException e) {
                    showMessageError(-1, e.getMessage());
                }
            }
        } else if (requestCode == REQUEST_CODE_LOCAL && data != null) {
            sendPicByUri(data.getData());
        } else if (requestCode == REQUEST_CODE_SELECT_FILE && data != null) {
            sendFileByUri(data.getData());
        } else if (requestCode == REQUEST_CODE_MAP && data != null) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String address = data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)) {
                sendLocationMessage(latitude, longitude, address);
            }
        }
    }

    // ---- the message list ----

    public void refreshMessages() {
        if (chatMessageList != null) {
            chatMessageList.refreshMessages();
        }
    }

    public void refreshToLatest() {
        if (chatMessageList != null) {
            chatMessageList.refreshToLatest();
        }
    }

    public void removeMessage(EMMessage message) {
        if (chatMessageList != null) {
            chatMessageList.removeMessage(message);
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onBubbleLongClick(View v, EMMessage message) {
    }

    @Override
    public void onBubbleViewClick(View view, EMMessage message) {
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public boolean onResendClick(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
        return true;
    }

    @Override
    public void onMessageSuccess(EMMessage message) {
        if (chatMessageList != null) {
            chatMessageList.refreshMessage(message);
        }
        if (messageChangeListener != null) {
            messageChangeListener.onMessageChange(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
        }
    }

    @Override
    public void onMessageError(EMMessage message, int code, String error) {
        if (chatMessageList != null) {
            chatMessageList.refreshMessage(message);
        }
        showMessageError(code, error);
    }

    public void showMsgToast(String msg) {
    }

    public void showMessageError(int error, String errMsg) {
    }

    @Override
    public void onChatExtendMenuItemClick(int itemId, View view) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTouchItemOutside(View v, int position) {
        hideKeyboard();
        inputMenu.hideExtendMenuContainer();
    }

    @Override
    public void onViewDragging() {
        hideKeyboard();
        inputMenu.hideExtendMenuContainer();
    }

    // ---- messages and room events from the SDK ----

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (TextUtils.equals(message.conversationId(), toChatUsername)) {
                runOnUiThread(this::refreshToLatest);
                return;
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
    }

    @Override
    public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
    }

    public void onBackPress() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // messages sent from another screen meanwhile (a red packet) show once the chat is back
        refreshToLatest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this);
    }

    /**
     * Gives the host the chat's title: the user's nickname, the group or the room name.
     */
    public interface IChatTitleProvider {
        void provideTitle(int chatType, String title);
    }

    /**
     * Hears the changes this chat made to its messages (sent, deleted, recalled).
     */
    public interface OnMessageChangeListener {
        void onMessageChange(EaseEvent change);
    }
}
