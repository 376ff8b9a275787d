/*
 * Feeds a ViewPager2 from the public fragments list: createFragment returns the fragment at each
 * position and the item count is the list size, so the list must be assigned before the pager asks
 * for items.
 */
package com.brivolix.baselibary.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class BasePager2Adapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments;
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get ( position );
    }

    @Override
    public int getItemCount() {
        return fragments.size ();
    }

    protected BasePager2Adapter(Fragment fragment) {
        super(fragment);
    }
}
