/*
 * Holds the modifier, view model, list state and handler given at construction, and each time it
 * is invoked inside a composition it passes those same four values to ProductVerticalList.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

// Re-runs the vertical list with the same arguments when its scope recomposes.
private class ProductVerticalListRestart(
    private val modifier: Modifier,
    private val viewModel: ProductListViewModel,
    private val listState: LazyListState,
    private val handler: ProductListActionHandler
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match ProductVerticalList's
        // parameter list.
        ProductVerticalList(modifier, viewModel, listState, handler)
    }
}
