package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Returns false for every country code, since the argument is never read, so nothing is reported
 * as blocked.
 */
fun isSalesAndOffersBlocked(countryCode: String): Boolean {
    return try {
        false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSalesAndOffersBlocked", e, "Commons")
        false
    }
}
