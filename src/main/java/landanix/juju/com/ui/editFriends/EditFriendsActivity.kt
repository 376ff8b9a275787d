/*
 * Lets the user compose a post with two text fields, images or one video, topics, location, linked
 * products, a red packet and a broadcast flag, then publish it as a new post or as an edit of a
 * DynamicBean.ListBean passed in the launch bundle. initParams copies the bundle into fields that
 * initView and initEvent then read: initView builds the media grid and fills the form from an
 * existing post, and initEvent wires the clicks and LiveData observers. On publish, a local video
 * may first be re-encoded by ffmpeg through ConvertSubscriber. Then viewModel.loadToken runs, the
 * token observer starts compressAndUpload from pathList[0], and onUploadFinished either calls
 * publishDynamic directly or goes through publishWithSize to read a pixel size first. Results from
 * the map, shop page and red-packet screens return through onActivityResult under request codes
 * 123, 124 and 110.
 */
package landanix.juju.com.ui.editFriends

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hyphenate.easeim.R
import com.hyphenate.easeui.ui.EaseBaiduMapActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.picviewpage.ImagesActivity
import com.brivolix.baselibary.bean.DynamicBean
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.UploadPicActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.FileUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.video.SimplePlayer
import com.brivolix.baselibary.widget.dialog.PopupwWelTip

import app.constants.AppConstants

import app.dialog.ConfirmDialog

import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import storage.UserStorage

import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.bean.TreeSelectBean
import landanix.juju.com.bean.event.HuaTiEvent
import landanix.juju.com.databinding.ActivityEditfeientsBinding
import landanix.juju.com.popup.PopupwVip
import landanix.juju.com.ui.ShopWebViewActivity

