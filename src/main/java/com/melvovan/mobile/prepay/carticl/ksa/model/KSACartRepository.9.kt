package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    private fun unsubscribe(request: CartRequest, pid: String, vararg cartEvents: CartEvents) {

        try {
            scope.launch(Dispatchers.IO) {
                try {
                    // Read once so the whole request uses the same shipping snapshot even if the
                    // property changes meanwhile.
                    val regionalShippingInfo = regionalShippingInfo
                    val start = System.currentTimeMillis()
                    // runCatching turns any API failure into a null cart, so errors take the toast
                    // branch instead of throwing.
                    val result = runCatching { cartApiV3.unsubscribe(pid, regionalShippingInfo.countryCode, ihCity) }
                    val cart = result.getOrNull()

                    if (cart == null) {
                        setErrorToast(request, result.exceptionOrNull())
                        // Toast effects are skipped here, so on failure they are dropped; on
                        // success they go through onCartToastEventsHandle instead.
                        cartEvents.filter { it !is CartEvents.CartToastEffect }
                            .forEach {
                                // Executors receive a null cart on failure and must handle that
                                // case.
                                it.executor?.execute(request, null)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }
                    } else {
                        onCartToastEventsHandle(cart.orderDiscount, *cartEvents)

                        val mapStart = System.currentTimeMillis()
                        // A ViewCart event rebuilds the state fully; any other event merges the
                        // cart into the current state.
                        state = if (cartEvents.any { it is CartEvents.ViewCart }) {
                            viewState.reduceCartV3(cart, true)
                        } else {
                            viewState + cart
                        }
                        cartEvents.filter { it !is CartEvents.CartToastEffect }
                            .forEach {
                                it.executor?.execute(request, cart)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }

                        // Dispatch only after the state and events are updated, so observers see
                        // the new cart.
                        dispatchCartViewState(request)
                        showRewardsInfo(cart)
                        Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mapStart}")
                        fetchCartAdditionalInfo(request)
                        val end = System.currentTimeMillis()
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("${request} costs: ${end - start}")
                        this@KSACartRepository.onSuccess(cart)
                    }
                } catch (e: Exception) {
                    // Needed because the outer try only covers launching, not failures inside the
                    // coroutine.
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unsubscribe", e, "Checkout")
        }
    }

}
