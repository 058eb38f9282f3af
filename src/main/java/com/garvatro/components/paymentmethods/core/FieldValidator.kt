/*
 * Returns an error message for an invalid value, or null when valid.
 */
package com.garvatro.components.paymentmethods.core

fun interface FieldValidator {
    fun validate(value: String): String?
}
