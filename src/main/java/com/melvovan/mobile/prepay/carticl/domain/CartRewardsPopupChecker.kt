/*
 * Decides whether the expiring-rewards cart popup may show, and records when it may show next, for
 * each session. Preferences hold a JSON map from session ID to an epoch-millis next-show time. The
 * check reads this map, and the two close actions write a new time one or eight days ahead at
 * local midnight. Without a session ID, nothing is shown or saved.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.time.ZoneId
import timber.log.Timber

/**
 * check if should show cart rewards popup
 */
class CartRewardsPopupChecker {
    fun checkExpiringSoonRewards(hasExpiringSoonRewardsCredit: Boolean): Boolean {
        if (!hasExpiringSoonRewardsCredit) return false
        val sessionId = MelvoVanAccountManager.getSessionID()
        if (sessionId.isNullOrBlank()) return false
        // A session with no stored time defaults to 0, so the popup shows.
        val dontShowNextShowTime = getExpiryMap()[sessionId] ?: 0L
        if (System.currentTimeMillis() >= dontShowNextShowTime) return true
        return false
    }

    fun setNormalClose() {
        saveNextShowTime(daysToPlus = DAYS_NORMAL_CLOSE)
    }

    fun setDoNotShowThisAgain() {
        saveNextShowTime(daysToPlus = DAYS_DO_NOT_SHOW_AGAIN)
    }

    private fun saveNextShowTime(daysToPlus: Long) {
        val sessionId = MelvoVanAccountManager.getSessionID()
        if (sessionId.isNullOrBlank()) return
        val map = getExpiryMap()
        // Example: a normal close today stores the start of tomorrow in the device time zone, so
        // the popup can show again from that midnight.
        val nextShowTime =
            LocalDate.now()
                .plusDays(daysToPlus)
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        // Entries for other sessions are kept and written back together with this one.
        map[sessionId] = nextShowTime
        updateExpiryMap(map)
    }

    private fun updateExpiryMap(map: Map<String, Long>) {
        val gson = Gson()
        val json = gson.toJson(map)
        PreferenceManager.getInstance().setStringValue(KEY_REWARDS_EXPIRY_MAP, json)
        // The stored map is keyed by session IDs, so only its size is logged.
        Timber.tag(KEY_REWARDS_EXPIRY_MAP).i("updateExpiryMap map size: ${map.size}")
    }

    private fun getExpiryMap(): MutableMap<String, Long> {
        val rewardsExpiryStringValue =
            PreferenceManager
                .getInstance()
                .getStringValue(KEY_REWARDS_EXPIRY_MAP) ?: ""
        Timber.tag(KEY_REWARDS_EXPIRY_MAP).i("cached map json length: ${rewardsExpiryStringValue.length}")
        // A missing or blank value means nothing was saved yet, so every session may see the
        // popup.
        if (rewardsExpiryStringValue.isBlank()) {
            return mutableMapOf()
        }
        val type = object : TypeToken<Map<String, Long>>() {}.type
        return try {
            // Unparsable JSON yields an empty map, so the popup shows again and the next save
            // overwrites the bad value.
            Gson().fromJson<Map<String, Long>>(rewardsExpiryStringValue, type)?.toMutableMap() ?: mutableMapOf()
        } catch (_: Throwable) {
            mutableMapOf()
        }
    }

    companion object {
        private const val KEY_REWARDS_EXPIRY_MAP = "DoNotShowThisAgainCustomerIdMap"
        private const val DAYS_DO_NOT_SHOW_AGAIN = 8L
        private const val DAYS_NORMAL_CLOSE = 1L
    }
}
