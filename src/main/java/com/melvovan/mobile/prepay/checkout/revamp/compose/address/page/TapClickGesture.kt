/*
 * Detects a single short tap inside a pointer-input block and calls click for it. It watches
 * events in the Initial pass, marks the gesture as not a tap once the first pointer moves beyond
 * touchSlop, and decides on the first up event.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp

// 以 awaitFirstDown + awaitPointerEvent 識別短按、不吞其他手勢。
// awaitTapClick      – 顯示短按事件：按下到放開間，移動距離 < touchSlop 且時長 < longPressTimeout 才觸發 click。
internal suspend fun AwaitPointerEventScope.awaitTapClick(click: () -> Unit) {
    // Setting requireUnconsumed to false and using the Initial pass let this see downs that
    // children also handle.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val downTime = down.uptimeMillis
    val downPosition = down.position
    var isTap = true
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val position = event.changes.firstOrNull()?.position
        // Only the first change's position is checked, and once isTap is false it never returns to
        // true.
        if (position != null && (position - downPosition).getDistance() > viewConfiguration.touchSlop) {
            isTap = false
        }
        val up = event.changes.firstOrNull { it.changedToUp() } ?: continue
        val pressDuration = up.uptimeMillis - downTime
        // Example: a down at 1000 ms and an up at 1150 ms give 150 ms, which fires only if that is
        // below the long-press timeout.
        if (isTap && pressDuration < viewConfiguration.longPressTimeoutMillis) {
            // Only a recognised tap consumes the up; any other up passes through untouched.
            up.consume()
            click()
        }
        // The first up ends the wait whether or not it counted as a tap.
        break
    }
}
