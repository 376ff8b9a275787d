package landanix.juju.com.ui.find

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easecallkit.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import landanix.juju.com.BR
import landanix.juju.com.databinding.FragmentFindBinding
import landanix.juju.com.ui.dyna.DynamicFragmentList

/**
 * 发现：关注的动态（DynamicFragmentList type 1）和推荐（RecommendFragment）两页
 */
@Route(path = "/app/FindFragment")
class FindFragment : BaseFragment<FragmentFindBinding, FindViewModel>() {

    private val titles = arrayOf("关注", "推荐")
    private val fragments = ArrayList<Fragment>()

    override fun getChildView(inflater: LayoutInflater): Any {
        return landanix.juju.com.R.layout.fragment_find
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.findVM
    }

    override fun isAddNetView(): View? {
        return null
    }

    override fun initView() {
        fragments.add(DynamicFragmentList.newInstance(1, BaseApplication.getApplication().userStorage.getUserId()))
        fragments.add(RecommendFragment.create())
        binding!!.viewPager.offscreenPageLimit = fragments.size
        // Pages are nested inside this fragment, so they belong to childFragmentManager.
        binding!!.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        initIndicator()
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)

        binding!!.iconImage.setOnClickListener { view -> viewModel?.openSearch(view) }
        // 未登录时显示的登录按钮
        binding!!.roundTextView.setOnClickListener {
            BaseApplication.getApplication().userStorage.checkLogin()
        }
    }

    fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.themecolor))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.minScale = 0.75F
                titleView.text = titles[index]
                titleView.textSize = 18F
                titleView.normalColor = ColorUtils.getColor(com.hyphenate.easeim.R.color.textColor)
                titleView.selectedColor = ColorUtils.getColor(R.color.themecolor)
                titleView.setOnClickListener { binding?.viewPager?.currentItem = index }
                return titleView
            }
        }
        binding?.magicIndicator?.navigator = commonNavigator
    }

    override fun initData() {
        // The feed guide is shown once, on the first visit
        if (!KvStore.getInstance().getBoolOrDefault(KvStore.isWelcomeDyna, false)) {
            viewModel?.showWelcomeTip()
        }
    }

    override fun onResume() {
        super.onResume()
        // The login state may have changed on another screen
        viewModel?.refreshUserInfo()
    }
}
