/*
 * Renders a gift chat row whose data is a GiftReceiverBean stored as JSON in the gift_bean
 * attribute. onSetUpView parses the bean. Once the current epoch second passes the expire time, it
 * moves a gift that is not yet status 2 or 3 to status 3 and writes this back to the stored
 * message. It then chooses between the claim button and the status texts from the send direction,
 * whether the gift names a recipient other than the current user, and the status. The claim button
 * hands its tap to the bubble click listener, the amount text opens the withdraw screen, and the
 * send-status and read-count handling follow the other custom rows.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.brivolix.baselibary.bean.GiftReceiverBean;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class EaseChatRowGift extends EaseChatRow {

    /**
     * Created in both constructors, this listener forwards the reader count to onAckUserUpdate.
     * onMessageSuccess registers it for the row's message.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener;
    private LinearLayout llContent;
    private TextView tvChatcontent;
    private QMUIRoundButton tvGet;
    private TextView tvStatue;
    private TextView tvCurSize;
    private ImageView imgIcon;
    public EaseChatRowGift(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
            @Override
            public void onUpdate(List<String> userIds) {
                EaseChatRowGift.this.onAckUserUpdate(userIds.size());
            }
        };
    }

    /**
     * Posting to ackedView puts the update on the UI thread. Nothing happens when the row has no
     * acked view.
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

    public EaseChatRowGift(Context context, boolean isSender) {
        super(context, isSender);
        userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
            @Override
            public void onUpdate(List<String> userIds) {
                EaseChatRowGift.this.onAckUserUpdate(userIds.size());
            }
        };
    }

    @Override
    public void onFindViewById() {

        llContent = (LinearLayout)findViewById(R.id.ll_content);
        tvChatcontent = (TextView)findViewById(R.id.tv_chatcontent);
        tvGet = (QMUIRoundButton)findViewById(R.id.tv_get);
        tvStatue = (TextView) findViewById(R.id.tv_statue);
        tvCurSize = (TextView)findViewById(R.id.tv_cur_size);
        imgIcon = (ImageView)findViewById(R.id.img_icon);

    }

    @Override
    public void onInflateView() {
        // The sent and received gift layouts must both define every id read in onFindViewById.
        inflater.inflate(!isSender ? R.layout.ease_row_received_gift : R.layout.ease_row_sent_gift, this);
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
        String gift_bean = message.getStringAttribute("gift_bean", "");
        // When parsing gives null, the whole display block below is skipped and only the click
        // listeners are attached.
        GiftReceiverBean giftsBean = GsonUtils.fromJson(gift_bean, GiftReceiverBean.class);

        if (giftsBean!=null){
            ImageLoader.loadImageOrDefault(giftsBean.getIcon(),imgIcon);
            int status = giftsBean.getStatus();
            // All three status views start hidden, so each setup shows only what the branches
            // below turn on.
            tvGet.setVisibility(GONE);
            tvStatue.setVisibility(GONE);
            tvCurSize.setVisibility(GONE);
            // The current time in seconds since the epoch, compared below against the bean's
            // expire_time.
            Long time =System.currentTimeMillis()/1000;
            int curTime = Integer.parseInt(time+"");
            //判断礼物是否过期
            if (status!=2&&status!=3){
                boolean isExpire = curTime > giftsBean.getExpire_time();
                if (isExpire){
                    giftsBean.setStatus(3);
                    status =3;
                    message.setAttribute("gift_bean",GsonUtils.toJsonString(giftsBean));
                    EMClient.getInstance().chatManager().updateMessage(message);
                }
            }
            if (!isSender){// receiver side
                // A touserId above 0 means the gift names one recipient. Status text alone is
                // shown only when that recipient is not the current user. A gift with touserId 0,
                // or one that names the current user, goes to the else branch, which can offer the
                // claim button.
                boolean isOtherSend = giftsBean.getTouserId()>0;
                boolean isNotMine = BaseApplication.getApplication().getUserStorage().getUserId()!= (giftsBean).getTouserId();
                if (isNotMine&&isOtherSend){
                    tvGet.setVisibility(GONE);
                    tvStatue.setVisibility(VISIBLE);
                    if (status==1||status==0){
                        tvStatue.setText("等待对方领取");
                    }else if (status==2){
                        tvStatue.setText("对方已领取");
                    }else if (status==3){
                        tvStatue.setText("对方12小时未领取,已退回");
                    }
                }else{
                    // A pending gift (status 0 or 1) shows the claim button. A claimed gift shows
                    // the status text plus the demand amount, and tapping that amount opens the
                    // withdraw screen. An expired gift shows only the returned text.
                    if (status==1||status==0){
                        tvGet.setVisibility(VISIBLE);
                        tvGet.setText("领取并感谢");
                    }else if (status==2){
                        tvStatue.setVisibility(VISIBLE);
                        tvCurSize.setVisibility(VISIBLE);
                        tvStatue.setText("已领取");
                        tvCurSize.setText("+"+(giftsBean).getDemand()+"距豆");
                    }else if (status==3){
                        tvStatue.setVisibility(VISIBLE);
                        tvStatue.setText("12小时未领取,已退回");
                    }
                }
            }else{// sender side
                // The sending side never shows the claim button, only status text for the three
                // cases. A status outside 0 to 3 leaves every status view hidden on both sides.
                if (status==1||status==0){
                    tvStatue.setVisibility(VISIBLE);
                    tvStatue.setText("等待对方领取");
                }else if (status==2){
                    tvStatue.setVisibility(VISIBLE);
                    tvStatue.setText("对方已领取");
                }else if (status==3){
                    tvStatue.setVisibility(VISIBLE);
                    tvStatue.setText("对方12小时未领取,已退回");
                }
            }

            // For example, touserId 42 on the receiving side with current user 42 gives the
            // addressed-to-you sentence with the sender's name. A sender sees the recipient's name
            // without their own in front. With touserId 0 the generic sentence without names is
            // used.
            if (giftsBean.getTouserId()>0){
                if (!isSender && BaseApplication.getApplication().getUserStorage().getUserId() == giftsBean.getTouserId()){
                    tvChatcontent.setText(giftsBean.getSenduserName()+"送你一个" +giftsBean.getName());
                }else {
                    tvChatcontent.setText((isSender?"":giftsBean.getSenduserName())+"送"+giftsBean.getTouserName()+"一个" +giftsBean.getName()+"");
                }
            }else {
                tvChatcontent.setText("送你一个"+giftsBean.getName());
            }

        }
        // These listeners are attached even when the bean is null. tvCurSize is visible only for a
        // claimed gift in the receiving side's claim branch.
        tvCurSize.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/WithDrawActivity").withInt("type",0).navigation();
        });
        // The claim button takes the tap from the bubble, so it hands it on as the bubble's tap,
        // which claims the gift.
        tvGet.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onBubbleClick(message);
            }
        });

    }

    @Override
    public void onMessageSuccess() {


        if(progressBar != null)
            progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);

        // For ding messages the read count starts from the message's stored group ack count. The
        // listener is registered for every message, and later counts arrive through
        // onAckUserUpdate.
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
