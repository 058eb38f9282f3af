/*
 * Minus handler for an add-on product's stepper: calls the view model's minus with the product id,
 * or an empty string when the id is null, and reports any exception.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class DecrementQuantityAction(
    private val viewModel: PromoAddOnViewModel,
    private val product: PromoAddOnProduct
) : () -> Unit {
    override fun invoke() {
        try {
            viewModel.minus(product.id ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
