/*
 * Second step of a shop application, where the user enters the shop name, manager contact, logo
 * and up to three business categories, all held in one JoinShopBean. The bean arrives through the
 * launch bundle, and text watchers, category events from the LiveDataBus and logo uploads each
 * write into it. Every change path and every finish saves the bean as JSON to KvStore under
 * joinShopInfo. The logo path runs in order: picker, onFilesReady, token loading,
 * compressAndUpload, then onUploadFinished. Submit checks the required fields before handing the
 * bean to the view model.
 */
package landanix.juju.com.ui.joinshop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import app.dialog.ConfirmDialog
import storage.UserStorage
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.bean.event.CategoryEvent
import landanix.juju.com.databinding.ActivityJoinPersonalshopinfo2Binding

/**
 * 申请的第二步，填写店铺名称，选择店铺类别
 */
@Route(path = "/app/PersonalJoinShopInfo2Activity", extras = 110110)
class PersonalJoinShopInfo2Activity : UploadPicActivity<ActivityJoinPersonalshopinfo2Binding, JoinShopViewModel>() {
    private var userStorage: UserStorage? = BaseApplication.getApplication().userStorage
    /**
     * Read by CategoryAdapter.removeCategory through the activity reference, so only the setter is
     * private.
     */
    var shopBean: JoinShopBean? = null
        private set
    /**
     * Same list instance that refreshCategoryViews hands to CategoryAdapter, so removals in the
     * adapter also change this list.
     */
    private var selectedCategories: ArrayList<CategoryEvent>? =null
    private var adapter: TagAdapter<*>? = null

    override fun getTitleText(): String? {
        return "填写店铺信息"
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_join_personalshopinfo2
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initParams() {
        super.initParams()
        // A missing "bean" extra gives a fresh bean, so shopBean is non-null after this point and
        // the later !! use cannot fail here.
        shopBean = rootBundle.getSerializable("bean") as JoinShopBean?
        if (shopBean == null) shopBean = JoinShopBean()

        shopBean!!.store_type = 1
    }

    override fun initView() {
        binding?.setBean(shopBean)
        // Restores categories chosen in an earlier session from the JSON string kept in
        // store_business_cate_id.
        selectedCategories = GsonUtils.fromJsonList(shopBean?.store_business_cate_id, CategoryEvent::class.java)
        binding?.tvPhone?.text = userStorage?.getUser()?.phone
        refreshCategoryViews(selectedCategories)
        binding?.btnHint?.setOnClickListener { v: View? ->
            showHintDialog(
                this,
                v
            )
        }
        binding?.rgStoreType?.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.rb_company) {
                shopBean?.store_type = 1
            } else {
                shopBean?.store_type = 1
            }
        }

