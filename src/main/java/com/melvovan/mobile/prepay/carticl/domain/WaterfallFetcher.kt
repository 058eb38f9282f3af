/*
 * Loads cart product recommendations within a ten-second limit and folds them into the cart view
 * state as one waterfall list. fetch builds a request from the store's line items and
 * saved-for-later products and returns the response data or null. shouldFetch decides whether to
 * fetch again given the cached response. reduce turns that result into waterfallLoadState via
 * handleWaterfallResponse. Errors in the other methods are reported through HandleExceptionUtils
 * and yield false or null.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CartWaterfallModel
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.toUnmodifiableList
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class WaterfallFetcher : CartAdditionalDataFetcher {
    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any? = try {
        // A timeout ends up as a null result. TimeoutCancellationException is a subclass of
        // CancellationException, so its catch must come first or it would be rethrown.
        withTimeout(10000.milliseconds) {
            val uiState = CartComponents.store.uiState
            val allPids = uiState.allLineItems.map { it.pid }
            // With no saved-for-later state this is an empty list, and products without a
            // productId are dropped.
            val savedForLaterPids = CartComponents.store.savedForLaterState?.getSavedForLaterProductList()?.mapNotNull { it.productId?.toString() }.orEmpty()
            // If getPALApi returns null, the whole fetch result is null.
            CheckoutKoinContext.get().get<ApiService>().getPALApi()?.getCartRecommendation(
                CartRecommendationRequestBody(
                    allPids,
                    savedForLaterPids,
                    uiState.warehouseLogicType,
                    uiState.warehouseCodes
                )
            )?.data
        }
    } catch (e: TimeoutCancellationException) {
        null
    } catch (e: CancellationException) {
        // Other cancellations are rethrown so coroutine cancellation still propagates past the
        // Throwable catch below.
        throw e
    } catch (e: Throwable) {
        null
    }

    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean {
        try {
            // The cache entry is keyed by this class's simple name.
            val alreadyLoadedViewState =
                CartComponents.store.additionalDataCache[this::class.java.simpleName] as? CartRecommendationResponse

            // Refreshes flagged isRefreshingAdditionalInfo and all load requests always fetch.
            // Other requests fetch only when nothing is cached, so an unflagged refresh with a
            // cached response returns false.
            return if (cartRequest is CartRequest.RefreshCartRequest && cartRequest.isRefreshingAdditionalInfo) {
                true
            } else {
                cartRequest is CartRequest.LoadCartRequest || alreadyLoadedViewState == null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
            return false
        }
    }

    override fun reduce(
        cartRequest: CartRequest,
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState? = try    {
        ((result as? CartRecommendationResponse)?.let { waterfallResponse ->
            handleWaterfallResponse(waterfallResponse).let { waterfallLoadState ->
                if (waterfallLoadState is DataState.Success) waterfallLoadState else {
                    // A failed new response keeps an earlier Success instead of replacing it with
                    // an error.
                    if (currentViewState.waterfallLoadState is DataState.Success) currentViewState.waterfallLoadState else {
                        DataState.Error(Throwable())
                    }
                }
            }
        } ?: run { if (currentViewState.loadState is DataState.Loading) DataState.Error(Throwable()) else currentViewState.waterfallLoadState }).let {
            currentViewState.copy(
                waterfallLoadState = it
            )
        }
    } catch (e: Exception) {
        // A null return here means no new view state.
        HandleExceptionUtils.handleException("reduce", e, "Checkout")
        null
    }

    private fun handleWaterfallResponse(
        waterfallResponse: CartRecommendationResponse
    ): DataState<CartWaterfallModel>? = try {
        // Type 0 marks buy-it-again items and type 1 marks recommended ones.
        val buyItAgainList =
            waterfallResponse.buyItAgainItems?.map { it.copy(type = 0) }

        // Only the first recommended item gets isFirst, and line breaks are stripped from review
        // text.
        val recommendedList =
            waterfallResponse.recommendForYouItems?.mapIndexed { index, item ->
                item.copy(
                    topReview = item.topReview?.copy(
                        content = item.topReview?.content?.replace(
                            regex = "(\\r\\n)|\\n|\\r".toRegex(),
                            replacement = ""
                        )
                    ),
                    isFirst = index == 0,
                    type = 1
                )
            }

        // recommendedIndex is where recommended items start in the flattened list. For example,
        // three buy-it-again items give index 3, and a missing buy-it-again list gives -1.
        val waterfallModel = CartWaterfallModel(
            products = listOfNotNull(buyItAgainList, recommendedList)
                .flatten()
                .toUnmodifiableList().orEmpty(),
            recommendedIndex = buyItAgainList?.size ?: -1,
            raw = waterfallResponse
        )
        DataState.Success(waterfallModel)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleWaterfallResponse", e, "Checkout")
        // A null here sends reduce to its keep-previous-or-error branch.
        null
    }
}
