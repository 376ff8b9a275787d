/*
 * Lets the user fill in a product (main images, title, category, freight, delivery time, SKUs and
 * detail images) and save or submit it, either as a new product or as an edit of an existing one.
 * The view model's productDetail LiveData holds the single bean being edited. Its observer rebinds
 * the layout and rebuilds the three lists, while text watchers, picker results and upload
 * callbacks write straight into its current value. Child screens report back through
 * onActivityResult (freight 1300, SKUs 1400) and a LiveDataBus key (category). Image picks run
 * pickImages or pickDescImages, then onFilesReady fetches a token, the token observer uploads, and
 * onUploadFinished inserts the URLs before each list's trailing add placeholder; submitProduct
 * validates the bean and hands it to saveProduct.
 */
package landanix.juju.com.ui.addcommodity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.base.picviewpage.ImagesActivity
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.video.SimplePlayer
import landanix.juju.com.R
import landanix.juju.com.adapters.AdapterAddCommontidy
import landanix.juju.com.bean.ProductDetailBean
import landanix.juju.com.bean.ProductDetailBean.ProductSkuDot
import landanix.juju.com.bean.TreeSelectBean
import landanix.juju.com.bean.event.CategoryEvent
import landanix.juju.com.databinding.ActivityAddcommodityBinding
import landanix.juju.com.databinding.ItemAddguige1Binding
import landanix.juju.com.ui.joinshop.SelCategoryActivity1
import landanix.juju.com.ui.joinshop.SelCategoryActivity2

/**
 * Opened by this ARouter path. The launching bundle's product_id and canLock are read in
 * initParams and decide edit mode and which buttons show.
 */
