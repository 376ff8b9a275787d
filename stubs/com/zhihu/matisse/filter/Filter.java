// Stands in for Matisse's Filter (com.zhihu.matisse.filter, not served): rejects picked files of the
// given types that break a rule.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /** The types this filter checks; others always pass. */
    protected abstract Set<MimeType> constraintTypes();

    /** null when the item may be picked. */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needsFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
