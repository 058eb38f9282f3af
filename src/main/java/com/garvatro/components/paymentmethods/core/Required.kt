package com.garvatro.components.paymentmethods.core

/**
 * Validates that a value is not blank.
 */
internal class Required(private val errorMessage: String) : FieldValidator {
    /**
     * Whitespace-only input counts as blank, so "   " is rejected.
     */
    override fun validate(value: String): String? =
        if (value.isBlank()) errorMessage else null
}
