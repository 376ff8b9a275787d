// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): inflates the
// app's layout, fills its "timepicker" LinearLayout with one NumberPicker per chosen field (year,
// month, day, hour, minute, second) kept within the range, and shows it at the bottom of the
// activity over a dim cover. returnData() hands the picked date to the listener. The wheels always
// count in the Gregorian calendar; the lunar switch is only remembered.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    /** Calendar fields in the order of the type flags. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final FrameLayout cover;
    private boolean lunar;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, int layoutRes, CustomListener customListener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        start = startDate != null ? (Calendar) startDate.clone() : null;
        end = endDate != null ? (Calendar) endDate.clone() : null;
        selected = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        clamp();

        cover = new FrameLayout(context);
        cover.setBackgroundColor(0x60000000);
        cover.setClickable(true);
        View content = LayoutInflater.from(context).inflate(layoutRes, cover, false);
        cover.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int groupId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View group = groupId == 0 ? null : content.findViewById(groupId);
        if (group instanceof LinearLayout) {
            ((LinearLayout) group).removeAllViews();
            for (int i = 0; i < FIELDS.length; i++) {
                if (type != null && i < type.length && type[i]) {
                    wheels[i] = new NumberPicker(context);
                    wheels[i].setWrapSelectorWheel(false);
                    wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
                    ((LinearLayout) group).addView(wheels[i],
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
            }
        }
        updateWheels();
        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    private void clamp() {
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Whether every field before index i equals the range bound's. */
    private static boolean sameUpTo(Calendar a, Calendar b, int i) {
        for (int k = 0; k < i; k++) {
            if (a.get(FIELDS[k]) != b.get(FIELDS[k])) {
                return false;
            }
        }
        return true;
    }

    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(field) : selected.get(field) - 100;
                max = end != null ? end.get(field) : selected.get(field) + 100;
            } else {
                if (start != null && sameUpTo(selected, start, i)) {
                    min = Math.max(min, start.get(field));
                }
                if (end != null && sameUpTo(selected, end, i)) {
                    max = Math.min(max, end.get(field));
                }
            }
            if (selected.get(field) < min) {
                selected.set(field, min);
            } else if (selected.get(field) > max) {
                selected.set(field, max);
            }
            if (wheels[i] != null) {
                // Months are shown from 1.
                int shift = field == Calendar.MONTH ? 1 : 0;
                wheels[i].setMinValue(0);
                wheels[i].setMaxValue(max + shift);
                wheels[i].setMinValue(min + shift);
                wheels[i].setValue(selected.get(field) + shift);
            }
        }
    }

    private void onWheelChanged() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                int shift = FIELDS[i] == Calendar.MONTH ? 1 : 0;
                if (FIELDS[i] == Calendar.YEAR || FIELDS[i] == Calendar.MONTH) {
                    // A shorter month must not roll the day over into the next one.
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                }
                selected.set(FIELDS[i], wheels[i].getValue() - shift);
            }
        }
        updateWheels();
    }

    public void show() {
        Activity activity = activityOf(context);
        if (activity == null || cover.getParent() != null) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(cover, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (cover.getParent() instanceof ViewGroup) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
    }

    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), null);
        }
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
