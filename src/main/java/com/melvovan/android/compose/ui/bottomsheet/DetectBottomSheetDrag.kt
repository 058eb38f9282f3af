package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [detectDragGestures] on [pointerInput]:
 * - **onDragStart**: enables drag only if the touch starts at or above [startOffsetY], or if [startOffsetY] is -1 or less.
 * - **onDrag**: if enabled, consumes the change and launches [dragBy].
 * - **onDragEnd**: disables drag and launches [settleOrTriggerHide].
 */
internal suspend fun CoroutineScope.detectBottomSheetDrag(
    pointerInput: PointerInputScope,
    startOffsetY: Float,
    state: BottomSheetDraggableState,
    dismissThresholdPx: Float,
    onHide: suspend () -> Unit,
) {
    // Shared across callbacks so a drag rejected at start stays ignored until it ends.
    var canDrag = false
    pointerInput.detectDragGestures(
        onDragStart = { offset ->
            canDrag = startOffsetY <= -1f || offset.y <= startOffsetY
        },
        onDrag = { change, dragAmount ->
            if (canDrag) {
                // Consuming only accepted drags leaves rejected ones for other handlers, such as
                // scrollable content.
                change.consume()
                // Each delta launches its own coroutine because onDrag is not suspending.
                launch { state.dragBy(dragAmount) }
            }
        },
        onDragEnd = {
            canDrag = false
            launch { state.settleOrTriggerHide(dismissThresholdPx, onHide) }
        },
    )
}
