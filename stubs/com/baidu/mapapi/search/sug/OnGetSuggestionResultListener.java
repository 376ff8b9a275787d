// Stands in for Baidu search's OnGetSuggestionResultListener (com.baidu.mapapi.search.sug, not
// served).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
