/*
 * Shows keyword search results for dynamics as a two-column staggered grid, loaded page by page
 * through the view model. initView builds the adapter, its item converter, the refresh and
 * load-more listeners and the observers. initData reads the keyword from the host activity and
 * calls searchDynamics with page, pageSize and requestTime. The dynamicResults LiveData then
 * delivers each page to onListLoaded, which replaces or appends the list based on page. Refresh,
 * load-more and SearchEvent each set page and call initData again, while like and comment events
 * patch the matching item by aid.
 */
package landanix.juju.com.ui.search.searchfragmen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.DynamicBean.ListBean
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.decoration.SpaceItemGridDecoration
import com.brivolix.baselibary.utils.ScreenUtils
import com.brivolix.baselibary.utils.CommonUtils

import app.constants.AppConstants

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.launcher.ARouter

import org.greenrobot.eventbus.ThreadMode

import landanix.juju.com.bean.event.CommentEvent
import landanix.juju.com.bean.event.SearchEvent
import landanix.juju.com.bean.event.ZanEvent
import landanix.juju.com.databinding.ItemSearchrecommentBinding
import landanix.juju.com.ui.dyna.DynaDetailActivity
import landanix.juju.com.ui.dyna.VideoDetailListActivity
import landanix.juju.com.ui.search.SearchDetailActivity
import landanix.juju.com.ui.search.SearchlDetailViewModel

