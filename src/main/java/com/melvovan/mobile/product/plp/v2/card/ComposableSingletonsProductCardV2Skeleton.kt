/*
 * Offers both loading placeholders as ready composable lambdas; the vertical skeleton is called
 * with no modifier, while the horizontal one is told to fill its parent's width.
 */
package com.melvovan.mobile.product.plp.v2.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Cached composable lambdas rendering the ProductCardV2 skeletons.
 */
internal object ComposableSingletonsProductCardV2Skeleton {
    val verticalSkeleton: @Composable () -> Unit = {
        ProductCardV2VerticalSkeleton()
    }
    val horizontalSkeleton: @Composable () -> Unit = {
        ProductCardV2HorizontalSkeleton(modifier = Modifier.fillMaxWidth())
    }
}
