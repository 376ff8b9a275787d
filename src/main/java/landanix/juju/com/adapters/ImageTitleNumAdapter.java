/*
 * Serves as the base for banner adapters whose pages each show an image, a title and a round
 * button. It inflates the same page layout for every view type and holds the three views in a
 * holder. Filling each page with a data item is left to subclasses.
 */
package landanix.juju.com.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class ImageTitleNumAdapter<T> extends BannerAdapter<T, ImageTitleNumAdapter.BannerViewHolder> {

    public ImageTitleNumAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_livertl_layout, parent, false);
        return new BannerViewHolder(view);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public QMUIRoundButton button;

        /**
         * Finds the views once per page so subclass binding code reads these fields; a field is
         * null if the layout lacks that id.
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.title = view.findViewById(R.id.tv_title);
            this.button = view.findViewById(R.id.btn1);
        }
    }
}
