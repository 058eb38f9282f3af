/*
 * Shows a paged product list in a RecyclerView that can switch between a vertical list and a
 * two-column grid. The list source (category id, health topic id, search keyword, page type or
 * category name) comes from deep link data and fragment arguments. requestProductList builds a
 * query map from the sort/filter model shared with the host activity and calls the catalog API; on
 * the first load it also reads a cached response synchronously. showProductList copies facets into
 * the model, appends products to the list that both adapters share, updates the title and count,
 * and passes banners to the host. Scrolling near the end loads the next page, and the host's
 * update calls reset the list and reload it.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.common.util.CollectionUtils;
import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductInfo;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PromoBanner;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.UniversalBanner;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.EspressoProgressListener;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.legacy.RecommendationsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;
import com.melvovan.mobile.content.catalog.legacy.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridProductListRecyclerAdapter;
import com.melvovan.mobile.content.catalog.legacy.catalog.adapters.ProductListRecyclerAdapter;
import com.melvovan.mobile.content.catalog.legacy.catalog.recentlyviewed.RecentlyViewedFragment;
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR;
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel;
import com.melvovan.mobile.core.models.legacy.FilterFlag;
import com.melvovan.mobile.core.models.legacy.NativeProductJsonModel;
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel;
import com.melvovan.mobile.core.models.legacy.ProductJsonModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.core.models.legacy.SortFilterModelInterface;
import com.melvovan.mobile.prepay.cart.Module;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The host activity must be a BaseProductListActivity that also implements
 * ProductListActionInterface, EspressoProgressListener and ShareAction, because onAttach casts the
 * context to each of them. The fragment registers itself as an observer in onAttach and
 * unregisters in onDestroy.
 */
