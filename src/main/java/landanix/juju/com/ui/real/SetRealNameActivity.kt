/*
 * Collects a name, an ID number and a certificate type, asks the server to start a real-name
 * certification, then passes the returned URL and certify id to the Alipay verify service for face
 * recognition. Control runs from the submit click through requestCertify and initIdCert to a
 * confirm dialog, then to startAlipayAuth. A 9000 result status, or a new intent carrying a data
 * URI, leads to queryPeopleInfo, which fetches the status by certifyId, updates the cached user
 * and shows a result dialog. certType must be picked in the popup before submitting, and certifyId
 * is set only once the user confirms the dialog.
 */
package landanix.juju.com.ui.real

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore

import app.api.ApiService
import app.constants.AppConstants
import app.dialog.ConfirmDialog

import storage.UserStorage
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent

import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.IService

import landanix.juju.com.R
import landanix.juju.com.bean.CertInitBean
import landanix.juju.com.bean.PeopleInfoBean
import landanix.juju.com.databinding.ActivityRealnameBinding
import landanix.juju.com.popup.PopupwRealcerType

@Route(path = "/app/SetRealNameActivity", extras = 110110)
class SetRealNameActivity : BaseActivity<ActivityRealnameBinding, BaseViewModel>() {
    /**
     * Assigned in initView from the application; until then it is null, which is why
     * queryPeopleInfo reaches the user through safe calls.
     */
    private var userStorage: UserStorage? = null
    override fun getTitleText(): String {
        return getString(R.string.set_real_name)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_realname
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        userStorage = BaseApplication.getApplication().userStorage
        // Fetched once here; the same bizCode goes to the server in initIdCert and to the verify
        // service in startAlipayAuth's params.
        bizCode = ServiceFactory.build().getBizCode(context)
    }

    override fun getVariableId(): Int = 0

    /**
     * A re-delivered intent triggers a status query only when it carries a data URI; null intents
     * and intents without data are ignored inside handleIntentResult.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentResult(intent)
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        binding!!.tipText.setOnClickListener { BaseWebViewActivity.start2(activity, getString(R.string.set_real_name), AppConstants.AGREEMENT_URL) }
        binding!!.submitButton.setOnClickListener {
            // Submission is gated on the protocol checkbox; when it is unchecked only a toast is
            // shown and no request is made.
            if (binding!!.protocolCheckBox.isChecked) {
                requestCertify()
            } else {
                ToastUtils.showShort(getString(R.string.not_tip_disagree))
            }
        }
        binding!!.titleText.setOnClickListener {
            // The popup is built lazily on the first click and reused afterwards, so the selection
            // listener is attached only once.
            if (popup == null) {
                popup = PopupwRealcerType(context)
                popup?.setClickListener(object : PopupwRealcerType.OnCardTypeSelectListener {
                    override fun onTypeSelected(type: String, text: String) {
                        // certType keeps the listener's text argument while the title shows its
                        // type argument, so requestCertify's RESIDENCE_PERMIT_TAIWAN comparison is
                        // made against the text argument.
                        certType = text
                        binding!!.titleText.text = type
                    }
                })
            }
            popup?.setPopupGravity(Gravity.BOTTOM)?.showPopupWindow()
        }
    }

    var popup: PopupwRealcerType? = null
    var bizCode = ""
    /**
     * Stays empty until the user confirms the face-recognition dialog; queryPeopleInfo sends
     * whatever value it holds at that moment.
     */
    var certifyId = ""
    var certType = ""
    /**
     * The verify service reports back through the map's resultStatus: 9001 shows a waiting toast
     * without querying, 9000 queries the status, and any other value, including a missing key,
     * shows the failure toast.
     */
    private fun startAlipayAuth(url: String, certifyId: String) {
        val params = JSONObject()
        params["url"] = url
        params["certifyId"] = certifyId
        params["bizCode"] = bizCode
        val alipayAuth: IService = ServiceFactory.build()
        alipayAuth.startService(activity, params) { m: Map<String?, String> ->
            val resultStatus = m["resultStatus"]
            if ("9001" == resultStatus) {
                ToastUtils.showShort("等待认证中")
            } else if ("9000" == resultStatus) {
                // 验证成功
                queryPeopleInfo()
            } else {
                // 验证失败
                ToastUtils.showShort("认证失败")
            }
            // Runs after whichever branch was taken, so every callback map is logged.
            LogUtils.i(m.toString())
        }
    }

