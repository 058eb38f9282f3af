/*
 * Read-only logo, name and type strings describing one payment option, all nullable.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

interface PaymentOption {
    val optionLogo: String?
    val optionName: String?
    val optionType: String?
}
