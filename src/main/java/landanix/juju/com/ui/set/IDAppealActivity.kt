/*
 * Runs an account appeal form: the user ticks any of four issue checkboxes, types a description
 * shown with a live "n/100" counter, and may attach pictures in a four-column grid whose last cell
 * is an empty "add" slot. Picking goes through a bottom dialog into the base class's startPick,
 * and onFilesReady inserts the results ahead of that slot. Submit validates the input. With no
 * pictures it calls submitReview at once; otherwise it requests a token, whose observer starts
 * compressAndUpload, and onUploadFinished then submits with the uploaded paths. selectedIssues is
 * filled on submit and read again after the upload, so that order must hold.
 */
package landanix.juju.com.ui.set

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hyphenate.easeim.DemoHelper
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.ImagesActivity
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.utils.CommonUtils
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.bean.TreeSelectBean
import landanix.juju.com.databinding.ActivityIdappealBinding
import landanix.juju.com.ui.List.IDAppealListActivity
import landanix.juju.com.ui.addcommodity.FreightViewModel
import landanix.juju.com.ui.editFriends.AdapterEdFriends

@Route(path = "/app/IDAppealActivity", extras = 110110)
class IDAppealActivity : UploadPicActivity<ActivityIdappealBinding, FreightViewModel>() {

    private var userStorage: UserStorage? = BaseApplication.getApplication().userStorage

    /**
     * Each flag mirrors its checkbox through the listeners set in initEvent, so submit reads these
     * instead of the views.
     */
    private var isIssue1Selected = false
    private var isIssue2Selected = false
    private var isIssue3Selected = false
    private var isIssue4Selected = false
    var picAdapter: AdapterEdFriends? = null
    /**
     * Rebuilt on every submit click and read again in onUploadFinished, so it must still hold the
     * clicked selection when the upload completes.
     */
    private var selectedIssues = ArrayList<String>()
    /**
     * Set to the count of pictures already added, the add slot's index, just before the picker
     * opens.
     */
    private var selectedPicIndex = 0
    private val maxPicCount = 3
    /**
     * Handles taps on a grid cell's image or its delete icon; it only fires for the ids registered
     * in initView.
     */
    var itemClick = OnItemChildClickListener { adapter, view, position ->
        val beans = adapter.data as ArrayList<TreeSelectBean>
        val item = adapter.data.get(position) as TreeSelectBean
        if (view.id == R.id.image_view) {
            // An item without a url is the "add picture" slot
            if (CommonUtils.isEmptyOrNull(item.url)) {
                val size = adapter.data.size
                // The adapter size includes the add slot, so with maxPicCount 3: two pictures give
                // size 3 and the picker opens, while three pictures give size 4 and the toast
                // stops it.
                if (size > maxPicCount) {
                    ToastUtils.showShort("最多选择${maxPicCount}张图片")
                    return@OnItemChildClickListener
                } else {
                    selectedPicIndex = size - 1
                }
                showPhotoDialog()
            } else {
                // Builds the preview list from every real picture, leaving out items whose url is
                // empty.
                val strings: ArrayList<String> = ArrayList()
                // The last item is the "add picture" slot, so it is skipped
                val size = beans.size - 1
                for (i in 0 until size) {
                    val bean = beans.get(i) as TreeSelectBean
                    if (!CommonUtils.isEmptyOrNull(bean.url)) {
                        strings.add(bean.url)
                    }
                }
                val bundle = Bundle()
                bundle.putStringArrayList("list", strings)
                bundle.putInt("mCur", position)
                // The tapped position is used as the starting page; it matches the strings index
                // because the add slot is always last.
                ImagesActivity.start(activity, view, strings, position)
            }

        } else if (view.id == R.id.icon_delete) {
            DialogUtils.showConfirmDialog(
                context,
                "提示",
                "是否删除图片?", "确定"
            ) { dialog, which ->
                dialog.dismiss()
                // Adapter and pathList are removed at the same position, which relies on both
                // keeping pictures in the same order.
                adapter.removeAt(position)
                pathList.removeAt(position)
                binding!!.tvPicCount.text = "${pathList.size}/${maxPicCount}"
            }
        }
    }

