/*
 * Gathers extra cart data in one fetch pass and folds it into the cart view state in reduce. fetch
 * runs a stock-notification lookup and a combined product and stock query concurrently, stores the
 * products in two pid-keyed maps, and builds property labels from those maps. It then splits
 * unavailable pids into more-options and replacement groups, fetches replacements per pid, and
 * drops map entries for pids no longer in the cart. reduce stores the non-null parts of the result
 * in instance fields that the next fetch reads back, so state persists across calls and reduce
 * must follow each fetch.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.apollographql.apollo3.api.http.HttpHeader
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.api.CombinedCartProductDataResult
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartProductProperty
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.NotifyMeStatusListModel
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ksa.model.SimilarAndMoreOptions
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

/**
 * Handles fetching additional data for the Cart: product metadata (for properties and stock),
 * stock notification status, and alternative product data (similar items and more options).
 */
class ProductAndStockFetcher : CartAdditionalDataFetcher {

    /**
     * Either field may be null; reduce then keeps the model it already holds for that part instead
     * of clearing it.
     */
    data class CombinedProductAndStockResult(
        val notifyStatusModel: NotifyMeStatusListModel?,
        val similarAndMoreOptions: SimilarAndMoreOptions?
    )

    // --- Persistent Local Caches ---
    private var notifyStatusModel: NotifyMeStatusListModel? = null
    /**
     * Only reduce and resetLocalCaches write these two fields; fetch reads them to reuse earlier
     * notify and similar-item data.
     */
    private var cachedSimilarAndMoreOptions: SimilarAndMoreOptions? = null

    /**
     * Keys are pid strings. hydrateCaches fills the map and evictStaleCache trims it to pids still
     * in the cart, so a non-refresh pass asks the server only for pids missing here.
     */
    private val allPidWithoutRestrictionMap = HashMap<String, ProductsQuery.Product>()
    /**
     * Holds back-in-stock data, keyed and trimmed the same way as allPidWithoutRestrictionMap.
     */
    private val stockProductMap = HashMap<String, GetProductBackInStockDateQuery.Product>()

