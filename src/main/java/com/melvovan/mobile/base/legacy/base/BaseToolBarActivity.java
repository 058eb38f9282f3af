/*
 * Base activity that builds a shared screen shell: a toolbar with one of several headers, a bottom
 * navigation bar with cart and account badges, a sliding comparison panel, a floating sort and
 * filter menu, and an in-toolbar search with history, trending and suggestion lists. onCreate
 * inflates the shared layout, binds views and creates the bottom bar, search state and
 * sliding-panel delegate. onCreateOptionsMenu later wires the search action view and replays
 * search or scanner requests that had to wait until mMenu existed. Outgoing intents carry
 * navigationRootId so the started screen knows which bottom tab owns the task. Nearly every method
 * catches its own exceptions and hands them to HandleExceptionUtils.handleException, returning 0,
 * false or null instead of throwing, and subclasses tune the shell through the enable* flags and
 * the empty hook methods.
 */
package com.melvovan.mobile.base.legacy.base;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.app.databinding.ActivityBaseToolbarWithBottomNavBinding;
import com.melvovan.mobile.app.databinding.CustomBottomNavigationViewBinding;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.ProductsItem;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion;
import com.melvovan.mobile.base.legacy.MenuStateViewModel;
import com.melvovan.mobile.base.legacy.base.delegates.SlidePanelContract;
import com.melvovan.mobile.base.legacy.base.delegates.SlidingLayoutDelegate;
import com.melvovan.mobile.base.legacy.base.overflowmenu.BottomMenuManager;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.basicservice.iterable.IterablePresenter;
import com.melvovan.mobile.commons.tools.permission.PermissionHelper;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyConfigKt;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;
import com.melvovan.mobile.postpay.legacy.myaccount.ProductSearchView;
import com.melvovan.mobile.service.MyAccountService;
import com.melvovan.mobile.track.SensorDataTrackerKt;
import com.warkiz.widget.SizeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage;
import com.melvovan.mobile.basicservice.iterable.models.Payload;
import com.melvovan.mobile.commons.utils.legacy.FragmentUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.commons.utils.tracking.LogSimpleEventKt;
import com.melvovan.mobile.service.CheckoutService;
import android.view.ViewParent;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.utils.LangUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.ThemeUtilsKt;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomSheetItem;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.GenericBottomSheetFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.mobile.commons.utils.NumberUtil;
import com.melvovan.mobile.postpay.legacy.myaccount.BlogSearchViewKt;
import com.melvovan.mobile.postpay.legacy.myaccount.OrderSearchHistorySearchView;
import com.melvovan.mobile.product.review.SearchReviewView;
import com.melvovan.mobile.track.ScreenViewData;
import com.melvovan.mobile.track.ScreenViewUtils;
import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.speech.RecognizerIntent;
import android.util.Patterns;
import androidx.fragment.app.DialogFragment;
import com.melvovan.app.deeplinks.utils.DeeplinkUtilsKt;
import com.melvovan.mobile.base.legacy.classes.IntentIntegrator;
import com.melvovan.mobile.base.legacy.classes.IntentResult;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.commons.tools.permission.PermissionHelperKt;
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel;
import com.melvovan.mobile.commons.views.toast.ToastConfig;
import com.melvovan.mobile.commons.views.toast.style.WarningToast;
import com.melvovan.mobile.content.mylist.view.ToastGeneral;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONException;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.view.inputmethod.InputMethodManager;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.fullstory.FS;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import android.view.MenuInflater;
import android.widget.PopupMenu;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.snackbar.Snackbar;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomMenuItemType;
import com.melvovan.mobile.content.plp.view.within.SearchHelperKt;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.newrelic.agent.android.NewRelic;

/**
 * Base activity with a toolbar, search views and a bottom navigation bar.
 */
