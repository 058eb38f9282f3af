/*
 * Declares a single callback through which a view handles a cancelled payment.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal

interface IPayPalExternalPaymentView {
    fun onPaymentCancel()
}
