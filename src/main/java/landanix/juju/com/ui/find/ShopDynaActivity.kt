/*
 * Lists unboxing posts in four tabs that show either one product's posts, when merchantId is 0, or
 * one merchant's posts. initParams reads the product JSON and merchant id from the bundle,
 * initData2 asks DynamicViewModel for ads, and the counts that come back through adLiveData are
 * written into the tab labels. A radio group drives the ViewPager. In product mode a top-bar
 * button opens a bottom dialog whose picture or video choice opens the post editor with this
 * product passed as a JSON list.
 */
package landanix.juju.com.ui.find

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import landanix.juju.com.bean.FIndTagBean
import landanix.juju.com.databinding.ActivityShopdynaBinding
import landanix.juju.com.ui.dyna.DynamicViewModel
import landanix.juju.com.ui.topic.TagListFragmentList

@Route(path = "/app/ShopDynaActivity", extras = 110110)
class ShopDynaActivity : BaseActivity<ActivityShopdynaBinding, DynamicViewModel>() {
    /**
     * Parsed from the "productbean" extra; when parsing gives null it falls back to an empty
     * ProductListDTO rather than staying null.
     */
    var product: DynamicBean.ProductListDTO? = null
    /**
     * 0 selects product mode; any other value is treated as a merchant id when building the tabs.
     */
    var merchantId = 0
    override fun getTitleText(): String {
        // Only a positive id gets the first title; 0 and negative values get the second.
        return if (merchantId > 0) {
            "开箱动态"
        } else "开箱精选"
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return landanix.juju.com.R.layout.activity_shopdyna
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // A missing product id is sent as 0, so in merchant mode the request carries product 0
        // plus the merchant id.
        viewModel?.loadAds(product?.product_id ?: 0, merchantId)
    }

    override fun initView() {
        // Only product mode shows and styles the top-bar edit button; in both branches the four
        // list fragments use tab types 1 to 4 in the same order as the radio buttons.
        if (merchantId == 0) {
            getLayoutTop()!!.setTvEditText(" 秀开箱 ")
            getLayoutTop()!!.tvEdit.setTextColor(Color.WHITE)
            getLayoutTop()!!.tvEdit.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))
            binding?.topBar!!.tvEdit.textSize = 12f
            val layoutParams = binding?.topBar!!.tvEdit.layoutParams
            // dpToPx converts 25 dp to pixels for the current screen density, so the button keeps
            // the same physical height across devices.
            layoutParams.height = CommonUtils.dpToPx(25f)
            binding?.topBar!!.tvEdit.layoutParams = layoutParams

