/*
 * Drives a step of a shop-joining form: it edits one JoinShopBean taken from the launch bundle,
 * binds it to the layout and copies each edit back into the bean. The image slots go through the
 * inherited pick-and-upload cycle. These are the logo, trademark certificate, authorization and a
 * grid of other certificates. In that cycle startPick leads to onFilesReady, then the view model's
 * token, then compressAndUpload, and finally onUploadFinished, keyed by request codes 1 to 4.
 * Business categories arrive over LiveDataBus, are kept in selectedCategories and mirrored as a
 * JSON string on the bean. After uploads, deletions, submit and finish the bean is serialized to
 * KvStore under joinShopInfo. initParams must run before initView, because every listener writes
 * into shopBean.
 */
package landanix.juju.com.ui.joinshop

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hyphenate.easeim.R as EaseR
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.ImagesActivity
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.video.SimplePlayer
import dialog.TipDialog
import storage.UserStorage

import java.util.ArrayList

import com.hyphenate.easeim.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.bean.TreeSelectBean
import landanix.juju.com.bean.event.CategoryEvent
import landanix.juju.com.databinding.ActivityJoinShopinfo2Binding
import landanix.juju.com.ui.editFriends.AdapterEdFriends

@Route(path = "/app/JoinShopInfo2Activity", extras = 110110)
class JoinShopInfo2Activity : UploadPicActivity<ActivityJoinShopinfo2Binding, JoinShopViewModel>() {

