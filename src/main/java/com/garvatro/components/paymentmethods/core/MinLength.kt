/*
 * Fails values shorter than minLength after trimming, so " ab " fails minLength 3.
 */
package com.garvatro.components.paymentmethods.core

class MinLength(private val minLength: Int, private val errorMessage: String) : FieldValidator {
    override fun validate(value: String): String? =
        if (value.trim().length >= minLength) null else errorMessage
}
