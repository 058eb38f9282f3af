/*
 * Applies a horizontal flip to a graphics layer: each invocation copies the current angle from the
 * shared state into rotationY and sets a fixed camera distance.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class IclFlipGraphicsLayer(
    private val zAxisDistance: Float,
    private val valueDelegate: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Each call reads the state's latest value; any exception goes to HandleExceptionUtils and
        // is not rethrown.
        try {
            graphicsLayer.rotationY = valueDelegate.value
            graphicsLayer.cameraDistance = zAxisDistance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
