/*
 * Lets the user type a nickname or fetch a random one, then forwards it to LoginHeadPicActivity
 * together with the sex, birthday and address read from the bundle. A text watcher on the name
 * field enables the next button only for names of at least two characters. A fetched nickname is
 * written into the same field, so it passes through the same check. The random-name request is
 * bound to the DESTROY event, so its subscription ends with the activity.
 */
package landanix.juju.com.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.api.ApiService
import network.ApiClient
import network.ResponseObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.bean.HttpResult
import com.brivolix.baselibary.bean.UserBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.trello.rxlifecycle3.android.ActivityEvent
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.SimpleTextWatcher
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityLoginnicknameBinding

@Route(path = "/app/LoginNickNameActivity")
class LoginNickNameActivity : BaseActivity<ActivityLoginnicknameBinding, BaseViewModel>() {

    var sex: Int = -1
    var birthday: Int = -1
    var address: String = ""

    override fun setStatusBarDark(isDark: Boolean) {
        super.setStatusBarDark(false)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        // 动态获取Layout文件
        return R.layout.activity_loginnickname
    }

    override fun initData2(savedInstanceState: Bundle?) {

    }

    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun initParams() {
        super.initParams()
        // Only sex uses getInt without a default, so a missing key yields 0; birthday and address
        // fall back to -1 and an empty string.
        sex = rootBundle.getInt("sex")
        birthday = rootBundle.getInt("birthday", -1)
        address = rootBundle.getString("address", "")
    }

    override fun initView() {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutTop!!.isHeadState = true
        layoutTop?.setLayoutTopBackground(Color.TRANSPARENT)


    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getTargetView(): View? {

        return null
    }

    override fun initEvent() {

        binding?.roundTextView?.setOnClickListener {
            // The request is bound to DESTROY and scheduled through ioObserver, then normalTrans
            // turns the HttpResult into its UserBean before ResponseObserver receives it.
            ApiClient.getInstance().create(ApiService::class.java)
                .randomNickname
                .compose(bindUntilEvent<HttpResult<UserBean>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver<HttpResult<UserBean>>(null))
                .compose(RxSchedulers.normalTrans<UserBean>())
                .subscribe(object : ResponseObserver<UserBean>() {
                    override fun onSuccess(response: UserBean) {
                        // setText fires afterTextChanged, so the button state is re-evaluated for
                        // the generated name.
                        binding?.edName?.setText(response.nickname)
                    }

                    // Errors are left to the base observer, and the name field keeps whatever text
                    // it had.
                    override fun onError(e: Throwable) {
                        super.onError(e)

                    }
                })
        }

        binding?.button?.setOnClickListener {
            CommonUtils.trackEvent("198", "\$name_next", 1)
            startActivity(
                Intent(mContext, LoginHeadPicActivity::class.java)
                    .putExtra("sex", sex)
                    .putExtra("birthday", birthday)
                    .putExtra("address", address)
                    .putExtra("nickname", binding?.edName!!.text.toString())
            )
        }

        binding?.edName?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Empty text or "a" (length 1) disables the button, while "ab" (length 2) enables
                // it.
                if (CommonUtils.isEmptyOrNull(s.toString()) || s?.toString()!!.length < 2) {
                    binding?.button?.isEnabled = false
                } else {
                    binding?.button?.isEnabled = true
                }
            }
        })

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
