/*
 * Renders a MerMsgBean into an avatar, title, time and content row. setMerMsg stores the bean,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock; if either bit is set, it reads every
 * bean field once and writes all four views, so any change redraws the whole row. The four views
 * in slots 1 to 4 are fields of this class only, and the parent holds the layouts from slots 0, 5
 * and 6.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMermsgBindingImpl extends ItemMermsgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two inner layouts are found by id, in slots 5 and 6. Slots 1 to 4 come from
        // binding tags and slot 0 is the root, giving the array size of 7 below.
        sViewsWithIds.put(2131297605, 5);
        sViewsWithIds.put(2131297552, 6);
    }
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;

    public ItemMermsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMermsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes bottomLayout, and so also contentLayout, and slot 5 becomes topLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each tagged view has its binding tag cleared once mapBindings has used it to find the
        // view.
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. It falls inside the 0x3 mask that executeBindings
                // tests, so the first pass rebinds every view even before a bean is set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is handled, and any other id returns false. The cast throws
        // ClassCastException if the value is not a MerMsgBean, while null passes through.
        if (7 == variableId) {
            setMerMsg((com.brivolix.baselibary.bean.MerMsgBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMerMsg(@Nullable com.brivolix.baselibary.bean.MerMsgBean MerMsg) {
        // The bean is not registered for observation and onFieldChange handles no field. Edits
        // made inside the same bean show only after another setMerMsg or invalidateAll.
        this.mMerMsg = MerMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setMerMsg that arrives during the pass
        // therefore raises the bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivolix.baselibary.bean.MerMsgBean merMsg = mMerMsg;
        java.lang.String merMsgText = null;
        java.lang.String merMsgTitle = null;
        java.lang.String formattedAddTime = null;
        int merMsgAdd_time = 0;
        java.lang.String merMsgIcon = null;
        java.lang.String addTimeText = null;
        boolean merMsgTextEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, text, title and icon stay null and add_time stays 0. The views
                // then get null text and the date formatter receives "0".
                if (merMsg != null) {
                    // read merMsg.text
                    merMsgText = merMsg.getText();
                    // read merMsg.title
                    merMsgTitle = merMsg.getTitle();
                    // read merMsg.icon
                    merMsgIcon = merMsg.getIcon();
                    // read merMsg.add_time
                    merMsgAdd_time = merMsg.getAdd_time();
                }
                // read CommonUtils.isEmptyOrNull(merMsg.text)
                merMsgTextEmpty = com.brivolix.baselibary.utils.CommonUtils.isEmptyOrNull(merMsgText);
            if((dirtyFlags & 0x3L) != 0) {
                if(merMsgTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read ("" + merMsg.add_time)
            addTimeText = ("" + merMsgAdd_time);
        }
        // The int time is turned into a string before formatting; for example, add_time 12345 is
        // handed to formatMonthDayMinute as "12345".
        if ((dirtyFlags & 0x3L) != 0) {
            // read DateUtils2.formatMonthDayMinute("" + merMsg.add_time)
            formattedAddTime = com.brivolix.baselibary.utils.DateUtils2.formatMonthDayMinute(addTimeText);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Besides the icon URL, the avatar load is given the loading drawable and the gray
            // color converted to a drawable.
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarView, merMsgIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_im_loading), androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.avatarView, R.color.gray)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, merMsgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, formattedAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, merMsgText);
            // When isEmptyOrNull reports the text empty, the content view is set to GONE, so it
            // takes no space in the row; otherwise it is made visible.
            this.contentView.setVisibility(merMsgTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
