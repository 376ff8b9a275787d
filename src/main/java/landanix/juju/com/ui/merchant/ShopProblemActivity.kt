/*
 * Shows a read-only list of numbered question and answer pairs fetched in a single request.
 * initParams reads "type" from rootBundle, and initData2 uses it to pick the endpoint: type 1
 * calls getMerFaq(2), and any other value calls getMerFinanceFaq. initView builds the list through
 * initRecycler, which assigns the lateinit mAdapter. onSuccess later hands the whole response to
 * mAdapter, so initRecycler has to have run before any response arrives.
 */
package landanix.juju.com.ui.merchant

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import network.ApiClient
import network.ResponseObserver
import app.api.ApiService
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.bean.ShopProblemBean

@Route(path = "/app/ShopProblemActivity", extras = 110110)
class ShopProblemActivity : BaseActivity<LayoutRecycleBinding, BaseViewModel>() {
    /**
     * Assigned only in initRecycler. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ZBaseAdapter<ShopProblemBean>

    @JvmField
    var type: Int = 0

    override fun getTitleText(): String {
        return "常见问题"
    }

    fun initRecycler() {
        // Puts a white gap 20dp high between rows.
        binding!!.recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(20f)).build())
        binding!!.recyclerView.layoutManager = LinearLayoutManager(getContext())
        val adapter = ZBaseAdapter<ShopProblemBean>(R.layout.item_shop_problem)
        adapter.setConverter { holder, item ->
            val bean = item as ShopProblemBean
            // The number comes from the layout position plus one, so the row at position 0 reads
            // "1、" followed by its question.
            holder.setText(R.id.tv_question, "" + (holder.getLayoutPosition() + 1) + "、" + bean.question)
            holder.setText(R.id.tv_answer, bean.answer)

            (holder.getView(R.id.tv_question) as TextView).setTextSize(16f);
            (holder.getView(R.id.tv_answer) as TextView).setTextSize(14f);
        }


        mAdapter = adapter
        binding?.recyclerView?.setAdapter(mAdapter);
        // The adapter starts with no list, so nothing shows until the request succeeds.
        mAdapter.setNewInstance(null);
    }


    override fun initData2(savedInstanceState: Bundle?) {
        // Holds whichever observable is subscribed below. When type is 1, the finance call built
        // here is replaced and never subscribed.
        var queryPrice = ApiClient.getInstance().create(ApiService::class.java).getMerFinanceFaq()
        if (type == 1) {
            queryPrice = ApiClient.getInstance().create(ApiService::class.java).getMerFaq(2)
        }
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
        // onSuccess cannot touch a destroyed screen. The loading dialog is created here and handed
        // to the scheduler transform.
        queryPrice.compose(this.bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                .compose(RxSchedulers.normalTrans()).subscribe(object : ResponseObserver<ArrayList<ShopProblemBean>>() {
                    override fun onSuccess(response: ArrayList<ShopProblemBean>) {
                        // The response replaces the whole list because this screen has no paging.
                        mAdapter.setNewInstance(response);
                    }

                    // Failures get only ResponseObserver's own handling, and the list stays as it
                    // was.
                    override fun onFailing(e: Throwable?) {
                        super.onFailing(e)
                    }
                })
    }

    override fun initEvent() {
    }

    override fun initView() {
        // Pull-to-refresh is off because the data is loaded once per screen.
        binding?.swipeRefresh?.isEnabled = false
        initRecycler()
        binding?.recyclerView!!.setPadding(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)
        binding?.rootLayout!!.setBackgroundColor(Color.WHITE)
    }

    override fun initParams() {
        super.initParams()
        type = rootBundle.getInt("type", 0)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.layout_recycle
    }

    override fun getVariableId(): Int {
        return 0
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
}
