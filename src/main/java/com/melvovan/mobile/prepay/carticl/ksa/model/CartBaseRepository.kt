/*
 * Keeps the shared shipping region and the cart view state in line, and merges side data into the
 * stored cart state: retention campaign, notify-me and back-in-stock status, product grouping
 * properties, similar products, upcoming deliveries and a subscription discount label.
 * fetchCartAdditionalInfo starts one async job per kind of data, choosing which ones by request
 * type, each with a ten-second timeout. It then awaits them, caches the results in private fields
 * and writes them into CartStore. setState reapplies the same cached fields to every new state, so
 * a reducer result does not drop them until initCartState clears the cache. Subclasses supply
 * dispatch, and onCartEventsHandle runs the follow-up events of a request.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import androidx.lifecycle.viewModelScope

import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.domain.ShippingRegionalInfoApi
import com.melvovan.mobile.prepay.api.ApolloService
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.cartErrorToastEvent
import com.melvovan.mobile.prepay.cart.helper.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.view.combineorder.ProductDetail
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem
import com.melvovan.mobile.service.prepay.AddUpdateRequest

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

import org.koin.core.component.get

import timber.log.Timber
import com.melvovan.mobile.prepay.carticl.model.CartProductProperty
import com.melvovan.mobile.prepay.carticl.model.NotifyMeStatusListModel
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

/**
 * Fields initialised with get() are resolved from the Koin context once, when the instance is
 * constructed.
 */
abstract class CartBaseRepository : CheckoutComponent {

    /**
     * This class only declares it; subclasses supply the handling of each CartRequest together
     * with the follow-up events passed with it.
     */
    abstract fun dispatch(
        request: CartRequest,
        vararg cartEvents: CartEvents
    )

    internal val graphqlLService: ApolloService = get()
    private val palApi: PALApi = get()
    internal val catalogV3Api: CatalogV3Api = get()
    /**
     * Read from CartManager on every access instead of being held here.
     */
    internal val cartApiV2: CartApiV2
        get() = CartManager.cartApiV2
    /**
     * Re-read on every access, so reads made after a setShippingRegionalInfo call see the new
     * value; when nothing is stored, a default ShippingRegionalInfo is built each time.
     */
    val regionalShippingInfo: ShippingRegionalInfo
        get() = SharedShippingRegionalInfo.shippingRegionalInfo ?: ShippingRegionalInfo()
    internal val viewState: CartViewState
        get() = CartStore.viewState
    internal val viewModel: CartSplitShipmentViewModel?
        get() = CartManager.getViewModel()
    /**
     * Yields the city only for countries where isCityNeeded is true, otherwise null.
     */
    internal val ihCity: String?
        get() = regionalShippingInfo.cityValue.takeIf { isCityNeeded(regionalShippingInfo.countryCode) }

    /**
     * Evaluated on each access: the view model's scope while it is active, otherwise the cart
     * scope, or a new MainScope if that is null. Successive async calls can therefore land on
     * different scopes.
     */
    val scope: CoroutineScope
        get() =
            if (viewModel != null && viewModel?.viewModelScope?.isActive == true) viewModel!!.viewModelScope
            else CartUtils.cartCoroutineScope ?: MainScope()

    /**
     * The four fields below and retentionModel cache results of the last additional-info fetch;
     * setState and fetchCartAdditionalInfo merge them into each new state.
     */
    private var notifyStatusModel: NotifyMeStatusListModel? = null
    private var similarAndMoreOptions: SimilarAndMoreOptions? = null
    /**
     * Products keyed by id string, added to on every successful properties fetch and pruned to the
     * cart's current pids at the end of fetchCartAdditionalInfo. The keys decide which pids still
     * need a patch fetch.
     */
    private val allPidWithoutRestrictionMap = HashMap<String, ProductsQuery.Product>()
    private var upComingOrder: CombineOrderViewState? = null
    /**
     * Subscription discount label such as "25%", or null when no discount applies.
     */
    private var percentageLabel: String? = null
    private var retentionModel: PromoRetentionModel? = null

    /**
     * allPidWithoutRestrictionMap is not cleared here, so products fetched before a reset still
     * count as known and are not fetched again as a patch.
     */
    fun initCartState() {
        CartStore.clearState()
        notifyStatusModel = null
        similarAndMoreOptions = null
        upComingOrder = null
        percentageLabel = null
        retentionModel = null
    }

