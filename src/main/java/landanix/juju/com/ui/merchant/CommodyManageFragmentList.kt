/*
 * Shows one status group of a merchant's products as a paged list and gives each row edit, sort,
 * delete, shelf-toggle and preview actions. setViewByid creates a view model for this fragment and
 * subscribes to productListData and to the commodity-change event on LiveDataBus. initView builds
 * the recycler and wires pull-to-refresh and load-more, and initData requests the current page.
 * The fields page, pageSize and requestTime are shared by every request: refresh and change events
 * reset page to 1 with a new timestamp, load-more only increments page, and applyList reads page
 * to decide between replacing and appending rows.
 */
package landanix.juju.com.ui.merchant

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import landanix.juju.com.bean.ProductListBean
import landanix.juju.com.databinding.ItemCommoditymanageBinding
import landanix.juju.com.ui.ShopWebViewActivity
import landanix.juju.com.ui.addcommodity.AddCommondityViewModel

class CommodyManageFragmentList : BaseFragment<LayoutRecycleBinding, MerchantViewModel>() {

    var netLayout: View? = null
    var adapter: ZBaseAdapter<ProductListBean>? = null

    /**
     * Status group shown by this page; getChildView overwrites it from the arguments with a
     * default of 0, so this initial 1 does not survive when no "type" key was stored.
     */
    private var type = 1

    private var pageSize = 30
    private var page = 1
    /**
     * Unix time in whole seconds, built by string concatenation and then parsed: 1234567890123 ms
     * becomes 1234567890. Load-more keeps the same value, so every page of one listing is
     * requested with one timestamp.
     */
    private var requestTime = ("" + System.currentTimeMillis() / 1000).toInt()

    companion object {
        fun newInstance(type: Int?): CommodyManageFragmentList {
            val list = CommodyManageFragmentList()
            // With a null type no arguments bundle is attached at all.
            if (type != null) {
                val bundle = Bundle()
                bundle.putInt("type", type)
                //传入参数
                list.setArguments(bundle)
            }
            return list
        }
    }


    override fun initVariableId(): Int = 0

    override fun getChildView(inflater: LayoutInflater): Any {
        type = rootBundle.getInt("type", 0)
        return R.layout.layout_recycle
    }

    /**
     * Requests whatever page is current, so onLoadMore can reuse it after incrementing page.
     */
    override fun initData() {
        viewModel?.loadProductList(type, page, pageSize, requestTime, binding?.swipeRefresh)
    }


    override fun initView() {
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        binding?.rootLayout?.setBackgroundColor(Color.WHITE)
        binding?.layoutTop?.visibility = View.GONE
        // initRecycler must run before the next lines, because it creates the adapter that the
        // load-more listener and converter are attached to; without it those null-safe calls would
        // silently do nothing.
        initRecycler()
        binding?.swipeRefresh?.setOnRefreshListener { onRefresh() }
        adapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
        adapter?.setConverter { holder, item -> bindItem(holder, item) }
    }

    private fun bindItem(holder: BaseViewHolder, item: Any?) {
        val binding = holder.getBinding<ItemCommoditymanageBinding>()
        val product = item as ProductListBean?
        if (binding != null) {
            // The item layout receives the status group so it can render differently per group.
            binding.setPosition(type)
            binding.setProduct(product)
            binding.editButton.setOnClickListener { view -> openEditPage(item, view) }
            binding.sortButton.setOnClickListener { view -> onSortClick(item, holder, view) }
            binding.deleteButton.setOnClickListener { view -> onDeleteClick(item, holder, view) }
            binding.shelfButton.setOnClickListener { view -> onToggleShelfClick(item, holder, view) }
            binding.previewButton.setOnClickListener { view -> onPreviewClick(item, view) }
        }
    }

    private fun openEditPage(item: Any?, view: View) {
        val product = item as ProductListBean
        // Only status group 3 opens the edit page with locking allowed.
        val canLock = type == 3
        ARouter
            .getInstance()
            .build("/app/AddCommontidyActivity")
            .withInt("product_id", product.product_id)
            .withBoolean("canLock", canLock)
            .navigation()
    }

    private fun onSortClick(item: Any?, holder: BaseViewHolder, view: View) {
        val product = item as ProductListBean
        // layoutPosition is read when the click happens, so it matches the row's current place
        // after earlier inserts or removals.
        sortItem(product.product_id, holder.layoutPosition)
    }

    private fun onDeleteClick(item: Any?, holder: BaseViewHolder, view: View) {
        val product = item as ProductListBean
        showDeleteDialog(product.product_id, holder.layoutPosition)
    }

    private fun onToggleShelfClick(item: Any?, holder: BaseViewHolder, view: View) {
        val product = item as ProductListBean
        showShelfDialog(product.product_id, holder.layoutPosition)
    }

