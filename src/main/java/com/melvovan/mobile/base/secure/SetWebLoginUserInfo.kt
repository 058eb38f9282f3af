package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

suspend fun setWebLoginUserInfo(
    value: String?,
) {
    // Write failures are logged and swallowed, so callers cannot tell whether the value persisted.
    runCatching {
        SecurePrefMgr.store.edit { preferences ->
            webLoginUserInfoEditBlock(preferences, value)
        }
    }.onFailure { error ->
        SecurePrefMgr.logEvent("set web login user info failed, $error")
    }
}
