/*
 * Shows a merchant's money records in one of two modes, picked by the bundle int "type": 0 lists
 * amounts waiting for settlement, and 1 lists one month's transactions filtered by tag. initView
 * builds the adapter and the summary observer, then asks the view model for the summary that fits
 * the mode. initEvent observes records, picked date and picked tag. A date or tag change resets
 * pageNum and requestTime and reloads through initData2. Each page that arrives either replaces or
 * extends the list, depending on pageNum, and then pageNum moves forward so load-more fetches the
 * next page.
 */
package landanix.juju.com.ui.money

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.DecimalUtils
import androidx.recyclerview.widget.LinearLayoutManager
import landanix.juju.com.R
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.FXHistoryRecordBean
import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.databinding.ActivityMermoneydetailBinding
import landanix.juju.com.databinding.ItemMermoneydetailBinding

/**
 * 商家待结算/流水详情
 */
@Route(path = "/app/ShopMoneyDetailActivity", extras = 110110)
class ShopMoneyDetailActivity : BaseActivity<ActivityMermoneydetailBinding, ShopMoneyViewModel>() {

    //type: 0：待结算；1：流水详情
    var type=0

    /**
     * Created in initView and null before that, so initRecyclerView must run after it is built.
     */
    var adapter:ZBaseAdapter<FXHistoryRecordBean.HistoryRecordDOT>?=null
    //年月
    var yearMonth = 0
    //每页条数
    var pageSize = 12
    //第几页
    var pageNum = 1
    var comments = arrayListOf<CommentBean>()
    var yearMonthText=""
    var firstLoad = true
    /**
     * Seconds since the epoch as an Int. It is sent with every page request and is only re-taken
     * when the date or tag changes, so all pages of one listing share the same time.
     */
    var requestTime = "${System.currentTimeMillis() / 1000}".toInt()

