/*
 * Shows statistics for one distributed product. The product id comes from the route bundle, and a
 * detail request goes to the view model. Each time productLiveData emits, the screen fills three
 * growth-rate labels, a line chart and a six-segment source ring. Three radio groups store the
 * chosen data type and day range in fields and request history or origin reloads for the current
 * product. Two help icons open a confirm dialog with fixed text.
 */
package landanix.juju.com.ui.fenxiao

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DecimalUtils
import landanix.juju.com.BR
import landanix.juju.com.bean.FXProductBean
import landanix.juju.com.databinding.ActivityFenxiaodetailBinding
import kotlin.math.abs

@Route(path = "/app/FenXiaoDetailActivity", extras = 110110)
class FenXiaoDetailActivity: BaseActivity<ActivityFenxiaodetailBinding,FenXiaoViewModel>() {
    private var helpDialog: ConfirmDialog? = null
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_fenxiaodetail
    }

    override fun initParams() {
        super.initParams()
        // Bundle.getInt returns 0 when the key is absent, so every later load runs with product id
        // 0 in that case.
        productId = rootBundle.getInt("product_id")
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Uses productId, so it relies on initParams having stored the id first.
        viewModel?.loadProductDetail(productId)
    }

    override fun initView() {
        viewModel?.productLiveData?.observe(this,  Observer<FXProductBean> {
            // The rate is formatted, then moved two decimal places to become a percentage. For
            // example, 0.25 becomes 25.0 and -0.034 becomes -3.4.
            val visitInc = DecimalUtils.formatDouble(it.history.distribution_visit_inc_rate).toDouble().toBigDecimal().movePointRight(2).toDouble()
            val visitorInc = DecimalUtils.formatDouble(it.history.distribution_visitor_inc_rate).toDouble().toBigDecimal().movePointRight(2).toDouble()
            val orderInc = DecimalUtils.formatDouble(it.history.distribution_order_inc_rate).toDouble().toBigDecimal().movePointRight(2).toDouble()

            // The arrow is chosen from the truncated integer, so 0.9 and -0.9 both fall to the
            // zero branch. A value of exactly -200 first gets its down-arrow text, which is then
            // replaced with "--".
            if(visitInc.toInt() > 0) {
                binding!!.tvVisitRate.text = "↑" + visitInc.toInt() + "%"
            } else if (visitInc.toInt() < 0) {
                binding!!.tvVisitRate.text = "↓" + abs(visitInc.toInt()) + "%"
                if(visitInc.toInt() == -200) {
                    binding!!.tvVisitRate.text = "--"
                }
            } else {
                // The zero branch shows "0%" with no arrow.
                binding!!.tvVisitRate.text = "" + visitInc.toInt() + "%"
            }

            // Visitor rate uses the same arrow, truncation and -200 rules as the visit rate.
            if(visitorInc.toInt() > 0) {
                binding!!.tvVisitorRate.text = "↑" + visitorInc.toInt() + "%"
            } else if (visitorInc.toInt() < 0) {
                binding!!.tvVisitorRate.text = "↓" + abs(visitorInc.toInt()) + "%"
                if(visitorInc.toInt() == -200) {
                    binding!!.tvVisitorRate.text = "--"
                }
            } else {
                binding!!.tvVisitorRate.text = "" + visitorInc.toInt() + "%"
            }

            // Order rate follows the same display rules as the other two rates.
            if(orderInc.toInt() > 0) {
                binding!!.tvOrderRate.text = "↑" + orderInc.toInt() + "%"
            } else if (orderInc.toInt() < 0) {
                binding!!.tvOrderRate.text = "↓" + abs(orderInc.toInt()) + "%"
                if(orderInc.toInt() == -200) {
                    binding!!.tvOrderRate.text = "--"
                }
            } else {
                binding!!.tvOrderRate.text = "" + orderInc.toInt() + "%"
            }

            val list: ArrayList<Array<String>> = arrayListOf()


            val xArray: ArrayList<String> = arrayListOf()
            val yArray: ArrayList<Float> = ArrayList()

            // graph_x labels are copied as they are. graph_y values are converted to Float, and
            // the chart receives the two lists side by side.
            xArray.addAll(it.history.graph_x)
            for (i in it.history.graph_y) {
                yArray.add(i.toFloat())
            }
            binding!!.lineChart.setData(xArray, yArray)

            // Each ring segment is a pair of the ratio as a string and an RGB string of its color.
            // The order is chat page, article page, WeChat, user, distribution show, and other in
            // grey.
            val pieList = arrayListOf<Array<String>>(arrayOf(it.origin.origin_chat_page_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color1))), arrayOf(it.origin.origin_article_page_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color2))), arrayOf(it.origin.origin_wechat_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color3))), arrayOf(it.origin.origin_user_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color4))), arrayOf(it.origin.origin_dist_show_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color5))), arrayOf(it.origin.origin_other_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.grey))))
            binding!!.ringView.setSegments(false,  pieList)

        })
    }

    override fun getVariableId(): Int {
        return BR.FXproductDetailVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTitleText(): String? {
        return "单个商品数据"
    }

    override fun getTargetView(): View? {
        return null
    }

    /**
     * Zero until initParams reads the bundle.
     */
    var productId: Int = 0
    /**
     * Starts at 7 to match the rb_7d button checked in initEvent.
     */
    var dayRange = 7
    var trendDays = 7
    /**
     * 1 = visit, 2 = visitor, 3 = order, as set by the data-type radio group. It starts at 1 to
     * match rb_visit.
     */
    var viewType: Int = 1

    /**
     * Every call builds a new dialog and overwrites the previous reference. After show, cancelling
     * is disabled and the confirm label is set.
     */
    fun showHelpDialog(content: String) {
        helpDialog = ConfirmDialog(context, content, View.OnClickListener { view ->
            onHelpDismissed(
                view
            )
        })
        helpDialog?.show()
        helpDialog?.disableCancel()
        helpDialog?.getConfirmView()?.setText("我知道了")
    }


    private fun showMetricsHelp(view: View) {
        val content = "1.浏览：指你的分销商品链接被浏览了多少次；\n2.访客：指你的分销商品链接被多少人访问过； \n3.下单：指你的分销商品链接被用户创建（不含取消或退款）了多少笔订单"
        showHelpDialog(content)
    }

    private fun showVisitSourceHelp(view: View) {
        val content = "访客来源，指用户通过那些页面发现并浏览了你的分销商品"
        showHelpDialog(content)
    }

    private fun onHelpDismissed(view: View) {}
    override fun initEvent() {
        binding!!.ivDataHelp.setOnClickListener { view -> showMetricsHelp(view) }
        binding!!.ivOriginHelp.setOnClickListener { view -> showVisitSourceHelp(view) }

        // These checks run before any listener is attached, so setting the initial selections
        // starts no history or origin load.
        binding!!.rgDataType.check(R.id.rb_visit)
        binding!!.rgDayRange.check(R.id.rb_7d)
        binding!!.rgOrigin.check(R.id.rb_dist_show)

        //viewType --> radioButton to load productHistory,
        binding!!.rgDataType.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, id ->
            when (id) {
                // Each branch stores the new type and then reloads history with the day range
                // already chosen, so switching type keeps the current range.
                R.id.rb_visitor -> {
                    viewType = 2
                    viewModel?.loadProductHistory(productId, dayRange, viewType)
                }
                R.id.rb_order -> {
                    viewType = 3
                    viewModel?.loadProductHistory(productId, dayRange, viewType)
                }
                R.id.rb_visit -> {
                    viewType = 1
                    viewModel?.loadProductHistory(productId, dayRange, viewType)
                }
                else -> {

                }
            }
        })

        //dayRange --> radioButton to load productHistory
        binding!!.rgDayRange.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, id ->
            when(id) {
                // Switching the range keeps the current viewType, so history reloads for the same
                // metric over 7 or 30 days.
                R.id.rb_7d -> {
                    dayRange = 7
                    viewModel?.loadProductHistory(productId, dayRange, viewType)
                }
                R.id.rb_30d -> {
                    dayRange = 30
                    viewModel?.loadProductHistory(productId, dayRange, viewType)
                }
                else -> {

                }
            }
        })

        //radioButton to load productOrigin
        binding!!.rgOrigin.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, id ->
            when(id) {
                // Both origin buttons set trendDays to 7 and reload origin with productId and the
                // current dayRange. The call is the same whichever button is chosen.
                R.id.rb_dist_show -> {
                    trendDays = 7
                    viewModel?.loadProductOrigin(productId, dayRange)
                }
                R.id.rb_share -> {
                    trendDays = 7
                    viewModel?.loadProductOrigin(productId, dayRange)

                }
                else -> {

                }
            }
        })

    }
}
