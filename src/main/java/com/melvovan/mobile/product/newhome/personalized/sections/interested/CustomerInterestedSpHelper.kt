/*
 * Stores and reads two per-session preference values for the interest feature: when interests were
 * last updated, and whether they were finished. Each method builds its key from a fixed prefix
 * plus the last piece of the split session ID, so setInterestUpdatedTime pairs with
 * isInterestUpdateOutDated, and setInterestFinished pairs with isInterestFinished. A null session
 * ID makes the key end in "null". Every method catches and reports any exception, so none of them
 * throws.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.interested

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.TimeUtils

object CustomerInterestedSpHelper {

    fun setInterestUpdatedTime() {
        try {
            val lastUserID = MelvoVanAccountManager.getSessionID()?.split(*charArrayOf())?.last()
            val spKey = "sp_update_interest_time_$lastUserID"
            // Stores the current wall-clock time in milliseconds under this session's key.
            PreferenceManager.getInstance().setLongValue(spKey, System.currentTimeMillis())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setInterestUpdatedTime", e, "Product")
        }
    }

    fun isInterestUpdateOutDated(): Boolean {
        return try {
            val lastUserID = MelvoVanAccountManager.getSessionID()?.split(*charArrayOf())?.last()
            val spKey = "sp_update_interest_time_$lastUserID"
            // A value of 0 means no time has been stored yet for this key.
            val lastUpdateTime = PreferenceManager.getInstance().getLongValue(spKey, 0L)
            val isOutDated = TimeUtils.isOutOfPeriodByDay(spKey, 30)
            // True when the 30-day check reports the key out of date, or when no time was ever
            // saved; a caught exception returns false, so a failure reads as up to date.
            isOutDated || lastUpdateTime == 0L
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInterestUpdateOutDated", e, "Product")
            false
        }
    }

    fun setInterestFinished() {
        try {
            val lastUserID = MelvoVanAccountManager.getSessionID()?.split(*charArrayOf())?.last()
            val spKey = "sp_finish_interest_$lastUserID"
            PreferenceManager.getInstance().setBooleanValue(spKey, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setInterestFinished", e, "Product")
        }
    }

    fun isInterestFinished(): Boolean {
        return try {
            val lastUserID = MelvoVanAccountManager.getSessionID()?.split(*charArrayOf())?.last()
            val spKey = "sp_finish_interest_$lastUserID"
            // Defaults to false when the flag was never set for this session.
            PreferenceManager.getInstance().getBooleanValue(spKey, false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInterestFinished", e, "Product")
            false
        }
    }
}
