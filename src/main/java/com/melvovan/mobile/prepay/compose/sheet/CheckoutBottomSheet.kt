/*
 * Renders a checkout bottom sheet. The shared draggable sheet supplies the title, the optional
 * header, the drag state and the dismiss hook, and the checkout theme wraps the body. A
 * caller-supplied body is drawn as is; otherwise content goes into a single lazy-column item,
 * sized by weight and height bounds, followed by the footer or a 20 dp spacer.
 */
package com.melvovan.mobile.prepay.compose.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

/**
 * Drag-to-dismiss bottom sheet that shows [content] as a single item of a
 * [CheckoutLazyColumn], followed by [footer] or a bottom spacer.
 *
 * When [body] is given, it replaces the list and the footer entirely.
 */
@Composable
fun CheckoutBottomSheet(
    title: String,
    scrollable: Boolean = true,
    showDividers: Boolean = true,
    clipContent: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
    maxHeight: Dp? = null,
    minHeight: Dp? = null,
    fillBody: Boolean = false,
    body: (@Composable () -> Unit)? = null,
    header: @Composable (ColumnScope.() -> Unit)? = null,
    footer: @Composable (ColumnScope.() -> Unit)? = null,
    dragState: BottomSheetDraggableState = rememberBottomSheetDraggableState(),
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Remembered so the sheet gets the same dismiss callback until onDismiss changes.
    val handleDismiss: () -> Unit = remember(onDismiss) { { onDismiss?.invoke() } }

    // handleDismiss is passed even when onDismiss is null, so the sheet always gets a callback,
    // which then does nothing.
    DraggableBottomSheet(
        title = title,
        topPadding = DrawerConfig.paddingTop,
        dragState = dragState,
        onDismiss = handleDismiss,
        titleContent = header,
    ) {
        // Only the body slot is themed here, since header is handed to the sheet outside this
        // block.
        CheckoutComposeTheme {
            // A custom body skips every sizing and list flag below, and content and footer also go
            // unused.
            if (body != null) {
                body()
            } else {
                // With fillBody false the list takes at most the leftover height; with true it
                // takes all of it. A null bound becomes Dp.Unspecified, so maxHeight = 400.dp with
                // no minHeight allows 0 to 400 dp.
                val bodyModifier = Modifier
                    .weight(1.0f, fill = fillBody)
                    .heightIn(
                        min = minHeight ?: Dp.Unspecified,
                        max = maxHeight ?: Dp.Unspecified,
                    )
                    .fillMaxWidth()
                // showDividers drives fadeTop and fadeBottom together, and scrollable only toggles
                // user scrolling.
                CheckoutLazyColumn(
                    modifier = if (clipContent) bodyModifier.clipToBounds() else bodyModifier,
                    values = contentPadding,
                    userScrollEnabled = scrollable,
                    fadeTop = showDividers,
                    fadeBottom = showDividers,
                ) {
                    // The whole of content is one item, so it scrolls as a single block.
                    item {
                        content()
                    }
                }
                // The footer is unweighted, so it keeps its own height and the weighted list gets
                // what remains.
                if (footer != null) {
                    footer()
                } else {
                    Spacer(Modifier.height(20.dp)) // bottom breathing room
                }
            }
        }
    }
}
