/*
 * Screen for choosing or managing freight (postage) settings: it reads the current postage type,
 * postage and increment from the launch bundle, asks FreightViewModel to load the freight list
 * with them, and wires click handlers on the option layouts and images. The handlers expect
 * initParams to have filled the fields before initData2 and initEvent use them. In select mode the
 * chosen option is sent back to the caller as an activity result and the screen closes.
 */
package landanix.juju.com.ui.addcommodity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseActivity
import storage.UserStorage
import landanix.juju.com.BR
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityFreightmanageBinding

@Route(path = "/app/FreightManagementActivity", extras = 110110)
class FreightManagementActivity :
        BaseActivity<ActivityFreightmanageBinding, FreightViewModel>() {

    /**
     * Mode flag; only 1 switches on select mode, which changes the title and lets option clicks
     * return a result.
     */
    var type = 0
    /**
     * These three default to 0 when the caller leaves the keys out, and returnFreightResult writes
     * the same keys back.
     */
    var postageType = 0
    var postage = 0
    var postageInc = 0
    var userStorage: UserStorage

    init {
        userStorage = BaseApplication.getApplication().userStorage
    }

    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_freightmanage
    }

    override fun initData2(bundle: Bundle?) {
        // Passes the incoming selection, so the list can reflect what the caller already chose.
        viewModel?.loadFreightList(postageType, postage, postageInc)
    }

    override fun initView() {
        viewModel?.freightStatusList?.observe(this, Observer { })
    }

    override fun initParams() {
        super.initParams()
        type = rootBundle.getInt("mType", 0)
        postageType = rootBundle.getInt("postage_type", 0)
        postage = rootBundle.getInt("postage", 0)
        postageInc = rootBundle.getInt("postage_inc", 0)
    }

    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.freightManVM
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        binding?.firstLayout?.setOnClickListener {
            // The first option carries no amounts, so it always returns postage 0 and increment 0.
            returnFreightResult(1, 0, 0)
        }
        // Options 2-4 return only when the postage and increment texts hold plain integer strings.
        binding?.secondLayout?.setOnClickListener { returnParsedFreight(2, viewModel?.postageText1?.value, viewModel?.postageIncText1?.value) }
        binding?.thirdLayout?.setOnClickListener { returnParsedFreight(3, viewModel?.postageText2?.value, viewModel?.postageIncText2?.value) }
        binding?.fourthLayout?.setOnClickListener { returnParsedFreight(4, viewModel?.postageText3?.value, viewModel?.postageIncText3?.value) }
        binding?.firstImage?.setOnClickListener {
            // On a null LiveData value, Kotlin's toString() passes the text "null" to the picker.
            viewModel?.showFreightPicker(type, 1, viewModel?.postageText1?.value.toString(),
                    viewModel?.postageIncText1?.value.toString())
        }
        binding?.secondImage?.setOnClickListener {
            viewModel?.showFreightPicker(type, 2, viewModel?.postageText2?.value.toString(),
                    viewModel?.postageIncText2?.value.toString())
        }
        binding?.thirdImage?.setOnClickListener {
            viewModel?.showFreightPicker(type, 3, viewModel?.postageText3?.value.toString(),
                    viewModel?.postageIncText3?.value.toString())
        }
    }

    override fun getTitleText(): String {
        return if (type == 1) "选择运费" else "运费管理"
    }

    private fun returnParsedFreight(selectPostageType: Int, postageText: String?, postageIncText: String?) {
        // For example, "12" parses to 12, but null, "" or "1.5" returns early, so no result is
        // sent and the screen stays open.
        val selectPostage = postageText?.toIntOrNull() ?: return
        val selectPostageInc = postageIncText?.toIntOrNull() ?: return
        returnFreightResult(selectPostageType, selectPostage, selectPostageInc)
    }

    // returns the chosen freight to the caller when opened in select mode
    fun returnFreightResult(selectPostageType: Int, selectPostage: Int, selectPostageInc: Int) {
        // In management mode (type not 1), option clicks do nothing.
        if (type == 1) {
            val bundle = Bundle()
            bundle.putInt("postage_type", selectPostageType)
            bundle.putInt("postage", selectPostage)
            bundle.putInt("postage_inc", selectPostageInc)
            // The extras use the keys initParams reads, so the caller can pass them back on its
            // next launch.
            setResult(RESULT_OK, Intent().putExtras(bundle))
            finish()
        }
    }
}
