/*
 * Turns a cart price string into a Double by first choosing a parsing route, then keeping only the
 * number. parseCartPrice asks isEuropeanFormat whether the text looks European: a comma decimal,
 * dotted thousands, an apostrophe, or a euro or CHF marker. If it does, parseEuroPrice matches the
 * cleaned text against EURO_PATTERNS; otherwise parseDoublePrice reads the digits kept by
 * removeCurrencySymbol. Each step catches its own exceptions, reports them through
 * HandleExceptionUtils and falls back to 0.0 (removeCurrencySymbol falls back to null), so
 * parseCartPrice returns a number in every case.
 */
package com.melvovan.mobile.prepay.util

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.util.Locale
import java.util.regex.Pattern

/** カート価格テキストの通貨フォーマットを正規化して数値に変換する */
object CartPriceParser {
    /**
     * Tried top to bottom and the first match wins, so the trailing-dash form comes before the
     * plain-digits form, and the comma-decimal form before the dot-decimal form. Group 1 holds the
     * integer with its separators. Only the two decimal patterns have a group 2, which takes at
     * most two digits, so "1.410" falls through to the last pattern and reads as 1410.
     */
    private val EURO_PATTERNS =
        listOf(
            // 小数部のない "12,-"/"12.-" パターン
            Regex("^([\\d\\s.,']+)[.,]\\s*-$"),
            // 小数点が ',' のパターン, "1,20"/"1.410,21"
            Regex("^([\\d\\s.']+),(\\d{1,2})$"),
            // 小数点が '.' のパターン, "1.20"/"1,410.21"/"1'410.21"
            Regex("^([\\d\\s,']+)\\.(\\d{1,2})$"),
            // 小数部のない数値のみのパターン
            Regex("^([\\d\\s.,']+)$"),
        )

    fun parseCartPrice(priceText: String): Double =
        try {
            // A null result is reported as an analytics event carrying the raw text, then mapped
            // to 0.0.
            runCatching { if (isEuropeanFormat(priceText)) parseEuroPrice(priceText) else parseDoublePrice(priceText) }.getOrNull().also {
                it ?: logIllegalPrice(priceText)
            } ?: 0.0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parseCartPrice", e, "Checkout")
            0.0
        }

    /**
     * 通貨記号などを取り除く, 例："RM90.00" -> "90.00", "NZD 1,000.20 NZD" -> 1000.20, "-WIB 10,599.25 -" -> -10599.25,
     * ’-WIB -10,599.25’ -> -10599.25
     */
    fun removeCurrencySymbol(text: String): String? {
        try {
            // Blank text reads as zero rather than failing.
            if (text.isBlank()) return "0.0"

            val firstDigitIndex = text.indexOfFirst { it.isDigit() }
            val dashIndex = text.indexOf('-')
            // A dash counts as a minus sign only when it comes before the first digit, or when
            // there are no digits at all; a dash after the number, as in "10,599.25 -", is
            // ignored.
            val isNegative = (dashIndex != -1 && (firstDigitIndex == -1 || dashIndex < firstDigitIndex))

            val stringBuilder = StringBuilder()
            if (isNegative) {
                stringBuilder.append("-")
            }
            val trailingDash = """[,.]\s*-""".toRegex()
            // A trailing ",-" or ".-" means no cents, so "12,-" becomes "12.00" before the digits
            // are pulled out.
            val normalizedText = trailingDash.replace(text, ".00")
            // 数字の並び（小数点を含む）をすべて抽出して連結する
            val priceRegex = Pattern.compile("""([0-9]\d*\.?\d*)|(0\.\d*[1-9])""")
            val matcher = priceRegex.matcher(normalizedText)
            // Separators between digit runs are dropped by joining the matches: "NZD 1,000.20"
            // yields "1" and "000.20", giving "1000.20". A comma decimal is lost here ("1,20"
            // gives "120"), which is why such text is sent to parseEuroPrice.
            while (matcher.find()) {
                stringBuilder.append(matcher.group())
            }
            val result = stringBuilder.toString()
            // A lone "-", or a joined string that is not a number (such as "1.2" and "3.4"
            // becoming "1.23.4"), falls back to "0.0".
            return if (result != "-" && result.toDoubleOrNull() != null) result else "0.0"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeCurrencySymbol", e, "Checkout")
            return null
        }
    }

    fun parseDoublePrice(text: String): Double =
        try {
            // A null from removeCurrencySymbol makes !! throw, and the catch below turns that into
            // 0.0.
            removeCurrencySymbol(text)!!.toDouble()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parseDoublePrice", e, "Checkout")
            0.0
        }

