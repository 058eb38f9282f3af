/*
 * Adapts the start click of a SpanImages into a plain function. A null click does nothing, and any
 * exception it throws is caught and reported.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.aop.plugin.HandleExceptionUtils

class CartAvailableProductStartClick(private val spanImages: SpanImages) : () -> Unit {
    override fun invoke() {
        try {
            spanImages.startClick?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
