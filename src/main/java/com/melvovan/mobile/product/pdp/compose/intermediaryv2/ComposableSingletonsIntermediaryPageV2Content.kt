/*
 * Provides two composable lambdas that draw IntermediaryPageV2Content with a fixed
 * IntermediaryPageV2UiState. One shows loaded content and the other shows the loading state, and
 * each has a getter that returns null on failure. Every callback passed in is empty, so taps or
 * changes in these renderings have no effect.
 */
package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageV2UiState

object `ComposableSingletons$IntermediaryPageV2ContentKt` {
  /**
   * Created once, when the object is first used, under key 17324928; the trace call and the getter
   * name repeat this key.
   */
  private val contentPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
      17324928,
      false,
      { composer: Composer, changed: Int ->
      // Runs the body unless the composer reports that this group can be skipped
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            17324928,
            changed,
            -1,
            "com.melvovan.mobile.product.pdp.compose.intermediaryv2.ComposableSingletons${'$'}IntermediaryPageV2ContentKt.lambda${'$'}17324928.<anonymous> (IntermediaryPageV2Content.kt:585)",
        )
      }
      // Loaded sample: isLoading false, quantity 5 and price "$40.11". All seven trailing lambdas
      // are empty: four take an Int and three take nothing.
      IntermediaryPageV2Content(
        IntermediaryPageV2UiState(
          isLoading = false,
          quantity = 5,
          price = "$40.11",
        ),
        { _: Int -> },
        { _: Int -> },
        { _: Int -> },
        { _: Int -> },
        { },
        { },
        { },
        composer,
        14380470
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      } else {
          // When skipped, the group's content is left as it was last composed.
          composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>

  private val loadingPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1696055622,
      false,
      { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1696055622,
            changed,
            -1,
            "com.melvovan.mobile.product.pdp.compose.intermediaryv2.ComposableSingletons${'$'}IntermediaryPageV2ContentKt.lambda${'$'}-1696055622.<anonymous> (IntermediaryPageV2Content.kt:606)",
        )
      }
      // Loading sample: isLoading true and isError false, with the same empty callbacks and the
      // same final 14380470 as contentPreview.
      IntermediaryPageV2Content(
        IntermediaryPageV2UiState(
          isLoading = true,
          isError = false,
        ),
        { _: Int -> },
        { _: Int -> },
        { _: Int -> },
        { _: Int -> },
        { },
        { },
        { },
        composer,
        14380470
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      } else {
          composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>

  /**
   * Returns the shared instance. Any exception while reading it is passed to HandleExceptionUtils
   * with this getter's name and "Product", and null is returned instead.
   */
  fun `getLambda$_1696055622$product_release`(): Function2<Composer, Int, Unit>? {
      try {
          return loadingPreview
      } catch (ex: Exception) {
          HandleExceptionUtils.handleException("getLambda$-1696055622\$product_release", ex, "Product")
          return null
      }
  }
  /**
   * Same pattern for contentPreview: a failure is reported under its own getter name, then null is
   * returned.
   */
  fun `getLambda$17324928$product_release`(): Function2<Composer, Int, Unit>? {
      try {
          return contentPreview
      } catch (ex: Exception) {
          HandleExceptionUtils.handleException("getLambda$17324928\$product_release", ex, "Product")
          return null
      }
  }
}
