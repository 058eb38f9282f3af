package com.melvovan.mobile.content.blog2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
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
import com.melvovan.mobile.commons.views.customview.legacy.EndDrawableOnTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Search state of the blog which implements the basic state methods featured in the layout of the search view
 */
public class BlogSearchView2 implements SearchViewInterface {
    /**
     * Page view that receives the trimmed query when a search runs.
     */
    private BlogContract2.BaseBlog.View blogView;
    private BaseToolBarActivity baseToolBarActivity;

    /**
     * Both collaborators are kept for the lifetime of this state object; neither is null-checked
     * here.
     */
    public BlogSearchView2(BaseToolBarActivity baseToolBarActivity, BlogContract2.BaseBlog.View blogView) {
        this.baseToolBarActivity = baseToolBarActivity;
        this.blogView = blogView;
    }

    /**
     * This method sets the basic layout of the search bar
     */
    @Override
    public void setSearchLayout() {
        // Replaces the action view of the toolbar search item with the blog layout, so the blog
        // bar never shows a barcode button.
        MenuItem searchItem = baseToolBarActivity.getMenu().findItem(R.id.action_search);
        searchItem.setActionView(R.layout.actionbar_search_without_barcode_blog);
        View cancelButton = searchItem.getActionView().findViewById(R.id.btnCloseSearch);
        // The close button is optional in the inflated layout; when it is absent, the bar can only
        // be collapsed by other means.
        if (cancelButton != null) {
            cancelButton.setOnClickListener((v) -> searchItem.collapseActionView());
            cancelButton.setVisibility(View.VISIBLE);
        }

        // The search view is initialised only after the action view is swapped, so it binds to the
        // blog layout rather than the previous one.
        baseToolBarActivity.initSearchView();
        baseToolBarActivity.setSearchState(this);
    }

    /**
     * Resets the search bar layout, expands it and loads the search history
     */
    @Override
    public void show() {
        // Collapsing before the layout is rebuilt and expanding after it makes the expanded bar
        // always use the freshly set layout.
        baseToolBarActivity.getMenu().findItem(R.id.action_search).collapseActionView();
        setSearchLayout();
        baseToolBarActivity.getMenu().findItem(R.id.action_search).expandActionView();
        getSearchHistoryList();
    }

    @Override
    public boolean isSearchBarEmpty() {
        // Delegates to the product search state, which reads the same shared search box.
        return baseToolBarActivity.getProductSearchState().isSearchBarEmpty();
    }

    /**
     * Setting the clear icon in the search bar for the blog
     */
    @Override
    public void setClearTextIconInSearchBar() {
        Drawable img = Utils.getDrawable(baseToolBarActivity, R.drawable.icons_16_px_remove_round);
        if (img != null) {
            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        }
        // The clear icon goes at the end of the text: right in left-to-right layouts, left in
        // right-to-left ones.
        if (!NonBusinessUtils.isRTL(baseToolBarActivity)) {
            baseToolBarActivity.getSearchBoxEditText().setCompoundDrawables(null, null, img, null);
        } else {
            baseToolBarActivity.getSearchBoxEditText().setCompoundDrawables(img, null, null, null);
        }

        baseToolBarActivity.getSearchBoxEditText().setOnTouchListener(new EndDrawableOnTouchListener(baseToolBarActivity, baseToolBarActivity.getSearchBoxEditText()) {
            @Override
            public boolean onDrawableTouch(final MotionEvent event) {
                return onClickClear(baseToolBarActivity.getSearchBoxEditText());
            }

            private boolean onClickClear(View v) {
                baseToolBarActivity.getSearchBoxEditText().setText("");
                searchText_OnChange("");
                // Returns false so the touch is not consumed and the edit text still handles it.
                return false;
            }
        });
    }

