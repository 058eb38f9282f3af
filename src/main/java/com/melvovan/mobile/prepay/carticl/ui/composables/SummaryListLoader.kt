/*
 * Builds the cart summary list through collectCartSummary, from the context, the view state it was
 * given and CartComponents.effects.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartSummary
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.collectCartSummary

class SummaryListLoader(
    private val context: Context,
    private val viewState: CartViewState
) : () -> List<CartSummary>? {
    override fun invoke(): List<CartSummary>? {
        return try {
            collectCartSummary(
                context,
                viewState,
                CartComponents.effects
            )
        } catch (e: Exception) {
            // A failure is handed to HandleExceptionUtils and the call returns null instead of
            // throwing.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
