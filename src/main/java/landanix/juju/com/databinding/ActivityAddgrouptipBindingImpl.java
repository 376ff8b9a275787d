/*
 * Binds an observable ChatGroupDataBean to three text views: tvAdd shows the name, tvDesc the
 * intro, and tvId the member count followed by a fixed suffix. setChatGroupData registers the bean
 * as observed field 0, so the bean's property changes come back through onFieldChange, which sets
 * one dirty bit per property. executeBindings then refreshes only the views whose bits are set.
 * Bit 0x1 stands for the whole bean, 0x2, 0x4 and 0x8 for single properties, and 0x10 for a full
 * refresh from invalidateAll.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.ChatGroupDataBean;

public class ActivityAddgrouptipBindingImpl extends ActivityAddgrouptipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 have no id entry; they hold the three text views that executeBindings
        // writes, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 4);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.img_head, 5);
        sViewsWithIds.put(2131297409, 6);
        sViewsWithIds.put(2131298276, 7);
        sViewsWithIds.put(2131298277, 8);
        sViewsWithIds.put(2131297087, 9);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAddgrouptipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the three text views at 1 to 3, and the six id entries at 4 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityAddgrouptipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the one observed slot that setChatGroupData fills
        // with the bean.
        super(bindingComponent, root, 1
                , (com.brivolix.baselibary.widget.CircleImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[7]
                , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDesc.setTag(null);
        this.tvId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in each of the masks 0x13, 0x15 and 0x19, so a full refresh rewrites all
            // three texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the only id accepted; a value of another type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setChatGroupData((ChatGroupDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatGroupData(@Nullable ChatGroupDataBean ChatGroupData) {
        // updateRegistration moves the property-change listener to the new bean, so only the
        // current bean's changes reach onFieldChange.
        updateRegistration(0, ChatGroupData);
        this.mChatGroupData = ChatGroupData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; returning true asks ViewDataBinding to schedule a
        // rebind, and false leaves it idle.
        switch (localFieldId) {
            case 0 :
                return onChangeChatGroupData((ChatGroupDataBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChatGroupData(ChatGroupDataBean ChatGroupData, int fieldId) {
        // fieldId 0 means the whole bean changed, so it sets 0x1, which all three view masks
        // contain.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            // 223 sets 0x2, which only the name mask 0x13 contains, so only tvAdd is redrawn.
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            // 152 sets 0x4, matched only by 0x15, the intro mask for tvDesc.
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
            // 214 sets 0x8, matched only by 0x19, the member-count mask for tvId.
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property change is ignored, and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the bean is null: count 0, with null name and intro.
        int chatGroupDataMemberNum = 0;
        java.lang.String chatGroupDataMemberNumJavaLangString = null;
        java.lang.String chatGroupDataName = null;
        ChatGroupDataBean chatGroupData = mChatGroupData;
        java.lang.String chatGroupDataIntro = null;

        // 0x1f is the union of all five bits; each inner mask pairs one property bit with 0x1 and
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a null bean still yields "0" plus the suffix, because the count keeps its
            // default of 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (chatGroupData != null) {
                        // read chatGroupData.member_num
                        chatGroupDataMemberNum = chatGroupData.getMember_num();
                    }

                    // read (chatGroupData.member_num) + (人)
                    chatGroupDataMemberNumJavaLangString = java.lang.String.valueOf(chatGroupDataMemberNum) + "人";
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (chatGroupData != null) {
                        // read chatGroupData.intro
                        chatGroupDataIntro = chatGroupData.getIntro();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (chatGroupData != null) {
                        // read chatGroupData.name
                        chatGroupDataName = chatGroupData.getName();
                    }
            }
        }
        // Each view is written only when its own mask matches, so an intro change leaves tvAdd and
        // tvId as they are.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, chatGroupDataName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, chatGroupDataIntro);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, chatGroupDataMemberNumJavaLangString);
        }
    }
}
