/*
 * Extends the base chat screen with rules for one-to-one and group chats: paid-message gating,
 * pinned group messages, product cards, red packets and routing when a message bubble is tapped.
 * Outgoing messages pass through addMessageAttributes, which either tags them with free or paid
 * attributes or returns null to stop the send after it opens a payment prompt or a group-top
 * request. Picked images take a separate path: onActivityResult, then picSel for the content score
 * and the payment checks, then sendMeideo. Most decisions read shared state on the host
 * ChatActivity (friend, official and operator flags, user info, bean balance), so the fragment
 * must be attached to that activity.
 */
package com.hyphenate.easeim.section.chat.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alipay.face.ui.widget.CircleHoleView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.dialog.DialogChatTagOfficial;
import com.hyphenate.easeim.section.dialog.PopupwChatTag;
import com.hyphenate.easeui.manager.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;
import com.hyphenate.easeui.widget.PopupwGroupAt;
import com.hyphenate.util.VersionUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.bean.MerMsgBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.RedPackerBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.matisseResult.ConfirmmediaActivity;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.DrawableClickListener;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.widget.CircleImageView;

import app.constants.AppConstants;
import app.dialog.RedPacketDialog;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import com.alibaba.android.arouter.launcher.ARouter;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;

public class ChatRoomFragment extends ChatFragment {

    /**
     * Created on the first tap of the chat-tag icon and reused on later taps.
     */
    private PopupwChatTag popupwChatTag;
    /**
     * Mirrors the persisted "first topic clicked" flag, so the first-use hint is hidden and the
     * flag is written only once.
     */
    private boolean tipfirstTopic;
    /**
     * Created lazily in the official-account branch of the tag icon listener, with its tag and
     * chat callbacks wired when it is created.
     */
    private DialogChatTagOfficial popupwChatTagOfficial;
    private PopupwGroupAt popupwGroupAt;
    private RelativeLayout rlProduct;
    private CircleImageView imgProductImg;
    private TextView tvProductName, tvPrice;
    private CircleHoleView imgCloseProduct;
    private QMUIRoundButton tvGowebProduct;
    /**
     * Pinned-message mode for group chats. Tapping the edit text's left drawable toggles it, and
     * setGroupTop, afterTextChanged and addMessageAttributes all read it.
     */
    private boolean groupMsgIsTop = false;

