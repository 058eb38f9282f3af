package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    // Deletes every product from the cart in the background, then updates the view state and runs the events.
    private fun deleteAll(request: CartRequest, vararg cartEvents: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val start = System.currentTimeMillis()
                    val regionalShippingInfo = getRegionalShippingInfo()
                    // runCatching keeps a failed delete from skipping the event handling; failures
                    // reach onCartEventsHandle as the error instead of the catch below.
                    val cartModelResult = runCatching {
                        cartApiV2.deleteAllProductList(
                            postalCode = regionalShippingInfo.postalCode,
                            shippingServiceId = regionalShippingInfo.shippingServiceId,
                            destCountryCode = regionalShippingInfo.countryCode,
                            source = "Cart",
                            ihCity = ihCity
                        )
                    }
                    val cartModel = cartModelResult.getOrNull()?.cart
                    val error = cartModelResult.exceptionOrNull()
                    onCartEventsHandle(cartModel, cartEvents, request, error)
                    // Success work, the timing log and onSuccess, runs only when a cart came back,
                    // after the events have been handled.
                    cartModel?.let { model ->
                        Timber.tag("CartSplitShipmentDataSource")
                            .d(request.toString() + " costs: " + (System.currentTimeMillis() - start))
                        onSuccess(model)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            // This outer catch only covers starting the coroutine; failures inside it are caught
            // by the inner handler.
            HandleExceptionUtils.handleException("deleteAll", e, "Checkout")
        }
    }

    private suspend fun onCartEventsHandle(
        cartModel: Cart.CartModel?,
        cartEvents: Array<out CartEvents>,
        request: CartRequest,
        error: Throwable?
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        Timber.i(
            "Cart repository onCartEventsHandle costs: ${
                System.currentTimeMillis() - currentTimeMillis
            }"
        )
        // On a null cart, either the call threw or the response held no cart; the error toast gets
        // the throwable, which is null in the second case, and the events still run with a null
        // model before returning.
        if (cartModel == null) {
            setErrorToast(request, error)
            onCartEventsHandle(null, request, *cartEvents)
            return
        }
        onCartToastEventsHandle(cartModel.orderDiscount, *cartEvents)
        val mappingStart = System.currentTimeMillis()
        // When any event is a ViewCart, the state is rebuilt with reduce; otherwise the new cart
        // is merged into the current state with plus.
        val hasCartEvents = cartEvents.any { it is CartEvents.ViewCart }
        if (hasCartEvents) setState(viewState.reduce(cartModel, true))
        else setState(viewState.plus(cartModel))
        dispatchCartViewState(request)
        onCartEventsHandle(cartModel, request, *cartEvents)
        showRewardsInfo(cartModel)
        Timber.tag("CartSplitShipmentDataSource")
            .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mappingStart}")
        // Additional cart info is fetched last, only after the view state has been dispatched.
        fetchCartAdditionalInfo(request)
    }
}
