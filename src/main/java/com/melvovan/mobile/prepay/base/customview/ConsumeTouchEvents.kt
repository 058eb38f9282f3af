package com.melvovan.mobile.prepay.base.customview

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Takes the taps that land on this element, so they do not reach what lies beneath it (a dialog
 * card inside a dimmed backdrop, a backdrop over the screen). [onTap], when given, runs on each tap.
 */
fun Modifier.consumeTouchEvents(onTap: (() -> Unit)? = null): Modifier = composed {
    val currentOnTap = rememberUpdatedState(onTap)
    pointerInput(Unit) {
        detectTapGestures(onTap = { currentOnTap.value?.invoke() })
    }
}
