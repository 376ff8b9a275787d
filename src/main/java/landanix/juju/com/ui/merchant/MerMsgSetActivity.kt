/*
 * Lets a merchant edit one greeting text and its default flag, then submit them. initParams takes
 * a MerWelBean from the launch bundle, and initView needs that bean to be set already when it
 * copies the content, length counter and flag into the form. initEvent keeps the counter in step
 * with typing and ties summaryText to saveGreeting, which hands the form to the view model.
 */
package landanix.juju.com.ui.merchant

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.SimpleTextWatcher
import storage.UserStorage
import com.hyphenate.easeim.R
import landanix.juju.com.bean.MerWelBean
import landanix.juju.com.databinding.ActivitySetmerwelBinding

@Route(path = "/app/MerMsgSetActivity")
class MerMsgSetActivity : BaseActivity<ActivitySetmerwelBinding, MerchantViewModel>() {
    /**
     * Greeting being edited. It is null when the launch bundle carries none, which leaves the form
     * blank and makes saveGreeting send id 0.
     */
    var bean: MerWelBean? = null
    var userStorage: UserStorage? = BaseApplication.getApplication().userStorage

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_setmerwel
    }

    override fun getTitleText(): String {
        return "欢迎语"
    }

    override fun initData2(savedInstanceState: Bundle?) {}

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (bean != null) {
            binding?.editText?.setText(bean!!.content)
            // Shows the current length against 100, e.g. content "Hello" gives "5/100".
            binding?.valueText?.text = bean!!.content.toString().length.toString() + "/100"
            // Only is_default == 1 turns the switch on; any other value leaves it off.
            binding?.toggleSwitch?.isChecked = bean!!.is_default == 1
        }
    }

    override fun initParams() {
        bean = rootBundle.getSerializable("bean") as MerWelBean?
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        binding?.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                binding?.valueText?.text = s.toString().length.toString() + "/100"
            }
        })
        binding?.summaryText?.setOnClickListener { saveGreeting() }
    }

    fun saveGreeting() {
        val s = binding?.editText?.text?.toString()
        // Blank input stops here with a toast, so submitForm never receives null or empty text.
        val empty =  CommonUtils.isEmptyOrNull(s)
        if (empty) {
            ToastUtils.showShort("内容不能为空")
            return
        }
        if (viewModel != null) {
            // Sends greeting_id (0 when no bean was passed), the text, and the switch as 1 for on
            // or 0 for off. Nothing is sent if viewModel is null.
            viewModel!!.submitForm(
                bean?.greeting_id ?: 0,
                binding?.editText?.text?.toString()!!,
                if (binding?.toggleSwitch?.isChecked!!) 1 else 0
            )
        }
    }
}
