/*
 * Turns timestamp strings into localized display dates for checkout shipping and delivery text,
 * picking the locale and output pattern from the account's language code. Two maps pair each
 * language with a locale tag and an ICU pattern: one pattern set includes the year and the other
 * shows only month and day. The private parser does the lookup, parsing and formatting. The public
 * methods wrap it, report exceptions through HandleExceptionUtils and return null instead of
 * throwing. The range method formats both ends and joins them with a separator that depends on the
 * language.
 */
package com.melvovan.mobile.prepay.util

import android.icu.text.SimpleDateFormat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import timber.log.Timber
import java.util.Date
import java.util.Locale

object DateFormatUtils {
    private const val PATTERN_DD_DOT_MM_DOT_YYYY = "dd.MM.yyyy"
    private const val PATTERN_D_MMMM_YYYY = "d MMMM yyyy"
    private const val PATTERN_DD_SLASH_MM_SLASH_YYYY = "dd/MM/yyyy"
    
    /**
     * Each value pairs a tag for Locale.forLanguageTag with an output pattern. Keys are the first
     * subtag of the account language code, or a full tag such as "en-GB" that takes priority over
     * its base language.
     */
    private val dateFormatMapYMD = mapOf(
        "en" to ("en" to "MMM d, yyyy"),
        "es" to ("es" to "d 'de' MMMM 'de' yyyy"),
        "zh" to ("zh" to "yyyy 年 M 月 d 日"),
        "ru" to ("ru" to "d MMMM yyyy"),
        "ja" to ("ja" to "yyyy年M月d日"),
        "ko" to ("ko" to "yyyy년 M월 d일"),
        "ar" to ("ar-AR" to "yyyy MMMM d"),
        "fr" to ("fr" to "d MMMM yyyy"),
        "de" to ("de" to "dd.MM.yyyy"),
        "pt" to ("pt" to "d MM yyyy"),
        "he" to ("he" to "d MMMM yyyy"),
        "uk" to ("ua" to "dd.MM.yyyy"),
        "th" to ("th" to "dMMMyyyy"),
        "id" to ("id" to "d MMM yyyy"),
        "it" to ("it" to "d MMM yyyy"),
        "tr" to ("tr" to "dd.MM.yyyy"),
        "bg" to ("bg" to "dd.MM.yyyy"),
        "pl" to ("pl" to "d.MM.yyyy"),
        "ro" to ("ro" to "dd.MM.yyyy"),
        "cs" to ("cs" to "d. M. yyyy"),
        "hu" to ("hu" to "yyyy. MMM d."),
        "nl" to ("nl" to "dd-MM-yyyy"),
        "el" to ("el" to "dd/MM/yyyy"),
        "no" to ("no" to "dd.MM.yyyy"),
        "lv" to ("lv" to "dd.MM.yyyy."),
        "sv" to ("sv" to "d/M yyyy"),
        "lt" to ("lt" to "yyyy-MM-dd"),
        "hr" to ("hr" to "d. M. yyyy."),
        "fi" to ("fi" to "d.M.yyyy"),
        "da" to ("da" to "dd.MM.yyyy"),
        "et" to ("et" to "dd.MM.yyyy"),
        "sk" to ("sk" to "dd.MM.yyyy"),
        "sl" to ("sl" to "d. M. yyyy"),
        "en-GB" to ("en-GB" to "dd/MM/yyyy"),
        "ms" to ("ms" to "dd/MM/yyyy")
    )

    /**
     * Month-and-day counterpart used for shipping dates, with the same key and pair layout as the
     * year map.
     */
    private val dateFormatMapMD = mapOf(
        "en" to ("en" to "MMM d"),
        "es" to ("es" to "d/M"),
        "zh" to ("zh" to "M 月 d 日"),
        "ru" to ("ru" to "dd.MM"),
        "ja" to ("ja-jp" to "M月d日"),
        "ko" to ("ko" to "M월 d일"),
        "ar" to ("ar-AR" to  "d MMM"),
        "fr" to ("fr" to "dd/MM"),
        "de" to ("de" to "dd.MM."),
        "pt" to ("pt" to "dd/MM"),
        "he" to ("he" to "d בMMMM"),
        "uk" to ("ua" to "dd.MM"),
        "th" to ("th" to "d MMM"),
        "id" to ("id" to "d MMM"),
        "it" to ("it" to "dd/MM"),
        "tr" to ("tr" to "dd.MM"),
        "bg" to ("bg" to "dd.MM"),
        "pl" to ("pl" to "d.MM"),
        "ro" to ("ro" to "dd.MM"),
        "cs" to ("cs" to "d. M."),
        "hu" to ("hu" to "MMM d."),
        "nl" to ("nl" to "dd-MM"),
        "el" to ("el" to "dd/MM"),
        "no" to ("no" to "dd.MM"),
        "lv" to ("lv" to "dd.MM."),
        "sv" to ("sv" to "dd/MM"),
        "lt" to ("lt" to "MMMM d 'd'."),
        "hr" to ("hr" to "d. M."),
        "fi" to ("fi" to "d.M."),
        "da" to ("da" to "dd.MM"),
        "et" to ("et" to "dd.MM"),
        "sk" to ("sk" to "dd.MM"),
        "sl" to ("sl" to "d. M."),
        "en-GB" to ("en-GB" to "dd MMM"),
        "ms" to ("ms" to "dd/MM")
    )