public class ProductListFragment extends BaseFragment implements SortFilterModelObserver,
        ProductListView, ProductListActionInterface, ShareView {

    /**
     * Type codes that newInstance(int, Intent) maps to concrete fragment classes. They are also
     * the allowed values of FragmentType.
     */
    public static final int CATEGORY_BEST_SELLER = 0;
    public static final int BRANDS_OF_THE_WEEK = 1;
    public static final int RECENTLY_VIEWED = 2;
    public static final int RECOMMENDATION = 3;
    public static final int SPECIALS = 4;
    public static final int FLASH_DEALS = 5;

    /**
     * Fallback passed to setSortBy when the "sortBy" argument is absent.
     */
    public static final int DEFAULT_INT = -9999;

    /**
     * With SOURCE retention, only lint checks callers against this set. At runtime, newInstance
     * relies on its own else branch.
     */
    @IntDef({CATEGORY_BEST_SELLER,
             BRANDS_OF_THE_WEEK,
             RECENTLY_VIEWED,
             RECOMMENDATION,
             SPECIALS,
             FLASH_DEALS})
    @Retention(RetentionPolicy.SOURCE)
    @interface FragmentType {
    }

    private static final String TAG = "ProductListFragment";

    /**
     * Each known type maps to one fragment class, and any other value throws RuntimeException.
     * Intent extras become the arguments only when the intent is non-null. Otherwise the fragment
     * has no arguments, so onCreateView skips argument parsing and productListType stays -1.
     */
    public static Fragment newInstance(@FragmentType int ListTypeIndex, Intent intent) {
        Fragment fragment;
        if (ListTypeIndex == CATEGORY_BEST_SELLER) {
            fragment = new BestSellerFragment();
        } else if (ListTypeIndex == BRANDS_OF_THE_WEEK) {
            fragment = new BrandsOfTheWeekFragment();
        } else if (ListTypeIndex == RECOMMENDATION) {
            fragment = new RecommendationFragment();
        } else if (ListTypeIndex == RECENTLY_VIEWED) {
            fragment = new RecentlyViewedFragment();
        } else if (ListTypeIndex == SPECIALS) {
            fragment = new SpecialsFragment();
        } else if (ListTypeIndex == FLASH_DEALS) {
            fragment = new FlashDealsFragment();
        } else {
            throw new RuntimeException("Must choose type!!");
        }
        if (intent != null) {
            fragment.setArguments(intent.getExtras());
        }
        return fragment;
    }

    /**
     * The intent must be non-null. If it has no extras, the arguments end up null and only deep
     * link data or defaults feed the request.
     */
    public static Fragment newInstance(Intent intent) {
        Fragment fragment = new ProductListFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    /**
     * Without arguments, no list source is set, so requestProductList returns before making any
     * call unless a deep link supplies one.
     */
    public static Fragment newInstance() {
        return new ProductListFragment();
    }

    private String mPageType;
    private String mPromoId;
    private String mCatName;
    private String mSuggestName;
    private String mSuggestPosition;
    private BaseRecyclerAdapter mAdapter;

    /**
     * Search session id sent as "sid". It is kept while the keyword stays the same and is also
     * passed to the product page and to add-to-cart tracking.
     */
    private String SEARCH_ID = null;
    /**
     * Keyword of the last search request, compared case-insensitively to decide whether SEARCH_ID
     * must be renewed.
     */
    private String CURRENT_SEARCH_KEYWORD = null;

    /**
     * Pending wishlist item, set by addToWishList and reset to -1/null once the wishlist request
     * is sent. The same state is used after login and in onActivityResult.
     */
    String mCurrentProdIDString;
    int mCurrentIndex;
    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;
    /**
     * One decoration per layout. changeToGrid and changeToLinear remove one and add the other so
     * spacing matches the current layout manager.
     */
    private SpacesItemDecoration mLinearSpaces = new SpacesItemDecoration(1, SpacesItemDecoration.TYPE_VERTICAL);
    private SpacesItemDecoration mGridSpaces = new SpacesItemDecoration(1);
    /**
     * Both adapters are built once in onCreate over the same mProductList, so swapping layouts
     * keeps every loaded page without refetching.
     */
    private BaseRecyclerAdapter mLinearAdapter;
    private BaseRecyclerAdapter mGridAdapter;
    /**
     * First visible position captured from the outgoing layout manager and scrolled to in the
     * incoming one, so a swap keeps the user near the same item.
     */
    private int mSavedPositionForSwappingView;

    @Nullable
    @BindView(R.id.product_info_list)
    RecyclerViewWithEmptyView mProductInfoListView;
    @Nullable
    private ProductInfo mProductInfo;
    /**
     * Products of all loaded pages in order. Pages are appended by showProductList, and the list
     * is cleared by resetAdapterAndPageNumber and by the first successful network response.
     */
    private List<ProductModelInterface> mProductList;
    /**
     * Page number sent as "p", starting at 1. mPageCount stays 0 until a response arrives, which
     * blocks scroll loading because mPageInt < mPageCount is false.
     */
    private int mPageInt = 1;
    private int mPageCount = 0;
    /**
     * Set when a scroll-triggered page request starts. It is cleared when that page is shown or
     * the request fails, so only one extra page is in flight at a time.
     */
    private Boolean mScrollLock = false;
    @Nullable
    protected SortFilterModelInterface mSortFilterModel;
    @Nullable
    protected ShareAction mShareAction;
    @Nullable
    @BindView(R.id.peekaboo_product_list_menu)
    RelativeLayout mPeekabooMenu;
    @Nullable
    @BindView(R.id.productlist_productcount_textview)
    TextView mProductCountTextView;
    @BindView(R.id.peekaboo_best_sellers_menu)
    @Nullable
    RelativeLayout mPeekabooBestSellersMenu;
    @Nullable
    TextView mListTitleTextView;
    @Nullable
    @BindView(R.id.peekaboo_category_title)
    TextView mPeekabooCategoryTitle;

    @Nullable
    @BindView(R.id.productlist_swap_button)
    ImageButton mSwapButton;

    @Nullable
    @BindView(R.id.productlist_bestseller_swap_button)
    ImageButton mSwapInBestSellerButton;
    /**
     * Marks "no health topic". requestProductList adds "htid" only when the value differs from
     * this.
     */
    private final int DEFAULT_HEALTH_TOPICS_ID = -1;

    private String mCategoryId;
    private String mKeyword;
    private int mHealthTopicsId = DEFAULT_HEALTH_TOPICS_ID;
    private String mSpecialType;
    private ProductListActionInterface mProductListActionInterface;
    private EspressoProgressListener mEspressoProgressListener;
    /**
     * True until the first successful network response. While true, a cached response is read
     * first, the list is cleared on the network result, and scroll loading is blocked.
     */
    private Boolean mIsInitialLoading = true;
    /**
     * Selects which layout manager the scroll listener asks for the last visible item, and which
     * way the swap button toggles.
     */
    private boolean isLinear = true;
    @BindString(R.string.number_of_results)
    String stringNumberOfResults;
    @BindString(R.string.search_prohibited_products_error)
    String stringSearchProhibitedProductsError;
    /**
     * Read from the "dealsPageIndex" argument. -1 means the activity's default sort/filter model
     * is used. Any other value selects a per-index model, and only update(int) with that same
     * index reloads this fragment.
     */
    private int productListType = -1;

    private final int SORT_BY_DEFAULT_BEST_SELLING = 1;
    private final int SORT_BY_DEFAULT_RELEVANCE = 0;
    /**
     * Request code checked in onActivityResult to send the pending wishlist item.
     */
    private final int COPY_WISHLIST_REQUEST = 0;

    public ProductListFragment() {

    }

    /**
     * Runs after onAttach, so a per-index model chosen here replaces the default one set there.
     * Layout managers and adapters live here rather than in the view, so they survive view
     * recreation; onDestroyView detaches the manager for that reason.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before the adapters are created, because both adapters receive this list
        // instance and later appends show up in them.
        mProductList = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mGridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        mGridAdapter = createGridAdapter();
        mLinearAdapter = createLinearAdapter();
        // The linear adapter is the default. onCreateView may switch to the grid from the saved
        // preference.
        setAdapter(mLinearAdapter);

        if (getArguments() != null) {
            productListType = getArguments().getInt("dealsPageIndex", -1);
        }

        if (productListType != -1) {
            setSortFilterModel(productListType);
        }
    }

    /**
     * Passed to both adapters and forwarded through addToCart calls. Overriding it changes the
     * module for both layouts because the adapters are created after it is read.
     */
    protected Module getModule() {
        return Module.ListPage;
    }

    /**
     * Called from onCreate after mProductList is created. An override must build its adapter over
     * the same list to receive appended pages.
     */
    protected BaseRecyclerAdapter createLinearAdapter() {
        return new ProductListRecyclerAdapter(getContext(), mProductList, this, false, getModule());
    }

    protected BaseRecyclerAdapter createGridAdapter() {
        return new GridProductListRecyclerAdapter(getContext(), mProductList, this, false, getModule());
    }

    protected BaseRecyclerAdapter getLinearApdater() {
        return mLinearAdapter;
    }

    protected BaseRecyclerAdapter getGridApdater() {
        return mGridAdapter;
    }

    protected GridLayoutManager getGridLayoutManager() {
        return mGridLayoutManager;
    }


    /**
     * Applies the sort order passed in the arguments, unless the activity was opened
     * with deep link data, and the special page type if one is set.
     */
    private void setSortFilterModelFromArgument(Bundle b) {
        if (mSortFilterModel != null) {
            InstrumentInjector.log_d(TAG, "checking " + Utils.bundleToString(b));
            // With deep link data, the sort order has already come from the "sr1" parameter in
            // parseQueryFromDeepLink, so the argument value is not applied over it.
            if (getActivity() == null || getActivity().getIntent() == null
                    || getActivity().getIntent().getData() == null) {
                mSortFilterModel.setSortBy(b.getInt("sortBy", DEFAULT_INT));
            }

            if (mSpecialType != null) {
                mSortFilterModel.setSpecialType(mSpecialType);
            }
        }
    }

    /**
     * Order matters here. The deep link is read first; arguments then override each source field
     * only when their key is present, because each getString or getInt keeps the current value as
     * its default. The request is sent only after every source field is set.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        InstrumentInjector.log_d(TAG, "OnCreateView");
        View v = inflater.inflate(R.layout.fragment_product_list, container, false);
        bindView(v);
        hidePeekabooBestSeller();
        Bundle b = getArguments();
        addHeaderView(savedInstanceState);

        // The fragment keeps its layout managers across views, and onDestroyView detaches them, so
        // a fresh view gets the linear manager attached again here.
        if (mProductInfoListView.getLayoutManager() == null) {
            mProductInfoListView.setLayoutManager(mLinearLayoutManager);
        }
        if (mProductInfoListView.getAdapter() == null) {
            mProductInfoListView.setAdapter(mAdapter);
            mProductInfoListView.addItemDecoration(mLinearSpaces);
        }

        // Restores the last chosen layout, defaulting to linear. changeToLinear removes both
        // decorations before adding the linear one, so the decoration added just above is not
        // doubled.
        if (getPreferenceManager().getBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_PROD_LIST", true)) {
            changeToLinear(mSwapButton);
        } else {
            changeToGrid(mSwapButton);
        }

        // A deep link path can set mCatName or mKeyword, and its query fills the sort/filter model
        // before the request is built.
        if (getActivity() != null && getActivity().getIntent() != null) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null) {
                startPageViaDeepLink(uri);
                parseQueryFromDeepLink(mSortFilterModel, uri);
            }
        }

        if (b != null) {

            if (mListTitleTextView != null) {
                mListTitleTextView.setText(b.getString("title"));
            }
            // Example: a deep link sets mCatName, and the arguments have no "catName" key, so the
            // deep link value is kept.
            mCategoryId = b.getString("catID", mCategoryId);
            mHealthTopicsId = b.getInt("htID", mHealthTopicsId);
            mSpecialType = b.getString("specialPageType", mSpecialType);
            mKeyword = b.getString("keyword", mKeyword);
            mSpecialType = b.getString("specialPageType", mSpecialType);
            mPageType = b.getString("pageType", mPageType);
            mPromoId = b.getString("PROMO_ID", mPromoId);
            mCatName = b.getString("catName", mCatName);
            mSuggestName = b.getString("suggestName", mSuggestName);
            mSuggestPosition = b.getString("suggestPos", mSuggestPosition);

            setSortFilterModelFromArgument(b);
        }

        mProductInfoListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Item count comes from whichever layout manager is currently attached, while the
                // last visible position is taken from the manager that matches isLinear.
                int totalItemCount = mProductInfoListView.getLayoutManager().getItemCount();
                int lastVisibleItem = isLinear ? mLinearLayoutManager.findLastVisibleItemPosition() : mGridLayoutManager.findLastVisibleItemPosition();
                productList_OnScroll(lastVisibleItem, totalItemCount);
            }
        });
        // If no list source was found, requestProductList returns without showing the loading bar.
        callApi();

        if (getActivity() != null) {
            View fab = getActivity().findViewById(R.id.menu_floating_action_menu);
            Utils.setFabHideLogic(v, fab, this);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A LayoutManager can be attached to only one RecyclerView at a time. Detaching the kept
     * managers lets the next view created by onCreateView attach them again.
     */
    @Override
    public void onDestroyView() {
        if (mProductInfoListView != null) {
            mProductInfoListView.setLayoutManager(null);
        }
        super.onDestroyView();
    }


    /**
     * The list source is chosen in priority order: category id, health topic id, non-empty
     * keyword, page type, then category name. Each source sends the same query map to the network
     * service and to the cached service, and only the search source uses getSearchResult.
     */
    private void requestProductList() {

        CatalogApiInterfaceV2 networkApi = getApiManager().getCatalogApiService();
        CatalogApiInterfaceV2 cachedCatalogApi = getApiManager().getCachedCatalogApiService();
        Call<ProductInfo> productInfoCall = null;
        Call<ProductInfo> cachedCall = null;
        // Without a sort/filter model there is no query map, so nothing is requested.
        if (mSortFilterModel == null) {
            InstrumentInjector.log_d(TAG, "Sortfilter model is null...");
            return;
        }

        final Map<String, String> map = mSortFilterModel.toMap();
        // Page 1 on first load or after a reset; higher after scroll loading increments mPageInt.
        map.put("p", Integer.toString(mPageInt));


        InstrumentInjector.log_d(TAG, "Keyword " + mKeyword);


        if (mCategoryId != null) {
            map.put("cid", mCategoryId);
            productInfoCall = networkApi.getCategories(map);
            cachedCall = cachedCatalogApi.getCategories(map);
        } else if (mHealthTopicsId != DEFAULT_HEALTH_TOPICS_ID) {
            map.put("htid", String.valueOf(mHealthTopicsId));
            productInfoCall = networkApi.getCategories(map);
            cachedCall = cachedCatalogApi.getCategories(map);
        } else if (mKeyword != null && !mKeyword.isEmpty()) {
            map.put("kw", mKeyword);

            // Example: a search for "Vitamin" creates an id. A later search for "vitamin" keeps it
            // because the comparison ignores case, while a search for "zinc" gets a new UUID. With
            // no id yet, one is always created.
            if (!StringUtil.isNullOrEmpty(SEARCH_ID)) {

                if (CURRENT_SEARCH_KEYWORD != null) {
                    if (!mKeyword.equalsIgnoreCase(CURRENT_SEARCH_KEYWORD)) {
                        SEARCH_ID = UUID.randomUUID().toString();
                    }
                }
            } else {

                SEARCH_ID = UUID.randomUUID().toString();
            }
            map.put("sid", SEARCH_ID);
            if (RecommendationsUtil.Factory.getUID() != null) {
                map.put("customerId", RecommendationsUtil.Factory.getUID());
            }

            if (mSuggestName != null) {
                map.put("sug", mSuggestName);
            }
            // Stored after the id decision so the next request compares against this keyword.
            CURRENT_SEARCH_KEYWORD = mKeyword;
            productInfoCall = networkApi.getSearchResult(map);
            cachedCall = cachedCatalogApi.getSearchResult(map);

        } else if (mPageType != null) {
            map.put("pageType", mPageType);
            if (mPromoId != null) {
                map.put("promoId", mPromoId);
            }
            productInfoCall = networkApi.getCategories(map);
            cachedCall = cachedCatalogApi.getCategories(map);
        } else if (mCatName != null) {
            map.put("catName", mCatName);
            productInfoCall = networkApi.getCategories(map);
            cachedCall = cachedCatalogApi.getCategories(map);
        }

        // No source matched, so no loading bar is shown and no call is made.
        if (productInfoCall == null) {
            return;
        }

        getBaseActivity().showLoadingBar();

        BaseCallback<ProductInfo> callbackForServer = new BaseCallback<ProductInfo>(getBaseActivity()) {
            @Override
            public void onResponse(@NonNull Call<ProductInfo> call,
                                   @NonNull Response<ProductInfo> response) {
                InstrumentInjector.log_d(TAG, response.raw().toString());
                // Checked before super.onResponse, so a response that arrives after the fragment
                // is detached changes neither the fragment nor the base callback state.
                if (!isAdded()) {
                    return;
                }
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    // The list may already hold products from the cached response. Clearing it
                    // here lets the network page replace them instead of being appended after
                    // them.
                    if (mIsInitialLoading) {
                        mProductList.clear();
                        mPageInt = 1;
                        mIsInitialLoading = false;
                    }

                    showProductList(map, response, false);

                } else {
                    // A failed scroll page gives back its page number; see releaseFailedPage.
                    releaseFailedPage();
                }
                mEspressoProgressListener.stopProgress();
            }

            @Override
            public void onFailure(@NonNull Call<ProductInfo> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                releaseFailedPage();
            }
        };

        try {
            // On the first load, show the cached result while the network request runs
            if (mIsInitialLoading) {
                // execute runs the cached call synchronously on the calling thread. When it is
                // reached from onCreateView, the view waits for the cache read.
                Response<ProductInfo> responseCache = cachedCall.execute();

                if (responseCache.isSuccessful()) {
                    if (!isAdded()) {
                        return;
                    }
                    // The cached page is shown only when its "IH-Pref" header equals the stored
                    // preference value, so a cache written under another preference is ignored.
                    if (BaseActivity.getIHPref(PreferenceManager.getInstance())
                            .equals(responseCache.headers().get("IH-Pref"))) {
                        showProductList(map, responseCache, true);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Paired with stopProgress in onResponse, so test idling tracks the network call.
        mEspressoProgressListener.startProgress();
        productInfoCall.enqueue(callbackForServer);
    }

    /**
     * The first setter reads productInfo, but the rest read mProductInfo, so callers pass
     * mProductInfo and its getProdsInfo must be non-null. All facet lists and sort options in the
     * model are replaced from this response.
     */
    private void setListAndProductInfoInSortModel(@NonNull ProductInfo productInfo) {
        mSortFilterModel.setProductInfoJsonModel(productInfo.getProdsInfo());
        mSortFilterModel.setAttributeListJsonModelList(mProductInfo.getProdsInfo().getAttList());

        List<FilterFlag> filterFlagList = mProductInfo.getProdsInfo().getFlagList();
        if (filterFlagList != null) {
            mSortFilterModel.setFilterFlagList(filterFlagList);
        }

        mSortFilterModel.setBrandListJsonModelList(mProductInfo.getProdsInfo().getBrList());
        mSortFilterModel.setCategoryListJsonModelList(mProductInfo.getProdsInfo().getCatList());
        mSortFilterModel.setWeightListJsonModelList(mProductInfo.getProdsInfo().getWeightList());
        mSortFilterModel.setHealthTopicListJsonModelList(mProductInfo.getProdsInfo().getHtList());
        mSortFilterModel.setSpecialtyListJsonModelList(mProductInfo.getProdsInfo().getSpecialtyList());

        mSortFilterModel.setSortOptions(mProductInfo.getProdsInfo().getSortOptions());
    }

    /**
     * mProductInfo is assigned before the isAdded check, so later calls such as share and
     * addToCart see the latest response even if it was not displayed. Cached responses
     * (loadFromCache true) are rendered the same way as network ones, except for the
     * single-product redirect.
     */
    protected void showProductList(Map<String, String> map, Response<ProductInfo> response,
            boolean loadFromCache) {
        mProductInfo = response.body();

        if (!isAdded()) {
            return;
        }
        if (mProductInfo != null) {
            ProductInfoJsonModel productInfoModel = mProductInfo.getProdsInfo();
            if (productInfoModel != null) {
                Boolean isCodeProd = productInfoModel.isCodeProd();
                List<ProductJsonModel> products = productInfoModel.getProdList();
                // A response flagged as a code product with at least one product opens that
                // product's page and finishes the activity. For a cached response, the method only
                // returns, leaving the redirect to the network response.
                if (isCodeProd != null && isCodeProd && products != null && products.size() > 0) {
                    if (!loadFromCache) {
                        //start single product page activity
                        getBaseActivity()
                                .goToProductInfo(productInfoModel.getProdList().get(0).getPid(), null, 1, SEARCH_ID,
                                        productInfoModel.getShareLinkURL(), productInfoModel.getPageSize());
                        finishActivity();
                    }
                    return;
                }

                // Page 1 without filters replaces all facets. Page 1 with filters replaces the
                // facets only when the model has no product info yet, otherwise just the product
                // info, which keeps the facet lists from the earlier response. Pages after 1 leave
                // the model unchanged. Example: "p" = "3" skips both branches.
                if (!map.get("p").equals("1") || BaseProductListActivity.isFiltered(mSortFilterModel)) {
                    if (map.get("p").equals("1")) {
                        if (mSortFilterModel.getProductInfoJsonModel() == null) {
                            setListAndProductInfoInSortModel(mProductInfo);
                        } else {
                            mSortFilterModel.setProductInfoJsonModel(mProductInfo.getProdsInfo());
                        }
                    }
                } else {
                    setListAndProductInfoInSortModel(mProductInfo);
                }
                // Nothing is shown until the model holds product info, which for a later page
                // comes from an earlier page 1.
                if (mSortFilterModel.getProductInfoJsonModel() == null) {
                    return;
                }
                String displayName = mSortFilterModel.getProductInfoJsonModel().getDisplayName();
                if (displayName != null) {
                    setPeekabooMenuText(displayName);
                }
                // A missing quantity shows as 0 results.
                int productCount = mSortFilterModel.getProductInfoJsonModel().getProdQty() == null ? 0 : mSortFilterModel.getProductInfoJsonModel().getProdQty();
                if (isFromSearch()) {
                    setProductCount(String.format(stringNumberOfResults, Integer.toString(productCount)));
                } else {
                    setProductCount(Integer.toString(productCount) + " " + getString(R.string.results));
                }
                // A missing page count becomes 0, which stops further scroll loading.
                mPageCount = productInfoModel.getPageCount() == null ? 0 : productInfoModel.getPageCount();
                List<ProductJsonModel> list = productInfoModel.getProdList();
                if (list == null) {
                    return;
                }
                // Appended, not replaced, so the adapters show every page loaded so far. Each
                // product carries the list's share link URL.
                for (ProductJsonModel model : list) {
                    mProductList.add(new NativeProductJsonModel(model, mProductInfo.getProdsInfo().getShareLinkURL()));
                }
                // Keywords containing ";;", "//" or "::" are not stored. Otherwise two product ids
                // are picked at random from the whole accumulated list and saved under the trimmed
                // keyword.
                if (isFromSearch() && !mKeyword.contains(";;") && !mKeyword.contains("//") && !mKeyword.contains("::")) {
                    Random mrandom = new Random();
                    List<String> lastSearchIds = new ArrayList<>();
                    // The size guard is required. With one item nextInt(1) always returns 0, which
                    // equals the starting index 0, so the do-while would never end.
                    if (mProductList.size() >= 2) {
                        int index = 0;
                        int count = 0;
                        while (count < 2) {
                            int next;
                            // never pick the same index twice in a row
                            do {
                                next = mrandom.nextInt(mProductList.size());
                            } while (next == index);
                            lastSearchIds.add(mProductList.get(next).getPid());
                            count++;
                            index = next;
                        }
                        PreferenceManager.setLastSearchProducts(mKeyword.trim(), lastSearchIds);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Unlocks scroll loading now that the requested page has been appended.
                mScrollLock = false;
                List<UniversalBanner> universalBannerList = productInfoModel.getBannerList();
                DiscountBannerInfoModel discountBannerInfoModel = productInfoModel.getDiscountBannerInfo();
                PromoBanner promoBanner = productInfoModel.getPromoBanner();
                // Banners follow a priority order: a non-empty universal banner list, else the
                // discount banner, else the promo banner. Only one kind is shown.
                BaseProductListActivity activity = ((BaseProductListActivity) getActivity());
                if (activity == null) {
                    return;
                }
                if (!CollectionUtils.isEmpty(universalBannerList)) {
                    activity.setBannerList(universalBannerList);
                } else if (discountBannerInfoModel != null) {
                    activity.setPromotion(discountBannerInfoModel);
                } else if (promoBanner != null) {
                    activity.setPromoBanner(promoBanner.getTitle(), promoBanner.getBody(), promoBanner.getDisclaimer());
                }
            }

        }
    }

    public void setPeekabooMenuText(String text) {
        if (mListTitleTextView != null && !StringUtil.isNullOrEmpty(text)) {
            mListTitleTextView.setText(text);
        }
    }

    private boolean isFromSearch() {
        return !StringUtil.isNullOrEmpty(mKeyword);
    }

    /**
     * Only a scroll-triggered request holds mScrollLock. Example: page 3 fails, so mPageInt drops
     * back to 2 and the next scroll near the end requests page 3 again. Page 1 is never
     * decremented.
     */
    private void releaseFailedPage() {
        if (mScrollLock) {
            if (mPageInt > 1) {
                mPageInt--;
            }
            mScrollLock = false;
        }
    }

    public void callApi() {
        requestProductList();
    }


    /**
     * Same load rule as the other overload, with the last position computed as first visible plus
     * visible count. Example: first 25, visible 6, total 40 gives 31, which is at least 30 and
     * loads the next page.
     */
    protected void productList_OnScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        if (mScrollLock) {
            return;
        }
        int lastInScreen = firstVisibleItem + visibleItemCount;
        if ((totalItemCount > 0) && (lastInScreen >= totalItemCount - 10) && (mPageInt < mPageCount)
                && !mIsInitialLoading) {
            InstrumentInjector.log_d(TAG, "OnScroll Called " + mPageInt + " " + mPageCount + " "
                    + lastInScreen + " " + totalItemCount + " " + mPageInt + " " + mPageCount);
            mScrollLock = true;
            mPageInt++;
            requestProductList();
        }
    }

    /**
     * Last item feature replaces firstVisibleItem to keep track
     * of when to load more item when scrolling.
     */
    protected void productList_OnScroll(int lastItem, int totalItemCount) {
        if (mScrollLock) {
            return;
        }
        // Loads the next page once the last visible position is within 10 of the item count. This
        // needs pages left and the initial load done. mScrollLock stays set until showProductList
        // appends the page or the request fails, so one scroll burst requests at most one page.
        // For example, with 40 items, reaching position 30 fetches page mPageInt+1.
        if ((totalItemCount > 0) && (lastItem >= totalItemCount - 10) && (mPageInt < mPageCount)
                && !mIsInitialLoading) {
            InstrumentInjector.log_d(TAG, "OnScroll Called Page: " + mPageInt + " Page Count: " + mPageCount + " Last Item: "
                    + lastItem + " Total Item: " + totalItemCount);
            mScrollLock = true;
            mPageInt++;
            requestProductList();
        }
    }

    /**
     * Each cast throws ClassCastException if the host lacks that type. The model set here can be
     * replaced in onCreate when a deals page index is given.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BaseProductListActivity productListActivity = (BaseProductListActivity) context;
        mSortFilterModel = productListActivity.getSortFilterModel();
        productListActivity.addObserver(this);
        mProductListActionInterface = (ProductListActionInterface) context;
        mEspressoProgressListener = (EspressoProgressListener) context;
        mShareAction = (ShareAction) context;
    }


    /**
     * Only the action and progress listeners are cleared; the share action and the model stay
     * referenced.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mProductListActionInterface = null;
        mEspressoProgressListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseProductListActivity activity = (BaseProductListActivity) getActivity();
        if (activity != null) {
            activity.removeObserver(this);
        }
    }

    /**
     * Called by the host when its sort/filter model changes. The list is cleared and the request
     * restarts at page 1. mIsInitialLoading is already false by now, so no cached response is
     * read.
     */
    @Override
    public void update() {
        BaseProductListActivity activity = (BaseProductListActivity) getActivity();
        if (activity != null) {
            mSortFilterModel = activity.getSortFilterModel();
        }
        resetAdapterAndPageNumber();
        callApi();
    }

    /**
     * Only the fragment whose deals page index matches reacts, and it switches to that index's
     * model before reloading.
     */
    @Override
    public void update(int index) {
        if (productListType != -1 && productListType == index) {
            setSortFilterModel(index);
            resetAdapterAndPageNumber();
            callApi();
        }
    }

    private void setSortFilterModel(int index) {
        BaseProductListActivity activity = (BaseProductListActivity) getActivity();
        if (activity != null) {
            mSortFilterModel = activity.getSortFilterModel(index);
        }
    }

    /**
     * The adapters are not notified here. The cleared list becomes visible when the next response
     * calls notifyDataSetChanged. mPageCount 0 blocks scroll loading until then.
     */
    public void resetAdapterAndPageNumber() {
        if (mProductList != null) {
            mProductList.clear();
        }
        mPageInt = 1;
        mPageCount = 0;
    }

    /**
     * The share action is read again in case the context changed. The adapter is refreshed so item
     * state changed elsewhere, such as on another screen, is redrawn.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getContext() instanceof ShareAction) {
            mShareAction = (ShareAction) getContext();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            BaseProductListActivity productListActivity = (BaseProductListActivity) getActivity();
            if (productListActivity != null) {
                productListActivity.chooseColorForSortAndFilterIcons();
            }
        }
    }

    /**
     * Only replaces the field. changeToGrid and changeToLinear also set it on the RecyclerView,
     * which this method alone does not do.
     */
    public void setAdapter(BaseRecyclerAdapter baseAdapter) {
        mAdapter = baseAdapter;
    }

    public List<ProductModelInterface> getProductList() {
        return mProductList;
    }

    public BaseRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public RecyclerView getRecyclerView() {
        return mProductInfoListView;
    }

    public void hidePeekabooProduct() {
        mPeekabooMenu.setVisibility(View.GONE);
    }

    public void hidePeekabooBestSeller() {
        mPeekabooBestSellersMenu.setVisibility(View.GONE);
    }

    public void showPeekbaooBestSeller() {
        mPeekabooBestSellersMenu.setVisibility(View.VISIBLE);
    }


    /**
     * The first path segment selects the source. "c" takes the second segment as the category
     * name, and "search" takes the "kw" query parameter as the keyword; other segments change
     * nothing. A path with too few segments throws, and the exception is caught and logged.
     */
    public void startPageViaDeepLink(Uri uri) {

        try {
            List<String> segments = uri.getPathSegments();

            switch (segments.get(0).toLowerCase()) {

                case "c":
                    mCatName = segments.get(1);
                    break;
                case "search":
                    InstrumentInjector.log_d(TAG, "SEARCH PATH KEYWORD SET");
                    mKeyword = uri.getQueryParameter("kw");
                    break;
            }

        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("ProductListActivity", "startPageViaDeepLink", e.getMessage());
        }
    }

    @Override
    public void setListTitle(String title) {
        if (!isAdded()) {
            return;
        }
        if (mListTitleTextView != null && title != null && !title.isEmpty()) {
            setPeekabooMenuText(title);
        }
    }

    @Override
    public void setProductCount(String count) {
        if (!isAdded()) {
            return;
        }

        if (mProductCountTextView != null && count != null && !count.isEmpty()) {
            mProductCountTextView.setText(count);
        }
    }


    /**
     * Both swap buttons share this handler, and only the clicked button's icon is changed.
     */
    @OnClick({R.id.productlist_swap_button, R.id.productlist_bestseller_swap_button})
    public void onSwapButtonClicked(ImageButton button) {


        if (isLinear) {
            changeToGrid(button);
        } else {
            changeToLinear(button);
        }
    }

    @OnClick(R.id.productlist_filter_sort_btn)
    public void onFilterSortButtonClicked(Button button) {
        BaseProductListActivityR activity = (BaseProductListActivityR) getActivity();

        if (activity != null) {
            activity.openSortAndFilter(1);
        }
    }


    /**
     * Empty hook, called in onCreateView before the adapter is attached to the RecyclerView.
     */
    public void addHeaderView(Bundle savedInstanceState) {
    }

    public void openFilter() {

    }


    /**
     * The position is read from the linear manager before the swap. The preference is saved only
     * when the list view and grid manager exist, so the choice survives to the next onCreateView.
     */
    private void changeToGrid(ImageButton button) {
        isLinear = false;
        mSavedPositionForSwappingView = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (mProductInfoListView != null && mGridLayoutManager != null) {
            getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_PROD_LIST", false);
            mProductInfoListView.setLayoutManager(mGridLayoutManager);
            setAdapter(mGridAdapter);
            mProductInfoListView.setAdapter(mAdapter);
            button.setImageResource(R.drawable.listview);
            mProductInfoListView.removeItemDecoration(mLinearSpaces);
            mProductInfoListView.addItemDecoration(mGridSpaces);
            if (mProductInfoListView.getLayoutManager() != null) {
                mProductInfoListView.getLayoutManager().scrollToPosition(mSavedPositionForSwappingView);
            }
        }

    }

    /**
     * Both decorations are removed before the linear one is added, because onCreateView has
     * already added it when this runs at start-up, and adding it again would double the spacing.
     */
    private void changeToLinear(ImageButton button) {
        isLinear = true;
        mSavedPositionForSwappingView = mGridLayoutManager.findFirstVisibleItemPosition();

        if (mProductInfoListView != null && mLinearLayoutManager != null) {
            getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_PROD_LIST", true);
            mProductInfoListView.setLayoutManager(mLinearLayoutManager);
            setAdapter(mLinearAdapter);
            mProductInfoListView.setAdapter(mAdapter);

            button.setImageResource(R.drawable.gridview);
            mProductInfoListView.removeItemDecoration(mGridSpaces);
            mProductInfoListView.removeItemDecoration(mLinearSpaces);
            mProductInfoListView.addItemDecoration(mLinearSpaces);
            if (mProductInfoListView.getLayoutManager() != null) {
                mProductInfoListView.getLayoutManager().scrollToPosition(mSavedPositionForSwappingView);
            }

        }

    }


    /**
     * The product is found by the view's index tag in mProductList. A logged-out user is sent to
     * login, and the remembered index is used once login succeeds. The isAdded check keeps a late
     * login result from touching a detached fragment.
     */
    @Override
    public void addToWishList(View v) {

        InstrumentInjector.log_d(TAG, " add to wish list clicked");
        mCurrentProdIDString = v.getTag(R.id.prod_id).toString();
        mCurrentIndex = (int) v.getTag(R.id.index);
        BaseActivity baseActivity = (BaseActivity) getContext();

        if (MelvoVanAccountManager.isLoggedIn()) {
            if (mCurrentIndex != -1 && baseActivity != null) {
                baseActivity.addToWishListRequest(mProductList.get(mCurrentIndex));
            }
            mCurrentIndex = -1;
            mCurrentProdIDString = null;
        } else {
            AnalyticsUtil.getInstance()
                    .logEvent(new AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                            .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("add_to_wishlist"))
                            .build());
            LoginUtil.launchSecureAction(getActivity(), loggedIn -> {
                if (!isAdded()) {
                    return;
                }
                if (loggedIn) {
                    if (mCurrentIndex != -1 && baseActivity != null) {
                        baseActivity.addToWishListRequest(mProductList.get(mCurrentIndex));
                    }
                    mCurrentIndex = -1;
                    mCurrentProdIDString = null;
                }
            });
        }

    }

    /**
     * Host handling runs first, then recommendation tracking. Position is the 1-based slot within
     * a page: index 45 with page size 20 gives 45 % 20 + 1 = 6. A null or zero page size leaves
     * the position null.
     */
    @Override
    public void addToCart(View v, String imgAnimTag, Module module) {
        if (mProductListActionInterface != null) {
            mProductListActionInterface.addToCart(v, imgAnimTag, module);
        }
        if (v != null && v.getTag(R.id.prod_id) != null) {
            String pid = v.getTag(R.id.prod_id).toString();
            Integer position = null;
            Integer page_size = null;

            if (mProductInfo != null && mProductInfo.getProdsInfo() != null
                    && (v.getTag(R.id.index) != null && v.getTag(R.id.index) instanceof Integer)) {
                page_size = mProductInfo.getProdsInfo().getPageSize();

                int index = (int) v.getTag(R.id.index);
                if (page_size != null && page_size != 0) {
                    position = (index % page_size) + 1;
                }

            }
            String share_url = null;
            if (v.getTag(R.id.share_url) != null) {
                share_url = v.getTag(R.id.share_url).toString();
            }
            RecommendationsUtil.Factory.trackUserEventAddToCart(getBaseActivity(), pid, share_url, "1",
                    SEARCH_ID, position, page_size);
        }
    }

    @Override
    public void checkClick(View v) {
        if (mProductListActionInterface != null) {
            mProductListActionInterface.checkClick(v);
        }
    }

    @Override
    public void addToCompare(View v) {
        if (mProductListActionInterface != null) {
            mProductListActionInterface.addToCompare(v);
        }
    }

    /**
     * The page size is written onto the view's size tag so the product page opener can read it
     * along with the search id and share link.
     */
    @Override
    public void itemClicked(View v, int shareType) {
        if (mProductInfo != null && mProductInfo.getProdsInfo() != null) {
            v.setTag(R.id.size, mProductInfo.getProdsInfo().getPageSize());
        }
        String share_url = null;
        if (v.getTag(R.id.share_url) != null) {
            share_url = v.getTag(R.id.share_url).toString();
        }
        getBaseActivity().productInfo_OnClick(v, null, SEARCH_ID, share_url);
    }

    /**
     * On RESULT_OK for request code 0, the pending wishlist item remembered by addToWishList is
     * sent, then cleared.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COPY_WISHLIST_REQUEST && resultCode == Activity.RESULT_OK) {

            BaseActivity baseActivity = (BaseActivity) getContext();

            if (mCurrentIndex != -1 && baseActivity != null) {
                baseActivity.addToWishListRequest(mProductList.get(mCurrentIndex));
            }
            mCurrentIndex = -1;
            mCurrentProdIDString = null;
        }
    }

    /**
     * The numeric parameters share one try block, so a bad value stops the ones after it. Example:
     * sr1=2&pmax=abc&pmin=5 applies the sort, then pmax throws, and pmin and minRating are
     * skipped.
     */
    public void parseQueryFromDeepLink(@Nullable SortFilterModelInterface sortFilterModel, Uri u) {
        if (sortFilterModel == null || u == null) {
            return;
        }
        InstrumentInjector.log_d(TAG, u.getQuery() != null ? u.getQuery() : "Deep Link Uri Null");
        InstrumentInjector.log_d(TAG, u.getQueryParameterNames().toString());
        InstrumentInjector.log_d(TAG, "a " + u.getQueryParameter("cids"));
        // The numeric parameters are parsed with Integer.parseInt, which throws
        // NumberFormatException on non-numeric values. That is caught and logged.
        try {
            if (u.getQueryParameter("sr1") != null) {
                sortFilterModel.setSortBy(Integer.parseInt(u.getQueryParameter("sr1")));
            }

            if (u.getQueryParameter("pmax") != null) {
                sortFilterModel.setMaximumPrice(Integer.parseInt(u.getQueryParameter("pmax")));
            }

            if (u.getQueryParameter("pmin") != null) {
                sortFilterModel.setMinimumPrice(Integer.parseInt(u.getQueryParameter("pmin")));
            }
            if (u.getQueryParameter("minRating") != null) {
                sortFilterModel.setMinimumRatingValue(Integer.parseInt(u.getQueryParameter("minRating")));
            }
        } catch (NumberFormatException e) {
            Utils.handleException(e);
        }

        // The selection lists run after the try block, so they are set even when a numeric
        // parameter fails to parse.
        List<String> stringList = Utils.commaSeparatedValuesToList(u.getQueryParameter("avids"));
        sortFilterModel.setSelectedAttributeList(stringList);
        Set<String> stringSet = Utils.commaSeparatedValuesToSet(u.getQueryParameter("bids"));
        sortFilterModel.setSelectedBrandList(stringSet);
        stringSet = Utils.commaSeparatedValuesToSet(u.getQueryParameter("cids"));
        sortFilterModel.setSelectedCategoryList(stringSet);
        stringSet = Utils.commaSeparatedValuesToSet(u.getQueryParameter("specialtyFilters"));
        sortFilterModel.setSelectedSpecialtyFilterList(stringSet);
        stringSet = Utils.commaSeparatedValuesToSet(u.getQueryParameter("weightFilters"));
        sortFilterModel.setSelectedWeightList(stringSet);
        stringSet = Utils.commaSeparatedValuesToSet(u.getQueryParameter("htids"));
        sortFilterModel.setSelectedHealthTopicsList(stringSet);
    }

    /**
     * Nothing is shared until a response with a non-empty share link has been received and a share
     * action is present.
     */
    @Override
    public void share() {
        if (mProductInfo != null && mShareAction != null && mProductInfo.getProdsInfo() != null
                && !StringUtil.isNullOrEmpty(mProductInfo.getProdsInfo().getShareLinkURL())) {
            mShareAction.share(getString(R.string.share_product_list), mProductInfo.getProdsInfo().getShareLinkURL(),
                    true);
        }
    }
}
