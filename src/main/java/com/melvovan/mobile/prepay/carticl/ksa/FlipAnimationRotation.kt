/*
 * Builds a graphicsLayer block that rotates around the Y axis by the state's current value, at the
 * given camera distance.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal fun FlipAnimationRotation(
    zAxisDistance: Float,
    valueDelegate: State<Float>,
): GraphicsLayerScope.() -> Unit {
    return {
        rotationY = valueDelegate.value
        cameraDistance = zAxisDistance
    }
}
