/*
 * Caches one composable lambda that composes ProductGalleryLayout and nothing else. It is created
 * once through composableLambdaInstance and exposed through a getter that reports failures to
 * HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvovan.aop.plugin.HandleExceptionUtils

object `ComposableSingletons$ProductDetailPageKt` {

    @Suppress("UNCHECKED_CAST")
    private val lambda1831770918: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1831770918, false
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1831770918, i, -1, "com.melvovan.mobile.product.pdp.compose.ComposableSingletons\$ProductDetailPageKt.lambda\$-1831770918.<anonymous> (ProductDetailPage.kt:106)"
                    )
                }
                ProductGalleryLayout(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // This branch is reached when the low two bits of i equal 2, meaning the caller
                // reports no change, and the composer allows skipping. The previously composed
                // gallery is then kept as is.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    fun `getLambda$-1831770918$product_release`(): Function2<Composer, Int, Unit>?{
        return try {
            lambda1831770918
        }catch (e:Exception){
            // Null reaches callers only after the exception has been reported with the Product
            // tag.
            HandleExceptionUtils.handleException("getLambda\$-1831770918\$product_release",e,"Product")
            null
        }
    }
}
