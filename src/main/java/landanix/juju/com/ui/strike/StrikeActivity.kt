/*
 * Shows two tabbed pages, each a StrileFragmentList, with a MagicIndicator tab strip above a
 * pager. initView fills the fragment list, then sets the pager adapter and the indicator
 * navigator, and finally binds the two so that swipes move the indicator. The titles list sets the
 * page count for both the pager and the indicator. So fragments must hold at least as many entries
 * as titles before the pager asks for a page.
 */
package landanix.juju.com.ui.strike

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.widget.ImagePagerIndicator
import com.brivolix.baselibary.widget.MsgTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import storage.UserStorage
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import landanix.juju.com.databinding.FragmentStrikelBinding

@Route(path = "/app/StrikeActivity",extras = 110110)
class StrikeActivity : BaseActivity<FragmentStrikelBinding, BaseViewModel>() {

    var userStorage:UserStorage? = null

    /**
     * Filled in tab order in initView. getItem indexes it by pager position, so it must be filled
     * before the pager requests its first page.
     */
    var fragments:ArrayList<Fragment>? =  ArrayList()
    /**
     * The number of labels here decides how many pages and tabs exist.
     */
    val titles:ArrayList<String> =  arrayListOf("谁搭讪我","我搭讪谁")

    override fun getLayout(bundle: Bundle?): Any {

        return R.layout.fragment_strikel
    }

    override fun getTitleText(): String? {
        return null
    }

    override fun initData2(bundle: Bundle?) {

    }

    override fun initView() {
        userStorage = BaseApplication.getApplication().userStorage

        // The first tab gets type 2 and the second gets type 1. The fragment reads this from its
        // arguments to choose what to load, and for type 1 it also hides its group titles.
        fragments!!.add(StrileFragmentList.create(2))
        fragments!!.add(StrileFragmentList.create(1))

        // The adapter and navigator are set up first. Then bind forwards the pager's scroll and
        // selection events to the indicator.
        initViewPager()
        initIndicator()

        ViewPagerHelper.bind(binding!!.indicator, binding!!.pager)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        // The back image button only closes this screen.
        binding?.imageButton?.setOnClickListener {
            finish()
        }
    }


    fun initIndicator() {

        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = MsgTitleView(context, R.layout.titleview_msgtitle)
                var tv = titleView.getTitleView()
                // Tapping a title moves the pager to that index, and the indicator follows through
                // the binding made in initView.
                titleView.setOnClickListener { binding?.pager?.currentItem = index };
                // The badge is hidden with INVISIBLE, so it still takes up its space in the title
                // layout.
                titleView.badgeView.visibility = View.INVISIBLE

                tv.text = (titles[index])

                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return ImagePagerIndicator(context)
            }
        }

        binding?.indicator?.setNavigator(commonNavigator)
    }

    fun initViewPager(){

        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // that position yet. After that, the existing instance is reused.
        binding!!.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager){
            override fun getCount(): Int {
                return titles.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments!![position]
            }

        }
    }


}
