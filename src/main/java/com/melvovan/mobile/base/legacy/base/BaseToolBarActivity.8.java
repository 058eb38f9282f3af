package com.melvovan.mobile.base.legacy.base;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category;
import com.melvovan.mobile.base.legacy.base.delegates.SlidePanelContract;
import com.melvovan.mobile.base.legacy.base.overflowmenu.BottomMenuManager;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.basicservice.iterable.IterablePresenter;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.tracking.LogSimpleEventKt;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomMenuItemType;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomSheetItem;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.content.plp.view.within.SearchHelperKt;
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.newrelic.agent.android.NewRelic;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Extends {@link BaseActivity}. Customized the appearance of the toolbar.
 *
 */
public class BaseToolBarActivity extends BaseActivity implements View.OnClickListener, BaseActivityView, SearchListAction, ShareAction, SlidingUpPanelLayout.PanelSlideListener, IterablePresenter.View, BottomMenuManager.BottomMenuPresenter, SlidePanelContract, OnTabClickListener {

    public SearchWithinView searchWithinView;
    /**
     * Starts empty rather than null, so reads before any keyword is set get "".
     */
    protected String mKeywordString = "";
    CoordinatorLayout mainCoordinatorLayout;
    public EditText expandSearchEdit;
    private SearchWithinView editSearchWithinView;
    private Menu mMenu;
    private View toolBarWithoutSearch;
    /**
     * The manager holds this activity only through a weak reference, so it does not keep a
     * destroyed activity alive.
     */
    protected final BottomMenuManager bottomMenuManager = new BottomMenuManager(new WeakReference<>(this));
    /**
     * Starts as true, so the sticky banner may be shown until a caller turns this off.
     */
    private boolean shouldShowStickyBanner = true;

    protected boolean enableBackArrow() {
        return true;
    }

    protected boolean enableToolbarPadding() {
        return true;
    }

    protected boolean enableNewDesignHeader() {
        return true;
    }

    protected boolean enableNoSearchBarHeader() {
        return false;
    }

