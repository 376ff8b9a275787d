/*
 * Shows a user's profile page, either the signed-in user's own or another person's, picked by a
 * numeric id or a juju_id string from the launching bundle. initParams reads the extras, and
 * initView works out isSelf, rebuilds the single content tab and subscribes to bus events.
 * initData2 asks the view model for the profile, and the peopleInfo observer set in initEvent then
 * either blocks the page with a dialog or binds the profile and wires its click targets.
 * onNewIntent repeats that order after dropping the earlier observers, so one instance can switch
 * to another user. The titles list, the fragments list and the pager adapter are shared by
 * setupPager, updateCounts and the indicator adapter.
 */
package landanix.juju.com.ui.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.hyphenate.easeui.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.BaseStatePagerAdapter
import com.brivolix.baselibary.base.picviewpage.ImagesActivity
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.alibaba.android.arouter.launcher.ARouter
import storage.UserStorage
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.brivolix.baselibary.widget.MsgTitleView
import landanix.juju.com.BR
import landanix.juju.com.bean.PeopleInfoBean
import landanix.juju.com.databinding.ActivityUserpageBinding
import landanix.juju.com.ui.List.VisitmeActivity
import landanix.juju.com.ui.ShopWebViewActivity
import landanix.juju.com.ui.dyna.DynamicFragmentList
import landanix.juju.com.ui.money.VipActivity
import landanix.juju.com.ui.qr.MyQrCodeActivity
import landanix.juju.com.ui.real.MyRealActivity

@Route(path = "/app/UserHomeActivity")
class UserHomeActivity : BaseActivity<ActivityUserpageBinding, UserHomeViewModel>() {

    /**
     * Null until the first setupPager call. That null check decides whether the indicator gets
     * bound to the pager.
     */
    private var pagerAdapter: BaseStatePagerAdapter? = null
    /**
     * Starts at 0, becomes -1 in initParams when the extra is missing, and is overwritten with the
     * loaded profile's uid. initView calls setupPager only when it is above 0.
     */
    private var userId: Int = 0
    /**
     * Set in initView. When true, the bottom action bar is hidden, the own-user bus subscriptions
     * are added, basic counts reload on resume, and the friend list and visitor shortcuts respond.
     */
    private var isSelf: Boolean = false
    private var navigator: CommonNavigator? = null
    /**
     * Index from the "page" extra that setupPager selects after it sets the adapter.
     */
    private var page = 0
    /**
     * Holds the blacklist dialog so repeated profile loads reuse one instance, and so later loads
     * or an unfollow event can dismiss it. The banned and hidden-profile dialogs are separate
     * locals.
     */
    var dialog: ConfirmDialog? = null
        private set

    /**
     * Empty until it is set by the extra or by the loaded nickname. getTitleText, the top bar and
     * the collapsed title text all read it.
     */
    private var titleName = ""
    /**
     * Alternative identity from the "juju_id" extra. With only this set, userId is -1, so the
     * pager is built once the profile arrives with a uid.
     */
    private var jujuId: String = ""

    /**
     * Runs parallel to titles: index i in each is one tab and its page. Both are cleared and
     * refilled together.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Re-read from the application on login and profile events, so bindUser sees the current
     * stored user.
     */
    private var userStorage: UserStorage? = BaseApplication.getApplication().userStorage
    private val titles: ArrayList<String> = arrayListOf()

    /**
     * Falls back to the stock user-home string when no title has been passed or loaded yet.
     */
    override fun getTitleText(): String {
        return if (CommonUtils.isEmptyOrNull(titleName)) getString(R.string.the_user_home) else titleName
    }

    override fun getLayout(bundle: Bundle?) = R.layout.activity_userpage

    override fun isGpsRequired(): Boolean {
        return true
    }

    /**
     * Runs after setup and again on new intents, unfollow events and user events. It passes both
     * ids so the view model can look the user up by either.
     */
    override fun initData2(bundle: Bundle?) {
        viewModel?.loadPeopleInfo(userId, jujuId)
    }

    /**
     * Reads rootBundle, which onNewIntent replaces before calling this. Any extra the new intent
     * lacks falls back to a default: -1 for userId, 0 for page, and empty strings for the two
     * names.
     */
    override fun initParams() {
        super.initParams()
        titleName = rootBundle.getString("titleName", "")
        userId = rootBundle.getInt("userId", -1)
        page = rootBundle.getInt("page", 0)
        jujuId = rootBundle.getString("juju_id", "")
    }