    private fun onPreviewClick(item: Any?, view: View) {
        // Group 1 opens the detail page URL; every other group opens the preview URL with the
        // product id appended.
        if (type == 1) {
            ShopWebViewActivity.openPage(
                mActivity,
                "商品详情",
                AppConstants.getProductDetailUrl((item as ProductListBean).product_id, "0/0/0")
            )
        } else {
            ShopWebViewActivity.openPage(
                activity,
                "商品预览",
                AppConstants.getPreviewUrl() + (item as ProductListBean).product_id
            )
        }
    }


    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        netLayout = view.findViewById(com.hyphenate.easeim.R.id.fra_net)
        // A view model of the page's own: the three pages load together and would otherwise each
        // show the list that came last
        viewModel = ViewModelProvider(this).get(MerchantViewModel::class.java)
        // The host activity must be a BaseActivity, or this cast throws.
        viewModel?.injectLifecycleProvider(mActivity as BaseActivity<*, *>)
        viewModel?.productListData?.observe(this) { applyList(it) }
        LiveDataBus.get().with(AddCommondityViewModel.changeEventKey).observe(this) { onCommodityChanged(it) }
    }

    private fun applyList(list: ArrayList<ProductListBean>?) {
        // Page 1 replaces the rows; any later page is appended and must not be null, because of
        // the !! operator.
        if (page == 1) {
            adapter?.setNewInstance(list)
        } else {
            adapter?.addData(list!!)
        }
        // A full page keeps load-more open and a short one ends it: with pageSize 30, 30 rows call
        // loadMoreComplete and 12 rows call loadMoreEnd.
        if (list != null && list.size >= pageSize) {
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd(true)
        }
        // An empty or null result skips the scroll search below.
        if (CommonUtils.isListEmpty(list)) {
            return
        }
        // If the host activity holds a product id to reveal, all rows loaded so far are searched;
        // on a match the list scrolls there and the id is reset to 0 so this happens once,
        // otherwise the id waits for a later page.
        if ((mActivity as MerchantCommodityManageActivity).productId > 0) {
            for (i in 0 until adapter!!.data.size) {
                if (adapter!!.data[i].product_id == (mActivity as MerchantCommodityManageActivity).productId) {
                    binding?.recyclerView?.scrollToPosition(i)
                    (mActivity as MerchantCommodityManageActivity).productId = 0
                    break
                }
            }
        }
    }

    private fun onRefresh() {
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        page = 1
        viewModel?.loadProductList(type, page, pageSize, requestTime, binding?.swipeRefresh)
    }

    private fun onLoadMore() {
        // The page is advanced before the request is made, so the next page is fetched.
        page++
        initData()
    }

    private fun onCommodityChanged(value: Any?) {
        // Only the value 1 triggers a reload from page 1; every other value is ignored.
        if (value == 1) {
            requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
            page = 1
            viewModel?.loadProductList(type, page, pageSize, requestTime, binding?.swipeRefresh)
        }
    }

    private fun sortItem(id: Int, position: Int) {
        // Hands the id, the adapter and the row position to the view model's deleteMerchantUser so
        // that it can act on that row.
        viewModel?.deleteMerchantUser(
            id, adapter!!, position
        )
    }

    /**
     * 删除
     */
    private fun showDeleteDialog(id: Int, position: Int) {
        val dialog = ConfirmDialog(
            mContext, "确定删除该商品？\n 删除后买家将无法查看该商品详情。"
        ) {
            // Runs only after the user confirms; the adapter and position let the view model
            // update the row.
            viewModel?.deleteProduct(
                id, adapter!!, position
            )
        }
        dialog.show()
        dialog.confirmView.text = "确认删除"
    }

    /**
     * 上下架
     */
    private fun showShelfDialog(id: Int, position: Int) {
        // Group 1 offers to take the product off the shelf and sends status 2; any other group
        // offers to put it on the shelf and sends status 1.
        val sub = if (type == 1) "" else "\n 上架后买家可查看该商品详情。"
        val un_sub = if (type == 1) "\n 下架后买家将无法下此单商品。" else ""
        val dialog = ConfirmDialog(mContext, "确定${if (type == 1) "下架" else "上架"}该商品？$sub$un_sub") {
            viewModel?.updateProductStatus(
                id,
                if (type == 1) 2 else 1,
                adapter,
                position
            )
        }
        dialog.show()
        dialog.confirmView.text = if (type == 1) "确认下架" else "上架"
    }

    /**
     * 初始化recyclev
     */
    private fun initRecycler() {
        adapter = ZBaseAdapter<ProductListBean>(landanix.juju.com.R.layout.item_commoditymanage)
        binding!!.recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(20.0f)).build())
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        val empty = NoEmpty(context)
        empty.setImageDrawable(landanix.juju.com.R.mipmap.icon_no_store)
        empty.setTvTextTip("暂无商品")
        adapter?.setEmptyView(empty)
        binding!!.recyclerView.adapter = adapter
        // A transparent 50 dp footer keeps the last row clear of the screen's bottom edge.
        val footer = View(mContext)
        footer.layoutParams =
            ViewGroup.LayoutParams(CommonUtils.dpToPx(50.0f), CommonUtils.dpToPx(50.0f))
        footer.setBackgroundColor(Color.TRANSPARENT)
        adapter?.addFooterView(footer)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun isAddNetView(): View? {
        // Returns the view found in setViewByid, so it is null until that has run.
        return netLayout
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
