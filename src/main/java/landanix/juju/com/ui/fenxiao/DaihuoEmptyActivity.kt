/*
 * Shows an empty-state screen for a user who has no distribution goods yet, together with a
 * gallery-style ViewPager2 of three banner images, each with a caption. The empty-state button
 * opens the distribution web page, closes FenXiaoCommodityActivity and then closes this screen.
 * The banners are fixed in code, and no data is loaded and no events are wired.
 */
package landanix.juju.com.ui.fenxiao

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.CompositePageTransformer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.ImageLoader
import app.constants.AppConstants
import landanix.juju.com.databinding.ActivityDaihuoemptyBinding
import landanix.juju.com.ui.ShopWebViewActivity
import landanix.juju.com.widget.viewpager2.GalleryTransformer

@Route(path = "/app/DaihuoEmptyActivity", extras = 110110)
class DaihuoEmptyActivity:BaseActivity<ActivityDaihuoemptyBinding,FenXiaoViewModel>() {
    private var bannerAdapter: ZBaseAdapter<String>? = null

    override fun getTitleText(): String {
        return "我要带货"
    }

    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_daihuoempty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTargetView(): View? {
        return binding?.fraNet
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initView() {
        // The action opens the distribution page first, then finishes FenXiaoCommodityActivity
        // through AppManager and then this activity, so going back does not return to either list.
        showEmpty("暂无分销商品", R.mipmap.fenxiao, "立即分销赚钱") {

            ShopWebViewActivity.openPage(activity, "商品分销",
                AppConstants.getDistributionUrl())
            AppManager.getInstance().finishActivity(FenXiaoCommodityActivity::class.java)
            finish()
        }
        bannerAdapter = ZBaseAdapter(R.layout.item_gallery)
        binding!!.viewPager.adapter = bannerAdapter!!
        bannerAdapter!!.setConverter { t, item ->
            ImageLoader.loadImageOrDefault(item,t.getView<ImageView>(R.id.user_face))

            // The caption is chosen by adapter position, so it must match the order of the image
            // list below. Positions 0 to 2 get the chat, community and homepage texts, and any
            // other position gets a blank caption.
            if(t.getLayoutPosition()==0){
                t.setText(R.id.message, "距距聊天\n可挂商品链接")
            }else if(t.getLayoutPosition()==1){
                t.setText(R.id.message, "发布社区内容\n可挂商品链接")
            }else if(t.getLayoutPosition()==2){
                t.setText(R.id.message, "我的主页\n可挂商品链接")
            }else{
                t.setText(R.id.message, " ")
            }
        }
        val list: MutableList<String> = ArrayList()
        list.add("https://cdn.example/images/chat_distributor_banner.png")
        list.add("https://cdn.example/images/community_article_product_entry_banner.png")
        list.add("https://cdn.example/images/personal_homepage_distributor_banner.png")
        bannerAdapter!!.setNewInstance(list)
        // A limit of 3 keeps all three pages laid out, so the side pages stay visible in the
        // gallery effect.
        binding!!.viewPager.setOffscreenPageLimit(3)
        // Starts on the middle banner so that a neighbour shows on each side.
        binding!!.viewPager.setCurrentItem(1)
        // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its overscroll keeps
        // the edge glow from appearing at either end.
        binding!!.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // 画廊式翻页效果
        var transformer = CompositePageTransformer()
        transformer.addTransformer(GalleryTransformer())
        binding!!.viewPager.setPageTransformer(transformer)
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
    }


}
