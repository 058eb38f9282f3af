/*
 * Wraps an optional checkout error so that it can be used as an IHeader.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem

data class ErrorItem(
        val error: CheckoutErrorsItem? = null) : IHeader
