/*
 * Renders a chat row that shares a user card, reading uid, avatar, nickname, time and fan count
 * from the message's attributes rather than the body params. onSetUpView fills the avatar,
 * nickname and the age/fans line when the uid is positive. The send-status hooks toggle the
 * inherited spinner and error marker. onMessageSuccess registers an ack listener that posts read
 * counts to ackedView on its UI thread.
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
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import java.util.List;

public class EaseChatRowUserShared extends EaseChatRow {
    private CircleImageView imgAvatar;
    private TextView tvNickName;
    private TextView tvAge;

    public EaseChatRowUserShared(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowUserShared(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> userIds) {
            onAckUserUpdate(userIds.size());
        }
    };

    /**
     * Posted to ackedView so the text changes on the view's UI thread; with no acked view nothing
     * happens.
     */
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
        imgAvatar = (CircleImageView) findViewById(R.id.img_avatar);
        tvNickName = (TextView) findViewById(R.id.tv_nickName);
        tvAge = (TextView) findViewById(R.id.tv_age);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(!isSender ? R.layout.ease_row_received_usershared : R.layout.ease_row_sent_usershared, this);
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
        // Ding messages show their stored ack count at once; later counts arrive through
        // userUpdateListener, registered below for every message.
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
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
        // Missing int attributes default to 0 and strings to "", so a message without user_uid
        // shows the empty card below.
        int user_uid = message.getIntAttribute("user_uid", 0);
        String user_avatar = message.getStringAttribute("user_avatar", "");
        String user_nickname = message.getStringAttribute("user_nickname", "");
        int user_time = message.getIntAttribute("user_time", 0);
        int user_fan = message.getIntAttribute("user_fan", 0);

        // A missing uid defaults to 0, and then the views are reset so nothing from an earlier
        // bind stays shown.
        if (user_uid > 0) {
            ImageLoader.loadImageOrDefault(user_avatar, imgAvatar);
            tvNickName.setText(user_nickname);
            // Days come from DateUtils2.daysSince(user_time). With 30 days and 12 fans, the line
            // joins "距龄30天" and "   粉丝12".
            tvAge.setText("距龄" + DateUtils2.daysSince(user_time) + "天" + "   粉丝" + user_fan);

        } else {
            ImageLoader.loadImageOrDefault("", imgAvatar);
            tvNickName.setText("");
            tvAge.setText("");
        }
    }
}
