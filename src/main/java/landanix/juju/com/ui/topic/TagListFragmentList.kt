/*
 * Shows a two-column staggered feed of posts for one product, merchant or tag, whichever id the
 * factory methods put in the arguments. getChildView copies the arguments into fields, setViewByid
 * finds the views, and initView, which needs those views, builds the adapter and listeners and
 * observes the view model's paged list. initData picks a loader from the ids and passes the shared
 * page, pageSize and requestTime. Refresh and load-more only change page or requestTime and call
 * initData. The observer then replaces or appends the list and decides whether more pages follow.
 */
package landanix.juju.com.ui.topic

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.decoration.SpaceItemGridDecoration
import com.brivolix.baselibary.utils.ScreenUtils
import com.brivolix.baselibary.utils.CommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import com.alibaba.android.arouter.launcher.ARouter

import landanix.juju.com.bean.event.ChangeCarInfoEvent
import landanix.juju.com.databinding.ItemDynaRecommentBinding
import landanix.juju.com.ui.dyna.VideoDetailListActivity

class TagListFragmentList : BaseFragment<LayoutRecycleBinding, TagListViewModel>() {
    /**
     * Zero means unset: initData uses an id only when it is above zero.
     */
    var tagId = 0
    var productId = 0
    var merchantId = 0
    private var netLayout: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ZBaseAdapter<DynamicBean.ListBean>? = null
    /**
     * Unix time in whole seconds, sent with every page request and renewed only in initView and on
     * pull-to-refresh.
     */
    private var requestTime = 0
    /**
     * Pixel size of 100dp. Images no taller than this many pixels get a banner of exactly this
     * height.
     */
    val fixedHeight: Int = CommonUtils.dpToPx(100f)
    /**
     * Screen width minus 20dp, used as the full-row width in the banner height scaling.
     */
    val contentWidth: Int = ScreenUtils.getScreenWidth(kotlin.run { BaseApplication.getContext() }) - CommonUtils.dpToPx(20f)
    val contentHeight: Int = ScreenUtils.getScreenHeight(kotlin.run { BaseApplication.getContext() }) - CommonUtils.dpToPx(80f)
    /**
     * Overwritten in getChildView, where a missing "type" argument gives 0, not this default.
     */
    var type = 0x01
    private var itemHeight: Int = CommonUtils.dpToPx(180f)
    private var hasMore = true
    private var pageSize = 10
    private var page = 1

    override fun getChildView(inflater: LayoutInflater): Any {
        // Keys match the companion factory methods, and any missing key reads as 0.
        type = rootBundle.getInt("type", 0)
        tagId = rootBundle.getInt("tid", 0)
        productId = rootBundle.getInt("productId", 0)
        merchantId = rootBundle.getInt("mer_id", 0)
        return R.layout.layout_recycle
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        netLayout = view.findViewById(com.hyphenate.easeim.R.id.fra_net)
        refreshLayout = view.findViewById(R.id.swip)
        recyclerView = view.findViewById(R.id.recycler_view)
        binding?.layoutTop?.visibility = View.GONE
    }

