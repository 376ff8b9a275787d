/*
 * Hosts a row of scrollable tab titles over a ViewPager of recommendation lists, one tab and one
 * child list per entry of a string-array resource. initView reads the titles, builds one
 * RecommentFragmentList per title index, sets up the pager and then the MagicIndicator navigator,
 * and finally binds the two so that scrolling and tapping stay in sync. Changing pages sends a
 * per-tab analytics event, and visibility changes send a page event and start or stop a Umeng
 * page-duration timer.
 */
package landanix.juju.com.ui.find

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easecallkit.R
import com.umeng.analytics.MobclickAgent
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import landanix.juju.com.databinding.FragmentRecommendBinding

class RecommendFragment : BaseFragment<FragmentRecommendBinding, BaseViewModel>() {
    companion object Factory {
        /**
         * Attaches an empty Bundle so the fragment's arguments are non-null even though nothing is
         * stored in it.
         */
        fun create(): RecommendFragment {
            val fragment = RecommendFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until initView loads it; the pager, the indicator and the click handlers all read it
     * afterwards.
     */
    private var titles: Array<String>? = null
    /**
     * Holds one child list per title, where the index i passed to RecommentFragmentList.create
     * matches the tab position, so titles[i] and fragments[i] describe the same page.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getChildView(inflater: LayoutInflater): Any {
        return landanix.juju.com.R.layout.fragment_recommend
    }

    override fun initData() {
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        // Loaded through the application context, so the tab labels come from resources rather
        // than from the fragment's arguments.
        titles = BaseApplication.getContext().resources.getStringArray(com.hyphenate.easeim.R.array.arr_dyna)
        for (i in titles!!.indices) {
            fragments.add(RecommentFragmentList.create(i))
        }
        // initPager must come after the loop, because its adapter reports fragments.size as the
        // page count; the indicator and the bind call come later and need both views already
        // configured.
        initPager()
        initIndicator()

        // Forwards the pager's scroll and selection callbacks to the indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
    }


    override fun isAddNetView(): View? {
        return null
    }

    fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their natural width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(this@RecommendFragment.context)
                // The line indicator is drawn in a transparent color, so the selected tab shows
                // only through its title color, scale and background.
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.transparent))
                return linePagerIndicator

            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val numPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                // Unselected titles shrink toward 0.75 of full size while the selected one grows
                // back to full size as the pager scrolls.
                numPagerTitleView.minScale = 0.75F
                numPagerTitleView.text = titles?.get(index)
                // 设置选中图片背景

                numPagerTitleView.setBackgroundResource(com.hyphenate.easeim.R.drawable.bg_shadowgree23)
                numPagerTitleView.textSize = 14F
                numPagerTitleView.normalColor = ColorUtils.getColor(com.hyphenate.easeim.R.color.textColor)
                numPagerTitleView.selectedColor = ColorUtils.getColor(R.color.themecolor)
                // Tapping a title jumps the pager to that index, and ViewPagerHelper then moves
                // the indicator along with it.
                numPagerTitleView.setOnClickListener { binding?.viewPager?.currentItem = index }
                return numPagerTitleView
            }
        }
        binding?.magicIndicator?.navigator = commonNavigator
    }

    fun initPager() {
        // Every page is kept alive off screen; with 12 titles the limit is 12, so swiping back
        // does not recreate the lists.
        binding!!.viewPager.offscreenPageLimit = titles!!.size
        // Only the visible child fragment reaches RESUMED; the others stay at STARTED, so their
        // onResume runs only when they are selected.
        binding!!.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }

        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setEvent(position)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    // 推荐页相关的埋点
    private fun setEvent(position: Int) {
        // Positions 0 to 11 each send one fixed event id and key with count 1; any position from
        // 12 upward sends nothing.
        when (position) {
            0 -> {
                CommonUtils.trackEvent("131", "\$content_recommend", 1)
            }
            1 -> {
                CommonUtils.trackEvent("132", "\$content_new", 1)
            }
            2 -> {
                CommonUtils.trackEvent("133", "\$content_college", 1)
            }
            3 -> {
                CommonUtils.trackEvent("134", "\$content_office", 1)
            }
            4 -> {
                CommonUtils.trackEvent("135", "\$content_non_single", 1)
            }
            5 -> {
                CommonUtils.trackEvent("136", "\$content_game", 1)
            }
            6 -> {
                CommonUtils.trackEvent("137", "\$content_food_travel", 1)
            }
            7 -> {
                CommonUtils.trackEvent("138", "\$content_life", 1)
            }
            8 -> {
                CommonUtils.trackEvent("139", "\$content_pet", 1)
            }
            9 -> {
                CommonUtils.trackEvent("140", "\$content_car", 1)
            }
            10 -> {
                CommonUtils.trackEvent("141", "\$content_photography", 1)
            }
            11 -> {
                CommonUtils.trackEvent("142", "\$content_gymshoe", 1)
            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The same page name goes to onPageStart and onPageEnd so that Umeng can pair them into
        // one stay duration for each visible period.
        if (isVisibleToUser) {
            CommonUtils.trackEvent("129", "\$recommend", 1)
            MobclickAgent.onPageStart("推荐页停留时长")
        } else {
            MobclickAgent.onPageEnd("推荐页停留时长")
        }
    }

}
