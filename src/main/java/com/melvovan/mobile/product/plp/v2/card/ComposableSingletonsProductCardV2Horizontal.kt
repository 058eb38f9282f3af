/*
 * Exposes three no-argument composable lambdas, each drawing ProductCardV2Horizontal at full
 * parent width from a different prepared state.
 */
package com.melvovan.mobile.product.plp.v2.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Cached composable lambdas rendering ProductCardV2Horizontal with sample states.
 */
internal object ComposableSingletonsProductCardV2Horizontal {
    val lambda345536051: @Composable () -> Unit = {
        ProductCardV2Horizontal(state = showcaseCardState, modifier = Modifier.fillMaxWidth())
    }
    val lambda1214004530: @Composable () -> Unit = {
        ProductCardV2Horizontal(state = dealCardState, modifier = Modifier.fillMaxWidth())
    }
    /**
     * Shares previewState with the vertical previewCard lambda, so both layouts can be compared on
     * the same data.
     */
    val lambda_968521434: @Composable () -> Unit = {
        ProductCardV2Horizontal(state = previewState, modifier = Modifier.fillMaxWidth())
    }
}
