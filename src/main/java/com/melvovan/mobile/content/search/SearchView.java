/*
 * Drives a toolbar search box on a BaseToolBarActivity: it installs the search action layout,
 * expands it and fills a panel of past keywords read from PreferenceManager under a per-instance
 * key. Submitting a word collapses the box, closes the history panel, trims the word and hands it
 * to the Searchable, then drops focus and hides the keyboard. History rows call back through the
 * activity's registered search state, which setSearchLayout sets to this object, so a tapped row
 * is saved and searched again. Each method catches its own exceptions and reports them to
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.content.search;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.track.SensorDataTrackerKt;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchView implements SearchViewInterface {

    /**
     * Receives each trimmed, non-empty keyword from executeSearch.
     */
    private Searchable searchable;
    private BaseToolBarActivity baseToolBarActivity;
    private String hintText;
    /**
     * Preference key under which this instance reads, saves and clears its history, so instances
     * built with different keys keep separate lists.
     */
    private String searchHistoryPreferenceKey;

    /**
     * Only stores its arguments; no view is touched until setSearchLayout or show runs.
     */
    public SearchView(BaseToolBarActivity baseToolBarActivity, Searchable searchable, String hintText, String searchHistoryPreferenceKey)
    {
        this.baseToolBarActivity = baseToolBarActivity;
        this.searchable = searchable;
        this.hintText = hintText;
        this.searchHistoryPreferenceKey = searchHistoryPreferenceKey;
    }

    @Override
    public void setSearchLayout() {

        try {
            // If the menu or the action_search item is missing, the exception is caught below and
            // the rest of the setup is skipped.
            MenuItem searchMenuItem = baseToolBarActivity.getMenu().findItem(R.id.action_search);
            searchMenuItem.setActionView(R.layout.actionbar_search_without_barcode);

            // The action layout is set before the activity initializes its search view and before
            // the hint is applied to the search box.
            baseToolBarActivity.initSearchView();

            // Registers this object as the activity's search state; the history row listeners
            // reach saveToHistory and executeSearch through getSearchState().
            baseToolBarActivity.setSearchState(this);

            baseToolBarActivity.getSearchBoxEditText().setHint(this.hintText);

            View closeButton = searchMenuItem.getActionView().findViewById(R.id.btnCloseSearch);
            // The action layout may not contain the close button; only when it does is the
            // collapse listener attached and the button shown.
            if (closeButton != null) {
                closeButton.setOnClickListener(view -> {
                    try {
                        searchMenuItem.collapseActionView();
                    }
                    catch(Exception ex) {
                        HandleExceptionUtils.handleException("lambda$setSearchLayout$0", ex, "Product");
                    }
                });

                closeButton.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex) {
            HandleExceptionUtils.handleException("setSearchLayout", ex, "Product");
        }

    }

    @Override
    public void show() {
        try {
            // Collapses any open search first, reinstalls the layout, then expands it, so each
            // call starts from a freshly set action view; the history panel is filled only after
            // expanding.
            baseToolBarActivity.getMenu().findItem(R.id.action_search).collapseActionView();
            setSearchLayout();
            baseToolBarActivity.getMenu().findItem(R.id.action_search).expandActionView();

            getSearchHistoryList();
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("show", ex, "Product");
        }
    }

    @Override
    public boolean isSearchBarEmpty() {
        try {
            // Answered by the activity's product search state, not by this object; false is
            // returned if that call throws.
            return baseToolBarActivity.getProductSearchState().isSearchBarEmpty();
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("isSearchBarEmpty", ex, "Product");
        }
        return false;
    }

    @Override
    public void setClearTextIconInSearchBar() {
        try {
            baseToolBarActivity.getProductSearchState().setClearTextIconInSearchBar();
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("setClearTextIconInSearchBar", ex, "Product");
        }
    }

    @Override
    public void getSearchHistoryList() {

        try {
            // A null history, from no stored value or a failed read, returns before any panel is
            // made visible.
            List<String> history = getSearchHistory();

            if (history == null)
                return;

            LinearLayout historyList = baseToolBarActivity.findViewById(R.id.search_history_list);
            // Old rows are removed first so that calling this again, as show does each time, does
            // not stack duplicate rows.
            historyList.removeAllViewsInLayout();
            historyList.setVisibility(View.VISIBLE);

            for (int i = 0; i < history.size(); i++) {
                // Rows are inflated with attachToRoot false and added explicitly below, one per
                // keyword in the order getSearchHistory returns them.
                View historyItemView = LayoutInflater.from(baseToolBarActivity).inflate(R.layout.search_history_item, historyList, false);
                TextView textItem = historyItemView.findViewById(R.id.search_history_item_text);

                String keyword = history.get(i);
                // The keyword is set as tag on the row, its text and its arrow; each listener
                // reads getTag() from the view that was clicked, so the text and arrow tags are
                // the ones actually used.
                historyItemView.setTag(keyword);
                textItem.setOnClickListener(searchHistoryItem_OnClick(historyItemView)); // onclick for the item text
                textItem.setTag(keyword);
                textItem.setText(history.get(i));

                ImageView image = historyItemView.findViewById(R.id.search_history_item_arrow);
                image.setOnClickListener(searchHistoryItemArrow_OnClick(historyItemView)); // onclick for the arrow image inside the item
                image.setTag(keyword);

                historyList.addView(historyItemView);
            }

            baseToolBarActivity.getSearchHistoryContainer().setVisibility(View.VISIBLE);

            View historyBar = baseToolBarActivity.findViewById(R.id.history_bar);
            historyBar.setVisibility(View.VISIBLE);
        }
        catch (Exception ex) {
            HandleExceptionUtils.handleException("getSearchHistoryList", ex, "Product");
        }
    }

    @Override
    public void saveToHistory(String keyword) {

        try{
            // Null or empty keywords are ignored; the trim comes after this check, so " pen " is
            // stored as "pen".
            if(StringUtil.isNullOrEmpty(keyword))
                return;

            keyword = keyword.trim();
            PreferenceManager.setSearchKeyword(this.searchHistoryPreferenceKey, keyword);
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("saveToHistory", ex, "Product");
        }
    }

    @Override
    public void executeSearch(String searchWord) {

        try {
            // Null, empty or blank input does nothing: no collapse, no search, and the keyboard
            // stays open.
            if (StringUtil.isNullOrEmpty(searchWord))
                return;

            this.baseToolBarActivity.getMenu().findItem(R.id.action_search).collapseActionView();

            closeSearchHistory();

            // Surrounding blanks are removed before the word is passed on to search.
            searchWord = searchWord.trim();

            // All steps share one try block, so if search throws, focus is not cleared and the
            // keyboard stays up.
            searchable.search(searchWord);

            this.baseToolBarActivity.getSearchBoxEditText().clearFocus();
            Utils.hideKeyboard(baseToolBarActivity, baseToolBarActivity.getSearchBoxEditText());
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("executeSearch", ex, "Product");
        }
    }

    @Override
    public void executeSearchWithin(String searchWord, Category destinationCategory) {

        try {
            Timber.d("not implemented!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("executeSearchWithin", ex, "Product");
        }
    }

    @Override
    public void addSearchWithin(String searchWord) {

    }

    @Override
    public void searchText_OnChange(CharSequence text) {

    }

    @Override
    public void closeSearchHistory() {
        try {
            // Hiding the panel is left to the activity's product search state; executeSearch and
            // clearSearchHistory both go through here.
            baseToolBarActivity.getProductSearchState().closeSearchHistory();
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("closeSearchHistory", ex, "Product");
        }
    }

    @Override
    public void clearSearchHistory() {
        try {

            PreferenceManager pref = PreferenceManager.getInstance();
            String searchHistory = null;
            // A null string is stored under the key rather than an empty one, and the history
            // panel is then closed without being rebuilt.
            pref.setStringValue(this.searchHistoryPreferenceKey, searchHistory);

            closeSearchHistory();
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("clearSearchHistory", ex, "Product");
        }
    }

    // Search history container - list of at most the ten newest entries, newest first
    private List<String> getSearchHistory(){

        try {
            PreferenceManager pref = PreferenceManager.getInstance();

            String historyString = pref.getStringValue(searchHistoryPreferenceKey);
            String[] history = null;

            // Entries are split on ";;"; String.split drops trailing empty pieces, so "a;;b;;"
            // yields [a, b].
            if (historyString != null)
                history = historyString.split(";;");

            if (history == null)
                return null;

            List<String> historyList = new ArrayList<>();
            // Walks the array from its last element backwards while j counts down from 10 as a
            // cap. Example: 12 entries e0..e11 give e11, e10, ..., e2 and stop when j reaches 0; 3
            // entries a, b, c give c, b, a and stop when i reaches -1.
            for (int i = history.length - 1, j = 10; i != -1 && j != 0; i--, j--)
                historyList.add(history[i]);

            return historyList;

        }
        catch(Exception ex) {
            // On failure the caller gets null, the same as when nothing is stored.
            HandleExceptionUtils.handleException("getSearchHistory", ex, "Product");
        }

        return null;
    }

    public View.OnClickListener searchHistoryItemArrow_OnClick(final View item) {

        try {
            // Tapping the arrow saves the row's keyword and runs it as a new search through the
            // registered search state, with no tracking calls.
            return view -> {

                try {
                    String keyword = view.getTag().toString();
                    baseToolBarActivity.getSearchState().saveToHistory(keyword);
                    baseToolBarActivity.getSearchState().executeSearch(keyword);
                }
                catch(Exception ex) {
                    HandleExceptionUtils.handleException("lambda$searchHistoryItemArrow_OnClick$1", ex, "Product");
                }

            };
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("searchHistoryItemArrow_OnClick", ex, "Product");
        }

        return null;
    }

    public View.OnClickListener searchHistoryItem_OnClick(final View item) {

        try {
            return view -> {
                try {
                    String keyword = view.getTag().toString();
                    baseToolBarActivity.getSearchState().saveToHistory(keyword);
                    baseToolBarActivity.getSearchState().executeSearch(keyword);

                    // After the same save-and-search as the arrow listener, a result and a click
                    // event tagged "search_history" are tracked for the keyword; the arrow
                    // listener sends neither.
                    SensorDataTrackerKt.trackSearchResult("search_history", keyword);
                    SensorDataTrackerKt.trackSearchClick("search_history", keyword);

                }
                catch(Exception ex) {
                    HandleExceptionUtils.handleException("lambda$searchHistoryItem_OnClick$2", ex, "Product");
                }

            };
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("searchHistoryItem_OnClick", ex, "Product");
        }

        return null;

    }

}
