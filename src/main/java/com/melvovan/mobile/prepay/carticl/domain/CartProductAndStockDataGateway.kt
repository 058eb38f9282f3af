/*
 * Lets concurrent callers share one Apollo fetch of cart option and stock data, keyed by
 * CartRequest. The first caller registers a deferred, runs the fetch and completes the deferred.
 * Callers that arrive while that fetch runs await the same deferred. The entry is dropped once the
 * fetch ends, so a later call fetches again.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.apollographql.apollo3.api.http.HttpHeader
import com.melvovan.mobile.prepay.api.ApolloService
import com.melvovan.mobile.prepay.api.CombinedCartProductDataResult
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Fetches the combined product-option and product-stock data and deduplicates concurrent
 * requests for the same [CartRequest], so callers share a single in-flight fetch.
 */
class CartProductAndStockDataGateway(private val apolloService: ApolloService) {
    /**
     * Holds only fetches that are still running; an entry is removed when its fetch finishes, so
     * results are never cached.
     */
    private val inFlight = ConcurrentHashMap<CartRequest, Deferred<CombinedCartProductDataResult?>>()

    suspend fun getOrFetch(
        cartRequest: CartRequest,
        optionIds: List<Int>,
        stockIds: List<Int>,
        headers: List<HttpHeader> = emptyList(),
        countryCode: String? = null,
        postalCode: String? = null,
    ): CombinedCartProductDataResult? {
        // With no IDs at all, nothing is fetched and null is returned without touching the map.
        if (optionIds.isEmpty() && stockIds.isEmpty()) {
            return null
        }
        val newEntry = CompletableDeferred<CombinedCartProductDataResult?>()
        // putIfAbsent is atomic, so of two callers racing on an equal request, exactly one gets
        // null back and runs the fetch.
        val existing = inFlight.putIfAbsent(cartRequest, newEntry)
        if (existing != null) {
            // A waiter receives the same result, or rethrows the same failure, as the fetching
            // caller.
            return existing.await()
        }
        try {
            val result = apolloService.fetchCartProductAndStockData(
                optionIds = optionIds,
                stockIds = stockIds,
                headers = headers,
                countryCode = countryCode,
                postalCode = postalCode,
            )
            newEntry.complete(result)
            return result
        } catch (error: Throwable) {
            // Failing the deferred stops waiters from hanging; they rethrow this same error.
            newEntry.completeExceptionally(error)
            throw error
        } finally {
            // The two-argument remove drops the entry only if it is still this caller's deferred.
            inFlight.remove(cartRequest, newEntry)
        }
    }
}
