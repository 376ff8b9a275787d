/*
 * Lets the user bind an Alipay account by entering the account in field c and a name in field b.
 * Two text watchers enable the submit button g only while both inputs pass validation. Tapping g
 * opens a confirmation dialog, and only its confirm callback sends the bind request. On success
 * the account is written into the cached user info, that info is saved to KvStore, and the account
 * is returned to the caller with RESULT_OK before the screen closes.
 */
package landanix.juju.com.ui.money

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.UserBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import app.api.ApiService
import app.dialog.ConfirmDialog
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.databinding.ActivityBindaliBinding

@Route(path = "/app/BindALiActivity", extras = 110110)
class BindALiActivity : BaseActivity<ActivityBindaliBinding, BaseViewModel>() {
    public override fun getTitleText(): String {
        return "绑定支付宝"
    }

    public override fun getLayout(Bundle: Bundle?): Any {
        return R.layout.activity_bindali
    }

    public override fun initData2(Bundle: Bundle?) {}
    public override fun initView() {
        // The button starts disabled and gray, matching the watchers' invalid state, so nothing
        // can be submitted before either field has been edited.
        binding?.g?.setEnabled(false)
        binding?.g?.setBackgroundColor(ColorUtils.getColor(R.color.gray))
        // An email keyboard is requested, but the text class still accepts the 11-character
        // phone-style input that the watchers also allow.
        binding?.c!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Both watchers run the same check, so editing either field updates the button. Field c
        // must be exactly 11 characters or pass RegexUtils.isEmail, and field b must have at least 2
        // characters.
        binding?.c?.addTextChangedListener(object : SimpleTextWatcher() {
            public override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                if (binding?.c?.getText().toString().length == 11 || RegexUtils.isEmail(binding?.c?.getText().toString())) {
                    //手机号输入完成
                    if (binding?.b!!.getText().toString().length >= 2) {
                        binding?.g?.setEnabled(true)
                        binding?.g?.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
                    } else {
                        binding?.g?.setEnabled(false)
                        binding?.g?.setBackgroundColor(ColorUtils.getColor(R.color.gray))
                        return
                    }
                } else {
                    binding?.g?.setEnabled(false)
                    binding?.g?.setBackgroundColor(ColorUtils.getColor(R.color.gray))
                }
            }
        })
        binding?.b?.addTextChangedListener(object : SimpleTextWatcher() {
            public override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // This repeats the check in the watcher above, so any change to the rule must be
                // made in both places. For example, c = "13800000000" (11 characters) with b =
                // "张三" (2 characters) enables the button, while b = "张" disables it again.
                if (binding?.c?.getText().toString().length == 11 || RegexUtils.isEmail(binding?.c?.getText().toString())) {
                    //手机号输入完成
                    if (binding?.b!!.getText().toString().length >= 2) {
                        binding?.g?.setEnabled(true)
                        binding?.g?.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
                    } else {
                        binding?.g?.setEnabled(false)
                        binding?.g?.setBackgroundColor(ColorUtils.getColor(R.color.gray))
                    }
                } else {
                    binding?.g?.setEnabled(false)
                    binding?.g?.setBackgroundColor(ColorUtils.getColor(R.color.gray))
                }
            }
        })
    }

    public override fun getTargetView(): View? {
        return null
    }

    public override fun initEvent() {
        binding?.g?.setOnClickListener({ v: View? -> showConfirmDialog() })
    }

    private fun showConfirmDialog() {
        // The request is not sent by the click itself; bindAlipay runs only when the user confirms
        // this dialog.
        val budialog: ConfirmDialog = ConfirmDialog(getContext(), "确认后将不可修改，是否确认", { view: View? -> bindAlipay() })
        budialog.show()
    }

    public override fun getVariableId(): Int {
        return 0
    }

    fun bindAlipay() {
        val api: ApiService = ApiClient.getInstance().create<ApiService>(ApiService::class.java)
        // Both values are read when the user confirms rather than when the button was enabled, so
        // the request carries whatever the fields hold at that moment.
        val phone = binding?.c?.getText().toString()
        val name = binding?.b?.getText().toString()
        api.bindApay(phone, name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<Any>() {
                    // A failure only defers to the base observer; the fields, button and cached
                    // user info stay unchanged, so the user can confirm again.
                    override fun onFailing(e: Throwable?) {
                        super.onFailing(e)
                    }

                    public override fun onSuccess(any: Any) {
                        ToastUtils.showShort("绑定支付宝成功")
                        val ud: BaseApplication = BaseApplication.getApplication()
                        val userBean: UserBean? = ud.getUserStorage()?.getUserInfo()
                        // If no user info is cached, this step is skipped, but the serialization
                        // and save below still run.
                        userBean?.setApay_account(binding?.c?.getText().toString())
                        // The same in-memory user object is serialized again after the update, so
                        // the persisted copy under KvStore.userInfo matches the copy in memory.
                        val userStr: String = GsonUtils.toJsonString(ud.getUserStorage()?.getUserInfo())
                        KvStore.getInstance().putString(KvStore.userInfo, userStr)
                        // Callers read the bound account from the "alipay_account" extra.
                        setResult(RESULT_OK, Intent().putExtra("alipay_account", binding?.c?.getText().toString()))
                        this@BindALiActivity.activity.finish()
                    }
                })
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
