/*
 * Provides two composable lambdas that draw SectionPillRow over the same two sample
 * RecommendationSectionUiState entries, each with zero products and an empty product list. The two
 * differ only in the Int index (0 or 1), the trailing boolean (false or true) and the two final
 * Int values passed after the composer. In both, the callback does nothing and the fourth argument
 * is null. Getters return each lambda, or null after reporting a failure.
 */
package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.viewmodel.RecommendationSectionUiState

object `ComposableSingletons$SectionPillRowKt` {
  /**
   * Initialized once with key -1294722222, which is repeated in the trace call and in the getter's
   * name.
   */
  private val singleLinePreview: Function2<Composer, Int, Unit> = composableLambdaInstance(-1294722222,
      false,
      { composer: Composer, changed: Int ->
      // Runs the body unless the composer reports that this group can be skipped
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1294722222,
            changed,
            -1,
            "com.melvovan.mobile.product.pdp.compose.intermediaryv2.ComposableSingletons\$SectionPillRowKt.lambda$-1294722222.<anonymous> (SectionPillRow.kt:126)",
        )
      }
      // Two titled sections with productCount 0 and emptyList() products; 0 is passed as the index
      // and false as the final boolean.
      SectionPillRow(
        listOf(
          RecommendationSectionUiState(
            title = "Customers also viewed",
            productCount = 0,
            products = emptyList(),
          ),
          RecommendationSectionUiState(
            title = "Inspired by your browsing",
            productCount = 0,
            products = emptyList(),
          ),
        ),
        0,
        { _: Int -> },
        null,
        false,
        composer,
        438,
        24,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      } else {
          // When skipped, the row's earlier output is kept and the body is not run.
          composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>

  private val wrappedPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(-918256599,
      false,
      { composer: Composer, changed: Int ->
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            -918256599,
            changed,
            -1,
            "com.melvovan.mobile.product.pdp.compose.intermediaryv2.ComposableSingletons\$SectionPillRowKt.lambda$-918256599.<anonymous> (SectionPillRow.kt:143)",
        )
      }
      // Same section list as singleLinePreview, but with 1 as the index and true as the boolean.
      // The trailing Ints are 25014 and 8 instead of 438 and 24.
      SectionPillRow(
        listOf(
          RecommendationSectionUiState(
            title = "Customers also viewed",
            productCount = 0,
            products = emptyList(),
          ),
          RecommendationSectionUiState(
            title = "Inspired by your browsing",
            productCount = 0,
            products = emptyList(),
          ),
        ),
        1,
        { _: Int -> },
        null,
        true,
        composer,
        25014,
        8,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      } else {
          composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>

  /**
   * Returns singleLinePreview; if that throws, the exception is reported under this getter's name
   * and "Product", and the caller receives null.
   */
  fun `getLambda$_1294722222$product_release`(): Function2<Composer, Int, Unit>? {
      try {
          return singleLinePreview
      } catch (ex: Exception) {
          HandleExceptionUtils.handleException("getLambda$-1294722222\$product_release", ex, "Product")
          return null
      }
  }
  /**
   * Same for wrappedPreview: a failure is reported under its own name, and null is returned in
   * place of the lambda.
   */
  fun `getLambda$_918256599$product_release`(): Function2<Composer, Int, Unit>? {
      try {
          return wrappedPreview
      } catch (ex: Exception) {
          HandleExceptionUtils.handleException("getLambda$-918256599\$product_release", ex, "Product")
          return null
      }
  }
}
