/*
 * Exception carrying a location message and an optional underlying cause.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

class PaymentListException(message: String, cause: Throwable? = null) : Exception(message, cause)
