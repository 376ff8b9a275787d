package com.hyphenate.easeim.section.chat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseActivity;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.chat.viewmodel.ChatViewModel;
import com.hyphenate.easeim.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.easeim.section.dialog.FullEditDialogFragment;
import com.hyphenate.easeim.section.group.GroupHelper;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

/**
 * The chat of ChatActivity: the extend menu items of a one-to-one or group chat, the quick phrase
 * button, and the chat view model.
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.OnMessageChangeListener {
    // the extend menu item that sends a message needing read receipts
    protected static final int ITEM_DELIVERY = 10;

    public ChatViewModel viewModel;
    // the peer's user id, -1 when unknown
    public int uid = -1;
    public ImageView imgChattag;
    public View imgFirstTip;
    public TextView tvTexttip;

    @Override
    public void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getInt("uid", -1);
        }
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
        super.initView();
        imgChattag = findViewById(R.id.img_chattag);
        imgFirstTip = findViewById(R.id.img_firsttip);
        tvTexttip = findViewById(R.id.tv_texttip);
    }

    @Override
    public void initChildListener() {
        super.initChildListener();
        setOnMessageChangeListener(this);
    }

    /**
     * Tells the other screens (the conversation list) that this chat's messages changed.
     */
    @Override
    public void onMessageChange(EaseEvent change) {
        new ViewModelProvider(this).get(MessageViewModel.class).setMessageChange(change);
    }

    @Override
    public void addExtendInputMenu(EaseChatInputMenu menu) {
        super.addExtendInputMenu(menu);
        ChatActivity activity = (ChatActivity) getActivity();
        menu.registerExtendMenuItem(R.string.attach_picture, R.drawable.ease_chat_image_selector, 2, this);
        menu.registerExtendMenuItem(R.string.attach_take_pic, R.drawable.ease_chat_takepic_selector, 1, this);
        menu.registerExtendMenuItem(R.string.attach_location, R.drawable.ease_chat_location_selector, 3, this);
        if (chatType == EaseConstant.CHATTYPE_SINGLE && !activity.isOfficial && !activity.isOperator) {
            menu.registerExtendMenuItem(R.string.attach_voice_call, R.drawable.em_chat_voice_call_selector, 7, this);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            menu.registerExtendMenuItem("红包", R.drawable.em_chat_redpack_pressed, 111, this);
        }
        menu.registerExtendMenuItem("礼物", R.drawable.em_chat_gift_presed, 112, this);
        // the owner of a group that asks for read receipts may send one that needs them
        if (chatType == EaseConstant.CHATTYPE_GROUP
                && EMClient.getInstance().getOptions().getRequireAck()
                && GroupHelper.isOwner(DemoHelper.getInstance().getGroupManager().getGroup(toChatUsername))) {
            menu.registerExtendMenuItem(R.string.em_chat_group_delivery_ack, R.drawable.demo_chat_delivery_selector, ITEM_DELIVERY, this);
        }
    }

    /**
     * Starts a voice call with the peer, through the unlock asked by ChatActivity.
     */
    public void startVoiceCall() {
        ((ChatActivity) getActivity()).startVoiceCall(toChatUsername);
    }

    /**
     * Asks for the text of a group message that needs read receipts.
     */
    public void showDeliveryDialog() {
        new FullEditDialogFragment.Builder((BaseActivity) mContext)
                .setTitle(R.string.em_chat_group_read_ack)
                .setOnConfirmClickListener(R.string.em_chat_group_read_ack_send, (view, content) -> sendTextMessage(content, true))
                .setConfirmColor(R.color.em_color_brand)
                .setHint(R.string.em_chat_group_read_ack_hint)
                .show();
    }
}
