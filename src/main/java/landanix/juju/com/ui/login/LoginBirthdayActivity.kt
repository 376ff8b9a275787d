/*
 * Collects the user's birthday during sign-up, taking the sex chosen earlier from the launch
 * bundle. A date picker held by the view model pushes the chosen date string into pickedValue. The
 * observer on it converts the string to epoch seconds, shows the date on the round button and
 * enables the next button. On next, register type 2 submits the profile at once, while any other
 * type forwards sex and birthday to the location step. A nested observer handles the submit
 * result: on success it updates and stores the user and routes to the main screen, and on error it
 * clears the token.
 */
package landanix.juju.com.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.HttpResult
import com.brivolix.baselibary.bean.UserBean
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import app.api.ApiService
import java.text.SimpleDateFormat
import java.util.Date
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityLoginbirthdayBinding
import landanix.juju.com.ui.set.UserDataViewModel

@Route(path = "/app/LoginBirthdayActivity")
class LoginBirthdayActivity : BaseActivity<ActivityLoginbirthdayBinding, UserDataViewModel>() {
    /**
     * Both start at -1, and birthday keeps that value until the picker observer has run.
     */
    private var sex = -1
    private var birthday = -1
    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun setStatusBarDark(dark: Boolean) {
        super.setStatusBarDark(false)
    }


    override fun getTitleText(): String {
        return ""
    }

    /**
     * The whole user object is written as JSON under the userInfo key before navigating, so the
     * stored copy carries the fields just updated.
     */
    private fun saveUserAndGoHome(bean: UserBean) {
        val userJson: String = GsonUtils.toJsonString(bean)
        KvStore.getInstance().putString(KvStore.userInfo, userJson)
        ARouter.getInstance()
            .build("/app/MainActivity")
            .navigation()
    }

    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_loginbirthday
    }

    override fun checkGpsTip() {
        super.checkGpsTip()
    }

    override fun initData2(bundle: Bundle?) {

    }

    override fun initView() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layoutTop!!.setHeadState(true)
        layoutTop?.setLayoutTopBackground(0)
        viewModel?.pickedValue?.observe(this) { value: String ->
            binding?.button?.isEnabled = true
            // The timestamp is kept as whole seconds in an Int, the same value passed on to the
            // location step or to editUserInfo.
            birthday = DateUtils2.parseDateTimestamp(value).toInt()
            val sdf = SimpleDateFormat("yyyy年MM月dd日")
            // Multiplying by 1000L makes this Long arithmetic. For example, 1000000000 seconds
            // becomes 1000000000000 ms, which is far past the Int maximum of 2147483647.
            val s = sdf.format(Date(birthday * 1000L))
            binding?.roundButton?.text = s
        }
        // The picker opens as soon as the view is built, so the user starts on the date selection.
        viewModel?.valuePicker?.show()
        // The toast warns that the age cannot be changed after registration succeeds.
        ToastUtils.showLong("注册成功后，年龄不可修改")
    }

    override fun initParams() {
        super.initParams()
        sex = rootBundle.getInt("sex")
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        binding?.roundButton?.setOnClickListener {
            viewModel?.valuePicker?.show()
        }

        binding?.button?.setOnClickListener {
            CommonUtils.trackEvent("191", "\$age_page_next", 1)
            val userStorage = BaseApplication.getApplication().userStorage
            // Register type 2 submits right away; everyone else continues to the location step
            if (userStorage?.user?.register_type == 2) {
                submitRegister(
                    "", "", "", "",
                    sex, birthday
                )
            } else {
                // The location step receives both values under the keys "sex" and "birthday".
                startActivity(
                    Intent(mContext, LoginLocationActivity::class.java)
                        .putExtra("sex", sex)
                        .putExtra("birthday", birthday)
                )
            }
        }

    }

    /**
     * Name, avatar, address and school are sent as given. The transformers are chained in order:
     * first a lifecycle binding that ends the request on DESTROY, then the IO scheduling with a
     * loading dialog, then normalTrans.
     */
    fun submitRegister(
        etName: String,
        avatar: String,
        address: String,
        school: String,
        sex: Int, birthday: Int
    ) {
        ApiClient.getInstance().create(ApiService::class.java)
            .editUserInfo(
                etName, avatar, address, school, sex,
                birthday
            )
            .compose(bindUntilEvent<HttpResult<Any>>(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver<HttpResult<Any>>(DialogUtils.showLoading(mContext)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(SaveUserInfoSubscriber(sex, birthday, this))

    }

    override fun getVariableId(): Int {
        return 197
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Carries the sex and birthday captured at submit time, plus the activity needed to save and
     * navigate.
     */
    private class SaveUserInfoSubscriber(
        private val sex: Int,
        private val birthday: Int,
        private val activity: LoginBirthdayActivity,
    ) : ResponseObserver<Any>() {
        override fun onError(e: Throwable) {
            super.onError(e)
            // After the base error handling runs, the stored token is overwritten with an empty
            // string.
            KvStore.getInstance().putString(KvStore.token, "")
        }

        override fun onSuccess(o: Any?) {
            val userStorage = BaseApplication.getApplication().userStorage
            userStorage?.user?.sex = sex
            // Setting register_type to 0 means the check on the next button no longer selects the
            // direct-submit branch for this user.
            userStorage?.user?.register_type = 0
            userStorage?.user?.birthday = birthday
            activity.saveUserAndGoHome(userStorage.user)
        }
    }

}
