/*
 * Shows a combined search result screen with four short preview lists of places, dynamics, people
 * and topics, each fed by its own view model result stream. initData reads the keyword from the
 * host SearchDetailActivity and starts four searches. observeViewModel puts at most previewCount
 * page-1 items into each adapter, hides lists that come back empty and shows an empty state once
 * all four are empty. Every row colours the first match of the keyword in its main text, header
 * "more" links ask the host to switch pages, and like and comment bus events patch rows already on
 * screen.
 */
package landanix.juju.com.ui.search.searchfragmen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.databinding.ItemSearchpeople2Binding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.ScreenUtils
import com.brivolix.baselibary.utils.UnitFormatter
import com.brivolix.baselibary.utils.decoration.SpaceItemGridDecoration
import app.constants.AppConstants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import landanix.juju.com.bean.SearchAdressBean
import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.bean.event.CommentEvent
import landanix.juju.com.bean.event.MapGoEvent
import landanix.juju.com.bean.event.SearchEvent
import landanix.juju.com.bean.event.ZanEvent
import landanix.juju.com.databinding.FragmentSearchallBinding
import landanix.juju.com.databinding.ItemSearchaddressBinding
import landanix.juju.com.databinding.ItemSearchrecommentBinding
import landanix.juju.com.databinding.ItemSearchtopicBinding
import landanix.juju.com.ui.dyna.DynaDetailActivity
import landanix.juju.com.ui.dyna.VideoDetailListActivity
import landanix.juju.com.ui.search.SearchActivity
import landanix.juju.com.ui.search.SearchDetailActivity
import landanix.juju.com.ui.search.SearchlDetailViewModel

/**
 * Holds state shared by all four adapter converters. keyword and currentLocation are read at bind
 * time, so rows bound after a new search or location use the new values. The four *Empty flags
 * feed updateLoadingState.
 */
class SearchAllFragmentList : BaseFragment<FragmentSearchallBinding, SearchlDetailViewModel>() {

    /**
     * Assigned in setViewByid and handed back by isAddNetView.
     */
    private var netLayout: View? = null

    /**
     * Assigned in setViewByid. initView dereferences it with !!, so setViewByid has to run before
     * initView.
     */
    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Stays null unless a non-zero latitude is stored. While it is null, people and address rows
     * show no distance.
     */
    var currentLocation: LatLng? = null

    private var topicAdapter: ZBaseAdapter<TagHuaTiBean>? = null
    var dynamicAdapter: ZBaseAdapter<DynamicBean.ListBean>? = null
    private var peopleAdapter: ZBaseAdapter<PeopleBean>? = null
    private var addressAdapter: ZBaseAdapter<SearchAdressBean>? = null
    private var userId = 0
    /**
     * Whole seconds from System.currentTimeMillis, set in initView and on pull-to-refresh, and
     * passed to every search call.
     */
    private var requestTime = 0

    /**
     * Set only by the page-1 observers and cleared by a SearchEvent. updateLoadingState shows the
     * empty state only when all four are true.
     */
    private var dynamicEmpty = false
    private var topicEmpty = false
    private var peopleEmpty = false
    private var addressEmpty = false
    /**
     * Pixel bounds for dynamic images: a 100dp minimum, plus the screen width less 20dp and the
     * screen height less 80dp. All are read once, when the fragment is created.
     */
    var imageMinHeight = CommonUtils.dpToPx(100.0f)
    var contentWidth = ScreenUtils.getScreenWidth(BaseApplication.getContext()) - CommonUtils.dpToPx(20.0f)
    var contentHeight = ScreenUtils.getScreenHeight(BaseApplication.getContext()) - CommonUtils.dpToPx(80.0f)
    /**
     * Most rows each preview list shows. Dynamics are requested with one fewer, but their results
     * are still trimmed against this value.
     */
    private var previewCount = 3

