package landanix.juju.com.viewModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.bean.PhoneStatueBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.Md5Utils;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.enums.Status;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.api.ApiService;
import app.constants.AppConstants;
import chat.ChatSessionHelper;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import io.reactivex.Observable;
import network.ApiClient;
import network.ResponseObserver;

import landanix.juju.com.ui.MainActivity;
import landanix.juju.com.ui.login.LoginSexActivity;
import landanix.juju.com.ui.register.RegisterActivity;

/**
 * 登录页面
 * loginMode: 0 one-key login, 1 phone + code (also the WeChat bind page), 2 phone + code, 3 phone + password.
 * loginType drives the layout: 2 shows the code row, 3 the password input.
 * bindState: 0 login, 1 a WeChat account waiting for a phone number.
 */
public class LoginViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    // The layout binds the same number under this name
    public ObservableField<String> mobile = phone;
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public MutableLiveData<String> inviteCode = new MutableLiveData<>("");
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);

    public MutableLiveData<Integer> loginMode = new MutableLiveData<>();
    public MutableLiveData<Integer> loginType = new MutableLiveData<>(2);
    public MutableLiveData<Integer> entryType = new MutableLiveData<>(0);
    public MutableLiveData<Integer> bindState = new MutableLiveData<>(0);
    public MutableLiveData<String> sendCodeResult = new MutableLiveData<>();
    // Only a number that is not registered yet may carry an invite code
    public MutableLiveData<Boolean> inviteCodeEnabled = new MutableLiveData<>(false);
    public MediatorLiveData<Boolean> showInviteCode = new MediatorLiveData<>();
    // true when the one-key page is shown, so back returns to it
    public boolean pageInComplete = false;
    // WeChat openid waiting to be bound to a phone number
    public String wid = "";

    public LoginViewModel() {
        showInviteCode.addSource(inviteCodeEnabled, showInviteCode::setValue);
    }

    /**
     * 一键登录：运营商取号不可用时改用手机号验证码登录
     */
    public void initOneKeyLogin() {
        if (!JVerificationInterface.checkVerifyEnable(getActivity())) {
            pageInComplete = false;
            ToastUtils.showShort("当前网络不支持一键登录，请使用手机号登录");
            loginType.setValue(2);
            loginMode.setValue(2);
            return;
        }
        pageInComplete = true;
        JVerificationInterface.loginAuth(getActivity(), true, (code, content, operator) -> {
            // 6000 is the carrier's success code; content is then the one-key token
            if (code == 6000) {
                getActivity().runOnUiThread(() -> login(ApiClient.getInstance().create(ApiService.class)
                        .quickPhoneLogin(content, 1, channel(), BaseApplication.getApplication().oaid, BaseApplication.getApplication().guid), false));
            } else {
                getActivity().runOnUiThread(() -> {
                    ToastUtils.showShort(content + "");
                    loginType.setValue(2);
                    loginMode.setValue(2);
                });
            }
        });
    }

    /**
     * 判断手机号是否注册
     */
    public void checkPhoneStatus(String phone) {
        ApiClient.getInstance().create(ApiService.class).getPhoneStatus(phone)
                .compose(getActivity().<HttpResult<PhoneStatueBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<HttpResult<PhoneStatueBean>>ioObserver())
                .compose(RxSchedulers.<PhoneStatueBean>normalTrans())
                .subscribe(new ResponseObserver<PhoneStatueBean>() {
                    @Override
                    public void onSuccess(PhoneStatueBean data) {
                        inviteCodeEnabled.setValue(data.getIsRegister() != 1);
                    }
                });
    }

    public void onCodeButtonClick(View view) {
        String phoneStr = phone.get();
        if (phoneStr == null || phoneStr.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        ApiClient.getInstance().create(ApiService.class).verifyBd(phoneStr)
                .compose(getActivity().<HttpResult<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<HttpResult<Object>>ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<Object>normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("验证码已发送");
                        sendCodeResult.setValue("");
                    }
                });
    }

    public void onLoginClick(View view, String mobile, String password, String verifyCode) {
        if (!agreementChecked.get()) {
            ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        if (mobile == null || mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        String device = BaseApplication.getApplication().oaid;
        String guid = BaseApplication.getApplication().guid;
        String invite = inviteCode.getValue() == null ? "" : inviteCode.getValue();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        if (loginType.getValue() != null && loginType.getValue() == 3) {
            if (CommonUtils.isEmptyOrNull(password)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            // The server keeps the same salted hash that SetPassViewModel sends
            String pw = Md5Utils.md5(Md5Utils.md5(password) + "YOUR_PASSWORD_SALT");
            login(api.loginGeneral(mobile, pw, "", channel(), device, guid, invite), true);
            return;
        }
        if (CommonUtils.isEmptyOrNull(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (bindState.getValue() != null && bindState.getValue() == 1) {
            login(api.bindAccount(mobile, verifyCode, wid, channel(), device, guid, invite), false);
        } else {
            login(api.loginMobile(mobile, verifyCode, "", channel(), device, guid, invite), false);
        }
    }

    public void onWechatLogin(View view) {
        if (!agreementChecked.get()) {
            ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getActivity()).setShareConfig(config);
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                loginWechat(data.get("access_token"), data.get("openid"), data.get("unionid"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort("取消授权");
            }
        });
    }

    public void loginWechat(String accessToken, String openid, String unionid) {
        ApiClient.getInstance().create(ApiService.class).loginWechat(accessToken, openid, unionid)
                .compose(getActivity().<HttpResult<UserBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<HttpResult<UserBean>>ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<UserBean>normalTrans())
                .subscribe(new ResponseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        // A WeChat account without a phone number is bound on the phone + code page
                        if (CommonUtils.isEmptyOrNull(bean.getPhone())) {
                            wid = openid;
                            loginType.setValue(2);
                            bindState.setValue(1);
                            loginMode.setValue(1);
                        } else {
                            onLoginSuccess(bean, false);
                        }
                    }
                });
    }

    public void onSwitchLoginMode(View view) {
        if (loginType.getValue() != null && loginType.getValue() == 3) {
            loginType.setValue(2);
            loginMode.setValue(2);
        } else {
            loginType.setValue(3);
            loginMode.setValue(3);
        }
    }

    public void onAgreementClick(View view) {
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (text.contains("隐私")) {
            BaseWebViewActivity.start2(getActivity(), "隐私政策", AppConstants.privacyPolicyUrl);
        } else {
            BaseWebViewActivity.start2(getActivity(), "用户协议", AppConstants.userAgreementUrl);
        }
    }

    /**
     * 测试环境切换，下次启动时生效（见SplashActivity）
     */
    public void onSwitchEnvClick(View view) {
        boolean isTest = !KvStore.getInstance().getBool(KvStore.isTestSet);
        KvStore.getInstance().putBool(KvStore.isTestSet, isTest);
        ToastUtils.showShort(isTest ? "已切换到测试环境，重启后生效" : "已切换到正式环境，重启后生效");
    }

    public void onRegisterClick(View view) {
        openRegister(2);
    }

    public void onForgetPasswordClick(View view) {
        openRegister(3);
    }

    private void openRegister(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("phone", phone.get());
        getActivity().startActivity(new Intent(getActivity(), RegisterActivity.class).putExtras(bundle));
    }

    public void onPasswordChanged(Editable editable) {
        password.set(editable.toString());
    }

    public void onVerifyCodeChanged(Editable editable) {
        verifyCode.set(editable.toString());
        if (editable.length() == 4) {
            CommonUtils.hideKeyboard(getActivity());
        }
    }

    public void onInviteCodeChanged(Editable editable) {
        inviteCode.setValue(editable.toString());
    }

    private String channel() {
        return BaseApplication.getApplication().getAppVersionChannel();
    }

    private void login(Observable<HttpResult<UserBean>> call, boolean byPassword) {
        call.compose(getActivity().<HttpResult<UserBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<HttpResult<UserBean>>ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<UserBean>normalTrans())
                .subscribe(new ResponseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        onLoginSuccess(bean, byPassword);
                    }
                });
    }

    /**
     * Stores the session like LoginHeadPicActivity does, logs in to the chat server, then opens the
     * new-account wizard (register_type other than 0) or the main screen.
     */
    public void onLoginSuccess(UserBean bean, boolean byPassword) {
        KvStore.getInstance().putString(KvStore.token, bean.getToken());
        KvStore.getInstance().putString(KvStore.userInfo, GsonUtils.toJsonString(bean));
        // 记住密码登录的账号，下次打开登录页时填入: the phone only. The password is not kept on the
        // device (an empty one replaces any kept before), so the user types it again
        if (byPassword) {
            KvStore.getInstance().putBool(KvStore.isLogin, true);
            KvStore.getInstance().putString(KvStore.phone, phone.get());
            KvStore.getInstance().putString(KvStore.password, "");
        }
        BaseApplication.getApplication().getUserStorage().setUser(bean);
        MyUserProvider.getInstance().setUser(bean.getPhone(), bean.getUid(), bean.getNickname(), "", bean.getAvatar());
        new ChatSessionHelper().bindUser(bean.getUid() + "", getActivity());
        DemoDbHelper.getInstance(getActivity()).initDb(bean.getPhone());
        // the user's own row, as the start stores it: the voice room reads the user's seat from it
        DemoDbHelper.getInstance(getActivity()).getUserDao().insert(EmUserEntity.parseParent(MyUserProvider.getInstance().getUser(bean.getPhone())));
        new EMClientRepository().loginToServer(bean.getPhone(), bean.getPwd(), false).observe(getActivity(), response -> {
            // 状态为成功或错误码为200时都按登录成功处理
            if (response.status != Status.SUCCESS && response.errorCode != 200) {
                if (response.status == Status.ERROR) {
                    ToastUtils.showShort("" + response.errorCode + response.getMessage());
                }
                return;
            }
            EaseIM.getInstance().setUserProvider(MyUserProvider.getInstance());
            DemoHelper.getInstance().setAutoLogin(true);
            goNext(bean);
        });
    }

    private void goNext(UserBean bean) {
        if (bean.getRegister_type() != 0) {
            getActivity().startActivity(new Intent(getActivity(), LoginSexActivity.class));
        } else {
            getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
        }
        LiveDataBus.get().with(AppConstants.REFRESH_LOGIN, ReFreshLoginEvent.class).postValue(new ReFreshLoginEvent(0));
        getActivity().finish();
    }
}
