/*
 * Shows a caller-supplied lazy list inside a draggable bottom sheet, with the checkout theme
 * applied both outside and inside the sheet content. The sheet's drag state, list state, scroll
 * and layout options are passed straight through to DraggableBottomSheet and PaginationLazyColumn.
 * Hiding can go through the drag state in a coroutine, which then passes onDismissRequest on. An
 * optional header becomes the sheet's title content, and an optional footer sits below the list.
 */
package com.melvovan.mobile.prepay.compose.sheet

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

import kotlinx.coroutines.launch

/**
 * The list options are handed to PaginationLazyColumn by position, so their order in that call
 * must match its parameter order.
 */
@Composable
fun CheckoutListBottomSheet(
    title: String = "",
    listState: LazyListState = rememberLazyListState(),
    enableNestedScroll: Boolean = true,
    enabled: Boolean = true,
    paginationEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    behavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    isScrollable: Boolean = true,
    effect: OverscrollEffect? = rememberOverscrollEffect(),
    vertical: Arrangement.Vertical = if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
    horizontal: Alignment.Horizontal = Alignment.Start,
    values: PaddingValues = PaddingValues(horizontal = 20.dp),
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    dragState: BottomSheetDraggableState = rememberBottomSheetDraggableState(),
    fill: Boolean = false,
    maxHeight: Dp? = null,
    minHeight: Dp? = null,
    content: LazyListScope.() -> Unit,
) {
    // This scope is cancelled when the sheet leaves composition, which also cancels any hide still
    // running.
    val scope = rememberCoroutineScope()
    // The remember has no keys, so this lambda is built once and keeps the dragState and
    // onDismissRequest from the first composition.
    val hide = remember {
        {
            scope.launch {
                // A null onDismissRequest only hides the sheet, because the callback is reached
                // through a safe call.
                dragState.hide { onDismissRequest?.invoke() }
            }
        }
    }
    CheckoutComposeTheme {
        // onTriggerHide goes through the drag state's hide path, while onDismiss calls the
        // callback directly without it.
        DraggableBottomSheet(
            dragState = dragState,
            isDraggable = true,
            onTriggerHide = { hide() },
            onDismiss = { onDismissRequest?.invoke() },
            content = {
                CheckoutComposeTheme {
                    // A null bound becomes Dp.Unspecified and leaves that side unconstrained, so
                    // maxHeight = 400.dp with no minHeight gives a list from 0 to 400dp tall. The
                    // weight takes the sheet column's leftover space, and with fill = false the
                    // list may stay smaller than that share.
                    PaginationLazyColumn(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(
                                min = minHeight ?: Dp.Unspecified,
                                max = maxHeight ?: Dp.Unspecified,
                            )
                            .weight(1f, fill),
                        listState,
                        values,
                        reverseLayout,
                        vertical,
                        horizontal,
                        behavior,
                        isScrollable,
                        effect,
                        enableNestedScroll,
                        enabled,
                        paginationEnabled,
                    ) {
                        // content adds the list items in LazyListScope.
                        content()
                    }
                    // Without a footer, keep some space below the list.
                    footer?.invoke(this@DraggableBottomSheet) ?: Spacer(modifier = Modifier.height(20.dp))
                }
            },
            title = title,
            topPadding = DrawerConfig.paddingTop,
            titleContent = header,
        )
    }
}
