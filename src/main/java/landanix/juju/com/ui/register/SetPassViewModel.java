/*
 * Lets the user set a new password after phone verification, or change it using the old one.
 * onSubmitClick validates the phone, the new password and the confirmation, then routes by
 * setPassType to resetPassword (by phone) or to editPassword (old and new). Each password is
 * hashed as md5 of md5(password) followed by a fixed suffix before it is sent. On success, the
 * stored user is marked as having a password, the phone is posted on LiveDataBus under
 * RESET_PASS_KEY, and the activity finishes. Text watchers copy input into the fields.
 */
package landanix.juju.com.ui.register;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.Md5Utils;

import com.trello.rxlifecycle3.android.ActivityEvent;

import network.ApiClient;
import network.ResponseObserver;

import app.api.ApiService;

import storage.UserStorage;

public class SetPassViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    /**
     * 2 or 3 selects setPasswordByCode, 1 selects submitResetPass, and any other value makes
     * onSubmitClick do nothing after validation.
     */
    public MutableLiveData<Integer> setPassType = new MutableLiveData<>();

    /**
     * LiveDataBus channel on which the phone is posted after either request succeeds.
     */
    public static String RESET_PASS_KEY = "reSetPass";
    @Override
    public void onCreate() {
        super.onCreate();
        password.set("");
        newPassword.set("");
        confirmPassword.set("");
    }


    public void  submitResetPass(){
        // The old and new passwords are each hashed the same way: md5 of the password gives a hex
        // string, the suffix is appended, and md5 is taken again.
        ApiClient.getInstance().create(ApiService.class)
                .editPassword(Md5Utils.md5(Md5Utils.md5(password.get())+"YOUR_PASSWORD_SALT"),Md5Utils.md5(Md5Utils.md5(newPassword.get())+"YOUR_PASSWORD_SALT"))
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity()))).compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                        ToastUtils.showShort(e.getMessage()+"");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("密码设置成功");
                        UserStorage userStorage = BaseApplication.getApplication().getUserStorage();
                        // The flag is set only when a user is logged in; otherwise only the bus
                        // post and finish happen.
                        if (userStorage.isLogin()){
                            userStorage.getUser().setIs_set_password(1);
                        }
                        // The phone is posted before finish, so listeners on RESET_PASS_KEY learn
                        // which number changed.
                        LiveDataBus.get().with(RESET_PASS_KEY).postValue(phone.get());
                        getActivity().finish();
                    }
                });
    }


    public void onSubmitClick(View view){
        KeyboardUtils.hideSoftInputByToggle(getActivity());
        // Checks run in order and stop at the first failure, so only one toast shows.
        if(phone.get().length()!=11){
            ToastUtils.showShort("手机号码格式错误");
            return;
        }
        // For example, "12345" has 5 characters and is rejected; the old password is never
        // validated here, even for type 1.
        if(newPassword.get().length()<6){
            ToastUtils.showShort("密码长度不能小于6位");
            return;
        }
        // An exact string match is required, so a trailing space in one field fails.
        if(!newPassword.get().equals(confirmPassword.get())){
            ToastUtils.showShort("两次密码不一致");
            return;
        }
        if(setPassType.getValue()==2||setPassType.getValue()==3)
        setPasswordByCode();
        else if (setPassType.getValue()==1)
            submitResetPass();
    }


    /**
     * 验证码登录设置密码
     */
    public void setPasswordByCode() {
        // Only the phone and the hashed new password are sent; this flow sends no old password.
        ApiClient.getInstance().create(ApiService.class)
                .resetPassword(phone.get(), Md5Utils.md5(Md5Utils.md5(newPassword.get())+"YOUR_PASSWORD_SALT"))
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
                        ToastUtils.showShort("密码设置成功");
                        UserStorage userStorage = BaseApplication.getApplication().getUserStorage();
                        if (userStorage.isLogin()){
                            userStorage.getUser().setIs_set_password(1);
                        }
                        LiveDataBus.get().with(RESET_PASS_KEY).postValue(phone.get());
                        getActivity().finish();
                    }
                });
    }


    public void onPasswordChanged(Editable editable) {
        password.set(editable.toString());
        // At 16 characters the keyboard hides; input beyond 16 is not blocked here.
        if (editable.toString().length() == 16)
            KeyboardUtils.hideSoftInput(getActivity());
    }


    public void onNewPasswordChanged(Editable editable) {
        newPassword.set(editable.toString());
        if (editable.toString().length() == 16)
            KeyboardUtils.hideSoftInput(getActivity());
    }

    public void onConfirmPasswordChanged(Editable editable) {
        confirmPassword.set(editable.toString());
        if (editable.toString().length() == 16)
            KeyboardUtils.hideSoftInput(getActivity());
    }
}
