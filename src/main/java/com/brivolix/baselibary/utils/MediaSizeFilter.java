package com.brivolix.baselibary.utils;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.Set;

/**
 * Matisse filter like GifSizeFilter, for pictures: rejects images smaller than minWidth x
 * minHeight pixels or larger than maxSize bytes.
 */
public class MediaSizeFilter extends Filter {

    public int minWidth;
    public int minHeight;
    public int maxSize;

    public MediaSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return MimeType.ofImage();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needsFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            return new IncapableCause(IncapableCause.DIALOG, "图片尺寸需不小于" + minWidth + "x" + minHeight
                    + "，大小不超过" + PhotoMetadataUtils.getSizeInMB(maxSize) + "M");
        }
        return null;
    }
}
