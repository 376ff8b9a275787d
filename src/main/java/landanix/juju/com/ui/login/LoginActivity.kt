/*
 * Runs the login screen. It restores saved credentials, drives an SMS-code countdown button and
 * switches the layout between login modes and bind states held in the view model's loginMode and
 * bindState LiveData. initParams reads a disconnect reason, and initEvent relies on that value
 * already being set. initView registers observers and posts starting values, and initEvent handles
 * back navigation and reacts to mode changes. updateViewState rewrites the title, bottom layout
 * and button text from those two values. Any logged-in instant-messaging session is ended when the
 * view is built.
 */
package landanix.juju.com.ui.login

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.section.login.LoginOutUtil
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.utils.SmsCodeCountdown
import app.constants.AppConstants
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityLoginBinding
import landanix.juju.com.ui.register.SetPassViewModel
import landanix.juju.com.viewModel.LoginViewModel

/**
 * 登录页面
 */
@Route(path = "/app/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(){

    /**
     * Created in initView and bound to tvSendCode; it is restarted on every sendCodeResult
     * emission and cleared in onDestroy.
     */
    @JvmField
    var loginHelper: SmsCodeCountdown? = null
    /**
     * Filled from the "onDisconnected" extra in initParams; a non-empty value makes initEvent
     * clear stored user data and log out with this reason.
     */
    @JvmField
    var disconnectReason : String = ""

    override fun getLayout(bundle: Bundle?): Any? {
        return R.layout.activity_login
    }

    override fun isGpsRequired(): Boolean {
        return true
    }
    override fun getTitleText(): String {
        return ""
    }

    override fun initData2(bundle: Bundle?) {

    }

    override fun initView() {
        mLayoutTop?.setHeadState(true)
        // Saved phone and password are pre-filled only when the stored login flag is true.
        if (KvStore.getInstance().getBool(KvStore.isLogin)) {
            viewModel!!.phone.set(KvStore.getInstance().getString(KvStore.phone))
            viewModel!!.password.set(KvStore.getInstance().getString(KvStore.password))
        }
        //验证码倒计时处理
        loginHelper = SmsCodeCountdown()
        loginHelper?.setButton(binding?.tvSendCode)
        // The running countdown is cleared before a new one starts, so a repeated send restarts
        // the timer instead of overlapping it.
        viewModel?.sendCodeResult!!.observe(this, Observer {
            loginHelper!!.clearCountdown()
            loginHelper!!.startCountdown()
        })
        //页面状态切换处理
        viewModel?.bindState!!.observe(this, Observer {
            updateViewState()
        })
        // Attaching a listener makes the area clickable, so taps on it are consumed here rather
        // than reaching views below.
        binding?.viewClickArea?.setOnClickListener {  }

        binding?.etPhone!!.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable?) {

                super.afterTextChanged(editable);

                viewModel?.phone?.set(editable.toString())
                val phoneString = editable.toString()
                // Only an 11-character entry triggers the status check; a 10-digit entry, for
                // example, just sets inviteCodeEnabled to false.
                if (phoneString.length == 11) {
                    viewModel?.checkPhoneStatus(phoneString)
                }else{
                    viewModel?.inviteCodeEnabled?.value = false
                }
            }
        })


        //设置登录类型
        val aggrePhoneLogin: Boolean = KvStore.getInstance().getBoolOrDefault(KvStore.aggrePhoneLogin, false)
        // Mode 2 when aggrePhoneLogin is stored true, otherwise mode 0; postValue delivers later,
        // so the loginMode observer registered in initEvent still receives it.
        if (aggrePhoneLogin) {
            viewModel!!.loginMode.postValue(2)
        }else{
            viewModel!!.loginMode.postValue(0)
        }

        // Zero is the base bind state that the back handling in initEvent returns to.
        viewModel!!.bindState.postValue(0)
        //退出即时通讯登录
        try {
            if (DemoHelper.getInstance().isLoggedIn()) {
                DemoHelper.getInstance().logout(true, null)
            }
        } catch (e: Exception) {

        }
    }

    override fun initParams() {
        super.initParams()
        disconnectReason = rootBundle.getString("onDisconnected", "")
    }


    override fun getVariableId(): Int {
        return 197
    }

    override fun onBackPressed() {
        // Back is routed through the top bar's left button so both paths share the same
        // state-unwinding logic.
        mLayoutTop?.ivLeft?.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        loginHelper?.clearCountdown()
    }

    override fun getTargetView(): View? {
        return binding!!.loadingView
    }
    override fun initEvent() {
        if (!CommonUtils.isEmptyOrNull(disconnectReason)) {
            registerAccountObservable()
        }
        mLayoutTop?.setLeftOnClickListener {
           // Back unwinds one step. With bindState 2 or 3 it keeps the phone, clears code and
           // password and resets to 0. With bindState 1 in mode 1 it clears all three fields. A
           // non-zero mode with pageInComplete true returns to mode 0, for example mode 3 goes to
           // 0. Otherwise the screen finishes.
           if(viewModel?.bindState?.value==2||viewModel?.bindState?.value==3){
               // Setting the phone field to its own text fires afterTextChanged again, refreshing
               // viewModel.phone and rerunning the 11-digit check.
               binding?.etPhone?.setText(binding?.etPhone?.text)
               binding?.etCode?.setText("")
               binding?.etPassword?.setText("")
               viewModel?.bindState?.postValue(0)
           }else{
               if(viewModel?.bindState?.value==1&&viewModel?.loginMode?.value==1) {
                   binding?.etPhone?.setText("")
                   binding?.etCode?.setText("")
                   binding?.etPassword?.setText("")
                   viewModel?.bindState?.postValue(0)
                   viewModel?.bindState?.postValue(0)
               }else {
                   if (viewModel?.loginMode?.value != 0 && viewModel?.pageInComplete == true) {
                       viewModel?.loginMode?.postValue(0)
                       viewModel?.bindState?.postValue(0)
                   } else {
                       finish()
                   }
               }
           }
        }
        binding?.cbAgreement!!.setOnCheckedChangeListener { _, isChecked ->
            binding?.etPhone?.setText(binding?.etPhone?.text)
            viewModel?.agreementChecked?.set(isChecked)
        }
        //无法登录
        binding?.tvLoginProblem?.setOnClickListener {
            BaseWebViewActivity.start2(getActivity(), "登录遇到问题", AppConstants.LOGIN_HELP_URL)
        }

        // A phone number published under the reset-password key replaces the current phone; null
        // values are ignored.
        val data = LiveDataBus.get().with(SetPassViewModel.RESET_PASS_KEY)
        data!!.observe(this, Observer {
            if(null!=it){
                viewModel?.phone?.set(it.toString())
            }
        })

        viewModel?.loginMode?.observe(this, Observer {
            // A null mode is treated as 0, matching the default branch of updateViewState.
            val loginMode = viewModel?.loginMode?.value?:0
            updateViewState()

            // Mode 0 starts one-key login, 1 clears phone and code, 2 shows layoutExtra and 3
            // hides it; other values only get updateViewState.
            when(loginMode){
                0->{
                    viewModel?.initOneKeyLogin()
                }
                1->{
                    binding?.etPhone?.setText("")
                    binding?.etCode?.setText("")
                }
                2->{
                    binding?.tvLogin?.setText("登录")
                    binding?.layoutExtra!!.visibility = View.VISIBLE
                }
                3->{
                    binding?.tvLogin?.setText("登录")
                    binding?.layoutExtra!!.visibility = View.GONE
                }
                else->{

                }
            }
        })
    }

    /**
     * Only mode 1 looks at bindState: bindState 1 gives the bind-phone title, a hidden bottom
     * layout and a "完成" button. Mode 3 has its own title, and every other mode falls to the
     * default text.
     */
    fun updateViewState() {
        val loginMode = viewModel?.loginMode?.value?:0
        when(loginMode){
            1->{
                if(viewModel?.bindState?.value==1){
                    binding?.tvTitle?.setText("绑定手机号")
                    binding?.layoutBottom!!.visibility = View.GONE
                    binding?.tvLogin?.setText("完成")
                }else{
                    binding?.tvTitle?.setText("欢迎登录距距APP")
                    binding?.layoutBottom!!.visibility = View.VISIBLE
                    binding?.tvLogin?.setText("登录")
                }
                // The same self-assignment reruns the phone watcher after the layout changes.
                binding?.etPhone!!.setText(binding!!.etPhone.text)
            }
            3->{
                binding?.tvTitle?.setText("手机密码登录")
                binding?.layoutBottom!!.visibility = View.VISIBLE
                binding?.tvLogin?.setText("登录")
            }
            else->{
                binding?.tvTitle?.setText("登录后更精彩")
                binding?.layoutBottom!!.visibility = View.VISIBLE
                binding?.tvLogin?.setText("登录")
            }
        }
    }

    /**
     * Stored user data is cleared first, then LoginOutUtil performs the logout using
     * disconnectReason.
     */
    fun registerAccountObservable() {
        BaseApplication.getApplication().userStorage.clear()
        val loginOutUtil = LoginOutUtil(getActivity())
        loginOutUtil.loginOut(disconnectReason)
    }

    /**
     * Toggles the same loadingView that getTargetView returns.
     */
    override fun hideProgress() {
        binding!!.loadingView.visibility = View.GONE
    }

    override fun showProgress() {
        binding!!.loadingView.visibility = View.VISIBLE
    }
}
