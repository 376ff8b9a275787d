/*
 * Shows the first statistics page. initData asks the view model for comData1 using the period
 * stored in MerchantDataComActivity's companion, and the observer set in initView binds each
 * emitted bean to the layout. The activity calls initData when this page is selected or when the
 * period changes. Two info icons open a dialog that explains the metrics shown.
 */
package landanix.juju.com.ui.merchant

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseFragment
import storage.UserStorage
import app.dialog.ConfirmDialog
import landanix.juju.com.bean.MerComDAta1Bean
import landanix.juju.com.databinding.FragmentMerchantdata1Binding

@Route(path = "/app/DataComm1Fragment")
class MerchantDataComm1Fragment : BaseFragment<FragmentMerchantdata1Binding, MerchantViewModel>() {
    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.fragment_merchantdata1
    }


    private var userStorage: UserStorage? = null

    companion object {
        /**
         * The arguments are an empty Bundle, because the period comes from the activity companion
         * rather than from arguments.
         */
        fun createInstance(): MerchantDataComm1Fragment {

            return MerchantDataComm1Fragment().apply {

                arguments = Bundle()
            }
        }


    }


    /**
     * The activity must set tabType, and for tabType 6 also startTime and endTime, before calling
     * this, because the values are read at call time.
     */
    override fun initData() {
        viewModel?.loadComData1(

                MerchantDataComActivity.tabType,
                MerchantDataComActivity.startTime,
                MerchantDataComActivity.endTime)
    }

    override fun initVariableId(): Int {

        return 0
    }

    private var tipDialog: ConfirmDialog? = null

    override fun initView() {
        userStorage = BaseApplication.getApplication().getUserStorage()
        // The observer is bound to the activity's lifecycle, and each emitted bean replaces the
        // layout's bound data.
        viewModel?.comData1?.observe(mActivity, Observer<MerComDAta1Bean> { item ->
            bean@ item.apply {

                binding?.setBean(this)
            }
        }
        )
    }

    override fun isAddNetView(): View? {

        return null
    }


    /**
     * The dialog's callback is empty. Cancel is disabled, the text is left-aligned, and the
     * confirm button is relabelled.
     */
    private fun showTipDialog(text: String) {
        tipDialog = ConfirmDialog(mContext, text) {
        }
        tipDialog!!.show()
        tipDialog!!.disableCancel()
        tipDialog!!.contentView.gravity = Gravity.START
        tipDialog?.confirmView?.setText("我知道了")
    }

    var sourceType = 7

    var periodType = 7

    var dataScope = 1
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }

    override fun setViewByid(view: View) {
        super.setViewByid(view)
        binding!!.imageFirst.setOnClickListener { v ->
            showTipDialog("成交额：买家付款成功总金额，不含退款。\n订单数：买家已支付的订单数，不含退款。 \n成交客户数：已支付的买家数。\n售出商品数：当前有已支付的商品数量。\n客单价：平均每个成交客户的支付金额。\n笔单价：平均每笔订单的支付金额。")

        }

        binding!!.imageSecond.setOnClickListener{ v->
            showTipDialog("访问量：用户访问你店铺的次数，含店铺主页、商品详情页。\n\n 访客数：用户访问你店铺的人数，含店铺主页、商品详情页。\n\n 分享数：用户分享你店铺的人数，含店铺主页、商品详情页。")
        }
    }
}
