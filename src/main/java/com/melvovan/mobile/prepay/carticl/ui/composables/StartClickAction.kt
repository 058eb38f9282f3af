/*
 * Wraps the start click of a SpanImages as a no-argument function, doing nothing when startClick
 * is null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class StartClickAction(
    private val spanImages: SpanImages,
) : Function0<Unit> {
    override fun invoke() {
        // Exceptions thrown by the callback are handed to HandleExceptionUtils with the tag
        // "Checkout" and not rethrown.
        try {
            spanImages.startClick?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
