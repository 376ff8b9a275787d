/*
 * Edits the SKU rows of a product and hands them back to the launching screen as JSON. initParams
 * reads any existing rows and a comma-joined attribute-name string from the launch bundle.
 * initView seeds the view model's attribute map, whose observer, onAttrChanged, sets up the three
 * attribute checkboxes, and bindSkuItem wires each row's inputs to write straight into that row's
 * ProductSkuDot. The showAttr1–3 flags and the attr names are shared state, read both when rows
 * are bound and when submit builds its output. A row's image goes through pickImage, onFilesReady,
 * the token observer in onMessage and finally onUploadFinished; submit checks every row before
 * returning RESULT_OK with the rows and the attribute string.
 */
package landanix.juju.com.ui.addcommodity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DecimalUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.SimpleTextWatcher
import app.dialog.ConfirmDialog
import landanix.juju.com.BR
import landanix.juju.com.R
import landanix.juju.com.bean.ProductDetailBean.ProductSkuDot
import landanix.juju.com.databinding.ActivityAddskuBinding
import landanix.juju.com.databinding.ItemAddguige2Binding

@Route(path = "/app/AddSkuActivity", extras = 110110)
class AddSkuActivity : UploadPicActivity<ActivityAddskuBinding, FreightViewModel>() {
    @JvmField
    var productAttr: String = ""
    @JvmField
    var showAttr3 = true
    @JvmField
    var skuAdapter: ZBaseAdapter<ProductSkuDot>? = null
    @JvmField
    var attr1Name = "尺码"
    @JvmField
    var attr2Name = "颜色"
    @JvmField
    var attr3Name = ""
    @JvmField
    var skuList: ArrayList<ProductSkuDot>? = null
    @JvmField
    var tipDialog: ConfirmDialog? = null
    @JvmField
    var showAttr1 = true
    @JvmField
    var showAttr2 = true
    /**
     * Binds one SKU row. Text watchers are attached once per view holder and look up the row when
     * text changes. Click listeners and the data item are set again on every bind.
     */
    fun bindSkuItem(activity: AddSkuActivity, holder: BaseViewHolder, item: Any?) {
        val item = item as ProductSkuDot
        val itemBinding = holder.getBinding<ItemAddguige2Binding>()
        itemBinding?.apply {
            // The label shown to the user is 1-based: the first row reads 1.
            setSkuPosition(holder.layoutPosition + 1)
            llAttr1.visibility = if (activity.showAttr1) View.VISIBLE else View.GONE
            llAttr2.visibility = if (activity.showAttr2) View.VISIBLE else View.GONE
            llAttr3.visibility = if (activity.showAttr3) View.VISIBLE else View.GONE
            tvAttr1Name.text = activity.getAttr1Name()
            tvAttr2Name.text = activity.getAttr2Name()
            tvAttr3Name.text = activity.getAttr3Name()
            // Both price fields get a decimal input filter in addition to the watcher cleanup
            // below.
            etPrice.filters = arrayOf(DecimalUtils.createDecimalInputFilter())
            etGroupPrice.filters = arrayOf(DecimalUtils.createDecimalInputFilter())
        }
        // etAttr1's tag marks a holder that already has watchers, so a recycled holder does not
        // gather a second set that would write the same edit twice.
        if (itemBinding != null && itemBinding.etAttr1.tag == null) {
        itemBinding?.etAttr1?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // The row is looked up by the holder's position at edit time rather than by the
                // bound item.
                val sks = activity.getSkuAdapter()?.data?.get(holder.layoutPosition)
                sks?.attr1 = editable.toString()
            }
        })
        itemBinding?.etAttr2?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                val sks = activity.getSkuAdapter()?.data?.get(holder.layoutPosition)
                sks?.attr2 = editable.toString()
            }
        })
        itemBinding?.etAttr3?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                val sks = activity.getSkuAdapter()?.data?.get(holder.layoutPosition)
                sks?.attr3 = editable.toString()
            }
        })
        itemBinding?.etPrice?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Corrects the typed price before storing it. Any setText here runs this watcher
                // again on the corrected text, so each branch returns and only the final text
                // reaches the row.
                val s = editable.toString()
                // 去掉多余的前导0，不允许以.开头，不允许出现第二个小数点
                if (s.length > 1 && s.startsWith("0") && !s.startsWith("0.")) {
                    val s1 = s.substring(1, s.length)
                    itemBinding.etPrice.setText(s1)
                    itemBinding.etPrice.setSelection(s1.length)
                    return
                }
                // Text starting with a point, such as ".5", is cleared.
                if (s.startsWith(".")) {
                    itemBinding.etPrice.setText("")
                    return
                }
                if (s.startsWith("00")) {
                    itemBinding.etPrice.setText("0")
                    itemBinding.etPrice.setSelection(1)
                    return
                }
                // A second decimal point is removed as soon as it is typed: "1.2." splits into
                // three parts, so the last character is cut, leaving "1.2".
                if (s.split(".").toTypedArray().size > 2 && s.endsWith(".")) {
                    val s1 = s.substring(0, s.length - 1)
                    itemBinding.etPrice.setText(s1)
                    itemBinding.etPrice.setSelection(s1.length)
                    return
                }
                // Reached only when no correction was needed, so the stored price is the text as
                // shown.
                val sks = activity.getSkuAdapter()?.data?.get(holder.layoutPosition)
                sks?.price = editable.toString()
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The group price gets the same cleanup rules as the price field before it is stored in
        // group_price.
        itemBinding?.etGroupPrice?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                val s = editable.toString()
                if (s.length > 1 && s.startsWith("0") && !s.startsWith("0.")) {
                    val s1 = s.substring(1, s.length)
                    itemBinding.etGroupPrice.setText(s1)
                    itemBinding.etGroupPrice.setSelection(s1.length)
                    return
                }
                if (s.startsWith(".")) {
                    itemBinding.etGroupPrice.setText("")
                    return
                }
                if (s.startsWith("00")) {
                    itemBinding.etGroupPrice.setText("0")
                    itemBinding.etGroupPrice.setSelection(1)
                    return
                }
                if (s.split(".").toTypedArray().size > 2 && s.endsWith(".")) {
                    val s1 = s.substring(0, s.length - 1)
                    itemBinding.etGroupPrice.setText(s1)
                    itemBinding.etGroupPrice.setSelection(s1.length)
                    return
                }
                val sks = activity.getSkuAdapter()?.data?.get(holder.layoutPosition)
                sks?.group_price = editable.toString()
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        itemBinding?.etStock?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                val sks = activity.getSkuAdapter()?.data?.get(holder.layoutPosition)
                // An empty field stores a stock of 0, which validateSku later rejects because
                // stock must be at least 1.
                sks?.stock = if (CommonUtils.isEmptyOrNull(editable.toString())) 0 else editable.toString()
                    .toInt()
            }
        })
            // Set after all watchers are attached, so the guard above skips this holder on later
            // binds.
            itemBinding.etAttr1.tag = true
        }
        // setOnClickListener replaces the previous listener, so each rebind points the click at
        // the row now shown.
        itemBinding?.ivImage?.setOnClickListener { view: View ->
            onImageClick(
                activity,
                holder,
                view
            )
        }
        // Deletes by the bean captured at bind time, not by position.
        itemBinding?.ivDelete?.setOnClickListener { view: View ->
            onDeleteClick(
                activity,
                item,
                view
            )
        }
        itemBinding?.ivGroupTip?.setOnClickListener { view: View ->
            onGroupBuyClick(
                activity,
                view
            )
        }
        // Hands the item to the row layout's data binding so the fields show its current values.
        itemBinding?.setSkuDot(item)
        holder.getView<LinearLayout>(com.hyphenate.easeui.R.id.ll_back).setOnClickListener { view: View ->
            onBackClick(view)
        }
    }

    fun onGroupBuyClick(activity: AddSkuActivity, view: View) {
        activity.showTip("拼单价：如该商品添加拼单价，买家可按拼单价下单此商品，发起拼单者需在24小时内再拼一人才算拼单成功。拼单成功后两个订单自动进入待发货状态；如买家未能在24小时内拼单成功，则拼单失败，订单自动进入退款状态；买家拼单付款后24小时内无法取消订单。\n同一商品下的所有SKU，要么都支持拼单，要么都不支持拼单。")
    }

    fun onImageClick(activity: AddSkuActivity, holder: BaseViewHolder, view: View?) {
        // The row position is passed to the picker as the index that identifies which row gets the
        // uploaded image.
        activity.pickImage(holder.layoutPosition)
    }

    fun onDeleteClick(activity: AddSkuActivity, bean: ProductSkuDot, view: View?) {
        // Removes the matching bean from the adapter's data and refreshes the list.
        activity.skuAdapter?.remove(bean)
    }

    fun onBackClick(view: View?) {}
    fun onAddSkuClick(activity: AddSkuActivity, view: View?) {
        // Appends a blank row. The footer button added in initView stays below it.
        activity.skuAdapter?.addData(ProductSkuDot())
    }

    /**
     * Applies a new set of attribute names. A name that differs from the current one switches its
     * attribute back on. An empty name then forces it off and hides its checkbox. Example: names
     * "A", "B", "" turn on 1 and 2 and hide checkbox 3, while an unchanged name keeps its old on
     * or off state.
     */
    fun onAttrChanged(activity: AddSkuActivity, attrNames: Map<String, Any?>) {
        if (activity.attr1Name != attrNames["attr1"].toString()) {
            activity.showAttr1 = true
        }
        if (activity.attr2Name != attrNames["attr2"].toString()) {
            activity.showAttr2 = true
        }
        if (activity.attr3Name != attrNames["attr3"].toString()) {
            activity.showAttr3 = true
        }
        activity.attr1Name = attrNames["attr1"].toString()
        activity.attr2Name = attrNames["attr2"].toString()
        activity.attr3Name = attrNames["attr3"].toString()
        if (CommonUtils.isEmptyOrNull(activity.attr1Name)) {
            activity.showAttr1 = false
        }
        if (CommonUtils.isEmptyOrNull(activity.attr2Name)) {
            activity.showAttr2 = false
        }
        if (CommonUtils.isEmptyOrNull(activity.attr3Name)) {
            activity.showAttr3 = false
        }
        activity.binding?.cbAttr1?.text = activity.attr1Name
        activity.binding?.cbAttr2?.text = activity.attr2Name
        activity.binding?.cbAttr3?.text = activity.attr3Name
        // Setting isChecked from code fires the checkbox listeners, but onAttr1Change and its
        // siblings ignore changes where the button is not pressed.
        activity.binding?.cbAttr1?.isChecked = activity.showAttr1
        activity.binding?.cbAttr2?.isChecked = activity.showAttr2
        activity.binding?.cbAttr3?.isChecked = activity.showAttr3

        // 设置attr1的可见性，如果attr1Name为空则隐藏
        activity.binding?.cbAttr1?.visibility =
            if (CommonUtils.isEmptyOrNull(activity.attr1Name)) View.GONE else View.VISIBLE
        // 设置attr2的可见性，如果attr2Name为空则隐藏
        activity.binding?.cbAttr2?.visibility =
            if (CommonUtils.isEmptyOrNull(activity.attr2Name)) View.GONE else View.VISIBLE
        // 设置attr3的可见性，如果attr3Name为空则隐藏
        activity.binding?.cbAttr3?.visibility =
            if (CommonUtils.isEmptyOrNull(activity.attr3Name)) View.GONE else View.VISIBLE

        // Rebinds every row so the row inputs and their labels follow the new names and flags.
        activity.skuAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs when the view model posts a token. Only the first picked path is compressed and
     * uploaded, with that token.
     */
    fun onMessage(activity: AddSkuActivity, s: String?) {
        activity.resetCounters()
        activity.compressAndUpload(activity.pathList[0], s)
    }

    fun onAttr1Change(activity: AddSkuActivity, buttonView: CompoundButton, isChecked: Boolean) {
        // Reacts only to a user tap, so the programmatic isChecked calls in onAttrChanged do not
        // overwrite the flags again.
        if (!buttonView.isPressed) return
        activity.showAttr1 = isChecked
        activity.skuAdapter?.notifyDataSetChanged()
    }

    fun onAttr2Change(activity: AddSkuActivity, buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) return
        activity.showAttr2 = isChecked
        activity.skuAdapter?.notifyDataSetChanged()
    }

    fun onAttr3Change(activity: AddSkuActivity, buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) return
        activity.showAttr3 = isChecked
        activity.skuAdapter?.notifyDataSetChanged()
    }

    fun onQueryClick(activity: AddSkuActivity, view: View?) {
        // Passes the current three names from the view model's attribute map to the picker. Each
        // value is turned into a string before the call.
        activity.viewModel?.showAttrPicker(
            (activity.viewModel?.attrValues?.value as Map<String, Any>?)?.get("attr1").toString(),
            (activity.viewModel?.attrValues
                ?.value as Map<String, Any>?)?.get("attr2").toString(),
            (activity.viewModel?.attrValues
                ?.value as Map<String, Any>?)?.get("attr3").toString()
        )
    }

    fun onSubmitClick(activity: AddSkuActivity, view: View?) {
        activity.submit()
    }

    @JvmField
    var userStorage = BaseApplication.getApplication().userStorage
    /**
     * Validates all rows and returns them to the caller. Each check shows a toast and stops at the
     * first failure, leaving the screen open.
     */
    fun submit() {
        if (!showAttr1 && !showAttr2 && !showAttr3) {
            ToastUtils.showShort("至少选择一个属性")
            return
        }
        // Joins the names of enabled attributes with commas and cuts the trailing comma. With 1
        // and 3 on and names "A" and "C", the buffer "A,C," becomes "A,C".
        val sb = StringBuffer()
        if (showAttr1) {
            sb.append("$attr1Name,")
        }
        if (showAttr2) {
            sb.append("$attr2Name,")
        }
        if (showAttr3) {
            sb.append("$attr3Name,")
        }
        sb.delete(sb.length - 1, sb.length)
        productAttr = sb.toString()
        // This check runs after productAttr is rebuilt, so productAttr is updated even when there
        // are no rows.
        if (skuList.isNullOrEmpty()) {
            ToastUtils.showShort("请添加商品规格")
            return
        }
        // A row supports group buy when its group price is non-empty and at least 0.01. The first
        // row sets the rule, and every row must match it: with "5" in row 1 and "" in row 2,
        // submit stops.
        val firstGroupBuyEnabled =
            !CommonUtils.isEmptyOrNull(skuList!![0].group_price.toString())
                    && !(DecimalUtils.parseDoubleSafe(skuList!![0].group_price.toString()) < 0.01)
        for (i in skuList!!.indices) {
            val groupPriceStr = skuList!![i].group_price.toString()
            val currentGroupBuyEnabled =
                !CommonUtils.isEmptyOrNull(groupPriceStr)
                        && !(DecimalUtils.parseDoubleSafe(groupPriceStr) < 0.01)
            if (firstGroupBuyEnabled != currentGroupBuyEnabled) {
                ToastUtils.showShort("要么都支持拼单，要么都不支持拼单")
                return
            }
            // Collects the values that must not be empty: the price plus each enabled attribute's
            // value.
            val checkList = arrayListOf(skuList!![i].price.toString())
            val attrBuffer = StringBuffer()
            if (showAttr1) {
                attrBuffer.append(skuList!![i].attr1 + ",")
                checkList.add(skuList!![i].attr1)
            }
            if (showAttr2) {
                attrBuffer.append(skuList!![i].attr2 + ",")
                checkList.add(skuList!![i].attr2)
            }
            if (showAttr3) {
                attrBuffer.append(skuList!![i].attr3 + ",")
                checkList.add(skuList!![i].attr3)
            }
            // Builds sku_name from the enabled attribute values in order: "L,Red" for attr1 "L"
            // and attr2 "Red" with attr3 off.
            attrBuffer.delete(attrBuffer.length - 1, attrBuffer.length)
            skuList!![i].sku_name = attrBuffer.toString()
            // validateSku returns true on failure; the list then scrolls to the offending row.
            if (validateSku(
                    i,
                    checkList,
                    skuList!![i].price.toString(),
                    groupPriceStr,
                    skuList!![i].stock,
                    skuList!![i].image.toString()
                )
            ) {
                binding?.rvSku?.scrollToPosition(i)
                return
            }
        }
        // The whole list, with sku_name now filled in, is serialised under "bean", and the
        // attribute string goes under "product_attr", the same keys initParams reads.
        val beanStr = GsonUtils.toJsonList(skuList)
        LogUtils.i("ttttt", "$productAttr\n$beanStr")
        val bundle = Bundle()
        bundle.putString("bean", beanStr)
        bundle.putString("product_attr", productAttr)
        setResult(RESULT_OK, Intent().putExtras(bundle))
        finish()
    }

    /**
     * Returns true when the row fails, after showing a toast. Checks run in this order: required
     * values, price at least 0.01, group price not above the price, stock at least 1, image
     * present. The message names the row 1-based, as i + 1.
     */
    fun validateSku(
        i: Int,
        checkList: ArrayList<String>,
        price: String,
        groupBuyPrice: String,
        stock: Int,
        pic: String
    ): Boolean {
        for (value in checkList) {
            if (CommonUtils.isEmptyOrNull(value)) {
                ToastUtils.showShort("请完善规格" + (i + 1) + "信息")
                return true
            }
        }
        if (DecimalUtils.parseDoubleSafe(price) < 0.01) {
            ToastUtils.showShort("商品价格必须是≥0.01")
            return true
        }
        if (DecimalUtils.parseDoubleSafe(groupBuyPrice) > DecimalUtils.parseDoubleSafe(price)) {
            ToastUtils.showShort("拼单价不高于单独购买价")
            return true
        }
        if (stock < 1) {
            ToastUtils.showShort("库存不少于1件")
            return true
        }
        if (CommonUtils.isEmptyOrNull(pic)) {
            ToastUtils.showShort("请添加规格图片")
            return true
        }
        return false
    }

    fun showTip(msg: String) {
        // The dialog's confirm callback is onDismiss.
        tipDialog =
            ConfirmDialog(context, msg) { view: View? -> onDismiss(view) }
        tipDialog!!.show()
        // Cancelling is disabled, so the dialog is closed only through its confirm button; the
        // text is left-aligned and the button relabelled after show().
        tipDialog?.disableCancel()
        tipDialog?.contentView!!.gravity = Gravity.START
        tipDialog?.confirmView?.text = "我知道了"
    }

    fun onDismiss(view: View?) {}
    fun onCloseClick(activity: AddSkuActivity, view: View?) {
        activity.finish()
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun getTitleText(): String {
        return "添加商品规格"
    }

    override fun initParams() {
        super.initParams()
        // Reads the same keys that submit writes, so rows returned earlier can be passed back in
        // for editing.
        productAttr = rootBundle.getString("product_attr", "")
        skuList = GsonUtils.fromJsonList(
            rootBundle.getString("bean", ""),
            ProductSkuDot::class.java
        )
        // With no rows, one blank row is added and the default names and flags are left as they
        // are.
        if (CommonUtils.isListEmpty(skuList)) {
            skuList = arrayListOf(ProductSkuDot())
        } else {
            // Splits the saved names in order: "A,B" sets attr1Name "A" and attr2Name "B", and
            // attr3Name stays the empty string set just above. Parts beyond the third are ignored.
            val split = productAttr.split(",")
            attr2Name = ""
            attr3Name = ""
            for (i in split.indices) {
                when (i) {
                    0 -> {
                        attr1Name = split[i]
                        showAttr1 = true
                    }

                    1 -> {
                        attr2Name = split[i]
                        showAttr2 = true
                    }

                    2 -> {
                        attr3Name = split[i]
                        showAttr3 = true
                    }
                }
            }
            // Recovers each row's attribute values from its sku_name by position, reversing what
            // submit built. "L,Red" gives attr1 "L" and attr2 "Red".
            for (bean in skuList!!) {
                val split2 = bean.sku_name.split(",")
                for (i in split2.indices) {
                    when (i) {
                        0 -> bean.attr1 = split2[i]
                        1 -> bean.attr2 = split2[i]
                        2 -> bean.attr3 = split2[i]
                    }
                }
            }
        }
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_addsku
    }

    override fun getVariableId(): Int {
        return BR.freightManVM
    }

    override fun initData2(savedInstanceState: Bundle?) {}
    override fun initView() {
        // The observer is registered before the map is set, so onAttrChanged runs with these
        // initial names once the observer is active.
        viewModel?.attrValues?.observe(this, Observer { map -> onAttrChanged(this, map as Map<String, Any?>) })
        val map = HashMap<String, Any>()
        map["attr1"] = attr1Name
        map["attr2"] = attr2Name
        map["attr3"] = attr3Name
        (viewModel?.attrValues as MutableLiveData<Map<String, Any>>?)?.value = map
        initRecyclerView()
        // Rows are bound through bindSkuItem, and the list filled in initParams becomes the
        // adapter's data.
        skuAdapter?.setConverter { holder, item -> bindSkuItem(this, holder, item) }
        skuAdapter?.setNewInstance(skuList)
        // A styled round button is added as the list footer so "add row" always sits after the
        // last SKU.
        val addBtn =
            QMUIRoundButton(ContextThemeWrapper(context, com.hyphenate.easeim.R.style.bigButton))
        addBtn.width = CommonUtils.dpToPx(340f)
        addBtn.text = "+商品规格"
        skuAdapter?.addFooterView(addBtn)
        addBtn.setOnClickListener { view: View -> onAddSkuClick(this, view) }
    }

    override fun initEvent() {
        // Each token posted after loadToken starts the upload in onMessage.
        viewModel?.tokenLiveData?.observe(this, Observer<String> { s -> onMessage(this, s) })
        binding?.cbAttr1?.setOnCheckedChangeListener { buttonView, isChecked ->
            onAttr1Change(this, buttonView, isChecked)
        }
        binding?.cbAttr2?.setOnCheckedChangeListener { buttonView, isChecked ->
            onAttr2Change(this, buttonView, isChecked)
        }
        binding?.cbAttr3?.setOnCheckedChangeListener { buttonView, isChecked ->
            onAttr3Change(this, buttonView, isChecked)
        }
        binding?.tvEditAttr?.setOnClickListener { view: View -> onQueryClick(this, view) }
        binding?.tvSubmit?.setOnClickListener { view: View -> onSubmitClick(this, view) }
        binding?.ivClose?.setOnClickListener { view: View -> onCloseClick(this, view) }
    }

    private fun initRecyclerView() {
        // Creates the adapter that initView then fills; each row uses the item_addguige2 layout.
        skuAdapter = ZBaseAdapter(R.layout.item_addguige2)
        // Rows are separated by 10dp white dividers.
        binding!!.rvSku.addItemDecoration(
            Divider.builder()
                .color(Color.WHITE)
                .height(CommonUtils.dpToPx(10f))
                .build()
        )
        binding!!.rvSku.layoutManager = LinearLayoutManager(context)
        val noEmpty = NoEmpty(context)
        noEmpty.setImageDrawable(R.mipmap.img_no_huatiempty)
        binding!!.rvSku.setAdapter(skuAdapter)
    }

    /**
     * Starts a picker limited to one file with the camera turned off. The index is the adapter row
     * that the uploaded image key is later written to.
     */
    fun pickImage(index: Int) {
        this.directCamera = false
        resetUploadState()
        this.setShowCamera(false)
        this.setMediaType(0)
        this.startPick(1, index, false, false)
    }
    public fun getSkuAdapter(): ZBaseAdapter<ProductSkuDot>? {
        return this.skuAdapter
    }
    public fun getAttr1Name(): String {
        return this.attr1Name
    }
    public fun getAttr2Name(): String {
        return this.attr2Name
    }
    public fun getAttr3Name(): String {
        return this.attr3Name
    }
    override fun onFilesReady(pathList: ArrayList<String>, index: Int) {
        // Only asks for a token; the upload itself starts when the token arrives in onMessage.
        viewModel?.loadToken()
    }
    override fun onUploadFinished(pathList: ArrayList<String>?, keyList: ArrayList<String>?, index: Int) {
        // Stores the first returned key as the row's image, the value validateSku requires, and
        // redraws only that row.
        val item = skuAdapter?.data?.get(index)
        item?.image = keyList!![0]
        skuAdapter?.notifyItemChanged(index)
    }
}
