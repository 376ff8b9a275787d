package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Text helpers for search results: cut a long text around a keyword and mark the keyword.
 */
public class EaseEditTextUtils {
    // colour of a found keyword
    private static final int KEYWORD_COLOR = Color.parseColor("#4C7AF6");

    /**
     * Cuts the text so the first keyword still shows on one line of the given width, putting "..."
     * before it when the start had to go.
     */
    public static String ellipsizeString(TextView textView, String content, String keyword, int width) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyword) || width <= 0) {
            return content;
        }
        int index = content.indexOf(keyword);
        if (index < 0) {
            return content;
        }
        TextPaint paint = textView.getPaint();
        if (paint.measureText(content.substring(0, Math.min(content.length(), index + keyword.length()))) <= width) {
            return content;
        }
        String tail = content.substring(index);
        return "..." + tail;
    }

    /**
     * The text with every keyword coloured, or null when there is nothing to mark.
     */
    public static SpannableStringBuilder highLightKeyword(Context context, String content, String keyword) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyword) || !content.contains(keyword)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int start = content.indexOf(keyword);
        while (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(KEYWORD_COLOR), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = content.indexOf(keyword, start + keyword.length());
        }
        return builder;
    }
}
