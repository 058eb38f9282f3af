package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent

/**
 * Toggles all checkboxes in the cart.
 *
 * This function is called when the user interacts with the "select all" checkbox. It dispatches a "ToggleAllCheckBox" intent
 * to the provided [ActionHandler], which is responsible for handling the logic related to toggling the checkboxes.
 *
 * @property handler Handles actions such as toggling checkboxes.
 *
 * @invoke Executes the action to toggle all checkboxes by dispatching the "ToggleAllCheckBox" intent to the [handler].
 *
 */
class ToggleAllCheckBoxAction(private val handler: ActionHandler) :() -> Unit{
    /**
     * Every tap sends the same ToggleAllCheckBox intent; whether boxes end up checked or unchecked
     * depends on how that intent is handled.
     */
    override fun invoke() {
        try {
            handler.dispatch(CartIntent.ToggleAllCheckBox)
        } catch (e: Exception) {
            // A failing dispatch is reported and swallowed, so the tap does nothing visible.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
