package landanix.juju.com.ui.find

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.base.BaseFragment
import landanix.juju.com.R
import landanix.juju.com.adapters.AdapterCircleFriend
import landanix.juju.com.databinding.FragmentDynalistrecycleBinding
import landanix.juju.com.ui.dyna.DynaDetailActivity
import landanix.juju.com.ui.dyna.DynamicViewModel
import landanix.juju.com.ui.dyna.VideoDetailListActivity

/**
 * 推荐页的一个分类（arr_dyna 第 index 项）的动态列表，下拉刷新、上拉加载
 */
class RecommentFragmentList : BaseFragment<FragmentDynalistrecycleBinding, DynamicViewModel>() {

    companion object {
        fun create(index: Int): RecommentFragmentList {
            val fragment = RecommentFragmentList()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    var adapter: AdapterCircleFriend? = null
    private var index = 0
    private var page = 1
    private val pageSize = 10
    private var requestTime = 0

    // A reply is taken only while this page waits for one
    private var loading = false

    override fun getChildView(inflater: LayoutInflater): Any = R.layout.fragment_dynalistrecycle

    override fun initVariableId(): Int = 0

    override fun isAddNetView(): View? = null

    override fun initView() {
        index = rootBundle.getInt("index", 0)
        // A view model of the page's own: the list reply (a single-delivery LiveData) goes to one
        // observer only, so pages sharing the activity's view model would lose each other's replies
        viewModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
        viewModel?.injectLifecycleProvider(mActivity as BaseActivity<*, *>)
        adapter = AdapterCircleFriend(mActivity)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
        binding?.recyclerView?.adapter = adapter
        adapter?.setNewInstance(null)
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            page = 1
            loadPage()
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadPage()
        }
        adapter?.addChildClickViewIds(R.id.ll_all, R.id.ll_back, R.id.cv_videoIcon)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as DynamicBean.ListBean
            val bundle = Bundle()
            bundle.putString("title", "动态详情")
            bundle.putInt("aid", bean.aid)
            bundle.putInt("aUid", bean.uid)
            // Videos open the video pager, the rest the post detail
            val target = if (bean.type == 1) VideoDetailListActivity::class.java else DynaDetailActivity::class.java
            startActivity(Intent(mContext, target).putExtras(bundle))
        }
        viewModel?.recommendLiveData?.observe(this) { list ->
            if (!loading) return@observe
            loading = false
            if (page == 1) {
                adapter?.setNewInstance(list)
            } else if (list != null) {
                adapter?.addData(list)
            }
            if (list != null && list.size >= pageSize) {
                adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                adapter?.loadMoreModule?.loadMoreEnd()
            }
        }
    }

    override fun initData() {
        loadPage()
    }

    private fun loadPage() {
        if (page == 1) {
            requestTime = (System.currentTimeMillis() / 1000).toInt()
        }
        loading = true
        // Arguments in the order of community/article/get_near: keyword, sort (the tab index), page, num, timestamp
        viewModel?.loadFilteredDynamics("", index, page, pageSize, requestTime, binding?.swipeRefreshLayout)
    }
}
