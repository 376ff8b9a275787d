/*
 * Drives a matching screen. It fetches the match list, the invite setup, a random greeting and a
 * partner's chat contact, and exposes the results through LiveData and data-binding fields.
 * startChatWith ties these together: it looks up the partner's phone through getPhone, optionally
 * sends a greeting text through the EMClient chat manager, then opens ChatActivity. followUser
 * tells other screens about a successful change by posting a ChangeInfoEvent on LiveDataBus. The
 * match, real-name, VIP and share dialogs are built on the current activity, and only vipPopup is
 * kept for reuse.
 */
package landanix.juju.com.ui.pair;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.dialog.PopupwShared;
import com.brivolix.lib_sharelogin.widget.ShareLayout;

import network.ResponseObserver;
import network.ApiClient;
import app.api.ApiService;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import app.constants.AppConstants;

import landanix.juju.com.bean.HistoryBean;
import landanix.juju.com.bean.InitInviteBean;
import landanix.juju.com.bean.PairBean;
import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.popup.PopupwVip;

public class PairViewModel extends BaseViewModel {

    public MutableLiveData<PairBean> pairResultLive = new MutableLiveData<>();
    /**
     * Greeting text bound to the UI. When it is empty or null, startChatWith sends a fixed
     * built-in greeting instead.
     */
    public ObservableField<String> greeting = new ObservableField<>();
    public MutableLiveData<InitInviteBean> initInviteLive = new MutableLiveData<>();
    public MutableLiveData<HistoryBean> historyLive = new MutableLiveData<>();
    /**
     * Bound enable flag for greeting. It starts as true and no method here changes it.
     */
    public ObservableField<Boolean> greetEnabled = new ObservableField<>(true);

    public PopupwVip vipPopup;

    /**
     * Static helper that forwards to the given model's sendTextMessage. In startChatWith the
     * recipient is the phone value returned by getPhone.
     */
    public static void sendGreeting(PairViewModel model, String uNameTemp, String greeting) {
        model.sendTextMessage(uNameTemp,greeting);
    }

