/*
 * Turns timestamp strings of the form yyyy-MM-dd'T'HH:mm:ss plus a zone offset into short
 * localized dates for checkout shipping and delivery text. Each public formatter passes the string
 * to parseDateString with one of two pattern tables, month-day or year-month-day. An entry is
 * chosen from the account's language code, and its locale tag and pattern drive an ICU
 * SimpleDateFormat. Bad input ends as null, not an exception. formatShippingDateFromTo formats
 * both ends of a range and joins them with a separator chosen by the full language code.
 */
package com.melvovan.mobile.prepay.util

import android.icu.text.SimpleDateFormat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    /**
     * Keys are either a bare language or a language-region code; in each value the first element,
     * not the key, becomes the formatting locale (so "es" formats with tag "sp" and "uk" with
     * "ua"), and the second is a month-day pattern.
     */
    private val dateFormatMapMD = mapOf(
        "en" to Pair("en", "MMM d"),
        "es" to Pair("sp", "d/M"),
        "zh" to Pair("zh", "M 月 d 日"),
        "ru" to Pair("ru", "dd.MM"),
        "ja" to Pair("ja", "M月d日"),
        "ko" to Pair("ko", "M월 d일"),
        "ar" to Pair("ar-AR", "d MMM"),
        "fr" to Pair("fr", "dd/MM"),
        "de" to Pair("de", "dd.MM."),
        "pt" to Pair("pt", "dd/MM"),
        "he" to Pair("he", "d בMMMM"),
        "uk" to Pair("ua", "dd.MM"),
        "th" to Pair("th", "d MMM"),
        "id" to Pair("id", "d MMM"),
        "it" to Pair("it", "dd/MM"),
        "tr" to Pair("tr", "dd.MM"),
        "bg" to Pair("bg", "dd.MM"),
        "pl" to Pair("pl", "d.MM"),
        "ro" to Pair("ro", "dd.MM"),
        "cs" to Pair("cs", "d. M."),
        "hu" to Pair("hu", "MMM d."),
        "nl" to Pair("nl", "dd-MM"),
        "el" to Pair("el", "dd/MM"),
        "no" to Pair("no", "dd.MM"),
        "lv" to Pair("lv", "dd.MM."),
        "sv" to Pair("sv", "dd/MM"),
        "lt" to Pair("lt", "MMMM d 'd'."),
        "hr" to Pair("hr", "d. M."),
        "fi" to Pair("fi", "d.M."),
        "da" to Pair("da", "dd.MM"),
        "et" to Pair("et", "dd.MM"),
        "sk" to Pair("sk", "dd.MM"),
        "sl" to Pair("sl", "d. M."),
        "en-GB" to Pair("en-GB", "dd MMM"),
        "ms" to Pair("ms", "dd/MM"),
        "es-ES" to Pair("es-ES", "dd/MM"),
        "pt-PT" to Pair("pt-PT", "dd/MM"),
        "az-AZ" to Pair("az-AZ", "d MMMM"),
        "ka-GE" to Pair("ka-GE", "dd.MM"),
        "bs-BA" to Pair("bs-BA", "d. M."),
        "fa-IR" to Pair("fa-IR", "d MMM"),
        "kk-KZ" to Pair("kk-KZ", "dd.MM"),
        "hy-AM" to Pair("hy-AM", "d MMMM"),
        "hi-IN" to Pair("hi-IN", "dd/MM"),
        "zh-HK" to Pair("zh-HK", "M 月 d 日")
    )

    /**
     * Uses the same keys and locale tags as the month-day table, with patterns that also show the
     * year.
     */
    private val dateFormatMapYMD = mapOf(
        "en" to Pair("en", "MMM d, yyyy"),
        "es" to Pair("sp", "d/M/yyyy"),
        "zh" to Pair("zh", "yyyy 年 M 月 d 日"),
        "ru" to Pair("ru", "dd.MM.yyyy"),
        "ja" to Pair("ja", "yyyy年M月d日"),
        "ko" to Pair("ko", "yyyy년 M월 d일"),
        "ar" to Pair("ar-AR", "d MMM yyyy"),
        "fr" to Pair("fr", "dd/MM/yyyy"),
        "de" to Pair("de", "dd.MM.yyyy"),
        "pt" to Pair("pt", "dd/MM/yyyy"),
        "he" to Pair("he", "d בMMMM, yyyy"),
        "uk" to Pair("ua", "dd.MM.yyyy р."),
        "th" to Pair("th", "dMMMyyyy"),
        "id" to Pair("id", "d MMM yyyy"),
        "it" to Pair("it", "dd/MM/yyyy"),
        "tr" to Pair("tr", "dd.MM.yyyy"),
        "bg" to Pair("bg", "dd.MM.yyyy 'r.'"),
        "pl" to Pair("pl", "d.MM.yyyy"),
        "ro" to Pair("ro", "dd.MM.yyyy"),
        "cs" to Pair("cs", "d. M. yyyy"),
        "hu" to Pair("hu", "yyyy. MMM d."),
        "nl" to Pair("nl", "dd-MM-yyyy"),
        "el" to Pair("el", "dd/MM/yyyy"),
        "no" to Pair("no", "dd.MM.yyyy"),
        "lv" to Pair("lv", "dd.MM.yyyy."),
        "sv" to Pair("sv", "d/M yyyy"),
        "lt" to Pair("lt", "yyyy-MM-dd"),
        "hr" to Pair("hr", "d. M. yyyy."),
        "fi" to Pair("fi", "d.M.yyyy"),
        "da" to Pair("da", "dd.MM.yyyy"),
        "et" to Pair("et", "dd.MM.yyyy"),
        "sk" to Pair("sk", "dd.MM.yyyy"),
        "sl" to Pair("sl", "d. M. yyyy"),
        "en-GB" to Pair("en-GB", "dd/MM/yyyy"),
        "ms" to Pair("ms", "dd/MM/yyyy"),
        "es-ES" to Pair("es-ES", "dd/MM/yyyy"),
        "pt-PT" to Pair("pt-PT", "dd/MM/yyyy"),
        "az-AZ" to Pair("az-AZ", "d MMMM, yyyy"),
        "ka-GE" to Pair("ka-GE", "dd.MM.yyyy"),
        "bs-BA" to Pair("bs-BA", "d. M. yyyy."),
        "fa-IR" to Pair("fa-IR", "d MMM yyyy"),
        "kk-KZ" to Pair("kk-KZ", "dd.MM.yyyy"),
        "hy-AM" to Pair("hy-AM", "d MMMM, yyyy '\u0569\u2024'"),
        "hi-IN" to Pair("hi-IN", "dd/MM/yyyy"),
        "zh-HK" to Pair("zh-HK", "yyyy 年 M 月 d 日")
    )

    /**
     * One shared instance is used for every parse; the X pattern letter reads the trailing offset,
     * such as Z or +02, so strings without one fail to parse.
     */
    private val dateTimeParsingFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)

    private fun parseDateString(
        dateStr: String?,
        dateFormatMap: Map<String, Pair<String, String>>
    ): String? {
        return try {
            dateStr?.let {
                // A string that does not match the pattern throws here, and the catch below turns
                // that into null.
                val date: Date = dateTimeParsingFormat.parse(it)
                val countryLanguage: String = MelvoVanAccountManager.getLanguageCode()
                // The lookup tries the part before the first hyphen first, so "fr-FR" finds the
                // "fr" entry, and an unknown prefix falls back to "en".
                val languageKeys = countryLanguage.split("-")
                var dateTimeFormatPair = dateFormatMap[languageKeys.firstOrNull()]
                if (dateTimeFormatPair == null) {
                    dateTimeFormatPair = dateFormatMap["en"]
                }
                // A full language-region key replaces the prefix match only when the table has it:
                // "en-GB" picks its own entry, while "pt-BR" stays on "pt".
                if (languageKeys.size > 1 &&
                    dateFormatMap.containsKey(countryLanguage)
                ) {
                    dateTimeFormatPair = dateFormatMap[countryLanguage]
                }
                if (dateTimeFormatPair == null) {
                    dateTimeFormatPair = dateFormatMap["en"]
                }
                // The locale comes from the pair's tag, so month names follow that tag, not the
                // raw account code.
                val locale = Locale.forLanguageTag(dateTimeFormatPair?.first ?: Locale.US.language)
                val dateFormat = SimpleDateFormat(dateTimeFormatPair?.second, locale)
                // Case is chosen by the locale tag, so only entries tagged "en" or "id" get
                // upper-cased month abbreviations; "en-GB" keeps the library's casing, and only
                // "hu" is lower-cased.
                if (dateTimeFormatPair?.first == "en" ||
                    dateTimeFormatPair?.first == "id"
                ) {
                    dateFormat.format(date).uppercase()
                } else if (dateTimeFormatPair?.first == "hu") {
                    dateFormat.format(date).lowercase()
                } else {
                    dateFormat.format(date)
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception in parsing, lookup or formatting yields null here; a null input also
            // yields null through the safe call above.
            null
        }
    }

    /**
     * Gives the short month-day form, or null when parseDateString returns null.
     */
    fun formatShippingDate(dateStr: String?): String? {
        return try {
            parseDateString(dateStr, dateFormatMapMD)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatShippingDate", e, "Checkout")
            null
        }
    }

    /**
     * Gives the year-included form; like formatShippingDate, it yields null on bad or missing
     * input.
     */
    fun formatDeliveryDate(dateStr: String?): String? {
        return try {
            parseDateString(dateStr, dateFormatMapYMD)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatDeliveryDate", e, "Checkout")
            null
        }
    }

    fun formatShippingDateFromTo(from: String?, to: String?): String? {
        return try {
            val dateArr: List<String?>? = listOf(from, to)
            // Both ends must be non-null and non-empty; otherwise the result is an empty string
            // rather than null.
            val parsedDateArr = dateArr?.filter { it: String? -> !it.isNullOrEmpty() }
            if (parsedDateArr?.size == 2) {
                val parsedFrom = formatShippingDate(from)
                val parsedTo = formatShippingDate(to)
                // Ends that format to the same text collapse to one date. The toString applies
                // only to the empty string, so this branch yields parsedFrom or "". A side that
                // formats to null becomes an empty string next to the separator.
                if (parsedFrom == parsedTo) parsedFrom ?: ""
                    .toString() else "${(parsedFrom ?: "")}${fromToSeparator()}${(parsedTo ?: "")}"
            } else
                ""
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("formatShippingDateFromTo", e, "Checkout")
            null
        }
    }

    /**
     * Matches the full language-region code only, so a bare "de" gets the spaced en dash, while
     * "de-DE" gets the unspaced one.
     */
    private fun fromToSeparator(): String? {
        try {
            val currentCountryLanguage: String? =
                MelvoVanAccountManager.getLanguageCode()
            return when (currentCountryLanguage) {
                "de-DE", "en-GB", "fi-FI", "no-NO", "sl-SI", "sv-SE", "et-EE" -> "–"
                "nl-NL" -> " t/m "
                else -> " – "
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fromToSeparator", e, "Checkout")
        }
        // Reached only when reading the language code throws; the string template above then
        // inserts the text "null" between the two dates.
        return null
    }

}
