/*
 * Lets a merchant pick one buyer-review reminder template from the list carried in the incoming
 * bean, then save that choice. initParams reads the serialized MerAssessBean from rootBundle.
 * initView builds the title, the bottom save button and the adapter, whose converter highlights
 * the row whose template_id matches the bean's. Tapping a row writes that row's template id and
 * content into the shared assessBean and redraws the list. Save sends type and template_id through
 * the view model, and once updateFlag emits, the edited bean is sent back as the "bean" extra with
 * RESULT_OK.
 */
package landanix.juju.com.ui.merchant

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import landanix.juju.com.bean.MerAssessBean

@Route(path = "/app/MerAssessSelActivity")
class MerAssessSelActivity : BaseActivity<LayoutRecycleBinding, MerchantViewModel>()  {
    override fun getLayout(bundle: Bundle?): Any = R.layout.layout_recycle
    /**
     * Created in setupTipAndAdapter; the later ?. calls in initView do nothing if it is still
     * null.
     */
    var templateAdapter: ZBaseAdapter<MerAssessBean.TemplateListDTO>? = null
    /**
     * Set from the "bean" extra in initParams. Row taps change this same object, and returnResult
     * sends it back, so it holds both the selection and the result.
     */
    var assessBean: MerAssessBean? = null
    override fun getTitleText(): String = "设置${assessBean?.title}"
    var userStorage= BaseApplication.getApplication().getUserStorage()

    override fun initData2(bundle: Bundle?) {

    }

    /**
     * Only the updateFlag observer calls this, so the caller gets the bean only after the view
     * model reports a save. The caller reads it under the key "bean".
     */
    fun returnResult() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("bean", assessBean)
        setResult(Activity.RESULT_OK, intent.putExtras(bundle))
        finish()
    }

    /**
     * Builds the empty-list hint: the first line is black, bold and 16dp, and the remaining text
     * keeps the NoEmpty view's own style.
     */
    fun setupTipAndAdapter() {
        val orderBindTip = "友好提醒买家评价\n\n\n买家确认收货后若迟迟未评价，您可使用客服催评或短信催评功能"
        val spannableString = SpannableString(orderBindTip)
        val colorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.black))
        val typefaceSpan = TypefaceSpan("default-bold")
        val absoluteSizeSpan = AbsoluteSizeSpan(CommonUtils.dpToPx(16f))
        // The end index comes from the heading's length, so the spans cover exactly the heading
        // and none of the line breaks after it.
        spannableString.setSpan(colorSpan, 0, "友好提醒买家评价".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //0 开始位置，8 结束位置
        spannableString.setSpan(typefaceSpan, 0, "友好提醒买家评价".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(absoluteSizeSpan, 0, "友好提醒买家评价".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // Color 0 is fully transparent, so this only adds a 10dp gap between rows.
        binding?.recyclerView?.addItemDecoration(
            Divider.builder().color(0).height(
                CommonUtils.dpToPx(
                    10f
                )
            ).build()
        )
        templateAdapter =
            ZBaseAdapter<MerAssessBean.TemplateListDTO>(R.layout.item_assess)
        val setEmptyLayout = NoEmpty(context)
        setEmptyLayout.setImageDrawable(R.drawable.no_bind_price)
        setEmptyLayout.tvTip.text = spannableString
        // The empty view shows when template_list is empty or null.
        templateAdapter?.setEmptyView(setEmptyLayout)
        binding!!.recyclerView.adapter =templateAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding?.rootLayout?.setBackgroundColor(Color.WHITE)
        val tvTitle = TextView(context).apply {
            text = "选择模板内容"
            setTextColor(Color.BLACK)
            textSize = 16f
        }
        binding?.rlContview?.addView(tvTitle)
        tvTitle.setPadding(
            CommonUtils.dpToPx(15f),
            CommonUtils.dpToPx(15f),
            0,
            CommonUtils.dpToPx(20f)
        )
        // 添加按钮
        val btnSearch = Button(context).apply {
            text = "保存"
            setTextColor(ColorUtils.getColor(R.color.white))
            setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_theme)
        }
        // The button is added to rootLayout, and the params below pin it to the bottom.
        binding?.rootLayout?.addView(btnSearch)
        btnSearch.setOnClickListener {
            // Only type and template_id go to the server. The content chosen on a row tap stays in
            // the bean and returns to the caller through returnResult.
            viewModel?.setCommentRemind(assessBean?.type!!, assessBean?.template_id!!)
        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            CommonUtils.dpToPx(40f)
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.setMargins(
            CommonUtils.dpToPx(20f),
            CommonUtils.dpToPx(20f),
            CommonUtils.dpToPx(20f),
            CommonUtils.dpToPx(20f)
        ) // 设置边距
        btnSearch.layoutParams = params
        // 70dp = 40dp button + 20dp bottom margin + 10dp spare, so the last row can scroll clear
        // of the button.
        binding!!.recyclerView.setPadding(0, 0, 0,
            CommonUtils.dpToPx(70f))
        // Must run before setNewInstance and setConverter, because both reach templateAdapter
        // through ?. and would be skipped on null.
        setupTipAndAdapter()
        // Pull-to-refresh is off because the list comes only from the bundle and is never
        // reloaded.
        binding?.swipeRefresh?.setEnabled(false)
        templateAdapter?.setNewInstance(assessBean?.template_list as MutableList<MerAssessBean.TemplateListDTO>?)
        templateAdapter?.setConverter { holder, item ->
            val itemAssess = item as MerAssessBean.TemplateListDTO
            val viewAssess = holder.getView<TextView>(R.id.tv_assess)
            // The layout params are reset on every bind so that long template text wraps at full
            // width.
            viewAssess.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            viewAssess.setPadding(
                CommonUtils.dpToPx(7f),
                CommonUtils.dpToPx(10f),
                CommonUtils.dpToPx(7f),
                CommonUtils.dpToPx(10f)
            )
            viewAssess.maxLines = Int.MAX_VALUE
            viewAssess.gravity = Gravity.START
            viewAssess.textSize = 14f
            // Selection is derived from the bean, not stored per row. For example, if the bean
            // holds template_id 3, only the row with id 3 gets the theme background and white
            // text.
            if(itemAssess.template_id==assessBean?.template_id){
                viewAssess.setBackgroundResource(R.drawable.shape_theme)
                viewAssess
                    .setTextColor(ColorUtils.getColor(R.color.white))
            }else{
                viewAssess.setBackgroundResource(R.drawable.shape_cir_assess_check)
                viewAssess
                    .setTextColor(ColorUtils.getColor(R.color.app_text_black))
            }
            holder.getView<LinearLayout>(R.id.ll_back).setPadding(
                CommonUtils.dpToPx(15f),
                0,
                CommonUtils.dpToPx(15f),
                0
            )
            viewAssess.text= itemAssess.content
            // Nothing is saved here. After the bean is updated, a full redraw clears the old
            // highlight and marks the new row.
            holder.getView<LinearLayout>(R.id.ll_back).setOnClickListener {
                assessBean?.template_id=itemAssess.template_id
                assessBean?.content=itemAssess.content
                templateAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initParams() {
        // This bean supplies the title, the current template_id and the template list that
        // initView reads.
        assessBean=rootBundle.getSerializable("bean") as MerAssessBean
    }

    override fun getVariableId(): Int  =0

    override fun getTargetView(): View? = null

    override fun initEvent() {
        // Any emission triggers the return, and the emitted value itself is ignored.
        viewModel?.updateFlag?.observe(this) {
            returnResult()
        }
    }
}
