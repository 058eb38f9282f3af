/*
 * Checks millisDate with Utils.isExpiredOneWeek and answers false, meaning not expired, if that
 * check throws.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils

fun isRewardsCodeExpired(millisDate: Long): Boolean {
    try {
        return Utils.isExpiredOneWeek(millisDate)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isRewardsCodeExpired", e, "Commons")
        return false
    }
}
