package com.hyphenate.easeim.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.conversation.delegate.MyConversationDelegate;
import com.hyphenate.easeui.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Forwards a message: the chats to send a copy to; a tap sends it there.
 */
public class ForwardMessageActivity extends BaseInitActivity {
    private String forwardMsgId;
    private EaseConversationListAdapter adapter;

    public static void actionStart(Context context, String forwardMsgId) {
        context.startActivity(new Intent(context, ForwardMessageActivity.class).putExtra("forward_msg_id", forwardMsgId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_list;
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        forwardMsgId = intent.getStringExtra("forward_msg_id");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EaseTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("转发给");
        titleBar.setOnBackPressListener(view -> onBackPressed());
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EaseConversationListAdapter();
        adapter.addDelegate(new MyConversationDelegate());
        rvList.setAdapter(adapter);
        List<Object> conversations = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
        adapter.setData(conversations);
        TextView tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setOnItemClickListener((view, position) -> forwardTo((EMConversation) adapter.getItem(position)));
    }

    /**
     * Sends a copy of the message, with its attributes, to the conversation.
     */
    private void forwardTo(EMConversation conversation) {
        EMMessage original = EMClient.getInstance().chatManager().getMessage(forwardMsgId);
        if (original == null) {
            finish();
            return;
        }
        EMMessage message = EMMessage.createSendMessage(original.getType());
        message.addBody(original.getBody());
        for (Map.Entry<String, Object> entry : original.ext().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                message.setAttribute(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                message.setAttribute(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                message.setAttribute(entry.getKey(), (Long) value);
            } else if (value != null) {
                message.setAttribute(entry.getKey(), value.toString());
            }
        }
        message.setTo(conversation.conversationId());
        message.setChatType(conversation.getType() == EMConversation.EMConversationType.GroupChat
                ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
        showToast("已转发");
        finish();
    }
}