    /**
     * ユーロフォーマットを正規化 例:
     * - "€ 1,410,21" -> 141021.0
     * - “€ - 1,20" -> -1.20
     * - “€ 141,610.50" -> 141610.50
     * - "1'410.21" -> 1410.21
     * - "1.410,21" -> 1410.21
     * - "-1,20" -> -1.20
     * - "1.20" -> 1.20
     * - "1,20" -> 1.20
     * - "1.410" -> 1410.0 (thousand separator)
     */
    fun parseEuroPrice(text: String): Double {
        try {
            val trimmed = text.trim()
            if (trimmed.isEmpty()) return 0.0

            val firstDigitIndex = trimmed.indexOfFirst { it.isDigit() }
            val dashIndex = trimmed.indexOf('-')
            // Same sign rule as removeCurrencySymbol: only a dash before the first digit makes the
            // value negative.
            val isNegative = dashIndex != -1 && (firstDigitIndex == -1 || dashIndex < firstDigitIndex)

            // Remove the minus sign and currency symbols before regex matching
            val cleanText =
                if (isNegative) {
                    // example 1: "- 1,20" -> "1,20"
                    // example 2: "￥✨ -100" -> "￥✨ 100"
                    trimmed.replaceFirst("-", "").trim()
                } else {
                    trimmed
                }.replace("""[^\d.,\s'-]""".toRegex(), "").trim()

            // Trace for "1.410,21": the trailing-dash pattern fails, the comma-decimal pattern
            // matches with integer "1.410" and fraction "21", and the result is 1410.21.
            for (pattern in EURO_PATTERNS) {
                val matchResult = pattern.find(cleanText)
                if (matchResult != null) {
                    val integerPart = matchResult.groups[1]?.value ?: continue
                    // Patterns with a single group give an empty fraction, so the value is read as
                    // a whole number.
                    val fractionalPart = (if (matchResult.groups.size > 2) matchResult.groups[2]?.value else null) ?: ""

                    // Remove thousand separators from integer part
                    val normalizedInteger = integerPart.replace("""[.,\s']""".toRegex(), "")
                    // An integer part made only of separators and spaces is skipped in favour of
                    // the next pattern.
                    if (normalizedInteger.isEmpty()) continue

                    val normalizedValue =
                        if (fractionalPart.isNotEmpty()) {
                            // Pad fractional part if needed
                            val paddedFraction = fractionalPart.padEnd(2, '0').take(2)
                            "$normalizedInteger.$paddedFraction"
                        } else {
                            normalizedInteger
                        }

                    val parsedValue = normalizedValue.toDoubleOrNull() ?: 0.0
                    return if (isNegative) -parsedValue else parsedValue
                }
            }
            // Text that no pattern matches, such as one still holding a second dash, yields 0.0.
            return 0.0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parseEuroPrice", e, "Checkout")
            return 0.0
        }
    }

    private fun logIllegalPrice(price: String) {
        runCatching {
                // Failures of the analytics call are swallowed, so logging cannot break parsing.
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("cart_remove_currency_symbol").withBundle(
                    Bundle().apply { putString("price", price) },
                ).build())
            }
    }

    /**
     * 通貨記号と、最後の '.' と ',' の位置と、末尾の '-' の有無で、ユーロフォーマットかどうかを判断
     *
     * 例：
     * 1410,21 € - true
     * - 1410,21 € - true
     * EUR 1410,21 - true
     * € 1,410.21 - true
     * 1410,12 EUR - true
     * RM90.00 - false
     * "1.410,21" -> true
     */
    private fun isEuropeanFormat(text: String): Boolean {
        try {
            // Checks run in order and the first hit returns true; the uppercased copy is used only
            // for the marker checks.
            val upper = text.trim().uppercase(Locale.ROOT)
            if (upper.contains("€") || upper.contains("EUR")) return true

            // Check for pattern: [.,] followed by optional space and '-'
            val dashAfter = """[.,]\s*-(?:\s*€)?$""".toRegex()
            // A trailing ",-" or ".-", optionally followed by €, is treated as the European
            // no-cents form.
            if (dashAfter.containsMatchIn(upper)) return true

            // Possibly Swiss format
            if (upper.contains("'") || upper.contains("CHF")) return true

            val commaIndex = text.lastIndexOf(',')
            val dotIndex = text.lastIndexOf('.')

            // Several dot-separated groups of three digits with no comma are thousand separators, as in "1.410.000".
            if (commaIndex == -1 && """\d\.\d{3}\.\d{3}(?!\d)""".toRegex().containsMatchIn(text)) return true

            if (commaIndex > dotIndex && dotIndex != -1) return true // it is an obvious euro format (例：1.410,21 - )

            // Remove trailing spaces and symbols like /, [a-z], etc.
            if (commaIndex != -1 && dotIndex == -1) {
                // The digits after the last comma decide. "1,41" has two, so it counts as
                // European. "1,410" has three, so the comma is read as a thousands separator by
                // parseDoublePrice, giving 1410.
                val subSequence = text.substring(commaIndex + 1)
                val firstSplit = subSequence.replace("""\D""".toRegex(), "")
                if (firstSplit.length in 1..2) return true // It is a possible euro format (例：1,41 - )
            }

            return false // it is a non-euro format (例：1,410.21 - )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isEuropeanFormat", e, "Checkout")
            return false
        }
    }
}
