/*
 * Lets a merchant edit the shop name, the administrator phone and the logo. initData2 loads the
 * merchant info, and the observer binds it to the layout; store_status 1 locks the name field.
 * Choosing a logo starts the picker, onFilesReady requests an upload token, and the token observer
 * uploads the first picked path. onUploadFinished then shows the local image and puts the remote
 * URL into the merchantInfo bean. Text watchers write edits into the same bean, and the save
 * button checks the fields and sends a map to saveInfo.
 */
package landanix.juju.com.ui.merchant

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.SimpleTextWatcher

import landanix.juju.com.databinding.ActivityMyshopinfoBinding
import landanix.juju.com.ui.joinshop.JoinShopViewModel

@Route(path = "/app/MyShopinfoActivity", extras = 110110)
class MyShopinfoActivity : UploadPicActivity<ActivityMyshopinfoBinding, JoinShopViewModel>() {
    var fragments = ArrayList<Fragment>()

    override fun getTitleText(): String {
        return "店铺信息"
    }

    /**
     * The upload does not start here; it waits until the token observer in initView receives a
     * token.
     */
    override fun onFilesReady(allPaths: ArrayList<String>?, mediaType: Int) {
        viewModel?.loadToken()
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_myshopinfo
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initData2(savedInstanceState: Bundle?) {
        viewModel?.loadMerchantInfo()
    }

    override fun initView() {
        // Each token emission resets the counters and uploads only pathList[0], which matches the
        // single-item pick.
        viewModel?.token?.observe(this, androidx.lifecycle.Observer {
            resetCounters()
            compressAndUpload(pathList[0], it)
        })
        viewModel?.merchantInfo?.observe(this, androidx.lifecycle.Observer {
            binding?.setBean(it)
            // Store under review: the name can't be edited
            if (it.store_status == 1){
                // These three lines together stop typing and focus, so a tap on the name only
                // shows the under-review toast.
                binding!!.etStoreName.isFocusableInTouchMode = false
                binding!!.etStoreName.keyListener = null
                binding!!.etStoreName.isFocusable = false
                binding!!.etStoreName.setOnClickListener {
                    ToastUtils.showShort("审核中，暂不支持修改")
                }
            }
            updateCountText()
        })
    }

    override fun onUploadFinished(
        successPaths: ArrayList<String>?,
        remoteUrls: ArrayList<String>?,
        mediaType: Int
    ) {
        // Only the first path and URL are used. The local path is shown right away, and the bean
        // keeps the remote URL, which is what save sends as store_icon.
        iconPath = successPaths!![0]
        ImageLoader.loadImageOrDefault(successPaths!![0], binding?.ivStoreIcon)

        viewModel?.merchantInfo?.value?.store_icon = remoteUrls?.get(0)!!
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initEvent() {
        binding?.save?.setOnClickListener {
            // Ignores a second tap that comes too soon after the first, so the same save is not
            // sent twice.
            if (isFastDoubleClick()){
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            // Under review, only the phone is checked and sent. Otherwise the name and the icon
            // are added as well, and all three must be non-empty.
            var hasReviewStatus = viewModel?.merchantInfo?.value?.store_status == 1

            if (!hasReviewStatus) {
                map.put("store_name", binding?.etStoreName?.text?.toString()!!)
                // A null store_icon would become the text "null" here, but the check below returns
                // before the map is sent.
                map.put("store_icon", viewModel?.merchantInfo?.value?.store_icon.toString())

                if (CommonUtils.isEmptyOrNull(binding?.etStoreName?.text?.toString())) {
                    ToastUtils.showShort("店铺名称不能为空")
                    return@setOnClickListener
                }
                if((CommonUtils.isEmptyOrNull(binding?.etAdminPhone?.text?.toString()))){
                    ToastUtils.showShort("管理人手机号码不能为空")
                    return@setOnClickListener
                }
                if(CommonUtils.isEmptyOrNull(viewModel?.merchantInfo?.value?.store_icon)){
                    ToastUtils.showShort("店铺logo不能为空")
                    return@setOnClickListener
                }
            }else{
                if((CommonUtils.isEmptyOrNull(binding?.etAdminPhone?.text?.toString()))){
                    ToastUtils.showShort("管理人手机号码不能为空")
                    return@setOnClickListener
                }
            }
            // The phone is added after both branches pass their checks, so every request that is
            // sent includes it.
            map.put("store_admin_phone", binding?.etAdminPhone?.text?.toString()!!)
            viewModel?.saveInfo(map)
        }
        binding?.etAdminPhone?.addTextChangedListener(object :SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateCountText()
                // Keeps the bean in step with the field, so the bean holds the current edits.
                viewModel?.merchantInfo?.value?.setStore_admin_phone(s.toString())
            }
        })

        binding?.etStoreName?.addTextChangedListener(object :SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateCountText()
                viewModel?.merchantInfo?.value?.setStore_name(s.toString())
            }
        })
        binding?.ivStoreIcon?.setOnClickListener {
            var hasReviewStatus = viewModel?.merchantInfo?.value?.store_status == 1

            if (!hasReviewStatus) {
                // Clears the earlier upload state so the new pick starts fresh. The same status-1
                // check as in save blocks logo changes under review.
                resetUploadState()
                showCamera = false
                mediaType = 0
                startPick(1, 1, true, false)
            }else{
                ToastUtils.showShort("审核中，暂不支持修改。")
            }
        }
    }

    var iconPath = ""
    fun updateCountText() {
        // Shows the current name length over 10; for example, 7 characters give "7/10". It only
        // displays the count and does not limit input.
        binding?.tvNameCount?.text = binding?.etStoreName?.text?.length.toString() + "/10"
    }

    var userStorage = BaseApplication.getApplication().userStorage

}
