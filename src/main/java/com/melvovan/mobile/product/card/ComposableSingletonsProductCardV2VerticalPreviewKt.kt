/*
 * Holds two composables that render ProductCardV2Vertical at gridCardWidth, one with previewState
 * and one with onlyAtMelvovanCardState.
 */
package com.melvovan.mobile.product.card

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$ProductCardV2VerticalPreviewKt` {
    /**
     * width sets a preferred width rather than filling the parent, so the card is measured at
     * gridCardWidth when the parent's constraints allow it.
     */
    internal val `lambda$1498772132`: @Composable () -> Unit = {
        ProductCardV2Vertical(
            state = previewState,
            modifier = Modifier.width(gridCardWidth),
        )
    }
    internal val `lambda$-488450935`: @Composable () -> Unit = {
        ProductCardV2Vertical(
            state = onlyAtMelvovanCardState,
            modifier = Modifier.width(gridCardWidth),
        )
    }
}
