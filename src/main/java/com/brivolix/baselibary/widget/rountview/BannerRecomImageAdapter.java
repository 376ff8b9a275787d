package com.brivolix.baselibary.widget.rountview;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivolix.baselibary.widget.CircleImageView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner adapter whose pages are rounded-corner images (CircleImageView); the caller loads each
 * picture in onBindView.
 */
public abstract class BannerRecomImageAdapter<T> extends BannerImageAdapter<T> {

    public BannerRecomImageAdapter(List<T> data) {
        super(data);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        CircleImageView imageView = new CircleImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(8);
        return new BannerImageHolder(imageView);
    }
}
