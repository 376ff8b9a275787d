/*
 * Lets the user pick a business category from a tree and hands the choice back to whoever launched
 * it. Launch extras are read into fields, and the view model fills or re-marks the tree on a
 * worker thread. The top-level node's children then become the adapter's list on the UI thread.
 * Two LiveDataBus observers keep each parent's selection flag in line with its children as the
 * adapter reports changes, with one level posting to the next. On confirm, the view model turns
 * the tree into an id and name, a CategoryEvent is posted under the categorySel key, and the
 * selection and search screens are closed.
 */
package landanix.juju.com.ui.joinshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.hyphenate.easeui.R
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.CommonUtils
import kotlin.concurrent.thread
import landanix.juju.com.adapters.SelCategory2NodeTreeAdapter
import landanix.juju.com.bean.ShopCategoryDetailBean
import landanix.juju.com.bean.event.CategoryEvent
import landanix.juju.com.bean.event.ChangeCarInfoEvent
import landanix.juju.com.databinding.ActivitySelcategory1Binding

@Route(path = "/app/SelCategoryActivity2",extras = 110110)
class SelCategoryActivity2 : BaseActivity<ActivitySelcategory1Binding, JoinShopViewModel>() {
    companion object {
        private val categorySelKey ="categorySel"

        /**
         * Subscribers read this key to receive the CategoryEvent posted when the user confirms.
         */
        fun getKey(): String {
            return categorySelKey
        }
    }

    /**
     * Set from the type extra. A value of 1 switches the search hint and takes the confirmed name
     * from the view model's params instead of the top-level category's name. It is also passed on
     * to the adapter and the search screen.
     */
    private var categoryType:Int = 0
    /**
     * Root of the tree: its children are the rows shown, and the observers below walk its children
     * and edit their isSel flags in place.
     */
    private var businessCategory: ShopCategoryDetailBean.BusinessCategoryDTO? = null
    /**
     * All four default to 0. Only searchId1 above 0 picks the update path in initData2; the others
     * are just forwarded along with it.
     */
    private var searchId1:Int=0
    private var searchId2:Int=0
    private var searchId3:Int=0
    private var searchId4:Int=0

    fun getBusinessCategory():ShopCategoryDetailBean.BusinessCategoryDTO?{
        return businessCategory
    }
    fun setBusinessCategory(value: ShopCategoryDetailBean.BusinessCategoryDTO?){
        businessCategory = value
    }
    fun getSearchId1():Int{
        return searchId1

    }
    fun getSearchId2():Int{
        return searchId2

    }
    fun getSearchId3():Int{
        return searchId3

    }
    fun getSearchId4():Int{
        return searchId4

    }
    fun getCategoryType():Int{
        return categoryType
    }


    override fun getLayout(extras: Bundle?): Any {
        return R.layout.activity_selcategory1
    }



    override fun getVariableId(): Int {
        return 0
    }

    override fun getTitleText(): String {
        return "选择经营类目"
    }

    override fun getTargetView(): View? {
        return null
    }

    /**
     * Declared lateinit, so anything that touches it before initAdapter runs throws.
     */
    private lateinit var mAdapter: SelCategory2NodeTreeAdapter

    fun initAdapter() {
        mAdapter = SelCategory2NodeTreeAdapter(categoryType)
        binding?.recyclerView!!.layoutManager= LinearLayoutManager(getContext())
        binding?.recyclerView?.adapter = mAdapter
        // Clears both the instance and the list so the tree starts empty until initData2 delivers
        // data.
        mAdapter.setNewInstance(null)
        mAdapter.setList(null)
        //添加头部
        var mHeader1 = LayoutInflater.from(getContext()).inflate(R.layout.item_text, null)
        var mHeader2 = LayoutInflater.from(getContext()).inflate(R.layout.item_text, null)
        // The first header shows the top-level category passed in the extras; the second is a
        // fixed label for the level below.
        mHeader1.findViewById<TextView>(R.id.tv_title)!!.setText("一级类目")
        var tvSelContent = mHeader1.findViewById<TextView>(R.id.tv_selContent)!!
        tvSelContent.setText(
            businessCategory?.business_category_name.toString()
        )
        mHeader2.findViewById<TextView>(R.id.tv_title)!!.setText("二级类目")
        mHeader2.findViewById<TextView>(R.id.tv_title)!!.setTextColor(ColorUtils.getColor(R.color.app_text_black))
        mAdapter.addHeaderView(mHeader1)
        mAdapter.addHeaderView(mHeader2)
    }

    override fun initData2(bundle: Bundle?) {
        // The view model calls run off the main thread, and their result replaces businessCategory
        // before the UI thread reads it.
        thread {
            // When a search returned ids, the tree is rebuilt with those nodes marked; otherwise
            // all categories for the current type are loaded.
            if (searchId1>0){
                businessCategory = viewModel?.updateCategorySelection(businessCategory, getSearchId1(),
                    getSearchId2(), getSearchId3(), getSearchId4(),getCategoryType())
            }else {
                businessCategory = viewModel?.selectAllCategories(businessCategory, getCategoryType())
            }
            runOnUiThread({
                // The top-level node's children become the adapter's root list; an empty list
                // shows a load-failure toast instead.
                if(!CommonUtils.isListEmpty(businessCategory?.children as java.util.ArrayList<BaseNode>)){
                    mAdapter.setNewInstance(businessCategory?.children as java.util.ArrayList<BaseNode>)
                }else{
                    ToastUtils.showShort("加载数据失败")
                }
            })
        }

    }

