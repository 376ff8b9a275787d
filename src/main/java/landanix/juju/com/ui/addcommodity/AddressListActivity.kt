/*
 * Lists the user's addresses under a bottom "add" button and opens the edit screen to create or
 * change one, using request code 1100. initView must run before initEvent, because
 * setupRecyclerView creates the adapter that the item converter and the list observer use; if the
 * adapter is still null, the `?.` calls skip silently. initData2 asks the view model to load
 * addresses, and the observer in initEvent puts each emitted list into the adapter.
 * Pull-to-refresh and the REFRESH_ADDRESS bus event both reset pageNo to 1 and reload. Each row
 * can be deleted, edited or picked for an order.
 */
package landanix.juju.com.ui.addcommodity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.AddressBean
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.constants.AppConstants
import storage.UserStorage
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.databinding.ItemAddresslistBinding

/**
 * 类描述： 我的地址
 *
 */
@Route(path = "/app/AddressListActivity")
class AddressListActivity : BaseActivity<LayoutRecycleBinding, AddressViewModel>() {

    var adapter: ZBaseAdapter<AddressBean>? = null

    var orderType: Int = 0

    var aid: Int = 0

    var aUid: Int = 0

    var rewardTotalBean = ObservableField<Int>()

    var rewardNum = ObservableField<Int>()

    var beanCount = ObservableField<Int>()

    var rewardFlag = ObservableField<Int>()

    var orderKey: String = ""

    var pageSize = 10

    var pageNo = 1

    var commentList = ArrayList<CommentBean>()

    /**
     * The current time in whole seconds, reset on each pull-to-refresh.
     */
    var requestTime: Int = ("" + System.currentTimeMillis() / 1000).toInt();

    var userStorage: UserStorage = BaseApplication.getApplication().userStorage

    override fun getTitleText(): String {
        return "地址管理"
    }

    fun openEditAddress(bean: AddressBean?) {
        ARouter.getInstance().build("/app/EditAddressActivity")
            .withSerializable("bean", bean)
            .navigation(activity, 1100)
    }

