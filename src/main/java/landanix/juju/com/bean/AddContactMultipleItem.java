/*
 * Wraps one row for a multi-type list: a title, a list of items, and an item type that the adapter
 * reads through getItemType to choose the row's layout.
 */
package landanix.juju.com.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class AddContactMultipleItem<T> implements MultiItemEntity {

    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    public static final int TYPE3 = 3;
    /**
     * MultiItemEntity的常量
     */
    public int itemType;
    /**
     * 列表数据
     */
    public ArrayList<T> data;
    /**
     * 标题
     */
    public String title;


    public AddContactMultipleItem(int itemType, String title, ArrayList<T> data) {
        this.itemType = itemType;
        // The list is kept by reference, so later changes to it show through getData.
        this.data = data;
        this.title = title;
    }


    public ArrayList<T> getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
