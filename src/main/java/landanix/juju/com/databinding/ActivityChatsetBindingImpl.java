/*
 * Binds a ChatSetDataBean to a layout: an avatar image, a name line, a label line, an alias field
 * and two switches for focus and black status. setBean registers the bean as observed field 0 and
 * sets a dirty bit. Later per-property changes arrive through onFieldChange and set one bit each.
 * executeBindings copies and clears the bits under the lock, then reads only the bean properties
 * whose bits are set and updates only the views that depend on them. Bit 0x40 stands for
 * everything, so the first pass after construction refreshes every bound view.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

public class ActivityChatsetBindingImpl extends ActivityChatsetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 go to the views that receive bound values, so these unbound ids start at 7,
        // and the array holds 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(landanix.juju.com.R.id.layout_tops, 7);
        sViewsWithIds.put(landanix.juju.com.R.id.rl_back, 8);
        sViewsWithIds.put(landanix.juju.com.R.id.img_ver, 9);
        sViewsWithIds.put(landanix.juju.com.R.id.tv_sayhi, 10);
        sViewsWithIds.put(2131297570, 11);
        sViewsWithIds.put(2131297582, 12);
        sViewsWithIds.put(2131297559, 13);
    }

    public ActivityChatsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityChatsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to track one observed object, the bean registered as local
        // field 0 in setBean. Slot 0 is the root LinearLayout, passed to the superclass like the
        // other views.
        super(bindingComponent, root, 1
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the seven bound views, which sit in slots 0 to 6, once mapping is
        // done.
        this.avatarView.setTag(null);
        this.llBg.setTag(null);
        this.switchviewBlack.setTag(null);
        this.switchviewFocus.setTag(null);
        this.tvToAlias.setTag(null);
        this.tvAlias.setTag(null);
        this.tvTvName.setTag(null);
        setRootTag(root);
        // Starts with flag 0x40, so the first executeBindings updates every bound view even before
        // setBean. With a null bean each getter is skipped, and the locals keep their initial
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and each property mask in executeBindings (0x43,
                // 0x51, 0x61, 0x4d, 0x45) includes it.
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
        // 34 is the only variable id this binding accepts. Any other id leaves the bean untouched
        // and is reported with false.
        if (34 == variableId) {
            setBean((ChatSetDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ChatSetDataBean Bean) {
        // updateRegistration moves the observer to the new bean. Property changes on it then reach
        // onFieldChange as local field 0, and changes on the previous bean no longer do.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean itself as changed, and it is part of every property mask, so
            // all views refresh on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(34) tells observers of this binding that the bean variable
        // changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ChatSetDataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit, following the flag mapping below. 0 gives 0x1 (the
     * same bit setBean sets), 30 gives 0x2 for avatar, 352 gives 0x4 for to_alias, 235 gives 0x8
     * for nickname, 166 gives 0x10 for is_focus and 158 gives 0x20 for is_black. Unknown ids
     * return false and leave the flags unchanged.
     */
    public final boolean onChangeBean(ChatSetDataBean Bean, int fieldId) {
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
        else if (fieldId == 352) {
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
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanToAliasundefined = null;
        int isBeanIsFocus1Int0 = 0;
        java.lang.String beanToAlias = null;
        boolean isBeanIsFocus1 = false;
        java.lang.String beanNickname = null;
        java.lang.String beanAvatar = null;
        java.lang.String labelText = null;
        java.lang.String nameText = null;
        int isBeanIsBlack1Int0 = 0;
        boolean isBeanIsBlack1 = false;
        // The bean is read once into a local, so the whole pass works on one object even if
        // setBean runs meanwhile.
        ChatSetDataBean bean = mBean;
        java.lang.String nicknameLabel = null;
        boolean isToAliasEmpty = false;

        // 0x7f is the union of all seven stored flags. The branch bits from 0x80 upward are only
        // ever added inside this block, from the values just read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The avatar depends on the bean (0x1), its avatar property (0x2) and
                // invalidate-all (0x40).
                if ((dirtyFlags & 0x43L) != 0) {
                        if (bean != null) {
                            // read bean.avatar
                            beanAvatar = bean.getAvatar();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (bean != null) {
                            // read bean.is_focus
                            isBeanIsFocus1Int0 = bean.getIs_focus();
                        }


                        // read (bean.is_focus) == (1)
                        isBeanIsFocus1 = (isBeanIsFocus1Int0) == (1);
                    // is_focus counts as on only when it equals exactly 1, so 0 or 2 both leave
                    // the switch off. The outcome is also recorded as branch bit 0x4000 or 0x2000.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(isBeanIsFocus1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (bean != null) {
                            // read bean.is_black
                            isBeanIsBlack1Int0 = bean.getIs_black();
                        }


                        // read (bean.is_black) == (1)
                        isBeanIsBlack1 = (isBeanIsBlack1Int0) == (1);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(isBeanIsBlack1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // 0x4d joins the bean, to_alias, nickname and invalidate-all bits. The name and
                // label lines depend both on whether an alias exists and on the nickname.
                if ((dirtyFlags & 0x4dL) != 0) {

                        if (bean != null) {
                            // read bean.to_alias
                            beanToAlias = bean.getTo_alias();
                        }


                        // read CommonUtils.isEmptyOrNull(bean.to_alias)
                        isToAliasEmpty = CommonUtils.isEmptyOrNull(beanToAlias);
                    if((dirtyFlags & 0x4dL) != 0) {
                        // An empty or null alias sets 0x10000 so the nickname is read for the name
                        // line. A non-empty alias sets 0x80 so the nickname is read for the label
                        // instead.
                        if(isToAliasEmpty) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // 0x45 leaves out the nickname bit, because the alias field only changes when
                    // the bean or the alias changes.
                    if((dirtyFlags & 0x45L) != 0) {
                        if(isToAliasEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x45L) != 0) {
                if(isToAliasEmpty) {
                    beanToAliasundefined = (String)"";
                } else {
                    beanToAliasundefined = beanToAlias;
                }
        }
        // The nickname is needed in either branch: under 0x10000 when it becomes the name, and
        // under 0x80 when it goes into the label. Example: a nickname change alone gives
        // dirtyFlags 0x8. The 0x4d block reads to_alias, and if the alias is empty it adds
        // 0x10000, so the nickname is read here. nameText then becomes the nickname, labelText
        // becomes "", and tvAlias, under mask 0x45, is left alone.
        if ((dirtyFlags & 0x10080L) != 0) {

                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // The label is built from a string resource, a separator character and the
                    // nickname. It is only built when an alias exists, because otherwise the label
                    // is replaced by an empty string.
                    nicknameLabel = tvToAlias.getResources().getString(2131887300) + "\uff1a" + beanNickname;
                }
        }
        if ((dirtyFlags & 0x4dL) != 0) {
                // the alias takes the nickname's place when one is set
                nameText = !isToAliasEmpty ? beanToAlias : beanNickname;
                // The label line carries the nickname only when the alias has taken the nickname's
                // place on the name line; otherwise the label is blank.
                labelText = isToAliasEmpty ? "" : nicknameLabel;
        }
        if ((dirtyFlags & 0x43L) != 0) {
                // Runs whenever the bean or its avatar changes, even when the new value is null.
                // It passes a loading drawable and a default-avatar drawable taken from the IM
                // library's resources.
                ImageLoader.loadImageWithPlaceholder(this.avatarView, beanAvatar, AppCompatResources.getDrawable(this.avatarView.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarView.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The switches are driven one way only: their checked state follows the bean, and
                // nothing here writes a user's toggle back to it.
                CompoundButtonBindingAdapter.setChecked(switchviewBlack, isBeanIsBlack1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                CompoundButtonBindingAdapter.setChecked(switchviewFocus, isBeanIsFocus1);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
                TextViewBindingAdapter.setText(tvToAlias, labelText);
                TextViewBindingAdapter.setText(tvTvName, nameText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                // When the alias counts as empty, the alias field is set to an empty string;
                // otherwise it shows the alias itself.
                TextViewBindingAdapter.setText(tvAlias, beanToAliasundefined);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.avatar
        flag 2 (0x4L): bean.to_alias
        flag 3 (0x8L): bean.nickname
        flag 4 (0x10L): bean.is_focus
        flag 5 (0x20L): bean.is_black
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
