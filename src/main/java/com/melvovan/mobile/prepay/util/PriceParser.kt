package com.melvovan.mobile.prepay.util

import com.melvovan.aop.plugin.HandleExceptionUtils

object PriceParser {

    /**
     * Returns 0.0 for null, blank, digit-free or unparsable input. It never throws.
     */
    fun parseToDouble(priceStr: String?): Double {
        val cleanStr: String
        try {
            if (priceStr.isNullOrBlank()) return 0.0
            // Remove any currency symbols or letters, keep digits, dots, commas and minus signs
            cleanStr = priceStr.replace("[^0-9.,\\-]".toRegex(), "").trim()
            if (cleanStr.none { it.isDigit() }) return 0.0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parseToDouble", e, "Checkout")
            return 0.0
        }

        try {
            // Treat the last dot or comma as the decimal separator
            val lastDot = cleanStr.lastIndexOf('.')
            val lastComma = cleanStr.lastIndexOf(',')

            // The rightmost dot or comma is taken as the decimal separator, whichever of the two
            // it is.
            val decimalSeparatorIndex = maxOf(lastDot, lastComma)

            if (decimalSeparatorIndex == -1) {
                return cleanStr.toDoubleOrNull() ?: 0.0
            }

            val integerPart = cleanStr.substring(0, decimalSeparatorIndex)
                .replace(".", "") // remove thousands separators
                .replace(",", "") // remove thousands separators

            val fractionalPart = cleanStr.substring(decimalSeparatorIndex + 1)

            // A last separator followed by exactly three digits counts as thousands when every
            // separator is the same character: "1,234" gives 1234.0, but "1,23" gives 1.23 and "1,234.5" gives 1234.5.
            val formattedInt = if (fractionalPart.length == 3 && (lastDot == -1 || lastComma == -1)) {
                integerPart + fractionalPart
            } else {
                "$integerPart.$fractionalPart"
            }

            return formattedInt.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            return 0.0
        }
    }
}
