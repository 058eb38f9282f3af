package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {


    private fun updateSubscriptionFrequency(
        request: CartRequest,
        pid: String,
        frequencyId: String,
        source: String,
        vararg cartEvents: CartEvents
    ) {
        // Runs on the IO dispatcher because the regional shipping lookup and the network call
        // block; any exception from the API call is captured by runCatching instead of cancelling
        // the scope.
        getScope().launch(Dispatchers.IO) {
            val shippingInfo = getRegionalShippingInfo()
            val frequencyRequest = FrequencyRequestV2(
                productId = pid,
                frequencyId = frequencyId,
                countryCode = shippingInfo.countryCode,
                source = source
            )
            val requestStartTime = System.currentTimeMillis()
            val cartResponse = runCatching {
                cartApiV3.updateSubscriptionFrequency(frequencyRequest, ihCity)
            }
            val data = cartResponse.getOrNull()
            if (data == null) {
                // Show server response error message with Toast
                setErrorToast(request, cartResponse.exceptionOrNull())
                // On failure, toast effects are dropped because setErrorToast already reported the
                // error; the other events still run with a null response so their listeners and
                // onFinish fire.
                cartEvents.filterNot {
                    it is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(request, data)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            } else {
                onCartToastEventsHandle(data.orderDiscount, *cartEvents)
            }
            val startTime = System.currentTimeMillis()
            // A ViewCart event rebuilds the view state from the response via reduceCartV3;
            // otherwise the response is merged into the existing state.
            if (cartEvents.any { it is CartEvents.ViewCart }) {
                setState(viewState.reduceCartV3(data, true))
            } else {
                setState(viewState + data)
            }
            // Events run only after setState, so executors and the view model observe the updated
            // cart.
            cartEvents.filterNot { it is CartEvents.CartToastEffect }.forEach {
                it.executor?.execute(request, data)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            dispatchCartViewState(request)
            showRewardsInfo(data)
            Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - startTime}")
            // Load Cart Additional Info
            fetchCartAdditionalInfo(request)
            // Measured from before the API call, so this includes network time, unlike the mapping
            // cost logged above.
            val timeCosts = System.currentTimeMillis() - requestStartTime
            Timber.tag("CartSplitShipmentDataSource").d("${request.toString()} costs: $timeCosts")
            onSuccess(data)
        }
    }

    private fun skipDelivery(request: CartRequest, pid: String, skip: Boolean, vararg cartEvents: CartEvents) {
        getScope().launch(Dispatchers.IO) {
            skipDeliveryAction(pid, skip, this@KSACartRepository, request = request, events = cartEvents)
        }
    }
}
