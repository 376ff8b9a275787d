/*
 * Lets the user pick contacts to add to a group. initData first fetches the user's friends and
 * shows them, and only then fetches the group's current members, which the adapter receives as
 * existing members. Search text is passed to the view model's contact search, and clearing it
 * restores the friend list. Confirming collects the phone numbers of the picked people. Without a
 * groupId, they are returned to the caller in the "newmembers" extra; with one, they go to the
 * view model's add-members call and the screen stays open.
 */
package landanix.juju.com.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easecallkit.R;
import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.group.viewmodels.GroupPickContactsViewModel;
import com.hyphenate.easeui.manager.SidebarPresenter;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brivolix.baselibary.bean.PeopleBean;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.adapters.GroupAddMemberAdapter;

public class GroupSelMemberActivity extends BaseInitActivity
        implements EaseTitleBar.OnRightClickListener,
        EaseTitleBar.OnBackPressListener,
        OnRefreshListener, GroupAddMemberAdapter.OnSelectListener {
    public EaseTitleBar titleBar;
    public SmartRefreshLayout refreshLayout;
    public EditText searchEdit;
    public ImageButton clearButton;
    public RecyclerView recyclerView;
    public EaseSidebar sidebar;
    public TextView sidebarLetter;
    public GroupPickContactsViewModel viewModel;

    public GroupAddMemberAdapter memberAdapter;
    public SidebarPresenter sidebarPresenter;
    /**
     * When empty, no group exists yet, so picks are handed back to the caller instead of being
     * added directly.
     */
    public String groupId;
    public String[] newMembers;
    public String searchText;
    public boolean isOwner;
    public ArrayList<PeopleBean> members;
    /**
     * Read as a String from "cgid"; it is null when the extra is missing.
     */
    public String chatGroupId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_add_member;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(GroupPickContactsViewModel.class);
        viewModel.allMyfriend.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<ArrayList<PeopleBean>>() {
                @Override
                public void onSuccess(ArrayList<PeopleBean> data) {

                    // Kept so that clearing a search can restore the full friend list.
                    members = data;

                    memberAdapter.setNewInstance(members);
                    // Starts only after the friends are shown, so the group's current members are
                    // applied to a list that is already filled.
                    viewModel.getAllMember(chatGroupId,0,200);
                }

                @Override
                public void hideLoading() {
                    super.hideLoading();
                    finishRefresh();
                }
            });
        });
        viewModel.allGroupMember.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<ArrayList<PeopleBean>>() {
                @Override
                public void onSuccess(ArrayList<PeopleBean> data) {
                    // The group's current members become the adapter's existing members.
                    memberAdapter.setExistMember(data);
                }


            });
        });
        // The first request on this screen; the group-member fetch follows from its result.
        viewModel.getAllMyfriend(0,200);
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        groupId = intent.getStringExtra("groupId");
        isOwner = intent.getBooleanExtra("isOwner",false);
        newMembers = intent.getStringArrayExtra("newmembers");
        chatGroupId = intent.getStringExtra("cgid");
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(this);
        titleBar.setOnRightClickListener(this);
        // Unlike the removal screen, pull-to-refresh is active here, and a pull calls onRefresh.
        refreshLayout.setOnRefreshListener(this);
        sidebar.setOnTouchEventListener(sidebarPresenter);
        memberAdapter.setOnSelectListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText = s.toString();
                if (!TextUtils.isEmpty(searchText)) {
                    clearButton.setVisibility(View.VISIBLE);
                    // Searching is left to the view model rather than filtering members locally;
                    // this watcher does not change the adapter for non-empty text.
                    viewModel.getSearchContacts(searchText);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                    memberAdapter.setNewInstance(members);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, which resets the list too.
                searchEdit.getText().clear();
                memberAdapter.setNewInstance(members);
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.layout_refresh);
        searchEdit = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.iv_search_clear);
        recyclerView = findViewById(R.id.rv_contacts);
        sidebar = findViewById(R.id.sidebar);
        sidebarLetter = findViewById(R.id.floating_header);

        titleBar.getRightText().setTextColor(ContextCompat.getColor(mContext, R.color.em_color_brand));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        memberAdapter = new GroupAddMemberAdapter();
        recyclerView.setAdapter(memberAdapter);
        sidebarPresenter = new SidebarPresenter();
        sidebarPresenter.setupWithRecyclerView(recyclerView, memberAdapter, sidebarLetter);
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getAllContacts();
    }

    @Override
    public void onRightClick(View view) {
        List<PeopleBean> beanList = memberAdapter.getSelectedMembers();
        if (beanList != null && !beanList.isEmpty()) {
            // The chat user names of the picked people, which are their phone numbers.
            String[] array = new String[beanList.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = beanList.get(i).getPhone();
            }

            // Returns the phone array on the launching intent under "newmembers", e.g. two picks
            // give a two-element array. With a group id, the add request is sent and finish is not
            // called here.
            if (TextUtils.isEmpty(groupId)) {
                Intent intent = getIntent();
                intent.putExtra("newmembers", array);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                viewModel.addGroupMembers(isOwner, groupId, array);
            }
        } else {
            // Even with nothing picked, the caller gets RESULT_OK, but with no "newmembers" extra.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSelected(View view, List<PeopleBean> list) {
        // Shows the button_ok text followed by the selection count in parentheses.
        titleBar.getRightText().setText(getString(R.string.button_ok) + "(" + list.size() + ")");
    }


    private void stopRefreshing() {
        refreshLayout.finishRefresh();
    }

    /**
     * The null check covers calls made before initView; the stop runs on the UI thread.
     */
    public final void finishRefresh() {
        if (refreshLayout != null) {
            runOnUiThread(this::stopRefreshing);
        }
    }

}
