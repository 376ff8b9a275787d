/*
 * Shows the merchant's welcome greetings, which are sent automatically when a buyer first opens a
 * chat, and routes creating, editing and deleting them. initData2 asks the view model to
 * loadWelcome, and the welcomeData observer replaces the adapter's data. The "+新建" button and row
 * taps both open MerMsgSetActivity with request code 1123. When that screen returns data,
 * onActivityResult reloads the list. Deletes pass the adapter, the row position and greeting_id to
 * the view model's deleteAssess.
 */
package landanix.juju.com.ui.merchant

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import app.dialog.ConfirmDialog
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.MerWelBean
import landanix.juju.com.databinding.ItemSetmermsglistBinding

@Route(path = "/app/MerMsgList2Activity")
class MerMsgList2Activity : BaseActivity<LayoutRecycleBinding, MerchantViewModel>() {
    override fun getLayout(bundle: Bundle?): Any = com.hyphenate.easeui.R.layout.layout_recycle

    /**
     * Created in setupTipAndAdapter. The converter set later in initView and the welcomeData
     * observer reach it through ?., so both need that call to have run first.
     */
    var greetingAdapter: ZBaseAdapter<MerWelBean>? = null
    override fun getTitleText(): String ="欢迎语"
    var articleId=0
    var articleUserId=0
    var rewardTotalBean = ObservableField<Int>()

    var rewardNum = ObservableField<Int>()

    var replyCount = ObservableField<Int>()

    var likeCount = ObservableField<Int>()

    /**
     * The check on the +新建 button compares against a literal 10, not this field.
     */
    var MaxGreetingCount=10
    var pageNum=1
    var commentList=ArrayList<CommentBean>()
    var requestTimestamp: Int = System.currentTimeMillis().div(1000).toString().toInt()

    var userStorage= BaseApplication.getApplication().getUserStorage()

    /**
     * Runs on first load and again from onActivityResult. The list arrives later through
     * welcomeData, not as a return value.
     */
    override fun initData2(bundle: Bundle?) {
        (viewModel as MerchantViewModel).loadWelcome()
    }
    /**
     * A null bean opens the editor for a new greeting, and a non-null bean edits that greeting.
     * Request code 1123 must match the check in onActivityResult.
     */
    fun openGreetingEditor(bean: MerWelBean?) {
        // 打开欢迎语编辑页，结果在 onActivityResult 中处理
        ARouter.getInstance()
            .build("/app/MerMsgSetActivity")
            .withSerializable("bean", bean)
            .navigation(getActivity(), 1123)
    }

    fun setupTipAndAdapter() {
        val orderBindTip = "发布商品前添加地址\n\n\n需添加至少1个发货地址和1个退货地址"
        val spannableString = SpannableString(orderBindTip)
        val colorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.black))
        val typefaceSpan = TypefaceSpan("default-bold")
        val absoluteSizeSpan = AbsoluteSizeSpan(CommonUtils.dpToPx(16f))
        spannableString.setSpan(colorSpan, 0, "发布商品前添加地址".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //0 开始位置，9 结束位置
        spannableString.setSpan(typefaceSpan, 0, "发布商品前添加地址".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(absoluteSizeSpan, 0, "发布商品前添加地址".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // Color 0 is transparent, so the divider is only a 10dp gap between greeting cards.
        binding?.recyclerView?.addItemDecoration(
            Divider.builder().color(0).height(
                CommonUtils.dpToPx(
                    10f
                )
            ).build()
        )
        greetingAdapter =
            ZBaseAdapter<MerWelBean>(R.layout.item_setmermsglist)
        binding!!.recyclerView.adapter =greetingAdapter
    }
    override fun initView() {
        binding?.rootLayout?.setBackgroundColor(Color.WHITE)
        val tvTitle = TextView(context).apply {
            text = "当买家首次进入您的会话窗口，将自动发送。"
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
            text = "+新建"
            setTextColor(ColorUtils.getColor(R.color.white))
            setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_theme)
        }
        // The button is added to rootLayout, and the params below pin it to the bottom edge.
        binding?.rootLayout?.addView(btnSearch)
        btnSearch.setOnClickListener {
            // The count comes from the adapter's current data. With 10 or more greetings, a new
            // one is refused with a toast instead of opening the editor.
            val greetingCount:Int= greetingAdapter?.data?.size ?: 0
            if(greetingCount >=10){
                ToastUtils.showShort("欢迎语不能设置不能超过10条")
            }else{
                openGreetingEditor(null)
            }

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
        // 70dp = 40dp button height + 20dp bottom margin + 10dp spare, so the last card can scroll
        // above the button.
        binding!!.recyclerView.setPadding(0, 0, 0,
            CommonUtils.dpToPx(70f))
        // Must come before setConverter, which is called on greetingAdapter through ?. and would
        // be skipped if the adapter were null.
        setupTipAndAdapter()
        binding?.swipeRefresh?.setEnabled(false)
        // Rows are filled through data binding. If getBinding returns null, the row gets no data
        // and no listeners.
        greetingAdapter?.setConverter{ holder, item ->
            val itemBean=item as MerWelBean
            val itemBinding=holder.getBinding<ItemSetmermsglistBinding>()
            if(itemBinding!=null){
                // Sets the layout's merWelBean variable, which the item layout's binding
                // expressions use to show the greeting.
                itemBinding.merWelBean=itemBean
                itemBinding.rootLayout.setOnClickListener {
                    openGreetingEditor(itemBean)

                }
                // Long press asks for confirmation before deleting. Returning true consumes the
                // event, so no click follows the long press.
                itemBinding.rootLayout.setOnLongClickListener{
                    ConfirmDialog(context, "是否删除该条欢迎语？") {
                        // The position is read when the dialog is confirmed, not when the row was
                        // bound, so it reflects the current layout.
                        viewModel?.deleteAssess(greetingAdapter,holder.getLayoutPosition(),itemBean.greeting_id)
                    }.show()
                    true
                }
                // Tapping titleText calls the same delete with no confirmation dialog.
                itemBinding.titleText.setOnClickListener {
                    viewModel?.deleteAssess(greetingAdapter,holder.getLayoutPosition(),itemBean.greeting_id)
                }
            }
        }

    }

    override fun initParams() {
        // The bundle ints default to 0 when absent. Reply and like counts always start at 0,
        // whatever the bundle holds.
        articleId=rootBundle.getInt("aid",0)
        articleUserId=rootBundle.getInt("aUid",0)
        rewardTotalBean.set(rootBundle.getInt("reward_total_bean",0))
        rewardNum.set(rootBundle.getInt("reward_num",0))
        replyCount.set(0)
        likeCount.set(0)
    }

    override fun getVariableId(): Int  =0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads whenever the editor returns any data Intent, regardless of resultCode.
        // A null Intent leaves the list unchanged.
        if (requestCode == 1123&&data != null) {
            initData2(null)
        }
    }
    override fun getTargetView(): View? = null

    override fun initEvent() {
        viewModel?.welcomeData?.observe(this){
            // Each emission replaces the whole list, so the adapter's data size is what the +新建
            // limit counts.
            greetingAdapter?.setNewInstance(it)
        }

    }

}
