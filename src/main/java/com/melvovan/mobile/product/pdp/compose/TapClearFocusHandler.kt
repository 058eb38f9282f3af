/*
 * Pointer input handler that clears focus through the supplied FocusManager whenever the user taps
 * the area it is attached to.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapClearFocusHandler(private val focusManager: FocusManager) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends and keeps handling taps until the pointer input scope is
        // cancelled.
        detectTapGestures(
            onTap = {
                focusManager.clearFocus()
            }
        )
    }
}
