/*
 * Lets the user change their nickname. initParams reads the current nickname from the launch
 * bundle, initView pre-fills the input with it, and the title bar's finish button submits the
 * trimmed text. When the server accepts the update, the cached user bean is changed, saved again
 * as JSON in the key-value store, and announced on the LiveDataBus. A dialog that cannot be
 * cancelled then closes the activity through FinishClickListener. initView reads the nickname
 * field, so it relies on initParams having run first.
 */
package landanix.juju.com.ui.set

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import storage.UserStorage
import network.ApiClient
import network.ResponseObserver
import app.constants.AppConstants
import app.api.ApiService
import app.dialog.ConfirmDialog
import com.trello.rxlifecycle3.android.ActivityEvent
import com.hyphenate.easeim.R

/**
 * Registered under this router path so other screens can open it by path; callers pass the current
 * nickname under the "nickname" bundle key.
 */
@Route(path = "/app/ModifyNicknamesActivity")
class ModifyNicknamesActivity : BaseActivity<ViewDataBinding, BaseViewModel>() {

    var nicknameInput: EditText? = null
    /**
     * Initial nickname from the launch bundle, or an empty string when the key is absent, in which
     * case the input is left blank.
     */
    var nickname: String? = null
    private var userStorage: UserStorage? = null
    override fun getTitleText() = resources.getString(R.string.xh_modify_nickname)

    override fun getLayout(savedInstanceState: Bundle?) = R.layout.activity_nicknames
    override fun initData2(savedInstanceState: Bundle?) {}
    override fun initView() {
        userStorage = BaseApplication.getApplication().userStorage
        // Relabels the title bar's edit text so it serves as the finish button that initEvent
        // wires to the submit.
        getLayoutTop()!!.setTvEditText(getString(R.string.finish))
        nicknameInput = findViewById(R.id.nicknameInput)
        if (CommonUtils.isEmptyOrNull(nickname).not()) {
            nicknameInput?.setText(nickname)
        }
    }

    override fun initParams() {
        super.initParams()
        // The empty default keeps nickname non-null when the caller omits the key.
        nickname = rootBundle.getString("nickname", "")
    }

    override fun getVariableId() = 0

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        getLayoutTop()!!.setTvEditOnClickListener {
            // Input that is only whitespace trims to empty and is ignored, so nothing is sent and
            // the screen stays open.
            if (CommonUtils.isEmptyOrNull(nicknameInput?.text.toString().trim()).not()) {
                // 提交
                submitNickname()
            }
        }
    }

    private fun submitNickname() {
        val apiService = ApiClient.getInstance().create(ApiService::class.java)
        // Only the nickname is given a value; the other arguments are fixed to empty strings and
        // -1. The chain ends at the activity's DESTROY event and hands a loading dialog to the IO
        // transformer.
        apiService.editUserInfo(nicknameInput?.text.toString().trim(), "", "", "", -1, -1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans<Any>())
                .subscribe(object : ResponseObserver<Any?>(){
                    override fun onSuccess(t: Any?) {
                        // Updates the in-memory user bean, then persists the whole bean under
                        // USER_INFO so the new nickname outlasts the process.
                        userStorage?.userBean?.nickname = nicknameInput?.text.toString().trim()
                        KvStore.getInstance().putString(KvStore.USER_INFO,
                                GsonUtils.toJsonString(userStorage?.userBean))
                        // Posts a freshly built event on KEY_USER_INFO_CHANGE so screens observing
                        // that key can reload user info.
                        LiveDataBus.get().with(AppConstants.KEY_USER_INFO_CHANGE, ChangeInfoEvent::class.java).postValue(ChangeInfoEvent())

                        // disableCancel means the only way out is the dialog's button, whose
                        // listener finishes this activity.
                        ConfirmDialog(context, getString(R.string.xh_submit_success), FinishClickListener(this@ModifyNicknamesActivity))
                                .disableCancel().show()
                    }
                })
    }

    companion object
}
