/*
 * Collects a report on a target user: up to 500 characters of text plus attached images, or a
 * video when reportMediaType is 1, shown in a four-column grid. The grid adapter starts with one
 * empty TreeSelectBean that acts as the add slot. Picked files arrive through onFilesReady and are
 * inserted ahead of that slot. Sending reads every path in pathList on a background thread, turns
 * each into a base64 data URI and calls submitReport on the UI thread. A second route reacts to
 * tokenLiveData by compressing and uploading pathList[0], and onUploadFinished then submits the
 * returned list.
 */
package landanix.juju.com.ui.report

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.ImagesActivity
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageUtils
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.video.SimplePlayer
import app.dialog.ConfirmDialog
import storage.UserStorage
import kotlin.concurrent.thread
import landanix.juju.com.R
import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.bean.TreeSelectBean
import landanix.juju.com.databinding.ActivityEditreportBinding
import landanix.juju.com.ui.editFriends.AdapterEdFriends
import landanix.juju.com.ui.editFriends.EdfriendsViewModel

@Route(path = "/app/EditReportActivity", extras = 110110)
class EditReportActivity : UploadPicActivity<ActivityEditreportBinding, EdfriendsViewModel>() {
    /**
     * Filled by initParams from rootBundle, defaulting to 0 when the key is absent, and passed
     * unchanged to submitReport.
     */
    var targetAid: Int = 0
    var targetUid: Int = 0
    var reasonId: Int = 0

    /**
     * Selects the grid behaviour: 0 handles images, 1 handles a single video, 2 hides the grid in
     * initView.
     */
    var reportMediaType = 0
    var userStorage: UserStorage? = null
    var adapter: AdapterEdFriends? = null
    /**
     * Number of real items already in the grid, set just before opening the picker so startPick
     * asks only for the remaining slots.
     */
    var pictureCount: Int = 0
    var maxPicCount = 6
    var reportType: Int = 1

