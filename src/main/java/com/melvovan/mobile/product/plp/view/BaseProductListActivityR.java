/*
 * Runs a product list screen. It inflates the layout, opens the list fragment chosen from the
 * launching intent, and surrounds it with promotion, banner, brand, trending, subcategory and
 * title views that callers fill through public setters. Search state lives in two pill records,
 * one for the result page and one for the expanded search input; the first is copied into the
 * second and pushed into whichever SearchWithinView is being refreshed. Filter changes reach the
 * list through the sort/filter model held by the fragment tagged "prodlist", which is looked up
 * again on each use rather than cached. Add-to-cart and compare actions read product data from
 * view tags, call the cart helper and log analytics bundles.
 */
package com.melvovan.mobile.product.plp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.databinding.CountdownPromotionDetailsBinding;
import com.melvovan.mobile.app.databinding.IncludeSlidePanelBinding;
import com.melvovan.mobile.app.databinding.SearchHistoryLayoutBinding;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.base.delegates.SlidingLayoutDelegate;
import com.melvovan.mobile.base.legacy.classes.CountdownTimer;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.image.ImageLoaderKt;
import com.melvovan.mobile.commons.image.ImageOptions;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.tools.mikepenz.iconic_font.melvoVanIconicFont;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.GA4ParamsFactoryKt;
import com.melvovan.mobile.commons.utils.legacy.NotifyMeUtilKt;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel;
import com.melvovan.mobile.commons.views.customview.legacy.CustomSliderLayout;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;
import com.melvovan.mobile.commons.views.dialog.SaveSearchTitleDialog;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomMenuItemType;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomSheetItem;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3;
import com.melvovan.mobile.content.plp.model.banner.BannerInfo;
import com.melvovan.mobile.content.plp.model.banner.Banners;
import com.melvovan.mobile.content.plp.model.banner.CarouselHtml;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsGroup;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsView;
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel;
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface;
import com.melvovan.mobile.product.config.Configs;
import com.melvovan.mobile.product.databinding.ActivityBaseToolbarBottomNavProductListBinding;
import com.melvovan.mobile.product.databinding.LayoutPlpNativeBannerBinding;
import com.melvovan.mobile.product.databinding.LayoutPlpWebviewBannerBinding;
import com.melvovan.mobile.product.ext.WebViewExtKt;
import com.melvovan.mobile.product.filter.OnFilterChangeListener;
import com.melvovan.mobile.product.filter.refactor.FilterDialogFragment;
import com.melvovan.mobile.product.newhome.personalized.sections.trending.TrendingView;
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper;
import com.melvovan.mobile.product.pdp.helper.AddToCartListener;
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel;
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem;
import com.melvovan.mobile.product.plp.helper.ProductListFragmentFactory;
import com.melvovan.mobile.product.plp.helper.SearchWithinHelpKt;
import com.melvovan.mobile.product.plp.model.ShareView;
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner;
import com.melvovan.mobile.product.util.ModelConvertExtKt;
import com.melvovan.mobile.product.util.UTFix;
import com.melvovan.mobile.product.util.ViewBindingFix;
import com.melvovan.mobile.service.prepay.model.Module;
import com.melvovan.mobile.track.PPSTrackingUtilKt;
import com.melvovan.mobile.tracking.perf.PPSStateMachine;
import com.mikepenz.iconics.IconicsDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Serves as the product-list action handler, filter-change listener, share target and filter-tab
 * listener for the fragment it hosts, so all of those callbacks land on this activity. Almost
 * every method wraps its body in a catch that passes the failure to HandleExceptionUtils with a
 * label and then returns null, false or nothing.
 */
