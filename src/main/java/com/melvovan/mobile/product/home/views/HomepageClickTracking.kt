package com.melvovan.mobile.product.home.views

import android.view.MotionEvent
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Watches taps on this element's descendants without consuming them and invokes [onClick]
 * when a tap ends whose up event was consumed by a descendant.
 *
 * The tap is dropped when the gesture is cancelled, when more than one pointer takes part,
 * or when the pointer moves beyond the touch slop.
 *
 * @param onClick Callback to be dispatched when click ends.
 */
fun Modifier.onDescendantClick(
    onClick: () -> Unit,
): Modifier = pointerInput(onClick) {
    awaitEachGesture {
        var shouldConsume = true
        // The Initial pass with requireUnconsumed = false sees the down before descendants can
        // consume it, so taps on clickable children still start tracking.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // The Final pass runs after descendants have handled the event, which lets the check below
        // see whether a child consumed the up.
        var upEvent = awaitPointerEvent(PointerEventPass.Final)
        while (true) {
            if (upEvent.motionEvent?.actionMasked == MotionEvent.ACTION_CANCEL) {
                break
            }
            if (upEvent.changes.size > 1) {
                shouldConsume = false
            }
            val up = upEvent.changes.firstOrNull { it.id == down.id } ?: break
            val upInBounds =
                up.position
                    .minus(down.position)
                    .getDistance()
                    .let { it <= viewConfiguration.touchSlop }
            if (!upInBounds) {
                shouldConsume = false
            }

            if (up.changedToUpIgnoreConsumed()) {
                if (shouldConsume) {
                    // Only a consumed up counts, so taps on non-clickable areas never fire
                    // onClick; a null motionEvent skips synthetic events.
                    if(upEvent.motionEvent != null && up.isConsumed) {
                        onClick()
                    }
                }
                break
            }

            // A release without a matching up change ends the gesture without a click.
            if (!up.pressed) {
                break
            }
            upEvent = awaitPointerEvent(PointerEventPass.Final)
        }
    }
}