    override fun initView() {
        layoutTop?.setTitle(if (CommonUtils.isEmptyOrNull(titleName)) getString(R.string.the_user_home) else titleName)

        layoutTop?.setLayoutTopBackground(com.hyphenate.easecallkit.R.color.transparent)

        val layoutParams = CollapsingToolbarLayout.LayoutParams(
            CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
            CollapsingToolbarLayout.LayoutParams.MATCH_PARENT
        )
        // Matches by uid or by juju_id, since && binds tighter than ||. For example, a signed-in
        // uid 42 opened with userId 42 counts as self, as does a launch whose juju_id equals the
        // stored user's juju_id.
        val user = userStorage?.user
        isSelf =
            user != null && userId == user.uid || jujuId == userStorage?.user?.juju_id

        // initView runs again from onNewIntent. Clearing here stops tabs and fragments from piling
        // up across reloads; the pager's old fragments leave the fragment manager, which would
        // otherwise hand them to the new adapter again.
        supportFragmentManager.beginTransaction().apply { fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
        titles.clear()
        fragments.clear()

        // A juju_id-only launch skips this, and the peopleInfo observer calls setupPager later.
        if (userId > 0) {
            setupPager()
        }

        // Rebinds the count block whenever the view model publishes new numbers. onResume requests
        // them for the own profile.
        viewModel?.basicNum?.observe(this) {
            binding?.mansizeBinding?.bindStats(it)
        }

        // Own-profile only. Deletions adjust the cached counts and retitle the tab, while login,
        // profile and "appbyvip" events re-read the stored user and rebind the header.
        if (isSelf) {
            LiveDataBus.get().with(AppConstants.POST_DELETED).observe(this) {
                // Changes the loaded profile in place instead of reloading it, and requires
                // peopleInfo to hold a value. Example: post_num 5 becomes 4 and the tab reads the
                // content label followed by ·4.
                viewModel?.peopleInfo?.value!!.post_num =
                    viewModel?.peopleInfo?.value!!.post_num - 1

                updateCounts(
                    viewModel?.peopleInfo?.value!!.post_num,
                    viewModel?.peopleInfo?.value!!.expect_num
                )
            }
            // Same pattern for expect_num. The tab title shows only the post count.
            LiveDataBus.get().with(AppConstants.EXPECT_DELETED).observe(this) {
                viewModel?.peopleInfo?.value!!.expect_num =
                    viewModel?.peopleInfo?.value!!.expect_num - 1

                updateCounts(
                    viewModel?.peopleInfo?.value!!.post_num,
                    viewModel?.peopleInfo?.value!!.expect_num
                )
            }
            LiveDataBus.get().with(AppConstants.CHANGE_INFO, ChangeInfoEvent::class.java)
                .observe(this, Observer {
                    run {
                        this.userStorage = BaseApplication.getApplication().userStorage
                        binding?.mansizeBinding?.bindUser(this.userStorage?.user)
                    }
                })
            LiveDataBus.get().with(AppConstants.REFRESH_LOGIN, ReFreshLoginEvent::class.java)
                .observe(this, Observer {
                    run {
                        this.userStorage = BaseApplication.getApplication().userStorage
                        binding?.mansizeBinding?.bindUser(this.userStorage?.user)
                    }
                })


            // Only Int payloads cause a rebind; any other payload type on this key is ignored.
            LiveDataBus.get().with(AppConstants.LOGIN_STATE_CHANGED).observe(this, Observer {
                if (it is Int) {
                    this.userStorage = BaseApplication.getApplication().userStorage
                    binding?.mansizeBinding?.bindUser(this.userStorage?.user)
                }
            })
            // Rebinds only when the payload is Boolean true.
            LiveDataBus.get().with("appbyvip").observe(this, Observer {
                if (it is Boolean) {
                    if (it) {
                        this.userStorage = BaseApplication.getApplication().userStorage
                        binding?.mansizeBinding?.bindUser(this.userStorage?.user)
                    }
                }
            })

            // Binds the stored user immediately, so the header is filled before any event arrives.
            binding?.mansizeBinding?.bindUser(BaseApplication.getApplication().userStorage.user)

        }

        // Subscribed for every profile, but acts only on events whose uid matches this page. A
        // follow sets the flag locally. An unfollow clears it, dismisses the blacklist dialog and
        // reloads the profile.
        LiveDataBus.get().with(AppConstants.FOCUS_CHANGED, ChangeInfoEvent::class.java)
            .observe(this, Observer {
                run {
                    if (it.uid > 0 && userId == it.uid) {
                        val peopleInfo = viewModel?.peopleInfo?.value
                        // Events that arrive before the first load are dropped, since there is no
                        // object to update.
                        if (null == peopleInfo) {
                            return@Observer
                        }
                        if (it.is_focus == 1) {
                            peopleInfo.is_focus = (1)
                        } else {
                            peopleInfo.is_focus = (0)
                            dialog?.dismiss()
                            initData2(null)
                        }

                    }
                }
            })
        // The payload is cast to Int, so this key must carry an Int. Reloads only when the event
        // names this user and a profile is already loaded.
        LiveDataBus.get().with(AppConstants.USER_EVENT).observe(this, Observer {
            if ((it as Int) == userId) {
                val peopleInfo = viewModel?.peopleInfo?.value
                if (null != peopleInfo) {
                    initData2(null)
                }
            }
        })

    }

    override fun getVariableId() = BR.userhomeVM

    override fun getTargetView(): View? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Order matters. Params come first so initView sees the new ids, and observers are removed so
     * initView's subscriptions are not doubled. Only then are the view rebuilt and the profile
     * reloaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        rootBundle = intent?.extras ?: Bundle()
        initParams()
        removeInitViewObservers()
        initView()
        initData2(null)
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Refreshes the counts each time the own profile comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (isSelf) {
            viewModel?.loadBasicNum()
        }
    }

