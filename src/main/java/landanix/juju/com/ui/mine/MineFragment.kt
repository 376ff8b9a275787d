/*
 * Shows the stored user's profile tab. It binds the user from application storage to the page
 * binding and its header, keeps both in step with app-wide bus events, and routes each tap to
 * another screen. Data flows one way into the binding: from user storage, and from the view
 * model's peopleInfo and basicNum LiveData. Pull-to-refresh and a true REFRESH_MINE event ask the
 * view model to reload the user, while becoming visible and new-visit events reload the counts.
 * initView registers every observer and click listener this class uses. Page-time analytics start
 * when the tab becomes visible while resumed, and end on hiding or pause.
 */
package landanix.juju.com.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeui.provider.MyUserProvider
import com.umeng.analytics.MobclickAgent
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.ImagesActivity
import com.brivolix.baselibary.bean.BasicNum
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.receivers.JGPenetrateReciiver
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore

import com.alibaba.android.arouter.launcher.ARouter

import app.constants.AppConstants

import landanix.juju.com.R
import landanix.juju.com.bean.PeopleInfoBean
import landanix.juju.com.databinding.FragmentMinesBinding
import landanix.juju.com.ui.List.VisitmeActivity
import landanix.juju.com.ui.ShopWebViewActivity
import landanix.juju.com.ui.invite.InviteActivity
import landanix.juju.com.ui.money.VipActivity
import landanix.juju.com.ui.qr.MyQrCodeActivity
import landanix.juju.com.ui.real.MyRealActivity
import landanix.juju.com.ui.set.SetActivity

/**
 * Registered with ARouter under this path, so the fragment can be obtained by route instead of by
 * class.
 */
@Route(path = "/app/MineFragment")
class MineFragment : BaseFragment<FragmentMinesBinding, MineViewModel>() {

