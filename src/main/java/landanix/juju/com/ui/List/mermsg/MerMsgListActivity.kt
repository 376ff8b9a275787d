/*
 * Hosts the merchant message screen as two tabs, trade and shop, each a MerMsgFragmentList inside
 * a ViewPager driven by a MagicIndicator tab strip. initView fills the titles and fragments, sets
 * up the indicator and pager adapter once, and opens the tab given by the "page" extra. Each tab
 * title is a MsgTitleView cached in titleViews. Its badge shows while the matching unread count in
 * AppConstants is above zero. Selecting a page clears that count and redraws the title. The
 * header's right button opens the message settings screen.
 */
package landanix.juju.com.ui.List.mermsg

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.BaseStatePagerAdapter
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.MsgTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import com.alibaba.android.arouter.launcher.ARouter

import app.constants.AppConstants

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.ViewPagerHelper

import landanix.juju.com.databinding.ActivityMinemsgBinding
import landanix.juju.com.ui.minemsg.MineMsgViewModel

@Route(path = "/app/MerMsgListActivity", extras = 110110)
class MerMsgListActivity : BaseActivity<ActivityMinemsgBinding, MineMsgViewModel>() {
    //标签导航
    private var navigator: CommonNavigator? = null
    /**
     * Index of the first tab to show, read from the "page" extra; 0 if the extra is absent.
     */
    private var startPage = 0
    /**
     * Parallel to titles: index 0 holds the trade list (type 1) and index 1 the shop list (type
     * 2).
     */
    private val fragments = ArrayList<Fragment>()

    private var userStorage =  BaseApplication.getApplication().getUserStorage()
    private val titles = ArrayList<String>()

    /**
     * One cached title view per tab; the size 2 matches the two titles, and updateTab indexes it
     * by page position.
     */
    private val titleViews = arrayOfNulls<MsgTitleView>(2)


    override fun getLayout(bundle: Bundle?): Any = landanix.juju.com.R.layout.activity_minemsg

    override fun initParams() {
        super.initParams()
        startPage = rootBundle.getInt("page",0)
    }
    override fun initData2(bundle: Bundle?) { }
    override fun getVariableId(): Int = 0

    override fun initView() {
        //设置右边按钮
        binding?.layoutTop?.setRightImageResource(landanix.juju.com.R.drawable.table_icon)
        binding?.layoutTop?.setRightEnable(true)
        binding!!.magicIndicator.setPadding(0, 0, 0, 0)
        binding!!.viewPager.setPadding(0, CommonUtils.dpToPx(20f).toInt(), 0, 0)
        binding?.user = userStorage?.getUser()
        titles.add("交易")
        titles.add("店铺")

        fragments.add(MerMsgFragmentList.newInstance(1))
        fragments.add(MerMsgFragmentList.newInstance(2))
        // Only a pager without an adapter gets the indicator, adapter and listener set up; this
        // prevents a second listener or navigator on a repeat call.
        if (binding!!.viewPager.adapter == null) {

            //标签导航
            initIndicator()
            val adapter = BaseStatePagerAdapter(supportFragmentManager!!, fragments, titles)
            binding?.viewPager!!.adapter = adapter
            ViewPagerHelper.bind(binding!!.magicIndicator, binding?.viewPager!!)

            binding?.viewPager?.currentItem = startPage
            // A limit equal to the tab count keeps both fragments built while the user switches
            // tabs.
            binding?.viewPager?.offscreenPageLimit = titles.size
            binding?.viewPager?.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                }
            })
        }
        // Called directly so the starting tab's count is cleared and its title drawn even when no
        // page-selection event arrives for it.
        onPageChanged(startPage)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun getTargetView(): View? = null
    override fun getTitleText(): String = "店铺交易通知"

    override fun initEvent() {
        binding?.roundTextView?.visibility = View.GONE
        //右边按钮点事件
        binding?.layoutTop?.setRightOnClickListener {
            ARouter
                .getInstance()
                .build("/app/MerMsgSetListActivity")
                .navigation()
        }
    }

    /**
     * 更新标签标题及角标
     */
    fun updateTab(position: Int) {
        // Builds the title view on first use and caches it; later calls only refresh its text and
        // badge.
        var tabTitleView = titleViews[position]
        if (tabTitleView == null) {
            tabTitleView = MsgTitleView(context, R.layout.titleview_recome).apply {
                setSelTextColor(com.hyphenate.easecallkit.R.color.black)
                setTextMaxSize(16f)
                setTextMinSize(14f)
                setTranslationZ(0f)
                // Tapping a title moves the pager, and the resulting page selection clears that
                // tab's count.
                setOnClickListener { v -> onTitleClick(position, v) }
                setTranslationZ(0f)
            }
            titleViews[position] = tabTitleView
        }
        val titleView = tabTitleView!!.titleView
        titleView.setBackgroundColor(Color.TRANSPARENT)
        titleView.setText(titles[position])
        // Position 0 follows tradeUnreadCount and position 1 follows shopUnreadCount. A count of 3
        // shows the badge; 0 makes it INVISIBLE, which keeps its space in the layout.
        when(position){
            0 ->{
                if (AppConstants.tradeUnreadCount > 0)
                    tabTitleView.badgeView.visibility = View.VISIBLE
                else
                    tabTitleView.badgeView.visibility = View.INVISIBLE
            }
            1 ->{
                if (AppConstants.shopUnreadCount > 0)
                    tabTitleView.badgeView.visibility = View.VISIBLE
                else
                    tabTitleView.badgeView.visibility = View.INVISIBLE
            }
        }

    }


    /**
     * 滑动页面时清除角标计数并更新标签
     * @param position
     */
    fun onPageChanged(position: Int) {
        // The count is zeroed before updateTab, so the selected tab's badge hides in the same
        // call.
        when(position){
            0 ->{AppConstants.tradeUnreadCount = 0;}
            1 ->{AppConstants.shopUnreadCount = 0;}
        }
        updateTab(position)
    }
    fun getTitleViews(): Array<MsgTitleView?> = titleViews

    /**
     * 初始化标签导航
     */
    fun initIndicator() {
        // Clears the cache so the new navigator's getTitleView builds fresh title views.
        for (i in titleViews.indices) {
            titleViews[i] = null
        }
        navigator = CommonNavigator(context)
        navigator!!.apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(this@MerMsgListActivity.context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    // MODE_EXACTLY draws the line at this fixed 32dp width instead of the title's
                    // width.
                    indicator.lineWidth = CommonUtils.dpToPx(32f).toFloat()
                    indicator.roundRadius = 15f
                    indicator.setColors(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))
                    return indicator
                }

                override fun getTitleView(context: Context, position: Int): IPagerTitleView? {
                    // updateTab creates any missing view, so the !! below holds for positions 0
                    // and 1.
                    updateTab(position)
                    return getTitleViews()[position]!!
                }
            }

        }
        binding!!.magicIndicator.navigator = navigator
    }

    /**
     * 点击事件
     *
     */
    private fun onTitleClick(position: Int, v: View?) {
        // A change of currentItem triggers onPageSelected, which runs onPageChanged for the new
        // tab.
        binding!!.viewPager!!.currentItem = position
    }




}
