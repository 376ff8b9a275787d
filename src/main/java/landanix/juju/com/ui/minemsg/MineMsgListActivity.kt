package landanix.juju.com.ui.minemsg

import net.lucode.hackware.magicindicator.ViewPagerHelper

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.BaseStatePagerAdapter
import com.brivolix.baselibary.bean.BasicNum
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

@Route(path = "/app/MineMsgListActivity", extras = 110110)
class MineMsgListActivity : BaseActivity<ActivityMinemsgBinding, MineMsgViewModel>() {
    override fun getTitleText(): String? = "我的社区消息"
    private var popupVip: PopupwVip? = null
    private var navigator: CommonNavigator? = null
    private var initialPage = 0
    var fragments = ArrayList<Fragment>()
    var userStorage: UserStorage? = BaseApplication.getApplication().userStorage
    var titles = arrayListOf<String>()
    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayout(bundle: Bundle?): Any {
        return landanix.juju.com.R.layout.activity_minemsg //显示的主布局
    }

    override fun getTargetView(): View? = null

    override fun initParams() {
        //获取RootBundle 中传递的页码
        super.initParams()
        initialPage = rootBundle.getInt("page", 0)
    }

    override fun initView() {
        updateHeaderVisibility(initialPage)
        binding?.user = userStorage?.getUser()

        titles.add("获赞")
        titles.add("评论")
        titles.add("社区红包")
        fragments.add(MineMsgFragmentList.newInstance(1))
        fragments.add(MineMsgFragmentList.newInstance(2))
        fragments.add(MineMsgFragmentList.newInstance(3))

        viewModel?.basicNum?.observe(this, Observer { num: BasicNum -> onCountsChanged(num) })

        LiveDataBus.get().with("appbyvip").observe((context as AppCompatActivity)
        ) { result ->
            val userNow = userStorage?.getUser()
            if (userNow != null) {
                userNow.is_vip = 1
            }
            updateVipText()
        }
        updateVipText()
    }

    fun updateVipText() {
        val userNow = userStorage?.getUser()
        val isVip = if (userNow != null && userNow.is_vip == 1) true else false
        if (isVip) {

            binding?.roundTextView?.setText("VIP续费")
        } else {
            binding?.roundTextView?.setText("开通会员解锁所有点赞用户")
        }
    }

    override fun initData2(bundle: Bundle?) {
        viewModel?.loadBasicNum()
    }

    fun updateHeaderVisibility(page: Int) {
        binding?.roundTextView?.setVisibility(if (page == 0) View.VISIBLE else View.GONE)
    }

    var titleViews = arrayOfNulls<MsgTitleView>(3)


    fun selectTab(index: Int, v: View?) {
        binding!!.viewPager.currentItem = index
    }

    fun updateTabTitle(index: Int) {
        var view = titleViews[index]
        if (view == null) {
            view = MsgTitleView(context, R.layout.titleview_recome)
            view.setSelTextColor(com.hyphenate.easecallkit.R.color.black)
            view.setTextMaxSize(16f)
            view.setTextMinSize(14f)
            view.setTranslationZ(0f)
            view.setOnClickListener(View.OnClickListener { v -> selectTab(index, v) })
            view.setTranslationZ(0f)
            titleViews[index] = view
        }
        val textview = view.titleView
        textview.setBackgroundColor(Color.TRANSPARENT)
        if (viewModel?.basicNum == null || viewModel?.basicNum!!.value == null) return
        textview.setText(titles[index])
        when (index) {
            0 -> if (index == 0 && AppConstants.newLikeNum > 0) view.badgeView.visibility = View.VISIBLE else view.badgeView.visibility = View.INVISIBLE
            1 -> if (index == 1 && AppConstants.newCommentNum > 0) view.badgeView.visibility = View.VISIBLE else view.badgeView.visibility = View.INVISIBLE
            2 -> if (index == 2 && AppConstants.newReMsgNum > 0) view.badgeView.visibility = View.VISIBLE else view.badgeView.visibility = View.INVISIBLE
        }
    }

    fun initNavigator() {
        for (i in titleViews.indices) {
            titleViews[i] = null
        }
        navigator = CommonNavigator(context)
        navigator?.setAdjustMode(true)
        navigator?.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(this@MineMsgListActivity.context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = CommonUtils.dpToPx(15f).toFloat()
                indicator.roundRadius = 15f
                indicator.setColors(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                updateTabTitle(index)
                return titleViews[index]!!
            }
        })
        binding!!.magicIndicator.navigator = navigator
    }

    fun clearBadge(index: Int) {
        when (index) {
            0 -> AppConstants.newLikeNum = 0
            1 -> AppConstants.newCommentNum = 0
            2 -> AppConstants.newReMsgNum = 0
        }
        updateTabTitle(index)
    }

    fun onCountsChanged(num: BasicNum) {
        AppConstants.newLikeNum = num.new_gain_like_num
        AppConstants.newCommentNum = num.new_comment_num
        AppConstants.newReMsgNum = num.new_re_msg_num
        if (binding!!.viewPager.adapter == null) {

            //初始化顶部
            initNavigator()
            val adapter = BaseStatePagerAdapter(supportFragmentManager, fragments, titles)
            binding?.viewPager!!.adapter = adapter
            ViewPagerHelper.bind(binding!!.magicIndicator, binding?.viewPager!!)
            binding?.viewPager?.currentItem = initialPage
            binding?.viewPager?.offscreenPageLimit = titles.size
            binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    updateHeaderVisibility(position)
                    clearBadge(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        clearBadge(initialPage)
    }

    override fun initEvent() {
        binding?.roundTextView?.setOnClickListener(View.OnClickListener { v -> showVipPopup(v) })
    }

    private fun showVipPopup(v: View?) {
        if (popupVip == null) {
            popupVip = PopupwVip(context)
        }
        popupVip!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveDataBus.get().with(AppConstants.msgPageClosedKey).postValue(true)
    }
}
