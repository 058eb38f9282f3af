/*
 * Loads PAL-type product recommendations as extra cart data. isAdditionalCacheExpired and
 * shouldFetch read the view state's recommendationRotation and the shared additionalDataCache to
 * decide whether a request is needed. fetch builds a body from cart, recently viewed and
 * saved-for-later product ids, calls the API under a 10 second timeout and tracks the returned
 * items. reduce then copies those items into a new CartViewState.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.di.uiState
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.koin.core.qualifier.named
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PalRecommendationFetcher : CartAdditionalDataFetcher {
    /**
     * True only when a rotation exists and marks itself as new; a missing rotation or any
     * exception gives false.
     */
    override fun isAdditionalCacheExpired(viewState: CartViewState): Boolean  = try {
        viewState.recommendationRotation?.isNewRotation ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAdditionalCacheExpired", e, "Checkout")
        false
    }

    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean = try {
        // The cache is keyed by this class's simple name, and an entry of another type counts as
        // missing.
        val rec = CartComponents.store.additionalDataCache.get(this::class.java.simpleName)
            as? CartRecommendations
        // Requires a PAL rotation plus either a refresh or an empty cache: no cached entry with
        // isPALRecType true gives true, while a null rotation always gives false.
        val rotationPage = viewState.recommendationRotation

        (isRefreshAdditionalInfo(cartRequest) || rec == null) && rotationPage?.isPALRecType == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
        false
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): CartRecommendations? {
        // Timeouts and other failures become a null response; TimeoutCancellationException must be
        // caught before CancellationException, which it extends, so that only other cancellations
        // are rethrown.
        val response = try {
            withTimeout(10000L.toDuration(DurationUnit.MILLISECONDS)) {
                val palRecommendationsApi = CheckoutKoinContext.get()
                    .get<PALRecommendationsApi>(qualifier = named("PALRec"))
                palRecommendationsApi.getRecInspiredProductList(getPALInspiredProductRequestBody())
            }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

        // Tracking also runs on failure, with an empty list; the flag is true when the shown type
        // is the time-limited offer.
        trackViewItemList(response?.recommendations.orEmpty(),
            viewState.showRecommendationType == RecommendationType.TimeLimitedOffer.type)
        return response
    }

    override fun reduce(
        cartRequest: CartRequest,
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState? {
        try {
            // A null or non-CartRecommendations result keeps the state unchanged, and null comes
            // back only after a reported exception.
            val recommendations = result as? CartRecommendations
            return recommendations?.let {
                currentViewState.copy(
                    recommendations = it.recommendations.orEmpty()
                )
            } ?: currentViewState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduce", e, "Checkout")
            return null
        }
    }
    private fun getPALInspiredProductRequestBody(): PALInspiredProductRequestBody? {
        try {
            // Reads the shared uiState rather than the passed viewState; pids that are not
            // integers are dropped, so "123" is kept and "abc" skipped.
            val rileItemsAvailable = uiState.availableLineItems.mapNotNull { it.pid.toIntOrNull() }
            val rileItemsUnavailable = uiState.unavailableViewStateList?.mapNotNull {
                it.pid.toIntOrNull()
            } ?: listOf()

            // Recently viewed ids are sent in the wishListItems field.
            val recentlyViewedPids = CartComponents.store.savedForLaterState
                ?.getRecentProducts()?.mapNotNull { it.id?.toIntOrNull() } ?: listOf()

            val savedForLateDataState = CartComponents.store.savedForLaterState
                ?.getSavedForLaterProductListState()?.value
            // Saved-for-later ids are sent only once that list has loaded successfully; any other
            // state sends an empty list.
            val savedForLatePids = if (savedForLateDataState is DataState.Success) {
                savedForLateDataState.payload?.mapNotNull { it.productId } ?: listOf()
            } else {
                listOf()
            }

            return PALInspiredProductRequestBody(
                cartAvailableItems = rileItemsAvailable,
                cartUnavailableItems = rileItemsUnavailable,
                wishListItems = recentlyViewedPids,
                saveForLaterItems = savedForLatePids,
                cartRecommendationType = uiState.showRecommendationType,
                viewScene = "carousel"
            )
        } catch (e: Exception) {
            // A failure while collecting ids yields a null body, which fetch still hands to the
            // API.
            HandleExceptionUtils.handleException("getPALInspiredProductRequestBody", e, "Checkout")
            return null
        }
    }
}
