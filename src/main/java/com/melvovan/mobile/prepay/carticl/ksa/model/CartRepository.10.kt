package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    /**
     * Sends the product toggle request, applies the returned cart to the view state,
     * runs the event executors and fetches the additional cart info.
     */
    private fun toggle(
        request: CartRequest,
        productStateList: List<Pair<String, Boolean>>,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val country = getRegionalShippingInfo()
            var cart: Cart.CartModel? = null
            var throwable: Throwable? = null
            val startTime = System.currentTimeMillis()
            try {
                val body = ToggleRequestBody(productStateList.map {
                    ToggleRequestBody.LineItem(
                        it.first, it.second
                    )
                }, country.countryCode, "Cart")
                // A null response and a response without a cart are both treated as failure below.
                cart = getCartApiV2().toggle(
                    body,
                    ihCity = getIhCity()
                )?.cart
            } catch (e: Throwable) {
                // Any failure, including cancellation, is kept rather than rethrown so the cart ==
                // null branch can report it and still finish the events.
                throwable = e
            }
            val start = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - start}")
            // Check if toggle request is successful
            if(cart == null){
                // set error toast
                setErrorToast(request, throwable)
                // call other events onFinish and executor
                cartEvents.forEach { event ->
                    if (event is CartEvents.CartToastEffect) {
                        // Toast events are skipped in both branches; on success they are handled
                        // earlier by onCartToastEventsHandle.
                        return@forEach
                    } else {
                        // On failure each non-toast event still gets its executor called with a
                        // null cart and onFinish, so callers waiting on onFinish are never left
                        // pending.
                        event.executor?.execute(request, null)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                }
                // A failed toggle stops here, so no rewards info, additional info fetch or
                // onSuccess follows.
                return@launch
            }
            // handle the toast events before the other events' executors run
            onCartToastEventsHandle(cart.orderDiscount, *cartEvents)
            // Reduce the view state when a ViewCart event is present, otherwise merge the cart into it
            val startViewCartTime = System.currentTimeMillis()
            // A ViewCart event replaces the view state via reduce; any other event set only merges
            // the returned cart into the current state.
            if (cartEvents.any { it is CartEvents.ViewCart }) {
                setState(viewState.reduce(cart, true))
            } else setState(viewState + cart)
            // The new state is dispatched before executors run, so they see the updated view
            // state.
            dispatchCartViewState(request)
            cartEvents.forEach { event ->
                if (event is CartEvents.CartToastEffect) return@forEach else {
                    event.executor?.execute(request, cart)
                    viewModel?.setEvent(event)
                    event.onFinish()
                }
            }

            showRewardsInfo(cart)


            Timber.tag("CartSplitShipmentDataSource").d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - startViewCartTime}")

            // Additional cart info is fetched only after the state and events are settled.
            fetchCartAdditionalInfo(request)

            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
            // call completion
            onSuccess(cart)
        }
    }
}
