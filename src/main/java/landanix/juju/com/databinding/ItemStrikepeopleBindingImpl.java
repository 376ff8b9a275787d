/*
 * Binds a PeopleBean to a person row: the avatar loads into avatarImage with loading and fallback
 * drawables, the nickname fills nicknameText with a sex-dependent drawable on its right,
 * level_title fills sayHiButton, and user_loc fills aboutText. Each bean property has its own
 * dirty bit. Setters and property callbacks set bits and request a rebind. executeBindings reads
 * and clears the bits, then updates only the views whose mask matches. Bit 0x1 (new bean) and bit
 * 0x40 (invalidateAll) appear in every mask, so either one refreshes all views.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public class ItemStrikepeopleBindingImpl extends ItemStrikepeopleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_labels, 5);
    sViewsWithIds.put(R.id.tv_about, 6);
    sViewsWithIds.put(R.id.ll_pic, 7);
    // Resource ids for binding slots 5 to 8. mapBindings places each matching view in its slot,
    // and all four are only passed on to the base class.
    sViewsWithIds.put(R.id.tv_sayhi, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * This is slot 3, cast to QMUIRoundButton. executeBindings writes level_title into it as its
   * text.
   */
  @NonNull
  public final QMUIRoundButton sayHiButton;

  public ItemStrikepeopleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, 0 to 8, are scanned to match the indexes cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemStrikepeopleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, so only the PeopleBean is observed, in slot 0.
    super(bindingComponent, root, 1
        , (CircleImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (RoundTextView) bindings[8]
        );
    this.avatarImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sayHiButton = (QMUIRoundButton) bindings[3];
    this.sayHiButton.setTag(null);
    this.aboutText.setTag(null);
    this.nicknameText.setTag(null);
    setRootTag(root);
    // Sets every binding pending, so all five bound views are written on the first pass even
    // before a bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate bit. It is part of every mask used in executeBindings: 0x43,
        // 0x45, 0x49, 0x51 and 0x61.
        mDirtyFlags = 0x40L;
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
    // Variable id 7 is the only one handled. Any other id returns false.
    if (7 == variableId) {
      setPeopleBean((PeopleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPeopleBean(@Nullable PeopleBean PeopleBean) {
    // Moves change tracking from the previous bean to this one before the field is replaced. Later
    // property changes on this bean then reach onChangePeopleBean.
    updateRegistration(0, PeopleBean);
    this.mPeopleBean = PeopleBean;
    synchronized(this) {
      // 0x1 belongs to every mask, so a new or null bean refreshes every bound view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePeopleBean((PeopleBean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePeopleBean(PeopleBean PeopleBean, int fieldId) {
    // Id 0 means the whole bean changed. Each other id marks one property bit. Example: a change
    // reported with id 235 sets 0x8. 0x8 & 0x49 is nonzero, while 0x8 masked with 0x43, 0x45, 0x51
    // or 0x61 gives 0, so only nicknameText's text is redone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 308) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 235) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 192) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 387) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen under one lock, so bits set by a concurrent change survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String peopleBeanAvatar = null;
    int peopleBeanSex = 0;
    boolean peopleBeanUser_locIsEmpty = false;
    java.lang.String peopleBeanLevel_title = null;
    boolean peopleBeanSexEqual1 = false;
    android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextPeopleBeanSexEqual1MinesexManMinesexWoman = null;
    java.lang.String peopleBeanUser_loc = null;
    int peopleBeanUser_locVisibility = 0;
    android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextDrawableIc_im_loading = null;
    java.lang.String peopleBeanNickname = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextDefault_avatar = null;
    com.brivolix.baselibary.bean.PeopleBean peopleBean = mPeopleBean;

    if ((dirtyFlags & 0x7fL) != 0) {



        // Both drawables are fetched from avatarImage's context each time this branch runs. With a
        // null bean the avatar URL is null, and the loader is still called with it.
        if ((dirtyFlags & 0x43L) != 0) {
            // read peopleBean.avatar
            peopleBeanAvatar = (peopleBean != null) ? peopleBean.getAvatar() : null;
            androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextDrawableIc_im_loading = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_im_loading);
            androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextDefault_avatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_avatar);
        }
        // A null bean reads sex as 0, which is not 1, so the minesex_woman drawable is chosen.
        // Only the exact value 1 selects minesex_man. The drawable is loaded from nicknameText's
        // context, the view that receives it.
        if ((dirtyFlags & 0x45L) != 0) {
            // read peopleBean.sex
            peopleBeanSex = (peopleBean != null) ? peopleBean.getSex() : 0;

                // read peopleBean.sex == 1
                peopleBeanSexEqual1 = (peopleBeanSex) == (1);
            if((dirtyFlags & 0x45L) != 0) {
                if(peopleBeanSexEqual1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read peopleBean.sex == 1 ? @drawable/minesex_man : @drawable/minesex_woman
                androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextPeopleBeanSexEqual1MinesexManMinesexWoman = androidx.appcompat.content.res.AppCompatResources.getDrawable(nicknameText.getContext(), ((peopleBeanSexEqual1) ? com.hyphenate.easeui.R.drawable.minesex_man : com.hyphenate.easeui.R.drawable.minesex_woman));
        }
        // aboutText is hidden exactly when CommonUtils.isEmptyOrNull returns true for user_loc.
        // Its text is still set to user_loc in both cases.
        if ((dirtyFlags & 0x61L) != 0) {
            // read peopleBean.user_loc
            peopleBeanUser_loc = (peopleBean != null) ? peopleBean.getUser_loc() : null;


            // read CommonUtils.isEmptyOrNull(peopleBean.user_loc)
            peopleBeanUser_locIsEmpty = com.brivolix.baselibary.utils.CommonUtils.isEmptyOrNull(peopleBeanUser_loc);
            if((dirtyFlags & 0x61L) != 0) {
                if(peopleBeanUser_locIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read CommonUtils.isEmptyOrNull(peopleBean.user_loc) ? View.GONE : View.VISIBLE
                peopleBeanUser_locVisibility = ((peopleBeanUser_locIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // level_title is read here and later written as the text of sayHiButton.
        if ((dirtyFlags & 0x51L) != 0) {
            // read peopleBean.level_title
            peopleBeanLevel_title = (peopleBean != null) ? peopleBean.getLevel_title() : null;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // read peopleBean.nickname
            peopleBeanNickname = (peopleBean != null) ? peopleBean.getNickname() : null;
        }
    }
    // Example: a change that sets only 0x2 passes this test, because 0x2 & 0x43 is nonzero, and
    // fails every other mask. Only the avatar is reloaded.
    if ((dirtyFlags & 0x43L) != 0) {

        com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarImage, peopleBeanAvatar, androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextDrawableIc_im_loading, androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextDefault_avatar);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sayHiButton, peopleBeanLevel_title);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.nicknameText, androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextPeopleBeanSexEqual1MinesexManMinesexWoman);
    }
    // Text and visibility come from the same user_loc read in one pass, so they always reflect the
    // same value.
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, peopleBeanUser_loc);
        this.aboutText.setVisibility(peopleBeanUser_locVisibility);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, peopleBeanNickname);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): peopleBean
      flag 1 (0x2L): peopleBean.avatar
      flag 2 (0x4L): peopleBean.sex
      flag 3 (0x8L): peopleBean.nickname
      flag 4 (0x10L): peopleBean.level_title
      flag 5 (0x20L): peopleBean.user_loc
      flag 6 (0x40L): null
      flag 7 (0x80L): CommonUtils.isEmptyOrNull(peopleBean.user_loc) ? View.GONE : View.VISIBLE
      flag 8 (0x100L): CommonUtils.isEmptyOrNull(peopleBean.user_loc) ? View.GONE : View.VISIBLE
      flag 9 (0x200L): peopleBean.sex == 1 ? @drawable/minesex_man : @drawable/minesex_woman
      flag 10 (0x400L): peopleBean.sex == 1 ? @drawable/minesex_man : @drawable/minesex_woman
    flag mapping end*/
}
