/*
 * Runs the avatar step of sign-up: it shows a three-column grid whose first cell holds the user's
 * own photo and whose other cells hold preset avatars chosen by sex, then saves the chosen avatar
 * with the rest of the profile. Confirming the own photo asks the view model for a token, and the
 * token observer hands the photo to the base class to compress and upload, with the result
 * arriving in onUploadFinished. Confirming a preset builds a server URL from the drawable's
 * resource name. Either way submitProfile sends the profile, UserInfoSubscriber writes it into the
 * stored user, and saveUserInfo then loginAndInitDb persist it, open the local chat database and
 * log in before opening the main screen. picList, selectedPosition and each item's isSel flag are
 * shared state, kept in step by the grid click handler and onFilesReady.
 */
package landanix.juju.com.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.R
import com.hyphenate.easeim.common.db.DemoDbHelper
import com.hyphenate.easeim.common.db.entity.EmUserEntity
import com.hyphenate.easeim.common.enums.Status
import com.hyphenate.easeim.common.repositories.EMClientRepository
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.provider.MyUserProvider
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.UserBean
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent
import com.brivolix.baselibary.interfaces.PermissionResult
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.widget.CircleImageView
import com.alibaba.android.arouter.launcher.ARouter
import app.constants.AppConstants
import chat.ChatSessionHelper
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import app.api.ApiService
import java.io.File
import landanix.juju.com.bean.LoginPicBean
import landanix.juju.com.databinding.ActivityLoginheadpicBinding
import landanix.juju.com.ui.editFriends.EdfriendsViewModel

@Route(path = "/app/LoginHeadPicActivity")
class LoginHeadPicActivity : UploadPicActivity<ActivityLoginheadpicBinding?, EdfriendsViewModel?>() {

    /**
     * Index 0 is the own-photo slot, whose picName is empty until onFilesReady stores a local file
     * path; every later entry stores a drawable resource id as a decimal string, which conver and
     * toPngFileName turn back into an Int with toInt.
     */
    private var picList: ArrayList<LoginPicBean>? = null
    private var picAdapter: ZBaseAdapter<LoginPicBean?>? = null

    /**
     * Sex and birthday start at -1 and are filled from the launch bundle in initParams; only a sex
     * of 1 selects the male presets, and any other value selects the girl presets.
     */
    private var sex = -1
    private var birthday = -1
    private var address: String = ""
    var nickname: String = ""

    /**
     * -1 means nothing is chosen yet, 0 means the own photo (the button then takes the upload
     * path), and any higher value is a preset index into picList.
     */
    var selectedPosition = -1

