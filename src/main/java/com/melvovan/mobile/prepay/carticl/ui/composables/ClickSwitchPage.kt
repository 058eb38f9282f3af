/*
 * Click callback that asks the held ChangeFrequencyFragment to switch pages with false, sending
 * any exception to the shared handler instead of throwing it.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

class ClickSwitchPage(private val fragment: ChangeFrequencyFragment) : Function0<Unit> {

    override fun invoke() {
        try {
            fragment.switchPage(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
