/*
 * Click action for the cart's select-all row. Each invocation dispatches the same
 * CartIntent.ToggleAllCheckBox to the given handler, and the action keeps no state of its own.
 * Exceptions from dispatch are caught and reported under "Checkout" instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent

class SelectAllClickAction(private val handler: ActionHandler) : () -> Unit {
    override fun invoke() {
        try {
            toggleAll()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
        }
    }

    private fun toggleAll() {
        try {
            handler.dispatch(CartIntent.ToggleAllCheckBox)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
        }
    }
}
