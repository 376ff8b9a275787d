/*
 * Binds group member tiles, showing the alias when one is set and the nickname otherwise. A
 * trailing entry with an empty nickname becomes an action tile instead of a person.
 */
package landanix.juju.com.adapters;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllGroupMemebersAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {

    public AllGroupMemebersAdapter() {
        super(R.layout.item_all_group_members);

    }

    @Override
    public void convert(BaseViewHolder holder, PeopleBean item) {
        holder.setText(R.id.gift_num, CommonUtils.isEmptyOrNull(item.getAlias())?item.getNickname():item.getAlias());

        CircleImageView headerIv = holder.getView(R.id.img_gift);
        TextView tvBottomText = holder.getView(R.id.tv_bottom_text);

        // The last position with an empty nickname shows the add icon, and the second-to-last
        // shows the remove icon. For example, ten items with blank nicknames at positions 8 and 9
        // give remove at 8 and add at 9. Every other entry loads its avatar with a loading
        // placeholder and a default fallback.
        if(getData().size() - 1 == holder.getLayoutPosition() && CommonUtils.isEmptyOrNull(item.getNickname())){
            headerIv.setImageResource(R.mipmap.add_people);
        }else if(getData().size() - 2 == holder.getLayoutPosition() && CommonUtils.isEmptyOrNull(item.getNickname())){
            headerIv.setImageResource(R.mipmap.remove_people);
        }else {
            ImageLoader.loadImageWithPlaceholder(headerIv,
                    item.getAvatar(), ContextCompat.getDrawable(getContext(), R.mipmap.ic_im_loading), ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar));

        }
    }
}
