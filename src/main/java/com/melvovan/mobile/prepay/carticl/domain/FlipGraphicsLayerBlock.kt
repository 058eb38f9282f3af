/*
 * Graphics-layer block that rotates the layer about the Y axis by the state's current value and
 * sets the camera distance given at construction; failures are reported under "Checkout".
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.melvovan.aop.plugin.HandleExceptionUtils

class FlipGraphicsLayerBlock(
  private val zAxisDistance: Float,
  private val valueState: State<Float>
) : (GraphicsLayerScope) -> Unit {

  override fun invoke(thisGraphicsLayer: GraphicsLayerScope) {
    try {
      thisGraphicsLayer.rotationY = valueState.value
      thisGraphicsLayer.cameraDistance = zAxisDistance
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Checkout")
    }
  }
}
