package com.melvovan.mobile.prepay.payment

/**
 * Maps each card processor to the payment type string melvoVan uses.
 */
enum class MelvoVanCreditCardType(var type: String) {
    CHECKOUTCOM("Checkoutcom_CreditCard"),
    AYDEN("CreditCard"),
    // The payment subtype of a MADA card (the same value MADAHelper checks subtypes against).
    MADA("mada_card")
}
