package com.melvovan.mobile.prepay.payment.adyen.data

import com.melvovan.mobile.prepay.payment.adyen.util.Brand

/**
 * One brand a card number may belong to, with the field rules that brand sets for the form.
 */
data class DetectedCardType(
    val cardBrand: CardBrand,
    val isReliable: Boolean,
    val isSelected: Boolean,
    val cvcPolicy: Brand.FieldPolicy,
    val expiryDatePolicy: Brand.FieldPolicy,
    val supported: Boolean,
    val panLength: Int?,
    val enableLuhnCheck: Boolean = true,
)
