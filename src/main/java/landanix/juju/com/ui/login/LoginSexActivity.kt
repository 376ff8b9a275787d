/*
 * Begins the profile steps of sign-up: the user picks a sex from a radio group, and it is sent on
 * to the birthday screen. The radio listener enables the next button and records the choice. Both
 * the system back key and the top bar's back arrow go through onBackPressed. For a stored user
 * with register_type 1, that asks for confirmation and clears the stored user before finishing.
 */
package landanix.juju.com.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityLoginsexBinding
import landanix.juju.com.viewModel.LoginViewModel

/**
 * Picks sex (1 for male, 0 for female) and opens LoginBirthdayActivity with it.
 */
@Route(path = "/app/LoginSexActivity")
class LoginSexActivity : BaseActivity<ActivityLoginsexBinding, LoginViewModel>() {


    /**
     * Holds -1 until a radio option is checked.
     */
    var sex: Int = -1

    override fun setStatusBarDark(isDark: Boolean) {
        super.setStatusBarDark(false)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        // 动态获取Layout文件
        return R.layout.activity_loginsex
    }

    override fun initData2(savedInstanceState: Bundle?) {

    }

    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun initView() {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutTop!!.isHeadState = true
        layoutTop?.setLayoutTopBackground(Color.TRANSPARENT)
        // Shown every time the view is built, warning that sex cannot be changed once registration
        // succeeds.
        ToastUtils.showLong("注册成功后，性别不可修改")
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getTargetView(): View? {

        return null
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called here; both branches end the screen with finish. Only
        // register_type 1 discards the stored user, and only after the dialog is confirmed. The
        // qualified super@ call is needed because finish runs inside the dialog's lambda.
        if (BaseApplication.getApplication().userStorage?.user?.register_type == 1) {
            ConfirmDialog(mContext, "当前手机号未注册，确定退出注册吗？") {
                BaseApplication.getApplication().userStorage.user = null
                super@LoginSexActivity.finish()
            }.show()
        } else
            super.finish()

    }

    override fun initEvent() {
        binding?.radioGroup?.setOnCheckedChangeListener { radioGroup, id ->
            binding?.button?.isEnabled = true
            // An id other than the two radio buttons leaves sex unchanged while the button is
            // still enabled.
            when (id) {
                R.id.male_radio -> sex = 1
                R.id.female_radio -> sex = 0
            }
        }

        binding?.button?.setOnClickListener {
            CommonUtils.trackEvent("190", "\$sex_page_nest", 1)
            startActivity(Intent(mContext, LoginBirthdayActivity::class.java)
                .putExtra("sex", sex))
        }

        // The top bar's back arrow reuses the same confirmation logic as the system back key.
        binding?.layoutTop?.setLeftOnClickListener { onBackPressed() }

    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun checkGpsTip() {
        super.checkGpsTip()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
