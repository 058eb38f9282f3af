package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

// applyTrial starts the trial request in the background, applies its result to the cart state,
// runs the events and reports timing.
// Members used here, declared elsewhere in the class:
//   fun dispatchCartViewState(request: CartRequest)
//   suspend fun fetchCartAdditionalInfo(request: CartRequest)
//   val cartApiV3: CartApiV3
//   val viewState: CartViewState
//   fun setState(state: CartViewState)
//   fun onCartToastEventsHandle(discount: OrderDiscount, vararg events: CartEvents)
//   fun onSuccess(v: CartV3)
//   fun showRewardsInfo(v: CartV3)
// viewModel comes from CartBaseRepository.
class KSACartRepository(

) : CartBaseRepository(), CheckoutComponent {

    /**
     * Runs the trial request and every following step on the IO dispatcher, so the state updates
     * and event callbacks below also run off the main thread.
     */
    private fun applyTrial(request: CartRequest, pid: String, vararg events: CartEvents) {
        getScope().launch(Dispatchers.IO) {
            val requestTime = System.currentTimeMillis()
            var error: Throwable? = null
            // runCatching turns any thrown failure into a null result, and error keeps the
            // throwable for the toast. The local viewModel is the CartV3 result and shadows the
            // inherited viewModel, so that one is reached through this@KSACartRepository.
            val viewModel = runCatching {
                cartApiV3.applyTrial(pid, ihCity)
            }.onFailure {
                error = it
            }.getOrNull()

            if (viewModel == null) {
                setErrorToast(request, error)
                // On failure the non-toast events still get the same execute, setEvent and
                // onFinish calls, with a null result, so their callers are finished either way.
                events.filter {
                    it !is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(request, viewModel)
                    this@KSACartRepository.viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            }
            onCartToastEventsHandle(viewModel.orderDiscount, *events)
            val uiNotifyStart = System.currentTimeMillis()
            // A ViewCart event makes the state go through reduceCartV3 with true. Otherwise the
            // result is merged with plus.
            setState(if (events.any { it is CartEvents.ViewCart }) {
                viewState.reduceCartV3(viewModel, true)
            } else {
                viewState + viewModel
            })
            events.filter {
                it !is CartEvents.CartToastEffect
            }.forEach {
                it.executor?.execute(request, viewModel)
                this@KSACartRepository.viewModel?.setEvent(it)
                it.onFinish()
            }
            dispatchCartViewState(request)
            showRewardsInfo(viewModel)
            Timber.tag("CartSplitShipmentDataSource")
                .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - uiNotifyStart}")
            // fetchCartAdditionalInfo suspends before the total time is logged, so requestTime
            // covers it, and onSuccess runs only after it returns.
            fetchCartAdditionalInfo(request)
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - requestTime}")
            onSuccess(viewModel)
        }

    }

}
