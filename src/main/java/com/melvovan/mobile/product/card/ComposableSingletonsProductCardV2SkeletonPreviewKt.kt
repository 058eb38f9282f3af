/*
 * Holds two skeleton placeholders. The vertical one keeps its default modifier, and the horizontal
 * one fills the available width.
 */
package com.melvovan.mobile.product.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$ProductCardV2SkeletonPreviewKt` {
    internal val verticalSkeleton: @Composable () -> Unit = {
        ProductCardV2VerticalSkeleton()
    }
    internal val horizontalSkeleton: @Composable () -> Unit = {
        ProductCardV2HorizontalSkeleton(modifier = Modifier.fillMaxWidth())
    }
}
