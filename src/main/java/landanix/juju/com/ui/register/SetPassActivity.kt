/*
 * Password-entry screen that reads the "type" and "phone" extras and passes them into
 * SetPassViewModel. The type also picks the title.
 */
package landanix.juju.com.ui.register

import android.os.Bundle
import android.view.View
import com.brivolix.baselibary.ui.base.BaseActivity
import landanix.juju.com.BR
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivitySetpassBinding

class SetPassActivity : BaseActivity<ActivitySetpassBinding, SetPassViewModel>() {

    var pageType : Int = 0


    override fun getLayout(bundle: Bundle?): Any {
        return  R.layout.activity_setpass
    }

    override fun getVariableId(): Int {
        return BR.setPassVM
    }

    override fun initParams() {
        super.initParams()
        pageType = rootBundle.getInt("type",0);

    }

    override fun getTitleText(): String? {
        // Type 1, sent by SetPass0Activity, gives a "set new password" title, and every other type
        // gives an empty string rather than null.
        return if(pageType ==1) "设置新密码" else ""
    }

    override fun getTargetView(): View? {
        return null;
    }

    override fun initData2(bundle: Bundle?) {

    }

    override fun initView() {
        // initView expects initParams to have read pageType already, otherwise the view model
        // receives the default 0.
        viewModel?.setPassType?.value=pageType
        viewModel?.phone?.set(rootBundle.getString("phone",""))
        layoutTop?.setTitle("");
    }

    override fun initEvent() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
