/*
 * Generic base fragment that inflates a data-binding layout, binds a ViewModel to it and loads
 * data the first time the page becomes visible. onCreateView inflates the id from getLayoutId.
 * initViewDataBinding then picks or creates the ViewModel, sets it on the binding and ties it to
 * this fragment's lifecycle. init runs setViewByid, addNetView and initView in that order.
 * initData runs once per created view, through onVisible, and onDestroyView resets the flags so it
 * runs again after the view is rebuilt. The show and hide methods place a LoadingHelperView in the
 * parent of the view from isAddNetView.
 */
package com.brivolix.baselibary.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.widget.LoadingHelperView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permission.PageHelper;

/**
 * V is the generated binding class and VM the ViewModel. initViewDataBinding reads VM by its
 * position as the second type argument.
 */
public abstract class BaseFragments<V extends ViewDataBinding, VM extends BaseViewModel> extends RootFragment {

    public FragmentActivity activity;
    public Context context;
    public Bundle arguments;
    public PageHelper helper;
    public V binding;
    public VM viewModel;
    /**
     * Set by onVisible once initData has run, and cleared in onDestroyView.
     */
    public boolean dataLoaded = false;
    public boolean viewCreated = false;
    public boolean resumed = false;
    public boolean paused = false;
    public LoadingHelperView loadingHelperView;

    public int variableId;

    /**
     * 初始化DataBinding和ViewModel方法
     */
    public final void initViewDataBinding() {
        variableId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            //获取当前new的是什么就获得什么泛型
            Class modelClass;
            // Take a subclass declared as extends BaseFragments<MyBinding, MyViewModel>: the
            // generic superclass is parameterized, and argument [1] is MyViewModel.class. If a
            // further subclass extends that one without type arguments, getGenericSuperclass
            // returns a plain Class and BaseViewModel is used.
            Type type = getClass().getGenericSuperclass();
            //判断是不是ParameterizedTypeImpl子类是不是ParameterizedType(参数化类型) getGenericSuperclass 得到父类 Object
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有继承父类泛型，则使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // createViewModel scopes the ViewModel to the host activity, so fragments of one
            // activity that ask for the same class share one instance.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // binding must already be inflated by onCreateView. The ViewModel is bound under the BR id
        // from initVariableId.
        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider((BaseActivity) activity);
    }

    public VM initViewModel() {
        return null;
    }


    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // The fragment argument is not used. The provider is keyed on activity, which onAttach
        // sets.
        return new ViewModelProvider(activity).get(cls);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */

    public abstract Object getLayoutId(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */

    public abstract int initVariableId();

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    //需要显示网络布局的View
    public abstract View isAddNetView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity and context are captured here, before onCreateView, because createViewModel and
        // addNetView depend on them.
        activity = getActivity();
        this.context = getContext();
        helper = new PageHelper(this);

    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After this block arguments is never null; without fragment arguments it stays an empty
        // Bundle.
        this.arguments = new Bundle();
        if (getArguments() != null) {
            this.arguments = getArguments();
        }
        // getLayoutId returns Object, but here it must hold an Integer layout id or the cast
        // fails.
        binding = DataBindingUtil.inflate(inflater, (Integer) getLayoutId(inflater, container, savedInstanceState), container, false);
        initViewDataBinding();
        viewCreated = true;
        init(binding.getRoot());
        return binding.getRoot();
    }

    public final void init(View view) {
        setViewByid(view);
        addNetView();
        initView();
    }

    public void setViewByid(View view) {
    }


    /**
     * Creates the overlay with the same layout params as the isAddNetView view but does not attach
     * it; the show methods attach it. It throws when that view's direct parent is a
     * SwipeRefreshLayout.
     */
    public void addNetView() {
        if (isAddNetView() != null) {
            ViewGroup childOne = (ViewGroup) isAddNetView().getParent();
            loadingHelperView = new LoadingHelperView(context);

            loadingHelperView.setLayoutParams(isAddNetView().getLayoutParams());
            if (childOne instanceof SwipeRefreshLayout) {
                throw new RuntimeException("parent父布局不能为 SwipeRefreshLayout");
            }
        }
    }

    public void addLoadHelperView() {
        if (isAddNetView() != null && loadingHelperView != null) {
            try {
                // In a LinearLayout the overlay goes in at index 0, ahead of the content; other
                // parents append it last, on top. An IllegalStateException, thrown when the
                // overlay already has a parent, is caught, so two show calls in a row do not fail.
                if (((ViewGroup) isAddNetView().getParent()) instanceof LinearLayout) {
                    ((ViewGroup) isAddNetView().getParent()).addView(loadingHelperView, 0);
                } else {
                    ((ViewGroup) isAddNetView().getParent()).addView(loadingHelperView);
                }
            } catch (IllegalStateException mMobclickAgentEx) {
            }
        }
    }

    public void removeLoadHelperView() {
        if (isAddNetView() != null && loadingHelperView != null) {
            ((ViewGroup) isAddNetView().getParent()).removeView(loadingHelperView);
        }
    }


    public void showLoading(String message) {
        if (loadingHelperView != null) {
            addLoadHelperView();
            loadingHelperView.showLoading(message);
        }
    }

    /**
     * messageInt is a string resource id, resolved through context.
     */
    public void showLoading(int messageInt) {
        if (loadingHelperView != null) {
            addLoadHelperView();
            loadingHelperView.showLoading(context.getResources().getString(messageInt));
        }
    }

    public void hideLoading() {
        if (loadingHelperView != null) {
            removeLoadHelperView();
            loadingHelperView.hideView();
        }
    }

    public void showEmpty(String emptyHint) {
        if (loadingHelperView != null) {
            addLoadHelperView();
            loadingHelperView.showEmptyWithIcon(emptyHint, R.mipmap.img_connetion_nothing);
        }
    }

    public void showEmpty(String emptyHint, int emptyIcon) {
        if (loadingHelperView != null) {
            addLoadHelperView();
            loadingHelperView.showEmptyWithIcon(emptyHint, emptyIcon);
        }
    }

    public void showError(String errorMessage, LoadingHelperView.ReloadListener reloadListener) {
        if (loadingHelperView != null) {
            addLoadHelperView();
            // The reload listener is attached to the overlay after it switches to its error state.
            loadingHelperView.showError();
            loadingHelperView.setOnClickReLoadListener(reloadListener);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }

    /**
     * initData runs only once a view exists, and only the first time for that view. For example, a
     * pager page that is shown, swiped away and shown again calls initData once.
     */
    public void onVisible() {
        if (!dataLoaded && viewCreated) {
            initData();
            dataLoaded = true;
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page shown before its view existed (the pager's hint comes first) loads now.
        if (getUserVisibleHint()) {
            onVisible();
        }
        resumed = true;
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        paused = true;
        List<String> data = new ArrayList<>();
        for (String page : data) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataLoaded = false;
        // The binding now belongs to the destroyed view; onVisible waits for the next onCreateView.
        viewCreated = false;
        // Subscribers registered on EventBus are removed when the view goes. Because of the
        // isRegistered check, the same check in onDestroy does not unregister twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
    }
}
