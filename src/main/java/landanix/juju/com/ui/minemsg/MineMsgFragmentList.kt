/*
 * Shows a paged, pull-to-refresh list of the user's message entries of one category, chosen by an
 * integer type, and opens the related post or user page on tap. Setup runs in a set order:
 * setViewByid looks up the views, getChildView reads the type, and initView builds the adapter and
 * observers that initData's first request then feeds. Each request goes through the view model's
 * loadMineMsgs; results come back through the msgs LiveData into onDataLoaded, which replaces or
 * appends rows depending on page. For type 1, users whose cached is_vip is 0 get masked avatars
 * and a VIP popup in place of navigation.
 */
package landanix.juju.com.ui.minemsg

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.bean.UserBean
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.ImageLoader
import landanix.juju.com.bean.MineMsgBean
import landanix.juju.com.databinding.ItemLikedynaBinding
import landanix.juju.com.popup.PopupwVip
import landanix.juju.com.ui.dyna.DynaDetailActivity
import landanix.juju.com.ui.dyna.VideoDetailListActivity

/**
 * Binds a single recycler layout and drives it from MineMsgViewModel, keeping the paging state
 * (page, pageSize, requestTime) that every load request sends.
 */
class MineMsgFragmentList : BaseFragment<LayoutRecycleBinding, MineMsgViewModel>() {

    private var netLayout: View? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ZBaseAdapter<MineMsgBean>? = null
    /**
     * Epoch seconds, reset only on creation and refresh, so every page request after a refresh
     * sends the same value until the next refresh.
     */
    private var requestTime = 0
    private var vipPopup: PopupwVip? = null
    var userStorage = BaseApplication.getApplication().userStorage
    /**
     * The field starts at 1, but getChildView overwrites it with the bundle value, which defaults
     * to 0 when no type was given.
     */
    private var type = 1

    /**
     * Also the threshold for more pages: a reply with fewer than 10 rows ends load-more.
     */
    var pageSize = 10
    var page = 1

    override fun getChildView(inflater: LayoutInflater): Any {
        // Needs a non-null rootBundle; must run before initView, since the converter, divider and
        // click gating all read type.
        type = rootBundle!!.getInt("type", 0)
        return R.layout.layout_recycle
    }

