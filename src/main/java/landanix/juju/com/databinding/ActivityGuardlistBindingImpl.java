/*
 * Fills the list screen's views from 21 binding slots and writes two text and icon pairs from the
 * title and keyword strings. setTitle and setKeywordValue store a value, OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose mask overlaps them. Bit 0x20 from invalidateAll covers both pairs;
 * setTitle (0x10) refreshes inputView and inputIcon, and setKeywordValue (0x4) refreshes
 * keywordView and keywordIcon. Bindings inside inflated stubs are executed on every pass.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.MapView;
import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.ui.view.SlopScrollView;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

public class ActivityGuardlistBindingImpl extends ActivityGuardlistBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 4 are not listed; the root, inputIcon, inputView, keywordIcon and keywordView
    // fill them through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_tops, 5);
    sViewsWithIds.put(2131298940, 6);
    sViewsWithIds.put(2131298951, 7);
    sViewsWithIds.put(R.id.swip, 8);
    sViewsWithIds.put(2131297742, 9);
    sViewsWithIds.put(2131297541, 10);
    sViewsWithIds.put(2131298446, 11);
    sViewsWithIds.put(2131298636, 12);
    sViewsWithIds.put(2131298558, 13);
    sViewsWithIds.put(2131297961, 14);
    sViewsWithIds.put(com.hyphenate.easeim.R.id.bmapView, 15);
    sViewsWithIds.put(2131297131, 16);
    sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_shentu, 17);
    sViewsWithIds.put(2131298230, 18);
    sViewsWithIds.put(2131298601, 19);
    sViewsWithIds.put(2131297972, 20);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final ImageView inputIcon;

  @NonNull
  public final ImageView keywordIcon;

  public ActivityGuardlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      // 0x10 is the title bit; executeBindings tests it through mask 0x30.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setKeywordValue(@Nullable String KeywordValue) {
    this.mKeywordValue = KeywordValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  public void setInputValue(@Nullable String InputValue) {
    this.mInputValue = InputValue;
  }

  public void setMode(int Mode) {
    this.mMode = Mode;
  }

  public void setUser(@Nullable UserBean User) {
    this.mUser = User;
  }

  public ActivityGuardlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves one observable slot, which onFieldChange handles as local field 0; the views at
    // slots 6 and 7 are wrapped in ViewStubProxy here.
    super(bindingComponent, root, 1
        , (MapView) bindings[15]
        , (EditText) bindings[2]
        , (EditText) bindings[4]
        , (ImageView) bindings[16]
        , (LayoutTop) bindings[5]
        , (LinearLayout) bindings[10]
        , (SlopScrollView) bindings[9]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[20]
        , (SwipeRefreshLayout) bindings[8]
        , (Switch) bindings[18]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (ImageButton) bindings[12]
        , (TextView) bindings[17]
        , new ViewStubProxy((ViewStub) bindings[6])
        , new ViewStubProxy((ViewStub) bindings[7])
        );
    this.inputView.setTag(null);
    this.keywordView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.inputIcon = (ImageView) bindings[1];
    this.inputIcon.setTag(null);
    this.keywordIcon = (ImageView) bindings[3];
    this.keywordIcon.setTag(null);
    // Registers this binding as the container of each stub proxy, before any stub can inflate.
    this.stubTop.setContainingBinding(this);
    this.stubBottom.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is contained in both masks 0x24 and 0x30, so the next pass rewrites both text and
      // icon pairs.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids not listed return false, telling the caller this layout has no such variable; setMode's
    // cast unboxes an Integer, so a null value throws NullPointerException.
    if (15 == variableId) {
      setTitle((String) variable);
    }
    else if (16 == variableId) {
      setKeywordValue((String) variable);
    }
    else if (380 == variableId) {
      setUser((UserBean) variable);
    }
    else if (190 == variableId) {
      setMode((int) variable);
    }
    else if (189 == variableId) {
      setInputValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUserChanged((UserBean) object, fieldId);
    }
    return false;
  }

  public final boolean onUserChanged(UserBean User, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x1 lies outside masks 0x24 and 0x30, so a user change alone rewrites no view in
          // executeBindings, only the stub bindings.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a setter that runs during this pass sets a fresh
      // bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidDrawableKeyword;
    int androidDrawableInput = 0;
    String keywordValue = mKeywordValue;
    String title = mTitle;

    // Example: once a pass has cleared the flags, setKeywordValue leaves 0x4. 0x4 & 0x24 is
    // nonzero, so if isEmptyOrNull reports the keyword empty the first drawable id is chosen. 0x4
    // & 0x30 is zero, so the title pair is skipped.
    if ((dirtyFlags & 0x24L) != 0) {
      boolean keywordValueEmpty = CommonUtils.isEmptyOrNull(keywordValue);
      if((dirtyFlags & 0x24L) != 0) {
        if(keywordValueEmpty) {
            // These branch bits are ORed only into the local copy, which is not written back, so
            // they never reach mDirtyFlags.
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

      // icon resource depends on whether the keyword is empty
      androidDrawableKeyword = keywordValueEmpty ? 2131624123 : 2131624124;
    } else {
      // Zero when the keyword pair is skipped; the value is then unused, because the same mask
      // guards the write below.
      androidDrawableKeyword = 0;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      boolean titleEmpty = CommonUtils.isEmptyOrNull(title);
      if((dirtyFlags & 0x30L) != 0) {
        if(titleEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

      // icon resource depends on whether the title is empty
      androidDrawableInput = titleEmpty ? 2131624123 : 2131624124;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.inputView, title);
      ImageLoader.setImageSrc(this.inputIcon, androidDrawableInput);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.keywordView, keywordValue);
      ImageLoader.setImageSrc(this.keywordIcon, androidDrawableKeyword);
    }
    // Runs only for stubs already inflated; an uninflated stub has no binding to execute.
    if (stubTop.getBinding() != null) {
      executeBindingsOn(stubTop.getBinding());
    }
    if (stubBottom.getBinding() != null) {
      executeBindingsOn(stubBottom.getBinding());
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
