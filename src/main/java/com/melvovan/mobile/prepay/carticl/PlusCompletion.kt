/*
 * Suspend callback for the CartFlow.Plus flow that takes a cart request and response, then clears
 * the line item's processing flag and switches loading off.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest

private class PlusCompletion(private val flow: CartFlow.Plus, private val model: PromoAddOnViewModel) :
    suspend (CartRequest, Any?) -> Unit {

    override suspend operator fun invoke(request: CartRequest, response: Any?): Unit = try {
        model.processingPidStatus[flow.lineItemViewState.pid] = false
        model.loading.value = false
    } catch (e: Exception) {
        // Exceptions are reported under a Checkout tag, not rethrown.
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
