/*
 * Shows one post's detail screen (an image banner or a video, topic tags, location, reward,
 * product and group-buy sections) and its paged comment list, all driven by DynaDetailViewModel's
 * LiveData. initParams reads the post id and author id from the extras, or the post id from a
 * link's "aid" query parameter. initData2 then asks the view model for the detail. The dynaData
 * observer checks the post's status and blacklist state, binds every section, rebuilds the comment
 * adapter and requests page 1, and later pages arrive through commentsData while newly posted
 * comments arrive through commentData. LiveDataBus channels reload the post or patch the cached
 * bean when other screens delete, reward, like or follow, and onNewIntent reruns the whole setup
 * for a new post.
 */
package landanix.juju.com.ui.dyna

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncodeUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.hyphenate.easeui.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.umeng.analytics.MobclickAgent
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.video.SimplePlayer
import com.brivolix.baselibary.widget.dialog.PopupwInitGift
import com.brivolix.baselibary.widget.rountview.RoundTextView
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import loadmore.IaDefaultLoadMoreView
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import landanix.juju.com.BR
import landanix.juju.com.R as AppR
import landanix.juju.com.adapters.NodeSectionAdapter
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.CommentSecondaryBean
import landanix.juju.com.bean.event.CommentEvent
import landanix.juju.com.bean.event.ZanEvent
import landanix.juju.com.databinding.ActivitydynadetailBinding
import landanix.juju.com.ui.report.ReportListActivity
import landanix.juju.com.ui.set.IDAppealActivity

/**
 * 动态详情页
 */
@Route(path = "/app/DynaDetailActivity")
class DynaDetailActivity : BaseActivity<ActivitydynadetailBinding, DynaDetailViewModel>() {
    /**
     * getTitleText reads this lateinit field, so initParams must have set it before the title is
     * asked for, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var pageTitle: String
    /**
     * Replaced by a new instance each time dynaData emits (initAdapter), so the paging and
     * child-click listeners are bound again on every reload.
     */
    var adapter: NodeSectionAdapter? = null//评论列表
    /**
     * Stays 0 when neither the extras nor a link carry an id; every bus observer compares incoming
     * ids against this value to ignore events for other posts.
     */
    var articleId = 0
    /**
     * Starts from the "aUid" extra and is overwritten with bean.uid once the detail loads; the
     * comment adapter, the comment input, follow, report and reward-list calls all read it.
     */
    var authorUid = 0
    /**
     * Set only in the dynaData observer, by comparing the logged-in uid with the loaded author id.
     */
    var isSelf = false
    /**
     * Kept across dynaData emissions so a reload reuses one blacklist dialog instead of stacking
     * new ones; each other status branch dismisses it.
     */
    var blacklistDialog: ConfirmDialog? = null//拉黑提示弹窗
    /**
     * A page with fewer items than this is taken as the last page in the commentsData observer.
     */
    var pageSize: Int = 10 //每页数据
    /**
     * 1-based; reset to 1 on every detail emission and increased before each load-more request.
     */
    var page: Int = 1 //当前页数
    var comments = arrayListOf<CommentBean>()
    /**
     * Current time in whole seconds, e.g. 5_000_999 ms gives 5000. It is fixed when the activity
     * is created and sent unchanged with every comment page request, including after onNewIntent.
     */
    var requestTime: Int = (System.currentTimeMillis() / 1000).toString().toInt()
    override fun getVariableId(): Int = BR.dyVm

    override fun getTargetView(): View? = null

    /**
     * Falls back to the fixed title when the "title" extra is missing or empty.
     */
    override fun getTitleText(): String =
        if (CommonUtils.isEmpty(pageTitle)) "动态详情" else pageTitle

    override fun getLayout(bundle: Bundle?): Any = AppR.layout.activitydynadetail


    override fun initParams() {
        // Missing extras give "", 0 and 0, so a post opened only through a link still has an empty
        // title and a zero author id until the detail loads.
        pageTitle = rootBundle.getString("title", "")
        articleId = rootBundle.getInt("aid", 0)
        authorUid = rootBundle.getInt("aUid", 0)

        //从链接打开时读取aid
        val data = intent.data
        if (data != null) {
            // A link id wins only when it parses as an Int: "?aid=42" gives 42, while "?aid=abc"
            // or no parameter keeps the extras value.
            articleId = data.getQueryParameter("aid")?.toIntOrNull() ?: articleId

        }

    }

