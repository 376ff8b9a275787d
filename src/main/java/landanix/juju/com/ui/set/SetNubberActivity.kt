/*
 * Runs the account screen: it shows the masked phone number, the real-name state and the password
 * state, and starts the account-cancellation flow. initView fills the views from the stored user
 * and runs again on every onResume. initEvent wires three rows. The cancel-account row leads
 * through a chain of screens: the agreement popup, its tv_cancel button, the PopupwLoginout popup,
 * its child click, a confirm dialog, and finally the SDK logout. That logout clears the stored
 * user and restarts MainActivity.
 */
package landanix.juju.com.ui.set

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.AppManager

import storage.UserStorage

import app.constants.AppConstants
import app.dialog.ConfirmDialog

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

import landanix.juju.com.R as AppR
import landanix.juju.com.databinding.ActivitySetnubberBinding
import landanix.juju.com.popup.PopupwLoginout
import landanix.juju.com.ui.MainActivity
import landanix.juju.com.ui.real.MyRealActivity
import landanix.juju.com.ui.register.SetPass0Activity

@Route(path = "/app/SetNubberActivity", extras = 110110)
class SetNubberActivity : BaseActivity<ActivitySetnubberBinding, BaseViewModel>() {

    override fun getTitleText(): String? {
        return getString(AppR.string.setnumber)
    }

