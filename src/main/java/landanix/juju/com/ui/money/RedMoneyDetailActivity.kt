/*
 * Shows the signed-in user's red envelope records for one chosen year, as either a received list
 * (type 1) or a sent list (type 2), together with that year's totals. initView sets up the year
 * label and the paged adapter, then observes the view model's picked date; initEvent wires the
 * year label and the two tabs. Every change of year or tab resets page to 1, then calls initData2
 * for the list and loadReceiveInfo for the totals. The shared fields page, type, year and
 * timestamp drive every request, and initData2 advances page only after a successful response.
 */
package landanix.juju.com.ui.money

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiService
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.trello.rxlifecycle3.android.ActivityEvent
import loadmore.LoadMoreView
import network.ApiClient
import network.ResponseObserver
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.R
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.ReceiveInfoBean
import landanix.juju.com.bean.RedEnvelopeBean
import landanix.juju.com.databinding.ActivityRedmonedetailBinding
import landanix.juju.com.databinding.ItemJudoudetailBinding

class RedMoneyDetailActivity : BaseActivity<ActivityRedmonedetailBinding, AllMoneyDetailViewModel>() {
    @JvmField
    var phone = ""
    /**
     * Used both as the request size and as the end-of-data test: a response with fewer than 12
     * items ends load-more.
     */
    private var pageSize = 12
    /**
     * One-based page number sent with the list request; page 1 replaces the list, and it is reset
     * to 1 on every year or tab change.
     */
    private var page = 1
    private var comments: ArrayList<CommentBean> = ArrayList()
    var adapter: ZBaseAdapter<RedEnvelopeBean>? = null
        private set
    private var date = ""
    /**
     * Seconds since the epoch, taken once when the activity is created and sent unchanged with
     * every page request, including pages fetched after a year or tab change.
     */
    var timestamp: Int = java.lang.Integer.parseInt("" + System.currentTimeMillis() / 1000)
    /**
     * Holds the result of DateUtils2.parseYearTimestamp for the shown year label, and is sent as
     * the year filter in both requests.
     */
    private var year = 0

    // 类型：1 收到的 2 发出的
    var type = 1
        /**
         * Set only by the tab listeners in initEvent; bindItem and updateTabStyle read it to
         * choose the row layout and the tab style.
         */
        private set
    private var receiveInfo: ReceiveInfoBean? = null

    private var userStorage = BaseApplication.getApplication().getUserStorage()

    override fun getTitleText(): String {
        return "红包记录"
    }

    override fun getLayout(state: Bundle?): Any {
        return R.layout.activity_redmonedetail
    }

    override fun initParams() {
        // A missing "phone" extra leaves phone as an empty string.
        phone = rootBundle.getString("phone", "")
    }

    /**
     * Requests the current page for type and year, shows a loading dialog, and drops the
     * subscription when the activity is destroyed.
     */
    override fun initData2(state: Bundle?) {
        ApiClient.getInstance().create(ApiService::class.java)
            .getRedEnvelopeRecords(type,year, page, pageSize, timestamp)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans()).subscribe(object :
                ResponseObserver<ArrayList<RedEnvelopeBean>>() {
                override fun onFailing(e: Throwable?) {
                    super.onFailing(e)
                    // Marks load-more as failed; page was not advanced, so a retry asks for the
                    // same page again.
                    adapter?.loadMoreModule?.loadMoreFail()
                }

                override fun onSuccess(response: ArrayList<RedEnvelopeBean>) {
                    // Page 1 means a fresh year or tab, so the list is replaced; later pages are
                    // appended.
                    if (page==1){
                        adapter?.setNewInstance(response)
                    }else{
                        adapter?.addData(response)
                    }
                    // With pageSize 12, a response of 7 items calls loadMoreEnd; a response of
                    // exactly 12 calls loadMoreComplete, which allows one more pull even if the
                    // next page is empty.
                    if (response.size<pageSize){
                        adapter?.loadMoreModule?.loadMoreEnd()
                    }else{
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                    // Incremented only after success, so the next load-more asks for the following
                    // page.
                    page++
                }
            })
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initView() {
        val userStorage = BaseApplication.getApplication().getUserStorage()
        val avatar = userStorage?.getUser()?.avatar
        ImageLoader.loadImageOrDefault(
            avatar,
            binding?.b
        )
        viewModel?.showEndDatePicker()
        // The year label and the year filter both come from the same current time in seconds, so
        // they start out matching.
        date = DateUtils2.formatYear(System.currentTimeMillis() / 1000)
        year = DateUtils2.parseYearTimestamp(date).toInt()
        binding?.o?.text = date // 默认选中年份为当前年
        adapter = ZBaseAdapter(R.layout.item_judoudetail)
        adapter?.loadMoreModule?.loadMoreView = LoadMoreView()
        // With false, a first page that does not fill the screen does not start load-more by
        // itself.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false //设置是否第一页数据不满也可以上拉加载
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            if (adapter?.data != null) {
                initData2(null)
            }
        } //上拉加载回调
        adapter?.setConverter { baseViewHolder: BaseViewHolder, o: Any? ->
            bindItem(
                baseViewHolder,
                o
            )
        }
        adapter?.setEmptyView(NoEmpty(context))
        binding?.g?.layoutManager = LinearLayoutManager(context)
        binding?.g?.adapter = adapter
        // The list starts empty, so the empty view is shown until the first response arrives.
        adapter?.setNewInstance(null)
        // A picked year keeps the current tab and reloads page 1 and the totals for the new year.
        viewModel?.pickedDateLive?.observe(this) { pickedDate: String ->
            date = pickedDate
            year = DateUtils2.parseYearTimestamp(pickedDate).toInt()
            binding?.o?.text = date
            page = 1
            initData2(null)
            loadReceiveInfo()
        }
        loadReceiveInfo()
        updateTabStyle()
    }

