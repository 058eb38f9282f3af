/*
 * Holds three parameterless composables that each render ProductCardV2Horizontal at full width
 * with one sample state: previewState, dealCardState or showcaseCardState.
 */
package com.melvovan.mobile.product.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$ProductCardV2HorizontalPreviewKt` {
    /**
     * fillMaxWidth stretches the card to the widest width the parent allows, whereas the vertical
     * previews set gridCardWidth.
     */
    internal val `lambda$1763007360`: @Composable () -> Unit = {
        ProductCardV2Horizontal(
            state = previewState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
    internal val `lambda$-349433972`: @Composable () -> Unit = {
        ProductCardV2Horizontal(
            state = dealCardState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
    internal val `lambda$-1217902451`: @Composable () -> Unit = {
        ProductCardV2Horizontal(
            state = showcaseCardState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
