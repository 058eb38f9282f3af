/*
 * Acts as a graphicsLayer block that turns content around its Y axis by the angle held in a float
 * state, at a fixed camera distance.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 翻转动画的graphicsLayer块
 */
class FlipGraphicsLayerBlock(
    private val zAxisDistance: Float,
    private val valueState: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        try {
            // Because the state is read inside the block, a change of angle redoes only the layer.
            graphicsLayer.rotationY = valueState.value
            graphicsLayer.cameraDistance = zAxisDistance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
