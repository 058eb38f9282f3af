package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository(): CartBaseRepository(),
    CheckoutComponent {
    private var loadCartJob: Job? = null

    // Loads the cart in the background, publishes the resulting view state and runs the events' executors.
    internal fun loadCart(cartRequest: CartRequest, vararg cartEvents: CartEvents) {
        try {
            // The address check runs in its own launch and has its own catch, so a failure there
            // neither delays nor cancels the cart load.
            scope.launch {
        //check the location for login user and not location not initiated
        try {
            fetchAddressWithLoginStatus()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
            }
        loadCartJob = scope.launch(Dispatchers.IO) {
            try {
            val start = System.currentTimeMillis()
            val cartDeferred = async { getRawCart() }
            val cart = cartDeferred.await()

            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource on loadCart, getRawCart cost: ${System.currentTimeMillis() - start}")

            val eventsHandleStartTime = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - eventsHandleStartTime}")
            if (cart == null) {
                Timber.tag("CartSplitShipmentDataSource").d("$cartRequest occurs error")
                // A null cart is reported as an error state that keeps the current
                // regionalShippingInfo, so the view is updated instead of being left in loading.
                setState(CartViewState(dataState = DataState.Error(""), regionalShippingInfo = regionalShippingInfo))
                dispatchCartViewState(cartRequest)
                // Toast effects are left out here because onCartToastEventsHandle only runs on a
                // non-null cart; other events still get their executor, the view model event and
                // onFinish, with a null cart.
                cartEvents.filterNot { it is CartEvents.CartToastEffect }
                    .forEach { it.executor?.execute(cartRequest, cart); viewModel?.setEvent(it);it.onFinish() }
                return@launch
            }

            onCartToastEventsHandle(cart.orderDiscount, *cartEvents)

                val cartModelMappingStartTime = System.currentTimeMillis()
                // A ViewCart event rebuilds the state through reduce; every other event merges the
                // new cart into the existing state with plus.
                if (cartEvents.any { it is CartEvents.ViewCart}) {
                    setState(viewState.reduce(cart, true))
                } else {
                    setState(viewState.plus(cart))
                }
                dispatchCartViewState(cartRequest)

                cartEvents.filterNot { it is CartEvents.CartToastEffect }
                    .forEach { it.executor?.execute(cartRequest, cart); viewModel?.setEvent(it); it.onFinish() }
            showRewardsInfo(cart)

            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - cartModelMappingStartTime}")

                // Additional info is fetched only after the main cart is published, so the cart
                // renders without waiting for it; onSuccess runs after that fetch returns.
                fetchCartAdditionalInfo(cartRequest).also {
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("$cartRequest costs: ${System.currentTimeMillis() - start}")
                }.also { onSuccess(cart) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
            }
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadCart", e, "Checkout")
        }
    }
}
