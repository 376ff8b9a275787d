/*
 * Shows one red envelope's summary and a paged list of the people who received it. initParams
 * reads the envelope id from the launch bundle, initView sets up the adapter and a seconds-based
 * timestamp, and initData2 requests the summary and then page 1 of the records. Each load-more
 * increments pageNum before fetching. loadRecords replaces the list on page 1 and appends on later
 * pages, and a failed later page rolls pageNum back so the next load-more asks for the same page
 * again. Every page is requested with the one timestamp fixed in initView.
 */
package landanix.juju.com.ui.redpack

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader

import app.api.ApiService
import com.alibaba.android.arouter.launcher.ARouter
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent

import java.util.ArrayList

import landanix.juju.com.R
import landanix.juju.com.bean.ReceiveInfoBean
import landanix.juju.com.bean.RedEnvelopeBean
import landanix.juju.com.databinding.ActivityPeopleUnaccalimedBinding
import landanix.juju.com.databinding.ItemReciverredpackBinding
import landanix.juju.com.ui.money.RedMoneyDetailActivity

@Route(path = "/app/PeopleRedRecordActivity", extras = 110110)
class PeopleRedRecordActivity : BaseActivity<ActivityPeopleUnaccalimedBinding, BaseViewModel>() {
    var type = 0
    /**
     * Seconds since the epoch, set once in initView and sent unchanged with every page request.
     */
    private var timestamp = 0
    var adapter: ZBaseAdapter<RedEnvelopeBean>? = null

    private fun loadRecords() {
        ApiClient.getInstance().create(ApiService::class.java).getRedEnvelopeReceiveList(redEnvelopeId, pageNum, pageSize, timestamp)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<ArrayList<RedEnvelopeBean>>() {
                    override fun onSuccess(response: ArrayList<RedEnvelopeBean>) {
                        if (pageNum == 1) {
                            adapter?.setNewInstance(response)
                        } else {
                            response?.let { adapter?.addData(it) }
                        }
                        // A page shorter than pageSize ends paging. With pageSize 15, a page of 9
                        // calls loadMoreEnd, while a page of exactly 15 calls loadMoreComplete, so
                        // one more page is requested and ends paging if it comes back short.
                        if (response.size < pageSize) {
                            adapter?.loadMoreModule?.loadMoreEnd()
                        } else {
                            adapter?.loadMoreModule?.loadMoreComplete()
                        }
                    }

                    // Only pages after the first are rolled back. If page 3 fails, pageNum returns
                    // to 2 and loadMoreFail is shown, and the next load-more increments it back to
                    // 3.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (pageNum > 1) {
                            pageNum--
                            adapter?.loadMoreModule?.loadMoreFail()
                        }
                    }
                })
    }

    /**
     * Starts at 1, is incremented by the load-more listener and is decremented only on a failed
     * later page.
     */
    var pageNum = 1
    private var pageSize: Int = 15
    override fun getTitleText(): String {
        return ""
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_people_unaccalimed
    }

    override fun initData2(savedInstanceState: Bundle?) {
        ApiClient.getInstance().create(ApiService::class.java).getRedEnvelopeReceiveInfo(redEnvelopeId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ReceiveInfoBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: ReceiveInfoBean) {
                    ImageLoader.loadImageOrDefault(response.avatar, binding!!.avatarImage)
                    binding?.nicknameText!!.text = response.nickname + "发的红包"
                    binding?.amountText!!.text = response.myReceiveAmount.toString()
                    binding?.remarkText!!.text = response.remark
                    // When every envelope has been taken, the total count and amount are shown
                    // with the all-taken wording; otherwise received/total pairs are shown, for
                    // example 3/10 for the count and 30/100 for the amount.
                    if (response.receiveStock == response.totalStock) {
                        binding?.stockText!!.text = response.totalStock.toString() + "个红包" + "共" + response.totalAmount + "距豆，已抢完"
                    } else {
                        binding?.stockText!!.text = "已领取" + response.receiveStock + "/" + response.totalStock + "个，共" +
                                response.receiveAmount + "/" + response.totalAmount + "距豆"
                    }
                    // The result and money rows are made visible only when the current user's own
                    // received amount is above zero; otherwise they are left as the layout defines
                    // them.
                    if (response.myReceiveAmount > 0) {
                        binding?.resultLayout?.visibility = View.VISIBLE
                        binding?.moneyLayout?.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        // Called right after the summary request is issued rather than in its callback, so the
        // summary and page 1 load at the same time.
        loadRecords()
    }

    override fun initView() {
        // Whole seconds, converted to Int through its string form.
        timestamp = (System.currentTimeMillis() / 1000).toString().toInt()
        getLayoutTop()?.setTvEditText("红包记录")
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ZBaseAdapter<RedEnvelopeBean>(R.layout.item_reciverredpack)
        // Load-more only increments pageNum and fetches while the adapter's data is non-null.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            if (adapter?.data != null) {
                pageNum++
                loadRecords()
            }
        }

        adapter?.setConverter { holder, item ->
            val binding: ItemReciverredpackBinding? = holder.getBinding()
            if (binding != null) {
                val bean = item as RedEnvelopeBean
                binding.bind(bean)
                // A mask of 0 turns off automatic link detection in the item's content text.
                binding.contentText.autoLinkMask = 0
                // Tapping a row opens that receiver's home page, passing their nickname as
                // titleName and their uid as userId.
                binding.itemLayout.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("titleName", bean.nickname)
                    bundle.putInt("userId", bean.uid)
                    ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                }
            }
        }
        binding!!.recyclerView.adapter = adapter
        adapter?.setNewInstance(null)
    }

    private var redEnvelopeId: String = ""
    /**
     * redEnvelopeId comes from "reid" and defaults to an empty string; both the summary request
     * and every page request send it.
     */
    override fun initParams() {
        super.initParams()
        type = rootBundle.getInt("type", 0)
        redEnvelopeId = rootBundle.getString("reid", "")
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        // The top-bar action opens RedMoneyDetailActivity, and the money row, once visible, routes
        // to MyMoneyActivity.
        getLayoutTop()?.setTvEditOnClickListener { view: View? ->
            startActivity(Intent(context, RedMoneyDetailActivity::class.java))
        }
        binding?.moneyLayout?.setOnClickListener{
            ARouter.getInstance()
                    .build("/app/MyMoneyActivity")
                    .navigation()
        }
    }

}
