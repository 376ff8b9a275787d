/*
 * Shows a paged, pull-to-refresh list of merchant messages of one kind, chosen by the "type"
 * argument: 1 for trade messages and 2 for shop messages. initView sets up the adapter, the
 * refresh and load-more listeners, and an observer on the view model's merMsgs. initData asks the
 * view model to load the current page. Results arrive only through merMsgs. The observer replaces
 * the list when page is 1, appends otherwise, and ends load-more once a page holds fewer than
 * pageSize items. The page, refreshTime and msgType fields are shared by the listeners, the row
 * converter and every load request.
 */
package landanix.juju.com.ui.List.mermsg

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.MerMsgBean
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.DecimalUtils
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader

import app.constants.AppConstants

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import landanix.juju.com.R
import landanix.juju.com.databinding.ItemMermsgBinding
import landanix.juju.com.ui.dyna.DynaDetailActivity
import landanix.juju.com.ui.dyna.VideoDetailListActivity
import landanix.juju.com.ui.minemsg.MineMsgViewModel

class MerMsgFragmentList : BaseFragment<LayoutRecycleBinding, MineMsgViewModel>() {

    companion object {
        //(一般都会有些参数，可有可无，这只是一种方法，还有其他方法)
        fun newInstance(type: Int): MerMsgFragmentList {
            val fragment = MerMsgFragmentList()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Found in setViewByid and handed to the base class through isAddNetView.
     */
    private var netContainer: View? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null


    /**
     * Null until initView runs, so the load-more and observer code reaches it through safe calls.
     */
    private var adapter: ZBaseAdapter<MerMsgBean>? = null
    /**
     * Seconds since the epoch. It is taken in initView and again on each pull-to-refresh, and sent
     * with every page request, so load-more pages reuse the value of their page 1.
     */
    private var refreshTime = 0
    private var userStorage =  BaseApplication.getApplication().getUserStorage()
    /**
     * getChildView overwrites this default with the argument, falling back to 0 when "type" is
     * missing; with 0, rows take the shop-style layout branch but get no click handler.
     */
    private var msgType: Int = 1

    /**
     * A returned page shorter than this tells the observer there is nothing more to load.
     */
    private var pageSize = 10
    /**
     * Page numbers start at 1; refresh resets this to 1 and load-more increments it before
     * loading.
     */
    private var page = 1
    override fun getChildView(inflater: LayoutInflater): Any? {
        msgType = rootBundle.getInt("type", 0)
        return  com.hyphenate.easeui.R.layout.layout_recycle
    }

    override fun initData() {
        // First load, refresh and load-more all go through here with the current page and
        // refreshTime; the rows come back through merMsgs, not as a return value.
        viewModel?.loadMerMsgs(msgType,page,pageSize,refreshTime,swipeRefresh)
    }

    override fun initVariableId(): Int {
        return 0
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // Dividing by 1000 gives whole seconds, which fit in an Int; the string round trip yields
        // the same number.
        refreshTime = (System.currentTimeMillis() / 1000).toString().toInt()
        // swipeRefresh is assigned in setViewByid; if it is still null here, the !! throws.
        CommonUtils.setThemeColors(swipeRefresh!!)
        recyclerView?.setBackgroundColor(Color.parseColor("#ffffff"))
        adapter = ZBaseAdapter<MerMsgBean>(R.layout.item_mermsg).also {
            // Runs for every bound row. Views are recycled, so contentLayout is emptied first;
            // otherwise order rows from an earlier message would stay in the row.
            it.setConverter { holder, item ->
                val binding:ItemMermsgBinding? = holder.getBinding()
                val bean = item as MerMsgBean
                if (binding != null) {
                    binding.setMerMsg(bean)
                    binding.contentLayout.removeAllViews()

                    if (!CommonUtils.isListEmpty(bean.order_list)){
                        // Each order inflates its own product row into contentLayout, so a message
                        // with three orders shows three product rows.
                        for (dto  in bean.order_list){
                            val itemView = layoutInflater.inflate(R.layout.item_mermsg1,null)
                            // Trade layout: shows the chosen SKU and the " x" quantity, and hides
                            // the sales line.
                            if (msgType == 1){
                                val text = itemView!!.findViewById<TextView>(R.id.tv_status)
                                if (text != null){
                                    text.visibility = View.VISIBLE
                                    text.text = "已选择："+dto.cart_info.sku_name
                                }
                                val textSales = itemView.findViewById<TextView>(R.id.tv_sales)!!
                                textSales.visibility = View.GONE

                                val textPrices = itemView.findViewById<TextView>(R.id.tv_prices)!!
                                textPrices.text = " x"+dto.cart_info.cart_num
                            }else{
                                val text = itemView!!.findViewById<TextView>(R.id.tv_status)!!
                                text.visibility = View.GONE

                                val textSales = itemView.findViewById<TextView>(R.id.tv_sales)
                                if (textSales != null){
                                    textSales.visibility = View.VISIBLE
                                    textSales.text = "已售："+dto.cart_info.product_info.sales+"     库存："+dto.cart_info.product_info.stock
                                }

                                val textPrices = itemView.findViewById<TextView>(R.id.tv_prices)!!
                                textPrices.text = ""
                            }
                            itemView.findViewById<TextView>(com.hyphenate.easeim.R.id.tv_username)!!.text = dto.cart_info.product_info.product_name
                            itemView.findViewById<TextView>(R.id.tv_price)!!.text = "￥"+DecimalUtils.formatTwoDecimals(dto.cart_info.price.toDouble())
                            ImageLoader.loadImageOrDefault(dto.cart_info.product_info.image,itemView.findViewById<ImageView>(R.id.pic_icon)!!)

                            binding.contentLayout.addView(itemView)
                        }
                    }


                    // The click handler reads the first order's key, so it needs a non-empty
                    // order_list whose first order_key is non-null; otherwise the click does
                    // nothing.
                    if (msgType == 1){
                        binding.rootLayout.setOnClickListener {
                            val key = item!!.order_list?.getOrNull(0)?.order_key ?: return@setOnClickListener
                            // The order key becomes a web URL through AppConstants.getOrderUrl,
                            // and that URL opens in the routed web view screen.
                            val url = AppConstants.getOrderUrl(key)
                            ARouter
                                .getInstance()
                                .build("/app/ShopWebViewActivity")
                                .withString("url", url)
                                .navigation()
                        }
                    }

                    if (msgType == 2){
                        // Shop messages branch on item.type. 13 opens shop info with request code
                        // 1100. 14 and 18 open commodity management on tab 0, and 16 opens it on
                        // tab 2, each for the first order's product. 15 opens an article. 17 and
                        // 19 show a toast. Any other type does nothing.
                        binding.rootLayout.setOnClickListener {
                            if (item!!.type == 13){
                                ARouter
                                    .getInstance()
                                    .build("/app/MyShopinfoActivity")
                                    .navigation(mActivity, 1100)
                            } else if(item!!.type == 14){
                                // Unlike 16 and 18, type 14 checks for orders inside its branch,
                                // so a type-14 message with no orders still stops here and never
                                // reaches the later branches.
                                if (!CommonUtils.isListEmpty(item.order_list)){
                                    ARouter
                                        .getInstance()
                                        .build("/app/MerchantCommodityManageActivity")
                                        .withInt("cur", 0)
                                        .withInt("product_id", item.order_list.get(0).cart_info.product_info.product_id)
                                        .navigation()
                                }
                            } else if(item!!.type == 15){
                                val bundle = Bundle()
                                bundle.putString("title", "动态详情")
                                bundle.putInt("aid",item!!.aid)
                                bundle.putInt("aUid",item!!.aid)
                                // An article type of 1 opens the video list screen; any other
                                // value opens the plain detail screen, both with the same extras.
                                if(item!!.getArticle_type() == 1){
                                    startActivity(Intent(mActivity, VideoDetailListActivity::class.java).putExtras(bundle))
                                }else{
                                    startActivity(Intent(mActivity, DynaDetailActivity::class.java).putExtras(bundle))
                                }
                            }else if(item!!.type == 16 && !CommonUtils.isListEmpty(item.order_list)){
                                // Like type 18, this reads order_list[0] only after an emptiness
                                // check, so it does nothing without at least one order.
                                ARouter
                                    .getInstance()
                                    .build("/app/MerchantCommodityManageActivity")
                                    .withInt("cur", 2)
                                    .withInt("product_id", item.order_list.get(0).cart_info.product_info.product_id)
                                    .navigation()
                            }else if(item!!.type == 17){
                                // Shows a fixed "product deleted" notice; no navigation happens.
                                ToastUtils.showShort("商品已删除");
                            }else if(item!!.type == 18 && !CommonUtils.isListEmpty(item.order_list)){
                                ARouter
                                    .getInstance()
                                    .build("/app/MerchantCommodityManageActivity")
                                    .withInt("cur", 0)
                                    .withInt("product_id", item!!.order_list[0].cart_info.product_info.product_id)
                                    .navigation()
                            }else if(item!!.type == 19 && !CommonUtils.isEmptyOrNull(item!!.text)){
                                ToastUtils.showShort(item!!.text);
                            }

                        }
                    }
                }
            }
        }

        // Refresh restarts at page 1 with a new refreshTime, so the observer replaces the adapter
        // data instead of appending.
        swipeRefresh!!.setOnRefreshListener {
            refreshTime = (System.currentTimeMillis() / 1000).toString().toInt()
            page = 1
            initData()
        }
        // page is incremented before loading, so the observer sees page > 1 and appends the
        // result.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            if (adapter?.data != null) {
                page++
                initData()
            }
        }
        recyclerView?.setLayoutManager(LinearLayoutManager(mContext))
        recyclerView?.setAdapter(adapter)

        // With pageSize 10, a page of 10 rows calls loadMoreComplete so another page can be
        // requested. A page of 7 rows, or a null body, calls loadMoreEnd and stops further
        // loading.
        viewModel?.merMsgs?.observe(this,
            Observer<ArrayList<MerMsgBean>> { body ->
                if (page == 1) {
                    adapter?.setNewInstance(body)
                    // The empty view is rebuilt on every first page; the adapter shows it only
                    // while the list has no rows.
                    val empty = NoEmpty(mContext)
                    empty.setImageDrawable(R.drawable.no_data)
                    empty.tvTip.text = "暂无消息\n或未订阅该消息通知\n请点击右上角消息设置去订阅"
                    adapter?.setEmptyView(empty)
                } else {
                    adapter?.addData(body)
                }
                if (body != null && body.size >= pageSize) {
                    adapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd()
                }
            })

    }

    override fun isAddNetView(): View? {
        return netContainer
    }

    override fun onPause() {
        super.onPause()
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        // These ids come from the library's layout_recycle resource returned by getChildView;
        // initView relies on swipeRefresh being set here.
        netContainer = view.findViewById(com.hyphenate.easeim.R.id.fra_net)
        swipeRefresh = view.findViewById(com.hyphenate.easeui.R.id.swip)
        recyclerView = view.findViewById(com.hyphenate.easeui.R.id.recycler_view)
        // Hides the shared layout's top bar, since the hosting activity supplies the title.
        binding?.layoutTop?.visibility = View.GONE
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
