package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    /**
     * Registers a stock notification for the product on a background scope, marks the
     * product as subscribed in the notify list and view state, then runs the events.
     */
    private fun addStockNotification(request: CartRequest, pid: String, vararg events: CartEvents) {
        try {
            // The API call runs on IO; shipping info is read inside the coroutine so the current
            // region is used at call time.
            scope.launch(Dispatchers.IO) {
                try {
                    val info = regionalShippingInfo

                    val result = kotlin.runCatching {
                        cartApiV2.stockNotification(
                            productId = pid,
                            memberPostCode = info.postalCode
                        )
                    }
                    val response = result.getOrNull()

                    val error = result.exceptionOrNull()
                    // A thrown call shows one error toast here and a second one from the else
                    // branch below, since the response is then null.
                    if (error != null) {
                        setErrorToast(
                            request, Throwable("api path v1/ec/product/stockNotification returns false")
                        )
                    }
                    // Success only when the response body reads exactly "true"; a null response
                    // after a failed call, or any other body, takes the error-toast branch.
                    val success = response?.string() == "true"
                    if (success) {
                        // 通知消息栏
                        events.filterIsInstance<CartEvents.CartToastEffect>().forEach {
                            viewModel?.setEvent(it)
                        }
                        //设置通知
                        setNotifyMeStatusListModel {
                            try {
                                // A null notifyList stays null, and only items whose productId
                                // string equals pid are flipped to subscribed.
                                val list = it.notifyList?.map { notifyItem ->
                                    if (pid == notifyItem.productId.toString()) {
                                        notifyItem.copy(isSubscribe = true)
                                    } else {
                                        notifyItem
                                    }
                                }
                                it.copy(notifyList = list)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invokeSuspend\$lambda\$5", e, "Checkout")
                                null
                            }
                        }
                        //改变notify
                        setState(viewState.plus(NotifyMeModel(productId = pid, state = true)))
                        dispatchCartViewState(request)
                    } else {
                        setErrorToast(request, Throwable())
                    }
                    // Runs whether or not the call succeeded, so non-toast events always get their
                    // executor, event and onFinish, with a null response on failure.
                    events.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, response)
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

    /**
     * Subscribes the product with the given frequency on a background scope, updates the
     * cart view state, runs the events and logs the time taken.
     */
    private fun subscribe(
        request: CartRequest,
        pid: String,
        frequencyId: String,
        interval: String,
        vararg events: CartEvents
    ) {
        // This catch only covers launching; failures inside the coroutine go to the inner handler
        // instead.
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val info = regionalShippingInfo
                    val start = System.currentTimeMillis()
                    val result = kotlin.runCatching {
                        cartApiV3.subscribe(
                            FrequencyRequestV2(
                                productId = pid, frequencyId = frequencyId, cty = info.countryCode, interval = interval
                            ), ihCity = ihCity
                        )
                    }
                    var data = result.getOrNull()
                    val error = result.exceptionOrNull()
                    // A failed call leaves data null; non-toast events still run and finish with
                    // null so callers are not left waiting, then the coroutine stops.
                    if (data == null) {
                        setErrorToast(request, error)
                        events.filter { it !is CartEvents.CartToastEffect }.forEach {
                            it.executor?.execute(request, data)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        return@launch
                    }
                    // Toasts are driven by the order discount here, before the state changes, so
                    // they are not part of the event loop below.
                    onCartToastEventsHandle(data.orderDiscount, *events)
                    // Times only the state mapping, event dispatch and view-state notify step,
                    // separately from the whole-request time logged after fetchCartAdditionalInfo.
                    val loopStart2 = System.currentTimeMillis()
                    // A ViewCart event means the full cart state is rebuilt from the response;
                    // otherwise the response is merged into the existing state.
                    val shouldReplace = events.any { it is CartEvents.ViewCart }
                    if (shouldReplace) {
                        setState(viewState.reduceCartV3(data, isCart = true))
                    } else {
                        setState(viewState.plus(data))
                    }
                    events.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, data)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                    dispatchCartViewState(request)
                    showRewardsInfo(data)
                    val loopEnd2 = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${loopEnd2 - loopStart2}")
                    fetchCartAdditionalInfo(request)
                    Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - start}")
                    onSuccess(data)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("subscribe", e, "Checkout")
        }
    }

}
