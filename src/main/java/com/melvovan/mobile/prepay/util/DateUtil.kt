/*
 * Compares epoch-millisecond timestamps by whole days, dividing by 86,400,000 ms. Day boundaries
 * therefore fall at UTC midnight, not at local midnight.
 */
package com.melvovan.mobile.prepay.util

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Date

object DateUtil {

    fun isToday(timestamp: Long): Boolean {
        return try {
            runCatching {
                // The current time's day index is compared with this one; any error inside
                // runCatching yields false.
                val dateDay = timestamp / 86400000L
                val today = Date().time / 86400000L
                today.toInt() == dateDay.toInt()
            }.getOrDefault(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isToday", e, "Checkout")
            false
        }
    }

    fun isSameDay(first: Long, second: Long): Boolean {
        return try {
            first / 86400000L == second / 86400000L
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSameDay", e, "Checkout")
            false
        }
    }
}