    /**
     * Loading the search history bar
     */
    @Override
    public void getSearchHistoryList() {
        // Newest first, capped at 10 entries; null means nothing was ever saved or the history was
        // cleared.
        List<String> lastItems = getOrderHistorySearchList();

        if (lastItems == null) {
            return;
        }

        LinearLayout searchHistoryList = baseToolBarActivity.findViewById(R.id.search_history_list);
        // Old rows are dropped before rebuilding so repeated calls do not duplicate entries.
        searchHistoryList.removeAllViewsInLayout();
        searchHistoryList.setVisibility(View.VISIBLE);

        for (int i = 0; i < lastItems.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(baseToolBarActivity);
            View rowView = inflater.inflate(R.layout.search_history_item, searchHistoryList, false);
            TextView textView = rowView.findViewById(R.id.search_history_item_text);

            String value = lastItems.get(i);
            // The value is stored as a tag on the row, text and arrow because the click listeners
            // read it back from the tag of the clicked view.
            rowView.setTag(value);
            textView.setOnClickListener(searchHistoryItem_OnClick(rowView));
            textView.setTag(value);
            textView.setText(value);
            ImageView iv = rowView.findViewById(R.id.search_history_item_arrow);
            iv.setOnClickListener(searchHistoryItemArrow_OnClick(rowView));
            iv.setTag(value);
            searchHistoryList.addView(rowView);
        }

        baseToolBarActivity.getSearchHistoryContainer().setVisibility(View.VISIBLE);
        baseToolBarActivity.findViewById(R.id.history_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void addSearchWithin(String value) {

    }

    /**
     * Saving in the local history the selected search text
     */
    @Override
    public void saveToHistory(String text) {
        // Empty input is not saved; otherwise the text is stored trimmed under the blog history
        // key.
        if (StringUtil.isNullOrEmpty(text)) {
            return;
        }
        PreferenceManager.setSearchKeyword("PROPERTY_BLOG_SEARCH_LIST", text.trim());
    }

    /**
     * Executing the blog search according to the search text
     *
     * @param text - search text
     */
    @Override
    public void executeSearch(String text) {
        if (StringUtil.isNullOrEmpty(text)) {
            return;
        }

        // isNullOrEmpty also rejects a blank string such as "  ", so the trimmed query is never
        // empty.
        text = text.trim();

        baseToolBarActivity.setSearchKeyword(text);
        // The expanded edit field may not exist yet; it is updated only when present.
        if (baseToolBarActivity.expandSearchEdit != null) {
            baseToolBarActivity.expandSearchEdit.setText(text);
        }

        blogView.search(text);
        baseToolBarActivity.getSearchBoxEditText().clearFocus();

        if (baseToolBarActivity.getSupportActionBar() != null) {
            baseToolBarActivity.getSupportActionBar().collapseActionView();
        }
        // Focus is cleared and the keyboard hidden after the search starts, so the results are not
        // covered.
        Utils.hideKeyboard(baseToolBarActivity, baseToolBarActivity.getSearchBoxEditText());
    }

    @Override
    public void executeSearchWithin(String value, Category category) {

    }

    @Override
    public void closeSearchHistory() {
        baseToolBarActivity.getProductSearchState().closeSearchHistory();
    }

    @Override
    public void clearSearchHistory() {
        // Setting the stored list to null makes the history lookup return null, so no history bar
        // is shown afterwards.
        PreferenceManager.getInstance().setStringValue("PROPERTY_BLOG_SEARCH_LIST", null);
        closeSearchHistory();
    }

    @Override
    public void searchText_OnChange(CharSequence searchText) {

    }

    /**
     * This method is making the search history query according to the local preferences and their values
     *
     * @return list of search values that will be populated in the search history bar, newest first and at most 10
     */
    private List<String> getOrderHistorySearchList() {
        String queries = PreferenceManager.getInstance().getStringValue("PROPERTY_BLOG_SEARCH_LIST");
        // Entries are joined with ";;". For "a;;b;;c" the returned list is [c, b, a].
        String lastsearchList[] = queries == null ? null : queries.split(";;");
        if (lastsearchList == null) {
            return null;
        }
        List<String> history = new ArrayList<>();
        int counter = 0;
        // Walks backwards from the last (newest) entry and stops after 10 items or at the start of
        // the array.
        for (int i = lastsearchList.length - 1; i != -1 && counter != 10; i--) {
            counter++;
            history.add(lastsearchList[i]);
        }
        return history;
    }

    /**
     * Click listener of the search history arrow which saves the clicked value to the history and searches for it
     *
     * @param view - view that holds the value
     * @return click listener with the new value
     */
    public View.OnClickListener searchHistoryItemArrow_OnClick(View view) {
        // The parameter is unused; the value comes from the tag of the clicked view, which must be
        // set or toString throws.
        return v -> {
            String value = v.getTag().toString();
            // Goes through the current search state, not this object, so whichever state is active
            // handles the click.
            baseToolBarActivity.getSearchState().saveToHistory(value);
            baseToolBarActivity.getSearchState().executeSearch(value);
        };
    }

    /**
     * Click listener of a search history item which saves the clicked value to the history and searches for it
     *
     * @param view - view that holds the value
     * @return click listener with the new value
     */
    public View.OnClickListener searchHistoryItem_OnClick(View view) {
        return v -> {
            String value = v.getTag().toString();
            baseToolBarActivity.getSearchState().saveToHistory(value);
            baseToolBarActivity.getSearchState().executeSearch(value);
        };
    }
}
