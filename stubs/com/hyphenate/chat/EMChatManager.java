// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the logged-in user's conversations, kept per user in memory and, as the SDK keeps them on the phone, in
// the app's storage, where a new process finds them. A sent message is stored and reported
// sent at once; a one-to-one message to the logged-in user is also handed to the message listeners as
// received. A one-to-one or group message also goes, as received and unread, into the stored
// conversations of its other recipients, where their next login on this device finds it.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    // a sent message can be recalled for two minutes
    private static final long RECALL_LIMIT_MILLIS = 2 * 60 * 1000;

    private final EMClient client;
    // user name -> conversation id -> conversation
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    // the stored conversations in the app's storage: a JSON text of them under each user name
    private static final String KEPT = "easemob_chat";
    private static final Type CONVERSATIONS = new TypeToken<LinkedHashMap<String, EMConversation>>() {
    }.getType();
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Uri.class, new TypeAdapter<Uri>() {
                @Override
                public void write(JsonWriter out, Uri uri) throws IOException {
                    out.value(uri.toString());
                }

                @Override
                public Uri read(JsonReader in) throws IOException {
                    return Uri.parse(in.nextString());
                }
            }.nullSafe())
            // a body is kept with its class, which the message's list of bodies does not tell
            .registerTypeAdapter(EMMessageBody.class, (JsonSerializer<EMMessageBody>) (body, type, context) -> {
                JsonObject kept = new JsonObject();
                kept.addProperty("class", body.getClass().getName());
                kept.add("body", context.serialize(body, body.getClass()));
                return kept;
            })
            .registerTypeAdapter(EMMessageBody.class, (JsonDeserializer<EMMessageBody>) (json, type, context) -> {
                try {
                    Class<?> kind = Class.forName(json.getAsJsonObject().get("class").getAsString(), true, EMMessageBody.class.getClassLoader());
                    return context.deserialize(json.getAsJsonObject().get("body"), kind);
                } catch (ClassNotFoundException e) {
                    throw new JsonParseException(e);
                }
            })
            // extension attributes keep their types (JSONObject and JSONArray values too) in a JSON text
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
            }.getType(), (JsonSerializer<Map<String, Object>>) (attributes, type, context) -> {
                synchronized (attributes) {
                    return new JsonPrimitive(new JSONObject(attributes).toString());
                }
            })
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
            }.getType(), (JsonDeserializer<Map<String, Object>>) (json, type, context) -> {
                Map<String, Object> attributes = Collections.synchronizedMap(new LinkedHashMap<>());
                try {
                    JSONObject kept = new JSONObject(json.getAsString());
                    for (Iterator<String> keys = kept.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        attributes.put(key, kept.get(key));
                    }
                } catch (JSONException e) {
                    throw new JsonParseException(e);
                }
                return attributes;
            })
            .create();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /**
     * The conversations of a user, read from the app's storage the first time this process meets the user.
     */
    private synchronized Map<String, EMConversation> storeOf(String user) {
        Map<String, EMConversation> map = store.get(user);
        if (map == null) {
            Context context = client.getContext();
            String kept = context == null ? null : context.getSharedPreferences(KEPT, Context.MODE_PRIVATE).getString(user, null);
            map = kept == null ? new LinkedHashMap<>() : GSON.fromJson(kept, CONVERSATIONS);
            store.put(user, map);
            if (user.equals(client.getCurrentUser())) {
                for (EMConversation conversation : map.values()) {
                    if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                        client.groupManager().knowGroup(conversation.conversationId());
                    }
                }
            }
        }
        return map;
    }

    /**
     * Writes the conversations of every user met to the app's storage.
     */
    synchronized void save() {
        Context context = client.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(KEPT, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, Map<String, EMConversation>> user : store.entrySet()) {
            Map<String, JsonObject> conversations = new LinkedHashMap<>();
            for (EMConversation conversation : user.getValue().values()) {
                synchronized (conversation) {
                    conversations.put(conversation.conversationId(), GSON.toJsonTree(conversation).getAsJsonObject());
                }
            }
            editor.putString(user.getKey(), GSON.toJson(conversations));
        }
        // written at once, as the SDK writes its database, so that a process ending next loses nothing
        editor.commit();
    }

    /**
     * The conversations of the logged-in user; an unstored empty map when nobody is logged in.
     */
    private Map<String, EMConversation> conversations() {
        String user = client.getCurrentUser();
        if (user == null) {
            return new LinkedHashMap<>();
        }
        return storeOf(user);
    }

    private synchronized EMConversation conversationOf(EMMessage message) {
        String id = message.conversationId();
        EMConversation conversation = conversations().get(id);
        if (conversation == null) {
            conversation = getConversation(id, EMConversation.typeOf(message.getChatType()), true);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        EMCallBack callback = message.getMessageStatusCallback();
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            client.runCallback(() -> {
                if (callback != null) {
                    callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                }
            });
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(user);
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        // the send time stands for the server's time stamp
        message.setMsgTime(System.currentTimeMillis());
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            client.groupManager().knowGroup(message.getTo());
        }
        // command messages are delivered, never stored
        if (message.getType() != EMMessage.Type.CMD) {
            EMConversation conversation = conversationOf(message);
            if (conversation != null) {
                conversation.insertMessage(message);
            }
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getType() != EMMessage.Type.CMD) {
            deliver(message, user);
        }
        final boolean toSelf = message.getChatType() == EMMessage.ChatType.Chat && user.equals(message.getTo());
        if (toSelf) {
            message.setDelivered(true);
        }
        save();
        client.runCallback(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            if (toSelf) {
                List<EMMessage> received = Collections.singletonList(message);
                for (EMMessageListener listener : messageListeners) {
                    if (message.getType() == EMMessage.Type.CMD) {
                        listener.onCmdMessageReceived(received);
                    } else {
                        listener.onMessageReceived(received);
                    }
                }
            }
        });
    }

    /**
     * Keeps a received copy of a sent message for the peer of a one-to-one chat, or for every other
     * member of a group (chat rooms keep nothing for absent users).
     */
    private void deliver(EMMessage message, String user) {
        List<String> recipients = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            recipients.add(message.getTo());
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            recipients.addAll(client.groupManager().membersOf(message.getTo()));
        }
        synchronized (this) {
            for (String recipient : recipients) {
                if (recipient == null || recipient.isEmpty() || recipient.equals(user)) {
                    continue;
                }
                EMMessage received = message.receivedCopy();
                Map<String, EMConversation> map = storeOf(recipient);
                EMConversation conversation = map.computeIfAbsent(received.conversationId(),
                        id -> new EMConversation(id, EMConversation.typeOf(received.getChatType())));
                conversation.insertMessage(received);
            }
        }
    }

    /**
     * Stores a message locally without sending it.
     */
    public void saveMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            return;
        }
        if (message.getFrom() == null && message.direct() == EMMessage.Direct.SEND) {
            message.setFrom(user);
        }
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            client.groupManager().knowGroup(message.getTo());
        }
        EMConversation conversation = conversationOf(message);
        if (conversation != null) {
            conversation.insertMessage(message);
        }
    }

    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            saveMessage(message);
        }
    }

    public synchronized boolean updateMessage(EMMessage message) {
        EMConversation conversation = conversations().get(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    public synchronized EMMessage getMessage(String messageId) {
        for (EMConversation conversation : conversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * The existing conversation with this id, of any type, or null.
     */
    public synchronized EMConversation getConversation(String id) {
        return conversations().get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        Map<String, EMConversation> map = conversations();
        EMConversation conversation = map.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
            map.put(id, conversation);
            if (type == EMConversation.EMConversationType.GroupChat) {
                client.groupManager().knowGroup(id);
            }
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new Hashtable<>(conversations());
    }

    /**
     * Every conversation is in memory already.
     */
    public void loadAllConversations() {
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : conversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        boolean deleted = conversations().remove(id) != null;
        save();
        return deleted;
    }

    /**
     * Takes back a message the logged-in user sent less than two minutes ago.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        String user = client.requireUser();
        if (message == null || message.direct() != EMMessage.Direct.SEND || !user.equals(message.getFrom())) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a message you sent can be recalled");
        }
        if (System.currentTimeMillis() - message.getMsgTime() > RECALL_LIMIT_MILLIS) {
            throw new HyphenateException(EMError.MESSAGE_RECALL_TIME_LIMIT, "The message has exceeded the recall time limit");
        }
        synchronized (this) {
            EMConversation conversation = conversations().get(message.conversationId());
            if (conversation != null) {
                conversation.removeMessage(message.getMsgId());
            }
        }
    }

    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        client.requireUser();
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.setAcked(true);
            save();
        }
    }

    public void ackConversationRead(String conversationId) throws HyphenateException {
        client.requireUser();
        EMConversation conversation = getConversation(conversationId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    message.setAcked(true);
                }
            }
            save();
        }
    }

    /**
     * Text messages of every conversation holding keywords, oldest first (see EMConversation).
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMConversation.EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMConversation conversation : conversations().values()) {
            found.addAll(conversation.searchMsgFromDB(keywords, timeStamp, maxCount, from, direction));
        }
        Collections.sort(found, (a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime()));
        if (maxCount > 0 && found.size() > maxCount) {
            found = direction == EMConversation.EMSearchDirection.DOWN
                    ? new ArrayList<>(found.subList(0, maxCount))
                    : new ArrayList<>(found.subList(found.size() - maxCount, found.size()));
        }
        return found;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Drops the conversation of a group or room the user left, as the SDK does by default.
     */
    synchronized void dropConversation(String id) {
        conversations().remove(id);
        save();
    }
}
