/*
 * Fills the dialog's views from a pair entry and a user. Setting either variable registers it for
 * property changes, sets a dirty bit and schedules a rebind. Later property changes reach
 * onFieldChange, which sets finer bits through onChangePair or onChangeUser. executeBindings takes
 * and clears the bits under the lock, then recomputes only the values whose masks match. Bits: 0x1
 * pair replaced, 0x2 user replaced, 0x4 sex, 0x8 nickname, 0x10 address, 0x20 cast count, 0x40
 * full invalidation.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.bean.PairBean;

public class DialogPairBindingImpl extends DialogPairBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are absent because those four views are found by binding tags in the layout
        // rather than by ids, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.con_head, 5);
        sViewsWithIds.put(R.id.user_face, 6);
        sViewsWithIds.put(R.id.img_clone, 7);
        sViewsWithIds.put(2131297514, 8);
        sViewsWithIds.put(2131297741, 9);
        sViewsWithIds.put(R.id.ll_pic, 10);
        sViewsWithIds.put(R.id.tv_sayhi, 11);
        sViewsWithIds.put(2131297146, 12);
        sViewsWithIds.put(R.id.img_hai, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the four tagged views at 1 to 4, and the nine ids at 5 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 provides the observable slots used by updateRegistration: 0 for the
        // pair and 1 for the user. Casts follow the base parameter order, so slot 5 comes first
        // and slot 6 last.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (QMUIRoundButton) bindings[1]
            , (TextView) bindings[2]
            , (RoundTextView) bindings[11]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.maimai.setTag(null);
        this.jieshao.setTag(null);
        this.nikg.setTag(null);
        this.tuijian.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so a full invalidation
                // recomputes every view value.
                mDirtyFlags = 0x40l;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones notified by setPair and setUser. An object of the wrong type
        // throws ClassCastException, while null is accepted and clears the variable.
        if (253 == variableId) {
            setPair((PairBean.PairListBean) variable);
        }
        else if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPair(@Nullable PairBean.PairListBean Pair) {
        // Moves the listener for local field 0 from the old pair to the new one, so onFieldChange
        // hears only this object's later property changes.
        updateRegistration(0, Pair);
        this.mPair = Pair;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Notifies listeners of this binding that the pair variable changed, then requests a
        // rebind pass.
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePair((PairBean.PairListBean) object, fieldId);
            case 1 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    // Field 308 drives the sex icon, 235 the nickname and 13 the address.
    public final boolean onChangePair(PairBean.PairListBean Pair, int fieldId) {
        // Field id 0 means all properties changed, so the whole pair is marked dirty, just as
        // setPair does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    // Field 53 drives the cast count text.
    public final boolean onChangeUser(UserBean User, int fieldId) {
        // A whole-user change sets 0x2, which, like 0x20, reaches only the cast count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives while views update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same objects even if a setter runs
        // meanwhile.
        PairBean.PairListBean pair = mPair;
        UserBean user = mUser;
        String nicknameJavaLangString = null;
        String addressNullAddressJavaLangString = null;
        int addressVisibility = 0;
        Drawable sexDrawable = null;
        String castNumText = null;

        // 0x5D joins the full, pair, sex, nickname and address bits, so a user-only change skips
        // this block. Example: setPair leaves 0x1, which matches the nickname, address and sex
        // masks but not the cast mask 0x62.
        if ((dirtyFlags & 0x5DL) != 0) {
            if ((dirtyFlags & 0x49L) != 0 && pair != null) {
                nicknameJavaLangString = pair.getNickname();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (pair != null) {
                    addressNullAddressJavaLangString = pair.getAddress();
                }
                // With a null pair the address stays null and is still passed to the helper, whose
                // answer picks GONE or VISIBLE.
                boolean addressEmpty = CommonUtils.isEmptyOrNull(addressNullAddressJavaLangString);
                // branch flags, not read afterwards
                dirtyFlags |= addressEmpty ? 0x100L : 0x80L;
                addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // A null pair counts as sex 0. Example: sex 1 picks the man icon, while 0 or 2
                // picks the woman icon.
                boolean male = (pair != null ? pair.getSex() : 0) == 1;
                dirtyFlags |= male ? 0x400L : 0x200L;
                sexDrawable = AppCompatResources.getDrawable(nikg.getContext(),
                        male ? com.hyphenate.easeui.R.drawable.minesex_man : com.hyphenate.easeui.R.drawable.minesex_woman);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null user shows a count of 0, formatted into the string resource.
            int castNum = user != null ? user.getCast_num() : 0;
            castNumText = String.format(tuijian.getResources().getString(2131887132), Integer.valueOf(castNum));
        }

        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.maimai, addressNullAddressJavaLangString);
            this.maimai.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on full invalidation, because it depends on no variable.
            TextViewBindingAdapter.setText(this.jieshao, "\u00b7 " + this.jieshao.getResources().getString(2131886271));
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Icon and text of this view use separate masks. A nickname change (0x8) updates the
            // text but leaves the icon, since 0x8 & 0x45 is zero.
            TextViewBindingAdapter.setDrawableRight(this.nikg, sexDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.nikg, nicknameJavaLangString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tuijian, castNumText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