    override fun initVariableId(): Int {
        return 0
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // Seconds since the epoch fit in Int, so the round trip through String gives the plain
        // quotient.
        requestTime = (System.currentTimeMillis() / 1000).toString().toInt()
        CommonUtils.setThemeColors(swipeRefreshLayout!!)
        recyclerView?.setBackgroundColor(Color.parseColor("#ffffff"))
        adapter = ZBaseAdapter<MineMsgBean>(landanix.juju.com.R.layout.item_likedyna).apply {
            // Runs per bound row; because it reads is_vip and type at bind time,
            // notifyDataSetChanged is enough to redraw masks after a VIP change.
            setConverter { holder: BaseViewHolder?, `object`: Any? ->
                val binding = holder!!.getBinding<ItemLikedynaBinding>()
                val bean = `object` as MineMsgBean
                if (binding != null) {
                    // Non-VIP users only see a masked avatar on the first tab
                    if (type == 1) {
                        // Reads the cached user every bind; 0 shows the mask over a rounded avatar
                        // with a corner value of 10.
                        if (userStorage.getUser().is_vip == 0) {
                            binding!!.vipMask.visibility = View.VISIBLE
                            ImageLoader.loadRoundedImage(bean.avatar, binding!!.imgAvatar, 10)
                        } else {
                            ImageLoader.loadImageOrDefault(bean.avatar, binding!!.imgAvatar)
                            binding!!.vipMask.visibility = View.GONE
                        }
                    } else {
                        ImageLoader.loadImageOrDefault(bean.avatar, binding!!.imgAvatar)
                        binding!!.vipMask.visibility = View.GONE
                    }

                    // The dot follows is_new on each bind, so a recycled view never keeps the
                    // previous row's dot.
                    if (bean.is_new == 1) {
                        binding!!.newDot.visibility = View.VISIBLE
                    } else {
                        binding!!.newDot.visibility = View.GONE
                    }
                    ImageLoader.loadImageOrDefault(bean.image_url, binding!!.imgCover)
                    binding!!.tvNickname.text = bean.nickname
                    // add_time is converted to Long and rendered relative, then appended after a
                    // space to the title.
                    binding!!.tvTitle.text = bean.title + " " + DateUtils2.formatRelativeTime(bean.add_time.toLong())
                    if (bean.article_type == 1) {
                        binding!!.videoIcon.visibility = View.VISIBLE
                    } else {
                        binding!!.videoIcon.visibility = View.GONE
                    }
                    // Types 1 and 3 share the same layout; only type 2 shows content text and sets
                    // padding. Other values leave these views as the layout inflates them.
                    if (type == 1) {
                        binding!!.extraInfo.visibility = View.GONE
                        binding!!.imgCover.visibility = View.VISIBLE
                        binding!!.extraAction.visibility = View.GONE
                        binding!!.tvContent.visibility = View.GONE
                    } else if (type == 2) {
                        // Applied on every bind: 15dp left and right, 1dp top and bottom.
                        binding!!.contentLayout.setPadding(CommonUtils.dpToPx(15f), CommonUtils.dpToPx(1f), CommonUtils.dpToPx(15f), CommonUtils.dpToPx(1f))
                        binding!!.extraInfo.visibility = View.GONE
                        binding!!.imgCover.visibility = View.VISIBLE
                        binding!!.extraAction.visibility = View.GONE
                        binding!!.tvContent.visibility = View.VISIBLE
                        binding!!.tvContent.text = bean.content
                    } else if (type == 3) {
                        binding!!.extraInfo.visibility = View.GONE
                        binding!!.imgCover.visibility = View.VISIBLE
                        binding!!.extraAction.visibility = View.GONE
                        binding!!.tvContent.visibility = View.GONE
                    }
                    // Listeners get the raw row object; openDetail and openUserHome cast it to
                    // MineMsgBean.
                    binding!!.itemLayout.setOnClickListener { view: View? -> openDetail(`object`, view) }
                    binding!!.imgAvatar.setOnClickListener { view: View? -> openUserHome(`object`, view) }
                }
            }
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        swipeRefreshLayout!!.setOnRefreshListener { onRefresh() }

        // Load-more and refresh both go through loadMineMsgs; only page and requestTime differ.
        adapter!!.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        adapter!!.addChildClickViewIds(R.id.rl_zan,
            R.id.rl_shared, R.id.rl_user, R.id.rl_comment, R.id.ll_back)
        adapter!!.setOnItemChildClickListener { itemAdapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemChildClick(itemAdapter, view, position) }
        // The white 10dp divider spaces out only the type 2 rows.
        if (type == 2) {
            recyclerView?.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(10f)).width(CommonUtils.dpToPx(10f)).build())
        }
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter

