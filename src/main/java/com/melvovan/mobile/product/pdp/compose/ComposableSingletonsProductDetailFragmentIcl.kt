/*
 * Caches one composable lambda that reads the current PdpUiState from LocalPdpUiState and composes
 * StickyCollapseButton only while the product is not available. The lambda is built once and
 * returned by the getter, which reports any exception through HandleExceptionUtils and returns
 * null instead.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.buybox.StickyCollapseButton
import com.melvovan.mobile.product.pdp.helper.isProductStatusAvailable

@OptIn(InternalComposeApi::class)
object `ComposableSingletons$ProductDetailFragmentIclKt` {
    @Suppress("UNCHECKED_CAST")
    private val lambda559379182: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -559379182, false
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                // Tracing start and end are each guarded by isTraceInProgress, so every
                // traceEventStart is matched by a traceEventEnd in the same pass.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -559379182, i, -1, "com.melvovan.mobile.product.pdp.compose.ComposableSingletons\$ProductDetailFragmentIclKt.lambda\$-559379182.<anonymous> (ProductDetailFragmentIcl.kt:1046)"
                    )
                }
                val localPdpUiState: CompositionLocal<PdpUiState> = LocalPdpUiState
                sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
                // Reading the local ties this lambda to the provided PdpUiState, so it recomposes
                // when that value changes.
                val uiState = composer.consume(localPdpUiState)
                sourceInformationMarkerEnd(composer)
                // The sticky collapse button is only shown while the product is unavailable
                if (!isProductStatusAvailable(uiState.product)) {
                    // Each branch opens its own replace group with a distinct key, so when
                    // availability flips the composer replaces the other branch's content rather
                    // than reusing it. The empty else group exists for the same reason.
                    composer.startReplaceGroup(8057170)
                    // Passing null with mask 1 leaves the button's first parameter at its default.
                    StickyCollapseButton(null, composer, 0, 1)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(8147504)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    fun `getLambda$-559379182$product_release`(): Function2<Composer, Int, Unit>?{
        return try {
            lambda559379182
        }catch (e:Exception){
            // Callers must handle null, because failures are reported under this method's name
            // with the Product tag rather than thrown.
            HandleExceptionUtils.handleException("getLambda\$-559379182\$product_release",e,"Product")
            null
        }
    }
}
