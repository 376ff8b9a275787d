/*
 * Binds a MapPeopleBean.UserListBean to a person card: it loads the avatar through ImageLoader and
 * sets the location and nickname texts. The bean is not observed (zero local fields), so the views
 * refresh only when setUserListBean or invalidateAll marks the flags and executeBindings then
 * runs. Property changes inside the bean are not picked up.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.bean.MapPeopleBean;

public class ItemCardpeopleBindingImpl extends ItemCardpeopleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the say-hi view lacks a binding tag, so it is found by id at slot 4;
        // executeBindings never writes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sayhi, 4);
    }
    /**
     * The root and location views are declared only in this class, because the base has neither;
     * the constructor assigns them from slots 0 and 3.
     */
    @NonNull
    public final RoundConstraintLayout rootLayout;
    @NonNull
    public final TextView userLocText;

    public long mDirtyFlags = -1L;

    public ItemCardpeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCardpeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (RoundTextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userLocText = (TextView) bindings[3];
        this.userLocText.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside 0x3, the only mask, so it triggers a full pass just as a new
                // bean does.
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
        // Only id 399 is accepted, and the value is cast to UserListBean, so any other type fails
        // with ClassCastException.
        if (399 == variableId) {
            setUserListBean((MapPeopleBean.UserListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener is registered, so later changes inside the bean do not trigger a rebind until
     * this setter or invalidateAll runs again.
     */
    public void setUserListBean(@Nullable MapPeopleBean.UserListBean UserListBean) {
        this.mUserListBean = UserListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapPeopleBean.UserListBean userListBean = mUserListBean;
        String userListBeanNickname = null;
        String userListBeanAvatar = null;
        String userListBeanUserLoc = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // All three values are read together. A null bean leaves them null, so both texts
                // are set from null and ImageLoader receives a null URL.
                if (userListBean != null) {
                    // read userListBean.avatar
                    userListBeanAvatar = userListBean.getAvatar();
                    // read userListBean.user_loc
                    userListBeanUserLoc = userListBean.getUser_loc();
                    // read userListBean.nickname
                    userListBeanNickname = userListBean.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImageWithPlaceholder(this.avatarImage, userListBeanAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
            TextViewBindingAdapter.setText(this.userLocText, userListBeanUserLoc);
            TextViewBindingAdapter.setText(this.nicknameView, userListBeanNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
