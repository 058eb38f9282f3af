/*
 * Drives the toolbar search box when it is used to search past orders: it installs the search
 * action view, shows recent keywords read from preferences as tappable rows, and opens the order
 * history screen with the typed or tapped keyword. setSearchLayout registers this object as the
 * activity's search state before the activity initializes its search view, and show runs collapse,
 * layout, expand and history fill in that order. Searching needs a signed-in user; without one,
 * the same navigation runs only after a successful login. Each method catches its own exceptions
 * and reports them with its name to HandleExceptionUtils, so failures return null or false instead
 * of propagating.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.EndDrawableOnTouchListener;
import com.melvovan.mobile.service.LoginService;
import com.melvovan.mobile.service.MyAccountService;
import com.melvovan.mobile.track.SensorDataTrackerKt;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Holds only the host activity; the menu item, search box and history views are looked up through
 * it on each call, so no view is cached between calls.
 */
public class OrderSearchHistorySearchView implements SearchViewInterface {
    private BaseToolBarActivity mBaseToolBarActivity;

    public OrderSearchHistorySearchView(BaseToolBarActivity baseToolBarActivity) {
        this.mBaseToolBarActivity = baseToolBarActivity;
    }

    @Override
    public void setSearchLayout() {
        try {
            MenuItem item = mBaseToolBarActivity.getMenu()
                    .findItem(R.id.action_search);
            // The action view must be set before looking up the close button, because that button
            // lives inside the layout inflated here.
            item.setActionView(R.layout.actionbar_search_without_barcode);

            View v = item.getActionView().findViewById(R.id.btnCloseSearch);
            if (v != null) {
                // Tapping close collapses the action view of the same menu item captured above.
                v.setOnClickListener(view -> {
                    try {
                        item.collapseActionView();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$setSearchLayout$0", e, "com.melvovan.mobile.postpay.legacy.myaccount");
                    }
                });
                v.setVisibility(View.VISIBLE);
            }

            // Registered before initSearchView runs, so the activity's current search state is
            // this object by then; the history row click handler later reaches it through
            // getSearchState.
            mBaseToolBarActivity.setSearchState(this);
            mBaseToolBarActivity.initSearchView();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSearchLayout", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }

    }

    @Override
    public void searchText_OnChange(CharSequence s) {
    }

    @Override
    public void show() {
        try {
            Timber.d("show");

            MenuItem item = mBaseToolBarActivity.getMenu()
                    .findItem(R.id.action_search);
            // Collapsing first and then rebuilding the layout gives a newly inflated action view
            // each time show runs; the item is fetched again before it is expanded with that new
            // layout.
            item.collapseActionView();

            this.setSearchLayout();

            item = mBaseToolBarActivity.getMenu().findItem(R.id.action_search);
            item.expandActionView();

            this.getSearchHistoryList();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("show", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public boolean isSearchBarEmpty() {
        try {
            // Delegates to the product search state held by the activity instead of checking a box
            // owned by this object; any exception yields false.
            return mBaseToolBarActivity.getProductSearchState().isSearchBarEmpty();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isSearchBarEmpty", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return false;
    }

    @Override
    public void setClearTextIconInSearchBar() {
        try {
            Drawable imgCloseIcon = Utils.getDrawable(
                    mBaseToolBarActivity,
                    R.drawable.icons_16_px_remove_round
            );

            if (imgCloseIcon != null) {
                // setCompoundDrawables draws with the drawable's current bounds, so without
                // setting them the icon would have no size.
                imgCloseIcon.setBounds(0, 0, imgCloseIcon.getIntrinsicWidth(), imgCloseIcon.getIntrinsicHeight());

                // The clear icon goes on the end side: right in left-to-right layouts, left in
                // right-to-left ones.
                if (!NonBusinessUtils.isRTL(mBaseToolBarActivity)) {
                    mBaseToolBarActivity.getSearchBoxEditText().setCompoundDrawables(null, null, imgCloseIcon, null);
                } else {
                    mBaseToolBarActivity.getSearchBoxEditText().setCompoundDrawables(imgCloseIcon, null, null, null);
                }
            }

            mBaseToolBarActivity.getSearchBoxEditText().setOnTouchListener(new EndDrawableOnTouchListener(mBaseToolBarActivity, mBaseToolBarActivity.getSearchBoxEditText()) {
                @Override
                public boolean onDrawableTouch(final MotionEvent event) {
                    try {
                        return onClickClear();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onDrawableTouch", e, "com.melvovan.mobile.postpay.legacy.myaccount");
                    }
                    return false;
                }

                // Empties the box and reports the empty text to searchText_OnChange; it returns
                // false on every path, so onDrawableTouch returns false too.
                private boolean onClickClear() {
                    try {
                        // clear the typed text
                        mBaseToolBarActivity.getSearchBoxEditText().setText("");

                        searchText_OnChange("");
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onClickClear", e, "com.melvovan.mobile.postpay.legacy.myaccount");
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setClearTextIconInSearchBar", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void getSearchHistoryList() {
        try {
            // Null means either no stored history string or a read failure; in both cases the
            // history panel is hidden and no rows are built.
            List<String> list = this.getOrderHistorySearchList();
            // there is no search history
            if (list == null) {

                //hide and return
                mBaseToolBarActivity.getSearchHistoryListContainer().setVisibility(View.GONE);
                return;
            }

            LinearLayout searchHistoryListContainer = mBaseToolBarActivity.findViewById(R.id.search_history_list);
            // Old rows are removed before new ones are added, so repeated calls do not stack
            // duplicates.
            searchHistoryListContainer.removeAllViewsInLayout();
            searchHistoryListContainer.setVisibility(View.VISIBLE);

            // Rows are added in the list's order, so the last stored keyword comes first; for
            // stored a;;b;;c the rows read c, b, a.
            for (int i = 0; i < list.size(); ++i) {
                //load the resource
                View searchHistoryItem = LayoutInflater.from(mBaseToolBarActivity)
                        .inflate(R.layout.search_history_item, searchHistoryListContainer, false);
                TextView searchKeyword = searchHistoryItem.findViewById(R.id.search_history_item_text);

                String keywordSetItem = list.get(i);

                // set the tag
                searchHistoryItem.setTag(keywordSetItem);
                searchKeyword.setTag(keywordSetItem);
                searchKeyword.setText(keywordSetItem);

                ImageView arrow = searchHistoryItem.findViewById(R.id.search_history_item_arrow);

                //item click event
                searchHistoryItem.setOnClickListener(this.searchHistoryItem_OnClick(searchHistoryItem));
                arrow.setTag(keywordSetItem);

                //append to LinearLayout
                searchHistoryListContainer.addView(searchHistoryItem);
            }

            //show the LinearLayout container
            mBaseToolBarActivity.getSearchHistoryContainer().setVisibility(View.VISIBLE);
            // The history bar and both containers are made visible together so the whole panel
            // shows.
            mBaseToolBarActivity.findViewById(R.id.history_bar).setVisibility(View.VISIBLE);
            mBaseToolBarActivity.getSearchHistoryListContainer().setVisibility(View.VISIBLE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchHistoryList", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void saveToHistory(String search) {
        try {
            // Null, empty or whitespace-only keywords are not stored; others are saved trimmed, so
            // " 123 " is saved as "123".
            if (search == null || search.trim().isEmpty()) {
                return;
            }
            // This preference key is shared with getOrderHistorySearchList and clearSearchHistory.
            PreferenceManager.setSearchKeyword("orderHisotorySearchList", search.trim());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("saveToHistory", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void executeSearch(String search) {
        try {
            // When signed out, navigation is handed to the login flow and the method returns; the
            // callback opens the order page and logs the landing event only if login succeeded.
            if (!MelvoVanAccountManager.isLoggedIn()) {
                KoinJavaComponent.get(LoginService.class).launchSecureAction(mBaseToolBarActivity, isLoggedIn -> {
                    if (isLoggedIn) {
                        try {
                            gotoOrderHistoryPage(search);
                            // The event is given a separately built order history intent, not the
                            // one started by gotoOrderHistoryPage.
                            KoinJavaComponent.get(LoginService.class).logAuthLandingPageDistributionEvent(KoinJavaComponent.get(MyAccountService.class).provideOrderHistoryIntent(mBaseToolBarActivity));
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$executeSearch$1", e, "com.melvovan.mobile.postpay.legacy.myaccount");
                        }
                    }
                });
                return;
            }

            gotoOrderHistoryPage(search);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("executeSearch", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    private void gotoOrderHistoryPage(String search) {
        try {
            // This is the only blank check on the executeSearch path; a null or whitespace keyword
            // opens nothing.
            if (search == null || search.trim().isEmpty()) {
                return;
            }

            search = search.trim();

            ActionBar actionBar = mBaseToolBarActivity.getSupportActionBar();
            if (actionBar != null) {
                // Collapsing the action view and clearing focus closes the search box before the
                // new screen starts.
                actionBar.collapseActionView();
            }
            mBaseToolBarActivity.getSearchBoxEditText().clearFocus();
            Intent intent = KoinJavaComponent.get(MyAccountService.class).provideOrderHistoryIntent(mBaseToolBarActivity);
            // The trimmed keyword is passed under both the kw and keyword extras.
            intent.putExtra("kw", search);
            intent.putExtra("keyword", search);
            mBaseToolBarActivity.startActivity(intent);
            mBaseToolBarActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            //trigger event
            mBaseToolBarActivity.triggerEvent(search, 2);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("gotoOrderHistoryPage", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void closeSearchHistory() {
        try {
            // Closing is delegated to the activity's product search state, the same object
            // isSearchBarEmpty consults.
            mBaseToolBarActivity.getProductSearchState().closeSearchHistory();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("closeSearchHistory", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void clearSearchHistory() {
        try {
            // Writing null to the shared key drops every stored keyword before the panel closes.
            PreferenceManager.getInstance().setStringValue("orderHisotorySearchList", null);
            closeSearchHistory();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearSearchHistory", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    /**
     * Splits the stored string on ;; and walks it backwards, collecting at most 10 entries; the
     * loop stops when the index reaches -1 or the counter reaches 0, whichever comes first. For 12
     * stored keywords it returns indices 11 down to 2; for 3 it returns all three, last first.
     */
    private List<String> getOrderHistorySearchList() {
        try {
            String orderHisotorySearchListKeywords = PreferenceManager.getInstance().getStringValue("orderHisotorySearchList");

            String[] orderHisotorySearchList = null;
            if (orderHisotorySearchListKeywords != null) {
                orderHisotorySearchList = orderHisotorySearchListKeywords.split(";;");
            }

            // Null here only when no string is stored under the key.
            if (orderHisotorySearchList == null) {
                return null;
            }

            //return only top 10 items
            int maxElementCount = 10;
            List<String> list = new ArrayList<>();
            for (int i = orderHisotorySearchList.length - 1;
                 i != -1 && maxElementCount != 0; --maxElementCount, --i) {
                list.add(orderHisotorySearchList[i]);
            }

            return list;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderHistorySearchList", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return null;
    }

    /**
     * Builds a listener that takes the keyword from the clicked view's tag, saves and runs it
     * through whatever search state the activity currently holds, then records search result and
     * click tracking under the search_history source.
     */
    public View.OnClickListener searchHistoryItem_OnClick(View view) {
        try {
            return v -> {
                try {
                    String keyword = v.getTag().toString();
                    mBaseToolBarActivity.getSearchState().saveToHistory(keyword);
                    mBaseToolBarActivity.getSearchState().executeSearch(keyword);
                    SensorDataTrackerKt.trackSearchResult("search_history", keyword);
                    SensorDataTrackerKt.trackSearchClick("search_history", keyword);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$searchHistoryItem_OnClick$2", e, "com.melvovan.mobile.postpay.legacy.myaccount");
                }
            };
        } catch (Exception e) {
            HandleExceptionUtils.handleException("searchHistoryItem_OnClick", e, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return null;
    }

    @Override
    public void addSearchWithin(String s) {

    }

    @Override
    public void executeSearchWithin(String s, Category category) {

    }
}
