package com.melvovan.logger.exts

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

val dateFormat = SimpleDateFormat("yyyy-MM-dd")

/**
 * The 'Z' is a literal and the zone is set to UTC here, so the time is in UTC.
 */
val UTCFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * 现在
 */
fun now(): String {
    return synchronized(dateTimeFormat) { dateTimeFormat.format(Date()) }
}

/**
 * 当前日期
 */
fun currentDate(): String {
    return dateFormat.format(Date())
}

/**
 * 当前日期
 */
fun currentDateTime(): Long {
    // Format then parse drops the time of day, giving the current date's midnight in epoch
    // milliseconds.
    return dateFormat.parse(dateFormat.format(Date())).time
}

fun Date.dateTimeFormat(): String {
    return synchronized(dateTimeFormat) { dateTimeFormat.format(this) }
}

@Throws(ParseException::class)
fun String.getDateTime(): Long {
    // Expects "yyyy-MM-dd", e.g. "2020-01-31"; other text throws ParseException.
    return dateFormat.parse(this).time
}
