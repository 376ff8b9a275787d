/*
 * Renders a chat row for a custom message whose product details are carried in message attributes:
 * image, name, price and a bottom-type code. The layout is picked by send direction and inflated
 * before its child views are looked up, after which onSetUpView fills those views from the
 * attributes. The send-status hooks switch the base row's progress and status views. On success, a
 * ding message shows its group read count, and userUpdateListener is registered for the message so
 * that later read-receipt changes update that count.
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

public class EaseChatProduct extends EaseChatRow {

    /**
     * Both constructors create this listener. It passes the number of reported reader ids to
     * onAckUserUpdate, and onMessageSuccess registers it for the current message.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener;
    private CircleImageView imgPic;
    private TextView tvChatcontent;
    private TextView tvPrice,tvBottom;
    public EaseChatProduct(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
            @Override
            public void onUpdate(List<String> userIds) {
                EaseChatProduct.this.onAckUserUpdate(userIds.size());
            }
        };
    }

    /**
     * The change is queued with ackedView.post, so it runs on the UI thread whichever thread
     * reports the readers. Without an acked view the count is dropped. For example, a count of 3
     * is formatted into group_ack_read_count and the view is made visible.
     */
    public void onAckUserUpdate(final int count) {
        if(ackedView != null){
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }
            });
        }
    }

    public EaseChatProduct(Context context, boolean isSender) {
        super(context, isSender);
        userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
            @Override
            public void onUpdate(List<String> userIds) {
                EaseChatProduct.this.onAckUserUpdate(userIds.size());
            }
        };
    }

    @Override
    public void onFindViewById() {

        imgPic = (CircleImageView)findViewById(R.id.img_pic);
        tvChatcontent = (TextView)findViewById(R.id.tv_chatcontent);
        tvPrice = (TextView)findViewById(R.id.tv_price);
        tvBottom = (TextView)findViewById(R.id.tv_bottom);


    }

    @Override
    public void onInflateView() {
        // Received messages use the received layout and sent ones use the sent layout. Both
        // layouts must define the ids looked up in onFindViewById, which reads from the layout
        // inflated here.
        inflater.inflate(!isSender ? R.layout.ease_row_received_product : R.layout.ease_row_sent_product, this);
    }

    @Override
    public void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onMessageError() {
        if(progressBar != null)
            progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageInProgress() {

        if(progressBar != null)
            progressBar.setVisibility(View.VISIBLE);

        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        body.event();
        // Missing attributes fall back to empty strings or to 0. A message with no product data
        // therefore shows an empty name and hides the bottom line.
        String product_image = message.getStringAttribute("product_image", "");
        String product_name = message.getStringAttribute("product_name", "");
        String product_price = message.getStringAttribute("product_price", "");
        int product_bottomType = message.getIntAttribute("product_bottomType", 0);

        ImageLoader.loadImageOrDefault(product_image,imgPic);
        tvChatcontent.setText(product_name);
        // The price string goes through DecimalUtils with a yuan sign put in front, so an empty
        // price still shows the sign.
        tvPrice.setText("¥"+ DecimalUtils.formatTwoDecimalsFromString(product_price));

        // Only bottom type 9 shows the fixed invitation line. Any other value, including the
        // default 0, hides the line and clears its text, so no earlier setup's text stays on it.
        if (product_bottomType==9){
            tvBottom.setVisibility(VISIBLE);
            tvBottom.setText("好友正在邀请您参与拼单");
        }else {
            tvBottom.setVisibility(GONE);
            tvBottom.setText("");
        }

    }

    @Override
    public void onMessageSuccess() {


        if(progressBar != null)
            progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);

        // The read count is shown only for ding messages, starting from the group ack count stored
        // on the message. The listener is registered for every message, and later counts arrive
        // through onAckUserUpdate.
        if(EaseDingMessageHelper.get().isDingMessage(message)){
            if(ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);

                int count = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }
}
