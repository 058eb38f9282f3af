/*
 * Outcomes of a card number check: VALID or the first rule broken.
 */
package com.melvovan.mobile.prepay.payment.adyen.util

enum class CardNumberValidation {
    VALID,
    INVALID_ILLEGAL_CHARACTERS,
    INVALID_LUHN_CHECK,
    INVALID_TOO_SHORT,
    INVALID_TOO_LONG,
}
