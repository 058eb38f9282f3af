/*
 * Pairs a Status with optional data of type T, defaulting to UNSET and null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

data class CheckoutSectionViewState<T>(val status: Status = Status.UNSET, val data: T? = null)
