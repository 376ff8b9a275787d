/*
 * Binds a comment row from a CommentBean: avatar, nickname, formatted time, comment text, a like
 * count and a like icon chosen by is_like. setComment and the bean's property callbacks only mark
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then snapshots and clears
 * the bits and rewrites only the views their masks hit. Bit 0x1 stands for the whole bean, 0x2 to
 * 0x40 for single fields and 0x80 for a full refresh. Each view mask is its field bit plus 0x1 and
 * 0x80.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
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

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.bean.CommentBean;

public class ItemComment1BindingImpl extends ItemComment1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // img_ver and tv_comment carry no binding expressions, so they are looked up by id into
        // slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ver, 6);
        sViewsWithIds.put(R.id.tv_comment, 7);
    }

    public ItemComment1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and five bound views at 0 to 5, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemComment1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the CommentBean that setComment registers.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Removes the tags used for lookup during mapBindings; setRootTag then links the root view
        // to this binding.
        this.mboundView2image.setTag(null);
        this.mboundView3.setTag(null);
        this.tvReplay.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpCount.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones value becomes 0x80. Every mask in
        // executeBindings contains 0x80, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, folding any pending field bits into the one
                // full-refresh bit.
                mDirtyFlags = 0x80L;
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
        // Only id 7 is accepted; any other id returns false and leaves the binding unchanged. A
        // value of another type fails the cast.
        if (7 == variableId) {
            setComment((CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentBean Comment) {
        // Shifts observation to the new bean as local field 0, so its property changes come back
        // through onFieldChange. A null bean is simply not observed.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 belongs to every view mask, so swapping the bean refreshes all six view
            // updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeComment(CommentBean Comment, int fieldId) {
        // Field id 0 means every property changed and is handled like a new bean. Each named field
        // sets its own bit, and an unlisted id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // src_avatar
        if (fieldId == 318) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // src_nickname
        if (fieldId == 319) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // add_time
        if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // is_like
        if (fieldId == 169) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // like_num
        if (fieldId == 194) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // comment
        if (fieldId == 60) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock lets changes made during the view updates set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentIsLike1 = false;
        java.lang.String commentAddTimeViewTypeTwoBe = null;
        Drawable commentIsLikeViewTypeTwoTv = null;
        java.lang.String commentAvatar = null;
        CommentBean comment = mComment;
        java.lang.String commentNickname = null;
        java.lang.String commentContent = null;
        java.lang.String stringValueOfLikeNum = null;

        // 0xff covers the full-refresh bit and every bean bit, so an empty snapshot skips all
        // reads.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                    if (comment != null) {
                        // read comment.src_avatar
                        commentAvatar = comment.getSrc_avatar();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    // read DateUtils2.formatDateMinute(String.valueOf(comment.add_time))
                    commentAddTimeViewTypeTwoBe = DateUtils2.formatDateMinute(String.valueOf(comment != null ? comment.getAdd_time() : 0));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    // read comment.is_like == 0
                    commentIsLike1 = (comment != null ? comment.getIs_like() : 0) == 0;
                if((dirtyFlags & 0x91L) != 0) {
                    if(commentIsLike1) {
                            // These bits mark the branch in the local copy only; mDirtyFlags is
                            // not touched.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read comment.is_like == 0 ? R.drawable.common_ic_like_normal_new : R.drawable.common_ic_like_pressed_new
                        commentIsLikeViewTypeTwoTv = AppCompatResources.getDrawable(tvUpCount.getContext(), commentIsLike1 ? R.drawable.common_ic_like_normal_new : R.drawable.common_ic_like_pressed_new);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (comment != null) {
                        // read comment.comment
                        commentContent = comment.getComment();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read String.valueOf(comment.like_num)
                    stringValueOfLikeNum = String.valueOf(comment != null ? comment.getLike_num() : 0);
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (comment != null) {
                        // read comment.src_nickname
                        commentNickname = comment.getSrc_nickname();
                    }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Shows ic_im_loading while loading and default_avatar on failure. A null bean hands
            // the loader a null address.
            ImageLoader.loadImageWithPlaceholder(this.mboundView2image, commentAvatar, AppCompatResources.getDrawable(mboundView2image.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(mboundView2image.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvReplay, commentContent);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, commentAddTimeViewTypeTwoBe);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, commentNickname);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // tvUpCount is written twice: its left drawable follows bit 0x10 and its text follows
            // bit 0x20, so each can update without the other.
            TextViewBindingAdapter.setDrawableLeft(this.tvUpCount, commentIsLikeViewTypeTwoTv);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvUpCount, stringValueOfLikeNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
