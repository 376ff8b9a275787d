package landanix.juju.com.widget;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One-line broadcast banner: a round avatar and a line of text per page. Subclasses fill the row
 * in onBindView.
 */
public abstract class BannerBoradcastAdapter<T> extends BannerAdapter<T, BannerBoradcastAdapter.BannerViewHolder> {

    public BannerBoradcastAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code: the row is only an avatar and a single line of text.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int avatarSize = dp(parent, 20);
        CircleImageView avatar = new CircleImageView(parent.getContext());
        row.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        TextView text = new TextView(parent.getContext());
        text.setSingleLine(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(parent, 6);
        row.addView(text, textParams);
        return new BannerViewHolder(row, avatar, text);
    }

    private static int dp(ViewGroup parent, int dp) {
        return (int) (dp * parent.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public BannerViewHolder(@NonNull LinearLayout view, ImageView imageView, TextView textView) {
            super(view);
            this.imageView = imageView;
            this.textView = textView;
        }
    }
}
