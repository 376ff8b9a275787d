package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brivolix.baselibary.ui.view.NoTouchViewPager;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.NumImageView;

import landanix.juju.com.R;
import landanix.juju.com.viewModel.MainViewModel;

/**
 * Views of activity_main.xml in the order ActivityMainBindingImpl passes them to the constructor,
 * and its bound variable mViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NumImageView firstTabIcon;

  @NonNull
  public final ImageView secondTabIcon;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final NumImageView thirdTabIcon;

  @NonNull
  public final ImageView fourthTabIcon;

  @NonNull
  public final NumImageView messageTabIcon;

  @NonNull
  public final LinearLayout firstTabLayout;

  @NonNull
  public final LinearLayout secondTabLayout;

  @NonNull
  public final LinearLayout fourthTabLayout;

  @NonNull
  public final FrameLayout tabFrameLayout;

  @NonNull
  public final LinearLayout thirdTabLayout;

  @NonNull
  public final ConstraintLayout tabBar;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final TextView thirdTabText;

  @NonNull
  public final TextView fourthTabText;

  @NonNull
  public final TextView fifthTabText;

  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final NoTouchViewPager viewPager;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView, View lineView, ConstraintLayout rootLayout, FrameLayout contentFrame,
      NumImageView firstTabIcon, ImageView secondTabIcon, CircleImageView avatarImage,
      NumImageView thirdTabIcon, ImageView fourthTabIcon, NumImageView messageTabIcon,
      LinearLayout firstTabLayout, LinearLayout secondTabLayout, LinearLayout fourthTabLayout,
      FrameLayout tabFrameLayout, LinearLayout thirdTabLayout, ConstraintLayout tabBar,
      TextView firstTabText, TextView secondTabText, TextView thirdTabText, TextView fourthTabText,
      TextView fifthTabText, ViewStubProxy viewStub, NoTouchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.lineView = lineView;
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.firstTabIcon = firstTabIcon;
    this.secondTabIcon = secondTabIcon;
    this.avatarImage = avatarImage;
    this.thirdTabIcon = thirdTabIcon;
    this.fourthTabIcon = fourthTabIcon;
    this.messageTabIcon = messageTabIcon;
    this.firstTabLayout = firstTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.fourthTabLayout = fourthTabLayout;
    this.tabFrameLayout = tabFrameLayout;
    this.thirdTabLayout = thirdTabLayout;
    this.tabBar = tabBar;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.thirdTabText = thirdTabText;
    this.fourthTabText = fourthTabText;
    this.fifthTabText = fifthTabText;
    this.viewStub = viewStub;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater,
        R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater,
        R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMainBinding) bind(component, view,
        R.layout.activity_main);
  }
}
