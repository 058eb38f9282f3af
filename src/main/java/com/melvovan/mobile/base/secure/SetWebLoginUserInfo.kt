/*
 * Saves the web login user info, logging failures instead of throwing them.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.cancellation.CancellationException

suspend fun setWebLoginUserInfo(
    value: String?,
) {
    // runCatching also catches CancellationException, so the failure handler rethrows it to keep
    // coroutine cancellation working.
    runCatching {
        SecurePrefMgr.store.edit { preferences ->
            webLoginUserInfoEditBlock(preferences, value)
        }
    }.onFailure { error ->
        if (error is CancellationException) throw error
        SecurePrefMgr.logEvent("set web login user info failed, $error")
    }
}