    /**
     * 加载收到/发出更多信息
     */
    private fun loadReceiveInfo() {
        // Fetches the totals for type and year; onFailing only defers to the base observer, so any
        // totals already shown stay on screen.
        ApiClient.getInstance().create(ApiService::class.java)
            .getRedEnvelopeRecordInfo(type,year)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans()).subscribe(object:ResponseObserver<ReceiveInfoBean>(){
                override fun onSuccess(response: ReceiveInfoBean) {
                    receiveInfo = response
                    binding?.let { binding ->
                        binding.i?.text = receiveInfo?.totalStock.toString()
                    }
                    binding?.let { binding ->
                        binding.h?.text = receiveInfo?.totalAmount.toString()
                    }
                }

                override fun onFailing(e: Throwable?) {
                    super.onFailing(e)
                }
            })
    }

    /**
     * 更新收到分发出的样式
     */
    private fun updateTabStyle() {
        // Clears the old rows before the new tab's request is sent; bindItem reads the current
        // type, so rows left over from the other tab would be drawn with the wrong layout.
        adapter?.setNewInstance(null)
        adapter?.notifyDataSetChanged()
        // The selected tab is drawn at 18 and bold, the other at 16 and normal.
        if (type == 1) {
            binding?.n?.textSize = 18f
            binding?.k?.textSize = 16f
            binding?.n?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding?.k?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding?.l?.text = userStorage.getUser()?.nickname + "共收到"
        } else {
            binding?.n?.textSize = 16f
            binding?.k?.textSize = 18f
            binding?.n?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding?.k?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding?.l?.text = userStorage.getUser()?.nickname + "共发出"
        }
    }

    override fun initEvent() {
        // The picker result comes back through pickedDateLive, which is observed in initView.
        binding?.o?.setOnClickListener { v: View -> viewModel?.datePicker?.show() }
        // 收到
        binding?.n?.setOnClickListener { v: View ->
            type = 1
            // Page must be reset before initData2 runs, so that the response replaces the list
            // instead of being appended to it.
            page = 1
            updateTabStyle()
            initData2(null)
            loadReceiveInfo()
        }
        // 发出
        binding?.k?.setOnClickListener { v: View ->
            type = 2
            page = 1
            updateTabStyle()
            initData2(null)
            loadReceiveInfo()
        }
    }

    /**
     * Casts each item to RedEnvelopeBean and does nothing when the holder has no binding. Received
     * rows show the nickname and date; sent rows show the date in textView4 and the claimed count,
     * for example receiveStock 3 and totalStock 10 gives "已领完3/10个".
     */
    private fun bindItem(helper: BaseViewHolder, item: Any?) {
        val binding = helper.getBinding<ItemJudoudetailBinding>()
        if (binding != null) {
            val redEnvelopeBean: RedEnvelopeBean = item as RedEnvelopeBean

            binding.textView3.visibility = View.GONE
            binding.textView2.text = redEnvelopeBean.amount.toString() + "距豆"
            if (type == 1) {
                binding.tvNickname.visibility = View.VISIBLE
                binding.tvAddress.visibility = View.VISIBLE
                binding.textView.visibility = View.GONE
                binding.tvNickname.text = redEnvelopeBean.nickname
                binding.tvAddress.text = DateUtils2.formatMonthDay(redEnvelopeBean.addTime.toString())
                binding.textView4.visibility = View.GONE
            } else {
                binding.tvNickname.visibility = View.GONE
                binding.tvAddress.visibility = View.GONE
                binding.textView.visibility = View.VISIBLE
                binding.textView4.text = DateUtils2.formatMonthDay(redEnvelopeBean.addTime.toString())
                binding.textView.text = "已领完" + redEnvelopeBean.receiveStock + "/" + redEnvelopeBean.totalStock + "个"
                binding.textView4.visibility = View.VISIBLE
            }

            // A tap on any row opens the record page for that envelope.
            binding.layoutRoot.setOnClickListener { view->
                openRecordPage(redEnvelopeBean)
            }
        }
    }

    private fun openRecordPage(redEnvelopeBean: RedEnvelopeBean) {
        // The envelope's reid is passed under the key "reid".
        ARouter.getInstance().build("/app/PeopleRedRecordActivity")
            .withString("reid", redEnvelopeBean.reid)
            .navigation();
    }
}
