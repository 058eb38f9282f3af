/*
 * Lists three payment types; the constant names keep their underscores and casing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

enum class PaymentType {
    Checkoutcom_Tamara,
    Adyen_Afterpay,
    Tabby
}
