package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.api.UpdateQuantityRequestBodyV3
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    // Updates a cart line quantity through the cart API on an IO coroutine, then
    // refreshes the cart view state and runs the given events.
    private fun updateQuantity(
        request: CartRequest,
        itemViewState: LineItemViewState,
        quantity: Int,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val shippingInfo = regionalShippingInfo
                    val beginTime = System.currentTimeMillis()
                    // runCatching turns an API failure into a null body plus an exception, so the
                    // error path below still runs the non-toast events instead of aborting.
                    val resp = kotlin.runCatching {
                        val body = UpdateQuantityRequestBodyV3(
                            pid = itemViewState.pid,
                            qtyOld = itemViewState.prodQty,
                            qtyNew = quantity,
                            callFrom = "Cart",
                            countryCode = shippingInfo.countryCode,
                            postalCode = shippingInfo.postalCode
                        )
                        cartApiV3.updateQuantity(body, ihCity)
                    }

                    val body = resp.getOrNull()
                    val ex = resp.exceptionOrNull()
                    val events = cartEvents

                    if (body == null) {
                        setErrorToast(request, ex)
                        // On failure the events still run with a null body so callers can finish
                        // their pending state; toast effects are skipped because setErrorToast
                        // already reports the error.
                        for (it in events.filter { it !is CartEvents.CartToastEffect }) {
                            it.executor?.execute(request, body)
                            viewModel?.setEvent(it as ViewEvent)
                            it.onFinish()
                        }
                        return@launch
                    }

                    // Toast effects are handled here from the order discount rather than in the
                    // event loop below, which filters them out.
                    onCartToastEventsHandle(body.orderDiscount, *events)
                    val mapStart = System.currentTimeMillis()
                    // A ViewCart event requests a full reduce of the cart; otherwise the response
                    // is merged into the current view state.
                    if (events.any { it is CartEvents.ViewCart }) {
                        setState(viewState.reduceCartV3(body, true))
                    } else {
                        setState(viewState + body)
                    }

                    // Events run after setState so their executors and view events see the updated
                    // cart.
                    for (it in events.filter { it !is CartEvents.CartToastEffect }) {
                        it.executor?.execute(request, body)
                        viewModel?.setEvent(it as ViewEvent)
                        it.onFinish()
                    }

                    dispatchCartViewState(request)
                    showRewardsInfo(body)

                    val mapEnd = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${mapEnd - mapStart}")

                    // Additional info is fetched only after a successful update, never on the
                    // error path.
                    fetchCartAdditionalInfo(request)

                    val endTime = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${endTime - beginTime}")

                    onSuccess(body)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            // Catches only what is thrown while starting the coroutine; failures inside it are
            // handled by the inner catch, since launch does not rethrow them here.
            HandleExceptionUtils.handleException("updateQuantity", e, "Checkout")
        }
    }

}
