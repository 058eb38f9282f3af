/*
 * Loads product listing pages from the catalog service and turns each response into the product
 * grid, card list, pagination and view state held by ProductListViewModel. A caller first runs
 * prepare() to seed the sort/filter model and request from the arguments and deeplink; a subclass
 * then calls getDataSource, which builds the request in handleRequest and hands the network
 * observable to dispose. dispose routes each response to a redirect, an empty state or a success
 * path that advances the page, lays out products and cards and starts a background highlight-info
 * query. The request form, pagination state, position counter and disposables are shared by these
 * steps, so each load's steps run in the order dispose calls them.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.isAndroidShowCategoriesFilter
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.components.compose.isOutOfStock
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.filter.refactor.addNullable
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.home.CustomerState
import com.melvovan.mobile.product.home.models.CustomerProfile
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.model.Pagination
import com.melvovan.mobile.product.plp.compose.model.PlpPlaceholder
import com.melvovan.mobile.product.plp.compose.utils.PALUtils
import com.melvovan.mobile.product.plp.compose.utils.parseDeepLink
import com.melvovan.mobile.product.plp.helper.CIDsPrefs
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem
import com.melvovan.mobile.product.plp.v2.card.model.toProductCardV2UiState
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.track.PageEventTrackStore
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.model.product.plp.ProductListType
import com.newrelic.agent.android.NewRelic
import com.newrelic.com.google.gson.Gson
import com.newrelic.com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.StringJoiner
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * Abstract base for listing sources; subclasses supply how and when getDataSource is called, and
 * may override the open hooks to change request building, decoration and empty or error handling.
 */