@Route(path = "/app/AddCommontidyActivity", extras = 110110)
class AddCommontidyActivity :
    UploadPicActivity<ActivityAddcommodityBinding, AddCommondityViewModel>() {

    /**
     * Categories chosen for the product, kept in step with business_category_id, which stores them
     * as a JSON list; only the first entry is ever displayed.
     */
    private var selCategories: ArrayList<CategoryEvent>? = null
    /**
     * Positive only when editing an existing product. It switches the title, hides the save button
     * unless canLock is set, and triggers loading the stored detail.
     */
    private var productId = 0
    private var canLock = false

    /**
     * Media mode handed to both image adapters and tested in the click handlers, where 0 selects
     * picture behaviour and 1 selects single-video behaviour; it is fixed at 0 here.
     */
    private val mediaType2 = 0

    /**
     * Adapter for the main (slider) images. Its data always ends with one empty TreeSelectBean
     * acting as the add tile, so real images occupy indices 0 until size - 1.
     */
    private var imageAdapter: AdapterAddCommontidy? = null
    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_addcommodity

    }

    /**
     * Editing title when a product id was passed, otherwise the new-product title.
     */
    override fun getTitleText(): String {
        return if (productId > 0) {
            "编辑商品"
        } else {
            "新增商品"
        }
    }

    fun getTitleBgColor(): Int {
        return 0
    }

    override fun initParams() {
        super.initParams()
        // A missing key yields 0, which is treated as creating a new product.
        productId = rootBundle.getInt("product_id", 0)
        canLock = rootBundle.getBoolean("canLock")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化图片
     */
    private fun setupImageList() {
        // Adapter creation and RecyclerView setup happen only on the first call; later calls (each
        // time productDetail emits) just replace the data.
        if (imageAdapter == null) {
            val list = ArrayList<TreeSelectBean>()

            // Each slider_image entry becomes a bean with the same string as url and id, in the
            // same order, so adapter positions match slider_image indices.
            if (viewModel?.productDetail?.value?.slider_image != null && (viewModel?.productDetail?.value?.slider_image?.size ?: 0) > 0) {
                for (it in viewModel?.productDetail?.value?.slider_image!!) {
                    val imageBean = TreeSelectBean()
                    imageBean.url = it
                    imageBean.id = it
                    list.add(imageBean)
                }
            }

            // 末尾空项用作添加按钮
            val bean = TreeSelectBean()
            list.add(bean)
            imageAdapter = AdapterAddCommontidy(list, mediaType2)
            if (mediaType2 == 2) {
                binding?.rvImages?.visibility = View.GONE
            }
            // Three tiles per row, separated by a white divider of size 30.
            val divider = Divider.builder().size(30).color(Color.WHITE).build()

            binding?.rvImages?.layoutManager = GridLayoutManager(this, 3)
            binding?.rvImages?.addItemDecoration(divider)
            binding?.rvImages?.adapter = imageAdapter
            imageAdapter?.setOnItemChildClickListener(imageItemClick)
            // Only taps on the add and delete child views reach imageItemClick.
            imageAdapter?.addChildClickViewIds(R.id.iv_add, R.id.iv_delete)
        } else {
            val list = ArrayList<TreeSelectBean>()
            if (viewModel?.productDetail?.value?.slider_image != null && (viewModel?.productDetail?.value?.slider_image?.size
                    ?: 0) > 0
            ) {
                for (it in viewModel?.productDetail?.value?.slider_image!!) {
                    val imageBean = TreeSelectBean()
                    imageBean.url = it
                    imageBean.id = it
                    list.add(imageBean)
                }
            }

            val bean = TreeSelectBean()
            list.add(bean)
            // setNewInstance swaps the whole list, so the new list must again end with the add
            // placeholder built just above.
            imageAdapter?.setNewInstance(list)
        }

    }

    /**
     * Set to the add placeholder's index just before a pick starts.
     */
    private var selectedIndex: Int = 0

    // SKU列表适配器
    private var skuAdapter: ZBaseAdapter<ProductSkuDot>? = null

    /**
     * 显示类别名称
     */
    private fun showCategoryName(selCategories: ArrayList<CategoryEvent>?) {
        // Only the first category's name is shown, cut to 12 characters plus "..." when longer; a
        // 15-character name shows its first 12 characters followed by "...". An empty or null list
        // clears the text.
        if (!CommonUtils.isListEmpty(selCategories)) {
            val tv = binding?.tvCategory
            tv?.let {
                val strLen = selCategories!![0].business_category_name.length
                var cutStr = selCategories[0].business_category_name
                if (strLen > 12) {
                    cutStr = cutStr.substring(0, 12)
                    cutStr += "..."
                }
                it.text = cutStr
            }

        } else {
            val tv = binding?.tvCategory
            tv?.text = ""
        }
    }

    /**
     * 提交
     */
    private fun submitProduct(type: Int) {
        // Every failed check appends a "· " line ending in "\n", so all problems are shown
        // together rather than stopping at the first.
        var errorMsg = ""
        // A second tap arriving too soon after the last one is ignored, so one click cannot send
        // the save twice.
        if (isFastDoubleClick()) {
            return
        }

        if (CommonUtils.isListEmpty(viewModel?.productDetail?.value?.slider_image)) {
            errorMsg += "· 商品主图不能为空\n"
        }

        if (CommonUtils.isEmpty(viewModel?.productDetail?.value?.product_name)) {
            errorMsg += "· 商品标题不能为空\n"
        }

        if (CommonUtils.isEmpty(viewModel?.productDetail?.value?.business_category_id)) {
            errorMsg += "· 商品类目不能为空\n"
        }


        // A postage_type below 1, including the -1 default when the freight screen returns none,
        // counts as no freight chosen.
        if ((viewModel?.productDetail?.value?.postage_type ?: 0) < 1) {
            errorMsg += "· 运费不能为空\n"
        }

        if ((viewModel?.productDetail?.value?.delivery_plan_send_hour ?: 0) <= 0) {
            errorMsg += "· 承诺发货时间不能为空\n"
        }

        // A product_sku string shorter than 3 characters, such as an empty JSON array "[]", counts
        // as having no specifications.
        if (CommonUtils.isEmpty(viewModel?.productDetail?.value?.product_sku) || (viewModel?.productDetail?.value?.product_sku?.length
                ?: 0) < 3
        ) {
            errorMsg += "· 商品规格不能为空\n"
        }

        if (CommonUtils.isListEmpty(descAdapter?.data)) {
            errorMsg += "· 商品详情不能为空\n"
        }

        if (CommonUtils.isEmpty(errorMsg)) {
            binding?.llError?.visibility = View.GONE

            // The last adapter item is the add placeholder, so subList(0, size - 1) serializes
            // only real detail images; 4 items yield a JSON list of 3. Delete taps only change the
            // adapter, so description_image is rebuilt here before saving.
            viewModel?.productDetail?.value?.description_image =
                  GsonUtils.toJsonList(descAdapter?.data?.subList(0, (descAdapter?.data?.size
                        ?: 0) - 1))
            // type is 1 from the save button and 2 from the submit button; the view model receives
            // it unchanged along with the current detail.
            viewModel?.saveProduct(viewModel?.productDetail?.value, type)
        } else {
            // Drops the trailing newline of the last error line, then shows the list and scrolls
            // to the top where the error box sits.
            errorMsg = errorMsg.substring(0, errorMsg.length - 1)
            binding?.tvError?.text = errorMsg
            binding?.llError?.visibility = View.VISIBLE
            binding?.scrollView?.fullScroll(NestedScrollView.FOCUS_UP)
        }
    }

    /**
     * Selected files are not uploaded here. It first asks the view model for an upload token, and
     * the tokenLiveData observer in initEvent starts the upload once the token arrives.
     */
    override fun onFilesReady(pathList: ArrayList<String>, mediaType: Int) {
        viewModel?.loadToken()
    }

    /**
     * Only an existing product is loaded; a new one relies on the empty bean posted in initView.
     */
    override fun initData2(bundle: Bundle?) {
        if (productId > 0) {
            viewModel?.loadProductDetail(productId)
        }
    }


    override fun initView() {
        // Editing without canLock leaves a single button that saves and submits at once.
        if (productId > 0 && !canLock) {
            binding?.tvSave?.visibility = View.GONE
            binding?.tvSubmit?.text = "保存并提交"
        }

        binding?.setPostageType(postageType)

        // Each emitted detail rebinds the layout, restores categories from their JSON, and
        // rebuilds the image, detail and SKU lists from the bean's fields. Later edits write into
        // this same object instead of emitting a new one.
        viewModel?.productDetail?.observe(this) { bean ->


            binding?.setBean(bean)

            if (!CommonUtils.isEmpty(bean.business_category_id)) {
                selCategories = GsonUtils.fromJsonList(bean.business_category_id, CategoryEvent::class.java)
                showCategoryName(selCategories)
            }

            setupImageList()
            setupDescList()
            setupSkuList()

            // postage_type is copied into the activity field so the binding and onActivityResult
            // share one value.
            postageType = bean.postage_type
            binding?.setPostageType(postageType)

        }

        // Keeps product_name in step with the text box and shows its length against 60; 12
        // characters display "12/60".
        binding?.etProductName?.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel?.productDetail?.value?.product_name = s!!.toString()

                binding?.tvNameCount?.text = if (CommonUtils.isEmpty(viewModel?.productDetail?.value?.product_name)) {
                    "0/60"
                } else {
                    viewModel?.productDetail?.value?.product_name?.length.toString() + "/60"
                }
            }
        })
        // The category picker started from onSelectCategoryClick returns its choice over this bus
        // key. Each event replaces the whole selection with that single category and stores it as
        // JSON in business_category_id.
        LiveDataBus.get()
              .with(SelCategoryActivity2.getKey(), CategoryEvent::class.java)
              .observe(this) {

                  if (CommonUtils.isListEmpty(selCategories)) {
                      selCategories = ArrayList()
                  }
                  selCategories?.clear()
                  selCategories?.add(it)
                  viewModel?.productDetail?.value?.business_category_id = GsonUtils.toJsonList(selCategories)
                  showCategoryName(selCategories)
              }

        // Starts the screen from an empty bean. postValue delivers on the main thread later, so
        // the observer above and the list setup it runs fire after this method returns, while the
        // counter below reads the value present now.
        viewModel?.productDetail?.postValue(ProductDetailBean())
        binding?.tvNameCount?.text = if (CommonUtils.isEmpty(viewModel?.productDetail?.value?.product_name)) {
            "0/60"
        } else {
            viewModel?.productDetail?.value?.product_name?.length.toString() + "/60"
        }
    }


    /**
     * 详情图片
     */
    private var descAdapter: AdapterAddCommontidy? = null

    /**
     * 商品详情
     */
    private fun setupDescList() {
        if (descAdapter == null) {
            val list = ArrayList<TreeSelectBean>()
            // description_image holds a JSON list of beans. Entries without a url are dropped,
            // while url, id, width and height are copied into fresh beans.
            if (!CommonUtils.isEmpty(viewModel?.productDetail?.value?.description_image)) {
                val desc =
                      GsonUtils.fromJsonList(
                            viewModel?.productDetail?.value?.description_image.toString(),
                            TreeSelectBean::class.java
                      )
                desc?.forEach { it ->
                    if (!CommonUtils.isEmpty(it.url)) {
                        val item = TreeSelectBean()
                        item.url = it.url
                        item.id = it.id
                        item.width = it.width
                        item.height = it.height
                        list.add(item)
                    }
                }
            }

            val bean = TreeSelectBean()
            list.add(bean)
            descAdapter = AdapterAddCommontidy(list, mediaType2)
            // The maxDescImages limit and setMode(2) are applied to this adapter only; the
            // main-image adapter keeps its defaults.
            descAdapter?.setMaxCount(maxDescImages)
            descAdapter?.setMode(2)
            if (mediaType2 == 2) {
                binding?.rvImages?.visibility = View.GONE
            }
            Divider
                  .builder().size(5).color(Color.WHITE).build()

            binding?.rvDesc?.layoutManager = LinearLayoutManager(mContext)
            binding?.rvDesc?.adapter = descAdapter
            descAdapter?.setOnItemChildClickListener(descItemClick)
            descAdapter?.addChildClickViewIds(R.id.iv_add, R.id.iv_delete)
        } else {
            val list = ArrayList<TreeSelectBean>()
            if (!CommonUtils.isEmpty(viewModel?.productDetail?.value?.description_image)) {
                val desc =
                      GsonUtils.fromJsonList(
                            viewModel?.productDetail?.value?.description_image.toString(),
                            TreeSelectBean::class.java
                      )
                desc?.forEach { it ->
                    if (!CommonUtils.isEmpty(it.url)) {
                        val item = TreeSelectBean()
                        item.url = it.url
                        item.id = it.id
                        item.width = it.width
                        item.height = it.height
                        list.add(item)
                    }
                }
            }

            val bean = TreeSelectBean()
            list.add(bean)
            descAdapter?.setNewInstance(list)

        }
    }


    /**
     * 选择商品分类
     */
    private fun onSelectCategoryClick(view: View) {
        // The chosen category does not come back as an activity result but through the LiveDataBus
        // observer registered in initView.
        startActivity(
              Intent(mContext, SelCategoryActivity1::class.java).putExtra(
                    "type",
                    1
              )
        )
    }

    /**
     * Freight type mirrored into the binding; it is -1 until a product detail or the freight
     * screen supplies one.
     */
    private var postageType = -1

    /**
     * 选择运费
     */
    private fun onFreightClick(view: View) {
        // Opens the freight screen with the current postage values; request code 1300 routes its
        // result to onActivityResult.
        ARouter.getInstance()
              .build("/app/FreightManagementActivity")
              .withInt("mType", 1)
              .withInt("postage_type", viewModel?.productDetail?.value?.postage_type ?: 0)
              .withInt("postage", viewModel?.productDetail?.value?.postage ?: 0)
              .withInt("postage_inc", viewModel?.productDetail?.value?.postage_inc ?: 0)
              .navigation(activity, 1300)
    }

    /**
     * 添加sku
     */
    private fun onSkuClick(view: View) {
        // The SKU screen receives the current SKU JSON string and attribute string and returns
        // edited ones under request code 1400.
        val bundle = Bundle()
        bundle.putSerializable("bean", viewModel?.productDetail?.value?.product_sku)
        bundle.putString("product_attr", viewModel?.productDetail?.value?.product_attr)

        ARouter.getInstance().build("/app/AddSkuActivity").with(bundle).navigation(activity, 1400)
    }

    fun getTitleRightView(): View? {
        return null
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    /**
     * 初始化sku列表
     */
    private fun setupSkuList() {
        // Adapter and divider are set up once; every later call only reloads the rows.
        if (skuAdapter == null) {
            skuAdapter = ZBaseAdapter<ProductSkuDot>(R.layout.item_addguige_1).apply {
                setConverter { holder, item ->
                    val dot = item as ProductSkuDot
                    // Each row binds its ProductSkuDot into the item layout through data binding.
                    val binding = holder.getBinding<ItemAddguige1Binding>()
                    if (binding != null) {
                        binding.setSkuDot(dot)
                        dot.sku_name
                        binding.container.setOnClickListener {


                        }
                    }
                }
            }

            val divider = Divider.builder()
                .height(CommonUtils.dpToPx(10.0f)).color(Color.WHITE)
                .build()
            binding?.rvSku?.layoutManager = LinearLayoutManager(mContext)
            binding?.rvSku?.addItemDecoration(divider)
            binding?.rvSku?.adapter = skuAdapter
        }

        // product_sku is a JSON list of ProductSkuDot; an empty or null string gives an empty
        // list, so the section shows no rows.
        val list = if (CommonUtils.isEmpty(viewModel?.productDetail?.value?.product_sku)) {
            arrayListOf<ProductSkuDot>()
        } else {
            GsonUtils.fromJsonList(
                  viewModel?.productDetail?.value?.product_sku,
                  ProductDetailBean.ProductSkuDot::class.java
            )
        }

        // Called from the productDetail observer and after the SKU screen returns, because
        // changing a field of the current value does not make the LiveData emit.
        skuAdapter?.setNewInstance(list)
    }


    override fun initEvent() {
        // Second half of the upload chain begun in onFilesReady: once the token arrives, the
        // counters are reset and the first entry of pathList is compressed and uploaded, and
        // onUploadFinished then receives the resulting URLs.
        viewModel?.tokenLiveData?.observe(this) {
            resetCounters()
            compressAndUpload(pathList[0], it)
        }

        binding?.tvSave?.setOnClickListener {
            submitProduct(1)
        }

        binding?.tvSubmit?.setOnClickListener {
            submitProduct(2)
        }

        binding?.llCategory?.setOnClickListener {
            onSelectCategoryClick(it)
        }

        binding?.llFreight?.setOnClickListener {
            onFreightClick(it)
        }

        binding?.llSku?.setOnClickListener {
            onSkuClick(it)
        }

        // Also writes product_name from the same field as the watcher in initView, without
        // touching the character counter.
        binding?.etProductName!!.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewModel?.productDetail?.value?.product_name = editable?.toString() ?: "null"
            }
        })

        // Keeps delivery_plan_send_hour in step with the text; "48" stores 48, which passes the
        // greater-than-zero check in submitProduct.
        binding?.etDeliveryHour!!.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewModel?.productDetail?.value?.delivery_plan_send_hour =
                      if (CommonUtils.isEmpty(editable?.toString().toString())) {
                          0
                      } else {
                          // Non-empty text is parsed as a whole Int; empty or out-of-range text maps to 0.
                          editable?.toString().toString().toIntOrNull() ?: 0
                      }
            }
        })
    }


    /**
     * Main-image limit. Counting the placeholder, the adapter can reach this many real images plus
     * one.
     */
    private val maxImages = 6
    /**
     * Detail-image limit, applied the same way as maxImages.
     */
    private val maxDescImages = 20

    val userStorage = BaseApplication.getApplication().userStorage

    /**
     * original and thumbnail are read at the same index, so thumbnail must hold at least as many
     * entries as original. An empty original returns without changes.
     */
    override fun onUploadFinished(original: ArrayList<String>?, thumbnail: ArrayList<String>?, requestCode: Int) {
        // 4：主图，5：详情图
        when (requestCode) {
            // Detail images use the thumbnail value as both url and id. loadImageSizes answers
            // asynchronously, and its callback inserts the measured beans at size - 1, just before
            // the add placeholder, so [a, b, add] becomes [a, b, new, add].
            5 -> {
                if (original!!.size < 1) {
                    return
                }

                val list = ArrayList<TreeSelectBean>()
                for (i in 0 until original.size) {
                    val bean = TreeSelectBean()
                    bean.url = thumbnail!![i]
                    bean.id = thumbnail[i]
                    list.add(bean)
                }
                viewModel?.loadImageSizes(list) { array ->
                    descAdapter?.addData(descAdapter?.data?.size!! - 1, array)
                    descAdapter?.notifyDataSetChanged()
                }
            }

            // Main images display original while their id is thumbnail. Each id is appended to
            // slider_image in the same order the beans are inserted before the placeholder,
            // keeping adapter positions and slider_image indices aligned for delete.
            4 -> {
                if (original!!.size < 1) {
                    return
                }

                val list = ArrayList<TreeSelectBean>()
                for (i in 0 until original.size) {
                    val bean = TreeSelectBean()
                    bean.url = original[i]
                    bean.id = thumbnail!![i]
                    list.add(bean)

                    viewModel?.productDetail?.value?.slider_image?.add(bean.id)
                }

                imageAdapter?.addData(imageAdapter?.data?.size!! - 1, list)
                imageAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles taps on the add and delete views inside main-image tiles; position indexes the
     * adapter list, placeholder included.
     */
    var imageItemClick: OnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        val data = adapter.data as ArrayList<TreeSelectBean>
        val bean = adapter.data[position] as TreeSelectBean

        if (view.id == R.id.iv_add) {
            when (mediaType2) {
                0 -> {
                    // An empty url marks the add placeholder; any other tile opens the viewer.
                    if (CommonUtils.isEmpty(bean.url)) {
                        // count includes the placeholder, so 5 images give 6 and may still pick,
                        // while 6 images give 7 and show the limit toast.
                        val count = adapter.data.size
                        if (count > maxImages) {
                            ToastUtils.showShort("最多选择${maxImages}张图片")
                        } else {
                            selectedIndex = count - 1
                            pickImages()
                        }
                    } else {
                        val bundle = Bundle()
                        val list = arrayListOf<String>()
                        // The viewer list skips the last item (the placeholder) and any entry
                        // without a url, and the tapped position is passed unchanged as the start
                        // index.
                        for (index in 0 until data.size - 1) {
                            if (!CommonUtils.isEmpty(data[index].url)) {
                                list.add(data[index].url)
                            }
                        }

                        bundle.putStringArrayList("list", list)
                        bundle.putInt("mCur", position)
                        ImagesActivity.start(
                              activity,
                              view,
                              list,
                              position
                        )
                    }
                }
                // In video mode a single file is allowed: size 1 means only the placeholder
                // exists, so picking proceeds; a tile with a url is played instead.
                1 -> {
                    if (CommonUtils.isEmpty(bean.url)) {
                        if (data.size > 1) {
                            ToastUtils.showShort("视频文件只能上传一个")
                        } else {
                            pickImages()
                        }
                    } else {
                        SimplePlayer.startPlay(
                              activity,
                              bean.url,
                              ""
                        )
                    }
                }
            }
        } else if (view.id == R.id.iv_delete) {
            val tip: String = if (mediaType2 == 1) {
                "是否删除该视频?"
            } else {
                "是否删除图片?"
            }

            // After confirmation, the tile and the slider_image entry at the same position are
            // removed together, which relies on the alignment kept by setupImageList and
            // onUploadFinished.
            DialogUtils.showTipDialog(
                  mContext, "提示", tip, "确定"
            ) { dialog, which ->
                dialog.dismiss()
                adapter.removeAt(position)
                viewModel?.productDetail?.value?.slider_image?.removeAt(position)
            }
        }
    }

    /**
     * Behaves like imageItemClick for detail images with the maxDescImages limit, except that
     * deletion only touches the adapter; submitProduct rebuilds description_image from the adapter
     * data.
     */
    var descItemClick: OnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        val data = adapter.data as ArrayList<TreeSelectBean>
        val bean = adapter.data[position] as TreeSelectBean

        if (view.id == R.id.iv_add) {
            when (mediaType2) {
                0 -> {
                    if (CommonUtils.isEmpty(bean.url)) {
                        val count = adapter.data.size
                        if (count > maxDescImages) {
                            ToastUtils.showShort("最多选择${maxDescImages}张图片")
                        } else {
                            selectedIndex = count - 1
                            // pickDescImages picks detail images (media type 0) with the detail limit.
                            pickDescImages()
                        }
                    } else {
                        val bundle = Bundle()
                        val list = arrayListOf<String>()
                        for (index in 0 until data.size - 1) {
                            if (!CommonUtils.isEmpty(data[index].url)) {
                                list.add(data[index].url)
                            }
                        }

                        bundle.putStringArrayList("list", list)
                        bundle.putInt("mCur", position)
                        ImagesActivity.start(
                              activity,
                              view,
                              list,
                              position
                        )
                    }
                }
                1 -> {
                    if (CommonUtils.isEmpty(bean.url)) {
                        if (data.size > 1) {
                            ToastUtils.showShort("视频文件只能上传一个")
                        } else {
                            pickDescImages()
                        }
                    } else {
                        SimplePlayer.startPlay(
                              activity,
                              bean.url,
                              ""
                        )
                    }
                }
            }
        } else if (view.id == R.id.iv_delete) {
            val tip: String = if (mediaType2 == 1) {
                "是否删除该视频?"
            } else {
                "是否删除图片?"
            }

            DialogUtils.showTipDialog(
                  mContext, "提示", tip, "确定"
            ) { dialog, which ->
                dialog.dismiss()
                adapter.removeAt(position)
            }
        }
    }

    /**
     * 选择图片
     */
    private fun pickImages() {
        // Both pickers prepare the base picker the same way: camera allowed, images only, upload
        // state reset.
        directCamera = false
        resetUploadState()
        setShowCamera(true)
        setMediaType(0)
        // Remaining slots are maxImages minus the adapter size plus one for the placeholder; 2
        // images plus the placeholder give 6 - 3 + 1 = 4.
        val max = maxImages - (imageAdapter?.data?.size ?: 0) + 1
        val maxTotal = 4
        startPick(max, maxTotal, false, false)
    }

    /**
     * 选择详情图片
     */
    private fun pickDescImages() {
        directCamera = false
        resetUploadState()
        setShowCamera(true)
        setMediaType(0)
        // 10 detail images plus the placeholder give 20 - 11 + 1 = 10 more.
        val max = maxDescImages - (descAdapter?.data?.size ?: 0) + 1
        val maxTotal = 5
        startPick(max, maxTotal, false, false)
    }

    /**
     * Results change fields of the current detail value directly. That does not re-run the
     * productDetail observer, so the affected views are updated here by hand.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1300 && data != null) {
            postageType = data.getIntExtra("mtype", -1)
            // The freight type that is kept comes from postage_type and defaults to -1, which
            // submitProduct reports as missing freight; postage and postage_inc default to 0.
            postageType = data.getIntExtra("postage_type", -1)
            binding?.setPostageType(postageType)

            viewModel?.productDetail?.value?.postage_type = postageType

            viewModel?.productDetail?.value?.postage = data.getIntExtra("postage", 0)
            viewModel?.productDetail?.value?.postage_inc = data.getIntExtra("postage_inc", 0)

        } else if (requestCode == 1400 && data != null) {
            // Stores the returned SKU JSON and attributes, then redraws the SKU list from the new
            // string.
            viewModel?.productDetail?.value?.product_sku = data.getStringExtra("bean")
            viewModel?.productDetail?.value?.product_attr = data.getStringExtra("product_attr")
            setupSkuList()
        }
    }

}
