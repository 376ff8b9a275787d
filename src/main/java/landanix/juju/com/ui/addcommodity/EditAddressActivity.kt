/*
 * Edits one address, either the "bean" passed in or a new empty AddressBean. initView posts that
 * bean into the view model's address LiveData, and the observer binds it to the layout. The text
 * watchers and the radio group write each change straight into the LiveData's current object, so
 * that object holds the form state. Because the object is changed in place, observers are not
 * notified again. On save, the fields are checked in order, and the bean is flattened into a
 * string map and handed to saveAddress.
 */
package landanix.juju.com.ui.addcommodity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.AddressBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.SimpleTextWatcher
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityEditaddressBinding

/**
 * 类描述：编辑地址
 *
 */
@Route(path = "/app/EditAddressActivity")
class EditAddressActivity : BaseActivity<ActivityEditaddressBinding, AddressViewModel>() {

    var address: AddressBean? = null

    var userStorage: UserStorage = BaseApplication.getApplication().userStorage

    override fun getTitleText(): String {
        // A bean with no province counts as new, so an empty AddressBean gets the "add" title.
        return if (CommonUtils.isEmptyOrNull(address?.province)) "添加地址" else "地址编辑"
    }

    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_editaddress
    }

    override fun initParams() {
        // A missing extra gives null, and the nullable cast lets it through to the fallback below.
        address = rootBundle.getSerializable("bean") as AddressBean?
        if (address == null) {
            address = AddressBean()
        }
    }

    override fun initView() {
        viewModel?.address?.observe(this, Observer<AddressBean> { address -> binding?.address = address })

        // postValue delivers on the main thread later, so the binding gets the bean only after
        // this method returns.
        viewModel?.address?.postValue(address)
    }

    override fun initData2(bundle: Bundle?) {

    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        // None of the watchers here writes city, yet the save check requires it.
        binding?.addressText?.setOnClickListener { viewModel!!.showCityPicker() }

        binding?.realNameEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // If the LiveData value is still null, the `?.` chain drops this edit.
                viewModel?.address?.value?.real_name = s.toString()
            }
        })

        binding?.phoneEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel?.address?.value?.phone = s.toString()
            }
        })

        binding?.detailEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel?.address?.value?.detail = s.toString()
            }
        })

        binding!!.typeGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // An id outside these three, such as -1 after the check is cleared, leaves
                // default_type unchanged.
                when (checkedId) {
                    R.id.rb_default -> {
                        viewModel?.address?.value?.default_type = 2
                    }
                    R.id.rb_return -> {
                        viewModel?.address?.value?.default_type = 3
                    }
                    R.id.rb_common -> {
                        viewModel?.address?.value?.default_type = 0
                    }
                }
            }
        })

        binding!!.saveButton.setOnClickListener {
            // If the address value is null, the click does nothing.
            viewModel?.address?.value?.let {
                if (CommonUtils.isEmptyOrNull(it.real_name)) {
                    ToastUtils.showShort("请填写名字");
                    return@setOnClickListener;
                }
                // Only the length is checked: any 11 characters pass, and 10 or 12 are rejected.
                if (CommonUtils.isEmptyOrNull(it.phone) || it?.phone?.length != 11) {
                    ToastUtils.showShort("请填写11位的手机号码");
                    return@setOnClickListener;
                }
                if (CommonUtils.isEmptyOrNull(it.city)) {
                    ToastUtils.showShort("选择地区");
                    return@setOnClickListener;
                }
                if (CommonUtils.isEmptyOrNull(it.detail)) {
                    ToastUtils.showShort("请填写详细地址");
                    return@setOnClickListener;
                }

                // The bean is sent as a flat string map built from its JSON form
                val params = GsonUtils.parseMap(GsonUtils.toJsonString(viewModel?.address?.value)) as HashMap<String, String>

                viewModel?.saveAddress(params)
            }
        }
    }
}
