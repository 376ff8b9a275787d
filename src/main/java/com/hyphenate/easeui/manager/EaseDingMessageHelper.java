package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group messages that ask for read receipts ("ding" messages) and the rows waiting for their
 * readers to change.
 */
public class EaseDingMessageHelper {
    private static EaseDingMessageHelper instance;

    // message id -> row listening for reader updates
    private final Map<String, WeakReference<IAckUserUpdateListener>> listeners = new HashMap<>();

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) {
            instance = new EaseDingMessageHelper();
        }
        return instance;
    }

    public boolean isDingMessage(EMMessage message) {
        return message != null && message.getChatType() == EMMessage.ChatType.GroupChat && message.isNeedGroupAck();
    }

    public void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
        if (message == null) {
            return;
        }
        synchronized (listeners) {
            if (listener == null) {
                listeners.remove(message.getMsgId());
            } else {
                listeners.put(message.getMsgId(), new WeakReference<>(listener));
            }
        }
    }

    public interface IAckUserUpdateListener {
        void onUpdate(List<String> list);
    }
}
