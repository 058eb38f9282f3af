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

/**
 * Base activity with a toolbar, search views and a bottom navigation bar.
 */
public class BaseToolBarActivity extends BaseActivity implements View.OnClickListener, BaseActivityView,
    SearchListAction, ShareAction, SlidingUpPanelLayout.PanelSlideListener,
        IterablePresenter.View, BottomMenuManager.BottomMenuPresenter, SlidePanelContract, OnTabClickListener {
    private static final String TAG = "BaseToolBarAct";

    public static final int CROP_IMAGE_REQUEST = 60;
    private static final boolean USE_CROP_IMAGE = true;

    public static final String GOOGLE_SEARCH_PACKAGE_NAME = "com.google.android.googlequicksearchbox";
    public static final int SEARCH_TAB_INDEX_PRODUCT = 0;
    public static final int SEARCH_TAB_INDEX_REVIEW = 1;
    public int SEARCH_TAB_INDEX_ORDER_HISTORY = 2;
    public int SEARCH_TAB_INDEX_BLOG = 3;

    private final List<Suggestion> keywordList = new ArrayList<>();
    private final List<ProductsItem> searchProductList = new ArrayList<>();
    private final List<Integer> visibleItems = new ArrayList<>();
    CoordinatorLayout mainCoordinatorLayout;
    private CardView iterableCardView;
    private CoordinatorLayout iterableCoordinateLayout;
    private Button iterableActionButton;
    private ImageView iterableCancelButton;
    private TextView iterableMessageText;
    private TextView iterableMessageTitle;
    private ImageView iterableCardViewBgImage;
    protected int navigationRootId = -1;
    protected String mKeywordString = "";
    protected MenuStateViewModel menuStateViewModel;
    private String mSuggName = "";
    private int mSuggPos = -1;
    private String mScannedString;
    private boolean mFromWidgetClick;
    private IterablePresenter iterablePresenter;
    private boolean mShowSearchView = false;
    private boolean mShowScanner = false;
    private boolean isCartMenuOptionEnabled = false;

    private SearchViewInterface mProductSearchViewInterface;

    protected final BottomMenuManager bottomMenuManager =
            new BottomMenuManager(new WeakReference<>(this));
    private Menu mMenu;
    private boolean shouldShowStickyBanner = true;
    private SearchViewInterface mCurrentSearchViewInterface;
    private Drawable backgroundGreen;
    private Drawable backgroundOrange;
    private String mTitle;
    private TextView mCartCountTextView;
    private TextView mBottomBarCartCountTextView;
    private AppBarLayout mAppBarLayout;
    protected AppCompatImageView logo;

    public SearchWithinView searchWithinView;
    private SearchWithinView editSearchWithinView;
    public EditText expandSearchEdit;
    private EditText mSearchBoxEditText;
    private Button searchHistoryClearButton;
    private SearchListAdapter keywordAdapter;
    private SearchListProductAdapter searchProductAdapter;
    protected ActivityBaseToolbarWithBottomNavBinding binding = null;
    private CustomBottomNavigationViewBinding navigationViewBinding = null;
    private View toolBarWithoutSearch;
    private View mCartCountWrapper;
    private View mBottomBarCartCountWrapper;
    private SlidingLayoutDelegate slidingLayoutDelegate = null;
    private PermissionHelper permissionHelper = KoinJavaComponent.get(PermissionHelper.class);
    private int audioPermissionDeniedCount = 0;
    private boolean menuInitialized = false;
    private int statusBarHeight = 0;
    private int navigationBarHeight = 0;

    public int getNavigationRootId() {
        try {
            return navigationRootId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getNavigationRootId", e, "com.melvovan.mobile.base.legacy.base");
            return 0;
        }
    }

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
        menuStateViewModel = new ViewModelProvider(this, new SavedStateViewModelFactory(getApplication(), this)).get(MenuStateViewModel.class);
        setContentViewInner();
        // Must run after setContentViewInner so the bottom bar can be added into the inflated
        // layout. If setContentViewInner failed or a subclass overrides it without a bottom
        // navigation container, the null check skips adding the bar.
        int currentSelectedTabId = getCurrentTabId();
        if(getBottomNavigationView() != null){
            // The bar is built with the stored current tab already selected and this activity as
            // its OnTabClickListener, so tab taps come back to onTabClick.
            View bottomNavigationLayout = BottomBarKt.createBottomBar(this, currentSelectedTabId, this);
            // The bar height is fixed at 54dp converted to pixels for this device, for example 162
            // px at a density of 3.0. Width always matches the parent.
            getBottomNavigationView().addView(
                    bottomNavigationLayout,
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) SizeUtils.dp2px(this, 54)));
        }
        // This block is diagnostics only. When a layout lacks content_main it records which other
        // containers exist, plus the concrete class name, so the missing view can be traced per
        // subclass. A failure here is logged and never stops onCreate.
        try {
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

        // Any stored widget action, even an empty string, marks this launch as coming from a
        // widget. Only a null value leaves the flag false.
        if (getPreferenceManager().getStringValue("widgetAction") != null) {
            mFromWidgetClick = true;
        }
        handleKeyword();

        iterablePresenter = new IterablePresenter(getApiManager().getIterableRepo(), getApiManager().getIoThread(),
                getApiManager().getMainThread());
        iterablePresenter.bind(this);

        // Both fields start out pointing at the same product search view. The current one can
        // later be switched while the product one stays available.
        mCurrentSearchViewInterface = mProductSearchViewInterface = new ProductSearchView(this, getApiManager().getIoThread(),
                getApiManager().getMainThread());

        initFab();

        backgroundGreen = ResourcesCompat.getDrawable(getResources(), R.drawable.background_gradient_green, getTheme());
        backgroundOrange = ResourcesCompat.getDrawable(getResources(), R.drawable.background_gradient_orange, getTheme());

        // binding stays null when setContentViewInner failed or was overridden without setting it.
        // In that case everything below is skipped: toolbar, search views, sliding panel and
        // edge-to-edge setup. Subclasses must then cope with these fields being null.
        final ActivityBaseToolbarWithBottomNavBinding navBinding = this.binding;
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

        // The delegate needs the sliding layout and panel from the binding, so it cannot be
        // created before the null check above.
        slidingLayoutDelegate = new SlidingLayoutDelegate(this, navBinding.slidingLayout, navBinding.slidePanel,
                this.getComparisonPresenter(), this, this);
        // The support action bar must be set before setupToolbarBackButton, which returns early
        // when getSupportActionBar() is null.
        setSupportActionBar(getToolBar());
        setUpBottomNavigation();

        // The no-search header takes precedence, so the new-design search bar is added only when
        // the no-search header is disabled.
        if (enableNoSearchBarHeader()) {
            addNoSearchBar();
        } else if (enableNewDesignHeader()) {
            addNewDesignSearchBar();
        }

        setupToolbarBackButton();

        if (enableToolbarPadding()) {
            addPaddingForToolbar();
        }
        initSearchRelatedViews();
        initSlidingPanel();
        // The menu is treated as not yet built at this point, even on re-creation, so later menu
        // setup starts fresh.
        menuInitialized = false;

        updateMyAccountCount();
        // This runs last, after the app bar and bottom navigation exist, because it pads those
        // views for the system bars.
        setupEdgeToEdge();
    }



    /**
     * This relies on binding being non-null. If it is null, the resulting exception is handled and
     * the insets stay 0.
     */
    protected void setupEdgeToEdge()  {
        try {
            // The callback stores the top and bottom system-bar insets. Until it first runs,
            // getStatusBarHeight and getNavigationBarHeight return 0.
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
            // The festive top bar background applies only when the festive-themes flag is on.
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
            // Both flags must be on for the entrance to appear. The entrance is added to the
            // current menu, so calling this before the options menu exists gives it no menu to
            // attach to.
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
            // With the back arrow enabled, the navigation icon runs onBackPressed. With it
            // disabled, both home flags are cleared, so no up affordance is shown.
            if (enableBackArrow()) {
                getToolBar().setNavigationIcon(R.drawable.ic_top_bar_arrow);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                getToolBar().setNavigationOnClickListener(v -> {
                    try {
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

    /**
     * The layout is inflated with no parent and then set as content. Both bindings wrap the same
     * root view. If this throws, binding stays null and onCreate skips all binding-dependent
     * setup.
     */
    protected void setContentViewInner() {
        try {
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
            // Each floating button is wired only if the layout provides it. Absent buttons are
            // skipped silently.
            if (this.getFilterFloatingActionButton() != null) {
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

    /**
     * Logs the same event name to New Relic, with an A/B condition, and to Optimizely, without
     * one. Nothing is sent unless this is the shop activity.
     */
    private void trackAppExclusiveOffer(boolean isA) {
        try {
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

    /**
     * The root-id extra tells the target which navigation destination to show as the task root.
     * The fade animation replaces the default transition.
     */
    protected void goToHome() {
        try {
            startActivity(productService.getShopActivityIntent(this)
                    .putExtra("navigation_task_root_id", R.id.home_dest), false);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("goToHome", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void goToExplore() {
        try {
            productService.startExploreActivity(this);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("goToExplore", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void goToMyAccount() {
        try {
            startActivity(KoinJavaComponent.get(MyAccountService.class).provideMyAccountActivityIntent(this)
                    .putExtra("navigation_task_root_id", R.id.myaccount_dest), false);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("goToMyAccount", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Bottom navigation state is derived from the launching intent only, through checkIntent.
     */
    protected void setUpBottomNavigation() {
        try {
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
            // The previous tab is read before updateTable runs, so the home check below compares
            // against the tab that was active before this click.
            int tabIdBefore = getPreferenceManager().getCurrentBottomTab();
            //check if the previous tab is the home page
            if (tabIdBefore == R.id.home_dest) {
                AnalyticsUtil.getInstance().logOptimizelyEvent(new AnalyticsEvent.Builder().asName("hp_global_navigation").build());
            }

            // updateTable receives both the new and the previous tab ids, and it runs before
            // navigation starts.
            updateTable(id, tabIdBefore);

            // Each branch sets the page path and the Optimizely event name used by the analytics
            // calls below. The category tab opens explore with page type 1 and sends no bottom-nav
            // sensor event.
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
                startActivity(productService.getExploreIntent(this).putExtra("explore_page_type", 1));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            // These three events are always sent, even for an id matching no branch. In that case
            // current and optimizelyName stay empty strings.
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

}
