/*
 * Lets the user pick members of a group and remove them. initIntent reads the group ids, initView
 * builds the list, adapter and title bar, and initListener wires selection, search and title-bar
 * buttons; initData needs memberAdapter and chatGroupId to be set already. When the member list
 * arrives it fills the adapter and marks the signed-in user as the only existing member.
 * Confirming sends the chosen uids to the view model's delete call. On success, one group text
 * message is sent into the groupId conversation for each removed nickname, and the screen closes
 * with RESULT_OK.
 */
package landanix.juju.com.ui.chat;

import android.content.Intent;
import android.graphics.Color;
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

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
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
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import landanix.juju.com.adapters.GroupAddMemberAdapter;

public class GroupDelMemberActivity extends BaseInitActivity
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
     * Used only as the chat conversation id that receives removal notices, while chatGroupId is
     * the id used for the member query and the delete call.
     */
    public String groupId;
    public String[] newMembers;
    public String searchText;
    public boolean isOwner;
    /**
     * The full, unfiltered list from the server; search results replace the adapter contents but
     * never this field, so the list can be restored.
     */
    public ArrayList<PeopleBean> members;
    /**
     * Falls back to 0 when the "cgid" extra is missing.
     */
    public int chatGroupId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_add_member;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(GroupPickContactsViewModel.class);
        viewModel.allGroupMember.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<ArrayList<PeopleBean>>() {
                @Override
                public void onSuccess(ArrayList<PeopleBean> data) {

                    // Kept before the adapter gets it, so later searches and clears have the whole
                    // list to work on.
                    members = data;

                    memberAdapter.setNewInstance(members);
                    // Builds a PeopleBean from the stored user's uid, nickname, avatar and sex,
                    // and hands it to the adapter as the sole existing member.
                    ArrayList<PeopleBean> exsit = new ArrayList<>();
                    PeopleBean selfBean = new PeopleBean();
                    UserBean user = BaseApplication.getApplication().getUserStorage().getUser();
                    selfBean.setUid(user.getUid());
                    selfBean.setNickname(user.getNickname());
                    selfBean.setAvatar(user.getAvatar());
                    selfBean.setSex(user.getSex());
                    exsit.add(selfBean);
                    memberAdapter.setExistMember(exsit);
                }

                @Override
                public void hideLoading() {
                    super.hideLoading();
                    finishRefresh();
                }
            });
        });
        viewModel.deletememberGroup.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Object>() {
                @Override
                public void onError(int code, String message) {
                    super.onError(code,message);
                    ToastUtils.showShort(message+"");
                }

                @Override
                public void onSuccess(Object data) {
                    // Reads the selection from the adapter again at success time and sends one
                    // notice per removed member, named by nickname.
                    List<PeopleBean> beanList = memberAdapter.getSelectedMembers();

                    for (PeopleBean item :beanList){
                        notifyMemberRemoved(groupId,item.getNickname());
                    }

                Bundle b = new Bundle();
                // With RESULT_OK the caller can tell that members were removed.
                setResult(RESULT_OK);
                    finish();

                }
            });
        });
        // Member fetch for this group, with the numeric chatGroupId passed as text.
        viewModel.getAllMember(chatGroupId+"",0,200);
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        groupId = intent.getStringExtra("groupId");
        isOwner = intent.getBooleanExtra("isOwner",false);
        newMembers = intent.getStringArrayExtra("newmembers");
        chatGroupId = intent.getIntExtra("cgid",0);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(this);
        titleBar.setOnRightClickListener(this);
        // Pull-to-refresh is turned off and no refresh listener is registered here, so a pull
        // gesture does not reach onRefresh.
        refreshLayout.setEnabled(false);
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
                // Until the members have loaded, typing only records searchText; the clear button
                // and the list stay as they are.
                if (CommonUtils.isListEmpty(members)){
                    return;
                }
                // Non-empty text filters the loaded members locally; empty text restores the full
                // list.
                if (!TextUtils.isEmpty(searchText)) {
                    clearButton.setVisibility(View.VISIBLE);
                    List<PeopleBean> list = filterMembers(searchText);
                    memberAdapter.setNewInstance(list);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                    memberAdapter.setNewInstance(members);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.getText().clear();
                // Clearing the text already fires afterTextChanged, but that returns early while
                // members is empty, so the list is reset here as well.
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
        titleBar.setTitle("删除成员");
        sidebarPresenter = new SidebarPresenter();
        sidebarPresenter.setupWithRecyclerView(recyclerView, memberAdapter, sidebarLetter);
        // The presenter is still attached to the list, but the letter sidebar is hidden on this
        // screen.
        sidebar.setVisibility(View.GONE);
        titleBar.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Requests all contacts, not group members; it is reachable only if a refresh listener is
        // set.
        viewModel.getAllContacts();
    }

    @Override
    public void onRightClick(View view) {
        // Joins the selected uids with commas and then drops the trailing comma, e.g. uids 12 and
        // 34 give "12,34". An empty selection closes the screen without setting a result, so the
        // caller gets the default RESULT_CANCELED.
        List<PeopleBean> beanList = memberAdapter.getSelectedMembers();
        if (beanList != null && !beanList.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (PeopleBean bean:beanList){
                buffer.append(bean.getUid()+",");
            }
            buffer.delete(buffer.length()-1,buffer.length());
            viewModel.delMember(chatGroupId,buffer.toString());
        } else {
            finish();
        }
    }

    @Override
    public void onSelected(View view, List<PeopleBean> list) {
        // Shows the button_ok text followed by the count in parentheses, e.g. three picks append
        // "(3)".
        titleBar.getRightText().setText(getString(R.string.button_ok) + "(" + list.size() + ")");
    }


    private void stopRefreshing() {
        refreshLayout.finishRefresh();
    }

    /**
     * Can be called from a LiveData callback before or after the views exist, so it checks for
     * null and posts the stop to the UI thread.
     */
    public final void finishRefresh() {
        if (refreshLayout != null) {
            runOnUiThread(this::stopRefreshing);
        }
    }

    public final void notifyMemberRemoved(String groupId, String removedNickname) {
        String operatorNickname = "";
        if (BaseApplication.getApplication().getUserStorage().getUser() != null) {
            operatorNickname = BaseApplication.getApplication().getUserStorage().getUser().getNickname();
        }

        // The text is the nickname followed by a fixed Chinese phrase meaning "has been removed
        // from the group". The message goes to groupId as a group chat, flagged with
        // em_notification_type = true.
        EMMessage message = EMMessage.createTxtSendMessage(removedNickname + "已被移出了群",groupId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("em_notification_type",true);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Text that starts with a digit, '/' or '+' is treated as a number: hyphens and whitespace are
     * stripped (e.g. "12-34" becomes "1234") and matched against nickname or phone. Any other text
     * is matched case-insensitively against the nickname and then against a non-empty alias.
     * Members with a null nickname are always skipped, and a member is added at most once. members
     * must be non-null; the watcher makes sure of this before calling.
     */
    public final List<PeopleBean> filterMembers(String s) {
        List<PeopleBean> newMemberList = new ArrayList<>();
        if (s.matches("^([0-9]|[/+]).*")) {
            String query = s.replaceAll("\\-|\\s", "");
            for (PeopleBean member : members) {
                if (member.getNickname() == null) {
                    continue;
                }
                if (member.getNickname().contains(query) || member.getPhone().contains(query)) {
                    if (!newMemberList.contains(member)) {
                        newMemberList.add(member);
                    }
                }
            }
        } else {
            for (PeopleBean member : members) {
                if (member.getNickname() == null) {
                    continue;
                }
                boolean isAdd = member.getNickname().toLowerCase(Locale.CHINESE)
                        .contains(s.toLowerCase(Locale.CHINESE));
                if (!isAdd && !CommonUtils.isEmptyOrNull(member.getAlias())) {
                    isAdd = member.getAlias().toLowerCase(Locale.CHINESE)
                            .contains(s.toLowerCase(Locale.CHINESE));
                }
                if (isAdd) {
                    if (!newMemberList.contains(member)) {
                        newMemberList.add(member);
                    }
                }
            }
        }
        return newMemberList;
    }

}
