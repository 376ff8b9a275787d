/*
 * Runs the SMS-code screen that both registration and password recovery use, depending on the
 * "type" and "phone" extras it receives. Those extras are passed into RegisterViewModel. A
 * countdown is tied to the code button and restarts on each codeStatus emission. The screen closes
 * itself when a password-reset event arrives on LiveDataBus.
 */
package landanix.juju.com.ui.register

import android.os.Bundle
import android.view.View
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.SmsCodeCountdown
import landanix.juju.com.BR
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityForgetpassBinding

class RegisterActivity : BaseActivity<ActivityForgetpassBinding, RegisterViewModel>() {

    /**
     * Stays 0 when no "type" extra was passed. SetPass0Activity sends 3 for its forgot-password
     * path, and initView expects initParams to have filled this first.
     */
    var pageType: Int = 0;
    var smsCountdown: SmsCodeCountdown?=null
    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_forgetpass
    }

    override fun getVariableId(): Int {
        return BR.registerVM
    }

    override fun initParams() {
        super.initParams()
        pageType = rootBundle.getInt("type", 0);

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
        viewModel?.registerType?.value=pageType
        viewModel?.phone?.set(rootBundle.getString("phone",""))
        layoutTop?.setTitle("");
        smsCountdown= SmsCodeCountdown()
        smsCountdown!!.setButton(binding?.roundTextView)
        // The emitted value is ignored, so every emission restarts the countdown, and the !!
        // throws if there is no view model.
        viewModel?.codeStatus!!.observe(this){
            smsCountdown!!.startCountdown()
        }
        // Any post on this key, such as a finished reset, closes this screen as well as the one
        // that posted it.
        LiveDataBus.get().with(SetPassViewModel.RESET_PASS_KEY).observe(
            this
        ) { finish() }
        // For type 3 the third field still shows its text but cannot take focus or a cursor.
        if (pageType==3){
            binding!!.thirdEditText.isCursorVisible=false
            binding!!.thirdEditText.isFocusable=false
        }
    }

    override fun initEvent() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // smsCountdown stays null if initView never ran; clearing it stops the countdown after the
        // screen is destroyed.
        if (smsCountdown!=null) smsCountdown!!.clearCountdown()
    }
}
