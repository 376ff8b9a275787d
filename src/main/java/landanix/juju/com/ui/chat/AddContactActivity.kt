/*
 * Lets the user pick a recipient for a shared item that arrives in the launch bundle under "bean".
 * On start it shows recent contacts as one grouped section. When the search action is pressed, the
 * view model runs a search, and the observed result is rebuilt into sections of friends, follows,
 * fans and groups. Tapping a person opens a reused confirmation dialog. Confirming fills in the
 * person's phone number if it is missing, then forwards the item through a view model call chosen
 * by the item's runtime type.
 */
package landanix.juju.com.ui.chat

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.bean.GetGroupBean
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.bean.SharedProdeuctBean
import com.brivolix.baselibary.bean.UserSharedReceiverBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.widget.dialog.DialogSharedTo
import landanix.juju.com.adapters.AddContactAdapter
import landanix.juju.com.bean.AddContactMultipleItem
import landanix.juju.com.bean.SearchAllBean
import landanix.juju.com.databinding.ActivitySelectContactBinding

@Route(path = "/app/AddContactActivity", extras = 110110)
class AddContactActivity : BaseActivity<ActivitySelectContactBinding, AddContactViewModel>()  {
    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_select_contact  }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initView() {
        // Each search result replaces the adapter data with the sections built in onSearchResult.
        viewModel?.searchResult?.observe(this) {
            onSearchResult(it)
        }

        binding?.searchEdit?.addTextChangedListener(object  : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The keyword is refreshed on every edit, so the editor action and onSearchResult
                // always read the current trimmed text.
                keyword =  binding?.searchEdit?.text.toString().trim()
                // Only an emptied box acts here: the recent list comes back and the no-result tip
                // is cleared. Non-empty text waits for the search action.
                if (CommonUtils.isEmptyOrNull(keyword))
                {
                    mAdapter.setKeyword(keyword)
                    mAdapter.setNewInstance(recentList)
                    mAdapter.notifyDataSetChanged()
                    emptyView?.tvTip!!.text= ""
                }
            }
        })

        // A search runs only on the keyboard's search action. An empty keyword shows a toast
        // saying the search text cannot be empty. Returning false leaves the editor's default
        // handling in place.
        binding?.searchEdit?.setOnEditorActionListener( TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->

            if(actionId == EditorInfo.IME_ACTION_SEARCH){

                if(keyword.isNotEmpty()){
                    viewModel?.searchUser(keyword)
                }else{
                    ToastUtils.showShort("搜索内容不能为空")
                }

            }
            return@OnEditorActionListener false
        })

        initRecycler()
        // With a query in the box, refreshing only stops the spinner, so the search results stay
        // on screen. With an empty box it reloads the recent contacts.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            if (!CommonUtils.isEmptyOrNull(  binding?.searchEdit?.text.toString().trim() )) {
                binding!!.swipeRefreshLayout.setRefreshing(false);
            } else {
                initData2( null)
                binding!!.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    override fun initData2(bundle: Bundle?) {
        // Clearing first keeps repeated refreshes from stacking duplicate recent sections.
        recentList.clear()
        // Up to 100 recent contacts become a single section of type 1 headed "recent chats".
        val list = viewModel?.getRecentContacts(100) as ArrayList<PeopleBean>
            recentList.add(
                AddContactMultipleItem(
                    1,
                    "最近聊天",
                    list
                )
            )
        mAdapter.setNewInstance(recentList)
        mAdapter.notifyDataSetChanged()

    }

    override fun getTitleText(): String {
        return "转发给"
    }

    override fun initEvent() {

    }

    override fun getTargetView(): View? {
      return null
    }

    /**
     * Assigned in initRecycler; as a lateinit, any read before that throws.
     */
    lateinit var mAdapter: AddContactAdapter
    var emptyView: NoEmpty? = null
    /**
     * Kept apart from recentList so an emptied search box can show recent contacts again without
     * reloading them.
     */
    private val searchResults: ArrayList<AddContactMultipleItem<*>> = ArrayList()

    /**
     *    显示最近联系人
     */
    val recentList: ArrayList<AddContactMultipleItem<*>> = ArrayList()


    /**
     * Read in initParams. Its runtime type decides which forwarding call forwardTo makes, and it
     * is also passed to the share dialog.
     */
    private var sharedBean: Any? = null
    var keyword: String = ""



    override fun initParams() {
        super.initParams()
        sharedBean= rootBundle.getSerializable("bean")
    }


    fun initRecycler() {
        binding?.recyclerView2?.run {
            layoutManager = LinearLayoutManager(this@AddContactActivity.context, LinearLayoutManager.VERTICAL,false)
            addItemDecoration(Divider.builder()
                .orientation(LinearLayout.VERTICAL)
                .height(CommonUtils.dpToPx(5f))
                .color(ColorUtils.getColor(R.color.view_line))
                .build())
        }
        // The adapter shares the recentList instance, so later clears and adds to that list show
        // after notifyDataSetChanged.
        mAdapter = AddContactAdapter(recentList)
        binding?.recyclerView2?.adapter = mAdapter
        mAdapter.setNewInstance(recentList)
        mAdapter.setOnChildClickListener {
            showShareDialog(it)
        }
        emptyView = NoEmpty(context)
        emptyView?.run {
            setImageDrawable(R.mipmap.img_nosearch)
        }
        mAdapter.setEmptyView(emptyView!!)
        // The tip starts blank, so the no-result text only appears after a search returns nothing.
        emptyView?.tvTip!!.text= ""
        //底部留出空白占位
        val view = View(context)
        val lp = ViewGroup.LayoutParams(CommonUtils.dpToPx(50F), CommonUtils.dpToPx(50F))
        view.layoutParams = lp
        view.setBackgroundColor(Color.TRANSPARENT)
        // A transparent 50dp footer keeps the last row clear of the bottom edge.
        mAdapter.addFooterView(view)
    }

    private var shareDialog: DialogSharedTo? = null
    private val selectedPosition = -1
    fun showShareDialog(peopleBean: PeopleBean) {

        // The dialog is built once with the shared item. Each tap only rebinds the confirm target,
        // the name and the avatar.
        if (shareDialog == null) {
            shareDialog = DialogSharedTo(context, sharedBean)
            shareDialog!!.setMargin(35).setDimAmount(0.5f).setOutCancel(true).setGravity(Gravity.CENTER)
        }
        shareDialog!!.setOnConfirmListener { sendToPeople(peopleBean) }
        shareDialog!!.setSharedInfo(
            if (!CommonUtils.isEmptyOrNull(peopleBean.alias)) peopleBean.alias else peopleBean.nickname,
            peopleBean.avatar
        )
        val dialog = shareDialog
        // Skips show when the dialog is already visible, so it is not added twice.
        if (!dialog!!.isVisible) dialog.show(
            supportFragmentManager
        )
    }

    private fun sendToPeople(data: PeopleBean) {
        // With no phone, forwarding waits for the view model's callback. If onPhone never fires,
        // nothing is sent.
        if (CommonUtils.isEmptyOrNull(data.phone)) {
            viewModel?.getPhoneByUid(data.uid, object : AddContactViewModel.PhoneCallback {
                override fun onPhone(phone: String) {
                    data.phone = phone
                    forwardTo(data)
                }
            })
        } else {
            forwardTo(data)
        }
    }


    /**
     *   按分享内容的类型转发给选中的联系人
     *
     */

    fun forwardTo(peopleBean: PeopleBean) {
        // Only these four types are forwarded; any other type, or null, sends nothing.
        when (sharedBean) {
            is DynamicBean.ListBean -> {
                viewModel?.shareDynamic(peopleBean, (sharedBean as DynamicBean.ListBean))
            }
            is UserSharedReceiverBean -> {
                viewModel?.shareUser(peopleBean, (sharedBean as UserSharedReceiverBean))
            }
            is SharedProdeuctBean -> {
                viewModel?.shareProduct(peopleBean, (sharedBean as SharedProdeuctBean))
            }
            is GetGroupBean.RecGroupBean -> {
                viewModel?.sendGroupInvite(peopleBean, (sharedBean as GetGroupBean.RecGroupBean))
            }
        }
    }

    /**
     * Sections are added in a fixed order: friends, follows and fans as type 2 person lists, then
     * groups as type 3, and empty lists are skipped. For example, 2 friends, 0 follows, 1 fan and
     * 0 groups give two sections, friends then fans.
     */
    private   fun onSearchResult( bean: SearchAllBean) {
        searchResults.clear()
        if (!CommonUtils.isListEmpty(bean.friend_list)) {
            searchResults.add(AddContactMultipleItem(2, "好友", bean.friend_list as ArrayList<PeopleBean>))
        }
        if (!CommonUtils.isListEmpty(bean.focus_list)) {
            searchResults.add(AddContactMultipleItem(2, "关注", bean.focus_list as ArrayList<PeopleBean>))
        }
        if (!CommonUtils.isListEmpty(bean.fan_list)) {
            searchResults.add(AddContactMultipleItem(2, "粉丝", bean.fan_list as ArrayList<PeopleBean>))
        }
        if (!CommonUtils.isListEmpty(bean.group_list)) {
            searchResults.add(AddContactMultipleItem(3, "群聊", bean.group_list as ArrayList<GetGroupBean.RecGroupBean>))
        }

        mAdapter.setKeyword(keyword)
        mAdapter.setNewInstance(searchResults)
        mAdapter.notifyDataSetChanged()

        // The no-result tip is set only when all four lists were empty.
        if (CommonUtils.isListEmpty(searchResults)) {
            emptyView?.tvTip!!.text= getString(R.string.app_nosearch)
        }
    }


}
