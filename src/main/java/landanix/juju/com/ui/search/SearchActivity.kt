/*
 * Shows the search screen, where a typed query or a tapped hot-search entry is saved to history
 * through the view model and opens SearchDetailActivity with the text and the current search type.
 * Three adapters back the people, hot-search and topic lists; initView creates them empty, and all
 * three are filled at once when hotSearchInfo emits after initData2 calls loadHotSearch. Queries
 * posted elsewhere as a SearchEvent on EventBus are also saved to history. A stored latitude and
 * longitude, read when the activity is constructed, are used to show each recommended person's
 * distance.
 */
package landanix.juju.com.ui.search

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.databinding.ItemSearchpeople2Binding
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.UnitFormatter
import com.brivolix.baselibary.utils.decoration.SpaceItemGridDecoration
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.bean.event.SearchEvent
import landanix.juju.com.databinding.ActivitySearchBinding
import landanix.juju.com.databinding.ItemSearchtopicBinding

@Route(path = "/app/Search2Activity")
class SearchActivity : BaseActivity<ActivitySearchBinding, SearchlViewModel>() {
    var hotSearchAdapter: ZBaseAdapter<String>? = null
    var topicAdapter: ZBaseAdapter<TagHuaTiBean>? = null
    var peopleAdapter: ZBaseAdapter<PeopleBean>? = null

    /**
     * Starts at 1. initParams replaces it with the launching bundle's "type", which is passed to
     * setupHistory and to every SearchDetailActivity launch.
     */
    private var searchType = 1

    var pageSize = 10
    private var pageNum = 1
    private var commentList = ArrayList<CommentBean>()
    override fun getTitleText(): String {
        return getString(R.string.search)
    }

