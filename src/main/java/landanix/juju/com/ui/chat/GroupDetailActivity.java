/*
 * Shows and edits the details of one group chat, identified by the "groupId" intent extra, which
 * initIntent must store before initView looks the group up in the chat SDK. initGroupView fills
 * the header, switches and member grid from that EMGroup, and it runs again each time the view
 * model's group observable succeeds. loadGroup asks the view model for the SDK group, its
 * announcement and the server-side group data, and each answer comes back through an observer
 * registered in initData. Taps and switch changes branch on whether the current user owns the
 * group, and they open other screens, dialogs or view model calls. Leaving or dissolving, the pin
 * switch and the view model's leave result all post on the shared "group_change" bus channel,
 * which this screen also listens to.
 */
package landanix.juju.com.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeim.common.widget.SwitchItemView;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.dialog.DemoDialogFragment;
import com.hyphenate.easeim.section.dialog.SimpleDialogFragment;
import com.hyphenate.easeim.section.group.GroupHelper;
import com.hyphenate.easeim.section.group.activity.GroupManageIndexActivity;
import com.hyphenate.easeim.section.group.activity.GroupMemberTypeActivity;
import com.hyphenate.easeim.section.group.activity.GroupPickContactsActivity;
import com.hyphenate.easeim.section.group.activity.GroupSharedFilesActivity;
import com.hyphenate.easeim.section.search.SearchGroupChatActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.decoration.RecyclerItemAverageDecoration;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.CommonUtils;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import app.dialog.InputDialog;
import com.alibaba.android.arouter.launcher.ARouter;

import landanix.juju.com.R;
import landanix.juju.com.adapters.AllGroupMemebersAdapter;
import landanix.juju.com.ui.set.FeedBackActivity;
import landanix.juju.com.viewModel.GroupDetailViewModel;

/**
 * 群组详情页
 */
