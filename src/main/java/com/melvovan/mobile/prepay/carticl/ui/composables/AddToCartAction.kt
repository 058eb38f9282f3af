package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct

internal class AddToCartAction(private val viewModel: FreeShippingAddOnViewModel, private val product: RecProduct) :
    () -> Unit {
    override fun invoke() {
        try {
            // A null product id is sent as an empty string. Failures are logged under "Checkout"
            // and never reach the UI.
            viewModel.addToCart(product.id ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