    /**
     * Only page-1 results reach the adapters; the topic load-more listener raises this value.
     */
    private var pageIndex = 1
    private var keyword: String = ""
    /**
     * Reads userId from rootBundle and returns the layout resource id rather than an inflated
     * view.
     */
    override fun getChildView(inflater: LayoutInflater): Any {
        userId = rootBundle.getInt("userId", 0)
        return R.layout.fragment_searchall
    }

    /**
     * Resets to page 1, pulls the current keyword from the host activity and starts the four
     * searches, whose results come back through observeViewModel. The cast throws if the host is
     * not a SearchDetailActivity, and !! throws if there is no host.
     */
    override fun initData() {
        pageIndex = 1
        keyword = (activity as SearchDetailActivity?)!!.getSearchText()
        // Asks for previewCount - 1 dynamics, which is 2 with the default of 3, while the tag and
        // people searches ask for 3.
        viewModel?.searchDynamics(keyword, pageIndex, previewCount - 1, requestTime, refreshLayout)
        viewModel?.searchTags(keyword, pageIndex, previewCount, requestTime, refreshLayout)
        viewModel?.searchPeopleByLocation(keyword, pageIndex, previewCount, requestTime, refreshLayout)
        viewModel?.requestSuggestion(keyword)
    }

    override fun initVariableId(): Int = 0