abstract class ProductListDataSource(
    internal val viewModel: ProductListViewModel,
    private val arguments: Bundle?,
    private val deeplink: Uri?
) : DataSource, ProductComponent {

    /**
     * Uses the displayName from the latest response once one has arrived; before that, or when a
     * response had none, it falls back to the keyword argument.
     */
    override fun getTitle(): String? {
        return try {
            displayName ?: keyword
        } catch (e: Exception) {
            handleException("getTitle", e)
        }
    }

    /**
     * Passed unchanged with every catalog request built in getDataSource.
     */
    private val promoId = arguments?.getString("PROMO_ID")

    /**
     * Null until a response takes the success path; afterwards it is the number of products on the
     * most recent page, not the requested page size.
     */
    override fun getPageSize(): Int? {
        return try {
            actualPageSize
        } catch (e: Exception) {
            handleException("getPageSize", e)
        }
    }

    /**
     * Mutable so subclasses can replace it through setKeyword; it also feeds getSearchKeyword for
     * the empty state.
     */
    private var keyword = arguments?.getString("keyword") ?: ""
    private var rootKeyword = arguments?.getString("rootKeyword") ?: ""
    private val specials = arguments?.getString("specials")
    /**
     * A missing "catID" yields "-1" from the default, and only a null Bundle yields an empty
     * string, so the category filter in initRequestBody depends on catName being set as well.
     */
    private val catId = arguments?.getInt("catID", -1)?.toString() ?: ""
    private val catName = arguments?.getString("catName") ?: ""
    private val attributeId = arguments?.getInt("attributeValueID")
    private val specialType = arguments?.getString("specialPageType")
    private val searchType = arguments?.getString("search_type")
    private val ignoreAutoCorrection =
        arguments?.getBoolean("ignore_auto_correction") ?: false

    /**
     * Resolved from the Koin context when the object is built, so the Koin module must be started
     * before any source is created.
     */
    internal val apiService: ApiService = ProductKoinContext.get().get()

    /**
     * Held in Compose state so UI code reading getPagination() during composition sees page
     * changes.
     */
    private val paginationState = mutableStateOf(Pagination())

    /**
     * The request form that every load starts from; it is replaced, never mutated, by copy,
     * nextPage and resetPage calls.
     */
    private var productListRequest = ProductListRequestForm.init(
        paginationState.value.page,
        paginationState.value.pageSize
    )

    private var actualPageSize: Int? = null
    private var displayName: String? = null
    private var searchWithinKeyword: String? = null
    /**
     * Cleared at the start of every load and disposed only in onCleared, so it holds the current
     * page request plus any sponsored-product events sent since.
     */
    private val compositeDisposable = CompositeDisposable()
    private val catalogApiInterfaceV3 = apiService.getCatalogApiServiceV3()
    /**
     * Looked up by the "ProductLoader" qualifier in the global Koin context.
     */
    private val preloader: ProductLoader = GlobalContext.get().get(named("ProductLoader"))
    private val sequence: AtomicInteger? by lazy {
        try {
            AtomicInteger()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sequence_delegate\$lambda\$0", e, "Product")
            null
        }
    }
    val bogoType = arguments?.getString("bogoType")
    val bogoId = arguments?.getString("bogoId")
    /**
     * Category ids read once from CIDsPrefs by generateFinalCids; they are used only when the
     * request form carries no category ids of its own.
     */
    private var finalCids: List<String> = mutableListOf()
    /**
     * Guards generateFinalCids so the stored ids are read and cleared only once per source.
     */
    private var isFirstTime = true
    /**
     * Running count of products placed in the grid since the last first-page load; its parity
     * decides whether a placeholder card is needed.
     */
    private var atomicProductPosition = AtomicInteger()

    /**
     * Reports the exception and returns null in place of the failed result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> handleException(methodName: String, e: Exception): T {
        // Every failure in this class is reported under the "Product" category, and execution
        // continues with a fallback value.
        HandleExceptionUtils.handleException(methodName, e, "Product")
        return null as T
    }

    /**
     * Defaults to true; subclasses may override it to opt out of the version 2 card list.
     */
    open fun isProductCardV2Supported(): Boolean {
        return true
    }

    /**
     * Must run before the first load: it resets the sort/filter model first so the deeplink and
     * argument values applied by initRequestBody are not wiped afterwards.
     */
    fun prepare() {
        try {
            viewModel.sortFilterModel.setDefault()
            initRequestBody()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepare", e, "Product")
        }
    }

    override fun getProductListType(): String? {
        return try {
            arguments?.getString("productListType")
        } catch (e: Exception) {
            handleException("getProductListType", e)
        }
    }

    override fun getArguments(): Bundle? {
        return try {
            arguments
        } catch (e: Exception) {
            handleException("getArguments", e)
        }
    }

    override fun getDeeplink(): Uri? {
        return try {
            deeplink
        } catch (e: Exception) {
            handleException("getDeeplink", e)
        }
    }

    /**
     * Falls back to false if the experiment check throws, so the older category filter hierarchy
     * is used in that case.
     */
    protected open fun isNewCategoriesFilterHierarchy(): Boolean {
        return try {
            isAndroidShowCategoriesFilter()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewCategoriesFilterHierarchy", e, "Product")
            false
        }
    }

    /**
     * Only logs here; subclasses override load to call getDataSource with the page type and URL
     * they serve.
     */
    override fun load(loadState: LoadState) {
        try {
            Timber.d("$this start load data: $loadState")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("load", e, "Product")
        }
    }

    /**
     * Stored only for getSearchKeyword, where it takes priority over the keyword argument in the
     * empty-state message.
     */
    override fun setSearchWithinKeyword(searchWithinKeyword: String?) {
        try {
            this.searchWithinKeyword = searchWithinKeyword
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSearchWithinKeyword", e, "Product")
        }
    }

    /**
     * After this the disposable container refuses new subscriptions, so no load or event should be
     * started once the source is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * The current sort/filter selection is copied into the request first (only non-null values
     * overwrite), then the pagination state and the request page are reset, so the next load
     * fetches page one with the new filters.
     */
    protected fun resetPage() {
        try {
            productListRequest = productListRequest.copyNotNullFrom(
                PLBeanConverter.convertSortFilterModel(
                    viewModel.sortFilterModel
                )!!
            )!!
            paginationState.value = Pagination(true, true, 1, 24)
            productListRequest = productListRequest.resetPage()!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetPage", e, "Product")
        }
    }

    /**
     * Subscribes to one page request and routes the response; clearing first cancels any request
     * still in flight, so only the latest load can update the view model.
     */
    protected fun dispose(
        loadState: LoadState,
        observable: Observable<PalResponse<AggregateProductList>>
    ) {
        compositeDisposable.clear()
        // Page and size are captured before subscribing because the success path advances
        // productListRequest to the next page before laying out products.
        val currentPage = productListRequest.page ?: 1
        val defaultPageSize = productListRequest.pageSize ?: 24
        compositeDisposable.add(
            observable
                .compose(schedulers())
                .subscribe({ response ->
                    val data = response.data
                    val specialRedirectUrl = data?.specialRedirectUrl
                    // A redirect is honoured only on the initial load; on Refresh or a later page
                    // the URL is ignored and the response goes through the other branches.
                    if (loadState == LoadState.Load && data != null && specialRedirectUrl != null && specialRedirectUrl.isNotNullOrBlank()) {
                        Timber.tag("PRODUCT_LIST_TAG")
                            .d("$this::null redirect to $specialRedirectUrl on $loadState")
                        viewModel.setRedirectUrl(specialRedirectUrl)
                        viewModel.updateDataLoadStatus(false)
                    } else if ((loadState == LoadState.Load || loadState == LoadState.Refresh) && data != null && data.totalCount == 0) {
                        Timber.tag("PRODUCT_LIST_TAG").d("$this::null empty data on $loadState")
                        this.displayName = response.data?.displayName ?: ""
                        paginationState.value = paginationState.value.copy(hasNextPage = false)
                        onEmptyState(response.data)
                        viewModel.updateDataLoadStatus(false)
                    } else {
                        Timber.tag("PRODUCT_LIST_TAG")
                            .d("$this::null load data successfully on $loadState")
                        viewModel.activeExperiments = response.data?.activeExperiments
                        viewModel.syncExperimentInfoToGA()
                        viewModel.pageType = response.data?.pageType
                        response.data?.pageType?.let {
                            ProductListViewModel.setDefaultParameters(it)
                        }
                        this.displayName = response.data?.displayName.orEmpty()
                        // Runs before setProductList because it resets the position counter to
                        // zero for first pages, which the grid layout relies on.
                        onGeneralDataFetchedSuccess(loadState, response.data)
                        productListRequest = productListRequest.nextPage()!!
                        // For example, with a total size of 60 and 24 per page, loading page 2
                        // gives 60 > 48, so another page exists; page 3 gives 60 > 72, so paging
                        // stops.
                        paginationState.value = paginationState.value.next().copy(
                            isFirstPage = false,
                            hasNextPage = (response?.data?.totalSize ?: 0) > currentPage * defaultPageSize
                        )
                        setProductList(loadState, response.data, currentPage, defaultPageSize)
                        setCardList(loadState, response.data)

                        // Started without waiting; it updates the items already placed in the view
                        // model once the highlight query returns.
                        queryAdditionalInfo(response.data?.products)
                        // preload the products of this page
                        preloader.load(response.data?.products?.mapNotNull { it.pid?.toString() })

                        actualPageSize = response.data?.products?.size
                    }
                    // Runs after both the success and failure paths so subclasses get one
                    // completion call per load.
                    onComplete(loadState)
                }, { throwable ->
                    Timber.tag("PRODUCT_LIST_TAG")
                        .d("$this::null load data failed on $loadState with error $throwable")
                    onGeneralDataFetchedFailed(loadState, throwable)
                    onComplete(loadState)
                })
        )
    }

    /**
     * Chooses the endpoint from two switches: the configurable PLP endpoint is used only for
     * category and deal pages when enabled, and each path has a card-v2 variant when v2 cards are
     * enabled on PLP.
     */
    protected open fun getDataSource(loadState: LoadState, plpType: String, plpUrl: String) {
        val request = handleRequest()
        val isProductCardV2Available = Configs.isProductCardV2EnabledOnPlp()

        val supportedPlpTypes =
            setOf(ProductListType.Category.typeName, ProductListType.Deal.typeName)

        if (Configs.enableConfigurablePlp() && supportedPlpTypes.contains(plpType)) {
            // the professional brands page is requested with slot 2
            val slot = if (plpUrl == "professional-brands") 2 else null
            // With no service available the method returns without calling dispose, so neither the
            // result handlers nor onComplete run for this load.
            val service = apiService.getPalApi() ?: return
            val call = if (isProductCardV2Available) {
                // Any page other than the professional brands one is requested with variant 1.
                service.getProductsByTypeV2Patch1(plpType, plpUrl, promoId = promoId, variant = slot ?: 1, request = request)
            } else {
                service.getProductsByTypeV2(plpType, plpUrl, promoId = promoId, variant = slot ?: 1, request = request)
            }

            dispose(loadState, call)
        } else {
            val service = apiService.getPalApi() ?: return
            val call = if (isProductCardV2Available) {
                service.getProductsByTypeV1Patch1(plpType, plpUrl, promoId = promoId, request = request)
            } else {
                service.getProductsByTypeV1(plpType, plpUrl, promoId = promoId, request = request)
            }

            dispose(loadState, call)
        }
    }

    /**
     * Reads the stored category ids once, then writes an empty string back so the same ids are not
     * applied to a later listing; if parsing throws, isFirstTime stays true and the read is
     * attempted again on the next request.
     */
    protected fun generateFinalCids() {
        try {
            if (isFirstTime) {
                val prefs = CIDsPrefs()
                finalCids = if (!prefs.getCidsSettings().isNullOrEmpty()) {
                    val typeToken: Type =
                        object : TypeToken<List<String>>() {}.type
                    // The stored value is a JSON array of strings, for example ["12","34"], parsed
                    // with the Gson bundled under the New Relic package.
                    Gson().fromJson<List<String>>(prefs.getCidsSettings(), typeToken)!!
                } else {
                    mutableListOf()
                }
                prefs.setCidsSettings("")
                isFirstTime = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateFinalCids", e, "Product")
        }
    }

    /**
     * Builds the request for one load without storing it; the request's own category ids win over
     * the stored deeplink ids, and personalization is turned off whenever a local selection exists
     * in the sort/filter model.
     */
    protected open fun handleRequest(): ProductListRequestForm {
        return try {
            val shouldIgnorePersonalization = viewModel.sortFilterModel.selectedLocal != null

            generateFinalCids()

            val cids =
                if (!productListRequest.categoryIds.isNullOrEmpty()) productListRequest.categoryIds
                else finalCids

            productListRequest.copy(
                categoryIds = cids,
                ignoreAutoCorrection = ignoreAutoCorrection,
                shouldIgnorePersonalization = shouldIgnorePersonalization
            )
        } catch (e: Exception) {
            handleException("handleRequest", e)
        }
    }

    /**
     * On a first page banners are inserted into the product list by InGridBannerInsertHelper using
     * the pagination state, which dispose has already advanced by the time this runs; if the
     * helper returns null the undecorated list is kept.
     */
    open fun decorateProductList(
        isFirstPage: Boolean,
        aggregateProductList: AggregateProductList?,
        products: List<Product>
    ): List<Product> {
        return try {
            if (!aggregateProductList?.inGridBanners?.list.isNullOrEmpty()) {
                InGridBannerInsertHelper.insertInGridBannersV1(
                    isFirstPage,
                    products,
                    aggregateProductList?.inGridBanners,
                    getPagination()
                ) ?: products
            } else {
                products
            }
        } catch (e: Exception) {
            handleException("decorateProductList", e)
        }
    }

    /**
     * Same banner insertion as for products, applied to the version 2 card list; a null result
     * from the helper keeps the plain cards.
     */
    open fun decorateCardList(
        isFirstPage: Boolean,
        aggregateProductList: AggregateProductList?,
        cards: List<PlpCardListItem.Card>
    ): List<PlpCardListItem> {
        return try {
            if (!aggregateProductList?.inGridBanners?.list.isNullOrEmpty()) {
                InGridBannerInsertHelper.insertInGridBannersV2(
                    isFirstPage,
                    cards,
                    aggregateProductList?.inGridBanners,
                    getPagination()
                ) ?: cards
            } else {
                cards
            }
        } catch (e: Exception) {
            handleException("decorateCardList", e)
        }
    }

    /**
     * Picks the empty-state reason in order: any named filter other than hide-discontinued gives
     * FILTER; otherwise a category page whose products are all out of stock or unavailable gives
     * ELIGIBLE; anything else gives SEARCH.
     */
    protected open fun onEmptyState(aggregateProductList: AggregateProductList?) {
        try {
            viewModel.sortFilterModel.searchWithinKeyWord = null
            val filters = viewModel.sortFilterModel.allSelectedFilters.orEmpty()
                .filter { it !is SelectedSortFilterItem.HideDiscontinued }
                .filter { item ->
                    item.name.isNotNullOrBlank()
                }

            val isEmptyFilter = filters.isEmpty()
            val isCategoryType = getProductListType() == ProductListType.Category.typeName
            // A null product list counts as all out of stock, and so does an empty one because
            // all() is true for no elements; for example an empty category page with no filters
            // ends up as ELIGIBLE.
            val isAllOutOfStock = aggregateProductList?.products?.all {
                isOutOfStock(it) || it.isNotAvailable == true
            } ?: true
            val emptyReason =
                if (!isEmptyFilter) ProductListErrors.EmptyReason.FILTER else if (isCategoryType && isAllOutOfStock) ProductListErrors.EmptyReason.ELIGIBLE else ProductListErrors.EmptyReason.SEARCH
            val emptyError =
                ProductListErrors.EmptyError(
                    getSearchKeyword(),
                    emptyReason,
                    ViewState.Loading,
                    ViewState.Loading
                )
            val selectedFilters = viewModel.sortFilterModel.allSelectedFilters
            val viewState = ViewState.Error(emptyError)
            viewModel.setViewState(
                selectedFilters = selectedFilters,
                title = aggregateProductList?.displayName,
                viewState = viewState
            )
            // Recommendations load asynchronously and fill the Loading states of this error after
            // the empty view is already shown.
            getRecommendations(emptyError)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onEmptyState", e, "Product")
        }
    }

    protected fun getProductListForm(): ProductListRequestForm {
        return try {
            productListRequest
        } catch (e: Exception) {
            handleException("getProductListForm", e)
        }
    }

    /**
     * The block receives the current form; returning null leaves it unchanged, returning a form
     * replaces it for all later loads.
     */
    protected fun updateProductListForm(block: (ProductListRequestForm) -> ProductListRequestForm?) {
        try {
            block.invoke(productListRequest)?.let { productListRequest = it }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateProductListForm", e, "Product")
        }
    }

    /**
     * The deeplink is parsed first and argument values are added on top of it, so an attribute or
     * category from the arguments adds to what the deeplink set instead of being replaced.
     */
    protected open fun initRequestBody() {
        try {
            val sortFilterModel = viewModel.sortFilterModel
            parseDeepLink(deeplink, sortFilterModel)
            // An attribute id of 0, like a missing one, adds no attribute filter; the value is
            // passed on as a decimal string.
            if (attributeId != null && attributeId != 0) {
                val attributeValue = attributeId.toString()
                sortFilterModel.addAttribute(SelectedSortFilterItem.Attribute(attributeValue, null))
            }
            // catId is "-1" when the argument was missing but not null, so here the category is
            // added whenever catName is given.
            if (catId.isNotNullOrBlank() && catName.isNotNullOrBlank()) {
                sortFilterModel.addCategory(SelectedSortFilterItem.Category(catId, catName))
            }
            specials?.let {
                if (it.isNotNullOrBlank()) {
                    productListRequest = productListRequest.copy(
                        specials = this.specials
                    )
                }
            }
            // The sortBy argument applies only when there is no deeplink, so a deeplink keeps
            // whatever sort parseDeepLink selected.
            if (deeplink == null) {
                sortFilterModel.sortBy = arguments?.getInt("sortBy", -9999) ?: -9999
            }
            if (!specialType.isNullOrBlank()) {
                sortFilterModel.specialType = specialType
            }
            val ranking = sortFilterModel.personalizedRanking
            if (ranking != null) {
                productListRequest = productListRequest.copy(personalizedRanking = ranking)
            }
            // Listing paths containing "new-products" always start with the show-only-available
            // filter set to "false".
            if (deeplink?.path?.contains("new-products") == true) {
                sortFilterModel.selectedShowOnlyAvailable = SelectedSortFilterItem.ShowOnlyAvailable("false", null)
            }
            sortFilterModel.isNewCategoryFilterHierarchy = isNewCategoriesFilterHierarchy()
            if (rootKeyword.isNotNullOrBlank()) {
                productListRequest = productListRequest.copy(rootKeyword = rootKeyword)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initRequestBody", e, "Product")
        }
    }

    /**
     * Only the first page or a refresh updates the header view state, sort/filter options and
     * result analytics; later pages leave them as they are.
     */
    protected open fun onGeneralDataFetchedSuccess(
        loadState: LoadState,
        aggregateProductList: AggregateProductList?
    ) {
        try {
            if (loadState != LoadState.Load && loadState != LoadState.Refresh) {
                return
            }
            viewModel.setViewState(
                aggregateProductList,
                selectedFilters = viewModel.sortFilterModel.allSelectedFilters,
                isSortFilterEnable = aggregateProductList?.filters?.isNotEmpty() == true,
            )
            (aggregateProductList?.products?.size ?: 0).let { productsListSize ->
                (aggregateProductList?.productsV2?.size ?: 0).let { productsV2ListSize ->
                    trackPLPResults(productsListSize + productsV2ListSize)
                }
            }
            PLBeanConverter.updateSortFilterModel(viewModel.sortFilterModel, aggregateProductList?.filters)
            // Restarts grid positions at zero so a refreshed list gets fresh row pairing and
            // grid-state keys.
            atomicProductPosition.set(0)
            PageEventTrackStore.clear("in_grid_banner")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGeneralDataFetchedSuccess", e, "Product")
        }
    }

    /**
     * Failures while paging or on other non-initial loads show an error modal and keep the list
     * already on screen; only a first load or refresh replaces the page with an error state.
     */
    protected open fun onGeneralDataFetchedFailed(loadState: LoadState, throwable: Throwable) {
        try {
            if (loadState != LoadState.Load && loadState != LoadState.Refresh) {
                Timber.tag("PRODUCT_LIST_TAG").d("$this show error modal")
                viewModel.showErrorModal(
                    loadState,
                    ProductListErrors.NetworkError(throwable)
                )
                return
            }
            // A region restriction gets its own error and still offers recommendations, while
            // other failures show a plain network error.
            if (with(PALUtils) { throwable.isProhibitedCountry() }) {
                val prohibitedCountryError = ProductListErrors.UnavailableInRegionError(ViewState.Loading)
                viewModel.setViewState(viewState = ViewState.Error(prohibitedCountryError))
                getRecommendations(prohibitedCountryError)
            } else {
                viewModel.setViewState(
                    viewState = ViewState.Error(
                        ProductListErrors.NetworkError(
                            t = throwable
                        )
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGeneralDataFetchedFailed", e, "Product")
        }
    }

    /**
     * Hook called once per load after success, empty, redirect or failure handling; empty by
     * default.
     */
    protected open fun onComplete(loadState: LoadState) {
        try {
            // do nothing
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e, "Product")
        }
    }

    override fun getPagination(): Pagination {
        return try {
            paginationState.value
        } catch (e: Exception) {
            handleException("getPagination", e)
        }
    }

    /**
     * Returns a copy, so callers cannot change the stored id list through it.
     */
    fun getDeeplinkCategoryIds(): List<String> {
        return try {
            finalCids.toList()
        } catch (e: Exception) {
            handleException("getDeeplinkCategoryIds", e)
        }
    }

    protected fun getKeyword(): String {
        return try {
            keyword
        } catch (e: Exception) {
            handleException("getKeyword", e)
        }
    }

    protected fun getSpecials(): String? {
        return try {
            specials
        } catch (e: Exception) {
            handleException("getSpecials", e)
        }
    }

    protected fun getCatId(): String {
        return try {
            catId
        } catch (e: Exception) {
            handleException("getCatId", e)
        }
    }

    protected fun getRootKeyword(): String {
        return try {
            rootKeyword
        } catch (e: Exception) {
            handleException("getRootKeyword", e)
        }
    }

    protected fun getPromoId(): String? {
        return try {
            promoId
        } catch (e: Exception) {
            handleException("getPromoId", e)
        }
    }

    protected fun setKeyword(keyword: String) {
        try {
            this.keyword = keyword
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setKeyword", e, "Product")
        }
    }

    protected fun setRootKeyword(rootKeyword: String) {
        try {
            this.rootKeyword = rootKeyword
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRootKeyword", e, "Product")
        }
    }

    protected fun getViewModel(): ProductListViewModel {
        return try {
            viewModel
        } catch (e: Exception) {
            handleException("getViewModel", e)
        }
    }

    protected fun getApiService(): ApiService {
        return try {
            apiService
        } catch (e: Exception) {
            handleException("getApiService", e)
        }
    }

    protected fun getFinalCids(): List<String> {
        return try {
            finalCids
        } catch (e: Exception) {
            handleException("getFinalCids", e)
        }
    }

    protected fun setFinalCids(finalCids: List<String>) {
        try {
            this.finalCids = finalCids
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFinalCids", e, "Product")
        }
    }

    /**
     * Subclasses may override this to turn off the logged-in highlight query independently of the
     * groupings query.
     */
    protected open fun isQueryHighlightInfoEnable(): Boolean {
        return try {
            Configs.isProductsHighlightInfoEnable()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isQueryHighlightInfoEnable", e, "Product")
            false
        }
    }

    protected open fun isAutoShipAndSaveEnabled(): Boolean {
        return try {
            Utils.isAutoShipAndSaveEnabled()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAutoShipAndSaveEnabled", e, "Product")
            false
        }
    }

    /**
     * Lays products out in rows of two, giving each a position from atomicProductPosition, pairing
     * it with its neighbour and sharing one grid state per row; a first page or refresh replaces
     * the list, later pages are appended.
     */
    private fun setProductList(
        loadState: LoadState,
        data: AggregateProductList?,
        currentPage: Int,
        defaultPageSize: Int
    ) {
        try {
            val last = viewModel.productList.lastOrNull()
            val newList = mutableListOf<Product>()

            // indexOfProduct is 1-based across pages: on page 2 with 24 per page the first product
            // gets 25. It is set before the list is built, and fillProductFlag carries it over to
            // the copies it makes.
            data?.products?.forEachIndexed { index, it ->
                it.indexOfProduct = (currentPage - 1) * defaultPageSize + index + 1
            }

            // -102 marks the placeholder card appended after an odd number of products
            val restProductList = if (last?.productId == -102 && loadState != LoadState.Refresh) {
                // Find out last second product card
                val lastSecondProduct = viewModel.productList.findLast {
                    (it.productId ?: -1) > 0
                }
                val firstProductIntnPage = data?.products?.firstOrNull()
                firstProductIntnPage?.let { product ->
                    product.position = atomicProductPosition.getAndIncrement().toLong()
                }
                fillProductFlag(
                    lastSecondProduct,
                    firstProductIntnPage
                ).let {
                    // The previous page's last real product may come back with a placeholder flag
                    // added, so it is replaced in the view model rather than re-added.
                    viewModel.updateItem(it.first)
                    newList.addNullable(it.second)
                }
                // The new first product shares the grid state of the product it now sits beside,
                // or gets a fresh zero state if that product had none.
                viewModel.gridStateMap[firstProductIntnPage?.position?.toString() ?: ""] =
                    viewModel.gridStateMap[lastSecondProduct?.position?.toString()] ?: mutableIntStateOf(0)
                data?.products?.drop(1)
            } else {
                data?.products
            }
            restProductList?.let { rest ->
                // products are laid out in rows of two
                for (index in rest.indices step 2) {
                    val product = rest[index]
                    val product2 = rest.getOrNull(index + 1)
                    val productCardState = mutableIntStateOf(0)

                    product.position = atomicProductPosition.getAndIncrement().toLong()
                    product2?.position = atomicProductPosition.getAndIncrement().toLong()

                    fillProductFlag(product, product2).let {
                        newList.addNullable(it.first)
                        newList.addNullable(it.second)
                    }

                    viewModel.gridStateMap[product.position.toString()] = productCardState
                    product2?.position?.let {
                        viewModel.gridStateMap[it.toString()] = productCardState
                    }

                    // Sponsored products each trigger a tracking request to their nUrl as soon as
                    // they are laid out.
                    if (product.isSponsored == true) {
                        sendAWSEvent(product.nUrl)
                    }
                    if (product2?.isSponsored == true) {
                        sendAWSEvent(product2.nUrl)
                    }
                }
            }
            // If the number of products added up is odd, a placeholder needs to be added
            if (atomicProductPosition.get() % 2 != 0) {
                newList.add(
                    Product(
                        productId = -102,
                        plpPlaceholder = PlpPlaceholder(
                            newList.lastOrNull()?.position?.toString()
                        )
                    )
                )
            }
            // The first page replaces the list, later pages are appended
            val list = if (loadState == LoadState.Load || loadState == LoadState.Refresh) {
                decorateProductList(true, data, newList).also {
                    viewModel.setProductListModels(it)
                }
            } else {
                decorateProductList(false, data, newList).also {
                    viewModel.appendProductListModels(it)
                }
            }

            viewModel.sendItemViewListEvent(data, list)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductList", e, "Product")
        }
    }

    /**
     * When only one product of a row has a flag, the other gets a placeholder flag so both cards
     * in the row carry one; when neither has a flag, both are returned unchanged, and an existing
     * flag is never replaced.
     */
    private fun fillProductFlag(
        prod1: Product?,
        prod2: Product?
    ): Pair<Product?, Product?> {
        return try {
            if (prod1?.productFlags == null && prod2?.productFlags == null) {
                return Pair(prod1, prod2)
            }
            val prod1Norm = if (prod1?.productFlags == null) {
                prod1?.copy(
                    productFlags = ProductFlags(
                        displayName = "type_placeholder",
                        flagColor = "#00000000",
                        fontColor = "#00000000"
                    )
                )?.also { it.indexOfProduct = prod1.indexOfProduct }
            } else prod1
            val prod2Norm = if (prod2?.productFlags == null) {
                prod2?.copy(
                    productFlags = ProductFlags(
                        displayName = "type_placeholder",
                        flagColor = "#00000000",
                        fontColor = "#00000000"
                    )
                )?.also { it.indexOfProduct = prod2.indexOfProduct }
            } else prod2
            Pair(prod1Norm, prod2Norm)
        } catch (e: Exception) {
            handleException("fillProductFlag", e)
        }
    }

    /**
     * Builds the version 2 card list from productsV2, dropping items that cannot be converted;
     * when no card remains the method returns and the current card list stays as it is.
     */
    protected open fun setCardList(
        loadState: LoadState,
        aggregateProductList: AggregateProductList?
    ) {
        try {
            val newCardList = aggregateProductList?.productsV2?.mapNotNull {
                it.toProductCardV2UiState(false)?.let { card -> PlpCardListItem.Card(card) }
            }?.takeIf {
                it.isNotEmpty()
            } ?: return

            // The first page replaces the list, later pages are appended
            val list = if (loadState == LoadState.Load || loadState == LoadState.Refresh) {
                decorateCardList(true, aggregateProductList, newCardList).also {
                    viewModel.setCardListModels(it)
                }
            } else {
                decorateCardList(false, aggregateProductList, newCardList).also {
                    viewModel.appendCardListModels(it)
                }
            }

            viewModel.sendCardItemViewListEvent(list)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCardList", e, "Product")
        }
    }

    /**
     * Runs in the view model scope so it is cancelled with the view model; three cases decide the
     * query: a logged-in user with highlight info on sends the session id, groupings alone send no
     * session id, otherwise nothing is queried.
     */
    private fun queryAdditionalInfo(products: List<Product>?) {
        viewModel.viewModelScope.launch {
            val idList: List<Int>?
            val authToken: String
            val withAvailableProductGroupings: Boolean
            when {
                MelvoVanAccountManager.isLoggedIn() && isQueryHighlightInfoEnable() -> {
                    withAvailableProductGroupings = isQueryGroupingsEnable()
                    authToken = MelvoVanAccountManager.getSessionID() ?: ""
                    idList = products?.mapNotNull {
                        it.productId
                    }
                }

                isQueryGroupingsEnable() -> {
                    idList = products?.mapNotNull {
                        it.productId
                    }
                    authToken = ""
                    withAvailableProductGroupings = true
                }

                else -> {
                    idList = null
                    authToken = ""
                    withAvailableProductGroupings = false
                }
            }

            // When no query is made, every product is still marked as finished so its card stops
            // waiting for highlight data.
            if (idList.isNullOrEmpty() || products.isNullOrEmpty()) {
                products?.forEach {
                    viewModel.updateItem(it.copy(isGraphHighlightInfoQueryFinished = true))
                }
                return@launch
            }

            // A failed query is recorded with New Relic and treated as no result, so every product
            // is still marked as finished below.
            val result = runCatching {
                ProductJavaComponent.get(GraphqlService::class.java).getProductHighlightInfo(
                    id = authToken,
                    productIds = idList,
                    isFirstCustomer = CustomerState.customerProfile != CustomerProfile.returning,
                    promoCode = when (PromoCodeManager.isCouponAbTestOnGroup()) {
                        // the promo code is only sent for the coupon A/B test group
                        true -> GlobalContext.get().get<PromoCodeManager>().loadPromoCode()
                        else -> null
                    },
                    deviceId = ClientPresetting.clientInfo?.deviceId
                )
            }.getOrElse {
                NewRelic.recordHandledException(it)
                null
            }

            products.forEach { it ->
                var product = viewModel.getItem(it.pid.toString())
                if (withAvailableProductGroupings) {
                    result?.hasAvailableProductGroupings?.let { groupings ->
                        groupings.forEach { grouping ->
                            if (grouping?.id == it.productId) {
                                val groupingsLabel = StringJoiner(", ")
                                grouping?.productGroupings?.forEach { grouping1 ->
                                    val labelName = when (grouping1.productGroupingValues.size) {
                                        1 -> grouping1.attribute.label
                                        else -> grouping1.attribute.pluralLabel
                                    }
                                    val groupingValuesSize =
                                        grouping1.productGroupingValues.filter { value ->
                                            !value.attributeValue.isDisabled
                                        }.size
                                    if (labelName.isNotNullOrBlank() && groupingValuesSize > 1) {
                                        groupingsLabel.add("${labelName}: ${groupingValuesSize}")
                                    }
                                }
                                product = product?.copy(
                                    detailedOptions = groupingsLabel.toString(),
                                    showHighlightDesc = true
                                )
                            }
                        }
                    }
                }
                // A last order with a formatted date sets the purchased highlight; if several
                // orders match the product, the last one in the list wins.
                result?.getProductsHighlightInfo?.lastOrders?.forEach { lastOrder ->
                    val orderDate = lastOrder.lastPurchasedDateFormatted?.formatted
                    val realDateStr = lastOrder.lastPurchasedDateFormatted?.value
                    if (lastOrder.product.id == it.productId && orderDate.isNotNullOrBlank()) {
                        // previously purchased
                        product = product?.copy(
                            highlightInfo = "${GlobalContext.get().get<Application>().getString(R.string.ids_plp_purchased)} $orderDate",
                            highlightInfoIcon = R.drawable.ic_plp_product_purchased,
                            highlightInfoLabel = "purchased",
                            formatedDateOfLastPurchase = orderDate,
                            originalDateOfLastPurchase = realDateStr.orEmpty(),
                            isInWishList = result?.getProductsHighlightInfo?.wishList?.any { item ->
                                !item.folders.isNullOrEmpty() && item.product.id == it.productId
                            } ?: false
                        )
                    }
                }
                // querying my favorites
                if (product?.highlightInfo.isNullOrBlank()) {
                    // The saved-item highlight is used only when no purchased highlight was set,
                    // and only for wish-list entries that sit in at least one folder.
                    result?.getProductsHighlightInfo?.wishList?.forEach { wish ->
                        if (!wish.folders.isNullOrEmpty() && wish.product.id == it.productId) {
                            // Added to My Favorites
                            product = product?.copy(
                                highlightInfo = GlobalContext.get().get<Application>()
                                    .getString(R.string.ids_plp_saved_item),
                                highlightInfoIcon = R.drawable.ic_plp_product_added_to_my_list,
                                highlightInfoLabel = "saved",
                                isInWishList = true
                            )
                        }
                    }
                }

                // queries AutoShip & Save pricing discount
                result?.hasASPrice?.forEach { hasASPrice ->
                    val discountDisplay =
                        hasASPrice?.price?.let { price ->
                            var hideRegularPrice = true
                            // An in-cart discount always hides the sale price; otherwise it is
                            // hidden only when discountDisplayType is 2, and shown as the
                            // formatted sale price in every other case.
                            if (price.sale?.display?.isInCartDiscount != true) {
                                val isMsrpOnSale =
                                    price.sale?.display?.discountDisplayType == 2
                                hideRegularPrice = isMsrpOnSale
                            }
                            if (hideRegularPrice) null else price.sale?.formatted
                        }
                    if (hasASPrice?.id == it.productId) {
                        product = product?.copy(
                            isASProduct = hasASPrice?.price?.subscription != null,
                            asPrice = discountDisplay,
                            autoShipDiscount = hasASPrice?.price?.subscription?.discountPercentage
                        )
                    }
                }
                // The updated copy is written back with the finished flag, which is what lets the
                // card show the highlight fields set above.
                product?.let { p ->
                    viewModel.updateItem(
                        p.copy(isGraphHighlightInfoQueryFinished = true)
                    )
                }
            }
        }
    }

    /**
     * Get recommendations.
     */
    private fun getRecommendations(error: ProductListErrors) {
        // Runs in the view model scope and passes this source, so the loader can reach the view
        // model and request data from here.
        viewModel.viewModelScope.launch {
            RecommendationsLoader(error, this@ProductListDataSource).load()
        }
    }

    /**
     * Reports small or empty "shop all" search results.
     */
    private fun trackPLPResults(resultSize: Int) {
        try {
            // Only "shop_all" searches are reported: a total of 0 logs the empty event, 1 to 20
            // logs the small-result event, and larger totals log nothing.
            val result = when {
                "shop_all" == searchType && resultSize == 0 -> "product_search_result_empty"
                "shop_all" == searchType && resultSize <= 20 -> "product_search_result_20_or_less"
                else -> ""
            }
            if (!TextUtils.isEmpty(result)) {
                val event = AnalyticsEvent.Builder()
                    .asName(result)
                    .build()
                AnalyticsUtil.getInstance().logNewRelicEvent(event)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPLPResults", e, "Product")
        }
    }

    /**
     * Picks the first non-blank value of the search-within keyword, the keyword argument and the
     * response display name, or an empty string when all are blank.
     */
    private fun getSearchKeyword(): String {
        return try {
            when {
                !searchWithinKeyword.isNullOrBlank() -> searchWithinKeyword ?: ""
                keyword.isNotNullOrBlank() -> keyword
                displayName?.isNotNullOrBlank() == true -> displayName ?: ""
                else -> ""
            }
        } catch (e: Exception) {
            handleException("getSearchKeyword", e)
        }
    }

    /**
     * Reads the same setting as isQueryHighlightInfoEnable by default; subclasses can override
     * each one separately to change the three query cases in queryAdditionalInfo.
     */
    protected open fun isQueryGroupingsEnable(): Boolean {
        return try {
            Configs.isProductsHighlightInfoEnable()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isQueryGroupingsEnable", e, "Product")
            false
        }
    }

    /**
     * Does nothing when the catalog API or the URL is null; the request runs on the IO scheduler
     * and its result is delivered on the main thread.
     */
    override fun sendAWSEvent(url: String?) {
        val api = catalogApiInterfaceV3 ?: return
        compositeDisposable.add(
            api
                .sendAWSEvent(url ?: return)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        this@ProductListDataSource.onEventSuccess(it)
                    },
                    {
                        this@ProductListDataSource.onEventError(it)
                    }
                )
        )
    }

    /**
     * Receives the tracking response; it does nothing here and the body is not read.
     */
    internal fun onEventSuccess(response: ResponseBody?) {}

    internal fun onEventError(error: Throwable?) {}
}
