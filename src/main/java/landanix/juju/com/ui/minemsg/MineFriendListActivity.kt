/*
 * Shows a three-tab screen of friends, following and fans, whose tab titles carry totals and
 * new-item badges taken from the view model's basicNum LiveData. initView fills the titles and
 * fragments, and the first basicNum value then builds the pager and the tab navigator once and
 * binds them together. Every later value only clears the open tab's new count and redraws its
 * title. Selecting a page clears that tab's new count, and a ChangeInfoEvent with a positive uid
 * reloads the counts through initData2.
 */
package landanix.juju.com.ui.minemsg

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.BasicNum
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.widget.MsgTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.constants.AppConstants
import storage.UserStorage
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import landanix.juju.com.databinding.ActivityMinemsgBinding
import landanix.juju.com.popup.PopupwVip

@Route(path = "/app/MineFriendListActivity", extras = 110110)
class MineFriendListActivity : BaseActivity<ActivityMinemsgBinding, MineMsgViewModel>() {
    @JvmField
    var popupVip: PopupwVip? = null
    public override fun getTitleText(): String {
        return "我的"
    }

    @JvmField
    var navigator: CommonNavigator? = null
    /**
     * Creates the title view for index i on first use and caches it in titleViews, so later calls
     * only update its text and badge. Once counts are loaded, the badge shows while that tab's new
     * count is above zero, and the text is the title plus the total; with focus_num 12, tab 1
     * reads "关注 12". Before the first value arrives, only the view is created. An index outside
     * 0..2 throws on the array access.
     */
    fun refreshTitle(i: Int) {
        var titleView = titleViews[i]
        if (null == titleView) {
            titleView = MsgTitleView(context, R.layout.titleview_recome)
            titleView.setSelTextColor(com.hyphenate.easecallkit.R.color.black)
            titleView.setTextMaxSize(16f)
            titleView.setTextMinSize(14f)
            titleView.setTranslationZ(0f)
            // The jump goes through onPageSelected, which clears this tab's new count.
            titleView.setOnClickListener { binding!!.viewPager.setCurrentItem(i) }
            titleView.setTranslationZ(0f)
            titleViews[i] = titleView
        }
        val tv1 = titleView.getTitleView()
        // Color 0 is fully transparent.
        tv1.setBackgroundColor(0)
        val num = viewModel?.basicNum?.value
        if (num != null) {
            when (i) {
                0 -> {
                    if (i == 0 && num.new_friend_num > 0) {
                        titleView.getBadgeView().setVisibility(View.VISIBLE)
                    } else {
                        titleView.getBadgeView().setVisibility(View.INVISIBLE)
                    }
                    tv1.text = titles[i] + " " + num.friend_num
                }
                1 -> {
                    if (i == 1 && num.new_focus_num > 0) {
                        titleView.getBadgeView().setVisibility(View.VISIBLE)
                    } else {
                        titleView.getBadgeView().setVisibility(View.INVISIBLE)
                    }
                    tv1.text = titles[i] + " " + num.focus_num
                }
                2 -> {
                    if (i == 2 && num.new_fan_num > 0) {
                        titleView.getBadgeView().setVisibility(View.VISIBLE)
                    } else {
                        titleView.getBadgeView().setVisibility(View.INVISIBLE)
                    }
                    tv1.text = titles[i] + " " + num.fan_num
                }
            }
        }

    }

    /**
     * One slot per tab, sized to match the three titles; a null slot means the view is not built
     * yet.
     */
    @JvmField
    var titleViews = arrayOfNulls<MsgTitleView>(3)
    fun getTitleViews(): Array<MsgTitleView?> {
        return titleViews
    }

