/*
 * Static helpers for Android UI and app plumbing: keyboard toggling, dp/px/sp conversion from the
 * application context's display metrics, highlighting the first match of a substring, empty
 * checks, opening web links and reporting analytics events. pxToDp and dpToPx fall back to a
 * density of 2 when BaseApplication has no context, while spToPx reads that context directly.
 * trackEvent reports each event twice: once to MobclickAgent and once as a hand-built text payload
 * through BaseApplication.sendText.
 */
package com.brivolix.baselibary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    /**
     * 切换软键盘的显示状态
     *
     * @param c 上下文
     */
    public static void hideKeyboard(Context c) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current keyboard state rather than only hiding it, so a call
        // while the keyboard is hidden can show it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static float pxToDp(float pxValue) {
        // Same density fallback as dpToPx
        float scale = BaseApplication.getContext() != null
                ? BaseApplication.getContext().getResources().getDisplayMetrics().density : 2f;
        // Divides by density, so with density 3 a value of 90 gives 30; with no context the
        // divisor is 2.
        return pxValue / scale;
    }

    public static int dpToPx(float dpValue) {
        final float scale;
        if (BaseApplication.getContext() != null)
            scale = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        else
            scale = 2f;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // is 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 对文本中需要标记的文本进行特定的高亮和点击处理
     *
     * @param totalStr  总文本
     * @param tagStr    标记的文本
     * @param linkClick 标记文本的点击事件, 不想点击的传null
     */
    public static SpannableString highlightText(String totalStr, String tagStr, ClickableSpan linkClick) {
        SpannableString ss = new SpannableString(totalStr);
        // Only the first occurrence is marked; if tagStr is absent, the string comes back with no
        // spans.
        int pos = totalStr.indexOf(tagStr);
        if (pos >= 0) {
            // 用app的主题颜色高亮标记文本
            ForegroundColorSpan colorPan = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
            // The color span is inclusive at its start, so text inserted just before the match in
            // an editable copy also takes the color; the click span below is exclusive at both
            // ends.
            ss.setSpan(colorPan, pos, pos + tagStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            //如果设置了点击事件，也给SPAN加上
            if (linkClick != null) {
                // For the click to fire, the TextView showing this text needs a movement method
                // such as LinkMovementMethod.
                ss.setSpan(linkClick, pos, pos + tagStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    public static boolean isEmptyOrNull(@Nullable String str) {
        // The literal text "null", even with surrounding spaces, also counts as empty; a blank
        // string such as "  " does not.
        return str == null || str.isEmpty() || str.trim().equals("null");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(List list) {
        return isListEmpty(list);
    }

    public static void openUrl(Activity actiovity, String url) {
        if (url.startsWith("www.")) url = "http://" + url;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent();
            // Same as Intent.ACTION_VIEW: the system picks an app for the URI, and startActivity
            // throws ActivityNotFoundException if nothing can handle it.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            actiovity.startActivity(intent);
        } else {
            ToastUtils.showShort("网址错误");
        }
    }

    public static void trackEvent(String eventID, String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        // The user id is added only when user storage exists, so events without it carry only the
        // caller's entry.
        if (BaseApplication.getApplication().getUserStorage() != null)
            map.put("userid", BaseApplication.getApplication().getUserStorage().getUserId());
        // If key is "userid", this replaces the stored user id, because map keys are unique.
        map.put(key, value);
        MobclickAgent.onEventObject(BaseApplication.getContext(), eventID, map);

        Bundle b = new Bundle();
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        StringBuffer sb = new StringBuffer();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            // Writes one object per entry by string concatenation; for example, a key page with
            // value home becomes {"page":home},.
            sb.append("{\"" + entry.getKey() + "\":" + entry.getValue() + "},");
            b.putString(entry.getKey(), entry.getValue().toString());
        }
        // The map always holds at least the caller's entry, so there is always a trailing comma to
        // drop here.
        sb.delete(sb.length() - 1, sb.length());
        // eventID is inserted as written, e.g. eventID login with one entry gives
        // {"eventID":login,"map":[{"page":home}]}.
        String s = "{\"eventID\":" + eventID + ",\"map\":[" + sb + "]}";
        BaseApplication.getApplication().sendText(s);
    }

    public static void setThemeColors(@Nullable SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setColorSchemeResources(R.color.themecolor, R.color.app_blue_shallow);
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue sp值，按DisplayMetrics类中属性scaledDensity换算
     */
    public static int spToPx(float spValue) {
        // scaledDensity follows the user's font-size setting: at density 2 with font scale 1.3 it
        // is 2.6, so 14 sp becomes 36.4 + 0.5, truncated to 36.
        final float fontScale = BaseApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
