/*
 * Clears the current focus, then hides the software keyboard.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun clearFocusAndHideKeyboard(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {
    focusManager.clearFocus()
    // When there is no keyboard controller, only the focus is cleared.
    keyboardController?.hide()
}
