/*
 * Shows a paged list of FAQ entries for one of three audiences, chosen by the source string passed
 * in the launch bundle. initParams reads the starting page and the source. initView builds the tab
 * strip and the list, and initData2 fetches one page of questions from the endpoint that matches
 * source and swaps it into the adapter. The tab labels and the endpoint both branch on the same
 * source values ("shopCenter", "fenxiao" or anything else), which keeps the tab count in line with
 * the page numbers sent to the server. Tapping a tab stores its 1-based page in currentPage and
 * reloads.
 */
package landanix.juju.com.ui.joinshop

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easecallkit.R
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import network.ApiClient
import network.ResponseObserver
import app.api.ApiService
import com.trello.rxlifecycle3.android.ActivityEvent
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import landanix.juju.com.bean.ShopProblemBean
import landanix.juju.com.databinding.ActivityJoinproblemBinding
import landanix.juju.com.ui.guard.AddGuardPhoneActivity

@Route(path = "/app/JoinProblemActivity", extras = 110110)
class JoinProblemActivity : BaseActivity<ActivityJoinproblemBinding, BaseViewModel>() {
    private val defaultTabs = arrayListOf("商家权益", "资质", "类目", "入驻流程", "费用")
    private val shopCenterTabs = arrayListOf("入驻", "商品", "订单", "退款", "发货", "收入")
    private val fenxiaoTabs = arrayListOf("成为分销员", "带货", "收入", "商品", "订单")
    /**
     * The 1-based page number sent to the FAQ endpoints; tab index 0 maps to page 1, and initView
     * highlights tab currentPage - 1.
     */
    var currentPage = 1
    /**
     * Selects both the tab set and the endpoint; any value other than "shopCenter" or "fenxiao",
     * including the default empty string, uses defaultTabs and getSettleFaq.
     */
    var source = ""
    override fun getTitleText(): String =
        "常见问题"