    @Override
    public void initView() {
        // The base class must create inputMenu, imgChattag and the other inherited views before
        // the lookups and listeners below use them.
        super.initView();

        rlProduct = (RelativeLayout) findViewById(R.id.rl_product);
        imgProductImg = (CircleImageView) findViewById(R.id.img_productImg);
        tvProductName = (TextView) findViewById(R.id.tv_productName);
        imgCloseProduct = findViewById(R.id.img_CloseProduct);
        tvPrice = findViewById(R.id.tv_price);
        tvGowebProduct = findViewById(R.id.tvGowebProduct);

        // Defaults to false, so a fresh install shows the first-topic hint until the tag icon is
        // tapped once.
        tipfirstTopic = KvStore.getInstance().getBoolOrDefault(KvStore.isFirstClickFirstTopic, false);

        imgChattag.setOnClickListener(v -> {
            // Ignores rapid repeat taps so the popup is not created or shown twice.
            if (isFastDoubleClick()) return;

            // Official-account chats use a bottom dialog whose tags go through onSendMessage. The
            // branch returns before the first-use hint and the regular tag popup are handled.
            if (((ChatActivity) getActivity()).isOfficial) {
                if (null == popupwChatTagOfficial) {
                    popupwChatTagOfficial = new DialogChatTagOfficial();
                    popupwChatTagOfficial.setMargin(0).setDimAmount(0.5f).setOutCancel(true).setGravity(Gravity.BOTTOM);
                    popupwChatTagOfficial.setClickListener(new DialogChatTagOfficial.OnTagChildClickListener() {
                        @Override
                        public void onClickTag(String text) {
                            onSendMessage(text);
                        }
                    });

                    popupwChatTagOfficial.setClickChatListener(chatView -> openInput());
                }
                return;
            }
            // Only the first tap persists the flag and hides the hint. Later taps skip straight to
            // the popup.
            if (!tipfirstTopic) {
                tipfirstTopic = true;
                KvStore.getInstance().putBool(KvStore.isFirstClickFirstTopic, true);
                imgFirstTip.setVisibility(View.GONE);
            }
            CommonUtils.trackEvent("104", "$automatic_news_entry", 1);
            if (null == popupwChatTag) {
                popupwChatTag = new PopupwChatTag(getActivity(), uid);
                popupwChatTag.setPopupGravity(Gravity.BOTTOM);
                popupwChatTag.setClickListener(new PopupwChatTag.OnTagChildClickListener() {
                    @Override
                    public void onClickTag(String obj) {
                        // A chatType of 1 maps to a single chat and any other value to a group
                        // chat. The tag text is sent at once, then the list is reloaded and
                        // scrolled to the newest message.
                        EMMessage message = EaseCommonUtils.createTextMessage(toChatUsername,
                                obj, chatType == 1 ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                        EMClient.getInstance().chatManager().sendMessage(message);
                        refreshMessages();
                        refreshToLatest();
                    }

                });
            }
            // The friend flag from the host activity is passed in, so the popup can show different
            // content for friends and non-friends.
            popupwChatTag.showPopupWindow(((ChatActivity) getActivity()).isFriend);
        });

        // Only the left compound drawable reacts. setGroupTop draws the pin icon there in group
        // chats, so tapping it flips pinned mode and redraws the icon and hint.
        new DrawableClickListener(inputMenu.getPrimaryMenu().getEditText(), new DrawableClickListener.OnDrawableClickListener() {
            @Override
            public void onLeft(View v, Drawable left) {
                groupMsgIsTop = !groupMsgIsTop;
                setGroupTop();
            }

            @Override
            public void onRight(View view, Drawable drawable) {

            }
        });
        // Draws the initial input decoration (pin icon, hints, tag visibility) once the views
        // exist.
        setGroupTop();

        // After a group invitation is accepted through viewModel.addGroup, the message list is
        // reloaded.
        viewModel.addGroup.observe(this, unused -> {
            refreshMessages();
        });

        viewModel.groupTopMsg.observe(this, sendmessage -> {
            // A flag of 1 marks a pinned message that has cleared the view model's pay step, so it
            // is sent normally. Any other value (addMessageAttributes sets 2 for text over 40
            // characters) puts the text back in the input with the cursor at the end, so the user
            // can shorten it.
            if (sendmessage.getIntAttribute("didYouPay", 0) == 1) {
                sendMessage(sendmessage);
            } else {
                setGroupTop();
                inputMenu.getPrimaryMenu().getEditText().setText(((EMTextMessageBody) sendmessage.getBody()).getMessage());
                inputMenu.getPrimaryMenu().getEditText().setSelection(inputMenu.getPrimaryMenu().getEditText().getText().length());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Defaults to false, so a result without the extra, or with no Intent at all, goes
        // straight to picSel.
        boolean showEidt = false;
        if (data != null) {
            showEidt = data.getBooleanExtra("showEdit", false);
        }
        // Request 13 is the album picker opened by selectPicFromLocal. When the result asks for
        // editing, the selection is forwarded to the confirm screen, and that screen's result
        // returns here as request 1110.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            if (!showEidt) {
                picSel(data);
            } else {
                Intent intent = new Intent(getActivity(), ConfirmmediaActivity.class);
                intent.putParcelableArrayListExtra("extra_result_selection", (ArrayList<Uri>) Matisse.obtainResult(data));
                intent.putStringArrayListExtra("extra_result_selection_path", (ArrayList<String>) Matisse.obtainPathResult(data));
                startActivityForResult(intent, 1110);
            }
        } else if (requestCode == 1110 && resultCode == Activity.RESULT_OK) {
            picSel(data);
        }
    }

    private void picSel(Intent data) {
        // Read before the checks because the paid branch needs the count of selected items to work
        // out the total price.
        List<Uri> selected_uri = Matisse.obtainResult(data);
        ArrayList<String> paths = (ArrayList<String>) Matisse.obtainPathResult(data);
        // Each picked path is scored. One image scoring above 0.8 shows a toast and drops the
        // whole batch, so none of the images are sent.
        try {
            io.github.devzwy.nsfw.NSFWHelper detector = io.github.devzwy.nsfw.NSFWHelper.INSTANCE;
            for (String str : paths) {
                io.github.devzwy.nsfw.NSFWScoreBean result = detector.getNSFWScore(str);
                if (result != null) {
                    if (result.getNsfwScore() > 0.8) {
                        ToastUtils.showShort("你的图片可能涉及到敏感图片，已拦截");
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Payment gating applies only to single chats with a regular account. Group, official and
        // operator chats send immediately.
        if (chatType == 1 && !((ChatActivity) getActivity()).isOfficial && !((ChatActivity) getActivity()).isOperator) {
            // Non-friends are gated unless the current user has id_state 2 and sex 0, the same
            // exemption addMessageAttributes uses.
            if (!((ChatActivity) getActivity()).isFriend() && (((ChatActivity) getActivity()).getUserStorage().getUser().getId_state() != 2 || ((ChatActivity) getActivity()).getUserStorage().getUser().getSex() != 0)) {
                ChatSetDataBean bean = ((ChatActivity) getActivity()).userInfo.getValue();
                // The payment dialog appears only when the user has not agreed to paid chat and no
                // free messages remain. In every other case the images are sent without a prompt.
                if (!((ChatActivity) getActivity()).isAgreePaidChat() && bean.getFree_chat_num() <= 0) {
                    ((ChatActivity) getActivity()).initPaidChat(null, 1, new ChatActivity.CheckAgreeLock() {

                        @Override
                        public void isAgree(boolean isAgreeProtect) {
                            if (isAgreeProtect) {
                                int douIntNum = ((ChatActivity) getActivity()).viewModel.canGoCall.getValue().getCur_bean();
                                // The cost scales with the batch. For example, a per-message price
                                // of 10 with 3 images needs 30 beans, so a balance of 25 opens the
                                // insufficient-balance flow and nothing is sent.
                                if (douIntNum < (((ChatActivity) getActivity()).chatPaidNum * selected_uri.size())) {
                                    ((ChatActivity) getActivity()).noDouDou(douIntNum);
                                } else {
                                    sendMeideo(data);
                                    // When agreement is not stored under this user-and-peer key,
                                    // it is treated as one-off and reset shortly after the send.
                                    if (KvStore.getInstance().getBoolOrDefault(KvStore.isAgreePaidChat +
                                            userStorage.getUid() + toChatUsername, false) == false) {
                                        // The interval emits 0 at once and 1 after one second. On
                                        // the tick of 1 the subscription disposes itself through
                                        // disposableObserver and clears the agreement, so the next
                                        // paid send prompts again. The subscription is also bound
                                        // to the activity's DESTROY event.
                                        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                                .doOnSubscribe(disposable -> ChatRoomFragment.this.disposableObserver = disposable)
                                                .compose(((ChatActivity) getActivity()).bindUntilEvent(ActivityEvent.DESTROY))
                                                .compose(RxSchedulers.ioObserver())
                                                .subscribe(new Consumer<Long>() {
                                                    @Override
                                                    public void accept(Long number) throws Exception {
                                                        if (number >= 1) {
                                                            disposableObserver.dispose();
                                                            ((ChatActivity) getActivity()).setAgreePaidChat(false);
                                                        }
                                                    }
                                                });
                                    }

                                }
                            }
                        }
                    });
                } else {
                    sendMeideo(data);
                }
            } else {
                sendMeideo(data);
            }
        } else {
            sendMeideo(data);
        }
    }

    /**
     * On devices that target Android Q each image is sent by its Uri through sendImageUrlType with
     * type 2. Older targets use sendPicByUri. Null entries are skipped.
     */
    private void sendMeideo(Intent data) {
        List<Uri> selected_uri = Matisse.obtainResult(data);
        List<String> selected_path = Matisse.obtainPathResult(data);
        for (Uri selected : selected_uri) {
            if (selected == null) continue;
            if (VersionUtils.isTargetQ(getContext())) {

                sendImageUrlType(selected, 2);
            } else {

                sendPicByUri(selected);
            }
        }
    }

    /**
     * Holds the timer subscription from picSel so its own consumer can dispose it after the first
     * full second.
     */
    Disposable disposableObserver = null;

    /**
     * 发送消息时默认会调用此方法添加扩展并修改消息内容。
     *
     * @param message 此次发送的消息
     * @return 返回一个已处理的消息，如果返回null，则不发送此消息。
     */
    @Override
    public EMMessage addMessageAttributes(EMMessage message) {
        // The base class adds its attributes first, and the paid-chat attributes below are added
        // on top.
        super.addMessageAttributes(message);
        // Paid gating covers only text, image, video, location and voice messages in a regular
        // single chat. Custom messages such as gifts and red packets pass through unchanged.
        if (chatType == 1 && !((ChatActivity) getActivity()).isOfficial && !((ChatActivity) getActivity()).isOperator) {
            if (message.getType() == EMMessage.Type.TXT || message.getType() == EMMessage.Type.IMAGE ||
                    message.getType() == EMMessage.Type.VIDEO || message.getType() == EMMessage.Type.LOCATION ||
                    message.getType() == EMMessage.Type.VOICE) {
                // A friend, or a chat where the official phone number matches the current user's
                // phone, skips all payment attributes.
                if (!((ChatActivity) getActivity()).isFriend() &&
                        !((ChatActivity) getActivity()).officialPhone.equals(userStorage.getUser().getPhone())) {
                    //不是好友
                    if (((ChatActivity) getActivity()).getUserStorage().getUser().getId_state() != 2 || ((ChatActivity) getActivity()).getUserStorage().getUser().getSex() != 0) {
                        //双方都不是商家，走付费聊天判断
                        if (((ChatActivity) getActivity()).userInfo.getValue().getMer_id() <= 0 &&
                                BaseApplication.getApplication().getUserStorage().getUser().getMer_id() <= 0) {
                            // Within the paid path, a user with id_state 2 first uses free
                            // messages. Each send decrements the cached free count on the host's
                            // user info, so back-to-back sends see the new count without a reload.
                            if (((ChatActivity) getActivity()).getUserStorage().getUser().getId_state() == 2) {
                                //判断免费聊是否有
                                ChatSetDataBean bean = ((ChatActivity) getActivity()).userInfo.getValue();
                                if (bean.getFree_chat_num() > 0) {
                                    message.setAttribute(AppConstants.ATTR_IS_FREE, 1);
                                    message.setAttribute(AppConstants.ATTR_PAID_NUM, 0);
                                    ((ChatActivity) getActivity()).userInfo.getValue().setFree_chat_num(bean.getFree_chat_num() - 1);
                                } else {
                                    if (!((ChatActivity) getActivity()).isAgreePaidChat()) {
                                        ((ChatActivity) getActivity()).initPaidChat(message, 0, null);
                                        // The message is handed to the payment prompt, which can
                                        // send it later. Returning null stops the current send.
                                        return null;
                                    } else {
                                        // The balance is read from the cached canGoCall value. For
                                        // example, a balance of 50 with a price of 10 tags the
                                        // message as paid 10 and lowers the cached balance to 40.
                                        int douIntNum = ((ChatActivity) getActivity()).viewModel.canGoCall.getValue().getCur_bean();
                                        if (douIntNum < ((ChatActivity) getActivity()).chatPaidNum) {
                                            ((ChatActivity) getActivity()).noDouDou(douIntNum);
                                            return null;
                                        } else {
                                            message.setAttribute(AppConstants.ATTR_IS_FREE, 0);
                                            message.setAttribute(AppConstants.ATTR_PAID_NUM, ((ChatActivity) getActivity()).chatPaidNum);
                                            ((ChatActivity) getActivity()).viewModel.canGoCall.getValue().setCur_bean(douIntNum - ((ChatActivity) getActivity()).chatPaidNum);
                                        }
                                    }
                                }
                            } else {
                                //自己付费，需要弹窗询问，是否同意付费发送聊天
                                if (!((ChatActivity) getActivity()).isAgreePaidChat()) {
                                    ((ChatActivity) getActivity()).initPaidChat(message, 0, null);
                                    // Same handling as the free-message branch: prompt first, and
                                    // return null so nothing is sent until the user agrees.
                                    return null;
                                } else {
                                    int douIntNum = ((ChatActivity) getActivity()).viewModel.canGoCall.getValue().getCur_bean();
                                    if (douIntNum < ((ChatActivity) getActivity()).chatPaidNum) {
                                        ((ChatActivity) getActivity()).noDouDou(douIntNum);
                                        return null;
                                    } else {
                                        message.setAttribute(AppConstants.ATTR_IS_FREE, 0);
                                        message.setAttribute(AppConstants.ATTR_PAID_NUM, ((ChatActivity) getActivity()).chatPaidNum);
                                        ((ChatActivity) getActivity()).viewModel.canGoCall.getValue().setCur_bean(douIntNum - ((ChatActivity) getActivity()).chatPaidNum);
                                    }
                                }
                            }
                        }
                    }
                }
                // Every message that gets past the checks, except gift messages, starts the
                // first-gift flow on the host.
                if (!message.getBooleanAttribute("is_gift_msg", false)) {
                    ((ChatActivity) getActivity()).initFirstGift();
                }
            }
        } else if (chatType == 2) {
            // In pinned mode, group text never takes the normal send path. This method returns
            // null whether the text is too long or is handed to the view model's top-message
            // request.
            if (message.getType() == EMMessage.Type.TXT && groupMsgIsTop) {
                if (message.getIntAttribute("didYouPay", 0) == 1) {
                    // The view model marks a pinned message with 1 once payment has cleared, and
                    // that message is let through here so the send is not intercepted again.
                    return message;
                }
                // Text over 40 characters is tagged 2 and posted to groupTopMsg. The observer in
                // initView then restores the text in the editor.
                if (((EMTextMessageBody) message.getBody()).getMessage().length() > 40) {
                    ToastUtils.showShort("置顶消息不能超过40个字");
                    message.setAttribute("didYouPay", 2);
                    viewModel.groupTopMsg.setValue(message);
                } else {
                    viewModel.sendGroupTopMessage(toChatUsername, message, getActivity());
                }
                return null;
            }
        }
        return message;
    }

    /**
     * The phone string is inserted as an emoji input event, and only when the primary menu is the
     * stock EaseChatPrimaryMenu.
     */
    public void addText(String phone) {
        if (inputMenu.getPrimaryMenu() instanceof EaseChatPrimaryMenu) {
            inputMenu.getPrimaryMenu().onEmojiconInputEvent(phone);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // In pinned mode, typing past 40 characters cuts the text back. For example, 45 characters
        // become the first 40 with the cursor at the end. The setText call fires this callback
        // again with length 40, which does not meet the condition, so it does not loop.
        if (groupMsgIsTop && s.length() > 40) {
            inputMenu.getPrimaryMenu().getEditText().setText(s.subSequence(0, 40).toString());
            inputMenu.getPrimaryMenu().getEditText().setSelection(inputMenu.getPrimaryMenu().getEditText().getText().length());
            ToastUtils.showShort("置顶消息不能超过40个字");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The product card appears only in single chats that were opened with a JSON cart item in
        // the host's chat_text.
        if (chatType == 1) {
            if (!CommonUtils.isEmptyOrNull(((ChatActivity) getActivity()).chat_text)) {
                MerMsgBean.OrderListDTO.CartInfoDTO msgInfoBean = GsonUtils.fromJson(((ChatActivity) getActivity()).chat_text, MerMsgBean.OrderListDTO.CartInfoDTO.class);
                if (msgInfoBean != null && msgInfoBean.getProduct_info() != null) {
                    rlProduct.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageOrDefault(msgInfoBean.getProduct_info().getImage(),
                            imgProductImg);
                    tvProductName.setText(msgInfoBean.getProduct_info().getProduct_name());
                    // The price is parsed to a double and shown with two decimals after a currency
                    // sign.
                    tvPrice.setText("￥" + DecimalUtils.formatTwoDecimals(Double.valueOf(msgInfoBean.getProduct_info().getPrice())));
                    imgCloseProduct.setOnClickListener(v -> rlProduct.setVisibility(View.GONE));
                    // Sharing hides the card and sends a custom message that carries the product
                    // id, image, name, price as a string, and share url. Those are the same
                    // attributes onBubbleClick reads when it opens the product page.
                    tvGowebProduct.setOnClickListener(v -> {
                        rlProduct.setVisibility(View.GONE);
                        EMMessage message = EaseCommonUtils.createCusMessage(BaseApplication.getContext().getString(R.string.shared_commodity), null, toChatUsername,
                                chatType == 1 ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                        message.setAttribute("is_product_msg", true);
                        message.setAttribute("product_id", msgInfoBean.getProduct_info().getProduct_id());
                        message.setAttribute("product_image", msgInfoBean.getProduct_info().getImage());
                        message.setAttribute("product_name", msgInfoBean.getProduct_info().getProduct_name());
                        message.setAttribute("product_price", msgInfoBean.getProduct_info().getPrice() + "");
                        message.setAttribute("url", msgInfoBean.getProduct_info().getShare_url());
                        EMClient.getInstance().chatManager().sendMessage(message);
                        refreshMessages();
                    });
                    // Tapping anywhere on the card does the same as the share button.
                    rlProduct.setOnClickListener(v -> {
                        tvGowebProduct.performClick();
                    });
                }
            }

        }

    }

    @Override
    public void onChatExtendMenuItemClick(int itemId, View view) {
        // Each item checks for the permission it needs before it acts and runs the action only
        // when the permission is granted. Item 5 (files) and the delivery item need no permission.
        switch (itemId) {
            case 1:
                CommonUtils.trackEvent("88", "$photograph_icon", 1);
                getPermisson(null, value -> {
                    if (value) selectPicFromCamera();
                }, AppConstants.PERMISSIONS_MEDIA);

                break;
            case 2:
                CommonUtils.trackEvent("85", "$album_icon", 1);
                getPermisson(null, value -> {
                    if (value) selectPicFromLocal();
                }, AppConstants.PERMISSIONS_MEDIA);
                break;
            case 3:
                CommonUtils.trackEvent("82", "$location_icon", 1);
                getPermisson(null, value -> {
                    if (value) startMapLocation(1);
                }, AppConstants.PERMISSIONS_LOCATION);
                break;
            case 111:
                CommonUtils.trackEvent("100", "$red_packet_icon", 1);
                // A group red packet needs the member count, so nothing happens until the host has
                // loaded the group data.
                if (((ChatActivity) getActivity()).groupDataBean == null || ((ChatActivity) getActivity()).groupDataBean.getValue() == null) {
                    return;
                }
                ARouter.getInstance().build("/app/GroupRedPacketActivity")
                        .withInt("theType", 2)
                        .withString("groupId", toChatUsername)
                        .withInt("groupNum", ((ChatActivity) getActivity()).groupDataBean.getValue().getMember_num())
                        .navigation();
                break;
            case 112:
                CommonUtils.trackEvent("94", "$gift_icon", 1);
                ((ChatActivity) getActivity()).startSendGift();
                inputMenu.hideExtendMenuContainer();
                break;
            case 4:
                getPermisson(null, value -> {
                    if (value) selectVideoFromLocal();
                }, AppConstants.PERMISSIONS_MEDIA);
                break;
            case 7:
                CommonUtils.trackEvent("91", "$voice_icon", 1);
                getPermisson(null, value -> {
                    if (value) startVoiceCall();
                }, AppConstants.PERMISSIONS_CALL);
                break;
            case 8:
                getPermisson(null, value -> {
                }, AppConstants.PERMISSIONS_CALL);
                break;
            case 9:
                getPermisson(null, value -> {
                }, AppConstants.PERMISSIONS_CALL);
                break;
            case 5: //file
                selectFileFromLocal();
                break;
            case ITEM_DELIVERY:
                showDeliveryDialog();
                break;
            default:
                break;
        }
        //消息扩展菜单点击事件处理
    }

    public void setGroupTop() {
        // Can run before initView has built the input menu, and then does nothing.
        if (null == inputMenu) return;
        if (chatType == 2) {
            imgChattag.setVisibility(View.GONE);
            // Group chats show a pin icon as the edit text's left drawable. The selected or
            // unselected image follows groupMsgIsTop, and the hint shows the pinned price only in
            // pinned mode.
            Drawable drawable = groupMsgIsTop ? ContextCompat.getDrawable(mContext, R.mipmap.img_msgtopsel) :
                    ContextCompat.getDrawable(mContext, R.mipmap.img_msgtopnor);
            if (groupMsgIsTop) {
                inputMenu.setHint("置顶消息 30距豆/条");
            } else {
                inputMenu.setHint("");
            }
            // setCompoundDrawables uses the drawable's bounds, so they are set to the intrinsic
            // size first. Without this the icon would draw with empty bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            if (null != inputMenu.getPrimaryMenu()) {
                inputMenu.getPrimaryMenu().getEditText().setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            if (null != inputMenu.getPrimaryMenu()) {
                inputMenu.getPrimaryMenu().getEditText().setCompoundDrawables(null, null, null, null);
            }
            // Single chats clear the pin icon and the hint, then choose tag visibility from the
            // account type. Official chats also open the tag dialog once through performClick.
            imgFirstTip.setVisibility(View.GONE);
            inputMenu.setHint("");
            ChatSetDataBean chatSetDataBean = ((ChatActivity) getActivity()).userInfo.getValue();
            if (((ChatActivity) getActivity()).isOfficial) {
                tvTexttip.setVisibility(View.GONE);
                imgChattag.setVisibility(View.GONE);
                inputMenu.setHint("点此提问小距");
                imgChattag.performClick();
            } else if (((ChatActivity) getActivity()).isOperator) {
                tvTexttip.setVisibility(View.GONE);
                imgChattag.setVisibility(View.GONE);
            } else if (userStorage.getUser().getMer_type() > 0 || (chatSetDataBean != null && chatSetDataBean.getMer_id() > 0)) {
                tvTexttip.setVisibility(View.GONE);
                imgChattag.setVisibility(View.GONE);
            } else {
                if (!((ChatActivity) getActivity()).isOfficial && !((ChatActivity) getActivity()).isOperator) {
                    // Regular chats show the first-topic hint only until it has been dismissed
                    // once.
                    imgFirstTip.setVisibility(tipfirstTopic ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        // A rapid repeat tap returns false right away, without the base class's handling.
        if (isFastDoubleClick()) return false;
        boolean isSend = message.direct() == EMMessage.Direct.SEND;
        if (message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("is_voice_call", false)) {
            // A voice-call record calls the other party back: the recipient when this device sent
            // the record, the sender when it was received.
            if (message.direct() == EMMessage.Direct.SEND) {
                ((ChatActivity) getActivity()).startVoiceCall(message.getTo());
            } else {
                ((ChatActivity) getActivity()).startVoiceCall(message.getFrom());
            }
        } else if (message.getType() == EMMessage.Type.CUSTOM) {
            if (message.getBooleanAttribute("is_red_pack", false)) {
                openRedP(message);
            } else if (message.getBooleanAttribute("is_gift_msg", false)) {
                ((ChatActivity) getActivity()).receiveGift(message);
            } else if (message.getBooleanAttribute("is_sendvip", false)) {
                ((ChatActivity) getActivity()).receiveVIP(message);
            } else if (message.getBooleanAttribute("is_guard", false)) {
                // 守护消息在气泡点击中不处理
            } else if (message.getBooleanAttribute("is_group_invite", false)) {
                // Only the invited side, that is received invitations, can join from the bubble.
                if (message.direct() != EMMessage.Direct.SEND) {
                    viewModel.addGroup(getActivity(), message, toChatUsername);
                }
            } else if (message.getBooleanAttribute("is_share_dynamic", false)) {
                int aid = message.getIntAttribute("dynamic_aid", 0);
                int type = message.getIntAttribute("dynamic_type", 0);
                int aUid = message.getIntAttribute("dynamic_uid", 0);
                int extra_intent = message.getIntAttribute("dynamic_tag", 0);
                // Tag 1 opens the merchant area and tag 2 the distributor area, each screen chosen
                // by the current user's status. Any other tag opens the shared post, with video
                // posts (type 1) going to the video list.
                if (extra_intent == 1) {
                    if (userStorage.getUser().getMer_type() > 0) {
                        ARouter.getInstance().build("/app/MerchantCenterActivity")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/app/JoinShopActivity")
                                .navigation();
                    }
                } else if (extra_intent == 2) {
                    if (userStorage.getUser().getIs_distributor() == 1) {
                        ARouter.getInstance().build("/app/FenXiaoCenterActivity")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/app/FenXiaoActivity")
                                .navigation();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "动态详情");
                    bundle.putInt("aid", aid);
                    bundle.putInt("aUid", aUid);
                    if (type == 1) {
                        ARouter.getInstance().build("/app/VideoDetailListActivity")
                                .with(bundle)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/app/DynaDetailActivity")
                                .with(bundle)
                                .navigation();
                    }
                }
            } else if (message.getBooleanAttribute("is_share_user", false)) {
                int userId = message.getIntAttribute("user_uid", 0);
                Bundle bundle = new Bundle();
                bundle.putInt("userId", userId);
                ARouter.getInstance().build("/app/UserHomeActivity")
                        .with(bundle)
                        .navigation();
            } else if (message.getBooleanAttribute("is_product_msg", false)) {
                String url = message.getStringAttribute("url", "");
                ARouter.getInstance().build("/app/ShopWebViewActivity")
                        .withString("url", url)
                        .withString("fromType", "4")
                        .navigation();
            } else if (message.getBooleanAttribute("is_order_msg", false)) {
                int type = message.getIntAttribute("remind_type", 0);
                String oId = message.getStringAttribute("order_key", "0");
                // The order page depends on direction and remind type. Sent with type 2 or 6 opens
                // the detail page, and sent with any other type opens the list. Received messages
                // are the reverse: type 2 or 6 opens the list and other types open the detail
                // page.
                String url = isSend ? (type == 2 || type == 6) ? AppConstants.buildOrderDetailUrl(oId) : AppConstants.buildOrderListUrl( "" + oId) : (type == 2 || type == 6) ? AppConstants.buildOrderListUrl( "" + oId) : AppConstants.buildOrderDetailUrl(oId);
                ARouter.getInstance().build("/app/ShopWebViewActivity")
                        .withString("url", url)
                        .navigation();
            }
        }
        // Every path ends in the base class's bubble handling, so this override adds routing
        // without replacing the default behaviour.
        return super.onBubbleClick(message);
    }

    @Override
    public void onBubbleViewClick(View view, EMMessage message) {
        super.onBubbleViewClick(view, message);
        // Defaults to -1 when the message carries no user id. The value is only used for the guard
        // list screen.
        int toUserId = message.getIntAttribute(AppConstants.ATTR_USER_ID, -1);
        if (view.getId() == R.id.tv_get) {
            ((ChatActivity) getActivity()).receiveGuard(message);
        } else if (view.getId() == R.id.tv_locus) {
            ARouter.getInstance().build("/app/GuardListActivity")
                    .withInt("userId", toUserId)
                    .navigation();
        } else if (view.getId() == R.id.tv_cursize) {
            ARouter.getInstance().build("/app/WithDrawActivity")
                    .withInt("type", 0)
                    .navigation();
        }
    }

    /**
     * After a 500 ms delay on a background thread, posts to the main looper to hide the extend
     * menu and the soft keyboard. The view work must run on the main thread.
     */
    public void openInput() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(500);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        inputMenu.hideExtendMenuContainer();
                        CommonUtils.hideKeyboard(mContext);
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void openRedP(EMMessage message) {
        // The stored redpact_type is the packet's state as last recorded on this message. 0 means
        // unopened, and only that state offers the open action.
        int getType = message.getIntAttribute("redpact_type", 0);
        int getPrice = message.getIntAttribute("redpact_amount", 0);
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        String event = body.event();
        Map<String, String> params = body.getParams();
        String redPrice = params.get("amount");
        String monType = params.get("stock");
        String redName = params.get("remark");
        String redPcetId = params.get("reid");
        String fromNamrName = params.get("userName");
        String fromAvatar = params.get("userAvatar");
        String fromId = params.get("userId");
        String toId = params.get("touserId");
        String toUserName = params.get("touserName");

        RedPacketDialog redDialog = new RedPacketDialog(mContext, 0);
        redDialog.showDetail(redPcetId);
        if (getType == 0) {
            // A non-empty touserId makes the packet exclusive. Status 6 is shown when the current
            // user is that recipient, and status 7 to everyone else.
            if (!CommonUtils.isEmptyOrNull(toId)) {
                if (BaseApplication.getApplication().getUserStorage().getUid() == Integer.parseInt(toId)) {
                    redDialog.setStatus(6);
                } else {
                    redDialog.setStatus(7);
                }
                redDialog.showRedPacketWithRestriction(fromNamrName, fromAvatar, redName, toUserName);
            } else {
                redDialog.showRedPacket(fromNamrName, fromAvatar, redName);
            }
            redDialog.setOpenListener(new RedPacketDialog.OpenListener() {
                @Override
                public void open() {
                    ApiClient.getInstance().create(ApiService.class).openRedPacket(redPcetId, message.getMsgId())
                            .compose(RxSchedulers.ioObserver(null))
                            .compose(RxSchedulers.normalTrans())
                            .subscribe(new ResponseObserver<RedPackerBean>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // showLoading is called here only to dismiss the loading
                                    // dialog, on both error and success.
                                    DialogUtils.showLoading(mContext).dismiss();
                                }

                                @Override
                                public void onSuccess(RedPackerBean redPackerBean) {
                                    DialogUtils.showLoading(mContext).dismiss();
                                    if (null != redDialog) {
                                        redDialog.dismiss();
                                    }
                                    // Server status 2, 3 and 5 are written back to the message.
                                    // Status 5 uses the dialog's status 3 view. Any other status
                                    // counts as opened: the amount is stored and the record screen
                                    // opens.
                                    if (redPackerBean.getStatus() == 2) {
                                        message.setAttribute("redpact_type", 2);
                                        redDialog.setStatus(2);
                                        redDialog.showRedPacket(fromNamrName, fromAvatar, redName);
                                    } else if (redPackerBean.getStatus() == 3) {
                                        message.setAttribute("redpact_type", 3);
                                        redDialog.setStatus(3);
                                        redDialog.showRedPacket(fromNamrName, fromAvatar, redName);
                                    } else if (redPackerBean.getStatus() == 5) {
                                        message.setAttribute("redpact_type", 5);
                                        redDialog.setStatus(3);
                                        redDialog.showRedPacket(fromNamrName, fromAvatar, redName);
                                    } else {
                                        message.setAttribute("redpact_type", 1);
                                        message.setAttribute("redpact_amount", redPackerBean.getAmount());
                                        redDialog.setStatus(1);
                                        redDialog.showRedPacket(fromNamrName, fromAvatar, redName);
                                        ARouter.getInstance().build("/app/PeopleRedRecordActivity")
                                                .withString("reid", redPcetId)
                                                .navigation();
                                        redDialog.dismiss();
                                    }
                                    // When an exclusive packet is opened with status 1, a group
                                    // thank-you text that @-mentions the sender is sent. The
                                    // sender is registered with the @ helper first so that the
                                    // em_at_list attribute includes that sender.
                                    if (!CommonUtils.isEmptyOrNull(toId) && redPackerBean.getStatus() == 1) {
                                        String value = "谢谢老板的专属红包" + "@" + fromNamrName;
                                        EaseAtMessageHelper.get().addAtUser(message.getFrom());
                                        EMMessage msg = EaseCommonUtils.createTextMessage(toChatUsername, value, EMMessage.ChatType.GroupChat);
                                        if (BaseApplication.getApplication().getUserStorage() != null) {
                                            msg.setAttribute(AppConstants.ATTR_USER_ID, BaseApplication.getApplication().getUserStorage().getUid());
                                        }
                                        List<String> toAtUserList = EaseAtMessageHelper.get().getAtMessageUsernames(value);
                                        JSONArray atArray = EaseAtMessageHelper.get().atListToJsonArray(toAtUserList);
                                        String atStr = atArray.toString();
                                        msg.setAttribute("em_at_list", atArray);
                                        EMClient.getInstance().chatManager().sendMessage(msg);
                                    }
                                    // The amount and the new state are saved to the local message
                                    // store and the row is redrawn, so the next tap takes the
                                    // branch for the stored state.
                                    message.setAttribute("redpact_amount", redPackerBean.getAmount());
                                    EMClient.getInstance().chatManager().updateMessage(message);
                                    chatMessageList.refreshMessage(message);
                                }
                            });
                }
            });
        } else if (getType == 2) {
            redDialog.setStatus(2);
            redDialog.showRedPacket(fromNamrName, fromAvatar, redName);
        } else if (getType == 3) {
            redDialog.setStatus(3);
            redDialog.showRedPacket(fromNamrName, fromAvatar, redName);
        } else {
            ARouter.getInstance().build("/app/PeopleRedRecordActivity")
                    .withString("reid", redPcetId)
                    .navigation();
            redDialog.dismiss();
        }

    }

    @Override
    public void onUserAvatarClick(String username) {
        ((ChatActivity) getActivity()).onUserAvatarClick(username);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only group chats react to a typed "@".
        if (!isGroupChat()) {
            return;
        }
        // A single inserted "@" opens the member picker. Picking a member inserts that member's
        // phone as an @ mention and then closes the popup, the menu and the keyboard. Pasted text
        // that contains "@" does not trigger it.
        if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
            if (((ChatActivity) getActivity()).groupDataBean != null && ((ChatActivity) getActivity()).groupDataBean.getValue() != null) {
                KeyboardUtils.hideSoftInput(getActivity());
                PopupwGroupAt popupGroupAt = new PopupwGroupAt(getContext(), toChatUsername);
                popupGroupAt.setClickListener((PeopleBean bean) -> {
                    inputAtUsername(bean.getPhone(), false);
                    popupGroupAt.dismiss();
                    openInput();
                });
                popupGroupAt.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
        for (EMMessage message : messages) {
            EMCmdMessageBody body = (EMCmdMessageBody) message.getBody();
            String from = message.getFrom();
            String to = message.getTo();
            // The list is reloaded when a gift, VIP or red-packet command comes from the peer, or
            // when any command is addressed to this conversation id, whatever its action. Guard
            // commands reload only when they come from the peer.
            if ((body.action().equals("receive_gift") ||
                    body.action().equals("receive_vip") ||
                    body.action().equals("receive_re")) && from.equals(toChatUsername)
                    || to.equals(toChatUsername)) {
                //刷新对应用户消息
                refreshMessages();
            } else if (body.action().equals("receive_defend")) {
                if (from.equals(toChatUsername)) {
                    //刷新对应用户消息
                    refreshMessages();
                }
            }
        }
    }

    @Override
    public void refreshMessages() {
        super.refreshMessages();
    }

    @Override
    public void selectPicFromLocal() {
        // Group, official and friend chats, and users with id_state 2 and sex 0, can pick up to 9
        // images with request code 13.
        if (chatType == 2 || ((ChatActivity) getActivity()).isOfficial || ((ChatActivity) getActivity()).isFriend() || (((ChatActivity) getActivity()).getUserStorage().getUser().getId_state() == 2 && ((ChatActivity) getActivity()).getUserStorage().getUser().getSex() == 0)) {
            viewModel.openLocal(this, 13, 9);
        } else {
            if (((ChatActivity) getActivity()).getUserStorage().getUser().getId_state() == 2) {
                ChatSetDataBean bean = ((ChatActivity) getActivity()).userInfo.getValue();
                // Otherwise an id_state 2 user with free messages left can pick as many images as
                // free messages remain. With 3 left, the picker allows 3 and a toast shows the
                // remaining count. Everyone else gets the usual limit of 9.
                if (bean.getFree_chat_num() > 0) {
                    viewModel.openLocal(this, 13, bean.getFree_chat_num());
                    ToastUtils.showShort("你当前还剩余" + bean.getFree_chat_num() + "条免费消息数量");
                    return;
                }
            }
            viewModel.openLocal(this, 13, 9);
        }
    }
}
