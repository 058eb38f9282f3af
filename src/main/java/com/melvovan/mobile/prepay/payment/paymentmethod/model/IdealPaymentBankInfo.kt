/*
 * Holds a bank's name, payment subtype and logo, all optional.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class IdealPaymentBankInfo(
        val name: String? = null,
        val paymentSubType: String? = null,
        val logo: String? = null
)
