/*
 * Holds the state of a product listing screen for Compose: snapshot-backed values and lists that
 * the screen reads, and methods that a data source, the fragment and a FilterViewModel call to
 * change them. A load starts in loadData, which sets the loading or refreshing flags, calls
 * dataSource.load and then sends sort and filter actions to the FilterViewModel, whose LiveData
 * outputs are observed in init and merged into plpViewData. Results come back through setViewState
 * for page-level data, setProductListModels and appendProductListModels for the Product list, and
 * setCardListModels, appendCardListModels and updateCard for card items. plpViewData is an
 * immutable value that each writer copies and then republishes through generalViewState, so the
 * two stay in step. The class also sends list-view analytics, drives the free shipping bar and
 * curated bundle drawer, and reloads when a promo code event is claimed.
 */
package com.melvovan.mobile.product.plp.compose

import android.app.Application
import android.os.Bundle
import android.text.Spanned
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.base.cartCount
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.models.FilterModel
import com.melvovan.mobile.product.home.views.expansion.SimilarItems
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.pdp.compose.BundlePrice
import com.melvovan.mobile.product.pdp.compose.CuratedBundle
import com.melvovan.mobile.product.pdp.model.CuratedBundleItem
import com.melvovan.mobile.product.plp.compose.datasource.DataSource
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListDataSource
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.product.plp.compose.model.BogoInfo
import com.melvovan.mobile.product.plp.compose.model.BrandsOfWeekData
import com.melvovan.mobile.product.plp.compose.model.ErrorModalModel
import com.melvovan.mobile.product.plp.compose.model.MissSpellingData
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.compose.model.PlpVisualFilterViewData
import com.melvovan.mobile.product.plp.compose.model.TopBarData
import com.melvovan.mobile.product.plp.compose.views.Anchor
import com.melvovan.mobile.product.plp.compose.views.PlpHeaderItem
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner
import com.melvovan.mobile.product.plp.model.FiltersSortOrder
import com.melvovan.mobile.product.plp.model.IProductListService
import com.melvovan.mobile.product.plp.model.VisualFilterCategory
import com.melvovan.mobile.product.plp.tracking.PlpTracker
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.toLightProduct
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.tracking.providers.IFirebaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Most public methods wrap their body in try/catch and pass any exception to HandleExceptionUtils
 * under the method's name, returning null, false or an empty list where a value is expected, so a
 * caller gets a fallback instead of an exception.
 */
class ProductListViewModel : LifecycleViewModel(), KoinComponent {

    /**
     * The same instance is passed into every FilterModel that loadData dispatches, so changes made
     * to it between loads reach the next load.
     */
    val sortFilterModel: SortFilterModel = SortFilterModel()

