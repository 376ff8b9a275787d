/*
 * Lists review templates from MerchantViewModel and lets the merchant pick a replacement for one
 * of them. initParams copies ids and reward counts from the arguments into fields and observable
 * values; initView builds the recycler; initEvent subscribes to assessData, whose updates reach
 * onDataLoaded. Tapping a row's icon opens the selection page with request code 1100, and
 * onActivityResult writes the chosen template into the loaded item of the same type and then
 * redraws the list.
 */
package landanix.juju.com.ui.merchant

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import storage.UserStorage
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.MerAssessBean
import landanix.juju.com.databinding.ItemMerassess1Binding

@Route(path = "/app/MerAssessListActivity")
class MerAssessListActivity : BaseActivity<LayoutRecycleBinding, MerchantViewModel>() {
    var adapter: ZBaseAdapter<MerAssessBean>? = null

    private var assessId = 0
    private var assessUserId = 0

    /**
     * Observable values for data binding; the reply and review counts always start at 0 in
     * initParams.
     */
    var rewardTotalBean: ObservableField<Int> = ObservableField()
    var rewardNum: ObservableField<Int> = ObservableField()
    var replyCount: ObservableField<Int> = ObservableField()
    var reviewCount: ObservableField<Int> = ObservableField()

    private var pageSize = 10
    /**
     * loadAssessments takes no page, so this counter only decides whether a result replaces or
     * extends the rows.
     */
    private var page = 1
    var comments = ArrayList<CommentBean>()

    private var requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
    private var userStorage: UserStorage = BaseApplication.getApplication().userStorage

    override fun getVariableId(): Int = 0

    override fun getTitleText(): String = "评价提醒"

    override fun getLayout(bundle: Bundle?): Any =
        R.layout.layout_recycle

    override fun getTargetView(): View? = null

    override fun initParams() {
        assessId = rootBundle.getInt("aid", 0)
        assessUserId = rootBundle.getInt("aUid", 0)
        rewardTotalBean.set(rootBundle.getInt("reward_total_bean", 0))
        rewardNum.set(rootBundle.getInt("reward_num", 0))
        replyCount.set(0)
        reviewCount.set(0)
    }

    override fun initData2(bundle: Bundle?) {
        // Takes no page or time, so a refresh repeats exactly the same request.
        viewModel!!.loadAssessments()
    }

    override fun initView() {
        binding?.rootLayout?.setBackgroundColor(Color.WHITE)
        initRecycler()
        binding?.swipeRefresh?.setOnRefreshListener { onRefresh() }
        adapter?.setConverter { holder, item -> bindItem(holder, item) }
        // 70 dp of bottom padding keeps the last row above anything drawn over the bottom of the
        // screen.
        binding!!.recyclerView.setPadding(0, 0, 0, CommonUtils.dpToPx(70.0f))
    }

    private fun bindItem(holder: BaseViewHolder, item: Any?) {
        val merAssess = item as MerAssessBean
        val binding = holder.getBinding<ItemMerassess1Binding>()
        if (binding != null) {
            binding.nameText.text = merAssess.title
            binding.infoText.text = merAssess.content
            binding.icon.setOnClickListener { view -> onEditClick(item, view) }
            binding.container.setOnClickListener { view -> onEmptyClick(view) }
        }
    }

    private fun onEditClick(item: Any?, view: View) {
        openSelect(item as MerAssessBean)
    }

    private fun onEmptyClick(view: View) {
    }

    override fun initEvent() {
        viewModel?.assessData?.observe(this) { onDataLoaded(it) }
    }

    private fun onDataLoaded(list: ArrayList<MerAssessBean>?) {
        // Every delivered result stops the refresh spinner, including an empty one.
        binding?.swipeRefresh?.isRefreshing = false
        if (page == 1) {
            adapter?.setNewInstance(list)
        } else {
            adapter?.addData(list!!)
        }
        if (list != null && list.size >= pageSize) {
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd(true)
        }
        // After the first load page is 2, so a later delivery without a refresh would be appended;
        // onRefresh sets it back to 1 so the next result replaces the rows.
        page++
    }

    private fun onRefresh() {
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        page = 1
        initData2(null)
    }

    private fun openSelect(bean: MerAssessBean) {
        // The request code 1100 must match the check in onActivityResult.
        ARouter.getInstance().build("/app/MerAssessSelActivity").withSerializable("bean", bean).navigation(activity, 1100)
    }

    private fun initRecycler() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.addItemDecoration(Divider.builder().color(Color.TRANSPARENT).height(CommonUtils.dpToPx(10.0f)).build())
        adapter = ZBaseAdapter(landanix.juju.com.R.layout.item_merassess_1)
        val empty = NoEmpty(context)
        empty.setImageDrawable(landanix.juju.com.R.mipmap.icon_no_bill)
        adapter?.setEmptyView(empty)
        binding!!.recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handled by request code and by the presence of data; the result code is
        // not read.
        if (requestCode == 1100 && data != null) {
            val bean = data.getSerializableExtra("bean") as MerAssessBean?
            val list = viewModel?.assessData?.value ?: return
            for (assess in list) {
                // Only the first item with the same type is changed, in place in the view model's
                // current list, which onDataLoaded gave to the adapter; notifyDataSetChanged then
                // redraws it.
                if (bean != null && assess.type == bean.type) {
                    assess.template_id = bean.template_id
                    assess.content = bean.content
                    val adapter = this.adapter ?: return
                    adapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }
}
