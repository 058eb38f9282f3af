/*
 * Function object that clears the shared confirm-popup flag, so any composable reading that state
 * stops showing the popup.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

/**
 * hide the confirmation popup
 */
internal class HideConfirmPopupAction(
    private val showConfirmPopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showConfirmPopup.value = false
    }
}
