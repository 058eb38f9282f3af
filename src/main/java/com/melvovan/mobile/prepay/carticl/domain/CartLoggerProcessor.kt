/*
 * Turns cart events into analytics calls once a cart request has produced a result.
 * processSideEffects walks the given events and hands each one to consumeEventInfrastructure. That
 * method picks the tracking call by event type, and for many events also by the raw response's
 * type or by whether a response exists at all. Add-to-cart events find their line item by pid in
 * the shared cart store, and may attach AddToCartTrackingMiddleware objects that write extra
 * fields into the tracking bundles. Exceptions are caught per event and around the loop, then
 * passed to HandleExceptionUtils under "Checkout"; the viewState and sendEvent parameters are not
 * read.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState

import kotlin.math.abs

import timber.log.Timber

/**
 * Holds no state of its own, so one instance can serve every request the dispatcher runs.
 */
class CartLoggerProcessor : CartSideEffectProcessor {
    override fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent: (CartEvents) -> Unit,
        vararg cartEvents: CartEvents
    ) {

        // consumeEventInfrastructure catches its own exceptions, so one failing event does not
        // stop the later ones; this catch only sees failures of the iteration itself.
        try {
            cartEvents.forEach {
                consumeEventInfrastructure(cartRequest, rawResponse, it)
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("processSideEffects", e, "Checkout")
        }

    }

    private fun consumeEventInfrastructure(
        request: CartRequest,
        rawResponse: Any?,
        event: CartEvents
    ) {

        try {

            // Logs one line per event with the request and event class names, under the tag shared
            // with the dispatcher.
            Timber.tag(CART_ARCHITECTURE_TAG).i("CartLoggerProcessor request: ${request.javaClass.simpleName}, event: ${event.javaClass.simpleName}")

            when (event) {

                is CartEvents.ViewCart -> {
                    // The two type checks route a CartV3 and a legacy Cart.CartModel to their own
                    // getViewCartParams overloads. A null params result skips tracking, and a null
                    // or other-typed response tracks nothing.
                    if (rawResponse is CartV3) {
                        CartTrackingUtils.getViewCartParams(rawResponse)?.let { CartTrackingUtils.trackViewCart(it) }
                    }
                    if (rawResponse is Cart.CartModel) {
                        CartTrackingUtils.getViewCartParams(rawResponse)?.let { CartTrackingUtils.trackViewCart(it) }
                    }
                }

                is CartEvents.CartRemoveCartLog -> {
                    // The bundles array is spread into the varargs, so an empty array still makes
                    // one call with no item bundles.
                    CartTrackingUtils.trackRemoveFromCart(event.locationDetail, *event.bundles)
                }

                is CartEvents.CartRemoveCartLog2 -> {
                    CartTrackingUtils.removeFromCart(event.locationDetail, *event.products)
                }

                is CartEvents.CartCouponLogEvent -> {
                    Timber.tag(CART_ARCHITECTURE_TAG).i("CartEvents.CartCouponCallback, request: ${request.javaClass.simpleName}")
                    // Coupon tracking happens only for ApplyCouponRequest: a CartV3 response goes
                    // to the V3 logger and an AppliedCouponResponse to the older one. Any other
                    // response writes only the debug lines.
                    if (request is CartRequest.ApplyCouponRequest) {
                        if (rawResponse is CartV3) {
                            Timber.tag(CART_ARCHITECTURE_TAG).i("CartEvents.CartCouponCallback, cart v3 success")
                            CartTrackingUtils.logApplyCouponCodeV3(
                                request.couponCode,
                                rawResponse,
                                MelvoVanAccountManager.getCountryCode(),
                                request.locationDetail,
                            )
                        } else if (rawResponse is AppliedCouponResponse) {
                            CartTrackingUtils.logApplyCouponCode(
                                request.couponCode,
                                rawResponse,
                                MelvoVanAccountManager.getCountryCode(),
                                request.locationDetail,
                            )
                        }
                    }
                }

                is CartEvents.CartAddToCartTrackingEvent -> {
                    // A null raw response means nothing is tracked for this event.
                    if (rawResponse != null) {
                        // Takes the first line item in the current store state whose pid matches;
                        // with no match, or a null tracking body, nothing is sent.
                        val lineItem = CartComponents.store.uiState.allLineItems.find {
                            it.pid == event.pid
                        }
                        if (lineItem != null) {
                            lineItem.asProductTrackingBody(event.index, event.qty)?.let {
                                CartTrackingUtils.addToCart(event.locationDetail, null, it)
                            }
                        }
                    }
                }

                is CartEvents.CartAddToCartTrackingEventWithCurated -> {
                    if (rawResponse != null) {

                        // Passed to addToCart as its middleware. When onTracking is called, each
                        // item-level bundle gets "curated", and "price" only when curated is also
                        // non-null; a null curated leaves the bundles unchanged.
                        val beforeListener = object : AddToCartTrackingMiddleware {
                            override fun onTracking(
                                eventLevelBundle: Bundle,
                                vararg itemLevelBundles: Bundle
                            ) {

                                try {
                                    itemLevelBundles.forEach {
                                        event.curated?.let { curated ->
                                            it.putString("curated", curated.toString())
                                            event.price?.let { price ->
                                                it.putDouble("price", price)
                                            }
                                        }
                                    }
                                }catch (e:Exception){
                                    HandleExceptionUtils.handleException("onTracking", e, "Checkout")
                                }

                            }
                        }

                        val lineItem =
                            CartComponents.store.uiState.allLineItems.find {
                                it.pid == event.pid
                            }
                        if (lineItem != null) {
                            lineItem.asProductTrackingBody(event.index, event.qty)?.let {
                                CartTrackingUtils.addToCart(event.locationDetail, beforeListener, it)
                            }
                        }
                    }
                }

                is CartEvents.CartAddToCartTrackingEvent2 -> {
                    // Unlike the other add-to-cart branches, this one needs no response and no
                    // store lookup: the product is built from the event's pid, qty and index, with
                    // index widened to Long.
                    CartTrackingUtils.addToCart(
                        event.locationDetail,
                        object : AddToCartTrackingMiddleware {
                            override fun onTracking(
                                eventLevelBundle: Bundle,
                                vararg itemLevelBundles: Bundle
                            ) {
                                try {
                                    event.price?.let {
                                        // Price goes into the event-level bundle here, not into
                                        // the item bundles as in the curated branch.
                                        eventLevelBundle.putDouble("price", it)
                                    }
                                }catch (e:Exception){
                                    HandleExceptionUtils.handleException("onTracking", e, "Checkout")
                                }
                            }
                        },
                        AddToCartRequestBody.Product(
                            pid = event.pid,
                            qty = event.qty,
                            index = event.index.toLong()
                        )
                    )

                }

                is CartEvents.CartAddToCartEvent -> {
                    if (rawResponse != null) {
                        // getItemParam can return null, in which case the add is not tracked.
                        event.lineItem.getItemParam(event.index, event.locationDetail)?.let {
                            CartTrackingUtils.trackAddToCart(event.locationDetail, it)
                        }
                    }
                }

                is CartEvents.CartRemoveFromCartTrackingEvent -> {
                    if (rawResponse != null) {
                        event.lineItem.getItemParam(event.index, event.locationDetail)?.let {
                            CartTrackingUtils.trackRemoveFromCart(event.locationDetail, it)
                        }
                    }
                }

                is CartEvents.CartChangeQuantityTrackingEvent -> {
                    if (rawResponse != null) {
                        // Only the size of the change is tracked. For example, qty 5 with
                        // currentQty 3 gives diffQty 2, logged as an add of 2 units. qty 1 with
                        // currentQty 4 gives a removal of 3. Equal values log nothing.
                        val diffQty = abs(event.qty - event.currentQty)

                        if (event.qty > event.currentQty) {
                            // The line item is copied with prodQty set to the difference, so the
                            // item param reports the change, not the new total.
                            event.lineItem.copy(prodQty = diffQty).getItemParam(event.index, event.locationDetail)?.let {
                                CartTrackingUtils.trackAddToCart(event.locationDetail, it)
                            }
                        } else if (event.currentQty > event.qty) {
                            event.lineItem.copy(prodQty = diffQty).getItemParam(event.index, event.locationDetail)?.let {
                                CartTrackingUtils.trackRemoveFromCart(event.locationDetail, it)
                            }
                        }
                    }
                }

                is CartEvents.CartBatchAddToCartTrackingEvent -> {
                    if (rawResponse != null) {
                        // Sends the whole product list in one addToCart call, with no middleware.
                        CartTrackingUtils.addToCart(
                            event.locationDetail, null, *event.prodList.toTypedArray()
                        )
                    }
                }

                is CartEvents.CartSubscribeTrackingEvent -> {
                    // Subscription events map to previous and current selections: subscribing is
                    // one-time to autoship, a frequency update is autoship to autoship, and
                    // unsubscribing is autoship to one-time.
                    logGlobalSubscriptionEvent("one-time", "autoship")
                }

                is CartEvents.CartUpdateFrequencyTrackingEvent -> {
                    logGlobalSubscriptionEvent("autoship", "autoship")
                }

                is CartEvents.CartUnSubscribeTrackingEvent -> {
                    logGlobalSubscriptionEvent("autoship", "one-time")
                }

                else -> {}
            }

        }catch (e:Exception){
            HandleExceptionUtils.handleException("consumeEventInfrastructure", e, "Checkout")
        }
    }

    private fun logGlobalSubscriptionEvent(previousSelection: String, currentSelection: String){
        try {
            // Logs a single UPDATE_CART event whose bundle carries only the two selection strings.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.UPDATE_CART)
                    .withBundle(Bundle().apply {
                        putString("previous_selection", previousSelection)
                        putString("current_selection", currentSelection)
                    })
                    .build()
            )
        }catch (e:Exception){
            HandleExceptionUtils.handleException("logGlobalSubscriptionEvent", e, "Checkout")
        }
    }
}
