/*
 * Builds a date-grouped visit-history list on BaseMultipRecyclerViewActivity, with two row types:
 * type 1 is a date header and type 2 an entry. loadData turns a fixed in-code list of
 * VisitHistoryBean values into header and entry rows and passes them to showData. Refresh and
 * load-more are both switched on through the overrides below. initListener adds a divider and
 * registers the converter that binds each row by its view type.
 */
package landanix.juju.com.ui.List

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseMultipRecyclerViewActivity
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import landanix.juju.com.R
import landanix.juju.com.bean.VisitHistoryBean
import landanix.juju.com.bean.VisitHistoryMultipleItem

@Route(path = "/app/HistoryGoodsActivity", extras = 110110)
class VisitHistoryGoodsActivity : BaseMultipRecyclerViewActivity<VisitHistoryMultipleItem<Any>, BaseViewModel>() {
    override fun getTitleText(): String {
        return "历史浏览"
    }

    /**
     * These type numbers must match the ones loadData gives VisitHistoryMultipleItem: 1 for
     * headers and 2 for entries.
     */
    override fun getItemTypes(): List<ItemType> {
        val itemTypes = mutableListOf<ItemType>()
        itemTypes.add(ItemType(1, R.layout.item_visit_history_date))
        itemTypes.add(ItemType(2, R.layout.item_visit_history_good))
        return itemTypes
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Placeholder with an image only; no tip text is set on it here.
     */
    override fun getEmptyView(): View {
        val noEmpty = NoEmpty(mContext)
        noEmpty.setImageDrawable(R.drawable.icon_visit_history_no)
        return noEmpty
    }

    override fun loadData(isLoadMore: Boolean) {
        if(pageIndex == 1){
            ((System.currentTimeMillis() / 1000).toString() + "").toInt()
        }

        // Filled from the last loaded row, which is always an entry because headers are only added
        // together with one, so the cast holds; with no rows it stays 0.
        var oldDate = 0
        val oldData = adapter.data
        if (!CommonUtils.isListEmpty(oldData)) {
            val visitHistoryMultipleItem =
                oldData[oldData.size - 1] as VisitHistoryMultipleItem<*>
            oldDate = (visitHistoryMultipleItem.data as VisitHistoryBean).visit_date
        }

        val mutableList = mutableListOf<VisitHistoryMultipleItem<*>>()
        // The same list is built on every call, load-more included; its twelve entries hold three
        // distinct dates in runs of 3, 5 and 4.
        var data = arrayListOf(
            VisitHistoryBean(1646582400),
            VisitHistoryBean(1646582400),
            VisitHistoryBean(1646582400),
            VisitHistoryBean(1646668800),
        VisitHistoryBean(1646668800),
        VisitHistoryBean(1646668800),
        VisitHistoryBean(1646668800),
        VisitHistoryBean(1646668800),
        VisitHistoryBean(1646755200),
        VisitHistoryBean(1646755200),
            VisitHistoryBean(1646755200),
            VisitHistoryBean(1646755200)
        )
        // Example with no rows loaded: the runs of 3, 5 and 4 give 15 rows, with one header before
        // each run.
        if (!CommonUtils.isListEmpty(data)) data.apply {
            for ((index, visitHistorys) in withIndex()) {
                if (index == 0) {
                    if (visitHistorys.visit_date == oldDate) {
                        mutableList.add(
                            VisitHistoryMultipleItem<VisitHistoryBean>(
                                2,
                                visitHistorys
                            )
                        )
                    } else {
                        mutableList.add(
                            VisitHistoryMultipleItem<Int>(
                                1,
                                visitHistorys.visit_date
                            )
                        )
                        mutableList.add(
                            VisitHistoryMultipleItem<VisitHistoryBean>(
                                2,
                                visitHistorys
                            )
                        )
                    }
                } else {
                    // A header is added whenever the date differs from the previous entry, so
                    // entries must be next to each other to share one header.
                    if (visitHistorys.visit_date == get(index - 1).visit_date) {
                        mutableList.add(
                            VisitHistoryMultipleItem<VisitHistoryBean>(
                                2,
                                visitHistorys
                            )
                        )
                    } else {
                        mutableList.add(
                            VisitHistoryMultipleItem<Int>(
                                1,
                                visitHistorys.visit_date
                            )
                        )
                        mutableList.add(
                            VisitHistoryMultipleItem<VisitHistoryBean>(
                                2,
                                visitHistorys
                            )
                        )
                    }
                }
            }
        }

        // Casts the star-projected list to the adapter's element type and hands all rows to the
        // base class in one call.
        showData(mutableList as MutableList<VisitHistoryMultipleItem<Any>>)
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun initParams() {

    }

    override fun initAdapter() {
        super.initAdapter()
    }

    override fun initListener() {
        // Puts a 5dp red divider between rows.
        recyclerView.addItemDecoration(Divider.builder()!!.height(CommonUtils.dpToPx(5f))
            .color(Color.RED)!!.build()
        )
        setItemConverter { holder, itemBean ->
            val item = itemBean as VisitHistoryMultipleItem<Any>
            // Dispatches on the view type registered in getItemTypes.
            when (holder.itemViewType) {
                1 -> {
                    // The cast only checks that header data is an Int; the label is built from its
                    // string form.
                    item.data as Int
                    holder.getView<TextView>(R.id.tv).apply {
                        setBackgroundColor(Color.TRANSPARENT)
                        // DateUtils2.formatMonthDay receives the date number as a string and
                        // returns the header text.
                        text = DateUtils2.formatMonthDay((item.data.toString()))

                    }
                }
                2 -> {
                    val data = item.data as VisitHistoryBean
                }
            }
        }
    }

    override fun initLayoutManager() {
        super.initLayoutManager()
    }

    override fun initEvent() {
    }

    override fun getVariableId(): Int {
        return 0
    }
}
