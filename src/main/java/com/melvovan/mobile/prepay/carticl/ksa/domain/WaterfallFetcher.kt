/*
 * Loads cart recommendations as extra cart data and merges them into the cart view state.
 * shouldFetch picks which requests trigger a load. fetch builds the request from the shared
 * CartStore state and calls the API under a ten-second timeout. reduce passes the response through
 * handleWaterfallResponse, which wraps it in DataState.Success. A failed fetch yields null, which
 * reduce treats as "leave the state unchanged".
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import okhttp3.internal.toImmutableList

class WaterfallFetcher : CartAdditionalDataFetcher {
    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean {
        try {
            // Load requests always fetch, refreshes fetch only when isRefreshingAdditionalInfo is
            // set, and every other request type never does.
            return when (cartRequest) {
                is CartRequest.LoadCartRequest -> true
                is CartRequest.RefreshCart -> cartRequest.isRefreshingAdditionalInfo
                else -> false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
            return false
        }
    }

    override suspend fun fetch(
        scope: CoroutineScope, cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo?,
        viewState: CartViewState,
    ): Any? {
        // runCatching also catches the exception withTimeout throws when the deadline passes, so a
        // timeout or API failure returns null instead of propagating.
        return kotlin.runCatching {
            withTimeout(10000L) {
                val uiState = CartStore.uiState
                val allIdInCart = uiState.allLineItems.map { it.pid }
                // mapNotNull drops saved-for-later entries with a null productId, so only real IDs
                // are sent.
                val saveForLaterListIds =
                    CartStore.additionalDataSource.savedForLaterDataSource.state.savedForLaterProductList.mapNotNull { it.productId?.toString() }
                val api = CheckoutKoinContext.get().get<ApiService>().getPALApi()
                val warehouseCodes = uiState.warehouseCodes
                val targetWarehouseType = uiState.warehouseLogicType
                val responseBody =
                    CartRecommendationRequestBody(
                        cartProductIds = allIdInCart, saveForLaterProductIds = saveForLaterListIds,
                        warehouseLogicType = targetWarehouseType,
                        warehouseCodes = warehouseCodes
                    )
                api.getCartRecommendation(responseBody)?.data
            }
        }.getOrNull()
    }


    override fun reduce(currentViewState: CartViewState, result: Any?): CartViewState? {
        try {
            val cartRecommendationResponse = if(result is CartRecommendationResponse) result else null
            // A null result from fetch, or one of another type, returns the very same state
            // object.
            if (cartRecommendationResponse == null) {
                return currentViewState
            }
            var newWaterfallLoadState = handleWaterfallResponse(cartRecommendationResponse)
            // handleWaterfallResponse gives either Success or null. On null, an earlier Success is
            // kept so a failed mapping does not wipe out recommendations already shown. With no
            // earlier Success, null is written.
            if (newWaterfallLoadState !is DataState.Success) {
                val oldWaterfallLoadState = currentViewState.waterfallLoadState
                if (oldWaterfallLoadState is DataState.Success) {
                    newWaterfallLoadState = oldWaterfallLoadState
                }
            }
            return currentViewState.copy(waterfallLoadState = newWaterfallLoadState)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduce", e, "Checkout")
            // This null differs from the unchanged-state return above and signals that reduce
            // itself failed.
            return null
        }
    }

    private fun handleWaterfallResponse(waterfallResponse: CartRecommendationResponse?): DataState<CartWaterfallModel>? {
        try {
            // Buy-it-again items are tagged with view type 0, recommendations with 1
            val buyItAgainItems = waterfallResponse?.buyItAgainItems?.map { it.copy(viewType = 0) }
            // Only the item at index 0 gets isFirst = true. For example, three recommendations are
            // marked true, false, false.
            val recommendForYouItems = waterfallResponse?.recommendForYouItems
                ?.mapIndexed { index, product ->
                    val isFirst = index == 0
                    // The pattern removes CRLF pairs as well as lone LF and CR, which joins lines
                    // without inserting spaces. Null content stays null.
                    val newTopReview =
                        product.topReview?.copy(content = product.topReview.content?.replace("(\\r\\n)|\\n|\\r".toRegex(), ""))

                    product.copy(topReview = newTopReview, isFirst = isFirst, viewType = 1)
                }

            // listOfNotNull skips a missing list, so buy-it-again items come first. For example, 2
            // repurchase plus 3 recommended items give 5 items, with indices 0 and 1 being
            // repurchases.
            val allProductItems =
                listOfNotNull(buyItAgainItems, recommendForYouItems).flatten().toImmutableList()

            // numberOfRepurchaseItems is -1 when the buy-it-again list is absent and 0 when it is
            // present but empty.
            val model = CartWaterfallModel(
                allItems = allProductItems,
                numberOfRepurchaseItems = buyItAgainItems?.size ?: -1,
                waterfallResponse = waterfallResponse
            )
            return DataState.Success(model)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleWaterfallResponse", e, "Checkout")
            return null
        }
    }

}
