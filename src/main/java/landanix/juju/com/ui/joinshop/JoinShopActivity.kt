/*
 * Presents the join-the-mall landing screen: a three-image banner kept in step with three tab
 * labels, plus buttons that lead to the FAQ list, another join page or the merchant center.
 * initView sets up the share action, styles the first tab and loads the banner. initEvent wires
 * the tab taps and the buttons. Tab styling is driven from two directions, tab taps and banner
 * page changes, and both go through updateTabStyle with 1-based positions.
 */
package landanix.juju.com.ui.joinshop

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeui.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.databinding.ActivityJoinshopBinding

@Route(path = "/app/JoinShopActivity", extras = 110110)
class JoinShopActivity : BaseActivity<ActivityJoinshopBinding, JoinShopViewModel>() {

    override fun getTitleText(): String =
        "我要入驻商城"
    private val bannerTitles = arrayListOf("  视频  ", "  图文  ", "  分销  ")

    override fun getVariableId(): Int {
        return 0;
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return landanix.juju.com.R.layout.activity_joinshop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getTargetView(): View? =
        null

    override fun initEvent() {
        // Each tab tap restyles the labels at once and then moves the banner; the page-change
        // listener can restyle them again from the position the banner reports.
        binding!!.typeOneText.setOnClickListener { v ->
            updateTabStyle(1)
            binding?.banner!!.setCurrentItem(1);
        }
        binding!!.typeTwoText.setOnClickListener { v ->
            updateTabStyle(2)
            binding?.banner!!.setCurrentItem(2);
        }
        binding!!.detailText.setOnClickListener { v ->
            updateTabStyle(3)
            binding?.banner!!.setCurrentItem(3);
        }
        // Opens the FAQ screen without extras, so it starts on page 1 with the default tab set and
        // the getSettleFaq endpoint.
        binding!!.rightButton.setOnClickListener { v ->
            ARouter.getInstance().build("/app/JoinProblemActivity").navigation()
        }
        binding!!.titleText.setOnClickListener { v ->
            ARouter.getInstance().build("/app/JoinConOpeActivity").navigation()
        }
        // A positive merchant id in the stored user info means the user already has a shop, so
        // they get a toast and are sent to the merchant center; otherwise the view model checks
        // the join status.
        binding!!.leftButton.setOnClickListener { v ->
            if (BaseApplication.getApplication().getUserStorage().getUserInfo().getMer_id() > 0) {
                ToastUtils.showShort("您已经是商家了")
                ARouter.getInstance().build("/app/MerchantCenterActivity").navigation()
            } else
                viewModel?.loadJoinStatus()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        getLayoutTop()?.setRightEnable(true);
        getLayoutTop()?.setRightImageResource(landanix.juju.com.R.mipmap.share)
        // Tapping the share icon in the top bar opens the view model's share popup.
        getLayoutTop()?.setRightOnClickListener{v: View ->
            viewModel?.showSharePopup(0);
        }
        updateTabStyle(1)
        var data = arrayListOf<String>()
        data.add("https://cdn.mall.example/images/video_banner.png")
        data.add("https://cdn.mall.example/images/community_article_product_entry_banner.png")
        data.add("https://cdn.mall.example/images/chat_distributor_banner.png")
        // Three image URLs feed the banner, one for each of the three tabs that updateTabStyle
        // handles.
        refreshBannerar(data)
    }

    /**
     * Binds each URL string to its holder's image view and keeps the tab labels in step with
     * banner swipes.
     */
    fun refreshBannerar(datalist: ArrayList<String>) {
        binding?.banner!!.setAdapter(object :
            BannerImageAdapter<String>(datalist) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                ImageLoader.loadImageOrDefault(data, holder.imageView);
            }
        })
        binding?.banner!!.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The banner reports 0-based positions; adding 1 maps them onto updateTabStyle's
                // range of 1 to 3, so the second image selects typeTwoText.
                updateTabStyle(position + 1)
            }
        })
    }

    /**
     * Gives exactly one label white text on the green shape and the other two black text on the
     * gray shape; a position outside 1 to 3 matches no branch and leaves all styling unchanged.
     */
    private fun updateTabStyle(position: Int) {
        when (position) {
            1 -> {
                binding!!.typeOneText.setTextColor(
                    ColorUtils.getColor(
                        com.hyphenate.easecallkit.R.color.white
                    )
                )
                binding!!.typeOneText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_green45)
                binding!!.typeTwoText.setTextColor(ColorUtils.getColor(R.color.app_text_black))
                binding!!.typeTwoText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_gray45)
                binding!!.detailText.setTextColor(ColorUtils.getColor(R.color.app_text_black))
                binding!!.detailText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_gray45)
            }

            2 -> {
                binding!!.typeOneText.setTextColor(ColorUtils.getColor(R.color.app_text_black))
                binding!!.typeOneText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_gray45)
                binding!!.typeTwoText.setTextColor(
                    ColorUtils.getColor(
                        com.hyphenate.easecallkit.R.color.white
                    )
                )
                binding!!.typeTwoText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_green45)
                binding!!.detailText.setTextColor(ColorUtils.getColor(R.color.app_text_black))
                binding!!.detailText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_gray45)
            }

            3 -> {
                binding!!.typeOneText.setTextColor(ColorUtils.getColor(R.color.app_text_black))
                binding!!.typeOneText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_gray45)
                binding!!.typeTwoText.setTextColor(ColorUtils.getColor(R.color.app_text_black))
                binding!!.typeTwoText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_gray45)
                binding!!.detailText.setTextColor(
                    ColorUtils.getColor(
                        com.hyphenate.easecallkit.R.color.white
                    )
                )
                binding!!.detailText.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_green45)
            }
        }
    }

}
