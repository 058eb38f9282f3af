package com.melvovan.mobile.prepay.carticl

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Parser for Euro currency strings in multiple formats.
 *
 * This object provides robust parsing of Euro amounts from various input formats,
 * handling European decimal conventions, thousands separators, and currency symbols.
 *
 * ## Supported Input Formats
 *
 * ### With € Symbol
 * - `"€ 29.99"` - Space between symbol and amount
 * - `"€29.99"` - No space between symbol and amount
 * - `"29.99 €"` - Symbol after amount
 * - `"€1,234.56"` - With thousands separator
 *
 * ### EUR Prefix
 * - `"EUR 45.30"` - Standard EUR prefix
 * - `"eur 45,30"` - Lowercase (case-insensitive)
 *
 * ### European Format (Comma as Decimal)
 * - `"€ 29,99"` - Comma as decimal separator
 * - `"29,99 €"` - Comma with trailing symbol
 *
 * ### Plain Numbers
 * - `"29.99"` - Plain decimal
 * - `"29,99"` - European decimal
 * - `"29"` - Plain number (fallback)
 *
 * ## Parsing Strategy
 *
 * The parser tries patterns in order of specificity:
 * 1. Explicit € symbol patterns (most reliable)
 * 2. EUR text prefix patterns
 * 3. US/UK format with period decimal
 * 4. European format with comma decimal
 * 5. Integer fallback
 *
 * ## Example Usage
 *
 * ```kotlin
 * val amount1 = MultiFormatEuroParser.parseEuro("€ 29.99")
 * // amount1 = 29.99
 *
 * val amount2 = MultiFormatEuroParser.parseEuro("EUR 45,30")
 * // amount2 = 45.30
 *
 * val amount3 = MultiFormatEuroParser.parseEuro("€1,234.56")
 * // amount3 = 1234.56
 *
 * val amount4 = MultiFormatEuroParser.parseEuro("29,99 €")
 * // amount4 = 29.99
 * ```
 *
 * @see getEuroPrice For String extension function using this parser
 *
 */
internal object MultiFormatEuroParser {
    /**
     * Parses a Euro amount string in multiple formats.
     *
     * Attempts multiple parsing patterns in sequence of specificity,
     * returning the first successful match or 0.0 if parsing fails.
     *
     * @param text The input string containing a Euro amount in various formats
     * @return Parsed amount as Double, or 0.0 if parsing fails
     */
    fun parseEuro(text: String): Double {
        return try {
            val trimmed = text.trim()
            // Blank input returns 0.0 before any pattern is tried.
            if (trimmed.isEmpty()) return 0.0

            // The return inside the lambda leaves parseEuro, so the first pattern that matches
            // wins and the order of PATTERNS decides the result.
            PATTERNS.forEach { pattern ->
                pattern.find(trimmed)?.let { match ->
                    match.groups[1]?.value?.let { intPart ->
                        val decimalPart = match.groups[2]?.value ?: ""
                        // Every '.', ',' or space in the integer group is taken as a grouping mark
                        // and dropped. For example, "€1,234.56" gives "1234" and "56", which
                        // becomes 1234.56.
                        val combined = intPart.replace(Regex("[.,\\s]"), "") +
                            if (decimalPart.isNotEmpty()) ".${decimalPart.padEnd(2, '0').take(2)}" else ""
                        return combined.toDoubleOrNull() ?: 0.0
                    }
                }
            }
            // Reached only when no pattern matches, for example in text with no digits.
            0.0
        }catch (e: Exception){
            HandleExceptionUtils.handleException("parseEuro", e, "Checkout")
            return 0.0
        }
    }

    /**
     * Regex patterns for matching Euro amount formats, ordered by specificity.
     */
    private val PATTERNS = listOf(
        Regex("€\\s*([\\d,]+)\\.(\\d{1,2})(?!\\d)"),   // € 29.99 or €29.99
        Regex("([\\d,]+)\\.(\\d{1,2})\\s*€"),          // 29.99 €
        Regex("€\\s*([\\d.]+),(\\d{1,2})"),              // € 29,99 or €29,99
        Regex("([\\d.]+),(\\d{1,2})\\s*€"),            // 29,99 €
        Regex("EUR\\s*([\\d,]+)\\.(\\d{1,2})", RegexOption.IGNORE_CASE), // EUR 29.99
        Regex("(\\d+)\\.(\\d{1,2})"),                    // 29.99
        Regex("(\\d+),(\\d{1,2})"),                      // 29,99
        Regex("(\\d+)")                                  // Plain number
    )
}
