/*
 * Searches users by an 11-digit phone number and shows them in a paged list. initParams reads the
 * "phone" extra, and initView prefills the search field and builds the adapter with its empty view
 * and load-more hook. initData2 resets paging and asks the view model for page one. Results come
 * back through the peopleResults LiveData observed in initEvent and are handled by onSearchResult,
 * which uses pageIndex to decide whether to replace or append, so pageIndex must change before
 * each request. An empty first page offers an SMS invitation.
 */
package landanix.juju.com.ui.phonebook

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.databinding.ItemSearchpeopleBinding
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.widget.CircleImageView
import com.alibaba.android.arouter.launcher.ARouter
import loadmore.LoadMoreView
import landanix.juju.com.R
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.databinding.ActivitySearchschoolBinding
import landanix.juju.com.ui.search.SearchlDetailViewModel

@Route(path = "/app/SearchPhoneActivity")
class SearchPhoneActivity : BaseActivity<ActivitySearchschoolBinding, SearchlDetailViewModel>() {
    var location: LatLng? = null
    var adapter: ZBaseAdapter<PeopleBean>? = null
    @JvmField
    var phone = ""
    /**
     * Sent with each request and also used by onSearchResult: a page with fewer items than this
     * ends load-more.
     */
    var pageSize = 5
    var pageIndex = 1
    var listPageSize = 5
    var listPageIndex = 1
    var commentPageSize = 5
    var commentPageIndex = 1
    var comments = ArrayList<CommentBean>()
    // Unix time in seconds, sent along with every search request
    @JvmField
    var requestId = (System.currentTimeMillis() / 1000).toString().toInt()

    override fun getTitleText(): String {
        return "电话号码添加"
    }

    fun getPhone(): String {
        return phone
    }

    fun getRequestId(): Int {
        return requestId
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_searchschool
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Each new search gets a fresh requestId, while onLoadMore keeps reusing the current one
        // for later pages.
        requestId = (System.currentTimeMillis() / 1000).toString().toInt()
        // Resetting to 1 makes the next result replace the list instead of appending to it.
        pageIndex = 1
        listPageIndex = 1
        commentPageIndex = 1
        viewModel?.searchNearbyPeople(phone, pageIndex, pageSize, requestId)
    }

    override fun initEvent() {
        viewModel?.peopleResults?.observe(this, Observer { searchResult: Pair<Int, ArrayList<PeopleBean>> -> onSearchResult(searchResult) })
      binding!!.run {
            roundButton.setOnClickListener(View.OnClickListener { v: View ->
                onBackClick(v)
            })
        }
    }

