/*
 * A generic base fragment that inflates a data-binding layout and binds a view model to it. The
 * view model comes from the second type argument and is scoped to the host activity. The fragment
 * keeps the inflated binding so a re-created view reuses it, places a loading/error/empty helper
 * view beside a chosen view, and requests runtime permissions. onAttach sets the context and
 * permission helper, onCreateView builds the binding, and the visibility callbacks route through
 * onVisible, which runs initData once per view lifetime.
 */
package com.brivolix.baselibary.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.R
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.interfaces.PermissionResult
import com.brivolix.baselibary.widget.LoadingHelperView
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import permission.PageHelper
import permission.PermissionGrant
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import java.lang.reflect.ParameterizedType

/**
 * 基类
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : RootFragment() {
    /**
     * Set in onAttach by casting the host, so a host that is not an AppCompatActivity throws
     * there.
     */
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context


    /**
     * 用于缓存ViewPage对布局Fragment的页面
     */
    open var binding: V? = null
    /**
     * Filled in initViewDataBinding and bound into the layout under viewModelId.
     */
    open var viewModel: VM? = null
    private var viewModelId = 0
    /**
     * Cleared in onSaveInstanceState and set again in onStart and onActivityCreated, so
     * getPermisson does nothing after state has been saved.
     */
    var isDrak = true//标志是短暂销毁还是正常销毁
    /**
     * Created by addNetView only when isAddNetView returns a view; every show and hide method does
     * nothing while it is null.
     */
    var netView: LoadingHelperView? = null//网络出错界面
    /**
     * True from onDestroyView until the next onCreateView, and makes getPermisson return early.
     */
    var isDestroyView = false//是否在销毁界面

    /**
     * With a view, each click on it becomes a permission request; without one, the request starts
     * at once. Either way a denial shows a toast and result receives the granted flag.
     */
    @SuppressLint("CheckResult")
    fun getPermisson(
        view: View?,
        result: PermissionResult?, vararg permissions: String
    ) {
        if (isDestroyView) {
            return
        }
        if (rxPermissions != null && isDrak) {
            if (view != null) {
                // ensure turns every click emission into one permission result, so the callback
                // runs per click.
                var apiCall = RxView.clicks(view);
                apiCall.compose(rxPermissions!!.ensure(*permissions))
                        .subscribe {
                            if (!it.granted) {
                                ToastUtils.showShort(resources.getString(R.string.open_Jur))
                            }
                            if (result != null) {
                                result.onResult(it.granted)
                            }
                        }
            } else {
                if (rxPermissions != null) {
                    // request may return null, in which case nothing is subscribed and result is
                    // never called.
                    rxPermissions!!.request(*permissions)?.subscribe(object :
                        Observer<PermissionGrant> {
                        override fun onNext(permissionGrant: PermissionGrant) {
                            if (!permissionGrant.granted) {
                                ToastUtils.showShort(resources.getString(R.string.open_Jur))
                            }
                            if (result != null) {
                                result.onResult(permissionGrant.granted)
                            }
                        }

                        override fun onSubscribe(d: Disposable) {}
                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
                }
            }
        }
    }


    /**
     * The helper view is put into the layout before its loading state is shown.
     */
    override fun showLoading(msg: String) {
        if (netView != null) {
            addLoadHelperView()
            netView!!.showLoading(msg)
        }
    }

    /**
     * Removes the helper view from its parent before hiding it.
     */
    override fun hideLoading() {
        if (netView != null) {
            removeLoadHelperView()
            netView!!.hideView();
        }
    }

    /**
     * The listener lets the helper's retry action call back into the caller.
     */
    override fun showError(
        msg: String,
        onClickListener: LoadingHelperView.ReloadListener
    ) {
        if (netView != null) {
            addLoadHelperView()
            netView!!.showError()
            netView!!.setOnClickReLoadListener(onClickListener)
        }
    }

    /**
     * Uses the library's default empty-state icon.
     */
    override fun showEmpty(msg: String?) {
        if (netView != null) {
            addLoadHelperView()
            netView!!.showEmptyWithIcon(msg, R.mipmap.img_connetion_nothing)
        }
    }

    override fun showEmpty(msg: String, iconRes: Int) {
        if (netView != null) {
            addLoadHelperView()
            netView!!.showEmptyWithIcon(msg, iconRes)
        }
    }

    override fun showEmpty(msg: String, iconRes: Int, reLoadText: String, onClickListener: LoadingHelperView.ReloadListener) {
        if (netView != null) {
            addLoadHelperView()
            netView!!.showEmptyWithButton(msg, iconRes, reLoadText)
            netView!!.setOnClickReLoadListener(onClickListener)
        }
    }


    /**
     * Resolves the resource through mContext, which onAttach must already have set.
     */
    override fun showLoading(resId: Int) {
        if (netView != null) {
            addLoadHelperView()
            netView!!.showLoading(mContext.resources.getString(resId))
        }
    }


    //需要addNettView,显示网络加载view的view布局
    abstract fun isAddNetView(): View?

    /**
     * 添加网络出错等view
     */
    fun addNetView() {
        // Runs from init after setViewByid, so subclass views can be found. It only creates
        // netView and copies the target's layout params. The target must sit in a ViewGroup, and
        // that parent must not be a SwipeRefreshLayout.
        if (isAddNetView() != null) {
            val parent = isAddNetView()!!.parent as ViewGroup
            netView = LoadingHelperView(mContext)
            netView!!.layoutParams = isAddNetView()!!.layoutParams
            //判断SmrtLayout容器不能放下拉刷新view
            if (parent is SwipeRefreshLayout) {
                throw RuntimeException("parent父布局不能为 SwipeRefreshLayout")
            }
        }
    }

    //添加netview
    fun addLoadHelperView() {
        // In a LinearLayout the helper goes at the target's index. With children header(0),
        // list(1), footer(2) and target list, it lands at 1 and list moves to 2. If no id matches,
        // index stays 0. Other parents get it as the last child.
        if (isAddNetView() != null && netView != null) {
            // addView throws IllegalStateException when netView already has a parent; swallowing
            // it makes repeated show calls harmless.
            try {
                val group = isAddNetView()!!.parent as ViewGroup
                if (group is LinearLayout) {
                    var index = 0
                    val linearLayout = isAddNetView()!!.parent as LinearLayout
                    val childCount = linearLayout.childCount
                    loop@ for (i in 0 until childCount) {
                        val id = linearLayout.getChildAt(i).id
                        if (id == isAddNetView()!!.id) {
                            index = i
                            break@loop
                        }
                    }
                    (isAddNetView()!!.parent as ViewGroup).addView(netView, index)
                } else {
                    (isAddNetView()!!.parent as ViewGroup).addView(netView)
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    //移除viewParent.removeView(netView)
    fun removeLoadHelperView() {
        // removeView on a view that is not a child of the parent changes nothing, so hiding twice
        // is harmless.
        if (isAddNetView() != null && netView != null) {
            val parent = isAddNetView()!!.parent as ViewGroup
            parent.removeView(netView)
        }
    }

    //权限请求
    private var rxPermissions: PageHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isDrak = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The permission helper is built again on each attach.
        mActivity = requireActivity() as AppCompatActivity
        mContext = requireContext()


        //权限请求
        rxPermissions = PageHelper(this)
    }


    /**
     * A cached binding means the view was destroyed but the fragment kept; the old root is
     * detached and returned. initView, addNetView and initData setup are not rerun here, but
     * isFirstLoad was reset so data loads again.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        isDestroyView = false
        if (binding != null && binding!!.root != null) {
            val parent = binding!!.root.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(binding!!.root)
            }
            return if (binding != null) binding!!.root else null
        }

        // Falls back to an empty Bundle when no arguments were given.
        rootBundle = Bundle()
        if (arguments != null) {
            rootBundle = requireArguments()
        }
        // getChildView must return an Int layout id, or the cast throws.
        binding = DataBindingUtil.inflate(inflater, getChildView(inflater) as Int, group, false)
        initViewDataBinding()
        // Marks the view ready so onVisible may now call initData.
        isPrepare = true
        init(binding!!.root)


        return binding!!.root
    }


    /**
     * setViewByid runs first so isAddNetView and initView can use the views it located.
     */
    private fun init(view: View) {
        this.setViewByid(view)
        addNetView()
        initView()
    }

    private fun initViewDataBinding() {
        //绑定View和绑定variable
        viewModelId = initVariableId()
        viewModel = initViewModel()
        if (viewModel == null) {
            //取泛型中的第二个参数作为ViewModel类型
            val type = javaClass.genericSuperclass as ParameterizedType
            val modelClass = type.actualTypeArguments[1] as Class<ViewModel>
            viewModel = createViewModel(this, modelClass) as VM?
        }
        binding?.setVariable(viewModelId, viewModel)
        binding?.lifecycleOwner = this
        // Ties the view model to this fragment's lifecycle events.
        lifecycle.addObserver((viewModel)!!)


        if (mActivity is BaseActivity<*, *>) {
            viewModel?.injectLifecycleProvider(mActivity as BaseActivity<*, *>)
        }
    }

    fun <T : ViewModel> createViewModel(fragment: Fragment, cls: Class<T>): T {
        // Scoped to mActivity, so fragments in one activity asking for the same class share one
        // instance.
        return ViewModelProvider(mActivity).get(cls)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Registration happens elsewhere; the check avoids unregistering twice after
        // onDestroyView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 初始化view
     */
    abstract fun initView()

    //布局创建后回调根布局
    open fun setViewByid(view: View) {}

    //布局文件
    abstract fun getChildView(inflater: LayoutInflater): Any?

    //variableId
    abstract fun initVariableId(): Int ///必填
    //viewModel
    fun initViewModel(): VM? {
        // Returns null, so initViewDataBinding builds the view model from the type argument.
        return null
    }

    /**
     * 首次可见时加载数据
     */
    abstract fun initData()


    /**
     * True once initData has run for the current view; onDestroyView clears it.
     */
    var isFirstLoad = false //是否第一次加载
    /**
     * Set in onCreateView and not cleared anywhere in this class.
     */
    var isPrepare = false //标志位，视图已经初始化完成
    var isPause = false
    var isResume = false
    lateinit var rootBundle: Bundle

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isDrak = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //setUserVisibleHint执行顺序优于onCreateView，因此isPrepare标志位至关重要
        if (isVisibleToUser) {
            if (isPrepare) {
                // onVisible checks isPrepare again, so this guard and that one agree.
                onVisible()
            }
        }
    }

    /**
     * hide/show的时候调用
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing a hidden fragment loads data only if it was not loaded yet.
            onVisible()
        }
    }

    override fun onStart() {
        super.onStart()
        isDrak = true
    }

    override fun onResume() {
        super.onResume()
        // userVisibleHint defaults to true. A fragment outside a pager therefore loads on its
        // first resume, and later resumes skip loading because isFirstLoad is set.
        if (userVisibleHint) {
            onVisible()
        }
        isResume = true
        isPause = false
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        isPause = true
    }

    /**
     * Subclasses that override this must call super to keep the once-per-view initData call.
     */
    open fun onVisible() {
        if (!isFirstLoad && isPrepare) {
            initData()
            isFirstLoad = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this lets the cached view, returned by the next onCreateView, load its data
        // again.
        isFirstLoad = false
        isDestroyView = true
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
