/*
 * Clears Compose focus first and then hides the soft keyboard; with a null controller, only the
 * focus is cleared.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun clearPromoCodeFocus(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
        focusManager.clearFocus()
        keyboardController?.hide()
}
