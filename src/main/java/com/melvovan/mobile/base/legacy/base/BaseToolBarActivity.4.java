package com.melvovan.mobile.base.legacy.base;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.base.delegates.SlidePanelContract;
import com.melvovan.mobile.base.legacy.base.overflowmenu.BottomMenuManager;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.basicservice.iterable.IterablePresenter;
import com.melvovan.mobile.commons.utils.NumberUtil;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;
import com.melvovan.mobile.postpay.legacy.myaccount.BlogSearchViewKt;
import com.melvovan.mobile.postpay.legacy.myaccount.OrderSearchHistorySearchView;
import com.melvovan.mobile.product.review.SearchReviewView;
import com.melvovan.mobile.track.ScreenViewData;
import com.melvovan.mobile.track.ScreenViewUtils;
import com.melvovan.mobile.track.SensorDataTrackerKt;

import timber.log.Timber;

/**
 * Toolbar activity: it shows the action bar, search box, search tabs and cart
 * and account counters.
 */
public class BaseToolBarActivity extends BaseActivity implements View.OnClickListener, BaseActivityView, SearchListAction, ShareAction, SlidingUpPanelLayout.PanelSlideListener, IterablePresenter.View, BottomMenuManager.BottomMenuPresenter, SlidePanelContract, OnTabClickListener {

    /**
     * Tab positions of the order history and blog tabs; createTabSelectedListener resets them to 1
     * and 2 when the reviews tab is left out, and back to 2 and 3 when it is shown.
     */
    public int SEARCH_TAB_INDEX_ORDER_HISTORY = 2;
    public int SEARCH_TAB_INDEX_BLOG = 3;

    public SearchWithinView searchWithinView;
    private AppBarLayout mAppBarLayout;
    private EditText mSearchBoxEditText;

    protected String mKeywordString = "";
    private boolean isCartMenuOptionEnabled = false;

    private SearchWithinView editSearchWithinView;
    private SearchViewInterface mProductSearchViewInterface;

