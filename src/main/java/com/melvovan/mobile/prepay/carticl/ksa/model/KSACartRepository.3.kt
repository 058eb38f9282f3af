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

class KSACartRepository :  CartBaseRepository(),CheckoutComponent {

    private var loadCartJob: Job? = null

    // Launches the coroutines that fetch the raw cart and apply its results to the view state.
    fun loadCart(cartRequest: CartRequest, vararg cartEvents: CartEvents){
        // This catches only failures in starting the launches. Errors inside the coroutines are
        // caught by their own handlers.
        try {

            scope.launch {
                try {
                    // Loads the address only when it is missing and the user is logged in
                    fetchAddressWithLoginStatus()
                } catch (exception: Exception){
                    HandleExceptionUtils.handleException("invokeSuspend", exception, "Checkout")
                }
            }

            // Runs separately from the address launch above, each with its own try, so a failed
            // address fetch does not stop the cart load, and the reverse.
            loadCartJob = scope.launch(Dispatchers.IO) {
                try {
                    val loadCartStartTime = System.currentTimeMillis()
                    // Awaited at once, so the fetch is still sequential inside this coroutine.
                    val cartDeferred = async { getRawCart() }
                    val cartV3 = cartDeferred.await()

                    val loadCartFinishTime = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("KSA CartDataSource on loadCart, getRawCart cost: ${loadCartFinishTime - loadCartStartTime}")
                    // A null cart still runs every non-toast event and its onFinish, so waiting
                    // callers always finish. The error state keeps the current
                    // regionalShippingInfo.
                    if (cartV3 == null) {
                        Timber.tag("CartSplitShipmentDataSource").d("$cartRequest occurs error")
                        setState(
                            CartViewState(
                                dataState = DataState.Error(""),
                                regionalShippingInfo = regionalShippingInfo
                            )
                        )
                        dispatchCartViewState(cartRequest)
                        cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach { event ->
                            event.getExecutor()?.execute(cartRequest, cartV3)
                            getViewModel()?.setEvent(event)
                            event.onFinish()
                        }
                        return@launch
                    }
                    // Toast events are handled only here, from the order discount, and are
                    // filtered out of both event loops below.
                    onCartToastEventsHandle(cartV3.orderDiscount, *cartEvents)
                    val dispatchViewStateStartTime = System.currentTimeMillis()

                    // View journey
                    if (cartEvents.any { it is CartEvents.ViewCart }) {
                        setState(getViewState().reduceCartV3(cartV3 = cartV3, showDesiredPrice = true))
                    } else {
                        setState(getViewState().plus(cartV3))
                    }

                    // Events run after setState, so executors and the view model see the new cart
                    // state, and before dispatchCartViewState.
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach { event: CartEvents ->
                        event.getExecutor()?.execute(cartRequest, cartV3)
                        getViewModel()?.setEvent(event)
                        event.onFinish()
                    }
                    dispatchCartViewState(cartRequest)
                    showRewardsInfo(cartV3)
                    val dispatchViewStateFinishTime = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${dispatchViewStateFinishTime - dispatchViewStateStartTime}")
                    // Extra info is fetched only after the main state is dispatched, so the cart
                    // can render without waiting for it.
                    fetchCartAdditionalInfo(cartRequest)
                    val loadCartCompleteTime = System.currentTimeMillis()
                    val cost = loadCartCompleteTime - loadCartStartTime
                    Timber.tag("CartSplitShipmentDataSource").d("$cartRequest costs: $cost")
                    // Reached only when the cart is non-null and no earlier step threw.
                    onSuccess(cartV3)
                } catch (exception: Exception){
                    HandleExceptionUtils.handleException("invokeSuspend", exception, "Checkout")
                }
            }
        }catch (exception: Exception){
            HandleExceptionUtils.handleException("loadCart", exception, "Checkout")
        }
    }
}
