/*
 * Shows report reasons fetched from the server as single-choice checkboxes and, on submit, opens
 * EditReportActivity with the chosen reason. initParams reads aid, uid and type from the launching
 * bundle. initData2 loads the reasons into tagList, which the adapter built in initView displays.
 * The checkbox listener keeps at most one isSel flag in tagList in step with selectedPosition, and
 * the submit button in initEvent reads that flag back and forwards it with the bundle values.
 */
package landanix.juju.com.ui.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DialogUtils
import app.api.ApiService
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.databinding.ActivityReportlistBinding
import landanix.juju.com.databinding.ItemTitleselBinding

class ReportListActivity : BaseActivity<ActivityReportlistBinding, BaseViewModel>() {

    private var aid: Int = 0
    private var uid: Int = 0

    override fun getTitleText(): String = getString(R.string.set_report)

    lateinit var adapter: ZBaseAdapter<TagHuaTiBean>
    var tagList: ArrayList<TagHuaTiBean>? = null

    override fun getLayout(savedInstanceState: Bundle?): Any = R.layout.activity_reportlist

    override fun getVariableId(): Int = 0

    override fun initParams() {
        super.initParams()
        // Bundle.getInt gives 0 for a missing key, so a caller that omits these extras leaves aid
        // and uid at 0 and turns type from its default 1 into 0.
        aid = rootBundle.getInt("aid")
        uid = rootBundle.getInt("uid")
        type = rootBundle.getInt("type")
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // The request is bound to the DESTROY event so it is disposed with the activity, and a
        // loading dialog is shown while it runs.
        ApiClient.getInstance().create(ApiService::class.java)
            .getTipoffReasons()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans<ArrayList<TagHuaTiBean>>())
            .subscribe(object : ResponseObserver<ArrayList<TagHuaTiBean>>() {
                override fun onFailing(e: Throwable) {
                    super.onFailing(e)
                }

                override fun onSuccess(data: ArrayList<TagHuaTiBean>) {
                    // Every loaded reason starts unchecked, so nothing is preselected until the
                    // user taps one.
                    for (tagHuaTiBean in data) {
                        tagHuaTiBean.isSel = false

                    }
                    tagList = data
                    // The adapter gets the same list that the checkbox listener and the submit
                    // button index into.
                    adapter.setNewInstance(tagList);
                }
            })
    }

    private var type: Int = 1
    override fun initView() {
        if (!BaseApplication.getApplication().userStorage.isLoggedIn()) {
            finish()
        }

        binding!!.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = ZBaseAdapter<TagHuaTiBean>(R.layout.item_titlesel).apply {
            setConvertCallback { holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: Any? ->
                val reason = item as TagHuaTiBean
                val itemBinding = holder.getBinding<ItemTitleselBinding>()
                // The checked state is set before this row's listener is attached, and every
                // listener ignores changes whose button is not pressed, so this programmatic
                // update on a recycled row cannot move the selection.
                itemBinding?.setChecked(reason.isSel)
                itemBinding?.setName(reason.title)
                itemBinding?.avatar?.setVisibility(View.GONE)
                itemBinding?.checkBox?.setOnCheckedChangeListener { buttonView, isChecked -> //用户点击，非程序更改
                    if (buttonView.isPressed && !isChecked) {
                        itemBinding?.checkBox?.setChecked(true)
                        reason.isSel = true
                        return@setOnCheckedChangeListener
                    }
                    if (buttonView.isPressed && isChecked) {
                        // Moving the choice: with row 2 selected and row 5 tapped, last is 2, so
                        // row 2 is cleared and redrawn, then row 5 is marked and redrawn; before
                        // the first tap last is -1 and nothing is cleared.
                        val last = selectedPosition
                        selectedPosition = holder.layoutPosition
                        if (last >= 0 && last != selectedPosition) {
                            tagList!!.get(last).isSel = false
                            adapter.notifyItemChanged(last)
                        }
                        tagList!!.get(selectedPosition).isSel = true
                        adapter.notifyItemChanged(selectedPosition)
                    }
                }
            }
        }
        binding!!.recyclerView?.adapter = adapter
        adapter.setNewInstance(tagList)
    }


    /**
     * Index into tagList of the chosen reason, -1 until the first tap.
     */
    private var selectedPosition = -1

    override fun getTargetView(): View? = null

    override fun initEvent() {
        binding!!.submitButton.setOnClickListener { view ->
            if (!BaseApplication.getApplication().userStorage.isLoggedIn()) {
                return@setOnClickListener
            }

            if (tagList != null) {
                // Only the first flagged reason is sent; if none is flagged, the tap does nothing.
                val first = tagList!!.firstOrNull { it.isSel }
                if (first != null) {
                    val intent = Intent(context, EditReportActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("aid", aid)
                    bundle.putInt("uid", uid)
                    bundle.putInt("type", type)
                    bundle.putInt("reason_id", first.id)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        };
    }
}
