/*
 * Runs the profile-editing screen. initView binds the stored user to the layout, and onResume
 * lists the user's schools. Each row's handler opens a screen, shows a picker or shows a toast.
 * Values from the view model's LiveData are sent back through updateUserInfo. The avatar change
 * goes through several steps: picking an image calls onFilesReady, which requests a token; the
 * token observer compresses and uploads the first entry of pathList; and onUploadFinished saves
 * the first uploaded file through updateUserInfo.
 */
package landanix.juju.com.ui.set

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.UserBean
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.DateUtils2

import com.alibaba.android.arouter.launcher.ARouter

import storage.UserStorage

import app.constants.AppConstants

import landanix.juju.com.R as AppR
import landanix.juju.com.databinding.ActivityInfoBinding
import landanix.juju.com.ui.school.SchoolHomeActivity

/**
 * 个人资料页
 */
@Route(path = "/app/UserDataActivity", extras = 110110)
class UserDataActivity : UploadPicActivity<ActivityInfoBinding,UserDataViewModel>() {

    override fun getTitleText(): String {
        return "编辑资料"
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return AppR.layout.activity_info
    }

    override fun getTargetView(): View?{
        return null
    }

    var userStorage: UserStorage? = null
    override fun initView() {
        super.initView()
        userStorage = BaseApplication.getApplication().userStorage
        binding?.user = userStorage?.user
        // On a profile-change event only the userStorage reference is fetched again; the bound
        // user and the school text are not refreshed here.
        LiveDataBus.get().with(AppConstants.changeInfoKey, ChangeInfoEvent::class.java)
                .observe(
                        this,
                        androidx.lifecycle.Observer {
                            userStorage = BaseApplication.getApplication().userStorage
                        })
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume so schools edited in SchoolHomeActivity appear on return.
        showSchoolNames()
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
        // A picked city is sent as the third argument of updateUserInfo, with empty strings and -1
        // in the other positions.
        viewModel?.cityText?.observe(this, Observer {s->
            viewModel?.updateUserInfo("","",s,"",-1,-1)
        })
        // The picked date text is parsed to a timestamp and sent as the last argument, truncated
        // to Int.
        viewModel?.pickedValue?.observe(this, Observer{value->
            viewModel?.updateUserInfo("","","","",-1,DateUtils2.parseDateTimestamp(value).toInt())
        })
        // A token only comes after onFilesReady, so pathList already holds the picked file; the
        // counters are reset before each upload.
        viewModel?.token?.observe(this, Observer{ token ->
            resetCounters()
            compressAndUpload(pathList[0], token)
        })

        binding!!.itemAvatar.setOnClickListener { v -> onAvatarClick(v) }
        binding!!.itemNickname.setOnClickListener { v -> onNicknameClick(v) }
        binding!!.itemUnsupportedEdit.setOnClickListener { v -> onUnsupportedEdit(v) }
        binding!!.itemRealname.setOnClickListener { v -> onRealnameClick(v) }
        binding!!.itemUnsupportedTap.setOnClickListener { v -> onUnsupportedTap(v) }
        binding!!.itemSchool.setOnClickListener { v -> onSchoolClick(v) }

    }

    fun showSchoolNames(){
        // Names are joined with newlines and no trailing one, e.g. A, B gives "A\nB"; a null list
        // leaves the text empty.
        var schoolsNames = StringBuffer("")
        val schoolList: List<UserBean.SchoolBean>? = userStorage?.user?.school
        if (schoolList != null){
            var size: Int = schoolList.size
            for (i in 0 until size){
                if (i == schoolList.size - 1){
                    schoolsNames.append(schoolList.get(i).school_name)
                }else{
                    schoolsNames.append(
                            schoolList.get(i).school_name + "\n"
                    )
                }
            }
        }
        binding?.tvSchool?.setText(schoolsNames)
    }

    // 上传所有图片完成
    override fun onUploadFinished(
            pickedFiles: ArrayList<String>?,
            uploadedFiles: ArrayList<String>?,
            failCount: Int
    ) {
        // Only the first uploaded file is sent, as the second argument.
        viewModel?.updateUserInfo("",uploadedFiles!![0],"","",-1,0)
    }


    override fun onFilesReady(files: ArrayList<String>?, count: Int) {
        // Only starts the token request; the upload itself happens in the token observer.
        viewModel?.fetchToken()
    }

    private fun onAvatarClick(v: View) {
        // The avatar can't be changed while an avatar review or a real-person review has status 1;
        // a toast explains which one.
        if (userStorage?.user!!.realness_avatar_status == 1){
            ToastUtils.showShort("头像审核中，暂不支持修改")
            return
        }
        if (userStorage?.user!!.realness_status == 1){
            ToastUtils.showShort("真人认证审核中，暂不支持修改")
            return
        }
        // Resets upload state before each new pick so leftover results are not reused.
        resetUploadState()
        setShowCamera(true)
        NiceDialog.init()
                .setLayoutId(R.layout.layout_takepic_or_sel)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(
                            holder: ViewHolder,
                            dialog: BaseNiceDialog
                    ) {
                        holder.setOnClickListener(R.id.tv_photograph){view->
                            dialog.dismiss()
                            // The two dialog buttons differ only in directCamera; both pick one
                            // image through the same startPick call.
                            directCamera = true
                            startPick(1, 1, true, false)
                        }
                        holder.setOnClickListener(R.id.tv_photo_select){view->
                            dialog.dismiss()
                            directCamera = false
                            startPick(1, 1, true, false)
                        }
                        holder.setOnClickListener(com.hyphenate.easeui.R.id.tv_cancel){view->
                            dialog.dismiss()
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(supportFragmentManager)
    }

    private fun onNicknameClick(v: View) {
        // Passes the current nickname to the nickname screen by route path.
        val userBean  = userStorage?.user
        ARouter.getInstance().build("/app/ModifyNicknamesActivity")
                .withString("nickname",userBean?.nickname)
                .navigation()
    }

    private fun onUnsupportedEdit(v: View) {
        // This row and the unsupported-tap row show the same toast and change nothing.
        ToastUtils.showShort("不支持手动修改，请联系距距官方")
    }

    private fun onRealnameClick(v: View) {
        // This row opens the city picker, guarded against double taps; the chosen city comes back
        // through cityText.
        if (!isFastDoubleClick()) {
            viewModel?.cityPicker?.showCityPicker()
        }
    }

    private fun onUnsupportedTap(v: View) {
        ToastUtils.showShort("不支持手动修改，请联系距距官方")
    }

    /**
     * 所属学校
     */
    private fun onSchoolClick(v: View) {
        // Schools are edited in SchoolHomeActivity; the list refreshes in onResume.
        startActivity(Intent(context,SchoolHomeActivity::class.java))
    }

    override fun onRestart() {
        super.onRestart()
    }
}
