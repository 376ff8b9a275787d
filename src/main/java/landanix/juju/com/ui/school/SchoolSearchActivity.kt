/*
 * Lets the user pick a school by typing part of its name, then returns the chosen school to the
 * screen that started it. Each change to the search field either clears the list or asks the view
 * model to search. The results come back through the observer set up in initEvent, which fills the
 * adapter. The adapter's converter draws each row, highlighting the typed text in the name.
 * Tapping a row sets the result and closes the screen. searchText is shared by the text watcher,
 * the converter and initParams.
 */
package landanix.juju.com.ui.school

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.UserBean.SchoolBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.utils.CommonUtils
import landanix.juju.com.BR
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivitySearchschoolBinding
import landanix.juju.com.ui.search.SearchlDetailViewModel

@Route(path = "/app/SchoolSearchActivity")
class SchoolSearchActivity : BaseActivity<ActivitySearchschoolBinding, SearchlDetailViewModel>() {
    private var searchType = 0
    var adapter: ZBaseAdapter<SchoolBean>? = null
    var searchText = ""
    private var page = 1
    private var pageSize = 10
    override fun getTitleText(): String = getString(com.hyphenate.easeim.R.string.search)

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_searchschool
    }

    override fun initData2(savedInstanceState: Bundle?) {}
    override fun initView() {
        binding!!.searchEdit.setHint(getString(R.string.search))
        // The prefilled text is set before the watcher is added, so it does not start a search by
        // itself.
        if (!CommonUtils.isEmptyOrNull(searchText)) {
            binding!!.searchEdit.setText(searchText)
        }
        binding!!.searchEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // The converter reads this field when it binds a row, so every row is highlighted
                // against the latest typed text, even rows from an earlier result.
                searchText = s.toString()
                if (CommonUtils.isEmptyOrNull(searchText)) {
                    // Clearing the field empties and hides the list at once, without calling the
                    // view model.
                    adapter?.setNewInstance(null)
                    binding!!.recyclerView.visibility = View.GONE
                } else {
                    searchText = binding!!.searchEdit.text.toString()
                    viewModel?.searchSchools(searchText)
                }
            }
        })
        adapter = ZBaseAdapter(R.layout.item_object)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.visibility = View.GONE
        binding!!.recyclerView2.visibility = View.GONE
        binding!!.recyclerView3.visibility = View.GONE
        binding!!.recyclerView.adapter = adapter
        // The list starts empty and hidden until the first result arrives.
        adapter?.setNewInstance(null)
        // Runs for each bound row: it casts the item to SchoolBean, colours the whole name black
        // and then colours the matched part with the theme colour.
        adapter?.setConverter { holder, o ->
            val schoolBean = o as SchoolBean?
            val tv = holder.getView<TextView>(R.id.tv_key)
            tv.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
            val ss =
                SpannableString(schoolBean?.school_name)
            val colorSpan = ForegroundColorSpan(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))
            // Highlight the first occurrence of the search text in the school name
            try {
                // The match is case-sensitive and uses the trimmed text. indexOf returns -1 when
                // the text is absent, and the name is then shown without a highlight.
                val start = (o as SchoolBean?)?.school_name!!.indexOf(
                    searchText.trim(), 0, false
                )
                // For example, the name "Riverside High" with the search "side " is matched on
                // "side", giving start 5 and end 9, so "side" is coloured.
                if (start >= 0) ss.setSpan(
                    colorSpan,
                    start,
                    start + searchText.trim().length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tv.text = ss
            } catch (e: Exception) {
            }
            holder.getView<LinearLayout>(R.id.lay).setOnClickListener {
                // The caller reads the extras "schoolname" and "id" from the RESULT_OK intent.
                setResult(Activity.RESULT_OK,
                    Intent().putExtra("schoolname", (o as SchoolBean?)?.school_name)
                        .putExtra("id", (o as SchoolBean?)?.id))
                finish()
            }
        }

    }

    override fun initParams() {
        // If the starter passed no extras, the defaults are 0 and an empty string. With an empty
        // string, no text is prefilled.
        searchType = rootBundle.getInt("type", 0)
        searchText = rootBundle.getString("searchText", "")
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        // Each result list replaces the adapter data as a whole. The list is shown only when the
        // result is non-empty.
        viewModel?.schoolResults?.observe(this, { schools: ArrayList<SchoolBean> ->
            if (CommonUtils.isListEmpty(schools)) {
                binding!!.recyclerView.visibility = View.GONE
            } else {
                binding!!.recyclerView.visibility = View.VISIBLE
            }
            adapter?.setNewInstance(schools)
            // Load-more is ended right away, so each result is shown as one batch with no further
            // pages.
            adapter?.loadMoreModule?.loadMoreEnd(true)
        })
        // Closing here skips setResult, so the caller receives RESULT_CANCELED.
        binding!!.roundButton.setOnClickListener { v -> finish() }
    }
}
