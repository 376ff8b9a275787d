/*
 * Lets the user tick people from a list passed in under "bean" and remove them as guards.
 * initParams fills selectedPeople, initView builds the list and a red delete button pinned to the
 * bottom, and initEvent wires that button, so they must run in that order: commit is lateinit, and
 * initList binds whatever selectedPeople holds at that moment. Tapping a row flips that person's
 * issel flag and selectedCount, and the button text mirrors the count. Delete asks for
 * confirmation, then passes the selected phones to removeGuard as one comma-joined string.
 */
package landanix.juju.com.ui.guard

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader
import app.dialog.ConfirmDialog
import landanix.juju.com.databinding.ItemTitleselBinding

class DelGuardActivity : BaseActivity<LayoutRecycleBinding, GuardViewModel>() {

    /**
     * Created in initView; using it before then, as initEvent or updateCommitText would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commit: TextView
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.layout_recycle
    }

    override fun initData2(bundle: Bundle?) {
        viewModel?.loadPeopleList()
    }

    /**
     * Only onItemChecked changes this; it starts at 0 and gates and labels the delete button.
     */
    var selectedCount = 0
    override fun initView() {
        initList(selectedPeople)
        binding!!.swipeRefresh.isEnabled = false
        binding?.rootLayout!!.setBackgroundColor(Color.WHITE)
        commit = TextView(this)
        commit.apply {
            background = getDrawable(com.hyphenate.easeim.R.drawable.shape_circle_red)
            gravity = Gravity.CENTER
            text = "删除"
            textSize = 16f
            setTextColor(Color.WHITE)
            var layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dpToPx(40f)
                )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.setMargins(CommonUtils.dpToPx(56f), 0, CommonUtils.dpToPx(56f), CommonUtils.dpToPx(60f))
            setLayoutParams(layoutParams)
        }
        binding?.rootLayout?.addView(commit)

    }

    override fun initParams() {
        super.initParams()
        // A missing or null "bean" entry yields an empty list, so the screen shows no rows.
        selectedPeople = rootBundle.getSerializable("bean") as ArrayList<PeopleBean>? ?: arrayListOf()
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        commit.setOnClickListener { onDeleteClick(it) }
    }

    override fun getTitleText(): String {
        return "删除我的守护对象"
    }

    var selectedPeople = arrayListOf<PeopleBean>()
    var selectedIndex = -1
    fun initList(datas: ArrayList<PeopleBean>) {

        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        var adapter = ZBaseAdapter<PeopleBean>(R.layout.item_titlesel)
        binding?.recyclerView?.adapter = adapter
        adapter.setNewInstance(datas)
        // The converter works on the PeopleBean items of selectedPeople, so the issel flags it
        // flips are the ones deleteSelected later scans.
        adapter.setConverter { helper, item -> bindPeopleItem(adapter, helper, item) }
        var view = View(getContext())
        view.layoutParams =
            android.view.ViewGroup.LayoutParams(CommonUtils.dpToPx(80f), CommonUtils.dpToPx(80f))
        view.setBackgroundColor(Color.TRANSPARENT)
        // An 80dp transparent footer leaves blank space after the last row, in the area where the
        // bottom-aligned delete button sits.
        adapter.addFooterView(view)
    }

    private fun bindPeopleItem(adapter: ZBaseAdapter<*>, helper: BaseViewHolder, item: Any?) {
        item as PeopleBean
        val binding = helper.getBinding<ItemTitleselBinding>()!!
        // The checkbox is display-only; disabling it stops it from taking taps or focus, so issel
        // changes only through the contentLayout click handler below.
        binding!!.checkBox.apply {
            isEnabled = false
            isFocusable = false
            isClickable = false
            isFocusableInTouchMode = false
        }
        binding!!.setChecked(item.issel)
        binding!!.setName(item.nickname)
        ImageLoader.loadImageOrDefault(item.avatar, binding!!.avatar)
        binding!!.avatar?.visibility = View.VISIBLE
        binding!!.contentLayout.setOnClickListener {
            onItemChecked(item, adapter, helper, it)
        }
    }

    private fun onItemChecked(item: Any?, adapter: ZBaseAdapter<*>, helper: BaseViewHolder, v: View?) {
        item as PeopleBean
        item.let {
            // Flips the flag, then moves selectedCount one step the same way, e.g. two taps on one
            // row go 0 → 1 → 0 and the button reads 删除（1） then 删除.
            it.issel = !it.issel //是否选中 然后刷新UI
            if (it.issel) {
                selectedCount++
                updateCommitText()
            } else {
                selectedCount--
                updateCommitText()
            }
            // Rebinds only this row so its checkbox shows the new issel value.
            adapter.notifyItemChanged(helper.layoutPosition)
        }
    }

    fun updateCommitText() {
        commit.apply {
            if (selectedCount > 0) {
                text = "删除（$selectedCount）"
            } else {
                text = "删除"
            }
        }
    }

    fun onDeleteClick(v: View) {
        // With nothing selected no dialog opens; a repeated tap caught by isFastDoubleClick is
        // also ignored.
        if (selectedCount <= 0) return
        if (isFastDoubleClick()) {
            return
        }
        var dialog = ConfirmDialog(getContext(),
            "删除后，你和ta都将无法查看彼此 实时位置，并将清除你和TA的运动 轨迹。确定要删除吗？",
            { v -> onDialogCancel(v) })
        dialog.show()
        // The labels run against the view names: cancelView reads 删除 and performs the deletion,
        // while confirmView reads 再想想.
        dialog.cancelView.text = "删除"
        dialog.confirmView.text = "再想想"
        dialog.cancelView.setOnClickListener {
            dialog.dismiss()
            deleteSelected(it)
        }
    }

    private fun deleteSelected(v: View) {
        // Every person with issel set contributes "phone,", e.g. phones 111 and 222 give
        // "111,222," and, after the trailing comma is trimmed, "111,222".
        var sb = StringBuffer()
        selectedPeople.forEach {
            if (it.issel) {
                sb.append("${it.phone},")
            }
        }
        // drop the trailing comma
        if (!CommonUtils.isEmptyOrNull(sb.toString())) {
            sb.delete(sb.length - 1, sb.length)
        }
        viewModel?.removeGuard(sb.toString())
    }

    private fun onDialogCancel(v: View) {
    }
}