    /**
     * The steps run in order and each one re-reads regionalShippingInfo, so later checks see
     * earlier writes. If the country differs from the account's, the region is rebuilt and
     * aligned. Then the zip code and the stored city code are copied in when they differ.
     */
    fun alignCountry() {
        if (regionalShippingInfo.countryCode != MelvoVanAccountManager.getCountryCode()) {
            val shippingInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo.create() ?: ShippingRegionalInfo())
            SharedShippingRegionalInfo.setShippingRegionalInfo { shippingInfo }
        }
        val zipCode = ZipCodeSyncHelper.getCCLZipCode()
        // The zip code is only taken when zip codes are needed and the stored value is not blank;
        // otherwise the existing postal code stays.
        if (regionalShippingInfo.postalCode != zipCode && ZipCodeSyncHelper.isZipCodeNeeded() && zipCode.isNotNullOrBlank()) {
            SharedShippingRegionalInfo.setShippingRegionalInfo { it.copy(postalCode = zipCode) }
        }
        if (regionalShippingInfo.cityValue != PreferenceManager.getCclCityCode()) {
            SharedShippingRegionalInfo.setShippingRegionalInfo {
                it.copy(
                    cityValue = PreferenceManager.getCclCityCode()
                )
            }
        }

        // The country match ignores case. When no city is set, KSARIY is written both to the
        // shared info and to preferences, so the city comparison made on the next call finds them
        // equal.
        if (regionalShippingInfo.countryCode.contains("SA", true) && regionalShippingInfo.cityValue.isNullOrEmpty()) {
            SharedShippingRegionalInfo.setShippingRegionalInfo {
                it.copy(
                    cityValue = KSARIY
                )
            }
            PreferenceManager.setCclCityCode(KSARIY)
        }
    }

    /**
     * Replaces the whole shared region, not single fields.
     */
    fun updateCountry(countryInfo: ShippingRegionalInfo) {
        SharedShippingRegionalInfo.setShippingRegionalInfo { countryInfo }
    }

    /**
     * Toast effects are skipped. Every other event, in array order, has its optional executor run
     * with the request and data, is then posted to the view model if there is one, and only then
     * gets onFinish.
     */
    internal suspend inline fun onCartEventsHandle(
        request: CartRequest,
        data: Any?,
        cartEvents: Array<out CartEvents>
    ) {
        cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach { event ->
            event.executor?.execute(request, data)
            viewModel?.setEvent(event)
            event.onFinish()
        }
    }

    /**
     * For the reducers that return null when they fail: a null state leaves the stored one as it
     * is.
     */
    @JvmName("setStateOrKeep")
    internal fun setState(viewState: CartViewState?) {
        viewState?.let { setState(it) }
    }

    /**
     * Builds the stored state by merging the matched default address (when matchDefaultAddress
     * returns one) and then the cached side data. subscriptionDiscount is always overwritten with
     * percentageLabel, even when that is null.
     */
    internal fun setState(
        viewState: CartViewState
    ) {
        val state: CartViewState =
            (CartChangeShippingDestinationUtils.matchDefaultAddress(viewState.shippingRegionalInfo)?.let { viewState.plus(it) } ?: viewState)
                .plus(retentionModel).plus(retentionModel)
                .plus(notifyStatusModel).plus(similarAndMoreOptions).plus(upComingOrder)
                .copy(subscriptionDiscount = percentageLabel)

        // The shared region takes the new state's region before the store check, so it is updated
        // even when the state is then rejected. The later error comparison therefore sets the
        // stored country against the incoming one.
        SharedShippingRegionalInfo.setShippingRegionalInfo { state.shippingRegionalInfo }
        Timber.tag("CartSplitShipmentDataSource")
            .d("State Update - LoadState: ${viewState.loadState}, Country: ${regionalShippingInfo.countryCode}")

        // A success is always stored. An error is stored only if its country differs from the
        // stored state's country or the stored state is not a success. For example, an error for
        // SA arriving after a successful SA load keeps the successful state.
        if (viewState.loadState is DataState.Success) {
            CartStore.setState { state }
        } else if (viewState.loadState is DataState.Error && (CartStore.viewState.shippingRegionalInfo.countryCode != regionalShippingInfo.countryCode || CartStore.viewState.loadState !is DataState.Success)) {
            CartStore.setState { state }
        }
    }

    /**
     * Notifies the UI with the current CartViewState
     */
    internal fun dispatchCartViewState(request: CartRequest) {
        // Sends whatever CartStore holds now, which is not the argument of the last setState call
        // if that state was rejected.
        viewModel?.setEvent(CartEvents.CartStateUpdated(viewState, request))
    }

    internal fun setErrorToast(request: CartRequest, throwable: Throwable?) {
        Timber.tag("CartSplitShipmentDataSource").d("CartDataSource: $request error: ${throwable?.message}")
        // Uses the throwable's own toast event when it has one, otherwise the default
        // cartErrorToastEvent.
        viewModel?.setEvent(throwable?.cartErrorToastEvent ?: cartErrorToastEvent)
    }

    private fun getRetentionCampaign() = scope.async { fetchRetentionCampaign() }

    /**
     * All jobs are started before the first await, so they run concurrently and the total wait is
     * roughly the slowest job, capped by each job's timeout. The subscription and more-properties
     * jobs always start; the others depend on the request type.
     */
    internal suspend fun fetchCartAdditionalInfo(loadRequest: CartRequest) {
        val startTime = System.currentTimeMillis()
        val showRecommendationType = viewState.showRecommendationType
        // to request PAL Api only when needed
        val isRequestPAL = isRefreshingPALRec(loadRequest) &&
                setOf(
                    RecommendationType.TimeLimitedOffer.type,
                    RecommendationType.InspiredByYourCart.type
                ).contains(showRecommendationType)
        val isRefreshingAdditionInfo = isRefreshingAdditionInfo(loadRequest)
        val isUpComingDeliveries = isRefreshingUpCompingDeliveries(loadRequest)

        val inspiredProductList = if (isRequestPAL) CartStore.additionalDataSource.getInspiredProductList() else null
        val waterfall = if (isRefreshingAdditionInfo) CartStore.additionalDataSource.getWaterfall() else null
        val percentageFlow = getSubscriptionPercentage(loadRequest)
        val upComingDeliveriesFlow = if (isUpComingDeliveries) getUpComingDeliveries() else null
        val retentionFlow = if (isRefreshingAdditionInfo) getRetentionCampaign() else null
        val stockNotificationFlow = if (isRefreshingAdditionInfo) getStockNotification() else null
        val backInStockFlow = if (isRefreshingAdditionInfo) getBackInStock() else null

        // Started even when additional info is not refreshed, because it can still patch-fetch
        // pids that are missing from the product map.
        val morePropertiesFlow = getMoreProperties(isRefreshingAdditionInfo)
        val stockNotification = stockNotificationFlow?.await()
        val backInStock = backInStockFlow?.await()
        val morePropertiesList = morePropertiesFlow.await()
        val upComingDeliveries = upComingDeliveriesFlow?.await()
        // Overwritten on every call, so a request that does not refresh additional info sets
        // retentionModel to null. percentageLabel below follows the same rule.
        retentionModel = retentionFlow?.await()
        percentageLabel = percentageFlow.await()
        val waterfallResponse = waterfall?.await()
        val inspired = inspiredProductList?.await()

        // reset the notify status or use existing
        val notifyList = if (stockNotification?.first == true) stockNotification.second else notifyStatusModel?.notifyList
        val backInStockStatusList = if (backInStock?.first == true) backInStock.second else notifyStatusModel?.backInStockInfo
        notifyStatusModel = NotifyMeStatusListModel(notifyList, backInStockStatusList)
        // A timed-out properties fetch gives null here, which counts as a failure with an empty
        // list.
        val morePropertiesSuccess = morePropertiesList?.first ?: false
        val moreProperties = morePropertiesList?.second ?: emptyList()
        similarAndMoreOptions = handleSimilarAndMoreProperties(loadRequest, morePropertiesSuccess, moreProperties)
        // When upcoming deliveries were not requested, upComingOrder keeps its last value.
        if (isUpComingDeliveries) handleUpCompingDeliveries(upComingDeliveries)
        if (isRequestPAL) {
            CartStore.additionalDataSource.handleInspiredResponse(
                inspired,
                showRecommendationType == RecommendationType.TimeLimitedOffer.type
            )
        }
        if (isRefreshingAdditionInfo) {
            CartStore.additionalDataSource.handleWaterfallResponse(waterfallResponse)
        }

        val endTime = System.currentTimeMillis()
        Timber.tag("CartAdditionalInfo").i("additional total cost time: ${endTime - startTime}")
        // Writes straight to CartStore, which skips the success/error gate and the default-address
        // merge of setState; the cached fields are laid onto whatever state is stored now.
        CartStore.setState {
            this.plus(retentionModel).plus(retentionModel)
                .plus(notifyStatusModel).plus(similarAndMoreOptions).plus(upComingOrder)
                .copy(subscriptionDiscount = percentageLabel)
        }

        viewModel?.setEvent(CartEvents.CartStateUpdated(viewState))
        // Drops products whose pid is no longer in the cart; the map with empty values only serves
        // to build the key set.
        allPidWithoutRestrictionMap.keys.retainAll(viewState.allLineItems.associateBy({ it.pid }, { "" }).keys)
    }

    /**
     * Upcoming deliveries are reloaded on a full refresh and after any add, delete, subscribe or
     * unsubscribe request.
     */
    private fun isRefreshingUpCompingDeliveries(loadRequest: CartRequest): Boolean {
        return isRefreshingAdditionInfo(loadRequest) || loadRequest.isAddToCartRequest() ||
                loadRequest is CartRequest.SubscribeRequest ||
                loadRequest is CartRequest.DeleteProductsRequestV3 ||
                loadRequest is CartRequest.UnsubscribeRequest ||
                loadRequest is CartRequest.DeleteProductsRequest ||
                loadRequest is CartRequest.DeleteAllRequest
    }

    private fun CartRequest.isAddToCartRequest(): Boolean {
        return this is CartRequest.AddToCartRequest || this is CartRequest.AddSavedForLaterProductToCart ||
                this is CartRequest.AddAllSavedForLaterProductsToCartRequest
    }

    /**
     * True for a plain load, and for a refresh only when its refreshAdditionalInfo flag is set.
     */
    private fun isRefreshingAdditionInfo(loadRequest: CartRequest): Boolean {
        return loadRequest is CartRequest.LoadCartRequest ||
                (loadRequest is CartRequest.RefreshCart && loadRequest.refreshAdditionalInfo)
    }

    private fun isRefreshingPALRec(loadRequest: CartRequest): Boolean {
        return (loadRequest is CartRequest.RefreshCart && loadRequest.refreshPALRec) ||
                loadRequest is CartRequest.LoadCartRequest
    }

    /**
     * True when at least one pid has no entry in the map. For example, pids [1, 2] and keys {"1"}
     * give true; a null or empty pid list gives false.
     */
    private fun shouldTriggerPatch(
        pidList: List<Int>?,
        stateMap: Map<String, Any>?,
    ): Boolean {
        if (pidList.isNullOrEmpty()) return false
        return pidList.any { pid -> stateMap?.containsKey(pid.toString()) != true }
    }

    /**
     * Null input clears upComingOrder, and any exception while mapping also leaves null. A
     * non-empty subscription list gives a visible order with its date and total, defaulting to
     * empty strings; an empty or null list gives a hidden one.
     */
    private fun handleUpCompingDeliveries(upComingDeliveries: UpComingDeliveries?) {
        upComingOrder = upComingDeliveries?.let {
            runCatching {
                val imageList = it.subscriptionList?.mapNotNull { product ->
                    UrlUtils.convertImageUrl(product?.partNumber, product?.primaryImageIndex?.toString())
                } ?: arrayListOf()
                val pidList = it.subscriptionList?.map { product ->
                    AddUpdateRequest(product?.productId, product?.quantity)
                } ?: arrayListOf()
                val canShowOrder = it.subscriptionList.isNullOrEmpty().not()
                if (canShowOrder) CombineOrderViewState(
                    isVisible = true,
                    arrivingDate = it.nextDeliveryDate ?: "",
                    priceTotal = it.adjustedTotal ?: "",
                    productDetail = ProductDetail(imageList, pidList)
                ) else CombineOrderViewState(isVisible = false)
            }.getOrNull()
        }
    }

    /**
     * Does nothing until a fetch has created the model.
     */
    protected fun setNotifyMeStatusListModel(reducer: (NotifyMeStatusListModel) -> NotifyMeStatusListModel?) {
        notifyStatusModel?.let {
            // A reducer that fails (null) leaves the model as it was.
            notifyStatusModel = reducer(it) ?: it
        }
    }

    /**
     * Any throwable, including the timeout, becomes null.
     */
    private fun getUpComingDeliveries(): Deferred<UpComingDeliveries?> {
        return scope.async {
            try {
                withTimeout(TIMEOUT) { fetchUpComingDeliveries() }
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * The Boolean tells whether the fetch finished. An empty out-of-stock list returns false
     * without a call, so the caller keeps its old list.
     */
    private fun getStockNotification(): Deferred<Pair<Boolean, List<NotifyListItem>?>> {
        return scope.async {
            val email = PreferenceManager.getInstance().getStringValue(KEY_EMAIL_NOTIFICATION_STATUS)
            val list = viewState.oosPidList
            if (list.isEmpty()) return@async false to null
            try {
                true to withTimeout(TIMEOUT) { fetchStockNotification(list, email) }
            } catch (e: Throwable) {
                false to null
            }

        }
    }

    /**
     * Follows the same pattern as getStockNotification, using the region captured from the view
     * state when the job runs.
     */
    private fun getBackInStock(): Deferred<Pair<Boolean, List<GetProductBackInStockDateQuery.Product>?>> {
        return scope.async {
            val shippingRegionalInfo = viewState.shippingRegionalInfo
            val list = viewState.oosPidList
            if (list.isEmpty()) return@async false to null
            try {
                true to withTimeout(TIMEOUT) { BackInStockDateFetch(this@CartBaseRepository, list, shippingRegionalInfo)() }
            } catch (e: Throwable) {
                false to null
            }
        }
    }

    /**
     * A full fetch runs when additional info is refreshed and some pids are enabled. Otherwise
     * only the missing pids are fetched: enabled [10, 11, 12] with keys "10" and "12" fetches
     * [11]. With nothing missing, the result is (false, null). A timeout or error gives null.
     */
    private fun getMoreProperties(isRefreshingAdditionalInfo: Boolean): Deferred<Pair<Boolean, List<ProductsQuery.Product>?>?> {
        return scope.async {
            val shippingRegionalInfo = viewState.shippingRegionalInfo
            if (viewState.morePropertiesEnabledPidList.isNotEmpty() && isRefreshingAdditionalInfo) {
                try {
                    withTimeout(TIMEOUT) { MorePropertiesFetch(this@CartBaseRepository, shippingRegionalInfo)() }
                } catch (e: Throwable) {
                    null
                }
            } else {
                if (shouldTriggerPatch(
                        viewState.morePropertiesEnabledPidList,
                        allPidWithoutRestrictionMap
                    )
                ) {
                    val patchList = viewState.morePropertiesEnabledPidList.filter { pid ->
                        !allPidWithoutRestrictionMap.containsKey(pid.toString())
                    }
                    try {
                        withTimeout(TIMEOUT) {
                            MorePropertiesByPidsFetch(
                                this@CartBaseRepository,
                                patchList,
                                shippingRegionalInfo
                            )()
                        }
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    false to null
                }
            }
        }
    }

    /**
     * Fetched only when the available product list is empty or on a full refresh. The label needs
     * isASEnabled and a positive percentage, which is taken as a fraction: 0.25 becomes "25%",
     * truncated by toInt.
     */
    private fun getSubscriptionPercentage(cartRequest: CartRequest): Deferred<String?> {
        return scope.async {
            val isPalResponse = viewState.isAvailableProductListEmpty || isRefreshingAdditionInfo(cartRequest)
            if (isPalResponse.not()) {
                return@async null
            } else {
                val discount = try {
                    withTimeout(TIMEOUT) { fetchSubscriptionPercentage(palApi) }
                } catch (e: Throwable) {
                    null
                }
                val res = discount?.data
                return@async if (res != null && res.isASEnabled && res.discountPercentage > 0) {
                    "${(res.discountPercentage * 100).toInt()}%"
                } else {
                    null
                }
            }
        }
    }

    /**
     * On success, fetched products join the cache, and each available line item whose product has
     * grouping attributes gets a property entry. The label joins attribute labels, as in "Red,
     * Large", only when groupings are available and the config flag is on; otherwise it is empty
     * and not shown. On failure, the previous more-options list and properties map are kept.
     */
    private suspend fun handleSimilarAndMoreProperties(
        loadRequest: CartRequest,
        morePropertiesLoadSuccess: Boolean,
        moreProperties: List<ProductsQuery.Product>,
    ): SimilarAndMoreOptions? {
        val propertiesMap: Map<String, CartProductProperty> = if (morePropertiesLoadSuccess) {
            moreProperties.forEach {
                allPidWithoutRestrictionMap[it.id.toString()] = it
            }
            viewState.availableLineItems.mapNotNull { lineItem ->
                allPidWithoutRestrictionMap[lineItem.pid]?.takeIf { it.groupingAttributes != null }?.let { product ->
                    val properties = if (product.hasAvailableProductGroupings == true) {
                        product.groupingAttributes?.attributeValuePair?.joinToString(", ") { it.value.label } ?: ""
                    } else {
                        ""
                    }
                    val shouldUpdate = properties.isNotBlank() && isUpdateItemPropertiesEnabled()
                    lineItem.pid to CartProductProperty(
                        propertyValueLabel = if (shouldUpdate) properties else "",
                        isEnabledShowMoreProperty = shouldUpdate,
                        hasAvailableProductGroupings = product.hasAvailableProductGroupings == true
                    )
                }
            }.toMap()
        } else {
            mapOf()
        }

        // Unavailable pids whose cached product has available groupings are offered as more
        // options. The similar list below takes pids with no cached product or no groupings.
        val morePropertiesIds = viewState.morePropertiesEnableUnavailablePidList?.filter {
            allPidWithoutRestrictionMap.get(it.toString())?.hasAvailableProductGroupings == true
        } ?: emptyList()
        val moreSimilarIds = viewState.unavailableSimilarEnabledPidList?.filter {
            allPidWithoutRestrictionMap.get(it.toString()).let { product -> product == null || product.hasAvailableProductGroupings != true }
        } ?: emptyList()

        val similarProductLists = fetchSimilarProductList(loadRequest, moreSimilarIds)
        return SimilarAndMoreOptions(
            similarProducts = similarProductLists,
            moreOptionsProducts = if (morePropertiesLoadSuccess) morePropertiesIds else similarAndMoreOptions?.moreOptionsProducts ?: emptyList(),
            propertiesMap = if (morePropertiesLoadSuccess) propertiesMap else similarAndMoreOptions?.propertiesMap ?: emptyMap()
        )
    }


    /**
     * Fetches only pids without a cached entry, or all of them on a full refresh. Each requested
     * pid then maps to its new result, else its previous one, else an empty list, and pids not
     * requested drop out. Example: options [5, 6], cache {"5"} and no refresh fetches only 6.
     */
    private suspend fun fetchSimilarProductList(
        cartRequest: CartRequest,
        similarOptions: List<Int>,
    ): Map<String, List<SimilarItemModel>> {
        val lastSimilarProductList = similarAndMoreOptions?.similarProducts ?: mapOf()

        val isRequestACL = isRefreshingAdditionInfo(cartRequest)
        val idMap = similarOptions.filter { pid ->
            (!lastSimilarProductList.containsKey(pid.toString()) || isRequestACL)
        }
        // The requests run concurrently, and coroutineScope waits for all of them; an exception
        // thrown by any one propagates out of this call. Null results are discarded.
        val result = coroutineScope {
            idMap.map { pid ->
                async { SimilarProductApiResults(pid, this@CartBaseRepository)() }
            }.awaitAll().filterNotNull().associateBy({ it.first }, { it.second })
        }
        return similarOptions.associateBy(
            { it.toString() },
            { pid: Int ->
                if (result.containsKey(pid.toString())) result[pid.toString()]
                else if (lastSimilarProductList.containsKey(pid.toString())) lastSimilarProductList[pid.toString()]
                else null
            }).mapValues { it.value ?: emptyList() }
    }

    /**
     * Fetches the address info when the user is logged in and the address hasn't been loaded yet
     */
    protected suspend inline fun fetchAddressWithLoginStatus() {
        if (regionalShippingInfo.isAddressLoaded || !MelvoVanAccountManager.isLoggedIn()) return
        val address = ShippingRegionalInfoApi.getAddressInfo()
        // The loaded list is wrapped as a (true, list) pair for plus; when the call returns null,
        // null is passed instead.
        SharedShippingRegionalInfo.setShippingRegionalInfo { it + address?.let { list -> true to list } }
    }

    /**
     * The config is looked up from the Koin context on every call.
     */
    private fun isUpdateItemPropertiesEnabled() = CheckoutKoinContext.get().get<PrepayConfig>().isUpdateItemPropertiesEnabled()

    companion object {
        // 10,000 ms, applied to each fetch separately.
        private const val TIMEOUT = 1000 * 10L
        // Default city written by alignCountry when the country code contains SA and no city is
        // set.
        private const val KSARIY = "KSARIY"
        private const val KEY_EMAIL_NOTIFICATION_STATUS = "key_email_notification_status"
    }
}
