package com.melvovan.mobile.prepay.compose.dialog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Swallows taps and double taps without reacting to them.
internal object CheckoutTapHandler : PointerInputEventHandler {
    /**
     * Consumes every tap and double tap in this area, so none of them reaches composables drawn
     * beneath it.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onDoubleTap = { }, onTap = { })
    }
}
