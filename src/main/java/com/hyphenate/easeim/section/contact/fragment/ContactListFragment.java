package com.hyphenate.easeim.section.contact.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseFragment;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat contacts; a tap opens the chat with one.
 */
public class ContactListFragment extends BaseFragment {
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.demo_activity_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(R.id.title_bar).setVisibility(View.GONE);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                EaseUser user = EaseUserUtils.getUserInfo(item);
                holder.setText(android.R.id.text1, user != null ? user.getNick() : item);
            }
        };
        adapter.setOnItemClickListener((a, v, position) ->
                ChatActivity.actionStart(mContext, adapter.getItem(position), EaseConstant.CHATTYPE_SINGLE));
        rvList.setAdapter(adapter);
        List<String> contacts = new ArrayList<>();
        String loadError = null;
        try {
            contacts.addAll(EMClient.getInstance().contactManager().getContactsFromLocal());
        } catch (HyphenateException e) {
            e.printStackTrace();
            loadError = e.toString();
        }
        adapter.setNewInstance(contacts);
        TextView tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        if (loadError != null) {
            tvEmpty.setText(loadError);
        }
    }
}
