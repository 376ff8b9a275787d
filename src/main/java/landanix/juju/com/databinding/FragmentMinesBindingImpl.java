/*
 * Binds the profile screen's views to a UserBean and a BasicNum. The constructor finds views by
 * binding slot. The setters and the observed property changes set bits in mDirtyFlags.
 * executeBindings then takes and clears those bits, recomputes only the expressions whose mask
 * matches, and writes visibilities and texts to the views. The user's mer_type chooses between the
 * merchant section and the personal header, is_distributor picks the distribution label, and the
 * five BasicNum counters drive the badge texts and visibilities. An included holder_mansize
 * binding is invalidated, given the lifecycle owner and executed alongside this one, and every
 * read or write of mDirtyFlags sits inside synchronized(this).
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.ui.mine.MineViewModel;

/**
 * 个人中心(我的)
 */
public class FragmentMinesBindingImpl extends FragmentMinesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Sized for all 57 binding slots. Declares that the view in slot 1 holds an include of
        // layout holder_mansize whose binding goes into slot 12, with the layout resource id given
        // in the third array.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(1, 
            new String[] {"holder_mansize"},
            new int[] {12},
            new int[] {2131493289});
        // Maps view ids to binding slots 13 through 56 so mapBindings can place each view that has
        // an id; slots 0 to 12 are not listed here and are found by mapBindings from the views'
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.head_state, 13);
        sViewsWithIds.put(2131297133, 14);
        sViewsWithIds.put(2131298941, 15);
        sViewsWithIds.put(2131297682, 16);
        sViewsWithIds.put(2131298754, 17);
        sViewsWithIds.put(2131297535, 18);
        sViewsWithIds.put(2131297100, 19);
        sViewsWithIds.put(2131297532, 20);
        sViewsWithIds.put(2131297153, 21);
        sViewsWithIds.put(2131297128, 22);
        sViewsWithIds.put(2131297530, 23);
        sViewsWithIds.put(2131297213, 24);
        sViewsWithIds.put(2131297611, 25);
        sViewsWithIds.put(2131297208, 26);
        sViewsWithIds.put(2131297517, 27);
        sViewsWithIds.put(2131297139, 28);
        sViewsWithIds.put(2131297127, 29);
        sViewsWithIds.put(2131297186, 30);
        sViewsWithIds.put(2131297426, 31);
        sViewsWithIds.put(2131296921, 32);
        sViewsWithIds.put(2131298569, 33);
        sViewsWithIds.put(2131298264, 34);
        sViewsWithIds.put(2131296920, 35);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_about, 36);
        sViewsWithIds.put(2131298265, 37);
        sViewsWithIds.put(2131296923, 38);
        sViewsWithIds.put(2131298562, 39);
        sViewsWithIds.put(2131298266, 40);
        sViewsWithIds.put(2131296922, 41);
        sViewsWithIds.put(2131298847, 42);
        sViewsWithIds.put(2131298267, 43);
        sViewsWithIds.put(2131296919, 44);
        sViewsWithIds.put(2131298864, 45);
        sViewsWithIds.put(2131298268, 46);
        sViewsWithIds.put(2131297569, 47);
        sViewsWithIds.put(2131297138, 48);
        sViewsWithIds.put(2131297567, 49);
        sViewsWithIds.put(2131297177, 50);
        sViewsWithIds.put(2131297523, 51);
        sViewsWithIds.put(2131297188, 52);
        sViewsWithIds.put(2131297584, 53);
        sViewsWithIds.put(2131297190, 54);
        sViewsWithIds.put(2131297439, 55);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ll_fenxiao, 56);
    }
    // dirty flag bits: 0x1 user, 0x2 holderMansize, 0x4 basicNum, 0x800 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final View dividerView;
    /**
     * These four views have no entry in the id map and come from slots 10, 11, 7 and 8.
     * executeBindings sets the divider's visibility, the distribution label's text, and the
     * merchant layout's visibility and title.
     */
    @NonNull
    public final TextView distributeLabel;
    @NonNull
    public final LinearLayout merchantLayout;
    @NonNull
    public final TextView merchantCenterText;

    /**
     * Inflation entry point: mapBindings walks root and fills a 57-slot array, which the other
     * constructor then reads by index.
     */
    public FragmentMinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    public FragmentMinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: slot 0 is user, slot 1 the included holder
        // binding and slot 2 basicNum, matching the cases dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[44]
            , (FrameLayout) bindings[35]
            , (FrameLayout) bindings[32]
            , (FrameLayout) bindings[41]
            , (FrameLayout) bindings[38]
            , (View) bindings[13]
            , (ImageView) bindings[19]
            , (View) bindings[29]
            , (View) bindings[22]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[48]
            , (ImageView) bindings[28]
            , (ImageView) bindings[21]
            , (ImageView) bindings[50]
            , (ImageView) bindings[30]
            , (ImageView) bindings[52]
            , (ImageView) bindings[54]
            , (ImageView) bindings[26]
            , (ImageView) bindings[24]
            , (HolderMansizeBinding) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[56]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[51]
            , (LinearLayout) bindings[55]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[49]
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[53]
            , (ConstraintLayout) bindings[25]
            , (Toolbar) bindings[16]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[43]
            , (TextView) bindings[46]
            , (ImageView) bindings[36]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[39]
            , (ImageView) bindings[33]
            , (RoundTextView) bindings[17]
            , (ImageView) bindings[42]
            , (ImageView) bindings[45]
            , (View) bindings[15]
            );
        // Once located, the bound views have their binding marker tags cleared, leaving the tag
        // free.
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the included one, so a rebind requested by the child is
        // scheduled through this binding.
        setContainedBinding(this.holderMansize);
        this.headerLayout.setTag(null);
        this.dividerView = (View) bindings[10];
        this.dividerView.setTag(null);
        this.distributeLabel = (TextView) bindings[11];
        this.distributeLabel.setTag(null);
        this.merchantLayout = (LinearLayout) bindings[7];
        this.merchantLayout.setTag(null);
        this.merchantCenterText = (TextView) bindings[8];
        this.merchantCenterText.setTag(null);
        this.titleText.setTag(null);
        this.friendCountView.setTag(null);
        this.focusCountView.setTag(null);
        this.fanCountView.setTag(null);
        this.visitLayout.setTag(null);
        this.commentCountView.setTag(null);
        // Links root to this binding so it can be looked up from the view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x800 is part of every mask in executeBindings, so the next pass
     * recomputes and applies every expression even when no variable is set. The included binding
     * keeps its own flags, so it is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        holderMansize.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the included binding still has something to
     * bind; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (holderMansize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id. Three ids are known, and any other id returns false with nothing
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (220 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else if (381 == variableId) {
            setUser((UserBean) variable);
        }
        else if (219 == variableId) {
            setBasicNum((BasicNum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: it sets no dirty bit, sends no notification and schedules no
     * rebind, and executeBindings never reads mViewModel.
     */
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Moves the slot-0 observer to the new user so its later property changes reach onChangeUser.
     * It then sets bit 0x1, which is in both user masks 0x811 and 0x821, notifies listeners and
     * schedules a rebind.
     */
    @Override
    public void setUser(@Nullable UserBean User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    /**
     * Passes the same owner down so the included binding observes under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        holderMansize.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported by an observed object to its handler by local slot; slots other
     * than 0 to 2 return false. A true return is what makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
            case 1 :
                return onChangeHolderMansize((HolderMansizeBinding) object, fieldId);
            case 2 :
                return onChangeBasicNum((BasicNum) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole user changed and sets the broad user bit. The two listed fields
     * set narrower bits: 0x10 is read only by the merchant mask 0x811 and 0x20 only by the
     * distributor mask 0x821, so a mer_type change does not recompute the distribution label. Any
     * other field returns false and triggers nothing.
     */
    public final boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 218) {
            // mer_type
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // is_distributor
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts. Bit 0x2 is in none of the masks in executeBindings, whose
     * last step rebinds the included binding regardless.
     */
    public final boolean onChangeHolderMansize(HolderMansizeBinding HolderMansize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4, which is in every counter mask. Each single counter sets its
     * own bit so only that badge is recomputed; for example, a new_fan_num change sets 0x100,
     * which matches only the fan mask 0x904 and the enclosing 0xfc4.
     */
    public final boolean onChangeBasicNum(BasicNum BasicNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 228) {
            // new_friend_num
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 227) {
            // new_focus_num
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 226) {
            // new_fan_num
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 231) {
            // new_visit_num
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 225) {
            // new_comment_num
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as setUser on slot 2: re-register the observer, set bit 0x4 so all five counter
     * blocks run, notify, and schedule a rebind.
     */
    public void setBasicNum(@Nullable BasicNum BasicNum) {
        updateRegistration(2, BasicNum);
        this.mBasicNum = BasicNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    /**
     * Runs on the rebind pass. Each block computes values only when its mask of source bits
     * matches. Bits from 0x1000 upward are set only on the local copy and record which side of a
     * condition was taken, so the text steps know whether to build the plain "+N" string or use
     * the capped one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        BasicNum basicNum = mBasicNum;
        int merchantVisibility;
        String merchantCenterTitle;
        String distributeTitle;
        int personalVisibility;

        // 0x831 is the union of the merchant mask 0x811 and the distributor mask 0x821; both read
        // mUser.
        if ((dirtyFlags & 0x831L) != 0) {
            long merTypeFlags = dirtyFlags & 0x811L;
            if (merTypeFlags != 0) {
                // read user.mer_type
                int merType = (user != null) ? user.getMer_type() : 0;
                // Examples: mer_type 1 is both merchant and personal seller; 2 is merchant with
                // the other title; 0 or a negative value shows the personal header and divider and
                // hides the merchant layout.
                boolean isMerchant = merType > 0;
                boolean isPersonalSeller = merType == 1;
                if (merTypeFlags != 0) {
                    if (isMerchant) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    dirtyFlags |= isPersonalSeller ? 0x200000000L : 0x100000000L;
                }
                // For any mer_type, exactly one of the personal header and the merchant layout is
                // visible.
                merchantVisibility = isMerchant ? View.VISIBLE : View.GONE;
                personalVisibility = isMerchant ? View.GONE : View.VISIBLE;
                // Picks one of two fixed titles: the first only for mer_type 1 and the second for
                // every other value, including non-merchants, whose merchant layout is hidden
                // anyway.
                merchantCenterTitle = isPersonalSeller ? "\u4e2a\u4eba\u5356\u5bb6\u4e2d\u5fc3" : "\u5546\u5bb6\u4e2d\u5fc3";
            }
            else {
                merchantVisibility = 0;
                merchantCenterTitle = null;
                personalVisibility = 0;
            }
            long distributorFlags = dirtyFlags & 0x821L;
            if (distributorFlags != 0) {
                // read user.is_distributor==1
                boolean isDistributor = ((user != null) ? user.getIs_distributor() : 0) == 1;
                if (distributorFlags != 0) {
                    dirtyFlags |= isDistributor ? 0x80000000L : 0x40000000L;
                }
                distributeTitle = isDistributor ? "\u6211\u7684\u5206\u9500\u4e2d\u5fc3" : "\u6211\u8981\u5206\u9500";
            }
            else {
                distributeTitle = null;
            }
        }
        else {
            // These are placeholders only. Each value is applied below under the same mask that
            // was false here, so these zeros (equal to View.VISIBLE) never reach a view.
            distributeTitle = null;
            merchantVisibility = 0;
            merchantCenterTitle = null;
            personalVisibility = 0;
        }

        boolean focusOver99;
        int newFriendNum;
        boolean friendOver99;
        int newCommentNum;
        boolean commentOver99;
        boolean fanOver99;
        int newFocusNum;
        int fanVisibility;
        int focusVisibility;
        int visitVisibility;
        int newFanNum;
        int friendVisibility;

        // 0xfc4 is the union of the five counter masks. Each counter mask is the invalidate-all
        // bit plus the basicNum bit plus that counter's own bit.
        if ((dirtyFlags & 0xfc4L) != 0) {
            long focusFlags = dirtyFlags & 0x884L;
            if (focusFlags != 0) {
                // read basicNum.new_focus_num
                newFocusNum = (basicNum != null) ? basicNum.getNew_focus_num() : 0;
                // The cut-off is strict: 99 shows "+99", while 100 and above show "+99+". Bit
                // 0x1000000 (not over 99) is what later allows the "+N" text to be built.
                focusOver99 = newFocusNum > 99;
                boolean hasFocus = newFocusNum > 0;
                if (focusFlags != 0) {
                    if (focusOver99) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x884L) != 0) {
                    dirtyFlags |= hasFocus ? 0x200000L : 0x100000L;
                }
                focusVisibility = hasFocus ? View.VISIBLE : View.GONE;
            }
            else {
                newFocusNum = 0;
                focusVisibility = 0;
                focusOver99 = false;
            }
            long friendFlags = dirtyFlags & 0x844L;
            if (friendFlags != 0) {
                // read basicNum.new_friend_num
                newFriendNum = (basicNum != null) ? basicNum.getNew_friend_num() : 0;
                friendOver99 = newFriendNum > 99;
                boolean hasFriend = newFriendNum > 0;
                if (friendFlags != 0) {
                    if (friendOver99) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x844L) != 0) {
                    dirtyFlags |= hasFriend ? 0x8000L : 0x4000L;
                }
                friendVisibility = hasFriend ? View.VISIBLE : View.GONE;
            }
            else {
                newFriendNum = 0;
                friendOver99 = false;
                friendVisibility = 0;
            }
            // The comment counter only gets a text; its view's visibility is never set here.
            long commentFlags = dirtyFlags & 0xc04L;
            if (commentFlags != 0) {
                // read basicNum.new_comment_num
                newCommentNum = (basicNum != null) ? basicNum.getNew_comment_num() : 0;
                commentOver99 = newCommentNum > 99;
                if (commentFlags != 0) {
                    if (commentOver99) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            else {
                newCommentNum = 0;
                commentOver99 = false;
            }
            // Visits drive only the visibility of visitLayout, and no number is displayed.
            long visitFlags = dirtyFlags & 0xa04L;
            if (visitFlags != 0) {
                // read basicNum.new_visit_num>0
                boolean hasVisit = ((basicNum != null) ? basicNum.getNew_visit_num() : 0) > 0;
                if (visitFlags != 0) {
                    dirtyFlags |= hasVisit ? 0x800000000L : 0x400000000L;
                }
                visitVisibility = hasVisit ? View.VISIBLE : View.GONE;
            }
            else {
                visitVisibility = 0;
            }
            long fanFlags = dirtyFlags & 0x904L;
            if (fanFlags != 0) {
                // read basicNum.new_fan_num
                newFanNum = (basicNum != null) ? basicNum.getNew_fan_num() : 0;
                boolean hasFan = newFanNum > 0;
                fanOver99 = newFanNum > 99;
                if (fanFlags != 0) {
                    dirtyFlags |= hasFan ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x904L) != 0) {
                    if (fanOver99) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                fanVisibility = hasFan ? View.VISIBLE : View.GONE;
            }
            else {
                fanOver99 = false;
                newFanNum = 0;
                fanVisibility = 0;
            }
        }
        else {
            friendVisibility = 0;
            newFriendNum = 0;
            friendOver99 = false;
            newCommentNum = 0;
            commentOver99 = false;
            fanOver99 = false;
            newFanNum = 0;
            newFocusNum = 0;
            focusOver99 = false;
            focusVisibility = 0;
            fanVisibility = 0;
            visitVisibility = 0;
        }

        // read "+"+basicNum.new_fan_num
        String fanText = ((dirtyFlags & 0x1000L) != 0) ? "+" + String.valueOf(newFanNum) : null;
        // read "+"+basicNum.new_focus_num
        String focusText = ((dirtyFlags & 0x1000000L) != 0) ? "+" + String.valueOf(newFocusNum) : null;
        // read "+"+basicNum.new_friend_num
        String friendText = ((dirtyFlags & 0x10000L) != 0) ? "+" + String.valueOf(newFriendNum) : null;
        // read "+"+basicNum.new_comment_num
        String commentText = ((dirtyFlags & 0x4000000L) != 0) ? "+" + String.valueOf(newCommentNum) : null;

        // Each final text is null when its counter was not recomputed, "+99+" when the counter is
        // over 99, and otherwise the "+N" built above. The same masks guard the setters, so a null
        // here is never written.
        long fanDirty = dirtyFlags & 0x904L;
        String fanCountText = (fanDirty != 0) ? (fanOver99 ? "+99+" : fanText) : null;
        long friendDirty = dirtyFlags & 0x844L;
        if (friendDirty != 0) {
            if (friendOver99) {
                friendText = "+99+";
            }
        }
        else {
            friendText = null;
        }
        long focusDirty = dirtyFlags & 0x884L;
        if (focusDirty != 0) {
            if (focusOver99) {
                focusText = "+99+";
            }
        }
        else {
            focusText = null;
        }
        long commentDirty = dirtyFlags & 0xc04L;
        if (commentDirty != 0) {
            if (commentOver99) {
                commentText = "+99+";
            }
        }
        else {
            commentText = null;
        }

        // Views are written only for groups whose mask matched, so a counter change leaves the
        // header untouched and a user change leaves the badges untouched.
        if ((dirtyFlags & 0x811L) != 0) {
            headerLayout.setVisibility(personalVisibility);
            this.dividerView.setVisibility(personalVisibility);
            this.merchantLayout.setVisibility(merchantVisibility);
            TextViewBindingAdapter.setText(this.merchantCenterText, merchantCenterTitle);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.distributeLabel, distributeTitle);
        }
        if (friendDirty != 0) {
            TextViewBindingAdapter.setText(this.friendCountView, friendText);
            this.friendCountView.setVisibility(friendVisibility);
        }
        if (focusDirty != 0) {
            TextViewBindingAdapter.setText(this.focusCountView, focusText);
            this.focusCountView.setVisibility(focusVisibility);
        }
        if (fanDirty != 0) {
            TextViewBindingAdapter.setText(this.fanCountView, fanCountText);
            this.fanCountView.setVisibility(fanVisibility);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.visitLayout.setVisibility(visitVisibility);
        }
        if (commentDirty != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, commentText);
        }
        // Always runs the included binding's pending bindings last, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(holderMansize);
    }
}
