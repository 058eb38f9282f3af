package com.melvovan.mobile.base.legacy.base;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.ProductsItem;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse;
import com.melvovan.mobile.base.legacy.base.delegates.SlidePanelContract;
import com.melvovan.mobile.base.legacy.base.overflowmenu.BottomMenuManager;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.basicservice.iterable.IterablePresenter;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;
import com.melvovan.mobile.postpay.legacy.myaccount.ProductSearchView;
import com.melvovan.mobile.track.SensorDataTrackerKt;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BaseToolBarActivity extends BaseActivity implements View.OnClickListener, BaseActivityView,
        SearchListAction, ShareAction, SlidingUpPanelLayout.PanelSlideListener, IterablePresenter.View,
        BottomMenuManager.BottomMenuPresenter, SlidePanelContract, OnTabClickListener {

    private final List<Suggestion> keywordList = new ArrayList<>();
    private SearchListAdapter keywordAdapter;
    private final List<ProductsItem> searchProductList = new ArrayList<>();
    private SearchListProductAdapter searchProductAdapter;
    private String mSuggName = "";
    private int mSuggPos = -1;

    private TextView mCartCountTextView;
    private View mCartCountWrapper;
    private TextView mBottomBarCartCountTextView;
    private View mBottomBarCartCountWrapper;
    private EditText mSearchBoxEditText;
    private SearchWithinView editSearchWithinView;
    private boolean isCartMenuOptionEnabled = false;
    private SearchViewInterface mProductSearchViewInterface;

    private void setCartUiOnCartMenuOption(final int cartCount) {
        // Zero or negative counts hide the badge; INVISIBLE keeps its layout space, so the toolbar
        // doesn't shift.
        final boolean isVisible = cartCount > 0; //hide cartCount when cartCount is 0

        try {
            // The toolbar badge updates only when the cart menu option is enabled; the bottom bar
            // badge below has no such check.
            if (isCartMenuOptionEnabled) {
                // Posted to the UI thread because callers may pass a count from a background
                // thread.
                runOnUiThread(() -> {
                    try {
                        // Nothing happens when either view is missing, for example before the
                        // toolbar layout is inflated.
                        if (mCartCountTextView != null && mCartCountWrapper != null) {
                            if (!isVisible) {
                                mCartCountTextView.setVisibility(View.INVISIBLE);
                                mCartCountWrapper.setVisibility(View.INVISIBLE);
                            } else {
                                // Counts above 99 are shown as "99+", so 150 displays "99+" and 42
                                // displays "42".
                                final String toDisplayCount = cartCount > 99 ?
                                        String.format("%s+", 99) :
                                        Integer.toString(cartCount);

                                mCartCountTextView.setText(toDisplayCount);
                                mCartCountTextView.setVisibility(View.VISIBLE);
                                mCartCountWrapper.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$setCartUiOnCartMenuOption$11", e, "com.melvovan.mobile.base.legacy.base");
                    }
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCartUiOnCartMenuOption", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void setCartUiInBottomBar(final int cartCount) {
        final boolean isVisible = cartCount > 0; //hide cartCount when cartCount is 0

        try {
            runOnUiThread(() -> {
                try {
                    if (mBottomBarCartCountTextView != null && mBottomBarCartCountWrapper != null) {
                        if (!isVisible) {
                            mBottomBarCartCountTextView.setVisibility(View.INVISIBLE);
                            mBottomBarCartCountWrapper.setVisibility(View.INVISIBLE);
                        } else {
                            final String toDisplayCount = cartCount > 99 ?
                                    String.format("%s+", 99) :
                                    Integer.toString(cartCount);

                            mBottomBarCartCountTextView.setText(toDisplayCount);
                            mBottomBarCartCountTextView.setVisibility(View.VISIBLE);
                            mBottomBarCartCountWrapper.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$setCartUiInBottomBar$12", e, "com.melvovan.mobile.base.legacy.base");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCartUiInBottomBar", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void setCartCountInActionBar() {
        try {
            Timber.d("setCartCountInActionBar");

            try {
                // Looked up once and cached, so later calls skip the view search.
                if (mCartCountTextView == null) {
                    mCartCountTextView = findViewById(R.id.actionbar_cart_count);
                }

                // The count is read from preferences as a string saved under "cartCount"; parsing
                // and display are handled by setCartCount.
                setCartCount(getPreferenceManager().getStringValue("cartCount"));
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog("BaseActionBarActivity", "setCartCountInActionBar", e.getMessage());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCartCountInActionBar", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void setSearchKeyWord(String keyword) {
        try {
            if (editSearchWithinView != null) {
                updateSearchWithinData(editSearchWithinView);
            }

            if (mSearchBoxEditText != null) {
                // When the search-within view shows a pill, the keyword is not written into the
                // box, so the pill and the text don't describe the query twice.
                if (editSearchWithinView == null || !editSearchWithinView.hasPill()) {
                    mSearchBoxEditText.setText(keyword);
                    // Moves the cursor to the end of the new text so typing continues from there.
                    mSearchBoxEditText.setSelection(mSearchBoxEditText.getText().length());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSearchKeyWord", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void clearHistory() {
        try {
            final LinearLayout container = findViewById(R.id.search_history_list);
            container.removeAllViewsInLayout();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearHistory", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void clearSearchTrending() {
        try {
            final LinearLayout container = findViewById(R.id.search_trending_list);
            container.removeAllViewsInLayout();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearSearchTrending", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showSearchListHelper(List<String> searchHistory, boolean fromNewHistoryManager) {
        try {
            final View historyBar = findViewById(R.id.history_bar);
            final LinearLayout container;

            container = findViewById(R.id.search_history_list);

            // An empty history hides the bar and list but leaves any old rows in the container;
            // only a non-empty history clears and rebuilds it.
            if (searchHistory.isEmpty()) {
                historyBar.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            } else {
                Timber.d("show search list helerp!!! %s", fromNewHistoryManager);
                // Rows are removed before regenerating so repeated calls don't duplicate entries.
                clearHistory();
                container.setVisibility(View.VISIBLE);
                generateData(container, searchHistory, fromNewHistoryManager);
                initHistoryUI(fromNewHistoryManager, historyBar);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showSearchListHelper", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void initHistoryUI(boolean fromNewHistoryManager, View historyBar) {
        try {
            getSearchHistoryContainer().setVisibility(View.VISIBLE);

            if (getSearchHistoryListContainer() != null) {
                getSearchHistoryListContainer().setVisibility(View.VISIBLE);
            }
            if (getSearchListContainer() != null) {
                getSearchListContainer().setVisibility(View.INVISIBLE);
            }

            // Only the new history manager shows the history bar with delete buttons, and it hides
            // the suggestion list.
            if (fromNewHistoryManager) {
                historyBar.setVisibility(View.VISIBLE);
                hideSearchList();
            } else {
                historyBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initHistoryUI", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void generateData(LinearLayout container, List<String> searchHistory, boolean fromNewHistoryManager) {
        try {
            for (int i = 0; i < searchHistory.size(); i++) {
                Timber.d("show search list loop");
                final View v = LayoutInflater.from(this).inflate(R.layout.search_history_item, container, false);

                v.setOnClickListener(searchHistoryItem_OnClick(v));
                // Positions are stored 1-based (first row is 1) so they never clash with -1, which
                // means no position in getSearchIntent.
                v.setTag(i + 1);

                final TextView txtItem = v.findViewById(R.id.search_history_item_text);
                if (fromNewHistoryManager) {
                    showHistoryBar(txtItem, searchHistory.get(i), v, container, searchHistory, i);
                } else {
                    final Spanned s;
                    // Old history entries may hold HTML markup, so they are parsed; new-manager
                    // entries are shown as plain text.
                    s = Html.fromHtml(searchHistory.get(i));
                    txtItem.setText(s);
                    // In the old history flow the first entry's text becomes the default
                    // suggestion name; in the new flow showHistoryBar sets it to null instead.
                    if (i == 0) {
                        mSuggName = s.toString().trim();
                    }
                }
                container.addView(v);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("generateData", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void showHistoryBar(TextView txtItem, final String s, final View v, final LinearLayout container, final List<String> searchHistory, int i) {
        try {
            txtItem.setText(s);
            ImageView arrow = v.findViewById(R.id.ivDeleteHistory);
            arrow.setVisibility(View.VISIBLE);
            arrow.setOnClickListener(v1 -> {
                try {
                    if (mProductSearchViewInterface == null) {
                        return;
                    }

                    // Deletion only works with a ProductSearchView; any other interface type
                    // leaves the row and the stored history unchanged.
                    if (mProductSearchViewInterface instanceof ProductSearchView) {
                        ((ProductSearchView) mProductSearchViewInterface).removeKeyWord(s,
                                getFileStreamPath(Constants.getSearchHistoryFilename()));
                        // refresh
                        container.removeView(v);
                        // Removes the item from the same list the caller passed in, so this
                        // closure and any others built from it see the shorter list; once it is
                        // empty the history bar and container are hidden.
                        searchHistory.remove(s);
                        if (searchHistory.isEmpty()) {
                            findViewById(R.id.history_bar).setVisibility(View.GONE);
                            container.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$showHistoryBar$13", e, "com.melvovan.mobile.base.legacy.base");
                }
            });

            if (i == 0) {
                mSuggName = null;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showHistoryBar", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showSearchTrendingList(List<String> searchTrendingList) {
        try {
            final View container = findViewById(R.id.search_trending_container);

            // The trending block is hidden when the search tab layout exists but is GONE, or when
            // the list is null or empty.
            if ((getSearchTabLayout() != null
                    && getSearchTabLayout().getVisibility() == View.GONE)
                    || (searchTrendingList == null || searchTrendingList.isEmpty())) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
                clearSearchTrending();

                final LinearLayout searchTrendingListView = findViewById(R.id.search_trending_list);

                for (final String trendingKeyword : searchTrendingList) {
                    final View searchTrendingItemView = LayoutInflater.from(this).inflate(R.layout.search_history_item, searchTrendingListView, false);
                    // Keyed tag marks trending rows for analytics, separate from the plain
                    // position tag used on history rows.
                    searchTrendingItemView.setTag(R.id.search_container, "search_trending");
                    searchTrendingItemView.setOnClickListener(searchHistoryItem_OnClick(searchTrendingItemView));

                    final TextView txtItem = searchTrendingItemView.findViewById(R.id.search_history_item_text);
                    txtItem.setText(Html.fromHtml(trendingKeyword));

                    final ImageView arrow = searchTrendingItemView.findViewById(R.id.search_history_item_arrow);
                    // The arrow's tag is the rendered text after HTML parsing, not the raw
                    // keyword; the arrow listener puts that text back into the search box.
                    arrow.setTag(txtItem.getText().toString());
                    arrow.setOnClickListener(searchHistoryItemArrow_OnClick(searchTrendingItemView));

                    searchTrendingListView.addView(searchTrendingItemView);
                }
                getSearchHistoryContainer().setVisibility(View.VISIBLE);
                getSearchHistoryListContainer().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showSearchTrendingList", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Returns null only if building the listener throws, which leaves the view with no click
     * handler.
     */
    public View.OnClickListener searchHistoryItem_OnClick(View v) {
        try {
            return view -> {
                String analyticsSource = "search_trending";
                try {
                    if (view.getTag() != null) {
                        // The tag holds the 1-based row position from generateData; trending rows
                        // get no plain tag, so mSuggPos keeps its previous value for them.
                        mSuggPos = (int) view.getTag();
                    }

                    TextView txtItem = view.findViewById(R.id.search_history_item_text);
                    String searchKey = txtItem.getText().toString().trim();
                    // Stored before executeSearchInternally so the search and both tracking calls
                    // see the clicked text.
                    mSuggName = searchKey;
                    executeSearchInternally(searchKey);

                    Object searchHistoryTag = view.getTag(R.id.search_container);
                    // A row is reported as trending only when tagged "search_trending" under
                    // R.id.search_container; every other row, including history rows, is reported
                    // as search history.
                    if (searchHistoryTag == null || !searchHistoryTag.toString()
                            .equalsIgnoreCase(analyticsSource)) {
                        analyticsSource = "search_history";
                    }
                    SensorDataTrackerKt.trackSearchResult(analyticsSource, mSuggName);
                    SensorDataTrackerKt.trackSearchClick(analyticsSource, mSuggName);

                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$searchHistoryItem_OnClick$14", e, "com.melvovan.mobile.base.legacy.base");
                }
            };
        } catch (Exception e) {
            HandleExceptionUtils.handleException("searchHistoryItem_OnClick", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    public void backSearchActionBar_OnClick(View v) {
        try {
            Utils.hideKeyboard(this, mSearchBoxEditText);
            closeSearchHistory();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("backSearchActionBar_OnClick", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void launchSearchIntent(String stringSearch, String searchCriteria) {
        try {
            final Intent i = getSearchIntent(stringSearch, searchCriteria);
            if (i != null) {
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("launchSearchIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void launchSearchIntent(String stringSearch, Category cat, String searchCriteria) {
        try {
            // This overload never passes searchCriteria through getSearchIntent; it adds
            // "search_letters" only when a category is given, together with catID and catName.
            final Intent i = getSearchIntent(stringSearch);
            if (i != null) {
                if (cat != null) {
                    i.putExtra("catID", String.valueOf(cat.getId()));
                    i.putExtra("catName", cat.getName());
                    i.putExtra("search_letters", searchCriteria);
                }
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("launchSearchIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void launchSearchIntent(String stringSearch, Category cat) {
        try {
            // Delegates with null criteria, so no "search_letters" extra is added even with a
            // category.
            launchSearchIntent(stringSearch, cat, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("launchSearchIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public Intent getSearchIntent(String stringSearch) {
        try {
            return getSearchIntent(stringSearch, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    public Intent getSearchIntent(String stringSearch, String searchCriteria) {
        try {
            // Null or blank input returns null, and every launchSearchIntent overload then starts
            // nothing.
            if (stringSearch == null || stringSearch.trim().isEmpty()) {
                return null;
            }

            // Trimmed before both the product service call and the comparison with mSuggName, so "
            // kale " and "kale" behave the same.
            stringSearch = stringSearch.trim();

            final Intent i = productService.getSearchIntent(this, stringSearch);

            if (i == null) {
                return null;
            }

            // product search -- start
            if (searchCriteria != null) {
                i.putExtra("search_letters", searchCriteria);
            }

            // product search -- end
            if (mSuggName != null && !"".equals(mSuggName) &&
                    !mSuggName.equals(stringSearch)) {
                i.putExtra("suggestName", NonBusinessUtils.encodeString(mSuggName));

                if (mSuggPos != -1) {
                    i.putExtra("suggestPos", mSuggPos);
                }
                mSuggName = null;
            }
            return i;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    public void addSearchWithin(String searchItem) {
        try {
            Timber.e("not implemented !!!!!!!!!!");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addSearchWithin", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void closeSearchHistory() {
        try {
            // Skipped while finishing so the window and views aren't touched during teardown. The
            // soft input mode is changed only when the panel was actually open.
            if (!isFinishing() && isSearchHistoryOpen()) {
                getSearchHistoryContainer().setVisibility(View.INVISIBLE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                if (mSearchBoxEditText.isFocused()) {
                    Utils.hideKeyboard(this, mSearchBoxEditText);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("closeSearchHistory", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public boolean isSearchHistoryOpen() {
        try {
            // Open means exactly VISIBLE; INVISIBLE and GONE both count as closed. Returns false
            // if the lookup throws.
            return getSearchHistoryContainer().getVisibility() == View.VISIBLE;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isSearchHistoryOpen", e, "com.melvovan.mobile.base.legacy.base");
        }
        return false;

    }

    public View.OnClickListener searchHistoryItemArrow_OnClick(View v) {
        try {
            return view -> {

                try {
                    if (view.getTag() != null) {
                        setSearchKeyWord(view.getTag().toString().trim());
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$searchHistoryItemArrow_OnClick$15", e, "com.melvovan.mobile.base.legacy.base");
                }
            };

        } catch (Exception e) {
            HandleExceptionUtils.handleException("searchHistoryItemArrow_OnClick", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    /**
     * update the data in keyword list and product list
     *
     * @param searchTerm keyword need to be highlighted in the suggested list
     */
    public void setSmartSearchList(SuggestionResponse suggestionResponse, String searchTerm) {
        try {
            Timber.d("setSmartSearchList by key " + searchTerm);

            // The gift card step runs before the emptiness check, so a prepended suggestion can
            // turn an otherwise empty response into one that is shown.
            if (suggestionResponse != null && RemoteConfigKt.isSearchGiftCardSuggestionLocalEnabled()) {
                // Prepend gift card suggestions to top of other search suggestions
                suggestionResponse = GiftCardSuggestions.prependSuggestion(suggestionResponse, searchTerm);
            }

            // A response counts as empty only when both suggestions and products are null or
            // empty; then the suggestion list is hidden and nothing is cleared or refilled.
            if (suggestionResponse == null ||
                    (NonBusinessUtils.isListNullOrEmpty(suggestionResponse.getSuggestions()) &&
                            NonBusinessUtils.isListNullOrEmpty(suggestionResponse.getProducts()))) {
                getSearchState().getSearchHistoryList();
                hideSearchList();

                return;
            }

            // Cleared before refilling because keywordList and searchProductList are only ever
            // appended to here; skipping this would stack results from earlier search terms.
            clearSuggestion();

            // The history container hosts both panels: history is set invisible and suggestions
            // visible, the reverse of initHistoryUI.
            getSearchHistoryContainer().setVisibility(View.VISIBLE);
            if (getSearchHistoryListContainer() != null) {
                getSearchHistoryListContainer().setVisibility(View.INVISIBLE);
            }
            if (getSearchListContainer() != null) {
                getSearchListContainer().setVisibility(View.VISIBLE);
            }
            findViewById(R.id.history_bar).setVisibility(View.GONE);

            if (!NonBusinessUtils.isListNullOrEmpty(suggestionResponse.getSuggestions())) {
                keywordList.addAll(suggestionResponse.getSuggestions());
                keywordAdapter.setSearchKey(searchTerm);
            }

            // Notified even when no keywords arrived, so a list emptied by clearSuggestion is
            // redrawn empty rather than showing stale rows.
            keywordAdapter.notifyDataSetChanged();

            if (!NonBusinessUtils.isListNullOrEmpty(suggestionResponse.getProducts())) {
                searchProductList.addAll(suggestionResponse.getProducts());
            }

            // Always notified, even when no products were added, so the product list view redraws
            // after clearSuggestion.
            searchProductAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSmartSearchList", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

}
