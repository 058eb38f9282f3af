/*
 * Carries a pid with its old and new frequency ids, plus an isFromCheckout flag that defaults to
 * false.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.actions

data class SubscribeData(
    val pid: String?,
    val oldFrequencyId: String?,
    val newFrequencyId: String?,
    val isFromCheckout: Boolean = false
)
