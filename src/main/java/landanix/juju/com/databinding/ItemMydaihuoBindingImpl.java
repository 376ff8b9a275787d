/*
 * Renders a VisitHistoryBean into one row's avatar image and price text. setVisitHistory stores
 * the bean and raises bit 0x1, invalidateAll raises 0x2, and executeBindings treats both bits the
 * same way: it reads the image and price once and writes both views. The buy button and the name
 * view are held only as references, and no binding here writes to them.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ItemMydaihuoBindingImpl extends ItemMydaihuoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id, while slots 0 to 2 come from binding tags, which is why
        // only those three views have their tags cleared below.
        sViewsWithIds.put(2131298474, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public ItemMydaihuoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMydaihuoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes buyButton, slot 2 becomes priceView and slot 4 becomes nameView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass after construction formats and
                // shows a price even before a bean is set.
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
        // Only variable id 7 is handled, and other ids return false. A value of another type makes
        // the cast throw.
        if (7 == variableId) {
            setVisitHistory((landanix.juju.com.bean.VisitHistoryBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVisitHistory(@Nullable landanix.juju.com.bean.VisitHistoryBean VisitHistory) {
        // The bean is not registered for observation. Edits to its fields show only after another
        // setVisitHistory or invalidateAll.
        this.mVisitHistory = VisitHistory;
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
        // The flags are read and zeroed under the lock, so a setter call made during the pass
        // raises its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        landanix.juju.com.bean.VisitHistoryBean visitHistory = mVisitHistory;
        java.lang.String visitHistoryPrice = null;
        java.lang.String formattedPrice = null;
        java.lang.String visitHistoryImage = null;
        double visitHistoryPriceValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the image stays null and the price stays 0, so the price view
                // still shows the formatted zero.
                if (visitHistory != null) {
                    // read visitHistory.image
                    visitHistoryImage = visitHistory.getImage();
                    // read visitHistory.price
                    visitHistoryPriceValue = visitHistory.getPrice();
                }


                // read com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(visitHistory.price)
                formattedPrice = com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(visitHistoryPriceValue);
                // read ("¥" + com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(visitHistory.price))
                visitHistoryPrice = ("¥" + formattedPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The loading drawable and default_avatar are passed as the two fallbacks. Both come
            // from the easeim resources rather than the easeui R imported at the top.
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarView, visitHistoryImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, visitHistoryPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
