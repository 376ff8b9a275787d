/*
 * Collects the first step of a shop-joining application: business licence details, manager
 * identity details and three uploaded images, all held in one JoinShopBean. Text watchers,
 * checkboxes, pickers and upload callbacks write straight into that bean, and the "next" button
 * checks it field by field before opening the second step. The bean is saved as JSON under
 * KvStore.joinShopInfo after each upload, before moving on, and on finish. It is reloaded from
 * that key when the second step returns with RESULT_OK. Image uploads run as pick, then loadToken,
 * then the token observer uploads, then onUploadFinished.
 */
package landanix.juju.com.ui.joinshop

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.databinding.ActivityJoinShopinfo1Binding

@Route(path = "/app/JoinShopInfo1Activity", extras = 110110)
class JoinShopInfo1Activity : UploadPicActivity<ActivityJoinShopinfo1Binding, JoinShopViewModel>() {
    /**
     * Single copy of the form state. Every listener reads this field when it fires instead of
     * capturing one instance, so they keep writing into the new bean after onActivityResult
     * replaces it.
     */
    var joinShopBean: JoinShopBean? = null
    val userStorage: UserStorage?

    public override fun getTargetView(): View? {
        return null
    }

    /**
     * The picked list is not used here; the paths are read later from pathList in the token
     * observer, once loadToken has produced a token.
     */
    public override fun onFilesReady(pictures: ArrayList<String?>?, mediaType: Int) {
        viewModel?.loadToken()
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_join_shopinfo1
    }

    /**
     * For mediaType 1, 2 or 3, shows the first local file as a preview, stores the first remote
     * URL in the matching bean field and saves the draft. For example, 2 fills ivIdcardFront and
     * manager_idcard_front_url. Any other value does nothing.
     */
    public override fun onUploadFinished(localList: ArrayList<String?>?, urlList: ArrayList<String?>?, mediaType: Int) {
        when (mediaType) {
            1 -> {
                ImageLoader.loadImageOrDefault(localList?.get(0), binding?.ivBusinessLicense)
                if (joinShopBean != null) {
                    // A null urlList clears the stored URL, so the matching upload check in the
                    // "next" handler fails again.
                    joinShopBean!!.business_license_url = if (urlList != null) urlList[0] else null
                }
                // Saving after every upload keeps the stored draft equal to the bean, because
                // onActivityResult may later replace the bean with whatever is under this key.
                val tempJsonStr = GsonUtils.toJsonString(joinShopBean)
                KvStore.getInstance().putString(KvStore.joinShopInfo, tempJsonStr)
            }
            2 -> {
                ImageLoader.loadImageOrDefault(localList?.get(0), binding?.ivIdcardFront)
                if (joinShopBean != null) {
                    joinShopBean!!.manager_idcard_front_url = if (urlList != null) urlList[0] else null
                }
                val tempJsonStr = GsonUtils.toJsonString(joinShopBean)
                KvStore.getInstance().putString(KvStore.joinShopInfo, tempJsonStr)
            }
            3 -> {
                ImageLoader.loadImageOrDefault(localList?.get(0), binding?.ivIdcardBack)
                if (joinShopBean != null) {
                    joinShopBean!!.manager_idcard_back_url = if (urlList != null) urlList[0] else null
                }
                val tempJsonStr = GsonUtils.toJsonString(joinShopBean)
                KvStore.getInstance().putString(KvStore.joinShopInfo, tempJsonStr)
            }
            else -> {}
        }
    }

    public override fun initView() {
        if (binding?.tvStep1 != null) {
            binding?.tvStep1?.setSelected(true)
        }
        // Licence type 2 gets the enterprise/company title; every other value, including a missing
        // bean, gets the individual-business title.
        if (joinShopBean?.business_license_type == 2) {
            mLayoutTop?.setTitle("填写资质信息（企业/公司）")
        } else {
            mLayoutTop?.setTitle("填写资质信息（个体工商户）")
        }
        // Binds the bean to the layout; it is bound again whenever the bean object is replaced.
        binding?.setLegal(joinShopBean)
        // A picked business-term date arrives as text and is stored as a timestamp; this is the
        // only way the term changes other than the "forever" checkbox.
        viewModel?.primaryScopeText?.observe(this, Observer<String?> { primaryBusiness ->
            if (joinShopBean != null) {
                joinShopBean!!.business_term_end = DateUtils2.parseDateTimestamp(primaryBusiness)
            }
        })
        // Same handling for the identity-card expiry, which goes into manager_idcard_validity_end.
        viewModel?.secondaryScopeText?.observe(this, Observer<String?> { secondBusiness ->
            if (joinShopBean != null) {
                joinShopBean!!.manager_idcard_validity_end = DateUtils2.parseDateTimestamp(secondBusiness)
            }
        })
    }

    public override fun initData2(savedInstanceState: Bundle?) {}
    public override fun initParams() {
        super.initParams()
        // Reuses a bean passed under "bean" when there is one; otherwise the form starts from a
        // fresh bean.
        joinShopBean = rootBundle.getSerializable("bean") as JoinShopBean?
        if (joinShopBean == null) {
            joinShopBean = JoinShopBean()
        }
        // Set whether or not a bean was passed in, so any incoming value is overwritten.
        joinShopBean!!.settle_type = 2
    }

