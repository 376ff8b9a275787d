/*
 * Runs a matching screen: a looping three-heart pulse plays while waiting, then two seconds later
 * the view model is asked for match candidates, which are shown as a swipeable card stack. A swipe
 * sends a like and lowers the match count shown in the title; a right swipe also follows the user.
 * An empty result or a reset of the stack switches to an invite panel that shows the invite code
 * with copy and share actions. matchList, the adapter, the card callback and userStorage.loginBean
 * are shared across the view callbacks, the LiveData observers and the bus events. initView must
 * have assigned myAdapter and helperCallback before the delayed load and its result arrive, and
 * startHeartAnimation must have assigned animatorSet before the result observer or the back button
 * cancels it.
 */
package landanix.juju.com.ui.pair

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.UnitFormatter
import com.brivolix.baselibary.video.CustomLove
import com.brivolix.baselibary.widget.dialog.PopupwWelTip
import network.NetworkChecker
import app.constants.AppConstants
import swipe.SwipeConfig
import swipe.SwipeListener
import landanix.juju.com.bean.PairBean
import landanix.juju.com.databinding.ActivityPairBinding
import landanix.juju.com.databinding.ItemPairBinding
import landanix.juju.com.widget.renreen.CardCallback
import landanix.juju.com.widget.renreen.CardLayoutManager
import landanix.juju.com.widget.renreen.ReItemTouchHelper
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Registers the activity under this path for ARouter, the same path-based navigation this class
 * uses to open the user home screen.
 */
@Route(path = "/app/PairActvity")
class PairActvity : BaseActivity<ActivityPairBinding, PairViewModel>() {


    /**
     * A new set is built on each startHeartAnimation call. Because the field is lateinit, the
     * result observer and the back button assume it exists; onDestroy checks isInitialized first.
     */
    lateinit var animatorSet: AnimatorSet
    /**
     * Created on first use in showWelcomeTip and reused after that.
     */
    private var welcomePopup: PopupwWelTip? = null
    override fun getLayout(savedInstanceState: Bundle?): Any {
       return R.layout.activity_pair
    }


    override fun getVariableId(): Int {
        // data binding variable id
        return 253
    }




    /**
     * Built over matchList in initView. The result observer hands it each new list with setData,
     * so swipes act on the same list the adapter shows.
     */
    lateinit var helperCallback: CardCallback<PairBean.PairListBean>
    lateinit var myAdapter: ZBaseAdapter<PairBean.PairListBean>
    /**
     * Null until initView runs. The greeting button uses it to fling the top card right.
     */
    private var touchHelper: ReItemTouchHelper? = null
    val matchTitle: String = "在线匹配"
    /**
     * Set only when a nonzero latitude is stored. While it is null, cards show the place name
     * without a distance.
     */
    private var location: LatLng? = null
    /**
     * loginBean.match_num is written here in several places: it is set from each result, lowered
     * on every swipe and zeroed on reset, and the title is rebuilt from it each time.
     */
    val userStorage = BaseApplication.getApplication().userStorage

    /**
     * Replaced wholesale by each pair result. Index 0 is the top card, which the greeting button
     * and onSwiping act on.
     */
    private var matchList: ArrayList<PairBean.PairListBean> = ArrayList<PairBean.PairListBean>()
    private var page: Int = 1
    private var pageSize: Int = 15

    /**
     * Starts at 1 and is raised before the check, so the real-name prompt comes on the 4th swipe,
     * then the 9th, 14th and so on (count 5, 10, 15).
     */
    var swipeCount = 1

    /**
     * Read by the animation end listener to decide whether to restart. Only this class can clear
     * it.
     */
    var looping = true
        private set

