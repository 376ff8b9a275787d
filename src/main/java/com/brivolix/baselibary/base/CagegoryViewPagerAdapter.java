/*
 * Pages through a fixed list of prebuilt views. Each page adds its view to the container when
 * created and removes it when destroyed, and the view itself is the page key, so isViewFromObject
 * is an identity check. A null list counts as zero pages.
 */
package com.brivolix.baselibary.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class CagegoryViewPagerAdapter extends PagerAdapter {
    public ArrayList<View> views;
    public CagegoryViewPagerAdapter(ArrayList<View> views){
        this.views=views;
    }
    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

}
