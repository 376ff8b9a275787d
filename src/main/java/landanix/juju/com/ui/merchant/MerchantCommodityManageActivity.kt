/*
 * Shows a merchant's products as three CommodyManageFragmentList pages (types 1, 2 and 3) in a
 * ViewPager, with a MagicIndicator tab strip bound to it. The view model's loadProductNum fills
 * productNumData, whose observer writes the three counts into the tab labels, and a LiveDataBus
 * event under AddCommondityViewModel.changeEventKey requests the counts again. The titleViews
 * array is shared by updateTabTitle and the navigator adapter, so labels can be refreshed in
 * place. The opening tab comes from the "cur" extra, both on first launch and when onNewIntent
 * delivers a new intent.
 */
package landanix.juju.com.ui.merchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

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

import storage.UserStorage

import java.util.Arrays

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import landanix.juju.com.databinding.ActivityMerComManagerBinding
import landanix.juju.com.ui.addcommodity.AddCommondityViewModel

@Route(path = "/app/MerchantCommodityManageActivity", extras = 110110)
class MerchantCommodityManageActivity : BaseActivity<ActivityMerComManagerBinding, MerchantViewModel>() {

    /**
     * The order of adds in initData2 fixes each page's position, which must match tabTitles and
     * titleViews.
     */
    private var fragments: ArrayList<Fragment>? = ArrayList();
    /**
     * Base labels in page order; updateTabTitle appends the matching count in parentheses.
     */
    private val tabTitles: ArrayList<String> = arrayListOf("出售中", "审核中", "仓库中");

    override fun getTitleText(): String {

        return "商品管理";
    }


    /**
     * Counts stay 0 until productNumData delivers a value.
     */
    var saleNum: Int = 0;
    var reviewNum: Int = 0;
    var storeNum: Int = 0;
    var productId: Int = 0;

    /**
     * getData starts the count request before the pages exist, and the adapter is set before
     * ViewPagerHelper.bind links pager and tabs.
     */
    override fun initData2(bundle: Bundle?) {
        getData()

        fragments!!.add(CommodyManageFragmentList.newInstance(1))
        fragments!!.add(CommodyManageFragmentList.newInstance(2))
        fragments!!.add(CommodyManageFragmentList.newInstance(3))
        initViewPager()
        initMagicIndicator();
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)

        // Posted so the jump to the saved tab runs after the pager has its adapter and has been
        // laid out.
        binding?.viewPager?.post {
            binding?.viewPager?.setCurrentItem(currentIndex)
        }
    }

    override fun initView() {
        // Each delivery reads the LiveData's current value, maps a null value or null fields to 0
        // and relabels all three tabs.
        viewModel?.productNumData?.observe(this) {
            saleNum = viewModel?.productNumData?.value?.sale_num ?: 0
            reviewNum = viewModel?.productNumData?.value?.review_num ?: 0
            storeNum = viewModel?.productNumData?.value?.store_num ?: 0
            updateTabTitle(0)
            updateTabTitle(1)
            updateTabTitle(2)
        }

        LiveDataBus.get()
            .with(AddCommondityViewModel.changeEventKey)
            .observe(this, Observer {
                getData()
            })
    }

    override fun initParams() {
        super.initParams()

        // A missing "cur" gives 0 here, replacing the field's initial 1.
        currentIndex = rootBundle.getInt("cur", 0);
        productId = rootBundle.getInt("product_id", 0);


    }


    var currentIndex: Int = 1;
    var userStorage: UserStorage = BaseApplication.getApplication().userStorage

    /**
     * Creates and caches the title view for index on first use, wiring its click to select that
     * page, then sets its text. For example, with saleNum 5, index 0 reads tabTitles[0] + "(5)".
     * An index above 2 throws, since titleViews holds three slots.
     */
    fun updateTabTitle(index: Int) {

        var pagerTitleView = titleViews[index]
        if (pagerTitleView == null) {

            pagerTitleView = ScaleTransitionPagerTitleView(context)
            pagerTitleView.minScale = .98f
            pagerTitleView.textSize = 16f
            pagerTitleView.normalColor = ColorUtils.getColor(R.color.textColor)
            pagerTitleView.selectedColor = ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor)
            pagerTitleView.setOnClickListener { binding?.viewPager?.currentItem = index }
            titleViews[index] = pagerTitleView
        }
        pagerTitleView!!.setBackgroundColor(0)
        // Base text first; the when branch then replaces it with the counted label.
        pagerTitleView!!.text = tabTitles[index]
        when (index) {
            0 -> {
                pagerTitleView!!.text = tabTitles[index] + "(" + saleNum + ")"

            }
            1 -> {
                pagerTitleView!!.text = tabTitles[index] + "(" + reviewNum + ")"


            }
            2 -> {

                pagerTitleView!!.text = tabTitles[index] + "(" + storeNum + ")"


            }

        }
    }

    /**
     * Three slots, one per tab, filled lazily by updateTabTitle.
     */
    val titleViews = arrayOfNulls<ScaleTransitionPagerTitleView>(3)

    private fun initMagicIndicator() {
        // Clearing the cache makes getTitleView build fresh views for the new navigator.
        Arrays.fill(titleViews, null)

        val navigator = CommonNavigator(context)
        // Adjust mode spreads the three titles evenly across the strip's width.
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(this@MerchantCommodityManageActivity.context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // With MODE_EXACTLY, the underline is drawn at this fixed 64dp width instead of
                // matching the title's width.
                indicator.lineWidth = CommonUtils.dpToPx(64.0F).toFloat()
                indicator.roundRadius = 15.0f
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {


                updateTabTitle(index)
                // Non-null, because updateTabTitle stores a view for this index when the slot is
                // empty.
                return titleViews[index]!!
            }
        }
        binding?.magicIndicator?.navigator = navigator
    }

    override fun getLayout(bundle: Bundle?): Any {

        return R.layout.activity_mer_com_manager
    }

    fun initViewPager() {

        // A limit equal to the page count keeps all three pages attached off screen.
        binding!!.viewPager!!.offscreenPageLimit = fragments!!.size

        binding!!.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Leaving out the superclass call means pages moved off screen are never detached.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Pages are kept alive; nothing is destroyed here
            }

            override fun getCount(): Int {
                return fragments?.size ?: 0
            }

            override fun getItem(position: Int): Fragment {

                return fragments!!.get(position)

            }
        }

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // With no "cur" extra, the pager moves to the first tab.
        currentIndex = intent!!.getIntExtra("cur", 0);

        //取该地方进行viewpager的跳转
        binding?.viewPager?.post {
            binding?.viewPager?.setCurrentItem(currentIndex)
        }
    }

    override fun getVariableId(): Int {
        return 5;
    }


    /**
     * Called at start-up and on each change event, so the tab counts follow product changes.
     */
    override fun getData() {
        //加载审核中，出售中的数量

        viewModel?.loadProductNum()


    }


    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {

        // The add-product button hands off to the view model's openAddCommodity.
        binding?.roundButton?.setOnClickListener {
            viewModel?.openAddCommodity()
        }
    }


}
