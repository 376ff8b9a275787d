/*
 * Shows a checkable contact list for adding people to a group, tracking members already in the
 * group and members newly picked. Rows of existing members are drawn checked, disabled and gray;
 * picked rows are drawn checked and enabled; all others are unchecked. A tap by the user adds the
 * person to selectedMembers or removes them, with a limit of 60. After each accepted change the
 * whole selected list is reported to the OnSelectListener. People are matched by uid with linear
 * scans over both lists.
 */
package landanix.juju.com.adapters;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import landanix.juju.com.databinding.ItemTitleselBinding;

public class GroupAddMemberAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {
    public List<PeopleBean> existMembers;//已存在的群成员
    public List<PeopleBean> selectedMembers;//新选择的群成员
    public OnSelectListener onSelectListener;

    /**
     * Both lists start empty so lookups and adds work before setExistMember is called.
     */
    public GroupAddMemberAdapter() {
        super(R.layout.item_titlesel);
        selectedMembers = new ArrayList<>();
        existMembers = new ArrayList<>();
    }

    //判断 成员 是否存在于群中
    public final boolean isExisting(int uid) {
        // setExistMember may store null, in which case nobody counts as existing; each call scans
        // the list, so binding one row costs a pass over both lists.
        if (existMembers == null) return false;
        for (PeopleBean member : existMembers) {
            if (member.getUid() == uid)
                return true;
        }
        return false;
    }

    //判断 成员 是否存于已选列表
    public final boolean isSelected(int uid) {
        if (selectedMembers == null) return false;
        for (PeopleBean member : selectedMembers) {
            if (member.getUid() == uid)
                return true;
        }
        return false;
    }

    /**
     * Returns the adapter's own list object, so changes the caller makes to it change what rows
     * show as checked.
     */
    public List<PeopleBean> getSelectedMembers() {
        return selectedMembers;
    }

    public List<PeopleBean> getExistMembers() {
        return existMembers;
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new row so helper.getBinding() in convert finds it;
        // convert does nothing for a row whose binding is null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, PeopleBean item) {
        ItemTitleselBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setName(item.getNickname());
            ImageLoader.loadImageOrDefault(item.getAvatar(), binding.avatar);

            // An existing member takes precedence, so someone in both lists still gets the
            // disabled gray box.
            boolean isExisting = isExisting(item.getUid());
            if (isExisting || isSelected(item.getUid())) {
                //已选中
                binding.setChecked(Boolean.TRUE);
                if (isExisting) {
                    //灰色背景的
                    binding.checkBox.setEnabled(false);
                    binding.checkBox.setButtonDrawable(R.mipmap.che_graysel);
                } else {
                    binding.checkBox.setEnabled(true);
                    binding.checkBox.setButtonDrawable(R.drawable.ck_gree);
                }
            } else {
                //正常
                binding.setChecked(Boolean.FALSE);
                binding.checkBox.setEnabled(true);
                binding.checkBox.setButtonDrawable(R.drawable.ck_gree);
            }

            // The listener is set again on every bind so it captures the current item rather than
            // the one a recycled row last showed.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only real touches count; checked changes made by code, such as the revert
                    // below, fire this listener too but leave selectedMembers alone.
                    if (buttonView.isPressed()) {
                        binding.setChecked(isChecked);
                        if (isChecked) {
                            // With 60 already picked, the 61st tick is undone in both the binding
                            // and the CheckBox, and the listener is not called; the empty-list
                            // check cannot block anything, since an empty list is never at 60.
                            if (!CommonUtils.isListEmpty(selectedMembers) && selectedMembers.size() >= 60) {
                                ToastUtils.showLong("一次性添加成员不能超过60个");
                                binding.setChecked(false);
                                binding.checkBox.setChecked(false);
                                return;
                            } else {
                                // Guards against adding the same uid twice.
                                if (!isSelected(item.getUid()))
                                    selectedMembers.add(item);
                            }
                        } else {
                            // An iterator removal avoids ConcurrentModificationException and drops
                            // every entry with this uid.
                            Iterator<PeopleBean> iterator = selectedMembers.iterator();
                            while (iterator.hasNext()) {
                                PeopleBean members = iterator.next();
                                if (members.getUid() == item.getUid())
                                    iterator.remove();
                            }
                        }
                        if (onSelectListener != null) {
                            onSelectListener.onSelected(buttonView, selectedMembers);
                        }
                    }
                }
            });
        }
    }

    public interface OnSelectListener {
        void onSelected(View view, List<PeopleBean> selecteds);
    }

    /**
     * Replaces the list reference (null allowed) and redraws all rows so existing members turn
     * gray.
     */
    public void setExistMember(List<PeopleBean> existMembers) {
        this.existMembers = existMembers;
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener l) {
        this.onSelectListener = l;
    }

}
