/*
 * Shows the current account's appeal records in a pull-to-refresh list built on
 * BaseRecyclerViewActivity. loadData fetches the whole list in one request and passes it to the
 * base class's showData. On failure it resets the refresh and load-more state. initListener
 * installs the row divider and the converter that fills each ItemIdappealBinding row, and
 * buildSizedTitle enlarges the label prefix of the question and content lines. initLayoutManager
 * lets the base class set up the list first, then adds padding and the background colour.
 */
package landanix.juju.com.ui.List

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.BaseRecyclerViewActivity
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader

import app.api.ApiService

import network.ApiClient
import network.ResponseObserver

import com.trello.rxlifecycle3.android.ActivityEvent

import landanix.juju.com.bean.AccountAppealBean
import landanix.juju.com.databinding.ItemIdappealBinding

/**
 * 申诉记录
 */
@Route(extras = 110110, path = "/app/IDAppealListActivity")
class IDAppealListActivity : BaseRecyclerViewActivity<AccountAppealBean, BaseViewModel> () {
    override fun getTitleText(): String? = "申诉记录"

    /**
     * Shown by the base class when the list has no rows; only the default empty icon is set here,
     * with no custom tip text.
     */
    override fun getEmptyView(): View {
        val empty = NoEmpty(context)
        empty.setImageDrawable(R.mipmap.default_empty_icon)
        return empty
    }

    /**
     * The request takes no page or timestamp arguments, so each call, refresh included, returns
     * the full list.
     */
    override fun loadData(isRetry: Boolean) {
        var timestamp = 0
        if (pageIndex == 1) {
            timestamp = Integer.parseInt((System.currentTimeMillis() / 1000).toString() + "")
        }
        val api = ApiClient.getInstance().create(ApiService::class.java)
        // The order matters: bindUntilEvent drops the subscription on DESTROY so no callback
        // reaches a destroyed activity, and ioObserver is given the loading dialog so it appears
        // for the length of the request.
        api.getAccountAppeals()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans()).subscribe(object : ResponseObserver<ArrayList<AccountAppealBean>>() {
                // super.onError runs first so ResponseObserver's own error handling is kept. After
                // that the list's loading state is reset, and without this the refresh spinner
                // would stay visible after a failure.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (adapter != null) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    refreshLayout.isRefreshing = false
                }

                override fun onSuccess(response: ArrayList<AccountAppealBean>) {
                    showData(response)
                }
            })
    }


    override fun isLoadMoreEnabled(): Boolean = false

    override fun isRefreshEnabled(): Boolean = true

    override fun getItemLayoutId(): Int = R.layout.item_idappeal
    override fun getVariableId(): Int = 0

    override fun initListener() {
        recyclerView?.addItemDecoration(
            Divider.builder()
                .color(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_background))
                .height(CommonUtils.dpToPx(10f)).width(CommonUtils.dpToPx(10f)).build())
        // Runs on every row bind, including recycled rows, so each branch below sets visibility
        // and text explicitly.
        adapter.setConverter { holder, item ->
            val binding = holder.getBinding<ItemIdappealBinding>()
            val bean = item as AccountAppealBean
            binding?.let {
                // The avatar comes from the logged-in user in user storage, not from the bean, so
                // every row shows the same image.
                ImageLoader.loadImageOrDefault(BaseApplication.getApplication().getUserStorage().currentUser().avatar, binding.avatarView)
                it.titleView.setText(bean.title)
                it.timeView.setText(DateUtils2.formatChineseDateTime(bean.add_time.toLong()))
                it.appealNoView.text = bean.appeal_no
                // An empty or null title hides the question line and shows the content unlabelled.
                // Otherwise both lines are prefixed with a label and the label part is resized.
                if(CommonUtils.isEmptyOrNull(bean.title)){
                    it.questionView.visibility = View.GONE
                    it.questionView.setText(bean.title.toString())
                    it.contentView.setText(bean.content)
                }else{
                    it.questionView.visibility = View.VISIBLE
                    // Example: title "A" gives "申诉问题:A". The label is 5 characters long, so only
                    // characters 0 to 4 get the larger size.
                    it.questionView.setText(buildSizedTitle("申诉问题:",("申诉问题:"+bean.title).toString()))
                    it.contentView.setText(buildSizedTitle("申诉内容:",("申诉内容:"+bean.content).toString()))
                }
            }
        }
    }
    override fun initLayoutManager() {
        super.initLayoutManager()
        recyclerView.setPadding(CommonUtils.dpToPx(15f), CommonUtils.dpToPx(15f), CommonUtils.dpToPx(15f), 0)
        recyclerView.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_background))
    }
    /**
     * Applies an AbsoluteSizeSpan of 15dp, in pixels, to characters [0, title.length) of content.
     * title must be a prefix of content and no longer than it, or setSpan throws.
     */
    fun buildSizedTitle(title: String, content: String): SpannableString {
        val spannableString = SpannableString(content)
        val sizeSpan = AbsoluteSizeSpan(CommonUtils.dpToPx(15f))
        val styleSpan = StyleSpan(Typeface.BOLD)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start takes the size and text appended
        // after the label does not.
        spannableString.setSpan(sizeSpan, 0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    /**
     * No child-view clicks are handled for these rows.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun initParams() {}
}
