/*
 * Shows a paged, pull-to-refresh list of posts in a RecyclerView, in one of two modes read from
 * the fragment arguments: type 0 loads one user's posts by userId, and type 1 loads the following
 * feed and has the view model build a list header. Data flows from the view model's feedLiveData
 * into onListLoaded, which replaces or appends items depending on the shared page counter.
 * refreshData, reloadFirstPage and loadMore set page and requestTime before each request.
 * LiveDataBus events for likes, comments, deletions, rewards and login changes patch matching
 * items in place by aid, and scrolling releases an inline video from this list once its row leaves
 * the screen.
 */
package landanix.juju.com.ui.dyna

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.constants.AppConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import landanix.juju.com.R
import landanix.juju.com.adapters.AdapterCircleFriend
import landanix.juju.com.bean.event.CommentEvent
import landanix.juju.com.bean.event.ZanEvent
import landanix.juju.com.databinding.FragmentDynalistrecycleBinding
import landanix.juju.com.ui.MainActivity

@Route(path = "/app/DynamicFragmentList")
class DynamicFragmentList : BaseFragment<FragmentDynalistrecycleBinding, DynamicViewModel>() {

    var adapter: AdapterCircleFriend? = null
    /**
     * List mode: 0 is a user's own post list, 1 is the following feed, and any other value makes
     * the load paths in initView, refreshData and loadMore request nothing.
     */
    private var type: Int = 1
    private var loadEnabled: Boolean = true
    private var userId = 0
    private var pageSize: Int = 10
    /**
     * One-based page counter shared by every load path; onListLoaded reads it to decide between
     * replacing and appending the adapter data.
     */
    private var page = 1
    /**
     * Timestamp in whole seconds sent with every request. It is set only when page 1 is requested,
     * so all later pages reuse the same value as the first page.
     */
    private var requestTime = 0

