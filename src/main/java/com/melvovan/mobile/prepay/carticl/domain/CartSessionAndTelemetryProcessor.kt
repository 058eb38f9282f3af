/*
 * Handles the side effects of a cart response: it clears deep-linked rewards and promo codes,
 * reads a customer or cart id and a coupon flag from one of three response shapes, and sends New
 * Relic telemetry for cart and line-item errors. Afterwards it may save the id as the anonymous
 * token and records the coupon flag as an Optimizely attribute. Errors in the main flow go to
 * HandleExceptionUtils, while telemetry failures are swallowed inside the logging helpers.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.newrelic.NewRelicProvider
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

class CartSessionAndTelemetryProcessor : CartSideEffectProcessor {
    override fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent: (event: CartEvents) -> Unit,
        vararg cartEvents: CartEvents
    ) {
        try {
            // A null response returns before anything else runs, so deep-linked codes stay stored
            // and no attributes or telemetry are written.
            if (rawResponse == null) return

            // Runs for every non-null response, including response types that none of the branches
            // below match.
            MelvoVanAccountManager.removeDeepLinkedRewardsAndPromoCodes()

            var isCouponCodeApplied = false
            var customerId: String? = null

            // A response of any other type leaves customerId null and the coupon flag false, so no
            // token is saved and the attribute is still set to false.
            when (rawResponse) {
                is AppliedCouponResponse -> {
                    rawResponse.cart?.let { cart ->
                        customerId = cart.customerId
                        // A missing discount, a missing code or a blank code all give false; for
                        // example, a couponCode of "  " counts as not applied.
                        isCouponCodeApplied = cart.orderDiscount?.couponCode?.isNotBlank() == true
                        logCartV2Error(cart, viewState)
                    }
                }
                is Cart.CartModel -> {
                    customerId = rawResponse.customerId
                    isCouponCodeApplied = rawResponse.orderDiscount?.couponCode?.isNotBlank() == true
                    logCartV2Error(rawResponse, viewState)
                }
                is CartV3 -> {
                    // For CartV3 the cartId, not a customer field, is the value that may be saved
                    // as the anonymous token below.
                    customerId = rawResponse.cartId
                    isCouponCodeApplied = rawResponse.orderDiscount?.couponCode?.isNotBlank() == true
                    logCartV3Error(rawResponse, viewState)
                }
            }

            val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
            // A token is saved only for a guest session with a non-blank id, so an existing login
            // is never overwritten.
            if (!isLoggedIn && !customerId.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(customerId)
            }
            // If no Optimizely provider is registered, the safe call skips the attribute and no
            // error is raised.
            AnalyticsUtil.getInstance().getSpecifiedProvider(OptimizelyProvider::class.java)
                ?.setCustomAttribute("couponCodeApplied", isCouponCodeApplied)
        } catch (e: Exception) {
            // Any exception stops the remaining steps; for example, a failure while saving the
            // token means the coupon attribute is not set.
            HandleExceptionUtils.handleException("processSideEffects", e, "Checkout")
        }
    }

    private fun logCartV2Error(cart: Cart.CartModel, viewState: CartViewState) {
        // Failures, including a missing New Relic provider, are ignored
        runCatching {
            AnalyticsUtil.getInstance().providers.first { it is NewRelicProvider }.let {
                val provider = it as? NewRelicProvider
                val shipping = viewState.shippingRegionalInfo

                // Each cart-level error becomes its own CART_ERROR event, so three errors send
                // three events.
                cart.cartErrors?.forEach { error ->
                    provider?.logCartErrorTelemetry(
                        AnalyticsEvent.EventType.CART_ERROR,
                        shipping,
                        error.errorCode,
                        error.subErrorCode
                    )
                }

                // Only non-null products that are selected report their line-item errors, and a
                // null error entry is still logged with both codes as 0.
                cart.prodList?.forEach { prod ->
                    if (prod != null && prod.isSelected) {
                        prod.lineItemErrors?.forEach { error ->
                            provider?.logCartErrorTelemetry(
                                AnalyticsEvent.EventType.CART_ITEM_ERROR,
                                shipping,
                                error?.errorCode,
                                error?.subErrorCode
                            )
                        }
                    }
                }
            }
        }
    }

    private fun logCartV3Error(cart: CartV3, viewState: CartViewState) {
        // Failures, including a missing New Relic provider, are ignored
        runCatching {
            AnalyticsUtil.getInstance().providers.first { it is NewRelicProvider }.let {
                val provider = it as? NewRelicProvider
                val shipping = viewState.shippingRegionalInfo

                cart.cartErrors?.forEach { error ->
                    provider?.logCartErrorTelemetry(
                        AnalyticsEvent.EventType.CART_ERROR,
                        shipping,
                        error.errorCode,
                        error.subErrorCode
                    )
                }

                // Line-item errors are read from selected items in every shipment and then from
                // selected unavailable items; an item whose selected is null counts as not
                // selected.
                cart.shipments?.forEach { shipment ->
                    shipment.lineItems?.forEach { item ->
                        if (item.selected == true) {
                            item.lineItemErrors?.forEach { error ->
                                provider?.logCartErrorTelemetry(
                                    AnalyticsEvent.EventType.CART_ITEM_ERROR,
                                    shipping,
                                    error.errorCode,
                                    error.subErrorCode
                                )
                            }
                        }
                    }
                }

                cart.unavailableLineItems?.forEach { item ->
                    if (item.selected == true) {
                        item.lineItemErrors?.forEach { error ->
                            provider?.logCartErrorTelemetry(
                                AnalyticsEvent.EventType.CART_ITEM_ERROR,
                                shipping,
                                error.errorCode,
                                error.subErrorCode
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one event per call with the shipping country and both codes. A null code is written
     * as 0, so errorCode null and subErrorCode 12 give a bundle of 0 and 12.
     */
    private fun NewRelicProvider.logCartErrorTelemetry(
        eventType: AnalyticsEvent.EventType,
        shipping: ShippingRegionalInfo,
        errorCode: Int?,
        subErrorCode: Int?
    ) {
        logEvent(
            AnalyticsEvent.Builder()
                .asType(eventType)
                .withBundle(Bundle().apply {
                    putString("Country", shipping.countryCode)
                    putInt("errorCode", errorCode ?: 0)
                    putInt("subErrorCode", subErrorCode ?: 0)
                })
                .build()
        )
    }
}
