/*
 * Binds a MerWelBean to one row: the bean's content fills contentText, and its is_default value
 * shows or hides defaultBadge. Setters and change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits, clears them and updates only the views
 * whose bits are set. The bean is observed as local field 0, so a change to one of its properties
 * reaches onChangeMerWelBean and refreshes just the view that depends on that property.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.bean.MerWelBean;

public class ItemSetmermsglistBindingImpl extends ItemSetmermsglistBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only binding slot 3, which is passed on as titleText, is located by resource id. mapBindings
    // places the matching view in that slot.
    sViewsWithIds.put(2131298541, 3);
  }

  public ItemSetmermsglistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are scanned, matching indexes 0 to 3, which the next constructor casts to view
    // types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemSetmermsglistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that were used to find these views while the slots were being filled.
    this.rootLayout.setTag(null);
    this.contentText.setTag(null);
    this.defaultBadge.setTag(null);
    setRootTag(root);
    // Starts with every binding pending, so the first pass writes both views even before any bean
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of both masks used in executeBindings, 0xb and 0xd. Setting this bit
        // alone therefore makes both the badge and the content update.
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
    // Variable id 7 is the only one this layout accepts. Any other id leaves the binding untouched
    // and returns false.
    if (7 == variableId) {
      setMerWelBean((MerWelBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMerWelBean(@Nullable MerWelBean MerWelBean) {
    // Moves change tracking from the previous bean to this one, under local slot 0, before the
    // field is replaced.
    updateRegistration(0, MerWelBean);
    this.mMerWelBean = MerWelBean;
    synchronized(this) {
      // Bit 0x1 falls inside every mask, so a new bean, or null, redraws both views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMerWelBean((MerWelBean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMerWelBean(MerWelBean MerWelBean, int fieldId) {
    // Field id 0 signals that the whole bean changed, so it is handled like setting a new bean.
    // Each of the other two ids dirties only one property bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 161) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 71) {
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
      // Reads and clears the flags in one locked step. Bits set while the views are being updated
      // stay in place for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String merWelBeanContent = null;
    int merWelBeanIs_default = 0;
    int defaultBadgeVisibility = 0;
    landanix.juju.com.bean.MerWelBean merWelBean = mMerWelBean;
    boolean merWelBeanIs_defaultEqual1 = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // With a null bean, is_default reads as 0, so the badge is set to GONE. Example: a
        // property change that sets only 0x2 passes this test, because 0x2 & 0xb is nonzero. It
        // fails the content test below, because 0x2 & 0xd is 0, so contentText is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            // read merWelBean.is_default
            merWelBeanIs_default = (merWelBean != null) ? merWelBean.getIs_default() : 0;

                // read merWelBean.is_default == 1
                merWelBeanIs_defaultEqual1 = (merWelBeanIs_default) == (1);
            if((dirtyFlags & 0xbL) != 0) {
                if(merWelBeanIs_defaultEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read merWelBean.is_default == 1 ? View.VISIBLE : View.GONE
                defaultBadgeVisibility = ((merWelBeanIs_defaultEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null bean, the content is null, and setText receives null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read merWelBean.content
            merWelBeanContent = (merWelBean != null) ? merWelBean.getContent() : null;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, merWelBeanContent);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.defaultBadge.setVisibility(defaultBadgeVisibility);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): merWelBean
      flag 1 (0x2L): merWelBean.is_default
      flag 2 (0x4L): merWelBean.content
      flag 3 (0x8L): null
      flag 4 (0x10L): merWelBean.is_default == 1 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): merWelBean.is_default == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
