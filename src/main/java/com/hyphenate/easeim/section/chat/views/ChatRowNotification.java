/*
 * Renders notification text in a chat row and turns some exact tip messages into tappable, colored
 * phrases. onSetUpView compares the message text with localized tip strings. On a match, spBuidler
 * colors one phrase and attaches a MyClickableSpan whose click opens the rules web page, routes to
 * an activity, or calls oncAbout to follow a user. A red-packet notice is removed from the local
 * conversation when shown to anyone but the uid in its sender attribute. After a successful
 * request, oncAbout posts a ChangeInfoEvent and removes the tip message.
 */
package com.hyphenate.easeim.section.chat.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;

import app.constants.AppConstants;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRowNotification extends EaseChatRow {

    private TextView contentView;
    private LinearLayout ll_back;
    /**
     * Captured right after lookup so onSetUpView can restore the default colors before a branch
     * may switch the text to white.
     */
    private ColorStateList defaultTextColors;


    public ChatRowNotification(Context context, boolean isSender) {
        super(context, isSender);
    }


    /**
     * 内容加颜色
     *
     * @param allString
     * @param phrase
     * @param colorRes
     * @param allClick
     */
    private SpannableString spBuidler(String allString, String phrase, int colorRes, MyClickableSpan allClick) {
        SpannableString ss = new SpannableString(allString);

        // 某一段字符串的点击事件
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtils.getColor(colorRes));
        // Only the phrase's first occurrence is styled; if it is absent, the text comes back with
        // no span and no click.
        int start = allString.indexOf(phrase);
        if (start < 0) {
            return ss;
        }
        // With "abc平台规则" and phrase "平台规则", start is 3 and both spans cover 3 to 7. The click span
        // only fires because callers also install LinkMovementMethod.
        ss.setSpan(colorSpan, start, start + phrase.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(allClick, start, start + phrase.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        ll_back = findViewById(R.id.ll_back);
        defaultTextColors = contentView.getTextColors();

    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.demo_row_notification, this);
    }

    @Override
    public void onSetUpView() {
        // Turns off the bubble's own enabled state, so taps act only through the spans inside
        // contentView.
        bubbleLayout.setEnabled(false);
        ll_back.setVisibility(View.VISIBLE);
        // The reset is needed because the live-room branch below sets white text and nothing else
        // changes the color back.
        contentView.setTextColor(defaultTextColors);
        // Returns false, so the long press is not consumed.
        contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();

        // The follow request targets this uid attribute, which is -1 when absent.
        int uid = message.getIntAttribute(AppConstants.UID_KEY, -1);

        final boolean isRedMsg = message.getBooleanAttribute("is_re_msg", false);
        final String msg = txtBody.getMessage();

        String msgTip = BaseApplication.getContext().getString(R.string.chat_singletip0);
        // A user whose sex is 1 gets the alternative tip string, and the message must equal that
        // exact string to get the rules link.
        if (BaseApplication.getApplication().getUserStorage().getUserInfo().getSex() == 1) {
            msgTip = BaseApplication.getContext().getString(R.string.chat_singletip1);
        }

        // Each branch compares the whole message text with a localized string, so any extra or
        // changed character sends the message to the plain-text cases.
        if (msg.equals(msgTip)) {
            SpannableString ss = spBuidler(msgTip, "平台规则", R.color.themecolor, new MyClickableSpan() {
                @Override
                public void onClick(View v) {
                    BaseWebViewActivity.start2((Activity) context, "平台规则", AppConstants.PLATFORM_RULES_URL);
                }
            });
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(ss);
        } else if (msg.equals(BaseApplication.getContext().getString(R.string.my_judouprofit))) {
            SpannableString ss = spBuidler(BaseApplication.getContext().getString(R.string.my_judouprofit), "查看我的收益", R.color.themecolor, new MyClickableSpan() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/WithDrawActivity").withInt("type", 0).navigation();

                }
            });
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(ss);

        } else if (msg.equals(BaseApplication.getContext().getString(R.string.my_tipAbout))) {
            // Only the receiving side gets the follow link. The sender sees the tip as plain text.
            if (!isSender) {
                SpannableString ss = spBuidler(BaseApplication.getContext().getString(R.string.my_tipAbout), "点击关注", R.color.themecolor, new MyClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        //请求关注接口
                        oncAbout(uid, 1, message.conversationId(), message.getMsgId());
                    }
                });
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                contentView.setText(ss);
            } else {
                contentView.setText(msg);
            }
        } else if (msg.equals(BaseApplication.getContext().getString(R.string.chat_singletipmer1))) {
            // The click handler is empty, so this branch and the next only color the phrase. If
            // the phrase is not in msg, spBuidler returns uncolored text.
            SpannableString ss = spBuidler(msg, "您可与商家免费畅聊。", R.color.themecolor, new MyClickableSpan() {
                @Override
                public void onClick(View v) {

                }
            });
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(ss);


        } else if (msg.equals(BaseApplication.getContext().getString(R.string.chat_singletipmer2))) {
            SpannableString ss = spBuidler(msg, "您可与TA免费畅聊，请避免过度打扰。。", R.color.themecolor, new MyClickableSpan() {
                @Override
                public void onClick(View v) {

                }
            });
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(ss);


        } else if (isRedMsg) {
            //专属红包

            int sendUid = message.getIntAttribute("sender_uid", 0);

            // For anyone but the sender_uid user, the notice is deleted from the local
            // conversation and the row is hidden. The early return leaves contentView's text
            // unchanged.
            if (BaseApplication.getApplication().getUserStorage().getUid() != sendUid) {
                EMClient.getInstance().chatManager().getConversation(message.conversationId()).removeMessage(message.getMsgId());
                ll_back.setVisibility(View.GONE);
                return;
            }
            // If the text contains "专属红包", that longer phrase is colored, otherwise "红包". When
            // neither appears, the text stays uncolored.
            SpannableString ss = spBuidler(msg, msg.indexOf("专属红包") < 0 ? "红包" : "专属红包", R.color.button_born_1, new MyClickableSpan() {
                @Override
                public void onClick(View v) {

                    // Navigation happens only when the reid attribute is present and non-empty.
                    if (!CommonUtils.isEmptyOrNull(message.getStringAttribute("reid", ""))) {
                        ARouter.getInstance().build("/app/PeopleRedRecordActivity").
                                withString("reid", message.getStringAttribute("reid", "")).navigation();
                    }


                }
            });

            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(ss);

        } else if (message.getBooleanAttribute("EM_NOTIFICATION_ChatRoomTYPE", false)) {//直播相关
            // Live-room notices use white text. The reset near the top of this method restores the
            // default color on the next setup.
            contentView.setTextColor(ColorUtils.getColor(R.color.white));
            contentView.setText(msg);

        } else {
            contentView.setText(msg);

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Sends the is_focus follow request for uid. It does nothing when the user is logged out or
     * uid equals the current user's own id.
     */
    public void oncAbout(int uid, int is_focus, String conversationId, String msgId) {
        if (!BaseApplication.getApplication().getUserStorage().isLogin()) {
            return;
        }
        if (BaseApplication.getApplication().getUserStorage().getUid() != uid) {
            ApiClient.getInstance().create(ApiService.class).updateFans(uid, is_focus)
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<Object>() {
                        // Errors go only to the base observer, and the tip message stays.
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);

                        }

                        @Override
                        public void onSuccess(Object data) {
                            // Posts the change on the CHANGE_INFO_EVENT channel of LiveDataBus,
                            // then removes the tip message, found by conversation id and message
                            // id, from the local conversation.
                            ChangeInfoEvent event = new ChangeInfoEvent();
                            event.setUid(uid);
                            event.setIs_focus(is_focus);
                            LiveDataBus.get().with(AppConstants.CHANGE_INFO_EVENT).postValue(event);
                            EMClient.getInstance().chatManager().getConversation(conversationId).
                                    removeMessage(msgId);
                        }
                    });

        }


    }


    /**
     * Click behaviour comes from the anonymous subclasses created in onSetUpView. The private
     * constructor still lets the outer class create them.
     */
    public class MyClickableSpan extends ClickableSpan {
        private MyClickableSpan() {
        }

        @Override
        public void onClick(View widget) {

        }

        /**
         * Does not call super, so the span sets neither link color nor underline. The color comes
         * from the ForegroundColorSpan that spBuidler adds.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉下划线
            ds.setUnderlineText(false);
        }

    }

}
