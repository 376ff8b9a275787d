/*
 * Configures a date wheel picker and reports the chosen date to a caller as a formatted string.
 * Callers set the range, the visible columns and pickerType on the helper, then call buildPicker,
 * then show; show does nothing until buildPicker has run. A nested layout customizer wires the
 * custom layout's confirm button, cancel button and hidden lunar checkbox back to the helper's
 * picker field.
 */
package ui.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolix.baselibary.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerHelper {

    public final Context context;
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * The visible columns, in year, month, day, hour, minute, second order; by default only the
     * three date columns show.
     */
    public boolean[] types = new boolean[]{true, true, true, false, false, false};
    public CheckBox lunarCheckBox;
    /**
     * Only 1 and 2 select special formats; any other value, including the default 0, yields the
     * full yyyy-MM-dd date.
     */
    public int pickerType = 0;//点击按钮跳转正常,//1 设置为yearMonth ,2 为year
    public TimePickerView picker;

    public TimePickerHelper(Context context) {
        this.context = context;
        selectedDate = Calendar.getInstance();
        // Only the date fields are overwritten below, so the lower bound keeps the time of day at
        // construction.
        startDate = Calendar.getInstance();
        //设置时间固定值为70年
        startDate.set(1970, 1, 2);
        endDate = Calendar.getInstance();
    }

    /**
     * Returns null until the layout customizer has run, and the checkbox it returns starts hidden.
     */
    public CheckBox getLunarCheckBox() {
        return lunarCheckBox;
    }

    /**
     * 年月
     */
    public final String formatYearMonth(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Each call makes a new formatter using the default locale and time zone; the pattern
        // gives the year, 年, a two-digit month, then 月.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }


    /**
     * 年月日
     */
    public final String formatFullDate(Date date) {

        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Hyphen-separated year, two-digit month and two-digit day; this is the fallback for any
        // pickerType other than 1 and 2.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 年
     */
    public final String formatYear(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        return sdf.format(date);
    }


    /**
     * Reads selectedDate, startDate, endDate and types at this moment, so set them first; calling
     * it again replaces picker.
     */
    public void buildPicker(ResultCallback callback) {
        picker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // pickerType is read when a date is selected, so changing it after buildPicker
                // still affects the result.
                if (pickerType == 1) {
                    callback.onResult(formatYearMonth(date));
                } else if (pickerType == 2) {
                    callback.onResult(formatYear(date));
                }else {
                    callback.onResult(formatFullDate(date));
                }

            }

        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_time, new LayoutCustomizer(this))
                .setType(types)
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * Receives the formatted selection; its shape depends on pickerType at the time the date was
     * chosen.
     */
    public interface ResultCallback {

        void onResult(String dateVal);
    }

    public void setPickerType(int pickerType) {
        this.pickerType = pickerType;
    }

    /**
     * Static nested, so it holds the helper explicitly; the layout must contain the tv_finish,
     * iv_cancel, cb_lunar and timepicker views.
     */
    private static class LayoutCustomizer implements CustomListener {
        private final TimePickerHelper helper;

        LayoutCustomizer(TimePickerHelper helper) {
            this.helper = helper;
        }

        @Override
        public void customLayout(final View v) {
            TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
            ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
            // The handlers read helper.picker when clicked, so the field need only be assigned
            // before a button is pressed; confirm calls returnData before dismiss, while cancel
            // only dismisses.
            tv_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.picker.returnData();
                    helper.picker.dismiss();
                }
            });
            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.picker.dismiss();
                }
            });
            helper.lunarCheckBox = (CheckBox) v.findViewById(R.id.cb_lunar);
            // Hidden at once, so the lunar toggle is reachable only if a caller makes it visible
            // through getLunarCheckBox.
            helper.lunarCheckBox.setVisibility(View.GONE);
            helper.lunarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Flips the picker's current lunar flag instead of reading isChecked.
                    helper.picker.setLunarCalendar(!helper.picker.isLunarCalendar());
                    // When checked, the first column gets weight 0.8 and the rest get 1; when
                    // unchecked, the first gets 1 and the rest get 1.1.
                    setChildWeights(v, isChecked?0.8f:1, !isChecked?1.1f:1);
                }
            });
        }

        // 第一列使用 dayWeight，其余列使用 otherWeight
        public final void setChildWeights(View v, float dayWeight, float otherWeight) {
            // The group needs at least one child, and every child must use
            // LinearLayout.LayoutParams, or getChildAt(0) and the casts fail.
            ViewGroup group = (ViewGroup) v.findViewById(R.id.timepicker);
            View dayView = group.getChildAt(0);
            
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dayView.getLayoutParams();
            layoutParams.weight = dayWeight;
            dayView.setLayoutParams(layoutParams);
            for(int i=1;i<group.getChildCount();i++){
                View childAt = group.getChildAt(i);
                LinearLayout.LayoutParams _layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                _layoutParams.weight = otherWeight;
                childAt.setLayoutParams(_layoutParams);
            }
        }
    }

    public void resetToToday() {    //从今天开始选择

        // Copies today's year, zero-based month and day into startDate; endDate and the time of
        // day are left unchanged.
        Calendar selectedCalendar = Calendar.getInstance();
        int startYear = selectedCalendar.get(Calendar.YEAR);
        int startMonth = selectedCalendar.get(Calendar.MONTH);
        int startDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        setStartDate(startYear, startMonth, startDay);
    }

    /**
     * 设置显示风格 年月日时分秒
     *
     * @param year  默认是true
     */
    public void setTypes(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
        // Replaces the array rather than editing it, so a picker that is already built keeps its
        // old columns until buildPicker runs again.
        types = new boolean[]{year, month, day, hour, minute, second};

    }

    public void setEndDate(int startYear, int startMonth, int startDay) {
        endDate.set(startYear, startMonth, startDay);
    }

    /**
     * The month is zero-based as in Calendar; resetToToday relies on this by passing
     * Calendar.MONTH directly.
     */
    public void setStartDate(int startYear, int startMonth, int startDay) {
        startDate.set(startYear, startMonth, startDay);
    }

    public void show() {
        if (picker != null) {
            picker.show();
        }
    }

}
