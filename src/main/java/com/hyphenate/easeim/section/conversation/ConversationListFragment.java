/*
 * Shows the chat conversation list under a header that holds a merchant-message row, a
 * system-notice row and a horizontal strip of recommended groups, chat rooms and external
 * profiles. initView finds the header views, initViewModel subscribes to the view model and to
 * several bus channels, and addGroupLove attaches the header and builds the strip adapter.
 * Conversation results pass through this fragment's parseResource, which moves the official
 * account's conversation to the top, or first saves a local message from that account, before
 * listAdapter gets the list. recommendGroup's network call fills the strip and the unread
 * indicators. Public methods let a host that holds a MsgCleanBacks drive a multi-select cleanup
 * mode.
 */
package com.hyphenate.easeim.section.conversation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.db.entity.MsgTypeManageEntity;
import com.hyphenate.easeim.common.enums.Status;
import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeim.section.base.BaseActivity;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.chat.activity.PhonicsRoomActivity;
import com.hyphenate.easeim.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.easeim.section.conversation.delegate.MyConversationDelegate;
import com.hyphenate.easeim.section.conversation.delegate.SystemMessageDelegate;
import com.hyphenate.easeim.section.conversation.viewmodel.ConversationListViewModel;
import com.hyphenate.easeim.section.message.SystemMsgsActivity;
import com.hyphenate.easeim.section.search.SearchConversationActivity;
import com.hyphenate.easeui.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.umeng.analytics.MobclickAgent;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.QrCodeActivity;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent;
import com.brivolix.baselibary.interfaces.MsgCleanBacks;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.receivers.JGPenetrateReciiver;
import com.brivolix.baselibary.ui.view.LoginEmpty;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageGridLoader;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.widget.dialog.PopupwMsg;
import com.brivolix.baselibary.widget.dialog.PopupwWelTip;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import app.constants.AppConstants;

import app.dialog.ConfirmDialog;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import com.alibaba.android.arouter.launcher.ARouter;

import storage.UserStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registered with ARouter under this path, so other modules can open it by path rather than by
 * class.
 */
