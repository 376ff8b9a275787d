/*
 * Shows two lists of message settings, trade and store, each in its own RecyclerView with its own
 * adapter but the same row layout and binding logic. initData2 asks the view model to load the
 * settings, and initEvent observes msgSetData so that onSettingsLoaded replaces both lists at
 * once. Tapping a row's subscribe button passes that row, its own adapter and its current position
 * to toggleStoreSetting. initView must run setupRecyclerViews before setting the converters,
 * because the adapters are null until then and the ?. calls would skip without any error.
 */
package landanix.juju.com.ui.merchant

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.MerMsgSetBean
import landanix.juju.com.databinding.ActivityMermsgsetlistBinding
import landanix.juju.com.databinding.ItemMermsgset1Binding

@Route(path = "/app/MerMsgSetListActivity")
class MerMsgSetListActivity : BaseActivity<ActivityMermsgsetlistBinding, MerchantViewModel>() {
    /**
     * Adapter for trade_setting_list, shown in recyclerView. It is null until setupRecyclerViews
     * creates it.
     */
    private var tradeAdapter: ZBaseAdapter<MerMsgSetBean.StoreSettingListDTO>? = null
    /**
     * Adapter for store_setting_list, shown in secondRecyclerView. It is also null until
     * setupRecyclerViews runs.
     */
    private var storeAdapter: ZBaseAdapter<MerMsgSetBean.StoreSettingListDTO>? = null

    var comments = ArrayList<CommentBean>()
    var userStorage = BaseApplication.getApplication().userStorage
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return com.hyphenate.easeim.R.layout.activity_mermsgsetlist
    }

    override fun getTitleText(): String {
        return "商家消息设置"
    }

    /**
     * Both getters return null if they are called before initView has run setupRecyclerViews.
     */
    fun getTradeAdapter(): ZBaseAdapter<MerMsgSetBean.StoreSettingListDTO>? {
        return tradeAdapter
    }

    fun getStoreAdapter(): ZBaseAdapter<MerMsgSetBean.StoreSettingListDTO>? {
        return storeAdapter
    }

    override fun initData2(savedInstanceState: Bundle?) {
       // Assumes viewModel is already set. The loaded data arrives later through msgSetData and is
       // not returned here.
       viewModel!!.loadMsgSettings()
    }

    fun setupRecyclerViews() {
        binding?.recyclerView?.setLayoutManager(LinearLayoutManager(this))
        binding?.recyclerView?.addItemDecoration(
            Divider.builder().color(0).height(CommonUtils.dpToPx(10f)).build()
        )
        tradeAdapter = ZBaseAdapter(com.hyphenate.easeim.R.layout.item_mermsgset1)
        NoEmpty(context)
        binding?.recyclerView!!.setAdapter(tradeAdapter)
        binding?.secondRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        binding?.secondRecyclerView?.addItemDecoration(
            Divider.builder().color(0).height(CommonUtils.dpToPx(10f)).build()
        )
        storeAdapter = ZBaseAdapter(com.hyphenate.easeim.R.layout.item_mermsgset1)
        binding?.secondRecyclerView!!.setAdapter(storeAdapter)
    }

    override fun initView() {
        setupRecyclerViews()
        tradeAdapter?.setConverter { holder, item ->
            val storeSetting: MerMsgSetBean.StoreSettingListDTO =
                item as MerMsgSetBean.StoreSettingListDTO
            val bi = holder.getBinding<ItemMermsgset1Binding>()
            if (bi != null) {
                bi.storeSetting = storeSetting
                // A status of 1 paints the button gray. Any other value, including 0, uses the
                // theme colour.
                if (storeSetting.status == 1) {
                    bi.subscribeButton.setBackgroundColor(ColorUtils.getColor(R.color.app_text_gray))
                } else {
                    bi.subscribeButton.setBackgroundColor(
                        ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor)
                    )
                }
                // layoutPosition is read when the button is tapped, not when the row is bound, so
                // it gives the row's place at that moment.
                bi.subscribeButton.setOnClickListener { view -> onTradeItemClick(item, holder, view) }
            }
        }
        storeAdapter?.setConverter { holder, item ->
            val storeSetting: MerMsgSetBean.StoreSettingListDTO =  item as MerMsgSetBean.StoreSettingListDTO
            val bi = holder.getBinding<ItemMermsgset1Binding>()
            if (bi != null) {
                bi.storeSetting = storeSetting
                if (storeSetting.status == 1) {
                    bi.subscribeButton.setBackgroundColor(ColorUtils.getColor(R.color.app_text_gray))
                } else {
                    bi.subscribeButton.setBackgroundColor(
                        ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor)
                    )
                }
                // Same as the trade converter, except that the store adapter is handed on so the
                // toggle targets the second list.
                bi.subscribeButton.setOnClickListener { view -> onStoreItemClick(item, holder, view) }
            }
        }
    }

    override fun initParams() {
    }
    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    private fun onTradeItemClick(
        item: MerMsgSetBean.StoreSettingListDTO,
        holder: BaseViewHolder,
        view: View
    ) {
        // Gives the view model this list's adapter and the tapped row's position along with the
        // item.
        viewModel?.toggleStoreSetting(item, tradeAdapter, holder.layoutPosition)
    }

    override fun initEvent() {
        // Each new emission rebuilds both lists.
        viewModel?.msgSetData?.observe(this) { bean -> onSettingsLoaded(bean) }
        binding?.textView?.setOnClickListener { v -> openChatList(v) }
    }

    private fun onStoreItemClick(
        item: MerMsgSetBean.StoreSettingListDTO,
        holder: BaseViewHolder,
        view: View
    ) {
        viewModel?.toggleStoreSetting(item, storeAdapter, holder.layoutPosition)
    }

    private fun onSettingsLoaded(bean: MerMsgSetBean?) {
        if (bean != null) {
            // setNewInstance swaps in the new list rather than appending to it. A null bean leaves
            // both lists as they were.
            tradeAdapter?.setNewInstance(bean.trade_setting_list)
            storeAdapter?.setNewInstance(bean.store_setting_list)
        }
    }

    private fun openChatList(v: View) {
        // Opens the chat list screen with no extras.
        ARouter.getInstance().build("/app/MerMsgList2Activity").navigation()
    }
}
