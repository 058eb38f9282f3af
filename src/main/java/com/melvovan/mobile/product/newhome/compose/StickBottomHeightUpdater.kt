/*
 * Writes the measured height of the sticky bottom content into shared state, so readers of that
 * state recompose when the size changes; the width is ignored.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Stores the measured height of the sticky bottom content.
 */
internal class StickBottomHeightUpdater(private val stickBottomHeight: MutableState<Int>) :
  Function1<IntSize, Unit> {
  public override operator fun invoke(its: IntSize) {
    try {
      stickBottomHeight.value = its.height
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke-ozmzZPI", e)
    }
  }
}
