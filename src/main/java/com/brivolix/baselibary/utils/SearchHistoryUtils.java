/*
 * Keeps search histories per type in the default SharedPreferences, each stored as one
 * comma-joined string under "HisSearch" plus the type. getSearchHistory splits that string back
 * into a list. Add, remove and clear each rewrite the whole string, and entries are kept newest
 * first, without duplicates, up to the caller's maxCount.
 */
package com.brivolix.baselibary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryUtils {

    public static String typeKey = "TYPEDYNA";

    public static void clearSearchHistory(Context context, String type) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Writing an empty string instead of removing the key still reads back as an empty list.
        sp.edit().putString("HisSearch" + type, "").apply();
    }

    public static void removeSearchHistory(Context context, String type, String delStr) {
        ArrayList<String> historyList = getSearchHistory(context, type);
        for (String str : historyList) {
            if (delStr.equals(str)) {
                // Only the first match is removed; the break ends the loop right after removal,
                // before the for-each iterator could throw ConcurrentModificationException.
                historyList.remove(str);
                break;
            }
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (historyList.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                sb.append(historyList.get(i) + ",");
            }
            // Drops the trailing comma left by the join loop.
            sb.delete(sb.length() - 1, sb.length());
            sp.edit().putString("HisSearch" + type, sb.toString()).apply();
        } else {
            sp.edit().putString("HisSearch" + type, "").apply();
        }
    }

    public static ArrayList<String> getSearchHistory(Context context, String type) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String historyStr = sp.getString("HisSearch" + type, "");
        ArrayList<String> arrayList = new ArrayList<>();
        // 假定该字符串不包含逗号，否则会出现错误
        String[] strArr = historyStr.split(",");
        for (String str : strArr) {
            // Skips empty pieces, so a stored "" gives an empty list instead of one blank entry.
            if (!str.equals("")) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    public static String getLanguage(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to "zh_CN" when no language has been saved.
        return sp.getString("language","zh_CN");
    }

    /**
     * 将指定的搜索记录添加进去
     *
     * @param targetStr 记录
     */
    public static void addSearchHistory(Context context, String dataKey, String targetStr, int maxCount) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        List<String> historyList = SearchHistoryUtils.getSearchHistory(context, dataKey);
        // 如果字符串已存在，不用再添加了
        for (String str : historyList) {
            // A duplicate leaves the stored order unchanged; it is not moved to the front.
            if (targetStr.equals(str)) return;
        }
        if (historyList.size() >= maxCount) {
            // Keeps maxCount - 1 entries so the new one brings the total to maxCount: with
            // maxCount 3 and [a, b, c], adding d stores "d,a,b".
            historyList = historyList.subList(0, maxCount - 1);
        }
        if (historyList.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (String sr : historyList) {
                sb.append(sr + ",");
            }
            sb.delete(sb.length() - 1, sb.length());
            // Commas are stripped from the new entry only when earlier entries exist; with an
            // empty list it is stored as given.
            targetStr = targetStr.replace(",","");
            targetStr += "," + sb.toString();
        }


        sp.edit().putString("HisSearch" + dataKey, targetStr).apply();
    }
}
