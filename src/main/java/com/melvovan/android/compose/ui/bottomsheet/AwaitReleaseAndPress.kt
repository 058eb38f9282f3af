package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/**
 * Waits for the pointer to be released; if it was released rather than canceled, invokes [onPress].
 */
internal suspend fun PressGestureScope.awaitReleaseAndPress(
    pressOffset: Offset,
    onPress: ((Offset) -> Unit)?,
) {
    // tryAwaitRelease returns false when the gesture is canceled, so a canceled press never fires
    // onPress.
    val released = tryAwaitRelease()
    if (released && onPress != null) {
        onPress(pressOffset)
    }
}
