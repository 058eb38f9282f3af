/*
 * Verification states a bound credit card can be in.
 */
package com.melvovan.mobile.prepay.payment

enum class CreditCardBindStatus {
    UNKNOWN,
    VERIFIED,
    NEED_VERIFY
}
