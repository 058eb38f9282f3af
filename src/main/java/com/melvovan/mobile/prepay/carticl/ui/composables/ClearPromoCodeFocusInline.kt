/*
 * Takes the same two steps as clearPromoCodeFocus: clears focus through the FocusManager, then
 * hides the keyboard unless the controller is null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun clearPromoCodeFocusInline(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
        focusManager.clearFocus()
        keyboardController?.hide()
}
