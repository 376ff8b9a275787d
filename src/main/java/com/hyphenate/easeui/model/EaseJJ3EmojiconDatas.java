/*
 * Builds a fixed array of fifteen NORMAL-type EaseEmojicon entries once, at class initialization,
 * by pairing each bracketed text code with the drawable at the same index. getData returns that
 * array.
 */
package com.hyphenate.easeui.model;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;

public class EaseJJ3EmojiconDatas {
    /**
     * Parallel to icons: entry i is matched with icons[i], so both arrays must change together.
     */
    private static String[] emojis = new String[]{
            "[闭嘴]",
            "[流口水]",
            "[害羞]",
            "[汗2]",
            "[睡觉]",
            "[憨笑3]",
            "[左哼哼]",
            "[是吗2]",
            "[多金]",
            "[调皮2]",
            "[右哼哼]",
            "[感叹号]",
            "[难过]",
            "[开学]",
            "[委屈]"
        };

    private static int[] icons = new int[]{
            R.drawable.xh_3_1,
            R.drawable.xh_3_2,
            R.drawable.xh_3_3,
            R.drawable.xh_3_4,
            R.drawable.xh_3_5,
            R.drawable.xh_3_6,
            R.drawable.xh_3_7,
            R.drawable.xh_3_8,
            R.drawable.xh_3_9,
            R.drawable.xh_3_10,
            R.drawable.xh_3_11,
            R.drawable.xh_3_12,
            R.drawable.xh_3_13,
            R.drawable.xh_3_14,
            R.drawable.xh_3_15
    };

	/**
	 * Declared after both arrays because createData reads them, and static initializers run top to
	 * bottom.
	 */
	private static final EaseEmojicon[] DATA = createData();
	
	private static EaseEmojicon[] createData(){
		EaseEmojicon[] datas = new EaseEmojicon[icons.length];
		for(int i = 0; i < icons.length; i++){
			datas[i] = new EaseEmojicon(icons[i], emojis[i], EaseEmojicon.Type.NORMAL);
		}
		return datas;
	}
	
	/**
	 * The same shared array is returned each time, so a change made by one caller is seen by all.
	 */
	public static EaseEmojicon[] getData(){
		return DATA;
	}
}
