/*
 * A Compose content lambda that emits nothing: it skips its group when allowed, otherwise it only
 * wraps an empty body in trace events, and any exception goes to HandleExceptionUtils under
 * "Checkout" instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object EmptyLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        try {
            // Skips only when the low two bits equal 2 (bit 0 clear) and the composer is skipping;
            // changed 2 can skip, while 0 or 3 always runs.
            if (changed and 3 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-209729333, changed, -1, "com.melvovan.mobile.prepay.carticl.view.saveforlater.ComposableSingletons${'$'}SavedForLaterSectionKt.lambda-2.<anonymous> (SavedForLaterSection.kt:345)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
