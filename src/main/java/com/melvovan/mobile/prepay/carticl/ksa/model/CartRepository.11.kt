package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.api.UpdateQuantityRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    private fun updateQuantity(
        request: CartRequest,
        pid: String,
        quantity: Int,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val regionalShippingInfo = getRegionalShippingInfo()
            var cartModel: Cart.CartModel? = null
            var error: Throwable? = null
            val start = System.currentTimeMillis()

            // Any thrown failure is kept in error, and cartModel stays null.
            kotlin.runCatching {
                cartModel = cartApiV2.updateQuantity(
                    UpdateQuantityRequestBody(
                        regionalShippingInfo.postalCode, regionalShippingInfo.countryCode, pid, quantity, true, "Cart"
                    ),
                    ihCity = ihCity
                )?.cart
            }.onFailure {
                error = it
            }

            // Copied into a val so the compiler can smart-cast it; the captured var written inside
            // the lambda cannot be smart-cast.
            val _cart = cartModel

            val eventsStart = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - eventsStart}")

            // Both a failed call and a null cart land here, and the non-toast events still run
            // with a null cart so each gets onFinish.
            if (_cart == null) {
                setErrorToast(request, error)
                // Toast effects are skipped because setErrorToast has already chosen the toast for
                // this request.
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(request, _cart)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            }

            onCartToastEventsHandle(_cart.orderDiscount, *cartEvents)
            val mappingStart = System.currentTimeMillis()
            // A ViewCart event triggers a full reduce with extra info; other events merge the cart
            // into the current state.
            if (cartEvents.any { it is CartEvents.ViewCart }) {
                state = viewState.reduce(_cart, isExtraInfo = true)
            } else {
                state = viewState + _cart
            }

            // View state is dispatched before the event executors run.
            dispatchCartViewState(request)
            cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                it.executor?.execute(request, _cart)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            showRewardsInfo(_cart)

            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mappingStart}")
            fetchCartAdditionalInfo(request)

            val costs = System.currentTimeMillis() - start
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: $costs")

            // Reached only with a non-null cart.
            onSuccess(_cart)
        }
    }
}
