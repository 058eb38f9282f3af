/*
 * Builds a SimilarAndMoreOptions for the cart: which line items can have their properties edited,
 * which unavailable items have other options, and replacement products for unavailable items.
 * fetch loads product options in one batch call and keeps them in allPidWithoutRestrictionMap
 * across calls. It loads replacement lists per pid in parallel, and each remote call gets a
 * 10-second timeout. reduce stores the result in cachedSimilarAndMoreOptions, which the next fetch
 * reuses. So reduce must run after each fetch for that cache to fill.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.apollographql.apollo3.api.http.HttpHeader
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.ApolloService
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.ksa.model.SimilarAndMoreOptions
import com.melvovan.mobile.prepay.carticl.model.CartProductProperty
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

class ProductPropertiesFetcher : CartAdditionalDataFetcher {

    /**
     * Holds product option data keyed by the string form of the pid, kept across fetch calls. It
     * is pruned to the current cart's pids at the end of each fetch.
     */
    private val allPidWithoutRestrictionMap: HashMap<String, ProductsQuery.Product> = hashMapOf()
    /**
     * Written only by reduce and cleared in fetch when isCountryChanged is true. fetch reads its
     * similar products and more-options list as fallbacks.
     */
    private var cachedSimilarAndMoreOptions: SimilarAndMoreOptions? = null

    override fun shouldFetch(
        cartRequest: CartRequest,
        viewState: CartViewState
    ): Boolean = try {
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
        if (isCountryChanged(cartRequest)) {
            cachedSimilarAndMoreOptions = null
        }
        val morePropertiesEnabledPidList = viewState.morePropertiesEnabledPidList
        val refreshAdditionalInfo = isRefreshAdditionalInfo(cartRequest)
        // Without a refresh, or with an empty list, only pids missing from the map are requested.
        // With a refresh and a non-empty list, every pid is requested again.
        val fetchedProperties = if (morePropertiesEnabledPidList.isEmpty() || !refreshAdditionalInfo) {
            val uncachedPids = morePropertiesEnabledPidList.filter { it.toString() !in allPidWithoutRestrictionMap }
            if (uncachedPids.isEmpty()) {
                null
            } else {
                // A failure or timeout gives null, which is treated the same as having nothing to
                // fetch.
                runCatching {
                    withTimeout(10_000L) {
                        CheckoutKoinContext.get().get<ApolloService>().batchFetchProductOptions(
                            uncachedPids,
                            listOf(HttpHeader("devicePlatform", "2")),
                            regionalShippingInfo.countryCode,
                            regionalShippingInfo.postalCode
                        )?.filterNotNull()
                    }
                }.getOrNull()
            }
        } else {
            runCatching {
                withTimeout(10_000L) {
                    CheckoutKoinContext.get().get<ApolloService>().batchFetchProductOptions(
                        morePropertiesEnabledPidList,
                        listOf(HttpHeader("devicePlatform", "2")),
                        regionalShippingInfo.countryCode,
                        regionalShippingInfo.postalCode
                    )?.filterNotNull()
                }
            }.getOrNull()
        }
        fetchedProperties?.forEach {
            allPidWithoutRestrictionMap[it.id.toString()] = it
        }
        // Builds one entry per available line item whose product has grouping attributes. The
        // label is the attribute values joined by ", ", for example "Red, M". It is kept only when
        // it is not blank and the config enables property updates; otherwise it is "" and the item
        // is not editable.
        val cartItemsWithProperties = viewState.availableLineItems.mapNotNull { li ->
            val p = allPidWithoutRestrictionMap[li.pid]
            val attributes = p?.groupingAttributes
            if (p != null && attributes != null) {
                val hasAvailableProductGroupings = p.hasAvailableProductGroupings == true
                val currentValue = if (hasAvailableProductGroupings) {
                    attributes.attributeValuePair.joinToString(", ") { it.value.label }
                } else {
                    ""
                }
                val isEditable = currentValue.isNotBlank() &&
                        CheckoutKoinContext.get().get<PrepayConfig>().isUpdateItemPropertiesEnabled()

                li.pid to CartProductProperty(
                    if (isEditable) currentValue else "",
                    isEditable,
                    p.hasAvailableProductGroupings == true
                )
            } else {
                // Not editable.
                null // 不支持编辑
            }
        }.toMap()
        // Unavailable pids whose product has available groupings go to the more-options list.
        val moreOptionProductPids = viewState.morePropertiesEnableUnavailablePidList
            ?.filter {
                allPidWithoutRestrictionMap[it.toString()]?.hasAvailableProductGroupings == true
            }.orEmpty()

        // The similar-products candidates are the unavailable pids that do not qualify for more
        // options, including pids with no product data.
        val similarProductPids: List<Int> = viewState.unavailableSimilarEnabledPidList.orEmpty().filter {
            allPidWithoutRestrictionMap[it.toString()]?.hasAvailableProductGroupings != true
        }
        val cachedSimilarProductsMap =
            cachedSimilarAndMoreOptions?.similarProducts.orEmpty()
        // A pid is skipped only when the cache already has it and there is no refresh. For
        // example, cached pid 42 with refresh false is not requested again.
        val needToFetch = similarProductPids.filterNot {
            cachedSimilarProductsMap.containsKey(it.toString()) && !refreshAdditionalInfo
        }
        // Calls run concurrently in the given scope. A failed call yields null and is dropped, so
        // one failure does not cancel the others.
        val replacementApiResults: List<Pair<String?, List<SimilarItemModel>>> =
            needToFetch.map { pid ->
                scope.async {
                    runCatching {
                        // A timeout is also applied to each individual API call so that one slow
                        // call does not hold up the whole result.
                        withTimeout(10_000L) { // 对每个单独的API调用也应用超时，确保不会拖累整体
                            pid.toString() to CheckoutKoinContext.get().get<CatalogV3Api>().getReplacementProductList(
                                pid = pid.toString(),
                                numProducts = 3,
                                htmlTemplate = "CartPage",
                            )
                        }
                    }.getOrNull()
                }
            }.awaitAll().filterNotNull()
        val allFetchedSimilarProductsMap = replacementApiResults.toMap()
        // A fresh result wins over the cached list. If a pid failed or was skipped, the cached
        // list is used, otherwise an empty list, so every candidate pid gets a key.
        val similarAndMoreOptions = similarProductPids.associate { pid ->
            val key = pid.toString()
            val similarProducts = when {
                allFetchedSimilarProductsMap.containsKey(key) -> allFetchedSimilarProductsMap[key]
                cachedSimilarProductsMap.containsKey(key) -> cachedSimilarProductsMap[key]
                else -> null
            }
            key to (similarProducts.orEmpty())
        }
        val allPids = viewState.allLineItems.map { it.pid }.toSet()
        // Pruning runs after the map has been read above, so it cannot affect this result.
        allPidWithoutRestrictionMap.keys.retainAll(allPids)
        // The more-options list is recomputed when properties were fetched or a refresh was asked
        // for. Otherwise the cached list is reused.
        val finalMoreOptions = if (fetchedProperties != null || refreshAdditionalInfo) {
            moreOptionProductPids
        } else {
            cachedSimilarAndMoreOptions?.moreOptionsProducts.orEmpty()
        }
        return SimilarAndMoreOptions(
            similarProducts = similarAndMoreOptions,
            moreOptionsProducts = finalMoreOptions,
            additionalInfo = cartItemsWithProperties
        )
    }

    override fun reduce(
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState? = try {
        // A result of another type, or null, keeps the previous cache. That cached value is then
        // applied to the view state again.
        val similarAndMoreOptions = (result as? SimilarAndMoreOptions) ?: cachedSimilarAndMoreOptions
        cachedSimilarAndMoreOptions = similarAndMoreOptions
        currentViewState.plus(similarAndMoreOptions)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("reduce", e, "Checkout")
        null
    }
}
