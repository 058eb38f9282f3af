/*
 * Generic section wrapper pairing a Status, UNSET by default, with optional data.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

data class CheckoutSection<T> (
    val status: Status = Status.UNSET,
    val data: T? = null
)
