/*
 * Shows one tab of follow relationships, paged in groups of pageSize. Depending on type, the tab
 * lists people the user follows, mutual follows or followers. newInstance stores the type in the
 * arguments, getChildView reads it, and bindItem uses it to choose row texts and icons. initView
 * creates the tab's own MineMsgViewModel and wires three inputs to it: pull-to-refresh goes to
 * refreshData, load-more goes to loadMore, and ChangeInfoEvent goes to onInfoChanged. Each
 * emission of interactiveList comes back through showList. All of these share page and
 * requestTime: page 1 replaces the list, later pages append to it, and every page of one pass
 * sends the same requestTime. setViewByid must assign swipeRefresh and recyclerView before
 * initView runs, because initView dereferences swipeRefresh with !!.
 */
package landanix.juju.com.ui.minemsg

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.ImageLoader
import app.constants.AppConstants
import com.alibaba.android.arouter.launcher.ARouter
import storage.UserStorage
import landanix.juju.com.bean.InteractiveListBean
import landanix.juju.com.databinding.ItemLikedynaBinding

class MineFriendFragmentList : BaseFragment<LayoutRecycleBinding, MineMsgViewModel>() {
    /**
     * Filled by setViewByid. It is null until then.
     */
    var netLayout: View? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var adapter: ZBaseAdapter<InteractiveListBean>? = null
    /**
     * A Unix time in whole seconds stored as an Int. It is set once in initView and renewed only
     * by refreshData and onInfoChanged, so loadMore repeats the value of the current pass.
     */
    private var requestTime = 0
    var userStorage: UserStorage = BaseApplication.getApplication().userStorage

    /**
     * The default of 1 is overwritten in getChildView, where a missing "type" argument gives 0 and
     * therefore the followers list.
     */
    var type //1关注的人 2互相关注 其他为关注我的人
            = 1
    /**
     * Pages are 1-based. pageSize is both the request size and the threshold showList uses to
     * decide whether more pages may follow.
     */
    var pageSize = 10
    var page = 1