    /**
     * First step of cancellation: a bottom popup with the agreement text, guarded by
     * isFastDoubleClick so a double tap doesn't stack two popups.
     */
    fun showAgreementPopup() {
        if (!isFastDoubleClick()) {
            // Each withClick passes true as the last argument, so the popup is dismissed when that
            // view is clicked; tv_cancel moves on to the next step.
            val popup = QuickPopupBuilder.with(context)
                    .contentView(AppR.layout.popw_agreement)
                    .config(QuickPopupConfig()
                            .backgroundColor(ColorUtils.getColor(R.color.transparent20))
                            .gravity(Gravity.BOTTOM)
                            .withShowAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in1))
                            .withDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_out1))
                            .withClick(AppR.id.llout, { ignoreClick(it) }, true)
                            .withClick(R.id.tv_cancel, { showLogoutPopup() }, true))
                    .build()
            popup.showPopupWindow()

            //协议
            val contentTv = popup.contentView.findViewById<TextView>(AppR.id.tv_content)!!
            val str: String = getString(AppR.string.tip_loginouttip1text1)
            // The span starts where the ten-character phrase begins and covers exactly those ten
            // characters, so the string resource must contain the phrase for the link to land in
            // the right place.
            val start = str.indexOf("距豆、VIP增值服务")
            val ss = SpannableString(str)
            ss.setSpan(object : LinkSpan() {
                override fun onClick(widget: View) {
                    super.onClick(widget)
                    var url = AppConstants.vipServiceAgreementUrl
                    // Tapping the linked phrase opens the VIP service agreement URL in the shared
                    // web view activity.
                    BaseWebViewActivity.start2(getActivity(), "距距增值服务协议", url)
                }
            }, start, start + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentTv.setText(ss)
            contentTv.setAutoLinkMask(Linkify.ALL)
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    /**
     * show 退出登录弹窗
     */
    fun showLogoutPopup() {
        // Second step; outside touches are ignored so the popup can only be left through its own
        // controls, and its child click opens the final confirm dialog.
        if (!isFastDoubleClick()) {
            val logoutPopup = PopupwLoginout(context)
            logoutPopup.setPopupGravity(Gravity.BOTTOM)
            logoutPopup.setOutSideDismiss(false)
            logoutPopup.showPopupWindow()
            logoutPopup.setOnChildClickListener {
                showCancelAccountDialog()
            }

        }
    }

    /**
     * 显示注销提示
     */
    private fun showCancelAccountDialog() {
        // Confirming the dialog calls logoutAccount, which is the only place the logout happens.
        val dialog = ConfirmDialog(getContext(), "恭喜您已进入注销冷静期，7天后自动注销完成，您的所有信息将在7天后被清空。在此期间内您都可以登录并使用距距，登录即代表放弃注销。?") { view: View -> logoutAccount(view) }
        dialog.show()
        // Cancel is disabled, so the confirm button is the only way out of the dialog.
        dialog.disableCancel()
        dialog.confirmView.setText("完成并退出距距")
    }

    /**
     * 链接span
     *
     */
    open class LinkSpan() : ClickableSpan() {
        /**
         * Does nothing by default; subclasses override it to act on taps.
         */
        override fun onClick(widget: View) {}

        /**
         * Draws the link in the theme color without an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            //去下划线
            ds.setUnderlineText(false)
            ds.color = ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor)
        }
    }
    /**
     * Empty handler for llout, so a click there only triggers the popup's dismiss.
     */
    private fun ignoreClick(view: View){

    }

    /**
     * Logs out through DemoHelper; the first argument is true.
     */
    private fun logoutAccount(view: View){
        DemoHelper.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                // Posted to the UI thread so the activity and view calls run there, whatever
                // thread reports success.
                runOnUiThread(object : Runnable {
                    override fun run() {
                        // Other activities close first, then the stored user is cleared and
                        // MainActivity starts fresh before this screen finishes.
                        AppManager.getInstance().finishOtherActivities(getActivity())
                        BaseApplication.getApplication().userStorage.clear()
                        startActivity(Intent(context, MainActivity::class.java))
                        finish()
                    }
                })
            }

            override fun onProgress(progress: Int, status: String) {}
            override fun onError(code: Int, error: String) {
                // On failure the SDK message is shown and the user stays on this screen.
                ToastUtils.showShort(error)
            }
        })
    }

    var userStorage: UserStorage? = null
    override fun initView() {

        userStorage = BaseApplication.getApplication().userStorage
        val phoneNumber = userStorage?.user?.phone
        if (phoneNumber != null) {
            var phone = StringBuffer(phoneNumber)
            // Characters 3 to 6 are masked, e.g. 13812345678 becomes 138****5678; a shorter number
            // is masked from index 3 to its end.
            if (phone.length >= 3) phone.replace(3, 7, "****")
            binding!!.tvPhone.setText(phone.toString())
        }
        // id_state 1, 2 and 3 each map to their own label; any other value, or a missing user,
        // shows the warning text.
        if (userStorage?.user?.id_state == 1) {
            binding!!.tvRealState.setText(getString(AppR.string.unrealed))
        } else if (userStorage?.user?.id_state == 2) {
            binding!!.tvRealState.setText(getString(AppR.string.realing))
        } else if (userStorage?.user?.id_state == 3) {
            binding!!.tvRealState.setText(getString(AppR.string.realed))
        } else {
            binding!!.tvRealState.setText(getString(AppR.string.realing_warning))
        }
        // Only is_set_password == 0 counts as unset; any other value, including a missing user,
        // shows the change-password title with an empty state.
        if (userStorage?.user?.is_set_password == 0){
            binding!!.tvPasswordTitle.setText("登录密码")
            binding!!.tvPasswordState.setText("未设置")
        }else{
            binding!!.tvPasswordTitle.setText("修改密码")
            binding!!.tvPasswordState.setText("")
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads storage each time the screen returns, so changes made in the password or
        // real-name screens show up.
        initView()
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun getVariableId(): Int {
        return 0
    }

    /**
     * 修改密码
     */
    fun openSetPassword(view: View) {
        startActivity(Intent(getContext(), SetPass0Activity::class.java))
    }

    fun openRealNameAuth(view: View) {
        // Opens the real-name screen only when id_state is neither 1 nor 2; in those states the
        // tap does nothing.
        if (BaseApplication.getApplication().userStorage.user.id_state != 2 && BaseApplication.getApplication().userStorage.user.id_state != 1) {
            getActivity().startActivity(Intent(context, MyRealActivity::class.java))
        }
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return AppR.layout.activity_setnubber
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
        binding!!.itemCancelAccount.setOnClickListener(View.OnClickListener { view: View -> showAgreementPopup() })
        binding!!.itemRealName.setOnClickListener(View.OnClickListener { view -> openRealNameAuth(view) })
        binding!!.itemSetPassword.setOnClickListener { view:View -> openSetPassword(view) }

    }
}
