package com.melvovan.mobile.commons.utils.legacy

import timber.log.Timber

object FirebaseProviderUtil {

    // Events that are always blocked locally
    private val LOCAL_BLOCK_LIST = setOf("app_status", "app_start")

    /**
     * Checks if a log event is on the local block list.
     */
    fun isLocalBlocked(eventName: String?): Boolean {
        // A null name is never reported as blocked, so null gets false instead of a failed lookup.
        if (eventName == null) return false
        return try {
            // Exact, case-sensitive match; "app_start" has no entry in defaultEventList.
            LOCAL_BLOCK_LIST.contains(eventName)
        } catch (e: Exception) {
            // Fail open: if the check fails, allow the event through
            Timber.d(e, "Error processing local blocklist filter for: $eventName")
            false
        }
    }
}
