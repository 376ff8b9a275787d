package com.hyphenate.easeim.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the text messages of one group chat.
 */
public class SearchGroupChatActivity extends SearchConversationActivity {
    private String groupId;

    public static void actionStart(Context context, String groupId) {
        context.startActivity(new Intent(context, SearchGroupChatActivity.class).putExtra("groupId", groupId));
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        groupId = intent.getStringExtra("groupId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle("查找聊天记录");
    }

    @Override
    protected List<EMMessage> searchMessages(String keyword) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        if (conversation == null) {
            return new ArrayList<>();
        }
        return conversation.searchMsgFromDB(keyword, 0, MAX_RESULTS, null, EMConversation.EMSearchDirection.UP);
    }
}
