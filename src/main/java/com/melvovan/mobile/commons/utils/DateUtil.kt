/*
 * Converts date strings and Date values into display text for the UI. The string parsers take a
 * zone from the input's last six characters and set it on the shared NonBusinessUtils formatters.
 * They then parse with longDateFormat2 and reformat with a fresh SimpleDateFormat, while the
 * wrappers only choose the pattern and the target zone. The Date formatters read the languageCode
 * preference, reduce it through LocaleUtil and format in that language. Failures are logged and
 * become null or "", so callers must handle both.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Patterns shared by the helpers below: in English "MMM dd" gives text like "Jan 05", and the
 * second pattern adds the year, as in "Jan 05, 2024".
 */
val FORMAT_DATE_MM_DD = "MMM dd"
val FORMAT_DATE_MM_YYYY = "MMM dd, yyyy"

fun parseDate(date: String?): String? {
    try {
        val dateFormat = FORMAT_DATE_MM_DD
        var timezone = "GMT"
        var myDate: Date
        var newDate: String? = null
        date?.let {
            try {
                // The last six characters are taken as an offset such as "+05:30", which gives the
                // zone "GMT+05:30". A shorter input yields plain "GMT", and TimeZone.getTimeZone
                // also falls back to GMT for an ID it cannot read.
                val loc = if (it.length >= 6) it.substring(it.length - 6, it.length) else ""

                timezone = "GMT$loc"
                // These formatters are shared objects, so this call changes their zone for every
                // other user until the next call sets it again.
                NonBusinessUtils.longDateFormat2.timeZone = TimeZone.getTimeZone(timezone)
                NonBusinessUtils.MONTH_AND_DAY_FORMAT.timeZone = TimeZone.getTimeZone(timezone)
                myDate = NonBusinessUtils.longDateFormat2.parse(date)

                val format = SimpleDateFormat(dateFormat, Locale.getDefault())
                // Formatting in the same suffix zone keeps the calendar day of the input, so a
                // time late on the 5th at -05:00 still prints the 5th.
                format.timeZone = TimeZone.getTimeZone(timezone)
                newDate = format.format(myDate)
            } catch (e: ParseException) {
                Timber.d(e)
            }

        }
        // newDate is still null here when date was null or parsing threw ParseException.
        return newDate
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDate", e, "Commons")
    }

    return null
}
/**
 * Follows the same steps as parseDate with a pattern the caller chooses. A null format makes the
 * SimpleDateFormat constructor throw NullPointerException, which the outer catch reports before
 * null is returned.
 */
