/*
 * FragmentPagerAdapter that pages through a caller-supplied list of fragments with optional
 * titles, keeping every created fragment attached.
 */
package com.brivolix.baselibary.base.picviewpage;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BaseStatePagerAdapter extends FragmentPagerAdapter {
    public FragmentManager fragmentManager;
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    public BaseStatePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position comes from the pager and stays below getCount, which is the list size.
        return fragments.get(position);
    }

    /**
     * 空实现：不销毁任何页面
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * With titles null no page has a title; otherwise titles needs an entry for every fragment
     * index or get throws.
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return null;
        } else {
            return titles.get(position);
        }
    }

}
