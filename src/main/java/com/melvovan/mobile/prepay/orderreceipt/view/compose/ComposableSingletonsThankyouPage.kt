/*
 * Keeps a single shared composable lambda that renders nothing, stored as a field of an object so
 * every caller gets the same instance. Its getter returns that field inside a try/catch, so the
 * property is nullable.
 */
package com.melvovan.mobile.prepay.orderreceipt.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvovan.aop.plugin.HandleExceptionUtils

object `ComposableSingletons$ThankyouPageKt` {
    // Empty composable content, only emits trace events while tracing is active
    @Suppress("UNCHECKED_CAST")
    internal val emptyContent: ((Composer, Int) -> Unit)? = composableLambdaInstance(397232313, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(397232313, changed, -1, "com.melvovan.mobile.prepay.orderreceipt.view.compose.ComposableSingletons\$ThankyouPageKt.lambda\$397232313.<anonymous> (ThankyouPage.kt:124)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
        get() {
            // Any exception is reported through HandleExceptionUtils under the "Checkout" tag, and
            // the getter then yields null.
            return try{ field }catch(e: Exception){HandleExceptionUtils.handleException("getLambda$397232313\$checkout_release",e,"Checkout"); null}
        }
}