    override fun initView() {
        initAdapter()
        if (categoryType== 1){
            binding?.textView?.hint="不知道商品类目？搜一搜"
        }
    }

    override fun initEvent() {
        // Both the button and the search field open the search screen with the same type.
        binding?.roundButton?.setOnClickListener {
            ARouter.getInstance().build("/app/CategorySearchActivity").withInt("type", categoryType).navigation()

        }
        binding?.textView?.setOnClickListener {
            ARouter.getInstance().build("/app/CategorySearchActivity").withInt("type", categoryType).navigation()

        }
        binding?.confirmButton?.setOnClickListener {
            // Drops repeated taps so that one confirmation posts one event.
            if (isFastDoubleClick()){
                return@setOnClickListener
            }
            // The view model reads the selected nodes from the tree and returns them as an id and
            // name pair; a missing id means nothing was picked.
            val paramsMap = viewModel?.buildSelectedParams(businessCategory) as HashMap<String, String>
            val id = paramsMap["id"]
            val name = paramsMap["name"]

            if (CommonUtils.isEmptyOrNull(id)){
                ToastUtils.showShort("选择为空")
                return@setOnClickListener
            }

            // With categoryType 1 the event carries the name from paramsMap; with any other type
            // it carries the top-level category's name. The first argument is the top-level id in
            // both cases.
            val postValue =
                CategoryEvent(businessCategory?.business_category_id!!, if (categoryType==1) name else businessCategory?.business_category_name, id)
            LiveDataBus.get().with(categorySelKey, CategoryEvent::class.java).postValue(
                postValue
            )
            // Closes the first selection screen, this one and the search screen, so the user lands
            // back on the screen that listens on categorySel.
            AppManager.getInstance().finishActivity(SelCategoryActivity1::class.java)
            AppManager.getInstance().finishActivity(SelCategoryActivity2::class.java)
            AppManager.getInstance().finishActivity(CategorySearchActivity::class.java)
        }
        // Fired when a node one level below the root changes; counts 1 means selected.
        LiveDataBus.get().with(SelCategory2NodeTreeAdapter.secondChangeTag, ChangeCarInfoEvent::class.java)
            .observe(
                this@SelCategoryActivity2,
                Observer { baseNode -> //                           数据修改后 选中状态判断是否需要调整
                    for (dto in businessCategory!!.children) {
                        if (baseNode.id == dto.business_category_id) {
                            // Nothing changes when the reported state already equals the node's
                            // flag.
                            if ((if (baseNode.counts==1) true else false) == dto.isSel) {
                                break
                            }
                            // Otherwise the node is selected exactly when any of its children is,
                            // and the list redraws only if that differs from its current flag.
                            var childisSel = false
                            for (dto1 in dto.children) {
                                if (dto1.isSel) {
                                    childisSel = true
                                    break
                                }
                            }
                            if (childisSel == dto.isSel) {
                                break
                            } else {
                                dto.isSel=(childisSel)
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                })
        // Handles a change one level deeper and pushes the result upward through secondChangeTag.
        LiveDataBus.get().with(SelCategory2NodeTreeAdapter.thirdChangeTag, ChangeCarInfoEvent::class.java)
            .observe(this, Observer { baseNode ->
                //                数据修改后 选中状态判断是否需要调整
                val changeId = baseNode.id
                val  selected = if (baseNode.counts==1) true else false
                for (dto in businessCategory!!.children) {
                    for (dto1 in dto.children) {
                        if (changeId == dto1.business_category_id) {
                            if (selected == dto1.isSel) {
                                return@Observer
                            }
                            // The node's flag is recomputed from its own children rather than
                            // taken from the event.
                            var isSel = false
                            for (dto2 in dto1.children) {
                                if (dto2.isSel) {
                                    isSel = true
                                    break
                                }
                            }
                            dto1.isSel=(isSel)
                            mAdapter.notifyDataSetChanged()

                            // Worked example: the event reports id 7 deselected while node 7 is
                            // marked. If one of node 7's children is still selected, node 7 stays
                            // selected and the event sent to its parent (id taken from pid)
                            // carries counts 1. The second observer then finds the parent already
                            // matches and stops.
                            val nodeInfo = ChangeCarInfoEvent()
                            nodeInfo.id = (dto1.pid)
                            nodeInfo.counts=(if (isSel) 1 else 0)


                            LiveDataBus.get().with(SelCategory2NodeTreeAdapter.secondChangeTag).postValue(nodeInfo)
                            // The search stops at the first matching id; returning here leaves
                            // both loops.
                            return@Observer
                        }
                    }
                }
            })

    }


    override fun initParams() {
        super.initParams()
        categoryType = rootBundle.getInt("type", 0)

        // Every value comes from the launch bundle. The bean is the top-level category whose
        // children form the tree, and it may be null.
        businessCategory = rootBundle.getSerializable("bean") as ShopCategoryDetailBean.BusinessCategoryDTO?

        searchId1 = rootBundle.getInt("searchId1", 0)

        searchId2 = rootBundle.getInt("searchId2", 0)

        searchId3 = rootBundle.getInt("searchId3", 0)

        searchId4 = rootBundle.getInt("searchId4", 0)

    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

}
