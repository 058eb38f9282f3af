/*
 * Provides two composable lambdas that draw ProductCardV2Vertical from prepared states; both are
 * pinned to the fixed GridCardWidth instead of filling the parent width as the horizontal samples
 * do.
 */
package com.melvovan.mobile.product.plp.v2.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width

/**
 * Cached composable lambdas rendering ProductCardV2Vertical with sample states.
 */
internal object ComposableSingletonsProductCardV2Vertical {
    val onlyAtMelvovanCard: @Composable () -> Unit = {
        ProductCardV2Vertical(
            state = onlyAtMelvovanCardState,
            modifier = Modifier.width(GridCardWidth)
        )
    }
    val previewCard: @Composable () -> Unit = {
        ProductCardV2Vertical(state = previewState, modifier = Modifier.width(GridCardWidth))
    }
}
