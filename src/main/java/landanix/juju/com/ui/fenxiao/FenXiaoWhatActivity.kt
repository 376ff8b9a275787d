/*
 * Shows three image banners in a ViewPager2 gallery, each with a caption picked by page position.
 * initView sets up the adapter and its converter, supplies the image list, starts on the middle
 * page and applies a gallery page transformer.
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
import com.brivolix.baselibary.utils.ImageLoader
import landanix.juju.com.databinding.ActivityFenxiaowhatBinding
import landanix.juju.com.widget.viewpager2.GalleryTransformer

@Route(path = "/app/FenXiaoWhatActivity", extras = 110110)
class FenXiaoWhatActivity : BaseActivity<ActivityFenxiaowhatBinding, FenXiaoViewModel>() {

    lateinit var adapter: ZBaseAdapter<String>

    override fun getTitleText(): String = "商品分析疑问"

    override fun getLayout(bundle: Bundle?): Any = R.layout.activity_fenxiaowhat

    override fun initView() {
        adapter = ZBaseAdapter(R.layout.wlv_item_images_whats)
        binding!!.viewPager.adapter = adapter
        // The converter runs for each bound page; it loads the image URL into the image view and
        // sets the caption.
        adapter.setConverter { helper, item ->
            ImageLoader.loadImageOrDefault(item, helper!!.getView<ImageView>(R.id.user_face))
            // Captions are tied to positions 0 to 2, matching the order of the list below, and any
            // later position gets a blank caption.
            when (helper.layoutPosition) {
                0 -> helper.setText(R.id.user_name, "距距聊天\n可挂商品链接")
                1 -> helper.setText(R.id.user_name, "发布社区内容\n可挂商品链接")
                2 -> helper.setText(R.id.user_name, "我的主页\n可挂商品链接")
                else -> {
                    helper.setText(R.id.user_name, " ")
                }
            }
        }

        val newList = arrayListOf<String>()
        newList.add("https://cdn.example/images/chat_distributor_banner.png")
        newList.add("https://cdn.example/images/community_article_grouping_banner.png")
        newList.add("https://cdn.example/images/personal_homepage_distributor_banner.png")
        // setNewInstance replaces the adapter's data with these three URLs.
        adapter.setNewInstance(newList)
        // Keeping the neighboring pages built lets the transformer show the side pages around the
        // current one.
        binding!!.viewPager.offscreenPageLimit = 3
        // Starting on page 1 puts a page on each side of the visible one.
        binding!!.viewPager.currentItem = 1
        // ViewPager2's first child is its internal RecyclerView, so this turns off the overscroll
        // glow at both ends.
        binding!!.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // The composite transformer lets more transformers be stacked with GalleryTransformer.
        val transformer = CompositePageTransformer()
        transformer.addTransformer(GalleryTransformer())
        binding!!.viewPager.setPageTransformer(transformer)
    }

    override fun initEvent() {

    }

    override fun initData2(bundle: Bundle?) {


    }

    override fun getTargetView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getVariableId(): Int = 0
}