    /**
     * Returns true for every request, so fetch runs on each cart update.
     */
    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean = try {
        true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
        false
    }

    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any? {
        // Phase 0: Early Cleanup
        if (isCountryChanged(cartRequest)) {
            // Emptying the maps here makes evaluateGraphQLParams treat every pid as new, so all
            // product and stock data is requested again for the new country.
            resetLocalCaches()
        }

        // Read once and reused, because it decides both which pids are requested and how the
        // notify model is rebuilt.
        val isRefreshingAdditionalInfo = isRefreshAdditionalInfo(cartRequest)
        val allItemsEnablePropertyPidList = viewState.morePropertiesEnabledPidList
        val oosPidList = viewState.oosPidList

        // Phase 1: Parameter Evaluation
        val (optionProductsParamsPids, stockInfoParamsPids) = evaluateGraphQLParams(
            isRefreshingAdditionalInfo, allItemsEnablePropertyPidList, oosPidList
        )!!

        // 1. Prepare Concurrent API Execution
        val notifyStockDeferred = scope.async {
            // Notifications are fetched only on a refresh; null here tells buildNotifyStatusModel
            // to keep the previous notify list.
            if (isRefreshingAdditionalInfo) fetchStockNotifications(oosPidList) else null
        }

        // Both async blocks are started before either is awaited, so the two requests overlap.
        // Each fetch function catches its own errors, so these awaits yield null rather than
        // throw, except on cancellation.
        val combinedProductDeferred = scope.async {
            fetchCombinedCartData(
                cartRequest,
                regionalShippingInfo,
                optionProductsParamsPids,
                stockInfoParamsPids
            )
        }

        // 2. Synchronization Barrier
        val updateItemNotifyStatusList = notifyStockDeferred.await()
        // Null when both pid lists were empty, or when the call timed out or failed.
        val combinedResult = combinedProductDeferred.await()
        val optionProductsList = combinedResult?.optionsProducts?.filterNotNull()
        // Elements may be null here; hydrateCaches drops them. A non-null list also tells
        // buildNotifyStatusModel that new stock data arrived.
        val stockProductsList = combinedResult?.stockProducts

        // 3. Cache Hydration
        hydrateCaches(optionProductsList, stockProductsList)

        // 4. Model Building & Cleanup
        val morePropertyPairAllLineItems = buildPropertiesMap(viewState)

        // Runs after hydrateCaches so the grouping check sees products fetched in this pass.
        val (rawMoreOptionList, replacementList) = categorizeUnavailablePids(viewState)!!

        val replacementProductsMap = fetchReplacementProducts(scope, cartRequest, replacementList)

        // Eviction comes after every read of the maps in this pass, so it cannot remove entries
        // that the models above still need.
        evictStaleCache(viewState)

        // Example: no refresh, but the stock query returned a list. The model is then rebuilt with
        // the old notify list and the current stock map.
        val updateItemNotifyStockModel = buildNotifyStatusModel(
            isRefreshingAdditionalInfo, updateItemNotifyStatusList, stockProductsList != null
        )

        // Reuse the cached more options when no option products were fetched and no refresh was requested
        val finalMoreOptionList = if (optionProductsList == null && !isRefreshingAdditionalInfo) {
            // With nothing new fetched and no refresh, the more-options list from the last reduce
            // is kept. This covers the case where every enabled pid was already cached and no
            // option products were requested.
            cachedSimilarAndMoreOptions?.moreOptionsProducts ?: emptyList()
        } else {
            rawMoreOptionList
        }

        val similarAndMoreOptions = SimilarAndMoreOptions(
            replacementProductsMap, finalMoreOptionList, morePropertyPairAllLineItems.orEmpty()
        )

        // Both parts are always non-null here, so reduce replaces both cached models.
        return CombinedProductAndStockResult(updateItemNotifyStockModel, similarAndMoreOptions)
    }


