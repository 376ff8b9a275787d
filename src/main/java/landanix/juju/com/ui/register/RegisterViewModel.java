/*
 * Drives a phone-number screen that checks the number, sends a verification code and then hands
 * off to SetPassActivity. Typing an 11-character number triggers checkPhoneStatus, which fills
 * isUnregistered. The get-code button validates the number and opens a DialogDrag; the dialog's
 * callback sends either a login code or a register code, depending on registerType. The next
 * button validates the phone and code, then calls submitVerifyCode for types 2 and 3, which on
 * success starts SetPassActivity with the type and phone. Every request shares one Rx chain, and a
 * failing request shows its error message as a toast.
 */
package landanix.juju.com.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeui.domain.EaseUser;
import com.brivolix.baselibary.bean.PhoneStatueBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.KvStore;

import com.trello.rxlifecycle3.android.ActivityEvent;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import app.api.ApiService;

import landanix.juju.com.popup.DialogDrag;

public class RegisterViewModel extends BaseViewModel {

    /**
     * Created in onCreate, so it is null until that runs; no method in this class posts to it.
     */
    public MediatorLiveData<Resource<EaseUser>> userLiveData;

    public EMClientRepository emClientRepository;

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Each successful send-code request emits an empty string here, so the emission itself marks
     * the event, not its value.
     */
    public MutableLiveData<String> codeStatus = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * Chooses the flow. With 1, the dialog sends a login code and phones bound to WeChat are
     * rejected. With 2 or 3, the next button submits the code. It is read through auto-unboxing,
     * so it must be set before any of these paths run.
     */
    public MutableLiveData<Integer> registerType = new MutableLiveData<>();
    /**
     * True when the server reports isRegister as anything other than 1, false when it is 1, and
     * left unchanged when the WeChat check returns early.
     */
    public MutableLiveData<Boolean> isUnregistered = new MutableLiveData<>();
    // bound by activity_forgetpass: step 1 is the bind-phone step, loading shows its third row
    public MutableLiveData<Integer> step = new MutableLiveData<>(0);
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Replaced on each showDialog call; the listener dismisses whichever instance this field holds
     * when it fires.
     */
    public DialogDrag dialog;

    @Override
    public void onCreate() {
        super.onCreate();
        userLiveData = new MediatorLiveData<>();
        emClientRepository = new EMClientRepository();
        // Both start empty rather than null, so readers of these values see a string before the
        // user types.
        verifyCode.set("");
        statusText.setValue("");
    }


    public void submitVerifyCode() {
        // The chain is the same for every request here. It is tied to the activity's DESTROY
        // event, so a response after destruction is dropped. It passes a loading dialog from
        // DialogUtils to the I/O transformer, and then applies the library's normal transformer.
        ApiClient.getInstance().create(ApiService.class).verifyPhone(phone.get(), verifyCode.get())
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity()))).compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                        ToastUtils.showShort(e.getMessage() + "");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Bundle bundle = new Bundle();
                        // When reached from onNextClick, this is 2 or 3, and it travels to
                        // SetPassActivity under the "type" key together with the phone.
                        bundle.putInt("type", registerType.getValue());
                        bundle.putString("phone", phone.get());
                        getActivity().startActivity(new Intent(getActivity(), SetPassActivity.class).putExtras(bundle));
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendRegisterCode() {
        // Only the phone is sent; the dialog's callback reaches this for every registerType other
        // than 1.
        ApiClient.getInstance().create(ApiService.class).verifyRegister(phone.get())
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity()))).compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                        ToastUtils.showShort(e.getMessage() + "");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("验证码已发送");
                        codeStatus.setValue("");
                    }
                });
    }

    /**
     * 判断手机号状态
     */
    public void checkPhoneStatus() {
        if (KvStore.getInstance().getDouble(KvStore.latitude, 0) != 0) {
            KvStore.getInstance().getDouble(KvStore.longitude, 0);
        }
        ApiClient.getInstance().create(ApiService.class).getPhoneStatus(phone.get())
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity()))).compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<PhoneStatueBean>() {
                    @Override
                    public void onSuccess(PhoneStatueBean data) {
                        // The WeChat check applies only to type 1 and returns before
                        // isUnregistered is touched, so the previous value stays.
                        if (registerType.getValue() == 1 && data.getIsBindingWeixin() == 1) {
                            ToastUtils.showShort("该手机号码是已绑定微信号");
                            return;
                        }
                        // Any status other than 1, for example 0 or 2, counts as not registered
                        // and also shows a toast.
                        if (data.getIsRegister() != 1) {
                            isUnregistered.setValue(true);
                            ToastUtils.showShort("该号码尚未注册 请使用验证码登录");
                        } else {
                            isUnregistered.setValue(false);
                        }
                    }

                    // Unlike the other requests, failures here only reach the base handler and no
                    // toast is added.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


    /**
     * 发送登录验证码
     */
    public void sendLoginCode() {
        // Sends the code through verifyBd; the dialog's callback uses this only when registerType
        // is 1.
        ApiClient.getInstance().create(ApiService.class).verifyBd(phone.get())
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity()))).compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                        ToastUtils.showShort(e.getMessage() + "");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("验证码已发送");
                        codeStatus.setValue("");
                    }
                });
    }

    /**
     * 判断手机号是否有效
     */
    public void onNextClick(View view) {
        // Only the length is checked, so a 10- or 12-character entry is rejected, but 11 non-digit
        // characters pass.
        if (phone.get().length() != 11) {
            ToastUtils.showShort("手机号码格式错误");
            return;
        }
        if (CommonUtils.isEmptyOrNull(verifyCode.get())) {
            ToastUtils.showShort(R.string.please_enter_verification_code);
            return;
        }
        // Other types, such as 1, pass validation here but trigger no request.
        if (registerType.getValue() == 2||registerType.getValue() == 3) {
            submitVerifyCode();
        }
    }

    public void onGetCodeClick(View view) {
        // The null and empty check runs first, so length is never read on a null phone.
        if (!CommonUtils.isEmptyOrNull(phone.get()) && phone.get().length() == 11) {
            showDialog();
        } else {
            ToastUtils.showShort(R.string.please_enter_phone_number);
        }
    }

    public void showDialog() {
        // A rapid second tap is ignored, so at most one dialog opens per tap burst.
        if (getActivity().isFastDoubleClick()) {
            return;
        }
        dialog = new DialogDrag(getActivity());
        dialog.setMargin(30)
                .setDimAmount(0.5f)
                .setOutCancel(true)
                .setGravity(Gravity.CENTER);
        // The boolean result is not read; any callback dismisses the dialog and sends a code.
        dialog.setOnChildClickListener(new DialogDrag.ChildClickListener() {
            @Override
            public void onResult(boolean result) {
                dialog.dismiss();
                if (registerType.getValue() == 1) {
                    sendLoginCode();
                } else {
                    sendRegisterCode();
                }
            }
        });
        dialog.show(getActivity().getSupportFragmentManager());
    }


    public void onVerifyCodeChanged(Editable editable) {
        verifyCode.set(editable.toString());
        // Reaching 4 characters only hides the keyboard; it does not submit.
        if (editable.toString().length() == 4)
            CommonUtils.hideKeyboard(getActivity());
    }

    public void onPhoneChanged(Editable editable) {
        phone.set(editable.toString());
        // Runs on every edit that leaves exactly 11 characters, so changing one digit of a full
        // number queries the status again.
        if (editable.length() == 11) {
            checkPhoneStatus();
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }
}
