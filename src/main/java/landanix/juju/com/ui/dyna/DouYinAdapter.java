/*
 * A RecyclerView adapter that shows one lazily set-up video player per row from the public items
 * list. onCreateViewHolder inflates item_video and finds its cover image and player.
 * onBindViewHolder loads the row's media URL, hides the title and back button, and tags the player
 * with the row position. A cover click rebinds that row. context and items are public and must be
 * set from outside before the list is shown or a fullscreen click happens.
 */
package landanix.juju.com.ui.dyna;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.video.SampleCoverVideo;

import java.util.List;

/**
 * Items are taken by adapter position, so binding the same position twice shows the same entry.
 */
public class DouYinAdapter extends RecyclerView.Adapter<DouYinAdapter.DouYinHolder> {
    /**
     * Passed to startWindowFullscreen when the fullscreen button is clicked, so it must be set
     * before then.
     */
    public Context context;

    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * reached.
     */
    public List<DynamicBean.ListBean> items;

    @NonNull
    @Override
    public DouYinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new DouYinHolder(view);

    }



    @Override
    public void onBindViewHolder(@NonNull final DouYinHolder holder, final int position) {

        // Reads the item at this row's position.
        holder.player.setUpLazy(items.get(position).getMedia_url(),true,null,null,"视频播放标题");

        // 隐藏title
        holder.player.getTitleTextView().setVisibility(View.GONE);

        // 隐藏返回键
        holder.player.getBackButton().setVisibility(View.GONE);

        // 设置全屏按键功能
        holder.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                holder.player.startWindowFullscreen(context,false,true);
            }
        });


        // The play tag together with setPlayPosition lets the player library tell which list row
        // this player belongs to.
        holder.player.setTag("RecyclerView2List");

        holder.player.setPlayPosition(position);

        holder.player.setAutoFullWithSize(true);

        //音频焦点冲突时是否释放
        holder.player.setReleaseWhenLossAudio(false);
        //全屏动画
        holder.player.setShowFullAnimation(true);



        //小屏时不触摸滑动
        holder.player.setIsTouchWiget(false);


        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the cover calls notifyItemChanged, which binds this row again with
                // the item at its position.
                onHolderClick(holder,view);
            }
        });
    }

    /**
     * Uses getLayoutPosition at click time, not the position captured at bind time, so the right
     * row is refreshed after rows move.
     */
    private void onHolderClick(DouYinHolder holder,View v){

        notifyItemChanged(holder.getLayoutPosition());
    }



    @Override
    public int getItemCount() {
        // The row count follows the size of items.
        return items == null ? 0 : items.size();
    }

    public static class DouYinHolder extends RecyclerView.ViewHolder {

        public SampleCoverVideo player;
        public ImageView cover;


        public DouYinHolder(@NonNull View itemView) {
            super(itemView);

            // Both ids must exist in item_video, or findViewById leaves the field null and
            // onBindViewHolder fails on it.
            cover = itemView.findViewById(R.id.thumbImg);
            player = itemView.findViewById(R.id.videoplayer);

        }
    }

}
