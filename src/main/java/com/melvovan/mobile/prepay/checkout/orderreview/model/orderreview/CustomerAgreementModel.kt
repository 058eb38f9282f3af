/*
 * Holds a customer's agreement record, with mutable, nullable fields that all default to null and
 * can be filled in after construction.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class CustomerAgreementModel(
    var consentDate: String? = null,
    var customerAgreementType: Int? = null,
    var ipAddress: String? = null,
    var isAgreed: Boolean? = null,
    var userAgent: String? = null,
)
