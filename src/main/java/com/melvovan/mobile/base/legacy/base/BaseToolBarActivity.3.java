package com.melvovan.mobile.base.legacy.base;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.MenuStateViewModel;
import com.melvovan.mobile.base.legacy.base.delegates.SlidePanelContract;
import com.melvovan.mobile.base.legacy.base.overflowmenu.BottomMenuManager;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.basicservice.iterable.IterablePresenter;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.utils.LangUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThemeUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomSheetItem;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.GenericBottomSheetFragment;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.service.CheckoutService;
import com.melvovan.mobile.service.MyAccountService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Toolbar activity base: owns the options menu, the search action view's expand and collapse, the
 * bottom tray sheet and badge counts. Nearly every method wraps its body so a failure is reported
 * through HandleExceptionUtils and never ends the activity.
 */
public class BaseToolBarActivity extends BaseActivity
        implements View.OnClickListener, BaseActivityView, SearchListAction, ShareAction,
        SlidingUpPanelLayout.PanelSlideListener, IterablePresenter.View,
        BottomMenuManager.BottomMenuPresenter, SlidePanelContract, OnTabClickListener {

    private Menu mMenu;
    protected int navigationRootId = -1;
    protected String mKeywordString = "";
    private String mSuggName = "";
    private String mScannedString;
    private boolean mFromWidgetClick;
    private boolean mShowSearchView = false;
    private boolean mShowScanner = false;
    private EditText mSearchBoxEditText;
    private String mTitle;
    private Button searchHistoryClearButton;
    private View toolBarWithoutSearch;
    /**
     * Built in the field initializer and holds only a weak reference to this activity, so the
     * manager cannot keep a finished activity alive.
     */
    protected final BottomMenuManager bottomMenuManager = new BottomMenuManager(new WeakReference<>(this));
    private boolean menuInitialized = false;
    /**
     * Ids of menu items hidden while search is expanded; collapse makes exactly these visible
     * again.
     */
    private final List<Integer> visibleItems = new ArrayList<>();

    protected MenuStateViewModel menuStateViewModel;
    private IterablePresenter iterablePresenter;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        try {
            // Kept so onResume and the bottom menu callbacks can reach the menu later; while this
            // is null, those callbacks and the badge refresh do nothing.
            mMenu = menu;
            getMenuInflater().inflate(R.menu.toolbar_option_menu, menu);
            final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
            if (getToolBar() != null) {
                getToolBar().setContentInsetStartWithNavigation(0);
            }
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    try {
                        hideStickyBanner();
                        removeCollapseButton();

                        // Search is marked expanded in the view model only when the handler
                        // succeeds, so a failed expand is not restored on the next prepare pass.
                        boolean handled = handleSearchMenuItemExpand(menu);

                        if (handled) {
                            menuStateViewModel.setSearchExpandedState(true);
                        }

                        return handled;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onMenuItemActionExpand", e, "com.melvovan.mobile.base.legacy.base");
                        return false;
                    }
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    try {
                        showStickyBanner();

                        // Same rule as expand: the stored state changes only when collapse is
                        // handled.
                        boolean handled = handleSearchMenuItemCollapse(menu);

                        if (handled) {
                            menuStateViewModel.setSearchExpandedState(false);
                        }
                        return handled;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onMenuItemActionCollapse", e, "com.melvovan.mobile.base.legacy.base");

                        return false;
                    }
                }
            });
            initBaseActionBarViews();
            // A widget launch with a scanned string runs the search, saves it to history and
            // finishes this activity; without a scanned string it only opens the search view.
            if (mFromWidgetClick) {
                if (!StringUtil.isNullOrEmpty(mScannedString)) {
                    // Setting this to null (not "") means the scanned search carries no suggestion
                    // name.
                    mSuggName = null;
                    getSearchState().executeSearch(mScannedString);
                    getSearchState().saveToHistory(mScannedString);
                    if (mFromWidgetClick) {
                        finish();
                    }
                    // Cleared so a later menu rebuild does not run the same scanned search again.
                    mScannedString = null;
                } else {
                    showSearchView();
                }
            }
            if (mShowSearchView) {
                showSearchView();
                // One-shot flag: reset so a recreated menu does not open search again.
                // mShowScanner is not reset, so every rebuild also starts the scanner.
                mShowSearchView = false;
            }

            if (mShowScanner) {
                showSearchView();
                startBarcodeScanner();
            }
            GenericBottomSheetFragment.OnBottomSheetListener listener = new GenericBottomSheetFragment.OnBottomSheetListener() {
                @Override
                public void onBottomSheetOptionClicked(BottomSheetItem item, int id) {
                    try {
                        bottomMenuManager.invokePrimary(item);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onBottomSheetOptionClicked", e, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onSecondaryOptionClicked(BottomSheetItem item) {
                    try {
                        bottomMenuManager.invokeSecondary(item);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onSecondaryOptionClicked", e, "com.melvovan.mobile.base.legacy.base");
                    }
                }
            };
            // The bottom tray item and the share item open the same bottom sheet with the same
            // listener.
            showFragment(menu.findItem(R.id.action_show_bottom_tray), listener);
            showFragment(menu.findItem(R.id.action_share), listener);
            hideSearchButton();
            hideCartButton();

            // Initialize the menu state only once
            if (!menuInitialized) {
                // The menu can be built more than once; the title layout pass runs only on the
                // first build.
                initOptionsMenuState();
                menuInitialized = true;
            }
            ToolBarHelperKt.setStatusBarColor(this);
            return true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "com.melvovan.mobile.base.legacy.base");

            return false;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {

            // Runs after super so the search item's expanded state is brought back in line on each
            // prepare, for example after recreation.
            boolean result = super.onPrepareOptionsMenu(menu);

            // Restore search action view expanded state
            MenuItem searchItem = menu.findItem(R.id.action_search);
            if (searchItem != null) {
                restoreSearchActionViewExpandedState(searchItem);
            }

            return result;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onPrepareOptionsMenu", e, "com.melvovan.mobile.base.legacy.base");

            return false;
        }
    }

    // Method to restore search action view expanded state
    private void restoreSearchActionViewExpandedState(MenuItem searchItem) {
        try {

            boolean isActionViewExpanded = searchItem.isActionViewExpanded();
            boolean searchExpandedState = menuStateViewModel.getSearchExpandedState();

            // Expands or collapses only when the view and the stored state differ; that call fires
            // the expand listener, which hides items and updates the state again.
            if (isActionViewExpanded != searchExpandedState) {
                if (searchExpandedState) {
                    searchItem.expandActionView();
                } else {
                    searchItem.collapseActionView();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("restoreSearchActionViewExpandedState", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void initOptionsMenuState() {
        try {

            updateNewTitle(); // Update "No Search Bar Header" title
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initOptionsMenuState", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    protected void updateNewTitle() {
        try {

            if (!enableNoSearchBarHeader()) {
                return;
            }
            // Posted so the toolbar and header widths are measured after layout; read straight
            // away they may still be zero.
            getToolBar().post(() -> {
                // Check if toolBarWithoutSearch view is available and fetch required positions
                try {
                    if (toolBarWithoutSearch != null) {
                        int widgetLeft = toolBarWithoutSearch.getLeft();
                        int widgetRight = toolBarWithoutSearch.getRight();
                        // Space between the header's right edge and the toolbar's right edge, set
                        // against widgetLeft (space on the left).
                        int toolBarRight = getToolBar().getRight() - widgetRight;
                        // Without a back arrow, 16dp is taken from the leading side, the right in
                        // RTL and the left otherwise, before the two sides are balanced.
                        if (!enableBackArrow()) {
                            float extraSpace = 16.0F; // Define the extra space in dp
                            if (LangUtils.INSTANCE.isRTL()) {
                                toolBarRight -= NonBusinessUtils.dip2px(this, extraSpace);
                            } else {
                                widgetLeft -= NonBusinessUtils.dip2px(this, extraSpace);
                            }
                        }

                        // The margin equals the gap between the sides, so the header lands
                        // centred. Example: left 40, right 100 gives a left margin of 60.
                        if (toolBarRight > widgetLeft) {
                            // Right side space is larger: balance it with a left margin
                            setMargins(toolBarWithoutSearch, toolBarRight - widgetLeft, 0, 0, 0);
                        } else {
                            // Left side space is larger: balance it with a right margin
                            setMargins(toolBarWithoutSearch, 0, 0, widgetLeft - toolBarRight, 0);
                        }

                        // Force update title again after the layout is adjusted
                        TextView headerTitle = toolBarWithoutSearch.findViewById(R.id.tv_tool_bar_title);
                        // The title is set again after the margin change because mTitle may have
                        // changed before this posted block ran.
                        headerTitle.setText(mTitle);
                    }
                } catch (Exception e) {
                    try {
                        AnalyticsUtil.getInstance().logException(e);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("lambda$updateNewTitle$2", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateNewTitle", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    // Method to update the 'No Search Bar Header' title
    public void updateNoSearchBarHeaderTitle(String newTitle) {
        try {
            // Saved even when the header view is absent, so the later layout pass can still apply
            // it.
            mTitle = newTitle;
            if (toolBarWithoutSearch != null) {
                TextView headerTitle = toolBarWithoutSearch.findViewById(R.id.tv_tool_bar_title);
                headerTitle.setText(newTitle);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateNoSearchBarHeaderTitle", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    // Utility method to add margins to a view
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        try {
            // Only layouts whose params support margins are changed; with any other params this
            // call does nothing.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                p.setMargins(left, top, right, bottom);
                view.requestLayout();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMargins", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    // Method to remove the collapse button after the search menu item is expanded
    protected void removeCollapseButton() {
        try {

            // Posted because the collapse button is added to the toolbar after the expand callback
            // returns.
            getToolBar().post(() -> {
                try {
                    ArrayList<View> output = new ArrayList<>();
                    // Matches views by content description, so the string resource must equal the
                    // description on the toolbar's collapse button.
                    getToolBar().findViewsWithText(output, getString(R.string.collapse_to_remove_content_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                    for (View v : output) {
                        ViewParent parent = v.getParent();

                        if (parent instanceof ViewGroup) {
                            ViewGroup vg = (ViewGroup) parent;
                            vg.removeView(v);
                        }
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$removeCollapseButton$3", e, "com.melvovan.mobile.base.legacy.base");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("removeCollapseButton", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    private void showFragment(MenuItem item, GenericBottomSheetFragment.OnBottomSheetListener listener) {
        try {

            item.setOnMenuItemClickListener(menuItem -> {
                try {
                    // Only the share item logs an event; both items then show a new sheet built
                    // from the current bottom menu.
                    if (item.getItemId() == R.id.action_share) {
                        logShareEvent();
                    }
                    GenericBottomSheetFragment onLoadCartBottomSheetDialog = GenericBottomSheetFragment.Companion.newInstance(bottomMenuManager.getMenu(), listener);
                    onLoadCartBottomSheetDialog.show(getSupportFragmentManager(), onLoadCartBottomSheetDialog.getTag());
                    return true;
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$showFragment$4", e, "com.melvovan.mobile.base.legacy.base");
                    return false;
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showFragment", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    /**
     * The tray button is shown only when the bottom menu has entries. A call that comes before the
     * menu exists is dropped.
     */
    @Override // Called when the bottom menu is populated
    public void onBottomMenuPopulated() {
        try {
            // If mMenu is not null, find the 'action_show_bottom_tray' menu item and set it to visible
            if (mMenu != null) {
                MenuItem item = mMenu.findItem(R.id.action_show_bottom_tray);
                if (item != null) {
                    item.setVisible(true);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBottomMenuPopulated", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    @Override // Called when the bottom menu is empty
    public void onBottomMenuEmpty() {
        try {
            // If mMenu is not null, find the 'action_show_bottom_tray' menu item and set it to invisible
            if (mMenu != null) {
                MenuItem item = mMenu.findItem(R.id.action_show_bottom_tray);
                if (item != null) {
                    item.setVisible(false);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBottomMenuEmpty", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    /**
     * Returning true lets the search action view expand; false, including after an exception,
     * keeps it from expanding.
     */
    public boolean handleSearchMenuItemExpand(Menu menu) {
        try {

            hideTabLayout();
            getSearchState().getSearchHistoryList();
            setSearchKeyWord(mKeywordString);
            // The edit text must be set by the time search expands, or the catch returns false and
            // search stays collapsed.
            mSearchBoxEditText.requestFocus();
            setFocusOnSearchEditText();

            Timber.d("handle SearchMenuItem.");
            if (getSearchTabLayout() != null) {
                Timber.d("SeachTabyLouat to visible");
                getSearchTabLayout().setVisibility(View.VISIBLE);
            }
            if (getFooterContainer() != null) {
                getFooterContainer().setVisibility(View.GONE);
            }
            if (getSearchBoxTabSeparator() != null) {
                getSearchBoxTabSeparator().setVisibility(View.VISIBLE);
            }

            // Hide all visible menu items
            if (menu != null) {

                MenuItem searchItem = menu.findItem(R.id.action_search);
                boolean isActionViewExpanded = searchItem != null && searchItem.isActionViewExpanded();

                // Skipped when the item is already expanded, so a repeated expand does not
                // overwrite the saved list with an empty one.
                if (!isActionViewExpanded) {
                    visibleItems.clear();
                    for (int i = 0, size = menu.size(); i < size; i++) {
                        if (menu.getItem(i).isVisible()) {
                            MenuItem hItem = menu.getItem(i);
                            hItem.setVisible(false);
                            // Save the perviousState
                            visibleItems.add(hItem.getItemId());
                        }
                    }
                }
            }
            // Marks the end of the search page timing at the moment the expand finishes.
            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.SearchPageFrame, System.currentTimeMillis());
            return true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleSearchMenuItemExpand", e, "com.melvovan.mobile.base.legacy.base");

            return false;
        }
    }

    public boolean handleSearchMenuItemCollapse(final Menu menu) {
        try {
            // Tabs come back only when tabs exist, so a page without tabs does not show an empty
            // tab bar.
            if (getTabLayout().getTabCount() > 0) showTabLayout();
            getSearchState().closeSearchHistory();
            closeSearchHistory();
            Utils.hideKeyboard(this, getCurrentFocus());
            if (getSearchTabLayout() != null) {
                getSearchTabLayout().setVisibility(View.GONE);
            }

            if (getFooterContainer() != null) {
                getFooterContainer().setVisibility(View.VISIBLE);
            }
            if (getSearchBoxTabSeparator() != null) {
                getSearchBoxTabSeparator().setVisibility(View.GONE);
            }

            // Restore visible menu items
            if (menu != null) {
                // The list is not cleared here; the next expand replaces it.
                for (Integer visibleItem : visibleItems) {
                    MenuItem item = menu.findItem(visibleItem);
                    if (item != null) {
                        item.setVisible(true);
                    }
                }
            }
            return true;

        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleSearchMenuItemCollapse", e, "com.melvovan.mobile.base.legacy.base");

            return false;
        }

    }

    @Override
    public void goToCart() {
        try {

            Timber.d("within goto cart CartActivity");
            CheckoutService service = KoinJavaComponent.get(CheckoutService.class);
            startActivity(new Intent(this, service.getCartActivityClass())
                    .putExtra("navigation_task_root_id", R.id.cart_dest), false);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("goToCart", e, "com.melvovan.mobile.base.legacy.base");

        }

    }

    @Override
    protected void onResume() {
        try {

            super.onResume();
            Timber.d("task id in onResume of activity:" + getLocalClassName() + " is " + navigationRootId + " task id is " + getTaskId());
            if (mMenu != null) {
                // Badges are refreshed from cached preferences, with "0" as the default, and only
                // once the menu exists.
                setCartCount(getPreferenceManager().getStringValue("cartCount", "0"));
                setMyAccountCount(getPreferenceManager().getStringValue("myAccountMsgCount", "0"));
            }
            setInitialStatePanel();
            forceThemeColors();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("onResume", e, "com.melvovan.mobile.base.legacy.base");

        }

    }

    private void updateMyAccountCount() {
        try {

            KoinJavaComponent.<MyAccountService>get(MyAccountService.class).getUnreadMessageCount(
                    new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer newCount) {
                            try {
                                // Reads the cached count first, so a negative value from the
                                // service keeps the old count instead of storing the negative one.
                                int oldCount = Integer.parseInt(getPreferenceManager().getStringValue("myAccountMsgCount", "0"));
                                if (newCount < 0) {
                                    newCount = oldCount; // Don't change the value
                                }
                                getPreferenceManager().setStringValue("myAccountMsgCount", String.valueOf(newCount));
                                // The badge reads the value back from preferences, so what it
                                // shows always matches what was stored.
                                setMyAccountCount(getPreferenceManager().getStringValue("myAccountMsgCount", "0"));
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("invoke", e, "com.melvovan.mobile.base.legacy.base");

                            }
                            return null;
                        }
                    }
            );
        } catch (Exception e) {
            try {
                Timber.d("Update MyAccount Count Failure");
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("updateMyAccountCount", ex, "com.melvovan.mobile.base.legacy.base");

            }
        }
    }

    public void forceThemeColors() {
        try {
            if (searchHistoryClearButton != null) {
                searchHistoryClearButton.setTextColor(ThemeUtilsKt.primaryColor(searchHistoryClearButton));
                searchHistoryClearButton.setBackgroundResource(R.drawable.transparent_ripple_melvovan);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("forceThemeColors", e, "com.melvovan.mobile.base.legacy.base");

        }

    }

    @Override
    protected void onDestroy() {
        try {
            // Unbound before super.onDestroy so presenter callbacks do not reach a destroyed
            // activity.
            if (iterablePresenter != null) {
                iterablePresenter.unbind();
            }
            super.onDestroy();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDestroy", e, "com.melvovan.mobile.base.legacy.base");

        }

    }

    protected void showTabLayout() {
        try {
            Timber.d("show view pager");
            if (getTabLayout() != null) {
                getTabLayout().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showTabLayout", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    protected void hideTabLayout() {
        try {
            Timber.d("show view pager");
            if (getTabLayout() != null) {
                getTabLayout().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideTabLayout", e, "com.melvovan.mobile.base.legacy.base");

        }
    }
}
