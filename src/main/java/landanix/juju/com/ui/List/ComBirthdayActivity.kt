/*
 * Shows the signed-in user's birth date, avatar and nickname, then lists other users born on the
 * same day. initView builds the header and the list adapter, and initData2 fetches the users into
 * that adapter. initData2 needs the adapter from initView, and onNewIntent re-runs initParams,
 * initView and initData2 in that order. When the list is empty, a reminder switch appears and is
 * synced with the server's notice setting and the system notification permission; pressing it
 * saves the new state and reverts the switch if the save fails. The share button builds a second
 * copy of the layout with a QR code and puts it in a bottom dialog.
 */
package landanix.juju.com.ui.List

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import display.DisplayUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.BaseUri
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.databinding.ItemSearchpeopleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.NotificationHelper
import com.brivolix.baselibary.widget.CircleImageView

import app.api.ApiService
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import qrcode.QrCodeEncoder
import loadmore.LoadMoreView
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.ArrayList

import landanix.juju.com.R
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.NoticeSettingBean
import landanix.juju.com.databinding.ActivityComborthdayBinding
import landanix.juju.com.popup.DialogShared
import landanix.juju.com.ui.search.SearchlDetailViewModel

/**
 * 同生匹配列表广场
 */

@Route(path = "/app/ComBirthdayActivity")
class ComBirthdayActivity : BaseActivity<ActivityComborthdayBinding, SearchlDetailViewModel>() {
    /**
     * Set in initView only when the stored latitude isn't 0.0, so it stays null when no
     * coordinates were stored, and also when the stored latitude is exactly 0.
     */
    var location: LatLng? = null
    var adapter: ZBaseAdapter<PeopleBean>? = null
    /**
     * Assigned in initView; checkNotificationEnabled, syncSwitchState and onActivityResult read
     * it, so none of them may run before initView.
     */
    lateinit var notificationManager: NotificationHelper
    /**
     * Set from the size of the last non-null list response and used in the share card text; it
     * stays 0 if the request fails or hasn't finished.
     */
    var sameBirthdayCount = 0
    var noticeSetting: NoticeSettingBean? = null
    var phone:String=""
    var pageSize = 5
    var pageIndex = 1
    var comments = ArrayList<CommentBean>()
    /**
     * Unix time in seconds, turned into an Int through a string: 1700000000123 ms / 1000 gives
     * 1700000000.
     */
    var requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
    private val notificationHelper by lazy { NotificationHelper(context) }
    override fun getTitleText(): String =
        "寻找同年同月同日生"

