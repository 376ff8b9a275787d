/*
 * Binds one received red-envelope row from a RedEnvelopeBean. The bean is not observed: only
 * setRedEnvelopeBean marks it dirty and requests a rebind. executeBindings then reads all four
 * fields together and rewrites the avatar and all four texts at once. Bit 0x1 marks a new bean and
 * 0x2 a full rebind, and both share the single mask 0x3.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.RedEnvelopeBean;

public class ItemReciverredpackBindingImpl extends ItemReciverredpackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_ver has an id but no binding tag, so mapBindings stores it at slot 6 and its tag is
        // never cleared.
        sViewsWithIds.put(R.id.img_ver, 6);
    }
    // views
    @NonNull
    public final TextView amountText;

    public ItemReciverredpackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemReciverredpackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: the bean is never registered for change notifications, so
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        // amountText and amountLabel both receive the same amount string in executeBindings.
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.amountLabel.setTag(null);
        this.nicknameText.setTag(null);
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
            // Only id 7 is accepted, and a value of another type fails at the cast. Any other id
            // returns false.
            if (7 == variableId) {
                setRedEnvelopeBean((RedEnvelopeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedEnvelopeBean(@Nullable RedEnvelopeBean RedEnvelopeBean) {
        // A new reference takes effect only through this setter, which marks 0x1 and schedules a
        // pass.
        this.mRedEnvelopeBean = RedEnvelopeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field edits on the held bean reach the views only when the bean is set again or
        // invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedEnvelopeBean redEnvelopeBean = mRedEnvelopeBean;
        int redEnvelopeBeanAmount = 0;
        int redEnvelopeBeanReceiveTime = 0;
        String redEnvelopeBeanNickname = null;
        String redEnvelopeBeanAvatar = null;
        String amountString = null;
        String receiveTimeString = null;

        // With a null bean the amount is 0, so the text is 0 followed by the fixed suffix.
        // Example: amount 25 gives 25 followed by the same suffix.
        if ((dirtyFlags & 0x3L) != 0) {
                if (redEnvelopeBean != null) {
                    // read redEnvelopeBean.nickname
                    redEnvelopeBeanNickname = redEnvelopeBean.getNickname();
                    // read redEnvelopeBean.amount
                    redEnvelopeBeanAmount = redEnvelopeBean.getAmount();
                    // read redEnvelopeBean.avatar
                    redEnvelopeBeanAvatar = redEnvelopeBean.getAvatar();
                    // read redEnvelopeBean.receiveTime
                    redEnvelopeBeanReceiveTime = redEnvelopeBean.getReceiveTime();
                }
                amountString = redEnvelopeBeanAmount + "\u8ddd\u8c46";
                // The int receive time becomes its decimal string before formatting, so 90 is
                // passed as the text 90.
                receiveTimeString = DateUtils2.formatDateTimeSeconds(String.valueOf(redEnvelopeBeanReceiveTime));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The avatar URL is handed over together with two drawables taken from the view's
                // context: the loading image and the default avatar.
                ImageLoader.loadImageWithPlaceholder(this.avatarView, redEnvelopeBeanAvatar,
                        AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_im_loading),
                        AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_avatar));
                TextViewBindingAdapter.setText(this.amountText, amountString);
                TextViewBindingAdapter.setText(this.timeText, receiveTimeString);
                TextViewBindingAdapter.setText(this.amountLabel, amountString);
                TextViewBindingAdapter.setText(this.nicknameText, redEnvelopeBeanNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
