/*
 * Binds a DynaLikeBean to a like-list row. setDynaLike, or setVariable, stores the bean and starts
 * observing it, and property changes on the bean arrive through onFieldChange; each path sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the avatar image, time text and nickname text whose bits are set.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.bean.DynaLikeBean;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemLikeBindingImpl extends ItemLikeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two listed view ids to bindings-array slots 4 and 5, which the constructor
        // passes on as verifyImage and sayHiView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ver, 4);
        sViewsWithIds.put(R.id.tv_sayhi, 5);
    }

    public ItemLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot bindings array from root (slots 0 to 5) and hands it to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, the DynaLikeBean at
        // local id 0, can be registered.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (RoundTextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every bound view, even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings (0x13,
                // 0x15 and 0x19), so all three targets are refreshed.
                mDirtyFlags = 0x10L;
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
        // 7: dynaLike
        if (7 == variableId) {
            setDynaLike((DynaLikeBean) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynaLike(@Nullable DynaLikeBean DynaLike) {
        // Moves observation to the new bean at local id 0, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, DynaLike);
        this.mDynaLike = DynaLike;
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
                return onChangeDynaLike((DynaLikeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id on the observed bean to one dirty bit and returns true, which makes the
     * base class schedule a rebind; unlisted ids return false and cause no update.
     */
    public final boolean onChangeDynaLike(DynaLikeBean DynaLike, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 30: avatar
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 235: nickname
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 12: add_time
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set by a setter during this
            // pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynaLikeBean dynaLike = mDynaLike;
        String dynaLikeAvatar = null;
        String dynaLikeNickname = null;
        String timeDateUtilsFormatDateMinuteDynaLikeAddTimeToString = null;

        // 0x1f covers all five bits; each inner mask then picks the bits that affect one value.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means bean, add_time or invalidate-all. With no bean, the time is formatted
            // from the string "0".
            if ((dirtyFlags & 0x19L) != 0) {
                // read DateUtils2.formatDateMinute(String.valueOf(dynaLike.add_time))
                timeDateUtilsFormatDateMinuteDynaLikeAddTimeToString = DateUtils2.formatDateMinute(String.valueOf(dynaLike != null ? dynaLike.getAdd_time() : 0));
            }
            // 0x13 means bean, avatar or invalidate-all; with no bean, the avatar stays null.
            if ((dirtyFlags & 0x13L) != 0 && dynaLike != null) {
                // read dynaLike.avatar
                dynaLikeAvatar = dynaLike.getAvatar();
            }
            if ((dirtyFlags & 0x15L) != 0 && dynaLike != null) {
                // read dynaLike.nickname
                dynaLikeNickname = dynaLike.getNickname();
            }
        }
        // Example: a change to avatar alone sets 0x2, which matches 0x13 but neither 0x15 nor
        // 0x19, so only the image is reloaded.
        if ((dirtyFlags & 0x13L) != 0) {
                ImageLoader.loadImageWithPlaceholder(this.avatarImage, dynaLikeAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeDateUtilsFormatDateMinuteDynaLikeAddTimeToString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, dynaLikeNickname);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynaLike
        flag 1 (0x2L): dynaLike.avatar
        flag 2 (0x4L): dynaLike.nickname
        flag 3 (0x8L): dynaLike.add_time
        flag 4 (0x10L): null
    flag mapping end*/
}
