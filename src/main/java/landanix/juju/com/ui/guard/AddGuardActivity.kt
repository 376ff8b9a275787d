/*
 * Shows a single-choice list of people the user can add as a guarded target, excluding nothing but
 * marking those already guarded. initParams reads the current guards from the "bean" extra, and
 * initData2 asks the view model for the people list. When that list arrives, the observer puts
 * recent contacts in front of it, removes duplicate phones and flags existing guards before
 * showGuards builds a fresh adapter. Tapping a row stores its index in selectedPosition. labelTwo
 * then either opens a dialog that leads to DelGuardActivity when three guards already exist, or
 * passes the selected phone to showGuardPopup.
 */
package landanix.juju.com.ui.guard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import app.dialog.ConfirmDialog
import landanix.juju.com.databinding.ActivityAddguardlistBinding
import landanix.juju.com.databinding.ItemTitleselBinding

class AddGuardActivity : BaseActivity<ActivityAddguardlistBinding, GuardViewModel>() {

    /**
     * Assigned only inside showGuards, so it exists only after the first list has been delivered.
     */
    lateinit var mAdapter:ZBaseAdapter<PeopleBean>
    /**
     * Builds a new adapter on every call, so each delivery of the list replaces the rows, the
     * selection drawing and the footer.
     */
    fun showGuards(datas:ArrayList<PeopleBean>){
        binding?.listView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mAdapter = ZBaseAdapter(R.layout.item_titlesel)
        binding?.listView?.adapter = mAdapter
        mAdapter.setNewInstance(datas)
        // Rows flagged issel use the gray drawable and ignore taps. A row is drawn checked if it
        // is the selected row or is already guarded.
        mAdapter.setConvertCallback { helper: BaseViewHolder, data: Any? ->
                data as PeopleBean
                val binding = helper.getBinding<ItemTitleselBinding>()!!
                binding!!.checkBox.isEnabled = false
                binding!!.checkBox.isFocusable = false
                binding!!.checkBox.isClickable = false
                binding!!.checkBox.isFocusableInTouchMode = false
                if(data.issel){
                    binding!!.checkBox.setButtonDrawable(R.mipmap.che_graysel)
                }else{
                    binding!!.checkBox.setButtonDrawable(R.drawable.ck_gree)
                }
                if(helper.layoutPosition==selectedPosition||data.issel){
                    binding!!.setChecked(true)
                }else{
                    binding!!.setChecked(false)
                }
                binding!!.setName(data.nickname)
                ImageLoader.loadImageOrDefault(data.avatar,binding!!.avatar)
                binding!!.avatar?.visibility = View.VISIBLE
                binding!!.contentLayout.setOnClickListener {
                    if(!data.issel) {
                        CommonUtils.trackEvent("121","\$select_guard_object",1)
                        // Only the old and new rows are redrawn. For example, moving from row 2 to
                        // row 4 refreshes 2 and 4, while tapping row 4 again refreshes only row 4.
                        var lastSelectedPosition = selectedPosition
                        selectedPosition = helper.adapterPosition
                        if(lastSelectedPosition>=0&&lastSelectedPosition!=selectedPosition){
                            mAdapter.notifyItemChanged(lastSelectedPosition)
                        }
                        mAdapter.notifyItemChanged(selectedPosition)
                    }
                }
        }
        // A transparent 80dp footer leaves blank space after the last row. It is not part of
        // mAdapter.data, so selectedPosition still indexes the data.
        var footview = View(mContext)
        footview.layoutParams = android.view.ViewGroup.LayoutParams(CommonUtils.dpToPx(80f),CommonUtils.dpToPx(80f))
        footview.setBackgroundColor(Color.TRANSPARENT)
        mAdapter.addFooterView(footview)
    }

    override fun getLayout(bundle: Bundle?): Int {

        return R.layout.activity_addguardlist
    }


    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return "添加我的守护对象"
    }


    /**
     * -1 means nothing is chosen. No header is added, so a chosen position maps directly to an
     * index in mAdapter.data.
     */
    var selectedPosition = -1
    override fun initData2(bundle: Bundle?) {

        viewModel?.loadPeopleList()

    }

    override fun initView() {
        binding?.titleBar!!.setLayoutTopBackground(com.hyphenate.easecallkit.R.color.transparent)

        binding?.titleBar?.setHeadState(true)
        viewModel?.peopleListLiveData?.observe(this, Observer {
                // Up to six recent contacts are merged into the loaded list.
                var mlist = viewModel?.getRecentContacts(6) as ArrayList<PeopleBean>
                // If a first config is stored, the first recent contact whose phone matches the
                // official account's phone is dropped.
                val firstConfigJson = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "")
                if (!CommonUtils.isEmptyOrNull(firstConfigJson)) {
                    val firstBean: FirstBean = GsonUtils.fromJson(
                        firstConfigJson,
                        FirstBean::class.java
                    )
                    var officialItem = mlist.firstOrNull { item -> item.phone.equals(firstBean.official_user_info.phone) }
                    if(officialItem!=null) {
                        mlist.remove(officialItem)
                    }
                }
                // Recent contacts go first, so the dedupe below keeps their entry when a phone
                // also appears later in the list.
                it.addAll(0, mlist)
                // 按手机号去重，保留靠前的一条
                for (j in 0 until it.size - 1) {
                    // Scanning backwards keeps removeAt from shifting entries not yet checked. For
                    // example, phones [A,B,A,C,B] become [A,B,C,B] when j=0 and [A,B,C] when j=1.
                    for (i in it.size - 1 downTo j + 1) {
                        if (it[i].getPhone().equals(it[j].getPhone())) {
                            it.removeAt(i)
                        }
                    }
                }

                // 已守护的对象标记为已选
                for(item in it!!){
                    // An item is flagged if its phone matches any existing guard's phone.
                    for(guard in guards!!){
                        if(item.getPhone().equals(guard.getPhone())){
                            item.setIssel(true)
                        }
                    }
                }

            showGuards(it)

        })



    }


    var guards:ArrayList<PeopleBean>? = ArrayList()
    override fun initParams() {
        super.initParams()
        // Falls back to an empty list when the extra is absent, so the size check on labelTwo
        // never sees null.
        guards = (rootBundle.getSerializable("bean") as ArrayList<PeopleBean>?) ?: ArrayList<PeopleBean>()
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initEvent() {
        binding?.labelOne?.setOnClickListener {
            startActivity(Intent(mContext,AddGuardPhoneActivity::class.java))
        }

        binding?.labelTwo?.setOnClickListener {
            // Ignores the tap when no row is chosen, which also covers the case where mAdapter has
            // not been created yet.
            if(selectedPosition<0||isFastDoubleClick()){
                return@setOnClickListener
            }
            // With three or more guards, nothing is added. Confirming the dialog passes the
            // current guards to the delete screen instead.
            if(guards?.size!!>=3){
                ConfirmDialog(mContext,"您最多可以同时守护3个对象\n请删除后再添加", View.OnClickListener {
                                val bundle = Bundle()
                                bundle.putSerializable("bean",guards);
                                startActivity(Intent(mContext,DelGuardActivity::class.java).putExtras(bundle))
                }).apply {
                    show()
                    cancelView.text = "取消"
                    confirmView.text = "前往删除"
                }
                return@setOnClickListener
            }
            // Sends the phone of the chosen row.
            viewModel?.showGuardPopup(this.mAdapter.data[selectedPosition].getPhone())
        }
    }

    override fun getTargetView(): View? = null


}
