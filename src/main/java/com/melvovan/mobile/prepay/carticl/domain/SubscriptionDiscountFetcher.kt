/*
 * Supplies the cart's subscription-discount label: shouldFetch decides whether to run, fetch loads
 * the discount for the shipping country, and reduce folds the untyped result into a new
 * CartViewState. Failures fall back to false or null instead of propagating, except coroutine
 * cancellation.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.view.emptycart.SubscriptionDiscount
import com.melvovan.mobile.prepay.carticl.view.emptycart.SubscriptionDiscountPAL
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import timber.log.Timber

class SubscriptionDiscountFetcher: CartAdditionalDataFetcher {
    /**
     * Fetches when the request asks for an additional-info refresh or no products are available;
     * an exception is reported and counts as no fetch.
     */
    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean = try {
        isRefreshAdditionalInfo(cartRequest) || viewState.isAvailableProductListEmpty
    } catch (ex:Exception){
        HandleExceptionUtils.handleException("shouldFetch", ex, "Checkout")
        false
    }
    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any? {
        val response: SubscriptionDiscountPAL? =
            try {
                // The Koin lookup of PALApi sits inside the timeout, so resolving it and the
                // network call share the 10-second limit.
                withTimeout(10000L.toDuration(DurationUnit.MILLISECONDS)) {
                    val api: PALApi = CheckoutKoinContext.get().get()
                    api.getSubscriptionPercentage(
                        regionalShippingInfo.countryCode
                    )
                }
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is itself a CancellationException, so this catch
                // must stay ahead of the rethrow below or a timeout would be rethrown instead of
                // yielding null.
                null
            } catch (e: CancellationException) {
                throw e // rethrow cancellation
            } catch (e: Throwable) {
                null
            }
        return response?.data
    }

    override fun reduce(
        cartRequest: CartRequest, currentViewState: CartViewState, result: Any?
    ): CartViewState? = try {
        val subscriptionPercentage = (result as? SubscriptionDiscount)?.also { Timber.tag("ICart").i("subscriptionPercentage is not null") }
        val percentageLabel = with(subscriptionPercentage) {
            // Example: discountPercentage 0.155 gives 15.5, truncated to "15%"; a zero discount,
            // disabled flag or non-SubscriptionDiscount result gives null, which copy writes into
            // percentageLabel.
            if (this?.isASEnabled == true && this.discountPercentage > 0) {
                "${(this.discountPercentage * 100).toInt()}%"
            } else null
        }
        Timber.tag("ICart").i("percentageLabel: $percentageLabel")
        currentViewState.copy(
            percentageLabel = percentageLabel
        )
    } catch (ex:Exception){
        HandleExceptionUtils.handleException("reduce", ex, "Checkout")
        null
    }
}
