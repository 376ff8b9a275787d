/*
 * Shows a monthly list of bean records with two tabs: type 1 shows the income figures and type 2
 * shows the expense figures. The chosen month is held in yearMonth. Each change of month or tab
 * resets pageNumber to 1 and reloads the paged list through initData2 and the month's totals
 * through loadFinance. The adapter's load-more listener calls initData2 again, so pageNumber is a
 * shared cursor that moves forward only after a page loads successfully. Each row turns HTML
 * content into text whose link spans are swapped for MyURLSpan, which sends a tap to a web page or
 * an in-app screen based on jumpType.
 */
package landanix.juju.com.ui.money

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.bean.SystemMsgBean
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import storage.UserStorage
import loadmore.LoadMoreView
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import app.api.ApiService
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.FiinanceBean
import landanix.juju.com.bean.RecordBean
import landanix.juju.com.databinding.ActivityAllmonedetailBinding
import landanix.juju.com.databinding.ItemJudoudetailBinding

@Route(path = "/app/AllMoneyDetailViewModel", extras = 110110)
class AllMoneyDetailActivity : BaseActivity<ActivityAllmonedetailBinding, AllMoneyDetailViewModel>() {

    /**
     * Holds the latest finance response; it is only written and read inside loadFinance's success
     * callback.
     */
    private var financeBean: FiinanceBean? = null

    /**
     * Set from DateUtils2.parseYearMonthTimestamp and truncated to Int, both at start-up and on
     * every month pick; both requests send it unchanged.
     */
    var yearMonth = 0
    var phone = ""
    /**
     * Serves both as the page size requested and as the end-of-list test: a page with fewer than
     * 12 rows stops further loading.
     */
    var pageSize = 12
    /**
     * Page numbers start at 1, and page 1 means the adapter's rows are replaced rather than added
     * to.
     */
    var pageNumber = 1
    var comments: ArrayList<CommentBean> = arrayListOf()
    var yearMonthText = ""

    /**
     * Seconds since the epoch, taken once when the activity is created by parsing the string form;
     * every records request, on every page, sends this same value.
     */
    var timestamp = Integer.parseInt("" + System.currentTimeMillis() / 1000)

    var adapter: ZBaseAdapter<RecordBean>? = null

    /**
     * Value 1 selects the income figures and makes tab l bold; any other value selects the expense
     * figures and makes tab i bold.
     */
    var type = 1

