/*
 * Fills a level-detail row from one LevelDetailBean. setLevelDetail stores the bean and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings turns either bit into three text
 * updates. The title goes to tvTitle, the receive time is formatted to the minute for
 * tvReceiveTime, and the award becomes a plus-prefixed amount followed by a string resource in
 * mboundView3.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.utils.DateUtils2;

import landanix.juju.com.bean.LevelDetailBean;

public class ItemLeveldetailBindingImpl extends ItemLeveldetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found through their binding tags: the root at slot 0,
        // the title at 1, the receive time at 2 and the award text at 3.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView3;

    public ItemLeveldetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLeveldetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // mboundView3 is held only here, because the base class does not expose the award
        // TextView.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvReceiveTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 7 is accepted; any other id returns false and leaves the bean unchanged.
        if (7 == variableId) {
            setLevelDetail((LevelDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelDetail(@Nullable LevelDetailBean LevelDetail) {
        this.mLevelDetail = LevelDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LevelDetailBean levelDetail = mLevelDetail;
        int levelDetailAward = 0;
        int levelDetailReceiveTime = 0;
        String levelDetailTitle = null;
        String receiveTimeString = null;
        String awardText = null;
        String receiveTimeText = null;

        // A null bean still produces text: award 0 gives "+0" plus the resource string, receive
        // time 0 is formatted from "0", and the title is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (levelDetail != null) {
                    // read levelDetail.award
                    levelDetailAward = levelDetail.getAward();
                    // read levelDetail.receive_time
                    levelDetailReceiveTime = levelDetail.getReceive_time();
                    // read levelDetail.title
                    levelDetailTitle = levelDetail.getTitle();
                }


                // read ("+") + (levelDetail.getAward())
                awardText = ("+") + (levelDetailAward);


                // read String.valueOf(levelDetail.getReceive_time())
                receiveTimeString = String.valueOf(levelDetailReceiveTime);


                // The resource text is added after the number, so award 50 reads "+50" followed by
                // that string.
                awardText = awardText + (mboundView3.getResources().getString(2131886916));

                // The int timestamp was turned into text first because formatDateMinute takes a
                // string; for example, 12345 is passed as "12345".
                receiveTimeText = DateUtils2.formatDateMinute(receiveTimeString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, awardText);
            TextViewBindingAdapter.setText(this.tvReceiveTime, receiveTimeText);
            TextViewBindingAdapter.setText(this.tvTitle, levelDetailTitle);
        }
    }
}
