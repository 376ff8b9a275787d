/*
 * Wraps a payload of any type with an int item type for BaseRecyclerViewAdapterHelper's multi-type
 * lists. The adapter reads getItemType to choose a layout, and data stays null until setData is
 * called.
 */
package landanix.juju.com.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMultipleItem<T> implements MultiItemEntity {
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    public static final int TYPE3 = 3;
    /**
     * Public and mutable, and it is not checked against TYPE1 to TYPE3.
     */
    public int itemType;
    public T data;

    public HomeMultipleItem(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
