package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// Standard message item with swipe: shows a delete button behind the row
// and opens or closes the row on swipe.
@Composable
fun StandardMessageItemWithSwipe(
    message: Message,
    onMessageClick: (Message) -> Unit,
    onDelete: (Message) -> Unit,
    highlighted: Boolean = false,
    openMessageId: String?,
    onOpen: (String) -> Unit,
    onClose: () -> Unit,
    onSwipeStart: () -> Unit,
) {
    val density = LocalDensity.current
    val deleteButtonWidth = 80.dp
    val minSwipeDistance = with(density) { deleteButtonWidth.toPx() }
    // Offset 0 maps to state 0 (closed), and a leftward offset equal to the button width maps to
    // state 1 (open). For example, at density 2.0, 80.dp is 160 px, so the open anchor is -160f.
    val anchors = mapOf(0f to 0, -minSwipeDistance to 1)
    val heightState = remember { mutableStateOf(0.dp) }
    val matrix = remember { ColorMatrix().apply { setToSaturation(0f) } }
    val state = rememberSwipeableState(initialValue = 0)
    LaunchedEffect(state) {
        // This fires onSwipeStart once each time the row leaves offset 0, not on every drag frame.
        // distinctUntilChanged drops repeats, and filter keeps only the moves away from rest.
        snapshotFlow { state.offset.value }
            .map { it != 0f }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                onSwipeStart()
            }
    }

    // openMessageId change , then close current item when it is not at start point.
    LaunchedEffect(openMessageId) {
        // Another row became open, or none is, so a row that is not already closed slides back.
        if ((openMessageId != message.messageId) && (state.currentValue != 0)) {
            state.animateTo(0)
        }
    }

    // The initial value is 0, so onClose also runs on first composition. A null messageId never
    // reports open.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == 1) {
            message.messageId?.let { onOpen(it) }
        } else if (state.currentValue == 0) {
            onClose()
        }
    }
    // Releasing past 30% of the 80.dp span (24.dp) settles at the next anchor.
    Box(
        modifier = Modifier
            .testTag("StandMessageItem_${message.messageId}")
            .fillMaxWidth()
            .swipeable(
            state = state,
            anchors = anchors,
            thresholds = { _, _ -> FractionalThreshold(0.3f) },
            orientation = Orientation.Horizontal,
            resistance = null
            )
            .onGloballyPositioned { coordinates ->
                heightState.value = with(density) {coordinates.size.height.toDp()
                }
            },
            contentAlignment = Alignment.TopStart
            ) {
                // The height stays 0.dp until the first layout pass measures the row.
                Box(
                    Modifier
                        .height(heightState.value)
                        .width(deleteButtonWidth)
                        .background(colorResource(id = R.color.ButtonColorBgWarning))
                        .align(Alignment.CenterEnd),
                    contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_message_delete),
                        contentDescription = "message delete",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable {
                                // Only the 32.dp icon deletes; the rest of the red area does not
                                // respond to taps.
                                onDelete(message)
                            })
                }

                // This is drawn after the button, so it covers the button until the offset moves
                // it aside.
                StandardMessageItemContent(message = message,
                    offset = state.offset.value,
                    matrix = matrix,
                    highlighted = highlighted,
                    onMessageClick = onMessageClick
                )

    }

}
