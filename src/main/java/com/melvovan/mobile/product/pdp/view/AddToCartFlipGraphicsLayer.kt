/*
 * Graphics-layer block that rotates content around the Y axis by the current value of a Float
 * State and applies a fixed camera distance.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.melvovan.aop.plugin.HandleExceptionUtils

private class AddToCartFlipGraphicsLayer(
    private val zAxisDistance: Float,
    private val valueDelegate: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        try {
        // The State is read on every invocation, so each call uses the latest rotation.
        val value by valueDelegate
        graphicsLayer.rotationY = value
        graphicsLayer.cameraDistance = zAxisDistance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
