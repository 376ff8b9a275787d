/*
 * Shows a three-tab pager of order lists, one FengxiaoOrderFragmentList per status 1 to 3, with
 * tab titles built from the title list plus a count read from the launch bundle. initParams fills
 * the counts, and initView builds the fragments, the pager adapter and the indicator, then binds
 * the indicator to the pager. The tab title views are cached in titleViews so that updateTabTitle
 * can rewrite their text later. The top-bar right icon flips passVisible, which lives in the
 * companion object and is shared by every instance in the process, and broadcasts the new value on
 * LiveDataBus under liveDataKey.
 */
package landanix.juju.com.ui.fenxiao

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import landanix.juju.com.databinding.ActivityFenxiaocomdatacomBinding

@Route(path = "/app/FenXiaoOrderActivity", extras = 110110)
class FenXiaoOrderActivity : BaseActivity<ActivityFenxiaocomdatacomBinding, FenXiaoViewModel>() {

    /**
     * Counts shown in parentheses after each tab title; each stays 0 until initParams reads it.
     */
    var unsentNum = 0
    var sentNum = 0
    var completeNum = 0

    /**
     * Index i here must match titles[i] and titleViews[i], because the pager adapter returns
     * fragments[position] and takes its count from titles.size, so all three lists need three
     * entries.
     */
    val fragments = arrayListOf<Fragment>()
    val titles = arrayListOf("待发货", "已发货", "已完成")

    var userStorage = BaseApplication.getApplication().userStorage
    companion object{
        /**
         * Because this flag is in the companion object, it keeps its value after the activity
         * closes, and a new instance starts with the last choice; it starts as true.
         */
        var passVisible:Boolean = true
        val liveDataKey: String = "SeePass"
    }
    override fun getTitleText(): String = "分销订单"

    override fun getLayout(bundle: Bundle?): Any = R.layout.activity_fenxiaocomdatacom

    override fun initView() {
        userStorage = BaseApplication.getApplication().userStorage
        getLayoutTop()?.let { it.setRightEnable(true) }
        getLayoutTop()?.setRightImageResource(R.drawable.select_lookpass)
        getLayoutTop()?.rightView?.isSelected = passVisible
        // Flips the shared flag, syncs the icon's selected state and posts the value; postValue
        // delivers asynchronously on the main thread to observers of liveDataKey.
        getLayoutTop()?.setRightOnClickListener {
            passVisible = !passVisible
            getLayoutTop()?.rightView?.isSelected = passVisible
            LiveDataBus.get().with(liveDataKey).postValue(passVisible)
        }

        // The arguments 1, 2 and 3 line up with tabs 0, 1 and 2.
        fragments.add(FengxiaoOrderFragmentList.newInstance(1))
        fragments.add(FengxiaoOrderFragmentList.newInstance(2))
        fragments.add(FengxiaoOrderFragmentList.newInstance(3))
        // The pager adapter is set before the indicator is created and before ViewPagerHelper
        // binds the two together.
        initViewPager()
        initIndicator()
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
        binding?.rootLayout?.setPadding(CommonUtils.dpToPx(15.0f), 0, CommonUtils.dpToPx(15.0f), 0)
    }


    override fun initParams() {
        super.initParams()
        // Bundle.getInt returns 0 for a missing key, so an absent count shows as (0).
        unsentNum = rootBundle.getInt("unsent_num")
        sentNum = rootBundle.getInt("sent_num")
        completeNum = rootBundle.getInt("complete_num")
    }

    /**
     * Holds one title view per tab, filled lazily by updateTabTitle.
     */
    val titleViews = arrayOfNulls<ScaleTransitionPagerTitleView>(3)

    /**
     * Creates the tab view on first use and caches it, then rewrites its text from the current
     * count, so calling it again after a count changes updates the visible tab; for example, index
     * 1 with sentNum 5 shows the second title followed by (5). The index must be 0 to 2.
     */
    fun updateTabTitle(index: Int) {
        var titleView = titleViews[index]
        if (titleView == null) {
            titleView = ScaleTransitionPagerTitleView(context)
            titleView.minScale = 0.98f
            titleView.textSize = 16.0f
            titleView.normalColor = ColorUtils.getColor(R.color.textColor)
            titleView.selectedColor = ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor)
            titleView.setOnClickListener {
                binding?.viewPager?.currentItem = index
            }
            titleViews[index] = titleView
        }
        titleView.setBackgroundColor(Color.TRANSPARENT)
        titleView.text = titles[index]

        when(index){
            0 -> titleView.text = "${titles[index]}(${unsentNum})"
            1 -> titleView.text = "${titles[index]}(${sentNum})"
            2 -> titleView.text = "${titles[index]}(${completeNum})"
        }

    }
    private fun initIndicator() {
        // Clears the cache so that getTitleView builds fresh views for the new navigator.
        for (i in titleViews.indices) {
            titleViews[i]=null
        }

        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the three tabs evenly across the width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }



            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(this@FenXiaoOrderActivity.context)
                         indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // MODE_EXACTLY makes the underline use this fixed 64dp width instead of the text
                // width.
                indicator.lineWidth = CommonUtils.dpToPx(64.0f).toFloat()
                indicator.roundRadius = 15f
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                updateTabTitle(index)
                // This value is not null, because updateTabTitle has just stored the view at this
                // index.
                return titleViews[index]!!
            }
        }
        binding?.magicIndicator?.navigator = commonNavigator
    }

    private fun initViewPager() {
        // The limit equals the page count, so all three list pages stay built while swiping.
        binding!!.viewPager.offscreenPageLimit = fragments.size
        // With this behavior, only the visible fragment reaches RESUMED; the other pages stop at
        // STARTED.
        binding!!.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Because this override is empty, pages are never removed from the fragment manager.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Pages are kept alive; nothing is destroyed here.
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int = titles.size
        }
    }

    override fun initEvent() {

    }

    override fun initData2(bundle: Bundle?) {

    }

    override fun getTargetView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getVariableId(): Int = 0
}
