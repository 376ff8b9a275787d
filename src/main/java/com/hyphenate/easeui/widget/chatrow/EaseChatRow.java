package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;

import java.util.Date;

/**
 * One row of the chat message list. Subclasses inflate their layout (sent or received), find their
 * views and fill them; this class fills the parts every row layout shares: time, avatar, nickname,
 * send progress and state, and wires the clicks.
 */
public abstract class EaseChatRow extends LinearLayout {
    protected Context context;
    protected LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected boolean isSender;
    protected MessageListItemClickListener itemClickListener;
    protected EaseMessageListItemStyle itemStyle;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected TextView deliveredView;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.isSender = isSender;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    public EaseChatRow(Context context, EMMessage message, int position, Object adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.isSender = message.direct() == EMMessage.Direct.SEND;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = findViewById(R.id.tv_userid);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        deliveredView = findViewById(R.id.tv_delivered);
        onFindViewById();
    }

    /**
     * Fills the row for a message; previous is the message above it (null for the first), which
     * decides whether the time is shown.
     */
    public void setUpView(EMMessage message, int position, EMMessage previous, MessageListItemClickListener itemClickListener,
                          EaseMessageListItemStyle itemStyle) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemStyle = itemStyle;
        setUpBaseView(previous);
        onSetUpView();
        setClickListener();
        // the send state shows on the sender's rows only
        if (message.direct() == EMMessage.Direct.SEND) {
            onSetUpStatus();
        }
    }

    private void setUpBaseView(EMMessage previous) {
        if (timeStampView != null) {
            // the time shows above the first message and when five minutes passed since the last
            if (previous == null || !DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                timeStampView.setVisibility(VISIBLE);
            } else {
                timeStampView.setVisibility(GONE);
            }
        }
        EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
        if (userAvatarView != null) {
            if (itemStyle != null && !itemStyle.isShowAvatar()) {
                userAvatarView.setVisibility(GONE);
            } else if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(context).load(user.getAvatar()).placeholder(R.mipmap.default_avatar).into(userAvatarView);
            } else {
                userAvatarView.setImageResource(R.mipmap.default_avatar);
            }
        }
        if (usernickView != null) {
            boolean showNick = !isSender && message.getChatType() != EMMessage.ChatType.Chat;
            usernickView.setVisibility(showNick ? VISIBLE : GONE);
            if (showNick) {
                usernickView.setText(user != null ? user.getNick() : message.getFrom());
            }
        }
        if (ackedView != null) {
            ackedView.setVisibility(GONE);
        }
        if (deliveredView != null) {
            deliveredView.setVisibility(GONE);
        }
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message);
                }
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(v, message);
                }
                return true;
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResendClick(message);
                }
            });
        }
    }

    /**
     * Shows the send state of the message.
     */
    protected void onSetUpStatus() {
        if (message.status() == null) {
            return;
        }
        switch (message.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
        }
    }

    public EMMessage getMessage() {
        return message;
    }

    protected void onMessageCreate() {
        setStatus(VISIBLE, GONE);
    }

    protected void onMessageSuccess() {
        setStatus(GONE, GONE);
    }

    protected void onMessageError() {
        setStatus(GONE, VISIBLE);
    }

    protected void onMessageInProgress() {
        setStatus(VISIBLE, GONE);
    }

    private void setStatus(int progressVisibility, int statusVisibility) {
        if (progressBar != null) {
            progressBar.setVisibility(progressVisibility);
        }
        if (statusView != null) {
            statusView.setVisibility(statusVisibility);
        }
    }

    /**
     * Loads the profile of a user the provider does not know, for the row to show its nickname and
     * avatar (type tells what the row shows); nothing by default.
     */
    public void getChatData(String phone, TextView nickView, ImageView avatarView, int type) {
    }

    /**
     * Inflates the row's layout into this view.
     */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /**
     * Fills the row's own views from message.
     */
    protected abstract void onSetUpView();
}
