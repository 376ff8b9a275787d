/*
 * Entry screen for managing the stored user's password, with two ways forward. Changing the
 * password opens SetPassActivity with type 1, and forgetting it opens RegisterActivity with type
 * 3. Both pass the stored phone number. The user storage is read again on every resume, so clicks
 * after returning see the current user, and the screen finishes when a password-reset event is
 * posted.
 */
package landanix.juju.com.ui.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivitySetpass0Binding

class SetPass0Activity : BaseActivity<ActivitySetpass0Binding, BaseViewModel>() {

    var userStorage: UserStorage? = null;
    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_setpass0
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initParams() {
        super.initParams()
    }

    override fun getTitleText(): String? {
        return null;
    }

    override fun getTargetView(): View? {
        return null;
    }

    override fun initData2(bundle: Bundle?) {

    }

    override fun initView() {
        userStorage = BaseApplication.getApplication().userStorage;
        binding?.setPasswordText?.setOnClickListener {
            var localUser = userStorage?.user;
            // Only a known user whose is_set_password is 0 is blocked here. A null user falls
            // through to the else branch with a null phone, which the target reads back as ""
            // because Bundle.getString returns the default for null values.
            if (localUser != null && 0 == localUser.is_set_password) {
                // Shows a short toast saying that no password has been set yet.
                ToastUtils.showShort("您暂未设置过密码");
            } else {
                val bundle = Bundle();
                bundle.putInt("type", 1);
                bundle.putString("phone",userStorage?.user?.phone)
                val intent = Intent(context, SetPassActivity::class.java).putExtras(bundle);
                startActivity(intent);
            }

        }
        binding?.forgotPasswordText?.setOnClickListener {
            openForgotPassword()
        }
        LiveDataBus.get().with(SetPassViewModel.RESET_PASS_KEY).observe(
            this
        ) { finish() }
    }

    override fun initEvent() {
    }

    override fun onResume() {
        super.onResume();
        // Replaces the reference taken in initView, so the phone and password flag used by the
        // click handlers reflect storage after returning from another screen.
        userStorage = BaseApplication.getApplication().userStorage;
    }

    /**
     * Public, so other code can start the forgot-password flow with the same type-3 bundle.
     */
    fun openForgotPassword() {
        var bundle = Bundle();
        bundle.putInt("type", 3);
        bundle.putString("phone",userStorage?.user?.phone)
        val intent = Intent(context, RegisterActivity::class.java).putExtras(bundle);
        startActivity(intent);
    }


}
