/*
 * Stacks a header, a paginated lazy list and an optional footer in one vertical column. The header
 * is either the caller's own titleContent or a NavHostTitleLayout built from title and the two
 * click callbacks. Only the header's measured size is reported through onSizeChange. Most list
 * parameters go unchanged to PaginationLazyColumn, and overlay only decides which form of that
 * call is made.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.composescrollbars.ScrollbarsState

/**
 * Defaults give a list that loads more pages, offers pull to refresh, and has 20dp side padding
 * with no vertical padding.
 */
@Composable
fun ListContentLayout(
    modifier: Modifier = Modifier,
    title: String,
    state: LazyListState = rememberLazyListState(),
    hasMore: Boolean = true,
    isLoading: Boolean = true,
    enablePullToRefresh: Boolean = true,
    reverseLayout: Boolean = false,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    verticalArrangement: Arrangement.Vertical = if (reverseLayout) {
        // This default can read reverseLayout because Kotlin default expressions may use earlier
        // parameters. A reversed list thus packs its items at the bottom, where it starts.
        Arrangement.Bottom
    } else {
        Arrangement.Top
    },
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
    overlay: (@Composable BoxScope.(ScrollbarsState) -> Unit)? = null,
    onSizeChange: ((IntSize) -> Unit)? = null,
    content: LazyListScope.() -> Unit,
    titleContent: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
) {
    Column(modifier = modifier) {
        // The modifier is built first and handed to whichever header is chosen, so onSizeChanged
        // measures the header alone, not the whole column or the list.
        Modifier
            .onSizeChanged {
                onSizeChange?.invoke(it)
            }
            .run {
                // A non-null titleContent wins, and then title, onNavigationClick and
                // onActionClick are all ignored.
                if (titleContent != null) {
                    Column(modifier = this) {
                        titleContent.invoke(this)
                    }
                } else {
                    NavHostTitleLayout(this, title, onNavigationClick, onActionClick)
                }
            }
        // Without an overlay the list keeps its own default overlay
        if (overlay != null) {
            // weight(1f, fill = false) caps the list at the height left after the header and
            // footer without stretching it, so a short list leaves the footer directly under its
            // last item.
            PaginationLazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                state,
                contentPadding,
                reverseLayout,
                verticalArrangement,
                horizontalAlignment,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                enablePullToRefresh,
                hasMore,
                isLoading,
                trackContent = overlay,
                content = content,
            )
        } else {
            // Both branches pass the same arguments except trackContent, so any change to one call
            // must be made to the other too.
            PaginationLazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                state,
                contentPadding,
                reverseLayout,
                verticalArrangement,
                horizontalAlignment,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                enablePullToRefresh,
                hasMore,
                isLoading,
                content = content,
            )
        }

        // The footer runs in the outer column's scope, below the list. Because the list's weight
        // caps its height, the footer stays on screen even when the list scrolls.
        footer?.invoke(this)
    }
}