    /**
     * Whether the invite dot stays hidden. It starts true, but initView replaces it with the
     * stored flag, which defaults to false, so a device with nothing stored shows the dot.
     */
    var firstInvite: Boolean = true
    /**
     * Returns a layout resource id instead of an inflated view; the inflater argument is not used.
     */
    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.fragment_mines
    }

    /**
     * The two checks are independent. The count reload depends only on visibility and login, so it
     * can fire before the fragment is resumed. Page timing is gated on isResumed, so a start or
     * end is recorded only for a resumed fragment; onResume and onPause handle the rest of the
     * pairing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Example: becoming visible while logged out skips loadBasicNum, so the header keeps
        // whatever counts it last received.
        if (isVisibleToUser && BaseApplication.getApplication().userStorage.isLogin()) {
            viewModel?.loadBasicNum()
        }
        if (isResumed) {
            if (isVisibleToUser) {
                MobclickAgent.onPageStart("我的页面停留时长")
            } else {
                MobclickAgent.onPageEnd("我的页面停留时长")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming replays the visible path only while this page is the one shown. Counts reload
        // and page timing restarts, and pausing ends that timing.
        if (userVisibleHint) setUserVisibleHint(true)
    }

    /**
     * Binds a user only when logged in; when logged out, the page binding keeps the user that
     * initView set.
     */
    override fun initData() {
        if (BaseApplication.getApplication().userStorage.isLogin()) {
            binding?.setUser(BaseApplication.getApplication().userStorage.getUser())
        }
    }

    override fun initView() {
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Read before the dot visibility is set below. The default of false makes the dot visible
        // when no value was ever stored.
        firstInvite = KvStore.getInstance().getBoolOrDefault(KvStore.isFirstInvite, false)
        // The header and the page binding get the same stored user, and every later update in this
        // class refreshes them together.
        binding?.mineHeader?.setUser(BaseApplication.getApplication().userStorage.getUser())
        binding?.mineHeader?.setIsMine(true)
        binding?.setUser(BaseApplication.getApplication().userStorage.getUser())

        // LiveData observers use the fragment as lifecycle owner, so delivery stops once it is
        // destroyed. peopleInfo drives the background image and basicNum drives the header counts.
        viewModel?.peopleInfo?.observe(this, Observer { this@MineFragment.onPeopleInfoChanged(it) })
        viewModel?.basicNum?.observe(this, Observer { this@MineFragment.onFanNumChanged(it) })

        binding?.inviteDot?.visibility = if (firstInvite) View.GONE else View.VISIBLE
        // The typed channels deliver ChangeInfoEvent and ReFreshLoginEvent objects. The untyped
        // channels below hand raw values to handlers that check the type themselves.
        LiveDataBus.get()
            .with(AppConstants.CHANGE_INFO, ChangeInfoEvent::class.java).observe(this, Observer { this@MineFragment.onChangeInfoEvent(it) })
        LiveDataBus.get()
            .with(AppConstants.REFRESH_LOGIN, ReFreshLoginEvent::class.java).observe(this, Observer { this@MineFragment.onReFreshLoginEvent(it) })
        LiveDataBus.get()
                .with(AppConstants.USER_INFO_UPDATE)
                .observe(this, Observer { this@MineFragment.onUserInfoUpdated(it) })
        LiveDataBus.get()
                .with("appbyvip")
                .observe(this, Observer { this@MineFragment.onVipFlagChanged(it) })
        LiveDataBus.get()
                .with(AppConstants.REFRESH_MINE)
                .observe(this, Observer { this@MineFragment.onBooleanRefreshEvent(it) })
        // The new-visit channel reloads counts whatever value it carries.
        LiveDataBus.get()
                .with(JGPenetrateReciiver.newVisitKey)
                .observe(this, Observer { this@MineFragment.onRefreshEvent(it) })

        // The !! requires the binding to exist when initView runs. The refresh layout is themed
        // before its refresh listener is attached.
        CommonUtils.setThemeColors(binding!!.refreshLayout)
        binding!!.refreshLayout.setOnRefreshListener { this@MineFragment.onRefreshLayoutRefresh() }
        binding?.vipLayout?.setOnClickListener { this@MineFragment.onVipClick(it) }
        binding!!.mineHeader.avatar.setOnClickListener { this@MineFragment.onAvatarClick(it) }
        binding?.mineHeader?.vipBadge?.setOnClickListener { this@MineFragment.onVipBadgeClick(it) }
        binding?.mineHeader?.realName?.setOnClickListener { this@MineFragment.onRealNameClick(it) }
        binding?.mineHeader?.certification?.setOnClickListener { this@MineFragment.onCertificationClick(it) }
        binding?.mineHeader?.settings?.setOnClickListener { this@MineFragment.onSettingsClick(it) }
        binding?.mineHeader?.location?.setOnClickListener { this@MineFragment.onLocationClick(it) }
        binding?.qrCode?.setOnClickListener { this@MineFragment.onQrCodeClick(it) }
        binding?.mineHeader!!.friends?.setOnClickListener { this@MineFragment.onFriendsClick(it) }
        binding?.mineHeader!!.following?.setOnClickListener { this@MineFragment.onFollowingClick(it) }
        binding?.mineHeader!!.followers?.setOnClickListener { this@MineFragment.onFollowersClick(it) }
        binding?.mineHeader!!.visitors?.setOnClickListener { this@MineFragment.onVisitorClick(it) }
        binding?.mineHeader!!.merchant?.setOnClickListener { this@MineFragment.onMerchantClick(it) }
        binding?.myCertification?.setOnClickListener { this@MineFragment.onMyCertificationClick(it) }
        binding?.invite?.setOnClickListener { this@MineFragment.onInviteClick(it) }
        binding?.myBean?.setOnClickListener { this@MineFragment.onMyBeanClick(it) }
        binding?.homePage?.setOnClickListener { this@MineFragment.onHomeClick(it) }
        binding?.mall?.setOnClickListener { this@MineFragment.onMallClick(it) }
        binding?.joinShop?.setOnClickListener { this@MineFragment.onJoinShopClick(it) }
        binding?.distribution?.setOnClickListener { this@MineFragment.onDistributionClick(it) }
        binding?.merchantCenter?.setOnClickListener { this@MineFragment.onMerchantCenterClick(it) }
        binding?.visitHistory?.setOnClickListener { this@MineFragment.onVisitHistoryClick(it) }
        binding?.customerService?.setOnClickListener { this@MineFragment.onCustomerServiceClick(it) }
        // The six order tabs map in order to orderUrl indices 1 to 6.
        binding!!.orderTab1.setOnClickListener { this@MineFragment.onOrderTab1(it) }
        binding!!.orderTab2.setOnClickListener { this@MineFragment.onOrderTab2(it) }
        binding!!.orderTab3.setOnClickListener { this@MineFragment.onOrderTab3(it) }
        binding!!.orderTab4.setOnClickListener { this@MineFragment.onOrderTab4(it) }
        binding!!.orderTab5.setOnClickListener { this@MineFragment.onOrderTab5(it) }
        binding!!.orderTab6.setOnClickListener { this@MineFragment.onOrderTab6(it) }
        binding!!.favorite.setOnClickListener { this@MineFragment.onFavoriteClick(it) }
        binding!!.afterSale.setOnClickListener { this@MineFragment.onAfterSaleClick(it) }

    }

    /**
     * Opens the favourites web page in ShopWebViewActivity with a fixed title, without a login
     * check; onAfterSaleClick does the same with its own URL.
     */
    fun onFavoriteClick(view: View) {
        ShopWebViewActivity.openPage(mActivity, "我的收藏页面", AppConstants.favoriteUrl())
    }

    fun onAfterSaleClick(view: View) {
        ShopWebViewActivity.openPage(mActivity, "售后", AppConstants.afterSaleUrl())
    }

    /**
     * Only an Int payload refreshes the views, and the number's value is ignored. Null or any
     * other type does nothing.
     */
    fun onUserInfoUpdated(o: Any?) {
        if (o is Int) {
            binding?.setUser(BaseApplication.getApplication().userStorage.getUser())

            binding?.mineHeader?.setUser(BaseApplication.getApplication().userStorage.getUser())
        }
    }

    /**
     * Only a true Boolean re-reads the user. False or non-Boolean values leave both views
     * unchanged.
     */
    fun onVipFlagChanged(o: Any?) {
        if (o is Boolean) {
            if (o) {
                binding?.setUser(BaseApplication.getApplication().userStorage.getUser())
                binding?.mineHeader?.setUser(BaseApplication.getApplication().userStorage.getUser())
            }
        }
    }

    /**
     * Only true triggers the reload. It follows the same path as pull-to-refresh, handing the
     * refresh layout to the view model with the request.
     */
    fun onBooleanRefreshEvent(o: Any?) {
        if (o is Boolean) {
            if (o) {
                viewModel?.refreshUserInfo(binding!!.refreshLayout)
            }
        }
    }

    /**
     * Any payload, including null, reloads the counts. Unlike setUserVisibleHint, there is no
     * login or visibility check here.
     */
    fun onRefreshEvent(o: Any?) {
        viewModel?.loadBasicNum()
    }

    fun onRefreshLayoutRefresh() {
        viewModel?.refreshUserInfo(binding!!.refreshLayout)
    }

    /**
     * A null bg_url keeps the previous background instead of clearing it. No other field of the
     * bean is used here.
     */
    fun onPeopleInfoChanged(bean: PeopleInfoBean) {
        if (bean.bg_url != null) {
            ImageLoader.setCircleBackground(bean.bg_url, binding?.ivBg)

        }
    }

    /**
     * Same tracking call and target as onVipBadgeClick; VipActivity opens without a login check.
     */
    fun onVipClick(view: View) {
        // $release 跳转到 VIP 页面
        CommonUtils.trackEvent("7", "\$release", 1)
        startActivity(Intent(mActivity, VipActivity::class.java))
    }

    /**
     * Shows one full-screen image starting at index 0: realness_avatar when realness_avatar_status
     * is 1, otherwise avatar. Example: a status of 0 or 2 both fall back to avatar. The chosen
     * field must be non-null because of !!. With no stored user, the tap does nothing.
     */
    fun onAvatarClick(view: View) {
        val u = BaseApplication.getApplication().userStorage.getUser()
        if (u != null) {
            val urls = java.util.ArrayList<String>()
            if (u.realness_avatar_status == 1) {
                urls.add(u.realness_avatar!!)
            } else {
                urls.add(u.avatar!!)
            }
            ImagesActivity.start(mActivity, view, urls, 0)
        }
    }

    fun onVipBadgeClick(view: View) {
        // $release 跳转到 VIP 页面
        CommonUtils.trackEvent("7", "\$release", 1)
        startActivity(Intent(mActivity, VipActivity::class.java))
    }

    /**
     * Opens MyRealActivity with no tracking and no login check. onCertificationClick and
     * onMyCertificationClick open the same screen but also record tracking, and the latter also
     * requires checkLogin.
     */
    fun onRealNameClick(view: View) {
        mActivity.startActivity(Intent(mContext, MyRealActivity::class.java))
    }

    fun onCertificationClick(view: View) {
        // $certification 跳转到 我的实名认证 页面
        CommonUtils.trackEvent("8", "\$certification", 1)
        mActivity.startActivity(Intent(mContext, MyRealActivity::class.java))
    }

    /**
     * checkLogin gates both the tracking call and the navigation, so a false result records
     * nothing.
     */
    fun onSettingsClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            CommonUtils.trackEvent("17", "\$set_up", 1)
            startActivity(Intent(mContext, SetActivity::class.java))
        }
    }

    /**
     * The early return ensures that the getUser() reads below happen only when a user is stored.
     */
    fun onLocationClick(view: View) {
        if (BaseApplication.getApplication().userStorage.getUser() == null) {
            return
        }
        // $location 地理位置点击
        CommonUtils.trackEvent("9", "\$location", 1)
        // Passes the stored coordinates converted to Double, the user id, the location text and
        // fromType 1 to PeopleMapActivity by route.
        val bundle = Bundle()
        bundle.putDouble("lat", BaseApplication.getApplication().userStorage.getUser().lat.toDouble())
        bundle.putDouble("lng", BaseApplication.getApplication().userStorage.getUser().lng.toDouble())
        bundle.putInt("userId", BaseApplication.getApplication().userStorage.getUserId())
        bundle.putString("address", BaseApplication.getApplication().userStorage.getUser().user_loc)
        bundle.putInt("fromType", 1)
        ARouter.getInstance().build("/app/PeopleMapActivity")
            .with(bundle)
            .navigation()
    }

    fun onQrCodeClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            val userId = BaseApplication.getApplication().userStorage.getUserId()
            val jujuId = BaseApplication.getApplication().userStorage.getUser().juju_id
            val nickname = BaseApplication.getApplication().userStorage.getUser().nickname
            val avatarPath = BaseApplication.getApplication().userStorage.getUser().avatar
            val regDate = BaseApplication.getApplication().userStorage.getUser().add_time

            // The last argument is the fan count from the latest BasicNum, or 0 if none has
            // arrived yet. The basicNum LiveData itself must be non-null because of !!.
            MyQrCodeActivity.launch(mActivity, 1, userId, jujuId, nickname, avatarPath, regDate, viewModel?.basicNum!!.value?.fan_num
                    ?: 0)
        }
    }

    /**
     * Friends, following and followers all open MineFriendListActivity and differ only in the page
     * extra: 2 here, 1 for following and 0 for followers.
     */
    fun onFriendsClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            ARouter.getInstance().build("/app/MineFriendListActivity")
                .withInt("page", 2)
                .navigation()
        }
    }

    /**
     * Passes the whole BasicNum to the header's setNum; nothing else on the page reads it.
     */
    fun onFanNumChanged(num: BasicNum) {
        //        粉丝数
        binding?.mineHeader?.setNum(num)
    }

    fun onFollowingClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            ARouter.getInstance().build("/app/MineFriendListActivity")
                .withInt("page", 1)
                .navigation()
        }
    }

    fun onFollowersClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            ARouter.getInstance().build("/app/MineFriendListActivity")
                .withInt("page", 0)
                .navigation()
        }
    }

    fun onVisitorClick(view: View) {
        // Tracking is recorded only after checkLogin passes, together with the navigation.
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            // $my_visitor 跳转我的访客页面
            CommonUtils.trackEvent("13", "\$my_visitor", 1)
            startActivity(Intent(mContext, VisitmeActivity::class.java))
        }
    }

    fun onMerchantClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            // Elvis binds tighter than >=, so this tests (mer_type ?: 0) >= 1. Example: mer_type 2
            // opens the merchant home page for mer_id. A mer_type of 0, or a missing user or
            // mer_type, opens MyDaiHuoActivity with the user id.
            if (if (BaseApplication.getApplication().userStorage?.getUser()?.mer_type
                            ?: 0 >= 1) true else false) {
                ShopWebViewActivity.openPage(activity, "商家主页", AppConstants.merchantHomeUrl(BaseApplication.getApplication().userStorage.getUser().mer_id))
            } else {
                ARouter.getInstance().build("/app/MyDaiHuoActivity")
                    .withInt("userId", BaseApplication.getApplication().userStorage?.getUserId()!!)
                    .navigation()
            }
        }
    }

    fun onMyCertificationClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            // $my_certification 跳转我的认证页面
            CommonUtils.trackEvent("11", "\$my_certification", 1)
            mActivity.startActivity(Intent(mContext, MyRealActivity::class.java))
        }
    }

    /**
     * The dot is hidden on this view only. This method does not write KvStore, so a rebuilt view
     * reads the stored flag again in initView.
     */
    fun onInviteClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            mActivity.startActivity(Intent(mContext, InviteActivity::class.java))
            binding?.inviteDot?.visibility = View.GONE
            // $invitation 跳转到 #邀请有礼#
            CommonUtils.trackEvent("14", "\$invitation", 1)
        }
    }

    /**
     * No login check; opens MyMoneyActivity by route.
     */
    fun onMyBeanClick(view: View) {
        // $my_bean 跳转到 我的零花 我的零花
        CommonUtils.trackEvent("12", "\$my_bean", 1)
        ARouter.getInstance().build("/app/MyMoneyActivity").navigation()
    }

    /**
     * Sends the stored nickname as the title and the user id to UserHomeActivity.
     */
    fun onHomeClick(view: View) {
        if (BaseApplication.getApplication().userStorage.checkLogin()) {
            val bundle = Bundle()
            bundle.putString("titleName", BaseApplication.getApplication().userStorage.getUser().nickname)
            bundle.putInt("userId", BaseApplication.getApplication().userStorage.getUserId())
            ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
        }
    }

    fun onMallClick(view: View) {
        ShopWebViewActivity.openPage(mActivity, "商城", AppConstants.mallUrl())
    }

    fun onJoinShopClick(view: View) {
        ARouter.getInstance().build("/app/JoinShopActivity").navigation()
    }

    /**
     * Refreshes both views from storage first, then reads the user back from the binding for
     * MyUserProvider. Reversing these steps would push the previous user. The uid read uses !!, so
     * a null stored user throws here, and the fourth argument is always an empty string.
     */
    fun onChangeInfoEvent(event: ChangeInfoEvent) {
        binding?.mineHeader?.setUser(BaseApplication.getApplication().userStorage.getUser())
        binding?.setUser(BaseApplication.getApplication().userStorage.getUser())
        MyUserProvider.getInstance().setUser(binding?.getUser()?.phone,
                binding?.getUser()!!.uid,
                binding?.getUser()?.nickname,
                "",
                binding?.getUser()?.avatar)
    }

    fun onDistributionClick(view: View) {
        // An is_distributor value of 1 opens FenXiaoCenterActivity. Any other value with a stored
        // user opens FenXiaoActivity, and with no user nothing opens.
        if (BaseApplication.getApplication()?.userStorage?.getUser()?.is_distributor == 1) {
            ARouter.getInstance().build("/app/FenXiaoCenterActivity").navigation()
        } else if (BaseApplication.getApplication()?.userStorage?.getUser() != null) {
            ARouter.getInstance().build("/app/FenXiaoActivity").navigation()
        }
    }

    fun onMerchantCenterClick(view: View) {
        ARouter.getInstance().build("/app/MerchantCenterActivity").navigation()
    }

    fun onVisitHistoryClick(view: View) {
        ARouter.getInstance().build("/app/VisitHistoryGoodActivity").navigation()
    }

    /**
     * Opens KeFuCententActivity with page extra 1, without a login check.
     */
    fun onCustomerServiceClick(view: View) {
        ARouter.getInstance().build("/app/KeFuCententActivity")
            .withInt("page", 1)
            .navigation()
    }

    /**
     * Every order tab uses the same title and differs only in the index passed to orderUrl.
     */
    fun onOrderTab1(view: View) {
        ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(1))
    }

    fun onOrderTab2(view: View) {
        ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(2))
    }

    fun onOrderTab3(view: View) {
        ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(3))
    }

    fun onOrderTab4(view: View) {
        ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(4))
    }

    fun onOrderTab5(view: View) {
        ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(5))
    }

    fun onOrderTab6(view: View) {
        ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(6))
    }

    override fun initVariableId(): Int {
        return 220
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Ends page timing only while visible. This matches onResume, which restarts timing only when
     * visible, so starts and ends stay paired across pause and resume.
     */
    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            MobclickAgent.onPageEnd("我的页面停留时长")
        }
    }

    override fun isAddNetView(): View? {
        return null
    }

    /**
     * Both views are refreshed even when logged out, taking whatever getUser returns at that
     * point. Only when logged in is MyUserProvider updated from storage and initData rerun, which
     * binds the user to the page a second time.
     */
    fun onReFreshLoginEvent(event: ReFreshLoginEvent) {
        binding?.mineHeader?.setUser(BaseApplication.getApplication().userStorage.getUser())
        binding?.setUser(BaseApplication.getApplication().userStorage.getUser())
        if (BaseApplication.getApplication().userStorage.isLogin()) {
            MyUserProvider.getInstance().setUser(BaseApplication.getApplication().userStorage.getUser().phone,
                    BaseApplication.getApplication().userStorage.getUser().uid,
                    BaseApplication.getApplication().userStorage.getUser().nickname,
                    "",
                    BaseApplication.getApplication().userStorage.getUser().avatar)
            initData()
        }
    }
}
