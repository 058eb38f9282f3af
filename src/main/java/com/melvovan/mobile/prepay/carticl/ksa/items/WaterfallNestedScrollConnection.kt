/*
 * Lets the outer cart list take a drag before the embedded waterfall grid does.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

internal class WaterfallNestedScrollConnection(
    private val state: LazyListState,
    private val lazyStaggeredGridState : LazyStaggeredGridState
): NestedScrollConnection {
    // The outer list scrolls first when moving up, and again when the grid is back at its top
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (available.y < 0 && state.canScrollForward) {
            // dispatchRawDelta is given the drag in scroll-direction terms and returns how much
            // the outer list used; negating it reports that amount as consumed. E.g. available.y =
            // −30 with only 10 px left gives Offset(0, −10), leaving −20 for the grid.
            Offset(0f, -state.dispatchRawDelta(-available.y))
        } else if (available.y > 0 && !lazyStaggeredGridState.canScrollBackward && state.canScrollBackward) {
            Offset(0f, -state.dispatchRawDelta(-available.y))
        } else Offset.Zero
    }
}
