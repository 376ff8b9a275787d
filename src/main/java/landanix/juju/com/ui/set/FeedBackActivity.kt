/*
 * Shows one screen in two modes, chosen by the integer "type" from the launch bundle: with 1 it
 * displays a group notice that only the owner may edit and submit, and with any other value it is
 * a feedback form. initParams copies the bundle extras into fields, and initView and the commit
 * handler then read them, so initParams must run first. Tapping commit rejects blank text, then
 * sends either a feedback request or a group update. Both requests end with the activity's
 * destruction and show a loading dialog. On success a confirm dialog appears, and its click closes
 * the screen.
 */
package landanix.juju.com.ui.set

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.bean.ChatGroupDataBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import network.ApiClient
import network.ResponseObserver
import app.api.ApiService
import app.dialog.ConfirmDialog
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityFeedbackBinding

/**
 * 意见反馈
 */
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding, BaseViewModel>() {
    /**
     * A value of 1 selects group-notice mode. Every other value, including 0 when "type" is
     * missing, selects feedback.
     */
    private var feedbackType = 0
    /**
     * The group id read from "cgid" is the only group key that submitGroupNotice sends.
     */
    private var groupId = 0
    private var groupHxId: String = ""
    /**
     * This defaults to false, so a missing "isOwner" extra leaves the notice read-only.
     */
    private var isOwner = false
    private var notice: String = ""
    override fun getTitleText(): String {
        return getString(R.string.activity_feedback_title)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_feedback
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initParams() {
        super.initParams()
        feedbackType = rootBundle.getInt("type")
        groupId = rootBundle.getInt("cgid")
        groupHxId= rootBundle.getString("cgid_hx","")
        isOwner = rootBundle.getBoolean("isOwner", false)
        notice = rootBundle.getString("notice","")
    }

    override fun initView() {
        if (feedbackType == 1) {
            // The notice is set once the 500-character cap replaces the 50-character one, so a
            // loaded notice stays whole. Typing afterwards is capped at 500.
            binding!!.editText.setFilters(arrayOf<InputFilter>(LengthFilter(50)))
            binding!!.editText.setHint("请输入群公告")
            binding!!.layoutTop.setTitle("群公告")
            binding!!.editText.setFilters(arrayOf<InputFilter>(LengthFilter(500)))
            binding!!.editText.setText(notice)
            // For non-owners the commit button is hidden, and the key listener, focus and enabled
            // state are removed so the text cannot change. The hint only shows when the notice is
            // empty.
            if (!isOwner) {
                binding!!.btnCommit.setVisibility(View.GONE)
                binding!!.editText.setKeyListener(null)
                binding!!.editText.setFocusable(false)
                binding!!.editText.setEnabled(false)
                binding!!.editText.setFocusableInTouchMode(false)
                binding!!.editText.setHint("暂无群公告")
            }
        } else { //默认意见反馈
            // In feedback mode the page only records a tracking event, and the editor keeps its
            // layout defaults.
            CommonUtils.trackEvent("41", "\$feedback_page", 1)
        }
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        // The text is trimmed before the check, so input such as "   " becomes empty, shows the
        // toast and sends nothing.
        binding!!.btnCommit.setOnClickListener { v: View? ->
            if (CommonUtils.isEmptyOrNull(
                    binding!!.editText.getText().toString().trim())
            ) {
                ToastUtils.showShort("输入的字符不能为空")
                return@setOnClickListener
            }
            if (feedbackType == 1) {
                submitGroupNotice()
            } else {
                submitFeedback()
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {}

    /**
     * 意见反馈
     */
    fun submitFeedback() {
        // The blank check is repeated so that a direct call to this method also sends nothing for
        // blank input.
        if (CommonUtils.isEmptyOrNull(binding!!.editText.text.toString().trim()
            )) return
        val version_name: String?
        version_name = applicationContext.packageManager
            .getPackageInfo(context.packageName, 0).versionName
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // response does not reach a finished screen.
        ApiClient.getInstance().create(ApiService::class.java).submitFeedback(
            binding!!.editText.text.toString().trim(),
            version_name,
            "",
            "",
            1
        )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<Any>() {
                override fun onSuccess(result: Any) {
                    CommonUtils.trackEvent("42", "\$feedback_success", 1)
                    // disableCancel means only the confirm click dismisses the dialog, and that
                    // click finishes the activity.
                    ConfirmDialog(context, getString(R.string.feedback_submit_success), object : View.OnClickListener {
                        override fun onClick(v: View) {
                            finish()
                        }
                    }).disableCancel().show()
                }
            })
    }

    /**
     * 提交群公告
     */
    fun submitGroupNotice() {
        // This is qualified as app.api.ApiService, the same interface as the unqualified
        // ApiService here.
        ApiClient.getInstance().create(app.api.ApiService::class.java)
            .updateChatGroup(
                groupId,
                "",
                binding!!.editText.text.toString().trim(),
                ""
            ).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(
                RxSchedulers.ioObserver(DialogUtils.showLoading(context))
            )
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ChatGroupDataBean?>() {
                override fun onSuccess(chatGroupDataBean: ChatGroupDataBean?) {
                    ConfirmDialog(context, "修改成功", object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val intent = Intent()
                            // The caller receives the untrimmed editor text, while the server was
                            // sent the trimmed text. For example, " hi " comes back unchanged but
                            // was sent as "hi".
                            intent.putExtra("notice", binding!!.editText.text.toString())
                            // Result code 10013 is what the launching screen gets back together
                            // with the "notice" extra.
                            setResult(10013, intent)
                            finish()
                        }
                    }).disableCancel().show()
                }
            })
    }
}
