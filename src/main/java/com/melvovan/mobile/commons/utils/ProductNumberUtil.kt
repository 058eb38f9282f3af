/*
 * Inserts a hyphen into a product number just before its first digit, so "AB123" becomes "AB-123".
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import timber.log.Timber

object ProductNumberUtil {

    @JvmStatic
    fun addHyphen(pn: String?): String? {
        try {

            // Null yields an empty string, and input that already holds a hyphen is returned as
            // is, so a second call adds none.
            if (pn == null || pn.contains('-')) {
                return pn ?: ""
            }

            // insert the hyphen before the first digit
            val index = pn.indexOfFirst { it.isDigit() }
            var strUp: String
            var strDown: String
            if (index >= 0) {
                strUp = pn.substring(0, index)
                strDown = pn.substring(index)
            } else {
                return pn
            }
            return "$strUp-$strDown"
        } catch (e: Throwable) {
            try {
                Timber.i("addHyphen exception")
            } catch (e1: Exception) {
                HandleExceptionUtils.handleException("addHyphen", e1, "Commons")
                return null
            }
        }
        // Reached only after a caught exception was logged; if that logging itself failed, null
        // was returned instead.
        return pn ?: ""
    }
}
