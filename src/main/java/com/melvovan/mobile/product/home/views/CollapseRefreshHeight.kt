/*
 * Animates the given refresh height state from its current value down to zero, writing every frame
 * back into it.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun collapseRefreshHeight(
    refreshHeightPx: MutableFloatState,
) {
    animate(
        initialValue = refreshHeightPx.floatValue,
        targetValue = 0f
    ) { value, _ -> refreshHeightPx.floatValue = value }
}
