/*
 * Matisse picker filter that blocks GIF items narrower than minWidth, shorter than minHeight or
 * larger than maxSize. Matisse uses constraintTypes to learn which MIME types it applies to and
 * calls filter for each item. Returning null accepts the item; returning an IncapableCause blocks
 * it with a message.
 */
package com.brivolix.baselibary.utils;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;
import com.brivolix.baselibary.R;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    //最小宽度、最小高度、最大文件大小
    public int minWidth;
    public int minHeight;
    public int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items that need no filtering are accepted without decoding their bitmap bounds.
        if (!needsFiltering(context, item)) {
            return null;
        }

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Any single failed bound blocks the item: a 300x500 GIF with minWidth 320 is rejected
        // however small its size.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            // The message shows the minimum width and maxSize converted to megabytes.
            return new IncapableCause(1, context.getString(R.string.error_gif, minWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
