/*
 * Shows a three-tab pager of merchant user lists whose tab titles carry counts. initData2 asks the
 * view model for counts and builds three list fragments created with arguments 1 to 3. It then
 * attaches the pager adapter, builds the tab navigator and links the indicator to the pager. When
 * productNumData emits, the observer in initView copies the three counts into fields, rebuilds the
 * navigator so the titles show them, and reselects the current page. titleViews caches one title
 * view per tab and is cleared on every rebuild.
 */
package landanix.juju.com.ui.merchant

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
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import landanix.juju.com.databinding.ActivityMerComManagerBinding

@Route(path = "/app/MerchantUserManageActivity", extras = 110110)
class MerchantUserManageActivity : BaseActivity<ActivityMerComManagerBinding, MerchantViewModel>() {
    /**
     * The counts shown in brackets after each tab title. They stay 0 until productNumData emits,
     * and a null count in the data also falls back to 0.
     */
    var customerNum = 0
    var fanNum = 0
    var blackNum = 0

    var fragments = ArrayList<Fragment>()
    val titles = arrayListOf("买家", "粉丝", "黑名单")
    var currentIndex = 1

    override fun getTitleText(): String {
        return "用户管理"
    }

    /**
     * One slot per tab, in the same order as titles. bindTitle fills a slot lazily, and
     * initMagicIndicator empties every slot before a rebuild.
     */
    private var titleViews = arrayOfNulls<ScaleTransitionPagerTitleView>(3)

    /**
     * Reuses the cached view for index, or builds and caches a new one. It then sets the text to
     * the title plus its count; with fanNum 12, index 1 reads "粉丝(12)". An index outside 0..2
     * throws at the array access.
     */
    fun bindTitle(index: Int) {
        val titleView: ScaleTransitionPagerTitleView =
            titleViews[index] ?: run {
                val view = ScaleTransitionPagerTitleView(context)
                view.minScale = 0.98f
                view.textSize = 16f
                view.normalColor = ColorUtils.getColor(R.color.textColor)
                view.selectedColor = ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor)
                view.setOnClickListener(View.OnClickListener {
                    // The lambda captures index, so each title switches the pager to its own page.
                    // If binding is null, the click does nothing.
                    binding?.viewPager?.currentItem = index
                })
                titleViews[index] = view
                view
            }

        titleView.setBackgroundColor(Color.TRANSPARENT)
        titleView.text = titles[index]

        when (index) {
            0 -> titleView.text = titles[index] + "(" + customerNum + ")"
            1 -> titleView.text = titles[index] + "(" + fanNum + ")"
            2 -> titleView.text = titles[index] + "(" + blackNum + ")"
        }
    }

    fun getTitleViews(): Array<ScaleTransitionPagerTitleView?> {
        return titleViews
    }

    fun initMagicIndicator() {
        // Clearing the cache makes bindTitle create fresh views for the new navigator instead of
        // reusing views that belong to the previous one.
        for (i in titleViews.indices) {
            titleViews[i] = null
        }
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(this@MerchantUserManageActivity.context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // With MODE_EXACTLY the underline is a fixed 64dp wide, whatever the title
                    // width.
                    lineWidth = CommonUtils.dpToPx(64f).toFloat()
                    roundRadius = 15f
                    setColors(ColorUtils.getColor(R.color.colorPrimary))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                bindTitle(index)
                // bindTitle has just stored a view at this index, so the non-null assertion holds
                // for indexes 0..2.
                return getTitleViews()[index]!!
            }
        }
        binding?.magicIndicator?.navigator = navigator
    }

    fun initViewPager() {
        // The limit equals the page count (3 when called from initData2), so every page stays
        // loaded. This only works if the fragments were added first.
        binding!!.viewPager.offscreenPageLimit = fragments.size
        binding!!.viewPager.adapter =
            object :
                FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    // Pages are kept alive, never destroyed
                }
            }
    }


    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_mer_com_manager
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initData2(savedInstanceState: Bundle?) {

        getData()

        // Fragment position i is created with argument i+1, which matches the order of titles.
        fragments.add(MerchantUserFragmentList.Factory.create(1))
        fragments.add(MerchantUserFragmentList.Factory.create(2))
        fragments.add(MerchantUserFragmentList.Factory.create(3))
        initViewPager()

        initMagicIndicator()

        // This runs after both the adapter and the navigator are set, so page swipes drive the
        // indicator's scroll and selection.
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
    }

    override fun initView() {
        // The counts are read from the LiveData's current value instead of the lambda argument.
        // Any missing field counts as 0.
        viewModel?.productNumData?.observe(activity, androidx.lifecycle.Observer {
            customerNum = viewModel?.productNumData?.value?.customer_num ?: 0
            fanNum = viewModel?.productNumData?.value?.fan_num ?: 0
            blackNum = viewModel?.productNumData?.value?.black_num?:0
            // Title text is set only when a view is created, so the navigator is rebuilt to show
            // the new counts.
            initMagicIndicator()
            // A new navigator starts without the pager's selection, so the current page is pushed
            // to it again.
            binding?.viewPager?.currentItem?.let { binding?.magicIndicator?.onPageSelected(it) }
        })
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun initEvent() {
        binding?.roundButton?.visibility = View.GONE
    }

    override fun getData() {
        viewModel?.loadProductCount()
    }

    var userStorage = BaseApplication.getApplication().userStorage
}
