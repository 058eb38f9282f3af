package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Routes each cart request to its handler in the base repository, one request per dispatch call.
 */
class CartRepository :
    CartBaseRepository(),
    CheckoutComponent {

    /**
     * Holds the running cart load, if any, so that the next dispatch can cancel it.
     */
    private var loadCartJob: Job? = null

    // Cancels any cart load still running, then routes the request to its handler.
    override fun dispatch(
        request: CartRequest,
        vararg cartEvents: CartEvents,
    ) {
        try {
            // Cancelling comes before routing, so any request, not only a new load, stops a cart
            // load that is still in flight and its result cannot overwrite the state this request
            // produces. When no job is held, the safe call does nothing.
            loadCartJob?.cancel()
            // The first matching branch wins, and each handler receives the original request plus
            // the same events, which are spread again as varargs.
            when (request) {
                is CartRequest.LoadCartRequest -> loadCart(request, *cartEvents)
                is CartRequest.RefreshCart -> loadCart(request, *cartEvents)
                is CartRequest.ToggleAllRequest -> toggleAll(request, *cartEvents)
                is CartRequest.DeleteAllRequest -> deleteAll(request, *cartEvents)
                is CartRequest.AddAllSavedForLaterProductsToCartRequest -> addAllSavedForLaterProductsToCart(request, *cartEvents)
                is CartRequest.AddSavedForLaterProductToCart -> addSavedForLaterProductToCart(request, request.pid, *cartEvents)
                is CartRequest.AddStockNotificationRequest -> addStockNotification(request, request.pid, *cartEvents)
                is CartRequest.AddToCartRequest -> addCart(
                    request,
                    request.pidQtyList,
                    request.isFromAutoShipCombinePanel,
                    request.module,
                    *cartEvents
                )

                is CartRequest.AddToCartWithQueryRequest -> addToCart(request, request.request, *cartEvents)
                is CartRequest.ApplyCouponRequest -> applyCoupon(request, request.couponCode, request.source, *cartEvents)
                is CartRequest.ApplyTrialRequest -> applyTrial(request, request.pid, *cartEvents)
                is CartRequest.DeleteProductsRequest -> delete(request, request.pidList, request.deleteType, *cartEvents)
                is CartRequest.RevokeCouponRequest -> revokeCoupon(request, request.couponCode, *cartEvents)
                is CartRequest.SetShippingMethodRequest -> setShippingMethod(request, request.serviceId, *cartEvents)
                is CartRequest.SubscribeRequest -> subscribe(
                    request,
                    request.pid,
                    request.frequencyId,
                    request.subscriptionSource,
                    *cartEvents
                )

                is CartRequest.ToggleRequest -> toggle(request, request.productStateList, *cartEvents)
                is CartRequest.UnsubscribeRequest -> unsubscribe(request, request.pid, *cartEvents)
                is CartRequest.ToggleRequest -> toggle(request, request.productStateList, *cartEvents)
                is CartRequest.UpdateQuantityRequest -> updateQuantity(request, request.pid, request.quantity, *cartEvents)
                is CartRequest.UpdateSubscriptionFrequencyRequest -> updateSubscriptionFrequency(
                    request,
                    request.pid,
                    request.frequencyId,
                    request.subscriptionSource,
                    *cartEvents
                )

                is CartRequest.SkipDeliveryRequest -> skipDelivery(request, request.pid, request.skip, *cartEvents)
                is CartRequest.ReplaceWithProperty -> replaceWithProperty(request, *cartEvents)
                is CartRequest.DeleteRewardsCode -> deleteRewardsCode(request, *cartEvents)
                else -> {
                    // A request type with no branch is only logged at debug level and otherwise
                    // ignored, and the cancellation above has already happened.
                    Timber.tag("CartSplitShipmentDataSource").d("LegacyCartDataSource unsupported request: ${request.javaClass.simpleName}")
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while routing or starting a handler is reported under the
            // "Checkout" tag instead of reaching the caller, so a failed request is dropped after
            // logging.
            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
        }
    }
}
