// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// one conversation of the logged-in user, its messages kept in message-time order. Each change is written to
// the app's storage (EMChatManager.save), outside this conversation's lock.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat || type == EMConversationType.ChatRoom;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
        kept();
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.direct() == EMMessage.Direct.RECEIVE && message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        synchronized (this) {
            for (EMMessage message : messages) {
                message.setUnread(false);
            }
        }
        kept();
    }

    public void markMessageAsRead(String messageId) {
        synchronized (this) {
            EMMessage message = find(messageId);
            if (message != null) {
                message.setUnread(false);
            }
        }
        kept();
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /**
     * All messages of the conversation, oldest first.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                return messages.get(i);
            }
        }
        return null;
    }

    /**
     * Up to pageSize messages older than startMsgId (the newest ones when it is empty), oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = indexOf(startMsgId);
            if (end < 0) {
                return new ArrayList<>();
            }
        }
        int start = Math.max(0, end - Math.max(pageSize, 0));
        return new ArrayList<>(messages.subList(start, end));
    }

    public EMMessage getMessage(String messageId, boolean markAsRead) {
        EMMessage message;
        synchronized (this) {
            message = find(messageId);
            if (message != null && markAsRead) {
                message.setUnread(false);
            }
        }
        if (markAsRead) {
            kept();
        }
        return message;
    }

    public void removeMessage(String messageId) {
        synchronized (this) {
            int index = indexOf(messageId);
            if (index >= 0) {
                messages.remove(index);
            }
        }
        kept();
    }

    public void clearAllMessages() {
        synchronized (this) {
            messages.clear();
        }
        kept();
    }

    public void clear() {
        synchronized (this) {
            messages.clear();
        }
        kept();
    }

    public void insertMessage(EMMessage message) {
        synchronized (this) {
            int index = indexOf(message.getMsgId());
            if (index >= 0) {
                messages.set(index, message);
            } else {
                int at = messages.size();
                while (at > 0 && messages.get(at - 1).getMsgTime() > message.getMsgTime()) {
                    at--;
                }
                messages.add(at, message);
            }
        }
        kept();
    }

    public void appendMessage(EMMessage message) {
        synchronized (this) {
            int index = indexOf(message.getMsgId());
            if (index >= 0) {
                messages.remove(index);
            }
            messages.add(message);
        }
        kept();
    }

    public boolean updateMessage(EMMessage message) {
        synchronized (this) {
            int index = indexOf(message.getMsgId());
            if (index < 0) {
                return false;
            }
            messages.set(index, message);
        }
        kept();
        return true;
    }

    /** The change is written to the app's storage. */
    private void kept() {
        EMClient.getInstance().chatManager().save();
    }

    /**
     * Text messages holding keywords (and sent by from, when given), up to maxCount, oldest first.
     * UP looks back from timeStamp (from the newest when it is not positive), DOWN forward from it.
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getBody() instanceof EMTextMessageBody
                    && ((EMTextMessageBody) message.getBody()).getMessage() != null
                    && ((EMTextMessageBody) message.getBody()).getMessage().contains(keywords == null ? "" : keywords)
                    && inRange(message, timeStamp, from, direction)) {
                found.add(message);
            }
        }
        return limit(found, maxCount, direction);
    }

    public synchronized List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == type && inRange(message, timeStamp, from, direction)) {
                found.add(message);
            }
        }
        return limit(found, maxCount, direction);
    }

    private static boolean inRange(EMMessage message, long timeStamp, String from, EMSearchDirection direction) {
        if (from != null && !from.isEmpty() && !from.equals(message.getFrom())) {
            return false;
        }
        if (timeStamp <= 0) {
            return true;
        }
        return direction == EMSearchDirection.DOWN ? message.getMsgTime() > timeStamp : message.getMsgTime() < timeStamp;
    }

    private static List<EMMessage> limit(List<EMMessage> found, int maxCount, EMSearchDirection direction) {
        if (maxCount <= 0 || found.size() <= maxCount) {
            return found;
        }
        return direction == EMSearchDirection.DOWN
                ? new ArrayList<>(found.subList(0, maxCount))
                : new ArrayList<>(found.subList(found.size() - maxCount, found.size()));
    }

    private int indexOf(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(messageId)) {
                return i;
            }
        }
        return -1;
    }

    private EMMessage find(String messageId) {
        int index = indexOf(messageId);
        return index < 0 ? null : messages.get(index);
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversationType.GroupChat;
        }
        if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversationType.ChatRoom;
        }
        return EMConversationType.Chat;
    }
}
