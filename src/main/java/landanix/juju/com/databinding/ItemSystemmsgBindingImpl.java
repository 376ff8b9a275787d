/*
 * Binds a SystemMsgBean to a system message row. imageUrl drives avatarImage, which is loaded
 * through ImageLoader and hidden when the URL is empty. addTime is formatted by
 * DateUtils2.formatChineseDateTime into timeText. Setters and bean change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and redoes only the
 * views whose mask has a set bit: 0xd for the image, 0xb for the time.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.bean.SystemMsgBean;
import com.brivolix.baselibary.widget.CircleImageView;

public class ItemSystemmsgBindingImpl extends ItemSystemmsgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView19, 3);
    sViewsWithIds.put(R.id.rl_content, 4);
    // Slots 3 to 5 are located by resource id. The constructor passes them to the base class as
    // badgeAvatar, contentLayout and titleText, and none of them is written by executeBindings.
    sViewsWithIds.put(R.id.textView45, 5);
  }

  public ItemSystemmsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, 0 to 5, matching the indexes cast in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemSystemmsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, so only the bean is observed, in slot 0.
    super(bindingComponent, root, 1
        , (CircleImageView) bindings[3]
        , (CircleImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.avatarImage.setTag(null);
    this.headerLayout.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // All bindings start pending, so the first pass sets the avatar's visibility and writes the
    // time even when no bean exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both masks, 0xb and 0xd, so both views refresh.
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
    // Only variable id 7 is handled. Any other id returns false and changes nothing.
    if (7 == variableId) {
      setSystemMsgBean((SystemMsgBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSystemMsgBean(@Nullable SystemMsgBean SystemMsgBean) {
    // Moves the change listener from the old bean to the new one, in slot 0, before the field is
    // replaced. Later property changes on this bean then reach onFieldChange.
    updateRegistration(0, SystemMsgBean);
    this.mSystemMsgBean = SystemMsgBean;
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
        return onChangeSystemMsgBean((SystemMsgBean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSystemMsgBean(SystemMsgBean SystemMsgBean, int fieldId) {
    // Id 0 dirties every view. Example: id 147 sets 0x4. 0x4 & 0xd is nonzero and 0x4 & 0xb is 0,
    // so the avatar is redone and timeText is left alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 147) {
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
      // Clearing inside the lock keeps bits set during the pass for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String systemMsgBeanImageUrl = null;
    int systemMsgBeanAddTime = 0;
    java.lang.String formattedAddTime = null;
    int avatarImageVisibility = 0;
    boolean systemMsgBeanImageUrlIsEmpty = false;
    com.brivolix.baselibary.bean.SystemMsgBean systemMsgBean = mSystemMsgBean;

    if ((dirtyFlags & 0xfL) != 0) {



        // With a null bean, imageUrl is null. The result of isEmptyOrNull alone decides between
        // GONE and VISIBLE, and the URL is still passed to the image loader.
        if ((dirtyFlags & 0xdL) != 0) {
            // read systemMsgBean.imageUrl
            systemMsgBeanImageUrl = (systemMsgBean != null) ? systemMsgBean.getImageUrl() : null;


            // read CommonUtils.isEmptyOrNull(systemMsgBean.imageUrl)
            systemMsgBeanImageUrlIsEmpty = com.brivolix.baselibary.utils.CommonUtils.isEmptyOrNull(systemMsgBeanImageUrl);
            if((dirtyFlags & 0xdL) != 0) {
                if(systemMsgBeanImageUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read CommonUtils.isEmptyOrNull(systemMsgBean.imageUrl) ? View.GONE : View.VISIBLE
                avatarImageVisibility = ((systemMsgBeanImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null bean gives addTime 0, which is still formatted. timeText then shows the result of
        // formatChineseDateTime for 0 instead of being cleared.
        if ((dirtyFlags & 0xbL) != 0) {
            // read systemMsgBean.addTime
            systemMsgBeanAddTime = (systemMsgBean != null) ? systemMsgBean.getAddTime() : 0;


            // read DateUtils2.formatChineseDateTime(systemMsgBean.addTime)
            formattedAddTime = com.brivolix.baselibary.utils.DateUtils2.formatChineseDateTime(systemMsgBeanAddTime);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.avatarImage.setVisibility(avatarImageVisibility);
        // Visibility is set before the load. Both drawables are fetched from avatarImage's context
        // on every pass through this branch, with no caching.
        com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarImage, systemMsgBeanImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(),R.drawable.ic_im_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(),R.drawable.default_avatar));
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedAddTime);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): systemMsgBean
      flag 1 (0x2L): systemMsgBean.addTime
      flag 2 (0x4L): systemMsgBean.imageUrl
      flag 3 (0x8L): null
      flag 4 (0x10L): CommonUtils.isEmptyOrNull(systemMsgBean.imageUrl) ? View.GONE : View.VISIBLE
      flag 5 (0x20L): CommonUtils.isEmptyOrNull(systemMsgBean.imageUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