    /**
     * Handles taps on the thumbnail and delete icon; the adapter data always counts the empty add
     * slot as one extra item.
     */
    var itemClick = OnItemChildClickListener { quickAdapter, view, position ->
        val list = quickAdapter.data
        val bean = quickAdapter.data[position] as TreeSelectBean
        if (view.id == R.id.image_view) {
            if (reportMediaType == 0) {
                if (CommonUtils.isEmptyOrNull(bean.url)) { // 添加图片
                    // With the add slot included, 6 images give a size of 7 > 6 and are refused,
                    // while 5 images give 6 and still allow one more pick.
                    if (list.size > maxPicCount) {
                        ToastUtils.showShort("最多选择" + maxPicCount + "张图片")
                        return@OnItemChildClickListener
                    }
                    // Subtracts the add slot, so 3 images plus the slot give pictureCount 3.
                    pictureCount = list.size - 1
                    showPicDialog()
                } else {
                    val images = ArrayList<String>()
                    // Stops before the last item, the add slot, and skips any bean whose url is
                    // empty.
                    val size = list.size - 1
                    for (i in 0 until size) {
                        if (!CommonUtils.isEmptyOrNull((list[i] as TreeSelectBean).url)) {
                            images.add((list[i] as TreeSelectBean).url)
                        }
                    }
                    val bundle = Bundle()
                    bundle.putStringArrayList("list", images)
                    bundle.putInt("mCur", position)
                    // Images come first in the list, so the tapped position also indexes the same
                    // picture in images.
                    ImagesActivity.startImagesActivity(activity, view, images, position)
                }
            } else {
                if (reportMediaType == 1) {
                    if (CommonUtils.isEmptyOrNull(bean.url)) { // 添加视频
                        // A size above 1 means a video sits beside the add slot, so a second one
                        // is refused.
                        if (list.size > 1) {
                            ToastUtils.showShort("视频文件只能上传一个")
                            return@OnItemChildClickListener
                        }
                        showPicDialog()
                    } else {
                        SimplePlayer.play(activity, bean.url, "")
                    }
                }
            }
        } else if (view.id == R.id.icon_delete) {
            val title: String
            title = if (reportMediaType == 1) {
                "是否删除该视频?"
            } else {
                "是否删除图片?"
            }
            DialogUtils.showConfirm(
                context,
                "提示",
                title,
                "确定",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // The same index is removed from both the adapter and pathList, so both must
                    // hold the files in the same order.
                    quickAdapter.removeAt(position)
                    pathList.removeAt(position)
                }
            )
        }
    }

    override fun initProgressDialog() {
        super.initProgressDialog()
    }

    override fun onFilesReady(picPathList: ArrayList<String>?, orientation: Int) {
        // An empty result changes nothing; new beans go in at index 0, so the add slot stays last.
        if (picPathList!!.size < 1) return
        val beans =
            picPathList.map { TreeSelectBean().apply { url = it } }.toList()
        adapter?.addData(0, beans)
        binding!!.tvReportTip.text = String.format(
            getString(R.string.ed_report6), pathList.size
        )
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_editreport
    }

    /**
     * Upload route: the list returned by the base class becomes the array argument of
     * submitReport, together with the current text.
     */
    override fun onUploadFinished(
        fileUrlList: ArrayList<String>?,
        alldefaultList: ArrayList<String>?,
        totalCount: Int
    ) {
        val array = alldefaultList!!.toTypedArray()
        viewModel?.submitReport(
            targetUid,
            targetAid,
            reportType,
            reasonId,
            binding!!.editText.text.toString(),
            array
        )
    }

    override fun initData2(args: Bundle?) {}

    /**
     * Renders the counter as a red count and grey " / 500", so 12 characters show "12 / 500"; API
     * 24 and above take the flagged fromHtml overload.
     */
    fun updateCharCount(num: Int) {
        if (Build.VERSION.SDK_INT >= 24) {
            binding!!.tvReportTitle.text = Html.fromHtml(
                "<font color= '#d33f3f'>" + num + "</font>" + "<font color= '#999999'> / 500</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding!!.tvReportTitle.text = Html.fromHtml(
                "<font color= '#d33f3f'>" + num + "</font>" + "<font color= '#999999'> / 500</font>"
            )
        }
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initView() {
        super.initView()
        // An optional tag passed in the bundle is wrapped in a one-element list as the preselected
        // tag.
        val bean = rootBundle.getSerializable("tagbean") as TagHuaTiBean?
        if (bean != null) {
            val beans = ArrayList<TagHuaTiBean>()
            beans.add(bean)
            viewModel?.selectedTagsLiveData?.value = beans
        }
        userStorage = BaseApplication.getApplication().userStorage
        // The single empty bean is the add slot that itemClick treats as "pick more".
        adapter = AdapterEdFriends(
            arrayListOf(TreeSelectBean()),
            reportMediaType
        )
        if (reportMediaType == 2) {
            binding!!.recyclerView.visibility = View.GONE
        }
        //分割线
        val gridDivider = Divider.builder()
            .size(30)
            .color(Color.WHITE)
            .build()
        // Four columns with 30-wide white dividers between cells.
        binding!!.recyclerView.setLayoutManager(GridLayoutManager(this, 4))
        binding!!.recyclerView.addItemDecoration(gridDivider)
        binding!!.recyclerView.setAdapter(adapter)
        adapter!!.setOnItemChildClickListener(itemClick)
        // Only these two child views reach itemClick.
        adapter!!.addChildClickViewIds(R.id.image_view, R.id.icon_delete)
        binding!!.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(str, start, before, count)
                val length = str.toString().length
                // Trimming calls setText, which fires onTextChanged again with length 500 and
                // updates the counter there; the return skips updating with the longer length.
                if (length > 500) {
                    binding!!.editText.setText(str.toString().substring(0, 500))
                    //获取光标，设置光标到最后
                    binding!!.editText.setSelection(binding!!.editText.text.length)
                    return
                }
                updateCharCount(length)
            }
        })
        // Shows 0 / 500 before any text is typed.
        updateCharCount(0)
        loadData()
        // When the caller sets firstselect, the picker dialog opens as soon as the screen is
        // built.
        if (rootBundle.getBoolean("firstselect")) { //默认直接打开图片选择器
            showPicDialog()
        }
        binding!!.tvReportTip.text =
            String.format(getString(R.string.ed_report6), pathList.size)
    }

    override fun initParams() {
        targetAid = rootBundle.getInt("aid", 0)
        targetUid = rootBundle.getInt("uid",0)
        reportType = rootBundle.getInt("type")
        reasonId = rootBundle.getInt("reason_id")
    }

    fun loadData() {}

    /**
     * Bottom sheet offering camera, gallery or cancel; it dims the screen and closes on outside
     * taps.
     */
    fun showPicDialog() {
        showCamera = true
        setMediaType(0)
        NiceDialog.init()
            .setLayoutId(com.hyphenate.easeim.R.layout.layout_takepic_or_sel)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(
                        com.hyphenate.easeim.R.id.tv_photograph
                    ) { v: View? ->
                        dialog.dismiss()
                        // Both buttons call startPick with the same arguments and differ only in
                        // directCamera; with pictureCount 2 they request 6 - 2 = 4 files.
                        directCamera = true
                        startPick(maxPicCount - pictureCount, 1, false, false)
                    }
                    holder.setOnClickListener(
                        com.hyphenate.easeim.R.id.tv_photo_select
                    ) { v: View? ->
                        dialog.dismiss()
                        directCamera = false
                        startPick(
                            maxPicCount - pictureCount,
                            1,
                            false,
                            false
                        )
                    }
                    holder.setOnClickListener(
                        com.hyphenate.easeui.R.id.tv_cancel
                    ) { v: View? -> dialog.dismiss() }
                }
            }).setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setDimAmount(0.5f)
            .show(supportFragmentManager)
    }

    override fun getViewModelId(): Int = 0

    /**
     * Back asks for confirmation first, and only the dialog's confirm action finishes the
     * activity.
     */
    override fun onBackPressed() {
        ConfirmDialog(context, "退出无法保存内容 确定退出吗？"
        ) { v -> super@EditReportActivity.finish() }.show()
    }

    override fun initEvent() {
        binding!!.btnSend.setOnClickListener {
            // Sending needs at least one file in pathList.
            if (pathList.size == 0) {
                ToastUtils.showShort("最少上传一张图片")
                return@setOnClickListener
            }
            //启动图片压缩
            val paths = Array<String>(pathList.size) { "" }
            // Decoding and encoding the bitmaps runs off the main thread.
            thread {

                for (p in pathList.indices) {
                    // 读取图片并转为 base64
                    val bitmap = BitmapFactory.decodeFile(pathList[p])
                    val base64 = ImageUtils.bitmapToBase64(bitmap, 50)
                    val start = pathList[p].indexOf(".")
                    // The extension is the text after the last dot, so "/x/a.jpg" yields
                    // "data:image/jpg;base64,...", and a path with no dot falls back to png.
                    val lastName = if (pathList[p].lastIndexOf(".") == -1)"png"
                    else pathList[p].substring(pathList[p].lastIndexOf(".") + 1)
                    paths[p] = "data:image/$lastName;base64,$base64"
                }
                // Reading the EditText and calling the view model happen back on the UI thread
                // after every path is encoded.
                runOnUiThread {
                    viewModel?.submitReport(
                        targetUid, targetAid,
                        reportType, reasonId, binding!!.editText.text.toString(), paths
                    )
                }

            }
        }
        // Each token emission resets the base class counters and starts compressing and uploading
        // only the first path.
        viewModel?.tokenLiveData?.observe(this, Observer { token: String ->
            resetCounters()
            compressAndUpload(pathList[0], token)
        })
        // The title bar's left button goes through onBackPressed, so it shows the same exit
        // confirmation.
        layoutTop?.run {
            setLeftOnClickListener { v: View? -> onBackPressed() }
        }

    }

    /**
     * The title bar text is left empty.
     */
    override fun getTitleText(): String = ""
}
