/*
 * Draws a chat row for a custom message whose VIP gift data is stored as JSON in the message's
 * "vip_bean" attribute. onInflateView picks the sent or received layout, onFindViewById binds its
 * views, and onSetUpView parses the gift, marks it expired once its expire time has passed, and
 * saves that change back to the message. The text and the choice between a claim button and a
 * status label depend on which side sent the message and whether the current user is the
 * recipient. The send-state callbacks switch progressBar and statusView, and ding messages also
 * show a group ack count that a listener keeps current.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.VipReceiverBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.GsonUtils;

import java.util.List;

/**
 * 自定义消息类
 */
public class EaseChatRowVip extends EaseChatRow {

    /**
     * Bound in onFindViewById from whichever layout was inflated, so the sent and received layouts
     * both need these ids or setup dereferences null.
     */
    private TextView tvChatcontent, tvStatue;
    private LinearLayout llContent;
    private QMUIRoundButton tvGet;

    public EaseChatRowVip(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowVip(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void onInflateView() {
        // Received messages get the received layout and sent ones the sent layout, so everything
        // below runs against views from one of these two files.
        inflater.inflate(!isSender ? R.layout.ease_row_received_vip : R.layout.ease_row_sent_vip, this);
    }

    @Override
    public void onFindViewById() {
        llContent = findViewById(R.id.ll_content);
        tvChatcontent = findViewById(R.id.tv_chatcontent);
        tvGet = findViewById(R.id.tv_get);
        tvStatue = findViewById(R.id.tv_statue);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        //取出自定义消息的自定义事件
        body.event();
        // An empty default stands in for a missing attribute; if parsing yields null, onSetUpView
        // changes nothing in the row.
        String jiqing = message.getStringAttribute("vip_bean", "");
        VipReceiverBean vipReceiverBean = GsonUtils.fromJson(jiqing, VipReceiverBean.class);
        if (vipReceiverBean != null) {
            int statue = vipReceiverBean.getStatus();
            // Both action views start hidden so that only the status branches below decide which
            // one appears.
            tvGet.setVisibility(View.GONE);
            tvStatue.setVisibility(View.GONE);
            // Current time in whole seconds, which is compared directly with getExpire_time.
            int nowTs = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
            // Only gifts still at status 0 or 1 can expire: with expire_time 1000 and nowTs 1001
            // the status becomes 3, while a status of 2 stays as it is.
            if (statue != 2 && statue != 3 && nowTs > vipReceiverBean.getExpire_time()) {
                statue = 3;
                vipReceiverBean.setStatus(3);
                // The new status is written into the attribute and saved with updateMessage, so
                // later renders read status 3 straight from the message.
                message.setAttribute("vip_bean",
                        GsonUtils.toJsonString(vipReceiverBean));
                EMClient.getInstance().chatManager().updateMessage(message);
            }
            if (!isSender) {
                // When the current user is the recipient, the text just addresses "you"; otherwise
                // it names the recipient and falls back to "you" when that name is empty.
                if (BaseApplication.getApplication().getUserStorage().getUserId() == vipReceiverBean.getTouserId()) {
                    String str1 = (!CommonUtils.isEmptyOrNull(vipReceiverBean.getSenduserName()) ? vipReceiverBean.getSenduserName() : "") + "送你" + vipReceiverBean.getMonth() + "个月VIP";
                    tvChatcontent.setText(str1);
                } else {
                    String str1 = (!CommonUtils.isEmptyOrNull(vipReceiverBean.getSenduserName()) ? vipReceiverBean.getSenduserName() : "") + "送" + (!CommonUtils.isEmptyOrNull(vipReceiverBean.getTouserName()) ? vipReceiverBean.getTouserName() : "你") + vipReceiverBean.getMonth() + "个月VIP";
                    tvChatcontent.setText(str1);
                }
                // The recipient is someone else, so only a status label is shown: 0 or 1 shows the
                // waiting text, 2 shows that it was claimed, and 3 shows that it was passed on
                // after 12 hours.
                if (vipReceiverBean.getTouserId() > 0 & BaseApplication.getApplication().getUserStorage().getUserId() != vipReceiverBean.getTouserId()) {
                    tvGet.setVisibility(View.GONE);
                    tvStatue.setVisibility(View.VISIBLE);
                    if (statue == 1 || statue == 0) {
                        tvStatue.setText("等待对方领取");
                    } else if (statue == 2) {
                        tvStatue.setText("对方已领取");
                    } else if (statue == 3) {
                        tvStatue.setText("12小时未领取,已转赠处理");
                    }

                } else {
                    // The current user is the recipient, or touserId is 0 or less. An unclaimed
                    // gift shows the claim button, and a claimed or expired one shows its status
                    // label.
                    if (statue == 1 || statue == 0) {
                        tvGet.setVisibility(View.VISIBLE);
                        tvGet.setText("领取并感谢");

                    } else if (statue == 2) {
                        tvStatue.setVisibility(View.VISIBLE);
                        tvStatue.setText("已领取");

                    } else if (statue == 3) {
                        tvStatue.setVisibility(View.VISIBLE);
                        tvStatue.setText("12小时未领取,已失效");
                    }
                }
            } else {
                // On the sender side a status label always appears, and for status 3 its text says
                // the gift went back to the sender.
                String str1 = "送" + (!CommonUtils.isEmptyOrNull(vipReceiverBean.getTouserName()) ? vipReceiverBean.getTouserName() : "你") + vipReceiverBean.getMonth() + "个月VIP";
                tvChatcontent.setText(str1);
                if (statue == 1 || statue == 0) {
                    tvStatue.setVisibility(View.VISIBLE);
                    tvStatue.setText("等待对方领取");
                } else if (statue == 2) {
                    tvStatue.setVisibility(View.VISIBLE);
                    tvStatue.setText("对方已领取");
                } else if (statue == 3) {
                    tvStatue.setVisibility(View.VISIBLE);
                    tvStatue.setText("12小时未领取,已转赠自己");
                }
            }
        }
    }

    @Override
    public void onMessageCreate() {
        // Shows progress and hides the error marker while the message is being created.
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onMessageSuccess() {
        // progressBar is null-checked here, since some layouts may not contain it.
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        statusView.setVisibility(View.GONE);
        // 如果是ding类型的消息,读取群组数
        if(EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                int ackCount = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), ackCount));
            }
        }
        // Registered on every success so that later ack changes reach this row through
        // onAckUserUpdate.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }
    /**
     * Turns each update into a count by taking the size of the new user list.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {

        @Override
        public void onUpdate(final List<String> newUsers) {
            onAckUserUpdate(newUsers.size());
        }
    };

    /**
     * post queues the change on ackedView's UI thread, so the listener may call this from any
     * thread; nothing happens when the layout has no ackedView.
     */
    public void onAckUserUpdate(final int count) {
        if(ackedView != null) {
            ackedView.post(new Runnable() {

                @Override
                public void run() {
                    ackedView.setVisibility(VISIBLE);
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }
            });
        }
    }

    @Override
    public void onMessageError() {
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // A failed send hides progress and shows statusView as the error marker.
        statusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageInProgress() {
        if(progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // While sending is in progress, the spinner shows again and the error marker stays hidden.
        statusView.setVisibility(View.GONE);
    }
}
