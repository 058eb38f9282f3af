/*
 * Supplies the cart summary list on demand by calling collectCartSummary with the context, view
 * state and effects given at construction. Exceptions are caught at two levels, and each reports
 * under "Checkout" and returns null. Callers therefore see null both when no summary is produced
 * and when building it fails.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartSummary
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.collectCartSummary

class CartSummaryProvider(
    private val context: Context,
    private val viewState: CartViewState,
    private val cartEffects: CartEffects
) : () -> List<CartSummary>? {

    override fun invoke(): List<CartSummary>? {
        return try {
            loadSummary()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
            null
        }
    }

    private fun loadSummary(): List<CartSummary>? {
        return try {
            // Runs on every invoke; nothing is cached between calls.
            collectCartSummary(context, viewState, cartEffects)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
            null
        }
    }
}
