package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoticon panel under the chat input: the emoticons of every added group in a grid.
 */
public class EaseEmojiconMenu extends ScrollView {
    private static final int COLUMNS = 7;

    private final GridLayout grid;
    private final List<EaseEmojiconGroupEntity> groups = new ArrayList<>();
    private EaseEmojiconMenuListener listener;

    public EaseEmojiconMenu(Context context) {
        this(context, null);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        addView(grid);
    }

    public void addEmojiconGroup(EaseEmojiconGroupEntity group) {
        groups.add(group);
        EaseSmileUtils.addPatterns(group.getEmojiconList());
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (EaseEmojicon emojicon : group.getEmojiconList()) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(emojicon.getIcon());
            icon.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onExpressionClicked(emojicon);
                }
            });
            grid.addView(icon, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        }
    }

    public List<EaseEmojiconGroupEntity> getGroups() {
        return groups;
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        void onExpressionClicked(EaseEmojicon emojicon);
    }
}
