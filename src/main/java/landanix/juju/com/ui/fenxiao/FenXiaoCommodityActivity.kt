/*
 * Shows distribution product statistics on two swipeable pages, a data overview and a product
 * analysis page, with a tab indicator above them. Route extras supply the starting page and an
 * order count, and initParams reads them. initView then fills the fragment list, builds the pager
 * and the indicator, binds the two together and moves to the starting page. The title-bar toggle
 * is enabled only on the second page. It flips a companion-level flag and posts an empty event on
 * a LiveDataBus key.
 */
package landanix.juju.com.ui.fenxiao

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import landanix.juju.com.databinding.ActivityFenxiaocomdatacomBinding

@Route(path = "/app/FenXiaoCommodityActivity", extras = 110110)
class FenXiaoCommodityActivity : BaseActivity<ActivityFenxiaocomdatacomBinding, FenXiaoViewModel>() {
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return com.hyphenate.easeim.R.layout.activity_fenxiaocomdatacom
    }
    override fun getVariableId(): Int {
        return 0
    }
    override fun initView() {
        getLayoutTop()?.setRightImageResource(R.drawable.select_lookpass)
        // lookPass lives in the companion object, so its value is shared by every instance of this
        // screen within the process; here the button's selected state is set to match it.
        getLayoutTop()?.rightView?.isSelected = lookPass
        getLayoutTop()?.setRightOnClickListener {
            lookPass = !lookPass
            getLayoutTop()?.rightView?.isSelected = lookPass
            // The posted value is an empty string; the new state is exposed through isLookPass(),
            // not carried in the event.
            LiveDataBus.get().with(seePassKey).postValue("")
        }
        // Fragments must be added before setupPager, which sizes offscreenPageLimit from this
        // list, and their order must match titles.
        fragments.add(DataComm1Fragment.createFragment())
        fragments.add(DataComm2FragmentList.create())
        setupPager()
        setupIndicator()
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
        // Applies the page passed as cur; for example, 1 opens the product analysis tab.
        binding?.viewPager?.currentItem = curIndex
    }
    override fun getTitleText(): String {
        return "分销商品"
    }
    private var curIndex = 0
    private var orderSize = 0
    /**
     * Returns the orderSize extra, which is 0 when the extra is absent.
     */
    fun getOrderSize(): Int {
        return orderSize
    }
    private var fragments = arrayListOf<Fragment>()
    override fun initParams() {
        super.initParams()
        // curIndex must be read here, before initView applies it to the pager.
        curIndex = rootBundle.getInt("cur", 0)
        orderSize = rootBundle.getInt("orderSize", 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun getTargetView(): View? {
        return null
    }
    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
    }
    companion object {
        private var lookPass = true
        private var seePassKey = "SeePass"
        fun isLookPass(): Boolean {
            return lookPass
        }
        fun getSeePassKey(): String {
            return seePassKey
        }
    }

    private val userStorage = BaseApplication.getApplication().userStorage
    private fun setupPager() {
        // With two fragments, this keeps both pages attached, so switching tabs does not rebuild
        // them.
        binding!!.viewPager.offscreenPageLimit = fragments.size
        binding!!.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // pages are kept, never destroyed
            }
            override fun getCount(): Int {
                // The count comes from titles, not fragments, so the two lists must stay the same
                // length or getItem will index past the end of fragments.
                return titles.size
            }
        }
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                // Only the second page uses the visibility toggle, so the button is disabled on
                // every other page.
                if (position == 1) {
                    getLayoutTop()?.setRightEnable(true)
                } else {
                    getLayoutTop()?.setRightEnable(false)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    private fun setupIndicator() {
        val commonNavigator = CommonNavigator(context)
        // adjustMode spreads the two titles evenly across the indicator's width.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(this@FenXiaoCommodityActivity.context)
                // MODE_EXACTLY keeps the line at the fixed 64 dp width set below, whatever the
                // width of the title text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = CommonUtils.dpToPx(64F).toFloat()
                indicator.roundRadius = 15F
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary))
                return indicator
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setMinScale(0.98F)
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.textSize = 16F
                colorTransitionPagerTitleView.normalColor = ColorUtils.getColor(R.color.textColor)
                colorTransitionPagerTitleView.selectedColor = ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor)
                // Tapping a title switches the pager, and ViewPagerHelper.bind keeps the indicator
                // in step with swipes.
                colorTransitionPagerTitleView.setOnClickListener { binding?.viewPager?.currentItem = index }
                return colorTransitionPagerTitleView
            }
        }
        binding?.magicIndicator?.navigator = commonNavigator
    }
    private val titles = arrayListOf("数据概览", "商品分析")
}
