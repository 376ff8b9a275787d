/*
 * Shows the user's level screen, with a list of level tasks from the server, a progress bar of
 * experience toward the next level, and avatar borders tinted by level. loadTrendData fills the
 * binding fields and the task list. setupRecyclerView builds the adapter whose row buttons either
 * claim a reward through claimTask or post a jump code on LiveDataBus and close the screen.
 * claimTask writes the returned level and experience into the shared userStorage user, saves that
 * user to KvStore and redraws the progress bar. levelLiveData carries level changes to the
 * observer in initEvent, which restyles the avatars.
 */
package landanix.juju.com.ui.level

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easecallkit.R
import com.hyphenate.easeim.R as EaseImR
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.LayoutTop
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import de.hdodenhof.circleimageview.CircleImageView
import app.constants.AppConstants
import storage.UserStorage
import network.ApiClient
import network.ResponseObserver
import app.api.ApiService
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.R as AppR
import landanix.juju.com.bean.LevelBean
import landanix.juju.com.databinding.ActivityTrendBinding
import landanix.juju.com.databinding.ItemLevetaskBinding
import landanix.juju.com.popup.PopupwLevel

/**
 * 等级详情 Activity
 */
@Route(path = "/app/TrendActivity", extras = 110110)
class TrendActivity : BaseActivity<ActivityTrendBinding, BaseViewModel>() {