class SearchDynaFragmentList : BaseFragment<LayoutRecycleBinding, SearchlDetailViewModel>() {
    var netLayout: View? = null
    var swipRefresh: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var adapter: ZBaseAdapter<ListBean>? = null
    var userId = 0
    /**
     * Epoch time in whole seconds, truncated from milliseconds. It is reset only in initView and
     * onRefresh, so every page fetched by load-more or a SearchEvent sends the same value as the
     * first page.
     */
    var requestTime = 0
    /**
     * Images whose source height in pixels is at or below this value are drawn at exactly this
     * height.
     */
    val minHeight: Int = CommonUtils.dpToPx(100f)
    /**
     * Half of this width is used as the column width when scaling an image's height to its aspect
     * ratio.
     */
    val contentWidth: Int = ScreenUtils.getScreenWidth(BaseApplication.getContext()) -
            CommonUtils.dpToPx(20f)
    /**
     * Half of this height is the largest height an item image may take.
     */
    val contentHeight: Int = ScreenUtils.getScreenHeight(BaseApplication.getContext()) -
            CommonUtils.dpToPx(80f)
    var pageSize = 10
    /**
     * One-based page index. Page 1 replaces the adapter data, and any higher page appends to it.
     */
    var page = 1
    /**
     * Re-read from the host activity on every initData call. The converter uses it to highlight
     * matches.
     */
    var keyword: String = ""

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        netLayout = view.findViewById(R.id.fra_net)
        swipRefresh = view.findViewById(com.hyphenate.easeui.R.id.swip)
        recyclerView = view.findViewById(com.hyphenate.easeui.R.id.recycler_view)
        binding?.layoutTop?.setVisibility(View.GONE)
    }

    override fun getChildView(inflater: LayoutInflater): Any {
        // Read before the layout id is returned, with 0 as the value when the bundle has no
        // userId.
        userId = rootBundle.getInt("userId", 0)
        return com.hyphenate.easeui.R.layout.layout_recycle
    }

    /**
     * The cast requires the host to be SearchDetailActivity; any other host throws
     * ClassCastException. Reading the keyword here lets a refresh pick up edited search text.
     */
    override fun initData() {
        keyword = (getActivity() as SearchDetailActivity).getSearchText()
        viewModel?.searchDynamics(keyword, page,
                pageSize, requestTime, swipRefresh)
    }

    override fun initVariableId(): Int {
        return 0
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        page = 1
        // Registration lets onEvnetMain receive SearchEvent posts on the main thread.
        EventBus.getDefault().register(this)
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        if (!EventBus.getDefault().isRegistered(this)) { //判断之前是否已经注册
            EventBus.getDefault().register(this) //注册
        }
        binding?.rootLayout?.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
        CommonUtils.setThemeColors(swipRefresh!!)
        recyclerView?.setPadding(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)
        // Each row inflates item_searchrecomment, and the converter set below binds it.
        adapter = ZBaseAdapter<ListBean>(R.layout.item_searchrecomment)
        adapter!!.animationEnable = true
        val empty: NoEmpty = NoEmpty(mContext)
        val parentlp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        parentlp.setMargins(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)
        empty.getLlRoot().setLayoutParams(parentlp)
        empty.getLlRoot().setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
        empty.setImageDrawable(R.mipmap.img_nosearch)
        empty.setTvTextTip("小距什么也没搜到\n呜呜呜～")
        adapter?.setEmptyView(empty)
        // Starting with no data lets the empty view show until the first page arrives.
        adapter?.setNewInstance(null)
        // Runs for every bound row. It sets the banner media, sizes the image to the item's aspect
        // ratio, and highlights the keyword in the nickname and the content text.
        adapter?.setConverter { helper: BaseViewHolder, any: Any? -> val item = any as ListBean?
            val itemSearchrecommentBinding = helper.getBinding<ItemSearchrecommentBinding>()
            if (itemSearchrecommentBinding != null) {
                itemSearchrecommentBinding.llContent.setBackgroundResource(R.drawable.shape_gray)
                itemSearchrecommentBinding.setListBean(item)
                itemSearchrecommentBinding.avatar2.setUserInputEnabled(false)
                // Both branches pass the image url, media url and type to setupBanner. A type of 1
                // takes the same path as the video case in onItemChildClick.
                if (item != null && item.getType() == 1) {
                    viewModel?.setupBanner(itemSearchrecommentBinding.avatar2, arrayListOf(item.getImage_url()), item.getMedia_url(), item.getType()!!)
                } else {
                    viewModel?.setupBanner(itemSearchrecommentBinding.avatar2, arrayListOf(item?.getImage_url()), item?.getMedia_url(), item?.getType()!!)
                }
                // Height is primaryHeight times half of contentWidth, divided by primaryWidth, and
                // capped at half of contentHeight. For example, a 600x900 image with contentWidth
                // 1020 gives 900 × 510 / 600 = 765 px, unless contentHeight / 2 is smaller.
                if (item?.getPrimary_height()!!.toFloat() > minHeight) {
                    val layoutParams: ViewGroup.LayoutParams = itemSearchrecommentBinding.avatar2.getLayoutParams()
                    var layoutResult = item?.getPrimary_height()!!.toFloat() * contentWidth / 2
                    layoutResult = layoutResult / item?.getPrimary_width()!!
                    if (layoutResult > contentHeight / 2) {
                        layoutParams.height = contentHeight / 2
                    } else {
                        layoutParams.height = layoutResult.toInt()
                    }
                    itemSearchrecommentBinding.avatar2.setLayoutParams(layoutParams)
                } else {
                    val layoutParams: ViewGroup.LayoutParams = itemSearchrecommentBinding.avatar2.getLayoutParams()
                    layoutParams.height = minHeight
                    itemSearchrecommentBinding.avatar2.setLayoutParams(layoutParams)
                }
                // Only the first occurrence of the keyword is coloured. When the keyword is not
                // found, tvNickname keeps the text it had after setListBean. With an empty
                // keyword, indexOf returns 0 and the span covers nothing.
                val nickName = item?.getNickname()
                if (!CommonUtils.isEmptyOrNull(nickName)) {
                    val spannableString = SpannableString(nickName)
                    val start = nickName!!.indexOf(keyword)
                    if (start >= 0) {
                        val foregroundColorSpan: ForegroundColorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary))
                        spannableString.setSpan(foregroundColorSpan, start, start + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        itemSearchrecommentBinding.tvNickname.setText(spannableString)
                    }
                }
                // Content shows the title, or the synopsis when the title is empty. The shown text
                // is then searched for the keyword in the same way as the nickname.
                itemSearchrecommentBinding.tvContent.setText(if (CommonUtils.isEmptyOrNull(item?.getTitle())) item?.getSynopsis() else item?.getTitle())
                val titleStr = itemSearchrecommentBinding.tvContent.getText().toString()
                if (!CommonUtils.isEmptyOrNull(titleStr)) {
                    val spannableString = SpannableString(titleStr)
                    val start = titleStr.indexOf(keyword)
                    if (start >= 0) {
                        val foregroundColorSpan: ForegroundColorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary))
                        spannableString.setSpan(foregroundColorSpan, start, start + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        itemSearchrecommentBinding.tvContent.setText(spannableString)
                    }
                }
            }
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // A pull to refresh restarts the search from page 1 with a new requestTime.
        swipRefresh!!.setOnRefreshListener { onRefresh() }
        if (adapter != null) {
            // The load-more module asks for the next page when the list is scrolled near its end.
            val loadMoreModule: BaseLoadMoreModule? = adapter!!.loadMoreModule
            if (loadMoreModule != null) {
                loadMoreModule.setOnLoadMoreListener { onLoadMore() }
            }
        }
        // Clicks on ll_back, tx_name and watchnum_txt are handled in onItemChildClick. A tv_title
        // click falls into that method's empty else branch.
        adapter?.addChildClickViewIds(R.id.watchnum_txt, R.id.tv_title, com.hyphenate.easeui.R.id.ll_back, R.id.tx_name)
        adapter?.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        // The decoration puts 15dp spacing between the two columns. It is given the header count
        // so its spacing maps to data items rather than headers.
        val spaceItemDecoration: SpaceItemGridDecoration = SpaceItemGridDecoration(2, CommonUtils.dpToPx(15f), false)
        spaceItemDecoration.setHeaderCount(adapter!!.headerLayoutCount)
        recyclerView?.addItemDecoration(spaceItemDecoration)
        recyclerView?.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        recyclerView?.setAdapter(adapter)
        // Both bus observers and the result observer are tied to this fragment's lifecycle, so
        // they only deliver while it is active.
        LiveDataBus.get().with(AppConstants.KEY_ZAN_EVENT, ZanEvent::class.java).observe(this, androidx.lifecycle.Observer<ZanEvent> { event -> onZanEvent(event) })
        LiveDataBus.get().with(AppConstants.KEY_COMMENT_EVENT, CommentEvent::class.java).observe(this, androidx.lifecycle.Observer<CommentEvent> { event -> onCommentEvent(event) })
        viewModel?.dynamicResults?.observe(this, androidx.lifecycle.Observer<Pair<Int, ArrayList<ListBean>>?> { result -> onListLoaded(result) })
    }

    /**
     * A full page keeps load-more armed, and a shorter page ends it. For example, with pageSize 10
     * a page of 10 calls loadMoreComplete, while a page of 7 calls loadMoreEnd, so no further page
     * is requested.
     */
    private fun onListLoaded(result: Pair<Int, ArrayList<ListBean>>?) {
        if (page == 1) {
            if (adapter != null) {
                adapter!!.setNewInstance(result!!.second)
            }
        } else {
            if (adapter != null) {
                adapter!!.addData(result!!.second)
            }
        }
        if (result != null && result.second.size >= pageSize) {
            if (adapter != null) {
                val module: BaseLoadMoreModule? = adapter!!.loadMoreModule
                if (module != null) {
                    module.loadMoreComplete()
                }
            }
        } else {
            if (adapter != null) {
                val module: BaseLoadMoreModule? = adapter!!.loadMoreModule
                if (module != null) {
                    module.loadMoreEnd()
                }
            }
        }
    }

    /**
     * New timestamp first, then page 1 and load-more ended, so the list rebuilds from scratch.
     * onListLoaded then re-arms load-more if the first page is full.
     */
    private fun onRefresh() {
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        page = 1
        if (adapter != null) {
            val module: BaseLoadMoreModule? = adapter!!.loadMoreModule
            if (module != null) {
                module.loadMoreEnd(false)
            }
        }
        initData()
    }

    /**
     * The page number moves forward before the request, and onListLoaded appends the result
     * because page is then above 1.
     */
    private fun onLoadMore() {
        if (adapter?.data != null) {
            page++
            initData()
        }
    }

    /**
     * An ll_back click opens the video list for type 1 with the whole bean serialized. Any other
     * type opens the dynamic detail with only aid and aUid. A tx_name click routes to the user
     * home page with the nickname and uid. A watchnum_txt click passes the bean to likeDynamic.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as ListBean
        when (view.getId()) {
            com.hyphenate.easeui.R.id.ll_back -> {
                val bundle = Bundle()
                bundle.putString("title", "动态详情")
                bundle.putInt("aid", bean.getAid())
                bundle.putInt("aUid", bean.getUid())
                val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity!!, view, "opt_dynadetatail")
                if (bean.getType() == 1) {
                    //视频
                    bundle.putSerializable("bean", bean)
                    startActivity(Intent(mContext, VideoDetailListActivity::class.java).putExtras(bundle))
                } else {
                    val intent: Intent = Intent(mContext, DynaDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
            R.id.tx_name -> {

                val bundle = Bundle()
                bundle.putString("titleName", bean.getNickname())
                bundle.putInt("userId", bean.getUid())
                ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
            }
            R.id.watchnum_txt -> {
                viewModel?.likeDynamic(bean)
            }
            else -> {
            }
        }
    }

    override fun isAddNetView(): View? {
        return netLayout
    }

    /**
     * A new search goes back to page 1. initData re-reads the keyword, but requestTime keeps its
     * earlier value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvnetMain(event: SearchEvent) {
        page = 1
        initData()
    }

    /**
     * Finds the first item with a matching aid and copies the like flag and like count into it,
     * then stops scanning.
     */
    private fun onZanEvent(event: ZanEvent) {
        val headerCount = adapter?.headerLayoutCount!!
        val listBeans = adapter?.data as ArrayList<ListBean>
        val size = listBeans.size
        for (i in 0 until size) {
            if (listBeans[i].getAid() == event.getAid()) {
                listBeans[i].setIs_like(event.getIs_like())
                listBeans[i].setLike_num(event.getLike_num())
                break
            }
        }
    }

    /**
     * Updates the comment count of the first item with a matching aid. The adapter position adds
     * headerCount, because adapter positions count header views before data items.
     */
    private fun onCommentEvent(event: CommentEvent) {
        val headerCount = adapter?.headerLayoutCount!!
        val listBeans = adapter?.data as ArrayList<ListBean>
        val size = listBeans.size
        for (i in 0 until size) {
            if (listBeans[i].getAid() == event.getAid()) {
                listBeans[i].setComment_num(event.getComment_num())
                adapter?.notifyItemChanged(i + headerCount)
                break
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Builds the fragment without arguments.
         */
        fun create(): SearchDynaFragmentList {
            return SearchDynaFragmentList()
        }
    }
}