@Route(path = "/chat/ConversationListFragment")
public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener {
    private ImageView imgAbout;
    private ImageView imgAdd;
    private EaseSearchTextView tvSearch;
    private ConversationListViewModel mViewModel;
    private MyConversationDelegate myConversationDelegate;
    private FrameLayout rlSearchRoot;
    private UserStorage userStorage;
    private LoginEmpty loginEmpty;
    /**
     * Built on the first showPop call and then reused, so its click listeners are wired only once.
     */
    private PopupwMsg popupwMsg;

    /**
     * Adapter for the horizontal recommendation strip. It stays null until addGroupLove runs, and
     * recommendGroup and dontSeeGroup check for that before using it.
     */
    private ZBaseAdapter<GetGroupBean.RecGroupBean> headAdapter;
    private RecyclerView recycleHeadgroup;
    private FrameLayout frHead;
    private AppBarLayout appBarLayout;
    /**
     * Inflated header view added to rvConversationList. The merchant and system-notice views below
     * are looked up inside it, not in the fragment layout.
     */
    private View llMsgheand;
    private ConstraintLayout clStrakeInfo;
    private ConstraintLayout clSys;
    /**
     * Dot on the merchant row. The signal bus channel shows it, initShowNewContinueMsg shows it
     * only when is_new is 1, and tapping the row hides it.
     */
    private View imgHasstarke;
    private EaseImageView ivStrakeAvatar;
    private TextView tvGroupTvStrake;
    private TextView tvStraketime;

    private TextView tvNotitext;
    /**
     * Dot on the system-notice row. The system bus channel and a positive new_sys_num show it, and
     * tapping the row hides it.
     */
    private View imgHassysnoti;
    private PopupwWelTip popupwWelTip;
    /**
     * Host callback set through setMsgCleanBacks. It may be null, so every call to it is guarded.
     * clonseBotton is called before several navigations and dialogs.
     */
    private MsgCleanBacks msgCleanBacks;
    /**
     * Config cached by getFirstBean from KvStore. addHaiJuJu reads this field directly, so it
     * depends on parseResource having called getFirstBean first.
     */
    private FirstBean firstBean;

    /**
     * Creates the view model once and registers every observer. View-bound data uses
     * getViewLifecycleOwner, and the app-wide bus channels use the fragment itself. It is called
     * from initView after the header views are found, because these observers touch those views.
     */
    private void initViewModel() {
        if (mViewModel == null) {
            mViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        }
        // List results go through this fragment's parseResource. That step can reorder the list,
        // or drop the result and reload, before onSuccess replaces the adapter data.
        mViewModel.getConversationObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<List<Object>>() {
                @Override
                public void hideLoading() {
                    super.hideLoading();
                    // Stops the pull-to-refresh indicator. parseResource calls hideLoading on both
                    // its success and error paths, but not when it drops a result to reload.
                    finishRefresh();
                }

                @Override
                public void onSuccess(List<Object> data) {
                    listAdapter.setData(data);
                }
            });
        });
        LiveDataBus.get()
                .with(AppConstants.REFRESH_LOGIN, ReFreshLoginEvent.class)
                .observe(this, isLogin -> {
                    // Re-reads the user storage instead of using the event payload. Logged out:
                    // the strip is hidden and the empty-login view shown. Logged in:
                    // recommendations are fetched and the list refreshed.
                    userStorage = BaseApplication.getApplication().getUserStorage();
                    if (!userStorage.isLogin()) {
                        cleanGroup();//清除荐群消息
                        loginEmpty.setVisibility(View.VISIBLE);
                    } else {
                        loginEmpty.setVisibility(View.GONE);
                        recommendGroup();
                        onRefresh();
                    }

                });
        // The signal channel only turns on the merchant dot. The payload is ignored.
        LiveDataBus.get()
                .with(JGPenetrateReciiver.newSignalKey).observe(this,new Observer<Object>(){
            @Override
            public void onChanged(Object msg) {
                if (imgHasstarke!=null){
                    imgHasstarke.setVisibility(View.VISIBLE);
                }
            }
        });
        // The system channel shows the dot and uses the payload's toString as the preview text, so
        // a null payload would fail here.
        LiveDataBus.get()//系统通知
                .with(JGPenetrateReciiver.newSysMsgKey).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (imgHassysnoti!=null){
                    imgHassysnoti.setVisibility(View.VISIBLE);
                    tvNotitext.setText(o.toString());
                }
            }
        });

        LiveDataBus.get()//刷新荐群信息
                .with(AppConstants.REFRESH_GROUP).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A group-refresh post reruns the parent's onRefresh.
                onRefresh();
            }
        });

        LiveDataBus.get()//删除不感兴趣群
                .with(AppConstants.UNINTERESTED_GROUP).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object cgid) {
                // Looks for the first strip entry with the posted cgid and runs the same server
                // call as the card's close button. Nothing happens if no entry matches. The
                // payload must be an Integer or the cast fails.
                if (msgCleanBacks!=null){
                    msgCleanBacks.clonseBotton();
                }
                for (GetGroupBean.RecGroupBean recChatGroupDTO : headAdapter.getData()) {
                    if (recChatGroupDTO.getCgid() == (Integer)cgid) {
                        dontSeeGroup(recChatGroupDTO);
                        break;
                    }
                }
            }
        });
        LiveDataBus.get()//商家消息
                .with(AppConstants.STORE_TRADE_MSG,GetGroupBean.StoretradeMsggDTO.class).observe(this, new Observer<GetGroupBean.StoretradeMsggDTO>() {
            @Override
            public void onChanged(GetGroupBean.StoretradeMsggDTO storetradeMsggDTO) {
                // Merchant updates posted elsewhere use the same row rendering as recommendGroup.
                initShowNewContinueMsg(storetradeMsggDTO);
            }
        });

        // After a delete succeeds, a message_change event is posted on the chat bus and the list
        // is reloaded directly.
        mViewModel.getDeleteObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    com.hyphenate.easeim.common.livedatas.LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    mViewModel.loadConversationList();
                }
            });
        });
        // A successful mark-read is handled the same way as a delete: post message_change, then
        // reload.
        mViewModel.getReadObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    com.hyphenate.easeim.common.livedatas.LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    mViewModel.loadConversationList();
                }
            });
        });

        // Chat-side events. Each EaseEvent channel goes through loadList's type filter. The two
        // Boolean channels reload only when the value is true.
        com.hyphenate.easeim.common.livedatas.LiveDataBus messageChange = new ViewModelProvider(this).get(MessageViewModel.class).getMessageChange();
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
    }


    /**
     * Null and false are both ignored, and only true reloads. This keeps a null bus value from
     * being unboxed.
     */
    private void refreshList(Boolean refresh) {
        if (refresh == null) {
            return;
        }
        if (refresh) {
            mViewModel.loadConversationList();
        }
    }

    /**
     * Events whose type matches none of these checks are dropped, so unrelated bus traffic does
     * not reload the list.
     */
    private void loadList(EaseEvent event) {
        if (event == null) {
            return;
        }
        if (event.isMessageChange() || event.isNotifyChange() || event.isGroupLeave() || event.isChatRoomLeave()
                || event.isContactChange() || event.type == EaseEvent.TYPE.CHAT_ROOM || event.isGroupChange()) {
            mViewModel.loadConversationList();
        }
    }


    /**
     * Requires rvConversationList from super.initView, and llMsgheand and recycleHeadgroup from
     * initView. The strip starts empty and recommendGroup fills it.
     */
    private void addGroupLove(){//初始群荐相关
        rvConversationList.addHeaderView(llMsgheand);
        recycleHeadgroup.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        headAdapter = new ZBaseAdapter<>(R.layout.demo_item_recomgroup);
        headAdapter.setNewInstance(null);
        recycleHeadgroup.setAdapter(headAdapter);
        // Binds each strip card. The three kinds are told apart by flags that recommendGroup sets.
        // The chat-room flag is checked first, then isDouYin, and anything else is treated as a
        // normal group.
        headAdapter.setConverter((holder, bean) -> {
            holder.setText(R.id.tv_group_name,bean.getName());
            QMUIRoundButton qmuiRoundButton = holder.getView(R.id.QMUIRoundFrameLayout);
            View vIsOficial = holder.getView(R.id.img_isofficial);
            // The official marker is shown only for type 2, and every other type hides it.
            vIsOficial.setVisibility(bean.getType()==2 ? View.VISIBLE : View.GONE);
            // Colour and close icon repeat every three cards by layout position. Positions 0 and 3
            // take the first scheme, 1 and 4 the second, 2 and 5 the third. For example, position
            // 4 gives (4+1)%3 = 2, the second scheme.
            if ((holder.getLayoutPosition()+1) % 3 == 1){
                qmuiRoundButton.setBackgroundColor(ColorUtils.string2Int("#E8FEFC"));
                holder.setImageResource(R.id.tv_get,R.mipmap.icon_groupdelete1);
            }else if ((holder.getLayoutPosition()+1) % 3 == 2){
                qmuiRoundButton.setBackgroundColor(ColorUtils.string2Int("#FDF0F5"));
                holder.setImageResource(R.id.tv_get,R.mipmap.icon_groupdelete2);
            }else {
                qmuiRoundButton.setBackgroundColor(ColorUtils.string2Int("#F1EDFF"));
                holder.setImageResource(R.id.tv_get,R.mipmap.icon_groupdelete3);
            }
            if (bean.isChatRoom()){//语音聊天室
                // isChatRoom is already true in this branch, so the close icon is always GONE. The
                // intro is INVISIBLE, so it keeps its space.
                holder.getView(R.id.tv_get).setVisibility(bean.isChatRoom()?View.GONE:View.VISIBLE);
                holder.getView(R.id.tv_group_introduction).setVisibility(bean.isChatRoom()?View.INVISIBLE:View.VISIBLE);
                ImageLoader.loadImageOrDefault(bean.getIcon(),holder.getView(R.id.iv_group_avatar));
                qmuiRoundButton.setOnClickListener(view -> {
                    if (msgCleanBacks!=null){
                        msgCleanBacks.clonseBotton();
                    }
                    // Opens the room by its chat id with 3, the same value onItemClick passes for
                    // chat-room conversations.
                    PhonicsRoomActivity.actionStart(getActivity(),bean.getCrid_hx(),3);
                });

            }else if (bean.isDouYin()){//抖音
                holder.getView(R.id.tv_get).setVisibility(bean.isDouYin()?View.GONE:View.VISIBLE);
                holder.getView(R.id.tv_group_introduction).setVisibility(bean.isDouYin()?View.INVISIBLE:View.VISIBLE);
                ImageLoader.loadImageOrDefault(bean.getIcon(),holder.getView(R.id.iv_group_avatar));
                qmuiRoundButton.setOnClickListener(view -> {
                    if (msgCleanBacks!=null){
                        msgCleanBacks.clonseBotton();
                    }
                    // Checks for the external app by package name. If it is present, an intent
                    // with only the profile URI as data is started; if not, a short toast is
                    // shown.
                    boolean isInstall = AppUtils.isAppInstalled("com.ss.android.ugc.aweme");

                    if (isInstall) {
                        Intent intent = new Intent();
                        //snssdk1128为抖音scheme，跳转到用户主页
                        intent.setData(Uri.parse("snssdk1128" + "://user/profile/" + bean.getDouyin_uid()) );
                        startActivity(intent);
                    }else{
                        ToastUtils.showShort("未安装抖音应用");
                    }


                });

            } else {
                // Normal groups show a grid built from member avatars rather than a single icon.
                ImageGridLoader.loadImageGrid(holder.getView(R.id.iv_group_avatar),bean.getMember_avatar());
                qmuiRoundButton.setOnClickListener(view -> {
                    CommonUtils.trackEvent("63","$group_recommend",1);
                    if (msgCleanBacks!=null){
                        msgCleanBacks.clonseBotton();
                    }
                    // Tapping the card opens the join prompt with this group's cgid.
                    ARouter.getInstance().build("/app/AddGroupTipActivity")
                            .withInt("cgid",bean.getCgid())
                            .navigation();
                });
                // The close icon records analytics and asks for confirmation. dontSeeGroup runs
                // only when the user confirms.
                holder.getView(R.id.tv_get).setOnClickListener(view -> {
                    CommonUtils.trackEvent("64","$group_close",1);
                    CommonUtils.trackEvent("66","$group_hesitate",1);
                    if (msgCleanBacks!=null){
                        msgCleanBacks.clonseBotton();
                    }
                    new ConfirmDialog(mContext,"确定对该群不感兴趣吗？\n关闭后不再为您推荐", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dontSeeGroup(bean);
                            CommonUtils.trackEvent("65","$group_uninterested",1);
                        }
                    }).show();
                });
            }


        });

        clStrakeInfo.setOnClickListener(view -> {//商家消息
            if (msgCleanBacks!=null){
                msgCleanBacks.clonseBotton();
            }
            // Chooses the start tab: page 0 unless there are no new trade messages and some new
            // store messages. For example, trade 0 and store 2 gives page 1, and trade 3 gives
            // page 0 whatever the store count.
            int page= 0;
            if (AppConstants.newTradeMsgNum<=0){
                if (AppConstants.newStoreMsgNum>0){
                    page=1;
                }
            }
            ARouter.getInstance().build("/app/MerMsgListActivity")
                    .withInt("page",page)
                    .navigation();
            imgHasstarke.setVisibility(View.GONE);
        });

        // Opens the system message list with type 1 and clears the notice dot.
        clSys.setOnClickListener(view -> {//系统信息
            if (msgCleanBacks!=null){
                msgCleanBacks.clonseBotton();
            }
            CommonUtils.trackEvent("58","$system notification",1);
            ARouter.getInstance().build("/app/SystemMsgListActivity")
                    .withInt("type",1)
                    .navigation();
            imgHassysnoti.setVisibility(View.GONE);
        });
    }


    /**
     * Reports the group as unwanted while showing a loading dialog. Only on success is the card
     * removed. When the last card goes, the strip is hidden. On error nothing changes in the
     * strip.
     */
    private  void dontSeeGroup(GetGroupBean.RecGroupBean recChatGroupDTO){
        ApiClient.getInstance().create(ApiService.class)
                .dontSeeGroup(recChatGroupDTO.getCgid())
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        if (headAdapter!=null){
                            // remove receives the bean itself. Both callers pass an instance taken
                            // from headAdapter's own data, either from its getData loop or from
                            // the converter.
                            headAdapter.remove(recChatGroupDTO);
                            if (headAdapter.getData().size()<=0){
                                cleanGroup();
                            }
                        }
                    }
                });
    }



    /**
     * Only hides the strip RecyclerView. The adapter keeps its items and frHead keeps its height.
     */
    private void cleanGroup() {
        if (recycleHeadgroup!=null){
            recycleHeadgroup.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing when logged out. On success it adds to the unread totals, fills both header
     * rows and rebuilds the strip. Errors are only logged.
     */
    private void recommendGroup() {//推荐群
        if (BaseApplication.getApplication().getUserStorage().isLogin()){
            ApiClient.getInstance().create(ApiService.class)
                    .recommendGroup()
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<GetGroupBean>() {
                        @Override
                        public void onError(Throwable throwable) {
                            LogUtils.i(throwable.getMessage()+"");
                        }
                        @Override
                        public void onSuccess(GetGroupBean bean) {
                            // A null body stops processing before any view changes.
                            if (bean==null){
                                return;
                            }
                            // Counts are added to the static totals, not assigned, and negative
                            // values are skipped. For example, a total of 2 and a response of 3
                            // give 5. Each call adds again, and nothing in this class resets the
                            // totals.
                            if (bean.getStore_trade_msg().getNew_trade_msg_num()>=0){
                                AppConstants.newTradeMsgNum = AppConstants.newTradeMsgNum+bean.getStore_trade_msg().getNew_trade_msg_num();
                            }
                            if (bean.getStore_trade_msg().getNew_store_msg_num()>=0){
                                AppConstants.newStoreMsgNum = AppConstants.newStoreMsgNum+bean.getStore_trade_msg().getNew_store_msg_num();
                            }

                            initShowNewContinueMsg(bean.getStore_trade_msg());
                            imgHassysnoti.setVisibility(bean.getNew_sys_num()>0 ? View.VISIBLE : View.GONE);
                            tvNotitext.setText(bean.getNew_sys_msg());

                            // The merged strip order is groups, then chat rooms, then the isDouYin
                            // entries. The flags set here decide the converter's branch.
                            List<GetGroupBean.RecGroupBean> recChatGroup =new ArrayList<>();
                            // When all three lists are empty, the strip is hidden and the previous
                            // adapter data and frHead height are left as they were.
                            if (CommonUtils.isListEmpty(bean.getRec_chat_group()) && CommonUtils.isListEmpty(bean.getRec_chat_room()) && CommonUtils.isListEmpty(bean.getRec_douyin())){
                                cleanGroup();
                            }else{
                                if (!CommonUtils.isListEmpty(bean.getRec_chat_group())){
                                    for (int i = 0; i < bean.getRec_chat_group().size(); i++) {
                                        recChatGroup.add(bean.getRec_chat_group().get(i));
                                    }
                                }
                                if (!CommonUtils.isListEmpty(bean.getRec_chat_room())){
                                    for (int i = 0; i < bean.getRec_chat_room().size(); i++) {
                                        bean.getRec_chat_room().get(i).setChatRoom(true);
                                        recChatGroup.add(bean.getRec_chat_room().get(i));
                                    }
                                }
                                if (!CommonUtils.isListEmpty(bean.getRec_douyin())){
                                    for (int i = 0; i < bean.getRec_douyin().size(); i++) {
                                        bean.getRec_douyin().get(i).setDouYin(true);
                                        recChatGroup.add(bean.getRec_douyin().get(i));
                                    }
                                }
                                recycleHeadgroup.setVisibility(View.VISIBLE);
                                if (headAdapter!=null){
                                    headAdapter.setNewInstance(recChatGroup);
                                    // frHead gets 105dp when the adapter exists and 0dp otherwise.
                                    // The cast requires frHead to sit inside a
                                    // CollapsingToolbarLayout.
                                    FrameLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) frHead.getLayoutParams();
                                    params.height = CommonUtils.dpToPx(105);
                                    frHead.setLayoutParams(params);
                                }else{
                                    FrameLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) frHead.getLayoutParams();
                                    params.height = CommonUtils.dpToPx(0);
                                    frHead.setLayoutParams(params);
                                }

                            }

                        }
                    });
        }

    }


    /**
     * Registers the row delegates. The conversation delegate is kept in a field because the
     * clean-mode methods switch its selection type. The count listener passes the selection count
     * on to the host.
     */
    @Override
    public void addDelegate() {//添加消息点击处理
        myConversationDelegate = new MyConversationDelegate();
        listAdapter.addDelegate(myConversationDelegate);
        listAdapter.addDelegate(new SystemMessageDelegate());
        listAdapter.setNumChangeListener(new EaseConversationListAdapter.numChangeListener() {//删除消息小人数
            @Override
            public void numChange(int num) {
                if (msgCleanBacks!=null){
                    msgCleanBacks.numChange(num);
                }

            }
        });
    }

    /**
     * super.initView must run first, since rvConversationList and listAdapter come from the
     * parent. Logged-in state is read from storage here, before onStart and onActivityCreated use
     * userStorage.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        MobclickAgent.onEventObject(mContext,"Conversation",null);
        userStorage = BaseApplication.getApplication().getUserStorage();
        loginEmpty = (LoginEmpty) findViewById(R.id.loginempty);
        imgAbout = (ImageView) findViewById(R.id.img_about);
        imgAdd = (ImageView) findViewById(R.id.img_add);
        tvSearch = (EaseSearchTextView) findViewById(R.id.tv_search);
        frHead = (FrameLayout) findViewById(R.id.fr_head);
        recycleHeadgroup =(RecyclerView) findViewById(R.id.recycle_headgroup);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // Sizes the spacer to the status bar height so the header content starts below it. The
        // cast requires head_state's parent to be a LinearLayout.
        int statusHeight = ScreenUtils.getStatusBarHeight(mContext);
        //头部占位
        View vHead = findViewById(R.id.head_state);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vHead.getLayoutParams();
        layoutParams.height = statusHeight;
        vHead.setLayoutParams(layoutParams);

        // Inflated against rvConversationList with attachToRoot false, so it takes proper layout
        // params. addGroupLove then adds it as a list header.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.holder_msg_head, rvConversationList, false);
        llMsgheand = inflate;
        clStrakeInfo = (ConstraintLayout) inflate.findViewById(R.id.cl_strake_info);
        imgHasstarke = inflate.findViewById(R.id.img_hasstarke);
        ivStrakeAvatar = (EaseImageView) inflate.findViewById(R.id.iv_strake_avatar);
        tvGroupTvStrake = (TextView) inflate.findViewById(R.id.tv_group_tv_strake);
        tvStraketime = (TextView) inflate.findViewById(R.id.tv_straketime);
        clSys = (ConstraintLayout) inflate.findViewById(R.id.cl_sys);
        tvNotitext = (TextView) inflate.findViewById(R.id.tv_notitext);
        imgHassysnoti = inflate.findViewById(R.id.img_hassysnoti);
        initViewModel();
        addGroupLove();
        imgAbout.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/NoticeListActivity")
                    .withInt("type",1)
                    .navigation();
        });
        imgAdd.setOnClickListener(view -> {
            showPop(view);
        });

    }


    /**
     * Builds the popup and its listeners on first use only. Later calls just show it again,
     * anchored to the tapped view. The analytics event and host callback at the top therefore fire
     * only on the first open.
     */
    private void showPop(View view) {
        if (popupwMsg==null){
            if (msgCleanBacks!=null){
                CommonUtils.trackEvent("57","$add",1);
                msgCleanBacks.clonseBotton();
            }
            popupwMsg = new PopupwMsg(mContext);
            popupwMsg.setBackgroundColor(ColorUtils.getColor(R.color.transparent30));
            popupwMsg.setOffsetY(CommonUtils.dpToPx(4));

            popupwMsg.getScanLayout().setOnClickListener(view1 -> {//扫一扫
                // Scanning needs AppConstants.SCAN_PERMISSIONS. The popup is dismissed whatever
                // the result. Only when all are granted does the scanner activity start, after a
                // 300 ms timer, with fade transitions.
                getPermisson(null, allGranted -> {
                    popupwMsg.dismiss();
                    if (allGranted) {
                        popupwMsg.dismiss();

                        Observable.timer(300,TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                Intent mainIntent = new Intent(ConversationListFragment.this.getActivity(),
                                        QrCodeActivity.class);
                                startActivity(mainIntent);
                                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                            }
                        });
                    }
                }, AppConstants.SCAN_PERMISSIONS);
            });

            // Records two analytics events and opens friend selection with type 0.
            popupwMsg.getSendGroupChatLayout().setOnClickListener(new View.OnClickListener() {//找到群
                @Override
                public void onClick(View v) {
                    CommonUtils.trackEvent("55","$right_hi_button",1);
                    CommonUtils.trackEvent("60","$found_group",1);
                    ARouter.getInstance().build("/app/SelectFriendActivity")
                            .withInt("type",0)
                            .navigation();
                }
            });
            // Opens the phone contacts screen with type 1, the same target as the contact-book
            // entry below.
            popupwMsg.getAddBookLayout().setOnClickListener(v -> {//添加好友
                ARouter.getInstance().build("/app/PhoneContantActivity")//通讯录
                        .withInt("type",1)
                        .navigation();
            });
            popupwMsg.getInviteFriendsLayout().setOnClickListener(v -> {//邀请好友
                        ARouter.getInstance().build("/app/AddPhoneActvity").navigation();
                    }
            );
            popupwMsg.getContactBookLayout().setOnClickListener(v -> {//通讯录
                ARouter.getInstance().build("/app/PhoneContantActivity")
                        .withInt("type",1)
                        .navigation();
                    }
            );
        }
        popupwMsg.showPopupWindow(view);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Null-checked because the view comes from findViewById. Clicks are routed to onClick
        // below.
        if(null!=tvSearch){
            tvSearch.setOnClickListener(this);
        }

    }

    /**
     * The read result reaches the read observer in initViewModel, which reloads the list.
     */
    @Override
    public void makeConversationRead(EMConversation conversation) {//设置已读
        mViewModel.makeConversationRead(conversation.conversationId());
    }


    @Override
    public void refreshList() {
        mViewModel.loadConversationList();
    }

    /**
     * The argument is either a single conversation id or the adapter's combined selected-id string
     * from delectMsgs. The delete observer reloads after success.
     */
    @Override
    public void deleteConversation(String message) {
        mViewModel.deleteConversationById(message);
    }
    /**
     * 显示欢迎弹窗
     */
    public void showpop() {
        // Created once and then reused. The first-visit check belongs to the caller,
        // setUserVisibleHint.
        if(null==popupwWelTip){
            popupwWelTip= new PopupwWelTip(getActivity());
        }
        popupwWelTip.showPopupWindow();
        popupwWelTip.showChatMsg();
    }


    /**
     * Taps on a row whose checkbox is visible are ignored, because that means selection mode.
     * Positions include header rows, so the header count is subtracted. For example, one header
     * and a tap at position 3 reads adapter item 2. Header taps give a negative index and are
     * skipped. checkLogin gates all navigation.
     */
    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);

        if(view.getId() == R.id.list_itease_layout){
            if ( view.findViewById(R.id.checkBox).getVisibility()==View.VISIBLE) {
                return;
            }
        }
        int headcount = position - rvConversationList.getHeadersCount();
        if (BaseApplication.getApplication().getUserStorage().checkLogin()){
            if (headcount>=0){
                Object item = listAdapter.getItem(headcount);
                if (item instanceof EMConversation) {
                    MyUserProvider userProvider = MyUserProvider.getInstance();
                    EaseUser user = userProvider.getUser(((EMConversation) item).conversationId());
                    String nick="";
                    if(null!=user){
                        nick = user.getNickname();
                    }
                    EMConversation emConversation = (EMConversation) item;
                    // Chat-room conversations open the room screen. All others open ChatActivity
                    // with the contact's nickname, or an empty string when MyUserProvider has no
                    // user.
                    if (emConversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                        PhonicsRoomActivity.actionStart(getActivity(),emConversation.conversationId(),3);
                    } else {
                        ChatActivity.actionStart(mContext, ((EMConversation) item).conversationId(),
                                EaseCommonUtils.getChatType(emConversation),
                                BaseApplication.getApplication().getUserStorage().getUserId(),nick);
                    }
                } else if (item instanceof MsgTypeManageEntity) {
                    // System message entries open the system messages screen.
                    SystemMsgsActivity.actionStart(mContext);
                }
            }
        }

    }

    @Override
    public void onChildCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo, Object item) {
        super.onChildCreateContextMenu(menu, view, menuInfo, item);

        // Pinned system entries keep a timestamp in extField. When one is present, the menu swaps
        // make-top for cancel-top.
        if (item instanceof MsgTypeManageEntity) {
            MsgTypeManageEntity extField = (MsgTypeManageEntity) item;
            if (!TextUtils.isEmpty(extField.getExtField()) && EaseCommonUtils.isTimestamp(extField.getExtField())) {
                menu.findItem(R.id.action_cancel_top).setVisible(true);
                menu.findItem(R.id.action_make_top).setVisible(false);
            }
        }
    }

    @Override
    public void onChildContextItemSelected(MenuItem item, Object object) {
        super.onChildContextItemSelected(item, object);
        if (object instanceof MsgTypeManageEntity) {
            MsgTypeManageEntity manageEntity = (MsgTypeManageEntity) object;
            int id = item.getItemId();
            // Pinning writes the current time in milliseconds into extField, and unpinning writes
            // an empty string; onChildCreateContextMenu tests for exactly that. Each change is
            // saved through DemoHelper and then the list is reloaded.
            if (id == R.id.action_make_top) {
                manageEntity.setExtField("" + System.currentTimeMillis());
                DemoHelper.getInstance().update(manageEntity);
                mViewModel.loadConversationList();
            } else if (id == R.id.action_cancel_top) {
                manageEntity.setExtField("");
                DemoHelper.getInstance().update(manageEntity);
                mViewModel.loadConversationList();
            } else if(id == R.id.action_delete){
                // Deleting a system entry is left to the view model, and its result reaches the
                // delete observer.
                mViewModel.deleteSystemMsg(manageEntity);
            }
        }
    }



    //保存一条官方账号会话
    private void addHaiJuJu(){

        //头部添加官方账号会话
        if (null!=userStorage&& userStorage.getUserInfo()!=null) {
            // Builds a received text message from the official account's phone id to the current
            // user. It is marked unread and successful and stored locally without being sent.
            EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            //消息内容
            EMTextMessageBody textMessageBody = new EMTextMessageBody(getString(R.string.hai_juju));
            message.addBody(textMessageBody);
            message.setFrom(firstBean.getOfficial_user_info().getPhone());
            message.setTo(DemoHelper.getInstance().getCurrentUser());
            message.setUnread(true);
            message.setMsgTime(message.getMsgTime());
            message.setLocalTime(message.getMsgTime());
            message.setChatType(EMMessage.ChatType.Chat);
            message.setStatus(EMMessage.Status.SUCCESS);
            EMClient.getInstance().chatManager().saveMessage(message);

            // The account is also saved as a user row and in MyUserProvider, so nickname lookups
            // such as onItemClick's find it.
            EmUserEntity user = new EmUserEntity(firstBean.getOfficial_user_info().getPhone());
            user.setAvatar(firstBean.getOfficial_user_info().getAvatar());
            user.setNickname(firstBean.getOfficial_user_info().getNickname());
            user.setAlias("");
            if (DemoDbHelper.getInstance(mContext).getUserDao()!=null) {
                DemoDbHelper.getInstance(mContext).getUserDao().insert(user);
            }
            MyUserProvider.getInstance().setUser(user);
        }
    }

    public void initShowNewContinueMsg(GetGroupBean.StoretradeMsggDTO bean){
        // The merchant row shows only for users with mer_type above 0 and non-empty content, and
        // is hidden otherwise.
        if (userStorage.getUserInfo().getMer_type()>0 && bean!=null &&!CommonUtils.isEmptyOrNull(bean.getContent())){
            clStrakeInfo.setVisibility(View.VISIBLE);
            imgHasstarke.setVisibility(bean.getIs_new()==1 ? View.VISIBLE : View.GONE);
            tvGroupTvStrake.setText(bean.getContent());
            // add_time is in seconds. Boxing to Long makes the product a long, so values above
            // 2147483 seconds don't overflow int. For example, 60 becomes 60000 ms. A value of
            // zero or less clears the time text.
            if (bean.getAdd_time()>0) {
                tvStraketime.setText(MyConversationDelegate.getTimestampString(new Date(new Long(bean.getAdd_time()) * 1000)));
            }else{
                tvStraketime.setText("");
            }
        }else{
            clStrakeInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the search box is registered with this listener, and it opens the search screen.
        if (view.getId() == R.id.tv_search) {
            SearchConversationActivity.actionStart(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Page analytics start and end follow visibility. When the page is shown, the user is logged
     * in and isPrepare is set, recommendations reload. The welcome popup appears while KvStore's
     * isWelcomeChatList flag is false; this class never sets that flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser){
            MobclickAgent.onPageStart("聊天列表");
            if (BaseApplication.getApplication().getUserStorage().isLogin() && isPrepare){//已经登录
                recommendGroup();//推荐群组
                if (isPrepare) {
                    if (!KvStore.getInstance().getBoolOrDefault(KvStore.isWelcomeChatList, false)) {
                        showpop();//首次进入弹窗
                    }
                }
            }

        }else{
            MobclickAgent.onPageEnd("聊天列表");
        }

    }
    /**
     * 删除7天前手动调用清理
     */
    public void clean7Day() {
        // notifyDataSetChanged redraws the rows, because the selection change is made only on
        // adapter state.
        listAdapter.sel7dayAfter();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 取消清理，退出清理模式
     */
    public void cleanCancel() {
        // Clears the selection and resets the delegate's type to 0, the value cleanMore replaces
        // with 1, so rows leave selection mode.
        listAdapter.cleanNorSel();
        myConversationDelegate.setSelType(0);
        listAdapter.notifyDataSetChanged();
    }
    /**
     * Enters selection mode with only the given user selected. It clears earlier selections, marks
     * userid, sets delegate type 1 and asks the host to show its bottom bar.
     */
    @Override
    public void cleanMore(String userid) {
        super.cleanMore(userid);
        listAdapter.cleanNorSel();
        listAdapter.setSelPosition(userid,true);
        myConversationDelegate.setSelType(1);
        listAdapter.notifyDataSetChanged();
        if (msgCleanBacks!=null){
            msgCleanBacks.showBottonView();
        }
    }
    /**
     * 删除消息
     */
    public void delectMsgs() {
        // All selected conversations go through one deleteConversation call with the adapter's
        // combined id string. With nothing selected, only a toast is shown.
        if (listAdapter.selSize>0){
            deleteConversation(listAdapter.getIsSelConversionId());
        }else {
            ToastUtils.showShort("未有选中的人");
        }
    }
    /**
     * 全选
     */
    public void cleanSelAll() {
        // Marks every row as selected in the adapter, then redraws.
        listAdapter.SelAll();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 清空所有选择
     */
    public void cleanSelNore() {
        // Clears the selection but leaves the delegate type alone, so rows stay in selection mode,
        // unlike cleanCancel.
        listAdapter.cleanNorSel();
        listAdapter.notifyDataSetChanged();
    }





    /**
     * The host sets this to receive clean-mode and navigation callbacks. Without it, those calls
     * are skipped.
     */
    public void setMsgCleanBacks(MsgCleanBacks msgCleanBacks) {
        this.msgCleanBacks = msgCleanBacks;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Matches the empty-login view to the storage state each time the fragment starts.
        if (!userStorage.isLogin()){
            loginEmpty.setVisibility(View.VISIBLE);
        }else{
            loginEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Parses firstConfig from KvStore once and caches it. An empty stored string leaves firstBean
     * null, and parsing is tried again on the next call.
     */
    private FirstBean getFirstBean() {
        if (firstBean==null) {
            String firstConfig = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
            if (!CommonUtils.isEmptyOrNull(firstConfig)) {
                firstBean = GsonUtils.fromJson(firstConfig, FirstBean.class);
                return firstBean;
            }
        }
        return firstBean;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial data loads only when logged in. Logged-out users get data later through the
        // login bus observer's onRefresh.
        if (userStorage.isLogin()){//已登录
            initData();
        }
    }
    /**
     * When hosted by a BaseActivity, parsing is handed to it and no pinning happens. Otherwise the
     * status picks the callback, and a null response is ignored.
     */
    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        if(mContext instanceof BaseActivity){
            ((BaseActivity)mContext).parseResource(response,callback);
        }else{
            if(response==null){ return; }
            if(response.status == Status.SUCCESS){
                final T data = response.data;
                if(data instanceof List){
                    List list = (List)data;
                    // Moves the official account's conversation to index 0. For example, [A, B, O]
                    // with O official becomes [O, A, B]. Without official info in the config, the
                    // list passes through unchanged.
                    int pinned = 0;
                    if (getFirstBean()!=null && firstBean.getOfficial_user_info()!=null){
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) instanceof EMConversation){
                                EMConversation conversation = (EMConversation) list.get(i);
                                if (conversation.conversationId().equals(firstBean.getOfficial_user_info().getPhone())){
                                    list.remove(conversation);
                                    list.add(0,conversation);
                                    pinned=1;
                                }
                            }
                        }
                        // If the official conversation is missing, a local message is saved and a
                        // reload requested. This result is then dropped without hideLoading or
                        // onSuccess, and the reloaded list comes back through this method.
                        if (pinned==0){
                            addHaiJuJu();
                            mViewModel.loadConversationList();
                            return;
                        }
                    }
                    callback.hideLoading();
                    callback.onSuccess((T) list);
                }else {
                    callback.hideLoading();
                    callback.onSuccess(response.data);
                }
            }else if(response.status == Status.ERROR){
                callback.hideLoading();
                // The error toast is skipped when the callback sets hideErrorMsg, but onError
                // still runs.
                if(!callback.hideErrorMsg){
                    showToast(response.getMessage());
                }
                callback.onError(response.errorCode,response.getMessage());
            }else if(response.status == Status.LOADING){
                // Loading passes any partial data on without touching hideLoading.
                callback.onLoading(response.data);
            }
        }
    }


    public void showToast(String resource) {
        // Uses the app's chat-module toast helper rather than the utility ToastUtils used
        // elsewhere in this class.
        com.hyphenate.easeim.common.utils.ToastUtils.showToast(resource);
    }


    private void joinGroup(GetGroupBean recChatGroupDTO, String title, String blueTitle){

    }

}
