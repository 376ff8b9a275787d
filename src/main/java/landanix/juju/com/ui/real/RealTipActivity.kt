/*
 * Runs the camera step of real-person verification: after a status check and a permission request
 * it opens a custom camera, uploads the captured photo and passes the resulting URL to the result
 * screen. A camera result with request code 1 puts the file path at the front of selectedPaths and
 * pathList, then fetches a token. The token observer uploads pathList[0], onUploadFinished submits
 * the first uploaded URL, and the realnessUrl observer opens RealResultActivity with type 1.
 * onFilesReady does nothing here, so the camera result is the only way into the upload chain.
 */
package landanix.juju.com.ui.real

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.interfaces.PermissionResult
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.ui.cammer.TextureCamera2Activity
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.CommonUtils
import com.alibaba.android.arouter.launcher.ARouter
import storage.UserStorage
import app.constants.AppConstants
import java.util.ArrayList
import landanix.juju.com.databinding.ActivityRealpersontipBinding
import landanix.juju.com.ui.set.UserDataViewModel

@Route(path = "/app/RealTipActivity", extras = 110110)
class RealTipActivity : UploadPicActivity<ActivityRealpersontipBinding, UserDataViewModel>() {
    private var userStorage: UserStorage? = null
    private var filePath: String = ""
    private var imageUrl: String = ""
    private var uploadUrl: String = ""
    override fun onFilesReady(successList: ArrayList<String>?, size: Int) {  }

    override fun getTitleText(): String = "真人实名"

    override fun getLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_realpersontip
    }

    override fun onUploadFinished(successList: ArrayList<String>?, urlList: ArrayList<String>?, size: Int) {
        // Only the first uploaded URL is submitted; a null or empty urlList makes this line throw.
        viewModel?.submitRealnessUrl(urlList!![0])
    }

    override fun initData2(savedInstanceState: Bundle?) {}
    override fun initView() {
        userStorage = BaseApplication.getApplication().userStorage
        binding?.user = userStorage?.getUserInfo()
        viewModel?.token?.observe(this, Observer { token: String ->
            resetCounters()
            compressAndUpload(pathList[0], token) })
        // Any existing result screen is finished first, so only the new one remains, opened with
        // type 1 and the submitted URL; this screen then closes itself.
        viewModel?.realnessUrl!!.observe(this, Observer {
           realnessUrl: String?->
            AppManager.getInstance().finishActivity(RealResultActivity::class.java)
            ARouter.getInstance().build("/app/RealResultActivity").withInt("type",1).withString("realness_url",realnessUrl).navigation()
            finish()
        })
    }
    override fun getVariableId(): Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the camera launch in initEvent; canceled results and other codes
        // are ignored.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            filePath = data!!.getStringExtra("filePath").toString()
            if (CommonUtils.isEmptyOrNull(filePath)) {
                return
            }
            // Prepending keeps the new capture at index 0, which is the path the token observer
            // uploads.
            selectedPaths.add(0,filePath.toString())
            pathList.addAll(0,selectedPaths)
            if (!CommonUtils.isEmptyOrNull(filePath)) {
                viewModel?.fetchToken()
            }
        }
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        binding?.tipText?.setOnClickListener {
            // Capture is allowed only when realness_status is 0 or 3; for any other status the tap
            // does nothing.
            if(BaseApplication.getApplication().userStorage.getUserInfo().realness_status==0||
                    BaseApplication.getApplication().userStorage.getUserInfo().realness_status==3){
                // The camera opens only when every permission in READ_AND_CAMERA is granted; a
                // refusal leaves the screen unchanged.
                requestPermissionsSimple(PermissionResult { allGranted ->
                    if (allGranted) {
                        try {
                            startActivityForResult(
                                Intent(context,
                                    TextureCamera2Activity::class.java), 1)
                        } catch (e: CameraAccessException) {
                            // A CameraAccessException is only printed, so the tap then has no
                            // visible effect.
                            e.printStackTrace()
                        }
                    }
                }, *AppConstants.READ_AND_CAMERA)
            }
        }
    }
}