    /**
     * Shows a bottom sheet offering camera, gallery or cancel; the first two differ only in the
     * directCamera flag set before startPick.
     */
    fun showPhotoDialog() {
        setShowCamera(true)
        setMediaType(0)
        NiceDialog.init()
            .setLayoutId(com.hyphenate.easeim.R.layout.layout_takepic_or_sel)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(com.hyphenate.easeim.R.id.tv_photograph) {
                        dialog.dismiss()
                        directCamera = true
                        startPick(1, 1, false, false)
                    }
                    holder.setOnClickListener(com.hyphenate.easeim.R.id.tv_photo_select) {
                        dialog.dismiss()
                        directCamera = false
                        startPick(1, 1, false, false)
                    }
                    holder.setOnClickListener(com.hyphenate.easeui.R.id.tv_cancel) {
                        dialog.dismiss()
                    }
                }

            })
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setDimAmount(0.5f)
            .show(supportFragmentManager)
    }

    override fun getLayoutRes(savedInstanceState: Bundle?): Any {
        return R.layout.activity_idappeal
    }

    override fun initParam(bundle: Bundle?) {
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {

        // Binds the stored user to the layout; with no storage or user the binding receives null.
        binding?.setUserbean(userStorage?.getUser())

        // Fires once the token requested on submit arrives, and starts the upload by passing the
        // first path together with the token.
        viewModel?.tokenLiveData?.observe(this, Observer {
            resetCounters()
            compressAndUpload(pathList[0], it)
        })

        // A bean with no url acts as the add slot; it is the grid's only item at first and stays
        // last because new pictures are inserted at index 0.
        val treeSelectBean = TreeSelectBean()

        val mList = ArrayList<TreeSelectBean>()
        mList.add(treeSelectBean)

        picAdapter = AdapterEdFriends(mList, 0)
        val cItemDecration = Divider.builder()
            .size(30)
            .color(Color.WHITE)
            .build()

        // Four columns with 30-size white dividers.
        binding!!.rvPic.layoutManager = GridLayoutManager(this, 4)
        binding!!.rvPic.addItemDecoration(cItemDecration)
        binding!!.rvPic.adapter = picAdapter
        picAdapter!!.setOnItemChildClickListener(itemClick)
        picAdapter!!.addChildClickViewIds(R.id.image_view, R.id.icon_delete)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the screen is already finishing; the stored user is cleared when
        // its status is 0 or the chat SDK reports no login.
        if (userStorage?.getUser()?.status == 0 || !DemoHelper.getInstance().isLoggedIn
        ) {
            clearUser()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun getTitleText(): String {
        return "账号申诉"
    }

    override fun initEvent() {

        binding?.etContent?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Shows "0/100" for empty text, else the length, e.g. 42 characters give "42/100".
                binding?.tvContentCount!!.text = if (CommonUtils.isEmptyOrNull(s.toString())) "0/100" else s.toString().length
                    .toString() + "/100"
            }
        })

        binding?.cbIssue1!!.setOnCheckedChangeListener { buttonView, isChecked ->
            isIssue1Selected = isChecked

        }
        binding?.cbIssue2!!.setOnCheckedChangeListener { buttonView, isChecked ->
            isIssue2Selected = isChecked

        }

        binding?.cbIssue3!!.setOnCheckedChangeListener { buttonView, isChecked ->
            isIssue3Selected = isChecked

        }

        binding?.cbIssue4!!.setOnCheckedChangeListener { buttonView, isChecked ->
            isIssue4Selected = isChecked

        }

        binding?.viewAppealList?.setOnClickListener {
            startActivity(Intent(getContext(), IDAppealListActivity::class.java))
        }

        // Checkbox texts are collected in order 1 to 4, so the submitted issues keep that order
        // whatever order they were ticked in.
        binding?.tvSubmit!!.setOnClickListener { v ->

            selectedIssues.clear()
            if (isIssue1Selected) {
                selectedIssues.add(binding?.cbIssue1!!.text.toString())
            }
            if (isIssue2Selected) {
                selectedIssues.add(binding?.cbIssue2!!.text.toString())
            }
            if (isIssue3Selected) {
                selectedIssues.add(binding?.cbIssue3!!.text.toString())
            }
            if (isIssue4Selected) {
                selectedIssues.add(binding?.cbIssue4!!.text.toString())
            }

            if (CommonUtils.isListEmpty(selectedIssues)) {
                ToastUtils.showShort("请选中申诉问题")
                return@setOnClickListener
            }
            if (CommonUtils.isEmptyOrNull(binding?.etContent!!.text.toString())) {
                ToastUtils.showShort("请填写您想申诉的内容")
                return@setOnClickListener
            }

            // Without pictures submit right away, otherwise fetch an upload token first
            if (pathList.isEmpty()) {
                val buffer = StringBuffer()
                for (s in selectedIssues) {
                    buffer.append(s + ",")
                }

                // Drops the trailing comma, e.g. "A,B," becomes "A,B"; the earlier empty check
                // means the buffer holds at least one issue and a comma.
                buffer.delete(buffer.length - 1, buffer.length)

                viewModel?.submitReview(buffer.toString(), binding?.etContent!!.text.toString(), null)
            } else {
                // Pictures present: submission continues in the tokenLiveData observer and then
                // onUploadFinished.
                viewModel?.loadToken()
            }
        }

        // Set after the listener is attached, so pre-checking the first issue when id_state is 0
        // also sets isIssue1Selected.
        if (userStorage?.getUser()?.getId_state() == 0
        ) {
            binding?.cbIssue1!!.isChecked = true
        }
    }

    override fun onFilesReady(fileList: ArrayList<String>?, type: Int) {
        // An empty result changes nothing.
        if (fileList!!.size < 1) {
            return
        }
        val list = ArrayList<TreeSelectBean>()
        for (i in 0 until fileList!!.size) {
            val treeSelectBean = TreeSelectBean()
            treeSelectBean.url = fileList.get(i)
            list.add(treeSelectBean)
        }
        // Inserting at index 0 keeps the add slot last; the counter is then read from pathList,
        // not from the adapter.
        picAdapter?.addData(0, list)
        binding!!.tvPicCount.text = "${pathList.size}/${maxPicCount}"
    }

    override fun onUploadFinished(
        originUrls: ArrayList<String>?,
        cutOutPath: ArrayList<String>?,
        type: Int
    ) {

        // Only the cut-out paths are submitted; originUrls is not used here.
        var strings = cutOutPath!!.toTypedArray()
        val buffer = StringBuffer()
        for (s in selectedIssues) {
            buffer.append(s + ",")
        }

        // Same comma trimming as the no-picture path; it relies on selectedIssues still holding
        // the selection from the submit click that started the upload.
        buffer.delete(buffer.length - 1, buffer.length)

        viewModel?.submitReview(buffer.toString(), binding?.etContent!!.text.toString(), strings)
    }

    /**
     * Clears the application's user storage directly rather than the userStorage field.
     */
    fun clearUser() {
        BaseApplication.getApplication().userStorage.clear()
    }
}
