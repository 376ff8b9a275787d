/*
 * Binds the shop screen: it collects 12 views through mapBindings, passes them to
 * ActivityShopdynaBinding, and on each invalidate-all pass loads the avatar image with a loading
 * placeholder and a default-avatar fallback. It registers no observable, since the local field
 * count is 0 and onFieldChange always returns false. The view model given to setViewModel feeds no
 * view here, so the only rebind work comes from invalidateAll's bit.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.ui.view.NoTouchViewPager;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public class ActivityShopdynaBindingImpl extends ActivityShopdynaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id slots 2 to 11 of the bindings array; slots 0 and 1 come from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 2);
        sViewsWithIds.put(2131297996, 3);
        sViewsWithIds.put(2131297930, 4);
        sViewsWithIds.put(2131297931, 5);
        sViewsWithIds.put(2131297932, 6);
        sViewsWithIds.put(2131297933, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(2131296680, 9);
        sViewsWithIds.put(2131298474, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }
    // views
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * 12 is the highest slot, 11, plus one.
     */
    public ActivityShopdynaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityShopdynaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (CircleImageView) bindings[1]
            , (LayoutTop) bindings[2]
            , (NoTouchViewPager) bindings[8]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[3]
            , (QMUIRoundButton) bindings[10]
            , (TextView) bindings[11]
            );
        // Only the two tag-bound views, avatarImage and the root layout, carry binding tags, so
        // only they are cleared.
        this.avatarImage.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and queues the pass that loads the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((FenXiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FenXiaoViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock keeps later invalidations for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs after each invalidateAll, including the one in the constructor; both drawables are
        // resolved with avatarImage's own context.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageLoader.loadImageWithPlaceholder(this.avatarImage, "@drawable/default_avatar", AppCompatResources.getDrawable(avatarImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading)
                            ,AppCompatResources.getDrawable(avatarImage.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
