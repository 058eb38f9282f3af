/*
 * Closes the confirm popup by writing false to the shared Compose state that shows it; both invoke
 * and perform send exceptions to HandleExceptionUtils instead of letting them propagate.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class DismissConfirmAction(private val showConfirmPopup: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            showConfirmPopup.value = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
