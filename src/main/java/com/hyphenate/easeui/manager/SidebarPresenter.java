package com.hyphenate.easeui.manager;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.bean.PeopleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.widget.EaseSidebar;

import java.util.List;

/**
 * Joins an EaseSidebar to a list of people: shows the touched letter and scrolls to the first
 * person whose name starts with it.
 */
public class SidebarPresenter implements EaseSidebar.OnTouchEventListener {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;
    private TextView floatingHeader;

    public void setupWithRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, TextView floatingHeader) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.floatingHeader = floatingHeader;
    }

    @Override
    public void onActionDown(MotionEvent event, String pointer) {
        showFloatingHeader(pointer);
        moveToRecyclerItem(pointer);
    }

    @Override
    public void onActionMove(MotionEvent event, String pointer) {
        showFloatingHeader(pointer);
        moveToRecyclerItem(pointer);
    }

    @Override
    public void onActionUp(MotionEvent event) {
        if (floatingHeader != null) {
            floatingHeader.setVisibility(View.GONE);
        }
    }

    private void showFloatingHeader(String letter) {
        if (floatingHeader != null && !TextUtils.isEmpty(letter)) {
            floatingHeader.setText(letter);
            floatingHeader.setVisibility(View.VISIBLE);
        }
    }

    private void moveToRecyclerItem(String letter) {
        if (recyclerView == null || !(adapter instanceof BaseQuickAdapter)) {
            return;
        }
        List<?> data = ((BaseQuickAdapter<?, ?>) adapter).getData();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof PeopleBean && letter.equalsIgnoreCase(((PeopleBean) item).getFirstLetter())) {
                int position = i + ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount();
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                return;
            }
        }
    }
}
