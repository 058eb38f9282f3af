/*
 * Builds the blog search bar in the activity's toolbar, runs blog searches and keeps a search
 * history in preferences. show() resets the search menu item, installs the blog layout through
 * setSearchLayout() and then fills the history list. The history is one preference string split on
 * ";;". Each history row's listeners save the keyword again and search it through the activity's
 * search state. executeSearch() trims the keyword, passes it to the activity and the blog view,
 * then closes the search UI.
 */
package com.melvovan.mobile.content.blog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

import java.util.ArrayList;
import java.util.List;

public class BlogSearchView implements SearchViewInterface {

    BaseToolBarActivity baseToolBarActivity;

    private BlogContract.BaseBlog.View blogView;

    public BlogSearchView(BaseToolBarActivity baseToolBarActivity, BlogContract.BaseBlog.View blogView) {

        this.baseToolBarActivity = baseToolBarActivity;
        this.blogView = blogView;
    }

    @Override
    public void setSearchLayout() {
        final MenuItem item = baseToolBarActivity.getMenu().findItem(R.id.action_search);
        int searchLayout = R.layout.actionbar_search_without_barcode_blog;
        item.setActionView(searchLayout);

        // The close button may be absent from the inflated layout, so it is wired only when found.
        View closeSearchView = item.getActionView().findViewById(R.id.btnCloseSearch);
        if (closeSearchView != null) {
            closeSearchView.setOnClickListener(v -> item.collapseActionView());
            closeSearchView.setVisibility(View.VISIBLE);
        }

        // Registers this object as the activity's search state. The history click listeners read
        // it back through getSearchState().
        baseToolBarActivity.initSearchView();
        baseToolBarActivity.setSearchState(this);
    }

    @Override
    public void show() {
        // Collapses first, replaces the action view, then expands, so each show opens the freshly
        // set layout before the history rows are built.
        baseToolBarActivity.getMenu().findItem(R.id.action_search).collapseActionView();
        setSearchLayout();
        baseToolBarActivity.getMenu().findItem(R.id.action_search).expandActionView();
        getSearchHistoryList();
    }

    @Override
    public void searchText_OnChange(CharSequence s) {

    }

    @Override
    public boolean isSearchBarEmpty() {
        // Delegates to the product search state instead of checking the blog edit text itself.
        return baseToolBarActivity.getProductSearchState().isSearchBarEmpty();
    }

    @Override
    public void setClearTextIconInSearchBar() {
        Drawable clearDrawable = Utils.getDrawable(baseToolBarActivity, R.drawable.icons_16_px_remove_round);
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
            // would have no size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // The clear icon goes on the right in left-to-right layouts and on the left in
        // right-to-left layouts.
        if (!NonBusinessUtils.isRTL(baseToolBarActivity))
            baseToolBarActivity.getSearchBoxEditText().setCompoundDrawables(null, null, clearDrawable, null);
        else baseToolBarActivity.getSearchBoxEditText().setCompoundDrawables(clearDrawable, null, null, null);

        baseToolBarActivity.getSearchBoxEditText().setOnTouchListener(new ClearDrawableTouchListener(this, baseToolBarActivity, baseToolBarActivity.getSearchBoxEditText()));
    }

