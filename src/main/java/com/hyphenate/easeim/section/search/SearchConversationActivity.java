package com.hyphenate.easeim.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.search.adapter.SearchMessageAdapter;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.List;

/**
 * Searches the text messages and the names of all chats; a found message opens its chat.
 */
public class SearchConversationActivity extends BaseInitActivity {
    // the most messages a search shows
    protected static final int MAX_RESULTS = 100;

    protected EaseTitleBar titleBar;
    protected EditText etSearch;
    protected TextView tvEmpty;
    protected SearchMessageAdapter adapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SearchConversationActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("搜索聊天记录");
        etSearch = findViewById(R.id.et_search);
        etSearch.setVisibility(View.VISIBLE);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchMessageAdapter();
        rvList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(view -> onBackPressed());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        adapter.setOnItemClickListener((view, position) -> {
            EMMessage message = adapter.getItem(position);
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId());
            int chatType = conversation != null && conversation.getType() == EMConversation.EMConversationType.GroupChat
                    ? EaseConstant.CHATTYPE_GROUP : EaseConstant.CHATTYPE_SINGLE;
            ChatActivity.actionStart(mContext, message.conversationId(), chatType);
        });
    }

    private void search(String keyword) {
        adapter.setKeyword(keyword);
        List<EMMessage> messages = TextUtils.isEmpty(keyword) ? null : searchMessages(keyword);
        adapter.setData(messages);
        tvEmpty.setVisibility(!TextUtils.isEmpty(keyword) && (messages == null || messages.isEmpty()) ? View.VISIBLE : View.GONE);
    }

    protected List<EMMessage> searchMessages(String keyword) {
        List<EMMessage> messages = EMClient.getInstance().chatManager()
                .searchMsgFromDB(keyword, 0, MAX_RESULTS, null, EMConversation.EMSearchDirection.UP);
        // a chat whose name holds the keyword shows too, with its last message
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage last = conversation.getLastMessage();
            if (last != null && !messages.contains(last) && nameOf(conversation.conversationId()).contains(keyword)) {
                messages.add(last);
            }
        }
        return messages;
    }

    /** A chat's name as the conversation list shows it: the person's alias or nickname, the group's name, else the id. */
    public static String nameOf(String id) {
        EaseUser user = EaseUserUtils.getUserInfo(id);
        if (user != null) {
            return !TextUtils.isEmpty(user.getAlias()) ? user.getAlias() : user.getNick();
        }
        EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
        return group != null && !TextUtils.isEmpty(group.getGroupName()) ? group.getGroupName() : id;
    }
}