    /**
     * Emptying the cache forces getTitleView to build fresh title views. Adjust mode spreads the
     * tabs across the indicator's width. This needs titles filled and binding present, since it
     * dereferences binding with !!.
     */
    fun initNavigator() {
        for (i in titleViews.indices) {
            titleViews[i] = null
        }
        navigator = CommonNavigator(context)
        navigator!!.setAdjustMode(true)
        navigator!!.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // refreshTitle always fills the slot, which the !! on the returned view relies on.
                refreshTitle(index)
                val titleV = titleViews[index]
                return titleV!!
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(this@MineFriendListActivity.context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineWidth(CommonUtils.dpToPx(15f).toFloat())
                indicator.setRoundRadius(15f)
                indicator.setColors(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))
                return indicator
            }
        })
        binding!!.magicIndicator.setNavigator(navigator)
    }

    /**
     * Read once from the application; initView binds its user into the layout.
     */
    @JvmField
    var userStorage: UserStorage? = BaseApplication.getApplication().userStorage

    /**
     * Set by initParams and by page selection; used when the pager is first built and on every
     * count update.
     */
    @JvmField
    var currentPage = 0
    fun initViewPager() {
        // With this behavior only the visible fragment is resumed, while the others stay started.
        binding!!.viewPager.setAdapter(object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Pages are never destroyed once created.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        })
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPage = position
                clearNewCount(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // A limit equal to the tab count keeps all three pages attached at once.
        binding?.viewPager?.setOffscreenPageLimit(titles.size)
    }

    /**
     * The order must match titles, because the same index picks both a page and its tab label.
     */
    @JvmField
    var fragments = ArrayList<Fragment>()

    @JvmField
    var titles = ArrayList<String>()
    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_minemsg
    }

    /**
     * Zeroes the new count in place on the LiveData's current value without setting a new value,
     * so observers are not notified. The following refreshTitle then hides that tab's badge. When
     * no value is loaded, only the title is redrawn.
     */
    fun clearNewCount(i: Int) {
        val basicNum: BasicNum? = viewModel?.basicNum?.value
        when (i) {
            1 -> if (null != basicNum) {
                basicNum.new_focus_num = 0
            }
            2 -> if (null != basicNum) {
                basicNum.new_fan_num = 0
            }
            0 -> if (null != basicNum) {
                basicNum.new_friend_num = 0
            }
        }
        refreshTitle(i)
    }

    /**
     * The counts arrive later through the basicNum observer registered in initView.
     */
    override fun initData2(bundle: Bundle?) {
        viewModel?.loadBasicNum()
    }

    override fun initView() {
        if (null != binding) {
            binding!!.user = userStorage?.user
        }
        titles.add("好友")
        titles.add("关注")
        titles.add("粉丝")
        // The arguments 2, 1, 0 are the list types for friends, following and fans, the same
        // values initParams converts into tab indexes.
        fragments.add(MineFriendFragmentList.newInstance(2))
        fragments.add(MineFriendFragmentList.newInstance(1))
        fragments.add(MineFriendFragmentList.newInstance(0))
        viewModel?.basicNum?.observe(this@MineFriendListActivity) { basicNum: BasicNum ->
            if (binding!!.viewPager.getAdapter() == null) {
                initViewPager()
                initNavigator()
                ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
                binding?.viewPager?.setCurrentItem(currentPage)
            }
            // This runs on every value, including the first, so the open tab's badge is cleared
            // even if no page-change callback fires.
            clearNewCount(currentPage)
        }
        // Any profile change with a positive uid refetches the counts.
        LiveDataBus.get().with(AppConstants.CHANGE_INFO_EVENT, ChangeInfoEvent::class.java).observe(this@MineFriendListActivity) { event: ChangeInfoEvent ->
            if (event.uid > 0) {
                initData2(null)
            }
        }
    }

    override fun initParams() {
        super.initParams()
        // The starting tab comes from the "page" extra, the list's type as the callers send it (2
        // friends, 1 following, 0 fans; the tabs run friends, following, fans) and defaults to
        // the friends tab. It is applied when the pager is first built.
        currentPage = 2 - rootBundle.getInt("page", 2)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getTargetView(): View? {
        return null
    }

    /**
     * The popup is created on the first click and reused afterwards, each time shown at the
     * bottom.
     */
    public override fun initEvent() {
        binding?.roundTextView?.setOnClickListener { v: View? ->
            if (null == popupVip) {
                popupVip = PopupwVip(context)
            }
            popupVip!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
        }
    }
}
