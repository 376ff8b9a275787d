package com.hyphenate.easeim.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * A voice room's details: its name, description, owner and the people in it.
 */
public class ChatRoomDetailActivity extends BaseInitActivity {
    private EaseTitleBar titleBar;
    private TextView tvEmpty;
    private String roomId;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    public static void actionStart(Context context, String roomId) {
        context.startActivity(new Intent(context, ChatRoomDetailActivity.class).putExtra("roomId", roomId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_list;
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("房间信息");
        titleBar.setOnBackPressListener(view -> onBackPressed());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                EMChatRoom room = EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(roomId, true);
                runOnUiThread(() -> showRoom(room));
            } catch (HyphenateException e) {
                runOnUiThread(() -> {
                    tvEmpty.setVisibility(View.VISIBLE);
                    showToast(e.getDescription());
                });
            }
        });
    }

    private void showRoom(EMChatRoom room) {
        titleBar.setTitle(room.getName());
        List<String> rows = new ArrayList<>();
        rows.add("简介  " + (room.getDescription() == null ? "" : room.getDescription()));
        if (room.getOwner() != null && !room.getOwner().isEmpty()) {
            rows.add("房主  " + nameOf(room.getOwner()));
        }
        rows.add("人数  " + room.getMemberCount());
        for (String member : room.getMemberList()) {
            rows.add(nameOf(member));
        }
        adapter.setNewInstance(rows);
    }

    private static String nameOf(String username) {
        EaseUser user = EaseUserUtils.getUserInfo(username);
        return user != null ? user.getNick() : username;
    }
}
