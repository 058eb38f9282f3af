/*
 * Sends checkout's product, back-in-stock and cart-and-stock lookups to GraphQL providers, running
 * each lookup on the IO dispatcher. Each call builds a new provider bound to this service, which
 * supplies the httpClient created once at construction. Failures come back to the caller as a null
 * result rather than an exception.
 */
package com.melvovan.mobile.prepay.di

import com.apollographql.apollo3.api.http.HttpHeader
import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.base.communication.network.GraphqlInterceptor
import com.melvovan.mobile.prepay.api.ApolloService
import com.melvovan.mobile.prepay.api.CombinedCartProductDataResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext

class PrivateCheckoutApolloService : ApolloService, CheckoutModuleScope {

    /**
     * Built eagerly from the global Koin root scope, so Koin must already be started when this
     * class is constructed. newBuilder shares the root client's connection pool and dispatcher,
     * while the added interceptor applies only to this copy.
     */
    override val httpClient: OkHttpClient =
        GlobalContext.get().scopeRegistry.rootScope.get<OkHttpClient>().newBuilder()
            .addInterceptor(GraphqlInterceptor()).build()

    override suspend fun batchFetchProductOptions(
        ids: List<Int>,
        headers: List<HttpHeader>,
        countryCode: String?,
        postalCode: String?
    ): List<ProductsQuery.Product>? {
        return try {
            withContext(Dispatchers.IO) {
                // The provider takes its arguments in a different order from this method's
                // parameters: country, postal code, headers, then ids.
                BatchFetchProductOptionsProvider(this@PrivateCheckoutApolloService)(
                    countryCode,
                    postalCode,
                    headers,
                    ids
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it instead of turning
            // into a null product list.
            throw e
        } catch (e: Throwable) {
            // Other failures yield null here; cancellation propagates to the caller.
            null
        }
    }

    override suspend fun fetchBackInStockDateProducts(
        ids: List<Int>,
        headers: List<HttpHeader>,
        countryCode: String?,
        postalCode: String?
    ): List<GetProductBackInStockDateQuery.Product>? {
        return try {
            withContext(Dispatchers.IO) {
                FetchBackInStockDateProductsProvider(this@PrivateCheckoutApolloService)(
                    countryCode,
                    postalCode,
                    headers,
                    ids
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a network or parsing error, gives null, so callers see no
            // cause.
            null
        }
    }

    override suspend fun fetchCartProductAndStockData(
        optionIds: List<Int>,
        stockIds: List<Int>,
        headers: List<HttpHeader>,
        countryCode: String?,
        postalCode: String?
    ): CombinedCartProductDataResult? {
        return try {
            withContext(Dispatchers.IO) {
                // Both id lists go to one provider call, which gives a single combined result for
                // options and stock.
                FetchCartProductAndStockDataProvider(this@PrivateCheckoutApolloService)(
                    countryCode,
                    postalCode,
                    headers,
                    optionIds,
                    stockIds
                )
            }
        } catch (e: Throwable) {
            null
        }
    }

}
