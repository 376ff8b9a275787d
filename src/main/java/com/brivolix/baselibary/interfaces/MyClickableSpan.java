/*
 * Clickable text span drawn without an underline, in the colorPrimary resource color. Its onClick
 * does nothing unless a subclass overrides it.
 */
package com.brivolix.baselibary.interfaces;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.brivolix.baselibary.R;

public class MyClickableSpan  extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(ColorUtils.getColor(R.color.colorPrimary));

    }
}
