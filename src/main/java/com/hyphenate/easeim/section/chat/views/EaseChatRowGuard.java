/*
 * Renders a chat row for a guard invitation: it picks the sent or received layout, then derives
 * the row's state from the message's guard_type attribute. onSetUpView reads amount and
 * expire_time from the custom body params. If a pending invitation's expire time has passed, it
 * turns the invitation into state 3 and saves that through the chat manager, then shows the views
 * and texts for that state and side. The send-status hooks toggle the inherited progress and error
 * views, and onMessageSuccess registers a listener whose ack counts are posted to ackedView.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.utils.CommonUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class EaseChatRowGuard extends EaseChatRow {
    private LinearLayout llContent;
    private TextView tvChatcontent;
    private TextView tvStatue;
    private TextView tvTip;
    private TextView tvLocus;
    private QMUIRoundButton tvGet;
    private TextView tvCurSize;
    private ImageView imgIcon;

    public EaseChatRowGuard(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowGuard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * Registered per message in onMessageSuccess; each update passes the number of acking users,
     * so a list of 3 ids shows a read count of 3.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> userIds) {
            onAckUserUpdate(userIds.size());
        }
    };

    public void onAckUserUpdate(final int count) {
        if (ackedView != null) {
            // post queues the change on the view's UI thread, so the listener may report from any
            // thread; without an acked view the count is dropped.
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));

                }
            });
        }
    }

    @Override
    public void onFindViewById() {
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        tvChatcontent = (TextView) findViewById(R.id.tv_chatcontent);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvLocus = (TextView) findViewById(R.id.tv_locus);
        tvGet = (QMUIRoundButton) findViewById(R.id.tv_get);
        tvStatue = (TextView) findViewById(R.id.tv_statue);
        tvCurSize = (TextView) findViewById(R.id.tv_cur_size);
        imgIcon = (ImageView) findViewById(R.id.img_icon);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(!isSender ? R.layout.ease_row_received_guard : R.layout.ease_row_sent_guard, this);
    }

    @Override
    public void onMessageCreate() {
        // Create and in-progress show the spinner and hide the error marker, error does the
        // reverse, and success hides both.
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onMessageError() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        statusView.setVisibility(VISIBLE);
    }

    @Override
    public void onMessageInProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onMessageSuccess() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        //message send success
        statusView.setVisibility(View.GONE);
        // Only ding messages show a read count at once, taken from the message's own group ack
        // count; the listener below is registered for every message.
        if(EaseDingMessageHelper.get().isDingMessage(message)) {
            if(ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                int count = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }

        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        body.event();
        // A missing guard_type counts as 1, the pending state that offers the receiver the accept
        // button.
        int guardType = message.getIntAttribute("guard_type", 1);

        String amount = body.getParams().get("amount");
        final String expire_time = body.getParams().get("expire_time");
        final String defend_receive_id = body.getParams().get("defend_receive_id");

        // An empty expire_time becomes "0", which any current time exceeds, so a pending
        // invitation without one is marked expired on its first bind.
        String expire = CommonUtils.isEmptyOrNull(expire_time) ? "0" : expire_time;

        // Every bind starts from this baseline; the branches below only change the views their
        // state needs.
        tvTip.setVisibility(View.GONE);
        tvLocus.setVisibility(View.GONE);
        tvGet.setVisibility(View.GONE);
        tvStatue.setVisibility(View.VISIBLE);
        tvCurSize.setVisibility(View.GONE);

        // Whole seconds since the epoch, the unit expire_time is compared in.
        String systemTime = System.currentTimeMillis() / 1000 + "";
        int tme = Integer.parseInt(systemTime);

        // the expire time is only parsed while the invitation is still pending
        if (guardType != 2 && guardType != 3 && tme > parseIntOrDefault(expire, 0)) {
            // Example: state 1, expire_time "900", now 1000. Because 1000 > 900, the attribute
            // becomes 3 and is saved with updateMessage, so later binds read 3 without checking
            // the time.
            message.setAttribute("guard_type", 3);
            EMClient.getInstance().chatManager().updateMessage(message);
            guardType = 3;
        }


        if(!isSender) {
            // Receiver: 1 offers the accept button and the amount, 2 shows the locus view and the
            // amount, 3 shows the expiry text; other values keep the baseline.
            if (guardType == 1) {
                tvGet.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                tvLocus.setVisibility(View.GONE);
                tvCurSize.setVisibility(View.VISIBLE);

                tvChatcontent.setText("邀请与你开通守护功能");
                tvGet.setText("同意");
                tvStatue.setText("待领取");
                tvCurSize.setText("+" + amount + "距豆");
            }else if(guardType == 2){
                tvTip.setVisibility(View.GONE);
                tvLocus.setVisibility(View.VISIBLE);
                tvCurSize.setVisibility(View.VISIBLE);

                tvStatue.setText("已同意");
                tvCurSize.setText("+" + amount + "距豆");
            }else if(guardType == 3){
                tvTip.setVisibility(View.VISIBLE);
                tvLocus.setVisibility(View.GONE);

                tvStatue.setText("12小时未同意，已失效");
            }
        }else {
            // The sender side never shows the accept button or amount: 1 waits for the other side,
            // 2 shows the locus view, and 3 reports the invitation as returned.
            if (guardType == 1) {
                tvTip.setVisibility(View.VISIBLE);

                tvChatcontent.setText("我向Ta发起了守护");
                tvStatue.setText("等待TA同意");
            }else if(guardType == 2){
                tvTip.setVisibility(View.GONE);
                tvLocus.setVisibility(View.VISIBLE);
                tvCurSize.setVisibility(View.GONE);

                tvStatue.setText("Ta已同意");
            }else if(guardType == 3){
                tvTip.setVisibility(View.VISIBLE);

                tvChatcontent.setText("我向Ta发起了守护");
                tvStatue.setText("TA12小时未同意，已退回");
            }
        }

    }

    /**
     * Trims before parsing and returns defaultValue for text that is not an int, e.g. " 900 "
     * gives 900 and "abc" gives 0.
     */
    private static int parseIntOrDefault(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);

        // Uses views set in onFindViewById, so it must run after that; these two hand the current
        // message to the item click listener and do nothing when none is set.
        tvGet.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onBubbleViewClick(view, message);
            }
        });

        tvLocus.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onBubbleViewClick(view, message);
            }
        });

        tvCurSize.setOnClickListener(view -> {
            // The amount view opens the withdraw route through ARouter with type 0, without going
            // through the item click listener.
            ARouter.getInstance().build("/app/WithDrawActivity").withInt("type", 0).navigation();
        });
    }
}
