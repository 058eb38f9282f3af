/*
 * Mutable customer role and email that default to empty strings, not null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class CustomerInfo(
    var customerRole: String? = "",
    var emailAddress: String? = ""
)
