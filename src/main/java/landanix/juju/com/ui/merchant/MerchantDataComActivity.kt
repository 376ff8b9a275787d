/*
 * Shows a merchant's business statistics as a pager of four fragments, switched by a radio group,
 * under a row of six period titles. Picking a period writes tabType (1 to 6) into the companion
 * object, and each fragment reads it there, along with startTime and endTime, when its initData
 * runs. The custom period lazily inflates a ViewStub holding start and end date buttons and a
 * submit view. Submitting turns the dates into timestamps, makes the end inclusive and reloads the
 * visible fragment. The shared companion values must be set before a fragment's initData is
 * called, since the fragments read them at that moment.
 */
package landanix.juju.com.ui.merchant

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import storage.UserStorage
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import landanix.juju.com.databinding.ActivityDatacomBinding

@Route(path = "/app/MerchantDataComActivity", extras = 110110)
class MerchantDataComActivity : BaseActivity<ActivityDatacomBinding, MerchantViewModel>() {
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_datacom
    }

    override fun getTitleText(): String {
        return "经营数据"
    }

    override fun getVariableId(): Int {
        return 5
    }

    /**
     * Index of the pager page now shown, kept current by onPageSelected and used to pick the
     * fragment to reload after a period change or a submit.
     */
    private var currentIndex = 0

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    companion object {

        /**
         * Shared with the fragments through the companion: tabType is the clicked title index plus
         * one, so 1 is 今日 and 6 is 自定义.
         */
        var tabType = 1
        /**
         * These are only written when a custom range is submitted, and are otherwise left at their
         * last values.
         */
        var startTime = 0
        var endTime = 0
    }

    override fun getTargetView(): View? {
        return null
    }

    private var titleContainer: View? = null
    private var leftButton: QMUIRoundButton? = null

    private var rightButton: QMUIRoundButton? = null
    private var submitView: TextView? = null

    /**
     * The order must match the radio group mapping in initView, where tab_zx is page 0 and tab_tc
     * is page 3.
     */
    private var fragments: ArrayList<Fragment>? = ArrayList()
    private val titles = arrayListOf("今日", "昨日", "上周同期", "本月", "上月", "自定义")

    private var userStorage: UserStorage? = BaseApplication.getApplication().getUserStorage()

    override fun initData2(savedInstanceState: Bundle?) {
        // A companion value outlives the activity, so it is reset here and a newly opened screen
        // starts at 今日 rather than at the previous choice.
        tabType = 1

        // The list must be filled before initViewPager, because the adapter count and
        // offscreenPageLimit are both read from its size.
        fragments!!.add(MerchantDataComm1Fragment.createInstance())
        fragments!!.add(MerchantDataComm2Fragment.newInstance())
        fragments!!.add(MerchantDataComm3Fragment.newInstance())
        fragments!!.add(MerchantDataComm4Fragment.create())
        initViewPager()
        initIndicator()
    }

    override fun initView() {
        // The first radio is checked before the listener is attached, so this initial check does
        // not move the pager away from item 0.
        binding!!.tabGroup.check(R.id.tab_zx)
        binding!!.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.tab_zx -> {
                    binding!!.pager.setCurrentItem(0, true)
                }
                R.id.tab_hx -> {
                    binding!!.pager.setCurrentItem(1, true)
                }
                R.id.tab_fw -> {
                    binding!!.pager.setCurrentItem(2, true)
                }
                R.id.tab_tc -> {
                    binding!!.pager.setCurrentItem(3, true)
                }
            }
        }
    }

    override fun initEvent() {
        leftButton?.setOnClickListener { v -> viewModel?.showStartDatePicker() }
        rightButton?.setOnClickListener { v -> viewModel?.showEndDatePicker() }
        viewModel?.startDateText?.observe(this, Observer<String> { text -> leftButton?.text = text })
        viewModel?.endDateText?.observe(this, Observer<String> { text -> rightButton?.text = text })

        submitView?.setOnClickListener { v ->
            val endDtaeText = viewModel?.endDateText?.value.toString()
            // If either date is still empty, the click does nothing and shows no message.
            if (CommonUtils.isEmptyOrNull(viewModel?.startDateText?.value)) {

            } else if (CommonUtils.isEmptyOrNull(endDtaeText)) {

            } else {
                // Example: if start and end are the same day with timestamp T, then startTime is T
                // and endTime is T + 86399, which covers that whole day. startTime is greater than
                // endTime only when the start day falls after the end day.
                startTime = DateUtils2.parseDateTimestamp(viewModel?.startDateText?.value).toInt()
                // 结束时间取结束日期当天的最后一秒
                endTime = (DateUtils2.parseDateTimestamp(endDtaeText) + 86399).toInt()
                if (startTime > endTime) {
                    ToastUtils.showShort("开始时间不能大于结束时间")
                    return@setOnClickListener
                }

                // Only the visible fragment reloads here. The others pick up the new range when
                // they are next selected through onPageSelected.
                var baseFragment = fragments?.get(currentIndex) as BaseFragment<*, *>
                baseFragment.initData()
            }
        }
    }

    private fun initIndicator() {

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = LinePagerIndicator(this@MerchantDataComActivity.context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = CommonUtils.dpToPx(30f).toFloat()
                indicator.roundRadius = 15f
                // The line indicator is transparent, so the selected period is shown only by the
                // title's background and text colour.
                indicator.setColors(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.transparent))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {

                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setSelbackGroup(R.drawable.bg_theme45)
                simplePagerTitleView.setNorbackGroup(com.hyphenate.easecallkit.R.color.transparent)

                simplePagerTitleView.setMinScale(0.95f)

                val padding = CommonUtils.dpToPx(10f)

                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.text = titles!![index]
                simplePagerTitleView.setTextSize(14f)

                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.app_text_gray))
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
                simplePagerTitleView.setOnClickListener(View.OnClickListener {

                    // For example, clicking the last title (index 5) gives tabType 6, the custom
                    // range.
                    tabType = index + 1
                    // Nothing in this class ties the indicator to the pager, so the clicked title
                    // is marked as selected by hand and the titles are redrawn.
                    commonNavigator.onPageSelected(index)
                    commonNavigator.notifyDataSetChanged()
                    // 自定义时间段：显示日期选择区域
                    if (tabType == 6) {

                        // The stub is inflated at most once, and later custom clicks only make the
                        // stored view visible again.
                        if (titleContainer == null) {

                            var inflate = binding!!.viewStub.viewStub!!.inflate()
                            if (inflate != null) {

                                titleContainer?.visibility = View.VISIBLE
                                leftButton = inflate!!.findViewById(R.id.btn_beg)
                                rightButton = inflate!!.findViewById(R.id.btn_end)
                                submitView = inflate!!.findViewById(R.id.tv_submit)

                                // initEvent runs again so the listeners and observers attach to
                                // the buttons just inflated. Before this point those fields are
                                // null, and the safe calls in initEvent skip them.
                                initEvent()
                            }
                            titleContainer = inflate
                        } else
                            titleContainer?.visibility = View.VISIBLE


                    } else {

                        // For a fixed period, the visible fragment reloads at once with the new
                        // tabType and the date area is hidden.
                        var baseFragment = fragments?.get(currentIndex) as BaseFragment<*, *>
                        baseFragment.initData()
                        titleContainer?.visibility = View.GONE

                    }
                })
                return simplePagerTitleView
            }
        }


        binding?.indicator?.setNavigator(commonNavigator)
    }

    private fun initViewPager() {

        // A limit equal to the page count (four) keeps every page's fragment alive while the user
        // swipes.
        binding!!.pager.offscreenPageLimit = fragments!!.size
        binding!!.pager.adapter = object : FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {

                return fragments!![position]
            }

            override fun getCount(): Int {

                return fragments?.size ?: 0
            }

            // Leaving this empty means pages that move out of range are not removed by the
            // adapter.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
        }
        binding!!.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // currentIndex is updated before the reload so that the submit and period clicks
                // later target this same page.
                currentIndex = position

                val baseFragment = fragments?.get(currentIndex) as BaseFragment<*, *>
                baseFragment?.initData()

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
