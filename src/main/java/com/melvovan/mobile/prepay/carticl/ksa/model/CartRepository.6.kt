package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {


    /**
     * Sends an add-to-cart request on the IO dispatcher, updates the view state and runs the cart events.
     */
    private fun addCart(
        request: CartRequest,
        pidQtyList: List<AddToCartRequestBody.ProductBody>,
        isFromAutoShipCombinePanel: Boolean,
        module: String,
        vararg events: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            val body = AddToCartRequestBody(
                regionalShippingInfo.postalCode,
                regionalShippingInfo.countryCode,
                pidQtyList,
                "2",
                module,
                isFromAutoShipCombinePanel = isFromAutoShipCombinePanel
            )
            var cartModel: Cart.CartModel? = null
            var exception: Throwable? = null
            val result: Result<Cart> = kotlin.runCatching {
                cartApiV2.addToCart(
                    body,
                    ihCity = ihCity
                )
            }
            // A failed call leaves cartModel null, and so does a successful response whose cart is
            // null; both take the error path below.
            if (result.isSuccess) {
                cartModel = result.getOrNull()?.cart
            }
            // This is null on success, so the error toast can be raised without any exception.
            exception = result.exceptionOrNull()
            val startTimestamp = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - startTimestamp}")
            cartModel?.also {
                onCartToastEventsHandle(
                    it.orderDiscount,
                    *events
                )
                val mappingStart = System.currentTimeMillis()
                val nextState =
                    if (events.any { it is CartEvents.ViewCart }) viewState.reduce(
                        it,
                        isSuccessCallEffect = true
                    ) else viewState + it
                // The state is set before dispatching so the dispatched view state holds the new
                // cart.
                setState(nextState)
                dispatchCartViewState(request)
                // Toast events are left out because onCartToastEventsHandle has already handled
                // them.
                events.filterNot { it is CartEvents.CartToastEffect }
                    .forEach { cartEvent ->
                        cartEvent.executor?.execute(request, cartModel)
                        viewModel?.setEvent(cartEvent)
                        cartEvent.onFinish()
                    }
                showRewardsInfo(it)

                Timber.tag("CartSplitShipmentDataSource")
                    .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mappingStart}")
                // Extra cart info is fetched only after a cart has come back.
                fetchCartAdditionalInfo(request)
                Timber.tag(
                    "CartSplitShipmentDataSource"
                ).d("$request costs: ${System.currentTimeMillis() - start}")
                onSuccess(it)
            }
            if (cartModel == null) {
                setErrorToast(request, exception)
                // Executors still run here with a null cart, so every non-toast event gets its
                // onFinish call on failure too.
                events.filterNot { it is CartEvents.CartToastEffect }.forEach { cartEvent ->
                    cartEvent.executor?.execute(request, cartModel)
                    viewModel?.setEvent(cartEvent)
                    cartEvent.onFinish()
                }
            }
        }
    }
}
