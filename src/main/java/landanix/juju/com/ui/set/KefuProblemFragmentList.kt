/*
 * Shows one category of FAQ groups as an expandable list, with pull to refresh. newInstance stores
 * a category code and tab label in the arguments, and getChildView reads them back. setViewByid
 * finds the swipe layout and recycler, and initView builds the adapter. initData requests the
 * group list for the category behind a loading dialog and replaces the adapter contents. Each row
 * shows a group title and an arrow with two questions when collapsed or all of them when expanded.
 * Tapping the arrow flips the group's isExpanded flag and rebinds the row, while tapping a
 * question opens its URL in a web view.
 */
package landanix.juju.com.ui.set

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiService
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import storage.UserStorage
import network.ApiClient
import network.ResponseObserver
import landanix.juju.com.bean.KefuProblemBean
import landanix.juju.com.databinding.HolderSearhtitleBinding

class KefuProblemFragmentList : BaseFragment<LayoutRecycleBinding, BaseViewModel>() {
    /**
     * Set in setViewByid; initView dereferences it with !!, so setViewByid must have run first.
     */
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Created in initView; until then getAdapter returns null and a response arriving earlier is
     * dropped by the ?. call.
     */
    private var adapter: ZBaseAdapter<KefuProblemBean>? = null
    private var pageSize = 10
    private var page =1
    /**
     * Whole seconds since the epoch, set on init and on each refresh.
     */
    private var refreshTime = 0
    private val userStorage: UserStorage =
        BaseApplication.getApplication().userStorage
    /**
     * Category code sent to getKefuFaqList; 0 if the arguments lack "type".
     */
    private var type:Int = 1
    /**
     * Tab label from the host, used as the prefix of each opened web page title.
     */
    private var title:String = ""
    fun getAdapter(): ZBaseAdapter<KefuProblemBean>? = adapter


    override fun getChildView(inflater: LayoutInflater): Any {
        // Arguments are read here from the bundle newInstance fills, so type is set before the
        // request in initData is built.
        type = rootBundle.getInt("type", 0)
        title = rootBundle.getString("title", "")
        return R.layout.layout_recycle
    }

