/*
 * Scales the curve so an input of 1 gives exactly 1, and returns the input unchanged if computing
 * it throws.
 */
package com.melvovan.mobile.product.components.refresh

import android.view.animation.Interpolator
import kotlin.math.exp

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The viscous-fluid curve of the platform Scroller: it starts fast and settles slowly, and maps 0
 * to 0 and 1 to 1.
 */
class ViscousFluidInterpolator : Interpolator {

  override fun getInterpolation(input: Float): Float {
    return try {
      val interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(input)
      if (interpolated > 0) interpolated + VISCOUS_FLUID_OFFSET else interpolated
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getInterpolation", e)
      input
    }
  }

  companion object {
    private const val VISCOUS_FLUID_SCALE = 8.0f
    private val VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f)
    /**
     * Works out to 0 up to float rounding; it is added only to positive results, so input 0 stays
     * 0.
     */
    private val VISCOUS_FLUID_OFFSET = 1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f)

    private fun viscousFluid(value: Float): Float {
      var x = value * VISCOUS_FLUID_SCALE
      // Input 0.125 gives x = 1, where both pieces equal 1/e, so the curve has no jump.
      if (x < 1.0f) {
        x -= 1.0f - exp(-x)
      } else {
        val start = 0.36787944117f // 1/e == exp(-1)
        x = 1.0f - exp(1.0f - x)
        x = start + x * (1.0f - start)
      }
      return x
    }
  }
}
