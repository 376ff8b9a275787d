/*
 * Fills one blacklist row in the item_likedyna layout with the avatar, the nickname and the time
 * the account was blocked. It attaches a tap listener that opens the profile and a long-press
 * listener that offers unblocking, and keeps the activity so those listeners can reach
 * removeFromBlacklist.
 */
package landanix.juju.com.ui.List;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.ImageLoader;

import landanix.juju.com.databinding.ItemLikedynaBinding;

public class BlackListBinder implements ZBaseAdapter.ItemConverter<PeopleBean> {
    public final BlackListActivity activity;

    public BlackListBinder(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void conver(BaseViewHolder holder, PeopleBean bean) {
        ItemLikedynaBinding binding = (ItemLikedynaBinding) holder.getBinding();
        // Views l, c, m and k of the shared layout are hidden on blacklist rows.
        binding.l.setVisibility(View.GONE);
        binding.c.setVisibility(View.GONE);
        binding.m.setVisibility(View.GONE);
        binding.k.setVisibility(View.GONE);
        ImageLoader.loadImageOrDefault(bean.getAvatar(), binding.a);
        binding.o.setText(bean.getNickname());
        // add_time is turned into a string before formatting, and the appended suffix reads "added
        // to blacklist".
        binding.n.setText(DateUtils2.formatDateMinute(String.valueOf(bean.getAdd_time())) + "加入黑名单");
        binding.g.setOnClickListener(new OpenUserProfileListener(this,  bean));
        binding.g.setOnLongClickListener(new RemoveLongPressListener(this, bean, holder));

    }
}
