package com.hyphenate.easeim.section.conversation.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.dao.MsgTypeManageDao;
import com.hyphenate.easeim.common.db.entity.MsgTypeManageEntity;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logged-in user's conversations: load them (pinned first, then newest first), mark one read,
 * delete one.
 */
public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<List<Object>>> conversationObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<List<Object>>> getConversationObservable() {
        return conversationObservable;
    }

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }

    /**
     * The conversations that hold messages. One pinned (its ext field holds the pin time) comes
     * before the others, latest pinned first; the rest go by their last message, newest first.
     */
    public void loadConversationList() {
        List<EMConversation> pinned = new ArrayList<>();
        List<EMConversation> others = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMsgCount() == 0) {
                continue;
            }
            String ext = conversation.getExtField();
            if (!TextUtils.isEmpty(ext) && EaseCommonUtils.isTimestamp(ext)) {
                pinned.add(conversation);
            } else {
                others.add(conversation);
            }
        }
        Collections.sort(pinned, (a, b) -> Long.compare(Long.parseLong(b.getExtField()), Long.parseLong(a.getExtField())));
        Collections.sort(others, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        List<Object> list = new ArrayList<>(pinned);
        list.addAll(others);
        conversationObservable.setValue(Resource.success(list));
    }

    private static long lastTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    public void makeConversationRead(String conversationId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        readObservable.setValue(Resource.success(true));
    }

    /**
     * Deletes the conversation with its messages.
     */
    public void deleteConversationById(String conversationId) {
        boolean deleted = EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
        deleteObservable.setValue(deleted ? Resource.success(true) : Resource.error(-1, "conversation not found"));
    }

    public void deleteSystemMsg(MsgTypeManageEntity entity) {
        MsgTypeManageDao dao = DemoDbHelper.getInstance(getApplication()).getMsgTypeManageDao();
        if (dao != null) {
            dao.delete(entity.getType());
        }
        deleteObservable.setValue(Resource.success(true));
    }
}