            //开箱精选：产品ID;
            fragments.add(TagListFragmentList.createByProduct(1, product?.product_id!!))
            fragments.add(TagListFragmentList.createByProduct(2, product?.product_id!!))
            fragments.add(TagListFragmentList.createByProduct(3, product?.product_id!!))
            fragments.add(TagListFragmentList.createByProduct(4, product?.product_id!!))
        } else {
            fragments.add(TagListFragmentList.createByMerchant(1, merchantId))
            fragments.add(TagListFragmentList.createByMerchant(2, merchantId))
            fragments.add(TagListFragmentList.createByMerchant(3, merchantId))
            fragments.add(TagListFragmentList.createByMerchant(4, merchantId))
        }
        initPager()
    }

    override fun initParams() {
        super.initParams()
        // The values read here decide which branch initView takes and which title getTitleText
        // returns.
        val jsonStr = rootBundle.getString("productbean")
        product = GsonUtils.fromJson(jsonStr,
                DynamicBean.ProductListDTO::class.java)
                ?: DynamicBean.ProductListDTO()

        // Defaults to 0 when the extra is absent, which leads to product mode.
        merchantId = rootBundle.getInt("merId", 0)
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTargetView(): View? {
        return null
    }


    /**
     * The dialog is anchored at the bottom with no margin, dims the screen behind it by half, and
     * closes when the user touches outside it.
     */
    private fun showPickDialog(view: View?) {
        NiceDialog.init()
                .setLayoutId(R.layout.pop_bottonselectpic)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        // Wraps the single product in a one-element list, because the editor
                        // receives a JSON list under "productlist".
                        val productList = arrayOf(product!!).toList()
                        holder.getView<TextView>(R.id.tv_pic)
                                .setOnClickListener {
                                    // Picture and video differ only in the "type" extra, 0 here
                                    // and 1 below; each closes the dialog after navigating.
                                    ARouter.getInstance()
                                            .build("/app/EditFriendsActivity")
                                            .withInt("type", 0)
                                            .withString("productlist", GsonUtils.toJsonList(productList)!!)
                                            .navigation()
                                    dialog.dismiss()
                                }
                        holder.getView<TextView>(R.id.tv_video)
                                .setOnClickListener {
                                    ARouter.getInstance()
                                            .build("/app/EditFriendsActivity")
                                            .withInt("type", 1)
                                            .withString("productlist", GsonUtils.toJsonList(productList)!!)
                                            .navigation()
                                    dialog.dismiss()
                                }
                        holder.getView<TextView>(com.hyphenate.easeui.R.id.tv_cancel)
                                .setOnClickListener {
                                    dialog.dismiss()
                                }
                    }
                })
                .setMargin(0)
                .setDimAmount(0.5f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(supportFragmentManager)
    }


    /**
     * Filled by initView in tab order and read by the pager adapter, so it must be populated
     * before initPager runs.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Index i labels tab i; each label ends in a newline so that updateTabTitles puts the count on
     * a second line.
     */
    private val tabTitles = arrayOf(

            "全部\n",
            "视频\n",
            "买家\n",
            "图文\n"
    )

    override fun initEvent() {
        getLayoutTop()!!.setTvEditOnClickListener { view -> showPickDialog(view) }
        // The first button is checked before the listener is attached, so this initial check does
        // not move the pager; later checks move it with a smooth scroll.
        binding!!.tabGroup.check(landanix.juju.com.R.id.tabRadioButton1)
        binding!!.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                landanix.juju.com.R.id.tabRadioButton1 -> {
                    binding?.pager?.setCurrentItem(0, true)
                }
                landanix.juju.com.R.id.tabRadioButton2 -> {
                    binding?.pager?.setCurrentItem(1, true)
                }
                landanix.juju.com.R.id.tabRadioButton3 -> {
                    binding?.pager?.setCurrentItem(2, true)
                }
                landanix.juju.com.R.id.tabRadioButton4 -> {
                    binding?.pager?.setCurrentItem(3, true)
                }
            }
        }

        // Bound to the activity's lifecycle, so each new ad list relabels the tabs only while the
        // activity is started.
        viewModel?.adLiveData?.observe(this, Observer {
            updateTabTitles(it)
        })
    }


    /**
     * Only the first four entries are used: with a list of 6, entries 4 and 5 skip through
     * continue, and with a list of 2, tabs 3 and 4 keep their old text. For i = 1 and num = 5, the
     * tab reads tabTitles[1], a line break, then 5 in full-width parentheses.
     */
    private fun updateTabTitles(list: ArrayList<FIndTagBean.AdListBean>) {
        val length = list.size
        val binding = this.binding
        for (i in 0 until length) {
            var view: TextView? = null
            when (i) {
                0 -> view = binding?.tabRadioButton1
                1 -> view = binding?.tabRadioButton2
                2 -> view = binding?.tabRadioButton3
                3 -> view = binding?.tabRadioButton4
                else -> continue
            }
            view!!.text = tabTitles[i] + "（${list[i].num}）"
        }
    }

    fun initPager() {
        // Keeps all four list pages in memory, so switching tabs does not reload them.
        binding?.pager!!.offscreenPageLimit = fragments.size
        binding?.pager!!.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }

        binding?.pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}

        })
    }

}