    override fun initView() {
        super.initView()
        val rootParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // Copies the session token from the in-memory user storage into the key-value store.
        KvStore.getInstance().putString(
            KvStore.token,
            BaseApplication.getApplication().userStorage.token
        )
        layoutTop!!.setHeadState(true)
        layoutTop?.setLayoutTopBackground(0)

        picList = ArrayList()
        // 第一项留给用户自己拍照或选择的图片
        picList!!.add(LoginPicBean(""))
        // The male branch adds eight presets and the other branch adds six, so the grid has nine
        // or seven cells including the photo slot.
        if (sex == 1) {
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_male_1.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_male_2.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_male_3.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_male_4.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_male_5.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_male_6.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_male_7.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_male_8.toString()))
        } else {
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_girl_1.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_girl_2.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_girl_3.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_girl_4.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_girl_5.toString()))
            picList?.add(LoginPicBean(R.mipmap.img_user_avatar_girl_6.toString()))
        }
        initRecyclerView()
    }


    override fun getTitleText(): String? = ""

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_loginheadpic
    }

    override fun initParams() {
        super.initParams()
        // Unlike the other keys, getInt here has no explicit default, so a missing "sex" reads as
        // 0 and falls through to the girl presets.
        sex = rootBundle.getInt("sex")
        birthday = rootBundle.getInt("birthday", -1)
        address = rootBundle.getString("address", "")
        nickname = rootBundle.getString("nickname", "")
    }

    override fun checkGpsTip() {
        super.checkGpsTip()
    }

    override fun initData2(savedInstanceState: Bundle?) {}

    override fun initEvent() {
        // Each emitted token resets the upload counters and uploads only the first picked path;
        // the uploaded URL comes back through onUploadFinished.
        viewModel?.tokenLiveData?.observe(
            this
        ) { token ->
            resetCounters()
            compressAndUpload(pathList[0], token)
        }

        binding?.button?.setOnClickListener {
            // For a preset, the avatar URL is built from the resource's entry name. For example, a
            // cell holding img_user_avatar_male_3 sends IMAGE_BASE_URL +
            // "user_avatar/img_user_avatar_male_3.png".
            if (selectedPosition == 0){
                viewModel?.loadToken()
            }else{
                CommonUtils.trackEvent(
                    "201",
                    "\$complete",
                    1
                )
                submitProfile(
                    nickname,
                    AppConstants.IMAGE_BASE_URL + "user_avatar/" + toPngFileName(picList!![selectedPosition].getPicName()),
                    address,
                    "",
                    sex,
                    birthday
                )
            }
        }
    }

    override fun onUploadFinished(
        allSuccess: ArrayList<String>,
        successUrls: ArrayList<String>?,
        maxCount: Int
    ) {
        // Only the first successful URL is used, and it is passed on as the avatar without further
        // changes.
        val relativePath = successUrls?.get(0) as String
        submitProfile(nickname, relativePath, address, "", sex, birthday)
    }

    /**
     * Both callers pass an empty school. The request is bound to the activity's DESTROY event, so
     * the subscriber receives nothing once the screen is gone; the loading dialog is attached
     * through ioObserver before normalTrans unwraps the response.
     */
    fun submitProfile(
        etName: String,
        avatar: String,
        address: String,
        school: String,
        sex: Int,
        birthday: Int
    ) {
        ApiClient.getInstance().create(ApiService::class.java)
            .editUserInfo(etName, avatar, address, school, sex, birthday)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(
                RxSchedulers.ioObserver(DialogUtils.showLoading(context))
            )
            .compose(RxSchedulers.normalTrans())
            .subscribe(UserInfoSubscriber(sex, avatar, this, address, birthday))
    }

    /**
     * Holds the values that were sent so that the stored user is updated with exactly what the
     * server accepted. The user's nickname is read from the activity, not from a constructor
     * field.
     */
    private inner class UserInfoSubscriber(
        private val sex: Int,
        private val avatar: String,
        private val activity: LoginHeadPicActivity,
        private val address: String,
        private val birthday: Int
    ) :
        ResponseObserver<Any?>() {
        override fun onError(e: Throwable) {
            super.onError(e)
        }

        /**
         * On success this writes sex, avatar, nickname, address and birthday into the stored user,
         * resets register_type to 0, and passes the whole user on to saveUserInfo.
         */
        override fun onSuccess(aBoolean: Any?) {
            val userStorage = BaseApplication.getApplication().userStorage
            userStorage?.user?.sex = sex
            userStorage?.user?.avatar = avatar
            userStorage?.user?.register_type = 0
            if (activity.nickname != null) {
                userStorage?.user?.nickname = activity.nickname
            }
            if (address != null) {
                userStorage?.user?.address = address
            }
            userStorage?.user?.birthday = birthday
            val userInfo = userStorage.user
            activity.saveUserInfo(userInfo)
        }
    }

    /**
     * Saves the token and the user serialised as JSON, binds the chat session to the user id, and
     * registers the profile with MyUserProvider keyed by phone. It then logs in with that same
     * phone and the stored pwd.
     */
    private fun saveUserInfo(userInfo: UserBean) {
        KvStore.getInstance().putString(KvStore.token, userInfo.token)
        val jsonStr = GsonUtils.toJsonString(userInfo)
        KvStore.getInstance().putString(KvStore.userInfo, jsonStr)
        ChatSessionHelper().bindUser(
            BaseApplication.getApplication().userStorage.userId.toString(), activity
        )

        MyUserProvider.getInstance().setUser(
            BaseApplication.getApplication().userStorage.user.phone,
            BaseApplication.getApplication().userStorage.user.uid,
            BaseApplication.getApplication().userStorage.user.nickname,
            "",
            BaseApplication.getApplication().userStorage.user.avatar
        )
        loginAndInitDb(userInfo.phone, userInfo.pwd)
    }

    /**
     * The parameter named toString carries the phone number. It names the local database, and the
     * user's row is inserted before login, so the row exists before the main screen opens.
     */
    private fun loginAndInitDb(toString: String, pwd: String) {
        val helper = DemoDbHelper.getInstance(context)
        helper.initDb(toString)
        // the user's own row with the profile just saved: the voice room reads the user's seat from it
        helper.userDao.insert(EmUserEntity.parseParent(MyUserProvider.getInstance().getUser(toString)))
        // Login waits for the database-created signal and runs only when that value is non-null
        // and both phone and password are non-empty; otherwise the screen stays as it is.
        DemoDbHelper.getInstance(context).databaseCreatedObservable.observe(
            this@LoginHeadPicActivity
        ) { isDatabaseCreated ->
            if (isDatabaseCreated != null && !TextUtils.isEmpty(toString) && !TextUtils.isEmpty(pwd)) {
                // 有DB的情况下调用之后的初始化
                EMClientRepository().loginToServer(toString, pwd,false).observe(
                    this@LoginHeadPicActivity
                ) { response ->
                    val status = response.status
                    // 状态为成功或错误码为200时都按登录成功处理
                    if (status != Status.SUCCESS && response.errorCode != 200) {
                        // A response counts as a login success when its status is SUCCESS or its
                        // error code is 200. On ERROR the toast shows the code and message run
                        // together; while LOADING, the dialog is shown only if it is not already
                        // showing.
                        if (status == Status.ERROR) {
                            DialogUtils.showLoading(context).cancel()
                            ToastUtils.showShort("" + response.errorCode + response.message)
                        } else if (status == Status.LOADING && !DialogUtils.showLoading(context).isShowing) {
                            DialogUtils.showLoading(context).show()
                        }
                    } else {
                        // The success path sets the user provider, closes the dialog, turns on
                        // auto-login, opens the main screen, posts a refresh-login event and then
                        // finishes this screen.
                        EaseIM.getInstance()
                            .setUserProvider(MyUserProvider.getInstance())
                        DialogUtils.showLoading(context).cancel()
                        DemoHelper.getInstance().autoLogin = true
                        ARouter.getInstance().build("/app/MainActivity")
                            .navigation()
                        LiveDataBus.get().with(
                            AppConstants.REFRESH_LOGIN_KEY,
                            ReFreshLoginEvent::class.java
                        ).postValue(ReFreshLoginEvent())
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Builds a three-column vertical grid separated by white 30dp dividers, and binds it to
     * picList through setNewInstance after the adapter is attached.
     */
    private fun initRecyclerView() {
        binding?.let {
            it.recyclerView?.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        }
        binding?.recyclerView?.addItemDecoration(
            Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(30.0f)).build()
        )
        picAdapter = ZBaseAdapter(R.layout.item_pic_loginhead)
        picAdapter?.setConverter(object : ZBaseAdapter.ItemConverter<LoginPicBean?> {
            override fun conver(helper: BaseViewHolder, bean: LoginPicBean?) {
                val headpic = helper.getView<CircleImageView>(R.id.head_pic)
                val cover = helper.getView<CircleImageView>(R.id.cover)
                val mytext = helper.getView<TextView>(R.id.mytext)
                // Cell 0 shows its hint text over a theme-coloured fill while empty, and loads the
                // picked file once picName holds a path.
                if (helper.layoutPosition == 0) {
                    if (CommonUtils.isEmptyOrNull(bean?.getPicName())) {
                        mytext.visibility = View.VISIBLE
                        headpic.setImageResource(com.hyphenate.easecallkit.R.color.themecolor)
                    } else {
                        mytext.visibility = View.GONE
                        ImageLoader.loadImageOrDefault(
                            File(bean?.getPicName()),
                            headpic
                        )
                    }
                } else {
                    // Preset cells turn their stored string back into a drawable id.
                    headpic.setImageResource(bean!!.getPicName().toInt())
                }
                // The selected cell gets a transparent overlay; every other cell is covered by
                // icon_tranhean.
                if (picList?.get(helper.layoutPosition)!!.isSel) {
                    cover.setImageResource(R.mipmap.transparent)
                } else {
                    cover.setImageResource(R.mipmap.icon_tranhean)
                }
                val conBack = helper.getView<ConstraintLayout>(com.hyphenate.easecallkit.R.id.con_back)
                conBack.setOnClickListener {

                    // A tap on cell 0 opens the picker when the cell is empty or already selected,
                    // so a second tap replaces the photo. A tap on a filled but unselected cell 0
                    // just selects it again.
                    if (helper.layoutPosition == 0 && (CommonUtils.isEmptyOrNull(bean?.getPicName()) || bean?.isSel == true)){
                        selectPicture()
                    }else{
                        CommonUtils.trackEvent(
                            "200",
                            "\$default_profile",
                            1
                        )
                        binding?.button?.isEnabled = true

                        // Flags are cleared only once something has been selected before. For
                        // example, choosing cell 4 after cell 2 clears every flag and then marks
                        // cell 4, so at most one cell is marked.
                        if (selectedPosition == -1) {
                            picList?.get(helper.layoutPosition)!!.isSel = true
                        } else {
                            for (i in picList!!.indices) {
                                picList?.get(i)!!.isSel = false
                            }
                            picList?.get(helper.layoutPosition)!!.isSel = true
                        }
                        selectedPosition = helper.layoutPosition
                        picAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        binding?.recyclerView!!.adapter = picAdapter
        picAdapter?.setNewInstance(picList as MutableList<LoginPicBean?>?)
    }

    /**
     * Logs the upload event and requests the read and camera permissions in
     * AppConstants.READ_AND_CAMERA, then shows a bottom sheet. directCamera is set to true for the
     * camera button and false for the gallery button before startPick is called with the same
     * arguments.
     */
    fun selectPicture() {
        CommonUtils.trackEvent(
            "199",
            "\$upload_profile",
            1
        )
        requestPermissionsSimple(
            object : PermissionResult {
                override fun onResult(granted: Boolean) {
                    NiceDialog.init()
                        .setLayoutId(R.layout.layout_takepic_or_sel)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(
                                holder: ViewHolder,
                                dialog: BaseNiceDialog
                            ) {
                                holder.setOnClickListener(
                                    R.id.tv_photograph
                                ) {
                                    dialog.dismiss()
                                    directCamera = true
                                    startPick(1, 1, true, false)
                                }
                                holder.setOnClickListener(
                                    R.id.tv_photo_select
                                ) {
                                    dialog.dismiss()
                                    directCamera = false
                                    startPick(1, 1, true, false)
                                }
                                holder.setOnClickListener(
                                    com.hyphenate.easeui.R.id.tv_cancel
                                ) { dialog.dismiss() }
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
                }
            },
            *AppConstants.READ_AND_CAMERA
        )
    }

    /**
     * Called with the compressed files after picking. It enables the button even when the list is
     * empty, but returns before changing any cell in that case.
     */
    override fun onFilesReady(compressFiles: ArrayList<String>?, maxCount: Int) {
        binding?.button?.isEnabled = true
        if (compressFiles!!.size < 1) return
        val firstPath = compressFiles[0]
        // Picking a photo always makes cell 0 the only selected cell and stores the first
        // compressed path in it, so the button then takes the upload path.
        for (i in picList!!.indices) {
            picList?.get(i)!!.isSel = false
        }
        selectedPosition = 0
        picList?.get(0)!!.picName = firstPath
        picList?.get(0)!!.isSel = true
        picAdapter?.notifyDataSetChanged()
    }

    override fun setStatusBarDark(isDark: Boolean) {
        // Always passes false, whatever argument is given.
        super.setStatusBarDark(false)
    }

    /**
     * getResourceName returns "package:type/entry", and only the text after the last slash is
     * kept. For example, "pkg:mipmap/img_user_avatar_girl_2" becomes "img_user_avatar_girl_2.png".
     */
    fun toPngFileName(originalName: String): String {
        val resName = context.resources.getResourceName(originalName.toInt()) as String
        val parts = resName.split("/")
        return parts[parts.size - 1] + ".png"

    }

    override fun getVariableId(): Int {
            return 0
        }
    override fun getTargetView(): View? {
            return null
        }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isGpsRequired(): Boolean {
        return true
    }
}
