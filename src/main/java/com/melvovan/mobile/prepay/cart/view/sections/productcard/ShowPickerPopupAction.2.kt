package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Click handler that opens the picker popup by setting the shared state to true.
 */
internal class ShowPickerPopupAction(private val showPickerPopup: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        try {
            showPickerPopup.value = true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception)
        }
    }
}