    @Override
    public void getSearchHistoryList() {
        List<String> searchLists = getOrderHistorySearchList();
        // With no stored history, the list and its container are left untouched.
        if (searchLists == null) return;

        LinearLayout searchHistoryList = baseToolBarActivity.findViewById(R.id.search_history_list);

        // Drops rows from an earlier show so repeated calls do not duplicate entries.
        searchHistoryList.removeAllViewsInLayout();

        searchHistoryList.setVisibility(View.VISIBLE);

        for (int i = 0; i < searchLists.size(); i++) {

            View view = LayoutInflater.from(baseToolBarActivity).inflate(R.layout.search_history_item, searchHistoryList, false);
            TextView searchHistoryItemText = view.findViewById(R.id.search_history_item_text);

            String keyword = searchLists.get(i);

            // The keyword is tagged on the row, the text and the arrow, because the listeners read
            // the tag of whichever view was clicked.
            view.setTag(keyword);

            searchHistoryItemText.setOnClickListener(searchHistoryItem_OnClick(view));
            searchHistoryItemText.setTag(keyword);
            searchHistoryItemText.setText(keyword);

            ImageView arrow = view.findViewById(R.id.search_history_item_arrow);
            arrow.setOnClickListener(searchHistoryItemArrow_OnClick(view));
            arrow.setTag(keyword);

            searchHistoryList.addView(view);
        }

        baseToolBarActivity.getSearchHistoryContainer().setVisibility(View.VISIBLE);
        baseToolBarActivity.findViewById(R.id.history_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void saveToHistory(String keyword) {
        if (StringUtil.isNullOrEmpty(keyword)) return;

        // Stores the trimmed keyword under the same key that getOrderHistorySearchList reads and
        // clearSearchHistory resets.
        PreferenceManager.setSearchKeyword("PROPERTY_BLOG_SEARCH_LIST", keyword.trim());
    }

    @Override
    public void executeSearch(String keyword) {
        if (StringUtil.isNullOrEmpty(keyword)) return;

        // isNullOrEmpty also rejects whitespace-only input, so no empty search is run.
        keyword = keyword.trim();
        // The trimmed keyword is pushed to the activity, the expanded edit field and the blog
        // view. Then focus, the action view and the keyboard are released.
        baseToolBarActivity.setSearchKeyword(keyword);

        if (baseToolBarActivity.expandSearchEdit != null) {
            baseToolBarActivity.expandSearchEdit.setText(keyword);
        }

        blogView.search(keyword);

        baseToolBarActivity.getSearchBoxEditText().clearFocus();

        if (baseToolBarActivity.getSupportActionBar() != null) {
            baseToolBarActivity.getSupportActionBar().collapseActionView();
        }

        Utils.hideKeyboard(baseToolBarActivity, baseToolBarActivity.getSearchBoxEditText());
    }

    @Override
    public void executeSearchWithin(String keyword, Category category) {

    }

    @Override
    public void addSearchWithin(String keyword) {

    }

    @Override
    public void closeSearchHistory() {
        baseToolBarActivity.getProductSearchState().closeSearchHistory();
    }

    @Override
    public void clearSearchHistory() {
        // A null value makes getOrderHistorySearchList return null, so no history rows are built
        // until a new keyword is saved.
        PreferenceManager.getInstance().setStringValue("PROPERTY_BLOG_SEARCH_LIST", null);
        closeSearchHistory();
    }

    private List<String> getOrderHistorySearchList() {
        String historyList = PreferenceManager.getInstance().getStringValue("PROPERTY_BLOG_SEARCH_LIST");
        String[] historyListArr = null;

        if (historyList != null) {
            historyListArr = historyList.split(";;");
        }

        // Null only when the preference is unset. Callers treat null as having no history.
        if (historyListArr == null) return null;

        List<String> mOrdHistoryListArr = new ArrayList<>();

        // Take at most 10 entries, starting from the end of the stored list
        int mCount = 10;
        // Example: a stored "a;;b;;c" gives i = 2, 1, 0 and the list c, b, a, ending when i
        // reaches -1. With 15 entries, mCount stops the loop after indices 14 down to 5.
        for (int i = historyListArr.length - 1; i != -1 && mCount != 0; i--, mCount--) {
            mOrdHistoryListArr.add(historyListArr[i]);
        }

        return mOrdHistoryListArr;
    }

    public View.OnClickListener searchHistoryItemArrow_OnClick(View view) {
        return v -> {
            // Reads the keyword from the clicked view's tag, set in getSearchHistoryList.
            String keyword = v.getTag().toString();

            baseToolBarActivity.getSearchState().saveToHistory(keyword);

            baseToolBarActivity.getSearchState().executeSearch(keyword);
        };
    }

    public View.OnClickListener searchHistoryItem_OnClick(View view) {
        return v -> {
            String keyword = v.getTag().toString();

            // Saving before searching records the reused keyword again, then runs the same path as
            // a typed search.
            baseToolBarActivity.getSearchState().saveToHistory(keyword);

            baseToolBarActivity.getSearchState().executeSearch(keyword);
        };
    }
}