    /**
     * Set in initView from the application; claimTask and updateProgress both read and change its
     * userBean.
     */
    var userStorage: UserStorage? = null
        private set
    private var headImage: CircleImageView? = null
    /**
     * Null until loadTrendData succeeds. setupRecyclerView also pushes it into the adapter, so the
     * list shows whichever of the two runs first.
     */
    var taskList: ArrayList<LevelBean.TaskListBean>? = null
    var taskAdapter: ZBaseAdapter<LevelBean.TaskListBean>? = null
    /**
     * Posted in initView with the stored level and in claimTask when the level changes. The
     * observer registered in initEvent still gets the latest value once the activity is active.
     */
    private val levelLiveData = MutableLiveData<Int>()
    /**
     * Title of the level above the current one. After a level change in claimTask it becomes the
     * user's level_title, and is then replaced by the server's next title.
     */
    var nextLevelTitle: String = ""

    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return getString(AppR.string.level)
    }

    override fun getLayout(bundle: Bundle?): Any {
        return AppR.layout.activity_trend
    }

    override fun initData2(savedInstanceState: Bundle?) {
        loadTrendData()
    }

    override fun initView() {
        val layoutTop = binding?.layoutTop
        layoutTop!!.setLayoutTopBackground(R.color.transparent)
        binding?.layoutTop?.setHeadState(true)
        userStorage = BaseApplication.getApplication().userStorage
        headImage = findViewById(EaseImR.id.img_head)
        // postValue delivers later on the main thread, so the border observer added in initEvent
        // still sees this starting level.
        levelLiveData.postValue(userStorage?.userBean?.level)
        binding?.user = userStorage?.userBean

        // 设置右上角按钮
        getLayoutTop()?.setTvEditText("领取VIP")
        // Turns the toolbar's edit text into a small yellow button with 8dp side padding.
        getLayoutTop()?.tvEdit!!.setBackgroundResource(EaseImR.drawable.bg_theme_yellow)
        getLayoutTop()?.tvEdit!!.setPadding(
            CommonUtils.dpToPx(8f), 0, CommonUtils.dpToPx(8f), 0
        )
        layoutTop.tvEdit.setTextColor(Color.WHITE)
        layoutTop.tvEdit.setTextSize(12f)
        // 设置高度
        val params = layoutTop.tvEdit.layoutParams
        // The changed params are assigned back so the view relays out at the fixed 25dp height.
        params.height = CommonUtils.dpToPx(25f)
        layoutTop.tvEdit.layoutParams = params

        binding!!.recyclerView?.layoutManager = LinearLayoutManager(activity)
        // A transparent 8dp divider acts only as spacing between task rows.
        binding!!.recyclerView.addItemDecoration(
            Divider.builder()
                .color(Color.TRANSPARENT)
                .height(CommonUtils.dpToPx(8f))
                .build())
        
        // 设置任务列表适配器
        setupRecyclerView()
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        // 设置右上角按钮点击事件跳转到VIP领取页面
        getLayoutTop()?.setTvEditOnClickListener(LayoutTop.TvEditClickListener { v ->
            startActivity(Intent(activity, TrendExchangeVipActivity::class.java))
        })
        
        // 监听等级数据变化，按等级设置头像边框
        levelLiveData.observe(this, Observer { level ->
            when (level) {
                // headImage takes the current level's colour and replyAvatar the next level's. For
                // example, level 3 gives headImage levecolor3 at 2dp and replyAvatar levecolor4 at
                // 1dp. Levels outside 1–5 leave both borders unchanged.
                1 -> {
                    binding?.replyAvatar?.setBorderWidth(CommonUtils.dpToPx(1f))
                    binding?.replyAvatar?.setBorderColor(ColorUtils.getColor(EaseImR.color.levecolor2))
                    headImage?.setBorderColor(ColorUtils.getColor(R.color.themecolor))
                }
                2 -> {
                    headImage?.setBorderWidth(CommonUtils.dpToPx(2f))
                    headImage?.setBorderColor(ColorUtils.getColor(EaseImR.color.levecolor2))
                    binding?.replyAvatar?.setBorderWidth(CommonUtils.dpToPx(1f))
                    binding?.replyAvatar?.setBorderColor(ColorUtils.getColor(EaseImR.color.levecolor3))
                }
                3 -> {
                    headImage?.setBorderColor(ColorUtils.getColor(EaseImR.color.levecolor3))
                    headImage?.setBorderWidth(CommonUtils.dpToPx(2f))
                    binding?.replyAvatar?.setBorderWidth(CommonUtils.dpToPx(1f))
                    binding?.replyAvatar?.setBorderColor(ColorUtils.getColor(EaseImR.color.levecolor4))
                }
                4 -> {
                    headImage?.setBorderWidth(CommonUtils.dpToPx(2f))
                    headImage?.setBorderColor(ColorUtils.getColor(EaseImR.color.levecolor4))
                    binding?.replyAvatar?.setBorderWidth(CommonUtils.dpToPx(1f))
                    binding?.replyAvatar?.setBorderColor(ColorUtils.getColor(EaseImR.color.levecolor5))
                }
                5 -> {
                    headImage?.setBorderWidth(CommonUtils.dpToPx(2f))
                    headImage?.setBorderColor(ColorUtils.getColor(R.color.transparent))
                    binding?.replyAvatar?.setBorderColor(ColorUtils.getColor(EaseImR.color.levecolor5))
                }
            }
        })
        
        // Tapping the content text opens the list of all levels.
        binding?.contentText?.setOnClickListener(View.OnClickListener { v ->
            startActivity(Intent(activity, LevelListActivity::class.java))
        })
    }

    /**
     * 加载趋势数据
     */
    fun loadTrendData() {
        // The request is bound to ActivityEvent.DESTROY, so it is disposed when the activity is
        // destroyed, and a loading dialog is passed to the IO scheduler transform.
        ApiClient.getInstance().create(ApiService::class.java)
            .getLevelTasks()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(activity)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<LevelBean>() {
                override fun onSuccess(response: LevelBean?) {
                    // binding.type holds next_level_demand, and updateProgress later uses it as
                    // the progress bar maximum.
                    binding?.type = response?.next_level_demand!!
                    binding?.subtitle = response?.next_level_title
                    nextLevelTitle = response?.next_level_title!!
                    taskList = response?.task_list as ArrayList<LevelBean.TaskListBean>?
                    // 更新适配器数据
                    taskAdapter?.setNewInstance(taskList)
                    // Runs after type is set, because updateProgress reads binding.type as the
                    // bar's max.
                    updateProgress()
                }
            })
    }

    /**
     * 设置RecyclerView适配器
     */
    fun setupRecyclerView() {
        taskAdapter = ZBaseAdapter<LevelBean.TaskListBean>(AppR.layout.item_levetask).apply {
            // 设置数据绑定配置
            setConverter { holder, item ->
                val itemBinding = holder.getBinding<ItemLevetaskBinding>()!!
                val task = item as LevelBean.TaskListBean
                itemBinding.setTask(task)
                itemBinding.btnAction.setOnClickListener {
                    // If a reward is waiting, the button claims it. Otherwise, while finish_num is
                    // below max_num, it jumps to the task. For example, with max 5, finish 5 and
                    // available 0, the tap does nothing.
                    if (task.available_num > 0) {
                        claimTask(task)
                    } else if (task.max_num - task.finish_num > 0) {
                        // 通知跳转到任务对应的页面
                        when (task.jump_type) {
                            // Jump types 1–5 are posted unchanged on TASK_JUMP. Any other type
                            // posts nothing, yet the screen still finishes.
                            1 -> LiveDataBus.get().with(AppConstants.TASK_JUMP).postValue(1)
                            2 -> LiveDataBus.get().with(AppConstants.TASK_JUMP).postValue(2)
                            3 -> LiveDataBus.get().with(AppConstants.TASK_JUMP).postValue(3)
                            4 -> LiveDataBus.get().with(AppConstants.TASK_JUMP).postValue(4)
                            5 -> LiveDataBus.get().with(AppConstants.TASK_JUMP).postValue(5)
                        }
                        finish()
                    }
                }
            }
        }
        
        binding!!.recyclerView?.adapter = taskAdapter
        taskAdapter?.setNewInstance(taskList)
    }
    
    /**
     * 认领任务
     */
    fun claimTask(task: LevelBean.TaskListBean) {
        // Sends the task id and the whole available count in one claim.
        ApiClient.getInstance().create(ApiService::class.java)
            .receiveLevelTask(task.task_id, task.available_num)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(activity)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<LevelBean>() {
                override fun onSuccess(response: LevelBean) {
                    // Cleared locally, so a later tap on this task no longer takes the claim
                    // branch.
                    task.available_num = 0
                    // On a level-up the server's level is higher than the stored one, so a level
                    // popup is shown and the task list is fetched again for the new level.
                    if (userStorage?.userBean!!.level < response.level) {
                        val quitPopup = PopupwLevel(activity)
                            .setPopupGravity(Gravity.CENTER)
                            .setOutSideDismiss(true)
                        quitPopup.showPopupWindow()
                        loadTrendData()
                    }
                    // For example, going from level 2 to 3 stores level 3, restyles the avatars,
                    // takes the title cached for level 3 as level_title, and caches the server's
                    // next title.
                    if (userStorage?.userBean!!.level != response.level) {
                        userStorage?.userBean!!.level = response.level
                        levelLiveData.postValue(response.level)
                        userStorage?.userBean!!.level_title = nextLevelTitle
                        nextLevelTitle = response.next_level_title!!
                    }

                    // Experience is always overwritten with the server's value, whether or not the
                    // level changed.
                    userStorage?.userBean!!.exp = response.exp

                    binding?.type = response.next_level_demand
                    binding?.subtitle = response.next_level_title
                    // The whole updated user is saved as JSON under KvStore.userInfo, so the
                    // stored copy matches memory.
                    val userInfo = GsonUtils.toJsonString(userStorage?.userBean)
                    KvStore.getInstance().putString(KvStore.userInfo, userInfo)
                    // Redraws the bar with the new demand as max and the new experience as
                    // progress.
                    updateProgress()
                }
            })
    }

    /**
     * 更新进度条
     */
    fun updateProgress() {
        // Progress is current exp out of the next level's demand. For example, a demand of 500
        // with exp of 320 fills 64% of the bar.
        binding?.progressBar?.max = binding?.type!!
        // The animated setProgress(int, boolean) exists only from API 24 (N), so older devices set
        // the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding?.progressBar?.setProgress(userStorage!!.userBean.exp, true)
        } else {
            binding?.progressBar?.progress = userStorage!!.userBean.exp
        }
    }
}