    public override fun getVariableId(): Int {
        return 0
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code passed to navigation when the "next" button opens the second
        // step.
        if (requestCode == 4369) {
            // 从第二部输入数据后返回
            if (resultCode == RESULT_OK) {
                // An empty or missing draft leaves the current bean and binding as they are.
                val tempJsonStr: String? = KvStore.getInstance().getStringOrDefault(KvStore.joinShopInfo, "")
                if (!CommonUtils.isEmptyOrNull(tempJsonStr)) {
                    // Replaces the bean with the copy saved in storage, so edits made in the
                    // second step carry back into this form.
                    joinShopBean = GsonUtils.fromJson<JoinShopBean>(tempJsonStr, JoinShopBean::class.java)
                    binding?.setLegal(joinShopBean)
                }
            }
        }
    }

    /**
     * Sends back presses through finish so the draft is saved on that path too.
     */
    public override fun onBackPressed() {
        finish()
    }

    override fun finish() {
        // Every exit reports RESULT_OK and saves the current bean, whether the form is complete or
        // not.
        setResult(RESULT_OK, Intent())
        val tempJsonStr = GsonUtils.toJsonString(joinShopBean)
        KvStore.getInstance().putString(KvStore.joinShopInfo, tempJsonStr)
        super.finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun getTitleText(): String {
        // Default title; initView overrides it for licence type 2.
        return "填写资质信息（个体工商户）"
    }

    public override fun initEvent() {
        // Checks run in a fixed order and stop at the first failure with a toast, so only one
        // missing item is reported per tap.
        binding?.tvNext?.setOnClickListener(View.OnClickListener { v ->
            // 下一步
            // 判断必填
            if (CommonUtils.isEmptyOrNull(joinShopBean?.business_license_url)) {
                ToastUtils.showShort("请上传营业执照")
                return@OnClickListener
            }
            if (CommonUtils.isEmptyOrNull(joinShopBean?.business_name)) {
                ToastUtils.showShort("请填写公司名称")
                return@OnClickListener
            }
            // Codes shorter than 18 characters are rejected; for example 17 characters fails and
            // 18 or more passes.
            if (CommonUtils.isEmptyOrNull(joinShopBean?.business_credit_code) || joinShopBean?.business_credit_code?.length!! < 18) {
                ToastUtils.showShort("请填写18位的执照信用代码")
                return@OnClickListener
            }
            // 0 means no expiry chosen; the "forever" value -1 and any picked timestamp pass.
            if (joinShopBean?.business_term_end == 0L) {
                ToastUtils.showShort("请填写营业执照到期期限")
                return@OnClickListener
            }
            if (CommonUtils.isEmptyOrNull(joinShopBean?.business_register_address)) {
                ToastUtils.showShort("请填写公司注册地址")
                return@OnClickListener
            }
            if (CommonUtils.isEmptyOrNull(joinShopBean?.manager_idcard_front_url)) {
                ToastUtils.showShort("请上传身份证件正面")
                return@OnClickListener
            }
            if (CommonUtils.isEmptyOrNull(joinShopBean?.manager_idcard_back_url)) {
                ToastUtils.showShort("请上传身份证件反面")
                return@OnClickListener
            }
            if (CommonUtils.isEmptyOrNull(joinShopBean?.manager_name)) {
                ToastUtils.showShort("请填写身份证件姓名")
                return@OnClickListener
            }
            if (CommonUtils.isEmptyOrNull(joinShopBean?.manager_idcard_number)) {
                ToastUtils.showShort("请填写身份证件号码")
                return@OnClickListener
            }
            // The 18-character identity-number check applies only when the attribution type is 1;
            // other types need only a non-empty number.
            if (joinShopBean?.manager_attribution_type == 1) {
                if (joinShopBean?.manager_idcard_number?.length!! < 18) {
                    ToastUtils.showShort("身份证号码为18位")
                    return@OnClickListener
                }
            }
            if (joinShopBean?.manager_idcard_validity_end == 0L) {
                ToastUtils.showShort("请填写证件到期时间")
                return@OnClickListener
            }

            // 保存并进入下一步
            val tempJsonStr = GsonUtils.toJsonString(joinShopBean)
            KvStore.getInstance().putString(KvStore.joinShopInfo, tempJsonStr)
            ARouter.getInstance().build("/app/JoinShopInfo2Activity").withSerializable("bean", joinShopBean)
                    .navigation(activity, 4369)
        })
        if (binding?.etBusinessName != null) {
            // Each watcher copies the whole field text into the bean after every edit, so the bean
            // always holds what is on screen.
            binding?.etBusinessName?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if (joinShopBean != null) {
                        joinShopBean!!.business_name = s.toString()
                    }
                }
            })
        }
        if (binding?.etCreditCode != null) {
            binding?.etCreditCode?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if (joinShopBean != null) {
                        joinShopBean!!.business_credit_code = s.toString()
                    }
                }
            })
        }
        if (binding?.etRegisterAddress != null) {
            binding?.etRegisterAddress?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if (joinShopBean != null) {
                        joinShopBean!!.business_register_address = s.toString()
                    }
                }
            })
        }
        if (binding?.etManagerName != null) {
            binding?.etManagerName?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if (joinShopBean != null) {
                        joinShopBean!!.manager_name = s.toString()
                    }
                }
            })
        }
        if (binding?.etIdcardNumber != null) {
            binding?.etIdcardNumber?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if (joinShopBean != null) {
                        joinShopBean!!.manager_idcard_number = s.toString()
                    }
                }
            })
        }
        // Checking stores -1 (no expiry); unchecking resets to 0, which the "next" check treats as
        // not filled until a date is picked.
        binding!!.cbBusinessTermForever!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed()) {
                // 避免程序重新赋值不执行
                return@OnCheckedChangeListener
            }
            if (isChecked) {
                if (joinShopBean != null) {
                    joinShopBean!!.business_term_end = -1
                }
            } else {
                if (joinShopBean != null) {
                    joinShopBean!!.business_term_end = 0
                }
            }
        })
        // Same rule for the identity card: -1 when checked, 0 when unchecked.
        binding!!.cbIdcardForever!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed()) {
                // 避免程序重新赋值不执行
                return@OnCheckedChangeListener
            }
            if (isChecked) {
                if (joinShopBean != null) {
                    joinShopBean!!.manager_idcard_validity_end = -1
                }
            } else {
                if (joinShopBean != null) {
                    joinShopBean!!.manager_idcard_validity_end = 0
                }
            }
        })
        // The two expiry rows open their date pickers; the picked dates come back through
        // primaryScopeText and secondaryScopeText (observed in initView).
        binding?.businessTermLayout?.setOnClickListener { v -> viewModel?.showPrimaryScopePicker() }
        binding?.idValidityLayout?.setOnClickListener { v -> viewModel?.showSecondaryScopePicker() }

        // 生成凭证成功后的回调
        viewModel?.token?.observe(this, Observer<String?> { token ->
            // 上传图片
            resetCounters()
            compressAndUpload(pathList.get(0), token)
        })
        if (binding?.tvJoinProblem != null) {
            binding?.tvJoinProblem?.setOnClickListener { v ->
                ARouter.getInstance().build("/app/JoinProblemActivity")
                        .navigation()
            }
        }
        if (binding?.llAttribution != null) {
            // The popup title depends on licence type 1 or 2; any other type opens no popup. The
            // chosen region is mapped by getRegionCode into manager_attribution_type, which
            // controls the 18-character identity-number check.
            binding?.llAttribution?.setOnClickListener(View.OnClickListener { v ->
                // 属地点击弹窗
                if (joinShopBean?.business_license_type == 1) {
                    viewModel?.showLegalPersonPopup(binding?.tvAttribution!!.getText().toString(), "经营者身份归属地") { item_1, item_2 ->
                        if (joinShopBean != null) {
                            joinShopBean!!.manager_attribution_type = viewModel!!.getRegionCode(item_1)
                        }
                    }
                } else if (joinShopBean?.business_license_type == 2) {
                    viewModel?.showLegalPersonPopup(binding?.tvAttribution!!.getText().toString(), "法定代表人身份归属地") { item_1, item_2 ->
                        if (joinShopBean != null) {
                            joinShopBean!!.manager_attribution_type = viewModel!!.getRegionCode(item_1)
                        }
                    }
                }
            })
        }
        if (binding?.ivBusinessLicense != null) {
            // The second startPick argument is 1, 2 or 3 for licence, front and back, the same
            // values that onUploadFinished switches on.
            binding?.ivBusinessLicense?.setOnClickListener(View.OnClickListener {
                // 营业执照上传
                directCamera = false
                // Clears any earlier upload state so the previous pick does not mix with this one.
                resetUploadState()
                setShowCamera(true)
                setMediaType(0)
                startPick(1, 1, false, false)
            })
        }
        if (binding?.ivIdcardFront != null) {
            binding?.ivIdcardFront?.setOnClickListener(View.OnClickListener {
                // 法定代表人身份证正面上传
                directCamera = false
                resetUploadState()
                setShowCamera(true)
                setMediaType(0)
                startPick(1, 2, false, false)
            })
        }
        if (binding?.ivIdcardBack != null) {
            binding?.ivIdcardBack?.setOnClickListener(View.OnClickListener {
                // 法定代表人身份证反面上传
                directCamera = false
                resetUploadState()
                setShowCamera(true)
                setMediaType(0)
                startPick(1, 3, false, false)
            })
        }
        if (binding?.tvSave != null) {
            // Saving is left to the view model; this handler passes no bean state.
            binding?.tvSave?.setOnClickListener(View.OnClickListener { v ->
                viewModel?.save()
            })
        }
        if (binding?.tvGoHome != null) {
            binding?.tvGoHome?.setOnClickListener { v ->
                viewModel?.backToHome()
            }
        }
    }

    /**
     * Runs while the activity object is built, before onCreate, so the storage comes from the
     * application instance.
     */
    init {
        userStorage = BaseApplication.getApplication().getUserStorage()
    }
}
