package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    private fun addStockNotification(request: CartRequest, pid: String, vararg cartEvents: CartEvents) {
        try {
            // The inner catch handles failures inside the coroutine; the outer one only covers
            // launching it.
            scope.launch(Dispatchers.IO) {
                try {
                    val info = regionalShippingInfo
                    val responseBody = try {
                        cartApiV2.stockNotification(pid, info.postalCode)
                    } catch (error: Throwable) {
                        setErrorToast(request, error)
                        null
                    }
                    // The endpoint answers with the literal body "true" on success
                    if (responseBody?.string() == "true") {
                        // Toast effects are emitted only after a confirmed "true" body; on any
                        // other result they are dropped.
                        cartEvents.filterIsInstance<CartEvents.CartToastEffect>().forEach { viewModel?.setEvent(it) }
                        setNotifyMeStatusListModel { target ->
                            try {
                                // Only the entry whose productId matches pid is flagged; returning
                                // null from the mapper hands null to setNotifyMeStatusListModel
                                // when copying fails.
                                target.copy(notifyList = target.notifyList?.map { if (pid == it.productId.toString()) it.copy(isStockNotification = true) else it })
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invokeSuspend\$lambda\$5", e, "Checkout")
                                null
                            }
                        }
                        setState(viewState + NotifyMeModel(pid, true))
                        dispatchCartViewState(request)
                    } else {
                        setErrorToast(request, Throwable("api path v1/ec/product/stockNotification returns false"))
                    }
                    // Non-toast events always run, even on failure, so each caller's executor and
                    // onFinish are reached; responseBody is null when the call threw.
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, responseBody)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addStockNotification", e, "Checkout")
        }
    }

    private fun subscribe(request: CartRequest, pid: String, frequencyId: String, source: String, vararg cartEvents: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val info = regionalShippingInfo
                    val currentMillis = System.currentTimeMillis()
                    var error: Throwable? = null
                    // runCatching keeps the failure in error so the toast below can show the
                    // actual cause instead of a generic one.
                    val cartResponse = runCatching {
                        val frequencyRequest = FrequencyRequestV2(
                            pid,
                            frequencyId,
                            info.countryCode,
                            source
                        )
                        cartApiV2.subscribe(frequencyRequest, city = ihCity)
                    }.onFailure {
                        error = it
                    }.getOrNull()
                    val model = cartResponse?.cart
                    val handleCheckpointStartTimeMillis = System.currentTimeMillis()
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleCheckpointStartTimeMillis}")
                    // No cart can come from a thrown call or a response without a cart; error is
                    // null in the latter case.
                    if (model == null) {
                        setErrorToast(request, error)
                        // Non-toast events still get execute(request, null) and onFinish so
                        // waiting callers are released.
                        cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                            it.executor?.execute(request, model)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        return@launch
                    }
                    // Toast events are handled from the returned order discount before state
                    // changes, and are skipped in the loop below so they fire once.
                    onCartToastEventsHandle(model.orderDiscount, *cartEvents)
                    val loopCheckpointStartTimeMillis = System.currentTimeMillis()
                    // A ViewCart event rebuilds state as a full refresh; otherwise the new cart is
                    // merged into the current state.
                    if (cartEvents.filterIsInstance<CartEvents.ViewCart>().isNotEmpty()) {
                        setState(viewState.reduce(model, isViewCartRefreshEvent = true))
                    } else {
                        setState(viewState + model)
                    }
                    // State is published before events execute, so executors and observers see the
                    // updated cart.
                    dispatchCartViewState(request)
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, model)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                    showRewardsInfo(model)
                    Timber.tag("CartSplitShipmentDataSource").d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - loopCheckpointStartTimeMillis}")
                    // Extra cart info is fetched only after a successful subscribe.
                    fetchCartAdditionalInfo(request)
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("$request costs: ${System.currentTimeMillis() - currentMillis}")
                    onSuccess(model)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("subscribe", e, "Checkout")
        }
    }
}
