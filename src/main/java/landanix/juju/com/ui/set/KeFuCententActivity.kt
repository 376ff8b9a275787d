/*
 * Shows a help center screen with four swipeable tabs of FAQ lists and three buttons that open the
 * feedback, refund list and ID appeal screens. initView fills titles first, then builds one
 * KefuProblemFragmentList per title with the category codes 1 to 4. It then installs the pager
 * adapter and the tab navigator, both driven by the same titles list, and binds the tab bar to the
 * pager. Finally it selects pageIndex, which initParams reads from the "page" argument.
 */
package landanix.juju.com.ui.set

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easecallkit.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.BaseStatePagerAdapter
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView
import storage.UserStorage
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import landanix.juju.com.databinding.ActivityKefuBinding
import landanix.juju.com.ui.List.TuiKuanListActivity

/**
 * 客服帮助
 */
@Route(path = "/app/KeFuCententActivity", extras = 110110)
class KeFuCententActivity : BaseActivity<ActivityKefuBinding, BaseViewModel>() {
    /**
     * Built in setupNavigator and then attached to the tab bar; null before that.
     */
    private var navigator: CommonNavigator? = null
    /**
     * Index of the tab shown on open, from the "page" argument, 0 when absent; for example page=2
     * selects the third tab.
     */
    private var pageIndex = 0
    /**
     * Index-aligned with titles: tab i shows fragments[i], so a new tab needs a title and a
     * fragment added in the same position.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val userStorage: UserStorage =
        BaseApplication.getApplication().userStorage
    /**
     * Read by both the pager adapter and the navigator's getCount and getTitleView, so the tab
     * count and labels come from this one list.
     */
    private val titles = arrayListOf<String>()
    private fun getActivityBinding(): ActivityKefuBinding? = binding
    private fun getTitles(): ArrayList<String> = titles

    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_kefu
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initData2(bundle: Bundle?) {
    }

    override fun initView() {
            binding?.rightTitle?.visibility = View.GONE
            // Titles must be added before the fragments, because each newInstance call below reads
            // titles[i] as its label.
            titles.add("商城问题")
            titles.add("社区问题")
            titles.add("商家问题")
            titles.add("分销问题")

            // The first argument is the category code that the fragment sends with its FAQ
            // request; the second becomes the prefix of its web page titles.
            fragments.add(KefuProblemFragmentList.newInstance(1,titles[0]))
            fragments.add(KefuProblemFragmentList.newInstance(2,titles[1]))
            fragments.add(KefuProblemFragmentList.newInstance(3,titles[2]))
            fragments.add(KefuProblemFragmentList.newInstance(4,titles[3]))
            setupPager()
            setupNavigator()
            // ViewPagerHelper forwards the pager's scroll and select events to the tab bar, so the
            // indicator follows swipes as well as taps.
            ViewPagerHelper.bind(binding!!.commTabBar,binding!!.viewPager)
            ViewPagerHelper.bind(binding!!.commTabBar,binding?.viewPager!!)
            // Runs after the adapter and navigator exist, so the chosen index has pages to select.
            binding!!.viewPager.currentItem = pageIndex
    }
    override fun initParams() {
        super.initParams()
        // Missing key falls back to 0, the first tab.
        pageIndex = rootBundle.getInt("page", 0)
    }
    override fun getVariableId(): Int {
        return 0
    }
    override fun getTitleText(): String = "客服中心"

    override fun onResume() {
        super.onResume()
    }
    override fun initEvent() {
        // commOpen and commAppeal are dereferenced with !!, so the layout must contain those views
        // or this throws.
        binding?.commApplyButton?.setOnClickListener(this::openFeedback)
        binding?.commOpen!!.setOnClickListener(this::openRefundList)
        binding?.commAppeal!!.setOnClickListener(this::openIdAppeal)
    }
    fun openFeedback(view: View?) {
        startActivity(Intent(getContext(), FeedBackActivity::class.java))
    }

    fun openRefundList(view: View?) {
        startActivity(Intent(getContext(), TuiKuanListActivity::class.java))
    }
    fun openIdAppeal(view: View?) {
        startActivity(Intent(getContext(), IDAppealActivity::class.java))
    }

    private fun setupNavigator() {
        navigator = CommonNavigator(getContext())
        navigator?.setAdapter(object :CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return getTitles().size
            }
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(getContext())
                // MODE_EXACTLY with lineWidth gives a fixed 32dp underline whatever the title
                // width, with rounded ends from roundRadius.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = CommonUtils.dpToPx(32f).toFloat()
                indicator.roundRadius = 15f
                indicator.setColors(ColorUtils.getColor(R.color.themecolor))
                return indicator
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = ScaleTransitionPagerTitleView(getContext())
                // Unselected titles scale down to 98% and grow back to full size when selected.
                titleView.minScale = 0.98f
                titleView.text = getTitles()[index]
                titleView.setTextSize(16f)
                titleView.setNormalColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_text_gray))
                titleView.setSelectedColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
                // A tap only moves the pager; the bound pager events then move the indicator and
                // title styling.
                titleView.setOnClickListener { onTabClick(this@KeFuCententActivity, index,it) }
                return titleView
            }
        })
        // Attaching the navigator makes the tab bar query the adapter above for its count and
        // views.
        getActivityBinding()!!.commTabBar.navigator = navigator
    }
    private fun onTabClick(activity: KeFuCententActivity, i: Int, view: View?) {
        activity.getActivityBinding()!!.viewPager.currentItem = i
    }
    private fun setupPager() {
        // The fragments and titles lists are passed to the state adapter, which builds pages from
        // fragments by position.
        binding!!.viewPager.adapter =
            BaseStatePagerAdapter(supportFragmentManager, fragments, titles)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {}

            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) {
            }

            override fun onPageSelected(p: Int) {

            }
        })
    }
}
