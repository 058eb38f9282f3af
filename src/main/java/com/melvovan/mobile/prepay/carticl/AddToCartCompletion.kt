/*
 * Suspend callback for the CartFlow.AddToCart flow that takes a cart request and response, then
 * resets the product's processing flag and the model's loading state.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest

private class AddToCartCompletion(private val flow: CartFlow.AddToCart, private val model: PromoAddOnViewModel) :
    suspend (CartRequest, Any?) -> Unit {

    override suspend operator fun invoke(request: CartRequest, response: Any?): Unit = try {
        model.processingPidStatus[flow.product.pid] = false
        model.loading.value = false
    } catch (e: Exception) {
        // Exceptions are reported under a Checkout tag, not rethrown.
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
