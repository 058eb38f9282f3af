/*
 * Copies a snapshot's web login user info into the in-memory state, or null when absent.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences

internal fun collectWebLoginUserInfo(
    preferences: Preferences,
) {
    SecurePrefMgr.webLoginUserInfoState.value = preferences[SecurePrefMgr.WEB_LOGIN_USER_INFO_KEY]
}
