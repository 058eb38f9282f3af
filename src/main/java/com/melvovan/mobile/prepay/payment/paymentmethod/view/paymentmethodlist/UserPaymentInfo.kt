package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

/**
 * What the user typed into an external payment method's form (Konbini, Boleto, Doku, AliPay ...)
 * before the account is bound; it fills the BindingRequest. nationalIdentificationNumber carries
 * the tax number (CPF) the Boleto form collects; a null currency means the app's current currency.
 */
data class UserPaymentInfo(
    val nickName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val nationalIdentificationNumber: String? = null,
    val phoneNumberPrefix: String? = null,
    val currency: String? = null,
    val socialNo: String? = null
)
