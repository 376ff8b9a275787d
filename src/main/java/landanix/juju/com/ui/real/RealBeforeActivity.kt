/*
 * Lets the user take or choose one photo, uploads it and submits the uploaded URL as user info.
 * Control runs from onAvatarClick to startPick, then onFilesReady, which asks the view model for a
 * token. The token observer uploads the first selected path, and onUploadFinished calls
 * updateUserInfo. The avatarUrl observer then reloads the image from storage. initView also colors
 * one phrase inside the tip text.
 */
package landanix.juju.com.ui.real

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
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
import com.brivolix.baselibary.utils.ImageLoader
import app.constants.AppConstants
import java.util.ArrayList
import storage.UserStorage
import landanix.juju.com.databinding.ActivityRealbeaoreAvatarBinding
import landanix.juju.com.ui.set.UserDataViewModel

@Route(path = "/app/RealBeforeActivity", extras = 110110)
class RealBeforeActivity : UploadPicActivity<ActivityRealbeaoreAvatarBinding?, UserDataViewModel?>() {
    private var userStorage: UserStorage? = null
    private var realnessUrl = ""

    override fun getTitleText() = "真人实名"

    override fun getVariableId() = 0

    override fun getLayout(savedInstanceState: Bundle?) = com.hyphenate.easeim.R.layout.activity_realbeaore_avatar

    /**
     * The picked files are not read here, because the upload waits for the token observer set up
     * in initView.
     */
    override fun onFilesReady(files: ArrayList<String>?, firstCaptureSourceFlag: Int) {
        viewModel?.fetchToken()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getTargetView(): View? = null

    override fun onUploadFinished(
        files: ArrayList<String>?,
        urlList: ArrayList<String>?,
        savedFirstCaptureSourceFlag: Int
    ) {
        // Only the first uploaded URL is sent, so a multi-file result would lose the rest. A null
        // urlList throws here.
        viewModel?.updateUserInfo("", urlList!![0], "", "", -1, 0)
    }

    override fun initView() {
        userStorage = BaseApplication.getApplication().getUserStorage()
        // Assumes the application already has a user storage, because the !! throws otherwise.
        ImageLoader.loadImageOrDefault(userStorage!!.user.avatar, binding?.avatarImage)
        // Each token emission starts one upload, of selectedPaths[0] only, after clearing the
        // upload counters.
        viewModel?.token?.observe(this@RealBeforeActivity, Observer {
            resetCounters()
            uploadFile(java.io.File(selectedPaths[0]), it)
        })
        viewModel?.avatarUrl!!.observe(this@RealBeforeActivity, Observer {
            // Reloads from the stored user's avatar rather than the emitted value, so it shows the
            // change only if storage was updated first.
            ImageLoader.loadImageOrDefault(userStorage!!.user.avatar, binding?.avatarImage)
        })

        // Only the storage reference is refreshed, and the displayed avatar is left as it is.
        LiveDataBus.get().with<ChangeInfoEvent>(
            AppConstants.CHANGE_INFO, ChangeInfoEvent::class.java
        ).observe(this) { event ->
            userStorage = BaseApplication.getApplication().getUserStorage()
        }
        val builder = SpannableString(getString(com.hyphenate.easeim.R.string.real_before_tiptext))

        //设置局部文字的前景色，选择的是一个颜色对象
        val yellowColorSpan =
            ForegroundColorSpan(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor))


        // indexOf returns -1 if the phrase is absent from the string resource, so this phrase must
        // appear in it verbatim.
        val firstIndex = getString(com.hyphenate.easeim.R.string.real_before_tiptext)
            .indexOf("本人的、看的清的头像")

        // The span's end is the start index plus the phrase length. With SPAN_INCLUSIVE_EXCLUSIVE,
        // text inserted at the start takes the color and text inserted at the end does not.
        builder.setSpan(
            yellowColorSpan, firstIndex,
            firstIndex + "本人的、看的清的头像".trim().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding?.descText?.text = builder
    }

    override fun initParams() {
        super.initParams()
        // Falls back to an empty string when the bundle has no realness_url.
        realnessUrl = rootBundle.getString("realness_url", "")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun initEvent() {
        binding?.titleText?.setOnClickListener { view: View? -> onAvatarClick() }
        binding?.button?.setOnClickListener {
            ARouter.getInstance()
                .build("/app/RealTipActivity")
                .navigation()
        }
    }

    protected fun onAvatarClick() {
        // Enables the camera option before the chooser offers taking a photo.
        setShowCamera(true)
        // The chooser opens at the bottom. An outside tap dismisses it.
        NiceDialog.init()
            .setLayoutId(R.layout.layout_takepic_or_sel)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // Both choices call startPick with the same arguments. The directCamera flag
                    // set just before it is their only difference.
                    holder.setOnClickListener(R.id.tv_photograph) { view: View? ->
                        dialog.dismiss()
                        directCamera = true
                        startPick(1, 1, true, false)
                    }
                    holder.setOnClickListener(R.id.tv_photo_select) { view: View ->
                        dialog.dismiss()
                        directCamera = false
                        startPick(1, 1, true, false)
                    }
                    holder.setOnClickListener(com.hyphenate.easeui.R.id.tv_cancel) { view: View? -> dialog.dismiss() }
                }
            })
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setDimAmount(0.5f)
            .show(supportFragmentManager)
    }
}
