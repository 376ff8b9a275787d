/*
 * Shows a MineMsgBean in a notice row: its title goes to titleText, and its add_time, formatted by
 * DateUtils2.formatDate, goes to timeText. Changes to the bean mark bits in mDirtyFlags and
 * request a rebind. executeBindings then consumes those bits and updates only the affected text
 * view.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;

import landanix.juju.com.bean.MineMsgBean;

public class ItemShopNoticeBindingImpl extends ItemShopNoticeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rowLayout, in binding slot 3, is the one view found by resource id. executeBindings never
    // writes to it.
    sViewsWithIds.put(R.id.rl_content, 3);
  }

  public ItemShopNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots, indexes 0 to 3, which the constructor below casts to the
    // expected view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemShopNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // Marks every binding pending, so the first pass sets both text views even when no bean exists
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both the title mask 0xb and the time mask 0xd, so both text views
        // refresh.
        mDirtyFlags = 0x8L;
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
    // Only variable id 7 is accepted. For any other id the call returns false and does nothing.
    if (7 == variableId) {
      setMineMsgBean((MineMsgBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMineMsgBean(@Nullable MineMsgBean MineMsgBean) {
    // Moves change tracking to the new bean, in slot 0, before storing it.
    updateRegistration(0, MineMsgBean);
    this.mMineMsgBean = MineMsgBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMineMsgBean((MineMsgBean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMineMsgBean(MineMsgBean MineMsgBean, int fieldId) {
    // Id 0 means the whole bean changed, which dirties both views. Each of the other two ids
    // dirties one text view.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 351) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock keeps changes made during binding for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String mineMsgBeanTitle = null;
    java.lang.String formattedAddTime = null;
    int mineMsgBeanAdd_time = 0;
    landanix.juju.com.bean.MineMsgBean mineMsgBean = mMineMsgBean;

    if ((dirtyFlags & 0xfL) != 0) {



        // A null bean gives add_time 0, which is still passed to formatDate. timeText then shows
        // whatever that method returns for 0 instead of staying blank.
        if ((dirtyFlags & 0xdL) != 0) {
            // read mineMsgBean.add_time
            mineMsgBeanAdd_time = (mineMsgBean != null) ? mineMsgBean.getAdd_time() : 0;


            // read DateUtils2.formatDate(mineMsgBean.add_time)
            formattedAddTime = com.brivolix.baselibary.utils.DateUtils2.formatDate(mineMsgBeanAdd_time);
        }
        // Example: a change that sets only 0x4 fails this test, because 0x4 & 0xb is 0, so
        // titleText is not touched. The same change passes the 0xd test, so timeText is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {
            // read mineMsgBean.title
            mineMsgBeanTitle = (mineMsgBean != null) ? mineMsgBean.getTitle() : null;
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mineMsgBeanTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedAddTime);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineMsgBean
      flag 1 (0x2L): mineMsgBean.title
      flag 2 (0x4L): mineMsgBean.add_time
      flag 3 (0x8L): null
    flag mapping end*/
}