    override fun initView() {
        binding!!.searchEdit.setHint("搜索")
        binding!!.searchEdit.setInputType(InputType.TYPE_CLASS_PHONE)
        binding!!.searchEdit.setText(phone)
        // A stored latitude of exactly 0.0 counts as no saved position and leaves location null;
        // longitude is only read when a latitude exists.
        val lat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)
        if (lat != 0.0) {
            val lng = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)
            location = LatLng(lat, lng)
        }
        binding!!.searchEdit.setOnEditorActionListener { v, actionId, event -> onSearchEditorAction(v, actionId, event) }
        binding!!.recyclerView3.visibility = View.GONE
        binding!!.recyclerView2.visibility = View.GONE
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        adapter = ZBaseAdapter(com.hyphenate.easeim.R.layout.item_searchpeople)
        adapter?.loadMoreModule?.loadMoreView = LoadMoreView()
        // Load-more is not triggered while the first page does not fill the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                this@SearchPhoneActivity.onLoadMore()
            }
        })
        adapter?.setConverter { holder, item -> bindPeopleItem(holder, item) }
        val view: View = getLayoutInflater().inflate(R.layout.empty_search, null)
        val textView: TextView = view.findViewById<TextView>(R.id.text)!!
        textView.setText(getString(R.string.txt_no_user_result))
        val imageView: ImageView = view.findViewById<ImageView>(R.id.icon_img)!!
        imageView.setImageResource(R.mipmap.empty_user)
        adapter?.setEmptyView(view)
        binding!!.recyclerView.setAdapter(adapter)
        adapter?.setNewInstance(null)
    }

    override fun getVariableId(): Int {
        return 103
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initParams() {
        // Empty when the extra is absent; AddPhoneActvity supplies it when routing here.
        phone = rootBundle.getString("phone", "")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun bindPeopleItem(holder: BaseViewHolder, item: Any?) {
        val binding: ItemSearchpeopleBinding? = holder.getBinding()
        if (binding != null) {
            val peopleBean: PeopleBean = item as PeopleBean
            binding!!.setModel(peopleBean)
            val msg: StringBuilder = StringBuilder()
            for (s in peopleBean.relevent_info_list) {
                msg.append(s + "\n")
            }
            if (CommonUtils.isEmptyOrNull(msg.toString())) {
                binding!!.relationText.setText("登录查看你与他的关系")
            } else {
                // Drops the trailing newline left by the loop, e.g. ["a","b"] builds "a\nb\n" and
                // then becomes "a\nb".
                msg.delete(msg.length - 1, msg.length)
                binding!!.relationText.setText(msg.toString())
            }
            binding!!.addFriendButton.setOnClickListener(View.OnClickListener { v -> onAddFriendClick(peopleBean, v) })
            binding!!.userLayout.setOnClickListener(View.OnClickListener { v -> onUserItemClick(peopleBean, v) })
            // Holders are recycled, so thumbnails from a previously bound item are removed and the
            // container is hidden before this item's images are added.
            binding!!.imageContainer.removeAllViews()
            binding!!.imageContainer.setVisibility(View.GONE)
            if (!CommonUtils.isListEmpty(peopleBean.post_image_list)) {
                // One LayoutParams of 40dp square with a 10px right margin is shared by every
                // thumbnail in the row.
                val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                lp.width = CommonUtils.dpToPx(40f)
                lp.height = CommonUtils.dpToPx(40f)
                lp.setMargins(0, 0, 10, 0)
                binding!!.imageContainer.setVisibility(View.VISIBLE)
                for (s: String? in peopleBean.post_image_list) {
                    val imageView: CircleImageView = CircleImageView(getContext())
                    ImageLoader.loadImageOrDefault(s, imageView)
                    imageView.setLayoutParams(lp)
                    binding!!.imageContainer.addView(imageView)
                }
            }
        }
    }

    fun onUserItemClick(peopleBean: PeopleBean, v: View?) {
        val bundle: Bundle = Bundle()
        bundle.putString("titleName", peopleBean.nickname)
        bundle.putInt("userId", peopleBean.uid)
        ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
    }

    fun onAddFriendClick(peopleBean: PeopleBean, v: View?) {
        viewModel?.startChat(peopleBean.uid)
    }

    /**
     * Only the search IME action is handled. An 11-character entry replaces phone and restarts
     * from page one with a new requestId; any other length shows a toast. Returning false leaves
     * the IME's default handling in place.
     */
    fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (binding!!.searchEdit.getText().toString().length == 11) {
                phone = binding!!.searchEdit.getText().toString()
                initData2(null)
            } else {
                ToastUtils.showShort("请输入正确的11位数手机号码")
            }
        }
        return false
    }

    fun onSearchResult(searchResult: Pair<Int, ArrayList<PeopleBean>>?) {
        // Page 1 replaces the list and, if it is empty, opens a dialog that offers to invite the
        // number; later pages are appended.
        if (pageIndex == 1) {
            adapter?.setNewInstance(searchResult!!.second)
            if (searchResult == null || searchResult.second.size == 0) {
                ConfirmDialog(getContext(), "该用户未注册" + getString(com.umeng.R.string.app_name) + ",是否去邀请他加入？", View.OnClickListener { v -> onInviteClick(v) }).show()
            }
        } else {
            adapter?.addData(searchResult!!.second)
        }
        // A full page (e.g. 5 of 5) keeps load-more enabled; a shorter or null result ends it,
        // e.g. 3 items on page 2 stops further requests.
        if (searchResult != null && searchResult.second.size >= pageSize) {
            adapter?.loadMoreModule?.loadMoreEnd(false)
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    fun onInviteClick(v: View?) {
        // The SMS body is sms_info from the JSON config stored under firstConfig; it is empty when
        // the config does not parse or the field is blank. The smsto: URI targets the current
        // phone.
        val config: FirstBean? = GsonUtils.fromJson(KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, ""), FirstBean::class.java)
        val intent: Intent = Intent()
        intent.setAction(Intent.ACTION_SENDTO)
        intent.setData(Uri.parse("smsto:" + phone))
        intent.putExtra("sms_body", if (config != null && !CommonUtils.isEmptyOrNull(config?.sms_info)) config?.sms_info else "")
        startActivity(intent)
    }

    fun onLoadMore() {
        if (adapter?.data != null) {
            // Incremented before the request so onSearchResult sees a value above 1 and appends
            // the page.
            pageIndex++
            viewModel?.searchNearbyPeople(getPhone(), pageIndex, pageSize, getRequestId())
        }
    }

    fun onBackClick(v: View?) {
        finish()
    }
}
