package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    // Requests a trial cart in the background, maps the result to the view state
    // and runs the given cart events in order.
    private fun applyTrial(request: CartRequest, pid: String, vararg cartEvents: CartEvents){
        scope.launch(Dispatchers.IO){
            val start = System.currentTimeMillis()
            var error: Throwable? = null
            var cartModel: Cart.CartModel? = null
            // Failures are captured rather than thrown so the coroutine can still report the error
            // and finish the events.
            runCatching {
                cartApiV2.applyTrial(pid = pid, city = ihCity)
            }.onSuccess { cartModel = it?.cart }
                .onFailure { error = it }
            val events = cartEvents
            val handleStart = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleStart}")

            suspend fun executeEvents(eventsList: List<CartEvents>) {
                eventsList.forEach { event ->
                    event.executor?.execute(request, cartModel)
                    viewModel?.setEvent(event)
                    event.onFinish()
                }
            }

            // A null cart covers both a failed call and a response without a cart; the other
            // events still run so their callers get onFinish, then state, rewards, extra info and
            // onSuccess are skipped.
            if (cartModel == null) {
                // there is error
                setErrorToast(request, error)
                // Toast effects are dropped because the error toast has already been shown.
                val restEvents = events.filter { it !is CartEvents.CartToastEffect }
                executeEvents(restEvents)
                return@launch
            }

            var time1 = 0L
            cartModel?.let { model ->
                onCartToastEventsHandle(model.orderDiscount, *events)
                time1 = System.currentTimeMillis()
                // A ViewCart event rebuilds the state with reduce; otherwise the new cart is
                // merged into the current state with plus.
                if (events.any { it is CartEvents.ViewCart }) {
                    setState(getViewState().reduce(model,true))
                } else {
                    setState(
                        getViewState().plus(model)
                    )
                }

                dispatchCartViewState(request)
                val restEvents = events.filter { it !is CartEvents.CartToastEffect }
                executeEvents(restEvents)
            }

            cartModel?.let {
                showRewardsInfo(it)
            }

            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - time1}")

            fetchCartAdditionalInfo(request)

            Timber.tag("CartSplitShipmentDataSource")
                .d("$request costs: ${System.currentTimeMillis() - start}")

            // onSuccess runs last, after the additional info request has been started.
            cartModel?.let {
                onSuccess(model = it)
            }
        }
    }
}
