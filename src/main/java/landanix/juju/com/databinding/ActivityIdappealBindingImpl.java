/*
 * Shows a user's avatar, nickname and a status label and keeps them in step with the observed user
 * object. setUser registers the user as local field 0, so its property changes come back through
 * onFieldChange to onUserChanged, which sets one dirty bit per property. executeBindings snapshots
 * and clears the bits, recomputes only the values whose mask is hit and writes them to the
 * matching views. Bit 0x1 (a new user, or change id 0) and bit 0x10 (invalidateAll) refresh all
 * three.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

public class ActivityIdappealBindingImpl extends ActivityIdappealBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 3 are not listed; the constructor reads the root, avatarImage and statusText from
    // slots 0, 1 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_tops, 4);
    sViewsWithIds.put(2131298779, 5);
    sViewsWithIds.put(2131298601, 6);
    sViewsWithIds.put(2131296643, 7);
    sViewsWithIds.put(2131296644, 8);
    sViewsWithIds.put(2131296645, 9);
    sViewsWithIds.put(2131296646, 10);
    sViewsWithIds.put(2131296782, 11);
    sViewsWithIds.put(2131298426, 12);
    sViewsWithIds.put(2131298790, 13);
    sViewsWithIds.put(com.hyphenate.easeim.R.id.recyclerview, 14);
    sViewsWithIds.put(2131298516, 15);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView statusText;

  public ActivityIdappealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public void setUser(@Nullable UserBean User) {
    // Moves the property listener from the previous user to this one before the field is replaced.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(380);
    super.requestRebind();
  }

  public final boolean onUserChanged(UserBean User, int fieldId) {
    // Each property id sets its own bit so a change redraws only its view; an id not listed
    // returns false and marks nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // avatar
      case 30: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      // nickname
      case 235: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      // status
      case 321: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userStatusText = null;
    String userAvatar = null;
    String userNickname = null;
    UserBean user = mUser;

    // 0x1f is the union of all five bits, so any change enters; the three inner masks each combine
    // 0x1 and 0x10 with their own property bit.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x13L) != 0) {
        userAvatar = user != null ? user.getAvatar() : null;
      }
      if ((dirtyFlags & 0x15L) != 0) {
        userNickname = user != null ? user.getNickname() : null;
      }
      if ((dirtyFlags & 0x19L) != 0) {
        // A null user counts as status 0, so it shows 封禁; any nonzero status shows 正常.
        boolean userStatusZero = (user != null ? user.getStatus() : 0) == 0;
        if((dirtyFlags & 0x19L) != 0) {
          if(userStatusZero) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }

        userStatusText = userStatusZero ? "封禁" : "正常";
      }
    }
    // Example: a nickname-only change sets 0x4; 0x4 & 0x13 and 0x4 & 0x19 are zero, so the avatar
    // is not reloaded and the status not rewritten, while 0x4 & 0x15 updates nicknameText.
    if ((dirtyFlags & 0x13L) != 0) {
      // The same default_avatar drawable goes into both drawable arguments; a null user passes a
      // null URL.
      ImageLoader.loadImageWithPlaceholder(this.avatarImage, userAvatar,
          AppCompatResources.getDrawable(this.avatarImage.getContext(), com.hyphenate.easeim.R.drawable.default_avatar),
          AppCompatResources.getDrawable(this.avatarImage.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, userStatusText);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.nicknameText, userNickname);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in 0x13, 0x15 and 0x19, so the next pass rewrites avatar, status and nickname.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUserChanged((UserBean) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 380 is accepted, the same id setUser notifies; any other returns false.
    if (380 == variableId) {
      setUser((UserBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public ActivityIdappealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 allows one registered observable, the user at local field 0.
    super(bindingComponent, root, 1
        , (CircleImageView) bindings[1]
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[8]
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[10]
        , (EditText) bindings[11]
        , (LayoutTop) bindings[4]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
    this.nicknameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
