package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    /**
     * Moves a saved-for-later product into the cart, then updates the view state
     * and runs the remaining (non-toast) cart events.
     */
    private fun addSavedForLaterProductToCart(
        request: CartRequest,
        pid: String,
        vararg cartEvents: CartEvents
    ) {
        // This catch only covers launching the coroutine; errors inside the API call are held by
        // runCatching and reported through setErrorToast.
        try {
            scope.launch(Dispatchers.IO) {
                val regionalShippingInfo = getRegionalShippingInfo()
                var cart: CartV3? = null
                val startTime = System.currentTimeMillis()
                var error: Throwable? = null
                runCatching {
                    // A pid that is not numeric gives an empty id list, and a missing postal code
                    // is sent as an empty string.
                    getCartApiV3().addSavedForLaterProductsToCart(SavedForLaterRequestBody(
                        listOfNotNull(pid.toIntOrNull()),
                        regionalShippingInfo.postalCode ?: "",
                        regionalShippingInfo.countryCode,
                        true
                    ))
                }.onSuccess {
                    cart = it
                    if (it != null) {
                        // The saved-for-later entry is removed only when the API returned a
                        // non-null cart and a view model exists; a failed move leaves the list
                        // unchanged.
                        viewModel?.let { model ->
                            CartStore.additionalDataSource.savedForLaterDataSource.removeSavedForLaterProduct(
                                Product(pid.toIntOrNull()),
                                model,
                                false
                            )
                        }
                    }
                }.onFailure {
                    error = it
                }
                // Copied into a local val so the null check smart-casts; the captured var cart
                // cannot be smart-cast.
                val result = cart
                if (result == null) {
                    setErrorToast(request, error)
                    // On failure the non-toast events still run, with a null cart, so their
                    // executors and onFinish fire either way; toast events are skipped because
                    // setErrorToast covers them.
                    for (event in cartEvents.filter { it !is CartEvents.CartToastEffect }) {
                        event.executor?.execute(request, null)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                    return@launch
                }
                onCartToastEventsHandle(result.orderDiscount, *cartEvents)
                val mapDataUpdateStartTime = System.currentTimeMillis()
                // A ViewCart event asks for a full rebuild through reduceCartV3; otherwise the
                // result is merged into the current state.
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduceCartV3(result, true))
                } else {
                    setState(viewState + result)
                }
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(request, result)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                dispatchCartViewState(request)
                showRewardsInfo(result)
                Timber.tag("CartSplitShipmentDataSource").d(
                    "SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mapDataUpdateStartTime}"
                )
                // Runs after the view state is dispatched, so the cart is on screen before
                // additional info is fetched.
                fetchCartAdditionalInfo(request)
                val cost = System.currentTimeMillis() - startTime
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: $cost")
                onSuccess(result)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "addSavedForLaterProductToCart",
                e,
                "Checkout"
            )
        }
    }

}