    override fun getTitleText(): String {
        return if(type==1){
            "流水详情"
        }else{
            "待结算"
        }
    }
    private fun initRecyclerView() {

        binding?.e?.addItemDecoration(Divider.builder().headerCount(1).height(CommonUtils.dpToPx(8f)).color(0).build())
        binding?.e?.layoutManager = LinearLayoutManager(context)
        binding?.e?.adapter = adapter

        // Starts with an empty list, so the empty view below shows until the first page arrives.
        adapter?.setNewInstance(null)

        //缺省页
        val empty = NoEmpty(context)
        empty.setImageDrawable(R.mipmap.img_default_order)
        empty.tvTip.text = "暂无数据"
        adapter?.setEmptyView(empty)
    }

    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_mermoneydetail
    }

    override fun initData2(bundle: Bundle?) {

        // Type 0 pages by requestTime alone. Type 1 also sends yearMonth and the selected tag id,
        // and the !! there relies on initView having set a default tag for type 1.
        if(type==0){
            viewModel?.loadHistoryRecordsByDate(pageNum, pageSize, requestTime, null)
        }else if(type==1){
            viewModel?.loadHistoryRecords(pageNum, yearMonth, pageSize, requestTime, viewModel?.selectedTagLive?.value?.id!!, null)
        }
    }

    override fun initView() {

        if(type==1){
            binding!!.c.visibility= View.VISIBLE
            getLayoutTop()!!.setTvEditText("全部类型")

            getLayoutTop()!!.setTvEditOnClickListener {
                viewModel?.showTagPopup(viewModel?.selectedTagLive?.value)
            }
            // The observer in initEvent sees this default value first, and firstLoad makes it skip
            // a reload for that delivery.
            viewModel?.selectedTagLive?.value=TagHuaTiBean(1,"全部类型")
        }else{
            binding!!.d.visibility= View.VISIBLE
        }
        // One statistics stream serves both modes, and type decides which fields are shown.
        viewModel?.unsettledStatisLive?.observe(this){
            if(type==0){
                binding?.i?.text  = "待拼单¥"+DecimalUtils.formatMoney(it.ungroup_cny)
                binding?.f?.text = "待发货¥"+DecimalUtils.formatMoney(it.delivery_unsent_cny)
                binding?.j?.text = "待收货¥"+DecimalUtils.formatMoney(it.delivery_sent_cny)
            }else if(type==1){
                binding?.g?.text  = "总收入¥"+DecimalUtils.formatMoney(it.income)
                binding?.h?.text  = "总退款¥"+DecimalUtils.formatMoney(it.expense)
            }
        }

        yearMonthText = DateUtils2.formatYearMonth(System.currentTimeMillis() / 1000)
        // The numeric form of the displayed month, which is what loadHistoryRecords is given.
        yearMonth = DateUtils2.parseYearMonth(yearMonthText).toInt()
        binding?.k?.text = yearMonthText
        adapter = ZBaseAdapter<FXHistoryRecordBean.HistoryRecordDOT>(R.layout.item_mermoneydetail)
        val loadMoreModule = adapter!!.loadMoreModule
        loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
        // Reuses initData2, which picks up pageNum as already advanced by the records observer.
        loadMoreModule?.setOnLoadMoreListener { if (adapter?.data != null) initData2(null) }

        adapter!!.setConverter{ helper, item ->
            helper.getBinding<ItemMermoneydetailBinding>()!!.let {
                var dto = item as FXHistoryRecordBean.HistoryRecordDOT
                it.d.text = dto.title
                it.c.text = ""+DateUtils2.formatTime(dto.add_time.toString())

                // Positive amounts get a "+" and the highlight color. Zero or negative amounts use
                // the normal text color and no added sign.
                if(dto.cny>0){
                    it.b.setTextColor(Color.parseColor("#FF4F16"))
                    it.b.text = "+"+DecimalUtils.formatMoney(dto.cny)  + "元"
                }else{
                    it.b.setTextColor(ColorUtils.getColor(R.color.app_text_black))
                    it.b.text = DecimalUtils.formatMoney(dto.cny)  + "元"
                }

            }
        }


        initRecyclerView()
        if(type==0){
            viewModel?.loadUnsettledStatis()
        }else if(type==1){
            viewModel?.loadUnsettledStatisSummary()
        }
    }

    override fun initParams() {
        super.initParams()
        // A missing "type" key falls back to 0, the pending-settlement mode.
        type=rootBundle.getInt("type",0)
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)
    }

    override fun onDestroy() {

        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
    }


    override fun getTargetView(): View? {
        return null
    }
    override fun initEvent() {
        binding?.k?.setOnClickListener{
            viewModel?.showDatePicker()
        }
        viewModel?.historyRecordsLive?.observe(this) { t ->
            if (pageNum == 1) {
                // Page 1 replaces whatever is listed, and later pages are appended.
                adapter?.setNewInstance(t)
            } else {
                adapter?.addData(t)
            }

            // A full page (12 or more with pageSize 12) means more may exist. For example, 12 rows
            // call loadMoreComplete, while 5 rows or a null list call loadMoreEnd.
            if (t != null && t.size >= pageSize) {
                adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                adapter?.loadMoreModule?.loadMoreEnd()
            }
            // Incremented on every delivery, including the last short page. The resets below put
            // it back to 1 before reloading.
            pageNum++
        }

        //日期变动
        viewModel?.pickedDateLive?.observe(this){
            yearMonthText = it
            yearMonth = DateUtils2.parseYearMonth(yearMonthText).toInt()
            binding?.k?.text = yearMonthText
            // Back to page 1 so the next delivery replaces the old month's rows.
            pageNum = 1

            requestTime = "${System.currentTimeMillis() / 1000}".toInt()
            initData2(null)
        }
        viewModel?.selectedTagLive?.observe(this) {

            getLayoutTop()!!.setTvEditText(it.title)
            pageNum = 1

            requestTime = "${System.currentTimeMillis() / 1000}".toInt()
            // Skips only the first tag delivery. Any later pick reloads from page 1.
            if(!firstLoad){
                initData2(null)
            }
            firstLoad=false

        }

    }
}
