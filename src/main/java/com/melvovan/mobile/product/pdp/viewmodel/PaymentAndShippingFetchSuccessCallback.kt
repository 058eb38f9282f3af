/*
 * Adapts a (PaymentAndShippingMethodIconList?) -> Unit callback to
 * viewModel.onPaymentAndShippingFetchSuccess, and a null list is passed on as is.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.PaymentAndShippingMethodIconList

internal class PaymentAndShippingFetchSuccessCallback(
    private val viewModel: ProductDetailViewModel,
) : (PaymentAndShippingMethodIconList?) -> Unit {
    override fun invoke(value: PaymentAndShippingMethodIconList?) {
        try {
            viewModel.onPaymentAndShippingFetchSuccess(value)
        } catch (e: Exception) {
            // An Exception from the handler is reported under the Product tag instead of reaching
            // the caller.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
