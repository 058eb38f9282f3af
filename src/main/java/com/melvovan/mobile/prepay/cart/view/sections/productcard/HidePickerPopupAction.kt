/*
 * Function object that clears the shared picker-popup flag, so any composable reading that state
 * stops showing the picker.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

// hide the quantity picker popup
internal class HidePickerPopupAction(
    private val showPickerPopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPickerPopup.value = false
    }
}
