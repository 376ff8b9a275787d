/*
 * Binds a UserBean to two TextViews: mboundView1 gets a label chosen from id_state and mboundView2
 * one chosen from realness_status. setUser (or setVariable) stores the bean, observes it in slot 0
 * and sets dirty bits, and onChangeUser adds bits when the bean reports a field change.
 * executeBindings then takes and clears the bits, runs only the status comparisons that are needed
 * and writes only the labels whose inputs changed. After its initial value, mDirtyFlags is only
 * changed inside synchronized(this).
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

public class ActivityMyrealBindingImpl extends ActivityMyrealBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 3 to 9 are found by id, while slots
        // 0 to 2 (the root and the two bound TextViews) are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 3);
        sViewsWithIds.put(R.id.id_layout, 4);
        sViewsWithIds.put(R.id.img_card, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.realness_layout, 7);
        sViewsWithIds.put(R.id.img_rea_idcard, 8);
        sViewsWithIds.put(R.id.tv_rea_tip, 9);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ActivityMyrealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one past the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMyrealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots the base class keeps; slot 0 is the user bean.
        super(bindingComponent, root, 1
            , (RoundConstraintLayout) bindings[4]
            , (RoundConstraintLayout) bindings[7]
            , (CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (LayoutTop) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Once the views are held in fields, their layout binding tags are no longer needed, so
        // each is reset to null.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both labels are filled even if setUser is never called. In
        // that case the status reads as 0 and each label shows resource 2131887220.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x8 alone is enough because every mask in
                // executeBindings (0xf, 0xd, 0xb) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 381 is the id of the user variable; any other id is left alone and reported as not
            // set.
            if (381 == variableId) {
                setUser((UserBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Puts the new bean in observed slot 0, which drops the listener on any previous bean; a
        // null bean just empties the slot.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, for the user bean; events from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(UserBean User, int fieldId) {
        // fieldId 0 is a whole-bean change and marks the same bit as replacing the bean, so both
        // labels are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set while this pass runs stay in mDirtyFlags
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        int userRealnessStatus = 0;
        boolean userRealnessStatusGetEq1User = false;
        int userIdState = 0;
        boolean userIdStateGetEq1User = false;
        boolean userRealnessStatusGetEq2User = false;
        boolean userIdStateGetEq2User = false;
        boolean userRealnessStatusGetEq3User = false;
        boolean userIdStateGetEq3User = false;
        java.lang.String userRealnessStatusGet = null;
        java.lang.String userIdStateGet = null;
        java.lang.String userIdStateGet1 = null;

        // Stage one reads each dirty status (0 when user is null) and records the ==1 outcome as a
        // bit: 0x200 or 0x100 for realness_status, 0x800 or 0x400 for id_state. Only the "not 1"
        // bits lead to further tests.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        if (user != null) {
                            // read user.realness_status
                            userRealnessStatus = user.getRealness_status();
                        }

                        // read user.realness_status == 1
                        userRealnessStatusGetEq1User = (userRealnessStatus) == (1);
                    if(userRealnessStatusGetEq1User) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if ((dirtyFlags & 0xbL) != 0) {
                        if (user != null) {
                            // read user.id_state
                            userIdState = user.getId_state();
                        }

                        // read user.id_state == 1
                        userIdStateGetEq1User = (userIdState) == (1);
                    if(userIdStateGetEq1User) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // Stage two runs only for statuses that were not 1 and tests ==2, setting 0x8000 or 0x4000
        // for realness_status and 0x2000 or 0x1000 for id_state. It reads the status again for
        // this test.
        if ((dirtyFlags & 0x500L) != 0) {

                if ((dirtyFlags & 0x100L) != 0) {
                        if (user != null) {
                            // read user.realness_status
                            userRealnessStatus = user.getRealness_status();
                        }

                        // read user.realness_status == 2
                        userRealnessStatusGetEq2User = (userRealnessStatus) == (2);
                    if(userRealnessStatusGetEq2User) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                if ((dirtyFlags & 0x400L) != 0) {
                        if (user != null) {
                            // read user.id_state
                            userIdState = user.getId_state();
                        }

                        // read user.id_state == 2
                        userIdStateGetEq2User = (userIdState) == (2);
                    if(userIdStateGetEq2User) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        // Reached only when realness_status was neither 1 nor 2: status 3 picks resource
        // 2131887223, and any other value, including 0 for a null user, picks 2131887220.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read user.realness_status == 3
                userRealnessStatusGetEq3User = (userRealnessStatus) == (3);
                if(userRealnessStatusGetEq3User) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
                userRealnessStatusGet = ((userRealnessStatusGetEq3User) ? (this.mboundView2.getResources().getString(2131887223)) : (this.mboundView2.getResources().getString(2131887220)));
        }

        // The same last step for id_state: reached only when it was neither 1 nor 2, with 3 giving
        // resource 2131887223 and anything else 2131887220.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read user.id_state == 3
                userIdStateGetEq3User = (userIdState) == (3);
                if(userIdStateGetEq3User) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
                userIdStateGet = ((userIdStateGetEq3User) ? (this.mboundView1.getResources().getString(2131887223)) : (this.mboundView1.getResources().getString(2131887220)));
        }

        // Results are settled from the deepest test outward. If id_state was not 1 and is 2, the
        // text becomes resource 2131887130. If it was 1, this block nulls the text, and the ==1
        // choice is made in the ternary further down.
        if ((dirtyFlags & 0x400L) != 0) {
                if (userIdStateGetEq2User) {
                        userIdStateGet = this.mboundView1.getResources().getString(2131887130);
                }
        } else {
                userIdStateGet = null;
        }

        // Same for realness_status. For example, status 2 sets 0x8000 but not 0x4000, so the ==3
        // step is skipped and this block supplies 2131887130.
        if ((dirtyFlags & 0x100L) != 0) {
                if (userRealnessStatusGetEq2User) {
                        userRealnessStatusGet = this.mboundView2.getResources().getString(2131887130);
                }
        } else {
                userRealnessStatusGet = null;
        }

        // Status 1 sets only 0x200, so the earlier blocks leave null and this block supplies
        // resource 2131887221. When 0xd is clear the value is null, but it is not written to the
        // view either.
        if ((dirtyFlags & 0xdL) != 0) {
                if (userRealnessStatusGetEq1User) {
                        userRealnessStatusGet = this.mboundView2.getResources().getString(2131887221);
                }
        } else {
                userRealnessStatusGet = null;
        }

        if ((dirtyFlags & 0xbL) != 0) {
                // id_state keeps its final choice in a separate variable: 1 gives resource
                // 2131887221, otherwise the text from the ==2 and ==3 steps.
                userIdStateGet1 = ((userIdStateGetEq1User) ? (this.mboundView1.getResources().getString(2131887221)) : (userIdStateGet));
        }

        // Each label is written only when its own mask has a set bit (0xb for id_state, 0xd for
        // realness_status), so a change to one field leaves the other TextView untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userIdStateGet1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userRealnessStatusGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: user.id_state
        0x4L: user.realness_status
        0x8L: invalidate all
        0x10L / 0x20L: user.id_state == 3 false / true
        0x40L / 0x80L: user.realness_status == 3 false / true
        0x100L / 0x200L: user.realness_status == 1 false / true
        0x400L / 0x800L: user.id_state == 1 false / true
        0x1000L / 0x2000L: user.id_state == 2 false / true
        0x4000L / 0x8000L: user.realness_status == 2 false / true
    flag mapping end*/
}
