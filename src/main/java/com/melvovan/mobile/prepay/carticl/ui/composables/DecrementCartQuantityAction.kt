/*
 * Turns a minus tap on a recommended product into a minus call on the free-shipping view model. It
 * uses the product id, or an empty string when the id is null, and reports exceptions to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct

internal class DecrementCartQuantityAction(
    private val viewModel: FreeShippingAddOnViewModel,
    private val product: RecProduct
) : () -> Unit {
    override fun invoke() {
        try {
            viewModel.minus(product.id ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
