/*
 * Wraps add-to-cart taps as no-argument callables: one forwards a recommended product's id to
 * FreeShippingAddOnViewModel, the other forwards a promo add-on product's id to
 * PromoAddOnViewModel. Both send an empty string when the id is null. Both report any exception to
 * HandleExceptionUtils so it does not escape the click handler.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class AddToCartAction(private val viewModel: FreeShippingAddOnViewModel, private val product: RecProduct) :
    () -> Unit {
    override fun invoke() {
        try {
            viewModel.addToCart(product.id ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}

internal class PromoAddOnAddToCartAction(
    private val viewModel: PromoAddOnViewModel,
    private val product: PromoAddOnProduct
) : () -> Unit {
    override fun invoke() {
        try {
            viewModel.addToCart(product.id ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
