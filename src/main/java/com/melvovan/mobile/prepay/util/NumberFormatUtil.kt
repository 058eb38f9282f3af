/*
 * Rewrites every number inside a text so it uses the grouping and decimal marks of the current
 * account language. A fixed table maps language codes, some with region suffixes, to a thousands
 * and decimal separator pair. The public method picks one pair and applies it to each regex match,
 * leaving non-numeric text untouched. A failure on one number keeps that number as written, and a
 * failure before matching returns null.
 */
package com.melvovan.mobile.prepay.util

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

import java.util.Locale

object NumberFormatUtil {

    // Language code -> (thousands separator, decimal separator)
    private val selectSeparator: Map<String, Pair<String, String>> = mapOf(
        "en" to ("," to "."),
        "es" to ("," to "."),
        "zh" to ("," to "."),
        "ru" to ("" to ","),
        "ja" to ("," to "."),
        "ko" to ("," to "."),
        "ar" to ("," to "."),
        "fr" to ("" to ","),
        "de" to ("." to ","),
        "pt" to ("." to ","),
        "he" to ("," to "."),
        "uk" to ("" to ","),
        "th" to ("," to "."),
        "id" to ("." to ","),
        "it" to ("." to ","),
        "tr" to ("." to ","),
        "bg" to ("" to ","),
        "pl" to ("" to ","),
        "ro" to ("." to ","),
        "cs" to ("" to ","),
        "hu" to ("" to ","),
        "nl" to ("." to ","),
        "el" to ("." to ","),
        "no" to ("" to ","),
        "lv" to ("" to ","),
        "sv" to ("" to ","),
        "lt" to ("" to ","),
        "hr" to ("." to ","),
        "fi" to ("" to ","),
        "da" to ("." to ","),
        "et" to ("" to ","),
        "sk" to ("" to ","),
        "sl" to ("." to ","),
        "en-GB" to ("," to "."),
        "ms" to ("," to "."),
        "es-ES" to ("" to ","),
        "pt-PT" to ("" to ","),
        "az-AZ" to ("" to ","),
        "ka-GE" to ("" to ","),
        "bs-BA" to ("." to ","),
        "fa-IR" to ("," to "."),
        "kk-KZ" to ("" to ","),
        "hy-AM" to ("" to ","),
        "hi-IN" to ("," to "."),
        "zh-HK" to ("," to ".")
    )

    /**
     * Formats all numeric values (including decimals) inside any string:
     *  - Integer parts with a value ≥ 1000 are grouped with the language's thousands separator
     *  - The decimal point is replaced with the language's decimal separator
     *
     * Example:
     *  -> "1,234.56 дней"
     *  -> "1234,56 день"
     */
    fun formatAllNumbersInString(input: String): String? {
        try {
            val numberRegex = Regex("""\d+(?:\.\d+)?""")
            // A null language code makes !! throw, and the outer catch then returns null.
            val currentLocale = MelvoVanAccountManager.getLanguageCode()!!
            val languageOnly = currentLocale.split("-").firstOrNull()

            // Lookup order is the full code, then the part before the first hyphen, then en. For
            // example, de-AT misses, falls back to de, and gives . and , as separators.
            val thousandSeparator = selectSeparator[currentLocale]?.first
                ?: selectSeparator[languageOnly]?.first
                ?: selectSeparator["en"]?.first
                ?: ""
            val decimalSeparator = selectSeparator[currentLocale]?.second
                ?: selectSeparator[languageOnly]?.second
                ?: selectSeparator["en"]?.second
                ?: "."

            return numberRegex.replace(input) { matchResult ->
                try {
                    val rawNumberStr = matchResult.value

                    val parts = rawNumberStr.split(".")
                    val integerPart = parts[0]
                    val fractionalPart = if (parts.size > 1) parts[1] else ""


                    // An integer part too long for Long parses as 0 and is therefore kept exactly
                    // as written.
                    val numericValue = integerPart.toLongOrNull() ?: 0L

                    val finalIntegerStr = if (numericValue >= 1000L) {
                        // Groups with US commas first, then swaps them: 12345.5 under de becomes
                        // 12.345 and then 12.345,5. Under ru the empty separator gives 12345,5.
                        val grouped = String.format(Locale.US, "%,d", numericValue)
                        grouped.replace(",", thousandSeparator)
                    } else {
                        // Values below 1000 keep their original digits, including leading zeros
                        // such as 007.
                        integerPart
                    }

                    if (fractionalPart.isNotEmpty()) {
                        "$finalIntegerStr$decimalSeparator$fractionalPart"
                    } else {
                        finalIntegerStr
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("formatAllNumbersInString\$lambda\$0", e, "Checkout")
                    // Returning the raw match keeps this number unchanged while the rest of the
                    // string is still formatted.
                    return@replace matchResult.value
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatAllNumbersInString", e, "Checkout")
            return null
        }
    }

}