    /**
     * Page-level state. Success carries plpViewData. Error carries either a ProductListErrors
     * value or, after loadData runs while in error, the current plpViewData.
     */
    val generalViewState = mutableStateOf<ViewState<PlpViewData>>(ViewState.Loading)
    val generalVisualFilterViewState = mutableStateOf<ViewState<PlpVisualFilterViewData>>(ViewState.Loading)
    /**
     * On success this wraps the productList instance itself, so in-place edits to that list reach
     * the UI without a new value being assigned here.
     */
    val plpListState = mutableStateOf<ViewState<SnapshotStateList<Product>>>(ViewState.Loading)
    /**
     * Wraps cardList the same way plpListState wraps productList.
     */
    val cardListState = mutableStateOf<ViewState<SnapshotStateList<com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem>>>(ViewState.Loading)
    private val cardList: SnapshotStateList<com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem> = mutableStateListOf()
    /**
     * Created with no replay and no extra buffer, so a URL emitted while nothing collects
     * uiRedirectUrlEvent is dropped, and with collectors present emit suspends until they take it.
     */
    internal val _uiEvent = MutableSharedFlow<String>()
    val uiRedirectUrlEvent: SharedFlow<String> = _uiEvent.asSharedFlow()
    /**
     * Plain lists, not snapshot state, so changing them does not trigger recomposition. addHeader
     * and addStickyHeader keep each one sorted by id with at most one entry per id.
     */
    val stickyHeaderList: MutableList<PlpHeaderItem> = mutableListOf()
    val headerList: MutableList<PlpHeaderItem> = mutableListOf()
    val headerHeights = mutableStateMapOf<Int, Int>()
    val gridStateMap: HashMap<String, MutableState<Int>> = hashMapOf()
    /**
     * Stays false until setViewState first receives an aggregate list or an error. loadData's
     * partial-refresh branch reads it to choose between a full Loading state and the refresh
     * indicator.
     */
    private var firstResponseEmitted: Boolean = false
    /**
     * Only this class assigns it. Each write replaces it with a copy, and most writers then
     * publish it through generalViewState.
     */
    var plpViewData: PlpViewData = PlpViewData()
        private set
    var plpVisualFilterViewData: PlpVisualFilterViewData = PlpVisualFilterViewData()
        private set
    val errorModalState = mutableStateOf<ErrorModalModel?>(null)
    val frozenLayoutState = mutableStateOf(false)
    val localTutorial = mutableStateOf<Offset?>(null)
    val anchorState = mutableStateOf<Anchor?>(null)
    val topBarState = mutableStateOf(TopBarData())
    val searchMissSpellingState = mutableStateOf(MissSpellingData())
    var bannerCurrentIndex = 0
    /**
     * These scroll states live on the view model rather than being remembered in composition, so
     * they last as long as the view model.
     */
    var listState = LazyListState(0, 0)
    var blogCarouselState = LazyListState(0, 0)
    private val promoCodeManagerDelegate: Lazy<PromoCodeManager> = inject()
    /**
     * Evaluated when the view model is constructed, which forces the lazily injected
     * PromoCodeManager at that point. collectPlpRefreshTriggers collects it.
     */
    val promoCodeSubscription: Flow<PromoCodeManager.PromoCodeEvent<String>> =
        getPromoCodeManager()!!.subscribePromoCodeEvent()
    /**
     * Assigned from outside. While it is null, loadData skips the load and sends empty filter path
     * and name strings to the filter view model.
     */
    var dataSource: DataSource? = null
    /**
     * This instance is never replaced, only cleared and refilled, so every holder of the
     * reference, including plpListState, sees the current items.
     */
    val productList: SnapshotStateList<Product> = mutableStateListOf()
    val isSticky = mutableStateOf(false)
    /** True while products are laid out as a two-column grid, false for the single-column list. */
    val isGridState = mutableStateOf(false)
    /**
     * Null until the first update. setProductListModels and setCardListModels set it to true.
     */
    val dataLoaded = MutableLiveData<Boolean?>(null)
    var apiStatus: String? = null
    /**
     * Receives a value at most once per view model, from setViewState.
     */
    val firstApiResponse = MutableLiveData<AggregateProductList>()
    val showSubCategory = mutableStateOf(false)
    /**
     * Built on first access with the IProductListService from ProductKoinContext. If construction
     * throws, the error is reported and the lazy value caches null, so later accesses return null
     * without retrying.
     */
    private val filterViewModelDelegate: Lazy<FilterViewModel?> = lazy {
        try {
            FilterViewModel(ProductKoinContext.get().get<IProductListService>())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterViewModel_delegate\$lambda\$0", e, "Product")
            null
        }
    }
    var pageType: String? = null
    var isBogo: Boolean = false
    /**
     * Mirrors the filter view model's sort order LiveData; the second observer in init copies
     * every emission into it.
     */
    val filtersSortOrderData = MutableLiveData(FiltersSortOrder())
    val isFilterRefreshing = mutableStateOf(false)
    /**
     * Read only by syncExperimentInfoToGA, which turns it into the search_active_experiment
     * parameter.
     */
    var activeExperiments: Map<String, String>? = null

    val similarItems = mutableStateOf(SimilarItems())
    val toastState = mutableStateOf(ToastState())