    /**
     * Returns null instead of throwing on text that doesn't match, so callers can chain fallback
     * formats with ?:.
     */
    private fun parseStringToDate(dateStr: String, dateFormat: SimpleDateFormat): Date?{
        return try {
            dateFormat.parse(dateStr)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null input returns null before the language code is read; every other failure is caught at
     * the end and also gives null.
     */
    private fun parseDateString(dateStr: String?, dateFormatMap: Map<String, Pair<String, String>>): String? {
        if (dateStr == null) return null
        return try {
            val languageCode = MelvoVanAccountManager.getLanguageCode()
            // The !! throws when no language code is set; the catch below turns that into a null
            // result.
            val languageCodeList = languageCode!!.split("-")
            // Trace: "en-GB" splits to ["en", "GB"], finds the "en" pair here, then is replaced by
            // the "en-GB" pair below. "pt-BR" keeps "pt" because there is no "pt-BR" key, and an
            // unknown base such as "xx" falls back to "en".
            var dateFormatPair = languageCodeList.first().let { lang -> dateFormatMap[lang] }

            if (dateFormatPair == null) {
                dateFormatPair = dateFormatMap["en"]
            }

            if (languageCodeList.size > 1 && dateFormatMap.containsKey(languageCode)) {
                dateFormatPair = dateFormatMap[languageCode]
            }

            if (dateFormatPair == null) {
                dateFormatPair = dateFormatMap["en"]
            }

            Timber.d("dateStr->$dateStr")
            // The locale comes from the pair's tag, not from the account code, so month names
            // follow the chosen map entry.
            val locale = Locale.forLanguageTag(dateFormatPair?.first ?: Locale.US.language)

            // Tries the pattern with milliseconds first, then the one without them. Text matching
            // neither returns null from the whole method. Both parsers use Locale.US, so the input
            // is read the same way whatever the user's language.
            val date: Date = parseStringToDate(dateStr = dateStr ?: "", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)) ?: parseStringToDate(dateStr = dateStr ?: "", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)) ?: return null
            val outputPattern = dateFormatPair?.second
            val outputFormat = SimpleDateFormat(outputPattern, locale)

            // English and "id" output is upper-cased, so abbreviated month names from "MMM" appear
            // in capitals, and "hu" is lower-cased. Locale.ROOT keeps the case mapping independent
            // of the device locale.
            if(dateFormatPair?.first == "en" || dateFormatPair?.first == "id")
                outputFormat.format(date).uppercase(Locale.ROOT)
            else if (dateFormatPair?.first == "hu")
                outputFormat.format(date).lowercase(Locale.ROOT)
            else
                outputFormat.format(date)

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Month-and-day form; null, unparsable input or a missing language code gives null.
     */
    fun formatShippingDate(dateStr: String?): String? {
        return try{
            parseDateString(dateStr, dateFormatMapMD)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatShippingDate", e, "Checkout")
            null
        }

    }

    /**
     * Full date with year, using the same lookup and fallbacks as the shipping form.
     */
    fun formatDeliveryDate(dateStr: String?): String? {
        return try{
            parseDateString(dateStr, dateFormatMapYMD)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatDeliveryDate", e, "Checkout")
            null
        }
    }

    /**
     * Both ends must be non-null and non-empty, otherwise the result is an empty string rather
     * than null. If both ends format to the same text, for example two times on one day, only one
     * date is shown.
     */
    fun formatShippingDateFromTo(from: String?, to: String?): String? {
        return try {
            val dates = listOfNotNull(from, to).filter { it.isNotEmpty() }

            when (dates.size) {
                2 -> {
                    val fromDate = formatShippingDate(from)
                    val toDate = formatShippingDate(to)
                    if (fromDate == toDate) {
                        fromDate.orEmpty()
                    } else {
                        // Each side that fails to format becomes an empty string, so the separator
                        // can appear with text on one side only.
                        fromDate.orEmpty() + fromToSeparator() + toDate.orEmpty()
                    }
                }
                else -> ""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatShippingDateFromTo", e, "Checkout")
            null
        }
    }

    /**
     * Matches the full language code, not just its base. The listed tags get a dash without
     * spaces, "nl-NL" gets " t/m ", and any other code, or a null one, gets a dash with spaces.
     */
    private fun fromToSeparator(): String? {
        return try {
            val local = MelvoVanAccountManager.getLanguageCode()
            local?.let { languageCode ->
                when (languageCode) {
                    "de-DE", "en-GB", "et-EE", "fi-FI", "no-NO", "sl-SI", "sv-SE" -> "–"        // dash
                    "nl-NL" -> " t/m "                                                // to
                    else -> " – "                                                     // dash
                }
            } ?: " – "
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fromToSeparator", e, "Checkout")
            null
        }
    }


}