    override fun initData() {
        // Precedence is product, then merchant, then tag. With productId 5 and merchantId 3, only
        // the product loader runs.
        when {
            productId > 0 -> viewModel?.loadProductDynamicList(type, productId, page, pageSize, requestTime, refreshLayout)
            merchantId > 0 -> viewModel?.loadMerchantDynamicList(type, merchantId, page, pageSize, requestTime, refreshLayout)
            else -> viewModel?.loadDynamicList(type, tagId, page, pageSize, requestTime, refreshLayout)
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // A view model of the page's own: the pages of one screen load together and would
        // otherwise each show the list that came last
        viewModel = ViewModelProvider(this).get(TagListViewModel::class.java)
        (mActivity as? BaseActivity<*, *>)?.let { viewModel?.injectLifecycleProvider(it) }
        // Seconds are formatted as text and parsed back to an Int.
        requestTime = "${System.currentTimeMillis()/1000}".toInt()

        // EventBus throws if the same subscriber registers twice, so a repeated initView must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Relies on setViewByid having found R.id.swip. Otherwise the !! throws here.
        CommonUtils.setThemeColors(refreshLayout!!)
        recyclerView?.apply {
            setPadding(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)
            setBackgroundColor(Color.parseColor("#ffffff"))
        }
        adapter = ZBaseAdapter<DynamicBean.ListBean>(R.layout.item_dyna_recomment).apply {
            setConverter { holder, item ->
                val binding = holder.getBinding<ItemDynaRecommentBinding>()
                binding?.let {
                    val dataBean = item as DynamicBean.ListBean?
                    it.setItem(dataBean)
                    // The banner cannot be swiped by the user. It only shows the image passed to
                    // setupBanner.
                    it.banner.setUserInputEnabled(false)
                    if (dataBean?.type == 0x01) {
                        viewModel?.setupBanner(it.banner, listOf(dataBean?.image_url), dataBean)
                    } else {
                        viewModel?.setupBanner(it.banner, listOf(dataBean?.image_url), dataBean)
                    }
                    it.avatar.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("titleName", dataBean?.nickname)
                        // Throws if the item has no uid when the avatar is tapped.
                        bundle.putInt("userId", dataBean?.uid!!)
                        ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                    }
                    // Compares the image's raw pixel height with 100dp in pixels. Only taller
                    // images are scaled.
                    if (dataBean?.primary_height!! > fixedHeight) {
                        val layoutParams = it.banner.getLayoutParams()
                        // Scale the height to half the content width, capped at half the content height
                        val scaledHeight = dataBean?.primary_height!!.toFloat() * contentWidth / 2 / dataBean?.primary_width!!
                        // With contentWidth 1040 and an 800x1200 image, scaledHeight is
                        // 1200*1040/2/800 = 780. That height is kept unless contentHeight/2 is
                        // smaller. A primary_width of 0 makes the float division infinite, so the
                        // cap applies.
                        if (scaledHeight > contentHeight / 2) {
                            layoutParams.height = contentHeight / 2
                        } else {
                            layoutParams.height = scaledHeight.toInt()
                        }
                        it.banner.setLayoutParams(layoutParams)
                    } else {
                        val layoutParams = it.banner.getLayoutParams()
                        layoutParams.height = fixedHeight
                        it.banner.setLayoutParams(layoutParams)
                    }
                }
            }
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // A refresh starts again from page 1 with a new requestTime, so later pages belong to the
        // same time snapshot.
        refreshLayout!!.setOnRefreshListener {
            requestTime = "${System.currentTimeMillis()/1000}".toInt()
            page = 1


            // Ends the load-more state before reloading. The observer reopens it once a full first
            // page arrives.
            adapter?.loadMoreModule?.loadMoreEnd(false)

            initData()
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            adapter?.data?.let {
                // Advances the shared page before loading, so the observer sees page > 1 and
                // appends instead of replacing.
                page++
                initData()
            }
        }
        // Only ll_back and iv_like have branches below. Taps on the other registered ids match
        // nothing and do nothing.
        adapter?.addChildClickViewIds(R.id.iv_like, R.id.tv_nickname, R.id.iv_header, R.id.iv_collect, R.id.ll_back)
        adapter?.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = baseQuickAdapter.getItem(position) as DynamicBean.ListBean
            when (view.id) {
                R.id.ll_back -> {
                    val bundle = Bundle()
                    bundle.putString("title", "动态详情")
                    bundle.putInt("aid", bean.aid)
                    bundle.putInt("aUid", bean.uid)
                    // Type 1 posts open the video list activity with the whole item. Other posts
                    // route to the detail screen with only the ids.
                    if (bean.type == 1) {
                        bundle.putSerializable("bean",bean)
                        activity!!.startActivity(Intent(activity, VideoDetailListActivity::class.java).putExtras(bundle))
                    } else {
                        ARouter.getInstance().build("/app/DynaDetailActivity").with(bundle).navigation()
                    }
                }
                R.id.iv_like -> {
                    viewModel?.toggleLike(bean)
                }
            }
        }
        // The two-column spacing of 15dp matches the two spans of the layout manager set below.
        // The header count keeps any header rows out of the grid spacing.
        val decoration = SpaceItemGridDecoration(2, CommonUtils.dpToPx(15f), false)
        decoration.setHeaderCount(adapter!!.headerLayoutCount)
        recyclerView?.addItemDecoration(decoration)
        recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView?.adapter = adapter
        // Shown by the adapter whenever its data list is empty.
        adapter?.setEmptyView(layoutInflater.inflate(com.hyphenate.easeim.R.layout.item_empty, null))

        // 监听分页数据
        viewModel?.pagedDynamicList?.observe(this) { list ->
            if (page == 1) {
                // Page 1 replaces everything, which covers the first load, a pull-to-refresh and a
                // resume reload.
                adapter?.setNewInstance(list)
            }else{
                adapter?.addData(list)
            }
            // A short page means the end. With pageSize 10, a list of 7 ends load-more, while a
            // list of 10 allows another page.
            if (list != null && list.size >= pageSize) {
                adapter?.loadMoreModule?.loadMoreComplete()
            }else{
                adapter?.loadMoreModule?.loadMoreEnd()
            }
        }
    }
    /**
     * Each factory stores type plus one id under the keys getChildView reads. A null argument
     * throws at its !!.
     */
    companion object{
        fun createByProduct(type: Int?, productId: Int?) :TagListFragmentList {
            val fragment = TagListFragmentList()
            val bundle = Bundle()
            bundle.putInt("type", type!!)
            bundle.putInt("productId", productId!!)
            fragment.arguments = bundle
            return fragment
        }
        fun createByMerchant(type: Int?, merchantId: Int?) :TagListFragmentList {
            val fragment = TagListFragmentList()
            val bundle = Bundle()
            bundle.putInt("type", type!!)
            bundle.putInt("mer_id", merchantId!!)
            fragment.arguments = bundle
            return fragment
        }
        fun createByTag(type: Int?, tagId: Int?) :TagListFragmentList {
            val fragment = TagListFragmentList()
            val bundle = Bundle()
            bundle.putInt("type", type!!)
            bundle.putInt("tid", tagId!!)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var keyword = ""

    /**
     * Gives the base class the fra_net view found in setViewByid. It is null until that has run.
     */
    override fun isAddNetView(): View? {
        return netLayout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // When the base class's isFirstLoad is false on resume, page 1 is reloaded and the flag
        // set. Later resumes skip this until the flag is cleared again.
        if (!isFirstLoad) {
            page = 1
            keyword = ""
            initData()
            isFirstLoad = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBusMain(event: ChangeCarInfoEvent) {
    }
}