    override fun initView() {
        binding?.searchEdit?.setIconResource(R.mipmap.icon_search_view)
        // Registers so that onEvnetMain receives SearchEvent posts.
        EventBus.getDefault().register(this)
        viewModel?.setupHistory(binding?.historyList, binding?.historyLayout, searchType)

//以下是监听键盘的搜索点击事件
        binding!!.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only an empty string is rejected here; a query of only spaces has length above 0
                // and is searched.
                if (binding!!.searchEdit.getText().toString().length > 0) {
                    viewModel?.addHistory(binding!!.searchEdit.getText().toString())
                    val intent = Intent(context, SearchDetailActivity::class.java).apply {
                        putExtra("searchText", binding!!.searchEdit.getText().toString())
                        putExtra("type", searchType)
                    }
                    startActivity(intent)
                } else {
                    ToastUtils.showShort("搜索内容不能为空")
                }
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs after the search starts.
            false
        }
        peopleAdapter = ZBaseAdapter(R.layout.item_searchpeople2)
        peopleAdapter!!.setConverter({ holder: BaseViewHolder, any: Any? -> val item = any as PeopleBean?

            val   binding = holder.getBinding<ItemSearchpeople2Binding>()
            // Rows whose holder has no data binding are left unbound.
            if (binding == null) {
                return@setConverter
            }
            binding.people = item
            // An is_real value of exactly 1 gets the certification icon; any other value, or a
            // null item, gets the other icon.
            if (item?.is_real == 1) {
                holder.setImageResource(R.id.img_real, R.mipmap.icon_certifitionsmallsel)
            } else {
                holder.setImageResource(R.id.img_real, R.mipmap.icon_realsmallsel)
            }
            // The stored latitude defaults to 0.0, so with no saved position, or a latitude at or
            // below 0, no distance is added and tvLocation keeps what the binding set.
            if (!CommonUtils.isEmptyOrNull(
                    item?.user_loc
                ) && getLatitude() > 0

            ) {
                val point =
                    LatLng(item?.user_lat!!.toDouble(), item?.user_lng!!.toDouble())
                // The straight-line distance between the person's coordinates and the stored
                // position is formatted and appended after three spaces, for example the location
                // name followed by the distance text.
                val distance = UnitFormatter.formatDistance(
                    DistanceUtil.getDistance(point, LatLng(
                        getLatitude(),
                        getLongitude()
                    ))
                )
                binding.tvLocation.text = item.user_loc + "   " + distance
            }
            binding.btnFollow.setOnClickListener {
                // The follow button starts a chat with the person's uid through the view model.
                viewModel?.startChat(item?.uid!!)
            }
            binding.layoutUser.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("titleName", item?.nickname)
                bundle.putInt("userId", item?.uid!!)
                ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
            }
            binding.tvLocation.setOnClickListener {
                val bundle = Bundle()
                bundle.putDouble("lat", item?.user_lat!!.toDouble())
                bundle.putDouble("lng", item?.user_lng!!.toDouble())
                bundle.putInt("userId", item?.uid!!)
                bundle.putString("address", item?.user_loc)
                bundle.putInt("fromType", 1)
                // Opens the person's map with their coordinates, uid and address, tagged with
                // fromType 1.
                ARouter.getInstance().build("/app/PeopleMapActivity").with(bundle).navigation()
            }

        })
        hotSearchAdapter = ZBaseAdapter(R.layout.item_search_hot)
        hotSearchAdapter!!.setConverter({ holder: BaseViewHolder, any: Any? -> val item = any as String?

            val tvHotItem = holder.getView<TextView>(R.id.textView17)
            tvHotItem.setPadding(0, 0, 0, 0)
            tvHotItem.gravity = Gravity.START
            tvHotItem.textSize = 12f
            // Entries are numbered from one: the row at position 0 shows "1." before its text.
            tvHotItem.text = (holder.layoutPosition + 1).toString() + "." + item
            tvHotItem.setBackgroundColor(Color.WHITE)
            tvHotItem.setOnClickListener {
                // Tapping a hot entry takes the same path as a keyboard search: history is
                // updated, then the detail screen opens with this screen's searchType.
                viewModel?.addHistory(item)
                val intent = Intent(context, SearchDetailActivity::class.java).apply {
                    putExtra("searchText", item.toString())
                    putExtra("type", searchType)
                }
                startActivity(intent)
            }
        })
        topicAdapter = ZBaseAdapter(R.layout.item_searchtopic)
        topicAdapter!!.setConverter({ holder: BaseViewHolder, any: Any? -> val item = any as TagHuaTiBean?

            val binding = holder.getBinding<ItemSearchtopicBinding>()
            binding?.setTagTopic(item)
            binding?.itemLayout?.setOnClickListener {

                // Opens the topic's home screen, using its id as "tid" and its title as the screen
                // title.
                ARouter.getInstance().build("/app/TagHomeActivity")
                    .withInt("tid", item?.id!!)
                    .withString("titleName", item?.title)
                    .navigation()
            }


        })

        // Each list starts empty and is filled together when hotSearchInfo emits.
        peopleAdapter?.setNewInstance(null)
        binding?.resultList!!.layoutManager = LinearLayoutManager(context)
        binding?.resultList!!.adapter = peopleAdapter
        hotSearchAdapter?.setNewInstance(null)
        // Hot searches are laid out in two columns with 1dp spacing between cells.
        binding?.hotList!!.layoutManager = GridLayoutManager(context, 2)
        val decoration = SpaceItemGridDecoration(CommonUtils.dpToPx(1f), false)
        binding?.hotList!!.addItemDecoration(decoration)

        binding?.hotList!!.adapter = hotSearchAdapter
        topicAdapter?.setNewInstance(null)
        binding?.categoryList!!.layoutManager = LinearLayoutManager(context)
        // Adds a 10dp transparent gap between topic rows.
        binding?.categoryList!!.addItemDecoration(
            Divider.builder().height(CommonUtils.dpToPx(10f)).color(Color.TRANSPARENT).build()
        )
        // Adds a second, 5dp transparent divider, configured with headerCount(1).
        binding?.categoryList!!.addItemDecoration(
            Divider.builder().headerCount(1).height(CommonUtils.dpToPx(5f)).color(Color.TRANSPARENT).build()
        )

        binding?.categoryList!!.adapter = topicAdapter
    }

    override fun initParams() {
        // A bundle without "type" keeps the default of 1.
        searchType = rootBundle.getInt("type", 1)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun initData2(savedInstanceState: Bundle?) {
        // The reply to this request is delivered through hotSearchInfo, which initEvent observes.
        viewModel?.loadHotSearch()
    }

    override fun initEvent() {
        binding!!.clearImage.setOnClickListener {

            // The view model handles the confirmation step before history is cleared.
            viewModel?.confirmClearHistory()
        }

        // A single response carries all three lists: recommended users, hot searches and
        // recommended topics.
        viewModel?.hotSearchInfo?.observe(this, Observer {
            peopleAdapter?.setNewInstance(it.rec_user_list)
            hotSearchAdapter?.setNewInstance(it.hot_search_list)
            topicAdapter?.setNewInstance(it.rec_topic_list)
        })
        viewModel?.hotSearches?.observe(this, Observer {
            // The result is not used on this screen.
        })


        // The search button closes the screen; it does not run a search.
        binding!!.searchButton.setOnClickListener { finish() }


    }

    /**
     * MAIN delivery runs addHistory on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvnetMain(event: SearchEvent) {
        viewModel?.addHistory(event.text)
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_search
    }

    override fun getVariableId(): Int {
        return 103
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Read once when the activity is created, so a position saved later is not seen until a new
     * instance is created.
     */
    private var latitude: Double =
        KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)

    fun getLatitude(): Double {
        return latitude
    }

    private var longitude: Double =
        KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)

    fun getLongitude(): Double {
        return longitude
    }
}
