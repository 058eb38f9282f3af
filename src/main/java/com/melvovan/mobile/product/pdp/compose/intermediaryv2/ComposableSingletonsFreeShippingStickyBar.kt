/*
 * Holds three composable lambdas that each draw FreeShippingStickyBar with a fixed
 * FreeShippingUiState, and hands them out through getters. Each lambda is built once, when the
 * object is first used, and every later getter call returns that same instance. Inside each
 * lambda, the body first asks the composer whether it may run. If it may, it opens a trace section
 * when tracing is on, draws the bar and closes the section; if not, it skips to the end of the
 * group.
 */
package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.viewmodel.FreeShippingUiState

object `ComposableSingletons$FreeShippingStickyBarKt` {
  /**
   * Built with key -522679515, the same key passed to traceEventStart below and written into this
   * lambda's getter name, so the three must be kept the same.
   */
  private val partialProgressPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(-522679515,
      false,
      { composer: Composer, changed: Int ->
      // Runs the body unless the composer reports that this group can be skipped
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      // Tracing is checked again before the end call, so the section is opened and closed only
      // while a trace is being recorded.
      if (isTraceInProgress()) {
        traceEventStart(
            -522679515,
            changed,
            -1,
            "com.melvovan.mobile.product.pdp.compose.intermediaryv2.ComposableSingletons\$FreeShippingStickyBarKt.lambda$-522679515.<anonymous> (FreeShippingStickyBar.kt:127)",
        )
      }
      // Partly filled sample: 0.6f fill with "$11.09" still remaining, and false as the flag.
      FreeShippingStickyBar(
        FreeShippingUiState(
          isVisible = true,
          levelPercent = 0.6f,
          amountRemaining = "$11.09",
        ),
        false,
        null,
        composer,
        54,
        4,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      } else {
          // On the skip path the body does not run, and the content from the last composition
          // stays in place.
          composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>

  private val completedProgressPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(2129222400,
      false,
      { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            2129222400,
            changed,
            -1,
            "com.melvovan.mobile.product.pdp.compose.intermediaryv2.ComposableSingletons\$FreeShippingStickyBarKt.lambda$2129222400.<anonymous> (FreeShippingStickyBar.kt:138)",
        )
      }
      // Full sample: fill is 1.0f and no amountRemaining is given, so the class's default is used.
      // The flag is true here, unlike in the other two samples.
      FreeShippingStickyBar(
        FreeShippingUiState(
          isVisible = true,
          levelPercent = 1.0f,
        ),
        true,
        null,
        composer,
        54,
        4,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      } else {
          composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>

  private val lowProgressPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(1542127832,
      false,
      { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            1542127832,
            changed,
            -1,
            "com.melvovan.mobile.product.pdp.compose.intermediaryv2.ComposableSingletons\$FreeShippingStickyBarKt.lambda$1542127832.<anonymous> (FreeShippingStickyBar.kt:149)",
        )
      }
      // Low sample: 0.3f fill with "$25.00" remaining; all other arguments match
      // partialProgressPreview.
      FreeShippingStickyBar(
        FreeShippingUiState(
          isVisible = true,
          levelPercent = 0.3f,
          amountRemaining = "$25.00",
        ),
        false,
        null,
        composer,
        54,
        4,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      } else {
          composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>

  /**
   * Returns the shared lambda. If reading it throws, the exception goes to HandleExceptionUtils
   * with this getter's name and "Product", and the caller gets null, so callers must handle a null
   * result.
   */
  fun `getLambda$_522679515$product_release`(): Function2<Composer, Int, Unit>? {
      try {
          return partialProgressPreview
      } catch (ex: Exception) {
          HandleExceptionUtils.handleException("getLambda$-522679515\$product_release", ex, "Product")
          return null
      }
  }
  fun `getLambda$1542127832$product_release`(): Function2<Composer, Int, Unit>? {
      try {
          return lowProgressPreview
      } catch (ex: Exception) {
          HandleExceptionUtils.handleException("getLambda$1542127832\$product_release", ex, "Product")
          return null
      }
  }
  fun `getLambda$2129222400$product_release`(): Function2<Composer, Int, Unit>? {
      try {
          return completedProgressPreview
      } catch (ex: Exception) {
          HandleExceptionUtils.handleException("getLambda$2129222400\$product_release", ex, "Product")
          return null
      }
  }
}
