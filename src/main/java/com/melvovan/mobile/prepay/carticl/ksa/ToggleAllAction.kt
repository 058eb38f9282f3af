/*
 * Turns the toggle-all cart intent into a click callback. Each invocation dispatches
 * ToggleAllCheckBox to the handler.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent

class ToggleAllAction(private val handler: ActionHandler) : () -> Unit {

    override fun invoke() {
        onToggleAll()
    }

    fun onToggleAll() {
        handler.dispatch(CartIntent.ToggleAllCheckBox)
    }
}
