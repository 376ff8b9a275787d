/*
 * Linear layout manager that makes a RecyclerView page one item at a time and reports page events
 * to an OnViewPagerListener. The PagerSnapHelper made in init is attached to the RecyclerView in
 * onAttachedToWindow, together with a child attach listener. Every scroll delta is stored in
 * scrollDistance, so a detached child is reported as released with the direction of the last
 * scroll. When scrolling goes idle with one child laid out, the snapped position is reported as
 * selected, flagged when it is the last item.
 */
package com.bytedance.tiktok.view.viewpagerlayoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import pager.OnViewPagerListener

class ViewPagerLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    private lateinit var snapHelper: PagerSnapHelper
    private var onViewPagerListener: OnViewPagerListener?=null
    private lateinit var  recyclerView: RecyclerView
    /**
     * Sign of the last dx or dy: 0 or more counts as forward, negative as backward.
     */
    private var scrollDistance: Int = 0
    // 子项附着或脱离窗口时通知翻页监听器
    private val childAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
                onViewPagerListener?.let {
                    // Fires whenever an attach leaves exactly one child laid out, as on the first
                    // layout of full-size pages.
                    if(childCount == 1){
                        it.onInitComplete() }
                }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            LogUtils.i("onPageRelease:")
            // A last delta of 30 reports true and -30 reports false.
            if (scrollDistance >= 0) {
                onViewPagerListener?.onPageRelease(true, getPosition(view))
            } else {
                onViewPagerListener?.let {
                    it.onPageRelease(false, getPosition(view))
                }
            }

        }
    }

    private fun initSnapHelper() {
        snapHelper = PagerSnapHelper()
    }

    init {
        initSnapHelper()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        // Removing before adding keeps the listener registered only once if the manager is
        // attached again.
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener)
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                snapHelper.findSnapView(this)?.let { getPosition(it) }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                snapHelper.findSnapView(this)?.let { getPosition(it) }
            }
            RecyclerView.SCROLL_STATE_IDLE    // 空闲状态
            -> snapHelper.findSnapView(this)?.let {
                val position: Int = getPosition(it)
                // Requiring a single child means the snap has finished with one page on screen;
                // with 10 items, position 9 is reported as the last.
                if (onViewPagerListener != null && childCount == 1) {
                    onViewPagerListener!!.onPageSelected(
                        position, position == itemCount - 1

                    )
                }
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        // Recorded before super, whether or not the whole delta is consumed.
        scrollDistance = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        scrollDistance = dy
        LogUtils.i("下标：$dy  state：$state")
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    /**
     * A null listener makes all page events be dropped.
     */
    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        onViewPagerListener = listener
    }

}
