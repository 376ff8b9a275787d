package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;

import java.util.Map;

/**
 * Message and conversation helpers shared by the chat screens.
 */
public class EaseCommonUtils {

    /**
     * The text a conversation row shows for a message: the text itself, the event of a custom
     * message (e.g. "[礼物]"), or a bracketed kind for media.
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null || message.getBody() == null) {
            return "";
        }
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case CUSTOM:
                String event = ((EMCustomMessageBody) message.getBody()).event();
                return event == null ? "" : event;
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case LOCATION:
                return "[位置]";
            case FILE:
                return "[文件]";
            default:
                return "";
        }
    }

    /**
     * The conversation type for the app's chat type: 1 one-to-one, 2 group, 3 chat room.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    /**
     * The app's chat type (1, 2 or 3) of a conversation.
     */
    public static int getChatType(EMConversation conversation) {
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            return EaseConstant.CHATTYPE_GROUP;
        } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            return EaseConstant.CHATTYPE_CHATROOM;
        }
        return EaseConstant.CHATTYPE_SINGLE;
    }

    public static EMMessage createTextMessage(String to, String content, EMMessage.ChatType chatType) {
        EMMessage message = EMMessage.createTxtSendMessage(content, to);
        message.setChatType(chatType);
        return message;
    }

    /**
     * A custom message whose event is the text the conversation list shows (e.g. "[红包]").
     */
    public static EMMessage createCusMessage(String event, Map<String, String> params, String to, EMMessage.ChatType chatType) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        body.setParams(params);
        message.addBody(body);
        message.setTo(to);
        message.setChatType(chatType);
        return message;
    }

    /**
     * Whether the text is a time stamp in milliseconds, as a pinned conversation keeps in its ext field.
     */
    public static boolean isTimestamp(String text) {
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return false;
        }
        try {
            return Long.parseLong(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
