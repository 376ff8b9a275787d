/*
 * Drives a 60-second resend countdown on a TextView and stores its start time in
 * SharedPreferences, so the countdown can resume after the screen is recreated. startCountdown
 * saves the current time as a yyyy-MM-dd HH:mm:ss string and posts tickRunnable. tickRunnable
 * updates the label once a second through handler until remainingSeconds drops below zero.
 * restoreCountdown reads the string back and, if fewer than 60 seconds have passed, resumes
 * ticking from the remainder. clearCountdown erases the stored time and stops ticking. setButton
 * has to be called first, because restoreCountdown and startCountdown call button methods without
 * a null check.
 */
package com.brivolix.baselibary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.TextView;

import com.brivolix.baselibary.base.BaseApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description: 发送短信验证码倒计时
 */
public class SmsCodeCountdown {
    public final int totalSeconds = 60;
    public Boolean isCounting = false;
    public TextView button;
    public String savedTimeout;
    public final String prefsName = "lastRequestCodeTime";
    public int remainingSeconds = 60;
    /**
     * new Handler() binds to the Looper of the thread creating this object, which is where the
     * ticks run.
     */
    public Handler handler = new Handler();
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 60, the label shows "60s" down to "0s". The tick after that, about 61
            // seconds in, re-enables the button with "重新获取" and resets the count.
            if (remainingSeconds < 0) {
                isCounting = false;
                remainingSeconds = 60;
                if (button != null) {
                    button.setEnabled(true);
                    button.setSelected(true);
                    button.setText("重新获取");
                }
                return;
            }
            if (button != null) {
                button.setText(String.valueOf(remainingSeconds) + "s");
                remainingSeconds--;
                handler.postDelayed(this, 1000);
            } else {
                isCounting = false;
                remainingSeconds = 60;
            }
        }
    };

    public Boolean restoreCountdown() {
        if (isCounting) {
            button.setEnabled(false);
        }

        // 从 SharedPreferences 中取出保存的时间戳
        Context context = BaseApplication.getContext();
        SharedPreferences storage = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        savedTimeout = storage.getString("timeout", "");
        // An empty value means no countdown was saved, so the button is enabled and false is
        // returned.
        if (savedTimeout== null || savedTimeout.length() < 1) {
            button.setEnabled(true);
            return false;
        }
        // 获取当前时间戳
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = simpleDateFormat.parse(savedTimeout);
            long unixTimestampNow = new Date().getTime() / 1000;
            long unixTimestampBefore = date1.getTime() / 1000;

            // 计算时间差
            long timeDifference = unixTimestampNow - unixTimestampBefore;
            // Example: a time saved 20 s ago gives 40 remaining, and ticking resumes at "40s".
            // removeCallbacks first ensures only one chain of ticks runs.
            if(timeDifference < 60) {
                remainingSeconds = (int) (60 - timeDifference);
                handler.removeCallbacks(tickRunnable);
                handler.post(tickRunnable);

                isCounting = true;

                // 计算并显示剩余时间
                button.setEnabled(false);

                return true;
            } else {
                // At 60 s or more the stored time is left in place and the button state is not
                // changed.
                return false;
            }
        } catch (ParseException e) {
            return false;
        }

    }

    public void clearCountdown() {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Context context = BaseApplication.getContext();
        SharedPreferences storage = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = storage.edit();
        edit.clear();
        edit.commit();
        handler.removeCallbacks(tickRunnable);
        isCounting = false;
        remainingSeconds = 60;
    }
    public void startCountdown() {
        // A second start while counting does not reset the timer; it only reapplies the saved
        // state.
        if(isCounting) {
            restoreCountdown();
            return;
        }



        handler.post(tickRunnable);
        isCounting = true;

        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Context context = BaseApplication.getContext();
        SharedPreferences storage = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = storage.edit();
        // commit writes synchronously, so the start time is stored before the button is disabled.
        edit.putString("timeout","" + simpleDateFormat.format(new Date()));
        edit.commit();
        button.setEnabled(false);
    }

    public void setButton(TextView button) {
        this.button = button;
    }
}
