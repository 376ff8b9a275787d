/*
 * Shows a paged, pull-to-refresh list of topic tags fetched from ApiService.getInitTopicsV2 and
 * reports the tag a user taps to a TagSelectListener. initView builds the adapter and wires
 * pull-to-refresh and load-more to onRefresh and onLoadMore. Those two change page and requestTime
 * and then call initData. initData's observer replaces the list for page 1, appends later pages,
 * and uses the batch size to decide whether more pages remain. initView dereferences swipeRefresh
 * with !!, so the views found in setViewByid must already be set.
 */
package landanix.juju.com.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils

import network.ApiClient
import network.ResponseObserver
import app.api.ApiService

import landanix.juju.com.bean.TagHuaTiBean

import java.util.ArrayList

/**
 * 在编辑动态页面选择标签回调
 */
class EditTuatiFragmentList : BaseFragment<LayoutRecycleBinding, BaseViewModel>() {


    private var netLayout: View? = null
    private var swipeRefresh: SwipeRefreshLayout? = null // 下拉刷新控件
    private var recyclerView: RecyclerView? = null

    var adapter: ZBaseAdapter<TagHuaTiBean>? = null // 适配器
        private set

    private var userId = 0

    /**
     * Seconds since the epoch, sent with every page request; it is reset only in initView and
     * onRefresh, so all pages of one browse send the same value.
     */
    private var requestTime: Int = 0 // 第一次请求的时间

    var listener: TagSelectListener? = null
        private set

    /**
     * Topic category sent to the API; getChildView overwrites the initial 1 from the arguments,
     * defaulting to 0.
     */
    private var type = 1

    //分页的变量
    private var pageSize = 10 //一页多少条
    /**
     * Page index starting at 1: onLoadMore increments it, onFailing rolls it back, and initView
     * and onRefresh reset it to 1.
     */
    private var page = 1

    private var keyword: String = ""


    companion object {

        /**
         * When type is null, no arguments bundle is attached.
         */
        fun newInstance(type: Int?): EditTuatiFragmentList {
            val fragment = EditTuatiFragmentList()
            if (type != null) {
                val bundle = Bundle()
                bundle.putInt("type", type)
                fragment.arguments = bundle
            }
            return fragment
        }

    }


    /**
     * Copies type and userId from the arguments, with 0 when a key is missing, and returns a
     * layout id rather than an inflated view.
     */
    override fun getChildView(inflater: LayoutInflater): Any? {
        type = rootBundle.getInt("type", 0)
        userId = rootBundle.getInt("userId", 0)
        return R.layout.layout_recycle
    }


    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        netLayout = view.findViewById(com.hyphenate.easeim.R.id.fra_net)
        swipeRefresh = view.findViewById(R.id.swip)
        recyclerView = view.findViewById(R.id.recycler_view)
        binding?.layoutTop?.visibility = View.GONE
    }

    override fun isAddNetView(): View? {
        return netLayout
    }

    override fun initData() {
        val request = ApiClient.getInstance().create(ApiService::class.java)
                .getInitTopicsV2(type, page, pageSize, requestTime)
        // The cast requires the host context to be an RxAppCompatActivity, so the request is bound
        // to that activity's lifecycle before the shared scheduler transformers are applied.
        request.compose((context as RxAppCompatActivity).bindToLifecycle())
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<ArrayList<TagHuaTiBean>>() {
                    override fun onSuccess(t: ArrayList<TagHuaTiBean>) {
                        swipeRefresh?.isRefreshing = false
                        // Page 1 (first load or refresh) replaces the whole list; later pages are
                        // appended.
                        if (page == 1) {
                            adapter?.setNewInstance(t)
                        } else {
                            adapter?.addData(t)
                        }

                        // A short batch means no more pages: with pageSize 10, a batch of 7 ends
                        // load-more, while exactly 10 allows another load.
                        if (t.size < pageSize) {
                            adapter?.loadMoreModule?.loadMoreEnd(true)
                        } else {
                            adapter?.loadMoreModule?.loadMoreComplete()
                        }
                    }

                    override fun onFailing(e: Throwable) {
                        super.onFailing(e)
                        swipeRefresh?.isRefreshing = false
                        // Only a load-more failure rolls page back, e.g. from 3 to 2, so the next
                        // load-more asks for page 3 again; a page-1 failure keeps the current
                        // list.
                        if (page > 1) {
                            page--
                            adapter?.loadMoreModule?.loadMoreFail()
                        }
                    }
                })

    }


    @SuppressLint("ResourceAsColor")
    override fun initView() {

        page = 1
        // Integer seconds, not milliseconds; the same value is reused for each page until the next
        // refresh.
        requestTime = (System.currentTimeMillis() / 1000).toString().toInt()

        CommonUtils.setThemeColors(swipeRefresh!!)
        recyclerView?.setBackgroundColor(Color.parseColor("#ffffff"))
        recyclerView?.setPadding(CommonUtils.dpToPx(20f), 0, CommonUtils.dpToPx(20f), 0)

        adapter = ZBaseAdapter(R.layout.define_item_tag_search_topic_select)
        adapter?.apply {
            animationEnable = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            // Each row shows the topic title and its content count formatted through the
            // huati_size string.
            setConverter(object : ZBaseAdapter.ItemConverter<TagHuaTiBean> {
                override fun conver(helper: BaseViewHolder, bean: TagHuaTiBean?) {
                    val format = this@EditTuatiFragmentList.mContext.resources.getString(R.string.huati_size)
                    val message = String.format(format, bean!!.content_num)
                    helper.setText(R.id.tv_status, message)
                    helper.setText(R.id.tv_title, bean.title)


                    // listener is read at click time, so a listener set after initView still gets
                    // the tap; the tapped topic is sent as a one-item list.
                    helper.getView<RelativeLayout>(com.hyphenate.easecallkit.R.id.rl_back)
                            .setOnClickListener{
                                listener?.onSelect(arrayListOf(bean))
                            }

                }

            })

            //下拉刷新
            swipeRefresh!!.setOnRefreshListener { onRefresh() }
            //上拉加载
            loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
        }
        recyclerView?.addItemDecoration(Divider.builder()
                .color(Color.WHITE)
                .height(CommonUtils.dpToPx(8f))
                .build()
        )
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        // The adapter shows this view while its data list is empty.
        val emptyView = layoutInflater.inflate(com.hyphenate.easeim.R.layout.item_empty, null)
        adapter?.setEmptyView(emptyView)
    }


    private fun onLoadMore() {
        // Load-more only proceeds once the adapter has a data list.
        if (adapter?.data == null) {
            return
        }
        // Advances before requesting; onFailing undoes this if the request fails.
        page++
        initData()

    }

    private fun onRefresh() {
        requestTime = (System.currentTimeMillis() / 1000).toString().toInt()
        page = 1
        // Ends load-more before page 1 is reloaded; onSuccess re-enables it through
        // loadMoreComplete when a full page arrives.
        adapter?.loadMoreModule?.loadMoreEnd(false)
        initData()
    }

    /**
     * Receives the tapped topic, always as a list holding exactly one item.
     */
    interface TagSelectListener {
        fun onSelect(topics: ArrayList<TagHuaTiBean>)
    }

    /**
     * Sets the listener that row taps report to; with null, taps do nothing.
     */
    fun setFragmentLinter(m: TagSelectListener?) {
        this.listener = m
    }


    override fun initVariableId(): Int = 0


}
