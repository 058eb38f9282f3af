package com.melvovan.mobile.commons.tools.updater

import android.content.SharedPreferences
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper

/**
 * Typed wrapper over the SharedPreferences used by the updater.
 * Keeps every preference key and its type in one place.
 */
class UpdatePrefs(val pref: SharedPreferences) {

    /**
     * Timestamp of the most recent cancel of an update prompt.
     */
    var lastCancelTimestamp: Long
        get() = pref.getLong("PROPERTY_LAST_UPDATE_TIME", -1L)
        set(timeStamp) = with(PreferenceHelper) { pref.set("PROPERTY_LAST_UPDATE_TIME", timeStamp) }

    /**
     * Id of the pending incompatible version. A blank stored value
     * means nothing is pending.
     */
    var pendingIncompatibleId: String?
        get() = (pref.getString("PROPERTY_PENDING_INCOMPATIBLE_ID", "") as String)
            .takeIf { it.isNotBlank() }
        set(value) = with(PreferenceHelper) { pref.set("PROPERTY_PENDING_INCOMPATIBLE_ID", value.orEmpty()) }

    /**
     * Severity of the pending update, stored by its storage key.
     */
    var pendingSeverity: UpdateSeverity
        get() {
            // Defaulting to NONE's key makes a missing entry read back as no pending severity.
            val raw = pref.getString("PROPERTY_PENDING_SEVERITY", UpdateSeverity.NONE.storageKey) as String
            // Unrecognized stored text also maps to NONE rather than failing.
            return UpdateSeverity.fromStorageKey(raw)
        }
        set(value) = with(PreferenceHelper) { pref.set("PROPERTY_PENDING_SEVERITY", value.storageKey) }

    /**
     * Version code recorded for the pending update, -1 when none.
     */
    var pendingRecordedVersionCode: Int
        get() = pref.getInt("PROPERTY_PENDING_RECORDED_VERSION_CODE", -1)
        set(value) = with(PreferenceHelper) { pref.set("PROPERTY_PENDING_RECORDED_VERSION_CODE", value) }

    /** Reset every pending field in a single call. */
    fun clearPending() {
        // Null is stored as an empty string, which the getter's blank check turns back into null.
        pendingIncompatibleId = null
        pendingSeverity = UpdateSeverity.NONE
        // -1 matches the getter's default, so a cleared value reads the same as one never set.
        pendingRecordedVersionCode = -1
    }
}
