/*
 * Stores measured heights in heightState but only ever raises it.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class HeightTracker(
  private val heightState: MutableIntState,
) : (IntSize) -> Unit {
  override fun invoke(measuredSize: IntSize) {
    if (heightState.intValue != measuredSize.height) {
      // For example, with the state at 300 and a measured 250, the value stays 300; a measured 320
      // raises it to 320.
      heightState.intValue = maxOf(measuredSize.height, heightState.intValue)
    }
  }
}
