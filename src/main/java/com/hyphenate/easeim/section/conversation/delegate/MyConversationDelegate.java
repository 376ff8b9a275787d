package com.hyphenate.easeim.section.conversation.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * A conversation row: avatar with the unread count, name (remark, nickname, group or room name), time
 * and the last message. In the many-select mode (selType 1) it shows whether it is picked.
 */
public class MyConversationDelegate extends EaseAdapterDelegate<Object, MyConversationDelegate.ViewHolder> {
    private int selType;

    public static String getTimestampString(Date date) {
        return DateUtils.getTimestampString(date);
    }

    /**
     * 1 shows the check boxes of the many-select mode, 0 hides them.
     */
    public void setSelType(int selType) {
        this.selType = selType;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof EMConversation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int subType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_item_row_chat_history, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<Object> {
        private CheckBox checkBox;
        private ImageView avatar;
        private TextView unreadNumber;
        private TextView name;
        private TextView time;
        private ImageView msgState;
        private TextView mentioned;
        private TextView message;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            checkBox = findViewById(R.id.checkBox);
            avatar = findViewById(R.id.avatar);
            unreadNumber = findViewById(R.id.unread_msg_number);
            name = findViewById(R.id.name);
            time = findViewById(R.id.time);
            msgState = findViewById(R.id.msg_state);
            mentioned = findViewById(R.id.mentioned);
            message = findViewById(R.id.message);
        }

        @Override
        public void setData(Object item, int position) {
            EMConversation conversation = (EMConversation) item;
            String id = conversation.conversationId();
            EaseUser user = EaseUserUtils.getUserInfo(id);
            // the provider lives in memory: after a restart the user is in the app's user table
            if (user == null && DemoDbHelper.getInstance(itemView.getContext()).getUserDao() != null) {
                List<EaseUser> users = DemoDbHelper.getInstance(itemView.getContext()).getUserDao().loadUserByUserId(id);
                if (!users.isEmpty()) {
                    MyUserProvider.getInstance().setUser(users.get(0));
                    user = users.get(0);
                }
            }
            String title = id;
            if (user != null) {
                title = !TextUtils.isEmpty(user.getAlias()) ? user.getAlias() : user.getNick();
            } else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
                if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                    title = group.getGroupName();
                }
            } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(id);
                if (room != null && !TextUtils.isEmpty(room.getName())) {
                    title = room.getName();
                }
            }
            name.setText(title);
            if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(avatar).load(user.getAvatar()).placeholder(R.mipmap.default_avatar).into(avatar);
            } else {
                avatar.setImageResource(R.mipmap.default_avatar);
            }

            int unread = conversation.getUnreadMsgCount();
            unreadNumber.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            unreadNumber.setText(unread > 99 ? "99+" : String.valueOf(unread));

            EMMessage last = conversation.getLastMessage();
            if (last != null) {
                message.setText(EaseCommonUtils.getMessageDigest(last, itemView.getContext()));
                time.setText(getTimestampString(new Date(last.getMsgTime())));
                msgState.setVisibility(last.direct() == EMMessage.Direct.SEND && last.status() == EMMessage.Status.FAIL
                        ? View.VISIBLE : View.GONE);
            } else {
                message.setText("");
                time.setText("");
                msgState.setVisibility(View.GONE);
            }
            mentioned.setVisibility(View.GONE);

            checkBox.setVisibility(selType == 1 ? View.VISIBLE : View.GONE);
            if (adapter instanceof EaseConversationListAdapter) {
                Boolean selected = ((EaseConversationListAdapter) adapter).getIsSelected().get(id);
                checkBox.setChecked(selected != null && selected);
            }
        }
    }
}
