/*
 * Animates the refresh height state from its current value to the threshold, so the indicator
 * settles there from either side.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun settleRefreshHeight(
    refreshHeightPx: MutableFloatState,
    refreshThresholdPx: Float,
) {
    animate(
        initialValue = refreshHeightPx.floatValue,
        targetValue = refreshThresholdPx
    ) { value, _ -> refreshHeightPx.floatValue = value }
}
