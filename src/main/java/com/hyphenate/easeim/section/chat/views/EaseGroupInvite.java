/*
 * Draws a chat row for a custom message that shares a chat room or invites someone to a group,
 * with its data stored as JSON in the "groupinvite_bean" attribute. onSetUpView parses that bean.
 * A chat room shows its icon, with the app logo as placeholder and error image, and a group shows
 * a grid built from member avatars. The wording depends on whether the current user sent the
 * message. The send-state and ding-ack callbacks work the same way as in the other custom rows:
 * progressBar and statusView are toggled, and a listener refreshes ackedView.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageGridLoader;
import com.brivolix.baselibary.utils.ImageLoader;

import java.util.List;

/**
 * 自定义消息类
 */
public class EaseGroupInvite extends EaseChatRow {

    private TextView tvGrouptext;
    private ImageView imgIcon;

    public EaseGroupInvite(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseGroupInvite(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void onInflateView() {
        // isSender chooses between the received and sent layouts, and both must define
        // tv_grouptext and img_icon.
        inflater.inflate(!isSender ? R.layout.ease_row_received_groupinvite : R.layout.ease_row_sent_groupinvite, this);
    }

    @Override
    public void onFindViewById() {
        tvGrouptext = findViewById(R.id.tv_grouptext);
        imgIcon = findViewById(R.id.img_icon);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        //取出自定义消息的自定义事件
        body.event();
        // A missing attribute becomes an empty string before parsing.
        GetGroupBean.RecGroupBean bean = GsonUtils.fromJson(message.getStringAttribute("groupinvite_bean", ""), GetGroupBean.RecGroupBean.class);
        // Unparseable data clears the text and returns early, so the icon is left untouched.
        if (bean == null) {
            tvGrouptext.setText("");
            return;
        }
        // The chat room flag decides both the image source and the wording: the sender sees whom
        // it was shared with, and the receiver sees who invited them.
        if (bean.isChatRoom()){
            ImageLoader.loadImageWithPlaceholder(imgIcon,bean.getIcon(),getResources().getDrawable(R.mipmap.app_logo),getResources().getDrawable(R.mipmap.app_logo));
            if (isSender){
                tvGrouptext.setText("你分享了“"+bean.getGroup_name()+"”给了‘"+bean.getTo_nickname()+"’");
            }else {
                tvGrouptext.setText("“"+bean.getFrom_nickname()+"”邀请你加入“"+bean.getGroup_name()+"”");
            }
        }else {

            // Groups load an image grid from the member avatar value, which is turned into a
            // string first.
            ImageGridLoader.loadImageGrid(imgIcon,""+bean.getMember_avatar());
            // The sender's text names the invitee and the receiver's names the inviter, and both
            // include the group name.
            if (isSender){
                tvGrouptext.setText("你邀请“"+bean.getTo_nickname()+"”加入群聊“"+bean.getGroup_name()+"”");
            }else {
                tvGrouptext.setText("“"+bean.getFrom_nickname()+"”邀请你加入群聊“"+bean.getGroup_name()+"”");
            }
        }

    }

    @Override
    public void onMessageCreate() {
        // Unlike the VIP row, progressBar is null-checked here as well.
        if(progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onMessageSuccess() {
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
        // Registered after each successful send so that later ack updates still refresh the count.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {

        @Override
        public void onUpdate(final List<String> newUsers) {
            onAckUserUpdate(newUsers.size());
        }
    };

    /**
     * post moves the view update onto ackedView's UI thread, and rows without an ackedView ignore
     * the update.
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
        // A send failure shows statusView as the error marker after hiding the spinner.
        statusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageInProgress() {
        if(progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        statusView.setVisibility(View.GONE);
    }
}
