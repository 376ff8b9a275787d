/*
 * Fills the six view fields from a layout whose root LinearLayout occupies slot 0 and whose other
 * five views are found by id. There are no variables or expressions, so after construction the
 * binding only tracks one dirty bit, which executeBindings clears.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

public class ActivityGuardantiqueBindingImpl extends ActivityGuardantiqueBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids come from several R classes; the value on each entry is the bindings slot, 1 through 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_tops, 1);
    sViewsWithIds.put(2131296436, 2);
    sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_username, 3);
    sViewsWithIds.put(androidx.media.R.id.time, 4);
    sViewsWithIds.put(2131297972, 5);
  }

  public ActivityGuardantiqueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityGuardantiqueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[2]
        , (LayoutTop) bindings[1]
        , (RecyclerView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // container is the root from slot 0; its tag is nulled before setRootTag attaches this binding
    // to the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
