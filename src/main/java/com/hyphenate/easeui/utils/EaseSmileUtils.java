package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the emoticon texts of a message (e.g. "[调皮]") as their pictures.
 */
public class EaseSmileUtils {
    // emoticon text -> drawable, filled by the emoticon groups the menu shows
    private static final Map<String, Integer> emoticons = new LinkedHashMap<>();

    public static synchronized void addPatterns(List<EaseEmojicon> emojicons) {
        for (EaseEmojicon emojicon : emojicons) {
            if (emojicon.getEmojiText() != null && emojicon.getIcon() != 0) {
                emoticons.put(emojicon.getEmojiText(), emojicon.getIcon());
            }
        }
    }

    public static SpannableStringBuilder getSmiledText(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        addSmiles(context, builder);
        return builder;
    }

    private static synchronized void addSmiles(Context context, Spannable spannable) {
        String text = spannable.toString();
        for (Map.Entry<String, Integer> entry : emoticons.entrySet()) {
            int start = text.indexOf(entry.getKey());
            while (start >= 0) {
                Drawable drawable = ContextCompat.getDrawable(context, entry.getValue());
                if (drawable != null) {
                    int size = (int) (context.getResources().getDisplayMetrics().density * 20);
                    drawable.setBounds(0, 0, size, size);
                    spannable.setSpan(new ImageSpan(drawable), start, start + entry.getKey().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = text.indexOf(entry.getKey(), start + entry.getKey().length());
            }
        }
    }
}
