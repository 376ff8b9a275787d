package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.BR;
import landanix.juju.com.R;
import landanix.juju.com.bean.PeopleInfoBean;

/**
 * Binds holder_mansize.xml.
 */
public class HolderMansizeBindingImpl extends HolderMansizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_view, 9);
        sViewsWithIds.put(R.id.real_unverified_view, 10);
        sViewsWithIds.put(R.id.real_verified_view, 11);
        sViewsWithIds.put(R.id.settings, 12);
        sViewsWithIds.put(R.id.mutual_follow_view, 13);
        sViewsWithIds.put(R.id.follow_view, 14);
        sViewsWithIds.put(R.id.fans_view, 15);
        sViewsWithIds.put(R.id.visitor_view, 16);
        sViewsWithIds.put(R.id.shop_view, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HolderMansizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HolderMansizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[17]
            );
        this.avatarView.setTag(null);
        this.nicknameText.setTag(null);
        this.tvId.setTag(null);
        this.locationView.setTag(null);
        this.friendNumText.setTag(null);
        this.focusNumText.setTag(null);
        this.fanNumText.setTag(null);
        this.visitNumText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((UserBean) variable);
        }
        else if (BR.people == variableId) {
            setPeople((PeopleInfoBean) variable);
        }
        else if (BR.num == variableId) {
            setNum((BasicNum) variable);
        }
        else if (BR.isMine == variableId) {
            setIsMine((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setPeople(@Nullable PeopleInfoBean People) {
        this.mPeople = People;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.people);
        super.requestRebind();
    }
    public void setNum(@Nullable BasicNum Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }
    public void setIsMine(boolean IsMine) {
        this.mIsMine = IsMine;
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
        UserBean user = mUser;
        PeopleInfoBean people = mPeople;
        BasicNum num = mNum;
        String avatarViewUrl = null;
        if ((dirtyFlags & 0xbL) != 0) {
            if (user != null) {
                avatarViewUrl = user.getAvatar();
            }
            else if (people != null) {
                avatarViewUrl = people.getAvatar();
            }
        }
        String nicknameTextText = null;
        if ((dirtyFlags & 0xbL) != 0) {
            if (user != null) {
                nicknameTextText = user.getNickname();
            }
            else if (people != null) {
                nicknameTextText = people.getNickname();
            }
        }
        String tvIdText = null;
        if ((dirtyFlags & 0xbL) != 0) {
            if (user != null) {
                tvIdText = user.getJuju_id();
            }
            else if (people != null) {
                tvIdText = people.getJuju_id();
            }
        }
        String locationViewText = null;
        if ((dirtyFlags & 0xbL) != 0) {
            if (user != null) {
                locationViewText = user.getUser_loc();
            }
            else if (people != null) {
                locationViewText = people.getUser_loc();
            }
        }
        String friendNumTextText = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (num != null) {
                friendNumTextText = String.valueOf(num.getFriend_num());
            }
        }
        String focusNumTextText = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (num != null) {
                focusNumTextText = String.valueOf(num.getFocus_num());
            }
        }
        String fanNumTextText = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (num != null) {
                fanNumTextText = String.valueOf(num.getFan_num());
            }
        }
        String visitNumTextText = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (num != null) {
                visitNumTextText = String.valueOf(num.getVisit_num());
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            ImageLoader.loadImageOrDefault(avatarViewUrl, this.avatarView);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nicknameTextText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvId, tvIdText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.locationView, locationViewText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.friendNumText, friendNumTextText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.focusNumText, focusNumTextText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.fanNumText, fanNumTextText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.visitNumText, visitNumTextText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
