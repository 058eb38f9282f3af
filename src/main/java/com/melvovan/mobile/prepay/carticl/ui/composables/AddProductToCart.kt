/*
 * Turns an add-to-cart callback into a no-argument click action for one product, and passes any
 * exception to the shared handler instead of letting it escape.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

@Suppress("TooGenericExceptionCaught")
internal class AddProductToCart(
    private val onAddToCart: (String) -> Unit,
    private val product: PromoAddOnProduct,
) : () -> Unit {
    override fun invoke() {
        try {
            // A missing id is sent as an empty string; the callback is still called.
            onAddToCart(product.id ?: "")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
    }
}
