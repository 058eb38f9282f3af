/*
 * Abstract base fragment for product list screens that turns arguments, deep links and view-model
 * results into a scrolling product list. onAttach caches the host list activity and its callbacks,
 * onCreate builds the shared sort/filter model plus a linear and a grid adapter over the same
 * product and blog lists, and onCreateView binds views, registers LiveData observers and starts
 * the first load. Subclasses issue the requests (getProductsV3, filterProductsV3, next,
 * initParams), and the observers then render a first page, append a page, or show an empty-search
 * or unavailable-in-region view. Filter chips, the layout swap button and item actions edit the
 * shared model or delegate to the host activity, logging analytics as they go.
 */
package com.melvovan.mobile.product.plp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.deeplinks.router.LinkRouter;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration;
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity;
import com.melvovan.mobile.commons.extentions.AnalyticsExtsKtKt;
import com.melvovan.mobile.commons.image.ImageLoaderKt;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.NotificationUtil;
import com.melvovan.mobile.commons.utils.UrlUtils;
import com.melvovan.mobile.commons.utils.deeplink.handler.PLPQueryHelperKt;
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType;
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyConfigKt;
import com.melvovan.mobile.commons.utils.tracking.LogSimpleEventKt;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.product.newhome.personalized.sections.more.CenterLayoutManager;
import com.melvovan.mobile.content.pdp.model.RecommendationRelated;
import com.melvovan.mobile.content.plp.model.BackInStockModel;
import com.melvovan.mobile.content.plp.model.Category;
import com.melvovan.mobile.content.plp.model.NotifyMeModel;
import com.melvovan.mobile.content.plp.model.PlpData;
import com.melvovan.mobile.content.plp.model.Product;
import com.melvovan.mobile.content.plp.model.ProductEventDataKt;
import com.melvovan.mobile.content.plp.model.ProductListRequest;
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog;
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlogs;
import com.melvovan.mobile.content.plp.model.banner.aggregate.TopCategory;
import com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner;
import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner;
import com.melvovan.mobile.content.plp.model.brand.DiscountBanner;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsView;
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.GridProductListRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.ProductListRecyclerAdapter;
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface;
import com.melvovan.mobile.product.config.Configs;
import com.melvovan.mobile.product.di.context.ProductJavaComponent;
import com.melvovan.mobile.product.ext.NotifyMeProduct;
import com.melvovan.mobile.product.ext.NotifyMeTrackingKt;
import com.melvovan.mobile.product.ext.ProductExtKt;
import com.melvovan.mobile.product.network.request.ProductListRequestForm;
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker;
import com.melvovan.mobile.product.plp.SortFilterAdapter;
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper;
import com.melvovan.mobile.product.plp.helper.PLBeanConverter;
import com.melvovan.mobile.product.plp.helper.PLPFilterHelper;
import com.melvovan.mobile.product.plp.helper.PLPParameterHelperKt;
import com.melvovan.mobile.product.plp.helper.SelectItemEventHelperKt;
import com.melvovan.mobile.product.plp.model.ProductListView;
import com.melvovan.mobile.product.plp.model.ProductModelII;
import com.melvovan.mobile.product.plp.model.ShareView;
import com.melvovan.mobile.product.plp.view.ext.DisplayDiscontinuedObserver;
import com.melvovan.mobile.product.plp.view.ext.VisualFilterCarouselsComponent;
import com.melvovan.mobile.product.plp.view.ext.VisualFilterCarouselsKtKt;
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner;
import com.melvovan.mobile.product.plp.viewmodel.PLPObserver;
import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel;
import com.melvovan.mobile.service.ICommunicationDialogHandler;
import com.melvovan.mobile.track.PPSTrackingUtilKt;
import com.melvovan.mobile.tracking.perf.PPSStateMachine;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public abstract class ProductListFragmentR extends HomeFragment implements SortFilterAdapter, ProductListView, ProductListActionInterface, ShareView {

    private static final String TAG = "ProductListFragment";
    /**
     * Resolved from Koin when the fragment is constructed. It is only used by addToWishList, to
     * run the wishlist add behind a login when the user is signed out.
     */
    private final com.melvovan.mobile.service.LoginService loginService = KoinJavaComponent.get(com.melvovan.mobile.service.LoginService.class);
    public static final int SPECIALS = 4;
    /**
     * Target of the "suggest a product or brand" link on the empty-search view. The listener field
     * further down opens it either through an ACTION_VIEW intent after a dialog or inside
     * WebView2Activity.
     */
    public static final String SUGGEST_PRODUCT_OR_BRAND_LINK = "https://www.store.example/css/request-product";
    /**
     * Used as the method label in the logs written when initPlpData or appendNextPlpData fail
     * while rendering a response.
     */
    private static final String ON_COMPLETE = "onComplete";

    RecyclerView mProductInfoListView;
    View mPeekabooView;
    TextView mProductCountTextView;
    /**
     * Position in mProductList of the product waiting to be added to the wishlist. -1 means
     * nothing is pending. The value survives the login round trip, so handleAfterLoginSuccessfully
     * or onActivityResult can finish the add.
     */
    int mCurrentIndex;
    String mCurrentProdIDString;
    /**
     * Filled from the "catID" argument by extractFilterFromArgs. The previous value is kept when
     * the argument is absent.
     */
    protected String mCategoryIdRemove;
    /**
     * Set from the "keyword" argument, or from the "kw" query of a search deep link in
     * startPageViaDeepLink. trackDSEvent puts it into the search page path.
     */
    protected String mKeywordRemove;
    /**
     * Title text shown for the list. The empty-search view also uses it as its keyword, and
     * onCreateView falls back to the "title" argument when nothing set it during initFragmentView.
     */
    protected String mListTitleText;
    TextView mPeekabooCategoryTitle;
    RelativeLayout mPeekabooBestSellersMenu;
    Button mFilterSortButton;
    ImageButton mSwapButton;
    ImageButton mSwapInBestSellerButton;
    View separator;
    TextView mDescriptionText;
    RecyclerView mFiltersRecyclerView;

    protected SupplementsView mSupplementsView;

    /**
     * Adapter currently attached to mProductInfoListView. onCreate sets it to mLinearAdapter, and
     * changeToGrid/changeToLinear swap it. onResume, onDataChanged and itemClicked act on this one
     * rather than on both adapters.
     */
    private BaseRecyclerAdapter mAdapter;

    protected GridLayoutManager mGridLayoutManager;
    protected LinearLayoutManager mLinearLayoutManager;
    protected BaseRecyclerAdapter mGridAdapter;
    protected BaseRecyclerAdapter mLinearAdapter;

    /**
     * Adapter for the horizontal strip of selected-filter chips. initSelectedFiltersTabs wires its
     * close and clear-all callbacks.
     */
    private final FiltersTabAdapter mSelectedFiltersTabAdapter = new FiltersTabAdapter();
    /**
     * The linear and grid spacings are swapped by changeToGrid/changeToLinear so that only one of
     * them is applied to the list at a time.
     */
    private final SpacesItemDecoration mLinearSpaces = new SpacesItemDecoration(1, SpacesItemDecoration.TYPE_VERTICAL);
    private final SpacesItemDecoration mGridSpaces = new SpacesItemDecoration(1);
    /**
     * Tracks which layout is showing. It is set before the swap work in
     * changeToGrid/changeToLinear, and onSwapButtonClicked reads it afterwards to name the new
     * layout in analytics.
     */
    private boolean isLinear = true;

    protected String mSuggestPosition;
    protected String mSuggestName;
    protected String mSpecialType;
    protected String mPromoId;
    protected String shareLink;
    protected String trackingPath;
    /**
     * Overwritten from the "htID" argument. It stays at DEFAULT_HEALTH_TOPICS_ID (-1) when the
     * arguments never carried one.
     */
    protected int mHealthTopicsId = DEFAULT_HEALTH_TOPICS_ID;
    private static final int DEFAULT_HEALTH_TOPICS_ID = -1;
    /**
     * List id and name forwarded from the select_item arguments. itemClicked passes them to
     * SelectItemEventHelperKt for the SELECT_ITEM event, and a list id of "specials" triggers an
     * extra click event.
     */
    protected String mItemListId = null;
    protected String mItemListName = null;
    private static final String TRACK_WISH_LISTS_SEARCH_RESULT = "wishlist search results";
    /**
     * Handler created by notifyMeClick after a back-in-stock subscription. onActivityResult
     * refreshes it when the notification request code returns.
     */
    private ICommunicationDialogHandler transactionHandler;

    private static final int TYPE_UNSET = -1;
    /**
     * Read from the "dealsPageIndex" argument in onCreate and handed to openSortAndFilter. It
     * stays TYPE_UNSET (-1) when the argument is missing.
     */
    private int productListType = TYPE_UNSET;

    /**
     * Host activity as a list action target, cached in onAttach and nulled in onDetach. For that
     * reason addToCart, checkClick and addToCompare check it before delegating.
     */
    private ProductListActionInterface mProductListActionInterface;
    /**
     * First visible position captured just before a layout swap. The new layout manager scrolls to
     * it, so the user stays near the same product.
     */
    private int mSavedPositionForSwappingView;
    protected ShareAction mShareAction;
    private static final String BRAND_FRAGMENT_TAG = "BrandProductsFragmentR";

    /**
     * Single sort/filter state shared by this fragment and the sort/filter screen, which reaches
     * it through getSourceSortFilterModel. Arguments, deep-link query, response filters and chip
     * removal all edit this same instance.
     */
    public final SortFilterModelInterface mSortFilterModel = new SortFilterModel();
    /**
     * Created empty in onCreate before the adapters, because both adapter factories receive these
     * list references. filterProductList clears mProductList and showProductsR appends to it.
     */
    protected List<ProductModelInterface> mProductList;
    protected List<PlpBlog> mBlogList;
    /**
     * Injected lazily. The view model is created on the first getValue call and reused after that
     * for every request and LiveData observed here.
     */
    public final Lazy<ProductListViewModel> productListViewModelLazy = ProductJavaComponent.inject(ProductListViewModel.class);

    /**
     * Performance tracker fetched under the "PLP" key. handleTTFL runs in onCreateView, handleTTIL
     * runs on the first page or its error, and stop runs in onDestroy.
     */
    PPSStateMachine ppsMachine = PPSTrackingUtilKt.fetchInstance(PPSStateMachine.Companion, "PLP");

    LinearLayout searchContentLayout;

    SearchEmptyView emptySearchView;
    UnavailableInRegionView unavailableInRegionView;
    /**
     * Set once a 451 response has been handled. From then on updateTrendingVisibility keeps
     * trending hidden.
     */
    private  boolean isUnavailableInRegion = false;

    /**
     * The host activity, stored in onAttach. It is notified whenever a chip removal or clear-all
     * changes the selected filters.
     */
    private FiltersTabAdapter.OnFilterTabsChangedListener onFilterTabsChangedListener;

    /**
     * Hook for subclasses. Returning true hides the peekaboo product layout right after the header
     * view is added in onCreateView.
     */
    protected boolean shouldHidePeekabooProduct() {
        return false;
    }

    /**
     * Encodes the subclass filter name for openSortAndFilter. It returns null if encoding throws.
     */
    protected String getFiltersNameEncoded() {
        try {
            return NonBusinessUtils.encodeString(getFiltersName());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFiltersNameEncoded", e);
            return null;
        }
    }

    protected abstract String getFiltersPath();

    protected abstract String getFiltersName();

    /**
     * Module passed to both adapters in their factories. Subclasses may override it to tag their
     * list with another module.
     */
    protected com.melvovan.mobile.service.prepay.model.Module getModule() {
        return com.melvovan.mobile.service.prepay.model.Module.ListPage;
    }

    /**
     * Forwards the display name only when the host is a BaseProductListActivityR. requireActivity
     * throws when the fragment is detached, and that exception is caught and logged.
     */
    protected final void updateSearchDataDisplayName(String displayName) {
        try {
            FragmentActivity activity = requireActivity();
            if (activity instanceof BaseProductListActivityR) {
                ((BaseProductListActivityR) activity).setSearchDataDisplayName(displayName);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateSearchDataDisplayName", e);
        }
    }

    /**
     * Hook called by placeSearchContent with either the search keyword or the original keyword.
     */
    protected void updateDisplayName(String displayName) {
        // to be implemented by sub classes when needed
    }


    /**
     * Sets up the sort filter model, layout managers and adapters of the product list
     *
     * @param savedInstanceState state of data
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters: the sort model is prepared first, then the lists, then the
        // adapters that receive those lists, and finally the shared notify-me callback set on
        // them.
        try {
            super.onCreate(savedInstanceState);
            initSortFilter();
            // These lists must exist before createLinearAdapter/createGridAdapter run, since both
            // factories pass mProductList and mBlogList into the new adapters.
            mProductList = new ArrayList<>();
            mBlogList = new ArrayList<>();

            mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            // Two-column vertical grid. The span lookup set next lets the grid adapter decide how
            // many of the two columns each row takes.
            mGridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);

            mGridAdapter = createGridAdapter();
            // The cast assumes createGridAdapter, including any subclass override, returns a
            // GridProductListRecyclerAdapter. Otherwise a ClassCastException ends onCreate in its
            // catch.
            mGridLayoutManager.setSpanSizeLookup(((GridProductListRecyclerAdapter) mGridAdapter).getSpanSizeLookup());
            mLinearAdapter = createLinearAdapter();
            // The list layout starts as the current adapter. onCreateView may switch to grid based
            // on the saved preference.
            setAdapter(mLinearAdapter);

            if (getArguments() != null) {
                productListType = getArguments().getInt("dealsPageIndex", TYPE_UNSET);
            }
            // One callback object shared by both adapters, so notify-me and similar-item taps
            // behave the same in list and grid mode.
            BaseRecyclerAdapter.NotifyMeProcess notifyMeProcess = new BaseRecyclerAdapter.NotifyMeProcess() {
                @Override
                public void notifyMe(ProductModelInterface product) {
                    try {
                        // The notify-me tap is tracked first. notifyMeClick then starts the
                        // subscription and refreshes the adapters when the result comes back.
                        NotifyMeTrackingKt.trackNotifyMe("plp", new NotifyMeProduct(
                                product.getPartNumber(),
                                product.getPid(),
                                null,
                                null,
                                product.getProdName(),
                                product.getListPrice()), true);
                        notifyMeClick(product);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("notifyMe", e);
                    }
                }

                @Override
                public void showSimilarItems(ProductModelInterface productModelInterface) {
                    try {
                        NotifyMeTrackingKt.trackClickSimilarItems("plp");
                        boolean hasExactReplacement = false;
                        if(productModelInterface instanceof ProductModelII) {
                            Boolean hasExact = ((ProductModelII) productModelInterface).getHasExactReplacement();
                            if(hasExact != null && hasExact) hasExactReplacement = true;
                        }
                        // Opens similar items for the tapped product using the fragment context.
                        com.melvovan.mobile.product.plp.view.ext.ProhibitExtKt.loadSimilarItems(productModelInterface, getContext());
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("showSimilarItems", e);
                    }
                }
            };
            mLinearAdapter.setNotifyMeProcess(notifyMeProcess);
            mGridAdapter.setNotifyMeProcess(notifyMeProcess);
            mAdapter.setNotifyMeProcess(notifyMeProcess);
            // The observer for discontinued items is only attached when the remote config flag is
            // on.
            if (RemoteConfigKt.enableDisplayDiscontinue()) {
                getLifecycle().addObserver(new DisplayDiscontinuedObserver());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e);
        }
    }

    /**
     * Resets the shared model to defaults, then layers on argument-driven selections. For
     * "shop_all" search it adds show-only-available; it also adds an attribute id, a category and
     * the personalized ranking from the request.
     */
    private void initSortFilter() {
        try {
            SortFilterModelInterface sortFilterModel = mSortFilterModel;
            sortFilterModel.setDefault();
            if (isSearchShopCategoryType()) {
                sortFilterModel.setSelectedShowOnlyAvailable(new SelectedSortFilterItem.ShowOnlyAvailable("true",null));
                // Keeps the view model request in step with the show-only-available selection
                // added just above.
                productListViewModelLazy.getValue().setHideOutOfStockRequest();
            }
            Bundle b = getArguments();
            if (b == null) return;
            //Possibility to filter by attributeValueID
            int attributeValueId = b.getInt("attributeValueID", 0);
            var selectedAttributeList = sortFilterModel.getSelectedAttributeList();
            if (attributeValueId != 0 && selectedAttributeList != null) {
                selectedAttributeList.add(new SelectedSortFilterItem.Attribute(Integer.toString(attributeValueId,0),null));
            }
            //Possibility to filter by category
            String catId = b.getString("catID");
            if (sortFilterModel.getSelectedCategoryList() != null) {
                // "-1" is treated as no category, the same as a missing catID. Any other id is
                // added with the catName argument as its label.
                if (catId != null && !"-1".equals(catId)) {
                    String catName = b.getString("catName");
                    sortFilterModel.getSelectedCategoryList().add(new SelectedSortFilterItem.Category(catId, catName));
                }
            }
            //personalized ranking from the request
            ProductListRequest plpRequest = PLPQueryHelperKt.getProductListRequest(b);
            // Copies only the personalized ranking from the parsed request. The other request
            // fields are applied later in extractFilterFromArgs.
            if (plpRequest != null) {
                sortFilterModel.setPersonalizedRanking(plpRequest.getPersonalizedRanking());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initSortFilter", e);
        }
    }

    /**
     * Factory that subclasses can override. It returns null if construction throws, and onCreate
     * then fails at the next adapter call and logs.
     */
    protected BaseRecyclerAdapter createLinearAdapter() {
        try {
            return new ProductListRecyclerAdapter(getContext(), mProductList, this, false, getModule(), mBlogList);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("createLinearAdapter", e);
            return null;
        }
    }

    protected BaseRecyclerAdapter createGridAdapter() {
        try {
            return new GridProductListRecyclerAdapter(getContext(), mProductList, this, false, getModule(), mBlogList);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("createGridAdapter", e);
            return null;
        }
    }

    /**
     * Applies the sortBy argument (-9999 when absent) only if the host activity was not started
     * with a data URI. That leaves any sort set by deep-link parsing untouched; the special page
     * type is always applied when known.
     */
    private void setSortFilterModelFromArgument(Bundle b) {
        try {
            Timber.tag(TAG).d("checking %s", NonBusinessUtils.bundleToString(b));
            Activity activity = getActivity();
            if (activity == null || activity.getIntent() == null || getActivity().getIntent().getData() == null) {
                mSortFilterModel.setSortBy(b.getInt("sortBy", -9999));
            }
            if (mSpecialType != null) {
                mSortFilterModel.setSpecialType(mSpecialType);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSortFilterModelFromArgument", e);
        }
    }

    /**
     * Runs when a fragment is going to be drawn onto a activity
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Timber.tag(TAG).d("OnCreateView");
            // Starts the first-load timing against the container before inflation.
            if (ppsMachine != null) ppsMachine.handleTTFL(container, null);
            View view = inflater.inflate(R.layout.fragment_product_list, container, false);
            bindViews(view);

            // The layout manager and adapter are only set when missing. The linear spacing is
            // added with the adapter so the first layout has spacing before the preference-based
            // swap below.
            if (mProductInfoListView.getLayoutManager() == null) {
                mProductInfoListView.setLayoutManager(mLinearLayoutManager);
            }
            if (mProductInfoListView.getAdapter() == null) {
                mProductInfoListView.setAdapter(mAdapter);
                mProductInfoListView.addItemDecoration(mLinearSpaces);
            }

            // The best-seller menu starts hidden. showPeekbaooBestSeller re-shows it.
            hidePeekabooBestSeller();
            Bundle b = getArguments();
            // Subclasses add their header here, before the peekaboo view is possibly hidden and
            // before the chips are set up.
            addHeaderView(savedInstanceState);
            if (shouldHidePeekabooProduct()) {
                mPeekabooView.setVisibility(View.GONE);
            }
            // The chip adapter must be attached before updateFiltersAndSort renders anything into
            // it. Filters preselected by arguments then show right away with their count on the
            // refine button.
            initSelectedFiltersTabs();
            if (mSortFilterModel.getAllSelectedFilters().size() > 0) {
                updateFiltersAndSort();
            }

            // Observers are registered before initFragmentView sends the first request.
            bindObserver();

            // Defaults to the list layout when no preference has been stored. The swap methods
            // write this same key.
            if (getPreferenceManager().getBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_PROD_LIST", true)) {
                changeToLinear(mSwapButton);
            } else {
                changeToGrid(mSwapButton);
            }
            // A failure in initFragmentView is logged as a non-fatal here, and the view is still
            // returned so the screen can render.
            try {
                initFragmentView(b, view);
                // Falls back to the "title" argument only when initFragmentView and its callbacks
                // left the title empty.
                if (b != null && android.text.TextUtils.isEmpty(mListTitleText)) {
                    mListTitleText = b.getString("title");
                }
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(getClass().getSimpleName(), "initFragmentView", e.getMessage());
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            }
            return view;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateView", e);
            return null;
        }
    }

    /**
     * The carousel component and the recycled-view listener need the bound RecyclerView, so they
     * are set up after the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            initVisualCarousels();
            observeViewRecycled();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onViewCreated", e);
        }
    }
    /**
     * Binds the views of the fragment_product_list layout
     *
     * @param view root view inflated from fragment_product_list
     */
    public void bindViews(View view) {
        try {
            mProductInfoListView = (RecyclerView) view.findViewById(R.id.product_info_list);
            mProductCountTextView = (TextView) view.findViewById(R.id.productlist_productcount_textview);
            mPeekabooBestSellersMenu = (RelativeLayout) view.findViewById(R.id.peekaboo_best_sellers_menu);
            mSwapInBestSellerButton = (ImageButton) view.findViewById(R.id.productlist_bestseller_swap_button);
            mPeekabooCategoryTitle = (TextView) view.findViewById(R.id.category_title);
            mPeekabooView = view.findViewById(R.id.peekaboo_product_list_layout);
            //filters
            mFilterSortButton = (Button) view.findViewById(R.id.productlist_filter_sort_button);
            mSwapButton = (ImageButton) view.findViewById(R.id.productlist_swap_button);
            mFiltersRecyclerView = (RecyclerView) view.findViewById(R.id.productlist_filters_recyclerview);
            mDescriptionText = (TextView) view.findViewById(R.id.productlist_description);
            separator = view.findViewById(R.id.productlist_separator);
            searchContentLayout = view.findViewById(R.id.content_layout);
            emptySearchView = view.findViewById(R.id.empty_search_root);
            // Both swap buttons, the normal one and the one in the best-seller menu, route to the
            // same toggle, which updates the icon of whichever button was pressed.
            mSwapButton.setOnClickListener(v -> {
                try {
                    onSwapButtonClicked(mSwapButton);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$bindViews$0", e);
                }
            });
            mSwapInBestSellerButton.setOnClickListener(v -> {
                try {
                    onSwapButtonClicked(mSwapInBestSellerButton);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$bindViews$1", e);
                }
            });
            // Opens the sort/filter screen through the host activity.
            mFilterSortButton.setOnClickListener(v -> {
                try {
                    onFilterSortButtonClicked(mFilterSortButton);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$bindViews$2", e);
                }
            });

            // Optional overlay. showUnavailableInRegion checks it for null before using it.
            unavailableInRegionView = view.findViewById(R.id.unavailable_overflow);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindViews", e);
        }
    }

    /**
     * Shows trending only for category and brand category pages
     */
    private void updateTrendingVisibility() {
        // Trending is shown only on category and brand-category pages, and never once a 451 has
        // been handled. The result is pushed to the host activity.
        try {
            // The non-short-circuit | evaluates both instanceof checks. Either subclass makes the
            // value true.
            boolean shouldShowTrending = this instanceof CategoryProductsFragmentR
                    | this instanceof BrandCategoryFragmentR;
            // Hide trending if the page is unavailable in the region
            if(isUnavailableInRegion && shouldShowTrending) shouldShowTrending = false;

            // Casts unconditionally, so a host other than BaseProductListActivityR ends in the
            // catch.
            FragmentActivity activity = getActivity();
            if(activity != null) {
                ((BaseProductListActivityR)activity).setTrendingEnabled(shouldShowTrending);
                ((BaseProductListActivityR)activity).updateTrendingVisibility(shouldShowTrending);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateTrendingVisibility", e);
        }
    }

    /**
     * Fragment should load data here
     *
     * @param b
     * @param view
     */
    private void initFragmentView(Bundle b, View view) {
        // Reads deep-link filters, initializes parameters and filters from the arguments, logs the
        // screen view, installs paging on scroll and sends the first product request.
        try {
            if (getActivity() != null && getActivity().getIntent() != null) {
                Uri data = getActivity().getIntent().getData();
                // Deep link, read filters from the query
                if (data != null) {
                    // For a deep link, the keyword comes from the path, the view model is told the
                    // load comes from the URL resolver, and the query filters are parsed into the
                    // shared model.
                    startPageViaDeepLink(data);
                    productListViewModelLazy.getValue().setLoadingFromDeeplinkURLResolver(true);
                    Timber.tag(TAG).d(data.getQuery()!=null? data.getQuery() : "Deep Link Uri Query Null");
                    Timber.tag(TAG).d(data.getQueryParameterNames().toString());
                    Timber.tag(TAG).d("a %s", data.getQueryParameter("cids"));
                    PLPFilterHelper.parseQueryFromDeepLink(data, mSortFilterModel);
                }
                // SOA settings apply with no deep link, or with a link whose query has no "soa"
                // and whose non-null path lacks "new-products". For example, a path "/c/123"
                // without soa applies them, while "/new-products" or any link with soa=… skips
                // them.
                if (data == null || (data.getQueryParameter("soa") == null && data.getPath() != null && !data.getPath().contains("new-products"))) {
                    // apply SOA settings unless the link sets soa or is a "new-products" path
                    PLPFilterHelper.handleSOASettings(mSortFilterModel);
                }
            }

            // initParams runs before the filters from the arguments are extracted. The category
            // hierarchy flag is set on the model before those filters are converted into it.
            initParams(b);
            mSortFilterModel.setNewCategoryFilterHierarchy(isNewCategoriesFilterHierarchy());
            logScreenView();
            extractFilterFromArgs(b);

            // Paging trigger. canScrollVertically(1) is false once the list cannot move further
            // down, and next() can be invoked on each scroll callback while at the bottom.
            mProductInfoListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);
                        if (!recyclerView.canScrollVertically(1)) {
                            next();
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onScrolled", e);
                    }
                }
            });
            // Clears the title before any banner or response sets it.
            setPeekabooMenuText("");
            OptimizeEventManager.Companion.getInstance().trackStart(OptimizeEventManager.TrackPage.PDPListLoadData, System.currentTimeMillis() );
            // The search letters from the host go to the view model before getProductsV3 sends the
            // request.
            getViewModel().updateSearchLetters(getSearchLetters());
            getProductsV3();
            // Links the floating action menu to this view's scrolling when the activity is
            // available.
            if (getActivity() != null) Utils.setFabHideLogic(view, getActivity().findViewById(R.id.menu_floating_action_menu), this);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("initFragmentView", e);
        }
    }

    /**
     * Each field defaults to its current value, so missing bundle keys keep what initParams or a
     * deep link already set. The request form is then normalized, given to the view model and
     * mirrored into the shared model.
     */
    private void extractFilterFromArgs(Bundle b) {
        if (b != null) {
            try {
                //we need to handle the existence of bundle filters
                //keep old value if not exist
                mCategoryIdRemove = b.getString("catID", mCategoryIdRemove);
                mHealthTopicsId = b.getInt("htID", mHealthTopicsId);
                mSpecialType = b.getString("specialPageType", mSpecialType);
                mPromoId = b.getString("PROMO_ID", mPromoId);
                mSuggestName = b.getString("suggestName", mSuggestName);
                mSuggestPosition = b.getString("suggestPos", mSuggestPosition);
                mKeywordRemove = b.getString("keyword", mKeywordRemove);
                mItemListId = b.getString("select_item_item_list_id", mItemListId);
                mItemListName = b.getString("select_item_item_list_name", mItemListName);
                String specials = b.getString("specials");

                // Builds the request form from the bundle and applies the category hierarchy
                // rules. A null result skips both the view model init and the model conversion.
                var filter = initDefaultPLPRequest(PLPParameterHelperKt.getProductListRequestForm(b));
                if (filter != null) {
                    productListViewModelLazy.getValue().initRequest(filter);
                    PLBeanConverter.Companion.convertPLRequestToSortFilterModel(filter, mSortFilterModel);
                }

                if(specials != null) {
                    productListViewModelLazy.getValue().updateSpecials(specials);
                }

                // Runs after the request conversion, so for non-deep-link launches the sortBy
                // argument has the final say over the model's sort.
                setSortFilterModelFromArgument(b);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("extractFilterFromArgs", e);
            }
        }
    }

    /**
     * Turns on the new category hierarchy only when the category filter config and the hierarchy
     * flag are both on. In that mode multiple category ids are collapsed.
     */
    protected ProductListRequestForm initDefaultPLPRequest(ProductListRequestForm filter) {
        try {
            boolean isNewCategoryFilter = Configs.INSTANCE.isShowCategoryFilter() && isNewCategoriesFilterHierarchy();
            List<String> cids = null;
            if (filter != null) {
                cids = filter.getCategoryIds();
                filter.initCategoriesHierarchy(isNewCategoryFilter);
            }

            // For example, with the new filter on and category ids ["10","20"],
            // removeMultiCategories replaces the form. A single id, or the flag off, keeps it as
            // is.
            if (isNewCategoryFilter && cids != null && cids.size() > 1) {
                //remove multi cids related filters for new category filter
                filter = filter.removeMultiCategories();
            }

            return filter;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initDefaultPLPRequest", e);
            return null;
        }
    }

    /**
     * Logs an s_plp screen view with trackingPath as the label. Search pages skip it, as the
     * comment below says.
     */
    private void logScreenView() {
        try {
            if (this instanceof SearchProductsFragmentR) {
                // do not log s_plp for search
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "s_plp");
            bundle.putString("screenName", "s_plp");
            bundle.putString("label", trackingPath);
            AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(bundle)
                    .build());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logScreenView", e);
        }
    }

    /**
     * Registers every LiveData observer on the view lifecycle, so they detach when the view is
     * destroyed: best sellers, banners, recommended categories, recommendations, wishlist search,
     * then the main list data.
     */
    public void bindObserver() {
        try {
            /** may move to subclass due to different results and treatment necessary**/
            productListViewModelLazy.getValue().getBestSellingProductList().observe(getViewLifecycleOwner(), new PLPObserver<PlpData, Throwable>(getBaseActivity()) {
                @Override
                public void onComplete(PlpData plpData) {
                    try {
                        showProductsR(plpData.getPlpList(), null);
                        setProductCount(plpData.getProducts().size() + " " + getString(R.string.ids_lbl_results));
                    } catch (Exception e) {
                        try {
                            NonBusinessUtils.handleException(e);
                            Utils.setLog(getClass().getSimpleName(), "getFilters", e.getMessage());
                            AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
                        } catch (Exception e1) {
                            HandleExceptionUtils.handleException("onComplete", e1);
                        }
                    }
                }
                // Retry reissues the subclass product request and refetches the visual carousels.
                @Override
                public void onTryAgain() {
                    try {
                        getProductsV3();
                        fetchVisualCarousels();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onTryAgain", e);
                    }
                }
            });

            // A deals banner shows its banners through the host and uses its display name as the
            // list title. A null value is ignored.
            productListViewModelLazy.getValue().getDealsBannerLiveData().observe(getViewLifecycleOwner(), new PLPObserver<PLDealsBanner, Throwable>(getBaseActivity()) {
                @Override
                public void onComplete(PLDealsBanner plpPromoBanner) {
                    if (plpPromoBanner != null) {
                        try {
                            showPromoBanner(plpPromoBanner);
                            setPeekabooMenuText(plpPromoBanner.getDisplayName());
                        } catch (Exception e) {
                            try {
                                NonBusinessUtils.handleException(e);
                                Utils.setLog(getClass().getSimpleName(), "getDealsBanner", e.getMessage());
                                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
                            } catch (Exception e1) {
                                HandleExceptionUtils.handleException("onComplete", e1);
                            }
                        }
                    }
                }
            });
            // A category banner only sets the title. The empty error override below means errors
            // from this source show nothing.
            productListViewModelLazy.getValue().getCategoryBannerLiveData().observe(getViewLifecycleOwner(), new PLPObserver<PLCategoryBanner, Throwable>(getBaseActivity()) {
                @Override
                public void onComplete(PLCategoryBanner plCategoryBanner) {
                    if (plCategoryBanner != null) {
                        try {
                            setPeekabooMenuText(plCategoryBanner.getDisplayName());
                        } catch (Exception e) {
                            try {
                                NonBusinessUtils.handleException(e);
                                Utils.setLog(getClass().getSimpleName(), "getCategoryBanner", e.getMessage());
                                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
                            } catch (Exception e1) {
                                HandleExceptionUtils.handleException("onComplete", e1);
                            }
                        }
                    }
                }

                @Override public void onGetErrorMessage(Throwable throwable) {

                }
            });
            // Recommended categories feed the empty-search view. setupEmptySearchView triggers the
            // load.
            productListViewModelLazy.getValue().getRecommendedCategories().observe(getViewLifecycleOwner(), new PLPObserver<List<Category>, Throwable>(getBaseActivity()) {
                @Override
                public void onComplete(List<Category> categoryList) {
                    try{
                        emptySearchView.refreshCategories(categoryList);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onComplete", e);
                    }
                }
            });

            // Recommendations fill both the empty-search view and, when present, the
            // unavailable-in-region view. Both setupEmptySearchView and showUnavailableInRegion
            // request them.
            productListViewModelLazy.getValue().getRecommendationsLiveData().observe(getViewLifecycleOwner(), new PLPObserver<RecommendationRelated, Throwable>(getBaseActivity()) {
                @Override
                public void onComplete(RecommendationRelated items) {
                    try {
                        emptySearchView.refreshInspiredByItems(items);
                        if (unavailableInRegionView != null) {
                            unavailableInRegionView.refreshInspiredByItems(items);
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onComplete", e);
                    }
                }
            });

            // Shows a header entry linking to wishlist search results. It needs a subclass whose
            // getHeaderView returns a header containing entrance_layout and entrance_textview.
            productListViewModelLazy.getValue().getWishListSearchLiveData()
                    .observe(getViewLifecycleOwner(), (search) -> {
                        try {
                            ProductListFragmentR plpFragment = getFragment();
                            View header = plpFragment.getHeaderView();
                            View mLayout = header.findViewById(R.id.entrance_layout);

                            String searchStr = getSearchWithinKeyWord();
                            String category = getCategory();

                            PlpData searchResult = search.getData();
                            // Any non-empty result shows the entrance and logs an impression with
                            // the count. A null or empty result hides it.
                            if (searchResult != null && !searchResult.getPlpList().isEmpty()) {
                                final int count = searchResult.getPlpList().size();
                                if (plpFragment.getHeaderView() != null) {
                                    mLayout.setVisibility(View.VISIBLE);
                                    showHeader();
                                    trackWishlistSearchImpression(count);
                                    TextView textView = plpFragment.getHeaderView().findViewById(R.id.entrance_textview);
                                    mLayout.setOnClickListener(
                                            v -> {
                                                try {
                                                    onWishlistSearchResultClicked(searchStr, category, "", count);
                                                } catch (Exception e) {
                                                    HandleExceptionUtils.handleException("lambda$bindObserver$3", e);
                                                }
                                            });

                                    // Fills the template placeholders. For example, "{0}" with the
                                    // search string "dog food" and "{1}" with 12 produces the text
                                    // with both inserted.
                                    textView.setText(requireContext().getString(R.string.ids_txt_plp_search_wishlist_item)
                                            .replace("{0}", searchStr).replace("{1}", String.valueOf(count)));
                                }
                            } else {
                                mLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$bindObserver$4", e);
                        }
                    });

            bindPlpDataObserver();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindObserver", e);
        }
    }

    /**
     * Main list observer. The first page replaces the content and can switch to the empty or
     * redirect flows, later pages append, and a 451 shows the region block. The brand banner goes
     * to the host.
     */
    private void bindPlpDataObserver() {
        try {
            productListViewModelLazy.getValue().getPlpViewData().observe(getViewLifecycleOwner(), new PLPObserver<PlpData, Throwable>(getBaseActivity()) {
                @Override
                public void onComplete(PlpData plpData) {
                    try {
                        // isInit marks a first page, which ends the interactive timing. Every
                        // other emission is treated as a next page.
                        if (plpData.isInit()) {
                            initPlpData(plpData);
                            if (ppsMachine != null) {
                                ppsMachine.handleTTIL(null);
                            }
                        } else {
                            appendNextPlpData(plpData);
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onComplete", e);
                    }
                }

                @Override
                public void onGetErrorMessage(Throwable throwable) {
                    try {
                        super.onGetErrorMessage(throwable);
                        if (ppsMachine != null) ppsMachine.handleTTIL(null);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onGetErrorMessage", e);
                    }
                }

                // Returns true after showing the region-block view, or false if that failed.
                @Override
                public boolean on451ErrorHandle() {
                    try {
                        showUnavailableInRegion();
                        return true;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("on451ErrorHandle", e);
                        return false;
                    }
                }
            });

            productListViewModelLazy.getValue().getBrandBannerLiveData().observe(getViewLifecycleOwner(), new PLPObserver<BrandBanner, Throwable>(getBaseActivity()) {
                // Casts the host, so a host other than BaseProductListActivityR makes the banner
                // call throw into the catch.
                @Override public void onComplete(BrandBanner data) {
                    try {
                        ((BaseProductListActivityR) getActivity()).showBrandBanner(data);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onComplete", e);
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindPlpDataObserver", e);
        }
    }

    /**
     * Picks the title for search results. During a matched-product retry the keyword has been
     * replaced by a product id, so the original keyword is shown instead.
     */
    private void placeSearchContent(AggregateProductList plpData) {
        if (plpData == null) return;
        try {
            String displayName = plpData.getDisplayName();
            String mKeyword = getKeyword(displayName);

            if (isMatchedProduct()) {
                String prevKeyword = getPreviousKeyword();
                setPeekabooMenuText(prevKeyword);
                updateDisplayName(prevKeyword);
            } else {
                setPeekabooMenuText(mKeyword);
                updateDisplayName(mKeyword);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeSearchContent", e);
        }
    }

    /**
     * Called when a first page has no results. For a search with a matched product id it retries
     * once with that id; otherwise it shows the empty-search view and resets the matched state.
     */
    private void showEmptyIndicator(MutableLiveData<AggregateProductList> matchedSearchLiveData, AggregateProductList matched, AggregateProductList plpData) {
        try {
            trackPLPResults(0);
            String mKeyword = getSearchKeyword();
            // The retry is only allowed when no matched search is stored yet (matched == null).
            // This caps it at one attempt per keyword.
            boolean isTry = tryToSearchMatchedProductId(plpData, matched == null);

            if (isTry) {
                // Stores the response as the matched search, so if the retry also returns nothing,
                // the next call sees matched non-null and falls through to the empty view instead
                // of retrying again.
                matchedSearchLiveData.postValue(plpData);
                trackMatchedSearch(mKeyword, null, plpData.getMatchedProductId(), true);
            } else {
                // This logs that a matched search had already been tried without performing it
                // again.
                if (matched != null && shouldPerformMatchedSearch(plpData)) {
                    trackMatchedSearch(mKeyword, matched, plpData.getMatchedProductId(), false);
                }
                searchContentLayout.setVisibility(View.GONE);
                emptySearchView.setVisibility(View.VISIBLE);

                setupEmptySearchView(true);

                trackEmptySearchResult(mKeyword);

                // reset the matched search
                matchedSearchLiveData.postValue(null);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showEmptyIndicator", e);
        }
    }

    /**
     * Handles a first page in this order: title, optional redirect, category id for facet search,
     * then either the full results rendering or the empty indicator.
     */
    private void initPlpData(PlpData plpData) {
        try {
            AggregateProductList aggregatePlpData = plpData.getAggregateProductList();
            try {
                placeSearchContent(aggregatePlpData);

                MutableLiveData<AggregateProductList> matchedSearchLiveData = productListViewModelLazy.getValue().getMatchedSearch();
                AggregateProductList matched = matchedSearchLiveData.getValue();

                // A special redirect URL finishes this screen after routing, but only when the
                // response asks for it and an activity is attached.
                String specialRedirectUrl = aggregatePlpData != null ? aggregatePlpData.getSpecialRedirectUrl() : null;
                if (getActivity() != null && plpData.getLoadRedirectURL() && !android.text.TextUtils.isEmpty(specialRedirectUrl)) {
                    LinkRouter router = new LinkRouter();
                    router.route(Uri.parse(specialRedirectUrl), getActivity());
                    finishActivity();
                    return;
                }

                // The brand category id wins over the category id, and zero counts as absent. Both
                // are only used when facet search enhancement is enabled.
                if (aggregatePlpData != null && getActivity() instanceof BaseProductListActivityR
                        && RemoteConfigKt.isAndroidEnableFacetSearchEnhancement()) {
                    Integer categoryId = aggregatePlpData.getCategoryId();
                    Integer brandCategoryId = aggregatePlpData.getBrandCategoryId();
                    if(brandCategoryId != null && brandCategoryId != 0) {
                        ((BaseProductListActivityR) getActivity()).setCidId(brandCategoryId);
                    } else if(categoryId != null && categoryId != 0) {
                        ((BaseProductListActivityR) getActivity()).setCidId(categoryId);
                    }
                }

                // A total count of 1 or more takes the results path. Zero, or a missing aggregate,
                // shows the empty indicator.
                if (aggregatePlpData != null && aggregatePlpData.getTotalCount() >= 1) {
                    trackPLPResults(aggregatePlpData.getProductCount());
                    // Clears any stored matched search, so a later empty search can again try one
                    // matched-product retry.
                    matchedSearchLiveData.postValue(null);
                    searchContentLayout.setVisibility(View.VISIBLE);
                    emptySearchView.setVisibility(View.GONE);

                    showAggregatePLPromoBanner(aggregatePlpData);
                    setProductCount(aggregatePlpData.getTotalCount() + " " + getString(R.string.ids_lbl_results));
                    PlpBlogs plpBlogs = aggregatePlpData.getBlog();
                    showPlpProducts(plpData.getPlpList(), plpBlogs);
                    updateDescriptionText(aggregatePlpData.getDescription());

                    // The total count and response filters are copied into the shared model, so
                    // the sort/filter screen sees current facets.
                    mSortFilterModel.setTotalCount(aggregatePlpData.getTotalCount());

                    PLBeanConverter.Companion.convertFilters(mSortFilterModel, aggregatePlpData.getFilters());

                    // After a URL-resolver load the model is refreshed from the response filters
                    // and the refine count is redrawn. Otherwise only the chips are redrawn.
                    if (productListViewModelLazy.getValue().isLoadingFromDeeplinkURLResolver()) {
                        // update SortFilterModel and display UI after the first API call
                        PLBeanConverter.Companion.updateSortFilterModel(mSortFilterModel, aggregatePlpData.getFilters());
                        updateFiltersAndSort();
                    } else {
                        renderSelectedFiltersTabs(mSortFilterModel.getAllSelectedFilters());
                    }

                    showVisualFilters(aggregatePlpData);
                    handleCategories(aggregatePlpData);

                    // false keeps the search-within keywords, unlike the empty-view path.
                    setKeyWordToEmptyView(false);
                } else {
                    // show empty view
                    showEmptyIndicator(matchedSearchLiveData, matched, aggregatePlpData);
                }
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(BRAND_FRAGMENT_TAG, ON_COMPLETE, e.getMessage());
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initPlpData", e);
        }
    }

    /**
     * Hook that receives the first-page aggregate so a subclass can render visual filters.
     */
    protected void showVisualFilters(AggregateProductList aggregateProductList) {
        // overridden by subclasses that show visual filters
    }

    /**
     * Appends a later page. A null aggregate is skipped; otherwise products, blogs and categories
     * are applied just as on the first page.
     */
    private void appendNextPlpData(PlpData plpData) {
        try {
            AggregateProductList aggregatePlpData = plpData.getAggregateProductList();
            if (aggregatePlpData != null) {
                try {
                    PlpBlogs plpBlogs = aggregatePlpData.getBlog();
                    showPlpProducts(plpData.getPlpList(), plpBlogs);
                    handleCategories(aggregatePlpData);
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(BRAND_FRAGMENT_TAG, ON_COMPLETE, e.getMessage());
                    AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("appendNextPlpData", e);
        }
    }

    /**
     * Passes the list to both adapters, so switching layout later shows the same data, then
     * refreshes blogs and the current adapter and reports the screen to the product service.
     */
    protected void showPlpProducts(List<ProductModelInterface> productList, PlpBlogs plpBlogs) {
        try {
            mPeekabooView.setVisibility(View.VISIBLE);
            mLinearAdapter.setProductList(productList);
            mGridAdapter.setProductList(productList);
            showBlogs(plpBlogs);
            onDataChanged();
            if (getActivity() != null) {
                // Casts the host, so it assumes a BaseProductListActivityR whenever an activity is
                // attached.
                BaseProductListActivityR productListActivityR = (BaseProductListActivityR) getActivity();
                productListActivityR.productService.showFragment(productListActivityR, "BaseProductListActivityR", getScreenName());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showPlpProducts", e);
        }
    }

    @Override
    public String getScreenName() {
        try {
            // Search pages report s_app_search and every other page s_plp. Analytics and the
            // product service both use this name.
            return (this instanceof SearchProductsFragmentR) ? "s_app_search" : "s_plp";
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getScreenName", e);
            return null;
        }
    }

    /**
     * Explicit categories come first, then top categories. Without either, the supplements view
     * shows just the title when the host has not already shown one and the subclass allows it.
     */
    private void handleCategories(AggregateProductList aggregatePlpData) {
        try {
            if (aggregatePlpData.getCategories() != null) {
                showTopCategories(aggregatePlpData.getCategories(), aggregatePlpData.getDisplayName());
            } else if (aggregatePlpData.getTopCategories() != null) {
                showTopCategories(aggregatePlpData.getTopCategories(), aggregatePlpData.getDisplayName());
            } else if (getActivity() instanceof BaseProductListActivityR) {
                BaseProductListActivityR context = (BaseProductListActivityR) getActivity();
                setSupplementsView(aggregatePlpData.getDisplayName(), !context.isShownTitlePLP() && shouldShowTitle());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleCategories", e);
        }
    }

    /**
     * Header visibility is set on both adapters, so it carries over a layout swap.
     */
    protected void hideHeader() {
        try {
            mLinearAdapter.setShowHeader(false);
            mGridAdapter.setShowHeader(false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideHeader", e);
        }
    }

    protected void showHeader(){
        try {
            mLinearAdapter.setShowHeader(true);
            mGridAdapter.setShowHeader(true);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showHeader", e);
        }
    }

    /**
     * Logs a search results view for the empty result with the keyword and the view model's total
     * page count.
     */
    private void trackEmptySearchResult(String mKeyword) {
        try {
            final Bundle bundle = AnalyticsBundleFactory.getViewSearchResultsEventParams(mKeyword, productListViewModelLazy.getValue().getTotalPage());
            LogSimpleEventKt.logSimpleEvent(AnalyticsEvent.EventType.VIEW_SEARCH_RESULTVIEW_SEARCH_RESULT, bundle);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackEmptySearchResult", e);
        }
    }

    /**
     * Marks the page as region-blocked, hides trending, sends keep-shopping to the home page,
     * requests recommendations and shows the overlay. Nothing happens if the layout lacks the
     * overlay.
     */
    private void showUnavailableInRegion() {
        try {
            if (unavailableInRegionView != null) {
                isUnavailableInRegion = true;
                updateTrendingVisibility();
                unavailableInRegionView.setOnKeepShoppingClickListener(() -> {
                    try {
                        BaseActivityInterface context = (BaseActivityInterface) getBaseActivity();
                        if (context != null) context.goToHomePage();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$showUnavailableInRegion$5", e);
                    }
                });
                productListViewModelLazy.getValue().getRecommendations();
                unavailableInRegionView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showUnavailableInRegion", e);
        }
    }

    /**
     * Only search fragments retry, and only when isEnable is true and the response carries a
     * matched product id. The keyword is swapped for that id and paging is reset to page 1 before
     * requesting again.
     */
    private boolean tryToSearchMatchedProductId(AggregateProductList plpData, boolean isEnable) {
        try {
            if (isEnable) {
                if (shouldPerformMatchedSearch(plpData)) {
                    if (this instanceof SearchProductsFragmentR) {
                        SearchProductsFragmentR searchFragment = (SearchProductsFragmentR)this;
                        String productId = plpData.getMatchedProductId();
                        // The original keyword is saved first, because placeSearchContent and
                        // getPreviousKeyword show it while the keyword holds a product id.
                        searchFragment.setMOriginalKeyword(searchFragment.getMKeyword());
                        searchFragment.setMatchedProduct(true);
                        searchFragment.setMKeyword(productId);

                        ProductListViewModel viewModel = productListViewModelLazy.getValue();
                        // Page 1 with the loading flag off and first-page loading on, so the next
                        // response comes back as isInit and goes through initPlpData again.
                        viewModel.updatePage(1);
                        viewModel.setLoadingFlag(false);
                        viewModel.setLoadingFirstPage(true);
                        getProductsV3();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("tryToSearchMatchedProductId", e);
        }
        return false;
    }

    /**
     * True only for search fragments whose response flags a matched part number and has a
     * non-empty matched product id. The Boolean is null-checked before unboxing.
     */
    private boolean shouldPerformMatchedSearch(AggregateProductList plpData) {
        try {
            if (plpData != null && plpData.getMatchedPartNumber() != null) {
                return plpData.getMatchedPartNumber()
                        && !TextUtils.isEmpty(plpData.getMatchedProductId())
                        && this instanceof SearchProductsFragmentR;
            } else return false;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("shouldPerformMatchedSearch", e);
            return false;
        }
    }

    private boolean isMatchedProduct() {
        try {
            return this instanceof SearchProductsFragmentR
                    && ((SearchProductsFragmentR)this).isMatchedProduct();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isMatchedProduct", e);
            return false;
        }
    }

    private String getPreviousKeyword() {
        try {
            if (this instanceof SearchProductsFragmentR) {
                return ((SearchProductsFragmentR) this).getMOriginalKeyword();
            } else return null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPreviousKeyword", e);
            return null;
        }
    }

    /**
     * A search fragment with a non-empty keyword uses that keyword. Every other case uses the
     * response display name.
     */
    private String getKeyword(String displayName) {
        try {
            if (this instanceof SearchProductsFragmentR
                    && !TextUtils.isEmpty(((SearchProductsFragmentR) this).getMKeyword())) {
                return ((SearchProductsFragmentR) this).getMKeyword();
            } else return displayName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKeyword", e);
            return null;
        }
    }

    /**
     * Logs the matched-search event with the product id. It records whether a matched search was
     * already stored and whether the retry was actually performed.
     */
    private void trackMatchedSearch(String text, AggregateProductList matchedPlpData, String pid, boolean isMatched) {
        try {
            Bundle bundle = AnalyticsBundleFactory.INSTANCE.getSearchResultParams("search matched product", text);
            bundle.putString("product_id", pid);
            bundle.putBoolean("last_search_is_matched", matchedPlpData != null);
            bundle.putBoolean("action_performed", isMatched);
            AnalyticsEvent event = new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_SEARCH_MATCHED_PRODUCT)
                    .withBundle(bundle)
                    .build();
            AnalyticsUtil.getInstance().logNewRelicEvent(event);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackMatchedSearch", e);
        }
    }

    private String getSearchKeyword() {
        try {
            String mKeyword = null;
            if (this instanceof SearchProductsFragmentR) {
                mKeyword = ((SearchProductsFragmentR) this).getMKeyword();
            }
            return mKeyword;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchKeyword", e);
            return null;
        }
    }

    /**
     * Returns "" when the host is not a BaseActivityInterface. The value goes to the view model
     * before the first request.
     */
    private String getSearchLetters() {
        try {
            if (getActivity() instanceof BaseActivityInterface) {
                return ((BaseActivityInterface) getActivity()).getSearchState().getSearchLetters();
            } else return "";
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchLetters", e);
            return null;
        }
    }

    /**
     * Loads categories and recommendations for the empty view, wires its category, item and
     * suggest-link clicks, and hides the host's header parts on the listed page types.
     */
    private void setupEmptySearchView(Boolean isEmpty) {
        try {
            productListViewModelLazy.getValue().loadRecommendedCategories();
            productListViewModelLazy.getValue().getRecommendations();
            emptySearchView.updateView(mListTitleText);

            //update routing
            emptySearchView.setCategoryClickListener(category -> {
                try {
                    String matchedUrl = category.getUrl();
                    Context context;
                    Intent intent;
                    // Routes like handleIntent: a URL containing "://" goes to the host's page
                    // handler, and one without "/" is opened as a category. The selection is
                    // logged either way.
                    if (matchedUrl != null && matchedUrl.contains("://")) {
                        ((BaseProductListActivityR) requireActivity()).handlePageInfoIntent(null, null, matchedUrl);
                    } else if (matchedUrl != null && !matchedUrl.contains("/")) {
                        context = requireActivity();
                        intent = BaseProductListActivityRHelper.Companion.getCategoryIntent(context, matchedUrl, Constants.CatalogV3Path.CATEGORY.urlName, null);
                        if (intent != null) {
                            requireActivity().startActivity(intent);
                        }
                    }
                    AnalyticsBundleFactory bundleFactory = AnalyticsBundleFactory.INSTANCE;
                    Bundle bundle = bundleFactory.getParamsBundle("search no result category exploration", "search no results", category.getDisplayName(), "s_app_search");
                    AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                            .withBundle(bundle)
                            .build());
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$setupEmptySearchView$6", e);
                }
            });

            emptySearchView.setInspiredByClickListener(new SearchEmptyView.OnInspiredByClickListener() {
                @Override
                public void onItemClick(View view) {
                    try {
                        ((BaseActivityInterface) getBaseActivity()).productInfo_OnClick(view);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$setupEmptySearchView$7", e);
                    }
                }
            });
            // Shared listener field, defined just below.
            emptySearchView.setSuggestProductOrBrandClickListener(listener);

            //hide other header components
            if (this instanceof CategoryProductsFragmentR
                    || this instanceof DealsProductsFragmentR
                    || this instanceof ProductCollectionListFragmentR
                    || this instanceof SearchProductsFragmentR) hideHeaderSectionsForEmptySearchView();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setupEmptySearchView", e);
        }
    }

    /**
     * The remote flag decides whether the suggest link first shows a confirmation dialog and then
     * opens externally, or opens directly in the in-app web view.
     */
    SearchEmptyView.SuggestProductOrBrandClickListener listener = new SearchEmptyView.SuggestProductOrBrandClickListener() {
        @Override
        public void onLinkClick() {
            try {
                if (RemoteConfigKt.isAndroidOpenURLInOrOutOfApp()) {
                    OnDialogAction onDialogAction = new OnDialogAction() {
                        @Override
                        public void onButton1(DialogFragment dialogFragment) {
                            try {
                                dialogFragment.dismiss();
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onButton1", e);
                            }
                        }

                        @Override
                        public void onButton2(DialogFragment dialogFragment) {
                            try {
                                dialogFragment.dismiss();
                                // The dialog is dismissed first. If the fragment has lost its
                                // context, nothing is launched.
                                if(getContext() == null) return;
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(SUGGEST_PRODUCT_OR_BRAND_LINK));
                                // Starts the view intent so that only the home activity stays
                                // beneath it in history.
                                NavigationUtil.startActivityWithOnlyHomeActivityInHistory(getContext(), i);
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onButton2", e);
                            }
                        }

                        @Override
                        public void onButton3(DialogFragment dialogFragment) {

                        }
                    };
                    DialogUtil.showForceDialog(requireActivity(), DialogFactory.getDialogWithBundle(19, null, onDialogAction));
                } else {
                    openURLInApp();
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onLinkClick", e);
            }
        }

        private void openURLInApp() {
            try {
                Intent intent = new Intent(getActivity(), WebView2Activity.class);
                intent.putExtra("url", SUGGEST_PRODUCT_OR_BRAND_LINK);
                intent.putExtra("title", getString(com.melvovan.mobile.app.R.string.ids_lbl_information));
                startActivity(intent);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("openURLInApp", e);
            }
        }
    };

    /**
     * On an empty result, clears the host title, banners and visual filter view, then shows the
     * last search-within keyword and clears those keywords.
     */
    private void hideHeaderSectionsForEmptySearchView() {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            if (activity instanceof BaseProductListActivityR) {
                BaseProductListActivityR baseActivity = (BaseProductListActivityR) activity;
                //hide banner & deal
                baseActivity.showTitlePLP("");
                baseActivity.hideBanners();
                baseActivity.getVisualFilterView().setVisibility(View.GONE);
                setKeyWordToEmptyView(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideHeaderSectionsForEmptySearchView", e);
        }
    }

    /**
     * Shows the last search-within keyword in the empty view when the host is a list activity.
     * isEmpty true also clears the keyword set in the shared model.
     */
    private void setKeyWordToEmptyView(Boolean isEmpty) {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            if (activity instanceof BaseProductListActivityR) {
                final Set<SelectedSortFilterItem.SearchWithinKeyWord> searchWithinKeyWords = mSortFilterModel.getSearchWithinKeyWord();
                String keyword = null;
                if (searchWithinKeyWords != null && !searchWithinKeyWords.isEmpty()) {
                    // the last search-within keyword is shown
                    for (SelectedSortFilterItem.SearchWithinKeyWord keyWord : searchWithinKeyWords) {
                        keyword = keyWord.getId();
                    }
                    if (keyword != null && !TextUtils.isEmpty(keyword)) {
                        emptySearchView.updateView(keyword);
                    }
                    if (isEmpty) {
                        searchWithinKeyWords.clear();
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setKeyWordToEmptyView", e);
        }
    }

    /**
     * Aggregate banners take priority. Only without a banner list is the discount banner converted
     * into a promotion on the host.
     */
    private void showAggregatePLPromoBanner(AggregateProductList aggregatePlpData) {
        try {
            BaseProductListActivityR baseActivity = (BaseProductListActivityR) getActivity();
            if (baseActivity == null) return;
            if (aggregatePlpData.getBanners() != null && aggregatePlpData.getBanners().getList() != null) {
                //show agg promo banner
                if(getActivity() != null)
                    ((BaseProductListActivityR) getActivity()).showBanners(aggregatePlpData.getBanners());
            } else if (aggregatePlpData.getDiscountBanner() != null) {
                DiscountBanner discountBanner = aggregatePlpData.getDiscountBanner();
                DiscountBannerInfoModel discountBannerInfo = new DiscountBannerInfoModel(discountBanner.getDisplayName(),
                        discountBanner.getPercentage(), discountBanner.getEndDate());
                discountBannerInfo.setPromoType(0);
                baseActivity.setPromotion(discountBannerInfo);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showAggregatePLPromoBanner", e);
        }
    }

    private void showPromoBanner(PLDealsBanner plpPromoBanner) {
        try {
            if (getActivity() == null) {
                return;
            }
            if (plpPromoBanner.getBanners() != null && getActivity() != null) {
                //show agg promo banner
                ((BaseProductListActivityR) getActivity()).showBanners(plpPromoBanner.getBanners());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showPromoBanner", e);
        }
    }

    /**
     * Unlike showPlpProducts, this appends to mProductList, the list the adapters were built with,
     * instead of calling setProductList. A null list is ignored before anything changes.
     */
    public void showProductsR(List<ProductModelInterface> productList, PlpBlogs plpBlogs) {
        if (productList == null) return;
        try {
            mPeekabooView.setVisibility(View.VISIBLE);
            mProductList.addAll(productList);
            showBlogs(plpBlogs);
            onDataChanged();
            if(getActivity() != null) {
                BaseProductListActivityR productListActivityR = (BaseProductListActivityR) getActivity();
                productListActivityR.productService.showFragment(productListActivityR, "BaseProductListActivityR", getScreenName());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showProductsR", e);
        }
    }

    /**
     * Replaces the blog list with the response's non-null entries. The position and reopen flag go
     * to both adapters only when the response gives a position.
     */
    private void showBlogs(PlpBlogs plpBlogs) {
        try {
            if (plpBlogs == null || plpBlogs.getBlogList() == null) return;
            mBlogList.clear();
            mBlogList.addAll(plpBlogs.getBlogList().stream().filter(Objects::nonNull).collect(Collectors.toList()));
            if (plpBlogs.getPosition() != null) {
                mLinearAdapter.updateBlogPosition(plpBlogs.getPosition());
                mLinearAdapter.updateBlogReopenFlag(getBlogReopenFlag());
                mGridAdapter.updateBlogPosition(plpBlogs.getPosition());
                mGridAdapter.updateBlogReopenFlag(getBlogReopenFlag());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showBlogs", e);
        }
    }

    /*
        some pages need to update cached data when blog is reopen
     */
    protected String getBlogReopenFlag() {
        return "";
    }

    /**
     * Category pills are enabled on the host only for a non-empty list, and the supplements view
     * receives an empty list for null. Taps route through handleIntent with the captured activity.
     */
    protected void showTopCategories(List<TopCategory> topCategories, String categoryTitle) {
        try {
            Activity activity = getActivity();
            if (activity == null) return;
            ((BaseProductListActivityR) activity).setSubcategoryPillsEnabled(topCategories != null && !topCategories.isEmpty());
            if (mSupplementsView != null) {
                mSupplementsView.updateTitle(categoryTitle);
                mSupplementsView.updateItems(topCategories == null ? new ArrayList<>() : topCategories);
                mSupplementsView.setItemClickListener(topCategory -> {
                    try {
                        handleIntent(topCategory.getUrl(), activity);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$showTopCategories$8", e);
                    }
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showTopCategories", e);
        }
    }

    /**
     * Shows the title with no items when allowed. Otherwise the supplements view is hidden.
     */
    private void setSupplementsView(String categoryTitle, boolean isShownTitle){
        try {
            if(mSupplementsView!=null && isShownTitle) {
                mSupplementsView.updateTitle(categoryTitle);
                mSupplementsView.updateItems(new ArrayList<>());
            } else mSupplementsView.setVisibility(View.GONE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSupplementsView", e);
        }
    }

    /**
     * Logs the pill navigation, then routes by URL shape. With "://" the host handles a full link,
     * and a value without "/" such as "123" becomes a category intent. A relative path such as
     * "a/b" only logs.
     */
    protected void handleIntent(String url, Activity context){
        try {
            Context contextToUse = context;
            Intent i;
            LogSimpleEventKt.logSimpleEvent(AnalyticsEvent.EventType.IN_PAGE_NAVIGATIONIN_PAGE_NAVIGATION, AnalyticsBundleFactory.getCommonNavigationEventParams("category pill links", UrlUtils.getURLPath(url)));
            if (url != null && url.contains("://")) {
                ((BaseProductListActivityR)context).handlePageInfoIntent(null, null, url);
            } else if (url != null && !url.contains("/")) {
                i = BaseProductListActivityRHelper.Companion.getCategoryIntent(contextToUse, url, Constants.CatalogV3Path.CATEGORY.urlName, null);
                if (i != null) {
                    context.startActivity(i);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleIntent", e);
        }

    }

    /**
     * Only stores the text as mListTitleText.
     */
    public void setPeekabooMenuText(String categoryTitle) {
        try {
            setListTitleText(categoryTitle);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPeekabooMenuText", e);
        }
    }

    public void setListTitleText(String titleText) {
        try {
            mListTitleText = titleText;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListTitleText", e);
        }
    }

    /**
     * Hook that subclasses override to keep handleCategories from showing the supplements title.
     */
    protected Boolean shouldShowTitle() {
        try {
            return true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("shouldShowTitle", e);
            return null;
        }
    }

    public void updateDescriptionText(String des) {
        // to be implemented by sub classes
    }

    public String getListTitleText() {
        try {
            return mListTitleText;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListTitleText", e);
            return null;
        }
    }

    /**
     * should be getting the product list that will
     * be displayed onto the screen if any partNumber are found
     */
    public abstract void getProductsV3();

    /**
     * Initializes the fragment parameters
     *
     * @param bundle args from the filters
     */
    public abstract void initParams(Bundle bundle);

    /**
     * Reloads the products with the current sort and filters
     */
    public abstract void filterProductsV3();

    /**
     * Looks for the next page of products
     */
    public abstract void next();

    /**
     * Base pages have no header. The wishlist search observer needs a subclass that returns one.
     */
    public View getHeaderView() {
        return null;
    }

    public void addHeaderView(Bundle savedInstanceState) {
        //overide by subclasses
    }

    /**
     * Provides a context for the parent activity
     *
     * @param context activity
     */
    @Override
    public void onAttach(Context context) {
        // Requires the host to be a BaseProductListActivityR that is also a
        // ProductListActionInterface and a ShareAction. Any other host fails a cast, which is
        // caught, leaving the remaining fields unset.
        try {
            super.onAttach(context);

            BaseProductListActivityR productViewContext = (BaseProductListActivityR) context;
            onFilterTabsChangedListener = productViewContext;
            mProductListActionInterface = (ProductListActionInterface) context;
            mShareAction = (ShareAction) context;
            mSupplementsView = productViewContext.getmSupplementsView();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onAttach", e);
        }

    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
            // Cleared so delegating actions stop calling a detached activity.
            mProductListActionInterface = null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDetach", e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Ends the performance tracking for this page.
            if(ppsMachine != null) ppsMachine.stop(null, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDestroy", e);
        }
    }

    /**
     * Reloads the product list after a sort or filter change
     */
    @Override
    public void update() {
        // Entry point the sort/filter screen calls after changing the shared model.
        try {
            filterProductList();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("update", e);
        }
    }

    @Override
    public SortFilterModelInterface getSourceSortFilterModel() {
        try {
            return mSortFilterModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSourceSortFilterModel", e);
            return null;
        }
    }

    /**
     * Clears the shown products on both adapters, redraws the refine count and chips, then has the
     * subclass reload with the current model and refetches the carousels.
     */
    private void filterProductList() {
        try {
            if (mProductList != null) mProductList.clear();
            mLinearAdapter.setProductList(mProductList);
            mGridAdapter.setProductList(mProductList);
            onDataChanged();
            updateFiltersAndSort();
            filterProductsV3();
            fetchVisualCarousels();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("filterProductList", e);
        }
    }

    @Override
    public void onResume() {
        try {
            // The share action is re-read in case the context changed. The current adapter is
            // refreshed and the host recolors its sort/filter icons.
            super.onResume();
            if (getContext() instanceof ShareAction) {
                mShareAction = (ShareAction) getContext();
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();

                if (getActivity() instanceof BaseProductListActivityR) {
                    ((BaseProductListActivityR) getActivity()).chooseColorForSortAndFilterIcons();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onResume", e);
        }
    }

    /**
     * set adapter
     *
     * @param adapter
     */
    public void setAdapter(BaseRecyclerAdapter adapter) {
        try {
            mAdapter = adapter;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdapter", e);
        }
    }

    /**
     * Get the product list
     *
     * @return list of products
     */
    public List<ProductModelInterface> getProductList() {
        try {
            return mProductList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductList", e);
            return null;
        }
    }

    /**
     * Get the adapter containing the product list
     *
     * @return
     */
    public BaseRecyclerAdapter getAdapter() {
        try {
            return mAdapter;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdapter", e);
            return null;
        }
    }

    /**
     * Get the recyclerview containing the products
     *
     * @return
     */
    public RecyclerView getRecyclerView() {
        try {
            return mProductInfoListView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRecyclerView", e);
            return null;
        }
    }

    public void hidePeekabooBestSeller() {
        try {

            mPeekabooBestSellersMenu.setVisibility(View.GONE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hidePeekabooBestSeller", e);
        }
    }

    public void showPeekbaooBestSeller() {
        try {
            mPeekabooBestSellersMenu.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showPeekbaooBestSeller", e);
        }
    }

    /**
     * Checks the first path segment of the deep link and, for a search
     * link, reads the keyword from its query
     *
     * @param deepLinkUri
     */
    public void startPageViaDeepLink(Uri deepLinkUri) {
        // The first path segment is compared in lower case, so "Search" also matches; for a search
        // link the keyword comes from the "kw" query. A link with no path segments throws and only
        // logs.
        try {
            String firstPathSegment = deepLinkUri.getPathSegments().get(0).toLowerCase();
            switch (firstPathSegment) {
                case "search":
                    Timber.tag(TAG).d("SEARCH PATH KEYWORD SET");
                    mKeywordRemove = deepLinkUri.getQueryParameter("kw");
                    break;
                case "c":
                    break;
            }
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog("ProductListActivity", "startPageViaDeepLink", e.getMessage());
            } catch (Exception ep) {
                HandleExceptionUtils.handleException("startPageViaDeepLink", ep);
            }
        }
    }

    @Override
    public void setListTitle(String title) {
        try {
            // Ignores null or empty titles and calls made while the fragment is not added.
            if (isAdded() && title != null && !title.isEmpty()) {
                setPeekabooMenuText(title);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListTitle", e);
        }
    }

    @Override
    public void setProductCount(String count) {
        try {
            // Ignores an empty or null count, a missing view and calls made while the fragment is
            // not added.
            if (isAdded() && mProductCountTextView != null && count != null && !count.isEmpty()) {
                mProductCountTextView.setText(count);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductCount", e);
        }
    }

    /**
     * Toggles the layout, then logs the new layout as "List" or "Grid". isLinear already reflects
     * the switch when it is read.
     */
    public void onSwapButtonClicked(ImageButton v) {
        try {
            if (isLinear) {
                changeToGrid(v);
            } else {
                changeToLinear(v);
            }
            String layout = isLinear ? "List" : "Grid";
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().
                    asType(AnalyticsEvent.EventType.E_PLP_LAYOUT).withBundle(AnalyticsBundleFactory.getPLPLayoutClickedEventParams(layout, getScreenName())).build());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onSwapButtonClicked", e);
        }
    }

    public void onFilterSortButtonClicked(Button v) {
        try {
            BaseProductListActivityR activityR = (BaseProductListActivityR) getActivity();
            if (activityR == null) return;
            // Hands the page type, filter path and encoded filter name to the host's sort/filter
            // screen. Nothing happens without an activity.
            activityR.openSortAndFilter(productListType,getFiltersPath(),getFiltersNameEncoded());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onFilterSortButtonClicked", e);
        }
    }

    /**
     * The first visible position is read from the linear manager before switching. The grid
     * manager, grid adapter and grid spacing are then installed and scrolled to that position, and
     * the choice is saved.
     */
    private void changeToGrid(ImageButton v) {
        try {
            isLinear = false;
            mSavedPositionForSwappingView = mLinearLayoutManager.findFirstVisibleItemPosition();

            // If views are missing, isLinear and the saved position have already changed even
            // though the layout has not.
            if (mProductInfoListView == null || mGridLayoutManager == null)
                return;

            getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_PROD_LIST", false);

            mProductInfoListView.setLayoutManager(mGridLayoutManager);
            setAdapter(mGridAdapter);
            mProductInfoListView.setAdapter(mAdapter);
            v.setImageResource(R.drawable.ic_lined_list_view);

            mProductInfoListView.removeItemDecoration(mLinearSpaces);
            mProductInfoListView.addItemDecoration(mGridSpaces);

            if (mProductInfoListView.getLayoutManager() != null)
                mProductInfoListView.getLayoutManager().scrollToPosition(mSavedPositionForSwappingView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("changeToGrid", e);
        }
    }

    /**
     * Mirrors changeToGrid. Both decorations are removed before the linear one is re-added, so the
     * linear spacing added in onCreateView never ends up attached twice.
     */
    private void changeToLinear(ImageButton v) {
        try {
            isLinear = true;
            mSavedPositionForSwappingView = mGridLayoutManager.findFirstVisibleItemPosition();

            if (mProductInfoListView == null || mLinearLayoutManager == null)
                return;

            getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_PROD_LIST", true);

            mProductInfoListView.setLayoutManager(mLinearLayoutManager);
            setAdapter(mLinearAdapter);
            mProductInfoListView.setAdapter(mAdapter);
            v.setImageResource(R.drawable.ic_lined_grid_view);

            mProductInfoListView.removeItemDecoration(mGridSpaces);
            mProductInfoListView.removeItemDecoration(mLinearSpaces);
            mProductInfoListView.addItemDecoration(mLinearSpaces);

            if (mProductInfoListView.getLayoutManager() != null) {
                mProductInfoListView.getLayoutManager().scrollToPosition(mSavedPositionForSwappingView);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("changeToLinear", e);
        }
    }

    /**
     * Adds a product to the wishlist of the user
     *
     * @param v view that is pressed
     */
    @Override
    public void addToWishList(View v) {
        try {
            Timber.tag(TAG).d(" add to wish list clicked");
            mCurrentProdIDString = v.getTag(R.id.prod_id).toString();
            // The index tag must hold an Integer for this cast. It records which product to add
            // once the user is known to be logged in.
            mCurrentIndex = (int) v.getTag(R.id.index);
            AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_PRODUCT_WISHLIST)
                    .withBundle(AnalyticsBundleFactory.getWishListEventParams((v.getTag(R.id.prod_id) != null) ? v.getTag(R.id.prod_id).toString() : null, "add to wish list 3D menu", getScreenName(), null))
                    .build());
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ADD_TO_WISHLIST)
                    .withBundle(AnalyticsBundleFactory.getWishListEventParams((v.getTag(R.id.prod_id) != null) ? v.getTag(R.id.prod_id).toString() : null, "add to wish list 3D menu", getScreenName(), null))
                    .build());
            trackSimonDataFavorite(v);
            // When logged in, the product is added now and the pending index cleared. Otherwise a
            // login is launched, and the success callback finishes the add using the stored index.
            if (MelvoVanAccountManager.isLoggedIn()) {
                if (mCurrentIndex != -1 && getContext() instanceof BaseActivityInterface) {
                    ((BaseActivityInterface) getContext()).addToWishListRequest(mProductList.get(mCurrentIndex));
                }
                mCurrentIndex = -1;
                mCurrentProdIDString = null;
            } else {
                AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("add_to_wishlist"))
                        .build());
                loginService.launchSecureAction(getActivity(), isLoggedIn -> {
                    try {
                        if (isLoggedIn) handleAfterLoginSuccessfully();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$addToWishList$9", e);
                    }
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToWishList", e);
        }
    }

    /**
     * Logs a favorite event from the raw product stored in the view tag. A missing tag or an
     * unparsable list price is caught and reported as an exception instead of logging the event.
     */
    private void trackSimonDataFavorite(View v) {
        try {
            Product product = (Product) v.getTag(R.id.prod_raw_item);
            Bundle bundle = new Bundle();
            bundle.putString("item_category5", String.valueOf(product.getPid()));
            bundle.putString("item_id", AnalyticsExtsKtKt.removeDash(product.getPartNumber()));
            bundle.putString("item_brand",product.getBrandName());
            bundle.putString("item_category", null);
            bundle.putString("item_name", product.getProductName());
            bundle.putDouble("price", Double.parseDouble(product.getListPrice()));
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SIMONDATA_FAVORITE)
                    .withBundle(bundle)
                    .build());
        } catch (Exception e) {
            try {
                AnalyticsUtil.getInstance().logException(e);
            } catch (Exception exp) {
                HandleExceptionUtils.handleException("trackSimonDataFavorite", exp);
            }
        }
    }

    /**
     * Finishes a wishlist add after login, only while added and attached. The pending index is
     * cleared either way.
     */
    private void handleAfterLoginSuccessfully() {
        try {
            BaseActivityInterface activity = (BaseActivityInterface) getContext();
            if (isAdded() && activity != null) {
                if (mCurrentIndex != -1) {
                    activity.addToWishListRequest(mProductList.get(mCurrentIndex));
                }
                mCurrentIndex = -1;
                mCurrentProdIDString = null;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleAfterLoginSuccessfully", e);
        }
    }

    /**
     * Converts a list position into a 1-based page and a position within the page. For example,
     * with page size 20 and position 45, the index is 45 % 20 + 1 = 6 and the page is 45 / 20 + 1
     * = 3.
     */
    private void trackDSEvent(View v, DSTrackingType eventType, int index) {
        try {
            if (v == null || v.getTag(R.id.prod_id) == null) return;
            String id = v.getTag(R.id.prod_id).toString();
            int listContextSize = productListViewModelLazy.getValue().getPageSize();
            Integer listContextIndex = null;
            Integer plId = null;
            if (v.getTag(R.id.index) instanceof Integer) {
                // An index of -1 means the view's own index tag is used instead.
                int position = index != -1 ? index : (Integer) v.getTag(R.id.index);
                // listContextIndex start from 1
                if (listContextSize != 0) {
                    listContextIndex = position % listContextSize + 1;
                    plId = position / listContextSize + 1;
                }
            }

            // Search pages build the path from the keyword and page. Other pages append the page
            // to trackingPath.
            String pagePath = this instanceof SearchProductsFragmentR
                    ? "/search?kw=" + mKeywordRemove + "&p=" + plId
                    : trackingPath + "?p=" + plId;
            DSTrackingUtil.INSTANCE.trackEvent(v.getContext(), eventType, id,
                    listContextSize, listContextIndex, "1", pagePath, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackDSEvent", e);
        }
    }

    /**
     * Passes the clicked view on to the activity to add the product to the cart
     *
     * @param v view that was clicked
     */
    @Override
    public void addToCart(View v, String source, com.melvovan.mobile.service.prepay.model.Module module) {
        // Tracks the add for experiments, passes the clicked label to the host and delegates the
        // add. When the view carries a product id, a cart event is recorded with the view's own
        // index.
        try {
            trackActionForAB("ACTION_ADD_TO_CART");
            ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_PLP_ADD_TO_CART);
            Activity activity = getActivity();
            if (activity instanceof BaseProductListActivityR) {
                ((BaseProductListActivityR)activity).setDisplayLabel(mAdapter.getClickedLabel());
            }
            if (mProductListActionInterface != null && v != null) {
                // Wishlist search tags the view with its screen name so the host can attribute the
                // add.
                if (this instanceof WishListSearchFragmentR) {
                    v.setTag(R.id.screen, getScreenName());
                }
                mProductListActionInterface.addToCart(v, source, module);
            }
            if (v != null && v.getTag(R.id.prod_id) != null) {
                trackDSEvent(v, DSTrackingType.ADD_TO_CART, -1);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCart", e);
        }
    }
    /**
     * Checks whether or not the item is clicked
     *
     * @param v Contains information to be processed from this
     */
    @Override
    public void checkClick(View v) {
        try {
            if (mProductListActionInterface != null)
                mProductListActionInterface.checkClick(v);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkClick", e);
        }
    }

    /**
     * Adds an item to compare between other items
     *
     * @param v
     */
    @Override
    public void addToCompare(View v) {
        try {
            if (mProductListActionInterface != null)
                mProductListActionInterface.addToCompare(v);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCompare", e);
        }
    }

    protected String getABTrackingKey(String action) {
        return "";
    }

    /**
     * Main entrance for an product item's information
     * view
     * This function contains the view that was clicked on, which contains the data
     * contained within it, so all the value can be obtained from this, which indludes
     * pid, partNumber, and much more.
     *
     * @param v
     */
    @Override
    public void itemClicked(View v, int pos) {
        // Navigates to the product first. Analytics run only when pos falls inside both the
        // adapter item count and its source list.
        try {
            trackActionForAB("ACTION_SELECT_ITEM");
            ProductExtKt.goToProductInfo(this,
                    v,
                    v.getTag(R.id.share_url) != null
                            ? v.getTag(R.id.share_url).toString()
                            : null,
                    v.getTag(R.id.tv_more_groupings)!=null,
                    1L, false, ""
            );
            if ((pos != -1) && (pos < mAdapter.getItemCount())) {
                List<ProductModelInterface> source = mAdapter.getSource();
                if (source != null && pos < source.size()) {
                    ProductModelInterface product = source.get(pos);
                    // Search, wishlist search and other pages each send SELECT_ITEM with their own
                    // list naming. Search also adds the clicked display label when there is one.
                    if (this instanceof SearchProductsFragmentR) {
                        final AnalyticsBundleFactory mAnalyticsBF = AnalyticsBundleFactory.INSTANCE;
                        Bundle bundle = mAnalyticsBF.getSelectItemEventParams("plp search result", "plp search result", product);
                        String text = mAdapter.getClickedLabel();
                        if (!TextUtils.isEmpty(text)) {
                            bundle.putString("item_display_label", text);
                        }
                        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                                .withBundle(bundle).build());
                    } else if (this instanceof WishListSearchFragmentR) {
                        Bundle bundle = AnalyticsBundleFactory.INSTANCE.getSelectItemEventParams(TRACK_WISH_LISTS_SEARCH_RESULT, TRACK_WISH_LISTS_SEARCH_RESULT, product);
                        String screenName = getScreenName();
                        if (screenName != null) {
                            bundle.putString("screen name", screenName);
                        }
                        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                                .withBundle(bundle).build());
                    } else {
                        String listName = SelectItemEventHelperKt.getItemListId(mItemListId, shareLink);
                        String listId = SelectItemEventHelperKt.getItemListId(mItemListName, shareLink);
                        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_ITEM)
                                .withBundle(AnalyticsBundleFactory.INSTANCE.getSelectItemEventParams(listName, listId, product)).build());
                    }

                    // An extra click event is sent for the specials list, carrying the variation
                    // read from remote config when the fragment was built.
                    if("specials".equals(mItemListId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("variation", specialABType);
                        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PLP_SPECIAL_PRODUCT_CLICK).withBundle(bundle).build());
                    }

                    trackDSEvent(v, DSTrackingType.PRODUCT_CLICK, pos);
                    String source2 = this instanceof SearchProductsFragmentR ?
                            "SearchResults" : "ListPageResults";
                    // The pid is parsed to an Int or passed as null. The source names search
                    // results or list page results.
                    ProductEventDataKt.postItemClickedEvents(kotlin.text.StringsKt.toIntOrNull(product.getPid()), source2);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("itemClicked", e);
        }
    }

    /**
     * Read once when the fragment instance is created.
     */
    private String specialABType = RemoteConfigKt.homeSpecialABType();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Refreshes the notify-me dialog handler when the notification request returns.
            if (requestCode == NotificationUtil.REQUEST_CODE_NOTIFICATION) {
                if (transactionHandler != null) {
                    transactionHandler.refresh();
                }
            }

            // Updates notify-me state for the returned pid, on the linear adapter only.
            if((resultCode == 1001)
                    && data != null) {
                int pid = data.getIntExtra("pid", -1);
                boolean isNotified = data.getBooleanExtra("notifyMe", false);
                if(mLinearAdapter != null) mLinearAdapter.updateItemNotifyMeStatus(pid, isNotified);
            }

            // Request code 0 with RESULT_OK finishes a pending wishlist add, like
            // handleAfterLoginSuccessfully.
            if (requestCode == 0) {
                if (resultCode == Activity.RESULT_OK) {
                    BaseActivityInterface activity = (BaseActivityInterface) getContext();
                    if (mCurrentIndex != -1 && activity != null) {
                        activity.addToWishListRequest(mProductList.get(mCurrentIndex));
                    }
                    mCurrentIndex = -1;
                    mCurrentProdIDString = null;
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onActivityResult", e);
        }
    }

    public ProductListViewModel getViewModel() {
        try {
            return productListViewModelLazy.getValue();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getViewModel", e);
            return null;
        }
    }

    @Override
    public void share() {
        // Sharing only happens with a non-empty share link. It logs the open-share event first and
        // uses its returned location and content type.
        try {
            if (!StringUtil.isNullOrEmpty(shareLink)) {
                Pair<String, String> pair = sendEvent(shareLink);
                BaseActivityInterface melvoVanActivity = (BaseActivityInterface) getBaseActivity();
                if (melvoVanActivity != null && pair != null) {
                    melvoVanActivity.shareWithLocation(
                            getString(R.string.ids_txt_share_product_list), shareLink, true,
                            false, pair.first, pair.second);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("share", e);
        }
    }

    /**
     * Logs the share widget event and returns its location detail and content type as a pair. It
     * returns null on failure, and share then skips sharing.
     */
    protected Pair<String, String> sendEvent(String url) {
        String location_detail = null, content_type = null;
        try {

            Bundle bundle = new Bundle();
            location_detail = "plp global navigation";
            content_type = "product category";
            bundle.putString("content_type", content_type);
            bundle.putString("location_detail",
                    location_detail);

            AnalyticsUtil
                    .getInstance()
                    .logEvent(
                            new AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                                    .withBundle(bundle).build());
            return new Pair<>(location_detail, content_type);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sendEvent", e);
            return null;
        }
    }

    /**
     * Reads the category filter hierarchy flag. It returns false if reading it throws.
     */
    protected boolean isNewCategoriesFilterHierarchy() {
        try {

            return OptimizelyConfigKt.isAndroidShowCategoriesFilter();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isNewCategoriesFilterHierarchy", e);
            return false;
        }
    }

    /**
     * Wires chip close and clear-all to the shared model and reloads. The chips sit in a
     * horizontally centered strip with 4dp spacing.
     */
    private void initSelectedFiltersTabs() {
        try {
            mSelectedFiltersTabAdapter.setItemClickListener(new FiltersTabAdapter.OnItemClickListener() {
                @Override
                public void onFilterCloseButtonClicked(SelectedSortFilterItem item, int pos) {
                    try {
                        // The chip is removed from the strip first, and the strip hides once it is
                        // empty. The list reloads only if the model actually changed.
                        mSelectedFiltersTabAdapter.removeSelectedFilterAt(pos, (isEmpty) -> updateFilterVisibilityByCount(isEmpty));
                        boolean hasFilterChanged = removeSelectedFilterFromSortFilterModel(item);
                        if (hasFilterChanged) filterProductList();
                        if (onFilterTabsChangedListener != null)
                            onFilterTabsChangedListener.onFilterTabsChanged();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onFilterCloseButtonClicked", e);
                    }
                }

                @Override
                public void onClearAllTabClicked() {
                    try {
                        // Clears every filter, empties the chips, reloads, notifies the host and
                        // clears brands selected in the carousels.
                        mSortFilterModel.clearAllSelectedFilters();
                        renderSelectedFiltersTabs(null);
                        filterProductList();
                        if (onFilterTabsChangedListener != null)
                            onFilterTabsChangedListener.onFilterTabsChanged();
                        if (visualFilterCarouselsComponent != null)
                            visualFilterCarouselsComponent.clearAllSelectedBrands();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onClearAllTabClicked", e);
                    }
                }
            });
            mFiltersRecyclerView.setAdapter(mSelectedFiltersTabAdapter);
            mFiltersRecyclerView.setLayoutManager(new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mFiltersRecyclerView.addItemDecoration(new SpacesItemDecoration(NonBusinessUtils.dpToPx(4)));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initSelectedFiltersTabs", e);
        }
    }

    /**
     * Tries removal in a fixed order and stops at the first match: the item's own set, attributes,
     * flags, then single-value filters. It returns false when none matched.
     */
    private boolean removeSelectedFilterFromSortFilterModel(SelectedSortFilterItem item) {
        try {
            // 1. remove from the set the filter belongs to
            Set<SelectedSortFilterItem> source = ConverterHelperKt.converter(item, mSortFilterModel);
            if (removeSelectedFilterFromSet(item, source)) return true;

            // 2. remove attribute filters
            if (item instanceof SelectedSortFilterItem.Attribute
                    && mSortFilterModel.getSelectedAttributeList() != null) {
                for (SelectedSortFilterItem.Attribute selectedAttributeItem :
                        mSortFilterModel.getSelectedAttributeList()) {
                    if (selectedAttributeItem.getId().equals(item.getId())) {
                        // Removing inside the for-each is safe only because the method returns
                        // right after, before the iterator advances.
                        mSortFilterModel.getSelectedAttributeList().remove(selectedAttributeItem);
                        return true;
                    }
                }
            }

            // 3. remove flag filters
            if (item instanceof SelectedSortFilterItem.Flag) {
                for (SelectedSortFilterItem.Flag tmpItem :
                        mSortFilterModel.getSelectedFilterFlagList()) {
                    if (tmpItem.getId().equals(item.getId())) {
                        mSortFilterModel.getSelectedFilterFlagList().remove(tmpItem);
                        return true;
                    }
                }
            }

            // 4. clear single filter
            if (clearMSortFilterModelIfNeeded(item, mSortFilterModel)) return true;

        } catch (Exception e) {
            HandleExceptionUtils.handleException("removeSelectedFilterFromSortFilterModel", e);
        }
        return false;
    }

    /**
     * Single-value filters are cleared. Hide-discontinued is instead replaced by a new item with
     * id "HideDiscontinued" and an empty name rather than set to null.
     */
    private boolean clearMSortFilterModelIfNeeded(SelectedSortFilterItem item, SortFilterModelInterface mSortFilterModel) {
        try {
            if (item instanceof SelectedSortFilterItem.HideOutOfStock) {
                mSortFilterModel.setSelectedHideOutOfStock(null);
                return true;
            } else if (item instanceof SelectedSortFilterItem.HideDiscontinued) {
                mSortFilterModel.setSelectedHideDiscontinued(new SelectedSortFilterItem.HideDiscontinued("HideDiscontinued", ""));
                return true;
            } else if (item instanceof SelectedSortFilterItem.Rating) {
                mSortFilterModel.setSelectedRating(null);
                return true;
            } else if (item instanceof SelectedSortFilterItem.ShowOnlyAvailable) {
                mSortFilterModel.setSelectedShowOnlyAvailable(null);
                return true;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearMSortFilterModelIfNeeded", e);
        }
        return false;
    }

    /**
     * Matches by id and removes through the iterator, so the set is not changed behind the loop.
     */
    private boolean removeSelectedFilterFromSet(SelectedSortFilterItem item, Set<SelectedSortFilterItem> source) {
        if (source == null) return false;
        try {
            for (Iterator<SelectedSortFilterItem> iterator = source.iterator(); iterator.hasNext(); ) {
                SelectedSortFilterItem selected = iterator.next();
                if (selected.getId().equals(item.getId())) {
                    iterator.remove();
                    return true;
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("removeSelectedFilterFromSet", e);
        }
        return false;
    }

    /**
     * The callback reports whether the chip list is empty, which drives the strip's visibility.
     */
    private void renderSelectedFiltersTabs(List<SelectedSortFilterItem> filters) {
        try {
            mSelectedFiltersTabAdapter.updateSelectedFilters(filters, (isEmpty) -> updateFilterVisibilityByCount(isEmpty));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("renderSelectedFiltersTabs", e);
        }
    }

    private void updateFilterVisibilityByCount(boolean isEmpty) {
        try {
            if (isEmpty) {
                mFiltersRecyclerView.setVisibility(View.GONE);
            } else {
                mFiltersRecyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateFilterVisibilityByCount", e);
        }
    }

    /**
     * Zero shows the plain refine label. For 3 the text becomes the label plus " (3)", with "(3)"
     * colored from the "(" to the end.
     */
    private void updateFilterAndSortAmount(int amount) {
        try {
            if (amount == 0) {
                mFilterSortButton.setText(R.string.ids_plp_refine);
            } else {
                String fullText = getString(R.string.ids_plp_refine) + " (" + amount + ")";
                // set count color
                SpannableString ss = new SpannableString(fullText);
                ForegroundColorSpan fcs = new ForegroundColorSpan(NonBusinessUtils.getColor(requireContext(), R.color.primary_green));
                ss.setSpan(fcs, fullText.indexOf("("), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFilterSortButton.setText(ss);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateFilterAndSortAmount", e);
        }
    }

    /**
     * Keeps the refine count and the chips in step with the shared model.
     */
    private void updateFiltersAndSort() {
        try {
            List<SelectedSortFilterItem> allSelectedFilters = mSortFilterModel.getAllSelectedFilters();
            updateFilterAndSortAmount(allSelectedFilters.size());
            renderSelectedFiltersTabs(allSelectedFilters);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateFiltersAndSort", e);
        }
    }

    /**
     * Subscribes the product for back-in-stock by its numeric pid. A non-numeric pid throws
     * NumberFormatException, which is recorded and stops the flow.
     */
    private void notifyMeClick(ProductModelInterface item) {
        try {
            String pId = item.getPid();
            try {
                int pid = Integer.parseInt(pId);
                ProductExtKt.notifyMe(this, pid, (it) -> {
                    try {
                        BackInStockModel backInStockModel = new BackInStockModel(String.valueOf(System.currentTimeMillis()));
                        NotifyMeModel notifyMeModel = new NotifyMeModel(backInStockModel);

                        // On success or an existing subscription the item gets a notify-me model
                        // stamped with the current time. An existing subscription shows the dialog
                        // only if notifications are off, and failure sets an empty model.
                        switch (it) {
                            case SUBSCRIBED_SUCCESS: {
                                transactionHandler = ProductExtKt.initNotifyMeCommunicationDialogHandlerIcl(this, item, false, null);
                                transactionHandler.initData();
                                item.setNotifyMe(notifyMeModel);
                                break;
                            }
                            case ALREADY_SUBSCRIBED: {
                                INotificationTool notificationTool = KoinJavaComponent.get(INotificationTool.class);
                                if (!notificationTool.isNotificationEnabled()) {
                                    transactionHandler = ProductExtKt.initNotifyMeCommunicationDialogHandlerIcl(this, item, true, null);
                                    transactionHandler.initData();
                                }
                                item.setNotifyMe(notifyMeModel);
                                break;
                            }
                            case SUBSCRIBED_FAILED: {
                                BackInStockModel backInStockModel2 = new BackInStockModel();
                                NotifyMeModel notifyMeFailed = new NotifyMeModel(backInStockModel2);
                                item.setNotifyMe(notifyMeFailed);
                                break;
                            }
                            default:
                                break;
                        }
                        // All three adapters are refreshed, so the change shows whichever layout
                        // is active.
                        mLinearAdapter.notifyDataSetChanged();
                        mGridAdapter.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();
                        return null;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$notifyMeClick$10", e);
                        return null;
                    }
                });
            } catch (Exception exception) {
                NewRelic.recordHandledException(exception);
            } finally {
                return;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("notifyMeClick", e);
        }
    }

    /**
     * Saved blog carousel state is cleared before refreshing, so new data does not restore an old
     * scroll position.
     */
    private void onDataChanged(){
        try {
            if (mAdapter != null) {
                mAdapter.clearBlogCarouselSavedState();
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDataChanged", e);
        }
    }

    private VisualFilterCarouselsComponent visualFilterCarouselsComponent;

    /**
     * Creates the carousel component only when enabled for this fragment, ties it to the lifecycle
     * and fetches right away.
     */
    private void initVisualCarousels() {
        try {
            if (VisualFilterCarouselsKtKt.isVisualFilterCarouselsEnable(this)) {
                visualFilterCarouselsComponent = new VisualFilterCarouselsComponent();
                getLifecycle().addObserver(visualFilterCarouselsComponent);
                fetchVisualCarousels();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initVisualCarousels", e);
        }
    }

    /**
     * No-op when the carousels were never enabled.
     */
    private void fetchVisualCarousels() {
        try {
            if(visualFilterCarouselsComponent != null) {
                visualFilterCarouselsComponent.fetchAutoShipSaveCarousels(this, productListViewModelLazy.getValue());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fetchVisualCarousels", e);
        }
    }

    /**
     * Opens wishlist search results for a non-empty search string. A click is logged only when the
     * result count is positive.
     */
    private void onWishlistSearchResultClicked(String searchStr, String category, String productInfo, int count) {
        try {
            if(getActivity() != null && !StringUtil.isNullOrEmpty(searchStr)) {
                BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) getActivity();
                Intent intent = baseProductListActivityR.productService.getWishListSearchIntent(baseProductListActivityR,  searchStr, category, productInfo, shareLink);
                if(intent != null) startActivity(intent);
                if(count > 0) trackWishlistSearchClick(count);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onWishlistSearchResultClicked", e);
        }
    }

    private void trackWishlistSearchImpression(int count) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "s_app_search");
            bundle.putInt("wishlist_result_items_count", count);
            AnalyticsEvent event =  new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SEARCH_WISHLIST_IMPRESSION).withBundle(bundle).build();
            AnalyticsUtil.getInstance().logNewRelicEvent(event);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackWishlistSearchImpression", e);
        }
    }

    private void trackWishlistSearchClick(int count) {
        try {
            Bundle params = new Bundle();
            params.putString("screen_name", "s_app_search");
            params.putString("interaction_type", TRACK_WISH_LISTS_SEARCH_RESULT);
            params.putString("location_detail", "search results");
            params.putInt("wishlist_result_items_count", count);
            AnalyticsEvent analyticsEvent =  new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.LINK_CLICK).withBundle(params).build();
            AnalyticsUtil.getInstance().logEvent(analyticsEvent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackWishlistSearchClick", e);
        }
    }

    protected String getSearchWithinKeyWord() { return ""; }

    protected String getCategory() { return ""; };

    private ProductListFragmentR getFragment() { return this; };

    /**
     * True only when the "search_type" argument is "shop_all". TextUtils.equals handles a missing
     * value.
     */
    private boolean isSearchShopCategoryType() {
        try {
            String size = "";
            Bundle bundle = getArguments();
            if (bundle != null) {
                size = bundle.getString("search_type");
            }
            return TextUtils.equals(size,"shop_all");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isSearchShopCategoryType", e);
            return false;
        }
    }

    /**
     * Only shop_all searches are logged. A count of 0 gives the empty event, a count from 1 to 20
     * gives the 20-or-less event, and for example 25 logs nothing.
     */
    private void trackPLPResults(int productCount) {
        try {
            String eventName = "";
            if (isSearchShopCategoryType() && productCount == 0) {
                eventName = "product_search_result_empty";

            } else if (isSearchShopCategoryType() && productCount <= 20) {
                eventName = "product_search_result_20_or_less";
            }

            if (!TextUtils.isEmpty(eventName)) {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                        new AnalyticsEvent.Builder().asName(eventName).build()
                );
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackPLPResults", e);
        }
    }

    /**
     * Cancels pending image loads when a row is recycled, so an old request cannot fill a reused
     * view.
     */
    private void observeViewRecycled() {
        try {
            if (mProductInfoListView != null) {
                mProductInfoListView.setRecyclerListener(holder -> {
                    try {
                        Optional.of(holder.itemView)
                                .ifPresent(view -> {
                                    try {
                                        CustomImageViewWithProgressBar imageView = view.findViewById(R.id.prod_info_img);
                                        if (imageView != null) ImageLoaderKt.cancelRequest(imageView.getImageView());
                                    } catch (Exception e) {
                                        HandleExceptionUtils.handleException("lambda$observeViewRecycled$11", e);
                                    }
                                });
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$observeViewRecycled$12", e);
                    }
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("observeViewRecycled", e);
        }
    }

    /**
     * Logs an experiment event only when the subclass maps the action to a non-blank key. The base
     * key is "", so nothing is sent.
     */
    private void trackActionForAB(String action) {
        try {
            String eventName = getABTrackingKey(action);
            if (!TextUtils.isEmpty(eventName.trim()))
                AnalyticsUtil.getInstance().logOptimizelyEvent(new AnalyticsEvent.Builder().asName(eventName).build());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackActionForAB", e);
        }
    }

    /**
     * Tracks an applied filter for experiments only when at least one category is selected.
     */
    public void onFilterApplied() {
        try {
            Set<SelectedSortFilterItem.Category> categories = mSortFilterModel.getSelectedCategoryList();
            if (categories != null && categories.size() > 0) {
                trackActionForAB("ACTION_APPLY_FILTER");
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onFilterApplied", e);
        }
    }

}
