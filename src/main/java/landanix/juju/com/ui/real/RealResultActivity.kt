/*
 * Shows the real-person verification result screen and lets the user take or choose one photo to
 * upload. A picked file triggers onFilesReady, which asks the view model for a token. The token
 * observer compresses and uploads pathList[0], and onUploadFinished sends the first returned URL
 * through updateUserInfo. When avatarUrl then emits, the realness URL from the launch bundle is
 * submitted and the screen switches to type 1. initParams fills type and realnessUrl, so it has to
 * run before initView binds them, and user info is re-read from storage on every REFRESH_USER_INFO
 * event.
 */
package landanix.juju.com.ui.real

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.AppManager
import com.alibaba.android.arouter.launcher.ARouter
import storage.UserStorage
import app.constants.AppConstants
import java.util.ArrayList
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup
import landanix.juju.com.databinding.ActivityRealpersonresultBinding
import landanix.juju.com.ui.set.UserDataViewModel

@Route(path = "/app/RealResultActivity", extras = 110110)
class RealResultActivity : UploadPicActivity<ActivityRealpersonresultBinding, UserDataViewModel>() {
    /**
     * Built on the first popup button click and then kept, so later clicks reuse the same popup
     * and its click handlers.
     */
    private var popup: QuickPopup? = null
    private var userStorage: UserStorage? = null
    /**
     * Screen state bound to the layout; it starts from the launch bundle and becomes 1 once
     * avatarUrl emits after an upload.
     */
    private var type = 0
    /**
     * Realness URL passed in by the launcher. It is what gets submitted after the upload, not the
     * newly uploaded image URL.
     */
    private var realnessUrl: String = ""
    /**
     * Fetching a token here starts the upload chain, whose next step runs in the token observer
     * set up in initView.
     */
    override fun onFilesReady(successList: ArrayList<String>?, size: Int) {
        viewModel?.fetchToken()
    }

    override fun getTitleText(): String = "真人实名"

    override fun getLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_realpersonresult
    }

    override fun onUploadFinished(successList: ArrayList<String>?, urlList: ArrayList<String>?, size: Int) {
        // Only the first uploaded URL is used and the other arguments are fixed values; a null or
        // empty urlList makes this line throw.
        viewModel?.updateUserInfo("", urlList!![0], "", "", -1, 0)
    }

    override fun initData2(savedInstanceState: Bundle?) {}
    override fun initView() {
        binding?.type = type
        binding?.realnessUrl = realnessUrl
        userStorage = BaseApplication.getApplication().userStorage
        binding?.user = userStorage?.getUserInfo()
        // Counters are reset before each upload, so every new token restarts the
        // compress-and-upload cycle for the first picked path.
        viewModel?.token?.observe(this, Observer { token: String ->
            resetCounters()
            compressAndUpload(pathList[0], token)
        })
        // An emission here means the profile update finished. The stored realnessUrl is then
        // submitted, and type is set in both the field and the binding so the layout refreshes.
        viewModel?.avatarUrl!!.observe(this, Observer {
            viewModel?.submitRealnessUrl(realnessUrl)
            type = 1
            binding?.type =1
        })
        // Reloads the user from storage on each refresh event, so the bound data stays current
        // while this screen is open.
        LiveDataBus.get().with(AppConstants.REFRESH_USER_INFO, ChangeInfoEvent::class.java).observe(this, Observer { changeInfoEvent: ChangeInfoEvent? ->
            userStorage = BaseApplication.getApplication().userStorage
            binding?.user = userStorage?.getUserInfo()
        })
    }

    override fun initParams() {
        super.initParams()
        val extras = rootBundle
        // getInt gives 0 and getString gives an empty string when the keys are missing, so a plain
        // launch starts with type 0 and no URL.
        type = extras.getInt("type")
        realnessUrl = extras.getString("realness_url", "")
    }

    override fun getVariableId(): Int = 0

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        // Camera and gallery each clear the previous upload state and set directCamera to true or
        // false before startPick. Commit opens a bottom NiceDialog with the same layout, offering
        // those two choices plus cancel.
        binding?.popupButton?.setOnClickListener { view: View? ->
            if (popup == null) popup = QuickPopupBuilder.with(context).contentView(R.layout.layout_takepic_or_sel).config(QuickPopupConfig().backgroundColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.transparent20)).gravity(Gravity.BOTTOM).withShowAnimation(AnimationUtils.loadAnimation(context, com.hyphenate.easeui.R.anim.push_bottom_in1)).withDismissAnimation(AnimationUtils.loadAnimation(context, com.hyphenate.easeui.R.anim.push_bottom_out1)).withClick(R.id.tv_photograph, { view1: View? -> resetUploadState(); showCamera = true; directCamera = true; startPick(1, 1, true, false) }, true).withClick(R.id.tv_photo_select, { view1: View? -> resetUploadState(); showCamera = true; directCamera = false; startPick(1, 1, true, false) }, true).withClick(
                R.id.tv_commit,
                { view2: View? ->
                    resetUploadState()
                    showCamera=true
                    NiceDialog.init()
                        .setLayoutId(R.layout.layout_takepic_or_sel).setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setOnClickListener(
                                R.id.tv_photograph
                            ) {
                                dialog.dismiss()
                                directCamera = true
                                startPick(1, 1, true, false)
                            }
                            holder.setOnClickListener(R.id.tv_photo_select) {
                                dialog.dismiss()
                                directCamera = false
                                startPick(1, 1, true, false)
                            }
                            holder.setOnClickListener(
                                com.hyphenate.easeui.R.id.tv_cancel
                            ) { dialog.dismiss() }
                        }
                    }).setGravity(Gravity.BOTTOM).setOutCancel(true).setDimAmount(0.5f).show(
                        supportFragmentManager
                    )
                    Unit
                },
                true
            )).build()
            popup?.showPopupWindow()
        }

        binding?.tipButton?.setOnClickListener {
            ARouter.getInstance().build("/app/RealTipActivity").navigation()
        }

        binding?.exitButton?.setOnClickListener {
            // Closes any open RealTipActivity together with this screen, so the whole verification
            // flow is left at once.
            AppManager.getInstance().finishActivity(RealTipActivity::class.java)
            finish()
        }
    }
}
