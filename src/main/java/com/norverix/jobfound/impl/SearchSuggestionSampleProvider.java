/*
 * Registers a recent-query suggestions provider under the given authority; mode 1 is
 * SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES, so the app's recent searches are stored.
 */
package com.norverix.jobfound.impl;

import android.content.SearchRecentSuggestionsProvider;

/**
 * 输入框搜索提示
 */
public class SearchSuggestionSampleProvider extends SearchRecentSuggestionsProvider {
    // 一个uri登记您的内容提供者的名称
    public static final String authority = "com.norverix.jobfound.impl.SearchSuggestionSampleProvider";

    // 内容提供者的组合之间的所有数据库操作模式
    public static final int mode = 1;
 
    public SearchSuggestionSampleProvider() {
        // 告诉您的构造函数使用的提供者的名称。
        setupSuggestions(authority, mode);
    }
}