fun parseDateWithFormat(date: String?, format: String?): String? {
    try {
        var timezone = "GMT"
        date?.let {
            try {
                val loc = if (it.length >= 6) it.substring(it.length - 6, it.length) else ""

                timezone = "GMT$loc"
                NonBusinessUtils.longDateFormat2.timeZone = TimeZone.getTimeZone(timezone)
                NonBusinessUtils.MONTH_AND_DAY_FORMAT.timeZone = TimeZone.getTimeZone(timezone)
                val myDate: Date = NonBusinessUtils.longDateFormat2.parse(date)
                val dateFormat = SimpleDateFormat(format, Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone(timezone)
                return dateFormat.format(myDate)
            } catch (e: ParseException) {
                Timber.d(e)
            }

        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateWithFormat", e, "Commons")
    }
    return null
}

/**
 * Unlike the two functions above, this prints the parsed instant in newTimeZone, so the day can
 * shift: 22:00 at -05:00 is 03:00 the next day in GMT.
 */
fun parseDateByTimezone(date: String?, format: String?, newTimeZone: TimeZone): String? {
    try {
        var timezone: String
        date?.let {
            try {
                val loc = if (it.length >= 6) it.substring(it.length - 6, it.length) else ""
                timezone = "GMT$loc"
                NonBusinessUtils.longDateFormat2.timeZone = TimeZone.getTimeZone(timezone)
                NonBusinessUtils.MONTH_AND_DAY_FORMAT.timeZone = TimeZone.getTimeZone(timezone)

                val px: Date? = NonBusinessUtils.longDateFormat2.parse(date)
                val dateFormat = SimpleDateFormat(format, Locale.getDefault())
                dateFormat.timeZone = newTimeZone
                // A null parse result gives null instead of formatted text.
                return px?.let { px -> dateFormat.format(px) }
            } catch (e: ParseException) {
                Timber.d(e)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateByTimezone", e, "Commons")
    }
    return null
}

/**
 * Prints month and day in the given zone, so the 22:00 at -05:00 case above becomes "Jan 06" when
 * the zone is GMT.
 */
fun parseDateMMDD(date: String?, newTimeZone: TimeZone): String? {
    try {
        return parseDateByTimezone(date, FORMAT_DATE_MM_DD, newTimeZone)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateMMDD", e, "Commons")
    }
    return null
}

fun parseDateMMDDWithLocalTimezone(date: String?): String? {
    try {
        return parseDateToLocalTime(date, FORMAT_DATE_MM_DD)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateMMDDWithLocalTimezone", e, "Commons")
    }
    return null
}

/**
 * Reads the device zone at call time, so the printed day follows the phone's current setting.
 */
fun parseDateToLocalTime(date: String?, format: String): String? {
    try {
        val localTZ: TimeZone = TimeZone.getDefault()
        return parseDateByTimezone(date, format, localTZ)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateToLocalTime", e, "Commons")
    }
    return null
}

/**
 * Prints month and year in the input's own offset zone, for example "Jan 2024".
 */
fun parseDateMMYYYY(date: String?): String? {
    try {
        return parseDateWithFormat(date, "MMM yyyy")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateMMYYYY", e, "Commons")
    }
    return null
}


/**
 * Drops one leading zero, so "09:30" becomes "9:30". A lone "0" is kept because the length must be
 * greater than one.
 */
fun formatTime(time: String): String? {
    try {
        return if (time.length > 1 && time.startsWith("0")) {
            time.replaceFirst("0", "")
        } else {
            time
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatTime", e, "Commons")
    }
    return null
}

/**
 * Joins the dates with " - " in the stored language and uppercases the result, so (Jan 5, Feb 2)
 * gives "JAN 05 - FEB 02". A null after the first entry is skipped without a separator. A null
 * first entry leaves the start empty, so (null, Feb 2) gives " - FEB 02". Missing language data
 * gives "".
 */
fun formatRecentOrderDate(vararg dates: Date?): String? {
    try {
        try {
            // Each Date formatter resolves its locale this way: it reads the stored locale code,
            // then takes its language part, and a missing value at either step returns early.
            val languageCode = PreferenceManager.getInstance().getStringValue("languageCode")
                    ?: return ""
            val lang = languageCode.let { LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode) }
                    ?: return ""
            val locale = Locale(lang)
            val dateFormat = SimpleDateFormat(FORMAT_DATE_MM_DD, locale)

            val dateStringFormat = StringBuilder()
            dates.forEachIndexed { index, dateItem ->
                if (index != 0) {
                    if (dateItem == null) {
                        dateStringFormat.append("")
                    } else {
                        dateStringFormat.append(" - ")
                        dateStringFormat.append(dateFormat.format(dateItem))
                    }
                } else {
                    dateStringFormat.append(if (dateItem == null) "" else dateFormat.format(dateItem))
                }
            }

            // Uppercasing uses the same locale, so that language's case rules apply.
            return dateStringFormat.toString().uppercase(locale)
        } catch (e: Exception) {
            // The inner catch logs any failure and then returns "". The outer catch is reached
            // only if the logging call itself throws, and in that case null is returned.
            AnalyticsUtil.getInstance().logException(e)
        }
        return ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatRecentOrderDate", e, "Commons")
    }
    return null
}

/**
 * Returns "" when either end is null. Calendar fields are read in the device default zone, so two
 * instants on the same UTC day can fall on different local days here.
 */
fun formatOrderDateRange(dateFrom: Date?, dateTo: Date?): String? {
    if (dateFrom == null || dateTo == null) {
        return ""
    }
    try {
        try {
            val languageCode = PreferenceManager.getInstance().getStringValue("languageCode")
                    ?: return ""
            val lang = languageCode.let { LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode) }
                    ?: return ""
            val locale = Locale(lang)
            val calendarFrom = Calendar.getInstance()
            calendarFrom.time = dateFrom
            val calendarTo = Calendar.getInstance()
            calendarTo.time = dateTo
            // Output narrows by what the two ends share. The same day gives "JAN 05, 2024", the
            // same month "JAN 05 - 09, 2024", and the same year "JAN 05 - FEB 02, 2024". Any other
            // pair gives "DEC 28, 2023 - JAN 03, 2024".
            if (calendarFrom.get(Calendar.YEAR) == calendarTo.get(Calendar.YEAR)) {

                if (calendarFrom.get(Calendar.MONTH) == calendarTo.get(Calendar.MONTH)) {

                    if (calendarFrom.get(Calendar.DAY_OF_MONTH) == calendarTo.get(Calendar.DAY_OF_MONTH)) {
                        return SimpleDateFormat(FORMAT_DATE_MM_YYYY, locale).format(dateFrom).uppercase(locale)
                    }

                    val dateFormatFrom = SimpleDateFormat(FORMAT_DATE_MM_DD, locale)
                    val dateFormatTo = SimpleDateFormat("dd, yyyy", locale)
                    return "${dateFormatFrom.format(dateFrom).uppercase(locale)} - ${dateFormatTo.format(dateTo).uppercase(locale)}"
                }


                val dateFormatFrom = SimpleDateFormat(FORMAT_DATE_MM_DD, locale)
                val dateFormatTo = SimpleDateFormat(FORMAT_DATE_MM_YYYY, locale)
                return "${dateFormatFrom.format(dateFrom).uppercase(locale)} - ${dateFormatTo.format(dateTo).uppercase(locale)}"
            }

            val dateFormat1 = SimpleDateFormat(FORMAT_DATE_MM_YYYY, locale)
            return "${dateFormat1.format(dateFrom).uppercase(locale)} - ${dateFormat1.format(dateTo).uppercase(locale)}"

        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatOrderDateRange", e, "Commons")
    }
    return null
}

/**
 * Uses the same branching as formatOrderDateRange but never prints a year or uppercases. The same
 * day gives "Jan 05", the same month "Jan 05 - 09", and any other pair "Jan 05 - Feb 02", so a
 * range across a year end reads like one within a year.
 */
fun formatSubscriptionDateRange(dateFrom: Date?, dateTo: Date?): String? {
    if (dateFrom == null || dateTo == null) {
        return ""
    }
    try {
        try {
            val languageCode = PreferenceManager.getInstance().getStringValue("languageCode")
                    ?: return ""
            val lang = languageCode.let { LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode) }
                    ?: return ""
            val locale = Locale(lang)
            val calendarFrom = Calendar.getInstance()
            calendarFrom.time = dateFrom
            val calendarTo = Calendar.getInstance()
            calendarTo.time = dateTo
            if (calendarFrom.get(Calendar.YEAR) == calendarTo.get(Calendar.YEAR)) {

                if (calendarFrom.get(Calendar.MONTH) == calendarTo.get(Calendar.MONTH)) {

                    if (calendarFrom.get(Calendar.DAY_OF_MONTH) == calendarTo.get(Calendar.DAY_OF_MONTH)) {
                        return SimpleDateFormat(FORMAT_DATE_MM_DD, locale).format(dateFrom)
                    }
                    val dateFormatFrom = SimpleDateFormat(FORMAT_DATE_MM_DD, locale)
                    val dateFormatTo = SimpleDateFormat("dd", locale)
                    return "${dateFormatFrom.format(dateFrom)} - ${dateFormatTo.format(dateTo)}"
                }

                val dateFormatFrom = SimpleDateFormat(FORMAT_DATE_MM_DD, locale)
                val dateFormatTo = SimpleDateFormat(FORMAT_DATE_MM_DD, locale)
                return "${dateFormatFrom.format(dateFrom)} - ${dateFormatTo.format(dateTo)}"
            }

            val dateFormat = SimpleDateFormat(FORMAT_DATE_MM_DD, locale)
            return "${dateFormat.format(dateFrom)} - ${dateFormat.format(dateTo)}"

        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatSubscriptionDateRange", e, "Commons")
    }
    return null
}

/**
 * Uses the long date style of the stored language, for example "January 5, 2024" for English.
 * Unlike the formatters above, missing language data returns null rather than "".
 */
fun parseDateMMYYYY(date: Date): String? {
    try {
        try {
            val languageCode = PreferenceManager.getInstance().getStringValue("languageCode")
                    ?: return null
            val lang = languageCode.let { LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode) }
                    ?: return null
            return DateFormat.getDateInstance(DateFormat.LONG, Locale(lang)).format(date)
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateMMYYYY", e, "Commons")
    }
    return null
}

/**
 * Prints the full date with weekday plus a short time in the stored language, and the exact layout
 * comes from that locale's data.
 */
fun parseDateFull(date: Date): String? {
    try {
        try {
            val languageCode = PreferenceManager.getInstance().getStringValue("languageCode")
                    ?: return null
            val lang = languageCode.let { LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode) }
                    ?: return null
            return DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT, Locale(lang)).format(date)
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateFull", e, "Commons")
    }
    return null
}

/**
 * Chains parseDateStr2Date and the Date overload of parseDateMMYYYY. A null or unparsable string
 * yields null, because parseDateStr2Date logs and swallows its own errors.
 */
fun parseDateMMYYYYDateStr(dateStr: String?): String? {
    try {
        try {
            val date = parseDateStr2Date(dateStr)
            return if (date != null) {
                parseDateMMYYYY(date)
            } else {
                null
            }
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateMMYYYYDateStr", e, "Commons")
    }
    return null
}

/**
 * Requires an offset or "Z", as in "2024-01-05T10:00:00Z". A string without one fails to parse,
 * the failure is logged and null is returned.
 */
fun parseDateStr2Date(dateStr: String?): Date? {
    if (dateStr == null) {
        return null
    }

    try {
        try {
            // The parsed offset is kept, so "2024-01-05T10:00+02:00" becomes 08:00 UTC.
            val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            return Date.from(OffsetDateTime.parse(dateStr, formatter).toInstant())
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseDateStr2Date", e, "Commons")
    }
    return null
}

/**
 * Prints the full month name and an unpadded day, such as "January 5", in the stored language. A
 * null date or missing language data gives "".
 */
fun formatSubscriptionDate(date: Date?): String? {
    if (date == null) {
        return ""
    }
    try {
        try {
            val languageCode = PreferenceManager.getInstance().getStringValue("languageCode")
                    ?: return ""
            val lang = languageCode.let { LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode) }
                    ?: return ""
            val locale = Locale(lang)
            return "" + SimpleDateFormat("MMMM d", locale).format(date)
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatSubscriptionDate", e, "Commons")
    }
    return null
}


/**
 * Because the parse pattern ends in "Z", the numeric offset in the string, such as "+0000", fixes
 * the instant, and the result is printed in the device zone. For example,
 * "2024-01-05T10:00:00+0000" with "HH:mm" on a UTC+2 device gives "12:00". Null input or a failed
 * parse returns null.
 */
fun parsePSCToLocal(pscDate: String?, outFormat: String): String? {
    try {
        var myOutputDate: String? = null
        pscDate?.let {
            try {
                val timezone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                timezone.timeZone = TimeZone.getTimeZone("PSC")

                val myDate: Date? = timezone.parse(pscDate)

                val format = SimpleDateFormat(outFormat, Locale.getDefault())
                format.timeZone = TimeZone.getDefault()
                myDate?.let {
                    myOutputDate = format.format(myDate)
                }

            } catch (e: ParseException) {
                Timber.d(e)
            }

        }
        return myOutputDate
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parsePSCToLocal", e, "Commons")
    }
    return null
}


/**
 * Accepts the UTC form ending in "Z", such as "2024-01-05T10:00:00Z". Any failure is logged and
 * null is returned.
 */
fun parseISO8601(iso8601DateStr: String): Date? {
    try {
        return try {
            Date.from(Instant.parse(iso8601DateStr))
        } catch (e: Throwable) {
            AnalyticsUtil.getInstance().logException(e
                    ?: Throwable("exception on parseISO8601: $iso8601DateStr"))
            null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseISO8601", e, "Commons")
    }
    return null
}

/**
 * Lets the platform order month and day for the context's first configured locale, giving "Jan 5"
 * in US English but day first in many other locales. An empty locale list makes requireNotNull
 * throw, which is logged and gives "".
 */
fun formatDayMonth(context: Context, date: Date): String? {
    try {
        try {
            val locale = requireNotNull(ConfigurationCompat.getLocales(context.resources.configuration)[0])
            return android.text.format.DateFormat.getBestDateTimePattern(locale, "MMM d").let { pattern ->
                SimpleDateFormat(pattern, locale).apply {
                    applyLocalizedPattern(pattern)
                }
            }.format(date)
        } catch (e: Throwable) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatDayMonth", e, "Commons")
    }
    return null
}
