/*
 * Shows a tree of business categories to pick from. The category type from the launch bundle sets
 * the adapter, the search hint, the data that loads and the search screen that opens. The type has
 * to be set in initParams before initView builds the adapter and before initData2 loads data.
 * Loading runs on a plain background thread, and the result is handed to the adapter on the UI
 * thread.
 */
package landanix.juju.com.ui.joinshop

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.R
import landanix.juju.com.adapters.SelCategory1NodeTreeAdapter
import landanix.juju.com.databinding.ActivitySelcategory1Binding

@Route(path = "/app/SelCategoryActivity1", extras = 110110)
class SelCategoryActivity1 : BaseActivity<ActivitySelcategory1Binding, JoinShopViewModel>() {



    /**
     * The type is 0 unless the bundle carries an int under "type", and a value of 1 changes the
     * search hint text.
     */
    private var categoryType = 0
    private lateinit var mAdapter: SelCategory1NodeTreeAdapter

    fun getCategoryType(): Int {
        return categoryType
    }

    fun initAdapter() {
        mAdapter = SelCategory1NodeTreeAdapter(getCategoryType())
        binding?.recyclerView!!.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = mAdapter
        // The adapter starts with no items, and initData2 fills it once the background load
        // finishes.
        mAdapter.setNewInstance(null)
        mAdapter.setList(null)


    }

    override fun initParams() {
        super.initParams()
        categoryType = rootBundle.getInt("type", 0)


    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_selcategory1
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTitleText(): String="选择经营类目"

    override fun initView() {

        initAdapter()
        binding?.topView!!.visibility=View.GONE
        if (getCategoryType() == 1) {
            binding?.tvSearch?.hint="不知道商品类目？搜一搜"
        }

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

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {

        binding?.llSearch?.setOnClickListener(View.OnClickListener { onSearchEntryClick(this@SelCategoryActivity1, it) })
        binding?.tvSearch?.setOnClickListener(View.OnClickListener { onSearchHintClick(this@SelCategoryActivity1, it) })
    }

    override fun initData2(savedInstanceState: Bundle?) {
        object : Thread() {
            override fun run() {
                super.run()
                // loadCategoryData runs off the main thread here, so it must not touch views. Its
                // result is cast to ArrayList<BaseNode> for the node tree adapter.
                var dataLis = viewModel?.loadCategoryData(getCategoryType()) as ArrayList<BaseNode>
                // Adapter updates and the toast are posted back to the UI thread. An empty result
                // leaves the list empty and shows a load-failure toast.
                runOnUiThread {
                    if (!CommonUtils.isListEmpty(dataLis)) {
                        mAdapter.setNewInstance(dataLis)
                    } else {
                        ToastUtils.showShort("加载数据失败")
                    }
                }
            }
        }.start()
    }

    companion object {
        /**
         * Both search views open the same search screen and pass on the current type, so the
         * search covers the same category set shown here.
         */
        fun onSearchEntryClick(activity: SelCategoryActivity1, v: View) {
            ARouter.getInstance().build("/app/CategorySearchActivity")
                .withInt("type", activity.getCategoryType())
                .navigation()
        }


        fun onSearchHintClick(activity: SelCategoryActivity1, v:View) {
            ARouter.getInstance().build("/app/CategorySearchActivity")
                .withInt("type", activity.getCategoryType())
                .navigation()
        }
    }
}
