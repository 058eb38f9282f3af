/*
 * Clears focus and hides the soft keyboard on the first pointer press in the area.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private suspend fun PointerInputScope.clearFocusOnFirstDown(
    focusManager: FocusManager,
    keyboard: SoftwareKeyboardController?,
) {
    awaitPointerEventScope {
        // With requireUnconsumed false, presses that child elements already consumed still clear
        // focus.
        awaitFirstDown(requireUnconsumed = false)
        focusManager.clearFocus(force = true)
        keyboard?.hide()
    }
}