    /**
     * Returns silently when the trimmed name or ID field is blank, even though only certifyId is
     * sent, so clearing a field after verification skips the query.
     */
    private fun queryPeopleInfo() {
        val name: String = binding!!.nameEdit.text.toString().trim()
        if (CommonUtils.isEmptyOrNull(name)) return
        val credentialNumber: String = binding!!.idEdit.text.toString().trim()
        if (CommonUtils.isEmptyOrNull(credentialNumber)) return
        ApiClient.getInstance().create(ApiService::class.java).queryIdCert(certifyId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<PeopleInfoBean>() {
                    override fun onSuccess(peopleInfoBean: PeopleInfoBean) {
                        val user = userStorage?.user
                        user?.setId_state(peopleInfoBean.status)
                        // The new status is posted on STATUS_CHANGED for other observers, and the
                        // user is then re-serialized into KvStore under userInfo, so the stored
                        // copy carries the same id_state.
                        LiveDataBus.get().with(AppConstants.STATUS_CHANGED).postValue(peopleInfoBean.status)
                        val json: String? = GsonUtils.toJsonString(userStorage?.user)
                        KvStore.getInstance().putString(KvStore.userInfo, json)
                        showResultDialog(peopleInfoBean.status)
                    }
                })
    }

    /**
     * Checks run in this order: type, name, ID, then length for one type, and the first failure
     * toasts and returns. For example, ID "12345" with type RESIDENCE_PERMIT_TAIWAN gives length
     * 5, not 18, so no request is sent.
     */
    private fun requestCertify() {
        if (CommonUtils.isEmptyOrNull(certType)) {
            ToastUtils.showShort("请选择证件类型")
            return
        }
        if (CommonUtils.isEmptyOrNull(binding!!.nameEdit.text.toString().trim())) {
            ToastUtils.showShort("名字不能为空")
            return
        }
        if (CommonUtils.isEmptyOrNull(binding!!.idEdit.text.toString().trim())) {
            ToastUtils.showShort("证件信息不能为空")
            return
        }
        if (certType == "RESIDENCE_PERMIT_TAIWAN") {
            // The length is taken from the untrimmed text, so surrounding spaces count toward the
            // 18.
            if (binding!!.idEdit.text.toString().length != 18) {
                ToastUtils.showShort("身份证号码位数为18位")
                return
            }
        }
        ApiClient.getInstance().create(ApiService::class.java).initIdCert(binding!!.nameEdit.text.toString().trim(), binding!!.idEdit.text.toString().trim(), bizCode, certType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<CertInitBean>() {
                    override fun onSuccess(response: CertInitBean) {
                        val dialog = ConfirmDialog(context, "支付宝人脸识别", "为确保是您本人正在使用，需要完成支付宝人脸识别"
                        ) {
                            // certifyId is stored before the verify service starts, so a later
                            // queryPeopleInfo call sends this certification's id.
                            certifyId = response.certify_id
                            startAlipayAuth(response.url, response.certify_id)
                        }
                        dialog.show()
                        // The button label is set after show().
                        dialog.confirmView.text = "前往支付宝"
                    }

                    override fun onFailing(e: Throwable) {
                        super.onFailing(e)
                    }
                })
    }

    fun handleIntentResult(intent: Intent?) {
        if (intent == null) {
            return
        }
        val data: Uri = intent.data
                ?: return
        val queryResult = data.getQueryParameter("queryResult")
        queryPeopleInfo()
    }

    /**
     * Status 1 shows the string resource, 2 shows the success text and any other value the failure
     * text. Only for 1 or 2 is cancel disabled and confirm closes the activity; for example,
     * status 0 leaves the screen open so the user can submit again.
     */
    private fun showResultDialog(status: Int) {
        var statusTip = ""
        statusTip = if (1 == status) {
            getString(R.string.loding_cirfir)
        } else if (2 == status) {
            "恭喜您认证成功"
        } else {
            "认证失败"
        }
        val dialog = ConfirmDialog(context, statusTip, ConfirmDialog.DialogBtnClickListener {
            if (status == 1 || status == 2) {
                finish()
            }
        })
        dialog.show()
        if (status == 1 || status == 2) {
            dialog.disableCancel()
        }
    }
}
