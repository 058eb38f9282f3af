package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    // Empties the cart on the server, then updates the view state and runs the non-toast events.
    private fun deleteAll(request: CartRequest, vararg eventss: CartEvents) {
        try {
            val mScope = getScope()
            mScope.launch(Dispatchers.IO) {
                var cart: CartV3? = null
                try {
                    val regionalShippingInfo = getRegionalShippingInfo()
                    val startTime = System.currentTimeMillis()
                    var throwable: Throwable? = null
                    try {
                        cart = cartApiV3.deleteAllProductList(
                            regionalShippingInfo.postalCode,
                            regionalShippingInfo.shippingServiceId,
                            regionalShippingInfo.countryCode,
                            "Cart",
                            ihCity
                        )
                    } catch (throwable1: Throwable) {
                        // The failure is kept so that setErrorToast can report it once the null
                        // cart is detected.
                        throwable = throwable1
                    }
                    // This stays 0 on failure; it is only read after the null-cart return, where
                    // it has been set.
                    var currentTimeMillis = 0L
                    if (cart == null) {
                        setErrorToast(request, throwable)
                    } else {
                        onCartToastEventsHandle(cart.orderDiscount, *eventss)
                        currentTimeMillis = System.currentTimeMillis()
                        // A ViewCart event makes the full reduceCartV3 rebuild run; otherwise the
                        // returned cart is only merged into the current state.
                        if (eventss.any { it is CartEvents.ViewCart }) {
                            state = viewState.reduceCartV3(cart, true)
                        } else {
                            state = viewState.plus(cart)
                        }
                    }
                    // Toast events were already handled by onCartToastEventsHandle, so they are
                    // left out here; every other event still runs when the request failed, with a
                    // null cart.
                    eventss.filter { it !is CartEvents.CartToastEffect }
                        .forEach {
                            it.executor?.execute(
                                request, cart
                            )
                            viewModel?.setEvent(it as ViewEvent)
                            it.onFinish()
                        }
                    // Everything below needs a cart, so a failed request stops after the error
                    // toast and the events.
                    if (cart == null) return@launch
                    dispatchCartViewState(request)
                    showRewardsInfo(cart)
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - currentTimeMillis}")
                    fetchCartAdditionalInfo(request)
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("$request costs: ${System.currentTimeMillis() - startTime}")
                    onSuccess(cart)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                        "invokeSuspend",
                        e,
                        "Checkout"
                    )
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "deleteAll",
                e,
                "Checkout"
            )
        }
    }

}