    private val userStorage: UserStorage = BaseApplication.getApplication().userStorage
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_allmonedetail
    }

    override fun getVariableId(): Int = 0

    override fun getTargetView(): View? = null


    override fun initParams() {
        // Uses the defaults when the bundle lacks a key: an empty phone and type 1.
        phone = rootBundle.getString("phone", "")
        type = rootBundle.getInt("type", 1)
    }

    private fun loadFinance() {

        // The request is bound to DESTROY, so a response arriving after the activity is destroyed
        // is not delivered. ioObserver also shows a loading dialog for the duration of the call.
        ApiClient.getInstance().create(ApiService::class.java)
            .getBeanFinance(yearMonth)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<FiinanceBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: FiinanceBean) {
                    financeBean = response
                    // For type 2, h and k are set to empty strings so that amounts from the income
                    // tab do not stay on screen after switching tabs.
                    if (type == 1) {
                        binding?.g?.setText(
                            financeBean?.incomeBean.toString()
                        )
                        binding?.h?.setText(
                            financeBean?.flexibleBean.toString() + "可提现"
                        )
                        binding?.k?.setText(
                            financeBean?.inflexibleBean.toString() + "不可提现"
                        )
                    } else {
                        binding?.g?.setText(
                            financeBean?.expenseBean.toString()
                        )
                        binding?.h?.setText(
                            ""
                        )
                        binding?.k?.setText(
                            ""
                        )
                    }
                }

                // Failure handling is left entirely to the base observer; the displayed figures
                // keep their previous values.
                override fun onFailing(e: Throwable?) {
                    super.onFailing(e)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun updateTabStyle() {

        // The selected tab is shown at 18sp in bold and the other at 16sp in normal weight. View e
        // is visible only on type 1.
        if (type == 1) {
            binding?.l?.setTextSize(18F)
            binding?.i?.setTextSize(16F)

            binding?.l?.setTypeface((Typeface.defaultFromStyle(Typeface.BOLD)))
            binding?.i?.setTypeface((Typeface.defaultFromStyle(Typeface.NORMAL)))

            binding?.e?.visibility = (View.VISIBLE)
            binding?.j?.setText(userStorage?.getUser()?.nickname + "共收到距豆")
        } else {
            binding?.l?.setTextSize(16F)
            binding?.i?.setTextSize(18F)

            binding?.l?.setTypeface((Typeface.defaultFromStyle(Typeface.NORMAL)))
            binding?.i?.setTypeface((Typeface.defaultFromStyle(Typeface.BOLD)))

            binding?.e?.visibility = (View.GONE)
            binding?.j?.setText(userStorage?.getUser()?.nickname + "共发出距豆")
        }
    }

    /**
     * Loads page pageNumber for the current type and month; it is called again by load-more, tab
     * clicks and month picks.
     */
    override fun initData2(savedInstanceState: Bundle?) {

        ApiClient.getInstance().create(ApiService::class.java)
            .getBeanRecords(type, yearMonth, pageNumber, pageSize, timestamp)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ArrayList<RecordBean>>() {
                override fun onSuccess(response: ArrayList<RecordBean>) {


                    // Replacing the rows on page 1 drops the previous tab's or month's records
                    // instead of appending to them.
                    if (pageNumber == 1) {
                        adapter?.setNewInstance(response)
                    } else {
                        adapter?.addData(response)
                    }

                    // For example, 12 rows call loadMoreComplete so another page can load, while 7
                    // rows call loadMoreEnd and stop further loading.
                    if (response.size < pageSize) {
                        adapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }

                    // Incremented only on success, so a retry after a failure asks for the same
                    // page again.
                    pageNumber += 1
                }

                override fun onFailing(e: Throwable?) {
                    super.onFailing(e)
                    // Puts the footer into its failed state so the user can trigger the same page
                    // again.
                    adapter?.loadMoreModule?.loadMoreFail()
                }
            })
    }


    override fun initView() {

        viewModel?.showStartDatePicker()

        ImageLoader.loadImage(BaseApplication.getApplication().userStorage?.getUser()?.avatar, binding?.b)

        // Formats the current month from seconds; the same string is shown in m and converted to
        // the yearMonth sent by both requests.
        var str = DateUtils2.formatYearMonth(System.currentTimeMillis() / 1000)
        yearMonthText = str
        yearMonth = DateUtils2.parseYearMonthTimestamp(str).toInt()
        binding?.m?.setText(str)


        adapter = ZBaseAdapter(R.layout.item_judoudetail)
        adapter?.loadMoreModule?.loadMoreView = LoadMoreView()
        // With this off, load-more does not fire when the first page is too short to fill the
        // list.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // The next request uses whatever pageNumber the last success left behind.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            if (adapter?.data != null) {
                initData2(null)
            }
        }

        adapter?.setConverter { holder, item ->
            var itemBinding = holder.getBinding<ItemJudoudetailBinding>()
            itemBinding?.apply {
                var data = item as RecordBean

                tvNickname.setText(data.title)
                textView3.setText(DateUtils2.formatDateMinute(data?.addTime.toString()))
                // Type 1 rows get a "+" prefix and all other types get "-"; for example, bean 5
                // with type 2 shows "-5".
                if (data.type == 1) {
                    textView2.setText("+" + data.bean)
                } else {
                    textView2.setText("-" + data.bean)
                }

                // The cast to Spannable assumes Html.fromHtml returns a spannable result.
                val spannedHtml = Html.fromHtml(data.content)
                val spannedHtmlSpannable: Spannable = spannedHtml as Spannable
                val spans: Array<URLSpan> =
                    spannedHtmlSpannable.getSpans(0, spannedHtmlSpannable.length, URLSpan::class.java)
                // clearSpans removes every span from the copy, including bold and similar styling.
                // Only the URL span ranges are then restored, each as a MyURLSpan covering the
                // same start and end.
                val spanableInfo = SpannableStringBuilder(spannedHtml)
                spanableInfo.clearSpans()
                for (span in spans) {
                    val start = spannedHtmlSpannable.getSpanStart(span)
                    val end = spannedHtmlSpannable.getSpanEnd(span)
                    // Parses the row's params JSON again for each link span; all links in a row
                    // get equal params.
                    val params = GsonUtils.fromJson(
                        data.params,
                        SystemMsgBean.paramsIdBean::class.java
                    ) as SystemMsgBean.paramsIdBean?
                    spanableInfo.setSpan(
                        MyURLSpan(activity, data.jumpType, data.jumpUrl, params),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvAddress.text = spanableInfo
                // Without LinkMovementMethod, taps on the text would not reach MyURLSpan.onClick.
                tvAddress.movementMethod = LinkMovementMethod.getInstance()

            }
        }
        // Uses a NoEmpty view with a transparent image as the adapter's empty view.
        val noEmpty = NoEmpty(context)
        noEmpty.setImageDrawable(R.mipmap.transparent)
        adapter?.setEmptyView(noEmpty)
        binding?.f?.layoutManager = (LinearLayoutManager(context))
        binding?.f?.adapter = (adapter)
        // The list starts empty until the first page arrives.
        adapter?.setNewInstance(null)

        //时间选择的时候
        viewModel?.pickedDateLive?.observe(this, {
            // A picked month updates the label, resets to page 1 and reloads both the list and the
            // totals, in the same way as a tab click.
            yearMonthText = it
            yearMonth = DateUtils2.parseYearMonthTimestamp(it).toInt()
            binding?.m?.setText(yearMonthText)

            pageNumber = 1
            initData2(null)
            loadFinance()
        })

        // Loads the current month's totals and applies the style for the type read in initParams.
        loadFinance()
        updateTabStyle()
    }

    override fun initEvent() {
        // Opens the date picker; the chosen value comes back through pickedDateLive.
        binding?.m?.setOnClickListener { viewModel?.datePicker?.show() }
        // Both tab handlers follow the same order: set type, reset the page, restyle, then request
        // the list and the totals.
        binding?.l?.setOnClickListener {
            type = 1
            pageNumber = 1
            updateTabStyle()
            initData2(null)
            loadFinance()
        }
        binding?.i?.setOnClickListener {
            type = 2
            pageNumber = 1
            updateTabStyle()
            initData2(null)
            loadFinance()
        }
    }

    override fun getTitleText(): String = "距豆明细"

    /**
     * The link target stays in URLSpan's url; jumpType and params decide where a tap goes.
     */
    class MyURLSpan(
        var activity: AppCompatActivity,
        var jumpType: Int,
        url: String?,
        var params: SystemMsgBean.paramsIdBean?
    ) :
        URLSpan(url) {

        /**
         * When jumpType is 0 and url is empty, the tap matches no branch and does nothing. Types
         * 2, 10 and 12 pass the current user's id. Types 7 to 9 open NoticeListActivity with type
         * 0, 3 and 4 respectively.
         */
        override fun onClick(widget: View) {

            //jumpType为0时用网页打开链接，其他值跳转到对应页面
            if (jumpType == 0 && !CommonUtils.isEmptyOrNull(url)) {
                BaseWebViewActivity.start2(activity, "", url)
            } else {
                if (jumpType == 1) {
                    var bundle = Bundle()
                    bundle.putString("titleName", "")
                    // Uses params's juju_id, which is null when params is null.
                    bundle.putString("juju_id", params?.juju_id)
                    ARouter.getInstance().build("/app/UserHomeActivity")
                        .with(bundle).navigation()

                } else if (jumpType == 2) {
                    //跳到用户详情
                    var bundle = Bundle()
                    bundle.putInt("userId", BaseApplication.getApplication().userStorage.getUserId())
                    ARouter.getInstance().build("/app/UserHomeActivity")
                        .with(bundle).navigation()
                } else if (jumpType == 3) {
                    //跳到动态详情
                    var bundle = Bundle()
                    bundle.putString("title", "动态详情")
                    // Types 3, 4 and 5 require params to be non-null; otherwise the !! throws
                    // NullPointerException.
                    bundle.putInt("aid", params!!.aid)
                    ARouter.getInstance().build("/app/DynaDetailActivity")
                        .with(bundle).navigation()

                } else if (jumpType == 4) {
                    //跳到话题详情
                    ARouter.getInstance().build("/app/TagHomeActivity")
                        .withInt("tid", params!!.topic_id).navigation()
                } else if (jumpType == 5) {
                    //跳到场所详情
                    ARouter.getInstance().build("/app/VenueDetailActivity")
                        .withInt("vid", params!!.vid).navigation()
                } else if (jumpType == 6) {

                } else if (jumpType == 7) {
                    ARouter.getInstance().build("/app/NoticeListActivity")
                        .withInt("type", 0).navigation()
                } else if (jumpType == 8) {
                    ARouter.getInstance().build("/app/NoticeListActivity")
                        .withInt("type", 3).navigation()
                } else if (jumpType == 9) {
                    ARouter.getInstance().build("/app/NoticeListActivity")
                        .withInt("type", 4).navigation()
                } else if (jumpType == 10) {
                    var bundle = Bundle()
                    bundle.putInt("userId", BaseApplication.getApplication().userStorage.getUserId())
                    ARouter.getInstance().build("/app/UserDataActivity")
                        .with(bundle).navigation()
                } else if (jumpType == 11) {
                    ARouter.getInstance().build("/app/MyRealActivity").navigation()
                } else if (jumpType == 12) {
                    var bundle = Bundle()
                    bundle.putInt("userId", BaseApplication.getApplication().userStorage.getUserId())
                    ARouter.getInstance().build("/app/ComBirthdayActivity")
                        .with(bundle).navigation()
                }
            }


        }

    }
}
