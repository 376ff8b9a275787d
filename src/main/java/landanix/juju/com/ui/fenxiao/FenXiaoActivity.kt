/*
 * Drives a distributor-application screen: a three-image banner kept in step with three tab
 * labels, and an apply button whose state comes from two sources. initView sets up the banner and
 * observers, initData2 asks the view model for the notice, and initEvent wires up the clicks.
 * updateRealnessView enables or disables the apply button from the stored user's realness_status.
 * The noticeText observer later overrides that state from the JSON apply_status and records the
 * status in applyStatus, which the apply click reads.
 */
package landanix.juju.com.ui.fenxiao

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import org.json.JSONObject
import landanix.juju.com.databinding.ActivityFenxiaoBinding
import landanix.juju.com.ui.joinshop.JoinShopViewModel

@Route(path = "/app/FenXiaoActivity", extras = 110110)
class FenXiaoActivity  : BaseActivity<ActivityFenxiaoBinding, JoinShopViewModel>() {
    /**
     * Captured once when the activity is built; the USER_INFO_UPDATED observer replaces it so that
     * updateRealnessView reads fresh user data.
     */
    var userStorage = BaseApplication.getApplication().userStorage

    val tabTitles = arrayListOf(
        "  视频  ",
        "  图文  ",
        "  分销  "
    )

    override fun getTitleText(): String {
        return "我要分销"
    }

    /**
     * Starts at 0, the only value for which the apply click submits; the notice observer
     * overwrites it, and a notice without apply_status stores -1.
     */
    var applyStatus: Int = 0

    /**
     * Takes 1 for video, 2 for image-text and 3 for distribution; each branch paints the chosen
     * label white on green and the other two black on gray, and any other value leaves all three
     * unchanged.
     */
    fun updateTabStyles(position: Int) {
        when (position) {
            1 -> {
                // 视频 - 选中
                binding!!.tvVideo.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
                binding!!.tvVideo.setBackgroundResource(R.drawable.shape_green45)

                // 图文 - 未选中
                binding!!.tvImageText.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
                binding!!.tvImageText.setBackgroundResource(R.drawable.shape_gray45)

                // 分销 - 未选中
                binding!!.tvDistribution.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
                binding!!.tvDistribution.setBackgroundResource(R.drawable.shape_gray45)
            }
            2 -> {
                // 视频 - 未选中
                binding!!.tvVideo.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
                binding!!.tvVideo.setBackgroundResource(R.drawable.shape_gray45)

                // 图文 - 选中
                binding!!.tvImageText.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
                binding!!.tvImageText.setBackgroundResource(R.drawable.shape_green45)

                // 分销 - 未选中
                binding!!.tvDistribution.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
                binding!!.tvDistribution.setBackgroundResource(R.drawable.shape_gray45)
            }
            3 -> {
                // 视频 - 未选中
                binding!!.tvVideo.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
                binding!!.tvVideo.setBackgroundResource(R.drawable.shape_gray45)

                // 图文 - 未选中
                binding!!.tvImageText.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
                binding!!.tvImageText.setBackgroundResource(R.drawable.shape_gray45)

                // 分销 - 选中
                binding!!.tvDistribution.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
                binding!!.tvDistribution.setBackgroundResource(R.drawable.shape_green45)
            }
        }
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_fenxiao
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // The result arrives through viewModel.noticeText, which initView already observes, so the
        // button reflects apply_status only after this request completes.
        viewModel?.loadNotice()
    }

