/*
 * Renders a recalled-message notice: a fixed self string for sent messages, or a string naming the
 * sender for received ones. The sender's display name comes from MyUserProvider's cache, with
 * alias preferred over nickname. On a cache miss, onSetUpView shows a fallback name, and
 * getChatData fetches the sender's settings, caches them and rewrites the text when the reply
 * arrives.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

public class ChatRowRecall extends EaseChatRow {

    private TextView contentView;

    public ChatRowRecall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void getChatData(String phone, TextView View, ImageView imageView, int type) {
        // Requests the sender's chat settings by id, with -1 as the first argument.
        ApiClient.getInstance().create(ApiService.class).getChatSetData(-1, phone)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChatSetDataBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Caches a placeholder user with uid 0, empty alias and avatar and the
                        // default friend name. The displayed text is left as it was.
                        MyUserProvider.getInstance().setUser(phone, 0, BaseApplication.getContext().getString(R.string.ju_friend), "", "");

                    }


                    @Override
                    public void onSuccess(ChatSetDataBean ChatSetDataBean) {
                        MyUserProvider.getInstance().setUser(phone, ChatSetDataBean.getUid(), ChatSetDataBean.getNickname(), ChatSetDataBean.getAlias(), ChatSetDataBean.getAvatar());
                        // Alias wins over nickname when non-empty, the same rule onSetUpView
                        // applies to cached users.
                        String nickname = CommonUtils.isEmptyOrNull(ChatSetDataBean.getAlias()) ? ChatSetDataBean.getNickname() : ChatSetDataBean.getAlias();
                        String text = String.format(context.getString(com.hyphenate.easeim.R.string.msg_recall_by_user), nickname);
                        // The text is written only when the row's current message is still a
                        // received one from this sender, so a reply for a different message does
                        // not overwrite it.
                        if (message != null && message.direct() == EMMessage.Direct.RECEIVE && phone.equals(message.getFrom())) {
                            contentView.setText(text);
                        }

                    }

                });
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(com.hyphenate.easeim.R.id.text_content);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(com.hyphenate.easeim.R.layout.demo_row_recall_message, this);
    }

    @Override
    public void onSetUpView() {
        String recallContent = "";
        // Sent messages need no name lookup.
        if (message.direct() == EMMessage.Direct.SEND) {
            recallContent = String.format(context.getString(com.hyphenate.easeim.R.string.msg_recall_by_self));
        } else {
            EaseUser setting = MyUserProvider.getInstance().getUser(message.getFrom());
            String nickname;
            if (setting == null) {
                // Starts the asynchronous fetch and shows the fixed fallback nickname until
                // getChatData may replace the text.
                getChatData(message.getFrom(), usernickView, userAvatarView, 0);
                nickname = "距友";
            } else {
                nickname = CommonUtils.isEmptyOrNull(setting.getAlias()) ? setting.getNickname() : setting.getAlias();
            }
            recallContent = String.format(context.getString(com.hyphenate.easeim.R.string.msg_recall_by_user), nickname);
        }
        contentView.setText(recallContent);
    }
}
