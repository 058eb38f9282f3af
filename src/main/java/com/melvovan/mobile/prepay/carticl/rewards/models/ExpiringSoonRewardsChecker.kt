/*
 * Decides whether the expiring-soon rewards prompt may show for the current session, and records
 * when it may show again. A JSON map from session id to the epoch-millis time of the next allowed
 * showing is kept in preferences. getExpiryMap reads that map, saveNextShowTime stamps an entry
 * for the session, and updateExpiryMap writes the map back. Each public method catches its own
 * exceptions, and the check returns false on any failure.
 */
package com.melvovan.mobile.prepay.carticl.rewards.models

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import java.time.LocalDate
import java.time.ZoneId
import timber.log.Timber

class ExpiringSoonRewardsChecker {
    fun checkExpiringSoonRewards(hasExpiringSoonRewardsCredit: Boolean): Boolean {
        if (!hasExpiringSoonRewardsCredit) {
            return false
        }
        return try {
            val sessionId = MelvoVanAccountManager.getSessionID()
            if (sessionId.isNullOrBlank()) {
                false
            } else {
                val expiryMap = getExpiryMap()
                val currentTimestamp = System.currentTimeMillis()
                // A session with no entry is compared against 0L, so it shows. With an entry for
                // tomorrow's midnight, the result stays false until that instant. A null map from
                // a failed read throws here and ends in the catch, which returns false.
                currentTimestamp >= (expiryMap!![sessionId] ?: 0L)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkExpiringSoonRewards", e, "Checkout")
            false
        }
    }

    fun setNormalClose() {
        try {
            saveNextShowTime(DAYS_NORMAL_CLOSE)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNormalClose", e, "Checkout")
        }
    }

    fun setDoNotShowThisAgain() {
        try {
            saveNextShowTime(DAYS_DO_NOT_SHOW_AGAIN)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDoNotShowThisAgain", e, "Checkout")
        }
    }

    private fun saveNextShowTime(daysToPlus: Long) {
        try {
            val sessionId = MelvoVanAccountManager.getSessionID()
            if (sessionId.isNullOrBlank()) return
            val expiryMap = getExpiryMap()
            expiryMap!!.let {
                // Stores the start of the day N days from today in the device's zone, not now plus
                // N×24h. For example, closing at 23:00 with 1 day allows the prompt again at the
                // next midnight, one hour later.
                it[sessionId] = LocalDate.now().plusDays(daysToPlus)
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
                updateExpiryMap(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveNextShowTime", e, "Checkout")
        }
    }

    private fun updateExpiryMap(map: MutableMap<String, Long>?) {
        try {
            val gson = Gson()
            val rewardsString = gson.toJson(map)
            PreferenceManager.getInstance().setStringValue(KEY_REWARDS_EXPIRY_MAP, rewardsString)
            Timber.tag(KEY_REWARDS_EXPIRY_MAP).i("updateExpiryMap map size: ${map?.size ?: 0}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateExpiryMap", e, "Checkout")
        }
    }

    private fun getExpiryMap(): MutableMap<String, Long>? {
        return try {
            val cachedString = PreferenceManager.getInstance().getStringValue(KEY_REWARDS_EXPIRY_MAP).orEmpty()
            Timber.tag(KEY_REWARDS_EXPIRY_MAP).i("cached map json string length: ${cachedString.length}")
            // A missing or blank stored value gives an empty map, so the first check for a session
            // shows the prompt.
            if (cachedString.isBlank()) return mutableMapOf()
            // The subclass token keeps the generic type, so Gson builds a String-to-Long map
            // rather than raw values.
            val mapType = ExpiryMapTypeToken().type
            val gson = Gson()
            gson.fromJson<MutableMap<String, Long>>(cachedString, mapType) ?: mutableMapOf()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getExpiryMap", e, "Checkout")
            // Null marks a read failure; both callers dereference it inside their own try blocks.
            null
        }
    }

    companion object {
        private const val DAYS_NORMAL_CLOSE = 1L
        /**
         * Both DAYS values are added to today's date before that day's start is taken.
         */
        private const val DAYS_DO_NOT_SHOW_AGAIN = 8L
        private const val KEY_REWARDS_EXPIRY_MAP = "DoNotShowThisAgainCustomerIdMap"
    }
}
