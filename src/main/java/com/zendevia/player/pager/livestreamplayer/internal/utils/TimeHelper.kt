package com.zendevia.player.pager.livestreamplayer.internal.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToLong

/**
 * Holds no state, so one instance can be shared; every result is epoch milliseconds.
 */
internal class TimeHelper {

    fun currentTime(): Long {
        val now = Calendar.getInstance()
        return now.time.time
    }

    fun nextHourTime(): Long {
        val now = Calendar.getInstance()
        // Calendar.add rolls over day, month and year boundaries, so 23:30 becomes 00:30 of the
        // next day.
        now.add(Calendar.HOUR_OF_DAY, 1)
        return now.time.time
    }

    fun tomorrowTime(): Long {
        val now = Calendar.getInstance()
        // Adds calendar days in the default time zone, so across a daylight-saving change the
        // result can differ from a fixed 24 hours.
        now.add(Calendar.DAY_OF_MONTH, 1)
        return now.time.time
    }

    fun dayAfterTomorrowTime(): Long {
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, 2)
        return now.time.time
    }

    fun nextWeekTime(): Long {
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, DAYS_IN_WEEK)
        return now.time.time
    }

    /**
     * This function takes in a timestamp in milliseconds, converts it to seconds,
     * and then rounds it to have microseconds (or one-millionth of a second) precision.
     *
     * The rounding to microseconds precision is achieved by multiplying the seconds
     * value by MAX_NUMBER_OF_DECIMALS (1,000,000) to convert to microseconds, then
     * rounding to the nearest whole number using `roundToLong()`, and then dividing
     * back by MAX_NUMBER_OF_DECIMALS to convert back to seconds.
     *
     * @param millis The timestamp in milliseconds.
     * @return The timestamp in seconds, rounded to have microseconds precision.
     */
    fun millisToSecondsAndMicrosecondsPrecision(millis: Long): Double {
        // For example 1234 ms gives 1.234 s, then 1234000.0, rounded and divided back to 1.234.
        val seconds = toSeconds(millis)
        val secondsAndMicroSecondsResult = seconds * MAX_NUMBER_OF_DECIMALS
        return secondsAndMicroSecondsResult.roundToLong() / MAX_NUMBER_OF_DECIMALS
    }

    private fun toSeconds(millis: Long): Double {
        return millis / MILLIS_IN_SECOND.toDouble()
    }

    @Suppress("SimpleDateFormat")
    fun parseUTCDate(date: String): Date? {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps digit parsing independent of the device locale.
        val formatter = SimpleDateFormat(NOW_LOCALE_TIME_PATTERN, Locale.US)
        formatter.timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE)

        // Input that does not match the pattern returns null instead of throwing.
        return try {
            // The pattern letter S counts milliseconds, so fraction digits beyond the third are
            // dropped before parsing.
            formatter.parse(date.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
        } catch (e: ParseException) {
            null
        }
    }

    companion object {

        private const val DEFAULT_TIME_ZONE = "UTC"
        private const val NOW_LOCALE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"

        const val MILLIS_IN_SECOND = 1000
        const val SECONDS_IN_MINUTE = 60
        const val MINUTES_IN_HOUR = 60
        private const val MAX_NUMBER_OF_DECIMALS = 1_000_000.0
        const val HOURS_IN_DAY = 24
        const val DAYS_IN_WEEK = 7
    }
}