    private fun setupRecyclerView() {
        // The heading "发布商品前添加地址" is exactly 9 characters, so the spans over 0..9 make only that
        // first line black, bold and 16dp. The hint after the blank lines keeps the default style.
        val spannableString = SpannableString("发布商品前添加地址\n\n\n需添加至少1个发货地址和1个退货地址")
        spannableString.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.black)),    //设置颜色
            0, 9,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TypefaceSpan("default-bold"),
            0, 9,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(CommonUtils.dpToPx(16f)),    //设置字体大小
            0, 9,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.addItemDecoration(
            Divider.builder().color(Color.TRANSPARENT).height(CommonUtils.dpToPx(10f)).build()
        )
        // The adapter is created here, so any adapter call made before setupRecyclerView runs is a
        // no-op.
        adapter = ZBaseAdapter(landanix.juju.com.R.layout.item_addresslist)
        val emptyView = NoEmpty(context)
        emptyView.setImageDrawable(R.mipmap.no_shoplist)
        emptyView.tvTip.text = spannableString
        adapter?.setEmptyView(emptyView)
        binding!!.recyclerView.adapter = adapter
    }

    override fun getLayout(bundle: Bundle?): Any {
        return com.hyphenate.easeui.R.layout.layout_recycle
    }

    override fun initParams() {
        // Each missing extra falls back to 0 or an empty string, and an empty orderKey turns off
        // row selection further down.
        aid = rootBundle.getInt("aid", 0)
        aUid = rootBundle.getInt("aUid", 0)
        orderType = rootBundle.getInt("orderType", 0)
        orderKey = rootBundle.getString("orderKey", "")
        rewardTotalBean.set(rootBundle.getInt("reward_total_bean", 0))
        rewardNum.set(rootBundle.getInt("reward_num", 0))
        beanCount.set(0)
        rewardFlag.set(0)
    }

    override fun initView() {
        binding?.rootLayout?.setBackgroundColor(Color.WHITE)

        val btnAdd = Button(context);
        btnAdd.text = "添加新地址"
        btnAdd.setTextColor(ColorUtils.getColor(R.color.white))
        btnAdd.setBackgroundResource(com.hyphenate.easeim.R.drawable.shape_theme)
        binding?.rootLayout?.addView(btnAdd);
        btnAdd.setOnClickListener {
            val listSize = adapter?.data?.size ?: 0
            // Counts only the rows the adapter holds now, so the limit of 10 applies to what has
            // been loaded.
            if (listSize >= 10) {
                ToastUtils.showShort("地址最多添加10个");
                return@setOnClickListener;
            }
            openEditAddress(null)
        }
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            CommonUtils.dpToPx(40f)
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.setMargins(
            CommonUtils.dpToPx(20f),
            CommonUtils.dpToPx(20f),
            CommonUtils.dpToPx(20f),
            CommonUtils.dpToPx(20f)
        );
        btnAdd.layoutParams = layoutParams

        setupRecyclerView()

        // Resets pageNo before reloading so that the observer replaces the list instead of
        // appending to it.
        binding?.swipeRefresh?.setOnRefreshListener {
            requestTime = ("" + System.currentTimeMillis() / 1000).toInt();
            pageNo = 1
            initData2(null)
        }

        adapter?.setConverter { itemView, item ->
            val addressBean = item as AddressBean
            val itemBinding = itemView.getBinding<ItemAddresslistBinding>()
            itemBinding?.let {
                it.address = addressBean
                // The values 2 and 3 are the ones the edit screen's rb_default and rb_return
                // buttons set. They get pink and blue rows, and any other value is transparent.
                it.itemLayout.setBackgroundColor(Color.parseColor(if (addressBean?.default_type == 2) "#FFE6E6" else if (addressBean?.default_type == 3) "#E6F3FF" else "#00000000"))
                it.deleteView.setOnClickListener {
                    // layoutPosition is read at click time, so the index still matches if rows
                    // above were removed after this row was bound.
                    viewModel?.deleteAddress(addressBean.address_id, adapter, itemView.layoutPosition)
                }
                it.editView.setOnClickListener {
                    openEditAddress(addressBean)
                }
                it.loadMoreView.setOnClickListener {
                    // Selection only works when the screen was opened with an orderKey; otherwise
                    // tapping a row does nothing.
                    if (!CommonUtils.isEmptyOrNull(orderKey)) viewModel?.selectAddress(orderType, addressBean.address_id.toString())
                }
            }
        }

        // 70dp of bottom padding clears the 40dp button and its 20dp bottom margin, so the last
        // row can scroll above the button.
        binding!!.recyclerView.setPadding(0, 0, 0, CommonUtils.dpToPx(70f))
    }

    override fun initData2(bundle: Bundle?) {
        // loadAddresses takes no page argument, so pageNo only decides whether the result replaces
        // or extends the list.
        viewModel!!.loadAddresses()
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initEvent() {
        viewModel?.addressList?.observe(this, Observer { addressList ->
            binding?.swipeRefresh?.isRefreshing = false
            // Example: with pageNo 1 and 3 addresses, the list is replaced and 3 < 10 ends
            // load-more, then pageNo becomes 2. Any later emission that comes without a reset
            // would be appended.
            if (pageNo == 1) {
                adapter?.setNewInstance(addressList)
            } else {
                adapter?.addData(addressList)
            }
            // A full page of 10 or more means more may follow. A short page or null ends loading.
            if (addressList != null && addressList.size >= pageSize) {
                adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                adapter?.loadMoreModule?.loadMoreEnd(true)
            }
            pageNo++
        })
        LiveDataBus.get().with(AppConstants.REFRESH_ADDRESS).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any) {
                // Another screen posting REFRESH_ADDRESS triggers a full reload from the first
                // page.
                pageNo = 1
                initData2(null)
            }
        })
    }

    override fun getTargetView(): View? {
        return null
    }
}