    /**
     * Opens a New Relic interaction named after the runtime subclass, so each screen reports under
     * its own simple class name. For example, a subclass called ProductActivity reports as
     * "ProductActivity". Unit-test runs skip the agent entirely.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            if (!MelvoVanApplication.get(this).isUnitTest()) {
                String className = getClass().getSimpleName();
                NewRelic.setInteractionName(className);
                NewRelic.startInteraction(className);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onStart", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Ends the interaction that onStart opened under the same simple class name, before handing
     * off to the superclass. Both methods must derive the name the same way so the start and end
     * pair up.
     */
    @Override
    public void onStop() {
        try {
            if (!MelvoVanApplication.get(this).isUnitTest()) {
                String className = getClass().getSimpleName();
                NewRelic.endInteraction(className);
            }
            super.onStop();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onStop", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Returns null by default. A non-null value comes only from subclasses.
     */
    public Integer getCidId() {
        return null;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    /**
     * Inflates the search bar without attaching it, wires one shared click listener to both the
     * text box and the whole bar, and only then adds it to the toolbar. searchWithinView stays
     * null if inflation yields nothing, so later users such as setPillClickListener check it
     * first.
     */
    protected void addNewDesignSearchBar() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View searchView = layoutInflater.inflate(R.layout.search_section_explore_page, getToolBar(), false);
            if (searchView != null) {
                ToolBarHelperKt.setupTopBar(this, searchView);
                // A tap on either the text box or the bar logs the search click and opens the
                // search view. An extra Optimizely event is sent only when the current bottom tab
                // is home.
                View.OnClickListener onClickListener = view1 -> {
                    try {
                        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SEARCH_CLICK).build());
                        showSearchView();
                        if (getPreferenceManager().getCurrentBottomTab() == R.id.home_dest) {
                            AnalyticsUtil.getInstance()
                                    .logOptimizelyEvent(new AnalyticsEvent.Builder()
                                            .asName("hp_global_navigation")
                                            .build());
                        }
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("lambda$addNewDesignSearchBar$22", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                };
                searchView.findViewById(R.id.search_txtbox).setOnClickListener(onClickListener);

                // set the within search view
                searchWithinView = searchView.findViewById(R.id.searchWithinView);
                searchView.setOnClickListener(onClickListener);
                getToolBar().addView(searchView);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addNewDesignSearchBar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Title text auto-sizes uniformly from 12sp to 16sp in 1sp steps, so a long title shrinks
     * instead of being cut off. setupNoSearchTopBar runs even when inflation returned null.
     */
    protected void addNoSearchBar() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            toolBarWithoutSearch = layoutInflater.inflate(R.layout.tool_bar_without_search, getToolBar(), false);
            if (toolBarWithoutSearch != null) {
                int minTextSize = 12;
                int maxTextSize = 16;
                int stepGranularity = 1;
                TextView textView = toolBarWithoutSearch.findViewById(R.id.tv_tool_bar_title);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, stepGranularity, TypedValue.COMPLEX_UNIT_SP);
                getToolBar().addView(toolBarWithoutSearch);
            }
            ToolBarHelperKt.setupNoSearchTopBar(this);
        } catch (Exception ex) {
            try {
                AnalyticsUtil.getInstance().logException(ex);
            } catch (Exception ex1) {
                HandleExceptionUtils.handleException("addNoSearchBar", ex1, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    /**
     * Skips the update while the activity is finishing or has no sliding layout delegate, so late
     * callbacks do not touch a screen that is going away.
     */
    @Override
    public void updateComparableProducts(List<? extends ProductModelInterface> comparableProducts) {
        try {
            if (!isFinishing() && getSlidingLayoutDelegate() != null)
            {
                getSlidingLayoutDelegate().updateComparableProducts(comparableProducts);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("updateComparableProducts", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onOpenSlideClick() {
        try {
            getSlidingLayoutDelegate().setExpandedPanelState();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onOpenSlideClick", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Builds a popup for the comparison tray's overflow button and keeps a reference to it through
     * setOverflowPopup after showing it. Each recognised item consumes the click by returning
     * true. Unknown ids, or any exception, fall through to false.
     */
    @Override
    public void onSlideOverflowClick(View v) {
        try {
            PopupMenu compareMenu = new PopupMenu(this, v);
            MenuInflater inflater = compareMenu.getMenuInflater();
            inflater.inflate(R.menu.compare_overflow_menu, compareMenu.getMenu());
            compareMenu.setOnMenuItemClickListener(item -> {
                try {
                    int itemId = item.getItemId();
                    if (itemId == R.id.compare_product) {
                        startActivity(productService.getCompareProductActivityIntent(BaseToolBarActivity.this));
                        return true;
                    } else if (itemId == R.id.minimize) {
                        collapsePanel();
                        return true;
                    } else if (itemId == R.id.clear) {
                        showClearTrayDialog();
                        return true;
                    } else if (itemId == R.id.close) {
                        getComparisonPresenter().close();
                        return true;
                    }
                } catch (Exception ex) {
                    try {
                        Utils.setLog("HomeProductAdapter", "overflow_onClick, onMenuItemClick", ex.toString());
                    } catch (Exception ex1) {
                        HandleExceptionUtils.handleException("lambda$onSlideOverflowClick$23", ex1, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                return false;
            });
            compareMenu.show();
            setOverflowPopup(compareMenu);

        } catch (Exception ex) {
            try {
                Utils.setLog("HomeProductAdapter", "overflow_onClick", ex.toString());
            } catch (Exception ex1) {
                HandleExceptionUtils.handleException("onSlideOverflowClick", ex1, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    /**
     * Only the EXPANDED and COLLAPSED states trigger a change. Intermediate states such as
     * dragging, anchored or hidden are ignored.
     */
    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        try {
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                expandPanel();
            } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                collapsePanel();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onPanelStateChanged", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * this should be overridden already by child class unless there is a reason.
     *
     */
    public void chooseColorForSortAndFilterIcons() {
    }

    @Override
    public void onPostInAppClickComplete() {
    }

    @Override
    public void onPostInAppOpenComplete() {
    }

    public View.OnClickListener getMenuFloatingActionMenuListener() {
        return null;
    }

    /**
     * Returns null when there is no floating action menu layout, or when the sort button is absent
     * from it.
     */
    public FloatingActionButton getSortFloatingActionButton() {
        try {
            if (getFloatingActionMenuLayout() == null) {
                return null;
            }
            return getFloatingActionMenuLayout().findViewById(R.id.sort_floating_action_button);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSortFloatingActionButton", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public FloatingActionButton getFilterFloatingActionButton() {
        try {
            if (getFloatingActionMenuLayout() == null) return null;
            return getFloatingActionMenuLayout().findViewById(R.id.filter_floating_action_button);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getFilterFloatingActionButton", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public void openSortAndFilter(int requestCode) {
    }

    public void sendEvent() {
    }

    public void hideSortButton() {
        try {
            if (getSortFloatingActionButton() != null) {
                getSortFloatingActionButton().setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideSortButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showSortButton() {
        try {
            if (getSortFloatingActionButton() != null) {
                getSortFloatingActionButton().setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showSortButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Does nothing until mainCoordinatorLayout is set. The value -1 is 0xFFFFFFFF as a colour int,
     * so the message text is drawn opaque white.
     */
    public void showSnackBar(String message) {
        try {
            if (mainCoordinatorLayout == null) {
                return;
            }
            Snackbar snackbar = Snackbar.make(mainCoordinatorLayout, message, Snackbar.LENGTH_SHORT);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(-1);
            snackbar.show();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showSnackBar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Inflates the layout with content_main as the parent only for its layout params and does not
     * attach it, so the explicit addView call below is the single place the child joins the
     * hierarchy. Passing true instead would attach it here and make the later addView fail because
     * the child already has a parent. Any failure is reported and turns into a null return, so
     * callers must handle null.
     */
    public View addViewToMainContent(@LayoutRes int resource) {
        try {
            ViewGroup contentMain = findViewById(R.id.content_main);
            View childView = LayoutInflater.from(this).inflate(
                    resource,
                    contentMain,
                    false);
            contentMain.addView(childView);
            return childView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addViewToMainContent", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * The cast holds only while the root element of custom_view_pager is a ViewPager. A different
     * root throws ClassCastException, which is reported here, and the method returns null.
     */
    public ViewPager addViewPagerToMainContent() {
        try {
            return (ViewPager) addViewToMainContent(R.layout.custom_view_pager);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addViewPagerToMainContent", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Same contract as addViewPagerToMainContent but with the view_pager layout. The cast needs
     * that layout's root to be a ViewPager, otherwise the method returns null.
     */
    public ViewPager addSwipeableViewPager() {
        try {
            return (ViewPager) addViewToMainContent(R.layout.view_pager);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addSwipeableViewPager", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * The view is inflated against the footer container for its layout params even when the
     * container is absent, so the caller still gets a detached view back. It is attached only when
     * the container exists.
     */
    public View addViewToFooterContainer(@LayoutRes int resource) {
        try {
            View childView = LayoutInflater.from(this).inflate(
                    resource,
                    getFooterContainer(),
                    false
            );
            if (getFooterContainer() != null) {
                getFooterContainer().addView(childView);
            }
            return childView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addViewToFooterContainer", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Showing needs both a container and the shouldShowStickyBanner flag, which starts as true.
     * Hiding ignores the flag.
     */
    public void showStickyBanner() {
        try {
            if (getStickyBannerContainer() != null && shouldShowStickyBanner) {
                getStickyBannerContainer().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showStickyBanner", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideStickyBanner() {
        try {
            if (getStickyBannerContainer() != null) {
                getStickyBannerContainer().setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideStickyBanner", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * The save action is enabled only once mMenu has been captured. Before that, the call is a
     * no-op.
     */
    public void activateSaveButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_save).setEnabled(true);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("activateSaveButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void deactivateSaveButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_save).setEnabled(false);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("deactivateSaveButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void setShouldShowStickyBanner(boolean shouldShowStickyBanner) {
        try {
            this.shouldShowStickyBanner = shouldShowStickyBanner;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setShouldShowStickyBanner", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Returns at once for a null menu. Otherwise it swaps the search button for the share button,
     * registers the share entry in the bottom menu, and hides the tray button. The first callback
     * runs sendEvent and then shares the rewards text with the mobile web URL. The second opens
     * the rewards info web view. Each callback returns Unit on success, or null after a reported
     * failure.
     */
    protected void showNewDesignSearchBar(Menu menu) {
        try {
            if (menu == null) return;
            hideSearchButton();
            showShareButton();
            BottomSheetItem item = new BottomSheetItem(BottomMenuItemType.SHARE,
                    getString(R.string.ids_txt_share_give_get),
                    R.drawable.share,
                    ContextCompat.getColor(this, R.color.orange8),
                    getString(R.string.ids_lnk_learn_more),
                    ContextCompat.getColor(this, R.color.primary_green));
            bottomMenuManager.add(item,
                    () -> {
                        try {
                            sendEvent();
                            share(getString(R.string.ids_lbl_share_rewards_code_sms), Paths.getMobileWebUrl(), true);

                            return Unit.INSTANCE;
                        } catch (Exception ex) {
                            HandleExceptionUtils.handleException("lambda$showNewDesignSearchBar$20", ex, "com.melvovan.mobile.base.legacy.base");
                            return null;
                        }
                    },
                    () -> {
                        try {
                            launchRewardsInfoWebview();
                            return Unit.INSTANCE;
                        } catch (Exception ex) {
                            HandleExceptionUtils.handleException("lambda$showNewDesignSearchBar$21", ex, "com.melvovan.mobile.base.legacy.base");
                            return null;
                        }
                    });
            hideTrayButton();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showNewDesignSearchBar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void logShareEvent() {

    }

    public LinearLayout getStickyBannerContainer() {
        return null;
    }

    /**
     * Adds 16dp of padding on the trailing edge only: on the left for right-to-left layouts and on
     * the right otherwise. This replaces any existing toolbar padding on all four sides.
     */
    public void addPaddingForToolbar() {
        try {
            int margin = NonBusinessUtils.dpToPx(16);
            if (NonBusinessUtils.isRTL(this)) {
                getToolBar().setPadding(margin, 0, 0, 0);
            } else {
                getToolBar().setPadding(0, 0, margin, 0);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addPaddingForToolbar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Searches are forwarded only when a search state exists, and are silently dropped otherwise.
     */
    @Override
    public void executeSearch(String searchKey) {
        try {
            if (getSearchState() != null) {
                getSearchState().executeSearch(searchKey);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("executeSearch", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void executeSearchWithinCategory(String searchKey, Category category) {
        try {
            if (getSearchState() != null) {
                getSearchState().executeSearchWithin(searchKey, category);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("executeSearchWithinCategory", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void setSearchKey(String searchKey) {
        try {
            setSearchKeyWord(searchKey);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSearchKey", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void productClick(View view) {
        try {
            productInfo_OnClick(view);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("productClick", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void setSearchKeyword(String keyword) {
        try {
            mKeywordString = keyword;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSearchKeyword", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Applies the same chip listener to both the toolbar and the edit search-within views,
     * skipping whichever is not set up yet.
     */
    protected void setPillClickListener(View.OnClickListener listener) {
        try {
            if (searchWithinView != null) {
                searchWithinView.setChipClickListener(listener);
            }
            if (editSearchWithinView != null) {
                editSearchWithinView.setChipClickListener(listener);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPillClickListener", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void updateSearchWithinData(SearchWithinView searchView) {

    }

    /**
     * Delegates to the shared helper with the current search state, the edit search-within view
     * and the expanded edit text. Any of these may be null at this point.
     */
    private void executeSearchInternally(String searchKey) {
        try {
            SearchHelperKt.executeSearch(getSearchState(), editSearchWithinView, expandSearchEdit, searchKey);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("executeSearchInternally", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Logs a view-search-result analytics event for the given cid and result position, with no
     * third parameter.
     */
    public void triggerEvent(String cid, int position) {
        try {
            Timber.d("triggerEvent: %d", position);
            LogSimpleEventKt.logSimpleEvent(AnalyticsEvent.EventType.VIEW_SEARCH_RESULTVIEW_SEARCH_RESULT,
                    AnalyticsBundleFactory.getViewSearchResultsEventParams(position, cid, null));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("triggerEvent", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }
}
