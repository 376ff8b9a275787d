/*
 * Renders message search results: each row shows a counterpart name, the message time, a
 * failed-send marker, and a digest of the message with keyword matches highlighted. The caller
 * sets the keyword with setKeyword before rows bind. getViewHolder inflates a row, and
 * MessageViewHolder.setData fills it using the adapter's context and the shared keyword.
 */
package com.hyphenate.easeim.section.search.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.search.SearchConversationActivity;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseEditTextUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.util.DateUtils;

import java.util.Date;

public class SearchMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    /**
     * Search text that gets highlighted in every bound row. The posted runnable reads this field
     * when it runs, not when the row binds.
     */
    private String keyword;

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.demo_item_row_chat_history, parent, false);
        return new MessageViewHolder(view);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public class MessageViewHolder extends ViewHolder<EMMessage> {
        private EaseImageView avatar;
        private TextView name;
        private TextView time;
        private ImageView msg_state;
        private TextView mentioned;
        private TextView message;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            avatar = findViewById(R.id.avatar);
            name = findViewById(R.id.name);
            time = findViewById(R.id.time);
            msg_state = findViewById(R.id.msg_state);
            mentioned = findViewById(R.id.mentioned);
            message = findViewById(R.id.message);
        }

        @Override
        public void setData(EMMessage item, int position) {
            EMMessage.ChatType type = item.getChatType();
            time.setText(DateUtils.getTimestampString(new Date(item.getMsgTime())));
            // a group row names the sender, a one-to-one row the other side of the chat
            if(type == EMMessage.ChatType.GroupChat || type == EMMessage.ChatType.ChatRoom){
                name.setText(SearchConversationActivity.nameOf(item.getFrom()));
            }else{
                if(item.direct() == EMMessage.Direct.SEND){
                    name.setText(SearchConversationActivity.nameOf(item.getTo()));
                }else{
                    name.setText(SearchConversationActivity.nameOf(item.getFrom()));
                }
            }
            // Only an outgoing message whose status is FAIL shows the state icon. Incoming and
            // successful messages set it to GONE, so it takes no layout space.
            msg_state.setVisibility((item.direct() == EMMessage.Direct.SEND) && (item.status() == EMMessage.Status.FAIL) ? View.VISIBLE : View.GONE);
            Context context = SearchMessageAdapter.this.mContext;
            String msgDigest = EaseCommonUtils.getMessageDigest(item, context);
            // The digest passes through the smiley converter and is then turned back into a plain
            // String, dropping any spans, so ellipsizing and highlighting work on plain text.
            SpannableStringBuilder digest = EaseSmileUtils.getSmiledText(context, msgDigest);
            // This local shadows the TextView field of the same name, so the TextView is reached
            // as this.message below.
            final String message = digest.toString();
            // Deferred with post because getWidth returns 0 until the view has been laid out. The
            // width decides how much text around the keyword fits.
            this.message.post(() -> {
                final String subContent = EaseEditTextUtils.ellipsizeString(this.message, message, keyword, this.message.getWidth());
                SpannableStringBuilder builder = EaseEditTextUtils.highLightKeyword(mContext, subContent, keyword);
                // Display match field text.
                if (builder != null) {
                    this.message.setText(builder);
                } else {
                    // When no highlighted text is produced, the full digest is shown unchanged.
                    this.message.setText(message);
                }
            });
        }
    }
}
