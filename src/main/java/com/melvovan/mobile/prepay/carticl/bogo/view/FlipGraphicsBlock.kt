/*
 * Graphics-layer block that rotates content about the Y axis by the current State value, at a
 * fixed camera distance.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.melvovan.aop.plugin.HandleExceptionUtils

class FlipGraphicsBlock(
    private val zAxisDistance: Float,
    private val value: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        try{
            graphicsLayer.rotationY = value.value
            // Camera distance sets how strong the perspective is while the content rotates.
            graphicsLayer.cameraDistance = zAxisDistance
        }catch (e:Exception){
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
