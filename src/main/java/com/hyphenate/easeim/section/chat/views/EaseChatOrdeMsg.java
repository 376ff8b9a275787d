/*
 * Renders an order card from a custom message and drives the send-state views. The card takes its
 * status text, product name, image, item count and paid price from message attributes. The message
 * callbacks show or hide progressBar and statusView for each send state. On success, a message
 * that EaseDingMessageHelper marks as ding also shows its group read count, and userUpdateListener
 * is registered. The listener later calls onAckUserUpdate to refresh that count on the UI thread.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import java.util.List;

public class EaseChatOrdeMsg extends EaseChatRow{
    private TextView tvTitle, tvChatcontent, tvPrice;
    private CircleImageView imgPic;


    public EaseChatOrdeMsg(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    public EaseChatOrdeMsg(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onFindViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        imgPic = (CircleImageView) findViewById(R.id.img_pic);
        tvChatcontent = (TextView) findViewById(R.id.tv_chatcontent);
        tvPrice = (TextView) findViewById(R.id.tv_price);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(!isSender ? R.layout.ease_row_received_ordermsg : R.layout.ease_row_sent_ordermsg, this);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        String event = body.event();
        // Missing attributes fall back to empty strings and 0, so a bare custom message shows an
        // empty title and a count of 0.
        String order_status_text = message.getStringAttribute("order_status_text", "");
        String order_product_name = message.getStringAttribute("order_product_name", "");
        String order_product_image = message.getStringAttribute("order_product_image", "");
        int order_product_num = message.getIntAttribute("order_product_num", 0);
        String order_pay_price = message.getStringAttribute("order_pay_price", "");

        ImageLoader.loadImageOrDefault(order_product_image, imgPic);
        tvTitle.setText(order_status_text);
        tvChatcontent.setText(order_product_name);
        // For 3 items the line reads "共3件商品，合计¥" followed by the price as formatted by
        // DecimalUtils.
        tvPrice.setText("共" + order_product_num + "件商品，合计¥" + DecimalUtils.formatTwoDecimalsFromString(order_pay_price));
    }


    @Override
    public void onMessageCreate() {
        // Shows progress and hides the failure indicator while the message is being created.
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onMessageSuccess() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        statusView.setVisibility(View.GONE);

        // For ding messages the read count is shown at once from groupAckCount. Later changes
        // arrive through userUpdateListener.
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                int count = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }

        // Registered for every successful message, ding or not.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    @Override
    public void onMessageError() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // A failed send hides progress and shows statusView.
        statusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageInProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        statusView.setVisibility(View.GONE);
    }

    /**
     * Turns each acked-user list update into a count, the list's size, and passes it to
     * onAckUserUpdate.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> userList) {
            onAckUserUpdate(userList.size());
        }
    };

    public void onAckUserUpdate(final int count) {
        if (ackedView != null) {
            // post queues the change on the view's UI thread, so the text can be updated from
            // whatever thread calls the listener.
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(VISIBLE);
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }
            });
        }
    }
}