    /**
     * Builds the tab strip from the list that source picks; getCount and getTitleView must choose
     * the same list, so that every index passed to get(index) exists in it.
     */
    fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (source == "shopCenter") shopCenterTabs.size else if (source == "fenxiao") fenxiaoTabs.size else defaultTabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ScaleTransitionPagerTitleView(context)
                clipPagerTitleView.selbackGroup = com.hyphenate.easeim.R.drawable.shape_green45
                clipPagerTitleView.norbackGroup = com.hyphenate.easeim.R.drawable.shape_gray45
                clipPagerTitleView.setMinScale(0.8f)
                val padding: Int = CommonUtils.dpToPx(15f)
                clipPagerTitleView.setPadding(padding, 0, padding, 0)
                clipPagerTitleView.text =
                    if (source == "shopCenter") shopCenterTabs.get(index) else if (source == "fenxiao") fenxiaoTabs.get(
                        index
                    ) else defaultTabs.get(index)
                clipPagerTitleView.textSize = 13f
                clipPagerTitleView.normalColor = ColorUtils.getColor(com.hyphenate.easeim.R.color.textColor)
                clipPagerTitleView.selectedColor = ColorUtils.string2Int("#21D4A3")
                // Worked case: with source "fenxiao", tapping the third tab (index 2) sets
                // currentPage to 3, marks that tab selected, rebuilds the title views so their
                // colors and backgrounds refresh, and requests getDistributionFaq(3).
                clipPagerTitleView.setOnClickListener { v ->
                    currentPage = index + 1
                    commonNavigator.onPageSelected(index)
                    commonNavigator.notifyDataSetChanged()
                    initData2(null);
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The line is given a transparent color, so the selected tab shows only through
                // its title view's colors and background.
                val indicator = LinePagerIndicator(this@JoinProblemActivity.context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = CommonUtils.dpToPx(30.0f).toFloat()
                indicator.roundRadius = 15f
                indicator.setColors(ColorUtils.getColor(R.color.transparent))
                return indicator
            }

        }
        binding?.magicIndicator?.navigator = commonNavigator

    }

    /**
     * mAdapter is lateinit and is assigned here, so using it in initData2 or in a tab click before
     * this runs throws UninitializedPropertyAccessException.
     */
    fun initRecyclerView() {
        binding?.recyclerView!!.addItemDecoration(
            Divider.builder().color(
                Color.WHITE
            ).height(
                CommonUtils.dpToPx(
                    20f
                )
            ).build()
        )

        binding?.recyclerView!!.setLayoutManager(LinearLayoutManager(context))

        mAdapter = ZBaseAdapter(landanix.juju.com.R.layout.item_shop_problem)
        mAdapter.setConverter { holder, item ->
            item as ShopProblemBean
            // Numbers each entry from the holder's position, so the first row reads "1、" followed
            // by its question.
            val title =
                (holder.layoutPosition + 1).toString() + "、" + item.question
            holder.setText(landanix.juju.com.R.id.item_name, title)
            var spannableString = SpannableString(item.answer)
            // Only the first occurrence of the six-character operator text becomes clickable;
            // chatIndex + 6 marks its end, so changing that text means changing the length as
            // well.
            val chatIndex = item.answer.indexOf("距距商城运营")
            if (chatIndex >= 0) {
                // The operator's name in the answer opens a chat with the operator account
                spannableString.setSpan(object : AddGuardPhoneActivity.ThemeColorSpan() {
                    override fun onClick(widget: View) {
                        // The operator's contact comes from the cached first-config JSON; when
                        // nothing is cached, the tap does nothing.
                        var result =
                            KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "")
                        if (!CommonUtils.isEmptyOrNull(result)) {
                            var bean =
                                GsonUtils.fromJson<FirstBean>(result, FirstBean::class.java)
                            ChatActivity.actionStart(
                                context,
                                bean.operator_user_info?.phone,
                                1
                            )
                        }
                    }
                }, chatIndex, chatIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.getView<TextView>(landanix.juju.com.R.id.item_answer).setText(spannableString)
                holder.getView<TextView>(landanix.juju.com.R.id.item_answer).autoLinkMask = Linkify.ALL
                // LinkMovementMethod routes touches to the clickable span; without it the span is
                // drawn but onClick is never called.
                holder.getView<TextView>(landanix.juju.com.R.id.item_answer).movementMethod =
                    LinkMovementMethod.getInstance()
            } else {
                // Answers without the operator text are shown as plain text with no span.
                holder.setText(landanix.juju.com.R.id.item_answer, item.answer + "")
            }
        }
        binding?.recyclerView?.setAdapter(mAdapter)
        mAdapter.setNewInstance(null)
    }

    lateinit var mAdapter: ZBaseAdapter<ShopProblemBean>
    override fun getTargetView(): View? =
        null

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return landanix.juju.com.R.layout.activity_joinproblem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each branch builds the same chain. The request is disposed on DESTROY, a loading dialog is
     * passed to the io scheduler transformer, and the response list replaces the adapter contents.
     * Failures only reach the base observer, so the previously shown page stays in the list.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        if (source == "shopCenter") {
            ApiClient.getInstance().create(ApiService::class.java)
                .getMerFaq(currentPage)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(
                    RxSchedulers.ioObserver(
                        DialogUtils.showLoading(
                            context
                        )
                    )
                )
                .compose(RxSchedulers.normalTrans())
                .subscribe(object :
                    ResponseObserver<ArrayList<ShopProblemBean>>() {
                    override fun onFailing(e: Throwable) {
                        super.onFailing(e)
                    }

                    override fun onSuccess(response: ArrayList<ShopProblemBean>) {
                        mAdapter.setNewInstance(response)
                    }
                })
        } else if (source == "fenxiao") {
            ApiClient.getInstance().create(ApiService::class.java)
                .getDistributionFaq(currentPage)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(
                    RxSchedulers.ioObserver(
                        DialogUtils.showLoading(
                            context
                        )
                    )
                )
                .compose(RxSchedulers.normalTrans())
                .subscribe(object :
                    ResponseObserver<ArrayList<ShopProblemBean>>() {
                    override fun onFailing(e: Throwable) {
                        super.onFailing(e)
                    }

                    override fun onSuccess(response: ArrayList<ShopProblemBean>) {
                        mAdapter.setNewInstance(response)

                    }
                })
        } else {
            ApiClient.getInstance().create(ApiService::class.java)
                .getSettleFaq(currentPage)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(
                    RxSchedulers.ioObserver(
                        DialogUtils.showLoading(
                            context
                        )
                    )
                )
                .compose(RxSchedulers.normalTrans())
                .subscribe(object :
                    ResponseObserver<ArrayList<ShopProblemBean>>() {
                    override fun onFailing(e: Throwable) {
                        super.onFailing(e)
                    }

                    override fun onSuccess(response: ArrayList<ShopProblemBean>) {
                        mAdapter.setNewInstance(response)
                    }
                })
        }
    }

    override fun initView() {
        initIndicator()
        // Moves the tab highlight to the starting page read in initParams; for example, cur = 2
        // selects the second tab.
        binding?.magicIndicator?.onPageSelected(currentPage - 1)
        initRecyclerView()
        mAdapter.setNewInstance(null)

    }

    override fun initParams() {
        super.initParams()
        // Launch extras: "cur" defaults to page 1 and "from" defaults to empty, which selects the
        // default tabs and endpoint.
        currentPage = rootBundle.getInt("cur", 1)
        source = rootBundle.getString("from", "")
    }

    override fun initEvent() {
    }

}
