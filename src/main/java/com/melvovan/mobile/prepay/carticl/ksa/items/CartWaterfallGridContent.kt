/*
 * Renders the cart's product recommendations as a two-column staggered grid that sits inside one
 * item of an outer lazy list. The grid gets a bounded height. WaterfallNestedScrollConnection
 * holds both the outer LazyListState and the grid state and decides which of the two consumes each
 * drag. Product cells come from CartWaterfallItemContent, and a blank full-width item ends the
 * grid.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects

internal class CartWaterfallGridContent(
    private val lazyStaggeredGridState : LazyStaggeredGridState,
    private val list: List<CartRecommendationResponse.Product>,
    private val handler: ActionHandler,
    private val state: LazyListState
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The 100.dp is subtracted only in the else branch. A positive cartHeight is used as is
        // after toDp; otherwise the window height is converted with the current density and then
        // reduced, e.g. 2000 px at density 2.5 gives 800.dp − 100.dp = 700.dp.
        val height = if (CartWaterfallEffects.cartHeight > 0) CartWaterfallEffects.cartHeight.toDp() else with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() } - 100.dp
        val dispatcher = remember { NestedScrollDispatcher() }
        // Remembered without keys, so the same connection and dispatcher are kept across
        // recompositions.
        val connection = remember { WaterfallNestedScrollConnection(state, lazyStaggeredGridState) }
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier
                .nestedScroll(connection = connection, dispatcher = dispatcher)
                .fillMaxWidth()
                .height(height)
                .padding(horizontal = 8.dp)
                .melvovanId("rv_water_fall"),
            state = lazyStaggeredGridState,
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
                    // Arguments are positional. The key is null, so cells are identified by index,
                    // CartWaterfallItemKey is the contentType lambda, and a null span gives each
                    // product one column.
                    items(
                        list.size,
                        null,
                        CartWaterfallItemKey(list),
                        null,
                        CartWaterfallItemContent(list, handler)
                    )
                    // Spans both columns and draws nothing; its fixed key keeps it apart from the
                    // product cells.
                    item("waterfallEndLine", "waterfallEndLine", StaggeredGridItemSpan.FullLine){ }
        }
    }
}
