/*
 * Defines the sealed set of cart events. Plain events carry state, toast, drawer or log data.
 * Others are built with an EventExecutor that is run with the CartRequest and a result value.
 * Executors either pass the result to UI callbacks, switching to Dispatchers.Main for add-to-cart
 * and coupon callbacks, or send analytics for add, remove, quantity, auto-ship and view-cart
 * actions. Several tracking executors do nothing when the result is null, and some look up line
 * items in CartStore.viewState when they run, so the item must already be in the store or nothing
 * is tracked. Every executor catches Exception and reports it to HandleExceptionUtils with its
 * method name and the "Checkout" tag instead of rethrowing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asProductTrackingBody
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.mvi.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.abs

/**
 * Events emitted from the cart feature.
 *
 * An event may carry an [EventExecutor] that is run with the [CartRequest]
 * and its result.
 */
sealed class CartEvents(
    val executor : EventExecutor? = null
) : ViewEvent {

    /**
     * Empty hook in the base class. Subclasses that hold lambdas or effects override it, call
     * super first, and then null out their stored references.
     */
    open fun onFinish() {
    }

    /**
     * Tracks when a cart state is generated or updated after an operation.
     *
     * @property cartViewState The new cart UI state.
     * @property cartRequest Optional cart request tied to this state update.
     */
    data class CartStateUpdated(
        val cartViewState: CartViewState,
        val cartRequest: CartRequest? = null
    ) : CartEvents()

    /**
     * Displays a toast notification message for cart-related UI feedback.
     *
     * @property message The message to show.
     * @property toastVariation Style variation of the toast message.
     */
    data class CartToastEffect(
        val message: Any,
        val toastVariation: ToastVariation
    ) : CartEvents()

    /**
     * Removes any visible toast message from the cart screen.
     */
    data object ClearToast : CartEvents()

    /**
     * Generic suspend callback that receives the request and the result as they are. Unlike the
     * add-to-cart and coupon events, it does not switch dispatchers, so the callback runs in
     * whatever coroutine context calls execute.
     */
    class CartEventCallback(
        private var callback: (suspend ((cartRequest: CartRequest?, any: Any?) -> Unit))? = null
    ): CartEvents(executor = object : EventExecutor {
        override suspend fun execute( cartRequest: CartRequest?, any: Any?) {
            try {
                // With no callback supplied, the safe call makes execute do nothing.
                callback?.invoke(cartRequest, any)
            } catch (e: Exception) {
                // An exception thrown by the callback is reported here and not passed on, so the
                // caller's coroutine continues.
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    }) {
        // Drops the callback reference held by this event instance.
        override fun onFinish() {
            try {
                super.onFinish()
                callback = null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onFinish", e, "Checkout")
            }
        }
    }

    /**
     * This is a data class, so equals and hashCode include the callback lambda. Two events with
     * different lambdas compare unequal even though they carry no other data.
     */
    data class AddToCartCallbackEvent(
        private var callback: (() -> Unit)? = null
    ): CartEvents(executor = object : EventExecutor {
        override suspend fun execute( cartRequest: CartRequest?, any: Any?) {
            try {
                // The callback work is moved onto the main dispatcher because it may touch UI.
                val mainThread = Dispatchers.Main
                val sensitiveOperation: suspend () -> Unit = {
                    AddToCartCallbackEventExecute(any, callback).invokeSuspend()
                }
                // withContext suspends until the operation finishes on the main thread, so execute
                // returns only after the callback work is done.
                withContext(mainThread) {
                    sensitiveOperation()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    }) {
        override fun onFinish() {
            try {
                super.onFinish()
                callback = null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onFinish", e, "Checkout")
            }
        }
    }

    /**
     * Holds a no-argument success lambda and a fail lambda that takes a nullable String. Both go
     * to CartCouponCallbackExecute together with the request and the result.
     */
    class CartCouponCallback(
        private var fail: ((String?) -> Unit)? = null,
        private var success: (() -> Unit)? = null
    ): CartEvents(executor = object : EventExecutor {
        override suspend fun execute( cartRequest: CartRequest?, any: Any?) {
            try {
                val mainThread = Dispatchers.Main
                val sensitiveOperation: suspend () -> Unit = {
                    CartCouponCallbackExecute(cartRequest, any, success, fail).invokeSuspend()
                }
                withContext(mainThread) {
                    sensitiveOperation()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    }) {
        override fun onFinish() {
            try {
                super.onFinish()
                fail = null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onFinish", e, "Checkout")
            }
        }
    }

    /**
     * The constructor order here is success first and then fail, the reverse of
     * CartCouponCallback. Callers passing positional arguments must follow this order. Here
     * success also takes a nullable String.
     */
    class CartCouponCallbackForPrepay(
        private var success: ((String?) -> Unit)? = null,
        private var fail: ((String?) -> Unit)? = null
    ): CartEvents(executor = object : EventExecutor {
        override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
            try {
                val mainThread = Dispatchers.Main
                val sensitiveOperation: suspend () -> Unit = {
                    CartCouponCallbackForPrepayExecute(cartRequest, any, success, fail).invokeSuspend()
                }
                withContext(mainThread) {
                    sensitiveOperation()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    }) {
        // Clears both lambdas held by this event.
        override fun onFinish() {
            try {
                super.onFinish()
                success = null
                fail = null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onFinish", e, "Checkout")
            }
        }
    }

    /**
     * Runs the scroll callback only when the result is a cart model of either supported version.
     */
    class CartScrollToTop(
        private var scrollToTop: (() -> Unit)? = null
    ): CartEvents(executor = object : EventExecutor {
        override suspend fun execute( cartRequest: CartRequest?, any: Any?) {
            try {
                // The when has no else branch. A null result, or a result of any other type,
                // leaves the scroll position unchanged.
                when (any) {
                    is Cart.CartModel -> {
                        scrollToTop?.invoke()
                    }

                    is CartV3 -> {
                        scrollToTop?.invoke()
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    }) {
        override fun onFinish() {
            try {
                super.onFinish()
                scrollToTop = null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onFinish", e, "Checkout")
            }
        }
    }

    /**
     * Passes executor = null explicitly, which is the same as the default. The message is carried
     * as a String in messageResId.
     */
    data class AddStockNotification(
        val messageResId: String
    ): CartEvents(executor = null)


    data object ApplyCartDeeplink : CartEvents()

    data class ShowRewardsInfo(val rewardsInfo: RewardInfo): CartEvents()

    /**
     * Tracks an add-to-cart for a line item that the caller already holds, so this event does not
     * read the store.
     */
    data class CartAddToCartEvent(
        private val lineItem: LineItemViewState,
        private val locationDetail: String,
        private val index: Int
    ) : CartEvents(
        executor = object : EventExecutor {
            override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
                try {
                    // Tracking happens only when the operation produced a non-null result.
                    if (any!=null) {
                        // getItemParam builds tracking params from the item, its list position and
                        // the location. A null return skips tracking.
                        lineItem.getItemParam(
                            index,
                            locationDetail
                        )?.let {
                            CartTrackingUtils.trackAddToCart(
                                locationDetail,
                                it
                            )
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("execute", e, "Checkout")
                }
            }
        })

    /**
     * Tracks an add-to-cart by pid, using the line item found in the store after the request
     * completes.
     */
    data class CartAddToCartTrackingEvent(
        private val pid: String,
        private val locationDetail: String,
        private val index: Int,
        private val qty: Int = 1,
    ) : CartEvents(
        executor = object : EventExecutor {
            override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
                try {
                    if (any!=null) {

                        // The store is read at execution time. If several items share the pid, the
                        // first match is used. If none matches, nothing is tracked.
                        val lineItem = CartStore.viewState.allLineItems.firstOrNull { it.pid == pid }

                        // Builds the product body from the stored item with this event's index and
                        // quantity. A null body skips the call.
                        lineItem?.asProductTrackingBody(index, qty)?.let {
                            CartTrackingUtils.addToCart(
                                locationDetail,
                                null,
                                it)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("execute", e, "Checkout")
                }
            }
        })

    /**
     * Unlike the other add-to-cart trackers, this one neither checks the result for null nor reads
     * the store. It tracks on every execution using only its own fields.
     */
    data class CartAddToCartTrackingEvent2(
        private val pid: String,
        private val locationDetail: String,
        private val index: Int,
        private val qty: Int = 1,
        val price: Double? = null,
    ) : CartEvents(
        executor = object : EventExecutor {
            override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
                try {
                    // price is given to CartAddToCartTrackingEvent2Execute, which is passed as the
                    // middleware argument, and the product body is built from pid, qty and index.
                    CartTrackingUtils.addToCart(
                        locationDetail,
                        CartAddToCartTrackingEvent2Execute(price),
                        AddToCartRequestBody.Product(
                            pid = pid,
                            qty = qty,
                            index = index.toLong()
                        )
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("execute", e, "Checkout")
                }
            }
        })

    /**
     * Same store lookup as CartAddToCartTrackingEvent, but it also passes the curated flag and
     * price through a middleware object.
     */
    data class CartAddToCartTrackingEventWithCurated(
        private val pid: String,
        private val locationDetail: String,
        private val index: Int,
        private val qty: Int = 1,
        private val curated: Boolean? = null,
        val price: Double? = null
    ) : CartEvents(
        executor = object : EventExecutor {
            override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
                try {
                    if (any!=null) {
                        // The middleware is created before the lookup, so it is built even when no
                        // matching item is found.
                        val middleware = CartAddToCartTrackingEventWithCuratedMiddleware(curated, price)

                        val lineItem = CartStore.viewState.allLineItems.firstOrNull { it.pid == pid }

                        lineItem?.asProductTrackingBody(
                                    index,
                                    qty
                                )?.let {
                            CartTrackingUtils.addToCart(
                                locationDetail,
                                middleware,
                                it)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("execute", e, "Checkout")
                }
            }
        })

    /**
     * Tracks several products in one add-to-cart call with no middleware.
     */
    data class CartBatchAddToCartTrackingEvent(
        private val prodList : List<AddToCartRequestBody.Product>,
        private val locationDetail: String,
    ) : CartEvents(
        executor = object : EventExecutor {
            override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
                try {
                    if (any!=null) {
                        // The spread operator passes the list as the vararg products. An empty
                        // list results in a call with zero products.
                        CartTrackingUtils.addToCart(locationDetail, middleware = null,  products = *prodList.toTypedArray())
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("execute", e, "Checkout")
                }
            }
        })

    /**
     * Mirrors CartAddToCartEvent for removals, using the caller's line item and index.
     */
    data class CartRemoveFromCartTrackingEvent(
        private val lineItem: LineItemViewState,
        private val locationDetail: String,
        val index: Int
    ) : CartEvents(
        executor = object : EventExecutor {
            override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
                try {
                    if (any!=null) {
                        lineItem.getItemParam(
                            index,
                            locationDetail
                        )?.let {
                            CartTrackingUtils.trackRemoveFromCart(
                                locationDetail,
                                it
                            )
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("execute", e, "Checkout")
                }
            }
        })

    /**
     * Turns a quantity change into an add or remove tracking event for the size of the change
     * only.
     */
    data class CartChangeQuantityTrackingEvent(
        private val lineItem: LineItemViewState,
        private val qty: Int,
        private val currentQty: Int,
        private val locationDetail: String,
        val index: Int,
    ) : CartEvents(
        executor = object : EventExecutor {
            override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
                try {
                    if (any!=null) {
                        // Example: currentQty 2 and qty 5 give value 3. currentQty 4 and qty 1
                        // also give 3; abs keeps the value positive in both directions.
                        val value = abs(qty - currentQty)
                        // Equal quantities match neither branch, so no event is sent.
                        when {
                            // An increase is tracked as add-to-cart on a copy of the item whose
                            // prodQty is the difference. The held lineItem itself is not changed.
                            qty > currentQty -> {
                                (lineItem.copy(prodQty = value)).getItemParam(
                                    index,
                                    locationDetail
                                )?.let {
                                    CartTrackingUtils.trackAddToCart(
                                        locationDetail,
                                        it
                                    )
                                }
                            }

                            // A decrease is tracked as remove-from-cart with the difference as
                            // prodQty.
                            currentQty > qty -> {
                                (lineItem.copy(prodQty = value)).getItemParam(
                                    index,
                                    locationDetail
                                )?.let {
                                    CartTrackingUtils.trackRemoveFromCart(
                                        locationDetail,
                                        it
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("execute", e, "Checkout")
                }
            }
        })

    /**
     * Data-only log events: they carry values and have no executor.
     */
    data object CouponCodeFromDeeplinkLog: CartEvents()

    /**
     * Carries the referral code and two nullable timestamps as given; this class does nothing with
     * them.
     */
    data class HandleRCodeAndAffiliateCodeLog(
        val referralCode: String?,
        val affiliateCodeSavedTime: Long?,
        val referralCodeCreateTimestamp: Long?
    ): CartEvents()

    data class HandleRCodeAndAffiliateCodeFailLog(
        val referralCode: String?
    ): CartEvents()

    /**
     * The default shippingCountry is read from SharedShippingRegionalInfo when the event is
     * constructed, not when it is handled. Missing regional info yields an empty string.
     */
    data class ToggleAllLog(
        val selected: Boolean,
        val shippingCountry: String = SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode.orEmpty(),
    ): CartEvents()

    data class ToggleLog(
        val pid: String,
        val selected: Boolean
    ): CartEvents()

    /**
     * Shows the recommended product drawer for a cart line item.
     *
     * @property item The line item the drawer is shown for.
     */
    data class CartShowRecommendedProductDrawer(
        val item: LineItemViewState
    ) : CartEvents()

    /**
     * Fired when a user subscribes to an auto-ship.
     */
    class CartSubscribeTrackingEvent: CartEvents(object : EventExecutor {
        override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
            try {
                // The auto-ship tracking events ignore both the request and the result. Each logs
                // an UPDATE_CART event whose bundle records the previous and current selection.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.UPDATE_CART)
                        .withBundle(
                            Bundle().apply {
                                // Subscribing is recorded as a move from one-time to autoship.
                                putString("previous_selection", "one-time")
                                putString("current_selection", "autoship")
                            }
                        ).build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    })

    /**
     * Fired when a user unsubscribes from an auto-ship.
     */
    class CartUnSubscribeTrackingEvent: CartEvents(object : EventExecutor {
        override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
            try {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.UPDATE_CART)
                        .withBundle(
                            Bundle().apply {
                                // Unsubscribing records the reverse move, from autoship to
                                // one-time.
                                putString("previous_selection", "autoship")
                                putString("current_selection", "one-time")
                            }
                        ).build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    })

    /**
     * Fired when the user updates the auto-ship frequency.
     */
    class CartUpdateFrequencyTrackingEvent: CartEvents(object : EventExecutor {
        override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
            try {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.UPDATE_CART)
                        .withBundle(
                            Bundle().apply {
                                // A frequency change keeps autoship on both sides. This pair is
                                // the only thing that tells it apart from subscribe and
                                // unsubscribe in the logged data.
                                putString("previous_selection", "autoship")
                                putString("current_selection", "autoship")
                            }
                        ).build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    })


    /**
     * Tracks a cart view for either cart model version. The two branches call same-named methods
     * that resolve to different overloads by the static type.
     */
    class ViewCart : CartEvents(executor = object : EventExecutor {
        override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
            try {
                when (any) {
                    is CartV3 -> {
                        // getViewCartParams may return null, in which case no view is tracked.
                        CartTrackingUtils.getViewCartParams(any)?.let { CartTrackingUtils.trackViewCart(it) }
                    }

                    is Cart.CartModel -> {
                        CartTrackingUtils.getViewCartParams(any)?.let { CartTrackingUtils.trackViewCart(it) }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    })

    /**
     * Carries the older cart model for error logging. CartErrorLogV3 below does the same for
     * CartV3.
     */
    data class CartErrorLogV2(
        val cart: Cart.CartModel
    ) : CartEvents()

    data class CartErrorLogV3(
        val cart: CartV3
    ) : CartEvents()

    /**
     * Hides the cart loading indicator.
     */
    class CartHideLoadingEvent(private var effects: CartEffects?) : CartEvents(object : EventExecutor {
        // The effects reference is logged under the CartMessageCenter tag before hideLoading is
        // called. A null effects makes the call a no-op.
        override suspend fun execute(cartRequest: CartRequest?, any: Any?) {
            try {
                Timber.tag("CartMessageCenter").i("CartHideLoadingEvent: $effects")
                effects?.hideLoading()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("execute", e, "Checkout")
            }
        }
    }) {
        // Drops the effects reference held by this event instance.
        override fun onFinish() {
            try {
                super.onFinish()
                effects = null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onFinish", e, "Checkout")
            }
        }
    }
}
