package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartApiV3
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.*
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.ViewEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Routes every CartRequest to its handler in CartBaseRepository; request types not listed in
 * dispatch are only logged.
 */
class KSACartRepository : CartBaseRepository(), CheckoutComponent {
    private var loadCartJob: Job? = null

    override fun dispatch(request: CartRequest, vararg cartEvents: CartEvents) {
        try {
            // Every request cancels the pending cart load first, so a stale load cannot overwrite
            // state set by a later action; the load job is only cancelled here, never reassigned
            // in this file.
            loadCartJob?.cancel()
            when (request) {
                is LoadCartRequest -> {
                    loadCart(request, *cartEvents)
                }

                is RefreshCart -> {
                    loadCart(request, *cartEvents)
                }

                is ToggleRequest -> {
                    toggle(request, request.productStateList, *cartEvents)
                }

                is ToggleAllRequest -> {
                    toggleAll(request, *cartEvents)
                }

                is UpdateQuantityRequestV3 -> {
                    updateQuantity(request, request.lineItemViewState, request.quantity, *cartEvents)
                }

                is DeleteAllRequest -> {
                    deleteAll(request, *cartEvents)
                }
                is ReplaceWithProperty -> {
                    replaceWithProperty(request, *cartEvents)
                }

                is AddAllSavedForLaterProductsToCartRequest -> {
                    addAllSavedForLaterProductsToCart(request, *cartEvents)
                }

                is AddSavedForLaterProductToCart -> {
                    addSavedForLaterProductToCart(request, request.pid, *cartEvents)
                }

                is AddStockNotificationRequest -> {
                    addStockNotification(request, request.pid, *cartEvents)
                }

                is AddToCartRequest -> {
                    addCart(
                        request,
                        request.pidQtyList,
                        request.isFromAutoShipCombinePanel,
                        request.module,
                        *cartEvents
                    )
                }

                is AddToCartWithQueryRequest -> {
                    addToCart(request, request.request, *cartEvents)
                }

                is ApplyCouponRequest -> {
                    applyCoupon(request, request.couponCode, request.source, *cartEvents)
                }

                is ApplyTrialRequest -> {
                    applyTrial(request, request.pid, *cartEvents)
                }

                is DeleteProductsRequestV3 -> {
                    delete(request, request.prodList, request.deleteType, *cartEvents)
                }

                is RevokeCouponRequest -> {
                    revokeCoupon(request, request.couponCode, *cartEvents)
                }

                is SubscribeRequest -> {
                    subscribe(
                        request,
                        request.pid,
                        request.frequencyId,
                        request.subscriptionSource,
                        *cartEvents
                    )
                }

                is UnsubscribeRequest -> {
                    unsubscribe(request, request.pid, *cartEvents)
                }

                is UpdateSubscriptionFrequencyRequest -> {
                    updateSubscriptionFrequency(
                        request,
                        request.pid,
                        request.frequencyId,
                        request.subscriptionSource,
                        *cartEvents
                    )
                }

                is SkipDeliveryRequest -> {
                    skipDelivery(request, request.pid, request.skip, *cartEvents)
                }

                is DeleteRewardsCode -> deleteRewardsCode(request, *cartEvents)

                else -> Timber.tag("CartSplitShipmentDataSource").d("LegacyCartDataSource unsupported request: ${request.javaClass.simpleName}")
            }
        } catch (e: Exception) {
            // Exceptions thrown while starting a handler are reported, not rethrown, so a failing
            // request never crashes the caller.
            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
        }
    }

    /**
     * Returns null instead of throwing when CartManager cannot provide the API; the failure is
     * reported through HandleExceptionUtils.
     */
    private fun getCartApiV3(): CartApiV3? {
        return try {
            CartManager.getCartApiV3()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartApiV3", e, "Checkout")
            null
        }
    }

    private fun replaceWithProperty(
        request: CartRequest.ReplaceWithProperty,
        vararg cartEvents: CartEvents
    ) {
        // This catch covers only the launch call; errors inside the coroutine are handled by the
        // inner try.
        try {
            scope.launch {
                val replaceStartTim = System.currentTimeMillis()
                var response  : CartV3? = null
                var throwable: Throwable? = null
                try {
                    // The Throwable catch also takes the NullPointerException from !! when no
                    // CartApiV3 is available, so that case falls through to the error toast below.
                    response = getCartApiV3()!!.replaceWithProperty(request.replacementBody)
                } catch (e: Throwable) {
                    throwable = e
                }
                // A null response means the call threw or returned nothing; a failed
                // getCartApiV3() also lands here, since its null makes the !! throw inside the
                // try.
                if (response == null) {
                    setErrorToast(request, throwable)
                    // Toast events are left out on failure because setErrorToast already shows the
                    // error; the remaining events still run so callers get onFinish even when the
                    // request fails.
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.map { cartEvent ->
                        cartEvent.executor?.execute(request, response)
                        viewModel?.setEvent(cartEvent as ViewEvent)
                        cartEvent.onFinish()
                    }
                    return@launch
                }
                onCartToastEventsHandle(response.orderDiscount, *cartEvents)
                val notifyViewStateChangedStartTime = System.currentTimeMillis()
                // A ViewCart event asks for a full rebuild of the view state from the response;
                // otherwise the response is merged into the current state with plus.
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(getViewState().reduceCartV3(response, true))
                } else {
                    setState(getViewState() + response)
                }
                // Events run only after setState, so executors and view events see the updated
                // cart.
                cartEvents.filterNot { it is CartEvents.CartToastEffect }.map { cartEvent ->
                    cartEvent.executor?.execute(request, response)
                    viewModel?.setEvent(cartEvent as ViewEvent)
                    cartEvent.onFinish()
                }
                dispatchCartViewState(request)
                showRewardsInfo(response)
                val notifyViewStateChangedEndTime = System.currentTimeMillis()
                // The cost runs from just before setState to after showRewardsInfo, e.g. a start
                // of 1000 ms and an end of 1040 ms logs 40.
                Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${notifyViewStateChangedEndTime - notifyViewStateChangedStartTime}")
                // Additional info is fetched after the main state is published, so the cart
                // renders without waiting for it.
                fetchCartAdditionalInfo(request)
                val repliceEndTime = System.currentTimeMillis()
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${repliceEndTime - replaceStartTim}")
                onSuccess(response)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("replaceWithProperty", e, "Checkout")
        }
    }
}