    /**
     * Builds the four adapters and lists and wires refresh, clicks and bus observers. The adapters
     * must exist before addHeaderViews and observeViewModel, which is why those two calls come
     * last.
     */
    @SuppressLint("ResourceAsColor")
    override fun initView() {
        EventBus.getDefault().register(this)
        // Seconds since the epoch as an Int, converted through a string.
        requestTime = ("${System.currentTimeMillis() / 1000}").toInt()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        CommonUtils.setThemeColors(refreshLayout!!)
        // A stored latitude of exactly 0.0 counts as no location, and the longitude is then not
        // read at all.
        var latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)
        if (latitude != 0.0) {
            var longitude = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)
            currentLocation = LatLng(latitude, longitude)
        }

        //动态列表
        dynamicAdapter = ZBaseAdapter(R.layout.item_searchrecomment)
        dynamicAdapter!!.animationEnable = true
        // Binds one dynamic card: banner media, image height, and keyword colouring of the
        // nickname and of the title or synopsis.
        dynamicAdapter?.setConverter { holder, item ->
            holder.getBinding<ItemSearchrecommentBinding>()?.let {
                it.llContent.setBackgroundResource(R.drawable.shape_gray)
                var dynamicBean = item as DynamicBean.ListBean?
                it.dyna = dynamicBean
                it.avatar2.setUserInputEnabled(false)
                val videoList: ArrayList<String?>
                // Both branches wrap image_url in a one-item list and pass media_url and type to
                // setupBanner, with type 1 marking video. type!! throws on a null type.
                if (dynamicBean?.type == 1) {
                    // 视频
                    videoList = arrayListOf(dynamicBean?.image_url)
                    viewModel?.setupBanner(it.avatar2, videoList, dynamicBean?.media_url, dynamicBean?.type!!)
                } else {
                    videoList = arrayListOf(dynamicBean?.image_url)
                    viewModel?.setupBanner(it.avatar2, videoList, dynamicBean?.media_url, dynamicBean?.type!!)

                }
                // Images taller than imageMinHeight are scaled to half the content width, keeping
                // their aspect ratio, and capped at half of contentHeight. Example: contentWidth
                // 1040 with primary_height 1600 and primary_width 800 gives 1600*1040/2/800 =
                // 1040; with contentHeight 1900 the cap of 950 wins. Shorter images get exactly
                // imageMinHeight.
                var primaryHeight = dynamicBean?.primary_height!!
                if (primaryHeight > imageMinHeight) {
                    //图片等比例缩放
                    var layoutParams = it.avatar2.layoutParams
                    var heightTotal = primaryHeight.toFloat() * contentWidth / 2 / dynamicBean?.primary_width!!
                    if (heightTotal > contentHeight / 2) {
                        layoutParams.height = contentHeight / 2
                    } else {
                        layoutParams.height = heightTotal.toInt()
                    }
                    it.avatar2.setLayoutParams(layoutParams)
                } else {
                    //图片高度不大于最小高度时，使用最小高度
                    var layoutParams = it.avatar2.layoutParams
                    layoutParams.height = imageMinHeight
                    it.avatar2.layoutParams = layoutParams
                }
                var nickNameString = dynamicBean?.nickname
                if (!CommonUtils.isEmptyOrNull(nickNameString)) {
                    var spannableString = SpannableString(nickNameString)
                    // indexOf with ignoreCase false finds only the first exact-case match. For
                    // example, nickname "Anna Lee" with keyword "Lee" gives 5, so characters 5 to
                    // 8 are coloured. With no match, the text set by data binding is left as is.
                    var startNickPosition = nickNameString!!.indexOf(keyword, 0, false)
                    if (startNickPosition >= 0) {
                        spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), startNickPosition, startNickPosition + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        it.tvNickname.text = spannableString
                    }
                }
                // Falls back to synopsis only when title is null or empty. The shown text is then
                // read back, so the same highlighting runs on whichever field was used.
                it.tvContent.text = if (CommonUtils.isEmptyOrNull(dynamicBean?.title)) dynamicBean?.synopsis else dynamicBean?.title
                var contentText: String? = it.tvContent.text.toString()
                if (!CommonUtils.isEmptyOrNull(contentText)) {
                    var spannableString = SpannableString(contentText)
                    var startContentPosition = contentText!!.indexOf(keyword, 0, false)
                    if (startContentPosition >= 0) {
                        spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), startContentPosition, startContentPosition + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        it.tvContent.text = spannableString
                    }
                }
            }
        }
        // Pull-to-refresh takes a new requestTime before reloading page 1 of all four searches.
        refreshLayout!!.setOnRefreshListener {
            requestTime = ("${System.currentTimeMillis() / 1000}").toInt()
            pageIndex = 1
            initData()
        }
        // Registers which child views route to the child click listener; ids not listed here never
        // reach it.
        dynamicAdapter?.addChildClickViewIds(R.id.ll_zan, R.id.action, com.hyphenate.easeui.R.id.ll_back, R.id.img_icon)
        // ll_zan likes the item and img_icon opens the author's home page through ARouter. ll_back
        // opens details: video items (type 1) go to VideoDetailListActivity with the whole bean,
        // and the rest go to DynaDetailActivity with only aid and aUid.
        dynamicAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val dynamicBean = adapter.getItem(position) as DynamicBean.ListBean
            when (view.id) {
                R.id.ll_zan -> {
                    viewModel?.likeDynamic(dynamicBean)
                }
                R.id.img_icon -> {
                    var bundle = Bundle()
                    bundle.putString("titleName", dynamicBean.nickname)
                    bundle.putInt("userId", dynamicBean.uid)
                    ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                }
                com.hyphenate.easeui.R.id.ll_back -> {
                    var bundle = Bundle()
                    bundle.putString("title", "动态详情")
                    bundle.putInt("aid", dynamicBean.aid)
                    bundle.putInt("aUid", dynamicBean.uid)
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity!!, view, "opt_dynadetatail")
                    if (dynamicBean.type == 1) {
                        bundle.putSerializable("bean", dynamicBean)
                        startActivity(Intent(mContext, VideoDetailListActivity::class.java).putExtras(bundle))
                    } else {
                        val intent = Intent(mContext, DynaDetailActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        }
        var itemDecorationBox = SpaceItemGridDecoration(CommonUtils.dpToPx(15.0f), false)
        itemDecorationBox.setHeaderCount(dynamicAdapter!!.headerLayoutCount)
        // Transparent 15dp dividers with a header count of 1, matching the single header added in
        // addHeaderViews.
        binding?.secondList?.addItemDecoration(Divider.builder().color(mContext.resources.getColor(com.hyphenate.easecallkit.R.color.transparent)).height(CommonUtils.dpToPx(15.0f)).headerCount(1).build())
        // A two-column staggered grid, which is why image heights are computed from contentWidth /
        // 2.
        binding?.secondList?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.secondList?.adapter = dynamicAdapter


        //用户列表
        peopleAdapter = ZBaseAdapter(R.layout.item_searchpeople2)
        // Binds a person row: the certification icon chosen by is_real, optional location plus
        // distance, chat and avatar clicks, and nickname highlighting.
        peopleAdapter!!.setConverter { holder, item ->
            holder.getBinding<ItemSearchpeople2Binding>()?.let {
                var bean = item as PeopleBean?
                it.peopleBean = bean
                // An is_real equal to 1 gets the certified icon; any other value, null included,
                // gets the other icon.
                if (bean?.is_real == 1) {
                    holder.setImageResource(R.id.img_real, R.mipmap.icon_certifitionsmallsel)
                } else {
                    holder.setImageResource(R.id.img_real, R.mipmap.icon_realsmallsel)
                }
                // Distance is shown only when the person has a non-empty user_loc and our own
                // location is known. The row then reads the location, three spaces, then the
                // formatted distance.
                if (!CommonUtils.isEmptyOrNull(bean?.user_loc) && currentLocation != null) {
                    var distance = DistanceUtil.getDistance(LatLng(bean?.user_lat!!.toDouble(), bean?.user_lng!!.toDouble()), currentLocation)
                    var formattedDistance = UnitFormatter.formatDistance(distance)
                    it.tvLocation.text = "${bean?.user_loc}   $formattedDistance"
                }
                // Listeners are set on every bind, so a recycled row always acts on its current
                // bean.
                it.tvChat.setOnClickListener {
                    viewModel?.startChat(bean?.uid!!)
                }
                it.imgAvatar.setOnClickListener {
                    var bundle = Bundle()
                    bundle.putString("titleName", bean?.nickname)
                    bundle.putInt("userId", bean?.uid!!)
                    ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                }
                var nickNameString = bean?.nickname
                if (!CommonUtils.isEmptyOrNull(nickNameString)) {
                    var spannableString = SpannableString(nickNameString)
                    var startNickPosition = nickNameString!!.indexOf(keyword, 0, false)
                    if (startNickPosition >= 0) {
                        var color = ColorUtils.getColor(R.color.colorPrimary)
                        spannableString.setSpan(ForegroundColorSpan(color), startNickPosition, startNickPosition + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        it.tvNickname.text = spannableString
                    }
                }

            }
        }
        binding?.thirdList?.layoutManager = LinearLayoutManager(activity)
        binding?.thirdList?.adapter = peopleAdapter
        // Starts empty; data arrives through topPeopleResults.
        peopleAdapter?.setNewInstance(null)


        //话题列表
        topicAdapter = ZBaseAdapter(R.layout.item_searchtopic)
        // Load-more raises pageIndex and reruns all four searches. The observers fill adapters
        // only on page 1, so later pages leave the shown rows unchanged.
        topicAdapter!!.loadMoreModule?.setOnLoadMoreListener {
            if (topicAdapter?.data != null) {
                pageIndex++
                initData()
            }
        }
        // Binds the topic and, on tap, opens TagHomeActivity with its id and title. The title is
        // coloured like the other lists.
        topicAdapter?.setConverter { holder, item ->
            var bean = item as TagHuaTiBean?
            var itemTopic: ItemSearchtopicBinding? = holder.getBinding<ItemSearchtopicBinding>()?.let {
                it.setTagTopic(bean)
                return@let it
            }
            itemTopic?.llTopic?.setOnClickListener {
                ARouter.getInstance().build("/app/TagHomeActivity").withInt("tid", bean?.id!!).withString("titleName", bean?.title).navigation()
            }
            var titleText = bean?.title
            if (!CommonUtils.isEmptyOrNull(titleText)) {
                var spannableString = SpannableString(titleText)
                var startNickPosition = titleText!!.indexOf(keyword, 0, false)
                if (startNickPosition >= 0) {
                    var color = ColorUtils.getColor(R.color.colorPrimary)
                    spannableString.setSpan(ForegroundColorSpan(color), startNickPosition, startNickPosition + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    itemTopic?.titleText?.text = spannableString
                }
            }
        }
        binding?.fourthList?.addItemDecoration(Divider.builder().color(mContext.resources.getColor(com.hyphenate.easecallkit.R.color.transparent)).height(CommonUtils.dpToPx(10.0f)).headerCount(1).build())
        binding?.fourthList?.layoutManager = LinearLayoutManager(activity)
        binding?.fourthList?.adapter = topicAdapter
        topicAdapter?.setNewInstance(null)


        //地址列表
        addressAdapter = ZBaseAdapter(R.layout.item_searchaddress)
        // Binds a place row. The item is cast to a non-null type, so a null item throws.
        addressAdapter!!.setConverter { holder, item ->
            holder.getBinding<ItemSearchaddressBinding>()?.let {
                var bean = item as SearchAdressBean
                it.addressBean = bean
                if (currentLocation != null) {
                    // Distance from the stored location to the place, formatted into the
                    // distance_you string.
                    var distance = DistanceUtil.getDistance(currentLocation, LatLng(bean.latitude, bean.longitude))
                    it.tvDistance.text = String.format(getString(R.string.distance_you), UnitFormatter.formatDistance(distance))
                }
                // Tapping a place posts 4 on KEY_SWITCH_TAB and sends a MapGoEvent with the
                // place's coordinates. It then closes SearchActivity and this host; both posts
                // happen before either activity is finished.
                it.llAddress.setOnClickListener {
                    var latLng = LatLng(bean.latitude, bean.longitude)
                    LiveDataBus.get().with(AppConstants.KEY_SWITCH_TAB).postValue(4)
                    EventBus.getDefault().post(MapGoEvent(latLng))
                    AppManager.getInstance().finishActivity(SearchActivity::class.java)
                    mActivity.finish()
                }
                var addressText = bean.key
                if (!CommonUtils.isEmptyOrNull(addressText)) {
                    var spannableString = SpannableString(addressText)
                    var startContentPosition = addressText!!.indexOf(keyword, 0, false)
                    if (startContentPosition >= 0) {
                        spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), startContentPosition, startContentPosition + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        it.tvAddress.text = spannableString
                    }
                }
            }
        }
        binding?.firstList?.layoutManager = LinearLayoutManager(activity)
        binding?.firstList?.adapter = addressAdapter
        addressAdapter?.setNewInstance(null)
        // Keeps like state in step with changes made elsewhere. It finds the first row with the
        // same aid, copies is_like and like_num, and refreshes that row. The position adds
        // headerLayoutCount because the header sits before the data: data index 1 with one header
        // is adapter position 2.
        LiveDataBus.get().with(AppConstants.KEY_ZAN_EVENT, ZanEvent::class.java).observe(this) {
            val headCount = dynamicAdapter?.headerLayoutCount!!
            val item = dynamicAdapter?.data as ArrayList<DynamicBean.ListBean>
            for (i in item.indices) {
                if (item[i].aid == it.aid) {
                    item[i].is_like = it.is_like
                    item[i].like_num = it.like_num
                    dynamicAdapter?.notifyItemChanged(i + headCount)
                    break
                }
            }
        }
        // Same lookup for comment counts; only comment_num is copied.
        LiveDataBus.get().with(AppConstants.KEY_COMMENT_EVENT, CommentEvent::class.java).observe(this) {
            var headCount = dynamicAdapter?.headerLayoutCount!!
            var item = dynamicAdapter?.data as ArrayList<DynamicBean.ListBean>
            for (i in item.indices) {
                if (item[i].aid == it.aid) {
                    item[i].comment_num = it.comment_num
                    dynamicAdapter?.notifyItemChanged(i + headCount)
                    break
                }
            }
        }
        // All four lists start in the ended load-more state, and each observer repeats this after
        // every result.
        dynamicAdapter?.loadMoreModule?.loadMoreEnd(true)
        peopleAdapter?.loadMoreModule?.loadMoreEnd(true)
        addressAdapter?.loadMoreModule?.loadMoreEnd(true)
        topicAdapter?.loadMoreModule?.loadMoreEnd(true)
        // Headers are added only after the adapters are built, because addHeaderViews reaches them
        // through ?. and would skip a null adapter without notice.
        addHeaderViews()
        observeViewModel()
    }

    /**
     * Gives the base class the network-state view found in setViewByid; it is null until then.
     */
    override fun isAddNetView(): View? {
        return netLayout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A SearchEvent, delivered on the main thread, clears the empty flags and reruns page 1 with
     * the host's current keyword. requestTime is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvnetMain(searchEvent: SearchEvent) {
        pageIndex = 1
        dynamicEmpty = false
        topicEmpty = false
        peopleEmpty = false
        addressEmpty = false
        initData()
    }

    /**
     * The four observers follow one pattern. On page 1 each shows the first previewCount items,
     * hides its list and sets its flag when the result is empty. Every result then closes
     * load-more and rechecks the empty state.
     */
    private fun observeViewModel() {
        viewModel?.run {
            topDynamicResults?.observe(this@SearchAllFragmentList) { result ->
                if (pageIndex == 1) {
                    // Example with previewCount 3: 5 results show the first 3 through subList, 2
                    // results show both, and 0 shows nothing and hides the list. subList is a view
                    // over the result list, so the adapter shares storage with it.
                    val resultList = result.second as ArrayList<*>
                    if (!resultList.isEmpty() && resultList.size >= previewCount) {
                        val subList = resultList.subList(0, previewCount) as MutableList<DynamicBean.ListBean>
                        dynamicAdapter?.setNewInstance(subList)
                    } else {
                        dynamicAdapter?.setNewInstance(result.second as MutableList<DynamicBean.ListBean>)
                    }
                    if (resultList.size == 0) {
                        binding!!.secondList.visibility = View.GONE
                        dynamicEmpty = true
                    } else {
                        binding!!.secondList.visibility = View.VISIBLE
                        dynamicEmpty = false
                    }
                }
                // Runs for every page, so a page above 1 only ends the load-more state.
                dynamicAdapter?.loadMoreModule?.loadMoreEnd(true)
                dynamicAdapter?.loadMoreModule?.loadMoreComplete()
                updateLoadingState()
            }

            topTagResults?.observe(this@SearchAllFragmentList) { result ->
                if (pageIndex == 1) {
                    val resultList = result.second as ArrayList<*>
                    if (!resultList.isEmpty() && resultList.size >= previewCount) {
                        val subList = resultList.subList(0, previewCount) as MutableList<TagHuaTiBean>
                        topicAdapter?.setNewInstance(subList)
                    } else {
                        topicAdapter?.setNewInstance(result.second as MutableList<TagHuaTiBean>)
                    }
                    if (resultList.size == 0) {
                        topicEmpty = true
                        binding!!.fourthList.visibility = View.GONE
                    } else {
                        topicEmpty = false
                        binding!!.fourthList.visibility = View.VISIBLE
                    }
                }
                topicAdapter?.loadMoreModule?.loadMoreEnd(true)
                topicAdapter?.loadMoreModule?.loadMoreComplete()
                updateLoadingState()
            }

            topPeopleResults?.observe(this@SearchAllFragmentList) { result ->
                if (pageIndex == 1) {
                    val resultList = result.second as ArrayList<*>
                    if (!resultList.isEmpty() && resultList.size >= previewCount) {
                        val subList = resultList.subList(0, previewCount) as MutableList<PeopleBean>
                        peopleAdapter?.setNewInstance(subList)
                    } else {
                        peopleAdapter?.setNewInstance(result.second as MutableList<PeopleBean>)
                    }
                    if (resultList.size == 0) {
                        peopleEmpty = true
                        binding!!.thirdList.visibility = View.GONE
                    } else {
                        peopleEmpty = false
                        binding!!.thirdList.visibility = View.VISIBLE
                    }
                }
                peopleAdapter?.loadMoreModule?.loadMoreEnd(true)
                peopleAdapter?.loadMoreModule?.loadMoreComplete()
                updateLoadingState()
            }

            topAddressResults?.observe(this@SearchAllFragmentList) { result ->
                if (pageIndex == 1) {
                    val resultList = result.second as ArrayList<*>
                    if (!resultList.isEmpty() && resultList.size >= previewCount) {
                        val subList = resultList.subList(0, previewCount) as MutableList<SearchAdressBean>
                        addressAdapter?.setNewInstance(subList)
                    } else {
                        addressAdapter?.setNewInstance(result.second as MutableList<SearchAdressBean>)
                    }
                    if (resultList.size == 0) {
                        addressEmpty = true
                        binding!!.firstList.visibility = View.GONE
                    } else {
                        addressEmpty = false
                        binding!!.firstList.visibility = View.VISIBLE
                    }
                }
                addressAdapter?.loadMoreModule?.loadMoreEnd(true)
                addressAdapter?.loadMoreModule?.loadMoreComplete()
                updateLoadingState()
            }
        }
    }

    /**
     * Shows the empty-search image when all four flags are set and otherwise hides the loading
     * view. All flags start false, so the first result that arrives always hides loading.
     */
    private fun updateLoadingState() {
        if (dynamicEmpty && (topicEmpty && peopleEmpty && addressEmpty)) {
            showEmpty("小距什么也没搜到\n呜呜呜～", R.mipmap.img_nosearch)
        } else {
            hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Looks up the network view and the swipe layout in the inflated root; both fields stay null
     * until this runs.
     */
    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        netLayout = view.findViewById(R.id.fra_net)
        refreshLayout = view.findViewById(com.hyphenate.easeui.R.id.swip)
    }

    /**
     * Inflates the same header layout four times and gives each a title plus a visible "more" link
     * that calls setPage on the host: 1 for people, 2 for topics, 3 for dynamics and 4 for places.
     * Each header is added to its adapter, so every adapter must already exist.
     */
    private fun addHeaderViews() {

        val headPeopleView = layoutInflater.inflate(R.layout.item_searchalllisthead, null)
        // Sets the people header row to a height of 30dp.
        var layoutParams = headPeopleView.findViewById<LinearLayout>(R.id.ll_head)!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = CommonUtils.dpToPx(30.0f)
        headPeopleView.findViewById<LinearLayout>(R.id.ll_head)!!.setLayoutParams(layoutParams)
        headPeopleView.findViewById<TextView>(R.id.tv_topic)!!.text = "距友"
        headPeopleView.findViewById<TextView>(R.id.tv_topic)!!.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
        headPeopleView.findViewById<TextView>(R.id.tv_topic)!!.setPadding(CommonUtils.dpToPx(3.0f), 0, 0, 0)
        headPeopleView.findViewById<TextView>(R.id.tv_more)!!.setPadding(0, 0, CommonUtils.dpToPx(15.0f), 0)
        headPeopleView.findViewById<TextView>(R.id.tv_more)!!.visibility = View.VISIBLE
        // The cast throws if the host is not a SearchDetailActivity.
        headPeopleView.findViewById<TextView>(R.id.tv_more)!!.setOnClickListener {
            (mActivity as SearchDetailActivity).setPage(1)
        }
        peopleAdapter?.addHeaderView(headPeopleView)

        //话题头部
        val headTopicView = layoutInflater.inflate(R.layout.item_searchalllisthead, null)
        headTopicView.findViewById<TextView>(R.id.tv_topic)!!.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
        headTopicView.findViewById<TextView>(R.id.tv_topic)!!.text = "话题"
        // Zeroes the title's margins and padding; the dynamic and place headers do the same.
        var layoutDetailParams = headTopicView.findViewById<TextView>(R.id.tv_topic)!!.layoutParams as LinearLayout.LayoutParams
        layoutDetailParams.setMargins(0, 0, 0, 0)
        headTopicView.findViewById<TextView>(R.id.tv_topic)!!.layoutParams = layoutDetailParams
        headTopicView.findViewById<TextView>(R.id.tv_topic)!!.setPadding(0, 0, 0, 0)
        headTopicView.findViewById<TextView>(R.id.tv_more)!!.visibility = View.VISIBLE
        headTopicView.findViewById<TextView>(R.id.tv_more)!!.setOnClickListener {
            (mActivity as SearchDetailActivity).setPage(2)
        }
        topicAdapter?.addHeaderView(headTopicView)

        //动态内容头部
        val headDynamicView = layoutInflater.inflate(R.layout.item_searchalllisthead, null)

        headDynamicView.findViewById<TextView>(R.id.tv_topic)!!.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
        layoutDetailParams = headDynamicView.findViewById<TextView>(R.id.tv_topic)!!.layoutParams as LinearLayout.LayoutParams
        layoutDetailParams.setMargins(0, 0, 0, 0)
        headDynamicView.findViewById<TextView>(R.id.tv_topic)!!.layoutParams = layoutDetailParams

        headDynamicView.findViewById<TextView>(R.id.tv_topic)!!.text = "内容"
        headDynamicView.findViewById<TextView>(R.id.tv_topic)!!.setPadding(0, 0, 0, 0)
        headDynamicView.findViewById<TextView>(R.id.tv_more)!!.visibility = View.VISIBLE
        headDynamicView.findViewById<TextView>(R.id.tv_more)!!.setOnClickListener {
            (mActivity as SearchDetailActivity).setPage(3)
        }

        dynamicAdapter?.addHeaderView(headDynamicView)

        //地址头部
        val headAddressView = layoutInflater.inflate(R.layout.item_searchalllisthead, null)
        headAddressView.findViewById<TextView>(R.id.tv_topic)!!.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
        headAddressView.findViewById<TextView>(R.id.tv_topic)!!.text = "地点"
        layoutDetailParams = headAddressView.findViewById<TextView>(R.id.tv_topic)!!.layoutParams as LinearLayout.LayoutParams
        layoutDetailParams.setMargins(0, 0, 0, 0)
        headAddressView.findViewById<TextView>(R.id.tv_topic)!!.layoutParams = layoutDetailParams
        headAddressView.findViewById<TextView>(R.id.tv_topic)!!.setPadding(0, 0, 0, 0)
        headAddressView.findViewById<TextView>(R.id.tv_more)!!.visibility = View.VISIBLE
        headAddressView.findViewById<TextView>(R.id.tv_more)!!.setOnClickListener {
            (mActivity as SearchDetailActivity).setPage(4)
        }
        // Gives the place header row a height of 30dp by reusing the layout params object taken
        // from the people header.
        layoutParams = headPeopleView.findViewById<LinearLayout>(R.id.ll_head)!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = CommonUtils.dpToPx(30.0f)
        headAddressView.findViewById<LinearLayout>(R.id.ll_head)!!.setLayoutParams(layoutParams)
        addressAdapter?.addHeaderView(headAddressView)

    }

    companion object {
        /**
         * Factory that builds the fragment without setting any arguments.
         */
        fun create(): SearchAllFragmentList {
            return SearchAllFragmentList()
        }
    }
}