public class BaseToolBarActivity extends BaseActivity implements View.OnClickListener, BaseActivityView,
    SearchListAction, ShareAction, SlidingUpPanelLayout.PanelSlideListener,
        IterablePresenter.View, BottomMenuManager.BottomMenuPresenter, SlidePanelContract, OnTabClickListener {
    private static final String TAG = "BaseToolBarAct";

    /**
     * Public request code offered to subclasses for an image-crop result; nothing in this class
     * starts or handles a request with it.
     */
    public static final int CROP_IMAGE_REQUEST = 60;
    private static final boolean USE_CROP_IMAGE = true;

    /**
     * The same package string appears as a literal in startVoiceRecognitionActivity and
     * goToGoogleSetting, so all three places have to agree on one value.
     */
    public static final String GOOGLE_SEARCH_PACKAGE_NAME = "com.google.android.googlequicksearchbox";
    /**
     * Fixed positions in both tab layouts built by initializeSearchTabBar: products is always
     * first, and reviews is second only in the four-tab layout.
     */
    public static final int SEARCH_TAB_INDEX_PRODUCT = 0;
    public static final int SEARCH_TAB_INDEX_REVIEW = 1;
    /**
     * Not final: createTabSelectedListener sets this to 1 and SEARCH_TAB_INDEX_BLOG to 2 when the
     * reviews tab is left out, and back to 2 and 3 otherwise, so both values describe the most
     * recently built search tab bar.
     */
    public int SEARCH_TAB_INDEX_ORDER_HISTORY = 2;
    public int SEARCH_TAB_INDEX_BLOG = 3;

    /**
     * Backing list shared with keywordAdapter. setSmartSearchList appends to it and
     * clearSuggestion empties it, and the adapter only shows a change after notifyDataSetChanged
     * is called on it.
     */
    private final List<Suggestion> keywordList = new ArrayList<>();
    /**
     * Backing list shared with searchProductAdapter, filled and emptied by the same two methods as
     * keywordList.
     */
    private final List<ProductsItem> searchProductList = new ArrayList<>();
    /**
     * Ids of the menu items that were visible when search expanded. handleSearchMenuItemExpand
     * hides those items and records them here, and handleSearchMenuItemCollapse makes the same ids
     * visible again.
     */
    private final List<Integer> visibleItems = new ArrayList<>();
    /**
     * Package-visible anchor for showSnackBar, set in onCreate from the app bar binding. It stays
     * null if onCreate returned early because binding was missing.
     */
    CoordinatorLayout mainCoordinatorLayout;
    /**
     * The in-app message card views below are all bound in onCreate from the messageCardView part
     * of the app bar binding.
     */
    private CardView iterableCardView;
    private CoordinatorLayout iterableCoordinateLayout;
    private Button iterableActionButton;
    private ImageView iterableCancelButton;
    private TextView iterableMessageText;
    private TextView iterableMessageTitle;
    private ImageView iterableCardViewBgImage;
    /**
     * -1 means no bottom-tab root is known. Otherwise it holds a destination id that checkIntent
     * read from the navigation_task_root_id extra, and startActivity and startActivityForResult
     * copy it onto every intent they pass on.
     */
    protected int navigationRootId = -1;
    /**
     * Text that setSearchKeyWord writes into the search boxes. handleKeyword overwrites it from
     * the keyword extra only when that extra is non-empty, and setSearchKeyword replaces it
     * directly.
     */
    protected String mKeywordString = "";
    /**
     * Saved-state view model whose search-expanded flag is written by the search item's expand and
     * collapse listener and read back in onPrepareOptionsMenu.
     */
    protected MenuStateViewModel menuStateViewModel;
    /**
     * Suggestion name.
     */
    private String mSuggName = "";
    /**
     * Position tag of the last clicked history row, 1-based as set in generateData, or -1 when
     * none is known. getSearchIntent adds it as suggestPos only together with a suggestName extra.
     */
    private int mSuggPos = -1;
    /**
     * Holds the value of search string text obtained.
     */
    private String mScannedString;
    /**
     * Indicates whether the widget is clicked.
     */
    private boolean mFromWidgetClick;
    /**
     * Created and bound in onCreate and unbound in onDestroy, so the presenter never outlives this
     * activity as its view.
     */
    private IterablePresenter iterablePresenter;
    /**
     * Request to open the search screen once the options menu exists. onCreateOptionsMenu acts on
     * it and then clears it.
     */
    private boolean mShowSearchView = false;
    /**
     * Set by startBarcodeScanner when mMenu is still null, so the scan request survives until
     * onCreateOptionsMenu can start it.
     */
    private boolean mShowScanner = false;
    //flag is used to show or hidden cart menu option,
    //its value is depend on if current activity is show or hidden bottom tab bar
    private boolean isCartMenuOptionEnabled = false;

    /**
     * Reference to the {@link SearchViewInterface} of the product search
     */
    private SearchViewInterface mProductSearchViewInterface;

    /**
     * Holds the items of the bottom-sheet tray. It receives this activity through a WeakReference
     * and calls back onBottomMenuPopulated and onBottomMenuEmpty, which toggle the tray menu item.
     */
    protected final BottomMenuManager bottomMenuManager =
            new BottomMenuManager(new WeakReference<>(this));
    /**
     * Holds the instance of current menu.
     */
    private Menu mMenu;
    /**
     * Gate for showStickyBanner only; hideStickyBanner ignores it. Setting it false therefore only
     * stops the banner from coming back when search collapses.
     */
    private boolean shouldShowStickyBanner = true;
    /**
     * current {@link SearchViewInterface} used in page
     */
    private SearchViewInterface mCurrentSearchViewInterface;
    /**
     * Gradient drawables loaded in onCreate with the activity theme; no method in this class draws
     * with them.
     */
    private Drawable backgroundGreen;
    private Drawable backgroundOrange;
    /**
     * Last title given to setToolBarTitle or updateNoSearchBarHeaderTitle. updateNewTitle writes
     * it into the no-search header again after re-centering that header.
     */
    private String mTitle;
    /**
     * Toolbar cart badge text, looked up lazily by setCartCountInActionBar and updated by
     * setCartUiOnCartMenuOption while the bottom bar is hidden.
     */
    private TextView mCartCountTextView;
    /**
     * Bottom-bar cart badge text, created by initBadge. It stays null until a badge has been
     * inflated into the cart tab.
     */
    private TextView mBottomBarCartCountTextView;
    /**
     * App bar from the binding. hideToolBar and showToolBar resize it, collapseToolbar collapses
     * it, and setupEdgeToEdge hands it to the inset helper.
     */
    private AppBarLayout mAppBarLayout;
    protected AppCompatImageView logo;

    /**
     * Pill view from the new-design header. When it holds a pill, initializeSearchTabBar drops the
     * reviews tab and uses the three-tab position mapping.
     */
    public SearchWithinView searchWithinView;
    /**
     * Pill view inside the expanded search action view. When it has a pill, setSearchKeyWord
     * leaves the text box unchanged, and executeSearchInternally passes it to the search helper.
     */
    private SearchWithinView editSearchWithinView;
    /**
     * Text box that initSearchRelatedViews finds directly on the toolbar, which differs from
     * mSearchBoxEditText in the action view. It is pre-filled with mKeywordString and passed to
     * SearchHelperKt.executeSearch.
     */
    public EditText expandSearchEdit;
    /**
     * Holds the search view instance.
     */
    private EditText mSearchBoxEditText;
    /**
     * Title view of the search-history section. forceThemeColors restyles it with the theme's
     * primary color on every resume.
     */
    private Button searchHistoryClearButton;
    /**
     * Created in initSearchRelatedViews over keywordList, with this activity as its listener for
     * keyword taps.
     */
    private SearchListAdapter keywordAdapter;
    private SearchListProductAdapter searchProductAdapter;
    //region View fields
    protected ActivityBaseToolbarWithBottomNavBinding binding = null;
    /**
     * Second binding over the same root as binding, used only to reach bottomNavView. It is null
     * when setContentViewInner failed or was overridden without setting it.
     */
    private CustomBottomNavigationViewBinding navigationViewBinding = null;
    /**
     * Header inflated by addNoSearchBar. It stays null for the search-header variants, which turns
     * updateNewTitle and updateNoSearchBarHeaderTitle into no-ops.
     */
    private View toolBarWithoutSearch;
    /**
     * Toolbar cart badge wrapper that setCartUiOnCartMenuOption needs together with
     * mCartCountTextView before it changes anything.
     */
    private View mCartCountWrapper;
    private View mBottomBarCartCountWrapper;
    //endregion

    // region Common fields
    private SlidingLayoutDelegate slidingLayoutDelegate = null;
    /**
     * Holds the reference to the single entry point to use the android
     * permission mechanism.
     */
    //region Member variables
    private PermissionHelper permissionHelper = KoinJavaComponent.get(PermissionHelper.class);
    /**
     * Counts non-OK voice results while the speech app lacks audio permission. goToGoogleSetting
     * offers the settings dialog from the second such result onward.
     */
    private int audioPermissionDeniedCount = 0;
    /**
     * onCreate resets it to false and the first onCreateOptionsMenu sets it, so
     * initOptionsMenuState runs once per activity instance even when the menu is rebuilt.
     */
    private boolean menuInitialized = false;
    /**
     * Top and bottom insets reported by the edge-to-edge callback. Both stay 0 until the first
     * callback arrives.
     */
    private int statusBarHeight = 0;
    private int navigationBarHeight = 0;

    /**
     * Returns -1 when the launching intent carried no root tab. Callers compare the result with
     * bottom-tab destination ids.
     */
    public int getNavigationRootId() {
        try {
            return navigationRootId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getNavigationRootId", e, "com.melvovan.mobile.base.legacy.base");
            return 0;
        }
    }

    /**
     * Reads the bottom-tab id stored in preferences. onCreate passes it to the bottom bar as the
     * current selection, and onTabClick compares it with the clicked tab.
     */
    protected int getCurrentTabId() {
        try {
            return getPreferenceManager().getCurrentBottomTab();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCurrentTabId", e, "com.melvovan.mobile.base.legacy.base");
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is built with this activity as its saved-state owner, so a
        // MenuStateViewModel that takes a SavedStateHandle can keep the search-expanded flag
        // across recreation.
        menuStateViewModel = new ViewModelProvider(this, new SavedStateViewModelFactory(getApplication(), this)).get(MenuStateViewModel.class);
        // Must run before any view access: it sets binding and navigationViewBinding, and
        // getBottomNavigationView and all the binding getters used below depend on them.
        setContentViewInner();
        int currentSelectedTabId = getCurrentTabId();
        if(getBottomNavigationView() != null){
            // The stored tab id tells createBottomBar which tab is current. The finished bar fills
            // the width at a fixed height of 54 dp, converted to pixels by SizeUtils.
            View bottomNavigationLayout = BottomBarKt.createBottomBar(this, currentSelectedTabId, this);
            getBottomNavigationView().addView(
                    bottomNavigationLayout,
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            SizeUtils.dp2px(this, 54)));
        }
        try {
            // Diagnostic only. When the layout has no content_main, it reports whether four other
            // containers exist and which class is running, and a failure in this report is logged
            // without stopping onCreate.
            if (findViewById(R.id.content_main) == null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("all_content_container", findViewById(R.id.all_content_container) != null);
                bundle.putBoolean("app_bar_main_coordinator_layout", findViewById(R.id.app_bar_main_coordinator_layout) != null);
                bundle.putBoolean("main_linear_layout", findViewById(R.id.main_linear_layout) != null);
                bundle.putBoolean("sliding_layout", findViewById(R.id.sliding_layout) != null);
                bundle.putString("class_name", getClass().getSimpleName());

                AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder()
                        .asName("checkout_base_tool_bar_activity")
                        .withBundle(bundle)
                        .build());
            }
        } catch (Exception e) {
            AnalyticsUtil.getInstance().logNewRelicException(e);
        }

        // Any stored widgetAction value marks this launch as coming from a widget. With the flag
        // set, a finished scan search closes the activity and a cancelled scan exits to the system
        // home screen.
        if (getPreferenceManager().getStringValue("widgetAction") != null) {
            mFromWidgetClick = true;
        }
        handleKeyword();

        // The presenter takes the repository plus IO and main thread handles from the API manager.
        // bind(this) makes this activity the view that receives its results.
        iterablePresenter = new IterablePresenter(getApiManager().getIterableRepo(), getApiManager().getIoThread(),
                getApiManager().getMainThread());
        iterablePresenter.bind(this);

        // Both fields start on the same ProductSearchView. setSearchState can later point
        // mCurrentSearchViewInterface elsewhere, while mProductSearchViewInterface keeps the
        // product search that tab 0 and history deletion use.
        mCurrentSearchViewInterface = mProductSearchViewInterface = new ProductSearchView(this, getApiManager().getIoThread(),
                getApiManager().getMainThread());

        // Runs before the binding null check. Its getters return null while binding is unset, so
        // in that case nothing gets wired.
        initFab();

        backgroundGreen = ResourcesCompat.getDrawable(getResources(), R.drawable.background_gradient_green, getTheme());
        backgroundOrange = ResourcesCompat.getDrawable(getResources(), R.drawable.background_gradient_orange, getTheme());

        final ActivityBaseToolbarWithBottomNavBinding navBinding = this.binding;
        // Stops here when setContentViewInner failed. Toolbar, search, sliding panel and
        // edge-to-edge setup are then skipped, and the binding getters keep returning null.
        if (navBinding == null) {
            return;
        }

        mAppBarLayout = navBinding.appBarMainBottomNav.appBar;
        searchHistoryClearButton = binding.appBarMainBottomNav.searchHistoryLayout.searchHistoryTitle;
        mainCoordinatorLayout = binding.appBarMainBottomNav.appBarMainCoordinatorLayout;
        iterableCardView = navBinding.appBarMainBottomNav.messageCardView.iterableCardView;
        iterableCoordinateLayout = navBinding.appBarMainBottomNav.messageCardView.iterableCoordinateLayout;
        iterableActionButton = navBinding.appBarMainBottomNav.messageCardView.messageButton;
        iterableCancelButton = navBinding.appBarMainBottomNav.messageCardView.messageCancelButton;
        iterableMessageText = navBinding.appBarMainBottomNav.messageCardView.messageText;
        iterableMessageTitle = navBinding.appBarMainBottomNav.messageCardView.messageTitle;
        iterableCardViewBgImage = navBinding.appBarMainBottomNav.messageCardView.iterableCardViewBgImage;
        logo = navBinding.appBarMainBottomNav.toolbarLogo;

        // Every sliding-panel method below forwards to this delegate and does nothing while it is
        // null. The delegate also receives this activity in three listener roles.
        slidingLayoutDelegate = new SlidingLayoutDelegate(this, navBinding.slidingLayout, navBinding.slidePanel,
                this.getComparisonPresenter(), this, this);
        // Must come before setupToolbarBackButton, which returns early when getSupportActionBar is
        // null.
        setSupportActionBar(getToolBar());
        setUpBottomNavigation();

        // The no-search header takes precedence over the new-design header. With the defaults
        // (enableNoSearchBarHeader false, enableNewDesignHeader true), the new-design search bar
        // is added.
        if (enableNoSearchBarHeader()) {
            addNoSearchBar();
        } else if (enableNewDesignHeader()) {
            addNewDesignSearchBar();
        }

        setupToolbarBackButton();

        if (enableToolbarPadding()) {
            addPaddingForToolbar();
        }
        // Runs after the header is added, so the search_txtbox that addNewDesignSearchBar put on
        // the toolbar can be found and pre-filled.
        initSearchRelatedViews();
        initSlidingPanel();
        menuInitialized = false;

        // Asks the account service for the unread count. The callback stores the count and
        // refreshes the badge whenever it arrives.
        updateMyAccountCount();
        setupEdgeToEdge();
    }



    protected void setupEdgeToEdge()  {
        try {
            // Hands the root, app bar and bottom bar to the shared helper. The callback keeps the
            // top and bottom insets for getStatusBarHeight and getNavigationBarHeight, and returns
            // null as the Kotlin Unit result.
            ToolBarHelperKt.setupEdgeToEdge(this, binding.getRoot(), mAppBarLayout, getBottomNavigationView(), false, null, null, insets -> {
                try {
                    statusBarHeight = insets.top;
                    navigationBarHeight = insets.bottom;
                    return null;
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$setupEdgeToEdge$0", e, "com.melvovan.mobile.base.legacy.base");
                    return null;
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setupEdgeToEdge", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public int getStatusBarHeight(){
        try {
            return statusBarHeight;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStatusBarHeight", e, "com.melvovan.mobile.base.legacy.base");
            return 0;
        }
    }

    public int getNavigationBarHeight(){
        try {
            return navigationBarHeight;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getNavigationBarHeight", e, "com.melvovan.mobile.base.legacy.base");
            return 0;
        }
    }

    public void setupGCCFestiveTheme() {
        try {
            // Does nothing unless the festive-themes flag is on; otherwise the helper repaints the
            // top bar background of the root view.
            if(!OptimizelyConfigKt.enableFestiveThemes()){
                return;
            }
            ToolBarHelperKt.setTopNavBarBg(this, binding.getRoot());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setupGCCFestiveTheme", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void setupGCCFestiveEntrance(MenuItem.OnMenuItemClickListener listener){
        try {
            // Needs both festive flags. It also works on getMenu(), which stays null until
            // onCreateOptionsMenu has run, so callers use it after the menu exists.
            if(!OptimizelyConfigKt.enableFestiveThemes() || !OptimizelyConfigKt.enableFestiveEntrance()){
                return;
            }
            ToolBarHelperKt.setupGCCEntrance(getMenu(), listener);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setupGCCFestiveEntrance", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setupToolbarBackButton() {
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            // With the default enableBackArrow true, the toolbar shows the custom arrow and
            // home-as-up; otherwise both home displays are turned off and no click listener is
            // set.
            if (enableBackArrow()) {
                getToolBar().setNavigationIcon(R.drawable.ic_top_bar_arrow);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                getToolBar().setNavigationOnClickListener(v -> {
                    try {
                        // Routed through onBackPressed, so an open FAB menu is closed first
                        // instead of leaving the screen.
                        onBackPressed();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$setupToolbarBackButton$1", e, "com.melvovan.mobile.base.legacy.base");
                    }
                });
            } else {
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setupToolbarBackButton", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setContentViewInner() {
        try {
            // Inflating without a parent and binding the same root twice gives two typed views
            // over one tree. Overrides must still leave binding set, because onCreate and the
            // getters expect it.
            View view = getLayoutInflater().inflate(R.layout.activity_base_toolbar_with_bottom_nav, null);
            binding = ActivityBaseToolbarWithBottomNavBinding.bind(view);
            navigationViewBinding = CustomBottomNavigationViewBinding.bind(binding.getRoot());
            setContentView(view);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setContentViewInner", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void initFab() {
        try {
            if (this.getFilterFloatingActionButton() != null) {
                // Sort and filter buttons lead to sort_OnClick and filter_OnClick, which call
                // openSortAndFilter with 0 and 1. The menu button gets
                // getMenuFloatingActionMenuListener(), which is null in this class.
                this.getFilterFloatingActionButton().setOnClickListener(this::filter_OnClick);
            }
            if (this.getSortFloatingActionButton() != null) {
                this.getSortFloatingActionButton().setOnClickListener(this::sort_OnClick);
            }

            if (getFloatingActionMenuLayout() != null) {
                getFloatingActionMenuLayout().setOnMenuButtonClickListener(getMenuFloatingActionMenuListener());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initFab", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void trackAppExclusiveOffer(boolean isA) {
        try {
            // Logs only when productService reports this activity as the shop screen. The
            // condition extra records A or B from isA, and the same event name also goes to the
            // second analytics sink without a bundle.
            if (productService.isShopActivity(this)) {
                Timber.i("aeo_app_did_open event log");

                Bundle bundle = new Bundle();
                bundle.putString("condition", isA ? "A" : "B");

                AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder()
                        .asName("aeo_app_did_open")
                        .withBundle(bundle)
                        .build());

                AnalyticsUtil.getInstance().logOptimizelyEvent(new AnalyticsEvent.Builder()
                        .asName("aeo_app_did_open")
                        .build());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackAppExclusiveOffer", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void goToHome() {
        try {
            // Passing false calls the framework startActivity directly, so the home_dest extra is
            // not overwritten by the current navigationRootId.
            startActivity(productService.getShopActivityIntent(this)
                    .putExtra("navigation_task_root_id", R.id.home_dest), false);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("goToHome", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void goToExplore() {
        try {
            // The fade pair passed here is the one the overridePendingTransition override applies
            // anyway.
            productService.startExploreActivity(this);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("goToExplore", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void goToMyAccount() {
        try {
            // Like goToHome, false keeps myaccount_dest as the root extra instead of the inherited
            // navigationRootId.
            startActivity(KoinJavaComponent.get(MyAccountService.class).provideMyAccountActivityIntent(this)
                    .putExtra("navigation_task_root_id", R.id.myaccount_dest), false);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("goToMyAccount", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setUpBottomNavigation() {
        try {
            // Bottom-navigation setup here only records the root tab from the launching intent.
            checkIntent(getIntent());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUpBottomNavigation", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onTabClick(HomeTab homeTab) {
        try {
            int id = homeTab.getId();
            String current = "";
            String optimizelyName = "";
            // Read before updateTable, so both the home-page check and the change test see the
            // previous tab.
            int tabIdBefore = getPreferenceManager().getCurrentBottomTab();
            //check if the previous tab is the home page
            if (tabIdBefore == R.id.home_dest) {
                AnalyticsUtil.getInstance().logOptimizelyEvent(new AnalyticsEvent.Builder().asName("hp_global_navigation").build());
            }

            // Stores id only when the previous tab is known and differs. For example, home to cart
            // stores cart, while a stored -1 leaves preferences unchanged.
            updateTable(id, tabIdBefore);

            // For any id outside the five handled tabs, current and optimizelyName stay empty, and
            // the three analytics events below are still logged.
            if (id == R.id.home_dest) {
                current = "/";
                optimizelyName = "global_nav_home";
                goToHome();
                SensorDataTrackerKt.trackBottomNav("home");
            } else if (id == R.id.explore_dest) {
                current = "explore";
                optimizelyName = "global_nav_explore";
                goToExplore();
                SensorDataTrackerKt.trackBottomNav("explore");
            } else if (id == R.id.cart_dest) {
                current = "/cart";
                optimizelyName = "global_nav_cart";
                goToCart();
                SensorDataTrackerKt.trackBottomNav("cart");
            } else if (id == R.id.myaccount_dest) {
                current = "/users/dashboardv2";
                optimizelyName = "global_nav_me";
                goToMyAccount();
                SensorDataTrackerKt.trackBottomNav("myaccount");
            } else if (id == R.id.category_dest) {
                current = "category";
                optimizelyName = "global_nav_category";
                // The category tab opens the explore screen with explore_page_type 1 through the
                // one-argument startActivity. Unlike home, cart and account, its intent therefore
                // carries the current navigationRootId when one is known.
                startActivity(productService.getExploreIntent(this).putExtra("explore_page_type", 1));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            // Every tab click logs three events: the bottom-icon event, a global navigation event
            // with source footer and the path chosen above, and the named flag event.
            AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_NAV_ICON)
                    .withBundle(AnalyticsBundleFactory.getHomeClickBottomIconEventParams(id))
                    .build());

            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.GLOBAL_NAVIGATION)
                    .withBundle(AnalyticsBundleFactory.getGlobalNavigationEventParams("footer", current))
                    .build());

            AnalyticsUtil.getInstance().logOptimizelyEvent(new AnalyticsEvent.Builder()
                    .asName(optimizelyName)
                    .build());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onTabClick", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void initBadge(ViewGroup cartMenuItem) {
        try {
            // Any existing badge is removed before a new one is added, so repeated calls leave one
            // badge. Only the cart item gets a badge, and both its views start INVISIBLE until
            // setCartUiInBottomBar shows a count.
            View view = cartMenuItem.findViewById(R.id.bottom_bar_cart_count_wrapper);
            if (view != null) {
                cartMenuItem.removeView(view);
            }
            if (cartMenuItem.getId() == R.id.cart_dest) {
                //inflate badge layout and add into bottom nav item view
                View badgeLayout = LayoutInflater.from(this).inflate(R.layout.bottom_nav_cart_badge_layout, cartMenuItem, false);
                if (badgeLayout != null) {
                    cartMenuItem.addView(badgeLayout);

                    mBottomBarCartCountTextView = badgeLayout.findViewById(R.id.bottom_bar_cart_count);
                    mBottomBarCartCountTextView.setVisibility(View.INVISIBLE);

                    mBottomBarCartCountWrapper = badgeLayout.findViewById(R.id.bottom_bar_cart_count_wrapper);
                    mBottomBarCartCountWrapper.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initBadge", e, "com.melvovan.mobile.base.legacy.base");
        }
    }


    private void updateTable(int currentTab, int lastTab) {
        try {
            if (lastTab != -1 && lastTab != currentTab) {
                //only update the tab if a previous tab is known and it changed
                getPreferenceManager().setCurrentBottomTab(currentTab);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateTable", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void checkIntent(Intent intent) {
        try {
            if (intent != null) {
                // A missing extra gives -1, which the startActivity overrides treat as "no root".
                navigationRootId = intent.getIntExtra("navigation_task_root_id", -1);
                Timber.d("navigation root id is %s", navigationRootId);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //handle Up Arrow Navigation in bottom Bar
    public void handleUpArrowBottomBar() {
        try {
            // Relaunches the root screen of the tab that started this task. A root of -1, or any
            // id other than these four tabs, does nothing. The home, cart and account intents go
            // out with false so their explicit root id is kept.
            if (navigationRootId == R.id.home_dest) {
                startActivity(productService.getShopActivityIntent(this)
                               .putExtra("navigation_task_root_id", R.id.home_dest),
                        false);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            else if (navigationRootId == R.id.explore_dest) {
                productService.startExploreActivity(this);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            else if (navigationRootId == R.id.cart_dest) {
                final CheckoutService checkoutService = KoinJavaComponent.get(CheckoutService.class);
                startActivity(new Intent(this, checkoutService.getCartActivityClass())
                               .putExtra("navigation_task_root_id", R.id.cart_dest),
                        false);
            }
            else if (navigationRootId == R.id.myaccount_dest) {
                final MyAccountService myAccountService = KoinJavaComponent.get(MyAccountService.class);
                startActivity(myAccountService.provideMyAccountActivityIntent(this)
                               .putExtra("navigation_task_root_id", R.id.myaccount_dest),
                        false);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleUpArrowBottomBar", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //override this method to always use the fade transition animation
    @Override
    public void overridePendingTransition(int inAnimation, int outAnimation) {
        try {
            Timber.d("within override pending");
            // Callers' arguments are ignored here, including launchSearchIntent's slide pair and
            // showSearchView's 0,0. forceOverridePendingTransition is the way to apply another
            // pair.
            super.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("overridePendingTransition", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //in some time need to override the transition animation
    public void forceOverridePendingTransition(int inAnimation, int outAnimation) {
        try {
            // Bypasses the fade-only override above and passes the requested animations straight
            // to the framework.
            super.overridePendingTransition(inAnimation, outAnimation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("forceOverridePendingTransition", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            // Every plain startActivity from this activity or a subclass stamps the known root id
            // onto the intent and replaces any value the caller put there. This is why the tab
            // switches use the two-argument form with false.
            if (navigationRootId != -1) {
                intent.putExtra("navigation_task_root_id", navigationRootId);
            }
            super.startActivity(intent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("startActivity", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //when true, the navigation root id is added to the intent
    public void startActivity(Intent intent, Boolean isShowRootId) {
        try {
            // true goes through the stamping override above. false calls the framework directly
            // and keeps the caller's extras exactly as set.
            if (isShowRootId) {
                startActivity(intent);
            }
            else {
                super.startActivity(intent);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("startActivity", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            // Same stamping rule as startActivity, so results-based launches such as voice
            // recognition also carry the root id.
            if (navigationRootId != -1) {
                intent.putExtra("navigation_task_root_id", navigationRootId);
            }
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("startActivityForResult", e, "com.melvovan.mobile.base.legacy.base");
        }
    }




    //iterable related methods start
    private Boolean validateInAppMessage(InAppMessage message) {
        try {
            // Counts as valid only when the message exists, its id is non-null and non-empty, and
            // its content payload exists and reports itself valid.
            Payload payload = message != null ? message.getContent().getPayload() : null;
            return message != null &&
                    message.getMessageId() != null &&
                    !StringUtil.isNullOrEmpty(message.getMessageId()) &&
                    payload != null && payload.isValid();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("validateInAppMessage", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }
    //iterable related methods end

    //related to sliding panel component
    protected void initSlidingPanel() {
        try {
            // Every panel method below returns quietly while the delegate is null, which happens
            // when onCreate stopped before creating it.
            if (getSlidingLayoutDelegate() == null) return;
            getSlidingLayoutDelegate().initSlidingPanel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initSlidingPanel", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setInitialStatePanel() {
        try {
            // onResume calls this each time. The isFinishing check keeps the delegate from working
            // on the views of an activity that is closing.
            if (isFinishing() || getSlidingLayoutDelegate() == null) return;
            getSlidingLayoutDelegate().setInitialStatePanel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setInitialStatePanel", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setPanelDependingOnState() {
        try {
            if (getSlidingLayoutDelegate() == null) return;
            getSlidingLayoutDelegate().setPanelDependingOnState();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPanelDependingOnState", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void collapsePanel() {
        try {
            if (isFinishing() || getSlidingLayoutDelegate() == null) return;
            getSlidingLayoutDelegate().collapsePanel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("collapsePanel", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void expandPanel() {
        try {
            // Both this and collapsePanel are also called from onPanelStateChanged when the layout
            // reports the matching state.
            if (isFinishing() || getSlidingLayoutDelegate() == null) return;
            getSlidingLayoutDelegate().expandPanel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("expandPanel", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void closePanel() {
        try {
            if (isFinishing() || getSlidingLayoutDelegate() == null) return;
            getSlidingLayoutDelegate().closePanel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("closePanel", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //end related to sliding panel component


    //added for search
    private void handleKeyword() {
        try {
            String keyword = null;
            // A missing bundle or an empty keyword leaves mKeywordString at its previous value,
            // which is the empty string on a fresh instance.
            if (getIntent().getExtras() != null) {
                keyword = getIntent().getExtras().getString("keyword", null);
            }
            if ((keyword != null) && (!keyword.isEmpty())) {
                mKeywordString = keyword;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleKeyword", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void initSearchRelatedViews() {
        try {
            // Adapters are created even when their RecyclerViews are missing, so
            // setSmartSearchList and clearSuggestion can always notify them.
            keywordAdapter = new SearchListAdapter(this, keywordList, this);
            if (getKeywordRecyclerView() != null) {
                LinearLayoutManager keywordListViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                getKeywordRecyclerView().setAdapter(keywordAdapter);
                getKeywordRecyclerView().setLayoutManager(keywordListViewLayoutManager);
                getKeywordRecyclerView().setNestedScrollingEnabled(false);
            }
            // The suggested_products label is handed to the product adapter. The list gets
            // vertical dividers and, like the keyword list, has nested scrolling turned off.
            searchProductAdapter = new SearchListProductAdapter(this, searchProductList, this, "suggested_products");
            if (getSearchProductRecyclerView() != null) {
                LinearLayoutManager productListViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                getSearchProductRecyclerView().setAdapter(searchProductAdapter);
                getSearchProductRecyclerView().setLayoutManager(productListViewLayoutManager);
                getSearchProductRecyclerView().setNestedScrollingEnabled(false);
                DividerItemDecoration itemDecorator = new DividerItemDecoration(getSearchProductRecyclerView().getContext(), DividerItemDecoration.VERTICAL);
                getSearchProductRecyclerView().addItemDecoration(itemDecorator);
            }
            // Looks up search_txtbox on the toolbar itself, where the new-design header placed
            // one. This box is separate from mSearchBoxEditText, which belongs to the search
            // action view.
            expandSearchEdit = (EditText) getToolBar().findViewById(R.id.search_txtbox);
            if (expandSearchEdit != null) {
                expandSearchEdit.setText(mKeywordString);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initSearchRelatedViews", e, "com.melvovan.mobile.base.legacy.base");
        }
    }
    //end added for search

    public void setContentView() {
        try {
            //soft input mode set
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            setContentView(R.layout.activity_base_toolbar_with_bottom_nav);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setContentView", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //hide keyboard on any touch while the search box has focus
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            View view = getCurrentFocus();
            // The event is still passed to super, so the touch reaches its target. false is
            // returned only when an exception stopped the dispatch.
            if (view != null && view == mSearchBoxEditText) {
                Utils.hideKeyboard(this, view);
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dispatchTouchEvent", e, "com.melvovan.mobile.base.legacy.base");
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        try {
            // An open FAB menu takes the first back press and the screen stays; only the next
            // press goes back.
            if (getFloatingActionMenuLayout() != null && getFloatingActionMenuLayout().isOpened()) {
                closeFabMenu();
            }
            else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void setToolBarTitle(String title) {
        try {
            // mTitle is stored even without an action bar, so updateNewTitle can still apply it to
            // the no-search header.
            mTitle = title;
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(mTitle);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setToolBarTitle", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideToolBarTitle() {
        try {
            if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideToolBarTitle", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public ViewGroup getBottomNavigationView() {
        try {
            // Null when navigationViewBinding was never set. onCreate and the edge-to-edge setup
            // both check for that.
            return navigationViewBinding == null ? null : navigationViewBinding.bottomNavView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBottomNavigationView", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    public ViewGroup getAppBarLayout() {
        try {
            return mAppBarLayout;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAppBarLayout", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    public void showBottomBar() {
        try {
            // The bottom bar and the toolbar cart badge take turns: showing the bar sends later
            // setCartCount updates to the bottom badge, and hiding it sends them to the toolbar
            // badge.
            if (getBottomNavigationView() != null) getBottomNavigationView().setVisibility(View.VISIBLE);
            isCartMenuOptionEnabled = false;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showBottomBar", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideBottomNavBar() {
        try {
            if (getBottomNavigationView() != null) getBottomNavigationView().setVisibility(View.GONE);
            isCartMenuOptionEnabled = true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideBottomNavBar", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void adjustFabBottomMargin() {
        try {
            // 16 dp converted with the display density, for example 32 px at density 2.0. It is
            // used for the end and bottom margins. The params object is changed in place, so the
            // margins take effect at the view's next layout.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    16,
                    getResources().getDisplayMetrics());
            CoordinatorLayout.LayoutParams fabLayoutParams
                    = (CoordinatorLayout.LayoutParams) findViewById(R.id.fab).getLayoutParams();
            fabLayoutParams.setMargins(0, 0, margin, margin);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("adjustFabBottomMargin", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void openFragment(final Fragment fragment, final String tag) {
        try {
            // Replaces content_main without adding to the back stack. When content_main is
            // missing, it reports a layout event and the class name instead of committing.
            if (isFinishing()) return;

            if (FragmentUtil.INSTANCE.checkContentMainExist(this)){
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_main, fragment, tag)
                        .commit();
            }else{
                LogSimpleEventKt.logLayoutCheckEvent("BaseToolBarActivity.openFragment","content_main not exist");
                LogSimpleEventKt.sendEventToNewrelic(NavigationUtil.getGooglePlayLabel(this),this.getClass().getSimpleName());
            }

        } catch (Exception e) {
            try {
                Timber.d("openFragment exception");
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("openFragment", ex, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    public void addFragment(final Fragment fragment, final String tag) {
        try {
            // Same as openFragment, except the transaction is put on the back stack under tag, so
            // a back press pops the fragment.
            if (isFinishing()) return;

            if (FragmentUtil.INSTANCE.checkContentMainExist(this)){
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_main, fragment, tag)
                        .addToBackStack(tag)
                        .commit();
            }else{
                LogSimpleEventKt.logLayoutCheckEvent("BaseToolBarActivity.addFragment","content_main not exist");
                LogSimpleEventKt.sendEventToNewrelic(NavigationUtil.getGooglePlayLabel(this),this.getClass().getSimpleName());
            }

        } catch (Exception e) {
            try {
                Timber.d("addFragment exception");
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("addFragment", ex, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    public void openFragment(final Fragment fragment) {
        try {
            // The tag is the fragment's simple class name, so two fragments of the same class
            // share one tag.
            openFragment(fragment, fragment.getClass().getSimpleName());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("openFragment", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        try {
            // Stored first, so the methods that depend on the menu (getMenu, the show and hide
            // buttons, startBarcodeScanner) work from here on.
            mMenu = menu;
            getMenuInflater().inflate(R.menu.toolbar_option_menu, menu);
            final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
            if (getToolBar() != null) {
                // A zero inset lets the custom headers start right after the navigation icon.
                getToolBar().setContentInsetStartWithNavigation(0);
            }
            // The listener's handled result decides whether the action view may expand or
            // collapse. The view-model flag copies that result so onPrepareOptionsMenu can restore
            // it.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    try {
                        hideStickyBanner();
                        // Posted work: the toolbar's own collapse button is removed once the
                        // expanded view has been laid out.
                        removeCollapseButton();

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
            // Must follow inflate. It swaps in the search action layout and finds
            // mSearchBoxEditText, which the widget and scanner paths below rely on.
            initBaseActionBarViews();
            // A widget launch with a scanned code runs that search, saves it to history and
            // finishes. Without a code, it opens the search screen.
            if (mFromWidgetClick) {
                if (!StringUtil.isNullOrEmpty(mScannedString)) {
                    mSuggName = null;
                    getSearchState().executeSearch(mScannedString);
                    getSearchState().saveToHistory(mScannedString);
                    if (mFromWidgetClick) {
                        finish();
                    }
                    mScannedString = null;
                } else {
                    showSearchView();
                }
            }
            if (mShowSearchView) {
                showSearchView();
                // One-shot flag: reset so a recreated menu does not open search again.
                // mShowScanner is reset the same way before the scanner starts.
                mShowSearchView = false;
            }

            if (mShowScanner) {
                mShowScanner = false;
                // mMenu is set by now, so startBarcodeScanner goes on to the camera permission
                // check instead of deferring again.
                showSearchView();
                startBarcodeScanner();
            }
            // Bottom-sheet taps go to the manager's primary or secondary action for the tapped
            // item.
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
            // Both the tray item and the share item open the same bottom sheet built from
            // bottomMenuManager's current items. Only the share item also calls logShareEvent.
            showFragment(menu.findItem(R.id.action_show_bottom_tray), listener);
            showFragment(menu.findItem(R.id.action_share), listener);
            // Search and cart buttons start hidden. Callers reveal search with showSearchButton.
            hideSearchButton();
            hideCartButton();

            // Initialize the menu state only once
            if (!menuInitialized) {
                initOptionsMenuState();
                menuInitialized = true;
            }
            // Applied on every menu creation, after the menu has been set up.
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

            // Runs on every menu preparation. After rotation, for example, the view model still
            // holds true, so the new menu's search item is expanded again.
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

            // Acts only on a mismatch, so a search item that already matches does not fire its
            // expand or collapse listener a second time.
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

            // Hook that runs once per instance. Subclasses may extend it for other menu state.
            updateNewTitle(); // Update "No Search Bar Header" title
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initOptionsMenuState", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    protected void updateNewTitle() {
        try {

            // Only the no-search header needs centering, so the other header variants return at
            // once.
            if (!enableNoSearchBarHeader()) {
                return;
            }
            // Posting defers the measurement until the toolbar is laid out and getLeft and
            // getRight are real. Example with the back arrow on: header spans 150 to 1000, toolbar
            // right edge 1080, so the right gap is 80 and the left gap 150. Left is larger, so a
            // right margin of 70 is added and the title ends up centered.
            getToolBar().post(() -> {
                // Check if toolBarWithoutSearch view is available and fetch required positions
                try {
                    if (toolBarWithoutSearch != null) {
                        int widgetLeft = toolBarWithoutSearch.getLeft();
                        int widgetRight = toolBarWithoutSearch.getRight();
                        int toolBarRight = getToolBar().getRight() - widgetRight;
                        if (!enableBackArrow()) {
                            // Without a back arrow, 16 dp is taken off the start-side gap: the
                            // right gap in RTL layouts, the left gap otherwise.
                            float extraSpace = 16.0F; // Define the extra space in dp
                            if (LangUtils.INSTANCE.isRTL()) {
                                toolBarRight -= NonBusinessUtils.dip2px(this, extraSpace);
                            } else {
                                widgetLeft -= NonBusinessUtils.dip2px(this, extraSpace);
                            }
                        }

                        if (toolBarRight > widgetLeft) {
                            // Right side space is larger: balance it with a left margin
                            setMargins(toolBarWithoutSearch, toolBarRight - widgetLeft, 0, 0, 0);
                        } else {
                            // Left side space is larger: balance it with a right margin
                            setMargins(toolBarWithoutSearch, 0, 0, widgetLeft - toolBarRight, 0);
                        }

                        // Force update title again after the layout is adjusted
                        TextView headerTitle = toolBarWithoutSearch.findViewById(R.id.tv_tool_bar_title);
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
            // Stored even when the header is missing, so a later updateNewTitle applies the newest
            // title.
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
            // Only views whose layout params support margins are changed; any other view is left
            // as it is. The method is static, so code outside the activity can use it.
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

            // Posted so that it runs after the toolbar has added its collapse button for the
            // expanded action view. Every toolbar child whose content description matches the
            // string resource is detached from its parent, and the close button set up in
            // setSearchLayoutForProduct still collapses the view.
            getToolBar().post(() -> {
                try {
                    ArrayList<View> output = new ArrayList<>();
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

            // A new sheet is created on each tap from the manager's current items, so items added
            // after the menu was built still appear.
            item.setOnMenuItemClickListener(menuItem -> {
                try {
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

    @Override // Called when the bottom menu is populated
    public void onBottomMenuPopulated() {
        try {
            // If mMenu is not null, find the 'action_show_bottom_tray' menu item and set it to visible
            if (mMenu != null) {
                // When the menu does not exist yet, the call has no effect and nothing records it
                // for later.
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

    public boolean handleSearchMenuItemExpand(Menu menu) {
        try {

            hideTabLayout();
            // Loads history through the current search state before the tab areas are swapped.
            getSearchState().getSearchHistoryList();
            setSearchKeyWord(mKeywordString);
            // Focus is requested here and again inside setFocusOnSearchEditText, which also asks
            // for the keyboard 150 ms later.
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

                // Recorded only while the view is not yet expanded. A repeated expand call
                // therefore keeps the earlier list instead of capturing items that are already
                // hidden.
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
            // Closes the search-page timing that showSearchView opened with trackStart.
            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.SearchPageFrame, System.currentTimeMillis());
            return true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleSearchMenuItemExpand", e, "com.melvovan.mobile.base.legacy.base");

            return false;
        }
    }

    public boolean handleSearchMenuItemCollapse(final Menu menu) {
        try {
            // The main tab layout comes back only when it has at least one tab.
            if (getTabLayout().getTabCount() > 0) showTabLayout();
            // History is closed both in the search state and in this activity's own container
            // before the keyboard is hidden.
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
                // visibleItems is not cleared here; the next expand clears it before recording
                // again.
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
            // false keeps cart_dest as the root extra instead of the inherited navigationRootId.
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
            // Both badges are refreshed from their stored strings only when the menu exists.
            // Without a menu, the cart count is applied later through setCartCountInActionBar when
            // onCreateOptionsMenu runs.
            if (mMenu != null) {
                setCartCount(getPreferenceManager().getStringValue("cartCount", "0"));
                setMyAccountCount(getPreferenceManager().getStringValue("myAccountMsgCount", "0"));
            }
            // setInitialStatePanel is skipped while finishing. forceThemeColors then restyles the
            // history title.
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
                                // A negative count keeps the stored one. With "3" stored, a
                                // callback of -1 writes "3" back and a callback of 12 writes "12",
                                // and the badge is then refreshed from preferences.
                                int oldCount = Integer.parseInt(getPreferenceManager().getStringValue("myAccountMsgCount", "0"));
                                if (newCount < 0) {
                                    newCount = oldCount; // Don't change the value
                                }
                                getPreferenceManager().setStringValue("myAccountMsgCount", String.valueOf(newCount));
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
                // Reapplied on every resume, so the button follows the current theme's primary
                // color.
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
            if (iterablePresenter != null) {
                // Unbinds before super.onDestroy so the presenter stops delivering to this view.
                iterablePresenter.unbind();
            }
            super.onDestroy();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDestroy", e, "com.melvovan.mobile.base.legacy.base");

        }

    }

    protected void showTabLayout() {
        try {
            // Both toggles only change visibility and keep the tabs themselves.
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

    public void hideToolBar() {
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null && mAppBarLayout != null) {
                // Hiding the action bar alone leaves its space behind. Setting the app bar height
                // to 0 removes that space, and content_main is re-laid out to fill it.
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

    public void showToolBar() {
        try {
            if (getSupportActionBar() == null || mAppBarLayout == null)
                return;
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
            TypedValue tv = new TypedValue();
            // The height comes from the theme's actionBarSize. If the attribute does not resolve,
            // the height stays 0 and only the action bar itself is shown again.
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
            // Collapses the app bar; nothing happens if it was never bound.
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

    public boolean isSearchBarEmpty() {
        try {
            // Returns false, not true, when mSearchBoxEditText is missing, because the null access
            // is caught.
            return mSearchBoxEditText.getText().toString().isEmpty();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isSearchBarEmpty", ex, "com.melvovan.mobile.base.legacy.base");
            return false;
        }
    }


    public void initBaseActionBarViews() {
        try {
            // Order matters: the product layout must be in place before initSearchView looks up
            // views inside it, and the tab bar and cart count come after.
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
            // Replaces the search item's action view every time the menu is created, so the
            // references found here and in initSearchView point at the new layout.
            searchItem.setActionView(R.layout.actionbar_search_product);

            editSearchWithinView = (SearchWithinView) searchItem.getActionView().findViewById(R.id.searchWithinView);

            View closeButton = searchItem.getActionView().findViewById(R.id.btnCloseSearch);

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

            // The suggestion list starts hidden and the history list visible. Scrolling either
            // list hides the keyboard.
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

            // Writes the stored keyword into the new box; when editSearchWithinView has a pill,
            // setSearchKeyWord leaves the box unchanged.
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

            // Only the IME search action is consumed. Line breaks become spaces and the text is
            // trimmed before it is saved and searched, while the two tracking calls receive the
            // raw box text.
            mSearchBoxEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        String keywordString = mSearchBoxEditText.getText().toString().trim().replace("\n", " ").replace("\r", " ");
                        getSearchState().saveToHistory(keywordString);
                        executeSearchInternally(keywordString);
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

            // Returns false so the EditText still handles the touch for cursor and selection.
            // Focus, keyboard and history loading happen only while the history panel is closed.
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

                        // Any text asks the search state for suggestions and shows the clear icon.
                        // Empty text removes the icons, reloads history if an action view is
                        // expanded, and clears the old suggestions.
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

            // Focus changes go to searchBoxFocused and searchBoxNotFocused.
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
            // Padding in pixels between the text and the clear icon. The icon is shown at once
            // only when the box already holds text.
            mSearchBoxEditText.setCompoundDrawablePadding(20);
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
            // A null response makes setSmartSearchList fall back to history and hide the
            // suggestion list. The current text is passed as the highlight term.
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
            // With a pill there are three tabs (products, orders, blog); without one there are
            // four, with reviews second. The listener is built with the same flag so that
            // positions map to the right views.
            boolean isSearchWithinPLPOrSearchPage = searchWithinView != null && searchWithinView.hasPill();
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

    public void initializeSearchTabBar(String[] tabs, TabLayout.OnTabSelectedListener tabSelectedListener) {
        try {
            if (getSearchTabLayout() != null) {
                // Old tabs and listeners are removed first, so running this again on each menu
                // creation does not stack listeners. The first tab added becomes selected before
                // the listener is attached, so no selection callback fires for it.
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
                // An index outside the tab range gives a null tab and is ignored. Selecting the
                // tab that is already current reaches only the empty onTabReselected.
                TabLayout.Tab tab = getSearchTabLayout().getTabAt(index);
                if (tab != null)
                    tab.select();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("selectSearchTabLayoutIndex", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void setCartCount(String count) {
        try {
            // The string is turned into a number by NumberUtil before the int overload stores and
            // displays it.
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

    public void setMyAccountCount(int count) {
        try {
            String countString = Integer.toString(count);
            getPreferenceManager().setStringValue("myAccountMsgCount", countString);
            // Badge rule: null for 0, "99+" above 99, otherwise the number. For example 150 shows
            // "99+" and 7 shows "7". The raw count is stored first as a string.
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

    public void setCartCount(int count) {
        try {
            String countString = Integer.toString(count);
            getPreferenceManager().setStringValue("cartCount", countString);
            // Same badge rule as the account count. The view badge is then updated on the toolbar
            // or on the bottom bar, depending on isCartMenuOptionEnabled.
            String displayCount = (count > 99) ? String.format("%s+", 99) : Integer.toString(count);
            String badgeCount = count == 0 ? null : displayCount;
            BottomBarKt.getCartCount().setValue(badgeCount);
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
     * Besides building the listener, rewrites the order-history and blog index fields as a side
     * effect. Only new selections are handled; unselect and reselect do nothing.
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

    private void onSearchWithinTabSelected(int position) {

        try {
            SearchViewInterface searchView;
            // Three-tab mapping: 0 products, 1 order history (with an analytics event), 2 blog.
            // Every position except products builds a new view object on each selection.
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

    private void onSearchTabSelected(int position) {
        try {
            SearchViewInterface searchView;
            // Four-tab mapping: 0 products, 1 reviews, 2 order history (with an analytics event),
            // 3 blog. Unknown positions fall back to the product search.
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

    private void setCartUiOnCartMenuOption(final int cartCount) {
        // Example: 0 hides the badge, 5 shows "5" and 120 shows "99+". The update is posted to the
        // UI thread and does nothing until both toolbar badge views exist.
        final boolean isVisible = cartCount > 0; //hide cartCount when cartCount is 0

        try {
            if (isCartMenuOptionEnabled) {
                runOnUiThread(() -> {
                    try {
                        if (mCartCountTextView != null && mCartCountWrapper != null) {
                            if (!isVisible) {
                                mCartCountTextView.setVisibility(View.INVISIBLE);
                                mCartCountWrapper.setVisibility(View.INVISIBLE);
                            } else {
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
        // Same display rule as the toolbar badge, applied to the bottom-bar views created by
        // initBadge, and skipped until they exist.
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
                // The toolbar count text is found once. The stored count is then applied, and
                // inner failures are logged separately from outer ones.
                if (mCartCountTextView == null) {
                    mCartCountTextView = findViewById(R.id.actionbar_cart_count);
                }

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
            // Subclasses refresh the pill first through updateSearchWithinData. The keyword is
            // written only when there is no pill, with the cursor placed at the end.
            if (editSearchWithinView != null) {
                updateSearchWithinData(editSearchWithinView);
            }

            if (mSearchBoxEditText != null) {
                if (editSearchWithinView == null || !editSearchWithinView.hasPill()) {
                    mSearchBoxEditText.setText(keyword);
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
            // removeAllViewsInLayout clears rows without requesting layout. showSearchListHelper
            // adds new rows right after, and those additions lay the container out again.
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

            // Empty history hides both the history bar and the list. Otherwise the rows are
            // rebuilt from scratch.
            if (searchHistory.isEmpty()) {
                historyBar.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            } else {
                Timber.d("show search list helerp!!! %s", fromNewHistoryManager);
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
            // The history list is shown and the suggestion list made INVISIBLE, which keeps its
            // space. With the new history manager, the history bar is shown and hideSearchList
            // then makes the suggestions GONE.
            getSearchHistoryContainer().setVisibility(View.VISIBLE);

            if (getSearchHistoryListContainer() != null) {
                getSearchHistoryListContainer().setVisibility(View.VISIBLE);
            }
            if (getSearchListContainer() != null) {
                getSearchListContainer().setVisibility(View.INVISIBLE);
            }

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

                // Rows are tagged 1 to n for mSuggPos. Old-style entries are parsed as HTML, and
                // the first row's plain text becomes mSuggName; for example "<b>tv</b> stand"
                // gives "tv stand".
                v.setOnClickListener(searchHistoryItem_OnClick(v));
                v.setTag(i + 1);

                final TextView txtItem = v.findViewById(R.id.search_history_item_text);
                if (fromNewHistoryManager) {
                    showHistoryBar(txtItem, searchHistory.get(i), v, container, searchHistory, i);
                } else {
                    final Spanned s;
                    s = Html.fromHtml(searchHistory.get(i));
                    txtItem.setText(s);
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
            // The delete icon removes the keyword from the history file, then the row, then the
            // entry from searchHistory, which is the caller's list. Removing the last entry hides
            // the bar and the container. Only a ProductSearchView can delete.
            arrow.setVisibility(View.VISIBLE);
            arrow.setOnClickListener(view -> {
                try {
                    if (mProductSearchViewInterface == null) {
                        return;
                    }

                    if (mProductSearchViewInterface instanceof ProductSearchView) {
                        ((ProductSearchView) mProductSearchViewInterface).removeKeyWord(s,
                                getFileStreamPath(Constants.getSearchHistoryFilename()));
                        // refresh
                        container.removeView(v);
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

            // For new-manager rows, the first row clears mSuggName instead of setting it.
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

            // Hidden while the search tab bar is GONE, that is while search is collapsed, or when
            // there is no data.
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
                    // Trending rows reuse the history row layout but carry the search_trending
                    // tag, so taps report that source. The arrow keeps the row text and copies it
                    // into the box.
                    searchTrendingItemView.setTag(R.id.search_container, "search_trending");
                    searchTrendingItemView.setOnClickListener(searchHistoryItem_OnClick(searchTrendingItemView));

                    final TextView txtItem = searchTrendingItemView.findViewById(R.id.search_history_item_text);
                    txtItem.setText(Html.fromHtml(trendingKeyword));

                    final ImageView arrow = searchTrendingItemView.findViewById(R.id.search_history_item_arrow);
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

    public View.OnClickListener searchHistoryItem_OnClick(View v) {
        try {
            return view -> {
                String analyticsSource = "search_trending";
                try {
                    if (view.getTag() != null) {
                        // Trending rows carry no plain tag, so their clicks leave mSuggPos at its
                        // previous value.
                        mSuggPos = (int) view.getTag();
                    }

                    TextView txtItem = view.findViewById(R.id.search_history_item_text);
                    String searchKey = txtItem.getText().toString().trim();
                    mSuggName = searchKey;
                    executeSearchInternally(searchKey);

                    Object searchHistoryTag = view.getTag(R.id.search_container);
                    // Only rows tagged search_trending, compared ignoring case, keep that source;
                    // every other row reports search_history.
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
            // Hides the keyboard and closes the history panel; the action view stays expanded.
            Utils.hideKeyboard(this, mSearchBoxEditText);
            closeSearchHistory();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("backSearchActionBar_OnClick", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void launchSearchIntent(String stringSearch, String searchCriteria) {
        try {
            // A blank keyword gives a null intent and nothing starts. The slide pair is replaced
            // with the fade by the override.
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
            final Intent i = getSearchIntent(stringSearch);
            if (i != null) {
                // The category id, category name and search_letters are added only when a category
                // is given, so the criteria are dropped without one.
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
            // Blank input returns null; otherwise the trimmed text goes to productService, which
            // may also return null.
            if (stringSearch == null || stringSearch.trim().isEmpty()) {
                return null;
            }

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
            // Uses INVISIBLE, so isSearchHistoryOpen returns false afterwards while the container
            // keeps its space. The keyboard stays hidden when the window regains focus.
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
            // Returns false when the container is missing, through the caught null access.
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
                    // Puts the row text into the search box without running a search.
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

            if (suggestionResponse != null && RemoteConfigKt.isSearchGiftCardSuggestionLocalEnabled()) {
                // Prepend gift card suggestions to top of other search suggestions
                suggestionResponse = GiftCardSuggestions.prependSuggestion(suggestionResponse, searchTerm);
            }

            // A null response, or one with no suggestions and no products, falls back to history
            // and hides the suggestion list.
            if (suggestionResponse == null ||
                    (NonBusinessUtils.isListNullOrEmpty(suggestionResponse.getSuggestions()) &&
                            NonBusinessUtils.isListNullOrEmpty(suggestionResponse.getProducts()))) {
                getSearchState().getSearchHistoryList();
                hideSearchList();

                return;
            }

            // Old results are cleared before new ones are added, so the lists never accumulate
            // across queries.
            clearSuggestion();

            getSearchHistoryContainer().setVisibility(View.VISIBLE);
            if (getSearchHistoryListContainer() != null) {
                getSearchHistoryListContainer().setVisibility(View.INVISIBLE);
            }
            if (getSearchListContainer() != null) {
                getSearchListContainer().setVisibility(View.VISIBLE);
            }
            findViewById(R.id.history_bar).setVisibility(View.GONE);

            // The highlight term is set only when keywords arrive. Both adapters are notified in
            // every case, so emptied lists redraw too.
            if (!NonBusinessUtils.isListNullOrEmpty(suggestionResponse.getSuggestions())) {
                keywordList.addAll(suggestionResponse.getSuggestions());
                keywordAdapter.setSearchKey(searchTerm);
            }

            keywordAdapter.notifyDataSetChanged();

            if (!NonBusinessUtils.isListNullOrEmpty(suggestionResponse.getProducts())) {
                searchProductList.addAll(suggestionResponse.getProducts());
            }

            searchProductAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSmartSearchList", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void clearSuggestion() {
        try {
            keywordList.clear();
            searchProductList.clear();
            // The adapters may be null when initSearchRelatedViews failed, while the lists
            // themselves always exist.
            if (keywordAdapter != null) {
                keywordAdapter.notifyDataSetChanged();
            }
            if (searchProductAdapter != null) {
                searchProductAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("clearSuggestion", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void initPermissionHelper() {
        try {
            // The listener is registered again each time startBarcodeScanner runs. A grant starts
            // the scan, a denial shows a toast, a first refusal shows a rationale whose confirm
            // asks again, and a permanent refusal points to settings.
            permissionHelper.setPermissionListener(new PermissionHelper.PermissionListener() {
                @Override
                public void onPermissionsDenied(List<String> deniedPermissions) {
                    try {
                        WarningToast warningToast = new WarningToast(BaseToolBarActivity.this, ToastConfig.Companion.getDefaultConfig(), null);
                        warningToast.setText(getString(R.string.ids_app_pms_toast_camera));
                        warningToast.show();
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onPermissionsDenied", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onPermissionsGranted(List<String> permissionsGranted) {
                    try {
                        // Permission granted now initiating barcode search.
                        invokeBarCodeScan();
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onPermissionsGranted", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onDeniedPermissionsCheck(final List<String> permissions) {
                    try {
                        PermissionDialogFactory.INSTANCE.getPermissionRationaleDialog(
                            getString(R.string.ids_add_cc_lbl_permission_popup),
                            getString(R.string.ids_app_pms_camera_barcode),
                            new PermissionDialogFactory.OnClickListener() {
                                @Override
                                public void onConfirmClick(DialogFragment dialog) {
                                    try {
                                        String[] permissionArr = permissions.toArray(new String[permissions.size()]);
                                        PermissionHelperKt.requestPermissionsByPm(
                                            BaseToolBarActivity.this, permissionArr);
                                    } catch (Exception ex) {
                                        HandleExceptionUtils.handleException("onConfirmClick", ex, "com.melvovan.mobile.base.legacy.base");
                                    }
                                }

                                @Override
                                public void onCancelClick(DialogFragment dialog) {
                                    //do nothing for cancel click
                                }
                            }
                        ).show(getSupportFragmentManager(), null);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onDeniedPermissionsCheck", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onPermanentDeniedCheck(List<String> deniedPermissions) {
                    try {
                        PermissionDialogFactory.INSTANCE
                            .getPermissionSettingDialog(
                                getString(R.string.ids_add_cc_lbl_permission_popup),
                                getString(R.string.ids_app_pms_camera_barcode_setting)
                            )
                            .show(getSupportFragmentManager(), null);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onPermanentDeniedCheck", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }
            });
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initPermissionHelper", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * The activity's PermissionHelper; onRequestPermissionsResult hands every result to it, so a
     * flow that asks for permissions in this activity sets its listener on this helper.
     */
    public PermissionHelper getToolBarPermissionHelper() {
        return permissionHelper;
    }

    /**
     * Handle for voice search
     */
    @Override
    public void startVoiceRecognitionActivity() {
        try {
            // Without the speech app installed, an alert is shown instead. Request code 100 is the
            // one onActivityResult sends to handleVoiceResult, and the intent asks for a single
            // free-form result.
            boolean isGoogleInstalled = PermissionHelper.Companion.isApplicationInstalled(this, "com.google.android.googlequicksearchbox");
            if (!isGoogleInstalled) {
                showCustomAlertDialog(getString(R.string.ids_err_install_voice_search_a));
            } else {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                if (this.getClass().getPackage() != null) {
                    intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getClass()
                        .getPackage()
                        .getName());
                }
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.ids_msg_speak_now));
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
                // The language is the first two characters of the stored code; for example
                // "en-US", which is also the default, gives "en".
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    getPreferenceManager().getStringValue("languageCode", "en-US")
                        .substring(0, 2));
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException x) {
                    showCustomAlertDialog(getString(R.string.ids_err_install_voice_search_a));
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("startVoiceRecognitionActivity", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void invokeBarCodeScan() {
        try {
            // Starts the in-app scanner through IntentIntegrator, whose result comes back through
            // onActivityResult, and logs a scan click.
            IntentIntegrator integrator = new IntentIntegrator(BaseToolBarActivity.this);
            integrator.initiateInAppScan();
            AnalyticsUtil.getInstance()
                .logEvent(
                    new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                        .withBundle(AnalyticsBundleFactory.getScanClickingEventParams())
                        .build());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("invokeBarCodeScan", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void startBarcodeScanner() {
        try {
            if (null == mMenu) {
                // Menu not available yet, remember the request for later
                mShowScanner = true;
                return;
            }
            // The listener must be set before permit, because permit reports its outcome through
            // that listener.
            initPermissionHelper();
            permissionHelper.permit(
                BaseToolBarActivity.this,
                Arrays.asList(Manifest.permission.CAMERA)
            );
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("startBarcodeScanner", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // super runs first so the base class sees every result. Both scan request codes apply
            // the stored locale again before reading the result.
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == 100) {
                handleVoiceResult(resultCode, intent);
            } else if (requestCode == 49374) {
                super.setLocalePreference(getPreferenceManager().getStringValue("languageCode",
                    "en-US"));
                if (resultCode == RESULT_OK) {
                    // This request code's result is parsed by IntentIntegrator. A null parse
                    // leaves mScannedString unchanged, and handleScanResult runs anyway.
                    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                    if (scanResult != null) {
                        // handle scan result
                        mScannedString = scanResult.getContents();
                    }
                    handleScanResult();
                } else if (resultCode == RESULT_CANCELED && mFromWidgetClick) {
                    super.exitToSystemHomeScreen();
                }
            } else if (requestCode == 49373) {
                super.setLocalePreference(getPreferenceManager().getStringValue("languageCode",
                    "en-US"));
                // This request code reads the code from the Barcode extra instead. As in the
                // branch above, a cancel during a widget launch exits to the home screen.
                if (resultCode == RESULT_OK && intent != null) {
                    // handle scan result
                    mScannedString = intent.getStringExtra("Barcode");
                    handleScanResult();
                } else if (resultCode == RESULT_CANCELED && mFromWidgetClick) {
                    super.exitToSystemHomeScreen();
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onActivityResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void handleVoiceResult(int resultCode, Intent intent) {
        try {
            if (resultCode == RESULT_OK) {
                // Only an OK result with an extras list fills the box. Any other result code goes
                // to the audio permission check.
                if ((intent != null) && (intent.hasExtra(RecognizerIntent.EXTRA_RESULTS))) {
                    ArrayList<String> textMatchList = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    initSearchBoxEdit(textMatchList);
                }
            } else {
                goToGoogleSetting();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("handleVoiceResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void goToGoogleSetting() {
        try {
            // Counts only while the speech app lacks RECORD_AUDIO. The first failure just raises
            // the count to 1, and from the second failure on the settings dialog is shown.
            if (
                !PermissionHelper.Companion.checkPermission(this, "com.google.android.googlequicksearchbox", Manifest.permission.RECORD_AUDIO)) {
                audioPermissionDeniedCount++;
                if (audioPermissionDeniedCount > 1) {
                    PermissionDialogFactory.INSTANCE.getPermissionSettingDialog(
                        getString(R.string.ids_app_title_pms_audio),
                        getString(R.string.ids_app_pms_audio_setting),
                        new PermissionDialogFactory.OnClickListener() {
                            @Override
                            public void onConfirmClick(DialogFragment dialog) {
                                try {
                                    PermissionHelper.Companion.goToSetting(BaseToolBarActivity.this, "com.google.android.googlequicksearchbox");
                                } catch (Exception ex) {
                                    HandleExceptionUtils.handleException("onConfirmClick", ex, "com.melvovan.mobile.base.legacy.base");
                                }
                            }

                            @Override
                            public void onCancelClick(DialogFragment dialog) {
                                //do nothing for cancel click
                            }
                        }
                    ).show(getSupportFragmentManager(), null);
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("goToGoogleSetting", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void handleScanResult() {
        try {
            // Tracking runs even for an empty result. An empty code then opens the search screen
            // instead of searching.
            SensorDataTrackerKt.trackSearchResult("search_scan", mScannedString);
            SensorDataTrackerKt.trackSearchClick("search_scan", mScannedString);

            Timber.d("Scanning Result: %s", mScannedString);
            if (!StringUtil.isNullOrEmpty(mScannedString)) {
                processScanResult();
            } else {
                showSearchView();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("handleScanResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void processScanResult() {
        try {
            try {
                // A URL with the routing flag on is routed as a deep link. Anything else is
                // searched, saved to history and logged, and a widget launch finishes afterwards.
                if (RemoteConfigKt.isQrCodeRoutingEnable() && Patterns.WEB_URL.matcher(mScannedString).matches()) {
                    DeeplinkUtilsKt.scannerRoute(mScannedString, this);
                } else {
                    mSuggName = null;
                    getSearchState().executeSearch(mScannedString);
                    getSearchState().saveToHistory(mScannedString);
                    AnalyticsUtil.getInstance()
                        .logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.EXECUTE_SCAN_SEARCH)
                            .withBundle(AnalyticsBundleFactory.getScanTypeEventParams("barcode"))
                            .build());
                    if (mFromWidgetClick) {
                        this.finish();
                    }
                }
            } catch (Exception e) {
                AnalyticsUtil.getInstance().logException(e);
            } finally {
                // Cleared in every case, so onCreateOptionsMenu's widget path cannot run the same
                // code again.
                mScannedString = null;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("processScanResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void initSearchBoxEdit(List<String> textList) {
        try {
            // Nothing happens when the box or the match list is missing; only the first match is
            // used.
            if (mSearchBoxEditText == null || textList.isEmpty()) {
                return;
            }
            showSearchView();
            mSearchBoxEditText.setText(textList.get(0));
            mSearchBoxEditText.setSelection(mSearchBoxEditText.getText().length());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initSearchBoxEdit", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showSearchView() {
        try {
            OptimizeEventManager eventManager = OptimizeEventManager.Companion.getInstance();
            // Starts the search-page timing that handleSearchMenuItemExpand ends. An explicit
            // package keeps the intent inside this app, and getCidId (null here) lets subclasses
            // pass a category id.
            eventManager.trackStart(OptimizeEventManager.TrackPage.SearchPageFrame, System.currentTimeMillis());
            Intent searchIntent = productService.getUniversalSearchLandingIntent();

            searchIntent.setPackage(getPackageName());
            final Integer cid = getCidId();
            if (cid != null) {
                searchIntent.putExtra("catID", cid);
            }
            startActivity(searchIntent);
            overridePendingTransition(0, 0);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showSearchView", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void setCartCount(String countCart, boolean isToastShowNeeded, PriceModel seePrice) {
        try {
            if (countCart != null) {
                if (!countCart.equals("")) {
                    // Only non-empty, non-negative numbers are stored and displayed. A pending
                    // progress indicator is stopped after these checks.
                    if (Integer.parseInt(countCart) >= 0) {
                        getPreferenceManager().setStringValue("cartCount", countCart);
                        setCartCount(countCart);
                        // No toast for CachedEditCartActivity, OrderDetailActivityKT or an
                        // intermediary add. When no toast is wanted, dismissErrorDialog runs
                        // instead.
                        if (isToastShowNeeded && !isSpecificClass("CachedEditCartActivity")) {
                            if (isSpecificClass("OrderDetailActivityKT") || isIntermediaryAddToCart()) {
                                //no need to show toast here
                            } else {
                                String message = productService.getToast(this,
                                    getString(R.string.ids_msg_items_added));
                                // With a price model, the toast links to goToCart and is skipped
                                // while finishing; without one, a plain toast message is shown.
                                if (seePrice != null) {
                                    if (!isFinishing()) {
                                        Utils.showSeePriceInCartToast(
                                            this,
                                            message,
                                            seePrice,
                                            ToastGeneral.INSTANCE,
                                            v -> {
                                                try {
                                                    goToCart();
                                                } catch (Exception ex) {
                                                    HandleExceptionUtils.handleException("lambda$setCartCount$16", ex, "com.melvovan.mobile.base.legacy.base");
                                                }
                                            }
                                        );
                                    }
                                } else {
                                    showToastMessage(message);
                                }
                            }
                        } else {
                            dismissErrorDialog();
                        }
                    }
                }
            }
            stopProgress();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCartCount", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public String getCartCount() {
        try {
            // The stored string is returned without parsing and may be null.
            return getPreferenceManager().getStringValue("cartCount");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCartCount", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Used to share the product list using social media.
     *
     * @param productArray Array of template products.
     */
    @Override
    public void share(JSONArray productArray) {
        try {
            if (productArray.length() > 0) {
                StringBuilder pcodes = new StringBuilder();
                try {
                    // Joins the pn values as "pcodes=A1_B2_C3" for A1, B2 and C3. A JSON error
                    // stops the loop, but whatever codes were gathered are still shared.
                    for (int i = 0; i < productArray.length(); i++) {
                        if (pcodes.length() == 0) {
                            pcodes.append("pcodes=");
                            pcodes.append(productArray.getJSONObject(i).getString("pn"));
                        } else {
                            pcodes.append("_");
                            pcodes.append(productArray.getJSONObject(i).getString("pn"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (pcodes.length() > 0) {
                    String url = "http://www.shop.example/tr/cb?" + pcodes;
                    share(getString(R.string.ids_txt_share_product_list), url, true);
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("share", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Used to share the product list id using social media..
     *
     * @param id list id.
     */
    @Override
    public void share(String id) {
        try {
            // The list id is appended to the secure web base path and shared with the same message
            // as the product list.
            String url = Paths.getSecureWebUrl() + "/tr/list?id=" + id;
            share(getString(R.string.ids_txt_share_product_list), url, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("share", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showMarkAsUnreadButton() {
        try {
            // A menu without this item makes findItem return null; the resulting exception is
            // caught.
            if (mMenu != null) {
                MenuItem markAsUnread = mMenu.findItem(R.id.action_mark_as_unread);
                markAsUnread.setVisible(true);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showMarkAsUnreadButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showShareButton() {
        try {
            if (mMenu != null) {
                MenuItem share = mMenu.findItem(R.id.action_share);
                share.setVisible(true);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showShareButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showTrayButton() {
        try {
            if (mMenu != null) {
                MenuItem trayButton = mMenu.findItem(R.id.action_show_bottom_tray);
                trayButton.setVisible(true);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showTrayButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideTrayButton() {
        try {
            if (mMenu != null) {
                MenuItem trayButton = mMenu.findItem(R.id.action_show_bottom_tray);
                trayButton.setVisible(false);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideTrayButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideShareButton() {
        try {
            if (mMenu != null) {
                MenuItem share = mMenu.findItem(R.id.action_share);
                share.setVisible(false);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideShareButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }


    // endregion

    public void showSearchButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_search).setVisible(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showSearchButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    //region Menu Manipulation
    public void hideSearchButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_search).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideSearchButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideSearchLayout() {
        try {
            if (mMenu != null) {
                // Collapses the action view rather than hiding the item, which fires
                // onMenuItemActionCollapse.
                MenuItem myActionMenuItem = getMenu().findItem(R.id.action_search);
                myActionMenuItem.collapseActionView();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideSearchLayout",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideCartButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_cart).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideCartButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public MenuItem getShareButton() {
        try {
            if (mMenu != null) {
                return mMenu.findItem(R.id.action_share);
            }
            return null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShareButton",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public MenuItem getEditButton() {
        try {
            if (mMenu != null) {
                return mMenu.findItem(R.id.action_edit);
            }
            return null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEditButton",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public void showEditButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_edit).setVisible(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showEditButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideEditButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_edit).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideEditButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showSaveButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_save).setVisible(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showSaveButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideSaveButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_save).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideSaveButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showDeleteButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_delete).setVisible(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDeleteButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideDeleteButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_delete).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideDeleteButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    //endregion

    @Override
    public Menu getMenu() {
        try {
            return mMenu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMenu",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    private void setMenuVisibility(MenuItem item, boolean visible) {
        try {
            if (item != null) {
                // Null-safe visibility toggle for a single item.
                item.setVisible(visible);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMenuVisibility",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // Every result goes to permissionHelper, whose listener is the one last set, either by
            // initPermissionHelper or by a caller through getToolBarPermissionHelper.
            permissionHelper.handleResult(this, requestCode, Arrays.asList(permissions), grantResults);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onRequestPermissionsResult",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public com.google.android.material.tabs.TabLayout getTabLayout() {
        try {
            return binding.appBarMainBottomNav.tabs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTabLayout",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public void clearSearchHistory_OnClick(View v) {
        try {
            // Button 1 only dismisses. Button 2 dismisses and then clears history through the
            // current search state.
            OnDialogAction searchAction = new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment d) {
                    try {
                        d.dismiss();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton1",e,"com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onButton2(DialogFragment d) {
                    try {
                        d.dismiss();
                        getSearchState().clearSearchHistory();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton2",e,"com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onButton3(DialogFragment d) {

                }
            };
            DialogUtil.showForceDialog(this, DialogFactory.getDialog(34, searchAction));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearSearchHistory_OnClick",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public EditText getSearchBoxEditText() {
        try {
            return mSearchBoxEditText;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchBoxEditText",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    @Override
    public void setSearchState(SearchViewInterface searchViewInterface) {
        try {
            // Replaces the state that executeSearch, history loading and suggestion requests go
            // through; the product state field is left unchanged.
            mCurrentSearchViewInterface = searchViewInterface;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSearchState",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public SearchViewInterface getSearchState() {
        try {
            return mCurrentSearchViewInterface;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchState",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public SearchViewInterface getProductSearchState() {
        try {
            return mProductSearchViewInterface;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductSearchState",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Focuses the search box and shows the soft keyboard after a short delay.
     */
    public void setFocusOnSearchEditText() {
        try {
            mSearchBoxEditText.requestFocus();
            // The keyboard request is sent after 150 ms, once focus has been requested.
            mSearchBoxEditText.postDelayed(() -> {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(mSearchBoxEditText, 0);
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$setFocusOnSearchEditText$17",e,"com.melvovan.mobile.base.legacy.base");
                }
            }, 150);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFocusOnSearchEditText",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public SlidingLayoutDelegate getSlidingLayoutDelegate() {
        try {
            return slidingLayoutDelegate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSlidingLayoutDelegate",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public Toolbar getToolBar() {
        try {
            // Each binding getter returns null while binding is unset, and callers check for that.
            if (binding == null) return null;
            return binding.appBarMainBottomNav.toolbar;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToolBar",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public ViewGroup getSearchHistoryContainer() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.searchHistoryContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchHistoryContainer",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public NestedScrollView getSearchListContainer() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.searchContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchListContainer",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public NestedScrollView getSearchHistoryListContainer() {
        try {
            if(binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.searchHistoryListContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchHistoryListContainer",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public RecyclerView getKeywordRecyclerView() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.keywordList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKeywordRecyclerView",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public RecyclerView getSearchProductRecyclerView() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.productList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchProductRecyclerView",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public View getSearchBoxTabSeparator() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchBoxTabSeparator.getRoot();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchBoxTabSeparator",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public TabLayout getSearchTabLayout() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchTabLayout;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchTabLayout",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public LinearLayout getFooterContainer() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.footerContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFooterContainer",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    // region FAB

    public FloatingActionMenu getFloatingActionMenuLayout() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.floatingActionMenu.menuFloatingActionMenu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFloatingActionMenuLayout",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public void showFloatingActionMenu() {
        try {
            // Shows the menu and its button with animation; hideFloatingActionMenu reverses both.
            if (this.binding != null && getFloatingActionMenuLayout() != null) {
                getFloatingActionMenuLayout().setVisibility(View.VISIBLE);
                getFloatingActionMenuLayout().showMenuButton(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showFloatingActionMenu",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideFloatingActionMenu() {
        try {
            if (this.binding != null && getFloatingActionMenuLayout() != null) {
                getFloatingActionMenuLayout().setVisibility(View.GONE);
                getFloatingActionMenuLayout().hideMenuButton(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideFloatingActionMenu",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void closeFabMenu() {
        try {
            if (this.binding != null) {
                if (getFloatingActionMenuLayout() != null) {
                    // Closes without animation, puts back the refine icon on the next animation
                    // frame and hides the overlay.
                    getFloatingActionMenuLayout().close(false);
                    getFloatingActionMenuLayout().getMenuIconView().postOnAnimation(() -> {
                        try {
                            FS.Resources_setImageResource(getFloatingActionMenuLayout().getMenuIconView(), R.drawable.refine_new);
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$closeFabMenu$18",e,"com.melvovan.mobile.base.legacy.base");
                        }
                    });
                }
                if (getFabOverlayView() != null) {
                    getFabOverlayView().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("closeFabMenu",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public View getFabOverlayView() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.fabOverlay;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFabOverlayView",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public void setFloatingActionButtons() {
        try {
            if (getFabOverlayView() != null) {
                // The empty listener swallows taps so content underneath does not receive them.
                getFabOverlayView().setOnClickListener(v -> {
                    // consumes clicks on the overlay
                });
            }
            if (getFloatingActionMenuLayout() != null) {
                // The menu button is handled by onClick, and the label colors of both buttons are
                // set once here.
                getFloatingActionMenuLayout().setOnMenuButtonClickListener(this);

                // Use this to disable the rotation effect
                AnimatorSet noAnimationAnimatorSet = new AnimatorSet();
                getFloatingActionMenuLayout().setIconToggleAnimatorSet(noAnimationAnimatorSet);

                setFloatingActionButtonLabelColor(getFilterFloatingActionButton());

                setFloatingActionButtonLabelColor(getSortFloatingActionButton());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFloatingActionButtons",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (getFloatingActionMenuLayout() != null) {
                // Toggles the menu: an open menu is closed, a closed one opens with the close icon
                // and shows the overlay.
                if (getFloatingActionMenuLayout().isOpened()) {
                    closeFabMenu();
                } else {
                    getFloatingActionMenuLayout().open(true);
                    FS.Resources_setImageResource(getFloatingActionMenuLayout().getMenuIconView(), R.drawable.close);
                    if (getFabOverlayView() != null) {
                        getFabOverlayView().setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onClick",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setFloatingActionButtonLabelColor(FloatingActionButton floatingActionButton) {
        if (floatingActionButton == null) return;
        try {
            // Background, pressed and ripple label colors are all white. The text color is
            // resolved from the gray4 resource.
            floatingActionButton.setLabelColors(ColorUtilsKt.parseHtmlColorToAndroidColorInt(
                    "#ffffff"), Color.WHITE, Color.WHITE);
            // The color resource is resolved to a color int before it is passed as the label
            // text color.
            floatingActionButton.setLabelTextColor(ContextCompat.getColor(this, R.color.gray4));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFloatingActionButtonLabelColor",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void sort_OnClick(View v) {
        try {
            // Request code 0 means sort and 1 means filter (below); the menu closes after the
            // call.
            openSortAndFilter(0);
            closeFabMenu();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sort_OnClick",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void filter_OnClick(View v) {
        try {
            openSortAndFilter(1);
            closeFabMenu();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("filter_OnClick",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Hook defaults: back arrow on, toolbar padding on, new-design header on, no-search header
     * off.
     */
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

    @Override
    public void onStart() {
        try {
            super.onStart();
            // The interaction is named after the concrete subclass and skipped in unit tests;
            // onStop ends it before super.onStop.
            if (!MelvoVanApplication.get(this).isUnitTest()) {
                String className = getClass().getSimpleName();
                NewRelic.setInteractionName(className);
                NewRelic.startInteraction(className);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onStart", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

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

    public Integer getCidId() {
        // Subclass hook for the category id that showSearchView passes as catID.
        return null;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    protected void addNewDesignSearchBar() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // Tapping the header or its text box opens the search screen instead of typing in
            // place. The extra event fires only while the stored tab is home.
            View searchView = layoutInflater.inflate(R.layout.search_section_explore_page, getToolBar(), false);
            if (searchView != null) {
                ToolBarHelperKt.setupTopBar(this, searchView);
                View.OnClickListener onClickListener = view -> {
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

    protected void addNoSearchBar() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            toolBarWithoutSearch = layoutInflater.inflate(R.layout.tool_bar_without_search, getToolBar(), false);
            if (toolBarWithoutSearch != null) {
                // The title auto-sizes between 12 and 16 sp in 1 sp steps. The top-bar helper runs
                // even when inflation returned null.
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

    @Override
    public void updateComparableProducts(List<? extends ProductModelInterface> comparableProducts) {
        try {
            // Forwarded only while the activity is running and the delegate exists.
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
            // Expands the panel through the delegate.
            getSlidingLayoutDelegate().setExpandedPanelState();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onOpenSlideClick", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onSlideOverflowClick(View v) {
        try {
            PopupMenu compareMenu = new PopupMenu(this, v);
            MenuInflater inflater = compareMenu.getMenuInflater();
            inflater.inflate(R.menu.compare_overflow_menu, compareMenu.getMenu());
            // Four actions: compare opens the compare screen, minimize collapses, clear asks for
            // confirmation, close ends the comparison. Unknown items and failures return false.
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

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        try {
            // Only EXPANDED and COLLAPSED are forwarded; other panel states are ignored.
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
        // Null in this class, so initFab leaves the menu button without a listener unless a
        // subclass overrides this.
        return null;
    }

    public FloatingActionButton getSortFloatingActionButton() {
        try {
            if (getFloatingActionMenuLayout() == null) {
                return null;
            }
            // Looked up inside the menu layout each time; null when the menu is missing.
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

    /**
     * Subclass hook: 0 comes from sort_OnClick and 1 from filter_OnClick.
     */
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
                getSortFloatingActionButton().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showSortButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Does nothing until mainCoordinatorLayout is set. The message text is drawn opaque white.
     */
    public void showSnackBar(String message) {
        try {
            if (mainCoordinatorLayout == null) {
                return;
            }
            Snackbar snackbar = Snackbar.make(mainCoordinatorLayout, message, Snackbar.LENGTH_SHORT);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showSnackBar", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public View addViewToMainContent(@LayoutRes int resource) {
        try {
            // Inflated against content_main for its layout params, then attached explicitly and
            // returned. A missing content_main yields null.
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

    public ViewPager addViewPagerToMainContent() {
        try {
            // The custom_view_pager layout must have a ViewPager root for this cast to hold.
            return (ViewPager) addViewToMainContent(R.layout.custom_view_pager);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addViewPagerToMainContent", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public ViewPager addSwipeableViewPager() {
        try {
            return (ViewPager) addViewToMainContent(R.layout.view_pager);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addSwipeableViewPager", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public View addViewToFooterContainer(@LayoutRes int resource) {
        try {
            // Inflates even when the footer is missing and then returns the detached view.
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

    public void showStickyBanner() {
        try {
            // The base getStickyBannerContainer returns null, so this only works when a subclass
            // supplies a container.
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

    public void activateSaveButton() {
        try {
            if (mMenu != null) {
                // Enables the save item without changing its visibility; deactivateSaveButton
                // reverses it.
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

    protected void showNewDesignSearchBar(Menu menu) {
        try {
            if (menu == null) return;
            // Replaces search with share. The share item's primary action shares the rewards
            // message with the mobile web link, and its secondary opens rewards info. The tray
            // button is hidden after the item is added.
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

    public void addPaddingForToolbar() {
        try {
            // 16 dp of end padding, placed on the left side in RTL layouts.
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

    @Override
    public void executeSearch(String searchKey) {
        try {
            // Skipped when no search state is set; the within-category variant below works the
            // same way.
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
            // Goes through setSearchKeyWord, so a pill in editSearchWithinView stops the text from
            // being written.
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
            // Only stores the keyword; the boxes pick it up on the next setSearchKeyWord call.
            mKeywordString = keyword;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSearchKeyword", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setPillClickListener(View.OnClickListener listener) {
        try {
            // The same chip listener goes to both pill views that exist.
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

    private void executeSearchInternally(String searchKey) {
        try {
            // The current state, the action-view pill and the toolbar text box all go to the
            // shared helper.
            SearchHelperKt.executeSearch(getSearchState(), editSearchWithinView, expandSearchEdit, searchKey);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("executeSearchInternally", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void triggerEvent(String cid, int position) {
        try {
            Timber.d("triggerEvent: %d", position);
            // Logs a search-result view with the given position and category id.
            LogSimpleEventKt.logSimpleEvent(AnalyticsEvent.EventType.VIEW_SEARCH_RESULTVIEW_SEARCH_RESULT,
                    AnalyticsBundleFactory.getViewSearchResultsEventParams(position, cid, null));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("triggerEvent", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }}
