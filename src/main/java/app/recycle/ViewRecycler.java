/*
 * Keeps a container's child views matched to a list of items and reuses removed views from a small
 * pool. Callers fill items with addItem and then call notifyDataChanged. That call adds or removes
 * children at the end until their count equals the item count, then binds each item to the view at
 * the same index. Removed views go to the pool unless tagged as not cacheable, and obtainView
 * takes from the pool before asking the subclass to create a view.
 */
package app.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import com.qmuiteam.qmui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 注意，这个类只能暂时在自己管理的view内复用view，没办法在listview，recycleview中这样使用。
 *
 * @param <T> 管理的项目，对应着View
 * @param <V> 对应的View
 */
public abstract class ViewRecycler<T, V extends View> {


    public List<T> items = new ArrayList<>();
    /**
     * Created lazily on the first recycle with room for 12 views; null until then.
     */
    public Pools.Pool<V> pool;
    /**
     * Views currently attached to parent, in item order.
     */
    public List<V> views = new ArrayList<>();
    public ViewGroup parent;

    public ViewRecycler(ViewGroup parent) {
        this.parent = parent;
    }

    /**
     * Only records the item; the views change on the next notifyDataChanged.
     */
    public ViewRecycler<T, V> addItem(T item) {
        items.add(item);

        return this;
    }

    /**
     * Removes every attached view from parent and returns eligible ones to the pool.
     */
    public void clear() {
        this.items.clear();
        this.recycle(views.size());

    }

    public void recycle(int size) {
        // Takes views from the end and stops when either size or the list runs out. Example: with
        // 5 views, recycle(2) removes indices 4 and 3.
        for (int i = views.size(); i > 0 && size > 0; i--, size--) {
            V v = views.remove(i - 1);

            if (pool == null) {
                pool = new Pools.SimplePool<>(12);
            }
            Object tag = v.getTag(R.id.qmui_view_can_not_cache_tag);

            // A view tagged true under qmui_view_can_not_cache_tag is dropped rather than pooled.
            if (tag == null || !((Boolean) tag)) {
                try {
                    // Any exception from release is ignored, and the view is still removed below.
                    pool.release(v);
                } catch (Exception ignore) {
                }
            }


            // The view is detached whether or not it was pooled.
            parent.removeView(v);
        }
    }


    /**
     * Returns null for an out-of-range index rather than throwing.
     */
    public T getItem(int index) {
        if (items == null) {
            return null;
        }

        if (index < 0 || index >= items.size()) {
            return null;
        }

        return items.get(index);
    }

    public int getItemCount() {
        if (items == null) {
            return 0;
        }


        return items.size();
    }

    /**
     * A pooled view is reused as it was left, so bindView must set every property that varies
     * between items.
     */
    public final V obtainView() {
        V v = null;

        if (pool != null) {
            v = pool.acquire();
        }

        if (v == null) {
            v = createView(parent);
        }

        return v;
    }

    public abstract V createView(ViewGroup parent);

    public abstract void bindView(T item, V v, int index);

    public List<V> getViews() {
        return views;
    }

    /**
     * Example: with 2 views and 5 items, it obtains 3 views and appends them, then binds items 0
     * to 4 to views 0 to 4.
     */
    public void notifyDataChanged() {
        int size = items.size();
        int viewSize = views.size();

        if (viewSize > size) {
            recycle(viewSize - size);
        } else if (viewSize < size) {
            int delta = size - viewSize;

            for (int i = 0; i < delta; i++) {
                V v = obtainView();
                parent.addView(v);
                views.add(v);
            }
        }

        for (int i = 0; i < size; i++) {
            V v = views.get(i);
            bindView(items.get(i), v, i);
        }

        // Redraws and relays out after the children or their contents changed.
        parent.invalidate();
        parent.requestLayout();
    }

}