public class BaseProductListActivityR
        extends BaseToolBarActivity
        implements ProductListActionInterface, OnFilterChangeListener, ShareAction, FiltersTabAdapter.OnFilterTabsChangedListener {
    public static final int OPEN_FILTER_REQUEST = 1000;
    /**
     * Fragment tag under which loadExtraFragment opens the list; findCurrentPLPFragment,
     * trackFilterApplied and logEvent all look the fragment up by this same tag, so changing it in
     * one place breaks the others.
     */
    public static final String TAG_PRODLIST = "prodlist";

    /**
     * Timber tag used for the add-to-cart debug log.
     */
    private static final String TAG = "BaseProdList";
    /**
     * Resolved through Koin when the activity object is constructed, before onCreate; only
     * savedListClicked uses it, to gate the save dialog behind login.
     */
    private final com.melvovan.mobile.service.LoginService loginService = org.koin.java.KoinJavaComponent.get(com.melvovan.mobile.service.LoginService.class);
    private AppCompatImageView logo;
    /**
     * Bound in onCreate from the bow section of the app bar and handed out through the getters
     * further down; they stay null until onCreate has run.
     */
    private TextView tvRestTime,tvGoToBow,tvBowTitle;


    private LinearLayout mStickyBannerWrapper;
    /**
     * Stays null until setCidId runs; onCreate sets it from the "Key_cidId" extra, and
     * showSearchView forwards it to universal search as "catID".
     */
    private Integer cidId;
    /**
     * Both flags are combined with the show argument in updateTrendingVisibility and
     * updateSubcategoryPillsVisibility, so a disabled section stays hidden even when asked to
     * show.
     */
    private boolean isTrendingEnabled = false;
    private boolean isSubcategoryPillsEnabled = false;
    /**
     * Pill data for the result page. editSearchData below belongs to the expanded search input;
     * the two are separate objects that copySearchDataForInput syncs field by field, so clearing a
     * pill in the input view leaves this record unchanged.
     */
    SearchWithinView.PillData searchData = new SearchWithinView.PillData(false, "");
    SearchWithinView.PillData editSearchData = new SearchWithinView.PillData(false, "");

    /**
     * Assigned only in setContentViewInner; every binding access elsewhere depends on that method
     * having already run.
     */
    private ActivityBaseToolbarBottomNavProductListBinding binding = null;
    private SearchHistoryLayoutBinding searchHistoryLayoutBinding = null;
    /**
     * Built in onCreate once the slide panel binding exists, and returned by
     * getSlidingLayoutDelegate.
     */
    private SlidingLayoutDelegate slidingLayoutDelegate = null;
    private TrendingView trendingView;
    // Layout views for new multiple text promotions
    private View promoteBannerBeparatorView;

    /**
     * Fetched when the field is initialised and may be null, so onCreate checks it before starting
     * the "PLP" trace.
     */
    @Nullable
    private PPSStateMachine ppsMachine = PPSTrackingUtilKt.fetchInstance(PPSStateMachine.Companion, null);

    private ViewGroup pLPBowView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the bindings and view fields must be set before init, because init
        // triggers loadExtraFragment and the fragment may call back into setters that use these
        // views.
        try {
            super.onCreate(savedInstanceState);
            if (ppsMachine != null) ppsMachine.start("PLP", null);
            // binding must already be non-null here, so setContentViewInner has to have run inside
            // super.onCreate; otherwise this line throws and the rest of onCreate is skipped by
            // the outer catch.
            binding.slidingLayout.setTouchEnabled(false);

            // The countdown and search-history sections are bound through ViewBindingFix from
            // their include roots; searchHistoryLayoutBinding backs every search container getter
            // near the end of the class.
            CountdownPromotionDetailsBinding countdownPromotionDetailsBinding = ViewBindingFix.getOrBindViewBinding(binding.appBarProductList.countdownPromotionContainer, CountdownPromotionDetailsBinding::bind);
            searchHistoryLayoutBinding = ViewBindingFix.getOrBindViewBinding(binding.appBarProductList.searchHistoryLayout, SearchHistoryLayoutBinding::bind);

            mTextPromoBanner = binding.appBarProductList.productPromotionBanner;
            mStickyBannerWrapper = binding.appBarProductList.stickyBannerWrapper;
            mCountdownPromoView = countdownPromotionDetailsBinding.getRoot();
            mCountdownPromoTitle = countdownPromotionDetailsBinding.countdownPromotionTitle;
            mCountdownPromoDiscountText = countdownPromotionDetailsBinding.countdownPromoDiscountText;
            mCountdownPromoTimerText = countdownPromotionDetailsBinding.countdownPromoTimerText;
            mCountdownPromoCodeText = countdownPromotionDetailsBinding.countdownPromoCodeText;
            mCustomPromoBannerView = binding.appBarProductList.viewpagerPromoBanners;

            //init views for multiple text mode
            promoteBannerBeparatorView = findViewById(com.melvovan.mobile.product.R.id.promote_banner_separator);

            mSupplementsView = binding.appBarProductList.supplements;
            trendingView = binding.appBarProductList.sectionTrending.homepageTrendingWrapper;
            tvGoToBow=binding.appBarProductList.sectionBow.tvGoToBow;
            tvRestTime=binding.appBarProductList.sectionBow.tvRestTime;
            tvBowTitle=binding.appBarProductList.sectionBow.tvBowTitle;
            pLPBowView=binding.appBarProductList.sectionBow.plpBowWrapper;
            logo = binding.appBarProductList.toolbarLogo;
            mBrandBannerView = binding.appBarProductList.sectionLearnMoreAboutBrand.webView;
            mBrandBannerImageView = binding.appBarProductList.sectionLearnMoreAboutBrand.ivBrandBanner;
            IncludeSlidePanelBinding slidePanelBinding = ViewBindingFix.getOrBindViewBinding(binding.slidePanel, IncludeSlidePanelBinding::bind);
            // The activity is passed three times, filling the delegate's context and callback
            // roles, together with the comparison presenter from the base class.
            slidingLayoutDelegate = new SlidingLayoutDelegate(this, binding.slidingLayout, slidePanelBinding, getComparisonPresenter(), this, this);
            setSupportActionBar(getToolBar());
            super.setUpBottomNavigation();
            super.initSearchRelatedViews();
            // Added only after the base search views are set up, since the new header search bar
            // is layered on top of them.
            if (enableNewDesignHeader()) {
                addNewDesignSearchBar();
            }
            // Marks the start of the list frame timing; onResume calls trackEnd on the same page
            // key, so the measured span runs from creation to first resume.
            OptimizeEventManager.Companion.getInstance()
                    .trackStart(OptimizeEventManager.TrackPage.PDPListFrame, System.currentTimeMillis());
            // Runs in its own try so a failure in init is logged as a non-fatal list exception and
            // the logo, cidId and pill listener steps below still run.
            try {
                init();
            } catch (Exception e) {
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            }
            // init's setUpView makes the logo visible; this hides it again, so a fresh create ends
            // with the logo gone, while onNewIntent calls setUpView alone and leaves it shown.
            if (logo != null) {
                logo.setVisibility(View.GONE);
            }
            // -1 is the default for a missing extra, so cidId is only set when the intent carries
            // a real value.
            int cidIdExtra = getIntent().getIntExtra("Key_cidId", -1);
            if (cidIdExtra != -1) {
                setCidId(cidIdExtra);
            }

            // Tapping the search pill opens search through showSearchView, the same path the
            // result-page chip close icon takes.
            setPillClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        showSearchView();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onClick", e);
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e);
        }
    }

    /**
     * Plain setter; getCidId below returns the stored value or null when nothing was set.
     */
    public void setCidId(Integer cidId) {
        try {
            this.cidId = cidId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCidId", e);
        }
    }

    @Override
    public Integer getCidId() {
        try {
            return cidId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCidId", e);
            return null;
        }
    }

    /**
     * Reads the list type, category and keyword extras only here; onNewIntent does not read them
     * again, so these fields keep their first-intent values while the fragment is rebuilt from the
     * new intent.
     */
    protected void init() {
        try {
            setUpView();
            mProductListType = getIntent().getStringExtra("productListType");
            mCategoryId = getIntent().getStringExtra("catID");
            mKeyword = getIntent().getStringExtra("keyword");
            String searchLetters = getIntent().getStringExtra("search_letters");
            // Search letters are written into the shared search state only when the extra exists,
            // so an earlier value is not overwritten with null.
            if (searchLetters != null) {
                getSearchState().setSearchLetters(searchLetters);
            }
            // Must come after mProductListType is read, since the fragment factory uses it to
            // choose the list fragment.
            loadExtraFragment();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e);
        }
    }

    /**
     * Takes effect only while facet search enhancement is off; setSearchData2 covers the opposite
     * flag value, so for any flag value exactly one of the two updates the pill.
     */
    public void setSearchData(SearchWithinView.PillData data) {
        try {
            if (!RemoteConfigKt.isAndroidEnableFacetSearchEnhancement()) {
                this.searchData = data;
                // The input-search copy is refreshed before the view update so both pills show the
                // same state.
                copySearchDataForInput();
                updateSearchWithinData(searchWithinView);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSearchData", e);
        }
    }

    /**
     * Counterpart of setSearchData used when facet search enhancement is on; same
     * copy-then-refresh order.
     */
    public void setSearchData2(SearchWithinView.PillData pillData) {
        try {
            if (RemoteConfigKt.isAndroidEnableFacetSearchEnhancement()) {
                this.searchData = pillData;
                copySearchDataForInput();
                updateSearchWithinData(searchWithinView);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSearchData2", e);
        }
    }

    /**
     * update pill of the {@link SearchWithinView} in the search menu item for Input Search
     */
    private void updateSearchWithinViewInputSearch() {
        // Does nothing when the menu or its search action view is not available yet, since
        // findEditSearchWithinView then returns null.
        try {
            SearchWithinView view = findEditSearchWithinView();
            if (view == null) {
                return;
            }
            view.updateData(editSearchData);

            // monitor close button of pill view
            SupplementsGroup group = view.findViewById(com.melvovan.mobile.product.R.id.chipGroupView);
            // Close listeners are attached to the chips present at this moment; chips added later
            // get none until this method runs again.
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof Chip) {
                    Chip chip = (Chip) child;
                    chip.setOnCloseIconClickListener((v) -> {
                        try {
                            // The chip is removed and the view is reset to a no-pill record, but
                            // editSearchData is cleared only when its display name matches the
                            // chip text, so closing an unrelated chip keeps the stored pill.
                            group.removeView(v);

                            SearchWithinView.PillData data = new SearchWithinView.PillData(false, "");
                            view.setSearchData(data);
                            if (TextUtils.equals(editSearchData.getDisplayName(), chip.getText())) {
                                editSearchData = data;
                            }
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$updateSearchWithinViewInputSearch$0", e);
                        }
                    });
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateSearchWithinViewInputSearch", e);
        }
    }

    /**
     * update pill of {@link SearchWithinView} for result page
     */
    private void updateSearchWithinViewResultPage() {
        // Unlike the input view, closing a chip here does not clear anything: it opens search, and
        // searchData keeps its value.
        try {
            SearchWithinView view = this.searchWithinView;
            view.updateData(this.searchData);

            // monitor close button of pill view
            SupplementsGroup group = view.findViewById(com.melvovan.mobile.product.R.id.chipGroupView);
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof Chip) {
                    Chip chip = (Chip) child;
                    chip.setOnCloseIconClickListener((v) -> {
                        try {
                            showSearchView();
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$updateSearchWithinViewResultPage$1", e);
                        }
                    });
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateSearchWithinViewResultPage", e);
        }
    }

    /**
     * Returns null before the options menu exists; if the search item or its action view is
     * missing, the resulting exception is passed to the handler and null is returned as well.
     */
    SearchWithinView findEditSearchWithinView() {
        try {
            Menu menu = getMenu();
            if (menu == null) {
                return null;
            }
            MenuItem menuItem = menu.findItem(com.melvovan.mobile.product.R.id.action_search);
            SearchWithinView searchView = menuItem.getActionView().findViewById(com.melvovan.mobile.product.R.id.searchWithinView);
            return searchView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("findEditSearchWithinView", e);
            return null;
        }
    }

    /**
     * Changes the display name of searchData in place without copying it to editSearchData, and
     * only while facet search enhancement is off.
     */
    public void setSearchDataDisplayName(String displayName) {
        try {
            if (!RemoteConfigKt.isAndroidEnableFacetSearchEnhancement()) {
                this.searchData.setDisplayName(displayName);
                updateSearchWithinData(searchWithinView);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSearchDataDisplayName", e);
        }
    }

    /**
     * Leaves the action bar untouched when none is installed; the home button it enables is
     * handled in onOptionsItemSelected.
     */
    public void setHomeEnabled() {
        try {
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHomeEnabled", e);
        }
    }

    /**
     * A helper method to check if it's in Input Search Mode or not
     */
    public boolean isInputSearchMode() {
        // Input search mode means the search menu item's action view is expanded; with no menu yet
        // the answer is false.
        try {
            Menu menu = getMenu();
            if (menu == null) {
                return false;
            }
            MenuItem menuItem = menu.findItem(com.melvovan.mobile.product.R.id.action_search);
            return menuItem.isActionViewExpanded();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isInputSearchMode", e);
            return false;
        }
    }

    /**
     * Search history is shown only in input search mode; the overrides below call this after the
     * base class has drawn its lists so this visibility wins.
     */
    public void updateVisibilityForInputSearchModeOrNot() {
        try {
            boolean inputSearchMode = isInputSearchMode();
            int visibility = inputSearchMode ? View.VISIBLE : View.GONE;
            getSearchHistoryContainer().setVisibility(visibility);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateVisibilityForInputSearchModeOrNot", e);
        }
    }


    /**
     * This and the next two overrides let the base class fill the search lists, then hide the
     * history container again unless the search input is expanded.
     */
    @Override
    public void showSearchTrendingList(List<String> pList) {
        try {
            super.showSearchTrendingList(pList);
            updateVisibilityForInputSearchModeOrNot();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showSearchTrendingList", e);
        }
    }

    @Override
    public void showSearchListHelper(List<String> pList, boolean pShowHistoryBar) {
        try {
            super.showSearchListHelper(pList, pShowHistoryBar);
            updateVisibilityForInputSearchModeOrNot();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showSearchListHelper", e);
        }
    }

    @Override
    public void setSmartSearchList(SuggestionResponse response, String keyword) {
        try {
            super.setSmartSearchList(response, keyword);
            updateVisibilityForInputSearchModeOrNot();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSmartSearchList", e);
        }
    }

    /**
     * With universal search on, the built-in search view is skipped and the landing page is
     * started instead; the visibility refresh at the end runs on both paths.
     */
    @Override
    public void showSearchView() {
        try {
            if (RemoteConfigKt.isAndroidEnableUniversalSearch()) {
                //if universal search feature toggle is on, only open the search landing page
                Intent intent = productService.getUniversalSearchLandingIntent();
                // The category id is forwarded only when facet search enhancement is on and an id
                // was set.
                if (getCidId() != null && RemoteConfigKt.isAndroidEnableFacetSearchEnhancement()) {
                    intent.putExtra("catID", getCidId());
                }
                SearchWithinView.PillData pillData = searchWithinView.getSearchData();
                // Search letters are forwarded only with enhancement off and a visible pill whose
                // data marks it as a pill, so a cleared pill sends no letters.
                if (!RemoteConfigKt.isAndroidEnableFacetSearchEnhancement() && searchWithinView.hasPill() && pillData != null && pillData.isPill()) {
                    intent.putExtra("search_letters", pillData.getDisplayName());
                }
                // Request code 0; the landing page's answer comes back through onActivityResult,
                // which acts only on result code 1889.
                startActivityForResult(intent, 0, null);
            } else {
                super.showSearchView();
            }
            updateVisibilityForInputSearchModeOrNot();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showSearchView", e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The toolbar home button goes through onBackPressed so it follows the same task-root
            // rule as the system back key.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onOptionsItemSelected", e);
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (isTaskRoot()) {
                // no previous screen in this task, open the home page instead
                goToHomePage();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e);
        }
    }

    /**
     * This and the following lifecycle overrides only call super inside the shared exception
     * wrapper.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onStart", e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onPause", e);
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onStop", e);
        }
    }

    /**
     * Delegates the initial slide panel state to setPanelDependingOnState.
     */
    @Override
    protected void setInitialStatePanel() {
        try {
            setPanelDependingOnState();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setInitialStatePanel", e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            // setIntent must come before loadExtraFragment, which reads getIntent to pick and
            // build the new fragment.
            super.onNewIntent(intent);
            setIntent(intent);
            setUpView();
            loadExtraFragment();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onNewIntent", e);
        }
    }

    /**
     * These getters hand the base class pieces of this layout; each returns null through the
     * handler if binding is not set yet.
     */
    @Override
    public SlidingLayoutDelegate getSlidingLayoutDelegate() {
        try {
            return slidingLayoutDelegate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSlidingLayoutDelegate", e);
            return null;
        }
    }

    @Override
    public Toolbar getToolBar() {
        try {
            return binding.appBarProductList.toolbar;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToolBar", e);
            return null;
        }
    }

    @Override
    public BottomNavigationView getBottomNavigationView() {
        try {
            return binding.bottomNavView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBottomNavigationView", e);
            return null;
        }
    }

    @Override
    public View getSearchBoxTabSeparator() {
        try {
            // The separator is an included binding, so its root view is taken through
            // ViewBindingFix rather than used directly.
            return ViewBindingFix.getViewFromViewBinding(binding.appBarProductList.searchBoxTabSeparator);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchBoxTabSeparator", e);
            return null;
        }
    }

    @Override
    public TabLayout getSearchTabLayout() {
        try {
            return binding.appBarProductList.searchTabLayout;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchTabLayout", e);
            return null;
        }
    }

    @Override
    public LinearLayout getStickyBannerContainer() {
        try {
            return binding.appBarProductList.stickyBannerWrapper;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStickyBannerContainer", e);
            return null;
        }
    }

    /**
     * The bow getters return the views bound in onCreate, or null before onCreate has run.
     */
    public TextView getRestTimeView() {
        try {
            return tvRestTime;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRestTimeView", e);
            return null;
        }
    }

    public TextView getBowTextView() {
        try {
            return tvGoToBow;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBowTextView", e);
            return null;
        }
    }

    public TextView getBowTitleView() {
        try {
            return tvBowTitle;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBowTitleView", e);
            return null;
        }
    }



    public ViewGroup getPLPBowView() {
        try {
            return pLPBowView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPLPBowView", e);
            return null;
        }
    }

    /**
     * Shared by init and onNewIntent: sets up the floating sort and filter buttons, hides the
     * toolbar title and shows the logo.
     */
    private void setUpView() {
        try {
            setFloatingActionButtons();

            hideToolBarTitle();

            if (logo != null) {
                logo.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUpView", e);
        }
    }

    /**
     * Chooses the fragment from the current intent, records it as the share target, opens it under
     * TAG_PRODLIST and flags new users for analytics.
     */
    protected void loadExtraFragment() {
        try {
            Intent intent = getIntent();
            ProductListFragmentR fragment;
            boolean isDealType = intent.getBooleanExtra("is_deal_type", false);
            int dealType = intent.getIntExtra("dealType", -1);

            // The deal path needs both the boolean flag and a dealType other than the -1 default;
            // with only one of them the generic factory picks by list type.
            if (isDealType && dealType != -1) {
                fragment = ProductListFragmentFactory.getFragmentByDealIntent(this, intent);
            } else {
                fragment = ProductListFragmentFactory.Companion.getFragment(intent, mProductListType);
            }
            // Done before openFragment so share actions work as soon as the fragment is shown; a
            // fragment that is not a ShareView leaves the previous target in place.
            setShareView(fragment);

            openFragment(fragment, TAG_PRODLIST);
            // Analytics runs in its own try so a failure here is logged as non-fatal and cannot
            // undo the fragment that was just opened.
            try {
                String appNewUserScreenLocation = "s_plp";
                // Search fragments report "s_app_search" as the new-user screen location; every
                // other list reports "s_plp".
                if (fragment instanceof SearchProductsFragmentR) {
                    appNewUserScreenLocation = "s_app_search";
                }
                if (PreferenceManager.getInstance().getIsNewUser()) {
                    AnalyticsUtil.getInstance().setUserType(this, true, appNewUserScreenLocation);
                }
            } catch (Exception e) {
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("loadExtraFragment", e);
        }
    }

    /**
     * Handles two promotion types, 0 for the percentage banner and 1 for the countdown banner; any
     * other type changes nothing.
     */
    public void setPromotion(DiscountBannerInfoModel promoInfo) {
        try {
            int promoType = promoInfo.getPromoType();
            if (promoType == 0) {
                String title, subtitle, extraText, disclaimer;
                extraText = getString(com.melvovan.mobile.product.R.string.ids_txt_discount_applied_in_cart);

                // Without both a percentage and a name the method returns before any view changes,
                // so a previously shown banner stays as it was.
                if (promoInfo.getPercentage() != null && promoInfo.getName() != null) {
                    // {0} is replaced by the percentage and {1} by the name in the localized
                    // template.
                    title = getString(com.melvovan.mobile.product.R.string.ids_lbl_save_percent_on).replace("{0}", promoInfo.getPercentage()).replace("{1}", promoInfo.getName());
                } else {
                    return; // If it doesn't have a percentage and a name, the whole promotion doesnt make sense
                }

                // The end date arrives as month/day; the current year is appended so it can be
                // parsed with MM/dd/yyyy and then printed as day name, month name and day.
                SimpleDateFormat ddMMyyyyFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ROOT);
                SimpleDateFormat sdfFormatWithDayName = new SimpleDateFormat("EEEE, MMMM, dd", Locale.ROOT);

                try {
                    Date endDateWithYear = ddMMyyyyFormat.parse(promoInfo.getEndDate() + "/" + Calendar.getInstance().get(Calendar.YEAR));
                    subtitle = sdfFormatWithDayName.format(Objects.requireNonNull(endDateWithYear));
                } catch (ParseException e) {
                    // If parsing fails the raw end date is shown instead; a null end date fails
                    // parsing, and the requireNonNull below then throws, so the outer catch skips
                    // the banner.
                    subtitle = promoInfo.getEndDate();
                    Timber.d(e);
                }

                // The disclaimer is always null for this type, so only title, subtitle and extra
                // text reach the banner.
                subtitle = getString(com.melvovan.mobile.product.R.string.ids_lbl_ends_at_pacific_time).replace("{0}", Objects.requireNonNull(subtitle));
                disclaimer = null;

                updatePercentagePromotionViews(title, subtitle, extraText, disclaimer);

            } else if (promoType == 1) {
                // Countdown promotions pass name, percentage and code as they come; the null
                // checks in updateCountdownPromotionViews decide which parts are shown.
                String promoDiscount = promoInfo.getPercentage();
                String promoCode = promoInfo.getPromoCode();
                String title = promoInfo.getName();

                Long endDateMs = null;
                if (promoInfo.getEndDateUnix() != null) {
                    try {
                        // The end time is given in seconds and converted to milliseconds, so "90"
                        // becomes 90000; a value that is not a number leaves endDateMs null and no
                        // timer starts.
                        endDateMs = Long.parseLong(promoInfo.getEndDateUnix()) * 1000;
                    } catch (NumberFormatException nfe) {
                        Timber.w(nfe);
                    }
                }

                updateCountdownPromotionViews(title, promoDiscount, endDateMs, promoCode);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPromotion", e);
        }
    }

    /**
     * At 1080 pixels of screen width the height becomes 1080 * 156 / 375 = 449 after integer
     * division.
     */
    public void resizeBanner() {
        try {
            // banner height keeps a 375:156 width-to-height ratio
            mCustomPromoBannerView.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels * 156 / 375;


        } catch (Exception e) {
            HandleExceptionUtils.handleException("resizeBanner", e);
        }
    }

    /**
     * Builds image banners first, then shows the HTML carousel, the image slider or nothing, in
     * that order of preference.
     */
    public void showBanners(Banners bannersInfo) {
        try {
            List<BannerInfo> bannersList = bannersInfo.getList();
            ArrayList<HomeBannerV3> homeBanners = new ArrayList<>();

            if (bannersList != null && bannersList.size() > 0) {
                // Entries without an image URL are skipped, but each kept banner keeps its index
                // in the source list, so three banners with the middle one lacking an image
                // produce positions 0 and 2.
                for (int k = 0; k < bannersList.size(); k++) {
                    BannerInfo bannerInfo = bannersList.get(k);
                    String imageUrl = bannerInfo.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        homeBanners.add(new HomeBannerV3(
                                imageUrl,
                                null,
                                bannerInfo.getTrackingInfo(),
                                k,
                                bannerInfo.getUrl(),
                                null));
                    }
                }
            }

            // Cleared on every call so banner layouts inflated into this container by earlier
            // calls do not pile up.
            mCustomPromoBannerView.removeAllViews();
            // The HTML carousel wins whenever the config flag is on and the carousel has raw HTML,
            // even if image banners were built.
            if (Configs.INSTANCE.isPLPHtmlBanner() && isWebViewBannersEnable(bannersInfo.getCarouselHtml())) {
                setWebViewBanners(bannersInfo.getCarouselHtml());
            } else if (!homeBanners.isEmpty()) {
                setBannerList(homeBanners);
            } else {
                // With nothing to show, both the banner container and its separator are hidden.
                mCustomPromoBannerView.setVisibility(View.GONE);
                promoteBannerBeparatorView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showBanners", e);
        }
    }

    /**
     * Hides the banner container and its separator without clearing their children, so a later
     * setVisibility can show the same banners again.
     */
    public void hideBanners() {
        try {
            mCustomPromoBannerView.setVisibility(View.GONE);
            promoteBannerBeparatorView.setVisibility(View.GONE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideBanners", e);
        }
    }

    /**
     * With no brand banner or empty HTML it returns at once and leaves the section in its current
     * visibility.
     */
    public void showBrandBanner(BrandBanner brandBanner) {
        try {
            if ((brandBanner == null) || (TextUtils.isEmpty(brandBanner.getHtmlContent()))) {
                return;
            }
            binding.appBarProductList.sectionLearnMoreAboutBrand.getRoot().setVisibility(View.VISIBLE);
            setBrandBannerWebView(brandBanner.getHtmlContent());
            // The image view is hidden when there is no image URL, yet the image load below still
            // runs with that URL.
            mBrandBannerImageView.setVisibility(TextUtils.isEmpty(brandBanner.getImageUrl()) ? View.GONE : View.VISIBLE);
            ViewGroup.LayoutParams lp = mBrandBannerImageView.getLayoutParams();
            // Keeps the image at 0.415625 of the screen width, so a 1080-pixel screen gives a
            // height of 448 after truncation.
            lp.height = (int) (getResources().getDisplayMetrics().widthPixels * 0.415625f);
            lp.width = getResources().getDisplayMetrics().widthPixels;
            mBrandBannerImageView.setLayoutParams(lp);
            ImageLoaderKt.loadImage(mBrandBannerImageView, brandBanner.getImageUrl(), ImageOptions.Companion.getDefault(), null);
        } catch (Exception e) {
            // Failures here are reported to three places, the non-business handler, the app log
            // and analytics as a non-fatal list exception, before the generic handler gets any
            // error from that reporting itself.
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(getClass().getSimpleName(), "showBrandBanner", e.getMessage());
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("showBrandBanner", ex);
            }
        }
    }

    /**
     * Shows the container and separator, resizes to the fixed ratio, then inflates the native
     * banner layout into the container, which showBanners has already emptied.
     */
    public void setBannerList(List<HomeBannerV3> allBanners) {
        try {
            mCustomPromoBannerView.setVisibility(View.VISIBLE);
            promoteBannerBeparatorView.setVisibility(View.VISIBLE);
            resizeBanner();

            LayoutPlpNativeBannerBinding layoutPlpNativeBannerBinding = LayoutPlpNativeBannerBinding.inflate(LayoutInflater.from(this), mCustomPromoBannerView);
            layoutPlpNativeBannerBinding.nativePlpBanners.setData(allBanners, null);
            CustomSliderLayout mSlider = (CustomSliderLayout) layoutPlpNativeBannerBinding.nativePlpBanners.findViewById(com.melvovan.mobile.product.R.id.slider);
            // The slider is stopped from cycling on its own after the data is set.
            mSlider.stopAutoCycle();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBannerList", e);
        }

    }

    /**
     * Stored label that logEvent attaches to add-to-cart events as "item_display_label" when it is
     * not empty.
     */
    public void setDisplayLabel(String displayLabel) {
        try {
            this.displayLabel = displayLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDisplayLabel", e);
        }
    }

    /**
     * Inflates the web view banner into the container; the height changes only when the carousel
     * gives a usable ratio, otherwise the container keeps its current height.
     */
    private void setWebViewBanners(CarouselHtml carouselHtml) {
        try {
            mCustomPromoBannerView.setVisibility(View.VISIBLE);
            promoteBannerBeparatorView.setVisibility(View.VISIBLE);

            LayoutPlpWebviewBannerBinding layoutPlpWebviewBannerBinding = LayoutPlpWebviewBannerBinding.inflate(LayoutInflater.from(this), mCustomPromoBannerView);
            float whRatio = getWHRatio(carouselHtml.getRatio());
            String rawHtml = carouselHtml.getRawHtml();
            if (whRatio > 0) {
                Context context = binding.appBarProductList.getRoot().getContext();
                ViewGroup.LayoutParams lp = mCustomPromoBannerView.getLayoutParams();
                // A ratio of "16/9" gives about 1.778, so a 1080-pixel-wide screen gets a height
                // of 1080 / 1.778 = 607 after truncation.
                lp.height = (int) (context.getResources().getDisplayMetrics().widthPixels / whRatio);
                mCustomPromoBannerView.setLayoutParams(lp);

            }
            WebViewExtKt.loadData(layoutPlpWebviewBannerBinding.webViewPromoBanners, rawHtml);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWebViewBanners", e);
        }
    }

    /**
     * Parses a "width/height" string into width divided by height; null, a missing second part or
     * unparsable numbers all give 0, which setWebViewBanners reads as "leave the height alone".
     */
    private float getWHRatio(String ratio) {

        if (ratio == null) {
            return 0f;
        }
        float w = 0, h = 0;
        try {
            // "16" alone yields a single-element array, so reading index 1 throws and the catch
            // returns 0.
            String[] splitArray = ratio.split("/");
            w = Float.parseFloat(splitArray[0]);
            h = Float.parseFloat(splitArray[1]);
        } catch (Throwable t) {
            try {
                Timber.e(t);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getWHRatio", e);
            }
            return 0;
        }
        return w / h;
    }

    /**
     * True only for a non-null carousel whose raw HTML is not empty.
     */
    private boolean isWebViewBannersEnable(CarouselHtml html) {
        try {
            return html != null && !TextUtils.isEmpty(html.getRawHtml());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isWebViewBannersEnable", e);
            return false;
        }
    }

    public SupplementsView getmSupplementsView() {
        try {
            return mSupplementsView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getmSupplementsView", e);
            return null;
        }
    }

    /**
     * The stored flags only take effect on the next call to the matching update visibility method.
     */
    public void setTrendingEnabled(boolean trendingEnabled) {
        try {
            isTrendingEnabled = trendingEnabled;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTrendingEnabled", e);
        }
    }

    public void setSubcategoryPillsEnabled(boolean subcategoryPillsEnabled) {
        try {
            isSubcategoryPillsEnabled = subcategoryPillsEnabled;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubcategoryPillsEnabled", e);
        }
    }

    /**
     * Adds a search-within keyword to the current fragment's filter model and reloads only when
     * the set actually changed.
     */
    @Override
    public void addSearchWithin(String value) {
        try {
            SortFilterModelInterface sfmi = findSortFilterModel();
            if (sfmi == null) {
                return;
            }

            Set<SelectedSortFilterItem.SearchWithinKeyWord> searchWithinKey = sfmi.getSearchWithinKeyWord();
            if (searchWithinKey == null) {
                return;
            }


            // The keyword is used for both fields of the entry; since the Set add returns false
            // for an equal entry, adding the same keyword twice triggers no second reload.
            if (sfmi.getSearchWithinKeyWord().add(new SelectedSortFilterItem.SearchWithinKeyWord(value, value))) {
                onFilterChanged();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addSearchWithin", e);
        }
    }

    /**
     * Visible only when both the caller asks to show and trending is enabled; with no trending
     * view nothing happens.
     */
    public void updateTrendingVisibility(boolean show) {
        try {
            if (trendingView != null) {
                trendingView.setVisibility(show && this.isTrendingEnabled ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateTrendingVisibility", e);
        }
    }

    public void updateSubcategoryPillsVisibility(boolean show) {
        try {
            if (mSupplementsView != null) {
                mSupplementsView.setVisibility(show && this.isSubcategoryPillsEnabled ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateSubcategoryPillsVisibility", e);
        }
    }

    /**
     * updates views to display percentage promotion.
     *
     * @param title         the title text of the banner.
     * @param expirationPT  the subtitle text with the end date of the promotion
     * @param extraText     an extra text shown below the subtitle
     * @param disclaimerTxt a small text below that provides more info about the promo
     */
    private void updatePercentagePromotionViews(String title, String expirationPT, String extraText, String disclaimerTxt) {
        // Only the percentage banner is shown here: the sticky banner wrapper is hidden and the
        // sticky flag is cleared so it does not come back on its own.
        try {
            mTextPromoBanner.setBannerData(title, expirationPT, extraText, disclaimerTxt);
            mStickyBannerWrapper.setVisibility(View.GONE);
            setShouldShowStickyBanner(false);
            mTextPromoBanner.show();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("updatePercentagePromotionViews", e);
        }
    }

    /**
     * Updates views to display countdown promotion.
     *
     * @param title       The promotion text that will be displayed on top.
     * @param discountTxt the discount percentage of the promotion
     * @param endDateMS   the end time of the promotion in milliseconds, drives the countdown timer
     * @param promoCode   promotional code that can be applied.
     */
    private void updateCountdownPromotionViews(String title, String discountTxt, Long endDateMS, String promoCode) {
        // The countdown container is made visible first; each part is then filled only when its
        // value is not null, so missing parts keep whatever text they had.
        try {
            mCountdownPromoView.setVisibility(View.VISIBLE);

            if (title != null) {
                mCountdownPromoTitle.setText(title);
            }
            if (discountTxt != null) {
                // The discount is first put into the percent-off template, then that whole phrase
                // replaces {0} in the daily promo label and is colored and bolded.
                discountTxt = getString(com.melvovan.mobile.product.R.string.ids_txt_percent_off).replace("{0}", discountTxt);
                SpannableString discountFormatString = replaceAndDecoratePlaceholder(getString(com.melvovan.mobile.product.R.string.ids_lbl_daily_promo_arg), discountTxt, 0);
                mCountdownPromoDiscountText.setText(discountFormatString);
            }
            // Without an end time no timer starts and the timer text keeps its previous content;
            // each call with an end time starts a new timer.
            if (endDateMS != null) {
                // Update the timer every 5 seconds
                new CountdownTimer(endDateMS, TimeUnit.SECONDS.toMillis(5), new CountdownTimer.CountdownListener() {
                    @Override
                    public void onTimerUpdate(long timeRemainingMS) {
                        try {
                            // For 5,430,000 ms left this gives 1 hour, and the remainder of
                            // 1,830,000 ms gives 30 minutes, producing "01H : 30M".
                            long hoursLeft = timeRemainingMS / TimeUnit.HOURS.toMillis(1);
                            long minutesLeft = timeRemainingMS % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1);

                            // Build the time in format hh:mm
                            StringBuilder timeRemainingBuilder = new StringBuilder();

                            // Zero parts are left out: exactly two hours gives "02H : " with no
                            // minutes, and under one minute gives an empty time string.
                            if (hoursLeft > 0) {
                                timeRemainingBuilder.append(String.format(Locale.getDefault(), "%02dH : ", hoursLeft));
                            }
                            if (minutesLeft > 0) {
                                timeRemainingBuilder.append(String.format(Locale.getDefault(), "%02dM", minutesLeft));
                            }

                            String endsIn = getString(com.melvovan.mobile.product.R.string.ids_lbl_ends_in_colon_arg);
                            // Replace the hardcoded argument {0} in the array with the time remaining and decorate the new text
                            SpannableString timerString = replaceAndDecoratePlaceholder(endsIn, timeRemainingBuilder.toString(), 0);
                            // The text is set through post so setText runs on the view's UI thread
                            // whichever thread calls the listener.
                            mCountdownPromoTimerText.post(() -> {
                                try {
                                    mCountdownPromoTimerText.setText(timerString);
                                } catch (Exception e) {
                                    HandleExceptionUtils.handleException("lambda$onTimerUpdate$0", e);
                                }
                            });
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("onTimerUpdate", e);
                        }
                    }

                    @Override
                    public void onCountdownFinished() {
                        // Do nothing
                    }
                }).start();

            }
            if (promoCode != null) {
                SpannableString promoCodeFormatString = replaceAndDecoratePlaceholder(getString(com.melvovan.mobile.product.R.string.ids_lbl_promo_arg), promoCode, 0);
                mCountdownPromoCodeText.setText(promoCodeFormatString);
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateCountdownPromotionViews", e);
        }
    }

    /**
     * A helper method to replace a placeholder surrounded by curly braces in string resources (i.e {1}) to a actual value.
     *
     * @param logicalIndex the 0 based index of the hardcoded arguments.
     * @return A Spannable String with the placeHolder.
     */
    private SpannableString replaceAndDecoratePlaceholder(String baseString, String replacementString, int logicalIndex) {
        // Replaces every copy of the placeholder but colors and bolds only the first one; with a
        // base "X {0} Y" and replacement "10%", the placeholder sits at index 2, the result is "X
        // 10% Y" and both spans cover indexes 2 to 5.
        try {
            // logicalIndex 0 builds the placeholder "{0}".
            String placeHolder = String.format(Locale.getDefault(), "{%d}", logicalIndex);
            int placeHolderIOdx = baseString.indexOf(placeHolder);
            String replacedString = baseString.replace(placeHolder, replacementString);
            SpannableString decoratedString = new SpannableString(replacedString);
            int placeHolderColor = ContextCompat.getColor(this, com.melvovan.mobile.product.R.color.countdown_promo_value_blue);
            // When the placeholder is absent the plain replaced text is returned with no spans.
            if (placeHolderIOdx >= 0) {
                decoratedString.setSpan(new ForegroundColorSpan(placeHolderColor), placeHolderIOdx, placeHolderIOdx + replacementString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                decoratedString.setSpan(new StyleSpan(Typeface.BOLD), placeHolderIOdx, placeHolderIOdx + replacementString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return decoratedString;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("replaceAndDecoratePlaceholder", e);
            return null;
        }
    }

    //application layout
    @Override
    public void setContentViewInner() {
        // Inflates the root binding that every other view access depends on, and sets the
        // scrolling behavior on the search history layout and the main content before the root
        // becomes the content view.
        try {
            binding = ActivityBaseToolbarBottomNavProductListBinding.inflate(getLayoutInflater());
            UTFix.setScrollingBehavior(ViewBindingFix.getViewFromViewBinding(binding.appBarProductList.searchHistoryLayout));
            UTFix.setScrollingBehavior(binding.appBarProductList.contentMain.getRoot());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setContentViewInner", e);
        }
    }


    /**
     * Opens the filter dialog for the current list fragment; without a list fragment it returns
     * before building anything.
     */
    public void openSortAndFilter(int selectedTabIndex, String categoryPaths, String categoryNames) {
        try {
            Bundle bundle = new Bundle();

            bundle.putInt("dealsPageIndex", selectedTabIndex);
            bundle.putString("keyword", mKeyword);
            ProductListFragmentR selectedFilterFragment = findCurrentPLPFragment();
            if (selectedFilterFragment == null) {
                return;
            }
            SortFilterModelInterface sortFilterModel = findSortFilterModel();

            // Sort order and item count come from the fragment's filter model; the count is added
            // only when the product info and its quantity are present.
            if (sortFilterModel != null) {
                ProductInfoJsonModel jsonModel = sortFilterModel.getProductInfoJsonModel();

                bundle.putInt("sortBy", sortFilterModel.getSortBy());
                if (jsonModel != null && jsonModel.getProdQty() != null) {
                    bundle.putInt("numberOfItems", jsonModel.getProdQty());
                }
            }
            // catID is always copied, and the saved-search button is enabled only when the intent
            // actually has one.
            bundle.putString("catID", getIntent().getStringExtra("catID"));
            if (getIntent().getStringExtra("catID") != null) {
                bundle.putBoolean("showSavedSearchBtn", true);
            }
            bundle.putString("filtersPath", categoryPaths);
            bundle.putString("filtersName", categoryNames);
            // The dialog gets the fragment's tag so it can find the list it filters.
            bundle.putString("plp_fragment_tag", selectedFilterFragment.getTag());
            FilterDialogFragment filterFragment = FilterDialogFragment.Companion.newInstance(bundle);
            // This activity is the change listener, so applying filters in the dialog ends up in
            // onFilterChanged.
            filterFragment.setOnFilterChangeListener(this);
            filterFragment.setSortFilterModel(sortFilterModel);

            filterFragment.show(getSupportFragmentManager(), "filter");
        } catch (Exception e) {
            // Errors go to the non-business handler and the app log under "Filter_OnClick"; the
            // generic handler only sees errors raised while reporting.
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog("ProductListActivity", "Filter_OnClick", e.getMessage());
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("openSortAndFilter", ex);
            }
        }
    }

    /**
     * Reloads the list through update, then onFilterApplied, then drops the category pill if that
     * category left the filters, then logs the filter event.
     */
    @Override
    public void onFilterChanged() {
        try {
            ProductListFragmentR selectedFilterFragment = findCurrentPLPFragment();
            if (selectedFilterFragment != null) {
                selectedFilterFragment.update();
                selectedFilterFragment.onFilterApplied();
            }
            updateSearchDataWithoutCategory();
            trackFilterApplied();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onFilterChanged", e);
        }
    }

    /**
     * track event of E_FILTER_APPLIED
     */
    private void trackFilterApplied() {
        // Search results log the filter event with the search keyword; other list fragments log it
        // with the list title; any other fragment type, or no fragment, logs nothing.
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_PRODLIST);
            if (fragment == null) {
                return;
            }
            // Checked before the general list type so search fragments get the keyword-based
            // bundle.
            if (fragment instanceof SearchProductsFragmentR) {
                SearchProductsFragmentR searchFragment = (SearchProductsFragmentR) fragment;
                AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_FILTER_APPLIED)
                        .withBundle(AnalyticsBundleFactory.getSearchFilterSelectedEventParam(searchFragment.getMKeyword()))
                        .build()
                );
            } else if (fragment instanceof ProductListFragmentR) {
                ProductListFragmentR listFragment = (ProductListFragmentR) fragment;

                AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_FILTER_APPLIED)
                        .withBundle(AnalyticsBundleFactory.getCategoryFilterSelectedEventParam(listFragment.getListTitleText()))
                        .build()
                );
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackFilterApplied", e);
        }
    }

    /**
     * Once the original category is no longer among the selected filter categories, the pill is
     * turned off and mCategoryId is cleared, so later calls return without doing anything.
     */
    private void updateSearchDataWithoutCategory() {
        try {
            if (this.mCategoryId != null && !isCategoryIdInFilters()) {
                if (searchData != null) {
                    searchData.setPill(false);
                }
                this.mCategoryId = null;
                updateSearchWithinData(searchWithinView);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateSearchDataWithoutCategory", e);
        }
    }

    /**
     * Filter tab changes apply the same category pill check as a filter change, without reloading
     * the list.
     */
    @Override
    public void onFilterTabsChanged() {
        try {
            updateSearchDataWithoutCategory();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onFilterTabsChanged", e);
        }
    }

    @Override
    protected void onPostResume() {
        try {
            super.onPostResume();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onPostResume", e);
        }
    }

    /**
     * Fixed name used by the base class for tracking this screen.
     */
    @Override
    public String getTrackingEventName() {
        return "productlist";
    }

    /**
     * Product data comes from view tags; a missing view or product id tag ends the call before
     * anything is read.
     */
    public void addToCart_OnClick(View view, Module triggeringSource) {
        try {
            if (view == null || view.getTag(com.melvovan.mobile.product.R.id.prod_id) == null) {
                return;
            }

            // Errors while reading tags or adding to cart go to the non-business handler and the
            // app log, so a bad tag never reaches the generic handler.
            try {
                Timber.tag(TAG).d("add to cart %s", view.getTag(com.melvovan.mobile.product.R.id.prod_id));
                // Get values from tags
                Boolean productOutOfStock = (Boolean) view.getTag(com.melvovan.mobile.product.R.id.prod_out_of_stock);
                Object partNumber = view.getTag(com.melvovan.mobile.product.R.id.prod_part_num);

                // Out-of-stock products go to the notify list by part number instead of the cart;
                // a missing part number tag throws and lands in the inner catch.
                if (productOutOfStock != null && productOutOfStock) {
                    NotifyMeUtilKt.addProductToNotifyList(partNumber.toString(), this, null);
                } else {
                    // Quantity is always 1 here and is later parsed back to a long for the
                    // analytics item.
                    String quantity = Integer.toString(1);
                    String pid = view.getTag(com.melvovan.mobile.product.R.id.prod_id).toString();

                    Object prodName = view.getTag(com.melvovan.mobile.product.R.id.prod_name);
                    Object discountedPrice = view.getTag(com.melvovan.mobile.product.R.id.prod_discounted_price);
                    ProductModelInterface productItem = (ProductModelInterface) view.getTag(com.melvovan.mobile.product.R.id.prod_raw_item);
                    // When the product has both a discount message and a discount percentage, the
                    // discounted price tag is left out of the analytics event; the cart item
                    // itself is built from the product model.
                    if (productItem.getDiscountMessage() != null && productItem.getDiscountPercentage() != null) {
                        discountedPrice = null;
                    }

                    List<AddToCartSingleItem> addToCartSingleItem = new ArrayList<>();
                    addToCartSingleItem.add(ModelConvertExtKt.toAddToCartSingleItem(productItem));
                    // The cart call is made with a one-item list before the analytics event is
                    // built, so a failure while building the event cannot stop the add.
                    addToCartWithLightApi(triggeringSource, addToCartSingleItem);

                    // Since it is added to cart, start tracking to send an event
                    logEvent(view.getTag(com.melvovan.mobile.product.R.id.prod_raw_item), partNumber, prodName, discountedPrice, quantity, triggeringSource, pid, view.getTag(com.melvovan.mobile.product.R.id.screen));
                }
            } catch (Exception ex) {
                NonBusinessUtils.handleException(ex);
                Utils.setLog("ProductListActivity", "addToCart_OnClick", ex.getMessage());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCart_OnClick", e);
        }
    }

    /**
     * Wraps the items in a cart model; Module.valueOf of the source's own name resolves to the
     * same constant before the light cart call.
     */
    private void addToCartWithLightApi(@NonNull Module triggeringSource, @NonNull List<AddToCartSingleItem> cartItems) {
        try {
            AddToCartItemsModel addToCartItemsModel = new AddToCartItemsModel(cartItems, null);
            addToCartCallApiLight(addToCartItemsModel, Module.valueOf(triggeringSource.name()));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCartWithLightApi", e);
        }
    }

    private void addToCartCallApiLight(@NonNull AddToCartItemsModel cartItems, @NonNull Module triggeringSource) {
        try {
            // Uses the intermediary-page listener with "plp" as the page name, the remaining
            // options passed as null or false.
            AddToCartHelper.addToCartLight(AddToCartListener.Companion.toIntermediaryPage(this), cartItems, triggeringSource, null, false, "plp", null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCartCallApiLight", e);
        }
    }

    /**
     * Returns null unless the local see-price-in-cart switch is on, or the remote switch is on and
     * this item is marked see-price-in-cart; each model it builds also logs one ADD_TO_CART_MAP
     * event.
     */
    @Nullable
    private PriceModel getPriceModelForSeePriceInCart(String discountPrice, String listPriceNotWrapped, boolean isSeePriceInCart) {
        try {

            PriceModel priceModel = null;
            if (SeePriceInCartUtils.Companion.switchFeatureOfSeePriceInCartLocally()
                    || (SeePriceInCartUtils.Companion.switchFeatureOfSeePriceInCartOnLD() && isSeePriceInCart)) {

                priceModel = new PriceModel(discountPrice,
                        listPriceNotWrapped, -1,
                        isSeePriceInCart,
                        false );

                Bundle params = new Bundle();
                params.putBoolean("is see price in cart", isSeePriceInCart);
                AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART_MAP)
                        .withBundle(params).build());

            }

            return priceModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPriceModelForSeePriceInCart", e);
            return null;
        }
    }

    /**
     * Builds the item bundle, wraps it in the add-to-cart event bundle with the source name, and
     * adds the screen name and wishlist location when they apply.
     */
    private void logEvent(Object rawItem, Object partNumber, Object prodName, Object discountedPrice, String quantity, Module source, String pid, Object screenTag) {
        try {
            Bundle currentItem = createAddToCartItemParameters(rawItem, partNumber, prodName, discountedPrice, quantity, pid);

            // The display label set through setDisplayLabel is attached only when it is not empty.
            if (!TextUtils.isEmpty(displayLabel)) {
                currentItem.putString("item_display_label", displayLabel);
            }

            Bundle params = AnalyticsBundleFactory.createAddToCartEventParam(
                    getAddToCartEventSource(source),
                    new Bundle[]{currentItem}
            );

            if (screenTag != null) {
                params.putString("screen name", screenTag.toString());
            }

            // Only a wishlist search fragment under TAG_PRODLIST adds the location detail.
            Fragment plpFrag = getSupportFragmentManager().findFragmentByTag(TAG_PRODLIST);
            if (plpFrag instanceof WishListSearchFragmentR) {
                params.putString("location_detail", "wishlist search results");
            }

            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ADD_TO_CART)
                    .withBundle(params).build());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logEvent", e);
        }
    }

    /**
     * Without a raw item the GA4 item is built from the loose tag values, each turned to a string
     * or left null; with a raw item the model wrapper is unwrapped first when it holds an inner
     * item.
     */
    private Bundle createAddToCartItemParameters(Object rawItem, Object partNumber, Object prodName, Object discountedPrice, String quantity, String pid) {
        try {

            if (rawItem == null) {
                String unwrappedPartNumber = partNumber != null ? partNumber.toString() : null;
                String unwrappedProdName = prodName != null ? prodName.toString() : null;
                String unwrappedDiscountedPrice = discountedPrice != null ? discountedPrice.toString() : null;

                // The purchase type is fixed to "one-time" for these tag-based items.
                return GA4ParamsFactoryKt.createAddToCartGA4Item(unwrappedPartNumber, unwrappedProdName, unwrappedDiscountedPrice, Long.parseLong(quantity), null, null, null, pid, "one-time");
            }

            if (rawItem instanceof ProductModelInterface) {
                ProductModelInterface productModelInterface = (ProductModelInterface) rawItem;
                Object unwrappedRawItem = productModelInterface.getRawItem();
                // A model whose inner item is null is passed on as it is.
                if (unwrappedRawItem != null) {
                    rawItem = unwrappedRawItem;
                }
            }

            return GA4ParamsFactoryKt.createAddToCartGA4Item(rawItem, Long.parseLong(quantity), false, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("createAddToCartItemParameters", e);
            return null;
        }
    }


    /**
     * List and search sources map to their own names; any other source falls back to "plp", and a
     * null source throws in the switch so the handler returns null.
     */
    private String getAddToCartEventSource(Module triggeringSource) {
        try {
            switch (triggeringSource) {
                case ListPage:
                    return "plp";
                case SearchPage:
                    return "search result plp";
                default:
                    return "plp";
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAddToCartEventSource", e);
            return null;
        }
    }

    /**
     * A non-empty keyword marks the page as search results, which changes which sort value counts
     * as the default in chooseColorForSortAndFilterIcons.
     */
    private boolean isFromSearch() {
        try {
            return !StringUtil.isNullOrEmpty(mKeyword);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isFromSearch", e);
            return false;
        }
    }

    /**
     * The sort icon is grey when the sort is at the page's default and uses the theme's secondary
     * color otherwise; the filter icon is updated afterwards either way.
     */
    @Override
    public void chooseColorForSortAndFilterIcons() {
        try {
            SortFilterModelInterface sortFilterModel = findSortFilterModel();
            if (sortFilterModel == null) {
                return;
            }
            if (getSortFloatingActionButton() != null) {
                // to change the color
                IconicsDrawable drawableSort = (new IconicsDrawable(this)).icon(melvoVanIconicFont.Icon.ihb_sorticon);
                // On search results sortBy 0 is the default; on other lists sortBy 1 is, so sortBy
                // 0 on a category list counts as a changed sort and gets the highlight color.
                if (isFromSearch()) {
                    if (sortFilterModel.getSortBy() != 0)
                        getSortFloatingActionButton().setImageDrawable(drawableSort.color(com.mikepenz.iconics.IconicsColor.Companion.colorInt(ColorUtilsKt.attrColor(getTheme(), com.melvovan.mobile.product.R.attr.colorSecondary))));
                    else
                        getSortFloatingActionButton().setImageDrawable(drawableSort.color(com.mikepenz.iconics.IconicsColor.Companion.colorInt(ContextCompat.getColor(this, com.melvovan.mobile.product.R.color.gray7))));
                } else {
                    if (sortFilterModel.getSortBy() != 1)
                        getSortFloatingActionButton().setImageDrawable(drawableSort.color(com.mikepenz.iconics.IconicsColor.Companion.colorInt(ColorUtilsKt.attrColor(getTheme(), com.melvovan.mobile.product.R.attr.colorSecondary))));
                    else
                        getSortFloatingActionButton().setImageDrawable(drawableSort.color(com.mikepenz.iconics.IconicsColor.Companion.colorInt(ContextCompat.getColor(this, com.melvovan.mobile.product.R.color.gray7))));
                }
            }

            setSrcForFilteredModel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("chooseColorForSortAndFilterIcons", e);
        }
    }

    /**
     * Switches the filter button between the orange and the grey drawable depending on isFiltered;
     * nothing happens when there is no filter button.
     */
    private void setSrcForFilteredModel() {
        try {
            if (getFilterFloatingActionButton() != null) {
                SortFilterModelInterface sortFilterModel = findSortFilterModel();
                if (sortFilterModel != null && isFiltered(sortFilterModel)) {
                    // Image changes go through the helper at the end of the class.
                    __fsTypeCheck_0902af83a4a4f73302e1368858557897(getFilterFloatingActionButton(), com.melvovan.mobile.product.R.drawable.filter_orange);
                } else {
                    __fsTypeCheck_0902af83a4a4f73302e1368858557897(getFilterFloatingActionButton(), com.melvovan.mobile.product.R.drawable.ic_android_filter_icon_gray);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSrcForFilteredModel", e);
        }
    }

    /**
     * A model counts as unfiltered only when min price is 0, max price is -1, min rating is 0,
     * every selected list is null or empty and the hide-discontinued choice is null.
     */
    public static boolean isFiltered(SortFilterModelInterface sortFilterModel) {
        try {
            boolean attributesNA = sortFilterModel.getSelectedAttributeList() == null || sortFilterModel.getSelectedAttributeList().isEmpty();
            boolean brandsNA = sortFilterModel.getSelectedBrandList() == null || sortFilterModel.getSelectedBrandList().isEmpty();
            boolean categoryNA = sortFilterModel.getSelectedCategoryList() == null || sortFilterModel.getSelectedCategoryList().isEmpty();
            boolean specialtyNA = sortFilterModel.getSelectedSpecialtyFilterList() == null || sortFilterModel.getSelectedSpecialtyFilterList().isEmpty();
            boolean healthTopicNA = sortFilterModel.getSelectedHealthTopicsList() == null || sortFilterModel.getSelectedHealthTopicsList().isEmpty();
            boolean weightNA = sortFilterModel.getSelectedWeightList() == null || sortFilterModel.getSelectedWeightList().isEmpty();
            boolean hideDiscontinuedNA = sortFilterModel.getSelectedHideDiscontinued() == null;

            // Any single change marks it filtered: setting only a maximum price of 50 makes the
            // negated expression true.
            return !(sortFilterModel.getMinimumPrice() == 0 && sortFilterModel.getMaximumPrice() == -1 && attributesNA && brandsNA && categoryNA && specialtyNA && sortFilterModel.getMinimumRatingValue() == 0 && healthTopicNA && weightNA && hideDiscontinuedNA);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isFiltered", e);
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Must run before super creates the menu so the pill state is ready when the search
            // views are built.
            searchData.setPill(SearchWithinHelpKt.hasPill(mProductListType, mCategoryId));// base the search within to the first product list type string value

            setSearchData(searchData);  //just initialize the searchData

            boolean isOK = super.onCreateOptionsMenu(menu);
            // The plain search button is hidden and the share toolbar button shown with this
            // activity's share listener.
            hideSearchButton();
            showShareToolbarButton(menu);
            return isOK;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e);
            return false;
        }
    }


    /**
     * Routes by identity: the result-page view gets searchData and the menu's search view gets
     * editSearchData; any other view, or null, is ignored.
     */
    @Override
    public void updateSearchWithinData(SearchWithinView view) {
        try {
            if (view == null) {
                return;
            }
            if (view == this.searchWithinView) {
                updateSearchWithinViewResultPage();
            } else if (view == findEditSearchWithinView()) {
                updateSearchWithinViewInputSearch();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateSearchWithinData", e);
        }
    }

    /**
     * Retrieve the filter model from the current product list fragment
     */
    public SortFilterModelInterface findSortFilterModel() {
        try {
            ProductListFragmentR selectedFilterFragment = findCurrentPLPFragment();
            // instanceof also rejects null, so with no list fragment the result is null.
            return (selectedFilterFragment instanceof ProductListFragmentR) ? selectedFilterFragment.mSortFilterModel : null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("findSortFilterModel", e);
            return null;
        }
    }

    /**
     * @return the instance of ProductListFragment, might be null if it's not opened yet
     */
    protected ProductListFragmentR findCurrentPLPFragment() {
        try {
            // Looked up on each call rather than cached, so the answer follows the current
            // fragment after onNewIntent replaces it.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_PRODLIST);
            if (fragment instanceof ProductListFragmentR) {
                return ((ProductListFragmentR) fragment);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("findCurrentPLPFragment", e);
        }
        return null;
    }

    /**
     * @return true if the current category id is among the selected filter categories
     */
    private boolean isCategoryIdInFilters() {
        try {
            SortFilterModelInterface sfmi = findSortFilterModel();
            if (sfmi == null) {
                return false;
            }

            Set<SelectedSortFilterItem.Category> selectedCategoryList = sfmi.getSelectedCategoryList();
            if (selectedCategoryList == null) {
                return false;
            }

            // Compares each selected category id with mCategoryId, the category from the launching
            // intent.
            for (SelectedSortFilterItem.Category category : selectedCategoryList) {
                if (category.getId().equals(mCategoryId)) {
                    return true;
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isCategoryIdInFilters", e);
        }
        return false;
    }

    @Override
    public void showShareButton() {
        try {
            // Adds a share entry to the bottom menu with two actions, share and the learn-more
            // rewards page; the lambdas return Unit.INSTANCE to match the callback type.
            bottomMenuManager.add(new BottomSheetItem(
                            BottomMenuItemType.SHARE,
                            getString(com.melvovan.mobile.product.R.string.ids_txt_share_give_get),
                            com.melvovan.mobile.product.R.drawable.share,
                            ContextCompat.getColor(this, com.melvovan.mobile.product.R.color.orange8),
                            getString(com.melvovan.mobile.product.R.string.ids_lnk_learn_more),
                            ContextCompat.getColor(this, com.melvovan.mobile.product.R.color.primary_green)
                    ),
                    () -> {
                        try {
                            shareClicked();
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$showShareButton$2", e);
                            return null;
                        }
                    },
                    () -> {
                        try {
                            launchRewardsInfoWebview();
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$showShareButton$3", e);
                            return null;
                        }
                    });

        } catch (Exception e) {
            HandleExceptionUtils.handleException("showShareButton", e);
        }
    }

    @Override
    public void hideShareButton() {
        try {
            // Removes the share entry by type, undoing showShareButton.
            bottomMenuManager.remove(BottomMenuItemType.SHARE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideShareButton", e);
        }
    }

    /**
     * Uses the product id tag as the compare id; a missing tag or empty id adds nothing.
     */
    @Override
    public void addToCompare(View v) {
        try {
            if (v.getTag(com.melvovan.mobile.product.R.id.prod_id) == null) {
                return;
            }
            String partNumberCompareId = v.getTag(com.melvovan.mobile.product.R.id.prod_id).toString();
            if (!StringUtil.isNullOrEmpty(partNumberCompareId)) {
                addToCompareBase(partNumberCompareId);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCompare", e);
        }
    }

    /**
     * Only fragments that implement ShareView become the share target; others leave the previous
     * target untouched.
     */
    public void setShareView(Fragment fragment) {
        try {
            if (fragment instanceof ShareView) {
                shareView = (ShareView) fragment;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShareView", e);
        }
    }

    @Override
    public void addToWishList(View v) {

    }

    /**
     * Share does nothing until a ShareView fragment has been opened.
     */
    public void shareClicked() {
        try {
            if (shareView != null) {
                shareView.share();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("shareClicked", e);
        }
    }

    @Override
    public void checkClick(View i) {

    }

    @Override
    public void share(String itemId) {

    }

    @Override
    public void itemClicked(View view, int pos) {

    }

    @Override
    protected boolean enableToolbarPadding() {
        // This layout asks the base toolbar for no extra padding.
        return false;
    }

    /**
     * Hides the product list extras, pills, banners and extra menu items while the search input is expanded.
     *
     * @param menu the options menu in which you place your items.
     * @return true when handled.
     */
    @Override
    public boolean handleSearchMenuItemExpand(Menu menu) {
        try {
            // Copy data from result page to input search page
            copySearchDataForInput();

            // Search data is copied before super runs so the input search view shows the current
            // pill as soon as it opens.
            super.handleSearchMenuItemExpand(menu);

            // hide extra layout
            binding.appBarProductList.llPlpExtras.setVisibility(View.GONE);

            // hide the trending and subcategories pills
            updateTrendingVisibility(false);
            updateSubcategoryPillsVisibility(false);

            // hide other menu items
            menu.findItem(com.melvovan.mobile.product.R.id.action_share).setVisible(false);
            // Share and save list items are hidden while searching; collapse brings back share
            // only.
            menu.findItem(com.melvovan.mobile.product.R.id.action_save_product_list).setVisible(false);

            // hide banners
            mTextPromoBanner.hide();
            // The countdown and image banners are hidden here and re-shown on collapse only under
            // their own conditions.
            mCountdownPromoView.setVisibility(View.GONE);
            mCustomPromoBannerView.setVisibility(View.GONE);

            // we need to set visibilities after this
            getWindow().getDecorView().post(this::updateVisibilityForInputSearchModeOrNot);

            return true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleSearchMenuItemExpand", e);
            return false;
        }
    }

    /**
     * Copies values, not the object, so later edits to editSearchData leave searchData as it was.
     */
    private void copySearchDataForInput() {
        try {
            editSearchData.setPill(searchData.isPill());
            editSearchData.setDisplayName(searchData.getDisplayName());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("copySearchDataForInput", e);
        }
    }

    @Override
    public boolean handleSearchMenuItemCollapse(Menu menu) {
        try {
            // Restores what expand hid, but only the parts that have content to show.
            super.handleSearchMenuItemCollapse(menu);

            // show extra layout
            binding.appBarProductList.llPlpExtras.setVisibility(View.VISIBLE);

            // show the trending and subcategories pills
            updateTrendingVisibility(true);
            updateSubcategoryPillsVisibility(true);

            // show other menu items
            menu.findItem(com.melvovan.mobile.product.R.id.action_save_product_list).setVisible(false);
            // Share is shown again with a new click listener; the save list item stays hidden on
            // this path too.
            showShareToolbarButton(menu);

            // show banners
            mTextPromoBanner.show();
            // The countdown view is shown again only if a countdown title was set earlier, so a
            // page without a countdown promotion keeps it hidden.
            if (!StringUtil.isNullOrEmpty(mCountdownPromoTitle.getText().toString())) {
                mCountdownPromoView.setVisibility(View.VISIBLE);
            }
            // The image banner container is shown again only when its measured height is above 100
            // pixels.
            if (mCustomPromoBannerView != null && mCustomPromoBannerView.getHeight() > 100) {
                mCustomPromoBannerView.setVisibility(View.VISIBLE);
            }

            // we need to set visibilities after this
            getWindow().getDecorView().post(this::updateVisibilityForInputSearchModeOrNot);

            return true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleSearchMenuItemCollapse", e);
            return false;
        }
    }

    private void showShareToolbarButton(@NonNull Menu menu) {
        try {
            MenuItem menuItem = menu.findItem(com.melvovan.mobile.product.R.id.action_share);
            menuItem.setVisible(true);
            menuItem.setOnMenuItemClickListener(item -> {
                try {
                    shareClicked();
                    return true;
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$showShareToolbarButton$4", e);
                    return false;
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showShareToolbarButton", e);
        }
    }

    /**
     * The save dialog opens only after the login service reports the action as allowed; otherwise
     * nothing happens.
     */
    protected void savedListClicked() {
        try {
            // check login
            loginService.launchSecureAction(this, (isSafe) -> {
                if (isSafe) {
                    try {
                        DialogFragment saveSearchTitleDialog = SaveSearchTitleDialog.newInstance(new OnDialogAction() {
                            @Override
                            public void onButton1(DialogFragment fragment) {
                                try {
                                    fragment.dismiss();
                                } catch (Exception e) {
                                    HandleExceptionUtils.handleException("onButton1", e);
                                }
                            }

                            @Override
                            public void onButton2(DialogFragment fragment) {
                                try {
                                    CustomDialogFragment2 dialog = (CustomDialogFragment2) fragment;
                                    // An empty title shows the required-title error on the dialog;
                                    // a non-empty one leaves the dialog unchanged here.
                                    if (dialog.getEditTextString().isEmpty()) {
                                        dialog.setErrorMessage(BaseProductListActivityR.this.getString(com.melvovan.mobile.product.R.string.ids_err_saved_list_title_required));
                                    }
                                } catch (Exception e) {
                                    HandleExceptionUtils.handleException("onButton2", e);
                                }
                            }

                            @Override
                            public void onButton3(DialogFragment fragment) {
                            }
                        });

                        // The dialog is shown as a forced dialog; a dialog that is not an
                        // AppCompatDialogFragment fails the cast and goes to the handler.
                        DialogUtil.showForceDialog(BaseProductListActivityR.this, (androidx.appcompat.app.AppCompatDialogFragment) saveSearchTitleDialog);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$savedListClicked$5", e);
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("savedListClicked", e);
        }
    }

    /**
     * Return the keyword and category read in init; the category becomes null once
     * updateSearchDataWithoutCategory drops it.
     */
    protected String getKeyword() {
        try {
            return mKeyword;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKeyword", e);
            return null;
        }
    }

    protected String getCategoryId() {
        try {
            return mCategoryId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCategoryId", e);
            return null;
        }
    }

    /**
     * Interface entry point that forwards to addToCart_OnClick with the same source.
     */
    @Override
    public void addToCart(View view, String location, Module triggeringSource) {
        try {
            addToCart_OnClick(view, triggeringSource);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCart", e);
        }
    }

    /**
     * These getters read the search history binding set in onCreate; before that they return null
     * through the handler.
     */
    @Override
    public ViewGroup getSearchHistoryContainer() {
        try {
            return searchHistoryLayoutBinding.searchHistoryContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchHistoryContainer", e);
            return null;
        }
    }

    @Override
    public NestedScrollView getSearchListContainer() {
        try {
            return searchHistoryLayoutBinding.searchContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchListContainer", e);
            return null;
        }
    }

    @Override
    public NestedScrollView getSearchHistoryListContainer() {
        try {
            return searchHistoryLayoutBinding.searchHistoryListContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchHistoryListContainer", e);
            return null;
        }
    }

    @Override
    public RecyclerView getKeywordRecyclerView() {
        try {
            return searchHistoryLayoutBinding.keywordList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKeywordRecyclerView", e);
            return null;
        }
    }

    @Override
    public RecyclerView getSearchProductRecyclerView() {
        try {
            return searchHistoryLayoutBinding.productList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchProductRecyclerView", e);
            return null;
        }
    }

    @Override
    public TabLayout getTabLayout() {
        try {
            return binding.appBarProductList.tabs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTabLayout", e);
            return null;
        }
    }

    /**
     * A null or empty title hides the title view rather than showing blank text.
     */
    public void showTitlePLP(String title) {
        try {
            if (title != null && !title.isEmpty()) {
                binding.appBarProductList.tvTitlePlp.setText(title);
                binding.appBarProductList.tvTitlePlp.setVisibility(View.VISIBLE);
            } else {
                binding.appBarProductList.tvTitlePlp.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showTitlePLP", e);
        }
    }

    public boolean isShownTitlePLP() {
        try {
            return binding.appBarProductList.tvTitlePlp.getVisibility() == View.VISIBLE;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isShownTitlePLP", e);
            return false;
        }
    }

    public VisualFilterView getVisualFilterView() {
        try {
            return binding.appBarProductList.visualFilterView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getVisualFilterView", e);
            return null;
        }
    }

    /**
     * After the new screen starts, this one finishes when both the current and the new intent
     * carry the search action, so repeated searches do not stack search pages.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);

            // finish this page when a search page is started from a search page
            if (TextUtils.equals(getIntent().getStringExtra("KEY_ACTION"), "VALUE_SEARCH")
                    && TextUtils.equals("VALUE_SEARCH", intent.getStringExtra("KEY_ACTION"))) {
                finish();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("startActivity", e);
        }
    }

    /**
     * Result code 1889 carries search letters back from the search landing page started in
     * showSearchView and adds them as a search-within keyword; other codes only reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 1889) {
                addSearchWithin(data.getStringExtra("search_letters"));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onActivityResult", e);
        }
    }

    /**
     * Ends the list frame timing started in onCreate; it runs on every resume, not just the first.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.PDPListFrame, System.currentTimeMillis());

        } catch (Exception e) {
            HandleExceptionUtils.handleException("onResume", e);
        }
    }


    /**
     * Brand banner views bound in onCreate and filled by showBrandBanner.
     */
    private ImageView mBrandBannerImageView;
    private WebView mBrandBannerView;
    /**
     * parameters for promotion/sale banners
     */
    private SupplementsView mSupplementsView;
    /**
     * Text banner for percentage promotions; the handlers for search expand and collapse hide and
     * show it.
     */
    private CustomBannerView mTextPromoBanner;
    private View mCountdownPromoView;
    /**
     * Countdown parts filled by updateCountdownPromotionViews; the title text doubles as the
     * marker for whether a countdown promotion exists.
     */
    private TextView mCountdownPromoTitle, mCountdownPromoCodeText, mCountdownPromoTimerText, mCountdownPromoDiscountText;
    /**
     * Container that holds either the native slider or the web view banner, inflated into it by
     * the banner methods.
     */
    private FrameLayout mCustomPromoBannerView;
    /**
     * Target of shareClicked, set by setShareView when the opened fragment implements ShareView.
     */
    private ShareView shareView;
    @Nullable
    private String displayLabel;

    /**
     * Loads the brand HTML into the brand web view through the shared web view helper.
     */
    private void setBrandBannerWebView(String htmlContent) {
        try {
            WebViewExtKt.enableWebView(mBrandBannerView, htmlContent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBrandBannerWebView", e);
        }
    }

    /**
     * Set from the launching intent in init; mCategoryId may later be cleared by
     * updateSearchDataWithoutCategory.
     */
    private String mProductListType;

    private String mCategoryId;

    private String mKeyword;

    /**
     * Sets the button's image resource, calling FS.Resources_setImageResource with the same
     * arguments when the button is an ImageView and the button's own setImageResource otherwise.
     */
    public static void __fsTypeCheck_0902af83a4a4f73302e1368858557897(FloatingActionButton floatingActionButton, int iconRes) {
        if (floatingActionButton instanceof ImageView) {
            FS.Resources_setImageResource((ImageView)floatingActionButton, iconRes);
        }else {
            floatingActionButton.setImageResource(iconRes);
        }
    }
}
