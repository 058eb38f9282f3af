package com.garvatro.components.paymentmethods.core

import kotlin.text.Regex

/**
 * Validates that a non-blank, trimmed value matches the phone format regex.
 *
 * @param errorMessage Localised error string shown when the format is invalid.
 * @param regex Optional override for the phone-format pattern.
 */
internal class PhoneFormat(
    private val errorMessage: String,
    private val regex: Regex = defaultRegex,
) : FieldValidator {
    /**
     * Blank passes; trimming lets surrounding spaces through, but inner spaces, plus signs or
     * dashes fail.
     */
    override fun validate(value: String): String? =
        if (value.isNotBlank() && !regex.matches(value.trim())) errorMessage else null

    companion object {
        /**
         * Digits only, 6 to 15 long: "123456" passes, "12345" and a 16-digit value fail.
         */
        private val defaultRegex: Regex = Regex("^\\d{6,15}$")
    }
}
