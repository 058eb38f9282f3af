package com.melvovan.mobile.base.legacy.base;

import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.app.databinding.CustomBottomNavigationViewBinding;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.ProductsItem;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion;
import com.melvovan.mobile.base.legacy.base.delegates.SlidePanelContract;
import com.melvovan.mobile.base.legacy.base.overflowmenu.BottomMenuManager;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.basicservice.iterable.IterablePresenter;
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage;
import com.melvovan.mobile.basicservice.iterable.models.Payload;
import com.melvovan.mobile.commons.utils.legacy.FragmentUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.commons.utils.tracking.LogSimpleEventKt;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.service.CheckoutService;
import com.melvovan.mobile.service.MyAccountService;
import java.util.ArrayList;
import java.util.List;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class BaseToolBarActivity extends BaseActivity implements View.OnClickListener,
                                                                 BaseActivityView,
                                                                 SearchListAction,
                                                                 ShareAction,
                                                                 SlidingUpPanelLayout.PanelSlideListener,
                                                                 IterablePresenter.View,
                                                                 BottomMenuManager.BottomMenuPresenter,
                                                                 SlidePanelContract,
                                                                 OnTabClickListener {


    public EditText expandSearchEdit;
    private EditText mSearchBoxEditText;
    private AppBarLayout mAppBarLayout;
    private String mTitle;
    private TextView mBottomBarCartCountTextView;
    private View mBottomBarCartCountWrapper;

    private SearchListAdapter keywordAdapter;

    private final List<Suggestion> keywordList = new ArrayList<>();

    private SearchListProductAdapter searchProductAdapter;

    private final List<ProductsItem> searchProductList = new ArrayList<>();

    protected int navigationRootId = -1;
    protected String mKeywordString = "";
    //flag is used to show or hidden cart menu option,
    //its value is depend on if current activity is show or hidden bottom tab bar
    private boolean isCartMenuOptionEnabled = false;
    private CustomBottomNavigationViewBinding navigationViewBinding = null;

    /**
     * Any existing badge is removed before inflating, so calling this again on the same item never
     * stacks two badges. Only the cart item receives a badge. Both badge views start invisible
     * until a count is shown.
     */
    private void initBadge(ViewGroup cartMenuItem) {
        try {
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


    /**
     * A lastTab of -1 means no earlier tab is known, so nothing is saved. Re-selecting the same
     * tab also leaves the stored value untouched.
     */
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
                // -1 is the "no root" value; it is kept whenever the extra is absent, and the
                // startActivity overrides below only forward the id when it differs from -1.
                navigationRootId = intent.getIntExtra("navigation_task_root_id", -1);
                Timber.d("navigation root id is %s", navigationRootId);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //handle Up Arrow Navigation in bottom Bar
    public void handleUpArrowBottomBar() {
        // Each branch reopens the tab named by the root id and carries that same id forward. An
        // unrecognised id, including -1, does nothing. The cart branch is the only one that does
        // not request a transition.
        try {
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
            super.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("overridePendingTransition", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //in some time need to override the transition animation
    public void forceOverridePendingTransition(int inAnimation, int outAnimation) {
        try {
            super.overridePendingTransition(inAnimation, outAnimation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("forceOverridePendingTransition", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void startActivity(Intent intent) {
        try {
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
            // Screens without a sliding panel have no delegate, so this call is skipped for them.
            if (getSlidingLayoutDelegate() == null) return;
            getSlidingLayoutDelegate().initSlidingPanel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initSlidingPanel", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setInitialStatePanel() {
        try {
            // A finishing activity, or one with no sliding-panel delegate, leaves the panel
            // untouched. The same guard is used in the other panel methods that check isFinishing.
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
            if (getIntent().getExtras() != null) {
                keyword = getIntent().getExtras().getString("keyword", null);
            }
            // A missing or empty keyword leaves mKeywordString at its previous value, which is
            // empty by default.
            if ((keyword != null) && (!keyword.isEmpty())) {
                mKeywordString = keyword;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleKeyword", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void initSearchRelatedViews() {
        try {
            // The adapters are created even when their lists are absent, so later adapter calls do
            // not meet null fields. Nested scrolling is turned off so the lists scroll with their
            // parent.
            keywordAdapter = new SearchListAdapter(this, keywordList, this);
            if (getKeywordRecyclerView() != null) {
                LinearLayoutManager keywordListViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                getKeywordRecyclerView().setAdapter(keywordAdapter);
                getKeywordRecyclerView().setLayoutManager(keywordListViewLayoutManager);
                getKeywordRecyclerView().setNestedScrollingEnabled(false);
            }
            searchProductAdapter = new SearchListProductAdapter(this, searchProductList, this, "suggested_products");
            if (getSearchProductRecyclerView() != null) {
                LinearLayoutManager productListViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                getSearchProductRecyclerView().setAdapter(searchProductAdapter);
                getSearchProductRecyclerView().setLayoutManager(productListViewLayoutManager);
                getSearchProductRecyclerView().setNestedScrollingEnabled(false);
                DividerItemDecoration itemDecorator = new DividerItemDecoration(getSearchProductRecyclerView().getContext(), DividerItemDecoration.VERTICAL);
                getSearchProductRecyclerView().addItemDecoration(itemDecorator);
            }
            expandSearchEdit = (EditText) getToolBar().findViewById(R.id.search_txtbox);
            if (expandSearchEdit != null) {
                // The box is filled with mKeywordString as it stands at call time, so any keyword
                // from the intent must be read first to appear here.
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
            // This layout holds the bottom navigation, so screens using this setter get the bottom
            // bar container.
            setContentView(R.layout.activity_base_toolbar_with_bottom_nav);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setContentView", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //hide keyboard on any touch while the search box has focus
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch while the search box holds focus hides the keyboard. The touch is still
        // dispatched afterwards. If an exception is caught, false is returned and the touch is
        // treated as unhandled.
        try {
            View view = getCurrentFocus();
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
        // The first Back press only closes an open fab menu. The activity handles Back normally
        // only when the menu is closed or missing.
        try {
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
            mTitle = title;
            // The title is stored even when there is no action bar, but it is only displayed when
            // one exists.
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
            // This is null until the navigation binding is set, so callers must check for null.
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

    /**
     * The cart menu option is the inverse of bottom-bar visibility. With the bar shown, the cart
     * is reached from its tab, so the option is disabled.
     */
    public void showBottomBar() {
        try {
            if (getBottomNavigationView() != null) getBottomNavigationView().setVisibility(View.VISIBLE);
            isCartMenuOptionEnabled = false;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showBottomBar", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * With the bar gone, the cart option is enabled so the cart stays reachable from the toolbar.
     */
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
            // This converts 16dp to pixels; the cast drops any fraction. For example, a density of
            // 2.0 gives 32px and a density of 2.625 gives 42px. The fab must sit inside a
            // CoordinatorLayout, otherwise the cast fails and the handler swallows it.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    16,
                    getResources().getDisplayMetrics());
            CoordinatorLayout.LayoutParams fabLayoutParams
                    = (CoordinatorLayout.LayoutParams) findViewById(R.id.fab).getLayoutParams();
            // Only the right and bottom margins are set; the left and top margins become 0.
            fabLayoutParams.setMargins(0, 0, margin, margin);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("adjustFabBottomMargin", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * The fragment replaces whatever is in content_main without touching the back stack, so Back
     * leaves the screen rather than returning to the previous fragment. Nothing is committed once
     * the activity is finishing.
     */
    public void openFragment(final Fragment fragment, final String tag) {
        try {
            if (isFinishing()) return;

            if (FragmentUtil.INSTANCE.checkContentMainExist(this)){
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_main, fragment, tag)
                        .commit();
            }else{
                // With no content_main container in the layout, no fragment is shown. The missing
                // layout is only reported as events.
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

    /**
     * This is the same as openFragment, but the replacement is pushed on the back stack under the
     * tag, so Back restores the previous fragment.
     */
    public void addFragment(final Fragment fragment, final String tag) {
        try {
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

    /**
     * The class simple name becomes the tag, so two instances of one fragment class share a tag.
     */
    public void openFragment(final Fragment fragment) {
        try {
            openFragment(fragment, fragment.getClass().getSimpleName());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("openFragment", e, "com.melvovan.mobile.base.legacy.base");
        }
    }


}
