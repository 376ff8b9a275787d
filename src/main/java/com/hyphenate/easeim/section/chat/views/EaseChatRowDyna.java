/*
 * Renders a chat row for a custom message that shares a dynamic post, reading avatar, nickname,
 * post type, thumbnail, title and tag from message attributes. The layout depends on send
 * direction and is inflated before the child views are looked up. onSetUpView then chooses the
 * picture source from the tag and fills in the author line. The send-status hooks switch the
 * progress and status views. On success a ding message shows its group read count, which
 * userUpdateListener, registered for that message, later refreshes through onAckUserUpdate.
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
import com.brivolix.baselibary.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EaseChatRowDyna extends EaseChatRow {

    /**
     * Both constructors create this listener. It forwards the size of the reported reader list to
     * onAckUserUpdate and is registered per message in onMessageSuccess.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener;
    private CircleImageView imgDynaAvatar;
    private TextView tvNickName;
    private TextView tvStatue;
    /**
     * The name is fully qualified because this view uses a different CircleImageView class from
     * the avatar field. Each view is cast to its own class in onFindViewById.
     */
    private com.brivolix.baselibary.widget.CircleImageView imgPic;
    private ImageView imgIsvideo;
    private TextView tvChatcontent;


    public EaseChatRowDyna(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
            @Override
            public void onUpdate(List<String> userIds) {
                EaseChatRowDyna.this.onAckUserUpdate(userIds.size());
            }
        };
    }

    /**
     * The visibility and text change is posted to ackedView so it runs on the UI thread. When the
     * row has no acked view, the count is ignored.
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

    public EaseChatRowDyna(Context context, boolean isSender) {
        super(context, isSender);
        userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
            @Override
            public void onUpdate(List<String> userIds) {
                EaseChatRowDyna.this.onAckUserUpdate(userIds.size());
            }
        };
    }

    @Override
    public void onFindViewById() {

        imgDynaAvatar = (CircleImageView) findViewById(R.id.img_dynaAvatar);
        tvNickName = (TextView) findViewById(R.id.tv_nickName);
        tvStatue = (TextView) findViewById(R.id.tv_statue);
        imgPic = (com.brivolix.baselibary.widget.CircleImageView) findViewById(R.id.img_pic);
        imgIsvideo = (ImageView) findViewById(R.id.img_isvideo);
        tvChatcontent = (TextView) findViewById(R.id.tv_chatcontent);

    }

    @Override
    public void onInflateView() {
        // The received and sent layouts must both contain every id looked up in onFindViewById.
        inflater.inflate(!isSender ? R.layout.ease_row_received_dyna : R.layout.ease_row_sent_dyna, this);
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
        // Absent attributes default to empty strings or 0. A message with no tag attribute
        // therefore falls into the final else branch.
        String dynamic_avatar = message.getStringAttribute("dynamic_avatar", "");
        String dynamic_nickname = message.getStringAttribute("dynamic_nickname", "");
        int dynamic_type = message.getIntAttribute("dynamic_type", 0);
        String dynamic_thumbnail = message.getStringAttribute("dynamic_thumbnail", "");
        String dynamic_title = message.getStringAttribute("dynamic_title", "");
        int dynamic_tag = message.getIntAttribute("dynamic_tag", 0);

        // The video marker is hidden at the start of every setup, so only the fallback branch can
        // show it again.
        imgIsvideo.setVisibility(GONE);
        // Tags 1 and 2 show fixed bundled pictures and ignore the thumbnail, while tag 3 loads the
        // thumbnail. For example, a tag 2 message that carries a thumbnail URL still shows
        // bg_sharedshop2.
        if (dynamic_tag==1){
            imgPic.setImageResource(R.mipmap.bg_sharedshop1);
            tvChatcontent.setText(dynamic_title);
        }else if (dynamic_tag==2){
            imgPic.setImageResource(R.mipmap.bg_sharedshop2);
            tvChatcontent.setText(dynamic_title);
        }else if (dynamic_tag==3){
            ImageLoader.loadImageOrDefault(dynamic_thumbnail,imgPic);
            tvChatcontent.setText(dynamic_title);
        }else {
            if (dynamic_nickname!=null){
                ImageLoader.loadImageOrDefault(dynamic_thumbnail,imgPic);
                tvChatcontent.setText(dynamic_title);
                // imgIsvideo is only shown in this branch. For tags 1 to 3 it stays hidden.
                if (dynamic_type==1){
                    imgIsvideo.setVisibility(VISIBLE);
                }else {
                    imgIsvideo.setVisibility(GONE);
                }
            }
        }

        // The avatar and nickname are set after the branch for every tag, so the author line is
        // filled whatever picture source was chosen.
        ImageLoader.loadImageOrDefault(dynamic_avatar,imgDynaAvatar);
        tvNickName.setText(dynamic_nickname);


    }

    @Override
    public void onMessageSuccess() {


        if(progressBar != null)
            progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);

        // Only ding messages show the read count, starting from the message's stored group ack
        // count. The listener is registered for all messages, so updates flow through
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
