package com.melvovan.mobile.prepay.payment.adyen.data

/**
 * A checked input value with the outcome of its check.
 */
data class FieldState<T>(val value: T, val validation: Validation)

sealed class Validation {
    object Valid : Validation()

    data class Invalid(val reason: String) : Validation()

    fun isValid(): Boolean = this is Valid
}