    /**
     * Builds a one-to-one chat text message and hands it to the chat manager. Nothing here checks
     * whether delivery succeeds.
     */
    public final void sendTextMessage(String toChatUsername,String content) {
        //create a message
        EMMessage message =
                EaseCommonUtils.createTextMessage(toChatUsername,content, EMMessage.ChatType.Chat);
        //send message
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Calls decrementMatchNum for the liked user. There is no lifecycle binding and no loading
     * dialog (ioObserver(null)), so the request is not disposed when the activity is destroyed. A
     * successful result is ignored.
     */
    public void sendLike(int matchUid) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .decrementMatchNum(matchUid)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        //do nothing
                    }
                });
    }

    /**
     * Unlike the other loaders, this one uses setValue. Android allows setValue only on the main
     * thread, so the scheduler chain must deliver onSuccess there.
     */
    public void loadInitInvite() {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getInviteInit()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<InitInviteBean>() {
                    @Override
                    public void onSuccess(InitInviteBean data) {
                        initInviteLive.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Pages the match list by offset and limit, without a loading dialog. On success the page goes
     * to pairResultLive and the load-more state is left to the observer. On error, if an adapter
     * was given, load-more is marked as failed so the list can offer a retry.
     */
    public void loadPairs(ZBaseAdapter baseAdapter, int offset, int limit) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getMatchList(offset,limit)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<PairBean>() {
                    @Override
                    public void onSuccess(PairBean data) {
                        pairResultLive.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null!=baseAdapter) baseAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Runs only when the user is logged in and uid is positive. Otherwise it shows a please-login
     * toast and makes no request. The chat partner's address comes from the getPhone response, not
     * from uid.
     */
    public void startChatWith(int uid, String nickname, final boolean greet) {
        if (BaseApplication.getApplication().getUserStorage().isLoggedIn() && uid>0) {
            ApiClient.getInstance()
                    .create(ApiService.class)
                    .getPhone(uid)
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {
                        @Override
                        public void onSuccess(PeopleInfoBean data) {
                            if (greet) {
                                // The bound greeting is used when it has text. Otherwise the fixed
                                // greeting is sent.
                                String greetingMsg = CommonUtils.isEmptyOrNull(greeting.get())?"Hi～我匹配到你啦！":greeting.get();
                                // The greeting goes out before the chat screen opens, addressed to
                                // the returned phone value, which serves as the chat username.
                                PairViewModel.sendGreeting(PairViewModel.this, data.getPhone(), greetingMsg);
                            }
                            // The chat title is the alias when it is non-empty and the response's
                            // nickname otherwise.
                            ChatActivity.actionStart(getActivity(), data.getPhone(), 1, uid, CommonUtils.isEmptyOrNull(data.getAlias())
                                    ? data.getNickname() : data.getAlias());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));
        }
    }

    /**
     * Fetches a random greeting and posts it to historyLive, without a loading dialog. Errors get
     * only the default handling.
     */
    public void loadHistory() {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getRandomGreeting()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<HistoryBean>() {
                    @Override
                    public void onSuccess(HistoryBean data) {
                        historyLive.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Does nothing when the login is not valid or when uid is the current user's own uid. isFollow
     * is passed unchanged both to updateFans and to the event.
     */
    public void followUser(int uid, int isFollow) {
        if (!BaseApplication.getApplication().getUserStorage().isLoginValid()) return ;
        final int myUid = BaseApplication.getApplication().getUserStorage().getUid();
        if (myUid != uid) {
            ApiClient.getInstance()
                    .create(ApiService.class)
                    .updateFans(uid, isFollow)
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<Object>() {
                        // An error shows its message and sends no ChangeInfoEvent, so listeners
                        // keep the old follow state.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            ChangeInfoEvent evt = new ChangeInfoEvent();
                            evt.setUid(uid);
                            evt.setIs_focus(isFollow);
                            // Posts the event only after the server accepts the change, so
                            // listeners update the follow state for uid only on success.
                            LiveDataBus.get().with(AppConstants.CHANGE_INFO_EVENT).postValue(evt);
                        }
                    });
        }
    }

    /**
     * Opens a bottom share popup. The invite code is joined with a literal '?', so url "u" and
     * code "ab" share "u?invite_code=ab".
     */
    public void shareInvite(String url, String shareTitle, String desc, String inviteCode, String imgUrl) {
        PopupwShared popupwShared = new PopupwShared(getActivity());
        popupwShared.setPopupGravity(Gravity.BOTTOM);
        popupwShared.showPopupWindow();
        popupwShared.getShareLayout().setShareContent(url+"?invite_code="+inviteCode,shareTitle,desc,imgUrl);
        popupwShared.setShareConfig(0,
                4, 0, new ShareLayout.ShareResultListener() {
                    @Override
                    public void onResult(Boolean aBoolean) {

                    }
                });
    }

    /**
     * Shows the user's own avatar next to the partner's. "Say hi" dismisses the dialog and opens
     * the chat with greet false, so no automatic greeting is sent. Close only dismisses.
     * setOutCancel(false) means touching outside the dialog does not close it.
     */
    public void showMatchDialog(String hisAvatar, int uid, String nickname) {
        BaseNiceDialog dialog = NiceDialog.init().setLayoutId(R.layout.layout_dialog_match)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder h, BaseNiceDialog dialog) {
                        ImageLoader.loadImageOrDefault(BaseApplication.getApplication().getUserStorage().getUserInfo().getAvatar(), h.getView(R.id.img_my_avatar));
                        ImageLoader.loadImageOrDefault(hisAvatar, h.getView(R.id.img_his_avatar));
                        h.getView(R.id.tv_say_hi).setOnClickListener(v -> startChat(dialog, uid, nickname, v));
                        h.getView(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
                    }

                    private void startChat(BaseNiceDialog dialog, int uid, String nickname, View v) {
                        // The dialog is dismissed before the chat request starts, so it is not
                        // left on top when ChatActivity opens.
                        dialog.dismiss();
                        startChatWith(uid, nickname, false);
                    }
                })
                .setDimAmount(0.8f)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                ;
        dialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Shows the current user's avatar with rounded corners (10) and a tip whose highlighted part
     * links to real-name verification. Confirm dismisses the dialog and navigates to the
     * /app/MyRealActivity route. Cancel only dismisses.
     */
    public void showRealNameDialog() {
        BaseNiceDialog dialog = NiceDialog.init().setLayoutId(R.layout.layout_dialog_realname)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder h, BaseNiceDialog dialog) {

                        TextView tv_tip = h.getView(R.id.tv_tip);

                        ImageLoader.loadRoundedImage(BaseApplication.getApplication().getUserStorage().getUserInfo().getAvatar(),
                                h.getView(com.hyphenate.easeui.R.id.img_avatar),10);

                        SpannableString sp = new SpannableString("距距是一个真实交友社区，请尽快前往真人实名完成认证，否则将无法获得匹配。");
                        // Colors the characters at indices 17 to 20 of this exact literal. If the
                        // sentence is edited, 17 and 21 must be updated to match. With
                        // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes
                        // the color and text inserted at its end does not.
                        sp.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)),17,21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        tv_tip.setText(sp);
                        h.getView(R.id.tv_commit).setOnClickListener(v -> {
                            dialog.dismiss();
                            ARouter.getInstance().build("/app/MyRealActivity").navigation();
                        });
                        h.getView(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                    }
                })
                .setMargin(20)
                .setDimAmount(0.5f)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                ;
        dialog.show(getActivity().getSupportFragmentManager());
    }

    public void showVipPopup() {
        // Created once and reused. Gravity is set again before every show.
        if (null==vipPopup) vipPopup = new PopupwVip(getActivity());
        vipPopup.setPopupGravity(Gravity.BOTTOM);
        vipPopup.showPopupWindow();
    }
}
