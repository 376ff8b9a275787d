/*
 * Shows a guarded person's stay points for the previous day. initParams reads the PeopleBean under
 * "userbean". initView fills the header, computes yesterday's timestamp into queryDate and
 * observes guardDetailLiveData. initData2 requests the detail for that uid and date. Each result
 * reaches updateList, which creates the adapter on its first call and replaces the data on every
 * call.
 */
package landanix.juju.com.ui.guard

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.ImageLoader
import landanix.juju.com.bean.GuardDetailBean
import landanix.juju.com.databinding.ActivityGuardantiqueBinding
import landanix.juju.com.databinding.ItemGuardTravelBinding

class GuardAntiqueActivity : BaseActivity<ActivityGuardantiqueBinding, GuardViewModel>() {
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_guardantique
    }

    override fun initData2(bundle: Bundle?) {
        // Requires "userbean" in the bundle; user!! throws without it. queryDate stays 0 until
        // initView sets it.
        viewModel?.loadGuardDetail(user!!.uid, queryDate)
    }

    lateinit var yesterday: String
    var queryDate: Int = 0
    override fun initView() {
        user?.let {
            ImageLoader.loadImageOrDefault(it.avatar, binding?.avatarImage)
            binding?.userNameText?.text = it.nickname
        }
        // Formats the current time, in seconds, as a date and asks DateUtils2 for the day before
        // it; that string feeds queryDate and the header.
        yesterday =
            (DateUtils2.getSpecifiedDayBefore(DateUtils2.formatDate(System.currentTimeMillis() / 1000)))
        // Stored as Int, the form passed to loadGuardDetail; the header widens it to Long for the
        // weekday and turns it into a String for the month-day part.
        queryDate = DateUtils2.parseDateTimestamp(yesterday).toInt()
        binding?.timeText?.text =
            DateUtils2.getWeekdayName(queryDate.toLong()) + DateUtils2.formatMonthDay(queryDate.toString())
        // Each emitted GuardDetailBean rebuilds the list; the !! throws if viewModel is null.
        viewModel?.guardDetailLiveData!!.observe(this) {
            onStayPointsLoaded(it)
        }
    }


    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun getTitleText(): String {
        val int = rootBundle.getInt("u")
        return "昨日运动轨迹"
    }

    override fun initParams() {
        super.initParams()
        user = rootBundle.getSerializable("userbean") as PeopleBean?
    }

    override fun initEvent() {
    }

    var user: PeopleBean? = null
    var adapter: ZBaseAdapter<GuardDetailBean.StayPointDTO>? = null
    private fun onStayPointsLoaded(data: GuardDetailBean) {
        updateList(data.stayPoint as ArrayList<GuardDetailBean.StayPointDTO>)
    }

    fun updateList(data: ArrayList<GuardDetailBean.StayPointDTO>?) {
        // The layout manager, adapter, converter and empty view are set up once; later results
        // only swap the data through setNewInstance.
        if (adapter == null) {
            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
            adapter = ZBaseAdapter<GuardDetailBean.StayPointDTO>(R.layout.item_guard_travel)
            binding?.recyclerView?.adapter = adapter
            adapter!!.setConverter { helper, item -> bindStayPoint(helper, item) }
            var empty = NoEmpty(getContext())
            empty.setImageDrawable(R.mipmap.transparent)
            // Shown in place of rows when a result has no stay points.
            empty.setTvTextTip("没有记录")
            adapter!!.setEmptyView(empty)
        }
        adapter!!.setNewInstance(data)
    }

    private fun bindStayPoint(helper: BaseViewHolder, item: Any?) {
        item as GuardDetailBean.StayPointDTO
        var binding = helper.getBinding<ItemGuardTravelBinding>()!!
        binding!!.setStayPoint(item)
        binding!!.executePendingBindings()
        // Deferred with post because lineCount is 0 until locationView has been laid out; when the
        // place text wraps to two or more lines the duration gets 7dp of top padding, otherwise
        // none.
        binding!!.locationView.post {
            if (binding!!.locationView.lineCount > 1) {
                binding!!.durationView.setPadding(0, CommonUtils.dpToPx(7f), 0, 0)
            } else {
                binding!!.durationView.setPadding(0, CommonUtils.dpToPx(0f), 0, 0)
            }
        }
        // the last item hides its divider line
        if (helper.layoutPosition == (adapter?.data!!.size - 1)) {
            helper.getView<View>(R.id.view_line).visibility = View.GONE
        } else {
            // Resetting to VISIBLE matters because holders are recycled, and one that hid its line
            // as the last row would keep it hidden elsewhere; with 3 stay points, position 2 hides
            // the line and positions 0 and 1 show it.
            helper.getView<View>(R.id.view_line).visibility = View.VISIBLE
        }
    }
}
