/*
 * Wraps one value of any type with an int item type, so a BaseRecyclerViewAdapterHelper multi-type
 * adapter can pick a layout from getItemType.
 */
package landanix.juju.com.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VisitHistoryMultipleItem<T> implements MultiItemEntity {
    public static final int TYPE1=1;
    public static final int TYPE2=2;

    public int itemType;
    public T data;

    /**
     * Leaves data null. Neither constructor limits itemType to TYPE1 or TYPE2.
     */
    public VisitHistoryMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public VisitHistoryMultipleItem(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setData(T data) {
        this.data = data;
    }
}
