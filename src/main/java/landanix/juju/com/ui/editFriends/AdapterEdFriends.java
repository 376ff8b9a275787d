/*
 * Binds each TreeSelectBean to one grid cell that holds an avatar image and a delete icon, and the
 * layout depends on mode. In mode 0 the last list entry is drawn as the add picture. Earlier
 * entries below position 9 load their URL, either directly when it contains "http" or as a local
 * file turned into a content Uri. Cells from position 9 on are drawn transparent with no delete
 * icon. In any other mode only position 0 shows content: the rotated image when its URL is
 * non-empty, or the add picture when it is empty.
 */
package landanix.juju.com.ui.editFriends;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.UriPathUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import landanix.juju.com.bean.TreeSelectBean;

public class AdapterEdFriends extends BaseQuickAdapter<TreeSelectBean, BaseViewHolder> {

    /**
     * Hold the views of whichever cell convert bound most recently, because each call overwrites
     * them.
     */
    public CircleImageView avatarView;
    public ImageView deleteIcon;
    public int mode;

    public AdapterEdFriends(ArrayList<TreeSelectBean> data, int mode) {
        super(R.layout.activity_publish_item, data);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, TreeSelectBean item) {
        // Example: with four items in mode 0, positions 0 to 2 show images with delete icons and
        // position 3 shows the add picture.
        int position = helper.getAdapterPosition();
        avatarView = (CircleImageView) helper.getView(R.id.image_view);
        deleteIcon = (ImageView) helper.getView(R.id.icon_delete);
        if (mode == 0) {
            if (position < 9) {
                if (position == getData().size() - 1) {
                    deleteIcon.setVisibility(View.GONE);
                    avatarView.setImageResource(R.drawable.addpicuser);
                } else {
                    deleteIcon.setVisibility(View.VISIBLE);
                    // indexOf matches "http" anywhere in the string, so any URL containing it
                    // takes the remote branch. Every other URL is treated as a file path.
                    if (item.getUrl().indexOf("http") != -1){
                        ImageLoader.loadImageOrDefault(item.getUrl(), avatarView);
                    }else {
                        ImageLoader.loadImageOrDefault(UriPathUtils.getUriForFile(this.getContext(), new File(item.getUrl())), avatarView);
                    }
                }
            } else {
                avatarView.setImageResource(R.mipmap.transparent);
                deleteIcon.setVisibility(View.GONE);
            }
        } else {
            deleteIcon.setVisibility(View.GONE);
            if (position < 1) {
                if (!CommonUtils.isEmptyOrNull(item.getUrl())){
                    ImageLoader.loadRotatedImage(item.getUrl(), avatarView,0L);
                    deleteIcon.setVisibility(View.VISIBLE);
                }else {
                    deleteIcon.setVisibility(View.GONE);
                    avatarView.setImageResource(R.drawable.addpicuser);
                }
            } else {
                if (position == 0) {
                    ImageLoader.loadRotatedImage(item.getUrl(), avatarView,0L);
                    deleteIcon.setVisibility(View.VISIBLE);
                }else {
                    avatarView.setImageResource(R.mipmap.transparent);
                    deleteIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
