/*
 * Shows an endless horizontal-style strip of user cards built from MapPeopleBean.UserListBean
 * entries. It reports Integer.MAX_VALUE items and folds each adapter position back into the real
 * list. Each bound card gets one of three background images picked from its position, plus the
 * entry's title and avatar. Tapping the title opens a video or dynamic detail page, or shows a
 * popup while a stored flag is unset. Tapping the avatar opens the user's home page. setData
 * refills the very list passed to the constructor, so that list must be non-null and mutable.
 */
package landanix.juju.com.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.hyphenate.easecallkit.R;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collection;
import java.util.List;

import landanix.juju.com.bean.MapPeopleBean;
import landanix.juju.com.popup.PopupwFirstBorascast;
import landanix.juju.com.ui.dyna.DynaDetailActivity;
import landanix.juju.com.ui.user.UserHomeActivity;

/**
 * T only types the setData parameter; items stays raw, so onBindViewHolder casts every element to
 * UserListBean, and any other element type fails there with a ClassCastException.
 */
public class BoradMapAdapter<T> extends RecyclerView.Adapter {
    public Context context;
    public List items;

    public BoradMapAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_layout, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // endless loop over the items; nothing to show when there are none
        return items == null || items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public void setData(@NonNull Collection<? extends T> datas) {
        // When the caller passes back the adapter's own list, clear() would empty the source
        // before addAll copied it, so the copy is skipped and only the refresh runs.
        if (datas != items) {
            items.clear();
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        // pos is 1-based so the backgrounds cycle bg_bc1, bg_bc2, bg_bc3: positions 0, 1, 2 give
        // pos 1, 2, 3 and pos % 3 of 1, 2, 0, and position 3 starts over with bg_bc1.
        int pos = position + 1;
        //获取条目背景色
        switch (pos % 3){
            case 1:
                bannerHolder.background.setBackgroundResource(R.mipmap.bg_bc1);
                break;
            case 2:
                bannerHolder.background.setBackgroundResource(R.mipmap.bg_bc2);
                break;
            default:
                bannerHolder.background.setBackgroundResource(R.mipmap.bg_bc3);
                break;
        }
        // Only positions at or past the list size are folded, e.g. with 5 items position 7 gives
        // pos 8 > 5 and becomes 7 % 5 = 2; an empty list never gets here because the count is 0.
        if (pos > items.size()){
            position = position % items.size();
        }
        MapPeopleBean.UserListBean bean = (MapPeopleBean.UserListBean) items.get(position);
        bannerHolder.title.setText(bean.getTitle());
        ImageLoader.loadImageOrDefault(bean.getAvatar(), bannerHolder.avatar);

        bannerHolder.title.setOnClickListener(v -> openArticle(bean, v));
        bannerHolder.avatar.setOnClickListener(v -> openUserHome(bean, v));
    }


    private void openArticle(MapPeopleBean.UserListBean bean, View v) {
        // The flag defaults to false and nothing in this adapter sets it, so every title tap shows
        // the popup instead of navigating until that stored value is true.
        if (!KvStore.getInstance().getBoolOrDefault(KvStore.isFirstClickBc, false)) {
            showBroadcastPopup();
            return;
        }

        // Type 1 goes through the ARouter path with only the article id; every other type starts
        // DynaDetailActivity directly with a title, the article id and the author's uid.
        if (bean.getArticle_type() == 1) {
            //视频
            Bundle bundle = new Bundle();
            bundle.putInt("aid", Integer.valueOf(bean.getAid()));
            ARouter.getInstance().build("/app/VideoDetailListActivity").with(bundle).navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", "动态详情");
            bundle.putInt("aid", bean.getAid());
            bundle.putInt("aUid", bean.getUid());
            Intent intent = new Intent(context, DynaDetailActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    private void openUserHome(MapPeopleBean.UserListBean bean, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", bean.getUid());
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Public, so other code can show the same popup; its background is made transparent before it
     * opens.
     */
    public void showBroadcastPopup() {
        PopupwFirstBorascast popupwFirstBorascast = new PopupwFirstBorascast(context);
        popupwFirstBorascast.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        popupwFirstBorascast.showPopupWindow();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView title;
        public FrameLayout background;

        /**
         * Looks up the three views once per holder so that binding only reads these fields; a
         * field is null if the layout lacks that id.
         */
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            title = itemView.findViewById(R.id.tv_title);
            background = itemView.findViewById(R.id.fl_back);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    public interface OnItemClickListener {

    }
}