    /**
     * Chosen categories; onSelectCategoryClick stops new selections once there are three. The same
     * list object is handed to CategoryTagAdapter, and both adding and deleting re-serialize it
     * into store_business_cate_id.
     */
    private var selectedCategories: ArrayList<CategoryEvent>? = null
    private var categoryTagAdapter: TagAdapter<*>? = null
    /**
     * The form's single source of truth; only initParams assigns it, so every listener set up in
     * initView keeps writing to the same object.
     */
    private var shopBean: JoinShopBean? = null
    /**
     * Limit for the other-certificates grid. The add cell is still accepted while data.size, which
     * counts the add cell itself, is at most this value.
     */
    private var maxPicCount: Int = 3
    private var userStorage: UserStorage? = BaseApplication.getApplication().userStorage
    /**
     * Read once by initPicList when registering with picAdapter, so setItemClick only changes the
     * grid's handler if called before that registration.
     */
    private var itemClickListener: OnItemChildClickListener = OnItemChildClickListener { adapter, view, position -> onChildClick(adapter, view, position) }
    /**
     * Selects the grid's behaviour: 0 treats cells as images, 1 as a single video, 2 hides the
     * grid; this class never assigns it after declaration.
     */
    private var mediaType4 = 0
    private var picAdapter: AdapterEdFriends? = null
    /**
     * Set to the add cell's index at the moment the picker is opened from the grid.
     */
    private var pendingPicIndex: Int = 0

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_join_shopinfo2
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initView() {
        // Binds the bean before the field listeners are attached, so values restored from the
        // bundle show in the form.
        binding?.setBean(shopBean)
        // store_business_cate_id holds the category list as a JSON string; it is parsed here and
        // written back in refreshCategoryViews, keeping the string and the list in the same shape.
        selectedCategories =
            GsonUtils.fromJsonList(shopBean?.store_business_cate_id, CategoryEvent::class.java)
        binding?.tvPhone?.setText(
            userStorage?.getUser()?.let {
                return@let it.getPhone()
            })
        refreshCategoryViews(selectedCategories)
        // The hint dialog cannot be cancelled, and its button handler does nothing beyond what
        // TipDialog itself does; label text and gravity are set after show().
        binding?.ivTip?.setOnClickListener { view ->
            val dialog = TipDialog(context, getString(R.string.join_shop_info2_hint), View.OnClickListener{

            })
            dialog.show()
            dialog.disableCancel()
            dialog.contentView.text = "我知道了"
            dialog.backLayout.gravity = Gravity.START
        }

        // Each button writes store_type and shows the brand rows that onSubmitClick later demands
        // for that type. Types 2 and 4 show all four rows, and 3 hides the certificate row. Any
        // other id becomes type 1 with every brand row hidden.
        binding?.rgStoreType?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.rb2 -> {
                        shopBean?.store_type = 2
                        binding?.llBrandName?.visibility = View.VISIBLE
                        binding?.llBrandValidity?.visibility = View.VISIBLE
                        binding?.llBrandCert?.visibility = View.VISIBLE
                        binding?.llBrandAuth?.visibility = View.VISIBLE
                    }
                    R.id.rb3 -> {
                        shopBean?.store_type = 3
                        binding?.llBrandName?.visibility = View.VISIBLE
                        binding?.llBrandValidity?.visibility = View.VISIBLE
                        binding?.llBrandCert?.visibility = View.GONE
                        binding?.llBrandAuth?.visibility = View.VISIBLE
                    }
                    R.id.rb4 -> {
                        shopBean?.store_type = 4
                        binding?.llBrandName?.visibility = View.VISIBLE
                        binding?.llBrandValidity?.visibility = View.VISIBLE
                        binding?.llBrandCert?.visibility = View.VISIBLE
                        binding?.llBrandAuth?.visibility = View.VISIBLE
                    }
                    else -> {
                        shopBean?.store_type = 1
                        binding?.llBrandName?.visibility = View.GONE
                        binding?.llBrandValidity?.visibility = View.GONE
                        binding?.llBrandCert?.visibility = View.GONE
                        binding?.llBrandAuth?.visibility = View.GONE
                    }
                }

            }
        })


        binding?.etStoreName?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                shopBean?.store_name = editable.toString()
                // The counter shows the current length over 10; a five-character name gives
                // "5/10", and an empty or null name gives "0/10".
                binding?.tvStoreNameCount!!.text =
                    if (CommonUtils.isEmptyOrNull(shopBean?.getStore_name())) "0/10" else shopBean?.getStore_name()!!.length.toString() + "/10"
            }
        })

        binding?.etAdminName?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                shopBean?.store_admin_name = editable.toString()
            }
        })
        binding?.etBrandName?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                shopBean?.store_brand_name = editable.toString()
            }
        })

        binding?.etAdminPhone?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                shopBean?.store_admin_phone = editable.toString()
            }
        })

        binding!!.cbLongTerm.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // isPressed ignores programmatic changes such as restored checkbox state, so only
                // a real tap alters the stored end date.
                if (buttonView.isPressed) {
                    if (isChecked) {
                        // -1 marks a long-term brand and 0 means unset; onSubmitClick rejects 0
                        // but accepts -1.
                        shopBean?.store_brand_validity_end = (-1).toLong()
                    } else {
                        shopBean?.store_brand_validity_end = 0.toLong()
                    }
                }
            }
        })
        // Each category picked in the selection screens arrives here as one event, delivered only
        // while this activity's lifecycle allows it.
        LiveDataBus.get().with(SelCategoryActivity2.getKey(), CategoryEvent::class.java).observe(this, Observer { event -> onCategoryEvent(event) })
        // Runs after the radio listener is attached, so a check that changes the selection also
        // applies store_type and row visibility.
        updateStoreTypeSelection()
        initPicList()

        binding?.tvStoreNameCount!!.text = if (CommonUtils.isEmptyOrNull(shopBean?.getStore_name())) "0/10" else shopBean?.getStore_name()!!.length.toString() + "/10"
    }

    fun getShopBean(): JoinShopBean? {
        return shopBean
    }

    override fun initEvent() {
        // Token emissions drive the upload step; onFilesReady asks for a token once the picker has
        // returned files.
        viewModel?.token?.observe(this, Observer { string -> onUploadResult(string) })
        binding?.tvSubmit?.setOnClickListener { view -> onSubmitClick(view) }
        binding?.selectCategory?.setOnClickListener { view -> onSelectCategoryClick(view) }
        // The validity-end row opens the view model's picker; the chosen text returns through
        // primaryScopeText and is parsed into store_brand_validity_end by onBrandValidityChanged.
        binding?.llValidityEnd?.setOnClickListener { view -> onSaveDraftClick(view) }
        viewModel?.primaryScopeText?.observe(this, Observer { string -> onBrandValidityChanged(string) })
        binding?.ivStoreIcon?.setOnClickListener { view -> onTypeOneClick(view) }
        binding?.ivBrandCert?.setOnClickListener { view -> onTypeTwoClick(view) }
        binding?.ivBrandAuth?.setOnClickListener { view -> onTypeThreeClick(view) }
    }

    /**
     * Resets the inherited counters and uploads the first entry of the inherited pathList with the
     * emitted value; completion comes back in onUploadFinished under the request code given to
     * startPick.
     */
    private fun onUploadResult(url: String?) {
        resetCounters()
        compressAndUpload(pathList[0], url)
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast. Only after every
     * check passes is the draft saved to KvStore, and submitCertificate then receives both the
     * bean and that same JSON.
     */
    private fun onSubmitClick(view: View) {
        if (isFastDoubleClick()) return
        if (CommonUtils.isEmptyOrNull(shopBean?.store_name)) {
            ToastUtils.showShort("店铺名称不能为空")
            return
        }
        if (CommonUtils.isEmptyOrNull(shopBean?.store_icon)) {
            ToastUtils.showShort("店铺logo不能为空")
            return
        }
        if (CommonUtils.isEmptyOrNull(shopBean?.store_business_cate_id)) {
            ToastUtils.showShort("经营类目不能为空")
            return
        }
        if (CommonUtils.isEmptyOrNull(shopBean?.store_admin_name)) {
            ToastUtils.showShort("管理人名字不能为空")
            return
        }
        if (CommonUtils.isEmptyOrNull(shopBean?.store_admin_phone)) {
            ToastUtils.showShort("管理人手机号码不能为空")
            return
        }
        // Type 1 needs no brand data. Other types need brand name, authorization and an end date
        // other than 0. Example: type 3 with name, authorization and -1 passes both brand checks
        // without a certificate.
        if (shopBean?.store_type != 1) {
            if (CommonUtils.isEmptyOrNull(shopBean?.store_brand_name) || CommonUtils.isEmptyOrNull(
                    shopBean?.store_brand_register_auth_url
                ) || shopBean?.store_brand_validity_end == 0.toLong()
            ) {
                ToastUtils.showShort("品牌名、品牌有限期、品牌书必填")
                return
            }
        }
        // Only types 2 and 4 additionally require the trademark certificate, matching the rows the
        // radio listener shows for them.
        if (shopBean?.store_type == 2 || shopBean?.store_type == 4) {
            if (CommonUtils.isEmptyOrNull(shopBean?.store_brand_register_cert_url)) {
                ToastUtils.showShort("商标注册证必填")
                return
            }
        }
        val json = GsonUtils.toJsonString(shopBean)
        KvStore.getInstance().putString(KvStore.joinShopInfo, json)
        viewModel?.submitCertificate(shopBean, json)
    }

    /**
     * The selection itself does not return as an activity result; it comes back through
     * LiveDataBus into onCategoryEvent.
     */
    private fun onSelectCategoryClick(view: View) {
        if (!CommonUtils.isListEmpty(selectedCategories) && selectedCategories!!.size >= 3) {
            ToastUtils.showShort("最多选择3个类目")
            return
        }
        val intent = Intent(context, SelCategoryActivity1::class.java)
        startActivity(intent)
    }

    private fun onSaveDraftClick(view: View) {
        viewModel?.showPrimaryScopePicker()
    }

    private fun onBrandValidityChanged(timeStr: String?) {
        shopBean?.store_brand_validity_end = DateUtils2.parseDateTimestamp(timeStr)
    }

    /**
     * Logo slot: request code 1 with the camera option hidden. The two handlers below use codes 2
     * and 3 for certificate and authorization with the camera shown.
     */
    private fun onTypeOneClick(view: View) {
        directCamera = false
        resetUploadState()
        setShowCamera(false)
        setMediaType(0)
        startPick(1, 1, true, false)
    }

    private fun onTypeTwoClick(view: View) {
        directCamera = false
        resetUploadState()
        setShowCamera(true)
        setMediaType(0)
        startPick(1, 2, false, false)
    }

    private fun onTypeThreeClick(view: View) {
        directCamera = false
        resetUploadState()
        setShowCamera(true)
        setMediaType(0)
        startPick(1, 3, false, false)
    }

    /**
     * Handles finished uploads by request code: uploadList entries are displayed, while pathList
     * entries are stored on the bean. After any code the whole bean is saved to KvStore, except on
     * the early return for an empty list under code 4.
     */
    override fun onUploadFinished(uploadList: ArrayList<String>?, pathList: ArrayList<String>?, requestCode: Int) {
        when (requestCode) {
            1 -> {
                ImageLoader.loadImageOrDefault(uploadList?.get(0), binding?.ivStoreIcon)
                shopBean?.store_icon = pathList?.get(0)
            }
            2 -> {
                ImageLoader.loadImageOrDefault(uploadList?.get(0), binding?.ivBrandCert)
                shopBean?.store_brand_register_cert_url = pathList?.get(0)
            }
            3 -> {
                ImageLoader.loadImageOrDefault(uploadList?.get(0), binding?.ivBrandAuth)
                shopBean?.store_brand_register_auth_url = pathList?.get(0)
            }
            4 -> {
                // An empty result leaves grid and draft untouched; uploadList must be non-null
                // here.
                if (uploadList!!.size < 1) return
                val temByIds: ArrayList<TreeSelectBean> =
                    ArrayList<TreeSelectBean>()
                val count = uploadList.size
                for (i in 0 until count) {
                    val b = TreeSelectBean()
                    b.url = uploadList[i]
                    b.id = pathList!![i]
                    temByIds.add(b)
                }
                // New items go in at index 0 so the add cell stays last.
                picAdapter?.addData(0, temByIds)
                // Sized without the add cell. The loop visits every item but skips empty ids, and
                // the add cell, last and id-less, is the only index beyond the array. Example: two
                // earlier images plus one new gives four items, an array of three, filled at 0 to
                // 2.
                shopBean?.store_other_cert = arrayOfNulls<String>(picAdapter?.data!!.size - 1)
                var i = 0
                val len = picAdapter?.data!!.size
                while (i < len) {
                    if (!CommonUtils.isEmptyOrNull((picAdapter?.data!![i] as TreeSelectBean).id)) {
                        shopBean!!.store_other_cert!![i] = (picAdapter?.data!![i] as TreeSelectBean).id
                    }
                    i++
                }
            }
        }
        val json = GsonUtils.toJsonString(shopBean)
        KvStore.getInstance().putString(KvStore.joinShopInfo, json)
    }

    /**
     * Every exit, back included, sets RESULT_OK and saves the current draft, whether or not it was
     * submitted.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent())
        val json = GsonUtils.toJsonString(shopBean)
        KvStore.getInstance().putString(KvStore.joinShopInfo, json)
        super.finish()
    }

    override fun onFilesReady(uploadList: ArrayList<String>?, requestCode: Int) {
        // The upload continues in onUploadResult once the view model emits the token.
        viewModel?.loadToken()
    }

    override fun getTitleText(): String {
        return "填写店铺信息"
    }

    override fun onBackPressed() {
        finish()
    }

    override fun initParams() {
        super.initParams()
        // A missing bean starts a fresh form. settle_type is then forced to 2 for every bean,
        // which updateStoreTypeSelection depends on.
        shopBean = rootBundle.getSerializable("bean") as JoinShopBean?
        if (shopBean == null) {
            shopBean = JoinShopBean()
        }
        shopBean!!.settle_type = 2
    }

    override fun initData2(savedInstanceState: Bundle?){

    }

    override fun getTargetView(): View? {
        return null
    }

    /**
     * Renders each chosen category as a themed tag with a delete icon. It keeps the list it is
     * given, which refreshCategoryViews passes as selectedCategories, so deleting a tag shrinks
     * the activity's list too and frees room under the three-category limit.
     */
    class CategoryTagAdapter(
        private val list: ArrayList<CategoryEvent>?,
        private val activity: JoinShopInfo2Activity
    ) : TagAdapter<CategoryEvent>(list) {

        override fun getView(parent: FlowLayout, position: Int, tag: CategoryEvent): View {
            val inflater = LayoutInflater.from(activity.context)
            val animView = inflater.inflate(
                R.layout.item_join_shopinfo2_category,
                activity.binding!!.flowCategory, false
            )
            val tvTag = animView.findViewById<TextView>(R.id.tv_tag)!!
            val ivDel = animView.findViewById<ImageView>(R.id.iv_del)!!
            tvTag.translationZ = 0f
            ivDel.translationZ = 0f
            ivDel.setImageResource(EaseR.mipmap.icon_edit_delete)
            tvTag.setBackgroundResource(EaseR.drawable.bg_theme)
            tvTag.setTextColor(Color.WHITE)
            animView.findViewById<View>(R.id.iv_del)!!.setOnClickListener { view ->
                list?.remove(tag)
                activity.categoryTagAdapter!!.notifyDataChanged()
                activity.shopBean?.store_business_cate_id = GsonUtils.toJsonList(list)
                activity.binding?.tvCategoryCount?.text = list?.size.toString() + "个"
                activity.binding?.tvCategoryPrice?.text = if (CommonUtils.isEmptyOrNull(list?.size.toString())) "0元" else (list!!.size * 4000).toString() + "元"
            }
            tvTag.text = tag.business_category_name
            return animView
        }

    }

    /**
     * Writes the list back as JSON, shows count and price (two categories give "2个" and "8000元")
     * and installs a new tag adapter instead of notifying the old one.
     */
    private fun refreshCategoryViews(list: ArrayList<CategoryEvent>?) {
        shopBean?.setStore_business_cate_id(GsonUtils.toJsonList(list))
        binding?.tvCategoryCount?.text = list?.size.toString() + "个"
        binding?.tvCategoryPrice?.text = if (CommonUtils.isEmptyOrNull(list?.size.toString())) "0元" else (list!!.size * 4000).toString() + "元"
        categoryTagAdapter = CategoryTagAdapter(list, this)
        binding!!.flowCategory.adapter = categoryTagAdapter
    }

    /**
     * Merges one event by business_category_id: the event is appended, then an earlier entry with
     * the same id is removed. Appending first leaves rmIdx pointing at the right element. Example:
     * [A, B] plus a new B gives [A, B, B'], then [A, B'], so a reselected category moves to the
     * end carrying its new data.
     */
    private fun onCategoryEvent(event: CategoryEvent) {
        if (CommonUtils.isListEmpty(selectedCategories)) {
            selectedCategories = ArrayList()
        }
        var rmIdx = -1
        var i = 0
        val len = selectedCategories!!.size
        while (i < len) {
            if (selectedCategories!![i].getBusiness_category_id() == event.business_category_id) {
                rmIdx = i
                break
            }
            i++
        }
        selectedCategories?.add(event)
        if (rmIdx >= 0) {
            selectedCategories?.removeAt(rmIdx)
        }
        refreshCategoryViews(selectedCategories)
    }

    private fun updateStoreTypeSelection() {
        // With settle_type 2, which initParams always sets, a business_license_type of 1 forces
        // store type 1.
        if (shopBean != null && shopBean!!.getSettle_type() == 2) {
            if (shopBean != null && shopBean!!.getBusiness_license_type() == 1) {
                if (shopBean != null) {
                    shopBean!!.setStore_type(1)
                }
            }
        }
        // Any stored type other than 2, 3 or 4, null included, selects rb1.
        val type = shopBean?.store_type
        if (type == 4) {
            binding?.rgStoreType?.check(R.id.rb4)
        } else if (type == 2) {
            binding?.rgStoreType?.check(R.id.rb2)
        } else if (type == 3) {
            binding?.rgStoreType?.check(R.id.rb3)
        } else {
            binding?.rgStoreType?.check(R.id.rb1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * A cell with an empty URL is the add cell. Image example: data.size counts the add cell, so
     * three images plus it give 4 and are refused; two give 3 and open the picker. A filled cell
     * previews every URL except the last item's, starting at the tapped position.
     */
    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val datas: ArrayList<TreeSelectBean> = adapter.data as ArrayList<TreeSelectBean>
        val item: TreeSelectBean = adapter.data[position] as TreeSelectBean
        if (view.id == R.id.iv) {
            if (mediaType4 == 0) {
                if (CommonUtils.isEmptyOrNull(item.getUrl())) {
                    val index: Int = adapter.data.size
                    if (index > maxPicCount) {
                        ToastUtils.showShort("最多选择" + maxPicCount + "张图片")
                        return
                    }
                    pendingPicIndex = index - 1
                    openPicPicker()
                } else {
                    val urls: ArrayList<String> = ArrayList()
                    var i = 0
                    var len: Int = datas.size - 1
                    while (i < len) {
                        if (!CommonUtils.isEmptyOrNull(datas[i].getUrl())) {
                            urls.add(datas[i].getUrl())
                        }
                        i++
                    }
                    val bundle: Bundle = Bundle()
                    bundle.putStringArrayList("list", urls)
                    bundle.putInt("mCur", position)
                    ImagesActivity.start(getActivity(), view, urls, position)
                }
            } else if (mediaType4 == 1) {
                // For video the add cell works only when it is the sole item, so at most one video
                // is kept.
                if (CommonUtils.isEmptyOrNull(item.getUrl())) {
                    if (datas.size > 1) {
                        ToastUtils.showShort("视频文件只能上传一个")
                        return
                    }
                    openPicPicker()
                } else {
                    SimplePlayer.start(getActivity(), item.getUrl(), "")
                }
            }
        } else if (view.id == R.id.iv_del) {
            val content: String = if (mediaType4 == 1) "是否删除该视频?" else "是否删除图片?"
            // After confirmation the item is removed and store_other_cert is rebuilt as in
            // onUploadFinished: sized without the add cell and filled from non-empty ids. With
            // only the add cell left, the array becomes empty. The draft is then saved.
            DialogUtils.showConfirm(context, "提示", content, "确定") { dialog, which ->
                    dialog.dismiss()
                    adapter.removeAt(position)
                    if (!CommonUtils.isListEmpty(adapter.data) && adapter.data!!.size > 1) {
                        shopBean!!.setStore_other_cert(arrayOfNulls<String?>(adapter.data!!.size - 1))
                        for (i in adapter.data!!.indices) {
                            if (!CommonUtils.isEmptyOrNull(
                                    (adapter.data!![i] as TreeSelectBean).getId()
                                )
                            ) {
                                shopBean!!.getStore_other_cert()!![i] =
                                    (adapter.data!![i] as TreeSelectBean).getId()
                            }
                        }
                    } else {
                        shopBean!!.setStore_other_cert(arrayOfNulls<String?>(0))
                    }
                    val json: String = GsonUtils.toJsonString(shopBean)
                    KvStore.getInstance().putString(KvStore.joinShopInfo, json)
                }
        }
    }

    /**
     * Builds the grid from saved certificate strings, using each as both URL and id, so restored
     * cells are copied back into store_other_cert on the next rebuild.
     */
    private fun initPicList() {
        val dataSet = ArrayList<TreeSelectBean>()
        if (shopBean?.getStore_other_cert() != null && shopBean?.getStore_other_cert()!!.isNotEmpty()) {
            for (uri in shopBean?.getStore_other_cert()!!) {
                val b = TreeSelectBean()
                b.setUrl(uri)
                b.setId(uri)
                dataSet.add(b)
            }
        }
        // trailing empty item acts as the "add" cell
        dataSet.add(TreeSelectBean())
        picAdapter = AdapterEdFriends(dataSet, mediaType4)
        if (mediaType4 == 2) {
            binding?.rvOtherCert!!.visibility = View.GONE
        }
        val divider = Divider.builder()
            .size(30)
            .color(-1)
            .build()
        // Four cells per row.
        binding?.rvOtherCert!!.layoutManager = GridLayoutManager(this, 4)
        binding?.rvOtherCert!!.addItemDecoration(divider)
        binding?.rvOtherCert!!.adapter = picAdapter
        picAdapter!!.setOnItemChildClickListener(itemClickListener)
        picAdapter!!.addChildClickViewIds(R.id.iv, R.id.iv_del)
    }

    fun setItemClick(itemClick: OnItemChildClickListener) {
        itemClickListener = itemClick
    }

    /**
     * Requests only as many files as remain: maxPicCount minus the current items, plus one for the
     * add cell. With just the add cell that is 3; with two images it is 1. Results come back under
     * request code 4.
     */
    private fun openPicPicker() {
        directCamera = false
        resetUploadState()
        setShowCamera(true)
        setMediaType(0)
        val maxCount: Int = maxPicCount - (picAdapter?.data?.size)!! + 1
        startPick(maxCount, 4, false, false)
    }
}
