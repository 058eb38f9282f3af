/*
 * Wraps one optional PaymentDirective; an empty block leaves directive null.
 */
package com.melvovan.mobile.prepay.api

data class PaymentDirectiveBlock(
    val directive: PaymentDirective? = null
)