    /**
     * If the result is not a CombinedProductAndStockResult, nothing is stored, but the cached
     * models are still applied. On an exception the method returns null.
     */
    override fun reduce(
        cartRequest: CartRequest,
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState? = try {
        (result as? CombinedProductAndStockResult)?.let { data ->
            data.notifyStatusModel?.let { notifyStatusModel = it }
            data.similarAndMoreOptions?.let { cachedSimilarAndMoreOptions = it }
        }

        var finalState = currentViewState
        // The cached values are applied on every call, so data from earlier passes stays on the
        // state even when this result brought nothing new.
        notifyStatusModel?.let { finalState += it }
        cachedSimilarAndMoreOptions?.let { finalState += it }
        finalState
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("reduce", e, "Checkout")
        null
    }

    private fun resetLocalCaches() {
        try {
            notifyStatusModel = null
            cachedSimilarAndMoreOptions = null
            allPidWithoutRestrictionMap.clear()
            stockProductMap.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetLocalCaches", e, "Checkout")
        }
    }

    /**
     * On a refresh, all pids are requested. Otherwise only pids absent from the maps are
     * requested: enabled [1,2,3] with keys "1" and "3" cached gives [2]. On an exception the
     * method returns null.
     */
    private fun evaluateGraphQLParams(
        isRefreshingAdditionalInfo: Boolean,
        enabledPids: List<Int>,
        oosPids: List<Int>
    ): Pair<List<Int>, List<Int>>? = try {
        if (isRefreshingAdditionalInfo) {
            Pair(enabledPids, oosPids)
        } else {
            val newOptionsPids =
                enabledPids.filter { !allPidWithoutRestrictionMap.containsKey(it.toString()) }
            val newStockPids = oosPids.filter { !stockProductMap.containsKey(it.toString()) }
            Pair(newOptionsPids, newStockPids)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("evaluateGraphQLParams", e, "Checkout")
        null
    }

    internal suspend fun fetchStockNotifications(oosPids: List<Int>): List<NotifyListItem>? {
        // An empty list returns before the email is read or any network call is made.
        if (oosPids.isEmpty()) return null
        val oosEmail = MelvoVanAccountManager.getOosNotificationEmail()
        return try {
            // Times out after 10 seconds. TimeoutCancellationException is caught before
            // CancellationException because it is a subclass of it: a timeout yields null, while
            // any other cancellation is rethrown so the caller's cancellation still propagates.
            withTimeout(10000L.milliseconds) {
                CartComponents.domainManager.cartApiV2.getStockNotification(oosPids.toTypedArray(), oosEmail)
            }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
    }

    private suspend fun fetchCombinedCartData(
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        optionIds: List<Int>,
        stockIds: List<Int>
    ): CombinedCartProductDataResult? {
        // With no pids to ask for, the gateway is not called and the null result means that
        // nothing new arrived.
        if(optionIds.isEmpty() && stockIds.isEmpty()) return null
        return try {
            withTimeout(10000L.milliseconds) {
                // The gateway is resolved from the Koin root scope on each call, inside the
                // timeout.
                val gateway = CheckoutKoinContext.get().scopeRegistry.rootScope
                    .get<CartProductAndStockDataGateway>()

                gateway.getOrFetch(
                    cartRequest = cartRequest,
                    optionIds = optionIds,
                    stockIds = stockIds,
                    headers = listOf(HttpHeader("devicePlatform", "2")),
                    countryCode = regionalShippingInfo.countryCode,
                    postalCode = regionalShippingInfo.postalCode
                )
            }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
    }

    private fun hydrateCaches(
        fetchedProperties: List<ProductsQuery.Product>?,
        backInStockInfo: List<GetProductBackInStockDateQuery.Product?>?
    ) {
        try {
            // Keys use the product id as a string to match the pid lookups elsewhere. A repeated
            // id overwrites the earlier entry.
            fetchedProperties?.forEach { allPidWithoutRestrictionMap[it.id.toString()] = it }
            backInStockInfo?.filterNotNull()?.forEach { stockProductMap[it.id.toString()] = it }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hydrateCaches", e, "Checkout")
        }
    }

    private fun buildNotifyStatusModel(
        isRefreshingAdditionalInfo: Boolean,
        stockNotificationList: List<NotifyListItem>?,
        hasNewStockInfo: Boolean
    ): NotifyMeStatusListModel? = try {
        when {
            // On a refresh, the new list is used even when it is null because the lookup failed or
            // there were no out-of-stock pids.
            isRefreshingAdditionalInfo -> NotifyMeStatusListModel(stockNotificationList, stockProductMap.values.toList())
            hasNewStockInfo -> NotifyMeStatusListModel(notifyStatusModel?.notifyList, stockProductMap.values.toList())
            else -> notifyStatusModel
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildNotifyStatusModel", e, "Checkout")
        null
    }

    /**
     * Only available line items with a cached product that has grouping attributes produce an
     * entry. The label joins the non-blank attribute labels: "Red", "" and "XL" give "Red, XL". A
     * label that throws becomes "", which the filter then drops.
     */
    private fun buildPropertiesMap(viewState: CartViewState): Map<String, CartProductProperty>? = try {
        val updatePropertyEnabled =
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>().isUpdateItemPropertiesEnabled()

        viewState.availableLineItems.mapNotNull { lineItem ->
            val productAttr = allPidWithoutRestrictionMap[lineItem.pid]
            val grouping = productAttr?.groupingAttributes

            if (productAttr == null || grouping == null) return@mapNotNull null

            val morePropLabel = if (productAttr.hasAvailableProductGroupings == true) {
                grouping.attributeValuePair.map {
                    try {
                        it.value.label
                    }catch (e:Exception){
                        HandleExceptionUtils.handleException("buildPropertiesMap\$lambda\$0\$0", e, "Checkout")
                        ""
                    }
                }.filter { it.isNotBlank() }.joinToString(", ")
            } else {
                ""
            }

            // The label is shown only when the config flag is on and the label is non-blank.
            // Otherwise the label is "" and the flag is false.
            val isMorePropertyEnabled =
                updatePropertyEnabled && morePropLabel.isNotBlank()

            lineItem.pid to CartProductProperty(
                propertyValueLabel = if (isMorePropertyEnabled) morePropLabel else "",
                isEnabledShowMoreProperty = isMorePropertyEnabled,
                hasAvailableProductGroupings = productAttr.hasAvailableProductGroupings == true
            )
        }.toMap()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildPropertiesMap", e, "Checkout")
        null
    }

    /**
     * A pid goes to more options only if its cached product has groupings. It goes to replacements
     * if its product is uncached or lacks groupings: with pid 5 cached without groupings and pid 6
     * uncached, both land in replacements. A null input list yields an empty list.
     */
    private fun categorizeUnavailablePids(viewState: CartViewState): Pair<List<Int>, List<Int>>? = try {
        val moreOptionPids = viewState.morePropertiesEnableUnavailablePidList?.filter {
            allPidWithoutRestrictionMap[it.toString()]?.hasAvailableProductGroupings == true
        } ?: emptyList()

        val replacementPids = viewState.unavailableSimilarEnabledPidList?.filter {
            val product = allPidWithoutRestrictionMap[it.toString()]
            product?.hasAvailableProductGroupings != true
        } ?: emptyList()

        Pair(moreOptionPids, replacementPids)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("categorizeUnavailablePids", e, "Checkout")
        null
    }

    private suspend fun fetchReplacementProducts(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        similarOptions: List<Int>
    ): Map<String, List<SimilarItemModel>> {
        val isRefreshingAdditionalInfo = isRefreshAdditionalInfo(cartRequest)
        val updatedSimilarAndMoreOptions =
            cachedSimilarAndMoreOptions?.similarProducts ?: emptyMap()

        // Requests only pids with no cached similar entry, or every pid on a refresh.
        val remainingSimilarOptions = similarOptions.filter { pid ->
            val hasNoCache = !updatedSimilarAndMoreOptions.containsKey(pid.toString())
            hasNoCache || isRefreshingAdditionalInfo
        }

        val replacementApiJobs = remainingSimilarOptions.map { pid ->
            scope.async {
                try {
                    // Each pid gets its own 10-second job asking for 3 replacements. A failure or
                    // timeout yields null and is dropped by filterNotNull below.
                    withTimeout(10000L.milliseconds) {
                        val pidStr = pid.toString()
                        val api = CheckoutKoinContext.get().scopeRegistry.rootScope.get<CatalogV3Api>()
                        pidStr to api.getReplacementProductList(pid.toString(), 3, "CartPage")
                    }
                } catch (e: TimeoutCancellationException) {
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    null
                }
            }
        }
        val newReplacementsMap = replacementApiJobs.awaitAll().filterNotNull().toMap()

        // The result has one entry for each requested pid, taken from the new result, then the
        // cached one, then an empty list. A failed refetch therefore keeps the old replacements,
        // and pids no longer requested are left out.
        return similarOptions.associate { pid ->
            val pidStr = pid.toString()
            val value = newReplacementsMap[pidStr]
                ?: updatedSimilarAndMoreOptions[pidStr]
                ?: emptyList()
            pidStr to value
        }
    }

    private fun evictStaleCache(viewState: CartViewState) {
        try {
            val activePids = viewState.allLineItems.map { it.pid }.toSet()
            // retainAll on the keys view removes the whole map entry, so product and stock data
            // for pids that left the cart is dropped.
            allPidWithoutRestrictionMap.keys.retainAll { activePids.contains(it) }
            stockProductMap.keys.retainAll { activePids.contains(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("evictStaleCache", e, "Checkout")
        }
    }
}
