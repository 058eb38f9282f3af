package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

/**
 * add saved for later to cart
 */
    private fun addSavedForLaterProductToCart(
        request: CartRequest,
        pid: String,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val shippingInfo = getRegionalShippingInfo()
                    val startTime = System.currentTimeMillis()
                    val result = runCatching {
                        // runCatching turns a failed request into a null cart, so network errors
                        // take the error-toast path below instead of reaching the catch.
                        cartApiV2.addSavedForLaterProductsToCart(
                            SavedForLaterRequestBody(
                                productIds = listOfNotNull(pid.toIntOrNull()),
                                postalCode = shippingInfo.postalCode ?: "",
                                countryCode = shippingInfo.countryCode,
                                moveToCart = true
                            )
                        )
                    }
                    val cart = result.getOrNull()?.cart
                    // The item is dropped from the local saved-for-later list only when the server
                    // returned a cart, so a failed move leaves it in place.
                    if (cart != null) {
                        viewModel?.let {
                            val product = Product(pid.toIntOrNull())
                            CartStore.additionalDataSource.savedForLaterDataSource.removeSavedForLaterProduct(product, it, false)
                        }
                    }
                    val handleStart = System.currentTimeMillis()
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleStart}")
                    cart.apply {
                        if (this == null) {
                            setErrorToast(request, result.exceptionOrNull())
                            // Toast effects are left out here because the error toast was already
                            // set; every other event still runs with a null cart so its onFinish
                            // is always called.
                            cartEvents.filterNot { it is CartEvents.CartToastEffect }.forEach {
                                it.executor?.execute(request, null)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }
                            return@launch
                        }
                        // Toast events are handled separately, before the state changes.
                        onCartToastEventsHandle(orderDiscount, *cartEvents)
                        val before = System.currentTimeMillis()
                        // ViewCart rebuilds the view state from this cart; other events merge the
                        // cart into the current state.
                        if (cartEvents.any { it is CartEvents.ViewCart }) {
                            setState(viewState.reduce(this, true))
                        } else {
                            setState(viewState + this)
                        }
                        // The state is set before dispatch and the executors run, so they see the
                        // updated cart.
                        dispatchCartViewState(request)
                        cartEvents.filterNot { it is CartEvents.CartToastEffect }.forEach {
                            it.executor?.execute(request, this)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        showRewardsInfo(this)
                        Timber.tag("CartSplitShipmentDataSource").d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - before}")
                        fetchCartAdditionalInfo(request)
                        Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
                        onSuccess(this)
                    }
                } catch (e: Exception) {
                    // Catches failures inside the coroutine; the outer catch only covers launching
                    // it.
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addSavedForLaterProductToCart", e, "Checkout")
        }
    }
}
