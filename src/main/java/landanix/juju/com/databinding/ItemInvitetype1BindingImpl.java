/*
 * Binds one invite ranking row. It holds three variables (a state number, a ranking entry and a
 * mode number) and records each change as a bit in mDirtyFlags. The setters and invalidateAll only
 * record bits and schedule a rebind. executeBindings then takes and clears the bits under the
 * object lock, works out texts, colours, drawables and visibilities, and writes only the views
 * whose inputs changed. The state picks the rank label's background and text colour, the ranking
 * entry supplies the avatar, time and bonus, and mode 3 swaps which views are shown.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import java.math.BigDecimal;

import landanix.juju.com.bean.InitInviteBean;

public class ItemInvitetype1BindingImpl extends ItemInvitetype1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get their slot in the bindings array by id rather than by binding tag.
        // Slots 7 and 8 are the two TextViews passed to the base class that executeBindings never
        // writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(2131298526, 8);
    }
    // Bits 0-2 mark changes of state, rankingList and mode; bit 3 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView4;

    public ItemInvitetype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array: tagged views go in by their tag
        // index, and views in sViewsWithIds go in by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemInvitetype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, because none of the three variables is watched for
        // changes inside it. The casts fix which slot each base-class view comes from.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // The binding tags were only needed to find views in mapBindings, so they are cleared
        // here. setRootTag then links root back to this binding.
        this.avatarView.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBadge.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues a first full bind so every view gets initial values even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit 0x8, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // Maps the numeric variable ids to the typed setters and returns false for any other id.
        // The Integer casts are unboxed, so a null state or mode throws NullPointerException.
        boolean variableSet = true;
        if (259 == variableId) {
            setState((Integer) variable);
        }
        else if (7 == variableId) {
            setRankingList((InitInviteBean.RankingListDTO) variable);
        }
        else if (371 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int State) {
        // Each setter follows the same order: store the value, OR its own bit into mDirtyFlags
        // under the lock, notify property observers, then schedule a rebind. The bit is what tells
        // executeBindings which views to refresh.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setRankingList(@Nullable InitInviteBean.RankingListDTO RankingList) {
        this.rankingList = RankingList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observed fields, so nothing inside a
        // variable can dirty it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = this.state;
        InitInviteBean.RankingListDTO rankingList = this.rankingList;
        int mode = this.mode;
        int rankTextColor = 0;
        boolean stateOne;

        // Bits above 0x8 live only in the local dirtyFlags. Each one records which way a condition
        // went, so later steps compute only the values that branch needs.
        if ((dirtyFlags & 0x9L) != 0) {
            stateOne = state == 1;
            if((dirtyFlags & 0x9L) != 0) {
                if(stateOne) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            stateOne = false;
        }
        Drawable rankBackground = null;
        BigDecimal totalBonusCny;
        boolean bonusEmpty;
        String rankingListAvatar;
        String addTimeText;
        if ((dirtyFlags & 0xbL) != 0) {
                if (rankingList != null) {
                    // read rankingList.totalBonusCny
                    totalBonusCny = rankingList.getTotalBonusCny();
                }
                else {
                    // With no entry the amount is null. String.valueOf then yields the text
                    // "null", so the emptiness check always receives a string.
                    totalBonusCny = null;
                }

                // read String.valueOf(rankingList.totalBonusCny)
                bonusEmpty = CommonUtils.isEmptyOrNull(String.valueOf(totalBonusCny));
            if((dirtyFlags & 0xbL) != 0) {
                if(bonusEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                int addTime;
                if (rankingList != null) {
                    // read rankingList.avatar
                    rankingListAvatar = rankingList.getAvatar();
                    // read rankingList.addTime
                    addTime = rankingList.getAddTime();
                }
                else {
                    addTime = 0;
                    rankingListAvatar = null;
                }
                // With no ranking entry, addTime 0 is still passed to the formatter and its result
                // is shown.
                addTimeText = DateUtils2.formatTimestamp(addTime, "yyyy-MM-dd  HH:mm:ss");
            }
            else {
                addTimeText = null;
                rankingListAvatar = null;
            }
        }
        else {
            bonusEmpty = false;
            addTimeText = null;
            rankingListAvatar = null;
            totalBonusCny = null;
        }
        int hiddenInModeThree;
        int shownInModeThree;
        if ((dirtyFlags & 0xcL) != 0) {
                // read mode == 3
                boolean modeThree = (mode) == (3);
            if((dirtyFlags & 0xcL) != 0) {
                if(modeThree) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // read mode == 3 ? View.GONE : View.VISIBLE
                hiddenInModeThree = ((modeThree) ? (View.GONE) : (View.VISIBLE));
                // read mode == 3 ? View.VISIBLE : View.GONE
                shownInModeThree = ((modeThree) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            hiddenInModeThree = 0;
            shownInModeThree = 0;
        }
        // read rankingList.totalBonusCny <= 0.0
        boolean noBonus = (dirtyFlags & 0x400000L) != 0
                && (totalBonusCny != null ? totalBonusCny.doubleValue() : 0.0) <= 0.0;
        boolean stateTwo;
        // 0x100 and 0x1000 are set together exactly when state is not 1, so stateTwo is only
        // tested for states other than 1.
        if ((dirtyFlags & 0x1100L) != 0) {
                stateTwo = state == 2;
            if((dirtyFlags & 0x1000L) != 0) {
                if(stateTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(stateTwo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            stateTwo = false;
        }
        // noBonus from above is true only when the bonus text was not empty and the amount is at
        // most zero, with a missing amount counted as 0.0. For example, 0.00 gives true and 12.5
        // gives false. An empty bonus text also counts as no bonus.
        if ((dirtyFlags & 0xbL) != 0) {
            if (bonusEmpty) {
                noBonus = true;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(noBonus) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            noBonus = false;
        }
        int stateTextColor;
        Drawable stateBackground;
        String rankText;
        // 0x10 and 0x4000 mean state is neither 1 nor 2, so this branch handles 3 and every other
        // value. State 3 gets white text and one drawable; any other state gets textColor and
        // another drawable.
        if ((dirtyFlags & 0x44010L) != 0) {
            if ((dirtyFlags & 0x4010L) != 0) {
                boolean stateThree = state == 3;
                if ((dirtyFlags & 0x10L) != 0) {
                    dirtyFlags |= stateThree ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= stateThree ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    stateTextColor = stateThree
                            ? ViewDataBinding.getColorFromResource(mboundView1, com.hyphenate.easecallkit.R.color.white)
                            : ViewDataBinding.getColorFromResource(mboundView1, R.color.textColor);
                }
                else {
                    stateTextColor = 0;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    stateBackground = AppCompatResources.getDrawable(mboundView1.getContext(), stateThree ? 2131230897 : 2131230894);
                }
                else {
                    stateBackground = null;
                }
            }
            else {
                stateTextColor = 0;
                stateBackground = null;
            }
            // The NO. label is built only when a positive bonus exists. For example, state 5 with
            // bonus 12 gives "NO.5".
            rankText = (dirtyFlags & 0x40000L) != 0 ? "NO." + state : null;
        }
        else {
            stateTextColor = 0;
            rankText = null;
            stateBackground = null;
        }
        // State 2 sets white text and its own drawable over whatever the branch above left.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (stateTwo) {
                stateTextColor = ViewDataBinding.getColorFromResource(mboundView1, com.hyphenate.easecallkit.R.color.white);
            }
        }
        else {
            stateTextColor = 0;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (stateTwo) {
                stateBackground = AppCompatResources.getDrawable(mboundView1.getContext(), 2131230896);
            }
        }
        else {
            stateBackground = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (noBonus) {
                // With no bonus, the label text becomes an empty string rather than null.
                rankText = "";
            }
        }
        else {
            rankText = null;
        }
        // State 1 takes a fixed drawable and white text ahead of everything computed above. For
        // example, state 2 keeps the white text and state-2 drawable chosen earlier.
        if ((dirtyFlags & 0x9L) != 0) {
            rankBackground = stateOne ? AppCompatResources.getDrawable(mboundView1.getContext(), 2131230895) : stateBackground;
            rankTextColor = stateOne ? ViewDataBinding.getColorFromResource(mboundView1, com.hyphenate.easecallkit.R.color.white) : stateTextColor;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Both drawables passed to the image loader are built from the gray colour resource.
            ImageLoader.loadImageWithPlaceholder(this.avatarView, rankingListAvatar,
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.avatarView, R.color.gray)),
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.avatarView, R.color.gray)));
            TextViewBindingAdapter.setText(this.tvTime, addTimeText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mode 3 hides layoutBottom and mboundView4 and shows mboundView1 and tvBadge; any
            // other mode does the reverse.
            this.layoutBottom.setVisibility(hiddenInModeThree);
            this.mboundView1.setVisibility(shownInModeThree);
            this.mboundView4.setVisibility(hiddenInModeThree);
            this.tvBadge.setVisibility(shownInModeThree);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each write is guarded by the mask that computed its value, so a mode-only change
            // (bit 0x4) leaves the label's text, colour and background untouched.
            ViewBindingAdapter.setBackground(this.mboundView1, rankBackground);
            this.mboundView1.setTextColor(rankTextColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, rankText);
        }
    }
}
