/*
 * Closes the combo-offer drawer by writing false to the shared Compose state that shows it; both
 * invoke and perform send exceptions to HandleExceptionUtils instead of letting them propagate.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class HideComboOfferAction(private val showComboOfferDrawer: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            showComboOfferDrawer.value = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
