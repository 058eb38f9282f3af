package com.garvatro.components.paymentmethods.core

import androidx.core.util.PatternsCompat

/**
 * Email format validator using [PatternsCompat.EMAIL_ADDRESS]. Blank values are treated as valid.
 */
class EmailFormat(private val errorMessage: String) : FieldValidator {
    /**
     * An empty or whitespace-only value passes; pair with a required-field check to reject it.
     */
    override fun validate(value: String): String? =
        if (value.isNotBlank() && !PatternsCompat.EMAIL_ADDRESS.matcher(value).matches()) errorMessage else null
}
