package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    // Runs the unsubscribe call in the background, updates the cart state and then
    // dispatches the events.
    @Suppress("TooGenericExceptionCaught")
    private fun unsubscribe(request: CartRequest, pid: String, vararg cartEvents: CartEvents) {
        try {
            scope.launch(context = Dispatchers.IO) {
                try {
                    val regionalShippingInfo = getRegionalShippingInfo()
                    val startTS = System.currentTimeMillis()

                    // runCatching turns a failed call into a null cart, so a failure goes to the
                    // error branch instead of the outer catch.
                    val result = runCatching {
                        cartApiV2.unsubscribe(
                            pid,
                            regionalShippingInfo.countryCode,
                            ihCity = ihCity
                        )
                    }

                    val cartModel = result.getOrNull()?.cart
                    val throwable = result.exceptionOrNull()

                    val start = System.currentTimeMillis()
                    // Work on a copy of the events, so the dispatch below never iterates the
                    // caller's vararg array.
                    val clone = cartEvents.clone()
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - start}")

                    if (cartModel == null) {
                        setErrorToast(request, throwable)

                        clone
                            .filter {
                                // Toast effects are left out of the per-event dispatch. On failure
                                // they are replaced by the error toast, and on success
                                // onCartToastEventsHandle has already handled them.
                                it !is CartEvents.CartToastEffect
                            }
                            .forEach { event ->
                                event.executor?.execute(request, cartModel)
                                viewModel?.setEvent(event)
                                event.onFinish()
                            }
                        return@launch
                    } else {
                        onCartToastEventsHandle(cartModel.orderDiscount, *clone)

                        val start1 = System.currentTimeMillis()
                        // When the events include a ViewCart, the state is rebuilt from the new
                        // cart with reduce. Otherwise the cart is merged into the current state
                        // with plus.
                        if (clone.any { it is CartEvents.ViewCart }) {
                            setState(viewState.reduce(cartModel, true))
                        } else {
                            setState(viewState.plus(cartModel))
                        }
                        // The state must be set before the view state is dispatched and before the
                        // events run, so that listeners see the updated cart.
                        dispatchCartViewState(request)
                        clone
                            .filter {
                                it !is CartEvents.CartToastEffect
                            }
                            .forEach { event ->
                                event.executor?.execute(request, cartModel)
                                viewModel?.setEvent(event)
                                event.onFinish()
                            }
                        showRewardsInfo(cartModel)
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - start1}")

                        // Extra cart info is fetched only after the main state and events have
                        // been handled.
                        fetchCartAdditionalInfo(request)
                        val timeCost = System.currentTimeMillis() - startTS
                        Timber.tag("CartSplitShipmentDataSource").d("$request costs: $timeCost")
                        onSuccess(cartModel)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            // This catch only covers launching the coroutine. Failures inside it are handled by
            // the inner catch.
            HandleExceptionUtils.handleException("unsubscribe", e, "Checkout")
        }
    }

}
