/*
 * Renders a red packet chat row whose text, status line and bubble background come from the body
 * params and the redpact_type attribute. A packet with a touserId goes down one path: it may be
 * expired in place, and its status line names the sender and target with a state suffix. A packet
 * without touserId goes down the other path, where each state picks its own background image and
 * short status. The send-status hooks and the ack listener work as in the other custom rows:
 * spinner and error marker per send state, with read counts posted to ackedView.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.List;

public class EaseChatRowRedPack extends EaseChatRow {
    private TextView contentView;
    private TextView tvStatue;

    public EaseChatRowRedPack(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowRedPack(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * Each update shows the size of the acking user list as the read count.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> userIds) {
            onAckUserUpdate(userIds.size());
        }
    };

    public void onAckUserUpdate(final int count) {
        if (ackedView != null) {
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
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        tvStatue = (TextView) findViewById(R.id.tv_statue);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(!isSender ? R.layout.ease_row_received_redpack_call : R.layout.ease_row_sent_redpack_call, this);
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
        // Ding messages show their stored group ack count at once; the listener is registered for
        // every message.
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                int count = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }

        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    /**
     * Trims, then parses; non-numeric text such as "abc" yields defaultValue, and " 1200 " yields
     * 1200.
     */
    private static int parseIntOrDefault(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        body.event();
        // A missing attribute gives 0, the still-open state, which is the only one that gets back0
        // backgrounds and no status suffix.
        int redpactType = message.getIntAttribute("redpact_type", 0);

        String amount = body.getParams().get("amount");
        String stock = body.getParams().get("stock");
        String remark = body.getParams().get("remark");
        String expire_time = body.getParams().get("expire_time");
        final String userName = body.getParams().get("userName");
        final String touserId = body.getParams().get("touserId");
        final String touserName = body.getParams().get("touserName");
        final String touserAvatar = body.getParams().get("touserAvatar");

        // An empty remark falls back to the redpack_hai string resource.
        if (CommonUtils.isEmptyOrNull(remark)) {
            contentView.setText(R.string.redpack_hai);
        } else {
            contentView.setText(remark);
        }

        // Only packets addressed to a user go through the expiry check and the "for whom" status
        // line.
        if(!CommonUtils.isEmptyOrNull(touserId)) {
            // An empty expire_time becomes "0", so an open targeted packet without one is marked
            // expired on first bind.
            String expire = CommonUtils.isEmptyOrNull(expire_time) ? "0" : expire_time;

            String systemTime = System.currentTimeMillis() / 1000 + "";
            int tme = Integer.parseInt(systemTime);
            // the expire time is only parsed while the red packet is still open
            if (redpactType != 1 && redpactType != 2 && redpactType != 3 && redpactType != 4 && tme > parseIntOrDefault(expire, 0)) {
                message.setAttribute("redpact_type", 3);
                EMClient.getInstance().chatManager().updateMessage(message);
                redpactType = 3;
            }


            tvStatue.setVisibility(View.VISIBLE);
            // Types 1 and 4 both read as claimed, 2 as all claimed, 3 as expired; any other type
            // leaves the suffix empty.
            String status = "";
            if (redpactType == 1 || redpactType == 4) {//已领取
                status = "  已领取";
            } else if (redpactType == 2) {//领完
                status = "  红包领完";
            } else if (redpactType == 3) {//过期
                status = "  红包过期";
            }


            if (!isSender) {
                // Only type 0 uses the back0 image here; every other type shares back1.
                bubbleLayout.setBackgroundResource(redpactType == 0 ? R.mipmap.receiv_redpack_back0 : R.mipmap.receiv_redpack_back1);

                if (!CommonUtils.isEmptyOrNull(touserId)) {
                    tvStatue.setVisibility(View.VISIBLE);
                    boolean toCurrentUser;
                    // A touserId that is not an int counts as addressed to someone else, so the
                    // line falls back to naming touserName.
                    try {
                        toCurrentUser = BaseApplication.getApplication().getUserStorage().getUserId() == Integer.parseInt(touserId.trim());
                    } catch (NumberFormatException e) {
                        toCurrentUser = false;
                    }
                    if(toCurrentUser){
                        tvStatue.setText(userName + "给你的专属红包" + status);
                    }else {
                        tvStatue.setText(userName + "给" + touserName + "的专属红包" + status);
                    }
                }
            } else {
                bubbleLayout.setBackgroundResource(redpactType == 0 ? R.mipmap.sent_redpack_back0 : R.mipmap.sent_redpack_back1);
                if (!CommonUtils.isEmptyOrNull(touserId)) {
                    tvStatue.setVisibility(View.VISIBLE);
                    tvStatue.setText("给" + touserName + "的专属红包" + status);
                }
            }

        } else {

            // Without a target user, each state has its own background: 1 or 4 use back1, 2 back2,
            // 3 back3.
            if (redpactType == 1 || redpactType == 4) {//已领取
                tvStatue.setVisibility(View.VISIBLE);
                tvStatue.setText("已领取");

                if (!isSender) {
                    bubbleLayout.setBackgroundResource(R.mipmap.receiv_redpack_back1);
                } else {
                    bubbleLayout.setBackgroundResource(R.mipmap.sent_redpack_back1);
                }
            } else if (redpactType == 2) {//领完
                tvStatue.setVisibility(View.VISIBLE);
                tvStatue.setText("红包领完");

                if (!isSender) {
                    bubbleLayout.setBackgroundResource(R.mipmap.receiv_redpack_back2);
                } else {
                    bubbleLayout.setBackgroundResource(R.mipmap.sent_redpack_back2);
                }

            } else if (redpactType == 3) {//过期
                tvStatue.setVisibility(View.VISIBLE);
                tvStatue.setText("红包过期");

                if (!isSender) {
                    bubbleLayout.setBackgroundResource(R.mipmap.receiv_redpack_back3);
                } else {
                    bubbleLayout.setBackgroundResource(R.mipmap.sent_redpack_back3);
                }
            } else {
                // Type 0 and unknown types hide and clear the status, so no text stays from a
                // previous bind.
                tvStatue.setVisibility(View.GONE);
                tvStatue.setText("");

                if (!isSender) {
                    bubbleLayout.setBackgroundResource(R.mipmap.receiv_redpack_back0);
                } else {
                    bubbleLayout.setBackgroundResource(R.mipmap.sent_redpack_back0);
                }
            }
        }


    }
}
