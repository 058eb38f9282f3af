/*
 * Adapts a (Throwable) -> Unit callback to viewModel.onPaymentAndShippingFetchError.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class PaymentAndShippingFetchErrorCallback(
    private val viewModel: ProductDetailViewModel,
) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        try {
            viewModel.onPaymentAndShippingFetchError(value)
        } catch (e: Exception) {
            // An Exception from the handler is reported under the Product tag and is not rethrown.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
