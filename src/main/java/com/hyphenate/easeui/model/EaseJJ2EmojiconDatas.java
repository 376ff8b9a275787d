/*
 * Pairs thirty-two bracketed text codes with drawable resources by index, building a fixed array
 * of NORMAL-type EaseEmojicon entries once, when the class initializes. getData hands out that
 * array. Each code is linked to its image only by sharing a position in the two arrays.
 */
package com.hyphenate.easeui.model;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;

public class EaseJJ2EmojiconDatas {
	/**
	 * Entry i belongs to icons[i], so reordering, adding or removing a code here needs the same
	 * change in icons.
	 */
	private static String[] emojis = new String[]{
            "[抓头]",
            "[调皮]",
            "[汗]",
            "[无语]",
            "[白眼2]",
            "[流泪]",
            "[鼻塞]",
            "[生气2]",
            "[眨眼]",
            "[笑哭2]",
            "[泪水]",
            "[心寒]",
            "[强]",
            "[憨笑2]",
            "[大哭2]",
            "[叹气2]",
            "[哈哈]",
            "[吃惊2]",
            "[恶心]",
            "[休息]",
            "[哈欠]",
            "[龇牙2]",
            "[吐]",
            "[额]",
            "[#号]",
            "[白眼3]",
            "[困2]",
            "[鼻涕]",
            "[哼]",
            "[发怒2]",
            "[烧香]",
            "[咧嘴]"
    };

    /**
     * createData sizes its result from this array, so if icons were longer than emojis, class
     * initialization would fail with ArrayIndexOutOfBoundsException. Extra codes in emojis would
     * simply be ignored.
     */
    private static int[] icons = new int[]{
            R.drawable.xh_2_1,
            R.drawable.xh_2_2,
            R.drawable.xh_2_3,
            R.drawable.xh_2_4,
            R.drawable.xh_2_5,
            R.drawable.xh_2_6,
            R.drawable.xh_2_7,
            R.drawable.xh_2_8,
            R.drawable.xh_2_9,
            R.drawable.xh_2_10,
            R.drawable.xh_2_11,
            R.drawable.xh_2_12,
            R.drawable.xh_2_13,
            R.drawable.xh_2_14,
            R.drawable.xh_2_15,
            R.drawable.xh_2_16,
            R.drawable.xh_2_17,
            R.drawable.xh_2_18,
            R.drawable.xh_2_19,
            R.drawable.xh_2_20,
            R.drawable.xh_2_21,
            R.drawable.xh_2_22,
            R.drawable.xh_2_23,
            R.drawable.xh_2_24,
            R.drawable.xh_2_25,
            R.drawable.xh_2_26,
            R.drawable.xh_2_27,
            R.drawable.xh_2_28,
            R.drawable.xh_2_29,
            R.drawable.xh_2_30,
            R.drawable.xh_2_31,
            R.drawable.xh_2_32
    };

	/**
	 * This must stay below emojis and icons. Static initializers run in textual order, and
	 * createData reads both arrays, which would still be null if this line came first.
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
	 * Every call returns the same shared array, so a change written into it is seen by all
	 * callers.
	 */
	public static EaseEmojicon[] getData(){
		return DATA;
	}
}
