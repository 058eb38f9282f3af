/*
 * Fetches recommendation data for the cart: free-shipping price ranges, catalog recommendations
 * filtered by such a range, and promo add-on products. The catalog path builds its seed list from
 * the shared uiState and the saved-for-later store, tagging each product id with a source code.
 * The add-on path goes through the cart API instead.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.di.uiState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import org.koin.core.qualifier.named
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2

/**
 * Both defaults are resolved at construction: the cart API from CartComponents.domainManager and
 * the catalog API from the Koin root scope under the qualifier "CatalogRec".
 */
class RecommendationRepository(
    private val cartApi: CartApiV2 = CartComponents.domainManager.cartApiV2,
    private val cartCatalogRecommendationsApi: CatalogRecommendationsApi = CheckoutKoinContext.get()
        .scopeRegistry.rootScope.get(named("CatalogRec"))
) {

    /**
     * A thrown call becomes a failure. A null response or null data gives success(null), and null
     * entries inside the list are dropped.
     */
    suspend fun getPriceRanges(): Result<List<FreeShippingPriceRanges.PriceRange>?> {
        return runCatching {
            cartApi.fetchFreeShippingAddOnPriceRanges()?.data?.filterNotNull()
        }
    }

    /**
     * toFilter returns null when building the filter throws, and then the request goes out with no
     * filter.
     */
    suspend fun getInspiredProductListByPriceRanges(
        range: FreeShippingPriceRanges.PriceRange,
        pageSize: Int = 100
    ): Result<List<RecProduct>> {
        return getRecommendationProductList(
            filter = range.toFilter(),
            pageSize = pageSize
        )
    }

    suspend fun getRecommendationProductList(
        filter: InspiredProductRequestBody.Filter? = null,
        pageSize: Int = 100
    ): Result<List<RecProduct>> {
        // returnCount stays at 100 whatever pageSize is. A null response or missing
        // recommendations becomes an empty successful list.
        return runCatching {
            cartCatalogRecommendationsApi.getRecInspiredProductList(
                InspiredProductRequestBody(
                    products = getRecInspiredProductRequestBodyList().orEmpty(),
                    filter = filter,
                    returnCount = 100,
                    pageSize = pageSize
                )
            )?.recommendations ?: emptyList()
        }
    }

    suspend fun getRecommendationProductList(
        request: GetAddOnProductRequest
    ): Result<List<RecProduct?>> {
        // Unlike the catalog overload, this call is not inside runCatching, so an exception from
        // getAddOnProducts reaches the caller.
        val response = cartApi.getAddOnProducts(
            request
        )

        if (response.isSuccessful) {
            // Entries whose conversion throws become null, so the list may hold nulls.
            val list = response.body()?.products?.map {
                it.toRecProduct()
            } ?: emptyList()
            // An empty list is reported as a bare Throwable failure, the same as an unsuccessful
            // response. sortedBy puts nulls first: prices 5.0, null, 2.0 sort to null, 2.0, 5.0.
            return if (list.isNotEmpty()) {
                Result.success(list.sortedBy { it?.listPriceAmount })
            } else {
                Result.failure(Throwable())
            }
        } else {
            return Result.failure(Throwable())
        }
    }

    // Weights by source: "1" cart items, "2" unavailable items, "4" saved for later
    private fun getRecInspiredProductRequestBodyList(): List<InspiredProductRequestBody.ProductRequestBody>? {
        // Seeds are appended in this order: cart lines, unavailable lines, recent products, then
        // saved-for-later, and duplicates are kept. Any exception discards the whole list, logs it
        // and returns null.
        return runCatching {
            mutableListOf<InspiredProductRequestBody.ProductRequestBody>().apply {
                addAll(uiState.availableLineItems.map {
                    InspiredProductRequestBody.ProductRequestBody(
                        id = it.pid,
                        recommendationSource = "1"
                    )
                })

                uiState.unavailableViewStateList?.let { items ->
                    addAll(items.map {
                        InspiredProductRequestBody.ProductRequestBody(
                            id = it.pid,
                            recommendationSource = "2"
                        )
                    })
                }

                CartComponents.store.savedForLaterState?.getRecentProducts()?.let {
                    addAll(it)
                }

                val slaf =
                    CartComponents.store.savedForLaterState?.getSavedForLaterProductListState()?.value
                val savedForLaterProductList =
                    (slaf as? DataState.Success<SnapshotStateList<Product>>)?.payload

                savedForLaterProductList?.let { productList ->
                    addAll(productList.mapNotNull {
                        // A null productId, or one whose string is blank, is dropped by
                        // mapNotNull.
                        val pid = it.productId?.toString()
                        if (!pid.isNullOrBlank()) {
                            InspiredProductRequestBody.ProductRequestBody(
                                id = pid,
                                recommendationSource = "4"

                            )
                        } else {
                            null
                        }
                    })
                }
            }
        }
            .getOrElse {
                HandleExceptionUtils.handleException("getRecInspiredProductRequestBodyList", it, "Checkout")
                null
            }
    }
}
