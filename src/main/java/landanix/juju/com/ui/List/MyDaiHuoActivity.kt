/*
 * Shows a paged, two-column staggered grid of the products a given user promotes, for the userId
 * read from the route bundle. initParams must run before getTitleText and loadData. Both use
 * userId: the title compares it with the logged-in user, and the request sends it with pageIndex
 * and pageSize. The row converter binds each VisitHistoryBean. For mer_id 1 it shows a badge and
 * uses buildIndentedText to push the name's first line past that badge. Tapping a row opens the
 * product page in ShopWebViewActivity.
 */
package landanix.juju.com.ui.List

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.BaseRecyclerViewActivity
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.decoration.SpaceItemGridDecoration
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils

import app.constants.AppConstants

import app.api.ApiService

import network.ApiClient
import network.ResponseObserver

import com.trello.rxlifecycle3.android.ActivityEvent

import landanix.juju.com.R
import landanix.juju.com.bean.VisitHistoryBean
import landanix.juju.com.databinding.ItemMydaihuoBinding
import landanix.juju.com.ui.ShopWebViewActivity

/**
 * 我的带货
 */
@Route(extras = 110110, path = "/app/MyDaiHuoActivity")
class MyDaiHuoActivity : BaseRecyclerViewActivity<VisitHistoryBean, BaseViewModel>() {
    /**
     * Stays 0 until initParams reads the bundle. It selects whose products are loaded and is also
     * embedded in the product link.
     */
    @JvmField var userId = 0

    /**
     * Chooses the own-list title when userId matches the logged-in user's id, and the other-user
     * title otherwise.
     */
    override fun getTitleText(): String? = if(BaseApplication.getApplication().getUserStorage().currentUserId()==userId)"我的带货" else "TA的带货"

    override fun getEmptyView(): View {
        val empty = NoEmpty(context)
        empty.setImageDrawable(R.mipmap.default_empty_icon)
        return empty
    }

    /**
     * The first page sends the current Unix time in seconds, taken from currentTimeMillis / 1000,
     * as timestamp. Every later page sends 0.
     */
    override fun loadData(isRetry: Boolean) {
        var timestamp = 0
        if (pageIndex == 1) {
            timestamp = Integer.parseInt((System.currentTimeMillis() / 1000).toString() + "")
        }
        val api = ApiClient.getInstance().create(ApiService::class.java)
        api.getDistributionShowProducts(userId,pageIndex,pageSize,timestamp)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans()).subscribe(object : ResponseObserver<ArrayList<VisitHistoryBean>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (adapter != null) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    refreshLayout.isRefreshing = false
                }

                override fun onSuccess(response: ArrayList<VisitHistoryBean>) {
                    showData(response)
                }
            })
    }


    /**
     * Paging is on, so loadData is called again with the base class's pageIndex for each further
     * page.
     */
    override fun isLoadMoreEnabled(): Boolean = true

    override fun isRefreshEnabled(): Boolean = true

    override fun getItemLayoutId(): Int = R.layout.item_mydaihuo
    override fun getVariableId(): Int = 0

    override fun initListener() {
        recyclerView.addItemDecoration(Divider.builder().height(CommonUtils.dpToPx(5f)).color(Color.WHITE).build())
        adapter.setConverter { holder, item ->
            val binding = holder.getBinding<ItemMydaihuoBinding>()
            val bean = item as VisitHistoryBean
            binding?.let {
                // Binds the bean to the layout's data variable first, then the lines below
                // override the badge and name views.
                binding.setVisitHistory(bean)
                // Both branches set the badge visibility and the name so that a recycled row drops
                // the previous item's badge and indent.
                if(bean.mer_id==1){
                    binding.buyButton.visibility = View.VISIBLE
                    binding.buyButton.text = "自营"
                    // The badge sits over the start of the name, so the first line is indented by
                    // the badge label's width.
                    binding.nameView.text = buildIndentedText("自营",bean.product_name)
                }else{
                    binding.buyButton.visibility = View.GONE
                    binding.buyButton.text = "自营"
                    binding.nameView.text = bean.product_name
                }
                //打开商品页
                binding.rootLayout.setOnClickListener{
                    val bundle = Bundle()
                    bundle.putString("title", "商品详情")
                    // The path segment wraps the viewed user's id: for userId 42 it is "0/42/0".
                    bundle.putString("url", AppConstants.productUrl(bean.product_id, "0/" + userId + "/0"))
                    bundle.putString("fromType", "5")
                    // Passes -1 as the request code along with the bundle.
                    ShopWebViewActivity.openPageForResult(activity, bundle, -1)
                }
            }
        }
    }
    /**
     * Does not call super; it installs its own decoration and a two-column vertical staggered
     * layout. adapter must already exist here, because adapter!! throws otherwise.
     */
    override fun initLayoutManager() {
        val decoration = SpaceItemGridDecoration(2,CommonUtils.dpToPx(15f), true)
        // The decoration is given the adapter's header count when it is created.
        decoration.setHeaderCount(adapter!!.headerLayoutCount)
        recyclerView?.addItemDecoration(decoration)
        recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setBackgroundColor(Color.WHITE)
    }
    /**
     * Indents the first line by state.length × 14sp plus 10dp, and later lines by 0. Example: "自营"
     * has 2 characters, so at spToPx(14)=42 and dpToPx(10)=30 the offset is 2×42+30 = 114 px. An
     * empty or null state returns the text with no span.
     */
    fun buildIndentedText(state: String, text: String): SpannableString {
        val spannableString = SpannableString(text)
        if(!CommonUtils.isEmptyOrNull(state)){
            val offset = state.length*CommonUtils.spToPx(14f)+ CommonUtils.dpToPx(10f)
            val standardLeadingMarginSpan = LeadingMarginSpan.Standard(offset, 0)
            // LeadingMarginSpan is a paragraph span, so covering the whole text indents only each
            // paragraph's first line.
            spannableString.setSpan(standardLeadingMarginSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
    override fun initParams() {
        // A missing "userId" key leaves userId at 0.
        userId = rootBundle.getInt("userId",0)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
