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
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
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
 * The people of a chat group by their role: the owner, the admins, then the members.
 */
public class GroupMemberTypeActivity extends BaseInitActivity {
    protected EaseTitleBar titleBar;
    protected TextView tvEmpty;
    protected String groupId;
    protected boolean isOwner;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    public static void actionStart(Context context, String groupId, boolean isOwner) {
        context.startActivity(new Intent(context, GroupMemberTypeActivity.class)
                .putExtra("groupId", groupId)
                .putExtra("isOwner", isOwner));
    }

    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_list;
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        groupId = intent.getStringExtra("groupId");
        isOwner = intent.getBooleanExtra("isOwner", false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("群成员");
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
                EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupId, true);
                runOnUiThread(() -> showRows(rows(group)));
            } catch (HyphenateException e) {
                runOnUiThread(() -> showToast(e.getDescription()));
            }
        });
    }

    private void showRows(List<String> rows) {
        adapter.setNewInstance(rows);
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One line a person: "role  name".
     */
    protected List<String> rows(EMGroup group) {
        List<String> rows = new ArrayList<>();
        if (group.getOwner() != null && !group.getOwner().isEmpty()) {
            rows.add("群主  " + nameOf(group.getOwner()));
        }
        for (String admin : group.getAdminList()) {
            rows.add("管理员  " + nameOf(admin));
        }
        for (String member : group.getMembers()) {
            rows.add("成员  " + nameOf(member));
        }
        return rows;
    }

    protected static String nameOf(String username) {
        EaseUser user = EaseUserUtils.getUserInfo(username);
        return user != null ? user.getNick() : username;
    }
}
