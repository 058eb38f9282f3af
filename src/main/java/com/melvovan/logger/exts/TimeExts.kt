package com.melvovan.logger.exts

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

val dateFormat = SimpleDateFormat("yyyy-MM-dd")

/**
 * The 'Z' is a literal and no UTC zone is set here, so the time is in the default zone.
 */
val UTCFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

/**
 * 现在
 */
fun now(): String {
    return dateTimeFormat.format(Date())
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
    return dateTimeFormat.format(this)
}

@Throws(ParseException::class)
fun String.getDateTime(): Long {
    // Expects "yyyy-MM-dd", e.g. "2020-01-31"; other text throws ParseException.
    return dateFormat.parse(this).time
}