@Route(path = "/app/EditFriendsActivity", extras = 110110)
class EditFriendsActivity :
    UploadPicActivity<ActivityEditfeientsBinding, EdfriendsViewModel>() {
    var vipPopup: PopupwVip? = null
    /**
     * Read from the bundle key "type". In the grid code, 0 takes the image branches and 1 the
     * single-video branches, and initView hides binding.l when the value is 2.
     */
    private var mediaType = 0

    /**
     * The add check compares this against the adapter size, which includes the trailing
     * placeholder. startPick receives maxImages - picIndex as the remaining count: with 3 images
     * plus the placeholder, picIndex becomes 3 and the picker is asked for 6.
     */
    var maxImages = 9
        private set

    var userStorage: UserStorage? = null
    private var adapter: AdapterEdFriends? = null
    /**
     * Count of items ahead of the placeholder when the add cell was tapped, set to adapter size
     * minus one.
     */
    private var picIndex = 0
    /**
     * Written only by the HuaTiEvent subscriber.
     */
    private var topicId = 0
    private var topicName = ""

    //位置
    var longitude = 0.0
    var latitude = 0.0
    var locationName = ""

    //商品的id
    var productIds = ""
        private set

    /**
     * The post being edited, or null for a new post. When it is set, publishing goes through
     * publishDynamic, red-packet editing is refused, and publish may proceed with no new local
     * files.
     */
    var dynamic: DynamicBean.ListBean? = null
        private set

    //红包
    var redPacketAmount = 0
        private set
    var redPacketStock = 0
        private set
    var redPacketRemark = ""
        private set
    var reTaskId = 0
        private set
    /**
     * Taken from the bundle key "firstselect". When it is true, initView opens the picker at once,
     * and the image branch of setupMediaMode clears it.
     */
    private var firstSelect = false
    /**
     * Starts empty and is replaced from the bundle, from an edited post's product_list, or from
     * the shop page result. It is also serialized back to the shop page so that page can show the
     * current selection.
     */
    var productList: List<DynamicBean.ProductListDTO> = ArrayList()

    override fun getTargetView(): View {
        return findViewById<View>(R.id.layout_netview) as FrameLayout
    }

    override fun getVariableId(): Int = 0

    /**
     * 添加、预览和删除图片的动作
     */
    var itemClick =
        OnItemChildClickListener { adapter2: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val selectBeans = adapter2.data as ArrayList<TreeSelectBean?>
            val selectdata = adapter2.data[position] as TreeSelectBean
            if (view.id == R.id.image_view) {
                if (mediaType == 0) {
                    if (CommonUtils.isEmpty(selectdata.getUrl())) {
                        val size =
                            adapter2.data.size
                        // size counts the placeholder. With 9 images the size is 10 and the limit
                        // toast shows; with 8 images the size is 9, so picIndex becomes 8 and one
                        // slot is requested.
                        if (size > maxImages) {
                            ToastUtils.showShort("最多选择" + maxImages + "张图片")
                        } else {
                            picIndex = size - 1
                            setupMediaMode()
                        }
                    } else {
                        val picList = java.util.ArrayList<String?>()
                        // Stops before the last item, the placeholder, and skips empty urls.
                        // Because filled items all come first, position is also the tapped
                        // picture's index in picList.
                        for (i in 0 until selectBeans.size - 1) {
                            if (!CommonUtils.isEmpty(selectBeans[i]!!.getUrl())) {
                                picList.add(selectBeans[i]!!.getUrl())
                            }
                        }
                        val bundle = Bundle()
                        bundle.putStringArrayList("list", picList)
                        bundle.putInt("mCur", position)
                        ImagesActivity.start(getActivity(), view, picList, position)
                    }

                    //判断是视频
                } else if (mediaType == 1) {
                    if (CommonUtils.isEmpty(selectdata.getUrl())) {
                        // More than one item means a video already sits ahead of the placeholder.
                        if (selectBeans.size > 1) {
                            ToastUtils.showShort("视频文件只能上传一个")
                            return@OnItemChildClickListener
                        }
                        setupMediaMode()
                    } else {
                        SimplePlayer.startPlay(getActivity(), selectdata.getUrl(), "")
                    }
                }
            } else if (view.id == R.id.icon_delete) {
                var info = "是否删除图片?"
                if (mediaType == 1) info =
                    "是否删除该视频?"
                // The removal runs inside the dialog callback, so position and adapter2.data are
                // read when the user confirms, not when the icon was tapped.
                DialogUtils.showConfirmDialog(
                    getContext(),
                    "提示",
                    info,
                    "确定"
                ) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    try {
                        val removeData =
                            adapter2.data[position] as TreeSelectBean
                        // Removes only the first pathList entry equal to the deleted url. The
                        // break also ends the loop right after the removal, so the list is not
                        // iterated again after it changes. Any exception in this block, including
                        // a bad position, is swallowed.
                        for (temp in pathList) {
                            if (temp == removeData.getUrl()) {
                                pathList.remove(temp)
                                break
                            }
                        }
                        adapter2.removeAt(position)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }

    override fun initView() {
        super.initView()
        // postValue delivers on the main thread later, so the preselected topic reaches the
        // selectedTagsLiveData observer once it is registered.
        val tagBean = rootBundle.getSerializable("tagbean") as TagHuaTiBean?
        if (tagBean != null) {
            val selectTopicIds = java.util.ArrayList<TagHuaTiBean>()
            selectTopicIds.add(tagBean)
            viewModel?.selectedTagsLiveData?.postValue(selectTopicIds)
        }
        // Fills binding.n from the list parsed in initParams.
        updateProducts(productList)
        // The welcome tip shows whenever the isFirstEddyna flag is false; this class never writes
        // that flag.
        val isFirstEddyna = KvStore.getInstance()
            .getBoolOrDefault(KvStore.isFirstEddyna, false)
        if (!isFirstEddyna) {
            val popupwWelTip = PopupwWelTip(getContext())
            popupwWelTip.showPopupWindow()
            popupwWelTip.showEddyna()
        }
        // Balanced by unregister in onDestroy; required for EventBusMain to receive HuaTiEvent.
        EventBus.getDefault().register(this)
        userStorage = BaseApplication.getApplication().userStorage
        val selectBean = TreeSelectBean()
        val selectBeans = java.util.ArrayList<TreeSelectBean>()
        selectBeans.add(selectBean)
        // The adapter receives mediaType here, so it must already hold the bundle value from
        // initParams.
        adapter = AdapterEdFriends(selectBeans, mediaType)
        if (mediaType == 2) {
            binding!!.l.setVisibility(View.GONE)
        }
        val linearLayoutItemDecoration = Divider.builder().size(30).color(Color.WHITE).build()

        // A 4-column grid with 30-unit white dividers.
        binding!!.l.setLayoutManager(GridLayoutManager(this, 4))
        binding!!.l.addItemDecoration(linearLayoutItemDecoration)
        binding!!.l.setAdapter(adapter)
        adapter!!.setOnItemChildClickListener(itemClick)
        adapter!!.addChildClickViewIds(R.id.image_view, R.id.icon_delete)


        //监听标题
        binding!!.d.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val length = s.toString().length
                // setText re-enters this watcher with the truncated 20-character text. The cursor
                // is then placed after the last character.
                if (length > 20) {
                    binding!!.d.setText(s.toString().substring(0, 20))
                    binding!!.d.setSelection(binding!!.d.getText().length)
                }
                // Shows the characters left, clamped at 0. Typing 25 characters truncates to 20,
                // and the re-entered call shows 0.
                binding!!.r.setText((20 - minOf(length, 20)).toString() + "")
            }
        })
        //监听正文
        binding!!.c.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val length = s.toString().length
                // The same truncate-and-re-enter pattern as binding.d, capped at 1000. The counter
                // gets the clamped length.
                if (length > 1000) {
                    binding!!.c.setText(s.toString().substring(0, 1000))
                    binding!!.c.setSelection(binding!!.c.getText().length)
                }
                updateTextCount(minOf(length, 1000))
            }
        })
        // Shows "0 / 1000" before any text is entered or prefilled.
        updateTextCount(0)
        initDefaults()
        if (firstSelect) {
            setupMediaMode()
        }
        // Prefill for an edit. Setting text on d and c fires their watchers, so the counters
        // reflect the loaded text.
        if (dynamic != null) {
            binding?.d?.setText(dynamic!!.title)
            binding?.c?.setText(dynamic!!.synopsis)
            // The checked-change listener on b acts only when buttonView.isPressed, so this
            // programmatic setChecked opens no VIP or warning dialog.
            binding?.b?.setChecked(dynamic!!.is_broadcast == 1)
            if (!CommonUtils.isListEmpty(dynamic!!.topic_list)) {
                val tagHuaTiBeans = java.util.ArrayList<TagHuaTiBean>()
                for (topic in dynamic!!.topic_list) {
                    val tagHuaTiBean = TagHuaTiBean()
                    tagHuaTiBean.id = topic.id
                    tagHuaTiBean.title = topic.title
                    tagHuaTiBeans.add(tagHuaTiBean)
                }
                // setValue, unlike the postValue used for the bundle topic, updates the value
                // immediately.
                viewModel?.selectedTagsLiveData?.setValue(tagHuaTiBeans)
            }
            if (!CommonUtils.isEmpty(dynamic!!.getArticle_loc())) {
                latitude = dynamic!!.getLat().toDouble()
                longitude = dynamic!!.getLng().toDouble()
                locationName = dynamic!!.getArticle_loc()
                binding!!.m.setText(locationName)
                binding?.e?.setVisibility(View.VISIBLE)
            }
            // Type 1 inserts the single media_url at index 0. Otherwise every url in image_list is
            // inserted at 0 in its original order; both land ahead of the placeholder.
            if (dynamic!!.type == 1) {
                val selectBean2 = TreeSelectBean()
                selectBean2.url = dynamic!!.media_url
                adapter?.addData(0, selectBean2)
            } else {
                val selectBeans2 = java.util.ArrayList<TreeSelectBean>()
                for (i in 0 until dynamic!!.image_list.size) {
                    val selectBean2 = TreeSelectBean()
                    selectBean2.url = dynamic!!.image_list!![i]
                    selectBeans2.add(selectBean2)
                }
                adapter?.addData(0, selectBeans2)
            }
            // An edited post's product list replaces the one from the bundle and refreshes the
            // count.
            val list = dynamic!!.product_list
            if (list != null) {
                productList = list
                updateProducts(productList)
            }
        }
    }


    private fun initDefaults() {

    }

    /**
     * Bottom sheet with two choices that differ only in the directCamera value set before
     * startPick. Both request maxImages - picIndex items using the mediaType captured above.
     */
    private fun showTakePhotoDialog() {
        // read here: inside the listener below the name would compile to a direct access of the private field
        val mediaType = mediaType
        NiceDialog.init().setLayoutId(R.layout.layout_takepic_or_sel).setConvertListener(object : ViewConvertListener(){
            override fun convertView(
                holder: ViewHolder,
                dialog: BaseNiceDialog
            ) {
                holder.setOnClickListener(R.id.tv_photograph) {
                    dialog.dismiss()
                    directCamera = true
                    startPick(
                        maxImages - picIndex,
                        mediaType,
                        false, false
                    )
                }

                holder.setOnClickListener(R.id.tv_photo_select) {
                    dialog.dismiss()
                    directCamera = false
                    startPick(
                        maxImages - picIndex,
                        mediaType,
                        false, false
                    )
                }
                holder.setOnClickListener(com.hyphenate.easeui.R.id.tv_cancel
                ) { dialog.dismiss() }
            }

        })
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.AnimBottom)
            .setOutCancel(true)
            .setDimAmount(0.5f)
            .show(supportFragmentManager)
    }

    /**
     * Reads the launch extras: type, bean, firstselect and a JSON product list. A null parse
     * result becomes an empty list, so productList is never null afterwards.
     */
    override fun initParams() {
        mediaType = rootBundle.getInt("type", 0)
        dynamic = rootBundle.getSerializable("bean") as DynamicBean.ListBean?
        firstSelect = rootBundle.getBoolean("firstselect")
        val list = GsonUtils.fromJsonList(
            rootBundle.getString("productlist"),
            DynamicBean.ProductListDTO::class.java
        )
        productList = list ?: ArrayList()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * 设置点击事件和数据监听
     */
    override fun initEvent() {

        //添加话题
        binding!!.i.setOnClickListener(View.OnClickListener {
            CommonUtils.trackEvent("181", "\$addTopic_button", 1)
            viewModel?.showTagDialog()
        })

        //吞噬统计点击
        binding!!.q.setOnClickListener { v: View? -> }

        //红包
        binding!!.j.setOnClickListener(View.OnClickListener { v: View? ->
            if (dynamic != null) {
                ToastUtils.showShort("红包不能重新编辑")
                return@OnClickListener
            }
            CommonUtils.trackEvent("184", "\$community_red", 1)
            ARouter.getInstance().build("/app/GroupRedPacketActivity")
                .withInt("theType", 3)
                .withInt("amount", redPacketAmount)
                .withInt("stock", redPacketStock)
                .withString("remark", redPacketRemark)
                .navigation(getActivity(), 110)
        })

        //发布动态
        binding!!.a.setOnClickListener(
            View.OnClickListener { v: View? ->
                if (isFastDoubleClick()) return@OnClickListener
                // pathList is the base class's list of local files. With none, an edit publishes
                // straight through onUploadFinished with an empty url list and skips token and
                // upload; a new post is refused.
                if (pathList.size == 0) {
                    if (dynamic != null) {
                        onUploadFinished(null, ArrayList(), 0)
                    } else {
                        ToastUtils.showShort("最少上传一张图片或者一个视频")
                    }
                    return@OnClickListener
                }
                // Broadcasting requires binding.d to be non-empty.
                val isBroadcast = binding?.b?.isChecked!!
                if (isBroadcast) {
                    if (CommonUtils.isEmpty(binding!!.d.text.toString())) {
                        ToastUtils.showShort("请填写标题")
                        return@OnClickListener
                    }
                }
                // Video case: mediaType 1 with exactly one item besides the placeholder. A non-URL
                // path is re-encoded first, and ConvertSubscriber.onFinish then calls loadToken.
                // The else branch asks for the upload token right away.
                if (mediaType == 1 && adapter?.data!!.size - 1 == 1) {
                    if (!RegexUtils.isURL(adapter?.data!![0].url)) {
                        val videoPath = adapter?.data!![0].url
                        // Files below 25, in FileUtils.getFileSizeInMb's unit, are encoded at 24 fps
                        // and 1200k. Larger ones use 30 fps and 2049k. Both write edVideo.mp4 in
                        // the video directory, and -y overwrites the output of any earlier run.
                        if (FileUtils.getFileSizeInMb(videoPath) < 25L){
                            var FRAME_RATE  = 24
                            var VIDEO_BITRATE = 1200
                            val filePath: String? = FileUtils.getOrCreateDir(
                                FileUtils.getExternalFilesRoot().getAbsolutePath() + AppConstants.VIDEO_DIR
                            ).getAbsolutePath() + "/edVideo.mp4"
                            val commands =
                                "ffmpeg -y -i " + adapter?.data!![0].url +
                                        " -b $VIDEO_BITRATE" + "k -r $FRAME_RATE -vcodec libx264 -vf boxblur=1:1 -preset veryfast " + filePath
                            runFfmpegCommand(commands,filePath!!)
                        }else{
                            var VIDEO_BITRATE = 2048+1
                            var FRAME_RATE  = 30
                            val filePath: String? = FileUtils.getOrCreateDir(
                                FileUtils.getExternalFilesRoot().getAbsolutePath() + AppConstants.VIDEO_DIR
                            ).getAbsolutePath() + "/edVideo.mp4"
                            val commands =
                                "ffmpeg -y -i " + adapter?.data!![0].url +
                                        " -b $VIDEO_BITRATE" + "k -r $FRAME_RATE -vcodec libx264 -vf boxblur=1:1 -preset veryfast " + filePath
                            runFfmpegCommand(commands,filePath!!)
                        }
                    }
                }else{
                    // The token arrives in the tokenLiveData observer, which starts the upload.
                    viewModel?.loadToken()
                }
            })

        //定位
        binding!!.h.setOnClickListener { v: View? ->
            CommonUtils.trackEvent("178", "\$add_location_button", 1)
            // The map result comes back under request 123.
            EaseBaiduMapActivity.actionStartForResult(this, 123)
        }

        //关联商品
        binding?.k?.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("url", AppConstants.getShopUrl())
            bundle.putString("title", "关联商品")
            bundle.putString("productlist", GsonUtils.toJsonList(productList))
            // The current products go out as JSON so the page can show the existing selection. The
            // result comes back under request 124.
            ShopWebViewActivity.openPageForResult(getActivity(), bundle, 124)
        }

        //拿到token后上传
        viewModel?.tokenLiveData?.observe(
            this
        ) { token: String? ->
            resetCounters()
            // The publish click returns early when pathList is empty, so pathList[0] exists when
            // this runs after a click. resetCounters runs before each compressAndUpload pass.
            compressAndUpload(pathList[0], token)
        }

        //清除定位信息
        binding?.e?.setOnClickListener { v: View? ->
            latitude = 0.0
            longitude = 0.0
            locationName = ""
            binding!!.m.setText(locationName)
            binding?.e?.setVisibility(View.GONE)
        }

        //话题连接
        viewModel?.selectedTagsLiveData?.observe(
            this
        ) { selectTopicIds: ArrayList<TagHuaTiBean>? ->
            if (CommonUtils.isListEmpty(selectTopicIds)) binding!!.o.setText("") else {
                // Joins the titles with commas and deletes the trailing one: [A, B] shows "A,B".
                val builder = StringBuilder()
                for (tagHuaTiBean in selectTopicIds!!) builder.append(tagHuaTiBean.title + ",")
                builder.delete(builder.length - 1, builder.length)
                binding!!.o.setText(builder)
            }
        }
        // The top-left button routes through the same exit confirmation as the system back key.
        layoutTop?.setLeftOnClickListener(com.brivolix.baselibary.ui.view.LayoutTop.LeftClickListener { v: View? -> onBackPressed() })

        // Handles user presses only. Turning b on unchecks it at once, and showPopup anchored on b
        // gets a click listener that checks it again. From there a non-VIP user (is_vip not 1) is
        // unchecked again and shown PopupwVip, while a VIP user gets a warning unless broadcastTip
        // is stored.
        binding?.b!!.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (buttonView?.isPressed()!!){
                    //需要vip权限
                    if (buttonView!!.isChecked) {
                        CommonUtils.trackEvent("175", "\$broadcast", 1)
                        binding?.b!!.setChecked(false)
                        viewModel?.showPopup(binding!!.b,
                            object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    binding?.b!!.setChecked(true)
                                    val userStorage =
                                        BaseApplication.getApplication().userStorage
                                    val selectBeans =
                                        userStorage?.getUserInfo()?.is_vip == 1
                                    if (!selectBeans) {
                                        binding?.b!!
                                            .setChecked(false)
                                        if (vipPopup == null) vipPopup =
                                            PopupwVip(
                                                getContext()
                                            )
                                        vipPopup!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
                                    } else {
                                        // The dialog callback stores broadcastTip only when its
                                        // checkbox is ticked, so the warning returns on each
                                        // enable until the user opts out.
                                        if (!KvStore.getInstance()
                                                .getBool(KvStore.broadcastTip)
                                        ) {
                                            var dialog: ConfirmDialog? = null
                                            dialog =
                                                ConfirmDialog(
                                                    getContext(),
                                                    "请勿发布营销广告、不适内容 否则可能实行封号处理"
                                                ) {
                                                    val checkBox =
                                                        dialog?.getCheckBox()
                                                    if (checkBox!!.isChecked()) KvStore.getInstance()
                                                        .putBool(
                                                            KvStore.broadcastTip,
                                                            true
                                                        )
                                                }
                                            dialog.show()
                                            dialog.disableCancel()
                                            dialog.getConfirmView().setText("知道了")
                                            dialog.getCheckBox()
                                                .setVisibility(View.VISIBLE)
                                        }
                                    }
                                }
                            }
                        )
                    } else {
                        // The box stays off unless the user confirms "继续广播", which checks it
                        // again.
                        val confirmDialog: ConfirmDialog =
                            ConfirmDialog(
                                getContext(),
                                "真的要取消广播了么？"
                            ) {
                                binding?.b!!
                                    .setChecked(true)
                            }
                        confirmDialog.show()
                        confirmDialog.getConfirmView().setText("继续广播")
                    }
                }
            }

        })

        // A true value on "appbyvip" marks the stored user as VIP, so the next attempt to enable
        // broadcast passes the is_vip check.
        LiveDataBus.get().with("appbyvip").observe((getContext() as AppCompatActivity?)!!, object:
            Observer<Any?> {
            override fun onChanged(o: Any?) {
                if (o is Boolean && o ){
                    BaseApplication.getApplication().userStorage.userInfo.is_vip = 1
                }
            }


        })
    }

    /**
     * Results are told apart by request code: 123 is location, 124 is products, and 110 is the red
     * packet, which is accepted only with result code 111.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123 && resultCode == RESULT_OK) {
            //选择定位
            if (data != null) {
                // Missing coordinate extras default to 0.0, the same values the clear button uses
                // for "no location".
                val latitudeExtra = data.getDoubleExtra("latitude", 0.0)
                val longitudeExtra = data.getDoubleExtra("longitude", 0.0)
                val address = data.getStringExtra("address")
                data.getStringExtra("loc_img")
                locationName = address.toString()
                latitude = latitudeExtra
                longitude = longitudeExtra
                binding!!.m.setText(locationName)
                binding?.e?.setVisibility(View.VISIBLE)
            }
        } else if (requestCode == 124 && resultCode == RESULT_OK && data?.extras != null) {
            //关联商品返回
            val list = GsonUtils.fromJsonList(
                data.getStringExtra("productlist"),
                DynamicBean.ProductListDTO::class.java
            ) ?: ArrayList()
            productList = list
            updateProducts(list)
        } else if (requestCode == 110 && resultCode == 111 && data?.extras != null) {
            //红包返回
            val bundle = data.extras!!
            redPacketAmount = bundle.getInt("amount", 0)
            redPacketStock = bundle.getInt("stock")
            redPacketRemark = bundle.getString("remark", "")
            reTaskId = bundle.getInt("re_task_id")
            binding?.p?.setText(if (redPacketAmount > 0) "红包" else "")
            // A topic returned with the packet is added at the front while the amount is positive
            // and removed once the amount is 0 or less. Matching uses ==, which calls equals. The
            // list is then cut to 3 by dropping the last entry: [X, Y, Z] plus T with amount 5
            // gives [T, X, Y].
            val tagBean = bundle.getSerializable("tagbean") as TagHuaTiBean?
            if (tagBean != null) {
                var tagList = java.util.ArrayList<TagHuaTiBean>()
                if (!CommonUtils.isListEmpty(viewModel?.selectedTagsLiveData?.value)) {
                    val currentList =
                        viewModel?.selectedTagsLiveData?.value as java.util.ArrayList<TagHuaTiBean>
                    var index = -1
                    for (i in 0 until currentList.size) {
                        if (currentList[i] == tagBean) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        if (redPacketAmount <= 0) currentList.removeAt(index)
                    } else if (redPacketAmount > 0) {
                        currentList.add(0, tagBean)
                    }
                    //最多保留3个话题
                    if (currentList.size > 3) currentList.removeAt(currentList.size - 1)
                    tagList = currentList
                } else {
                    tagList.add(0, tagBean)
                }
                viewModel?.selectedTagsLiveData?.postValue(tagList)
            } else {
                // With no topic returned, only the first title containing 红包 is removed. The
                // return exits the loop right after the list changes.
                if (viewModel?.selectedTagsLiveData?.value != null) {
                    val currentList =
                        viewModel?.selectedTagsLiveData?.value as java.util.ArrayList<TagHuaTiBean>
                    for (item in currentList) {
                        if (item.title.contains("红包")) {
                            currentList.remove(item)
                            viewModel?.selectedTagsLiveData?.postValue(currentList)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Picker results go in just ahead of the placeholder, so it stays last. An empty list returns
     * early, and insert failures are swallowed.
     */
    override fun onFilesReady(
        filePath: java.util.ArrayList<String>?,
        fileType: Int
    ) {
        if (filePath!!.size < 1) return
        val selectDatas = java.util.ArrayList<TreeSelectBean>()
        for (i in 0 until filePath.size) {
            val selectData = TreeSelectBean()
            selectData.url = filePath[i]
            selectDatas.add(selectData)
        }
        try {
            adapter!!.addData(adapter!!.data.size - 1, selectDatas)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Video mode opens the picker directly for one item with no camera or counter. Image mode
     * enables camera and counting, then shows the photo/album sheet.
     */
    fun setupMediaMode() {
        if (mediaType == 1) {
            setShowCamera(false)
            setCountable(false)
            setMediaType(1)
            startPick(1, mediaType, false, false)
        } else {
            setShowCamera(true)
            setMediaType(0)
            setCountable(true)
            showTakePhotoDialog()
            firstSelect = false
        }
    }

    /**
     * [7, 12] gives productIds "7,12", and binding.n reads 已关联2个商品. A null or empty list gives ""
     * and blank text.
     */
    private fun updateProducts(products: List<DynamicBean.ProductListDTO>?) {
        productIds = ""
        if (!CommonUtils.isListEmpty(products)) {
            val productIdsSb = StringBuffer("")
            for (product in products!!) {
                productIdsSb.append(product.product_id.toString() + ",")
            }
            productIdsSb.delete(productIdsSb.length - 1, productIdsSb.length)
            productIds = productIdsSb.toString()
        }
        if (CommonUtils.isEmpty(productIds)) {
            binding?.n?.setText("")
        } else {
            binding?.n?.setText("已关联" + productIds.split(",").size + "个商品")
        }
    }

    public override fun getTitleText(): String {
        return "写内容"
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_editfeients
    }

    /**
     * When editing, remote URLs still in the grid are put ahead of the newly uploaded ones, so
     * urlList holds the full media set before publishing.
     */
    override fun onUploadFinished(
        filePath: java.util.ArrayList<String>?,
        urlList: java.util.ArrayList<String>?,
        fileType: Int
    ) {
        val selectdatalist = adapter?.data as java.util.ArrayList<TreeSelectBean>
        if (dynamic != null) {
            // Only the first cell is checked; a remote URL there lets urlList[0] be compared with
            // media_url below.
            if (mediaType == 1) {
                if (RegexUtils.isURL(selectdatalist[0].url) && urlList != null) urlList.add(
                    0,
                    selectdatalist[0].url
                )
            } else {
                // Walks from the end and inserts each url at 0, so the existing urls keep grid
                // order ahead of newly uploaded ones. Example: items [A, B, placeholder] gives [A,
                // B, new...]. Only items for which RegexUtils.isURL holds are prepended.
                var i = selectdatalist.size - 1
                while (i >= 0) {
                    if (RegexUtils.isURL(selectdatalist[i].getUrl()) && urlList != null) urlList.add(
                        0,
                        selectdatalist[i].getUrl()
                    )
                    i--
                }
            }
            // A post with a non-empty reid shows the 红包 label.
            if (!CommonUtils.isEmpty(dynamic!!.reid)) {
                binding?.p?.setText("红包")
            }
        }
        // A size of 1 means only the placeholder is left, so there is nothing to publish.
        if (!CommonUtils.isListEmpty(adapter?.data)) {
            if (adapter!!.data.size != 1) {
                // The same array is passed as both path arguments of the publish calls.
                val path = urlList!!.toArray<String>(arrayOf())
                if (dynamic == null) {
                    publishWithSize(filePath, urlList, path)
                } else if (mediaType == 1) {
                    // If the first video URL still equals the stored media_url, the post is
                    // republished with the stored primary size and no bitmap decode; otherwise
                    // publishWithSize measures the new file.
                    if (dynamic!!.getMedia_url() == urlList[0]) {
                        viewModel?.publishDynamic(
                            dynamic!!.getAid(),
                            mediaType,
                            binding!!.d.getText().toString(),
                            binding!!.c.getText().toString(),
                            path,
                            path,
                            dynamic!!.getPrimary_width(),
                            dynamic!!.getPrimary_height(),
                            locationName,
                            latitude,
                            longitude,
                            productIds,
                            0,
                            if (binding?.b!!.isChecked) 1 else 0
                        )
                    } else publishWithSize(
                        filePath,
                        urlList,
                        path
                    )
                } else {
                    // The same shortcut for images: an unchanged first image keeps the stored
                    // primary width and height.
                    if (urlList[0] == dynamic!!.image_list[0]) {
                        viewModel?.publishDynamic(
                            dynamic!!.getAid(),
                            mediaType,
                            binding!!.d.getText().toString(),
                            binding!!.c.getText().toString(),
                            path,
                            path,
                            dynamic!!.getPrimary_width(),
                            dynamic!!.getPrimary_height(),
                            locationName,
                            latitude,
                            longitude,
                            productIds,
                            0,
                            if (binding?.b!!.isChecked) 1 else 0
                        )
                    } else publishWithSize(
                        filePath,
                        urlList,
                        path
                    )
                }
            } else {
                ToastUtils.showShort("最少上传一张图片或者一个视频")
            }
        } else {
            ToastUtils.showShort("最少上传一张图片或者一个视频")
        }
    }

    /**
     * Glide loads filePath[0] when it exists and otherwise urlList[0], so an edit without new
     * files is measured from its first remote URL.
     */
    private fun publishWithSize(
        filePath: java.util.ArrayList<String>?, urlList: java.util.ArrayList<String>?, path: Array<String>
    ) {
        // The first local file is decoded only to read its pixel size. Publishing happens
        // asynchronously in onResourceReady, not when this call returns.
        // read here: inside the target below the name would compile to a direct access of the private field
        val mediaType = mediaType
        Glide.with(BaseApplication.getContext()).asBitmap().load(filePath?.getOrNull(0) ?: urlList!![0]).into(
            object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    glideAnimation: Transition<in Bitmap>?
                ) {
                    val width = resource.getWidth()
                    val height = resource.getHeight()
                    // A new post sends the red-packet fields through publishCommunityPost. An edit
                    // uses publishDynamic with the post's aid and no red-packet data. If viewModel
                    // is null, nothing is published.
                    if (dynamic == null) {
                        val model: EdfriendsViewModel = viewModel
                            ?: return
                        model.publishCommunityPost(
                            mediaType,
                            binding!!.d.getText().toString(),
                            binding!!.c.getText().toString(),
                            path,
                            path,
                            width,
                            height,
                            locationName,
                            latitude,
                            longitude,
                            productIds,
                            0,
                            reTaskId,
                            redPacketStock,
                            redPacketAmount,
                            redPacketRemark,
                            if (binding?.b!!.isChecked) 1 else 0
                        )
                        return
                    }
                    val model: EdfriendsViewModel = viewModel
                        ?: return
                    model.publishDynamic(
                        dynamic!!.getAid(),
                        mediaType,
                        binding!!.d.getText().toString(),
                        binding!!.c.getText().toString(),
                        path,
                        path,
                        width,
                        height,
                        locationName,
                        latitude,
                        longitude,
                        productIds,
                        0,
                        if (binding?.b!!.isChecked) 1 else 0
                    )
                }
            })
    }

    /**
     * Holds the activity through a WeakReference so a running conversion does not keep a destroyed
     * activity reachable. Each callback does nothing once the activity has been collected.
     */
    class ConvertSubscriber(homeFragment: EditFriendsActivity) :
        RxFFmpegSubscriber() {
        private val activityRef: WeakReference<EditFriendsActivity> = WeakReference(homeFragment)

        /**
         * Set by runFfmpegCommand before subscribing; onFinish uses it to replace the source path.
         */
        var outputPath = ""

        override fun onError(message: String) {
            val activity = activityRef.get()
            if (activity != null) {
                activity.dismissProgressAndToast("出错了 onError：" + message)
            }
        }

        /**
         * Points pathList[0] and grid item 0 at the encoded file, then asks for the token, which
         * continues the publish flow with the new file.
         */
        override fun onFinish() {
            val activity = activityRef.get()
            if (activity != null) {
                activity.dismissProgressAndToast("处理成功")
                //把新的地址更换
                activity.pathList.set(0, outputPath)
                activity.adapter!!.data[0].url = outputPath
                activity.viewModel?.loadToken()
            }
        }

        override fun onProgress(progress: Int, progressTime: Long) {
            val activity = activityRef.get()
            if (activity != null) {
                // Forwards progress to the dialog bar, whose maximum is 100.
                activity.setProgressValue(progress, progressTime)
            }
        }

        override fun onCancel() {
            val activity = activityRef.get()
            if (activity != null) {
                activity.dismissProgressAndToast("已取消")
            }
        }
    }

    /**
     * Disposed in onDestroy so callbacks stop after the activity is gone.
     */
    private var convertSubscriber: ConvertSubscriber? = null
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (convertSubscriber != null) {
            convertSubscriber!!.dispose()
        }
    }

    /***
     * 传递命令给ffmpeg
     * @param cmd 传递给ffmpeg的命令
     */
    fun runFfmpegCommand(cmd: String, outputMp4Path: String) {
        showProgressDialog()
        // Splits on single spaces to build the argument array that RxFFmpegInvoke expects.
        val cmds = cmd.split(" ").toTypedArray()
        convertSubscriber = ConvertSubscriber(this)
        convertSubscriber!!.outputPath = outputMp4Path
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmds).subscribe(convertSubscriber)
    }

    //传递进度
    private var progressDialog2: ProgressDialog? = null
    /**
     * The cancel button stops ffmpeg through RxFFmpegInvoke.exit. The dialog cannot be dismissed
     * by back or an outside tap, so it stays until a subscriber callback closes it.
     */
    private fun showProgressDialog() {
        progressDialog2 = ProgressDialog(getActivity())
        progressDialog2!!.setMessage("正在转换视频，请稍后...")
        progressDialog2!!.setButton(
            "取消",
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                RxFFmpegInvoke.getInstance().exit()
            })
        progressDialog2!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog2!!.setProgressNumberFormat("")
        progressDialog2!!.setCancelable(false)
        progressDialog2!!.setMax(100)
        progressDialog2!!.show()
    }

    private fun setProgressValue(progress: Int, progressTime: Long) {
        if (progressDialog2 != null) {
            progressDialog2!!.setProgress(progress)
        }
    }

    /**
     * Closes the dialog if one was shown and toasts only a non-empty hint.
     */
    private fun dismissProgressAndToast(toastHintStr: String?) {
        if (progressDialog2 != null) {
            progressDialog2!!.cancel()
        }
        if (!TextUtils.isEmpty(toastHintStr)) {
            ToastUtils.showShort(toastHintStr)
        }
    }

    /**
     * Runs on the main thread and only stores the event's tid in topicId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBusMain(eventTag: HuaTiEvent) {
        topicId = eventTag.tid
    }

    /**
     * Replaces the default back action: the screen closes only through the dialog's confirm
     * callback, which calls super.finish.
     */
    override fun onBackPressed() {
        val confirmDialog: ConfirmDialog = ConfirmDialog(
            getContext(),
            "退出无法保存内容 确定退出吗？") { super.finish() }
        confirmDialog.show()
    }

    /**
     * Shows the count in red followed by a grey " / 1000", so 37 reads "37 / 1000". On API 24 and
     * above the flags overload is used; older versions fall back to the one-argument form.
     */
    fun updateTextCount(count: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding!!.q.setText(
                Html.fromHtml(
                    "<font color= '#d33f3f'>" + count + "" + "</font>"
                            + "<font color= " + "'#999999'" + ">" + " / 1000" + "</font>",
                    Html.FROM_HTML_MODE_LEGACY
                )
            )
        } else {
            binding!!.q.setText(
                Html.fromHtml(
                    "<font color= '#d33f3f'>" + count + "" + "</font>"
                            + "<font color= " + "'#999999'" + ">" + " / 1000" + "</font>"
                )
            )
        }
    }

}
