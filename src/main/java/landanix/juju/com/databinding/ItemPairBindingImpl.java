/*
 * Binds one pair-list row by copying a PairBean.PairListBean into the row's labels and icons,
 * driven by a bitmask of dirty flags. Setting the bean, or a change notification from it, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the bean fields whose bits are set, and works out visibilities,
 * drawables and text. It writes only the views that depend on those fields. Bit 0x2 means the
 * whole bean changed, 0x2000 means a full rebind, and 0x4 to 0x1000 each mean one field changed.
 * Every mask that writes a view includes 0x2 and 0x2000.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.PairBean;
import landanix.juju.com.widget.renreen.SwipeTouchLayout;

public class ItemPairBindingImpl extends ItemPairBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings looks up each id listed here and stores the view at the given slot. Slots 0
        // to 9 are filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_head, 10);
        sViewsWithIds.put(R.id.user_face, 11);
        sViewsWithIds.put(2131297514, 12);
    }
    // views
    @NonNull
    public final SwipeTouchLayout swipeLayout;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView leftIcon;

    public ItemPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array, which the second
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the UserBean and slot 1 for
        // the pair bean, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (QMUIRoundButton) bindings[7]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[11]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it. The
        // id-only views at slots 10 to 12 had no such marker and are left alone.
        this.sexIcon.setTag(null);
        this.vipIcon.setTag(null);
        this.verifiedIcon.setTag(null);
        this.swipeLayout = (SwipeTouchLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.rightIcon = (ImageView) bindings[1];
        this.rightIcon.setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.ageText.setTag(null);
        this.locationText.setTag(null);
        this.onlineIcon.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mDirtyFlags with the full-rebind bit. The
        // first executeBindings therefore writes every view, using defaults if no bean has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any single-field bits. That is enough
                // because 0x2000 alone passes every view mask in executeBindings.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row collapse into one pass.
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
            if (380 == variableId) {
                setUserBean((UserBean) variable);
            }
            else if (253 == variableId) {
                setPairListBean((PairBean.PairListBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit, registers no listener and requests no
     * rebind.
     */
    public void setUserBean(@Nullable UserBean UserBean) {
        this.mUserBean = UserBean;
    }
    @Override
    public void setPairListBean(@Nullable PairBean.PairListBean PairListBean) {
        // updateRegistration(1, ...) detaches the change listener from the previous bean and
        // attaches it to this one. Later field notifications then reach onFieldChange with
        // localFieldId 1.
        updateRegistration(1, PairListBean);
        this.mPairListBean = PairListBean;
        synchronized(this) {
            // 0x2 is in every view mask, so a new bean, or null, rewrites every view in the row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserBean((UserBean) object, fieldId);
            case 1 :
                return onChangePairListBean((PairBean.PairListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserBean(UserBean UserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field id sets its own bit so executeBindings refreshes only the views that read that
     * field. Returning false for unknown ids means no rebind follows. Example: id 180 sets 0x40,
     * which passes only the 0x2042 mask, so only the VIP icon's visibility is recomputed.
     */
    public final boolean onChangePairListBean(PairBean.PairListBean PairListBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 311) { // showRight
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 310) { // showLeft
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 235) { // nickname
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 308) { // sex
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 180) { // is_vip
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 179) { // is_verified
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 174) { // is_real
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 172) { // is_online
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 387) { // user_loc
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 64) { // constellation
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 12) { // add_time
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands while views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean the defaults below are used (integers 0, strings null). The left,
        // right, VIP, online and verified icons are then hidden, and the sex icon takes the
        // minesex_woman drawable.
        PairBean.PairListBean pairListBean = mPairListBean;
        String pairListBeanNickname = null;
        String pairListBeanConstellation = null;
        String pairListBeanUserLoc = null;
        String ageTextValue = null;
        Drawable sexIconDrawable = null;
        int pairListBeanShowLeft = 0;
        int pairListBeanShowRight = 0;
        int pairListBeanIsReal = 0;
        int pairListBeanIsVip = 0;
        int pairListBeanIsVerified = 0;
        int pairListBeanSex = 0;
        int pairListBeanIsOnline = 0;
        int pairListBeanAddTime = 0;
        boolean showLeft = false;
        boolean showRight = false;
        boolean isReal = false;
        boolean isVip = false;
        boolean isVerified = false;
        boolean isMale = false;
        boolean isOnline = false;
        boolean userLocEmpty = false;
        boolean showVerifiedIcon = false;
        int realIconRes = 0;
        int leftIconVisibility = 0;
        int rightIconVisibility = 0;
        int vipIconVisibility = 0;
        int verifiedIconVisibility = 0;
        int onlineIconVisibility = 0;
        int locationTextVisibility = 0;

        // Only a value of exactly 1 shows the left icon, so 2 hides it just like 0.
        if ((dirtyFlags & 0x200aL) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.showLeft
                    pairListBeanShowLeft = pairListBean.getShowLeft();
                }
                showLeft = pairListBeanShowLeft == 1;
            // Setting a branch bit in the local copy records which side was taken. Of these bits,
            // only 0x400000 (set when not verified) is tested again later.
            if((dirtyFlags & 0x200aL) != 0) {
                if(showLeft) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                leftIconVisibility = showLeft ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2102L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.is_real
                    pairListBeanIsReal = pairListBean.getIs_real();
                }
                // Any positive is_real counts, unlike the exact-1 tests for the other flags. The
                // result picks icon_realsmallsel or icon_certifitionsmallsel for the verified
                // icon.
                isReal = pairListBeanIsReal > 0;
            if((dirtyFlags & 0x2102L) != 0) {
                if(isReal) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                realIconRes = isReal ? R.mipmap.icon_realsmallsel : R.mipmap.icon_certifitionsmallsel;
        }
        if ((dirtyFlags & 0x2042L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.is_vip
                    pairListBeanIsVip = pairListBean.getIs_vip();
                }
                isVip = pairListBeanIsVip == 1;
            if((dirtyFlags & 0x2042L) != 0) {
                if(isVip) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                vipIconVisibility = isVip ? View.VISIBLE : View.GONE;
        }
        // 0x3802 covers constellation and add_time, the two fields the age line is built from.
        if ((dirtyFlags & 0x3802L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.constellation
                    pairListBeanConstellation = pairListBean.getConstellation();
                    // read pairListBean.add_time
                    pairListBeanAddTime = pairListBean.getAdd_time();
                }
                // A null constellation is left out instead of being shown as the text "null".
                // Example: constellation "Leo" with DateUtils2.daysSince returning 12 gives "Leo",
                // two spaces, the fixed text, 12, then the suffix.
                ageTextValue = (pairListBeanConstellation != null ? pairListBeanConstellation : "") + "  \u8ddd\u9f84" + DateUtils2.daysSince(pairListBeanAddTime) + "\u5929";
        }
        if ((dirtyFlags & 0x2006L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.showRight
                    pairListBeanShowRight = pairListBean.getShowRight();
                }
                showRight = pairListBeanShowRight == 1;
            if((dirtyFlags & 0x2006L) != 0) {
                if(showRight) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                rightIconVisibility = showRight ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2012L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.nickname
                    pairListBeanNickname = pairListBean.getNickname();
                }
        }
        // This mask also holds is_real's bit 0x100, because the verified icon's visibility below
        // depends on both fields.
        if ((dirtyFlags & 0x2182L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.is_verified
                    pairListBeanIsVerified = pairListBean.getIs_verified();
                }
                isVerified = pairListBeanIsVerified > 0;
            if((dirtyFlags & 0x2182L) != 0) {
                if(isVerified) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x2022L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.sex
                    pairListBeanSex = pairListBean.getSex();
                }
                // Only sex 1 selects the male drawable. 0, 2 or any other value selects the female
                // one.
                isMale = pairListBeanSex == 1;
            if((dirtyFlags & 0x2022L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                sexIconDrawable = AppCompatResources.getDrawable(sexIcon.getContext(),
                        isMale ? com.hyphenate.easeui.R.drawable.minesex_man
                        : com.hyphenate.easeui.R.drawable.minesex_woman);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.is_online
                    pairListBeanIsOnline = pairListBean.getIs_online();
                }
                isOnline = pairListBeanIsOnline == 1;
            if((dirtyFlags & 0x2202L) != 0) {
                if(isOnline) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                onlineIconVisibility = isOnline ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2402L) != 0) {
                if (pairListBean != null) {
                    // read pairListBean.user_loc
                    pairListBeanUserLoc = pairListBean.getUser_loc();
                }
                userLocEmpty = CommonUtils.isEmptyOrNull(pairListBeanUserLoc);
            if((dirtyFlags & 0x2402L) != 0) {
                if(userLocEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                locationTextVisibility = userLocEmpty ? View.GONE : View.VISIBLE;
        }

        // If only is_verified changed, the 0x2102 block above did not run and isReal would still
        // be false. Reading is_real again here covers that pass.
        if ((dirtyFlags & 0x400000L) != 0) {
                // not verified: the real-name state decides whether the icon shows
                if (pairListBean != null) {
                    pairListBeanIsReal = pairListBean.getIs_real();
                }
                isReal = pairListBeanIsReal > 0;
            if((dirtyFlags & 0x2102L) != 0) {
                if(isReal) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0x2182L) != 0) {
                // Example in a full pass: is_verified 0 and is_real 3 give isVerified false, set
                // bit 0x400000, and make isReal true, so the icon is VISIBLE. With is_real 0 it is
                // GONE.
                showVerifiedIcon = isVerified ? true : isReal;
            if((dirtyFlags & 0x2182L) != 0) {
                if(showVerifiedIcon) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                verifiedIconVisibility = showVerifiedIcon ? View.VISIBLE : View.GONE;
        }

        // Each view is written only when its mask has a set bit, so a single-field change leaves
        // the other views untouched.
        if ((dirtyFlags & 0x2022L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconDrawable);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            this.vipIcon.setVisibility(vipIconVisibility);
        }
        if ((dirtyFlags & 0x2182L) != 0) {
            this.verifiedIcon.setVisibility(verifiedIconVisibility);
        }
        // The verified icon's visibility uses mask 0x2182 and its image uses 0x2102. An
        // is_verified-only change therefore updates visibility without reloading the image.
        if ((dirtyFlags & 0x2102L) != 0) {
            ImageLoader.setImageSrc(this.verifiedIcon, realIconRes);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x3802L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, ageTextValue);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            this.locationText.setVisibility(locationTextVisibility);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            this.onlineIcon.setVisibility(onlineIconVisibility);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, pairListBeanNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
