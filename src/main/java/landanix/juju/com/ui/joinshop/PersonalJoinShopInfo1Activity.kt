/*
 * Collects a personal seller's contact details once real-name verification is done, and forwards
 * them to the second step. initData2 switches the layout on id_state and runs again whenever the
 * REAL_NAME_CHANGED bus posts an Int. Text watchers and the region observer write into shopBean.
 * submitPersonalInfo validates it, caches it as JSON under KvStore.joinShopInfo, and opens
 * PersonalJoinShopInfo2Activity with request 0x1111. A RESULT_OK return reloads the bean from the
 * same cache key and binds it again.
 */
package landanix.juju.com.ui.joinshop

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import app.constants.AppConstants
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.databinding.ActivityJoinPersonalshopinfo1Binding
import landanix.juju.com.ui.real.SetRealNameActivity

@Route(path = "/app/PersonalJoinShopInfo1Activity", extras = 110110)
class PersonalJoinShopInfo1Activity : BaseActivity<ActivityJoinPersonalshopinfo1Binding, JoinShopViewModel>() {


    /**
     * initParams sets settle_type to 1 on this bean. onActivityResult may replace it with a bean
     * parsed from the cache.
     */
    private var shopBean: JoinShopBean? = null
    private var userStorage = BaseApplication.getApplication().userStorage
    /**
     * The text watchers call this instead of capturing the bean, so they write into whichever
     * instance is current, even after onActivityResult swaps it.
     */
    fun getBean(): JoinShopBean? = shopBean

    override fun getTitleText(): String = "实名认证（个人卖家）"

    override fun getLayout(outState: Bundle?): Any = R.layout.activity_join_personalshopinfo1

    override fun initData2(savedInstanceState: Bundle?) {
        // id_state 2 shows the completed-verification view with the stored name and ID number. Any
        // other value shows the prompt and the button that opens SetRealNameActivity.
        if (userStorage.getUserInfo().id_state == 2) {
            // These `!!` calls throw if the binding or the view is null.
            binding?.containerLayout!!.visibility = View.VISIBLE
            binding?.saveButton!!.visibility = View.GONE
            binding?.contentLayout!!.visibility = View.VISIBLE

            binding?.labelOne?.text = "您已完成实名认证！"
            binding?.labelOne?.textSize = 18f
            binding?.labelOne?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding?.logoImage?.setImageResource(R.mipmap.img_shoprealname)

            binding?.labelThree?.text = "联系人姓名   " + userStorage.getUserInfo().idcard_name
            binding?.labelTwo?.text = "身份证号码   " + userStorage.getUserInfo().idcard_no
        } else {
            binding?.containerLayout!!.visibility = View.GONE
            binding?.saveButton!!.visibility = View.VISIBLE
            binding?.contentLayout!!.visibility = View.GONE

            binding?.labelOne?.text = "您需完成实名认证用于审核登记您的卖家身份并完成交易风险判断！"
            binding?.labelOne?.textSize = 12f
            binding?.labelOne?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding?.logoImage?.setImageResource(R.mipmap.icon_safety)
        }
    }

    override fun getVariableId(): Int = 0

    override fun getTargetView(): View? = null

    fun submitPersonalInfo(view: View) {
        // Without id_state 2, only the "verify first" toast is shown. Otherwise the checks run in
        // order, and the first failure shows its toast and stops.
        if (userStorage.getUserInfo().id_state == 2) {

            if (CommonUtils.isEmptyOrNull(shopBean?.contact_name)) {
                ToastUtils.showShort("请填写联系人姓名")
                return
            }

            // Only the length is checked, not the digits. For example, "1380013800" (10
            // characters) is rejected and "abcdefghijk" passes.
            if (CommonUtils.isEmptyOrNull(shopBean?.contact_phone) || (shopBean != null && shopBean?.contact_phone?.length != 11)) {
                ToastUtils.showShort("请填写11位联系人手机号码")
                return
            }

            if (CommonUtils.isEmptyOrNull(shopBean?.contact_province)) {
                ToastUtils.showShort("请选择地区")
                return
            }

            if (CommonUtils.isEmptyOrNull(shopBean?.contact_address_detail)) {
                ToastUtils.showShort("请填写详细地址")
                return
            }


            // The bean is cached before navigating, so the next step and this activity's
            // onActivityResult read the same key.
            val json = GsonUtils.toJsonString(shopBean)

            KvStore.getInstance().putString(KvStore.joinShopInfo, json)

            ARouter.getInstance()
                .build("/app/PersonalJoinShopInfo2Activity")
                .withSerializable("bean", shopBean)
                .navigation(activity, 0x1111)
        } else {
            ToastUtils.showShort("请先实名")
        }
    }

    fun openRealNameAuth(view: View) {
        startActivity(Intent(context, SetRealNameActivity::class.java))
    }

    fun refreshData(view: View) {
        viewModel?.showCityPicker()

    }

    /**
     * Only Int payloads trigger a refresh. userStorage is fetched again before initData2 rebuilds
     * the layout.
     */
    fun onRealNameChanged(o: Any?) {
        if (o is Int) {
            userStorage = BaseApplication.getApplication().userStorage
            initData2(null)
        }
    }

    override fun initView() {
        binding?.optionOne?.isSelected = true

        binding?.setJoinShopBean(shopBean)

        // Text from phoneInput is stored as contact_name.
        binding?.phoneInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                getBean()?.contact_name = s.toString()
            }
        })

        // Text from addressInput is stored as contact_phone.
        binding?.addressInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                getBean()?.contact_phone = s.toString()
            }
        })

        // Text from nameInput is stored as contact_address_detail.
        binding?.nameInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                getBean()?.contact_address_detail = s.toString()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An empty cache leaves the current bean and its binding unchanged.
        if (requestCode == 0x1111 && resultCode == Activity.RESULT_OK) {
            val str = KvStore.getInstance().getStringOrDefault(KvStore.joinShopInfo, "")

            if (!CommonUtils.isEmptyOrNull(str)) {
                shopBean = GsonUtils.fromJson<JoinShopBean>(str, JoinShopBean::class.java)
                binding?.setJoinShopBean(shopBean)
            }
        }
    }

    /**
     * A bean passed in the bundle is reused. Otherwise an empty one is created, so shopBean is
     * non-null from here on.
     */
    override fun initParams() {
        super.initParams()
        shopBean = rootBundle.getSerializable("bean") as JoinShopBean?
        if (shopBean == null) {
            shopBean = JoinShopBean()
        }
        shopBean!!.settle_type = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }

    override fun onResume() {
        super.onResume()


    }

    override fun initEvent() {

        binding?.submitButton?.setOnClickListener {
            submitPersonalInfo(it)
        }

        binding?.saveButton?.setOnClickListener {
            openRealNameAuth(it)
        }

        binding?.tipText?.setOnClickListener {
            refreshData(it)
        }

        // The observer is tied to this activity's lifecycle.
        LiveDataBus.get().with(AppConstants.REAL_NAME_CHANGED).observe(this, Observer {
            onRealNameChanged(it)
        })

        // 地区文本按空格拆分为省、市、区
        viewModel?.regionText?.observe(this, Observer {

            // The region text is split on single spaces into province, city and district, and any
            // parts past the third are ignored. With fewer than three parts the index throws and
            // the error is swallowed: "A B" sets province A and city B but leaves district
            // unchanged.
            try {
                val ss = it.split(" ")
                shopBean?.contact_province = ss[0]
                shopBean?.contact_city = ss[1]
                shopBean?.contact_district = ss[2]
            } catch (ex: Exception) {

            }

        })
    }


}
