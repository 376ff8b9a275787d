package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.hyphenate.easeim.common.widget.ArrowItemView;

import landanix.juju.com.BR;
import landanix.juju.com.R;
import landanix.juju.com.bean.NoticeSettingBean;

/**
 * Binds activity_set_notification.xml: the views are looked up, and the three push switches show
 * noticeSetting (push: focus_user_post_inform_on, sound: user_focus_inform_on, vibrate:
 * comment_reply_inform_on, as SetNotificationActivity saves them).
 */
public class ActivitySetNotificationBindingImpl extends ActivitySetNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(R.id.notification_settings_item, 2);
        sViewsWithIds.put(R.id.system_notification_switch, 3);
        sViewsWithIds.put(R.id.message_push_switch, 4);
        sViewsWithIds.put(R.id.notice_options_layout, 5);
        sViewsWithIds.put(R.id.sound_switch, 6);
        sViewsWithIds.put(R.id.vibrate_switch, 7);
        sViewsWithIds.put(R.id.msg_notification_switch, 8);
        sViewsWithIds.put(R.id.msg_sound_switch, 9);
        sViewsWithIds.put(R.id.msg_vibrate_switch, 10);
        sViewsWithIds.put(R.id.permission_settings_item, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySetNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySetNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutTop) bindings[1]
            , (ArrowItemView) bindings[2]
            , (Switch) bindings[3]
            , (Switch) bindings[4]
            , (LinearLayout) bindings[5]
            , (Switch) bindings[6]
            , (Switch) bindings[7]
            , (Switch) bindings[8]
            , (Switch) bindings[9]
            , (Switch) bindings[10]
            , (ArrowItemView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.noticeSetting == variableId) {
            setNoticeSetting((NoticeSettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeSetting(@Nullable NoticeSettingBean NoticeSetting) {
        this.mNoticeSetting = NoticeSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noticeSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeSettingBean noticeSetting = mNoticeSetting;
        // a switch is on when its flag is 1; with no setting yet all three show off
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messagePushSwitch, (noticeSetting != null ? noticeSetting.getFocus_user_post_inform_on() : 0) == 1);
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, (noticeSetting != null ? noticeSetting.getUser_focus_inform_on() : 0) == 1);
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, (noticeSetting != null ? noticeSetting.getComment_reply_inform_on() : 0) == 1);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