    /**
     * 初始化评论列表
     */
    fun initAdapter() {
        // Built after dynaData has set authorUid, so the adapter receives the loaded author's id
        // rather than the extras value.
        adapter = NodeSectionAdapter(authorUid)
        val mEmptyView = NoEmpty(context)
        mEmptyView.setImageDrawable(AppR.mipmap.empty_3)
        // The tip text is blanked so the empty state shows only the image.
        mEmptyView.tvTip.text = ""
        adapter?.setEmptyView(mEmptyView)
        binding!!.rvComments.adapter = adapter
        // Load-more is not triggered while the first page does not fill the screen.
        adapter?.loadMoreModule?.loadMoreView = IaDefaultLoadMoreView()
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // The page number is raised before the request; the commentsData observer then appends
            // the result because page is no longer 1.
            page++
            viewModel?.loadComments(articleId, page, pageSize, requestTime)
        }
        // Child views must be registered here, or setOnItemChildClickListener never fires for
        // them.
        adapter?.addChildClickViewIds(AppR.id.llMore, AppR.id.llMoreCommentReply)
        // The lambda's adapter parameter shadows the field. The view id decides the cast: llMore
        // rows are top-level CommentBean entries and llMoreCommentReply rows are
        // CommentSecondaryBean replies. Both open the input with the clicked comment's id and
        // nickname as the reply target.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == AppR.id.llMore) {
                //事件分析
                CommonUtils.trackEvent("159", "\$upper_comment", 1)
                val bean = adapter.data[position] as CommentBean
                viewModel?.showCommentInput(bean.aid, authorUid, bean.id, bean.src_nickname, -1)
            } else if (view.id == AppR.id.llMoreCommentReply) {
                //事件分析
                CommonUtils.trackEvent("160", "\$upper_comment", 1)
                val bean = adapter.data[position] as CommentSecondaryBean
                viewModel?.showCommentInput(bean.aid, authorUid, bean.id, bean.src_nickname, -1)
            }
        }

    }

    /**
     * Runs before the detail is loaded, so isSelf here compares against the extras author id; the
     * dynaData observer sets it again from the server value.
     */
    override fun initView() {
        //事件分析
        CommonUtils.trackEvent("152", "\$graphic_detail", 1)
        // Enables the top bar's right button, whose click opens the more-actions dialog registered
        // in initEvent.
        getLayoutTop()?.setRightEnable(true)
        getLayoutTop()?.setRightImageResource(com.hyphenate.easecallkit.R.drawable.chat_user_info)
        binding?.setIsSelf(BaseApplication.getApplication().userStorage.getUid() == authorUid)

        //标签点击跳转标签详情页
        binding!!.tagFlowLayout.setOnTagClickListener { view, position, parent ->
            val bean = binding!!.tagFlowLayout.adapter.getItem(position) as DynamicBean.ToPicListBean
            ARouter.getInstance().build("/app/TagHomeActivity")
                .withInt("tid", bean.id)
                .withString("titleName", bean.title)
                .navigation()
            true
        }
        //动态删除
        LiveDataBus.get().with(AppConstants.DELECT_DYNAMIC, Int::class.java).observe(
            this
        ) { o: Int? ->
            if (o == articleId) {
                initData2(null)
            }
        }
        //打赏更新
        LiveDataBus.get().with(AppConstants.REWARD_PRESENT).observe(
            this
        ) { objects ->
            if (objects is Pair<*, *>) {
                // The event is an android.util.Pair whose first value is the post id and whose
                // second value is the updated ListBean with the new reward figures.
                val listBean = objects.second as DynamicBean.ListBean
                val id = objects.first as Int?
                if (id != null && id == articleId) {
                    // These fields are mutated in place and no new value is posted. Observers of
                    // dynaData therefore don't fire, so each reward, product and group-buy
                    // section is redrawn by hand below.
                    viewModel!!.dynaData!!.value!!.reward_num = listBean.reward_num
                    viewModel!!.dynaData!!.value!!.reward_total_bean =
                        listBean.reward_total_bean
                    viewModel!!.dynaData!!.value!!.reward_list =
                        listBean.reward_list

                    // Same four rebinds the dynaData observer performs, so the reward list,
                    // products, group-buy and reward count reflect the patched fields.
                    viewModel?.setupLikeList(binding?.rvRewardList, binding?.layoutReward)
                    viewModel?.setupProductList(binding?.rvProducts, viewModel?.dynaData?.value?.product_list, 0, authorUid)
                    viewModel?.bindGroupBuy(
                        binding?.timeText,
                        binding?.ivGroup,
                        binding?.btnGroupBuy,
                        viewModel?.dynaData?.value?.group_info
                    )
                    viewModel?.bindRewardCount(binding?.rewardTitleText)
                }
            }
        }
    }

    override fun initData2(bundle: Bundle?) {
        // Only starts the request; all binding happens in the dynaData observer when the result
        // arrives.
        viewModel!!.loadDynaDetail(articleId)
    }


    override fun initEvent() {
        // Copies the list into BaseNode form for the node adapter. Page 1 replaces the data and
        // later pages append it.
        viewModel?.commentsData?.observe(this
        ) { list ->
            val nodes = arrayListOf<BaseNode>()
            for (bean in list) {
                nodes.add(bean)
            }
            if (page == 1) {
                adapter?.setNewInstance(nodes)
            } else {

                adapter?.addData(nodes)
            }
            // With pageSize 10, a page of 7 ends loading, while a full page of 10 leaves paging
            // open so another page can be requested.
            if (list.size < pageSize) {
                adapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                adapter?.loadMoreModule?.loadMoreEnd(false)
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        }
        //发布评论成功
        viewModel?.commentData?.observe(this
        ) { bean ->
            //刷新评论数量

            viewModel!!.dynaData!!.value!!.comment_num = viewModel!!.dynaData!!.value!!.comment_num + 1
            // comment_num has just been raised by one in place, so dynaData observers don't fire;
            // the new total is broadcast so other screens showing this post can update their
            // count.
            LiveDataBus.get().with(
                AppConstants.COMMENT_COUNT_UPDATE,
                CommentEvent::class.java
            ).postValue(
                CommentEvent(
                    articleId,
                    viewModel!!.dynaData!!.value!!.comment_num
                )
            )
            // A top-level comment is put at the head of the list so the newest appears first.
            if (bean is BaseExpandNode) {
                adapter?.addData(0, bean)
                adapter?.notifyItemChanged(0)
            } else if (bean is CommentSecondaryBean) {
                // Replies are placed by scanning the flat list for their pid. A match on a
                // top-level comment inserts just after it; a match on another reply inserts at
                // that reply's own index, ahead of it. For example, with [C5, S9], a reply with
                // pid 5 or pid 9 lands at index 1. The loop breaks right after inserting, so the
                // size captured for the range never goes stale, and a reply whose parent is not
                // loaded is not added.
                val data = adapter!!.data
                for (i in 0 until data.size) {
                    if (data[i] is CommentBean) {
                        if ((data[i] as CommentBean).id == bean.pid) {
                            adapter?.addData(i + 1, bean)
                            adapter?.notifyItemChanged(i + 1)
                            break
                        }
                    } else if (data[i] is CommentSecondaryBean) {
                        if ((data[i] as CommentSecondaryBean).id == bean.pid) {
                            //插入当前位置
                            adapter?.addData(i, bean)
                            adapter?.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }
        //获取图文详情成功
        viewModel?.dynaData?.observe(this
        ) { bean ->
            authorUid = bean.uid
            // Recomputed from the server's author id, which has just replaced the extras value.
            val isSelf =
                BaseApplication.getApplication().userStorage.getUid() == authorUid
            this@DynaDetailActivity.isSelf = isSelf
            binding?.setIsSelf(isSelf)

            // Sizes the media area from the primary image or video's width and height.
            viewModel?.adjustLayoutHeight(
                binding?.mediaContainer,
                bean.primary_width,
                bean.primary_height
            )

            // Only other users' views are gated. Article status is checked first, then
            // black_status, and each blocking case returns before any section is bound or comments
            // are requested.
            if (!isSelf) {
                //判断当前动态状态是否被删除
                if (bean.article_status != 0) {
                    // Any open blacklist dialog is closed so the non-cancelable deleted dialog is
                    // the only one showing; its button posts REPORT_DELETE with the post id and
                    // closes the screen.
                    blacklistDialog?.dismiss()
                    val deletedDialog = ConfirmDialog(
                        context, "该文章已被删除", View.OnClickListener {
                            LiveDataBus.get().with(AppConstants.REPORT_DELETE)
                                .postValue(bean.aid)
                            finish()
                        })
                    deletedDialog.show()
                    deletedDialog.showSingleButton()
                    deletedDialog.setCancelable(false)
                    deletedDialog.setCanceledOnTouchOutside(false)
                    return@observe
                } else {
                    // black_status 1 or 3 shows the blacklist dialog with unblock and back
                    // buttons. Unblocking calls toggleBlacklist(0, authorUid) and leaves the
                    // dialog open; a later emission with status 0 reaches the final else and
                    // dismisses it.
                    if (bean.black_status == 1 || bean.black_status == 3) {
                        if (blacklistDialog == null) {
                            blacklistDialog = ConfirmDialog(
                                context,
                                "你已拉黑TA，无法查看",
                                View.OnClickListener { })
                        }
                        blacklistDialog?.show()
                        blacklistDialog?.showDoubleButton()
                        blacklistDialog?.getBackgroundView()
                            ?.setBackgroundColor(ColorUtils.getColor(R.color.app_text_black))
                        blacklistDialog?.getConfirmView()?.text = "移出黑名单"
                        blacklistDialog?.getCancelView()?.text = "返回"
                        blacklistDialog?.getCancelView()?.setOnClickListener(View.OnClickListener {
                            blacklistDialog?.dismiss()
                            finish()
                        })

                        blacklistDialog?.getConfirmView()?.setOnClickListener(View.OnClickListener {
                            viewModel?.toggleBlacklist(0, authorUid)
                        })

                        return@observe
                    } else if (bean.black_status == 2) {
                        blacklistDialog?.dismiss()
                        val confirmDialog = ConfirmDialog(
                            context,
                            "对方设置了资料不可见", View.OnClickListener {
                                finish()
                            })
                        confirmDialog.show()
                        confirmDialog.getBackgroundView()
                            ?.setBackgroundColor(ColorUtils.getColor(R.color.app_text_black))
                        confirmDialog.showSingleButton()
                        return@observe
                    } else {
                        // No blocking status, so any blacklist dialog left from an earlier
                        // emission is closed.
                        blacklistDialog?.dismiss()
                    }
                }
            } else {
                // For the author, status 0 or 4 hides the status banner and any other value, e.g.
                // 1, shows it.
                if (bean.article_status == 0 || bean.article_status == 4) {
                    binding?.layoutStatus?.visibility = View.GONE
                } else {
                    binding?.layoutStatus?.visibility = View.VISIBLE
                }
            }
            // The relation block appears only when reid is non-empty; with an empty reid it keeps
            // its layout visibility.
            if (!CommonUtils.isEmpty(bean.reid)) {
                binding!!.layoutRelation.visibility = View.VISIBLE
                viewModel?.bindRedPacketStatus(
                    articleId,
                    binding?.layoutRelation,
                    binding?.ivRelation,
                    binding?.tvRelation
                )

            }
            // HTML entities in the synopsis are decoded, e.g. "&amp;" shows as "&".
            binding!!.tvSynopsis.text = EncodeUtils.htmlDecode(bean.synopsis)
            // Only lat is checked, and lng is unwrapped with !!, so any post with lat set must
            // also carry lng.
            if (bean.lat != null) {
                binding?.tvLocation?.setOnClickListener {
                    //地图跳转
                    val bundle = Bundle()
                    bundle.putDouble("lat", bean.lat!!.toDouble())
                    bundle.putDouble("lng", bean.lng!!.toDouble())
                    bundle.putInt("userId", bean.uid)
                    bundle.putInt("fromType", 0)
                    bundle.putString("address", bean.article_loc)
                    ARouter.getInstance()
                        .build("/app/PeopleMapActivity")
                        .with(bundle).navigation()
                }
            }
            // These calls run only after the gating above has passed.
            viewModel?.setupLikeList(binding?.rvRewardList, binding?.layoutReward)
            viewModel?.setupProductList(binding?.rvProducts, bean.product_list, 0, authorUid)
            viewModel?.bindGroupBuy(binding?.timeText, binding?.ivGroup, binding?.btnGroupBuy, bean.group_info)
            viewModel?.bindRewardCount(binding?.rewardTitleText)


            //话题标签
            if (!CommonUtils.isEmptyList(bean.topic_list)) {
                binding!!.tagFlowLayout.visibility = View.VISIBLE
                binding!!.tagFlowLayout.adapter = object :
                    TagAdapter<DynamicBean.ToPicListBean>(bean.topic_list) {

                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        s: DynamicBean.ToPicListBean
                    ): View {
                        // Each tag is a 25dp-tall item whose text is "# " plus the topic title.
                        val mLinearLayout = LayoutInflater.from(context)
                            .inflate(
                                AppR.layout.item_ytltag,
                                parent,
                                false
                            ) as LinearLayout
                        (mLinearLayout.findViewById<View>(AppR.id.bt_text) as TextView).run {
                            val param = layoutParams as LinearLayout.LayoutParams
                            param.height = CommonUtils.dpToPx(25f)
                            layoutParams = param
                            text = "# " + s.title

                        }
                        return mLinearLayout
                    }
                }
            }
            // Type 0 is an image post with a banner; every other type is handled as a video.
            if (bean.type == 0) {  //图文
                viewModel?.bindBanner(
                    binding?.banner,
                    bean.image_list,
                    binding?.indicator
                )
            } else { //视频
                // A local copy shadows the binding property for the video setup below.
                val binding = binding
                val imgUrl = bean.image_url
                binding!!.videoPlayer.loadCoverImage(imgUrl, com.hyphenate.easeim.R.mipmap.ic_im_loading)
                // Lazy setup prepares the URL without loading the player until it starts; title
                // and back controls are hidden because the page has its own top bar.
                binding!!.videoPlayer.setUpLazy(bean.media_url, true, null, null, "")
                binding!!.videoPlayer.titleTextView.visibility = View.GONE //不显示标题
                binding!!.videoPlayer.backButton.visibility = View.GONE //不显示返回按钮
                //全屏播放
                binding!!.videoPlayer.fullscreenButton.setOnClickListener { view: View? ->
                    playFullscreenVideo(
                        bean, view
                    )
                }
                binding!!.videoPlayer.isLockLand = true
                binding!!.videoPlayer.isAutoFullWithSize = false
                binding!!.videoPlayer.isReleaseWhenLossAudio =
                    false
                binding!!.videoPlayer.isShowFullAnimation =
                    true
                binding!!.videoPlayer.setIsTouchWiget(true)
                // Starts playback as if the start icon had been tapped.
                binding!!.videoPlayer.clickStartIcon()
            }
            // Every detail emission, including reloads from delete or user-state events, resets
            // paging and builds a fresh adapter before page 1 is requested.
            page = 1
            initAdapter()
            //请求评论
            viewModel?.loadComments(articleId, page, pageSize, requestTime)

        }
        //点赞
        binding?.ivLike?.setOnClickListener { view: View -> toggleLike(view) }
        // The like icon and the like text use the same toggle logic.
        binding?.tvLike?.setOnClickListener { view: View -> toggleLikeButton(view) }
        //打开底部评论弹窗
        binding?.btnComment?.setOnClickListener { view: View -> openBottomComment(view) }
        //关注
        binding?.btnFollow?.setOnClickListener { view: View -> toggleFollow(view) }
        //打赏列表
        binding?.layoutReward?.setOnClickListener { view: View -> openRewardList(view) }
        // Opens the more-actions dialog: delete or edit for the author, report for others.
        getLayoutTop()?.setRightOnClickListener { view: View ->
            //更多操作
            showMoreDialog(view)
        }
        //用户操作了关注，收藏
        LiveDataBus.get().with(AppConstants.ARTICLE_USER_STATE_UPDATE, ChangeInfoEvent::class.java)
            .observe(
                this
            ) { changeInfoEvent: ChangeInfoEvent ->
                val value = viewModel?.dynaData?.value
                // Follow state is patched in place only when the event has a positive uid and the
                // detail is loaded; nothing is re-emitted.
                if (value != null && changeInfoEvent.uid > 0) {
                    value.is_focus =
                        changeInfoEvent.is_focus
                }
            }
        //用户状态更新
        LiveDataBus.get().with(AppConstants.USER_STATE_UPDATE_ALL).observe(
            this
        ) { objects ->
            val uid = objects as Int
            // Any state change for this author reloads the whole detail, which runs the blacklist
            // and visibility checks again.
            if (uid == authorUid) {
                initData2(null)
            }
        }

        //动态更新
        LiveDataBus.get().with(AppConstants.DYNAMIC_UPDATE).observe(
            this
        ) { objects ->
            if (objects is Int) {
                // A post update refreshes only the relation block, not the whole detail.
                val aid = objects
                if (aid == articleId) {
                    viewModel?.bindRedPacketStatus(
                        articleId,
                        binding?.layoutRelation,
                        binding?.ivRelation,
                        binding?.tvRelation
                    )
                }
            }
        }
        //监听点赞事件
        LiveDataBus.get().with(AppConstants.ZAN_UPDATE, ZanEvent::class.java).observe(
            this
        ) { zanEvent: ZanEvent ->
            if (zanEvent.aid == articleId) {
                // Like state is patched in place from the event without re-emitting dynaData.
                viewModel!!.dynaData!!.value!!.is_like = zanEvent.is_like
                viewModel!!.dynaData!!.value!!.like_num = zanEvent.like_num
            }
        }
        // Share needs the stored share parameter; see shareArticle.
        binding?.btnShare?.setOnClickListener { view: View -> shareArticle(view) }
        //打赏
        binding?.btnRewardBean?.setOnClickListener { view: View -> openRewardBean(view) }
        binding?.btnGift?.setOnClickListener { view: View -> openGiftDialog(view) }

        // Each emission opens a new bottom popup. Choosing a gift closes it and sends that gift's
        // demand and giftId for this post, so dto must not be null.
        viewModel?.giftInfoData?.observe(this
        ) { initGiftBean ->
            val giftDialog =
                PopupwInitGift(getContext())
            giftDialog.setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow()
            giftDialog.setDataBean(initGiftBean)
            giftDialog.setClickListener { dto ->
                giftDialog.dismiss()
                viewModel?.sendGift(
                    getActivity(),
                    dto!!.demand,
                    dto.giftId,
                    articleId
                )
            }
        }


        //徽章
        viewModel?.giftAnimData?.observe(this
        ) { resId ->
            viewModel?.showPlusOneAnim(
                binding?.btnRewardBean,
                CommonUtils.dpToPx(72f), CommonUtils.dpToPx(50f)
            )
        }


        //平台规则
        binding?.tvRules?.setOnClickListener { view: View? ->
            BaseWebViewActivity.start(
                activity,
                "平台规则",
                AppConstants.PLATFORM_RULES_URL
            )
        }

        //编辑动态
        binding?.btnEdit?.setOnClickListener { view: View? ->
            val bean = viewModel?.dynaData?.value
            // Passes the loaded bean and its type to the edit screen; nothing happens before the
            // detail loads.
            if (bean != null) {
                val bundle = Bundle()
                bundle.putSerializable("bean", bean)
                ARouter.getInstance()
                    .build("/app/EditFriendsActivity")
                    .with(bundle)
                    .withInt("type", bean.type)
                    .withBoolean("firstselect", false)
                    .navigation()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by the video manager, not only this page's.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extras bundle is replaced by an empty one, so initParams falls back to its
        // defaults. initParams, initView and initData2 then run again in their startup order for
        // the new post.
        rootBundle = (
            if (intent?.extras == null) {
                Bundle()
            } else {
                intent.extras!!
            }
        )
        initParams()
        initView()
        initData2(null)
    }

    override fun onPause() {
        super.onPause()
        // Video is paused and released whenever the page leaves the foreground; the Umeng page
        // timer ends here and restarts in onResume.
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
        MobclickAgent.onPageEnd("图文详情页停留时长")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("图文详情页停留时长")
        // A user status of 0 is treated as banned, and the notice is shown again on every resume.
        if (BaseApplication.getApplication().userStorage.getUserInfo() != null
            && BaseApplication.getApplication().userStorage.getUserInfo().status == 0
        ) {
            val confirmDialog = ConfirmDialog(
                context,
                "账号暂时封禁通知",
                BaseApplication.getContext().getString(R.string.app_ban),
                View.OnClickListener { view -> openAppealPage(view) })
            confirmDialog.show()
            confirmDialog.getCancelView().text = "下次再说吧"
            confirmDialog.getConfirmView().text = "前往账号申诉"
            // This replaces the dialog's confirm listener, so tapping the confirm button runs
            // openAppealPage.
            confirmDialog.getConfirmView().setOnClickListener { view ->
                confirmDialog.dismiss()
                openAppealPage(view)
            }
        }
    }

    private fun shareArticle(v: View) {
        // Sharing is refused with a toast while the stored share parameter is empty.
        if (CommonUtils.isEmpty(
                KvStore.getInstance()
                    .getString(KvStore.KEY_SHARE, "")
            )
        ) {
            ToastUtils.showShort("分享参数未就绪")
            return
        }
        val value = viewModel?.dynaData?.value
        if (value != null) {
            var shareContent = ""
            // The title is shared when present; otherwise the synopsis is used, cut to its first
            // 15 characters, so a 20-character synopsis keeps characters 0 to 14. If both are
            // empty the content stays "".
            if (!CommonUtils.isEmpty(value.title)) {
                shareContent = value.title
            } else if (!CommonUtils.isEmpty(value.synopsis)) {
                shareContent = value.synopsis
                if (value.synopsis.length > 15) {
                    shareContent = value.synopsis.substring(0, 15)
                }
            }
            viewModel?.share(
                shareContent,
                value.nickname,
                articleId,
                value.thumbnail,
                value
            )
        }
    }

    private fun playFullscreenVideo(v: DynamicBean.ListBean, view: View?) {
        // Opens the video URL full screen with an empty title.
        SimplePlayer.startFullscreen(
            activity,
            v.media_url, ""
        )
    }

    private fun openAppealPage(v: View?) {
        startActivity(
            Intent(
                activity,
                IDAppealActivity::class.java
            )
        )
    }

    private fun closeActivity(v: View?) {
        finish()
    }

    private fun openBottomComment(v: View?) {
        //事件分析
        CommonUtils.trackEvent("底部评论入口", "\$lower_comment", 1)
        // A pid of 0 and an empty nickname make this a top-level comment on the post.
        viewModel?.showCommentInput(articleId, authorUid, 0, "", -1)
    }

    private fun toggleFollow(view: View?) {
        //事件分析
        CommonUtils.trackEvent("154", "\$upper_right_hi", 1)
        // The dynaData observer copies bean.uid into authorUid, so after a load both branches send
        // the same user id.
        val bean = viewModel?.dynaData?.getValue()
        if (bean != null && bean.is_focus == 1) {
            viewModel?.toggleFollow(viewModel?.dynaData?.getValue()?.uid!!)
        } else {
            viewModel?.toggleFollow(authorUid)
        }
    }

    private fun toggleLike(v: View) {
        // Does nothing before the detail loads; is_like 0 sends 1, and any other value sends 0.
        val bean = viewModel?.dynaData?.value ?: return
        viewModel?.likeDyna(
            articleId, if (bean.is_like == 0) 1 else 0
        )
    }

    private fun toggleLikeButton(v: View?) {
        // Same logic as toggleLike, for the nullable-view click on the like text.
        val bean = viewModel?.dynaData?.value ?: return
        viewModel?.likeDyna(
            articleId, if (bean.is_like == 0) 1 else 0
        )
    }

    private fun openRewardList(view: View) {
        val bean = viewModel?.dynaData?.getValue() ?: return
        // The reward list opens only when the post has at least one reward; the totals are passed
        // so the next screen can show them.
        if (bean.reward_num == 0) {
            return
        }

        //事件分析
        CommonUtils.trackEvent("158", "\$reward_list_detail", 1)
        val bundle = Bundle()
        bundle.putInt("aid", articleId)
        bundle.putInt("aUid", authorUid)
        bundle.putInt("reward_total_bean", viewModel?.dynaData?.value?.reward_total_bean!!)
        bundle.putInt("reward_num", viewModel?.dynaData?.value?.reward_num!!)
        val intent = Intent(getContext(), RewardListActivity::class.java).putExtras(bundle)
        startActivity(intent)
    }

    private fun showMoreDialog(view: View) {
        NiceDialog.init()
            .setLayoutId(AppR.layout.dialog_dynamic_tag)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    val tvReport = holder.getView<RoundTextView>(AppR.id.tvReport)
                    val tvDelete = holder.getView<RoundTextView>(AppR.id.tvDelete)
                    val tvEdit = holder.getView<View>(com.hyphenate.easeim.R.id.tv_edit)
                    // The author sees delete and edit, while other users see only report.
                    if (authorUid == BaseApplication.getApplication().userStorage.getUid()) {
                        tvReport.visibility = View.GONE
                        tvDelete.visibility = View.VISIBLE
                        tvEdit.visibility = View.VISIBLE
                    } else {
                        tvReport.visibility = View.VISIBLE
                        tvDelete.visibility = View.GONE
                        tvEdit.visibility = View.GONE
                    }
                    holder.getView<RoundTextView>(AppR.id.tvReport)
                        .setOnClickListener {
                            //事件分析
                            CommonUtils.trackEvent("155", "\$report_content", 1)
                            // Report uses type 2 together with this post's id and author uid.
                            val intent = Intent(getContext(), ReportListActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("aid", articleId)
                            bundle.putInt("uid", authorUid)
                            bundle.putInt("type", 2)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            dialog.dismiss()
                        }
                    holder.getView<RoundTextView>(AppR.id.tvDelete)
                        .setOnClickListener {
                            // Deletion result handling is left to the view model; the dialog
                            // closes at once.
                            viewModel?.deleteDyna(articleId)
                            dialog.dismiss()
                        }
                    holder.getView<TextView>(R.id.tv_cancel)
                        .setOnClickListener { dialog.dismiss() }
                    tvEdit
                        .setOnClickListener {
                            // Same edit navigation as btnEdit; the dialog stays open if the detail
                            // has not loaded.
                            val bean = viewModel?.dynaData?.value
                            if (bean != null) {

                                val bundle = Bundle()
                                bundle.putSerializable(
                                    "bean",
                                    viewModel?.dynaData?.value
                                )
                                ARouter.getInstance()
                                    .build("/app/EditFriendsActivity")
                                    .with(bundle)
                                    .withInt("type", bean.type)
                                    .withBoolean("firstselect", false)
                                    .navigation()
                                dialog.dismiss()
                            }
                        }
                }
            })
            .setMargin(0)
            .setDimAmount(0.5f)
            .setOutCancel(true)
            .setGravity(Gravity.BOTTOM)
            .show(getSupportFragmentManager())
    }

    private fun openGiftDialog(v: View?) {
        //事件分析
        CommonUtils.trackEvent("157", "\$graphic_reward_gift", 1)
        // Only requests gift data; the popup opens when giftInfoData emits.
        viewModel?.initGift(getActivity())
    }

    private fun openRewardBean(v: View?) {
        //事件分析
        CommonUtils.trackEvent("156", "\$graphic_reward_bean", 1)
        // The bean reward sends demand 1 with gift id 0 for this post.
        viewModel?.sendGift(
            getActivity(),
            1, 0, articleId
        )
    }

}
