package com.hyphenate.easeui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.List;

/**
 * The messages of one conversation, oldest at the top, drawn by the registered message delegates.
 */
public class EaseChatMessageList extends FrameLayout {
    private RecyclerView listView;
    private LinearLayoutManager layoutManager;
    private EaseMessageAdapter messageAdapter;
    private EMConversation conversation;
    private String toChatUsername;
    private int chatType;
    private OnMessageTouchListener touchListener;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(layoutManager);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        messageAdapter = new EaseMessageAdapter();
        messageAdapter.setItemStyle(new EaseMessageListItemStyle());
        EaseMessageTypeSetManager.getInstance().registerMessageType(messageAdapter);
        listView.setAdapter(messageAdapter);
        initTouch();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouch() {
        listView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && touchListener != null) {
                View child = listView.findChildViewUnder(event.getX(), event.getY());
                if (child == null) {
                    touchListener.onTouchItemOutside(v, -1);
                }
            }
            return false;
        });
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && touchListener != null) {
                    touchListener.onViewDragging();
                }
            }
        });
    }

    /**
     * Shows the conversation with this user, group or room (chat type 1, 2 or 3).
     */
    public void init(String toChatUsername, int chatType) {
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        refreshMessages();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        messageAdapter.setListItemClickListener(listener);
    }

    public void setOnMessageTouchListener(OnMessageTouchListener listener) {
        this.touchListener = listener;
    }

    public RecyclerView getListView() {
        return listView;
    }

    /**
     * Reloads the messages from the conversation and marks them read; from another thread it is
     * done on the main thread.
     */
    public void refreshMessages() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::refreshMessages);
            return;
        }
        if (conversation == null) {
            return;
        }
        List<EMMessage> messages = conversation.getAllMessages();
        conversation.markAllMessagesAsRead();
        messageAdapter.setData(messages);
    }

    /**
     * Reloads and scrolls to the newest message.
     */
    public void refreshToLatest() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::refreshToLatest);
            return;
        }
        refreshMessages();
        if (messageAdapter.getItemCount() > 0) {
            listView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Redraws the row of one message.
     */
    public void refreshMessage(EMMessage message) {
        List<EMMessage> data = messageAdapter.getData();
        if (data == null || message == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (message.getMsgId().equals(data.get(i).getMsgId())) {
                data.set(i, message);
                messageAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public void removeMessage(EMMessage message) {
        List<EMMessage> data = messageAdapter.getData();
        if (data == null || message == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (message.getMsgId().equals(data.get(i).getMsgId())) {
                data.remove(i);
                messageAdapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    public EaseMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /**
     * Touches on the list that are not on a message.
     */
    public interface OnMessageTouchListener {
        void onTouchItemOutside(View v, int position);

        void onViewDragging();
    }
}
