/*
 * Backs the confirmation ViewPager with one preview fragment per path string, each built by
 * MyPreviewItemFragment.newInstance from the shared items list. Every fragment reports
 * POSITION_NONE, so any notifyDataSetChanged makes the pager rebuild its pages from the current
 * list. setItemAt issues such a call, which means replacing one path refreshes its preview.
 */
package com.brivolix.baselibary.ui.matisseResult;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPagerAdapter extends FragmentStatePagerAdapter {

    /** items */
    public ArrayList<String> items = new ArrayList<>();

    public interface ConfirmHost {
    }

    public ConfirmPagerAdapter(FragmentManager fm, ConfirmHost host) {
        super(fm);
    }

    /**
     * Add items.
     *
     * @param items items
     */
    public void addItems(List<String> items) {
        this.items.addAll(items);
    }

    /**
     * 获取指定position的item
     *
     * @param pos pos
     * @return item
     */
    public String getItemAt(int pos) {
        return items.get(pos);
    }

    /**
     * 设置指定position的item
     *
     * @param item item
     * @param pos  pos
     */
    public void setItemAt(String item, int pos) {
        // The path is replaced in place, so page count and order stay the same and only the
        // preview at pos changes.
        items.set(pos, item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return MyPreviewItemFragment.newInstance(items.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the ViewPager that each existing fragment is gone, so after an edit
        // the page at that index is recreated with the new path instead of keeping the old
        // preview.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
