/*
 * Pages a list of merchant users for the merchant type taken from the "type" argument. initData
 * and load-more request the current page using a shared timestamp, while pull-to-refresh takes a
 * new timestamp and resets page to 1. Every response reaches the merChantUserData observer set in
 * setViewByid, which replaces or appends rows, ends or completes load-more, and then advances
 * page. Each row binds the type and the user, plus a button that calls cancelOrder and an avatar
 * that opens the user home route.
 */
package landanix.juju.com.ui.merchant

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.bean.MerChantUserBean
import landanix.juju.com.databinding.ItemComUserBinding

class MerchantUserFragmentList : BaseFragment<LayoutRecycleBinding, MerchantViewModel>() {

    private var listAdapter: ZBaseAdapter<MerChantUserBean>? = null

    private var merchantType: Int  = 1

    private var pageSize: Int = 10
    private var page: Int = 1
    private var netErrorView: View? = null  // 网络重连
    /**
     * Holds epoch seconds as an Int, parsed from a string. It stays fixed across load-more
     * requests and is renewed only in initView and on refresh.
     */
    private  var requestTimestamp: Int = ("" + System.currentTimeMillis() / 1000).toInt()

    override fun getChildView(inflater: LayoutInflater): Any {

        // The type is read when the layout is requested, and without a "type" argument the default
        // 0 replaces the field's initial 1.
        merchantType = rootBundle.getInt("type",0)

        return R.layout.layout_recycle
    }


    private fun initAdapter() {

        listAdapter = ZBaseAdapter<MerChantUserBean>(landanix.juju.com.R.layout.item_com_user)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)

        val emptyView: NoEmpty = NoEmpty(context)
        emptyView.setImageDrawable(landanix.juju.com.R.mipmap.actionbar_message_def)
        listAdapter?.setEmptyView(emptyView)
        binding!!.recyclerView.adapter = listAdapter

        //底部增加一个高度
        val view = View(mContext)
        view.layoutParams = ViewGroup.LayoutParams(CommonUtils.dpToPx(50f), CommonUtils
            .dpToPx(50f))
        view.setBackgroundColor(Color.TRANSPARENT)
        listAdapter?.addFooterView(view)

    }


    override fun initData() {

        // page holds whatever value the observer last advanced it to, so this one call serves both
        // the first load and each load-more.
        viewModel?.loadMerchantUsers(merchantType,page, pageSize ,requestTimestamp,binding?.swipeRefresh)
    }

    override fun initVariableId() = 0


    override fun initView() {

        requestTimestamp = ("" + System.currentTimeMillis() / 1000).toInt()

        binding?.rootLayout?.setBackgroundColor(Color.WHITE)
        binding?.layoutTop?.visibility = View.GONE;

        initAdapter()

        binding?.swipeRefresh?.setOnRefreshListener {
            requestTimestamp = ("" + System.currentTimeMillis() / 1000).toInt()
            // page is reset before the request so the observer replaces the rows rather than
            // appending to them.
            page = 1
            viewModel?.loadMerchantUsers(merchantType, page, pageSize, requestTimestamp, binding?.swipeRefresh)
        }

        listAdapter?.loadMoreModule?.setOnLoadMoreListener {
            initData();
        }


        listAdapter?.setConverter { holder, item ->
            item as MerChantUserBean


            val binding = holder.getBinding<ItemComUserBinding>()
            if (binding != null){
                binding.viewType = merchantType
                binding.merChantUser = item

                binding.actionButton.setOnClickListener {
                    // layoutPosition is read at click time, so it gives the row's current place in
                    // the adapter and not the place it had when bound.
                    viewModel?.cancelOrder(item.uid,2,listAdapter,holder.layoutPosition)
                }

                binding.avatarImage.setOnClickListener {

                    val bundle = Bundle().apply {
                        putString("titleName", item.nickname)
                        putInt("userId", item.uid)
                    }
                    // Opens the user home route with the nickname as titleName and the uid as
                    // userId.
                    ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                }

            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        // netErrorView is looked up here and then returned by isAddNetView.
        netErrorView = view.findViewById<View>(com.hyphenate.easeim.R.id.fra_net)
        viewModel?.merChantUserData?.observe(this) {


            // For example, a first response of 10 rows replaces the list, completes load-more and
            // sets page to 2. A second response of 4 rows is appended, ends load-more because 4 is
            // below pageSize 10, and sets page to 3.
            if (page == 1) {
                listAdapter?.setNewInstance(it)
            } else {
                listAdapter?.addData(it)
            }

            if (it == null || it!!.size < pageSize) {
                listAdapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                listAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // page is incremented after every response, including a null, empty or final one.
            page++


        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isAddNetView(): View? {

        return netErrorView
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
    companion object Factory {
        fun create(iValue: Int?): MerchantUserFragmentList {

            val fragment = MerchantUserFragmentList()
            // With a null value no arguments bundle is set at all.
            if (iValue != null){
                val bundle = Bundle().apply {
                    putInt("type", iValue)
                }
                fragment.arguments = bundle
            }

            return fragment
        }
    }
}
