/*
 * Lets the user type a phone number and, when the confirm view is tapped with exactly 11
 * characters entered, routes to the search screen with that text passed as the "phone" extra. The
 * soft keyboard is raised as soon as the view is set up.
 */
package landanix.juju.com.ui.phonebook

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.ui.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityAddphoneBinding

@Route(path = "/app/AddPhoneActvity")
class AddPhoneActvity : BaseActivity<ActivityAddphoneBinding, BaseViewModel>() {
    override fun getTitleText(): String {
        return "电话号码添加"
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_addphone
    }

    override fun initData2(savedInstanceState: Bundle?) {}
    override fun initEvent() {
       binding?.run {
            roundTextView?.setOnClickListener { onPhoneConfirmClick(it) }
        }
    }

    override fun initView() {
        KeyboardUtils.showSoftInput(getActivity())
    }

    override fun getVariableId(): Int {
        return 0
    }

    fun onPhoneConfirmClick(v: View?) {
        binding!!.run {
            // Any other length is ignored without feedback and the screen stays open, whereas the
            // search screen shows a toast for a wrong length.
            if (editText.text.toString().length == 11) {
                ARouter.getInstance().build("/app/SearchPhoneActivity").withString("phone", editText.text.toString()).navigation()
            }
        }
    }

    override fun getTargetView(): View? {
        return null
    }
}