    override fun getLayout(bundle: Bundle?): Any? =  R.layout.activity_comborthday
    /**
     * Resets the timestamp and page index, then loads the whole same-birthday list in one request;
     * onNewIntent calls it again.
     */
    override fun initData2(bundle: Bundle?) {
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        pageIndex=1
        // The subscription is disposed on DESTROY, so these callbacks don't touch the binding
        // after the activity is gone; a loading dialog is handed to the scheduler transformer.
        ApiClient.getInstance().create(ApiService::class.java).getSameBirthUsers()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ArrayList<PeopleBean>>() {
                override fun onSuccess(response: ArrayList<PeopleBean>?){
                    // A null response skips both the count update and the tracking event, so
                    // sameBirthdayCount keeps its earlier value.
                    response?.let {
                        sameBirthdayCount = it.size
                        CommonUtils.trackEvent("同生人状态","\$born_status",sameBirthdayCount>0)
                    }
                     // Only this empty branch shows the reminder switch and asks the server for
                     // the notice setting.
                     if (CommonUtils.isListEmpty(response)){
                         binding?.emptyLayout?.visibility=View.VISIBLE
                         binding?.tvTip?.text="这一天太独特了，暂未发现有缘人"
                         binding?.layoutReminder?.visibility=View.VISIBLE
                         binding?.switchReminder3?.visibility=View.VISIBLE
                         syncSwitchState()
                     }else{
                         binding?.listviewUser?.visibility=View.VISIBLE
                         // Replaces the adapter's data with the full list returned by the server.
                         adapter?.setNewInstance(response)
                         binding?.tvTip?.text="同是这一天出生的有缘人，目前发现了${response?.size}个"
                     }
                    // Ends the load-more state after either branch, so the footer doesn't stay in
                    // loading.
                    adapter?.loadMoreModule?.loadMoreComplete()
                }

                // Only the base handling runs, so the list and the empty layout keep whatever they
                // showed before.
                override fun onFailing(e: Throwable) {
                    super.onFailing(e)
                }
            })


    }

    override fun initView() {
        binding?.layoutTop?.setRightImageResource(R.drawable.pythonic_20230920_146)
        binding?.layoutTop?.setRightEnable(true)
        notificationManager = NotificationHelper(this)
        // 0.0 is the default when nothing is stored, and it also counts as "no location".
        val latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)
        if (latitude != 0.0) {
            location  = LatLng(
                latitude,
                KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)
            )
        }
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        // The birthday is stored in seconds, and format needs milliseconds; 946684800 becomes
        // 946684800000 and shows as 2000年01月01日 in time zones from UTC to UTC+8.
        val dateStr: String = sdf.format(BaseApplication.getApplication().userStorage.userBean.birthday.toLong() * 1000)
        val s = SpannableString("${dateStr}出生的你")
        ImageLoader.loadImageOrDefault(
            BaseApplication.getApplication().userStorage.userBean.avatar,
            binding?.img
        )
        binding?.tvName?.text="Hi，${BaseApplication.getApplication().userStorage.userBean.nickname}"

        // 如果通知被关闭，开关状态同步
        if (!notificationManager.isEnabled) {
            binding?.switchReminder3?.isChecked = false
        }
        // The span runs from 0 to the full length, so both the date and the trailing 出生的你 take the
        // theme color.
        s.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.themecolor)),
            0,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvDate?.text = s
        adapter = ZBaseAdapter(R.layout.item_searchpeople)
        // With load-more disabled when the page isn't full, a short list never triggers the
        // load-more footer.
        adapter!!.loadMoreModule?.apply {
            loadMoreView=LoadMoreView()
            isEnableLoadMoreIfNotFullPage = false
        }
        // Runs on every bind and casts each item to PeopleBean.
        adapter?.setConverter { holder: BaseViewHolder, item: Any? ->
            val itemBinding = holder.getBinding<ItemSearchpeopleBinding>()
            if (itemBinding != null) {
                itemBinding.cardView.translationZ = 3f
                val bean = item as PeopleBean
                itemBinding.setPeople(bean)
                // Joins the lines with a newline after each one; ["a","b"] gives "a\nb\n", trimmed
                // below to "a\nb". An empty list gives an empty string and the login prompt.
                val builder = StringBuilder()
                for (info in bean.relevent_info_list) {
                    builder.append(info + "\n")
                }
                if (CommonUtils.isEmptyOrNull(builder.toString())) {
                    itemBinding.tvRelation.text = "登录查看你与他的关系"
                } else {
                    // 去掉末尾的换行
                    builder.delete(builder.length - 1, builder.length)
                    itemBinding.tvRelation.text = builder.toString()
                }
                // Opens a chat with this row's user through the view model.
                itemBinding.btnFollow.setOnClickListener {
                    viewModel?.startChat(bean.uid)
                }
                // Opens that user's home page, passing the nickname as the title and the uid.
                itemBinding.imgHead.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("titleName", bean.nickname)
                    bundle.putInt("userId", bean.uid)
                    ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                }
                // The container is emptied on every bind, so a reused holder shows only this
                // user's images.
                itemBinding.layoutImages.removeAllViews()
                if (!CommonUtils.isListEmpty(bean.post_image_list)) {
                    // One LayoutParams object is shared by every thumbnail in the row: a 40 dp
                    // square with a 10 px right margin.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    params.width = CommonUtils.dpToPx(40f)
                    params.height = CommonUtils.dpToPx(40f)
                    params.setMargins(0, 0, 10, 0)
                    itemBinding.layoutImages.visibility = View.VISIBLE
                    for (url in bean.post_image_list) {
                        val imageView = CircleImageView(context)
                        ImageLoader.loadImageOrDefault(url, imageView)
                        imageView.layoutParams = params
                        itemBinding.layoutImages.addView(imageView)
                    }
                }
            }
        }
        // Inflates the empty-state view and sets its message and image.
        val emptyview =  layoutInflater.inflate(R.layout.search_empty_layout, null)
        val v = emptyview.findViewById<View>(R.id.tv_empty) as TextView
        v.text = getString(R.string.not_find_user)
        val emptyImg = emptyview.findViewById<View>(R.id.img_empty) as ImageView
        emptyImg.setImageResource(R.drawable.pythonic_20230920_148)
        binding?.listviewUser?.layoutManager = LinearLayoutManager(this.context)
        binding?.listviewUser?.adapter = adapter
        // The adapter starts with no data until initData2 fills it.
        adapter?.setNewInstance(null)
    }

    override fun getTargetView(): View? =null
    override fun initEvent() {
        // Posts tab index 4 to the home-tab bus, then closes this screen and opens MainActivity.
        binding?.btnGoHome?.setOnClickListener {
            LiveDataBus.get().with(AppConstants.homeTab).postValue(4)
            finish()
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }

        // The isPressed check lets only a user's touch send a request. Setting isChecked from code
        // (in syncSwitchState, the permission revert or the failure revert) fires this listener
        // but returns here.
        binding?.switchReminder3?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (isChecked) {
                // 检查系统通知权限
                if (checkNotificationEnabled()) {
                    // Inside the checked branch this always sends 1; the unchecked branch below
                    // always sends 0.
                    updateNoticeSetting(if (isChecked) 1 else 0)
                } else {
                    // Without permission, the switch is turned back off and nothing is saved;
                    // checkNotificationEnabled has already offered the settings dialog.
                    binding?.switchReminder3?.isChecked = false
                }
            } else {
                // 关闭提醒
                updateNoticeSetting(if (isChecked) 1 else 0)
            }
        }
        // The top bar's right icon opens the share dialog.
        binding?.layoutTop?.setRightOnClickListener {
            showShareDialog()
        }
    }



    /**
     * 获取通知设置
     */
    fun syncSwitchState() {
        // 1. 获取服务器配置
        ApiClient.getInstance().create(ApiService::class.java).getNoticeSetting()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<NoticeSettingBean>() {
                // The switch is on only when both system notifications are enabled and the server
                // flag is 1. Since checkNotificationEnabled is called here, a user with
                // notifications off sees the settings dialog as soon as the empty list loads.
                override fun onSuccess(response: NoticeSettingBean) {
                    noticeSetting = response
                    if (checkNotificationEnabled() &&
                        noticeSetting?.same_birth_inform_on == 1
                    ) {
                        binding?.switchReminder3?.isChecked = true
                    } else {
                        binding?.switchReminder3?.isChecked = false
                    }
                }
            })
    }

    /**
     * 验证系统通知权限
     */
    fun checkNotificationEnabled(): Boolean {
        // When notifications are off, it shows a dialog that can open system settings and still
        // returns the current state (false). The re-check in onActivityResult picks up any change
        // made in settings.
        if (!notificationManager.isEnabled) {
            ConfirmDialog(context, "是否为了不遗漏任何距友消息，请打开消息通知") {
                notificationManager.openSettings(context)
            }.show()
        }
        return notificationManager.isEnabled
    }

    /**
     * 更新提醒设置
     */
    fun updateNoticeSetting(switchState: Int) {
        // The reminder state goes as the fifth argument, and the first four get -1.
        ApiClient.getInstance().create(ApiService::class.java).editNoticeSetting(-1,-1,-1,-1,switchState)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(null))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<NoticeSettingBean>() {
                // Nothing to do on success, because the switch already shows the new state.
                override fun onSuccess(response: NoticeSettingBean) {

                }

                // Reverts the switch to its state before the press: a failed 1 sets it off, and a
                // failed 0 sets it back on.
                override fun onFailing(e: Throwable) {
                    super.onFailing(e)
                    // 网络请求失败时恢复开关状态
                    binding?.switchReminder3?.isChecked = switchState != 1
                }
            })
    }

    override fun initParams() {
        // Reads the phone extra, or an empty string if it is absent.
        phone = rootBundle.getString("phone", "")
    }

    override fun getVariableId(): Int = 0

    /**
     * After any returned result it re-checks the permission; if it is still off, the switch is
     * forced off and the dialog appears again. The change isn't pressed, so no request is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!checkNotificationEnabled()) {
            binding?.switchReminder3?.isChecked = false
        }
    }

    /**
     * Uses the new extras, or an empty bundle, as rootBundle, then rebuilds the adapter and loads
     * the data again into it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        rootBundle = if (intent?.extras == null) {
            Bundle()
        } else {
            intent.extras!!
        }
        initParams()
        initView()
        initData2(null)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun showShareDialog(){
        // The dialog is shown before its margin, dim, cancel and gravity are set.
        val shareDialog = DialogShared(activity)
        shareDialog.show(supportFragmentManager)
        shareDialog.setMargin(0).setDimAmount(0.5f).setOutCancel(true).setGravity(Gravity.BOTTOM)
        // A fresh, detached copy of this screen's layout becomes the share card: the top bar is
        // hidden and the QR and status views are shown.
        val sharedView = layoutInflater.inflate(R.layout.activity_comborthday, null,false)
        sharedView.findViewById<View>(R.id.layout_tops)!!.visibility = View.GONE
        val avatar = sharedView.findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.img_head)!!
        val name = sharedView.findViewById<TextView>(R.id.tv_name)
        val birth = sharedView.findViewById<TextView>(R.id.tv_date)
        val tip = sharedView.findViewById<TextView>(R.id.tv_tip)
        val status = sharedView.findViewById<TextView>(R.id.tv_no_data)!!
        val qr = sharedView.findViewById<RelativeLayout>(R.id.layout_qr)!!
        val imgErweima: ImageView = sharedView.findViewById(R.id.qrImg)!!
        qr.visibility=View.VISIBLE
        status.visibility=View.VISIBLE
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val dateStr: String = sdf.format(BaseApplication.getApplication().userStorage.userBean.birthday.toLong() * 1000)
        val s = SpannableString("${dateStr}出生的你")
        ImageLoader.loadImageOrDefault(
            BaseApplication.getApplication().userStorage.userBean.avatar,
            avatar
        )
        name?.text="Hi，${BaseApplication.getApplication().userStorage.userBean.nickname}"
        s.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.themecolor)),
            0,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        birth?.text = s
        // Uses sameBirthdayCount, so the card says 0 until a non-empty list has loaded.
        tip?.text= "在距距APP\n" +
                "找到了${sameBirthdayCount}个同年同月同日生的有缘人"
        status.text="一键加入群聊，聊聊只属于我们的故事"
        loadQrCode(imgErweima)
        // Waits 500 ms on a background thread, then adds the card on the UI thread, so the content
        // is attached some time after show() rather than right away.
        Thread{
            Thread.sleep(500)
            activity.runOnUiThread {
                shareDialog.addContentView(sharedView)
            }
        }.start()

    }


    /**
     * Serializes a type-1 BaseUri that carries the user's juju_id. Because action is always 1, the
     * QR text becomes the configured qrcode_prefix plus "?params=" plus that JSON, e.g.
     * P?params={...}.
     */
    fun loadQrCode(view : ImageView) {
        var action = 1
        val uri: BaseUri<Any> = BaseUri<Any>(1)
        uri.setData(BaseUri.TypeData())
        (uri.data as BaseUri.TypeData).setJuju_id(BaseApplication.getApplication().userStorage?.userBean?.juju_id.toString())
        (uri.data as BaseUri.TypeData).setType(action)
        val uri2Code = Gson().toJson(uri)
        Observable.create<Bitmap> { emitter ->
            var qrcode = uri2Code
            if (action == 1) {
                val conf =
                    KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "")
                // If no config is stored, a toast is shown and nothing is emitted, so the QR image
                // stays empty.
                if (CommonUtils.isEmptyOrNull(conf)) {
                    ToastUtils.showShort("参数未就绪,请重新进入App")
                    return@create
                }
                val config: FirstBean = GsonUtils.fromJson(conf, FirstBean::class.java)
                qrcode = config.qrcode_prefix +
                        "?params=" + uri2Code
            }
            // Encodes a square black QR bitmap 75 dp wide (62 + 13), converted to pixels.
            emitter.onNext(
                QrCodeEncoder.encode(
                    qrcode,
                    DisplayUtils.dpToPx(this, 62.0 + 13.0),
                    Color.BLACK
                )
            )
        }.compose(
            RxSchedulers.ioObserver()
        ).compose(this.bindToLifecycle()).subscribe { bitmap -> view.setImageBitmap(bitmap) }
    }
}
