/*
 * Fills an invite summary screen from an InitInviteBean and an integer invite type. setInviteInfo
 * marks bit 0x1, setInviteType marks 0x2 and invalidateAll marks 0x4. None of them registers an
 * observable, so only a setter call schedules a new bind. executeBindings takes the flags under
 * the lock and picks the labels, icons and group visibility from the type. It then picks which
 * bean values fill the today, bonus and total texts. Type 1 shows bean counts with icons; any
 * other type shows invite counts and VIP days.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.bean.InitInviteBean;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    /**
     * No included layouts. The id table maps 23 view ids to slots 10 to 32, and slots 0 to 9 are
     * left for views without an entry.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.lluy, 11);
        sViewsWithIds.put(R.id.llimporttxt, 12);
        sViewsWithIds.put(R.id.llReadAgreement, 13);
        sViewsWithIds.put(R.id.ll_rule, 14);
        sViewsWithIds.put(R.id.llrule, 15);
        sViewsWithIds.put(R.id.tvRule, 16);
        sViewsWithIds.put(R.id.tv_rule_title, 17);
        sViewsWithIds.put(R.id.baner, 18);
        sViewsWithIds.put(R.id.imageView21, 19);
        sViewsWithIds.put(R.id.llTitle, 20);
        sViewsWithIds.put(R.id.linearLayout6, 21);
        sViewsWithIds.put(R.id.button_remove_bind_phone, 22);
        sViewsWithIds.put(R.id.btn_remove, 23);
        sViewsWithIds.put(R.id.button_modify_pwd, 24);
        sViewsWithIds.put(R.id.rcvCashOutRecord, 25);
        sViewsWithIds.put(R.id.moneyTitle, 26);
        sViewsWithIds.put(R.id.relativeLayout5, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.tv_commit, 29);
        sViewsWithIds.put(R.id.tv_title_left_btn, 30);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 31);
        sViewsWithIds.put(R.id.fragment_container, 32);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Group inviteGroup;

    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots, covering 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slot exists, which is why onFieldChange returns
        // false for every call.
        super(bindingComponent, root, 0
            , (Banner) bindings[32]
            , (QMUIRoundButton) bindings[21]
            , (QMUIRoundButton) bindings[22]
            , (QMUIRoundButton) bindings[23]
            , (QMUIRoundButton) bindings[28]
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[18]
            , (LayoutTop) bindings[31]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[3]
            , (TextView) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (QMUIRoundButton) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (View) bindings[26]
            );
        // Tags are reset on the views that executeBindings writes before setRootTag and the first
        // full bind.
        this.beanIcon.setTag(null);
        this.todayBeanIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteGroup = (Group) bindings[9];
        this.inviteGroup.setTag(null);
        this.headerText.setTag(null);
        this.inviteLabelText.setTag(null);
        this.todayValueText.setTag(null);
        this.bonusLabelText.setTag(null);
        this.bonusValueText.setTag(null);
        this.totalValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is full refresh. Both the type mask 0x6 and the value mask 0x7 contain it,
                // so the first pass sets every label, visibility and value.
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
        // 77 selects the InitInviteBean and 371 the type. The type arrives as an Integer and is
        // unboxed when setInviteType is called, so a null value for 371 throws
        // NullPointerException. Other ids return false.
        if (77 == variableId) {
            setInviteInfo((InitInviteBean) variable);
        }
        else if (371 == variableId) {
            setInviteType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteInfo(@Nullable InitInviteBean InviteInfo) {
        // Only the reference is stored; changes made inside the bean afterwards are not observed,
        // so the numbers refresh only when this setter is called again.
        this.inviteInfo = InviteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setInviteType(int InviteType) {
        // Bit 0x2 drives both the labels and the values, because the type decides which bean
        // fields are shown.
        this.inviteType = InviteType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(371);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InitInviteBean inviteInfo = this.inviteInfo;
        int inviteType = this.inviteType;
        int noInviteCount = 0;
        int isBeanType;
        String headerString;
        int beanIconVisibility;
        String inviteLabel;
        String bonusLabel;
        int groupVisibility;

        if ((dirtyFlags & 0x7L) != 0L) {
            // Only type 1 counts as bean mode; 0, 2, 3 and any other value use the invite-count
            // mode.
            if (inviteType == 1) {
                isBeanType = 1;
            } else {
                isBeanType = 0;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                long typeFlags;
                long extraFlag;
                if (isBeanType != 0) {
                    typeFlags = dirtyFlags | 0x10L | 0x40L | 0x400L;
                    extraFlag = 0x4000L;
                } else {
                    typeFlags = dirtyFlags | 0x8L | 0x20L | 0x200L;
                    extraFlag = 0x2000L;
                }
                dirtyFlags = typeFlags | extraFlag;
            }
            // These bits choose which bean values are read below. Bean mode sets 0x100 for the
            // bean total, 0x1000 for the CNY total and 0x40000 for today's beans. The other mode
            // sets 0x80 for total invites, 0x800 for VIP days and 0x20000 for today's invites.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (isBeanType != 0) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x20000L;
                }
            }
            long typeDirty = dirtyFlags & 0x6L;
            int gone = View.GONE;
            if (typeDirty != 0L) {
                // Each of the three labels is one of two string resources chosen by the same type
                // test, read from its own view's resources.
                headerString = isBeanType != 0 ? headerText.getResources().getString(2131886892) : headerText.getResources().getString(2131886893);
                // Both bean icons share this one visibility, shown only in bean mode and GONE
                // otherwise.
                if (isBeanType != 0) {
                    beanIconVisibility = View.VISIBLE;
                } else {
                    beanIconVisibility = View.GONE;
                }
                inviteLabel = inviteLabelText.getResources().getString(isBeanType != 0 ? 2131886890 : 2131886888);
                bonusLabel = bonusLabelText.getResources().getString(isBeanType != 0 ? 2131886891 : 2131886889);
            } else {
                // These defaults are never shown, because the write block below is guarded by the
                // same 0x6 mask.
                beanIconVisibility = 0;
                headerString = null;
                inviteLabel = null;
                bonusLabel = null;
            }
            if (typeDirty != 0L) {
                int isThirdType;
                if (inviteType == 3) {
                    isThirdType = 1;
                } else {
                    isThirdType = 0;
                }
                if (typeDirty != 0L) {
                    dirtyFlags |= isThirdType != 0 ? 0x10000L : 0x8000L;
                }
                // the group is hidden for invite type 3
                groupVisibility = isThirdType == 0 ? View.VISIBLE : gone;
            } else {
                groupVisibility = 0;
            }
        } else {
            groupVisibility = 0;
            beanIconVisibility = 0;
            isBeanType = 0;
            headerString = null;
            inviteLabel = null;
            bonusLabel = null;
        }
        String bonusValue;
        String vipDaysValue;
        String totalBeanValue;
        String todayBeanValue;
        String totalInviteValue;
        String todayValue;
        if ((dirtyFlags & 0x61980L) != 0L) {
            // Each value is read only when its branch bit is set. A null inviteInfo yields 0, or
            // the string 0 for the CNY total. The invite counts, VIP days and CNY total get a
            // fixed suffix character, so totalInviteNum 5 becomes 5 plus that character; the bean
            // counts get no suffix.
            bonusValue = (dirtyFlags & 0x1000L) != 0L ? String.valueOf(inviteInfo != null ? inviteInfo.getTotalBonusCny() : "0") + "\u5143" : null;
            vipDaysValue = (dirtyFlags & 0x800L) != 0L ? (inviteInfo != null ? inviteInfo.getTotalBonusVipDay() : 0) + "\u5929" : null;
            totalBeanValue = (dirtyFlags & 0x100L) != 0L ? String.valueOf(inviteInfo != null ? inviteInfo.getTotalBonusBean() : 0) : null;
            todayBeanValue = (dirtyFlags & 0x40000L) != 0L ? String.valueOf(inviteInfo != null ? inviteInfo.getTodayBonusBean() : 0) : null;
            totalInviteValue = (dirtyFlags & 0x80L) != 0L ? (inviteInfo != null ? inviteInfo.getTotalInviteNum() : 0) + "\u4eba" : null;
            todayValue = (dirtyFlags & 0x20000L) != 0L ? (inviteInfo != null ? inviteInfo.getTodayInviteNum() : noInviteCount) + "\u4eba" : null;
        } else {
            todayValue = null;
            totalInviteValue = null;
            bonusValue = null;
            vipDaysValue = null;
            totalBeanValue = null;
            todayBeanValue = null;
        }
        long valueDirty = dirtyFlags & 0x7L;
        String totalValue;
        // Worked case: type 1 with totalBonusBean 120 writes 120 to the total text, today's bean
        // count to the today text and the CNY total to the bonus text. Type 2 writes the invite
        // counts instead, with VIP days in the bonus text.
        if (valueDirty != 0L) {
            totalValue = isBeanType != 0 ? totalBeanValue : totalInviteValue;
            if (isBeanType == 0) {
                bonusValue = vipDaysValue;
            }
            if (isBeanType != 0) {
                todayValue = todayBeanValue;
            }
        } else {
            // Nothing was dirty, so these nulls are not written; the value block below checks the
            // same 0x7 mask.
            todayValue = null;
            totalValue = null;
            bonusValue = null;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Labels, icons and group visibility depend only on the type, so a new inviteInfo
            // alone, bit 0x1, leaves them as they are.
            this.beanIcon.setVisibility(beanIconVisibility);
            this.todayBeanIcon.setVisibility(beanIconVisibility);
            this.inviteGroup.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.headerText, headerString);
            TextViewBindingAdapter.setText(this.inviteLabelText, inviteLabel);
            TextViewBindingAdapter.setText(this.bonusLabelText, bonusLabel);
        }
        if (valueDirty != 0L) {
            // The three values are rewritten on any of the bits 0x1, 0x2 and 0x4, since both the
            // bean and the type feed them.
            TextViewBindingAdapter.setText(this.todayValueText, todayValue);
            TextViewBindingAdapter.setText(this.bonusValueText, bonusValue);
            TextViewBindingAdapter.setText(this.totalValueText, totalValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