@Route(path = "/app/GroupDetailActivity")
public class GroupDetailActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener,
        View.OnClickListener,
        SwitchItemView.OnCheckedChangeListener {

    public RecyclerView rvList;
    public EaseTitleBar titleBar;
    public EaseImageView ivIcon;
    public TextView tvName;
    public TextView tvIntroduction;
    public TextView tvMember;
    public TextView tvCheckAll;
    public ArrowItemView itemView_group_type;
    public ArrowItemView itemGroupNoti;
    public LinearLayout llFile;
    public ArrowItemView ai_group_introduction;
    public ArrowItemView itemGroupKong;
    public ArrowItemView itemGroupSearch;
    public ArrowItemView aiLog;
    public SwitchItemView itemGroupJinyan;
    public SwitchItemView itemConfrim;
    public SwitchItemView itemOnTop;
    public TextView tvExitGroup;
    /**
     * Chat SDK group id read from the "groupId" extra; it keys the SDK lookups, the view model
     * calls, the conversation and the local group table row.
     */
    public String groupId;
    /**
     * Starts as the SDK's cached group and is replaced by each successful group observable result;
     * a null value makes initGroupView close the screen, and every ownership check reads whatever
     * value is current.
     */
    public EMGroup emGroup;
    /**
     * Created in initData, after initView has run, so only code reached from initData or from user
     * actions may touch it.
     */
    public GroupDetailViewModel viewModel;

    /**
     * Group chat conversation whose ext field stores the pin marker: a millisecond timestamp
     * string when pinned, an empty string when not.
     */
    public EMConversation conversation;
    /**
     * Snapshot of the push manager's muted group ids, taken on each initGroupView pass and used
     * only to set the initial state of the mute switch.
     */
    public List<String> noPushGroups;
    public LinearLayout llShowAll;
    /**
     * Built once by initGroupView; later passes reuse it, so the grid is never given a second
     * layout manager or decoration.
     */
    public AllGroupMemebersAdapter adapter;
    public TextView tvNote;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_detail_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        tvMember = findViewById(R.id.tv_member);
        tvIntroduction = findViewById(R.id.tv_introduction);
        tvCheckAll = findViewById(R.id.tv_check_all_member);
        itemView_group_type = findViewById(R.id.itemView_group_type);
        ai_group_introduction = findViewById(R.id.ai_group_introduction);
        itemGroupSearch = findViewById(R.id.itemGroupSearch);
        aiLog = findViewById(R.id.aiLog);
        itemGroupKong = findViewById(R.id.itemGroupKong);
        itemGroupNoti = findViewById(R.id.itemGroupNoti);
        itemGroupJinyan = findViewById(R.id.itemGroupJinyan);
        itemConfrim = findViewById(R.id.itemConfrim);
        itemOnTop = findViewById(R.id.itemOnTop);

        tvExitGroup = findViewById(R.id.tv_exit_group);
        llFile = findViewById(R.id.llFile);
        llShowAll = findViewById(R.id.llShowAll);
        rvList = findViewById(R.id.rv_all_group_members);
        tvNote = findViewById(R.id.tvNote);

        // Reads the locally known group before any network result; initGroupView handles the null
        // case by showing a toast and finishing.
        emGroup = DemoHelper.getInstance().getGroupManager().getGroup(groupId);

        initGroupView();
    }

    /**
     * Runs from initView and again after each group refresh, so every step here has to tolerate
     * being repeated; only the grid setup is guarded so that it happens once.
     */
    public final void initGroupView() {
        if (emGroup == null) {
            ToastUtils.showShort("群信息加载失败，请稍后重试");
            finish();
            return;
        }

        if (GroupHelper.isOwner(emGroup)) {
            tvCheckAll.setVisibility(View.VISIBLE);
            itemGroupKong.setVisibility(View.GONE);

        }

        tvName.setText(emGroup.getGroupName());
        // The title shows the SDK member count for now; the groupData observer later rewrites it
        // with the server's member number.
        titleBar.setTitle("聊天信息（" + emGroup.getMemberCount() + "）");
        tvExitGroup.setText(getResources().getString(isOwner() ? R.string.bt_dismiss_group : R.string.bt_exit_group));

        tvIntroduction.setText(emGroup.getDescription());
        conversation = DemoHelper.getInstance().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);
        String ext = conversation.getExtField();
        // The chat counts as pinned only when the ext field is a non-empty timestamp. For example,
        // "1700000000000" checks the switch, and the empty string that unpinning writes leaves it
        // off.
        boolean isTop = !TextUtils.isEmpty(ext) && EaseCommonUtils.isTimestamp(ext);
        itemOnTop.getSwitch().setChecked(isTop);

        tvCheckAll.setVisibility(emGroup.getMemberCount() <= 0 ? View.VISIBLE : View.GONE);
        tvCheckAll.setVisibility(isCanInvite() ? View.VISIBLE : View.GONE);
        itemGroupJinyan.getSwitch().setChecked(emGroup.isMsgBlocked());
        itemGroupKong.setVisibility(isOwner() || isAdmin() ? View.GONE : View.GONE);

        ai_group_introduction.getTvContent().setText(emGroup.getDescription());
        // Keeps a long description to one line that ends in an ellipsis inside the arrow item.
        makeTextSingleLine(ai_group_introduction.getTvContent());

        noPushGroups = DemoHelper.getInstance().getPushManager().getNoPushGroups();
        // The mute switch is on only when the no-push list exists and contains this group id; a
        // null list leaves it off.
        itemConfrim.getSwitch().setChecked(noPushGroups != null && noPushGroups.contains(groupId));

        //设置群成员grid
        if (adapter == null) {
            // Six members per row; the decoration is given the same span count so the cells are
            // spaced evenly across the columns.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
            rvList.setLayoutManager(layoutManager);
            adapter = new AllGroupMemebersAdapter();
            rvList.addItemDecoration(new RecyclerItemAverageDecoration(0, 0, 6));
            rvList.setAdapter(adapter);
            // The grid starts with no items until the memberList observer supplies the member list
            // plus its placeholder cells.
            adapter.setNewInstance(null);
            adapter.addChildClickViewIds(R.id.tvNickname);
            // Only whole-item clicks reach onMemberClick, which decides by position whether a cell
            // is a member or one of the trailing placeholder cells.
            adapter.setOnItemClickListener(this::onMemberClick);

        }

    }

    /**
     * The memberList observer appends an "add" placeholder and, for owners and admins only, a
     * "remove" placeholder, both with empty nicknames. With 5 members and an owner the list has 7
     * items: position 6 invites, position 5 removes, and positions 0–4 open profiles. A non-admin
     * gets 6 items, so position 4 is a real member and opens a profile.
     */
    private void onMemberClick(BaseQuickAdapter adapter, View view, int position) {
        PeopleBean person = (PeopleBean) adapter.getData().get(position);
        if (adapter.getData().size() - 1 == position && CommonUtils.isEmptyOrNull(person.getNickname())) {
            //跳转到邀请页面
            if (viewModel.groupData.getValue()==null){
                return;
            }
            boolean hasAdminPermission = GroupHelper.isOwner(emGroup) || GroupHelper.isAdmin(emGroup);
            // When the group type is above 1, only the owner or an admin may invite; everyone else
            // gets a "no permission" toast.
            if (viewModel.groupData.getValue().getType() > 1 && !hasAdminPermission) {
                ToastUtils.showShort("您没有权限");
                return;
            }
            // The capacity check applies only to owners and admins. For example, with a max_num of
            // 200 and 200 SDK members, an admin sees "group is full" and no screen opens.
            if (emGroup.getMembers().size() >= viewModel.groupData.getValue().getMax_num()
                    && (GroupHelper.isOwner(emGroup) || GroupHelper.isAdmin(emGroup))) {
                ToastUtils.showShort("群人数已达上限");
                return;
            }

            Intent intent = new Intent(this, GroupAddMemberActivity.class);
            intent.putExtra("cgid", viewModel.cgid);

            intent.putExtra("memberavater",viewModel.groupData.getValue() == null ? "" : viewModel.groupData.getValue().getMember_avatar());
            intent.putExtra("groupId", groupId);
            intent.putExtra("groupName", viewModel.groupData.getValue() != null ? viewModel.groupData.getValue().getName() : "");
            // Request code 0 makes onActivityResult reload the group when the invite screen
            // returns RESULT_OK.
            startActivityForResult(intent, 0);

        }else if (adapter.getData().size()-2 == position && CommonUtils.isEmptyOrNull(person.getNickname())){
            //跳转到删除成员页面
            if (GroupHelper.isOwner(emGroup) || GroupHelper.isAdmin(emGroup)){

                // The remove screen opens only for owners and admins; for anyone else a tap on
                // this cell does nothing.
                Intent intent=new Intent(this,GroupDelMemberActivity.class);
                intent.putExtra("cgid",viewModel.cgid);
                intent.putExtra("groupId",groupId);
                startActivityForResult(intent, 0);
            }
        }else {
            Bundle bundle=new Bundle();
            // The profile title prefers the alias and falls back to the nickname when no alias is
            // set.
            bundle.putString("titleName", CommonUtils.isEmptyOrNull(person.getAlias())?person.getNickname():person.getAlias());
            bundle.putInt("userId",person.getUid());
            ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation();
        }
    }

    @Override
    public void initData() {
        super.initData();

        viewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);

        // A successful group load swaps in the new EMGroup and redraws every SDK-derived view; the
        // loading callbacks show and hide the progress indicator.
        viewModel.getGroupObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<EMGroup>() {
                @Override
                public void hideLoading() {
                    super.hideLoading();
                    dismissLoading();
                }

                @Override
                public void onLoading(EMGroup data) {
                    super.onLoading(data);
                    showLoading();
                }

                @Override
                public void onSuccess(EMGroup data) {
                    emGroup = data;
                    initGroupView();

                }

            });
        });



        viewModel.groupData.observe(this, new Observer<ChatGroupDataBean>() {
            @Override
            public void onChanged(ChatGroupDataBean data) {
                // A null server result means the group data could not be fetched, so the screen
                // closes instead of showing partial data.
                if (data==null){
                    ToastUtils.showLong("群资料获取失败，请稍后重试");
                    finish();
                    return;
                }
                titleBar.setTitle("聊天信息（" + data.getMember_num() + "）");
                itemView_group_type.getTvContent().setText(data.getName());

                if (CommonUtils.isEmptyOrNull(data.getNotice())) {
                    tvNote.setVisibility(View.GONE);
                }else {
                    tvNote.setVisibility(View.VISIBLE);
                    tvNote.setText(data.getNotice());
                }

                // Registers the group as a user keyed by its chat id, with the group icon or, when
                // that is empty, the member avatar, so chat views can show the group's name and
                // picture.
                EaseUser easeUser=new EmUserEntity(data.getCgid_hx());
                easeUser.setAvatar(CommonUtils.isEmptyOrNull(data.getIcon())?data.getMember_avatar():data.getIcon());
                easeUser.setNickname(data.getName());
                MyUserProvider.getInstance().setUser(easeUser);

                // The stored row is looked up before it is overwritten, so that its flag can be
                // carried across.
                ChatGroupDataBean groupDataBean=DemoDbHelper.getInstance(BaseApplication.getContext()).getAppGroupDao().loadUserById(groupId);
                ChatGroupDataBean chatGroupDataBean =ChatGroupDataBean.parseParent(data);
                if (groupDataBean!=null){
                    // Keeps the stored new-announcement flag, because a fresh server copy would
                    // otherwise reset it when the row is written back.
                    chatGroupDataBean.setIsNewNoti(groupDataBean.getIsNewNoti());//是否新公告
                }

                DemoDbHelper.getInstance(BaseApplication.getContext()).getAppGroupDao().insert(chatGroupDataBean);
            }
        });

        viewModel.getRefreshObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<String>() {
                @Override
                public void onSuccess(@Nullable String data) {
                    //调用获取群信息（3合1）
                    loadGroup();
                }
            });
        });

        // A leave event carrying this group's id closes the screen; any other group change
        // reloads. The pin switch and the leave and dissolve paths in this class post on this same
        // channel.
        viewModel.getMessageChangeObservable().with("group_change", EaseEvent.class).observe(this, change -> {
            if (change.isGroupLeave() && TextUtils.equals(groupId, change.message)) {
                finish();
            } else if (change.isGroupChange()) {
                loadGroup();
            }
        });
        viewModel.getLeaveGroupObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean data) {
                    // The screen closes first, then a leave event tells other listeners that this
                    // group is gone.
                    finish();
                    LiveDataBus.get().with("group_change")
                            .postValue(EaseEvent.create("group_leave", EaseEvent.TYPE.GROUP, groupId));
                }
            });
        });
        viewModel.blockGroupMessageObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean data) {
                    // The block switch is set to match the confirmed state only when the call
                    // succeeds.
                    itemGroupJinyan.getSwitch().setChecked(true);
                }
            });
        });
        viewModel.unblockGroupMessage().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean data) {
                    itemGroupJinyan.getSwitch().setChecked(false);
                }
            });
        });
        viewModel.offPushObservable().observe(this, isOff -> {
        });
        viewModel.getClearHistoryObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean data) {
                    // Clearing history succeeded, so a conversation_delete event is posted for
                    // screens that list conversations.
                    LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("contact_decline",EaseEvent.TYPE.MESSAGE));
                }
            });
        });

        //获取群资料
        loadGroup();

        //获取群成员列表
        viewModel.memberList.observe(this, new Observer<ArrayList<PeopleBean>>() {
            @Override
            public void onChanged(ArrayList<PeopleBean> emGroupMemberBeans) {
                List<PeopleBean> grouplist = new ArrayList<>();
                // At most 22 members are shown, and the show-all row appears once that cap is
                // reached. For example, 30 members give 22 cells plus the add cell and, for an
                // owner, the remove cell: 24 cells, or four full rows of six.
                if (emGroupMemberBeans.size() < 22) {
                    grouplist.addAll(emGroupMemberBeans);
                    llShowAll.setVisibility(View.GONE);
                } else {
                    grouplist.addAll(emGroupMemberBeans.subList(0, 22));
                    llShowAll.setVisibility(View.VISIBLE);
                }
                // The placeholder order matters: onMemberClick treats the last cell as add and the
                // one before it as remove, and it tells them apart from members by their empty
                // nickname.
                grouplist.add(new PeopleBean());   //add 按钮
                if (GroupHelper.isOwner(emGroup)
                        || GroupHelper.isAdmin(emGroup)) {
                    grouplist.add(new PeopleBean());//可编辑
                }

                adapter.setNewInstance(grouplist);
                adapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Starts three independent requests; their results arrive through the observers set up in
     * initData. The name and icon views are handed to the view model for it to update.
     */
    public final void loadGroup() {
        viewModel.getGroup(groupId);
        viewModel.getGroupAnnouncement(groupId);
        viewModel.getGroupData(groupId,"",tvName,ivIcon);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(this);
        tvMember.setOnClickListener(this);
        tvCheckAll.setOnClickListener(this);
        itemGroupKong.setOnClickListener(this);
        itemGroupNoti.setOnClickListener(this);
        llFile.setOnClickListener(this);
        ai_group_introduction.setOnClickListener(this);
        aiLog.setOnClickListener(this);
        itemGroupSearch.setOnClickListener(this);
        itemGroupJinyan.setOnCheckedChangeListener(this);
        itemConfrim.setOnCheckedChangeListener(this);
        itemOnTop.setOnCheckedChangeListener(this);
        tvExitGroup.setOnClickListener(this);
        itemView_group_type.setOnClickListener(this);
        llShowAll.setOnClickListener(this);
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // Missing extra leaves groupId null, and the SDK lookup in initView then depends on how
        // the group manager treats a null id.
        groupId = intent.getStringExtra("groupId");
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Ownership is checked on each tap against the current emGroup. Owners get the edit
        // screens; non-owners get a refusal toast for the edit items and keep search, history
        // clearing, exit, the file row and show-all.
        if (GroupHelper.isOwner(emGroup)) {
            //群主
            if (viewId == R.id.tv_member) {
                GroupMemberTypeActivity.actionStart(mContext, groupId, isOwner());
            } else if (viewId == R.id.tv_check_all_member) {
                // Request code 0 routes a successful pick back to loadGroup in onActivityResult.
                GroupPickContactsActivity.actionStartForResult(mContext, groupId, isOwner(), 0);

            } else if (viewId == R.id.itemView_group_type) {
                showGroupNameDialog();

            } else if (viewId == R.id.itemGroupNoti) {
                GroupSharedFilesActivity.actionStart(mContext, groupId);

            } else if (viewId == R.id.llFile) {
                showIntroductionDialog();

            } else if (viewId == R.id.ai_group_introduction) {

                showIntroductionDialog();

            } else if (viewId == R.id.itemGroupSearch) {
                SearchGroupChatActivity.actionStart(mContext, groupId);

            } else if (viewId == R.id.aiLog) {
                showClearConfirmDialog();

            } else if (viewId == R.id.tv_exit_group) {
                showConfirmDialog();

            } else if (viewId == R.id.itemGroupKong) {
                GroupManageIndexActivity.actionStart(mContext, groupId);

            } else if (viewId == R.id.llShowAll) {

                // The full member list gets the server group id and the SDK member count.
                startActivity(new Intent(mContext, AllGroupMemberListActivity.class).putExtra("cgid",viewModel.cgid).putExtra("memberSize",emGroup.getMemberCount()));

            }


        } else {
            //非群主
            if (viewId == R.id.tv_member) {
                com.hyphenate.easeim.common.utils.ToastUtils.showToast("你不是群主，不可以编辑该功能");

            } else if (viewId == R.id.tv_check_all_member) {
                com.hyphenate.easeim.common.utils.ToastUtils.showToast("你不是群主，不可以编辑该功能");

            } else if (viewId == R.id.itemView_group_type) {
                com.hyphenate.easeim.common.utils.ToastUtils.showToast("你不是群主，不可以编辑该功能");

            } else if (viewId == R.id.itemGroupNoti) {
                com.hyphenate.easeim.common.utils.ToastUtils.showToast("你不是群主，不可以编辑该功能");

            } else if (viewId == R.id.llFile) {
                showIntroductionDialog();

            } else if (viewId == R.id.itemGroupSearch) {
                SearchGroupChatActivity.actionStart(mContext, groupId);

            } else if (viewId == R.id.aiLog) {
                showClearConfirmDialog();

            } else if (viewId == R.id.tv_exit_group) {
                showConfirmDialog();

            } else if (viewId == R.id.itemGroupKong) {
                com.hyphenate.easeim.common.utils.ToastUtils.showToast("你不是群主，不可以编辑该功能");

            } else if (viewId == R.id.llShowAll) {

                startActivity(new Intent(mContext, AllGroupMemberListActivity.class).putExtra("cgid",viewModel.cgid).putExtra("memberSize",emGroup.getMemberCount()));

            }
        }

    }

    @Override
    public void onCheckedChanged(SwitchItemView itemView, boolean isChecked) {
        int itemId = itemView.getId();
        if (itemId == R.id.itemGroupJinyan) {
            if (isChecked) {
                // The switch state drives a view model call; its observer then re-applies the
                // state once the call succeeds.
                viewModel.blockGroupMessage(groupId);
            } else {
                viewModel.unblockGroupMessage(groupId);
            }

        } else if (itemId == R.id.itemConfrim) {
            // A checked switch asks the view model to turn push off or on for this group according
            // to isChecked; the offPush observer does nothing with the result.
            viewModel.updatePushServiceForGroup(groupId, isChecked);

        } else if (itemId == R.id.itemOnTop) {
            if (isChecked) {
                // Pinning stores the current time in milliseconds as text, which initGroupView
                // later recognises through isTimestamp; unpinning stores an empty string.
                conversation.setExtField(System.currentTimeMillis() + "");
            } else {
                conversation.setExtField("");
            }
            // Other screens learn that the pin state changed, and this screen's own bus observer
            // also reloads.
            LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));

        }
    }

    public final void showClearConfirmDialog() {
        new SimpleDialogFragment.Builder(mContext)
                .setTitle(R.string.em_chat_delete_tips)
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {

                    @Override
                    public void onConfirmClick(View view) {
                        // The result arrives through the clear-history observable registered in
                        // initData.
                        viewModel.clearHistory(groupId);
                    }
                })
                .showCancelButton(true)
                .show();
    }

    /**
     * The owner is asked to dissolve the group and everyone else to leave it, and the confirm
     * button follows the same split. viewModel.cgid is turned into text here and parsed back to a
     * number by deleteGroup.
     */
    public final void showConfirmDialog() {
        new SimpleDialogFragment.Builder(mContext)
                .setTitle(isOwner() ? getString(R.string.bt_dismiss_group)
                        :"退出后不会通知群聊中其他成员\n且不会再接收此群聊消息")
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        if (isOwner()) {
                            deleteGroup(viewModel.cgid+"");
                        } else {
                            getOutGroup(viewModel.cgid+"");
                        }
                    }
                })
                .showCancelButton(true)
                .show();
    }

    /**
     * 编辑群名称
     */
    public final void showGroupNameDialog() {
        InputDialog inputDialog = new InputDialog(mContext);
        // Group names are capped at 12 characters at input time.
        inputDialog.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

        inputDialog.showInput("", "编辑群名称", 1);
        inputDialog.setOnClickListener(new InputDialog.InputConfirmListener() {
            @Override
            public void onConfirm(String value) {
                // Blank input keeps the dialog open; otherwise it closes and only the name is
                // sent, with empty strings for the other two values.
                if (!CommonUtils.isEmptyOrNull(value)) {
                    inputDialog.dismiss();
                    viewModel.updateGroupInfo(value,"","");
                }
            }
        });
    }

    public final void showIntroductionDialog() {
        // Owners edit the notice on the FeedBackActivity screen, using request code 200 and type
        // 1; non-owners may only view it, and only when a notice exists.
        if (isOwner()) {
            if (viewModel.groupData.getValue() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type",1);
            bundle.putInt("cgid", viewModel.cgid);
            bundle.putString("cgid_hx", viewModel.groupData.getValue().getCgid_hx());
            bundle.putString("notice", viewModel.groupData.getValue().getNotice());
            bundle.putBoolean("isOwner",isOwner());
            Intent intent=new Intent(mContext,FeedBackActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent,200);
        }else {
            if (viewModel.groupData.getValue()!=null && !CommonUtils.isEmptyOrNull(viewModel.groupData.getValue().getNotice())){
                ARouter.getInstance().build("/app/GroupAnnouncementActivity")
                        .withString("cgid_hx",groupId)
                        .navigation();
            }
        }


    }

    public final void deleteGroup(String cgid) {
        if (CommonUtils.isEmptyOrNull(cgid)) {
            showToast("群信息获取失败");
            return;
        }
        // Dissolving takes the numeric server id and shows a loading dialog while the request runs
        // on the IO scheduler; errors fall back to the observer's default handling.
        ApiClient.getInstance().create(ApiService.class)
                .dissolveGroup(Integer.parseInt(cgid))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // On success the screen closes and a group_leave event carrying the chat
                        // group id lets other screens drop the group.
                        finish();
                        LiveDataBus.get().with("group_change")
                                .postValue(EaseEvent.create("group_leave", EaseEvent.TYPE.GROUP, groupId));
                    }
                });
    }

    public final void getOutGroup(String cgid) {
        if (CommonUtils.isEmptyOrNull(cgid)) {
            showToast("群信息获取失败");
            return;
        }
        // Leaving sends the server id as text, unlike dissolve, which parses it into an int.
        ApiClient.getInstance().create(ApiService.class)
                .quitGroup(cgid)
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        finish();
                        LiveDataBus.get().with("group_change")
                                .postValue(EaseEvent.create("group_leave", EaseEvent.TYPE.GROUP, groupId));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 0 is the pick-contacts screen started from onClick and the add and
            // remove member screens started from the member grid. A successful return reloads the
            // group data.
            if (requestCode == 0) {
                //获取群资料
                loadGroup();
            }
        }
        // A result code of 10013 is checked for any request. Its notice is written into the cached
        // group data, so the next edit starts from it, and it is shown straight away without a
        // reload.
        if (resultCode==10013){
            if (data!=null && !CommonUtils.isEmptyOrNull(data.getStringExtra("notice"))){
                viewModel.groupData.getValue().setNotice(data.getStringExtra("notice"));
                tvNote.setText(data.getStringExtra("notice"));
                tvNote.setVisibility(View.VISIBLE);
            }

        }
    }

    /***************** utils ********************/

    public final void makeTextSingleLine(TextView textView) {
        // At most one visible line, with the overflow cut at the end.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Ownership, admin and invite checks all read the current emGroup, so their answers change
     * once a refresh replaces it.
     */
    public final boolean isOwner() {
        return GroupHelper.isOwner(emGroup);
    }

    public final boolean isAdmin() {
        return GroupHelper.isAdmin(emGroup);

    }

    public final boolean isCanInvite() {
        return GroupHelper.isCanInvite(emGroup);
    }


}
