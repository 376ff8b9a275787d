/*
 * Binds one level-task row to a LevelBean.TaskListBean that is watched for property changes.
 * setTask registers the bean as observed field 0, and onChangeTask maps each property change it
 * reports to its own dirty bit. executeBindings takes those bits, reads only the task values they
 * cover, and writes the image, award, remaining count and a status label. The status uses a fixed
 * style when available_num is positive; otherwise it picks one of two styles by whether max_num
 * minus finish_num is still positive.
 */
package landanix.juju.com.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.LevelBean;

public class ItemLevetaskBindingImpl extends ItemLevetaskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, all six views come from binding tags: the root at slot 0, the image
        // at 1, the award text at 3 and three TextViews at 2, 4 and 5.
        sViewsWithIds = null;
    }
    // Bit 0 marks a new task, bits 1-6 changed task fields, bit 7 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView3;

    public ItemLevetaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLevetaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed-field slot that setTask uses for the
        // bean.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            setTask((LevelBean.TaskListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable LevelBean.TaskListBean Task) {
        // updateRegistration moves the change listener in slot 0 to the new bean, or drops it for
        // null, so changes in a replaced task no longer dirty this row.
        updateRegistration(0, Task);
        this.task = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. It forwards the task's property id to onChangeTask, and a
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((LevelBean.TaskListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTask(LevelBean.TaskListBean Task, int fieldId) {
        // fieldId 0 means the whole bean changed and sets the same bit as setTask. Each other id
        // sets a bit that only some steps read: 0x2 only the image, 0x4 only the title, 0x8 only
        // the award, 0x10 and 0x20 the count and status, and 0x40 only the status.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LevelBean.TaskListBean task = this.task;
        String awardText;
        boolean taskAvailableNumGt0;
        int taskMaxNum;
        int taskFinishNum;
        String countText;
        String taskTitle;
        String taskImg;

        // 0xff covers every input bit, and the inner masks narrow each value to the bits that can
        // change it. For example, an award-only change (0x8) recomputes just awardText, and a null
        // task gives "+0".
        if ((dirtyFlags & 0xffL) != 0) {
            // read "+" + task.award
            awardText = (dirtyFlags & 0x89L) != 0 ? "+" + (task != null ? task.getAward() : 0) : null;
            if ((dirtyFlags & 0xf1L) != 0) {
                // read task.available_num > 0
                taskAvailableNumGt0 = (task != null ? task.getAvailable_num() : 0) > 0;
                if ((dirtyFlags & 0xf1L) != 0) {
                    if (taskAvailableNumGt0) {
                        // Three bits record the true branch and three the false branch; each later
                        // status value reads only the bit that matches its own use.
                        dirtyFlags |= 0x800L | 0x8000L | 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x400L | 0x4000L | 0x10000L;
                    }
                }
            }
            else {
                taskAvailableNumGt0 = false;
            }
            if ((dirtyFlags & 0xb1L) != 0) {
                if (task != null) {
                    // read task.max_num
                    taskMaxNum = task.getMax_num();
                    // read task.finish_num
                    taskFinishNum = task.getFinish_num();
                }
                else {
                    taskMaxNum = 0;
                    taskFinishNum = 0;
                }
                int remainingNum = taskMaxNum - taskFinishNum;
                // The remaining count is max minus finish, formatted into a string resource. For
                // example, max 5 and finish 2 give 3, and a finish above max gives a negative
                // number.
                countText = String.format(tvCount.getResources().getString(2131887132), Integer.valueOf(remainingNum));
            }
            else {
                taskMaxNum = 0;
                taskFinishNum = 0;
                countText = null;
            }
            taskTitle = (dirtyFlags & 0x85L) != 0 && task != null ? task.getTitle() : null;
            if ((dirtyFlags & 0x83L) != 0 && task != null) {
                taskImg = task.getImg();
            }
            else {
                taskImg = null;
            }
        }
        else {
            taskMaxNum = 0;
            taskAvailableNumGt0 = false;
            taskFinishNum = 0;
            awardText = null;
            countText = null;
            taskTitle = null;
            taskImg = null;
        }
        String statusText;
        Drawable statusBackground;
        int finishColor;
        if ((dirtyFlags & 0x14400L) != 0) {
            if (task != null) {
                taskMaxNum = task.getMax_num();
                taskFinishNum = task.getFinish_num();
            }
            // read task.max_num - task.finish_num > 0
            boolean taskMaxNumTaskFinishNumGt0 = taskMaxNum - taskFinishNum > 0;
            // These bits exist only when available_num is not positive. max_num and finish_num are
            // read again here because they stay 0 when the count step did not run, such as on a
            // change to bit 0x40 alone.
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= taskMaxNumTaskFinishNumGt0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= taskMaxNumTaskFinishNumGt0 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= taskMaxNumTaskFinishNumGt0 ? 0x80000L : 0x40000L;
            }
            // For example, max 5 and finish 2 pick the first label, the first drawable and colour
            // #FFD25D, while max 3 and finish 3 pick the second label, the second drawable and the
            // textColor resource.
            statusText = (dirtyFlags & 0x10000L) != 0
                    ? taskMaxNumTaskFinishNumGt0 ? "\u53bb\u5b8c\u6210" : "\u5df2\u5b8c\u6210" : null;
            statusBackground = (dirtyFlags & 0x400L) != 0
                    ? taskMaxNumTaskFinishNumGt0 ? AppCompatResources.getDrawable(tvStatus.getContext(), 2131230920)
                    : AppCompatResources.getDrawable(tvStatus.getContext(), 2131230921) : null;
            finishColor = (dirtyFlags & 0x4000L) != 0
                    ? taskMaxNumTaskFinishNumGt0 ? Color.parseColor("#FFD25D") : ViewDataBinding.getColorFromResource(tvStatus, R.color.textColor)
                    : 0;
        }
        else {
            finishColor = 0;
            statusText = null;
            statusBackground = null;
        }
        int statusTextColor;
        if ((dirtyFlags & 0xf1L) != 0) {
            // A positive available_num overrides the max-minus-finish choice with its own
            // drawable, white text and a third label.
            if (taskAvailableNumGt0) {
                statusBackground = AppCompatResources.getDrawable(tvStatus.getContext(), 2131230919);
            }
            statusTextColor = taskAvailableNumGt0 ? ViewDataBinding.getColorFromResource(tvStatus, com.hyphenate.easecallkit.R.color.white) : finishColor;
            if (taskAvailableNumGt0) {
                statusText = "\u9886\u53d6";
            }
        }
        else {
            statusTextColor = 0;
            statusText = null;
            statusBackground = null;
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The two drawables passed to the image loader come from the ic_im_loading and
            // default_avatar resources.
            ImageLoader.loadImageWithPlaceholder(this.avatarView, taskImg,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, awardText);
        }
        // Status text, background and colour are written together under the same mask that
        // computed them.
        if ((dirtyFlags & 0xf1L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            this.tvStatus.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, taskTitle);
        }
    }

}
