/*
 * Runs the launch screen. On first run it shows a privacy consent dialog, and a second one if that
 * is declined; on later runs, or after consent, it starts the business flow. That flow may reopen
 * an ongoing call screen, may point the network layer at the test server, starts restoring the
 * saved user session, and runs a two-second countdown on a skip button. Two flags coordinate the
 * exit: isGoLogin is set when the countdown ends or skip is tapped, and isLogin when the session
 * restore has settled either way. goMainIfReady opens the main screen only once both are set.
 * Consent and the saved user are kept in KvStore, so later launches skip the dialog and reuse the
 * session.
 */
package landanix.juju.com.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.EMError;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallFloatWindow;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.enums.Status;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeim.section.chat.activity.VideoCallActivity;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.KvStore;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import chat.ChatSessionHelper;

import network.ApiClient;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import landanix.juju.com.base.MyApplication;

import io.reactivex.Observable;

import com.trello.rxlifecycle3.android.ActivityEvent;

import app.constants.AppConstants;

public class SplashActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    /**
     * Handle of the countdown subscription. stopCountdown disposes it and nulls it, so calling
     * stopCountdown again does nothing.
     */
    public Disposable countdownDisposable;
    /**
     * Countdown length in seconds. The tick handler subtracts the tick index from it, so the
     * button shows 2, then 1, then the plain label at tick 2.
     */
    public int second = 2;
    /**
     * Mirrors the stored first-run flag. showPrivacyDialog returns without showing anything when
     * this is false.
     */
    public boolean isPersionFirst = true;
    /**
     * Set once the user no longer has to wait, either because the countdown reached zero or
     * because skip was tapped.
     */
    public boolean isGoLogin = false;
    /**
     * Set when the session restore has finished, whether it succeeded, failed or found no saved
     * user. It does not mean a user is signed in.
     */
    public boolean isLogin = false;
    public QMUIRoundButton txtSkip;
    /**
     * Set before subscribing to the session restore so later checkLogin calls start no second
     * load. It stays true afterwards, so those calls return early and rely on the restore's
     * observer to call goMainIfReady.
     */
    private boolean isLoginLoading = false;

    @Override
    public Object getLayout(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        LogUtils.i("splashActicity:getPersionInit()");

        txtSkip = findViewById(R.id.text_skip);
        // The default of true treats a fresh install, with nothing stored, as a first run that
        // gets the consent dialog.
        isPersionFirst = KvStore.getInstance().getBoolOrDefault(KvStore.firstJoin, true);

        // Returning users go straight into the flow. First-run users enter it only through the
        // dialog's agree button.
        if (!isPersionFirst) {
            startBusiness();
        } else {
            showPrivacyDialog();
        }
        // Skipping ends the wait at once. If the restore is still running, checkLogin returns
        // early and the observer opens the main screen when the restore settles.
        txtSkip.setOnClickListener(view -> {
            stopCountdown();
            isGoLogin = true;
            checkLogin();

        });
        // Runs on every call of initView, including the re-run from onActivityResult.
        BaseApplication.getApplication().bindService();
    }


    @Override
    public void initEvent() {
    }

    @Override
    public boolean isGpsRequired() {
        return false;
    }

    @SuppressLint("CheckResult")
    public void startBusiness() {
        // handleLaunchIntent may call finish(), but the rest of this method still runs afterwards.
        handleLaunchIntent();

        // Only these two build channels can switch servers, and only when the stored test flag is
        // set.
        if ("ztest".equals(BaseApplication.getApplication().getAppVersionChannel()) || "ztest1".equals(BaseApplication.getApplication().getAppVersionChannel())) {
            boolean isTest = KvStore.getInstance().getBool(KvStore.isTestSet);
            if (isTest) {
                // baseUrl and apiUrl are reassigned first, so rebuildUrls and the client rebuild
                // run only after the switch to the test host.
                AppConstants.baseUrl = AppConstants.testBaseUrl;
                AppConstants.apiUrl = AppConstants.baseUrl + "api/";
                AppConstants.rebuildUrls();
                ApiClient.getInstance().rebuild();
                ToastUtils.showLong("\u5df2\u5207\u6362\u5230\u6d4b\u8bd5\u73af\u5883\u4e0b\uff0c\u8bf7\u6ce8\u610f\u6570\u636e\u6df7\u4e71");
            }
        }
        // isGoLogin is normally still false here, so this call only starts the session restore.
        // Navigation waits for the countdown or for skip.
        checkLogin();
        txtSkip.setVisibility(View.VISIBLE);
        // Countdown on the skip button, ticking once per second
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver()).subscribe(new Consumer<Long>
                        () {
            @Override
            public void accept(Long aLong) throws Exception {
                // interval emits 0 at once, then 1 and 2 one second apart. With second = 2, t runs
                // 2, 1, 0, so the wait ends about two seconds after the flow starts.
                int t = (int) (second - aLong);
                if (t <= 0) {
                    txtSkip.setText("跳过");
                    // Disposing before checkLogin keeps further ticks from calling checkLogin
                    // again.
                    stopCountdown();
                    isGoLogin = true;
                    checkLogin();

                } else {
                    txtSkip.setText("跳过 " + t);

                }
            }
        });


    }

    public final void stopCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Either opens the main screen when both flags are set, or starts the one-time session restore
     * from the user JSON saved in KvStore.
     */
    public final void checkLogin() {
        if (isGoLogin && isLogin) {
            goMainIfReady();
        } else {

            if (isLoginLoading) {
                return;
            }
            String userStr = KvStore.getInstance().getStringOrDefault(KvStore.userInfo, "");
            // With no saved user there is nothing to restore, so the check counts as settled right
            // away.
            if (CommonUtils.isEmptyOrNull(userStr)) {
                isLogin = true;
                goMainIfReady();
                return;
            }
            // Parsed before the load starts. The success branch below uses it to fill the chat
            // user and storage.
            UserBean userBean = GsonUtils.fromJson(userStr, UserBean.class);
            EMClientRepository repository = new EMClientRepository();
            isLoginLoading = true;
            // 加载HX用户信息
            repository.loadAllInfoFromHX().observe(activity, res -> {

                if (res == null) {
                    isLogin = true;
                    goMainIfReady();
                    return;
                }
                Status status = res.status;
                // Counts as success when either the status is SUCCESS or errorCode is
                // USER_ALREADY_LOGIN. Only an ERROR status takes the failure path; any other
                // non-success emission changes nothing and waits for the next one.
                if (status != Status.SUCCESS && res.errorCode != EMError.USER_ALREADY_LOGIN) {
                    if (status == Status.ERROR) {
                        isLogin = true;
                        // Clearing the stored user JSON on ERROR makes the next launch take the
                        // empty-user branch above.
                        KvStore.getInstance().putString(KvStore.userInfo, "");
                        goMainIfReady();
                    }
                } else {
                    isLogin = true;
                    // setUser must run before the insert, because the entity for the local user
                    // table is built by reading this user back from the provider by phone.
                    MyUserProvider.getInstance().setUser(userBean.getPhone(), userBean.getUid(), userBean.getNickname(), "", userBean.getAvatar());
                    DemoDbHelper.getInstance(context)
                            .getUserDao()
                            .insert(EmUserEntity.parseParent(MyUserProvider.getInstance().getUser(userBean.getPhone())));
                    // The uid is joined with an empty string to pass it as text when the chat
                    // session is bound.
                    new ChatSessionHelper().bindUser(userBean.getUid() + "", context);

                    // The user is saved again through the app's user storage only after the chat
                    // binding, and navigation comes last.
                    BaseApplication.getApplication().getUserStorage().saveUser(userBean);
                    goMainIfReady();
                }
            });


        }
    }

    // Opens the main screen once the countdown is over and the login check is done
    public void goMainIfReady() {
        // Called both from checkLogin and from the restore observer, so whichever event sets the
        // second flag triggers navigation. The splash closes one second after MainActivity is
        // started.
        if (isGoLogin && isLogin) {
            startActivity(new Intent(context, MainActivity.class));
            finishDelayed();
        }
    }


    @Override
    public void validateAppStatus() {
    }


    public void handleLaunchIntent() {
        // Applies only when the splash is not the root of its task, that is, when it was started
        // into a task that already holds activities.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                // An active call that is not shown in the floating window and is not a conference
                // reopens the video call screen in a new task.
                if (EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_IDLE &&
                        !EaseCallFloatWindow.getInstance(context).isShowing() &&
                        EaseCallKit.getInstance().getCallType() != EaseCallType.CONFERENCE_CALL) {
                    Intent incomingCall = new Intent(context, VideoCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(incomingCall);
                }
                String action = intent.getAction();
                // A launcher MAIN intent arriving in an existing task closes the splash, leaving
                // the activities already open.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    /**
     * Second chance shown after the first dialog is declined. Agreeing does the same as in the
     * first dialog; declining finishes the splash after one second.
     */
    public void showExitDialog() {

        NiceDialog.init()
                .setLayoutId(R.layout.dialog_common_privacy)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ((TextView) holder.getView(R.id.tv_hutititle)).setText("温馨提示");
                        ((TextView) holder.getView(R.id.tv_btn)).setText("同意并继续");

                        ((TextView) holder.getView(com.hyphenate.easeui.R.id.tv_cancel)).setText("放弃使用");
                        TextView tvMessage = holder.getView(R.id.tv_text);
                        // This plain text is replaced below by the spannable version that carries
                        // the two links.
                        tvMessage.setText(getString(R.string.privacy_message2));
                        tvMessage.setAutoLinkMask(Linkify.ALL);
                        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        final String message = getString(R.string.privacy_message2);
                        final String userAgreement = getString(R.string.userAgreement);
                        final String privacyPolicy = getString(R.string.PrivacyPolicy);

                        // Each span starts one character before the last occurrence of its term
                        // and ends one after it, so the characters around the term are clickable
                        // too. For example, a term of length 4 at index 10 gives the span 9 to 15.
                        // The message must contain both terms away from its ends, or setSpan gets
                        // an out-of-range index and throws.
                        int linkStartUserAgreement = message.lastIndexOf(userAgreement);
                        int linkStartPrivacyPolicy = message.lastIndexOf(privacyPolicy);
                        SpannableString spannedString = new SpannableString(message);
                        spannedString.setSpan(new LinkSpan() {
                            @Override
                            public void onClick(View view) {
                                BaseWebViewActivity.start2(activity, getString(R.string.userAgreement), AppConstants.userAgreementUrl);
                            }
                        }, linkStartUserAgreement - 1, linkStartUserAgreement + userAgreement.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannedString.setSpan(new LinkSpan() {
                            @Override
                            public void onClick(View view) {
                                BaseWebViewActivity.start2(activity, getString(R.string.PrivacyPolicy), AppConstants.privacyPolicyUrl);
                            }
                        }, linkStartPrivacyPolicy - 1, linkStartPrivacyPolicy + privacyPolicy.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvMessage.setText(spannedString);
                        holder.getView(R.id.tv_btn).setOnClickListener(view -> {
                            // Consent is stored first so later launches skip the dialog, then the
                            // third-party SDKs are set up before the flow starts.
                            KvStore.getInstance().putBool(KvStore.firstJoin, false);
                            MyApplication.getApplicationInstance().initThirdPartySdks();
                            dialog.dismiss();
                            startBusiness();
                        });

                        holder.getView(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(view -> {
                            // Declining here closes the splash after one second instead of
                            // returning to a dialog.
                            finishDelayed();
                        });
                    }
                })
                .setMargin(20)
                .setDimAmount(0.5f)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());

    }

    /**
     * Styling shared by the consent links: underlined and drawn in the theme color. onClick is
     * empty, so each use overrides it in an anonymous subclass pointing at its own page.
     */
    public class LinkSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
            ds.setColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
        }
    }

    /**
     * Each call creates a new Timer whose thread calls finish() one second later and then cancels
     * the Timer.
     */
    public void finishDelayed() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                finish();
                timer.cancel();
            }
        };

        timer.schedule(task, 1000);
    }

    public final void showPrivacyDialog() {
        // Guards against a second call, such as the one from onActivityResult, once consent is
        // already recorded.
        if (!isPersionFirst) {
            return;
        }
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_common_privacy)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvMessage = holder.getView(R.id.tv_text);
                        tvMessage.setAutoLinkMask(Linkify.ALL);
                        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        final String message = getString(R.string.privacy_message);
                        final String userAgreement = getString(R.string.userAgreement);
                        final String privacyPolicy = getString(R.string.PrivacyPolicy);

                        // Same span rule as in showExitDialog: one character either side of the
                        // last occurrence, and both terms must be present and away from the ends.
                        int linkStartUserAgreement = message.lastIndexOf(userAgreement);
                        int linkStartPrivacyPolicy = message.lastIndexOf(privacyPolicy);
                        SpannableString spannedString = new SpannableString(message);
                        spannedString.setSpan(new LinkSpan() {
                            @Override
                            public void onClick(View view) {
                                BaseWebViewActivity.start2(activity, getString(R.string.userAgreement), AppConstants.userAgreementUrl);
                            }
                        }, linkStartUserAgreement - 1, linkStartUserAgreement + userAgreement.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannedString.setSpan(new LinkSpan() {
                            @Override
                            public void onClick(View view) {
                                BaseWebViewActivity.start2(activity, getString(R.string.PrivacyPolicy), AppConstants.privacyPolicyUrl);
                            }
                        }, linkStartPrivacyPolicy - 1, linkStartPrivacyPolicy + privacyPolicy.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvMessage.setText(spannedString);

                        holder.getView(R.id.tv_btn).setOnClickListener(view -> {
                            KvStore.getInstance().putBool(KvStore.firstJoin, false);
                            MyApplication.getApplicationInstance().initThirdPartySdks();
                            dialog.dismiss();
                            startBusiness();
                        });

                        holder.getView(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(view -> {
                            // Declining here dismisses this dialog and offers the second one
                            // rather than closing the screen.
                            dialog.dismiss();
                            showExitDialog();
                        });
                    }
                })
                .setMargin(20)
                .setDimAmount(0.5f)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code initView runs again, which re-reads the first-run flag and either
        // restarts the flow or shows the consent dialog.
        if (requestCode == 0x361) {
            initView();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getTargetView() {
        return null;
    }

}