    /**
     * Collapsing the app bar's height to zero, not just hiding the action bar, frees the space in
     * the CoordinatorLayout; the content is then asked to lay out again.
     */
    public void hideToolBar() {
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null && mAppBarLayout != null) {
                actionBar.hide();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                params.height = 0;
                mAppBarLayout.setLayoutParams(params);
                findViewById(R.id.content_main).requestLayout();
            }

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideToolBar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Restores the height from the theme's actionBarSize. If that attribute cannot be resolved,
     * the earlier height, possibly 0 from hideToolBar, is kept.
     */
    public void showToolBar() {
        try {
            if (getSupportActionBar() == null || mAppBarLayout == null)
                return;
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                params.height = actionBarHeight;
            }
            mAppBarLayout.setLayoutParams(params);
            getSupportActionBar().show();
            findViewById(R.id.content_main).requestLayout();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showToolBar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void collapseToolbar() {
        try {
            if (mAppBarLayout == null) return;
            mAppBarLayout.setExpanded(false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("collapseToolbar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void voiceSearch_onClick(View v) {
        try {
            startVoiceRecognitionActivity();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("voiceSearch_onClick", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void barcodeScanner_onClick(View v) {
        try {
            startBarcodeScanner();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("barcodeScanner_onClick", ex, "com.melvovan.mobile.base.legacy.base");
        }

    }

    /**
     * Returns false, meaning "not empty", if the box has not been looked up yet and the call
     * throws.
     */
    public boolean isSearchBarEmpty() {
        try {
            return mSearchBoxEditText.getText().toString().isEmpty();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isSearchBarEmpty", ex, "com.melvovan.mobile.base.legacy.base");
            return false;
        }
    }


    /**
     * Order matters: the search action view must be inflated by setSearchLayoutForProduct before
     * initSearchView looks up the text box and top menu inside it.
     */
    public void initBaseActionBarViews() {
        try {
            setSearchLayoutForProduct();
            initSearchView();
            initializeSearchTabBar();
            setCartCountInActionBar();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initBaseActionBarViews", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void setSearchLayoutForProduct() {
        try {
            Menu menu = getMenu();
            MenuItem searchItem = menu.findItem(R.id.action_search);
            searchItem.setActionView(R.layout.actionbar_search_product);

            // Kept for the search-within pill shown inside the action view; the cast fails if the
            // layout's view is some other type.
            editSearchWithinView = (SearchWithinView) searchItem.getActionView().findViewById(R.id.searchWithinView);

            View closeButton = searchItem.getActionView().findViewById(R.id.btnCloseSearch);

            // The close button is optional in the layout; when present it collapses the search
            // action view.
            if (closeButton != null) {
                closeButton.setOnClickListener(v -> {
                    try {
                        searchItem.collapseActionView();
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("lambda$setSearchLayoutForProduct$5", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                });
                closeButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSearchLayoutForProduct", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void initSearchView() {
        try {
            ViewGroup topBarMenu = (ViewGroup) getMenu().findItem(R.id.action_search).getActionView().findViewById(R.id.top_menu);

            // The results list starts hidden and the history list visible; scrolling either list
            // hides the keyboard.
            if (getSearchListContainer() != null) {
                getSearchListContainer().setVisibility(View.GONE);
                getSearchListContainer().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    try {
                        Utils.hideKeyboard(this, mSearchBoxEditText);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("lambda$initSearchView$6", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                });
            }

            mSearchBoxEditText = (EditText) getMenu().findItem(R.id.action_search).getActionView().findViewById(R.id.search_txtbox);

            // Restores the kept keyword into the freshly inflated box; this must follow the lookup
            // of mSearchBoxEditText above.
            setSearchKeyWord(mKeywordString);

            if (getSearchHistoryListContainer() != null) {
                getSearchHistoryListContainer().setVisibility(View.VISIBLE);
                getSearchHistoryListContainer().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    try {
                        Utils.hideKeyboard(this, mSearchBoxEditText);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("lambda$initSearchView$7", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                });
            }

            mSearchBoxEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        // Line breaks are turned into spaces so a pasted multi-line value becomes
                        // a single-line query before it is saved to history and searched.
                        String keywordString = mSearchBoxEditText.getText().toString().trim().replace("\n", " ").replace("\r", " ");
                        getSearchState().saveToHistory(keywordString);
                        executeSearchInternally(keywordString);
                        // Analytics take the raw box text, not the trimmed keyword that was
                        // searched.
                        String keyword = "";
                        Editable editable = mSearchBoxEditText.getText();
                        if (editable != null) keyword = editable.toString();
                        SensorDataTrackerKt.trackSearchResult("search_input", keyword);
                        SensorDataTrackerKt.trackSearchClick("search_input", keyword);
                        return true;
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("lambda$initSearchView$8", ex, "com.melvovan.mobile.base.legacy.base");
                        return false;
                    }
                } else {
                    return false;
                }
            });

            // Always returns false so the text box still handles the touch itself (cursor,
            // selection). The history is fetched only when it is not already open, so repeated
            // taps do not reload it.
            mSearchBoxEditText.setOnTouchListener((v, event) -> {
                try {

                    if (v.getId() == R.id.search_txtbox && !isSearchHistoryOpen()) {
                        if (mSearchBoxEditText.requestFocus()) {
                            Utils.showKeyboard(this, mSearchBoxEditText);
                            getSearchState().getSearchHistoryList();
                            v.performClick();
                            SensorDataTrackerKt.trackSearchClick();
                        }
                    }
                    return false;
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("lambda$initSearchView$9", ex, "com.melvovan.mobile.base.legacy.base");
                    return false;
                }
            });
            mSearchBoxEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {

                        // Non-empty text drives suggestions and shows the clear icon; empty text
                        // removes every compound drawable, including the clear icon, and reloads
                        // history only while the search action view is expanded.
                        if (s.length() > 0) {
                            getSearchState().searchText_OnChange(s);
                            getSearchState().setClearTextIconInSearchBar();
                        } else {
                            mSearchBoxEditText.setCompoundDrawables(null, null, null, null);
                            if (getToolBar().hasExpandedActionView()) {
                                getSearchState().getSearchHistoryList();
                            }
                            clearSuggestion();
                        }
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onTextChanged", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            mSearchBoxEditText.setOnFocusChangeListener((v, hasFocus) -> {
                try {
                    if (hasFocus) {
                        searchBoxFocused();
                    } else {
                        searchBoxNotFocused();
                    }
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("lambda$initSearchView$10", ex, "com.melvovan.mobile.base.legacy.base");
                }

            });
            // Padding is in pixels, not dp, so the gap between text and icon varies with screen
            // density.
            mSearchBoxEditText.setCompoundDrawablePadding(20);
            // Sets the initial icon state to match the restored keyword, since the text watcher
            // above only reacts to later edits.
            if (isSearchBarEmpty()) {
                mSearchBoxEditText.setCompoundDrawables(null, null, null, null);
            } else {
                getSearchState().setClearTextIconInSearchBar();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initSearchView", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void searchBoxFocused() {
        try {
            // An empty string is passed when there is no text, so suggestions are always built
            // from a non-null value.
            setSmartSearchList(null, mSearchBoxEditText.getText() == null ? "" : mSearchBoxEditText.getText().toString());
            Timber.d("searchBoxFocused: ");
            ScreenViewUtils.Companion.logScreenView(
                    new ScreenViewData(
                            "search",
                            "search_landing",
                            "", "other", null, null));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("searchBoxFocused", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void searchBoxNotFocused() {
        try {
            Timber.d("searchBoxNotFocused: ");

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("searchBoxNotFocused", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void initializeSearchTabBar() {
        try {
            boolean isSearchWithinPLPOrSearchPage = searchWithinView != null && searchWithinView.hasPill();
            // When the search-within view shows a pill, the reviews tab is left out, so three
            // labels are passed instead of four, and the listener is built to match.
            initializeSearchTabBar(isSearchWithinPLPOrSearchPage ? new String[]{getString(R.string.ids_lbl_products), getString(R.string.ids_lbl_orders), getString(R.string.ids_lbl_blog)}
                    : new String[]{getString(R.string.ids_lbl_products), getString(R.string.ids_lbl_reviews), getString(R.string.ids_lbl_orders), getString(R.string.ids_lbl_blog)}, createTabSelectedListener(isSearchWithinPLPOrSearchPage));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initializeSearchTabBar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideSearchList() {
        try {
            if (getSearchListContainer() != null)
                getSearchListContainer().setVisibility(View.GONE);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideSearchList", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Existing tabs and listeners are cleared first so a repeat call never stacks a second
     * listener or duplicates the tabs; the listener is added only after the tabs, so adding them
     * does not trigger a selection callback through it.
     */
    public void initializeSearchTabBar(String[] tabs, TabLayout.OnTabSelectedListener tabSelectedListener) {
        try {
            if (getSearchTabLayout() != null) {
                getSearchTabLayout().removeAllTabs();
                getSearchTabLayout().clearOnTabSelectedListeners();
                for (String s : tabs) {
                    getSearchTabLayout().addTab(getSearchTabLayout().newTab().setText(s));
                }
                getSearchTabLayout().addOnTabSelectedListener(tabSelectedListener);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initializeSearchTabBar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void selectSearchTabLayoutIndex(int index) {
        try {
            if (getSearchTabLayout() != null) {
                TabLayout.Tab tab = getSearchTabLayout().getTabAt(index);
                if (tab != null)
                    tab.select();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("selectSearchTabLayoutIndex", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * The string is parsed first; how parseString2Int treats bad input decides the count that is
     * stored.
     */
    public void setCartCount(String count) {
        try {
            setCartCount(NumberUtil.Companion.parseString2Int(count));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCartCount", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void setMyAccountCount(String countString) {
        try {
            setMyAccountCount(NumberUtil.Companion.parseString2Int(countString));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setMyAccountCount", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Count is stored unchanged, but the badge is capped: 150 shows "99+", 99 shows "99", and 0
     * clears the badge with null. Errors here are only logged.
     */
    public void setMyAccountCount(int count) {
        try {
            String countString = Integer.toString(count);
            getPreferenceManager().setStringValue("myAccountMsgCount", countString);
            String displayCount = (count > 99) ? String.format("%s+", 99) : Integer.toString(count);
            String badgeCount = count == 0 ? null : displayCount;
            BottomBarKt.getMyAccountCount().setValue(badgeCount);
        } catch (Exception ex) {
            try {
                Timber.d("Encounter exception" + ex);
            } catch (Exception ex2) {
                HandleExceptionUtils.handleException("setMyAccountCount", ex2, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    /**
     * Same capping as the account badge, for example 120 becomes "99+". The full count is still
     * passed on to the cart menu option or the bottom bar.
     */
    public void setCartCount(int count) {
        try {
            String countString = Integer.toString(count);
            getPreferenceManager().setStringValue("cartCount", countString);
            String displayCount = (count > 99) ? String.format("%s+", 99) : Integer.toString(count);
            String badgeCount = count == 0 ? null : displayCount;
            BottomBarKt.getCartCount().setValue(badgeCount);
            // isCartMenuOptionEnabled is never set in this class, so the bottom-bar path is taken
            // unless a subclass changes it.
            if (isCartMenuOptionEnabled) {
                setCartUiOnCartMenuOption(count);
            } else {
                setCartUiInBottomBar(count);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCartCount", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * The index fields are changed here as a side effect, before the listener is built, so
     * anything reading them after initializeSearchTabBar sees the positions of the tab set just
     * installed. If this throws, the caller receives null and the tab bar is given a null
     * listener.
     */
    private TabLayout.OnTabSelectedListener createTabSelectedListener(boolean isSearchWithinPLPOrSearchPage) {
        try {
            // Without the reviews tab, the order history and blog tabs move one position left
            if (isSearchWithinPLPOrSearchPage) {
                SEARCH_TAB_INDEX_ORDER_HISTORY = 1;
                SEARCH_TAB_INDEX_BLOG = 2;
            } else {
                SEARCH_TAB_INDEX_ORDER_HISTORY = 2;
                SEARCH_TAB_INDEX_BLOG = 3;
            }
            return new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    try {
                        int position = tab.getPosition();
                        if (isSearchWithinPLPOrSearchPage) {
                            onSearchWithinTabSelected(position);
                        } else {
                            onSearchTabSelected(position);
                        }
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onTabSelected", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("createTabSelectedListener", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Positions match the three-tab layout (products, orders, blog). Any unknown position falls
     * back to the product search view, which may be null if mProductSearchViewInterface was never
     * set; the resulting exception is handled below.
     */
    private void onSearchWithinTabSelected(int position) {

        try {
            SearchViewInterface searchView;
            switch (position) {
                case 0:
                    searchView = mProductSearchViewInterface;
                    break;
                case 1:
                    AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_TAB_CLICK).withBundle(AnalyticsBundleFactory.getClickOrderHistoryTabEventParams()).build());
                    searchView = new OrderSearchHistorySearchView(this);
                    break;
                case 2:
                    searchView = new BlogSearchViewKt(this);
                    break;
                default:
                    searchView = mProductSearchViewInterface;
                    break;
            }

            searchView.show();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onSearchWithinTabSelected", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Positions match the four-tab layout (products, reviews, orders, blog). Order and blog views
     * are created anew on every selection, while the product view is the shared field.
     */
    private void onSearchTabSelected(int position) {
        try {
            SearchViewInterface searchView;
            switch (position) {
                case 0:
                    searchView = mProductSearchViewInterface;
                    break;
                case 1:
                    searchView = new SearchReviewView(this);
                    break;
                case 2:
                    AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_TAB_CLICK).withBundle(AnalyticsBundleFactory.getClickOrderHistoryTabEventParams()).build());
                    searchView = new OrderSearchHistorySearchView(this);
                    break;
                case 3:
                    searchView = new BlogSearchViewKt(this);
                    break;
                default:
                    searchView = mProductSearchViewInterface;
                    break;
            }

            searchView.show();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onSearchTabSelected", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }
}