    /**
     * Both observers use observeForever with no lifecycle owner. Each filter data emission copies
     * its data into plpViewData.filters and publishes Success, replacing whatever generalViewState
     * held before.
     */
    init {
        getFilterViewModel()!!.getFilterData().observeForever { data ->
            try {
                plpViewData = plpViewData.copy(filters = data.data)
                generalViewState.value = ViewState.Success(plpViewData)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "Product")
            }
        }
        getFilterViewModel()!!.getFiltersSortOrderData().observeForever { data ->
            try {
                filtersSortOrderData.value = data
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$1", e, "Product")
            }
        }
    }

    /**
     * Reading the delegate triggers Koin resolution. A failure is reported and null is returned
     * instead of the exception.
     */
    private fun getPromoCodeManager(): PromoCodeManager? {
        return try {
            promoCodeManagerDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPromoCodeManager", e, "Product")
            null
        }
    }

    private fun getFilterViewModel(): FilterViewModel? {
        return try {
            filterViewModelDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterViewModel", e, "Product")
            null
        }
    }

    /**
     * Merges into plpViewData: each non-null argument replaces its field, and a null argument
     * keeps the previous value, except emptyError, which is always reset. The work is posted to
     * the main dispatcher, so it runs after the call returns. Example: setViewState(title =
     * "Shoes") keeps every other field, clears emptyError and publishes Success, unless
     * plpListState is an Error.
     */
    fun setViewState(
        aggregateProductList: AggregateProductList? = null,
        title: String? = null,
        brandsOfWeekData: BrandsOfWeekData? = null,
        brandBanner: BrandBanner? = null,
        selectedFilters: List<SelectedSortFilterItem>? = null,
        categoryBanner: Banners? = null,
        description: String? = null,
        viewState: ViewState.Error? = null,
        isSortFilterEnable: Boolean? = null,
        bogoInfo : BogoInfo? = null,
        hasVisualFilterAndBrandSubNavi: Boolean? = null,
        atLeastOneVisualFilterAndBrandSubNavi: Boolean? = null,
        isBrandCarouselSubNav: Boolean? = null,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            plpViewData = plpViewData.copy(
                aggregateProductList = aggregateProductList
                    ?: plpViewData.aggregateProductList,
                title = title ?: plpViewData.title,
                brandsOfWeekData = brandsOfWeekData ?: plpViewData.brandsOfWeekData,
                brandBanner = brandBanner ?: plpViewData.brandBanner,
                selectedSortFilterItems = selectedFilters
                    ?: plpViewData.selectedSortFilterItems,
                categoryBanner = categoryBanner ?: plpViewData.categoryBanner,
                description = description ?: plpViewData.description,
                isSortFilterEnable = isSortFilterEnable ?: plpViewData.isSortFilterEnable,
                emptyError = null,
                bogoInfo = bogoInfo ?: plpViewData.bogoInfo,
                hasVisualFilterAndBrandSubNavi = hasVisualFilterAndBrandSubNavi ?: plpViewData.hasVisualFilterAndBrandSubNavi,
                atLeastOneVisualFilterAndBrandSubNavi = atLeastOneVisualFilterAndBrandSubNavi ?: plpViewData.atLeastOneVisualFilterAndBrandSubNavi,
                isBrandCarouselSubNav = isBrandCarouselSubNav ?: plpViewData.isBrandCarouselSubNav,
            )
            // A call carrying only fields such as title does not count as the first response. Only
            // an aggregate list or an error does.
            if (!firstResponseEmitted && (aggregateProductList != null || viewState != null)) {
                // trigger first response only once per vm life
                firstResponseEmitted = true
                // This is the merged value, so when only viewState is passed it is the previous
                // aggregate list, or null if there was none.
                this@ProductListViewModel.firstApiResponse.value = plpViewData.aggregateProductList
            }
            // An EmptyError keeps the page in Success with emptyError set, while only the list
            // shows the error. Any other error becomes the page state as well as the list state.
            if (viewState != null) {
                isFilterRefreshing.value = false
                val error1 = viewState.payload
                if (error1 is ProductListErrors.EmptyError) {
                    plpViewData = plpViewData.copy(emptyError = error1)
                    generalViewState.value = ViewState.Success(plpViewData)
                    plpListState.value = viewState
                } else {
                    generalViewState.value = viewState
                    plpListState.value = viewState
                }
            }
            // When the list is in Error, the page is not overwritten here. This keeps the Success
            // state set for an EmptyError, or the error for other errors. A later call without
            // viewState also leaves the page as it was while a previous error is still on
            // plpListState.
            if (plpListState.value !is ViewState.Error) {
                generalViewState.value = ViewState.Success(plpViewData)
            }
        }
    }

    /**
     * A null or empty list returns early and leaves the previous visual filter state in place,
     * which is Loading until the first non-empty call.
     */
    fun setVisualFiltersViewState(autoShipAndSaveCategories: List<VisualFilterCategory>? = null) {
        if (autoShipAndSaveCategories.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.Main) {
            plpVisualFilterViewData = plpVisualFilterViewData.copy(
                autoShipAndSaveCategories = autoShipAndSaveCategories
            )
            generalVisualFilterViewState.value = ViewState.Success(plpVisualFilterViewData)
        }
    }

    /**
     * Content is replaced only by a value that is non-blank after trimming, but pillData is always
     * overwritten. Example: setTopBarState() keeps the content and clears pillData to null.
     */
    fun setTopBarState(content: String? = null, pillData: String? = null) {
        try {
            if (content != null && content.trim().isNotNullOrBlank()) {
                topBarState.value = topBarState.value.copy(content = content.trim())
            }
            topBarState.value = topBarState.value.copy(pillData = pillData)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTopBarState", e, "Product")
        }
    }

    /**
     * A null URL emits nothing.
     */
    fun setRedirectUrl(url: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            url?.let { _uiEvent.emit(it) }
        }
    }

    /**
     * Publishes the already loaded products as Success so the list behind the modal shows them
     * instead of a loading state. While the modal is set, loadMoreEnable returns false.
     */
    fun showErrorModal(loadState: LoadState, error: ProductListErrors?) {
        try {
            errorModalState.value = ErrorModalModel(loadState, error)
            plpListState.value = ViewState.Success(productList)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showErrorModal", e, "Product")
        }
    }

    fun hideErrorModal() {
        try {
            errorModalState.value = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideErrorModal", e, "Product")
        }
    }



    /**
     * The parameter shadows the productList property, which is why the body qualifies it with
     * this@ProductListViewModel.
     */
    fun setProductListModels(productList: List<Product>) {
        viewModelScope.launch(Dispatchers.Main) {
            isFilterRefreshing.value = false
            // The mutable snapshot applies clear and addAll together, so readers never observe the
            // empty list in between.
            Snapshot.withMutableSnapshot {
                this@ProductListViewModel.productList.apply {
                    clear()
                    addAll(productList)
                }
            }
            plpListState.value = ViewState.Success(this@ProductListViewModel.productList)
            updateDataLoadStatus(true)
        }
    }

    /**
     * LiveData.setValue must run on the main thread. The internal callers invoke this from
     * coroutines launched on Dispatchers.Main.
     */
    fun updateDataLoadStatus(status: Boolean) {
        try {
            dataLoaded.value = status
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDataLoadStatus", e, "Product")
        }
    }

    /**
     * Sets the card-based product list models.
     *
     * Clears the existing card list and replaces it with [items] in one snapshot,
     * updates cardListState to Success and marks the data as loaded.
     *
     * @param items Complete list of card items
     */
    fun setCardListModels(items: List<com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem>) {
        viewModelScope.launch(Dispatchers.Main) {
            isFilterRefreshing.value = false
            Snapshot.withMutableSnapshot {
                cardList.apply {
                    clear()
                    addAll(items)
                }
            }
            cardListState.value = ViewState.Success(cardList)
            updateDataLoadStatus(true)
        }
    }

    /**
     * Appends new card items to the existing card list.
     *
     * Adds to the existing cardList instead of replacing it, updates cardListState
     * and resets the filter refresh state.
     *
     * @param items New card items to append
     */
    fun appendCardListModels(items: List<com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem>) {
        // Unlike setCardListModels, this adds outside a mutable snapshot and does not touch
        // dataLoaded.
        viewModelScope.launch(Dispatchers.Main) {
            cardList.addAll(items)
            cardListState.value = ViewState.Success(cardList)
            isFilterRefreshing.value = false
        }
    }

    /**
     * A null productId does nothing. Otherwise the first Card whose state.productId matches is
     * replaced at the same index by a new Card wrapping transform(state). Non-card items and later
     * matches are untouched, and an id not found does nothing.
     */
    fun updateCard(productId: Int?, transform: (ProductCardV2UiState) -> ProductCardV2UiState) {
        productId?.let {
            viewModelScope.launch(Dispatchers.Main) {
                val idx = cardList.indexOfFirst { it is com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem.Card && it.state.productId == productId }
                if (idx != -1) {
                    val item = cardList[idx] as com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem.Card
                    cardList[idx] = com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem.Card(transform(item.state))
                }
            }
        }
    }

    /**
     * Removes only the first Blog item, if there is one.
     */
    fun removeCardBlog() {
        viewModelScope.launch(Dispatchers.Main) {
            val idx = cardList.indexOfFirst { it is com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem.Blog }
            if (idx != -1) {
                cardList.removeAt(idx)
            }
        }
    }

    /**
     * Entries with productId -102 are removed from the current list before the new page is
     * appended. Clearing errorModalState here lets loadMoreEnable return true again once a page
     * arrives.
     */
    fun appendProductListModels(productList: List<Product>) {
        viewModelScope.launch(Dispatchers.Main) {
            this@ProductListViewModel.productList.removeAll { it.productId == -102 }
            this@ProductListViewModel.productList.addAll(productList)
            errorModalState.value = null
            isFilterRefreshing.value = false
        }
    }

    /**
     * Removal goes through the list's remove, so only the first element equal to product is
     * removed.
     */
    fun removeItem(product: Product?) {
        if (product == null) return
        viewModelScope.launch(Dispatchers.Main) {
            productList.remove(product)
        }
    }

    /**
     * Matches on productId and replaces only the first match, keeping its position. With no match,
     * nothing changes.
     */
    fun updateItem(product: Product?) {
        if (product == null) return
        viewModelScope.launch(Dispatchers.Main) {
            productList.apply {
                val index = indexOfFirst {
                    it.productId == product.productId
                }
                if (index != -1) set(index, product)
            }
        }
    }

    /**
     * Compares pid as a string, so pid 123 matches "123" and a null pid never matches. It reads
     * the list synchronously, while the update methods are posted to the main dispatcher, so a
     * call made right after updateItem can still see the old entry.
     */
    fun getItem(id: String): Product? {
        return try {
            val index = productList.indexOfFirst { it.pid?.toString() == id }
            if (index != -1) productList[index] else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItem", e, "Product")
            null
        }
    }

    /**
     * Upsert by id, then sort ascending by id. Example: ids [1, 3] plus a new id 2 gives [1, 3,
     * 2], which is sorted to [1, 2, 3]. Adding id 3 again replaces that entry in place.
     */
    fun addHeader(plpHeaderItem: PlpHeaderItem) {
        try {
            val oldIndex = headerList.find { it.id == plpHeaderItem.id }
            if (oldIndex != null) {
                headerList[headerList.indexOf(oldIndex)] = plpHeaderItem
            } else {
                headerList.add(plpHeaderItem)
            }
            if (headerList.size > 1) headerList.sortBy { it.id }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addHeader", e, "Product")
        }
    }

    /**
     * Same upsert-and-sort rule as addHeader, applied to stickyHeaderList.
     */
    fun addStickyHeader(stickyHeader: PlpHeaderItem) {
        try {
            val oldIndex = stickyHeaderList.find { it.id == stickyHeader.id }
            if (oldIndex != null) {
                stickyHeaderList[stickyHeaderList.indexOf(oldIndex)] = stickyHeader
            } else {
                stickyHeaderList.add(stickyHeader)
            }
            if (stickyHeaderList.size > 1) stickyHeaderList.sortBy { it.id }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addStickyHeader", e, "Product")
        }
    }

    /**
     * Triggers data loading from [dataSource] for the given [loadState] and
     * refreshes the sort and filter state.
     *
     * Without a network connection, an initial load shows the no-internet error state,
     * other loads show the error modal instead.
     *
     * @param loadState Type of load operation
     */
    fun loadData(loadState: LoadState) {
        try {
            // The network check uses the Application from Koin's global context.
            if (NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>())) {
                // With partial refresh off, Load and Refresh both replace the list with Loading.
                // With it on, only a Load before the first response shows Loading, while later
                // Loads and every Refresh keep the list and raise isFilterRefreshing. Other load
                // states leave the list state alone.
                if (!Configs.enablePartialRefreshOnPLP()) {
                    if (loadState == LoadState.Load || loadState == LoadState.Refresh)
                        plpListState.value = ViewState.Loading
                } else {
                    when(loadState) {
                        LoadState.Load -> {
                            if (!firstResponseEmitted) plpListState.value = ViewState.Loading
                            else isFilterRefreshing.value = true
                        }
                        LoadState.Refresh -> {
                            isFilterRefreshing.value = true
                        }
                        else -> {}
                    }
                }
                // The page stays an Error, but its payload becomes the current plpViewData.
                if (generalViewState.value is ViewState.Error) {
                    generalViewState.value = ViewState.Error(plpViewData)
                }
                // Clears any earlier modal so it does not keep loadMoreEnable false for the new
                // load.
                hideErrorModal()
            } else {
                // Offline, a first Load puts the page, the visual filters and the list into
                // NoInternetError. Other loads keep the loaded products visible and show the modal
                // instead. Both paths return before dataSource.load, so no request or filter
                // action is sent.
                if (loadState == LoadState.Load) {
                    generalViewState.value = ViewState.Error(ProductListErrors.NoInternetError)
                    generalVisualFilterViewState.value = ViewState.Error(ProductListErrors.NoInternetError)
                    plpListState.value = ViewState.Error(ProductListErrors.NoInternetError)
                } else {
                    isFilterRefreshing.value = false
                    plpListState.value = ViewState.Success(productList)
                    showErrorModal(loadState, ProductListErrors.NoInternetError)
                    generalVisualFilterViewState.value = ViewState.Error(ProductListErrors.NoInternetError)
                }
                return
            }
            // Everything from here runs only when the network is available.
            dataSource?.load(loadState)
            val filterPathLink = dataSource?.getFilterPath() ?: ""
            val encodeQueryParams = dataSource?.getFiltersNameEncoded() ?: ""
            // The bogo type, bogo id and deeplink category ids are filled only when dataSource is
            // a ProductListDataSource. Otherwise they are null.
            getFilterViewModel()!!.dispatch(
                Action(
                    ActionType.ACTION_SET_SORT_FILTER_MODEL,
                    FilterModel(
                        filtersPath = filterPathLink,
                        filtersName = encodeQueryParams,
                        sortFilterModel = sortFilterModel,
                        bogoType = (dataSource as? ProductListDataSource)?.bogoType,
                        bogoId = (dataSource as? ProductListDataSource)?.bogoId,
                        defaultCategoryIds = (dataSource as? ProductListDataSource)?.getDeeplinkCategoryIds())
                )
            )
            // The sort and filter model is dispatched before the two fetch actions.
            getFilterViewModel()!!.dispatch(Action(ActionType.ACTION_FETCH))
            getFilterViewModel()!!.dispatch(Action(ActionType.ACTION_FETCH_FILTER_SORT_ORDER))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    /**
     * Returns the live snapshot list, not a copy, so the caller sees later in-place changes.
     */
    fun getProductList(): List<Product> {
        return try {
            productList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductList", e, "Product")
            emptyList()
        }
    }

    /**
     * True only when the data source reports a next page and no error modal is shown. Example:
     * hasNextPage is true but the offline modal is up, so it returns false until hideErrorModal or
     * appendProductListModels clears the modal.
     */
    fun loadMoreEnable(): Boolean {
        return try {
            val pagination = dataSource?.getPagination()
            pagination != null && pagination.hasNextPage
                    && errorModalState.value == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadMoreEnable", e, "Product")
            false
        }
    }

    /**
     * Passes the clear on to the data source so it can release what it holds.
     */
    override fun onCleared() {
        try {
            super.onCleared()
            dataSource?.onCleared()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e, "Product")
        }
    }

    /**
     * send view item list event with List<Product>
     */
    fun sendItemViewListEvent(
        aggregateProductList: AggregateProductList?, products: List<Product>?,
    ) {
        // Tracking happens only when both the aggregate list's products and products are
        // non-empty. Products are kept if their productId is -104 or non-negative, and a null
        // productId counts as -1. Example: ids [5, -102, null, -104] are tracked as [5, -104].
        try {
            aggregateProductList?.products?.let {
                if (it.isNotEmpty() && products != null && products.isNotEmpty()) {
                    PlpTracker.trackViewItemList(
                        products.filter { p -> p.productId == -104 || (p.productId ?: -1) >= 0 },
                        dataSource)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendItemViewListEvent", e, "Product")
        }
    }

    /**
     * send view item list event with List<PlpCardListItem>
     */
    fun sendCardItemViewListEvent(
        cards: List<com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem>,
    ) {
        // Only Card and InGridBanner items are kept. The index given to toLightProduct is the
        // position among those kept items. Each banner becomes a Product with productId -104. A
        // card whose toLightProduct returns null is dropped but still uses up its index. Example:
        // [Card A, Blog, InGridBanner, Card B] gives A at index 0, the banner as -104, and B at
        // index 2.
        try {
            if (cards.isEmpty()) return
            val productList = mutableListOf<Product>()

            val filteredCardStates = cards.filter {
                it is com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem.Card || it is com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem.InGridBanner
            }
            filteredCardStates.forEachIndexed { index, cardState ->
                if (cardState is com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem.Card)
                    cardState.state.toLightProduct(index)?.let { productList.add(it) }
                else if (cardState is com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem.InGridBanner)
                    productList.add(Product(productId = -104))
            }

            PlpTracker.trackViewItemList(productList, dataSource)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendCardItemViewListEvent", e, "Product")
        }
    }

    fun syncExperimentInfoToGA() {
        try {
            // Joins the entries as key=value pairs separated by commas. Example: {"a": "1", "b":
            // "2"} gives "a=1,b=2". A null or empty map gives "".
            val experimentInfo = activeExperiments?.takeIf { it.isNotEmpty() }
                ?.entries?.joinToString(separator = ",") { exp ->
                    try {
                        "${exp.key}=${exp.value ?: ""}"
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("syncExperimentInfoToGA\$lambda\$0\$0", e, "Product")
                        ""
                    }
                }
                ?: ""

            // The same string is set as a default event parameter on every Firebase provider
            // registered with AnalyticsUtil.
            AnalyticsUtil.getInstance().providers
                .filterIsInstance<IFirebaseProvider>()
                .forEach { firebaseProvider ->
                    firebaseProvider.setDefaultEventParameters(Bundle().apply {
                        putString("search_active_experiment", experimentInfo)
                    })
                }
        } catch (t: Throwable) {
            // best-effort only
        }
    }

    fun viewSimilarClick(product: Product, toastMessage: Spanned? = null, toastType: ToastVariation? = null) {
        viewModelScope.launch(Dispatchers.IO) {

        }
    }

    /**
     * The config flag is read on first access and then cached for the life of the view model. A
     * failure caches false.
     */
    private val enablePLPFreeShippingBarDelegate: Lazy<Boolean> = lazy {
        try {
            Configs.enablePLPFreeShippingBar()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enablePLPFreeShippingBar_delegate\$lambda\$0", e, "Product")
            false
        }
    }

    fun getEnablePLPFreeShippingBar(): Boolean {
        return try {
            enablePLPFreeShippingBarDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEnablePLPFreeShippingBar", e, "Product")
            false
        }
    }

    /**
     * Steps in order: with no non-blank stored threshold, nothing changes. An empty cart count
     * hides the bar without a request. With the catalog GSC config off, nothing changes. Otherwise
     * the gap is fetched within five seconds. The bar is shown only for a positive
     * selectedQuantity with the PLP bar flag on, and cleared otherwise. A null response leaves the
     * bar as it was.
     */
    fun getFreeShippingGap() {
        viewModelScope.launch {
            val thresholdByCountry = runCatching {
                PreferenceManager.getInstance().getStringValue("NewFreeShippingThresholdByCountry")
            }.getOrNull()?.takeIf { it.isNotBlank() }
                ?: return@launch

            // A null or blank cart count clears the bar and returns before any network call.
            if (cartCount.value.isNullOrBlank()) {
                plpViewData = plpViewData.copy(
                    freeShippingBar = null,)
                generalViewState.value = ViewState.Success(plpViewData)
                return@launch
            }
            if (!(Configs.enableCatalogGSCApi())) return@launch
            val cartApi = ProductKoinContext.get().get<ApiService>().cartApiV2
            // On timeout withTimeout throws a cancellation exception, which ends this coroutine
            // and leaves plpViewData unchanged.
            val freeShippingGapResponse = withTimeout(5000L) {
                fetchFreeShippingGap(cartApi, thresholdByCountry)
            }
            freeShippingGapResponse?.let {
                if (it.selectedQuantity != null && it.selectedQuantity!! > 0 && getEnablePLPFreeShippingBar()) {
                    plpViewData = plpViewData.copy(
                        freeShippingBar = it,
                    )
                    generalViewState.value = ViewState.Success(plpViewData)
                } else {
                    plpViewData = plpViewData.copy(
                        freeShippingBar = null,
                    )
                    generalViewState.value = ViewState.Success(plpViewData)
                }
            }
        }
    }

    /**
     * Collects, until cancelled, the promo code events that refresh this list. This view model's
     * hash code is its subscriber id, so each instance claims an event once; a claimed event
     * scrolls the fragment's list to the top and reloads it.
     */
    suspend fun collectPlpRefreshTriggers(fragment: ProductListComposeFragment) {
        val id = hashCode().toString()
        promoCodeSubscription.collect { event ->
            val handled = event.tryHandle(id) {
                Timber.v("PromoCodeManager --- PLP Code ${event.content} Handled by $id")
            }
            if (handled) {
                fragment.move2Top()
                loadData(LoadState.Refresh)
            }
        }
    }

    /**
     * Applies only while the page is in Success. In any other state the call is ignored, and
     * plpViewData is not updated either, so a later Success does not carry the flag.
     */
    fun showFreeShippingBar(show: Boolean) {
        try {
            val state = generalViewState.value as? ViewState.Success
            if (state != null) {
                plpViewData = plpViewData.copy(showFreeShippingBar = show)
                generalViewState.value = ViewState.Success(state.payload.copy(showFreeShippingBar = show))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showFreeShippingBar", e, "Product")
        }
    }

    /**
     * Opens the curated bundle drawer for the bundle at [index].
     */
    fun showCuratedBundleDrawer(index: Int) {
        try {
            // Initialize curatedBundle from aggregateProductList if not already done
            if (plpViewData.curatedBundle.isEmpty()) {
                val aggregateProductList = plpViewData.aggregateProductList
                val sectionBundle = aggregateProductList?.pageModel?.sections?.find { it.sectionType == 28 }
                // Bundles are built only while curatedBundle is empty, from the first section
                // whose sectionType is 28. Null entries are skipped. Each bundle starts with every
                // product selected, so 3 products give selection {0, 1, 2}, and hasDiscount is
                // true only for a discount percentage above 0.
                val bundles = sectionBundle?.bundleWithDiscountCollections?.mapNotNull { bundle ->
                    bundle?.let {
                        val title = it.title.orEmpty()
                        val description = it.subtitle.orEmpty()
                        val products = it.products?.filterNotNull() ?: emptyList()
                        CuratedBundle(
                            false,
                            bundledProducts = products,
                            curatedBundlePrice = it.bundlePrice?.let {BundlePrice(it)}?: BundlePrice(),
                            title = title,
                            description = description,
                            selection = (0 until products.size).toSet(),
                            hasDiscount = (it.bundlePrice?.discountPercentage ?: 0.0) > 0.0
                        )
                    }
                } ?: emptyList()

                plpViewData = plpViewData.copy(curatedBundle = bundles,)
            }

            val aggregateProductList = plpViewData.aggregateProductList
            // The drawer opens only if the section has a bundle at this index. An out-of-range
            // index leaves visibleCuratedBundleDrawer unchanged.
            aggregateProductList?.pageModel?.sections?.find { it.sectionType == 28 }?.let { sectionBundle ->
                sectionBundle.bundleWithDiscountCollections?.getOrNull(index)?.let {
                    plpViewData = plpViewData.copy(visibleCuratedBundleDrawer = index)
                    generalViewState.value = ViewState.Success(plpViewData)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCuratedBundleDrawer", e, "Product")
        }
    }

    /**
     * Sets visibleCuratedBundleDrawer to -1, while showCuratedBundleDrawer stores the non-negative
     * bundle index.
     */
    fun hideCuratedBundle() {
        try {
            plpViewData = plpViewData.copy(visibleCuratedBundleDrawer = -1,)
            generalViewState.value = ViewState.Success(plpViewData)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideCuratedBundle", e, "Product")
        }
    }

    /**
     * Marks the bundle as loading and publishes that state, then requests a price for the selected
     * products. On success it stores the new selection and price. On failure it shows a retry
     * toast and keeps the old selection. Both paths clear isLoading. Example: bundle product ids
     * [11, 22, 33] with selection {0, 2} send "11,33". Products with a null productId are left
     * out. An index with no bundle sends "" and a null bundleId.
     */
    fun updateCuratedBundleSelection(index: Int, selection: Set<Int>) {
        viewModelScope.launch {
            // Mark the bundle as loading
            plpViewData = plpViewData.copy(
                curatedBundle = plpViewData.curatedBundle.mapIndexed { idx, bundle ->
                    if (idx == index) bundle.copy(isLoading = true) else bundle
                }
            )
            this@ProductListViewModel.generalViewState.value = ViewState.Success(plpViewData)

            // Get the product IDs from the selected indices
            val selectedIds = plpViewData.curatedBundle.getOrNull(index)
                ?.bundledProducts
                ?.mapIndexedNotNull { idx, product -> if (selection.contains(idx)) product.productId else null }

            val palApi = ProductKoinContext.get().get<PALApi>()
            val bundleId =
                plpViewData.aggregateProductList?.pageModel?.sections?.find { it.sectionType == 28 }?.bundleWithDiscountCollections?.getOrNull(index)?.bundleId
            // runCatching turns a thrown request error into null, so an exception and a null
            // response both take the failure branch below.
            runCatching {
                // Call API to get the price
                palApi.getCuratedBundlePrice(
                    null,
                    bundleId = bundleId,
                    selected = selectedIds?.joinToString(",") ?: ""
                )
            }.getOrNull()?.let {
                // Update the UI with the new price
                plpViewData = plpViewData.copy(curatedBundle = plpViewData.curatedBundle.mapIndexed { idx, bundle ->
                    if (idx == index) {
                        bundle.copy(
                            selection = selection,
                            curatedBundlePrice = it.data?.let {
                                BundlePrice(it)
                            } ?: BundlePrice(),
                            isLoading = false,
                        )
                    } else bundle
                })
                this@ProductListViewModel.generalViewState.value = ViewState.Success(plpViewData)
            } ?: run {
                // Request failed: show a retry toast and clear the loading state
                val toastMessage = GlobalContext.get().get<Application>().getString(R.string.ids_try_again)
                toastState.value = ToastState(
                    type = ToastError,
                    message = toastMessage,
                    isShow = true,
                )

                plpViewData = plpViewData.copy(curatedBundle = plpViewData.curatedBundle.mapIndexed { idx, bundle ->
                    if (idx == index) {
                        bundle.copy(
                            isLoading = false,
                        )
                    } else bundle
                })
                this@ProductListViewModel.generalViewState.value = ViewState.Success(plpViewData)
            }
        }
    }

    companion object {
        /**
         * Sets the three content group parameters on AnalyticsUtil's default event parameters,
         * with content_group3 taken from pageType.
         */
        fun setDefaultParameters(pageType: String) {
            try {
                AnalyticsUtil.getInstance().setDefaultEventParameters(Bundle().apply {
                    putString("content_group", "catalog")
                    putString("content_group2", "plp")
                    putString("content_group3", pageType)
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setDefaultParameters", e, "Product")
            }
        }

        /**
         * Puts null under the same three keys that setDefaultParameters sets.
         */
        fun removeDefaultParameters() {
            try {
                AnalyticsUtil.getInstance().setDefaultEventParameters(Bundle().apply {
                    putString("content_group", null)
                    putString("content_group2", null)
                    putString("content_group3", null)
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("removeDefaultParameters", e, "Product")
            }
        }
    }
}
