/*
 * Declares what a search view must do: layout, history, running searches and handling text
 * changes.
 */
package com.melvovan.mobile.base.legacy.classes;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category;

public interface SearchViewInterface {

    void setSearchLayout();

    void setClearTextIconInSearchBar();

    void getSearchHistoryList();

    boolean isSearchBarEmpty();

    void clearSearchHistory();

    void executeSearch(String text);

    void saveToHistory(String text);

    void show();

    void closeSearchHistory();

    void searchText_OnChange(CharSequence text);

    void addSearchWithin(String text);

    void executeSearchWithin(String text, Category category);

    /**
     * By default the getter returns an empty string and the setter discards its input, so both
     * need overriding to keep the letters.
     */
    default String getSearchLetters() {
        return "";
    }

    default void setSearchLetters(String text) {

    }
}