        // Keeps the counter in "length/10" form, for example "abc" shows "3/10" and an empty field
        // shows "0/10".
        binding?.etStoreName?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                shopBean?.store_name = s.toString()
                binding?.tvStoreNameCount!!.text =
                    if (CommonUtils.isEmptyOrNull(shopBean?.store_name)) "0/10" else shopBean?.store_name!!.length.toString() + "/10"
            }
        })
        binding?.etAdminName?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                shopBean?.store_admin_name = s.toString()
            }
        })
        binding?.etAdminPhone?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                shopBean?.store_admin_phone = s.toString()
            }
        })
        // Receives one category per event from the selection screens; a category whose
        // business_category_id is already in the list replaces the old entry.
        LiveDataBus.get()
            .with(SelCategoryActivity2.getKey(), CategoryEvent::class.java)
            .observe(this) { event: CategoryEvent ->
                if (CommonUtils.isListEmpty(selectedCategories)) {
                    selectedCategories = ArrayList()
                }
                var removeIndex = -1
                for (i in selectedCategories!!.indices) {
                    if (selectedCategories!![i].business_category_id == event.business_category_id) {
                        removeIndex = i
                        break
                    }
                }
                // Adding before removing keeps removeIndex valid because add appends at the end.
                // For example, with [A, B] and a new B', removeIndex is 1, the list becomes [A, B,
                // B'] and then [A, B'], so the replacement moves to the end.
                selectedCategories?.add(event)

                //新选的类目已存在时，去掉旧的那一项
                if (removeIndex >= 0) {
                    selectedCategories?.removeAt(removeIndex)
                }
                refreshCategoryViews(selectedCategories)
            }
        // Sets the counter once for a name restored from the bean, since the watcher only fires on
        // later edits.
        binding?.tvStoreNameCount!!.text =
            if (CommonUtils.isEmptyOrNull(shopBean?.store_name)) "0/10" else shopBean?.store_name!!.length.toString() + "/10"

        //默认选择个人店铺
        selectDefaultStoreType()
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun getTargetView(): View? {
        return null
    }

    /**
     * Routes back navigation through the overridden finish so the bean is saved and RESULT_OK is
     * set.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun initEvent() {
        // Each token from loadToken resets the upload counters and uploads the first entry of
        // pathList. This is the third step of the logo flow started by ivLogo.
        viewModel?.token
            ?.observe(this
            ) { token: String ->
                resetCounters()
                compressAndUpload(pathList[0], token)
            }
        // Fields are checked in a fixed order, and only the first empty one is reported. The bean
        // is saved locally before the request, so the input stays stored whatever the outcome.
        binding?.btnSubmit?.setOnClickListener { v: View? ->
            if (isFastDoubleClick()) return@setOnClickListener
            if (CommonUtils.isEmptyOrNull(shopBean?.store_name)) {
                ToastUtils.showShort("店铺名称不能为空")
                return@setOnClickListener
            }
            if (CommonUtils.isEmptyOrNull(shopBean?.store_icon)) {
                ToastUtils.showShort("店铺logo不能为空")
                return@setOnClickListener
            }
            if (CommonUtils.isEmptyOrNull(shopBean?.store_business_cate_id)) {
                ToastUtils.showShort("经营类目不能为空")
                return@setOnClickListener
            }
            if (CommonUtils.isEmptyOrNull(shopBean?.store_admin_name)) {
                ToastUtils.showShort("管理人名字不能为空")
                return@setOnClickListener
            }
            if (CommonUtils.isEmptyOrNull(shopBean?.store_admin_phone)) {
                ToastUtils.showShort("管理人手机号码不能为空")
                return@setOnClickListener
            }
            val shopInfo = GsonUtils.toJsonString(shopBean)
            KvStore.getInstance().putString(KvStore.joinShopInfo, shopInfo)
            viewModel?.submitCertificate(shopBean, shopInfo)
        }
        binding?.btnAddCategory?.setOnClickListener { v: View? ->
            //限制只能选择指定数量的类目
            if (!CommonUtils.isListEmpty(selectedCategories) && selectedCategories!!.size >= 3) {
                ToastUtils.showShort("最多选择3个类目")
                return@setOnClickListener
            }

            // Categories picked there come back through the LiveDataBus observer in initView, not
            // through an activity result.
            startActivity(Intent(context, SelCategoryActivity1::class.java))
        }
        binding?.ivLogo?.setOnClickListener { v: View? ->
            directCamera = false
            resetUploadState()
            setShowCamera(false)
            setMediaType(0)
            // Single logo pick. The files come back in onFilesReady with type 1.
            startPick(1, 1, true, false)
        }
    }

    /**
     * Writes the list back into the bean as JSON and builds a new adapter on the same list
     * instance. The fee is 4000 per category, so two categories show "8000元".
     */
    private fun refreshCategoryViews(categories: ArrayList<CategoryEvent>?) {
        shopBean?.store_business_cate_id = GsonUtils.toJsonList(categories)
        binding?.tvCategoryCount?.text = categories?.size.toString() + "个"
        binding?.tvCategoryFee?.text =
            if (CommonUtils.isEmptyOrNull(categories?.size.toString())) "0元" else (categories!!.size * 4000).toString() + "元"

        //开户类目
        adapter = CategoryAdapter(categories, this)
        binding!!.flowCategories.adapter = adapter
    }

    override fun onFilesReady(files: ArrayList<String>?, type: Int) {
        when (type) {
            1 -> {
                // Requests an upload token; the actual upload starts in the token observer in
                // initEvent.
                viewModel?.loadToken()
            }
        }
    }

    override fun onUploadFinished(
        urls: ArrayList<String>?,
        objectNames: ArrayList<String>?,
        tag: Int
    ) {
        // Tag 1 is the logo upload. The bean stores the object name, while the image view loads
        // the returned URL.
        if (tag == 1) {
            val item = urls?.get(0)
            ImageLoader.loadImageOrDefault(item, binding?.ivLogo)
            shopBean?.store_icon = objectNames?.get(0)
            //店铺信息保存下
            val shopInfo = GsonUtils.toJsonString(shopBean)
            KvStore.getInstance().putString(KvStore.joinShopInfo, shopInfo)
        }
    }

    /**
     * Each finish, including the one from back navigation, reports RESULT_OK and saves the current
     * bean as JSON.
     */
    override fun finish() {
        val intent = Intent()
        setResult(RESULT_OK, intent)

        //店铺信息保存下
        val shopInfo = GsonUtils.toJsonString(shopBean)
        KvStore.getInstance().putString(KvStore.joinShopInfo, shopInfo)
        super.finish()
    }

    /**
     * Shares its categories list with the activity, so a removal here also changes
     * selectedCategories.
     */
    class CategoryAdapter(
        private val categories: ArrayList<CategoryEvent>?,
        private val activity: PersonalJoinShopInfo2Activity
    ) : TagAdapter<CategoryEvent>(categories) {
        override fun getView(parent: FlowLayout, position: Int, tag: CategoryEvent): View {
            val view =
                LayoutInflater.from(activity.context).inflate(R.layout.item_category, activity.binding!!.flowCategories, false)
            val tvTagName = view.findViewById<TextView>(R.id.tvTagName)!!
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)!!
            // Both views get a translationZ of 0 so the close icon is not layered above or below
            // the tag by elevation.
            tvTagName.translationZ = 0f
            ivClose.translationZ = 0f
            ivClose.setImageResource(R.mipmap.icon_edit_delete)
            tvTagName.setBackgroundResource(R.drawable.bg_theme)
            tvTagName.setTextColor(Color.WHITE)
            view.findViewById<View>(R.id.iv_close)!!.setOnClickListener { v: View ->
                removeCategory(categories, tag, activity, v)
            }
            tvTagName.text = tag.business_category_name
            return view
        }

        companion object {
            /**
             * Updates the same list and bean fields as refreshCategoryViews, but refreshes the
             * existing adapter instead of building a new one.
             */
            private fun removeCategory(
                categories: ArrayList<CategoryEvent>?,
                tag: CategoryEvent,
                activity: PersonalJoinShopInfo2Activity,
                v: View
            ) {
                categories?.remove(tag)
                // Needs the activity's adapter to have been set by refreshCategoryViews, which
                // initView always calls before any tag is shown.
                activity.adapter!!.notifyDataChanged()
                activity.shopBean?.store_business_cate_id = GsonUtils.toJsonList(categories)
                activity.binding?.tvCategoryCount?.text = categories?.size.toString() + "个"
                activity.binding?.tvCategoryFee?.text =
                    if (CommonUtils.isEmptyOrNull(categories?.size.toString())) "0元" else (categories!!.size * 4000).toString() + "元"
            }
        }
    }

    companion object {
        /**
         * Shows the step hint as a dialog that has no cancel option and only an empty confirm
         * action. Its text is left-aligned.
         */
        fun showHintDialog(activity: PersonalJoinShopInfo2Activity, view: View?) {
            val dialog =
                ConfirmDialog(activity.context, activity.getString(R.string.hint_join_shop_step2)) { v: View? ->
                }
            dialog.show()
            // Called after show(), so the dialog's views exist before they are changed.
            dialog.disableCancel()
            dialog.confirmView.text = "我知道了"
            dialog.contentView.gravity = Gravity.START
        }
    }

    /**
     * 结算类型为1时店铺类型设为1，并默认选中个人店铺
     */
    private fun selectDefaultStoreType() {
        if (shopBean?.settle_type == 1) {
            shopBean?.store_type = 1
        }
        // RadioGroup.check fires the listener set in initView, which sets store_type to 1 again.
        binding?.rgStoreType?.check(R.id.rb_person)
    }
}
