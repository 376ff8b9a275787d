/*
 * A tab title for a magicindicator CommonNavigator, holding a title and a badge text view taken
 * from a layout the caller supplies. While the pager scrolls, onEnter grows the title's text size
 * from normalTextSize to selectedTextSize in proportion to the enter percent, and onLeave shrinks
 * it back. onSelected and onDeselected switch between bold text in the selected colour and normal
 * text in the default text colour. The setters take effect from the next callback.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.brivolix.baselibary.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * <p>
 * describe:自定义指示器标题视图（标题 + 角标）
 */
public class MsgTitleView extends CommonPagerTitleView {

    public TextView titleView;//标题
    public TextView badgeView;//角标
    public float selectedTextSize = 18;//选中时的字体大小
    public float normalTextSize = 15;//未选中时的字体大小
    /**
     * A colour resource id, resolved only in onSelected.
     */
    public int selectedColor = R.color.colorPrimary;//选中时字体的色值
    /**
     * The last text size read in sp, compared with the new size so that an unchanged size is not
     * posted again.
     */
    public int deselectedTextSize;//离开时记录的字体大小
    public int enteredTextSize = 14;//进入时记录的字体大小

    public MsgTitleView(Context context, int layout) {
        super(context);
        // Inflated without a parent, so the layout parameters on the layout's root are not applied
        // here.
        View root = LayoutInflater.from(context).inflate(layout, null);
        setContentView(root);
        // The layout must contain tvBadge and tvTitle; otherwise these are null and the later
        // callbacks fail.
        badgeView = root.findViewById(R.id.tvBadge);
        titleView = root.findViewById(R.id.tvTitle);
    }

    public TextView getBadgeView() {
        return badgeView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setSelTextColor( int selColor) {
        this.selectedColor = selColor;
    }

    /**
     * Sizes are in sp, because setTextSize with a plain number uses sp.
     */
    public void setTextMaxSize( float msize) {
        this.selectedTextSize = msize;
    }

    public void setTextMinSize( float msize) {
        this.normalTextSize = msize;
    }

    @Override
    public void onEnter(final int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The current size is converted from pixels to sp so it can be compared with the sp sizes
        // below.
        enteredTextSize = SizeUtils.px2sp(titleView.getTextSize());
        // Example: normal 15, selected 18 and enterPercent 0.5 give 16.5, rounded to 17; at 1.0
        // the size reaches 18.
        final int size = (int)Math.round(normalTextSize + (selectedTextSize - normalTextSize) * enterPercent);
        if(size!=enteredTextSize){
            // Posting defers the change to the view's message queue; a size equal to the current
            // one is skipped.
            titleView.post(new Runnable() {
                @Override
                public void run() {
                    titleView.setTextSize(size);
                }
            });
        }
    }

    @Override
    public void onLeave(final int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onLeave(index, totalCount, enterPercent, leftToRight);
        deselectedTextSize = SizeUtils.px2sp(titleView.getTextSize());
        // The mirror of onEnter: at enterPercent 0 the size stays at 18, and at 1.0 it drops to
        // 15.
        final int size = (int)Math.round(selectedTextSize - (selectedTextSize - normalTextSize) * enterPercent);
        if(size!=deselectedTextSize){
            titleView.post(new Runnable() {
                @Override
                public void run() {
                    titleView.setTextSize(size);
                }
            });
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // R.color.textColor is fixed; only the selected colour can be configured.
        titleView.setTextColor(ColorUtils.getColor(R.color.textColor));

    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setTextColor(ColorUtils.getColor(selectedColor));
    }
}
