/*
 * Lets the user pick friends and invite them into an existing group chat. initIntent reads the
 * group's ids, name and avatar, initView builds the contact list, and initData subscribes to the
 * view model and loads up to 200 friends; once those arrive it loads up to 200 current group
 * members so the adapter can mark them. Pressing the title's right button sends the selected uids
 * to getInvateaddNew. Its observer saves a local invite message into each successful invitee's
 * one-to-one conversation, then shows a dialog that closes the screen with RESULT_OK. The members
 * list is shared state: it holds the full friend list that search and clear restore.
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.R;
import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.group.viewmodels.GroupPickContactsViewModel;
import com.hyphenate.easeui.manager.SidebarPresenter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.AddgroupResultBean;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import landanix.juju.com.adapters.GroupAddMemberAdapter;

/**
 * 添加群成员页面
 */
public class GroupAddMemberActivity extends BaseInitActivity implements EaseTitleBar.OnRightClickListener,
        EaseTitleBar.OnBackPressListener, OnRefreshListener, GroupAddMemberAdapter.OnSelectListener {

    /**
     * View references are bound in initView; initListener and the observers dereference them, so
     * they depend on initView having run first.
     */
    public EaseTitleBar titleBar;
    public SmartRefreshLayout refreshLayout;
    public EditText searchInput;
    public ImageButton clearButton;
    public RecyclerView recyclerView;
    public GroupAddMemberAdapter memberAdapter;
    public EaseSidebar sidebar;
    public SidebarPresenter sidebarPresenter;
    public TextView letterHint;

    /**
     * Last text typed in the search box; empty means the full friend list is shown.
     */
    public String keyword;
    /**
     * Full friend list from the first load, kept so the adapter can be reset to it after a search
     * is cleared.
     */
    public ArrayList<PeopleBean> members;

    public GroupPickContactsViewModel viewModel;
    public String[] newMembers;
    public boolean isOwner;
    public String groupName;
    public String groupId;
    /**
     * Numeric group id used for the view model's server calls, while groupId is used as the chat
     * message target; defaults to 0 when the extra is absent.
     */
    public int cgid;
    public String memberAvatar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_member;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(GroupPickContactsViewModel.class);

        // Friend list arrives first; existing members are requested only after it is set in the
        // adapter, so setExistMember marks entries of an already populated list.
        viewModel.allMyfriend.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<ArrayList<PeopleBean>>() {

                @Override
                public void onSuccess(ArrayList<PeopleBean> data) {
                    members = data;
                    memberAdapter.setNewInstance(members);
                    viewModel.getAllMember("" + cgid, 0, 200);
                }

                @Override
                public void hideLoading() {
                    // Every load of the friend list, successful or not, also ends any refresh
                    // indicator.
                    super.hideLoading();
                    finishRefresh();
                }
            });
        });




        // Passes current group members to the adapter so they can be told apart from friends who
        // can still be invited.
        viewModel.allGroupMember.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<ArrayList<PeopleBean>>() {
                @Override
                public void onSuccess(ArrayList<PeopleBean> data) {
                    memberAdapter.setExistMember(data);
                }
            });
        });

        // On a successful invateGroup response, posts one group notice per selected member, then
        // returns RESULT_OK and closes.
        viewModel.invateGroup.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Object>() {
                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    ToastUtils.showShort("" + message);
                }

                @Override
                public void onSuccess(Object data) {
                    List<PeopleBean> memberList = memberAdapter.getSelectedMembers();
                    for (PeopleBean memberBean : memberList) {
                        sendJoinNotice(groupId, memberBean.getNickname());
                    }
                    Bundle args = new Bundle();
                    setResult(RESULT_OK);
                    finish();

                }
            });
        });

        // Response to the invite request made in onRightClick; each result entry reports one uid
        // and whether its invite succeeded.
        viewModel.invateGroupNew.observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<ArrayList<AddgroupResultBean>>() {
                @Override
                public void onSuccess(ArrayList<AddgroupResultBean> data) {


                    List<PeopleBean> memberList = memberAdapter.getSelectedMembers();
                    // Each successful result is matched to a selected member by uid. Example:
                    // results {uid 5 success, uid 7 failure} with 5 and 7 selected send an invite
                    // message only to member 5.
                    for (AddgroupResultBean addgroupResultBean : data) {
                        if (addgroupResultBean.getIs_success() == 1) {
                            for (PeopleBean peopleBean : memberList) {
                                if (peopleBean.getUid() == addgroupResultBean.getUid()) {
                                    // Inviter name comes from the stored user, with a fixed
                                    // fallback name when no user is stored.
                                    String mName = BaseApplication.getApplication().getUserStorage().getUser() != null ?
                                            BaseApplication.getApplication().getUserStorage().getUser().getNickname() : "距友";

                                    GetGroupBean.RecGroupBean recGroupBean = new GetGroupBean.RecGroupBean();
                                    recGroupBean.setCgid_hx(groupId);
                                    recGroupBean.setGroup_name(groupName);
                                    recGroupBean.setFrom_nickname(mName);
                                    recGroupBean.setTo_nickname(peopleBean.getNickname());
                                    recGroupBean.setMember_avatar(memberAvatar);

                                    // The invitee's phone is used as the conversation id for the
                                    // invite message.
                                    sendGroupInvite(peopleBean.getPhone(), recGroupBean);

                                }
                            }
                        }
                    }

                    // Shown whatever the number of successes, including none; cancel is disabled,
                    // so the only way out is confirm, which returns RESULT_OK and closes.
                    ConfirmDialog dialog = new ConfirmDialog(mContext, "你已发出邀请，等待对方确认进群", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle args = new Bundle();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }).disableCancel();

                    dialog.show();


                }

                @Override
                public void onError(int code, String msg) {

                    // The dialog is shown with a default failure text and its content is then
                    // replaced according to the server's message string.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "加入失败", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    confirmDialog.show();
                    confirmDialog.getConfirmView().setText("好的");
                    confirmDialog.disableCancel();

                    // Known codes map to fixed explanations: already a member, group full,
                    // one-group limit, expired invitation. Any other code goes to the base error
                    // handling.
                    if (msg.equals("forbidden_op")) {
                        confirmDialog.setContent("该距友已加入了该群");
                    } else if (msg.equals("exceed_limit")) {
                        confirmDialog.setContent("群成员已达上限\n暂无法邀请");
                    } else if (msg.equals("only_one_group")) {
                        confirmDialog.setContent("只能加入一个群");
                    } else if (msg.equals("invitation_expired")) {
                        confirmDialog.setContent("该入群邀请超过3天\n已失效");
                    } else {
                        super.onError(code, msg);
                    }

                }
            });
        });


        // Starts the chain: friends first (offset 0, up to 200), then group members from the
        // success callback.
        viewModel.getAllMyfriend(0, 200);
    }


    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // Required extras are groupId and cgid; name and avatar default to empty strings.
        groupId = intent.getStringExtra("groupId");
        isOwner = intent.getBooleanExtra("isOwner", false);
        newMembers = intent.getStringArrayExtra("newmembers");
        cgid = intent.getIntExtra("cgid", 0);
        memberAvatar = intent.getExtras().getString("memberavater", "");
        groupName = intent.getExtras().getString("groupName", "");
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(this);
        titleBar.setOnRightClickListener(this);
        // Pull-to-refresh is switched off; finishRefresh still resets the layout after each friend
        // load.
        refreshLayout.setEnabled(false);
        sidebar.setOnTouchEventListener(sidebarPresenter);
        memberAdapter.setOnSelectListener(this);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty keyword triggers a contact search and shows the clear button.
                // Clearing the text puts the saved full list back without a new request.
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    clearButton.setVisibility(View.VISIBLE);
                    viewModel.getSearchContacts(keyword);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                    memberAdapter.setNewInstance(members);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty string, which already
                // restores the list; the following line sets the same list again.
                searchInput.getText().clear();
                memberAdapter.setNewInstance(members);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.refresh_layout);
        searchInput = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.iv_clear);
        recyclerView = findViewById(R.id.rv_contacts);
        sidebar = findViewById(R.id.sidebar);
        letterHint = findViewById(R.id.tv_letter);
        titleBar.getRightText().setTextColor(ContextCompat.getColor(mContext, R.color.em_color_brand));
        titleBar.setTitle("添加群成员");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        memberAdapter = new GroupAddMemberAdapter();
        recyclerView.setAdapter(memberAdapter);
        sidebarPresenter = new SidebarPresenter();
        // The sidebar is wired to the list's letters but then hidden together with the search box.
        sidebarPresenter.setupWithRecyclerView(recyclerView, memberAdapter, letterHint);
        sidebar.setVisibility(View.GONE);
        searchInput.setVisibility(View.GONE);
        titleBar.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
        // Collects the adapter's current selection. An empty or null selection closes the screen
        // without setting a result.
        List<PeopleBean> memberList = memberAdapter.getSelectedMembers();
        memberAdapter.getExistMembers();
        if (memberList == null || memberList.isEmpty()) {
            finish();
            return;
        }
        // Builds a comma-separated uid string by appending "uid," each time and removing the
        // trailing comma. Example: uids 12 and 34 give "12,34," then "12,34". The non-empty check
        // above guarantees there is a comma to remove.
        StringBuffer membrs = new StringBuffer();
        for (PeopleBean memberBean : memberList) {
            membrs.append(memberBean.getUid() + ",");
        }
        membrs.delete(membrs.length() - 1, membrs.length());

        // The response arrives in the invateGroupNew observer set up in initData.
        viewModel.getInvateaddNew(cgid, membrs.toString());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads contacts if a refresh is triggered.
        viewModel.getAllContacts();
    }

    @Override
    public void onSelected(View view, List<PeopleBean> selectedMembers) {
        // Right title text shows the selection count, e.g. three picks give the OK label followed
        // by "(3)".
        titleBar.getRightText().setText(getString(R.string.action_ok) + "(" + selectedMembers.size() + ")");
    }

    /**
     * Builds a custom message addressed to the invitee's phone, flagged as a group invite and
     * carrying the RecGroupBean as JSON. It sets the current user's phone as sender, falling back
     * to an empty string, gives it a random UUID as id, and marks it successful and read. It is
     * stored with saveMessage rather than sendMessage, so it is written to the local conversation.
     */
    public final void sendGroupInvite(String phone, GetGroupBean.RecGroupBean bean) {
        EMMessage message = EaseCommonUtils.createCusMessage("[群邀请]",
                null, phone, EMMessage.ChatType.Chat);
        message.setAttribute("is_group_invite", true);
        message.setAttribute("groupinvite_bean", GsonUtils.toJsonString(bean));
        UserBean userBean = BaseApplication.getApplication().getUserStorage().getUser();
        String from = userBean != null ? userBean.getPhone() : "";
        message.setFrom(from);
        message.setMsgId(UUID.randomUUID().toString());
        // Attaches the current user's info as JSON under the app's shared attribute key.
        message.setAttribute(AppConstants.ATTRIBUTE_KEY, GsonUtils.toJsonString(BaseApplication.getApplication().getUserStorage().getUserInfo()));
        message.setAttribute(AppConstants.ATTRIBUTE_KEY, GsonUtils.toJsonString(BaseApplication.getApplication().getUserStorage().getUserInfo()));
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setUnread(false);
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    /**
     * Null check covers calls that arrive before initView binds the layout; the call is posted to
     * the UI thread because data callbacks may arrive on another thread.
     */
    public final void finishRefresh() {
        if (refreshLayout != null) {
            runOnUiThread(() -> refreshLayout.finishRefresh());
        }
    }

    /**
     * Sends a text notice into the group conversation naming the inviter (or the fallback name)
     * and the invitee. It is flagged with em_notification_type and sent with sendMessage.
     */
    public final void sendJoinNotice(String groupId, String nickname) {
        String name = BaseApplication.getApplication().getUserStorage().getUser() != null ? BaseApplication.getApplication().getUserStorage().getUser().getNickname() : "距友";

        String txt = name + "邀请 " + nickname + "加入群聊";
        EMMessage emMessage = EMMessage.createTxtSendMessage(txt, groupId);
        emMessage.setChatType(EMMessage.ChatType.GroupChat);
        emMessage.setAttribute("em_notification_type", true);
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }
}
