package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    /**
     * Toggles the selection of all cart items, then updates the view state and
     * runs the given events (toast effects excluded).
     */
    private fun toggleAll(
      request: CartRequest,
      vararg cartEvents: CartEvents
    ) {
      // This catch only covers starting the coroutine. Failures inside it are caught by the inner
      // handler.
      try {
        scope.launch(Dispatchers.IO) {
          try {
            val startTime = System.currentTimeMillis()
            // When everything is already selected, the request deselects all
            val selectAllValue = viewState.selectedQuantity == viewState.availableQuantity
            val regionalShippingInfo = getRegionalShippingInfo()
            val result = runCatching {
              // Sends the opposite of the current state. With 3 of 3 selected it sends false to
              // deselect all; with 2 of 3 it sends true. With 0 of 0 the counts match, so it sends
              // false.
              cartApiV3.toggleAll(!selectAllValue, regionalShippingInfo.countryCode, getIhCity())
            }
            val cartV3 = result.getOrNull()
            if (cartV3 == null) {
              setErrorToast(request, result.exceptionOrNull())
              cartEvents.forEach {
                // Toast effects are skipped here, but the other events still run with a null cart,
                // so their callers are finished even when the request fails.
                it.takeIf { it !is CartEvents.CartToastEffect }?.let { cartEvent ->
                  cartEvent.executor?.execute(request, null)
                  viewModel?.setEvent(cartEvent)
                  cartEvent.onFinish()
                }
              }
              return@launch
            }
            // Toast events are handled from the order discount before the state changes, which is
            // why the loops below exclude them.
            onCartToastEventsHandle(cartV3.orderDiscount, *cartEvents)
            val cartUIStartTime = System.currentTimeMillis()
            if (cartEvents.any { it is CartEvents.ViewCart }) {
              // A ViewCart event rebuilds the state through reduceCartV3; otherwise the new cart
              // is merged into the existing state.
              setState(viewState.reduceCartV3(cartV3, true))
            } else {
              setState(viewState + cartV3)
            }
            cartEvents.forEach {
              it.takeIf { it !is CartEvents.CartToastEffect }?.let { cartEvent ->
                cartEvent.executor?.execute(request, cartV3)
                viewModel?.setEvent(cartEvent)
                cartEvent.onFinish()
              }
            }
            dispatchCartViewState(request)
            showRewardsInfo(cartV3)
            Timber.tag("CartSplitShipmentDataSource")
              .d(
                "SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${
                  System.currentTimeMillis() - cartUIStartTime
                }"
              )
            // Additional cart info is fetched only after the new state has been dispatched.
            fetchCartAdditionalInfo(request)
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
            onSuccess(cartV3)
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
          }
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("toggleAll", e, "Checkout")
      }
    }

}
