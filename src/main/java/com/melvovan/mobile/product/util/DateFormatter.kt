package com.melvovan.mobile.product.util

import android.content.Context
import android.text.format.DateFormat
import androidx.core.os.ConfigurationCompat
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale

object DateFormatter {

    /**
     * Parse ISO8601 formatted Date String to a Date obj
     * @param iso8601DateStr need to input ISO8601 format date string
     * @return Date obj, or null if the string can't be parsed
     */
    fun parseISO8601(iso8601DateStr: String): Date? {
        // Every parse failure is reported to analytics once and turned into null, so callers only
        // need a null check.
        return runCatching {
            // ISO8601 format => 2017-09-26T08:00:00-07:00
            Date.from(OffsetDateTime.parse(iso8601DateStr).toInstant())
        }.also {
            if (it.isFailure) {
                // A string without a valid ISO8601 date time and offset ("Z" or e.g. -07:00)
                // fails here and is logged rather than thrown.
                AnalyticsUtil.getInstance().logException(
                    it.exceptionOrNull() ?: Throwable("exception on parseISO8601: $iso8601DateStr")
                )
            }
        }.getOrNull()
    }


    /**
     * For date string "MMM d", eg. SEP 28
     *
     * @param context used to get the locale
     * @param date date to format
     * @return formatted date string in a standard format of date time
     */
    fun formatDayMonthWithBestPattern(context: Context, date: Date): String {
        // Any formatting error yields an empty string, never an exception, so UI text stays blank
        // instead of crashing.
        return runCatching {
            val skeleton = "MMM d"
            val locale = context.getDefaultLocale()
            // The skeleton only lists the fields wanted; the locale decides their order and
            // punctuation, so "MMM d" may come out as "28 Sep".
            val pattern = DateFormat.getBestDateTimePattern(locale, skeleton)
            val sdf = SimpleDateFormat(pattern, locale)
            // The pattern from getBestDateTimePattern uses the standard pattern letters, which the
            // constructor takes as they are; any failure is logged and an empty string returned.
            sdf.format(date)
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }.getOrElse {
            ""
        }
    }


    /**
     * For date string "MMM dd, yyyy", eg. Sep 28, 2017
     *
     * @param context used to get the locale
     * @param date date to format
     * @return formatted date string in a standard format of date time
     */
    fun formatCompleteDate(context: Context, date: Date): String {
        return runCatching {
            val skeleton = "MMM dd, yyyy"
            val locale = context.getDefaultLocale()
            val pattern = DateFormat.getBestDateTimePattern(locale, skeleton)
            val sdf = SimpleDateFormat(pattern, locale)
            sdf.format(date)
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }.getOrElse {
            ""
        }
    }


    /**
     * For date string "MMMM dd", eg. September 28
     *
     * @param context used to get the locale
     * @param dateStr ISO8601 formatted date string
     * @return formatted date string in a standard format of date time
     */
    fun formatCompleteDate(context: Context, dateStr: String): String {
        // An unparseable string returns an empty string before formatting; the parse failure has
        // already been logged.
        val date = parseISO8601(dateStr)
        if (date == null) {
            return ""
        }
        return runCatching {
            // Despite sharing a name with the Date overload, this one uses the full month name
            // without a year.
            val skeleton = "MMMM dd"
            val locale = context.getDefaultLocale()
            val pattern = DateFormat.getBestDateTimePattern(locale, skeleton)
            val sdf = SimpleDateFormat(pattern, locale)
            sdf.format(date)
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }.getOrElse {
            ""
        }
    }


    /**
     * For date string "MMMM dd", eg. December 03
     *
     * @param context used to get the locale
     * @param date date to format
     * @return formatted date string in a standard format of date time
     */
    fun formatCompleteDayMonth(context: Context, date: Date): String {
        return runCatching {
            val skeleton = "MMMM dd"
            val locale = context.getDefaultLocale()
            val pattern = DateFormat.getBestDateTimePattern(locale, skeleton)
            val sdf = SimpleDateFormat(pattern, locale)
            sdf.format(date)
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }.getOrElse {
            ""
        }
    }

    fun Context.getDefaultLocale(): Locale {
        // Uses the first locale of the resources configuration rather than Locale.getDefault, so
        // it follows the app's resource locale.
        return requireNotNull(ConfigurationCompat.getLocales(this.resources.configuration).get(0))
    }

    /**
     * Create a date object from a date string
     *
     * @param formatPattern pattern the date string is written in
     * @param date formatted date string
     * @return new Date object, or null if it can't be parsed
     */
    fun format(formatPattern: String, date: String?): Date? {
        var formatDate: Date? = null
        if (date != null) {
            // Parse failures are swallowed silently here and leave null; unlike the methods above
            // nothing is logged.
            runCatching {
                // The pattern is used as is, not as a skeleton, and is read with the default
                // locale's month names.
                val sdf = SimpleDateFormat(formatPattern, Locale.getDefault())
                formatDate = sdf.parse(date)
            }
        }
        return formatDate
    }

    /**
     * Create a date string from a date object
     *
     * @param formatPattern skeleton used to pick the best pattern for the default locale
     * @param date date to format
     * @return new date string in a standard format of date time
     */
    fun format(formatPattern: String, date: Date?): String? {
        var dateString: String? = null
        if (date != null) {
            runCatching {
                val skeleton = formatPattern
                val locale = Locale.getDefault()
                // Here formatPattern is a skeleton, so the output layout depends on
                // Locale.getDefault and may differ from the pattern given.
                val pattern = DateFormat.getBestDateTimePattern(locale, skeleton)
                val sdf = SimpleDateFormat(pattern, locale)
                dateString = sdf.format(date)
            }
        }
        return dateString
    }
}