    fun setupBanner(datalist: ArrayList<String>) {
        binding?.banner!!.setAdapter(object : BannerImageAdapter<String>(datalist) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                ImageLoader.loadImageOrDefault(data, holder.imageView)
            }
        })

        binding?.banner!!.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tabs in step with swipes, so page 0 styles tab 1; the tab clicks in
            // initEvent pass their 1 to 3 number straight to setCurrentItem without this shift.
            override fun onPageSelected(position: Int) {
                updateTabStyles(position + 1) // 因为 Banner 是从 0 开始，而我们是从 1 开始
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun initView() {
        getLayoutTop()?.setRightEnable(true)
        getLayoutTop()?.setRightImageResource(R.mipmap.icon_joinshopshared)
        getLayoutTop()?.setRightOnClickListener {
            viewModel?.showSharePopup(1)
        }
        // Styles the video tab as selected before the banner reports any page.
        updateTabStyles(1)
        val datalist: ArrayList<String> = ArrayList<String>()
        datalist.add("https://cdn.example/images/chat_distributor_banner.png")
        datalist.add("https://cdn.example/images/video_banner.png")
        datalist.add("https://cdn.example/images/personal_homepage_distributor_banner.png")

        setupBanner(datalist)
        // Only Int payloads trigger a refresh; other event values are ignored.
        LiveDataBus.get().with(
            AppConstants.USER_INFO_UPDATED
        ).observe(this, Observer<Any> { it ->
            if (it is Int) {
                // 更新视图
                userStorage = BaseApplication.getApplication().userStorage
                updateRealnessView()
            }
        })

        viewModel?.noticeText?.observe(this, Observer<String?> { it ->
            // 得到it后转jsonObject
            if (!CommonUtils.isEmptyOrNull(it)) {
                // The org.json JSONObject constructor throws JSONException when the text is not a
                // JSON object, and nothing here catches it.
                val jsonObject = JSONObject(it)
                val apply_status = jsonObject.optInt("apply_status", -1)
                applyStatus = apply_status
                // Example: {"apply_status":2} disables the button and shows 已通过; 3 re-enables it
                // in red so that a click opens the reject dialog; any other value leaves the
                // button as updateRealnessView set it.
                when (apply_status) {
                    1 -> {
                        binding!!.tvApply.isEnabled = false
                        binding!!.tvApply.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))
                        binding!!.tvApply.text = "审核中"
                    }
                    2 -> {
                        binding!!.tvApply.isEnabled = false
                        binding!!.tvApply.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))
                        binding!!.tvApply.text = "已通过"
                       // Marks the cached user bean as a distributor; the ?. chain skips the
                       // assignment if the application, storage or bean is null.
                       BaseApplication.getApplication()?.userStorage?.getUserBean()?.is_distributor = 1
                    }
                    3 -> {
                        binding!!.tvApply.isEnabled = true
                        binding!!.tvApply.setBackgroundColor(ColorUtils.getColor(R.color.red))
                        binding!!.tvApply.text = "未通过"
                    }
                    else -> {
                    }
                }
            }
        })


        // Runs synchronously at the end of setup, so until the notice arrives the button reflects
        // only realness_status; a later USER_INFO_UPDATED event runs it again and re-enables the
        // button whenever the user is verified, whatever apply_status was.
        updateRealnessView()
        // mutate() gives this view its own drawable state, so alpha 0 makes only this header's
        // background fully transparent and not other views sharing the drawable.
        binding?.headerView!!.background.mutate().alpha = 0
    }

    /**
     * Reached from the apply click when applyStatus is 3.
     */
    fun showRejectDialog() {
        val confirmDialog = ConfirmDialog(
            context, "未通过",
            "抱歉，您暂时不能成为示例平台分销员\n如有问题请找客服中心",
            NoOpClickListener()
        )
        confirmDialog.show()
        confirmDialog.confirmView.text = "我知道了"
        confirmDialog.cancelView.text = "客服中心"
        // Overrides the cancel button so it opens the customer-service page at page 0 and then
        // closes the dialog.
        confirmDialog.cancelView.setOnClickListener {
            ARouter.getInstance().build("/app/KeFuCententActivity").withInt("page", 0).navigation()
            confirmDialog.dismiss()
        }

        confirmDialog.contentView.gravity = Gravity.CENTER
    }

    /**
     * Passed as the dialog's click listener; its onClick does nothing.
     */
    class NoOpClickListener : View.OnClickListener {
        override fun onClick(
            view: View?
        ) {
        }
    }

    fun updateRealnessView() {
        val realnessStatus = userStorage.getUserBean().realness_status
        // Only exactly 2 counts as verified; every other value, including 0, takes the unverified
        // branch.
        if (realnessStatus == 2) {
            // 已认证：隐藏认证入口，启用申请按钮
            binding!!.llRealName.visibility = View.GONE
            binding!!.verifiedLayout.visibility= View.VISIBLE
            binding!!.tvApply.isEnabled = true
            binding!!.tvApply.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))
        } else {
            // 未认证：显示认证入口，禁用申请按钮
            binding!!.llRealName.visibility = View.VISIBLE
            binding!!.verifiedLayout.visibility = View.GONE
            binding!!.tvApply.isEnabled = false
            binding!!.tvApply.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.em_color_common_text_gray))
        }
    }

    override fun getVariableId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initEvent() {
        // Each tab click styles its own label directly instead of waiting for onPageSelected, then
        // moves the banner.
        binding!!.tvVideo.setOnClickListener {
            updateTabStyles(1)
            binding?.banner!!.setCurrentItem(1)
        }
        binding!!.tvImageText.setOnClickListener {
            updateTabStyles(2)
            binding?.banner!!.setCurrentItem(2)
        }
        binding!!.tvDistribution.setOnClickListener {
            updateTabStyles(3)
            binding?.banner!!.setCurrentItem(3)
        }
        binding!!.tvJoinProblem.setOnClickListener {
            ARouter.getInstance().build("/app/JoinProblemActivity").withString("from","fenxiao").navigation()
        }
        binding!!.tvJoinConOpe.setOnClickListener {
            ARouter.getInstance().build("/app/JoinConOpeActivity").navigation()
        }
        binding!!.tvApplyEntry.setOnClickListener{
            // performClick calls tvApply's listener without checking isEnabled, so this entry
            // reaches the applyStatus checks even while tvApply is disabled.
            binding!!.tvApply.performClick()
        }
        binding!!.llRealName.setOnClickListener {
            ARouter.getInstance().build("/app/MyRealActivity").navigation()
        }
        binding!!.tvApply.setOnClickListener {
            // 未申请时提交申请，未通过时弹出提示
            if(applyStatus==0){
                viewModel?.showApplySuccessDialog()
            }else if(applyStatus==3){
                showRejectDialog();
            }
        }
    }
}
