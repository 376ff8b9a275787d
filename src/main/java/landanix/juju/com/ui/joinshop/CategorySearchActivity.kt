/*
 * Lets the user find a business category by keyword and pick one. The search button and the
 * keyboard's search action both read the edit box, store the text in searchKeyword and start a
 * background thread that asks the view model for matching category paths. The results come back on
 * the UI thread into mAdapter, whose converter draws each path with the stored keyword coloured.
 * Tapping a row passes that path, together with the type read from the launch bundle, to the view
 * model. Category data is also loaded on a separate thread when the screen's data is initialised.
 */
package landanix.juju.com.ui.joinshop

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import kotlin.concurrent.thread
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivitySearchcategoryBinding

/**
 * 搜索并选择经营类目的页面。
 */
@Route(path = "/app/CategorySearchActivity",  extras = 110110)
class CategorySearchActivity : BaseActivity<ActivitySearchcategoryBinding, JoinShopViewModel>() {
    /**
     * Created in initAdapter; the search task replaces its items, so initAdapter must have run
     * before any search result is delivered.
     */
    lateinit var mAdapter: ZBaseAdapter<String>

    /**
     * Last submitted search text, set in onSearchClick before the search starts and read by
     * bindItem to decide which characters of each row to colour.
     */
    var searchKeyword=""

    /**
     * Read from the launch bundle key "type", defaulting to 0; the value 1 changes the search
     * hint, and the value is passed to the view model both when loading and when selecting.
     */
    var type  = 0

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_searchcategory
    }

    override fun initData2(savedInstanceState: Bundle?) {
        preloadData()
    }

    override fun initView() {
        binding?.searchEdit?.setIconResource(com.hyphenate.easeim.R.mipmap.icon_search_view)
        initAdapter()

        if (type == 1) {
            binding?.searchEdit?.setHint("不知道商品类目？搜一搜")
        }
    }

    override fun initParams() {
        super.initParams()
        val bundle = rootBundle
        type = bundle.getInt("type", 0)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initEvent() {
        binding?.searchButton?.setOnClickListener { v -> onSearchClick(v) }
        // Returning false from onEditorAction leaves the editor's own handling of the action in
        // place after the button click is simulated.
        binding!!.searchEdit.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    private fun onSearchClick(view: View) {
        // Input without text returns here, so searchKeyword keeps its previous value and the list
        // is left as it was.
        if (CommonUtils.isEmptyOrNull(binding!!.searchEdit.getText().toString())) {
            return
        }

        KeyboardUtils.hideSoftInput(activity)
        searchKeyword = binding!!.searchEdit.getText().toString()
        search(searchKeyword)
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action is sent to the button, so both ways of searching share the
        // empty check and the keyboard hiding in onSearchClick.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding?.searchButton?.performClick()
        }
        return false
    }

    override fun getTitleText(): String {
        return "选择经营类目"
    }

    fun initAdapter() {
        binding?.categoryList!!.layoutManager = LinearLayoutManager(context)
        mAdapter =  ZBaseAdapter(R.layout.item_category_candidate_node)
        binding?.categoryList?.adapter=mAdapter
        mAdapter.setNewInstance(null)
        mAdapter.setList(null)

        mAdapter.setConverter { viewHolder, item ->
            bindItem(viewHolder,item)
        }


    }

    /**
     * The item is cast to String because the adapter holds category path strings; layout params,
     * padding and the two-line limit are applied on every bind because row views are reused.
     */
    private fun bindItem(viewHolder: BaseViewHolder, item: Any?) {
        val name:String=item as String
        val testView = viewHolder.getView<TextView>(R.id.title_view)
        testView.setBackgroundColor(Color.TRANSPARENT)
        testView.setBackgroundColor(Color.TRANSPARENT)
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL;
        testView.layoutParams = params
        testView.setPadding(0, CommonUtils.dpToPx(10f), 0, CommonUtils.dpToPx(10f))
        testView.maxLines = 2
        testView.gravity = Gravity.START

        // 高亮显示匹配到的关键词
        val builder = SpannableString(name)
        // indexOf is case-sensitive and finds only the first match. For example, the keyword "ab"
        // in "abcab" gives start 0, so characters 0 to 1 are coloured and the second "ab" is not;
        // a path without the keyword is shown uncoloured.
        val start = name.indexOf(searchKeyword)
        if (start >= 0) {
            val span = ForegroundColorSpan(ColorUtils.getColor(com.hyphenate.easeim.R.color.colorPrimary))
            builder.setSpan(span, start, start + searchKeyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        testView.setText(builder)

        // The click listener is set on the row's ll_back layout, not on the whole item, so only
        // taps on that layout select the path.
        val cancelLayout= viewHolder.getView<LinearLayout>(com.hyphenate.easeui.R.id.ll_back)
        cancelLayout.setOnClickListener {
            onItemClick(name,it) }



    }

    private fun onItemClick(item: String, view: View) {
        // Passes the full displayed path and the launch type; what happens after selection is
        // decided inside the view model.
        viewModel?.selectCategoryByPath(item, type)
    }

    /**
     * 预加载经营类目
     */
    private fun preloadData() {
        // Loading runs on a new thread so the view model's call does not block the UI thread while
        // the screen starts.
        thread(block = PreloadCategoriesTask())
    }

    /**
     * 预加载经营类目的任务
     */

    private  inner  class PreloadCategoriesTask : () -> Unit{

        override fun invoke() {
            val firstLevelCategories: ArrayList<BaseNode> = viewModel?.loadCategoryData(type) as ArrayList<BaseNode>
            runOnUiThread {
            }
        }


    }

    /**
     * 按关键词搜索经营类目
     */
    fun search(text:String) {
        // Each call starts its own thread, so several quick searches run at the same time and
        // whichever finishes last fills the list.
        thread(block = SearchCategoriesTask(text))
    }

    /**
     * 按关键词搜索经营类目的任务

     */
    private inner class SearchCategoriesTask constructor(val text: String) : () -> Unit {
        override fun invoke() {
            // Runs on the worker thread; the adapter is changed only inside runOnUiThread because
            // RecyclerView adapters must be updated on the main thread.
            val searchedNode = viewModel?.searchCategoryPaths(text) as ArrayList<String>
            runOnUiThread {
                updateResults(searchedNode)

            }
        }

        private fun updateResults(searchedNode: ArrayList<String>) {
            // A non-empty result replaces the whole list, while an empty one leaves the previous
            // list on screen and only shows a toast.
            if (!CommonUtils.isListEmpty(searchedNode)) {
                mAdapter.setNewInstance(searchedNode as MutableList<String>?)
            } else {
                ToastUtils.showShort("未搜到")
            }
        }
    }


}
