/*
 * Fetches the signed-in user's upcoming subscription deliveries for the cart and merges them into
 * the cart view state as a combine-order section. The caller is expected to ask shouldFetch first,
 * which picks the triggering requests. fetch then calls the cart API with a ten-second limit, and
 * reduce converts the raw response and merges it. The last converted state is kept in a field
 * between calls, so a failed fetch leaves the earlier section in place. That field is cleared when
 * isCountryChanged reports a change for the request.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.prepay.carticl.usecase.RecommendationRotationUseCase

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class UpcomingDeliveriesFetcher(
    private val rotationUseCase: RecommendationRotationUseCase = RecommendationRotationUseCase()
) : CartAdditionalDataFetcher {

    /**
     * Shared by fetch and reduce: fetch resets it on a country change, and reduce replaces it only
     * when a response converts to a non-null state.
     */
    private var combineOrderViewState: CombineOrderViewState? = null

    override fun shouldFetch(
        cartRequest: CartRequest,
        viewState: CartViewState
    ): Boolean = try {
        // Only these cart-changing requests trigger a fetch; every other request returns false.
        cartRequest is CartRequest.AddToCartRequest ||
            cartRequest is CartRequest.AddSavedForLaterProductToCart ||
            cartRequest is CartRequest.AddAllSavedForLaterProductsToCartRequest ||
            cartRequest is CartRequest.SubscribeRequest ||
            cartRequest is CartRequest.DeleteProductsRequestV3 ||
            cartRequest is CartRequest.UnsubscribeRequest ||
            cartRequest is CartRequest.DeleteProductsRequest ||
            cartRequest is CartRequest.DeleteAllRequest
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
        // A logged-out user gets null without any network call.
        if (!MelvoVanAccountManager.isLoggedIn()) return null
        if (isCountryChanged(cartRequest)) {
            // Dropping the cache here stops reduce from reusing another country's deliveries if
            // the new fetch fails.
            combineOrderViewState = null
        }
        // Timeouts and errors yield null; coroutine cancellation is propagated.
        val fetchResult = try {
            Result.success(
                withTimeout(10000L.toDuration(DurationUnit.MILLISECONDS)) {
                    CartComponents.domainManager.cartApiV2.getUpComingDelivery(
                        shipToCountry = regionalShippingInfo.countryCode,
                        zipCode = regionalShippingInfo.postalCode
                    )
                }
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Null after a timeout or any non-cancellation error.
        return fetchResult.getOrNull()
    }

    override fun reduce(
        cartRequest: CartRequest,
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState? {
        try {
            if (!MelvoVanAccountManager.isLoggedIn()) {
                // Logged-out users get the current state with a null CombineOrderViewState applied
                // through its plus operator.
                return currentViewState + (null as CombineOrderViewState?)
            }

            // A null result or one of any other type becomes null here.
            val upComingDeliveries = result as? UpComingDeliveries

            // If conversion yields null, the cached state survives: a delete request whose fetch
            // timed out keeps the previous section.
            combineOrderViewState =
                upComingDeliveries?.toCombineOrderViewState() ?: combineOrderViewState

            // Initial loads and country-change refreshes only set the section and leave
            // recommendation rotation as it is.
            return if (
                cartRequest is CartRequest.LoadCartRequest ||
                (cartRequest is CartRequest.RefreshCartRequest && cartRequest.isCountryChanged)
            ) {
                currentViewState.copy(combineOrderViewState = combineOrderViewState)
            } else {
                // Rotation is suppressed only when the user enabled combination orders and the
                // section is actually visible.
                if (currentViewState.userPreference.isCombinationOrderEnabled && combineOrderViewState?.isVisible == true) {
                    currentViewState.copy(
                        combineOrderViewState = combineOrderViewState,
                        recommendationRotation =
                            rotationUseCase.suppressForCombineOrder(currentViewState)
                    )
                } else {
                    currentViewState.copy(combineOrderViewState = combineOrderViewState)
                }
            }
        } catch (e: Exception) {
            // Any failure is reported under the Checkout tag and yields null instead of a state.
            HandleExceptionUtils.handleException("reduce", e, "Checkout")
            return null
        }
    }
}