    override fun initData() {
        val call = ApiClient.getInstance().create(ApiService::class.java).getKefuFaqList(type)
        // The host context is cast to RxAppCompatActivity, so the fragment must sit in one or this
        // throws; bindToLifecycle ties the request to that activity's lifecycle.
        call.compose((context as RxAppCompatActivity).bindToLifecycle())
            .compose(
                RxSchedulers.ioObserver(
                    DialogUtils.showLoading(
                        mContext
                    )
                )
            )
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ArrayList<KefuProblemBean>>() {
                // The spinner is stopped on both failure and success so a pull to refresh never
                // stays spinning.
                override fun onFailing(throwable: Throwable) {
                    getRefreshLayout(this@KefuProblemFragmentList)?.setRefreshing(false)
                    super.onFailing(throwable)
                }

                override fun onSuccess(data: ArrayList<KefuProblemBean>) {
                    getRefreshLayout(this@KefuProblemFragmentList)?.setRefreshing(false)
                    // setNewInstance replaces the whole list rather than appending, so a refresh
                    // shows the server's current list.
                    getAdapter()?.setNewInstance(data)
                }

            })
    }

    override fun initVariableId(): Int = 0

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        binding?.layoutTop?.visibility = View.GONE
        refreshTime = (System.currentTimeMillis() / 1000).toString().toInt()
        CommonUtils.setThemeColors(refreshLayout!!)
        recyclerView?.setBackgroundColor(Color.parseColor("#ffffff"))
        adapter = ZBaseAdapter<KefuProblemBean>(R.layout.holder_searhtitle).apply {
            // Every row is bound through bindItem.
            setConverter { holder, item -> bindItem(holder, item) }
        }

        // Pull to refresh resets state and reissues the request through refreshData.
        refreshLayout!!.setOnRefreshListener(this::refreshData)
        recyclerView?.setLayoutManager(LinearLayoutManager(mContext))
        recyclerView?.addItemDecoration(
            Divider.builder().color(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_view_line)).height(CommonUtils.dpToPx(1f)).build()
        )
        recyclerView?.setAdapter(adapter)
    }

    override fun isAddNetView(): View? = null

    private fun bindItem(holder: BaseViewHolder, item: Any?) {
        // The row layout must be holder_searhtitle so that this binding exists; the !! throws
        // otherwise.
        val binding = holder.getBinding<HolderSearhtitleBinding>()!!
        val bean = item as KefuProblemBean
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                CommonUtils.dpToPx(40f)
            )
            binding.llTopTitle.layoutParams = lp
            binding.tvTitle.text = bean.title
            binding.tvTitle.textSize = 16f
            binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.app_text_black))
            (binding.tvMore as? TextView)?.text = ""
            binding.tvMore.visibility = View.VISIBLE
            // Rows are recycled and rebound, so question views from an earlier bind are cleared to
            // avoid duplicates.
            binding.llHistory.removeAllViews()
            // Not animated, because a rebind must show the state at once.
            updateArrow(binding.tvMore, bean, false)

            binding.tvMore.setOnClickListener { view ->
                toggleExpand(item,this,binding,holder,view)
            }
            // A null or empty faq_list adds no questions and no top padding.
            if (!CommonUtils.isListEmpty(bean.faq_list)) {
                binding.llHistory.setPadding(0, CommonUtils.dpToPx(10f), 0, 0)
                val count = bean.faq_list.size
                // Example: with five questions, a collapsed group adds indexes 0 and 1 then stops
                // at 2, and an expanded group adds all five.
                for (index in 0.until(count)) {
                    // collapsed items show only the first two questions
                    if (!bean.isExpanded && index == 2) {
                        break
                    }
                    val view = TextView(mContext)
                    TextViewCompat.setTextAppearance(view, R.style.text_faq_question)
                    view.setPadding(
                        CommonUtils.dpToPx(10f),
                        CommonUtils.dpToPx(5f),
                        CommonUtils.dpToPx(10f),
                        CommonUtils.dpToPx(5f)
                    )
                    view.text = bean.faq_list[index].question
                    // index is captured per view, so each question opens its own URL under a title
                    // like "<tab label>/<group title>".
                    view.setOnClickListener{v->
                        BaseWebViewActivity.start2(
                            mActivity,
                            "$title/" + bean.title, bean.faq_list[index].url
                        )
                    }
                    binding.llHistory.addView(view)
                }
            }
    }

    /**
     * Rotation 90 means expanded and 0 means collapsed; the animated path eases there over 200 ms.
     */
    fun updateArrow(view: View, bean: KefuProblemBean, animated: Boolean) {
        if (bean.isExpanded) {
            if (animated) {
                ViewCompat.animate(view)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                view.rotation = 90f
            }
        } else {
            if (animated) {
                ViewCompat.animate(view)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                view.rotation = 0f
            }
        }
    }

    private fun toggleExpand(
        item: Any?,
        fragment: KefuProblemFragmentList,
        itemBinding: HolderSearhtitleBinding,
        holder: BaseViewHolder,
        view: View?,
    ) {
        val bean = item as KefuProblemBean
        // The flag lives on the data item, so the state survives row recycling and rebinding.
        bean.isExpanded = !bean.isExpanded
        fragment.updateArrow(itemBinding.tvMore, bean, true)
        // Rebinding the row makes bindItem rebuild its question list for the new state.
        getAdapter()?.notifyItemChanged(holder.getLayoutPosition())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }


    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        refreshLayout = view.findViewById(R.id.swip)
        recyclerView = view.findViewById(R.id.recycler_view)
        binding?.layoutTop?.visibility = View.GONE
    }
    private fun refreshData() {
        // Resets the timestamp and page, then reissues the same request, whose result replaces the
        // list.
        refreshTime = "${System.currentTimeMillis() / 1000}".toInt()
        page = 1
        initData()
    }


    companion object {
        /**
         * Values are stored as arguments so they are kept when the system recreates the fragment.
         */
        fun newInstance(tagType: Int, title: String): KefuProblemFragmentList {
            val fragment = KefuProblemFragmentList()
            val bundle = Bundle()
            bundle.putInt("type", tagType)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Gives the anonymous observer access to the private refreshLayout; it returns null before
         * setViewByid runs.
         */
        private fun getRefreshLayout(list: KefuProblemFragmentList): SwipeRefreshLayout? {
            return list.refreshLayout
        }
    }
}
