package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CartRepository : CartBaseRepository(), CheckoutComponent {

    // Selects or deselects every cart item on the IO dispatcher, then applies the
    // returned cart (or the error) and runs the given events.
    private fun toggleAll(
        cartRequest: CartRequest,
        vararg cartEvents: CartEvents
    ) {
        // This catch only covers starting the coroutine; failures inside it are handled by
        // runCatching.
        try {
            getScope().launch(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                // Every item counts as selected only when the selected and available quantities
                // match, so a partly selected cart is sent a select-all request and a fully
                // selected one a deselect-all.
                val isAllSelected = viewState.selectedQuantity == viewState.availableQuantity
                val shippingInfo = regionalShippingInfo
                // A failed request is captured here rather than thrown, so the events below still
                // run, with the error and a null cart.
                val result = runCatching {
                    cartApiV2.toggleAll(!isAllSelected, shippingInfo.countryCode, ihCity = ihCity)?.cart
                }
                val model = result.getOrNull()
                val e = result.exceptionOrNull()
                model?.run {
                    onCartEventsHandle(start, e, cartRequest, this, orderDiscount, *cartEvents) {
                        onSuccess(it)
                    }
                } ?: onCartEventsHandle(start, e, cartRequest, null, null, *cartEvents)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggleAll", e, "Checkout")
        }
    }
}
