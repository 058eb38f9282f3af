package com.melvovan.mobile.prepay.payment

/**
 * Maps each card processor to the payment type string melvoVan uses.
 */
enum class MelvoVanCreditCardType(var type: String) {
    CHECKOUTCOM("Checkoutcom_CreditCard"),
    AYDEN("CreditCard")
}
