/*
 * Shows one stay point of a trip as a row: location text, a start time and a duration label.
 * setStayPoint stores the point, marks bit 0x2 dirty and requests a rebind. executeBindings clears
 * the flags and, when bit 0x2 or the invalidate-all bit 0x4 is set, reads loc, startTime and
 * duration, formatting the last two through DateUtils2. The stay point is not observed, so its
 * property changes appear only after setStayPoint or invalidateAll runs again.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.DateUtils2;

public class ItemGuardTravelBindingImpl extends ItemGuardTravelBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without a binding tag are found by these keys: this key fills slot 4, the icon
        // view, and view_line fills slot 5, the divider.
        sViewsWithIds.put(2131296436, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGuardTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root in 0, the location in 1, the duration in 2, the time in 3,
        // and the two keyed views in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGuardTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the icon and the divider were found by
        // key and are never bound.
        this.durationView.setTag(null);
        this.timeView.setTag(null);
        this.locationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 157 goes to setPosition and id 7 to setStayPoint. The Integer cast is unboxed, so a
        // null position throws NullPointerException.
        if (157 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setStayPoint((landanix.juju.com.bean.GuardDetailBean.StayPointDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStayPoint(@Nullable landanix.juju.com.bean.GuardDetailBean.StayPointDTO StayPoint) {
        this.mStayPoint = StayPoint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * This only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is registered for observation; the constructor
        // passes a localFieldCount of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        landanix.juju.com.bean.GuardDetailBean.StayPointDTO stayPoint = mStayPoint;
        java.lang.String durationText = null;
        java.lang.String locationViewStayPointLoc = null;
        int stayPointStartTime = 0;
        int stayPointDuration = 0;
        java.lang.String stayPointStartTimeToString = null;
        java.lang.String stayPointDurationText = null;
        java.lang.String timeText = null;

        // Mask 0x6 is the stay-point bit 0x2 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null stay point, the location stays null and both numbers stay 0, so the
                // formatters still run on the string "0" and on 0.
                if (stayPoint != null) {
                    // read stayPoint.loc
                    locationViewStayPointLoc = stayPoint.getLoc();
                    // read stayPoint.startTime
                    stayPointStartTime = stayPoint.getStartTime();
                    // read stayPoint.duration
                    stayPointDuration = stayPoint.getDuration();
                }

                // read String.valueOf(stayPoint.startTime)
                stayPointStartTimeToString = java.lang.String.valueOf(stayPointStartTime);
                stayPointDurationText = DateUtils2.formatDuration(stayPointDuration);
                // formatHourMinute takes a string, so the start time is converted first; for
                // example, a start time of 0 becomes "0".
                timeText = DateUtils2.formatHourMinute(stayPointStartTimeToString);

            // The label is a fixed prefix joined to the formatted duration; if formatDuration
            // returned null, the text would end in "null".
            durationText = "\u505c\u7559" + stayPointDurationText;
        }
        // All three text views are written together whenever either bit in 0x6 was set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, locationViewStayPointLoc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): StayPoint
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
