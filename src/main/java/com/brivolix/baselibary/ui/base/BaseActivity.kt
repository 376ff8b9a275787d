/*
 * Base screen class that runs a fixed setup sequence in onCreate and offers shared helpers for
 * loading states, permissions, navigation and GPS prompts. onCreate sets up the status bar, drops
 * saved fragment state, checks user storage and registers with AppManager. It then reads the
 * extras and builds the content view, either by data binding with a view model or as a plain view.
 * Finally it calls initView, initEvent and initData2, in that order. Many hooks come as chains of
 * alternative names, each default delegating to the next, so a subclass may override any one of
 * them.
 */
package com.brivolix.baselibary.ui.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bus.BusHolder
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.brivolix.baselibary.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.interfaces.PermissionResult
import com.brivolix.baselibary.ui.view.LayoutTop
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.LocaleUtils
import com.brivolix.baselibary.utils.ScreenAdapter
import com.brivolix.baselibary.widget.LoadingHelperView
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType
import permission.PageHelper
import tips.TipHelper
import com.jakewharton.rxbinding2.view.RxView

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : RootActivity() {

    /**
     * binding stays null when getVariableId() is negative or getLayout returns no Int; on the
     * binding path viewModel is always set by the end of setupContentView.
     */
    var binding: V? = null

    var viewModel: VM? = null

    /**
     * Copied from getVariableId() once the layout is bound, and used as the id under which
     * viewModel is set on the binding.
     */
    private var variableId: Int = 0

    /**
     * Assigned in onCreate from the intent extras, or an empty Bundle when there are none, just
     * before initParams; reading it earlier throws.
     */
    lateinit var rootBundle: Bundle


    /**
     * Assigned in onCreate after super.onCreate; setupContentView, popGpsTip and
     * showLoading(resId) read them, so none of these work before that point.
     */
    lateinit var mActivity: RxAppCompatActivity
    lateinit var mContext: Context

    // The same activity under the names the screens use (Java reads them as fields)
    @JvmField
    var context: Context = this
    @JvmField
    var activity: BaseActivity<V, VM> = this

    //无网络
    var loadingView: LoadingHelperView? = null

    //标题栏 (a field, since getLayoutTop/setLayoutTop are written out below)
    @JvmField
    var layoutTop: LayoutTop? = null

    //activity状态
    var destroyed: Boolean = false
        /**
         * Becomes true in onDestroy and false again in onRestart.
         */
        private set

    var permissions: PageHelper? = null

    //区分同一个activity短时间内启动多次
    private var lastClassName: String? = null
    /**
     * lastStartTime is uptime in milliseconds, used by shouldStartActivity; lastClickTime is
     * wall-clock time, used by isFastDoubleClick.
     */
    var lastStartTime: Long = 0
    var lastClickTime: Long = 0

    var gpsDialog: AlertDialog? = null

    // 是否有连接异常
    var connectError: Boolean = false
    /**
     * Set false in onSaveInstanceState and true again in onCreate and onRestart.
     */
    var resumable: Boolean = true

    fun setLayoutTop(layoutTop: LayoutTop?) {
        this.layoutTop = layoutTop
    }

    val mLayoutTop: LayoutTop?
        get() = layoutTop

    fun getActivity(): BaseActivity<V, VM> {
        return this
    }

    fun getContext(): Context {
        return this
    }

    open fun setStatusBarDark(dark: Boolean) {
        if (dark) {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    open fun showHelpDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.help)
            .setCancelable(false)
            .setMessage(R.string.string_help_text)
            .setPositiveButton(R.string.settings) { dialog, which -> openAppDetailsSettings() }
            .setNegativeButton(R.string.quit) { dialog, which -> }
            .setCancelable(false)
            .show()
    }

    /**
     * Inserts the loading view into the target view's parent. In a LinearLayout it goes at the
     * target's child index so it takes the target's place: a target at index 2 gives index 2 and
     * pushes the target to 3. If no child has a matching id, index stays 0. In other parents it is
     * appended. An IllegalStateException, as addView throws when the view already has a parent, is
     * ignored, so repeated show calls leave a single copy.
     */
    fun attachLoadingView() {
        if (getTargetView() != null && loadingView != null) {
            try {
                //加上
                var index = 0
                if (getTargetView()!!.parent == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup")
                } else if ((getTargetView()!!.parent as ViewGroup) is LinearLayout) {
                    val viewGroup = (getTargetView()!!.parent as ViewGroup)
                    val count = viewGroup.childCount
                    for (i in 0 until count) {
                        if (viewGroup.getChildAt(i).id == getTargetView()!!.id) {
                            index = i
                            break
                        }
                    }
                    (getTargetView()!!.parent as ViewGroup).addView(loadingView, index)
                } else {
                    (getTargetView()!!.parent as ViewGroup).addView(loadingView)
                }
            } catch (e: IllegalStateException) {
            }
        }


    }

    // No title unless the screen gives one
    protected open fun getTitleText(): String? {
        return null
    }

    /**
     * Creates the loading view with the target's layout params but does not add it;
     * attachLoadingView does that when a show method runs. A SwipeRefreshLayout parent is rejected
     * with a RuntimeException. With no target view, loadingView stays null and every show or hide
     * call does nothing.
     */
    open fun initLoadingView() {
        if (getTargetView() != null) {
            val parent = getTargetView()!!.parent as ViewGroup ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup")
            loadingView = LoadingHelperView(this)
            loadingView!!.layoutParams = getTargetView()!!.layoutParams
            if (parent !is LinearLayout && parent is SwipeRefreshLayout) {
                throw RuntimeException("parent父布局不能为 SwipeRefreshLayout")
            }
        }
    }

    /**
     * Blocks a second start of the same target within 500 ms of uptime. The key is the component
     * class name, or the action when there is no component; an intent with neither always passes.
     * For the same class started at 1000, 1300 and 1700 ms, the second start returns false. The
     * time is still updated, so the third is blocked too, measured from 1300.
     */
    fun shouldStartActivity(intent: Intent): Boolean {
        var className: String? = null

        if (intent.component != null) {
            className = intent.component!!.className
        } else {
            if (intent.action == null) {
                return true
            } else {
                className = intent.action
            }
        }

        var ret = true

        if (className == lastClassName && lastStartTime >= SystemClock.uptimeMillis() - 500) {
            ret = false
        }

        lastClassName = className
        lastStartTime = SystemClock.uptimeMillis()

        return ret
    }

    /**
     * When true, fragment state saved under the support key is dropped in both onSaveInstanceState
     * and onCreate, so fragments are not restored after recreation.
     */
    open fun shouldRemoveFragments(): Boolean {
        return true
    }

    open fun <T : ViewModel> getViewModel2(activity: FragmentActivity, cls: Class<T>): T {
        return ViewModelProvider(activity).get(cls)
    }


    /**
     * 是否需要gps
     */
    open fun isGpsRequired(): Boolean {
        return false
    }

    // A layout id (bound) or a View; screens name it getLayout, getLayoutRes or getRootLayout
    protected open fun getLayout(params: Bundle?): Any? {
        return getLayoutRes(params)
    }

    protected open fun getLayoutRes(savedInstanceState: Bundle?): Any? {
        return getRootLayout()
    }

    protected open fun getRootLayout(): Any? {
        return null
    }

    protected abstract fun initView()

    // Screens name the data hook initData2 or initData
    protected open fun initData2(params: Bundle?) {
        initData(params)
    }

    protected open fun initData(savedInstanceState: Bundle?) {
        initData()
    }

    protected open fun initData() {
    }

    // The view the loading view takes the place of; screens name it getTargetView or getCustomView
    protected open fun getTargetView(): View? {
        return getCustomView()
    }

    protected open fun getCustomView(): View? {
        return null
    }

    // The binding variable id of the view model; screens name it getVariableId, getViewModelId or getConfigValue
    protected open fun getVariableId(): Int {
        return getViewModelId()
    }

    protected open fun getViewModelId(): Int {
        return getConfigValue()
    }

    protected open fun getConfigValue(): Int {
        // The default 0 keeps the binding path; a subclass returns a negative value to build a
        // plain view through createContentView instead.
        return 0
    }

    // Progress hooks of screens with their own loading view
    open fun showProgress() {
    }

    open fun hideProgress() {
    }

    open fun getData() {
    }


    /**
     * Returning null makes setupContentView get the view model from ViewModelProvider using the
     * class's second type argument.
     */
    protected open fun provideViewModel(): VM? {
        return null
    }

    fun getLayoutTop(): LayoutTop? {
        return layoutTop
    }


    /**
     * Wraps the base context with LocaleUtils before the activity uses it. The PageHelper is
     * created here so requestPermissionsFrom can use it from onCreate on.
     */
    protected override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase))
        permissions = PageHelper(this)
    }

    //******************************权限申请方法******************************

    /**
     * 请求权限
     *
     * @param requestObject 触发请求的View，为null时直接请求
     * @param permissions   权限
     * @param action        回调
     */
    open fun requestPermissionsFrom(
        requestObject: View?,
        action: PermissionResult?,
        vararg permissions: String
    ) {
        // With a view, the request is made on each click of that view, through ensure; without
        // one, request runs at once. Either way a denial shows a toast before action receives the
        // granted flag.
        if (requestObject != null) {
            RxView.clicks(requestObject).compose(this.permissions!!.ensure(*permissions)).subscribe { permission ->
                if (!permission.granted) {
                    ToastUtils.showShort(this@BaseActivity.resources.getString(R.string.open_Jur))
                }
                action?.onResult(permission.granted)
            }
        } else {
            this.permissions!!.request(*permissions)
                .subscribe { granted ->
                    if (!granted.granted) {
                        ToastUtils.showShort(this@BaseActivity.resources.getString(R.string.open_Jur))
                    }
                    action?.onResult(granted.granted)
                }
        }
    }

    // The name UploadPicActivity uses
    open fun requestPermission(requestObject: View?, action: PermissionResult?, vararg permissions: String) {
        requestPermissionsFrom(requestObject, action, *permissions)
    }

    /**
     * 请求权限
     *
     * @param action      回调
     * @param permissions 权限
     */
    open fun requestPermissionsSimple(action: PermissionResult?, vararg permissions: String) {
        this@BaseActivity.requestPermissionsFrom(null, action, *permissions)
    }


    /**
     * While connectError is true, every touch is consumed here and answered with a toast, so no
     * view receives input.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (!connectError) {
            super.dispatchTouchEvent(ev)
        } else {
            ToastUtils.showShort(R.string.CONNECT_ERROR)
            true
        }
    }


    /**
     * Applies the same fade pair that startActivity uses when opening a screen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    override fun finishActivity(requestCode: Int) {
        super.finishActivity(requestCode)
    }

    open fun openAppDetailsSettings() {

        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.parse("package:$packageName")
        intent.data = uri
        // The result comes back through onActivityResult, which also forwards it to every
        // fragment.
        this.startActivityForResult(intent, 110)
    }


    /**
     * Removes the loading view from the target's parent before hiding it, so the next show call
     * adds it afresh.
     */
    override fun hideLoading() {
        if (loadingView != null) {
            removeLoadingView()
            loadingView!!.hideView()
        }
    }


    /**
     * Returns true for a call within 500 ms of the last accepted one, without updating the time,
     * so the window counts from the accepted tap. For taps at t, t+300 and t+600, the second is
     * rejected and the third accepted. A clock moving back gives timeD ≤ 0, which counts as a new
     * click.
     */
    open fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (0 < timeD && timeD < 500) {
            return true
        }
        lastClickTime = time
        return false
    }

    /**
     * Only the GPS provider is checked; other location providers do not count.
     */
    open fun isGpsEnabled(): Boolean {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
                ?: throw NullPointerException("null cannot be cast to non-null type android.location.LocationManager")
        return if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            false
        } else {
            true
        }
    }

    /**
     * Runs after rootBundle is set and before setupContentView, so a subclass can read its extras
     * before the layout or view model is chosen.
     */
    protected open fun initParams() {
        initParam(rootBundle)
    }

    // The name some screens use for initParams, given the extras
    protected open fun initParam(bundle: Bundle?) {
    }


    open fun showToastRes(res: Int) {
        TipHelper.show(this, ColorUtils.getColor(res))
    }


    /**
     * A negative getVariableId() takes a plain view and wires the title bar here. Otherwise, if
     * getLayout returns an Int, the layout is bound and the view model comes from
     * provideViewModel. When that is null, the view model is looked up by the class's second
     * generic argument, which requires the runtime class's direct superclass to be a parameterized
     * BaseActivity. The view model is then set on the binding, observes the lifecycle and receives
     * this activity as its lifecycle provider.
     */
    private fun setupContentView(savedInstanceState: Bundle?) {
        //提供另外一种非绑定的方式创建视图
        if (getVariableId() < 0) {
            val view: View? = createContentView(savedInstanceState)
            if (view != null) {
                setContentView(view)
                layoutTop = view.findViewById(R.id.layout_tops)
                layoutTop?.setTitle(getTitleText())
                layoutTop?.setLeftOnClickListener { finish() }
            }
        } else {
            if (getLayout(savedInstanceState) is Int) {
                binding = DataBindingUtil.setContentView(mActivity, (getLayout(savedInstanceState) as Int?)!!)
                variableId = getVariableId()
                viewModel = provideViewModel()
            }
            if (viewModel == null) {
                val modelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<ViewModel>
                viewModel = getViewModel2(this, modelClass) as VM
            }

            binding?.setVariable(variableId, viewModel)
            binding?.setLifecycleOwner(this)
            lifecycle.addObserver(viewModel!!)
            viewModel?.injectLifecycleProvider(this)
        }
    }

    /**
     * Forwards every result to each fragment currently in supportFragmentManager, so fragments
     * also see results of requests the activity started.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    /**
     * Order matters. Saved fragment state is removed before super.onCreate so the FragmentManager
     * does not restore it. Extras are read and initParams runs before the view is built. The title
     * bar is looked up only once the content view exists, initLoadingView needs the target view in
     * place, and initView, initEvent and initData2 come last.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        resumable = true

        if (savedInstanceState != null && this.shouldRemoveFragments()) {
            savedInstanceState.remove("android:support:fragments")
        }
        setStatusBarDark(true);

        super.onCreate(savedInstanceState)

        // 在 super.onCreate() 后添加安全检查
        validateAppStatus()

        mActivity = this
        mContext = this


        AppManager.getInstance().addActivity(this)

        ScreenAdapter.adaptScreen(this, application, false)

        if (isGpsRequired()) {
            checkGpsTip()
        }
        rootBundle = if ((intent.extras == null)) Bundle() else intent.extras!!
        initParams()
        setupContentView(savedInstanceState)
        val bus = BusHolder
        // Looked up again because the binding path does not set layoutTop in setupContentView; the
        // title comes from getTitleText() and the left button finishes the screen.
        layoutTop = findViewById(R.id.layout_tops)
        layoutTop?.setTitle(getTitleText())
        layoutTop?.setLeftOnClickListener { finish() }
        getTargetView()
        initLoadingView()
        initView()

        initEvent()

        initData2(savedInstanceState)


    }

    // Screens name the event hook initEvent or initListener
    open fun initEvent() {
        initListener()
    }

    open fun initListener() {
    }

    /**
     * Unregisters from EventBus only when this activity was registered, and takes it out of
     * AppManager, which onCreate added it to.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        this.destroyed = true
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        AppManager.getInstance().removeActivity(this)

    }

    protected override fun onPause() {
        super.onPause()

    }

    protected override fun onRestart() {
        super.onRestart()
        resumable = true
        destroyed = false
    }

    protected override fun onResume() {
        super.onResume()

    }

    /**
     * Fragment state is stripped after super has written it, and the screen stays not resumable
     * until onRestart or a new onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        resumable = false

        if (shouldRemoveFragments()) {
            outState.remove("android:support:fragments")
        }

    }

    /**
     * Builds the dialog once and reuses it afterwards. The neutral button opens the location
     * source settings with request code 865, and the positive button calls listener with a null
     * view before dismissing. The dialog is shown only while the activity is not destroyed and the
     * dialog is not already showing.
     */
    open fun popGpsTip(listener: View.OnClickListener) {

        if (gpsDialog == null) {
            gpsDialog =
                AlertDialog.Builder(this).setNeutralButton("\u786e\u5b9a") { dialog, which ->
                    dialog.dismiss()
                    startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 865)
                }
                    .setPositiveButton("\u53d6\u6d88") { dialog, which ->
                        listener.onClick(null)
                        dialog.dismiss()
                    }.create()
            if (gpsDialog != null) {
                gpsDialog!!.setTitle("\u63d0\u793a\uff1a")
            }
            if (gpsDialog != null) {
                gpsDialog!!.setMessage("\u4e3a\u4e86\u66f4\u51c6\u786e\u7684\u8ba1\u7b97\u5176\u4ed6\u8ddd\u53cb\u4e0e\u60a8\u7684\u8ddd\u79bb\uff0c\u8bf7\u60a8\u6253\u5f00\u60a8\u7684\u5b9a\u4f4d\u670d\u52a1!")
            }
            if (gpsDialog != null) {
                gpsDialog!!.setCancelable(false)
            }
        }
        if (!mActivity.isDestroyed && !gpsDialog!!.isShowing) {
            if (gpsDialog != null) {
                gpsDialog!!.show()
            }

        }

    }

    /**
     * getLayout may return a View, used as is, or an Int layout id, which is inflated with no
     * parent.
     */
    fun createContentView(savedInstanceState: Bundle?): View {
        val contentView = getLayout(savedInstanceState)
        return if (contentView is View) {
            contentView as View
        } else {
            LayoutInflater.from(this).inflate((contentView as Int),null)
        }

    }

    fun isDestroyedState(): Boolean {
        return destroyed
    }

    /**
     * Each show method attaches the loading view before switching its state; all of them do
     * nothing while loadingView is null.
     */
    public override fun showEmpty(msg: String) {
        if (loadingView != null) {
            attachLoadingView()
            loadingView!!.showEmptyWithIcon(msg, R.mipmap.img_connetion_nothing)
        }
    }

    public override fun showError(msg: String, onClickListener: LoadingHelperView.ReloadListener) {
        if (loadingView != null) {
            attachLoadingView()
            loadingView!!.showError()
            loadingView!!.setOnClickReLoadListener(onClickListener)
        }
    }

    public override fun showLoading(msg: String) {
        if ((loadingView != null)) {
            attachLoadingView()
            loadingView!!.showLoading(msg)
        }
    }


    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    @SuppressLint("NewApi")
    open override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (shouldStartActivity(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    fun isResumable(): Boolean {
        return resumable
    }

    /**
     * 安全检查应用状态
     */
    open fun validateAppStatus() {
        // 检查用户数据存储
        if (BaseApplication.getApplication().getUserStorage() == null) {
                // Called right after super.onCreate and before any screen setup, so user storage
                // is initialized before subclasses read it.
                protectApp()

        }
    }


    private fun protectApp() {
        BaseApplication.getApplication().initUserStore()
    }

    /**
     * Uses the target view's current parent, the same one attachLoadingView added the loading view
     * to.
     */
    private fun removeLoadingView() {
        if (getTargetView() != null && loadingView != null) {
            (getTargetView()!!.parent as ViewGroup).removeView(loadingView)
        }

    }

    open fun checkGpsTip() {
        TipHelper.check(this)
    }

    public override fun showEmpty(msg: String, iconRes: Int) {
        if ((loadingView != null)) {
            attachLoadingView()
            loadingView!!.showEmptyWithIcon(msg, iconRes)
        }
    }

    public override fun showLoading(resId: Int) {
        if ((loadingView != null)) {
            attachLoadingView()
            loadingView!!.showLoading(mContext.resources.getString(resId))
        }
    }

    public override fun showEmpty(
        msg: String,
        iconRes: Int,
        reLoadText: String,
        onClickListener: LoadingHelperView.ReloadListener
    ) {
        if ((loadingView != null)) {
            attachLoadingView()
            loadingView!!.showEmptyWithButton(msg, iconRes, reLoadText)
            loadingView!!.setOnClickReLoadListener(onClickListener)

        }
    }
}
