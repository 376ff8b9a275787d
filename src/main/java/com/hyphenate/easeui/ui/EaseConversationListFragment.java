package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.hyphenate.easeui.widget.EaseRecyclerView;

import java.util.List;

/**
 * The conversation list: pull to refresh, tap to open, long press for the conversation menu.
 * Subclasses add the row delegates and load the conversations.
 */
public class EaseConversationListFragment extends EaseBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout srlRefresh;
    public EaseRecyclerView rvConversationList;
    public EaseConversationListAdapter listAdapter;
    // true once the views are set up, so the list may load
    public boolean isPrepare;
    // the row the context menu was opened on
    private int contextMenuPosition = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversations, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        srlRefresh = findViewById(R.id.srl_refresh);
        rvConversationList = findViewById(R.id.rv_conversation_list);
        rvConversationList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new EaseConversationListAdapter();
        addDelegate();
        rvConversationList.setAdapter(listAdapter);
        registerForContextMenu(rvConversationList);
        initView(savedInstanceState);
        initListener();
        isPrepare = true;
    }

    /**
     * Adds the row delegates to listAdapter, before it is attached.
     */
    public void addDelegate() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
        srlRefresh.setOnRefreshListener(this);
        // positions count the header rows of the list
        listAdapter.setOnItemClickListener(this::onItemClick);
        listAdapter.setOnItemLongClickListener((view, position) -> {
            contextMenuPosition = position - rvConversationList.getHeadersCount();
            return view.showContextMenu();
        });
    }

    public void initData() {
        refreshList();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    public void finishRefresh() {
        if (srlRefresh != null) {
            srlRefresh.setRefreshing(false);
        }
    }

    /**
     * Loads the conversations again.
     */
    public void refreshList() {
    }

    /**
     * In the many-select mode (the row shows its check box) a tap picks or unpicks the conversation.
     *
     * @param position the row, counting the header rows
     */
    public void onItemClick(View view, int position) {
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        Object item = listAdapter.getItem(position - rvConversationList.getHeadersCount());
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE && item instanceof EMConversation) {
            String conversationId = ((EMConversation) item).conversationId();
            Boolean selected = listAdapter.getIsSelected().get(conversationId);
            listAdapter.setSelPosition(conversationId, selected == null || !selected);
            listAdapter.notifyDataSetChanged();
        }
    }

    public void makeConversationRead(EMConversation conversation) {
    }

    public void deleteConversation(String conversationId) {
    }

    public void deleteConversation(List<String> conversationIds) {
        for (String conversationId : conversationIds) {
            deleteConversation(conversationId);
        }
    }

    /**
     * Enters the many-select mode with this conversation picked.
     */
    public void cleanMore(String userid) {
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v, @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        Object item = listAdapter.getItem(contextMenuPosition);
        if (item == null) {
            return;
        }
        mContext.getMenuInflater().inflate(R.menu.ease_conversation_list_menu, menu);
        onChildCreateContextMenu(menu, v, menuInfo, item);
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        Object object = listAdapter.getItem(contextMenuPosition);
        if (object == null) {
            return super.onContextItemSelected(item);
        }
        if (item.getItemId() == R.id.action_delete && object instanceof EMConversation) {
            deleteConversation(((EMConversation) object).conversationId());
        }
        onChildContextItemSelected(item, object);
        return true;
    }

    public void onChildCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo, Object item) {
    }

    public void onChildContextItemSelected(MenuItem item, Object object) {
    }
}
