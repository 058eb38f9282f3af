package com.garvatro.components.paymentmethods.core

import kotlin.text.Regex

/**
 * Validates that a non-blank value matches the given regex.
 */
internal class Pattern(
    private val regex: Regex,
    private val errorMessage: String,
) : FieldValidator {
    /**
     * Blank input passes so Required alone reports emptiness; the whole value must match,
     * untrimmed.
     */
    override fun validate(value: String): String? =
        if (value.isNotBlank() && !regex.matches(value)) errorMessage else null
}