    /**
     * Resets the screen to the waiting state. The appbyvip event also calls it with null to
     * restart matching.
     */
    override fun initData2(v: Bundle?) {
        looping = true
        binding?.vMatch?.visibility = View.VISIBLE
        binding?.vMatchEmpty?.visibility = View.GONE
        binding?.vInvite?.visibility = View.GONE
        startHeartAnimation()
        // The timer is bound to DESTROY, so no load is issued if the activity dies within the two
        // seconds. It is observed on the main thread because the callback hands over the adapter.
        io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
            .compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                // Passes the adapter, the literal 1 and the stored match count. The result comes
                // back through pairResultLive, observed in initEvent.
                viewModel?.loadPairs(
                    this.myAdapter,
                    1,
                    userStorage.loginBean.match_num
                )
            }
    }

    override fun getTitleText(): String {
        // For example, match_num 3 gives "在线匹配(3)". setTitle rebuilds the same format after every
        // change to the count.
        return matchTitle + "(" + userStorage.loginBean.match_num + ")"
    }




    override fun initView() {
        val url = userStorage.loginBean.avatar
        ImageLoader.loadImageOrDefault(url, binding!!.imvAvatar)
        binding?.tvTip?.text =
            "亲爱的" + userStorage.loginBean.nickname + "\n" + "正在为你匹配中…" + "\n" + "耐心等待不要离开哦"

// A latitude of 0.0 is treated as "not stored" because it equals the default, so an actual zero
// latitude also leaves location null. Longitude is read only when latitude is nonzero.
val lat = KvStore.getInstance()
    .getDoubleOrDefault(KvStore.latitude, 0.0)
if (lat != 0.0) {
    val lng = KvStore.getInstance()
        .getDoubleOrDefault(KvStore.longitude, 0.0)
    this.location = LatLng(
        lat,
        lng
    )
}
myAdapter = ZBaseAdapter<PairBean.PairListBean>(R.layout.item_pair)

        // The adapter gets the matchList instance itself, so the adapter and the card callback
        // share one list until a result replaces it.
        myAdapter.setNewInstance(matchList as MutableList<PairBean.PairListBean>)
        var recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.adapter = myAdapter
        // The same config, carrying the listener below, goes to both CardCallback and
        // CardLayoutManager.
        val swipeConfig = SwipeConfig()

        swipeConfig.swipeListener = object : SwipeListener<PairBean.PairListBean> {

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder?,
                model: PairBean.PairListBean,
                position: Int
            ) {
                // Every swipe in either direction raises the counter and sends a like for the
                // card's uid.
                swipeCount += 1
                viewModel?.sendLike(model.uid)
                // Only when position equals ItemTouchHelper.RIGHT is the user followed (with 1 as
                // the second argument). If is_focus_me is also 1, the match dialog opens with that
                // user's avatar, uid and nickname.
                if (position == ItemTouchHelper.RIGHT) { //向右滑,
                    viewModel?.followUser(model.uid, 1)
                    if (model.is_focus_me == 1) {
                        viewModel?.showMatchDialog(model.avatar, model.uid, model.nickname)
                    }
                }

                // The real-name prompt needs cards left in the adapter, a multiple of 5 on the
                // counter, and a realness_status other than 1 or 2.
                if (!CommonUtils.isListEmpty(myAdapter.data)) {
                    if (swipeCount % 5 == 0) {  //5次弹出实名dialog
                        if (userStorage.loginBean.realness_status != 1 && userStorage.loginBean.realness_status != 2) {
                            viewModel?.showRealNameDialog()
                        }
                    }
                }

                // The count is lowered with no lower bound. layoutTop is nullable, so the title
                // update is skipped when it is absent.
                userStorage.loginBean.match_num -= 1
                layoutTop?.setTitle(matchTitle + "(" + userStorage.loginBean.match_num + ")")
            }

            override fun onSwiping(
                viewHolder: RecyclerView.ViewHolder?,
                dX: Float,
                dY: Float,
                position: Int
            ) {
                // Flags on the top item drive the card overlays. dX 150 gives showRight 1 and
                // showLeft 0; dX -150 gives the reverse; anything within ±100 clears both. This
                // assumes the adapter holds at least one item while swiping.
                myAdapter.data[0].showRight = if (dX > 100) 1 else 0
                myAdapter.data[0].showLeft = if (dX < -100) 1 else 0
            }

            override fun onReset() {
                // On reset the count is zeroed, the invite panel replaces the match views, and
                // invite data is requested. That data arrives through initInviteLive.
                userStorage.loginBean.match_num = 0
                layoutTop?.setTitle(matchTitle + "(" + userStorage.loginBean.match_num + ")")
                binding?.vMatch?.visibility = View.GONE
                binding?.vMatchEmpty?.visibility = View.GONE
                binding?.vInvite?.visibility = View.VISIBLE
                viewModel?.loadInitInvite()
            }
        }
        // The callback is tied to the ccl view and matchList. ReItemTouchHelper wraps it, and the
        // layout manager gets that helper with the same config.
        helperCallback = CardCallback<PairBean.PairListBean>(binding!!.ccl, matchList, swipeConfig)
        touchHelper = ReItemTouchHelper(helperCallback)

        recyclerView.layoutManager = CardLayoutManager(touchHelper!!, swipeConfig)

        // Binds each card: the bean goes to the item binding, the avatar loads with a default
        // image, and the location text is filled in as below.
        myAdapter.setConverter { holder, item ->
            val bean = item as PairBean.PairListBean
            val itemBinding = holder.getBinding<ViewDataBinding>()!! as ItemPairBinding
            itemBinding.setPairListBean(bean)

            ImageLoader.loadImageOrDefault(bean.avatar, itemBinding.userFace)


            // Three cases: with no user_loc the text is a single space; with user_loc but no own
            // location it is user_loc plus a space; with both it is user_loc plus the formatted
            // distance from own coordinates to the card's user_lat and user_lng.
            if (!CommonUtils.isEmptyOrNull(bean.user_loc)) {
                if (location != null) {
                    val distance = DistanceUtil.getDistance(
                        location, LatLng(
                            bean.user_lat,
                            bean.user_lng
                        )
                    )
                    itemBinding.locationText.text = bean.user_loc + " " + UnitFormatter.formatDistance(
                        distance
                    )
                } else {
                    itemBinding.locationText.text = bean.user_loc + " "
                }

            } else {
                itemBinding.locationText.text = " "
            }

        }
        // One of the clickable ids comes from another module's R class.
        myAdapter.addChildClickViewIds(com.hyphenate.easecallkit.R.id.tv_name, R.id.con_head, R.id.user_face)
        myAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position) as PairBean.PairListBean

                // The event is tracked before the login check, so it is recorded even when no
                // navigation follows.
                CommonUtils.trackEvent("125", "\$profile",  1)

                // Only logged-in users reach the profile screen, which gets the nickname as
                // titleName and the uid as userId.
                if (BaseApplication.getApplication().userStorage.isLogin()) {
                    val bundle = Bundle()
                    bundle.putString("titleName", bean.nickname)
                    bundle.putInt("userId", bean.uid)
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                }
            }
        })

        // Sets up the VIP-dependent invite section before any invite data arrives. The invite
        // observer calls it again.
        refreshInviteView()
    }


    override fun initEvent() {

        // Handles a match result: stops the pulse, stores the returned match count and refreshes
        // the title. An empty list loads invite data; otherwise the list is swapped in and the
        // card view and welcome tip are shown.
        viewModel?.pairResultLive?.observe(this, androidx.lifecycle.Observer { data ->
            matchList = data.match_list as ArrayList<PairBean.PairListBean>

            // looping is cleared before cancel because cancelling fires onAnimationEnd, whose
            // listener would otherwise restart the set.
            looping = false
            animatorSet.cancel()

            userStorage.loginBean.match_num = data.match_num

            layoutTop?.setTitle(matchTitle + "(" + userStorage.loginBean.match_num + ")")

            if (CommonUtils.isListEmpty(data.match_list)) {
                viewModel?.loadInitInvite()
            } else {

                // The callback gets the new list before the adapter, so both point at the same
                // instance again.
                helperCallback.setData(matchList)
                myAdapter.setNewInstance(matchList as MutableList<PairBean.PairListBean>)

                userStorage.loginBean.match_num = data.match_num

                binding?.vMatch?.visibility = View.GONE
                binding?.vMatchEmpty?.visibility = View.VISIBLE
                binding?.vInvite?.visibility = View.GONE
                showWelcomeTip()
            }

        })
        // The lambda parameter named binding holds the invite data, so the screen's views are
        // reached through this.binding.
        viewModel?.initInviteLive?.observe(this, androidx.lifecycle.Observer { binding ->
            refreshInviteView()

            this.binding?.vMatch?.visibility = View.GONE
            this.binding?.vInvite!!.visibility = View.VISIBLE
            // Both code labels show the same code, and both copy buttons call copyInviteCode.
            this.binding?.tvInviteCode?.text = "我的邀请码：${binding!!.inviteCode}"
            this.binding?.tvCopyCode?.setOnClickListener {
                copyInviteCode()
            }
            this.binding?.tvInviteCodeText?.text = "我的邀请码：${binding!!.inviteCode}"
            this.binding?.tvCopyCodeText?.setOnClickListener {
                copyInviteCode()
            }

            this.binding?.tvRealize?.setOnClickListener {
                // Shares invite_url and inviteCode with fixed title and description strings and an
                // empty last argument.
                viewModel?.shareInvite(
                    binding!!.invite_url,
                    "邀请有礼",
                    "赚现金，邀请好友",
                    binding!!.inviteCode,
                    ""
                )
            }
        })


        // The history content becomes the greeting text through the view model's observable field.
        viewModel?.historyLive?.observe(this, androidx.lifecycle.Observer { data ->
            viewModel!!.greeting.set(data.content)
        })



        // Only a Boolean true marks the user as VIP locally and restarts matching; false and
        // non-Boolean values are ignored.
        LiveDataBus.get().with("appbyvip").observe(this, Observer {
            if (it is Boolean) {
                if (it) {
                    userStorage.loginBean.is_vip = 1
                    initData2(null)
                }
            }
        })

        LiveDataBus.get().with(AppConstants.USER_INFO_CHANGE, ChangeInfoEvent::class.java)
            .observe(this, androidx.lifecycle.Observer { event->
                viewModel?.showMatchDialog(event.avatar, event.uid, event.nickname)
            })

        // The greeting button is throttled by isFastDoubleClick and needs a non-empty list and a
        // connection.
        binding?.tvGreeting?.setOnClickListener { _ ->
            if(isFastDoubleClick()){
                return@setOnClickListener
            }
            if (!CommonUtils.isListEmpty(matchList)) {

                if (!NetworkChecker.isConnected(BaseApplication.getContext())){
                    ToastUtils.showShort(R.string.CONNECT_ERROR)
                    return@setOnClickListener
                }
                CommonUtils.trackEvent("127", "\$below_button",  1)
                // The top card is captured before the programmatic swipe, so the chat opened 500
                // ms later targets the card that was on top at the click.
                val model: PairBean.PairListBean = matchList[0]

                // This right swipe goes through onSwiped like a manual one, so the like, the
                // follow and the count decrement all happen.
                touchHelper?.swipe(ItemTouchHelper.RIGHT)
                io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        viewModel?.startChatWith(model.uid, model.nickname, true)
                    }

            }
        }


        // Clears looping before cancelling, for the same reason as in the result observer, then
        // closes the screen.
        binding?.imvBack?.setOnClickListener { _ ->
            looping = false
            animatorSet.cancel()
            finish()
        }

        binding?.tvVipOne?.setOnClickListener { _ ->
            viewModel?.showVipPopup()
        }
        // Loads history, whose result reaches the greeting through historyLive.
        binding?.llRematch?.setOnClickListener { _ ->
            viewModel?.loadHistory()
        }

    }


    /**
     * Time of the last click accepted by isFastDoubleClick.
     */
    private var lastClickTime2: Long = 0

    /*
     *    快速点击
     */
    override fun isFastDoubleClick(): Boolean {
        // A click is rejected when it comes 1 to 2999 ms after the last accepted one. Rejected
        // clicks do not move the timestamp: accepted at 10000, a click at 12000 is rejected, and
        // one at 13500 is accepted (gap 3500). A gap of zero or a negative gap is accepted.
        val time = System.currentTimeMillis();
        val timeD = time - lastClickTime2;
        if (0 < timeD && timeD < 3000) {
            return true
        }
        lastClickTime2 = time
        return false
    }

    private fun startHeartAnimation() {
        // Three hearts each scale from 1 to 2 on both axes and fade from 1 to 0. Their factory
        // calls differ only in the last two arguments: (1000, 0), (1000, 400) and (1200, 800).
        animatorSet = AnimatorSet()
        animatorSet.play(
            CustomLove.createScaleAnimator(
                binding?.imvHeart1,
                "scaleX",
                1.0f,
                2.0f,
                1000,
                0
            )
        )
            .with(
                CustomLove.createScaleAnimator(
                    binding?.imvHeart1,
                    "scaleY",
                    1.0f,
                    2.0f,
                    1000,
                    0
                )
            )
            .with(
                CustomLove.createAlphaAnimator(
                    binding?.imvHeart1,
                    1.0f,
                    0.0f,
                    1000,
                    0
                )
            )
            .with(
                CustomLove.createScaleAnimator(
                    binding?.imvHeart2,
                    "scaleX",
                    1.0f,
                    2.0f,
                    1000,
                    400
                )
            )
            .with(
                CustomLove.createScaleAnimator(
                    binding?.imvHeart2,
                    "scaleY",
                    1.0f,
                    2.0f,
                    1000,
                    400
                )
            )
            .with(
                CustomLove.createAlphaAnimator(
                    binding?.imvHeart2,
                    1.0f,
                    0.0f,
                    1000,
                    400
                )
            )
            .with(
                CustomLove.createScaleAnimator(
                    binding?.imvHeart3,
                    "scaleX",
                    1.0f,
                    2.0f,
                    1200,
                    800
                )
            )
            .with(
                CustomLove.createScaleAnimator(
                    binding?.imvHeart3,
                    "scaleY",
                    1.0f,
                    2.0f,
                    1200,
                    800
                )
            )
            .with(
                CustomLove.createAlphaAnimator(
                    binding?.imvHeart3,
                    1.0f,
                    0.0f,
                    1200,
                    800
                )
            )
        animatorSet.start()
        // Each call builds a fresh set and adds one listener to it, so a set never collects
        // duplicate listeners. On every end the listener restarts the set while looping is true,
        // which keeps the pulse going until something clears the flag.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (looping){
                    animatorSet.start()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // looping is cleared before cancel so the end listener does not restart the set. The
        // isInitialized guard covers a destroy that happens before startHeartAnimation ran.
        looping = false
        if (::animatorSet.isInitialized) {
            animatorSet.cancel()
        }
        super.onDestroy()
    }

    override fun getTargetView(): View? {
        return null
    }


    private fun copyInviteCode() {
        val mClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //创建ClipData对象
        val clipData = ClipData.newPlainText("playerId", "${viewModel?.initInviteLive?.value?.inviteCode}")
        //添加ClipData对象到剪切板中
        mClipboardManager.setPrimaryClip(clipData)
        ToastUtils.showShort("已复制到剪切板")
    }

    /**
     * Picks the invite layout from is_vip. VIP (1) gets the "方法一" title, no VIP images or button,
     * and the water card shown. Anyone else gets "方法二", the VIP views and the speed card, with the
     * water card INVISIBLE so it keeps its space.
     */
    fun refreshInviteView() {
        //方法一判断条件是会员，方法二条件是非会员
        val isVip = userStorage.loginBean.is_vip
        if (isVip == 1) {
            binding!!.tvMathcTitle.text = "方法一：" + "邀请好友"
            binding!!.imvVipOne.visibility = View.GONE
            binding!!.imvVipTwo.visibility = View.GONE
            binding!!.tvVipOne.visibility = View.GONE
            binding?.imvSpeedCard?.visibility = View.GONE
            binding?.imvWaterCard?.visibility = View.VISIBLE
        } else {
            binding!!.tvMathcTitle.text = "方法二：" + "邀请好友"
            binding!!.imvVipOne.visibility = View.VISIBLE
            binding!!.imvVipTwo.visibility = View.VISIBLE
            binding!!.tvVipOne.visibility = View.VISIBLE
            binding?.imvSpeedCard?.visibility = View.VISIBLE
            binding?.imvWaterCard?.visibility = View.INVISIBLE
        }

        // The avatar is reloaded on every refresh, including each invite result.
        val url = userStorage.loginBean.avatar
        ImageLoader.loadImageOrDefault(url, binding!!.imvHead)
    }

    private fun showWelcomeTip() {
        // The tip shows only while the stored flag is false. This activity never writes the flag,
        // so each non-empty result shows the tip until the flag is set somewhere else.
        val isFirstLine = KvStore.getInstance().getBoolOrDefault(KvStore.isFirstLinePair, false)

        if (!isFirstLine) {
            // The popup and its 70% transparent background are set up once, and later results
            // reuse it.
            if (welcomePopup == null) {
                welcomePopup = PopupwWelTip(activity)
                welcomePopup!!.setBackgroundColor(ColorUtils.getColor(R.color.transparent70))
            }

            welcomePopup!!.showPopupWindow()
            welcomePopup!!.showFirstPair()
        }
    }

}