    companion object {
        /**
         * type may be null, in which case no "type" key is written and initView falls back to 1;
         * userId must not be null because it is unwrapped with !!.
         */
        fun newInstance(type: Int?, userId: Int?): DynamicFragmentList {
            val list = DynamicFragmentList()
            val bundle = Bundle()
            if (type != null) {
                bundle.putInt("type", type)
            }
            bundle.putInt("userId", userId!!)
            list.arguments = bundle
            return list
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.fragment_dynalistrecycle
    }

    override fun isAddNetView(): View? {
        return null
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // Milliseconds are divided down to seconds before the string is parsed, so a clock of
        // 1700000123456 ms gives 1700000123, which fits in an Int.
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        // Both getInt calls supply a default, so a fragment created without arguments runs as the
        // following feed with userId 0.
        type = rootBundle.getInt("type", 1)!!
        userId = rootBundle.getInt("userId", 0)!!
        if (type == 1) {
            CommonUtils.trackEvent("150", "\$attention_page", 1)
        }
        CommonUtils.setThemeColors(binding?.swipeRefreshLayout)
        adapter = AdapterCircleFriend(mActivity)
        // A transparent 50dp footer keeps the last row clear of the bottom edge of the screen.
        val footerSpace = View(mContext)
        footerSpace.layoutParams = ViewGroup.LayoutParams(CommonUtils.dpToPx(50.0f), CommonUtils.dpToPx(50.0f))
        footerSpace.setBackgroundColor(Color.TRANSPARENT)
        adapter?.addFooterView(footerSpace)
        adapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The adapter receives the same mode value, so its rows can lay themselves out differently
        // for the two lists.
        adapter?.run {
            viewType = type
        }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // When the last visible position is nonzero this works out to exactly that
                    // position (first 3, last 7 gives 3 + 4 = 7); when it is 0 the first visible
                    // position is used.
                    var lastVisibleItem = findFirstVisibleItemPosition
                    if (findLastVisibleItemPosition != 0) {
                        lastVisibleItem =
                            findFirstVisibleItemPosition + (findLastVisibleItemPosition - findFirstVisibleItemPosition)
                    }
                    if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                        val playPosition: Int = GSYVideoManager.instance().getPlayPosition()
                        // The play tag is the adapter class name plus the mode, so only a video
                        // started from a list in this same mode is checked here.
                        if (GSYVideoManager.instance().getPlayTag()
                                .equals(AdapterCircleFriend::class.java.simpleName + type)
                        ) {
                            // the playing item scrolled out of view
                            if (playPosition < findFirstVisibleItemPosition || playPosition > lastVisibleItem) {
                                // If the video was in full screen, leaving full screen is all that
                                // happens on this scroll event; otherwise every video is released.
                                if (GSYVideoManager.backFromWindowFull(mActivity)) {
                                    return
                                }
                                GSYVideoManager.releaseAllVideos()
                            }
                        }
                    }
                }
            }
        })
        binding?.swipeRefreshLayout?.setOnRefreshListener(onrefreshlistener);
        // Each load-more trigger goes through loadMore, which advances page before requesting.
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadMore() }
        // Only views registered here produce child clicks, and these are handled in
        // onItemChildClick.
        adapter?.addChildClickViewIds(
            R.id.iv_share, R.id.ll_back, R.id.iv_shar, R.id.ll_all,
            R.id.iv_headImage, R.id.cv_videoIcon, R.id.tv_about, R.id.iv_more, R.id.tv_giftMoney
        )
        adapter?.run {
            setOnItemChildClickListener(::onItemChildClick)
        }

        binding?.recyclerView?.addItemDecoration(
            Divider.builder()
                .color(mContext.resources.getColor(R.color.transparent))
                .height(CommonUtils.dpToPx(10f))
                .build()
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = adapter
        // The list starts empty, so the empty view set below shows until the first response
        // arrives.
        adapter?.setNewInstance(null)
        val nullDataView = NoEmpty(mContext)
        nullDataView.llRoot.setBackgroundColor(ColorUtils.getColor(R.color.white))
        if (type == 1) {
            nullDataView.setImageDrawable(R.mipmap.img_nosenddyna1)
            nullDataView.setTvTextTip(getString(R.string.no_nodynadata_guanzhu))
        } else {
            var lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            lp.setMargins(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)
            nullDataView.llRoot.layoutParams = lp
            // A user viewing their own post list gets the own-posts tip, while other users' lists
            // get the following-style tip with a different image.
            if (userId == BaseApplication.getApplication().userStorage.getUserId()) {
                nullDataView.setTvTextTip(getString(R.string.no_nodynadata))
                nullDataView.setImageDrawable(R.mipmap.img_nosenddyna1)
            } else {
                nullDataView.setTvTextTip(getString(R.string.no_nodynadata_guanzhu))
                nullDataView.setImageDrawable(R.mipmap.img_nosenddyna2)
            }
        }
        adapter?.setEmptyView(nullDataView)
        // Bound to this fragment's lifecycle, so results stop arriving once the fragment is
        // destroyed.
        viewModel?.feedLiveData?.observe(this) { dynamicBeans -> onListLoaded(dynamicBeans) }
        if (type == 0) {  //用户主页动态
            // The first request uses page 1 and the requestTime set above; the swipe layout is
            // passed in so the view model can end its refresh indicator.
            viewModel?.loadDynamicPage(userId, page, pageSize, requestTime, binding?.swipeRefreshLayout)
        } else if (type == 1) {  //关注
            viewModel?.loadFeedList(page, pageSize, requestTime, binding?.swipeRefreshLayout)
            viewModel?.setupHeaderView(adapter)
        }
        LiveDataBus.get().with(AppConstants.LOGIN_REFRESH, ReFreshLoginEvent::class.java).observe(this) { onLoginRefresh(it) }
        LiveDataBus.get().with(AppConstants.DYNAMIC_LIKE, ZanEvent::class.java).observe(this) { onZanEvent(it) }
        LiveDataBus.get().with(AppConstants.DYNAMIC_COMMENT, CommentEvent::class.java).observe(this) { onCommentEvent(it) }
        LiveDataBus.get().with(AppConstants.DYNAMIC_DELETE).observe(this) { onDeleteEvent(it) }
        LiveDataBus.get().with(AppConstants.TAB_REFRESH, Int::class.java).observe(this) { onTabRefresh(it) }
        LiveDataBus.get().with(AppConstants.REFRESH_BY_AID, Int::class.java).observe(this) { refreshItemByAid(it) }
        // observeForever is not tied to a lifecycle, so onDestroyView must remove this observer;
        // otherwise it would keep receiving events after the view is gone.
        LiveDataBus.get().with(AppConstants.REWARD_UPDATE).observeForever(eventObserver)
    }

    override fun initData() {

    }

    //更新打赏数据
    private val eventObserver = Observer<Any> {
        if (mContext == null) return@Observer
        if (it is Pair<*, *>) {
            val second = it.second as DynamicBean.ListBean
            var position = 0
            for (bean in adapter!!.data) {
                if ((it.first == bean.aid)) {
                    adapter!!.data[position].reward_num = second.reward_num
                    adapter!!.data[position].reward_list = second.reward_list
                    // Adapter positions count header views before the data, so a header count of 1
                    // and a data index of 2 notify row 3.
                    adapter?.notifyItemChanged(position + adapter!!.headerLayoutCount)
                    return@Observer
                }
                position++
            }
        }
    }

    /**
     * 刷新
     */
    var onrefreshlistener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshData()
    }

    private fun refreshData() {
        // A new timestamp and page 1 are set before either mode reloads, so onListLoaded replaces
        // the list instead of appending to it.
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        page = 1
        if (type == 0) { //用户主页动态
            viewModel?.loadDynamicPage(userId, page, pageSize, requestTime, binding?.swipeRefreshLayout)
        } else if (type == 1) { //关注
            // The following feed goes through reloadFirstPage, which also rebuilds the header.
            reloadFirstPage()
        }
    }

    /**
     * 分页请求数据
     */
    private fun loadMore() {
        // The page is advanced before the request, and requestTime is left untouched so the server
        // sees the same timestamp as for page 1.
        page++
        if (type == 0) { //用户主页动态
            viewModel?.loadDynamicPage(userId, page, pageSize, requestTime, binding?.swipeRefreshLayout)
        } else if (type == 1) { //关注
            viewModel?.loadFeedList(page, pageSize, requestTime, binding?.swipeRefreshLayout)
        }
    }

    /**
     * item子视图点击
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as DynamicBean.ListBean
        when (view.id) {
            R.id.iv_headImage -> {
                val bundle = Bundle()
                bundle.putString("titleName", bean.nickname)
                bundle.putInt("userId", bean.uid)
                ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
            }
            // These views all open post details: a post with bean.type 1 goes to the video list
            // screen with the whole bean attached, and any other post goes to the plain detail
            // screen with only its ids.
            R.id.iv_giftIcon, R.id.iv_shar, R.id.ll_all, R.id.cv_videoIcon, R.id.ll_back -> {
                val bundle = Bundle()
                val titleName = "动态详情"
                bundle.putString("title", titleName)
                bundle.putInt("aid", bean.aid)
                bundle.putInt("aUid", bean.uid)
                if (bean.type == 1) {
                    bundle.putSerializable("bean", bean)
                    // The video screen is told it was opened from a user's post list only in mode
                    // 0.
                    if (type == 0) {
                        bundle.putString("from", "userHome")
                    }
                    val intent = Intent(mContext, VideoDetailListActivity::class.java).putExtras(bundle)
                    startActivity(intent)
                } else {
                    val intent = Intent(mContext, DynaDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
            R.id.iv_more -> {
                val bean = adapter.data[position] as DynamicBean.ListBean
                viewModel?.showMoreDialog(adapter, bean)
            }
            R.id.tv_about -> {
                viewModel?.chatWithUser(bean.uid)
            }
            R.id.iv_share -> {
                // The share title is the post title if present, otherwise at most the first 15
                // characters of the synopsis; a 20-character synopsis is cut to 15, and with
                // neither field present the title stays empty.
                var title = ""
                if (!CommonUtils.isEmptyOrNull(bean.title)) {
                    title = bean.title
                } else if (!CommonUtils.isEmptyOrNull(bean.synopsis)) {
                    title = bean.synopsis
                    if (bean.synopsis.length > 15) {
                        title = bean.synopsis.substring(0, 15)
                    }
                }
                viewModel?.showShareDialog(title, bean.nickname, bean.aid, bean.thumbnail)
            }
            R.id.tv_giftMoney -> {
                viewModel?.toggleLike(bean)
            }
        }
    }

    /**
     * The tab index is not used; only the following feed inside MainActivity rebuilds its header.
     */
    private fun onTabRefresh(pos: Int?) {
        if (type == 1 && mActivity != null && mActivity is MainActivity) {
            viewModel?.setupHeaderView(adapter)
        }
    }

    /**
     * If any loaded item has this aid, the whole list is refreshed with the spinner shown, not
     * just that item; if no item matches, nothing happens.
     */
    private fun refreshItemByAid(aid: Int?) {
        for (bean in adapter!!.data as ArrayList<DynamicBean.ListBean?>) {
            if (aid == bean!!.aid) {
                binding?.swipeRefreshLayout?.isRefreshing = true
                onrefreshlistener.onRefresh()
                break
            }
        }
    }

    //显示数据
    private fun onListLoaded(dynamicBeans: ArrayList<DynamicBean.ListBean>?) {
        // Page 1 replaces the data, and a null result clears it so the empty view shows.
        if (page == 1) {
            adapter?.setNewInstance(dynamicBeans)
        } else {
            adapter?.addData(dynamicBeans!!)
        }
        // A full page (10 or more items with the default pageSize) leaves load-more enabled; a
        // short, empty or null page marks the end of the list, so 7 items stop further paging.
        if (dynamicBeans != null && dynamicBeans.size >= pageSize) {
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    /**
     * 监听用户登录退出
     */
    private fun onLoginRefresh(event: ReFreshLoginEvent) {
        // An event of type 1 clears the following feed. Any other event type reloads that feed for
        // the user id currently in storage. Both branches act only when the fragment sits in
        // MainActivity.
        if (event.type == 1 && type == 1 && mActivity != null && mActivity is MainActivity) {
            adapter?.setNewInstance(null)
        } else {
            if (type == 1 && mActivity != null && mActivity is MainActivity) {
                userId = BaseApplication.getApplication().userStorage.getUserId()
                reloadFirstPage()
            }
        }
    }

    //重新加载第一页
    fun reloadFirstPage() {
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        page = 1
        viewModel?.setupHeaderView(adapter)
        viewModel?.loadFeedList(page, pageSize, requestTime, binding?.swipeRefreshLayout)
    }

    /**
     * 动态点赞回调
     */
    private fun onZanEvent(event: ZanEvent) {
        // Only the first item whose aid matches is updated, and its row index is offset by the
        // header count.
        val headerCount = adapter!!.headerLayoutCount
        var position = 0
        for (bean in adapter?.data as ArrayList<DynamicBean.ListBean?>) {
            if ((bean!!.aid == event.aid)) {
                adapter?.run {
                    data[position]?.is_like = event.is_like
                    data[position]?.like_num = event.like_num
                    notifyItemChanged(position + headerCount)
                }
                break
            }
            position++
        }
    }

    /**
     * 动态评论回调
     */
    private fun onCommentEvent(event: CommentEvent) {
        // Copies only comment_num onto the first matching item, using the same aid lookup and
        // header offset as onZanEvent.
        val headerCount = adapter!!.headerLayoutCount
        var position = 0
        for (bean in adapter!!.data as ArrayList<DynamicBean.ListBean?>) {
            if ((bean!!.aid == event.aid)) {
                adapter!!.data[position]?.comment_num = event.comment_num
                adapter?.notifyItemChanged(position + headerCount)
                break
            }
            position++
        }
    }

    /**
     * 删除动态
     */
    private fun onDeleteEvent(aid: Any?) {
        val headerCount = adapter!!.headerLayoutCount
        // Payloads that are not an Int are ignored.
        if (aid is Int) {
            var position = 0
            for (bean in adapter!!.data as ArrayList<DynamicBean.ListBean?>) {
                if (bean!!.aid == aid) {
                    adapter?.run {
                        // removeAt takes the data index, so no header offset is added here.
                        removeAt(position)
                    }
                    break
                }
                position++
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if already registered, so this is a no-op for a fragment that never
        // registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the observeForever call in initView.
        LiveDataBus.get().with(AppConstants.REWARD_UPDATE).removeObserver(eventObserver)
    }

    /**
     * Reports page time to the analytics SDK: visible starts timing, hidden ends it, under a page
     * name that depends on the mode.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //umeng
        if (type == 1) {
            if (isVisibleToUser) {
                MobclickAgent.onPageStart("关注页停留时长")
            } else {
                MobclickAgent.onPageEnd("关注页停留时长")
            }
        } else {
            if (isVisibleToUser) {
                MobclickAgent.onPageStart("个人主页停留时长")
            } else {
                MobclickAgent.onPageEnd("个人主页停留时长")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video player whenever the fragment pauses, so playback does not
        // continue in the background.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
