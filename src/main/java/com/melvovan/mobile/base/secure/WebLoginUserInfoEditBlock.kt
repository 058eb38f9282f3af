/*
 * Edit block that stores the web login user info through SecurePrefMgr.setOrRemoveIfEmpty, passing
 * null values through unchanged.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.MutablePreferences

internal fun webLoginUserInfoEditBlock(
    preferences: MutablePreferences,
    value: String?,
) {
    SecurePrefMgr.setOrRemoveIfEmpty(
        preferences,
        SecurePrefMgr.WEB_LOGIN_USER_INFO_KEY,
        value
    )
}
