/*
 * Caches one composable lambda that shows LoadingIcon, built once with composableLambdaInstance so
 * every caller shares the same instance. The getter returns it, or reports an exception through
 * HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.ui.LoadingIcon

object `ComposableSingletons$ProductInvisibleLayoutKt` {

    @Suppress("UNCHECKED_CAST")
    private val lambda788717168: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            788717168, false
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                // The trace event is opened only while tracing is active, and the matching
                // traceEventEnd below uses the same check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        788717168, i, -1, "com.melvovan.mobile.product.pdp.compose.ComposableSingletons\$ProductInvisibleLayoutKt.lambda\$788717168.<anonymous> (ProductInvisibleLayout.kt:112)"
                    )
                }
                // Passing null with mask 1 lets the icon's first parameter take its default.
                LoadingIcon(null, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When nothing changed and skipping is allowed, the existing icon is kept without
                // recomposing.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    fun `getLambda$788717168$product_release`(): Function2<Composer, Int, Unit>?{
        return try {
            lambda788717168
        }catch (e:Exception){
            // The exception is not rethrown, so callers receive null and must handle it.
            HandleExceptionUtils.handleException("getLambda\$788717168\$product_release",e,"Product")
            null
        }
    }
}
