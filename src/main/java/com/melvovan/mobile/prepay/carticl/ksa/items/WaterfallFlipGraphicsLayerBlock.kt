/*
 * Turns an animated float into a Y-axis rotation on a graphics layer, reading the State on every
 * run and reporting exceptions under the Checkout tag instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.melvovan.aop.plugin.HandleExceptionUtils

/** Graphics layer block that applies the animated flip rotation around the Y axis. */
class WaterfallFlipGraphicsLayerBlock(
    private val zAxisDistance: Float,
    private val value: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        try {
            layerScope.rotationY = value.value
            // Camera distance is set with each rotation; a larger distance flattens the
            // perspective during the flip.
            layerScope.cameraDistance = zAxisDistance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
