/*
 * Sets a graphics layer's Y rotation from an animated float state and fixes its camera distance,
 * so a composable can flip around its vertical axis; failures are reported, not thrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.melvovan.aop.plugin.HandleExceptionUtils

class FlipAnimationGraphicsBlock(
    private val zAxisDistance: Float,
    private val valueDelegate: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = with(scope) {
        try {
            rotationY = valueDelegate.value
            cameraDistance = zAxisDistance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
        }
    }
}