    /**
     * Removes this activity's observers from basicNum and from every bus key initView subscribes
     * to. A repeated initView then leaves one observer per key.
     */
    private fun removeInitViewObservers() {
        viewModel?.basicNum?.removeObservers(this)
        listOf(
            AppConstants.POST_DELETED, AppConstants.EXPECT_DELETED, AppConstants.CHANGE_INFO,
            AppConstants.REFRESH_LOGIN, AppConstants.LOGIN_STATE_CHANGED, "appbyvip",
            AppConstants.FOCUS_CHANGED, AppConstants.USER_EVENT
        ).forEach { LiveDataBus.get().with(it).removeObservers(this) }
    }

    /**
     * Rewrites the first tab's title and redraws the navigator, and the expect argument is not
     * shown. setupPager must have added the tab first, or titles[0] is out of range.
     */
    private fun updateCounts(post: Int, expect: Int) {
        titles[0] = "内容·$post"
        navigator?.notifyDataSetChanged()
    }

    // 初始化指示器
    private fun initTabs() {
        // adjustMode makes the titles share the indicator width instead of scrolling.
        navigator = CommonNavigator(getContext()).apply {
            adjustMode = true
        }
        navigator?.adapter = object : CommonNavigatorAdapter() {
            // Reads titles live, so notifyDataSetChanged after updateCounts picks up new labels.
            override fun getCount() = titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws a rounded line of fixed 30 dp width under the selected title.
                val indicator = LinePagerIndicator(getContext())
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.lineWidth = CommonUtils.dpToPx(30f).toFloat()
                indicator.roundRadius = 15f
                indicator.setColors(Color.parseColor("#FFD25D"))
                return indicator
            }

            // Each title view switches the pager to its own index when tapped, and its badge stays
            // hidden.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView =
                    MsgTitleView(
                        context,
                        R.layout.titleview_recome
                    )
                val titleView = pagerTitleView.titleView
                pagerTitleView.setTextMaxSize(16f)
                pagerTitleView.setTextMinSize(14f)
                pagerTitleView.setTranslationZ(0f)
                pagerTitleView.setOnClickListener { binding!!.viewPager.currentItem = index }
                pagerTitleView.badgeView.visibility = View.INVISIBLE
                titleView.text = titles[index]
                pagerTitleView.setTranslationZ(0f)
                titleView.setBackgroundColor(Color.TRANSPARENT)

                return pagerTitleView
            }
        }
        binding!!.indicator.setNavigator(navigator)
    }

    private fun setupPager() {
        // The follow and greet bar appears only on other users' profiles.
        binding?.bottomLayout?.visibility = if (isSelf) View.GONE else View.VISIBLE
        // Base label. Once loaded, updateCounts turns it into the label plus ·post count.
        titles.add("内容")
        fragments.add(DynamicFragmentList.newInstance(0, userId))
        initTabs()

        // The indicator binding is created once. Later calls replace the adapter so no fragment
        // from an earlier target is kept.
        val firstPager = null == pagerAdapter
        pagerAdapter = BaseStatePagerAdapter(supportFragmentManager, fragments, titles)
        binding!!.viewPager.adapter = pagerAdapter
        if (firstPager) {
            ViewPagerHelper.bind(binding!!.indicator, binding!!.viewPager)
        }

        binding?.appBarLayout?.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // verticalOffset is 0 when the bar is expanded and grows negative as it collapses. At
            // -300 dp the title shows titleName; at -100 dp it is cleared.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                if (verticalOffset <= -CommonUtils.dpToPx(290f)) {
                    binding?.titleText?.text = titleName
                } else {
                    binding?.titleText?.text = ""
                }

            }
        })

        binding?.viewPager?.currentItem = page
    }

    override fun initEvent() {
        // Copies the displayed id text to the clipboard and confirms with a toast.
        binding?.mansizeBinding?.tvId?.setOnClickListener {
            var clipboard: ClipboardManager? = null
            clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val playerId = binding?.mansizeBinding?.tvId?.text
            val clipData = ClipData.newPlainText("playerId", playerId.toString())
            clipboard.setPrimaryClip(clipData)
            ToastUtils.showShort("已复制到剪切板")
        }
        binding?.leftButton?.setOnClickListener {
            finish()
        }
        // Runs on every profile load. It takes the uid and nickname from the result, then either
        // shows a blocking dialog or binds the page.
        viewModel?.peopleInfo?.observe(this) {
            userId = it.uid
            titleName = it.nickname
            // Status 0 is a banned account. The dialog cannot be cancelled and its action finishes
            // the page. Returning here skips all profile binding!!.
            if (it.status == 0) {
                dialog?.dismiss()
                // A new local dialog, not the field. Its action finishes the activity through
                // super.finish.
                val dialog = ConfirmDialog(
                    getContext(),
                    "该用户因违反了平台规则\n账号被暂时封禁"
                ) {
                    super.finish()
                }
                dialog.show()
                dialog.backLayout?.setBackgroundColor(ColorUtils.getColor(R.color.app_text_black))

                dialog.disableCancel()
                return@observe
            } else {
                // Status 1 or 3 shows the reused blacklist dialog. Confirming asks the view model
                // to set blacklist state 0 for this user, and "back" dismisses the dialog and
                // finishes the page.
                if (it.black_status == 1 || it.black_status == 3) {
                    if (null == dialog) {
                        dialog = ConfirmDialog(getContext(), "你已拉黑TA，无法查看") {

                        }
                    }
                    dialog?.show()
                    dialog?.makeNotCancelable()

                    dialog?.backLayout?.setBackgroundColor(ColorUtils.getColor(R.color.app_text_black))

                    dialog?.confirmView?.text = "移出黑名单"
                    dialog?.cancelView?.text = "返回"
                    dialog?.cancelView?.setOnClickListener {
                        dialog?.dismiss()
                        finish()
                    }
                    dialog?.confirmView?.setOnClickListener {
                        viewModel?.updateBlack(0, userId)
                    }
                    return@observe


                } else if (it.black_status == 2) {
                    dialog?.dismiss()
                    val dialog = ConfirmDialog(getContext(), "对方设置了资料不可见") {
                        super.finish()
                    }
                    dialog.show()
                    dialog.backLayout?.setBackgroundColor(ColorUtils.getColor(R.color.app_text_black))

                    dialog.disableCancel()
                    return@observe
                }
            }


            // Reaching here means the profile may be shown, so any leftover blacklist dialog is
            // closed.
            dialog?.dismiss()
            // The own header is bound from stored user data in initView instead.
            if (!isSelf) {
                binding?.mansizeBinding?.bindPeople(it)
            }

            // For juju_id launches, the tab is built here once, using the uid just taken from the
            // result.
            if (!CommonUtils.isEmptyOrNull(jujuId) && fragments.isEmpty()) {
                setupPager()
            }

            updateCounts(it.post_num, it.expect_num)

            // 查看头像
            binding?.mansizeBinding?.avatarView?.setOnClickListener { v ->
                val urlList: ArrayList<String> = arrayListOf()
                // On the own profile, the verified avatar is shown when its status is 1; otherwise
                // the profile avatar is shown.
                if (isSelf) {
                    urlList.add(if ((userStorage?.user!!.realness_avatar_status) == 1) userStorage?.user?.realness_avatar!! else it.avatar!!)
                } else {
                    urlList.add(it.avatar!!)
                }

                ImagesActivity.start(activity, v, urlList, 0)
            }
            // Opens the map route with the loaded coordinates as doubles, the uid, the address
            // text and fromType 1.
            binding?.mansizeBinding?.locationView?.setOnClickListener { v ->
                // 跳转地图页面
                CommonUtils.trackEvent("53", "\$others_page_location", 1)
                val bundle = Bundle()
                bundle.putDouble("lat", it.lat.toDouble())
                bundle.putDouble("lng", it.lng.toDouble())
                bundle.putInt("userId", it.uid)
                bundle.putString("address", it.user_loc)
                bundle.putInt("fromType", 1)
                ARouter.getInstance().build("/app/PeopleMapActivity").with(bundle).navigation()
            }
        }
        // 开通VIP/续费VIP
        binding?.mansizeBinding?.vipView?.setOnClickListener {
            startActivity(Intent(getActivity(), VipActivity::class.java))
        }

        // 开通真实信息/实名/真实头像 未开通
        binding?.mansizeBinding?.realUnverifiedView?.setOnClickListener {
            getActivity().startActivity(Intent(getContext(), MyRealActivity::class.java))
        }
        // 开通真实信息/实名/真实头像 已开通
        binding?.mansizeBinding?.realVerifiedView?.setOnClickListener {
            getActivity().startActivity(Intent(getContext(), MyRealActivity::class.java))
        }
        // 关注
        binding?.focusButton?.setOnClickListener {
            CommonUtils.trackEvent("54", "\$left_button", 1)
            val it = viewModel?.peopleInfo?.value
            if (it != null) {
                viewModel?.apply {
                    toggleFocus(userId, if ((it.is_focus == 1)) 0 else 1)
                }
            }
        }
        // 打招呼
        binding?.greetButton?.setOnClickListener {
            CommonUtils.trackEvent("55", "\$right_hi_button", 1)
            val it = viewModel?.peopleInfo?.value
            if (it != null && BaseApplication.getApplication().userStorage.isLogin &&
                viewModel?.peopleInfo?.value != null
            ) {
                ChatActivity.actionStart(
                    getContext(),
                    viewModel?.peopleInfo?.value?.phone,
                    1,
                    userId,
                    if ((CommonUtils.isEmptyOrNull(it.alias))) it.nickname else it.alias
                )
            }
        }
        // 互相关注
        binding?.mansizeBinding?.mutualFollowView?.setOnClickListener {
            if (isSelf) {
                ARouter.getInstance().build("/app/MineFriendListActivity").withInt("page", 2).navigation()
            }

        }
        // 关注
        binding?.mansizeBinding?.followView?.setOnClickListener {
            if (isSelf) {
                ARouter.getInstance().build("/app/MineFriendListActivity").withInt("page", 1).navigation()
            }

        }
        // 粉丝
        binding?.mansizeBinding?.fansView?.setOnClickListener {
            if (isSelf) {
                ARouter.getInstance().build("/app/MineFriendListActivity").withInt("page", 0).navigation()
            }

        }
        // 访客
        binding?.mansizeBinding!!.visitorView?.setOnClickListener {
            if (BaseApplication.getApplication().userStorage.isLogin) {
                CommonUtils.trackEvent("13", "\$my_visitor", 1)
                if (isSelf) {
                    startActivity(Intent(getContext(), VisitmeActivity::class.java))
                }

            }
        }
        // On the own profile, a merchant type above 0 opens the shop page for the stored mer_id;
        // otherwise it opens the MyDaiHuoActivity route with the stored userId. For other users, a
        // mer_id above 0 opens their shop page, otherwise that route with their uid.
        binding?.mansizeBinding!!.shopView?.setOnClickListener {
            if (BaseApplication.getApplication().userStorage.isLogin) {
                if (isSelf) {
                    // Elvis binds tighter than >, so a missing user or merchant type counts as 0
                    // and leads to the route branch.
                    if (BaseApplication.getApplication().userStorage?.user?.mer_type ?: 0 > 0) {
                        ShopWebViewActivity.openPage(
                            getActivity(), "商家主页",
                            AppConstants.shopUrl(BaseApplication.getApplication().userStorage.user.mer_id)
                        )

                    } else {
                        ARouter.getInstance().build("/app/MyDaiHuoActivity")
                            .withInt("userId", BaseApplication.getApplication().userStorage?.userId!!)
                            .navigation()
                    }
                } else {
                    val data = viewModel?.peopleInfo?.value
                    if (null != data) {
                        if (data.mer_id > 0) {
                            ShopWebViewActivity.openPage(
                                getActivity(), "商家主页",
                                AppConstants.shopUrl(data.mer_id)
                            )
                        } else {
                            ARouter.getInstance().build("/app/MyDaiHuoActivity").withInt("userId", data.uid).navigation()

                        }
                    }

                }
            }
        }
        // Opens the QR code page with fields from the loaded profile, and does nothing before the
        // first load.
        binding?.backImage?.setOnClickListener {

            val newData = viewModel?.peopleInfo?.value ?: return@setOnClickListener

            MyQrCodeActivity.launch(
                activity,
                1,
                newData.uid,
                newData.juju_id,
                newData.nickname,
                newData.avatar,
                newData.add_time,

                newData.fan_num
            )
        }
    }
}