    companion object {

        /**
         * Rows are recycled, so every visibility, icon and right-hand drawable is set again on
         * each bind. Type 2 always shows icon_round_mid. Types 1 and other values show
         * follow_add_mid beside the info text plus icon_round_mid when both follow flags are 1.
         * Otherwise they clear that drawable and show icon_round_black (type 1) or icon_round_red.
         */
        fun bindItem(fragment: MineFriendFragmentList, holder: BaseViewHolder, item: Any?) {
            val holderView = holder.getBinding<ItemLikedynaBinding>()
            val bean = item as InteractiveListBean
            if (holderView != null) {
                ImageLoader.loadImageOrDefault(bean.avatar, holderView.ivAvatar)

                // Both branches are needed so a recycled row does not keep another user's badge.
                if (bean.is_new == 1) {
                    holderView.ivNew.visibility = View.VISIBLE
                } else {
                    holderView.ivNew.visibility = View.GONE
                }

                holderView.tvNickname.text = bean.nickname

                holderView.ivEdit.visibility = View.GONE
                holderView.ivFollow.visibility = View.VISIBLE
                holderView.tvMore.visibility = View.GONE
                holderView.ivPhoto.visibility = View.GONE
                holderView.ivFollow.scaleType = ImageView.ScaleType.CENTER_INSIDE
                if (fragment.type == 2) {
                    holderView.ivFollow.setImageResource(R.mipmap.icon_round_mid)
                    // The relative time of add_time is followed by the relationship label.
                    holderView.tvInfo.text = DateUtils2.formatRelativeTime(bean.add_time.toLong()) + "互相关注 "
                } else {
                    if (fragment.type == 1) {
                        holderView.tvInfo.text = DateUtils2.formatRelativeTime(bean.add_time.toLong()) + "你关注了TA "
                        if (bean.is_focus_him == 1 && bean.is_focus_me == 1) {
                            fragment.setDrawableRight(holderView.tvInfo, R.mipmap.follow_add_mid)
                            holderView.ivFollow.setImageResource(R.mipmap.icon_round_mid)
                        } else {
                            fragment.setDrawableRight(holderView.tvInfo, 0)
                            holderView.ivFollow.setImageResource(R.mipmap.icon_round_black)
                        }
                    } else {
                        holderView.tvInfo.text = DateUtils2.formatRelativeTime(bean.add_time.toLong()) + "关注了你 "
                        if (bean.is_focus_him == 1 && bean.is_focus_me == 1) {
                            fragment.setDrawableRight(holderView.tvInfo, R.mipmap.follow_add_mid)
                            holderView.ivFollow.setImageResource(R.mipmap.icon_round_mid)
                        } else {
                            fragment.setDrawableRight(holderView.tvInfo, 0)
                            holderView.ivFollow.setImageResource(R.mipmap.icon_round_red)
                        }
                    }
                }
                // Listeners are rebound on each bind, so they capture this row's bean and holder
                // rather than a recycled one's.
                holderView.ivFollow.setOnClickListener { onLikeClick(bean, fragment, holder, it) }
                holderView.layoutUser.setOnClickListener { openUserHome(bean, it) }
            }
        }

        /**
         * The choice depends on the bean's flags, not the tab type. When both flags are 1, it
         * starts a chat with mode 0. When only is_focus_him is 1, it starts a chat with mode 1.
         * Otherwise it asks the view model to follow the user, passing the row position and
         * adapter.
         */
        fun onLikeClick(bean: InteractiveListBean, fragment: MineFriendFragmentList, holder: BaseViewHolder, view: View) {
            if (bean.is_focus_him == 1 && bean.is_focus_me == 1) {
                fragment.viewModel?.startChat(bean, "", 0)
            } else {
                if (bean.is_focus_him == 1) {
                    fragment.viewModel?.startChat(bean, "", 1)
                } else {
                    fragment.viewModel?.followUser(
                        bean,
                        1,
                        holder.layoutPosition,
                        fragment.adapter
                    )

                }
            }

        }

        fun openUserHome(bean: InteractiveListBean, view: View) {
            //打开用户主页
            val bundle = Bundle()
            // The user home route receives the nickname under "titleName" and uid under "userId".
            bundle.putString("titleName", bean.nickname)

            bundle.putInt("userId", bean.uid)
            ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
        }

        /**
         * Starts a new pass: it takes a fresh seconds timestamp and goes back to page 1.
         * loadMoreEnd(false) puts load-more into its end state so no further page fires during the
         * refresh. showList reopens it with loadMoreComplete when a full page comes back.
         */
        fun refreshData(fragment: MineFriendFragmentList) {
            //重新计算
            fragment.requestTime = Integer.parseInt(
                "" + System.currentTimeMillis() / 1000
            )
            fragment.page = 1
            fragment.adapter?.loadMoreModule?.loadMoreEnd(false)
            fragment.viewModel?.loadInteractiveList(
                fragment.type,
                fragment.page,
                fragment.pageSize,
                fragment.requestTime,
                fragment.swipeRefresh
            )
        }

        /**
         * page is advanced before the request, so the second call after a first load asks for page
         * 2 with the unchanged requestTime.
         */
        fun loadMore(fragment: MineFriendFragmentList) {

            if (fragment.adapter?.data != null) {
                fragment.page += 1
                fragment.viewModel?.loadInteractiveList(
                    fragment.type,
                    fragment.page,
                    fragment.pageSize,
                    fragment.getRequestTime(),
                    fragment.swipeRefresh
                )
            }
        }

        /**
         * Replaces the list on page 1 and appends on later pages. With pageSize 10, a page of 10
         * items calls loadMoreComplete so scrolling can fetch more. A page of 7 items, or a null
         * list, calls loadMoreEnd.
         */
        fun showList(fragment: MineFriendFragmentList, dynaListBeans: ArrayList<InteractiveListBean>?) {

            if (fragment.page == 1) {
                fragment.adapter?.setNewInstance(dynaListBeans)
            } else {
                fragment.adapter?.addData(dynaListBeans!!)
            }

            if (dynaListBeans != null && dynaListBeans.size >= fragment.pageSize) {
                fragment.adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                fragment.adapter?.loadMoreModule?.loadMoreEnd()

            }

        }

        /**
         * Reloads from page 1 with a new timestamp, as refreshData does, but leaves the load-more
         * state as it is.
         */
        fun onInfoChanged(fragment: MineFriendFragmentList, event: ChangeInfoEvent) {

            //重新计算
            fragment.requestTime = Integer.parseInt(
                "" + System.currentTimeMillis() / 1000
            )
            fragment.page = 1
            fragment.viewModel?.loadInteractiveList(
                fragment.type,
                fragment.page,
                fragment.pageSize,
                fragment.requestTime,
                fragment.swipeRefresh
            )
        }

        /**
         * The type goes into the arguments under "type", which getChildView reads back.
         */
        fun newInstance(type: Int): MineFriendFragmentList {
            val fragment = MineFriendFragmentList()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getChildView(inflater: LayoutInflater): Any {

        // Reads the tab type from the fragment's bundle, with 0 when the key is absent.
        type = this.rootBundle.getInt("type", 0)
        return R.layout.layout_recycle
    }

    override fun initData() {
        // Requests the current page with the current requestTime. The list arrives later through
        // the interactiveList observer.
        viewModel?.loadInteractiveList(type, page, pageSize, requestTime, swipeRefresh)
    }

    override fun initVariableId(): Int {
        return 0
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // A view model of the tab's own: the three tabs load together and would otherwise each
        // show the list that came last
        viewModel = ViewModelProvider(this).get(MineMsgViewModel::class.java)
        (mActivity as? BaseActivity<*, *>)?.let { viewModel?.injectLifecycleProvider(it) }
        requestTime = Integer.parseInt(
            (System.currentTimeMillis() / 1000).toString()
        )

        // Requires setViewByid to have found the refresh layout, or the !! throws.
        CommonUtils.setThemeColors(swipeRefresh!!)
        recyclerView?.setBackgroundColor(Color.parseColor("#ffffff"))

        //适配器
        adapter =
            ZBaseAdapter<InteractiveListBean>(R.layout.item_likedyna)
        // Passes this fragment so bindItem can read its type and reach its view model and adapter.
        adapter!!.setConverter { holder, item ->
            bindItem(
                this,
                holder,
                item
            )
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })


        // Pull-to-refresh starts a new pass through refreshData.
        swipeRefresh!!.setOnRefreshListener {
            refreshData(this)
        }
        // Load-more fetches the next page through loadMore.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMore(this)
        }

        recyclerView?.setLayoutManager(
            LinearLayoutManager(
                mContext
            )
        )
        recyclerView?.setAdapter(adapter)
        // NoEmpty is shown when the adapter has no rows.
        adapter?.setEmptyView(NoEmpty(mContext))

        // Every emission goes through showList, which reads the current page to decide between
        // replacing and appending.
        viewModel?.interactiveList?.observe(this, Observer { list -> showList(this, list) })



        //资料变更后重新加载列表
        LiveDataBus.get().with<ChangeInfoEvent>(
            AppConstants.CHANGE_INFO_EVENT,
            ChangeInfoEvent::class.java
        )
            .observe(this
            ) { changeInfoEvent -> onInfoChanged(this, changeInfoEvent) }

    }


    /**
     * Returns the network layout found in setViewByid, or null if that has not run yet.
     */
    override fun isAddNetView(): View? {
        return netLayout
    }




    fun getRequestTime(): Int {
        return requestTime
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
     * width and height first. A resId of 0 or less clears the right drawable, which recycled rows
     * need.
     */
    fun setDrawableRight(view: TextView, resId: Int) {
        if (resId > 0) {
            val drawable: Drawable? = ContextCompat.getDrawable(mContext, resId)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(null, null, drawable, null)
        } else {
            view.setCompoundDrawables(null, null, null, null)
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        // fra_net comes from a different R class than the other two ids.
        netLayout = view.findViewById(com.hyphenate.easeim.R.id.fra_net)
        swipeRefresh = view.findViewById(R.id.swip)
        recyclerView = view.findViewById(R.id.recycler_view)

        // The shared recycler layout's top area is hidden for this tab.
        binding?.layoutTop?.visibility = View.GONE
    }


}
