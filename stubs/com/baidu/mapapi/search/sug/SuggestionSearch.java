// Stands in for Baidu search's SuggestionSearch (com.baidu.mapapi.search.sug, not served; the search
// runs on Baidu's servers): the places it knows are the backend stand-in's venues and the districts
// its seed users live in; a request answers, on the main thread, with those whose name or address
// holds the keyword.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    /** key, city, district, address, lat, lng */
    private static final Object[][] PLACES = {
            {"滨江草坪野餐", "上海市", "黄浦区", "上海市黄浦区滨江大道", 31.2396, 121.4998},
            {"城市书房", "上海市", "静安区", "上海市静安区南京西路", 31.2290, 121.4550},
            {"夜跑俱乐部", "上海市", "徐汇区", "上海市徐汇区滨江", 31.1900, 121.4600},
            {"黄浦区", "上海市", "黄浦区", "上海市黄浦区", 31.2335, 121.4800},
            {"静安区", "上海市", "静安区", "上海市静安区", 31.2290, 121.4600},
            {"徐汇区", "上海市", "徐汇区", "上海市徐汇区", 31.2200, 121.4500},
            {"浦东新区", "上海市", "浦东新区", "上海市浦东新区", 31.2400, 121.5000},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** false when the option has no keyword or the search was destroyed. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.keyword == null) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (Object[] p : PLACES) {
            if (!option.keyword.isEmpty() && (((String) p[0]).contains(option.keyword) || ((String) p[3]).contains(option.keyword))) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = (String) p[0];
                info.city = (String) p[1];
                info.district = (String) p[2];
                info.address = (String) p[3];
                info.pt = new LatLng((Double) p[4], (Double) p[5]);
                info.uid = String.valueOf(found.size() + 1);
                found.add(info);
            }
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetSuggestionResult(new SuggestionResult(found));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