        // Every emission, from refresh or load-more, lands in onDataLoaded, which uses the current
        // page to choose between replace and append.
        viewModel?.msgs?.observe(this) { list -> onDataLoaded(list) }
        // On an "appbyvip" event the cached user is marked VIP and every row is rebound, which
        // clears the type 1 masks without a reload.
        LiveDataBus.get().with("appbyvip").observe(this, object : Observer<Any> {
            override fun onChanged(o: Any) {
                val bean: UserBean? = userStorage?.getUser()
                if (bean != null) {
                    bean.is_vip = 1
                }
                if (adapter != null) {
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * page is incremented before the request, so the request asks for the next page; for example,
     * after page 1 a scroll to the end asks for page 2 with the same requestTime.
     */
    private fun onLoadMore() {
        if (adapter?.data != null) {
            page++
            viewModel?.loadMineMsgs(type, page, pageSize, requestTime, swipeRefreshLayout)
        }
    }

    /**
     * A new requestTime and page 1 make the next onDataLoaded replace the whole list.
     */
    private fun onRefresh() {
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        page = 1
        // loadMoreEnd(false) puts the load-more footer into its end state while the refresh
        // request runs.
        if (adapter?.loadMoreModule != null) {
            adapter?.loadMoreModule?.loadMoreEnd(false)
        }
        viewModel?.loadMineMsgs(type, page, pageSize, requestTime, swipeRefreshLayout)
    }
    override fun initData() {
        viewModel?.loadMineMsgs(type, page, pageSize, requestTime, swipeRefreshLayout)
    }

    private fun openDetail(bean: Any, view: View?) {
        // Same gate as openUserHome: a non-VIP user on type 1 only sees the bottom popup, created
        // once and reused afterwards.
        if (type == 1 && userStorage.getUser().is_vip == 0) {
            if (vipPopup == null) {
                vipPopup = PopupwVip(mContext)
            }
            vipPopup!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
            return
        }
        val bundle = Bundle()
        bundle.putString("title", "动态详情")
        val temp = bean as MineMsgBean
        bundle.putInt("aid", temp.aid)
        bundle.putInt("aUid", temp.uid)
        // article_type 1 opens the video list screen; any other value opens the post detail
        // screen, both with aid and aUid.
        if (temp.article_type == 1) {
            startActivity(Intent(mActivity, VideoDetailListActivity::class.java).putExtras(bundle))
        } else {
            startActivity(Intent(mActivity, DynaDetailActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * Handles taps on the registered child view ids; rl_zan toggles a like through the view model,
     * and ll_back opens the video screen directly or the detail route through ARouter.
     */
    private fun onItemChildClick(itemAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = itemAdapter.getItem(position) as DynamicBean.ListBean
        val viewId = view.id
        if (viewId == R.id.rl_zan) {
            viewModel?.toggleLike(bean)
        } else if (viewId == R.id.ll_back) {
            val bundle = Bundle()
            bundle.putString("title", "动态详情")
            bundle.putInt("aid", bean.aid)
            bundle.putInt("aUid", bean.uid)
            if (bean.type == 1) {
                bundle.putSerializable("bean", bean)
                activity!!.startActivity(Intent(activity, VideoDetailListActivity::class.java).putExtras(bundle))
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/DynaDetailActivity").with(bundle).navigation()
            }
        }
    }

    /**
     * Passes the nickname as titleName and the uid as userId to the user home route.
     */
    private fun openUserHome(bean: Any, view: View?) {
        if (type == 1 && userStorage.getUser().is_vip == 0) {
            if (vipPopup == null) {
                vipPopup = PopupwVip(mContext)
            }
            vipPopup!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
            return
        }
        val bundle = Bundle()
        bundle.putString("titleName", (bean as MineMsgBean).nickname)
        bundle.putInt("userId", bean.uid)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
    }

    override fun isAddNetView(): View? {
        return netLayout
    }


    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        netLayout = view.findViewById(com.hyphenate.easeim.R.id.fra_net)
        swipeRefreshLayout = view.findViewById(R.id.swip)
        recyclerView = view.findViewById(R.id.recycler_view)
        binding?.layoutTop?.setVisibility(View.GONE)
    }

    /**
     * Page 1 replaces the data and sets an empty view; later pages append and expect a non-null
     * list because of the !! call.
     */
    private fun onDataLoaded(list: ArrayList<MineMsgBean>?) {
        if (page == 1) {
            if (adapter != null) {
                adapter?.setNewInstance(list); }
            if (adapter != null) {
                adapter?.setEmptyView(NoEmpty(mContext))
            }
        } else {
            if (adapter != null) {
                adapter?.addData(list!!)
            }
        }
        // A full page keeps load-more active; for example, 10 rows calls loadMoreComplete, while 7
        // rows or null calls loadMoreEnd and stops further loads until a refresh.
        if (list != null && list.size >= pageSize) {
            if (adapter != null) {
               adapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {
            if(adapter != null) {
               adapter?.loadMoreModule?.loadMoreEnd()
            }
        }
    }

    /**
     * Read-only access for outside callers; it is null until initView has run.
     */
    val listAdapter: ZBaseAdapter<MineMsgBean>?
        get() = adapter

    fun getRequestTime(): Int {
        return requestTime
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Puts type into the arguments bundle under "type", the key getChildView reads back.
         */
        fun newInstance(type: Int): MineMsgFragmentList {
            val list = MineMsgFragmentList()
            val bundle = Bundle()
            bundle.putInt("type", type)
            list.arguments = bundle
            return list
        }
    }
}
