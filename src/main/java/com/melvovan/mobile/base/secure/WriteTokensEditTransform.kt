/*
 * Builds a DataStore edit block that writes only the tokens whose flag is true, passing each to
 * setOrRemove.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeTokensEditTransform(
    newAccess: Boolean,
    accessToken: String,
    newRefresh: Boolean,
    refreshToken: String,
): suspend (MutablePreferences) -> Unit = {
    with(SecurePrefMgr) {
        // If both flags are false the block changes nothing, and an unflagged token keeps its
        // stored value.
        if (newAccess) it.setOrRemove(ACCESS_TOKEN_KEY, accessToken)
        if (newRefresh) it.setOrRemove(REFRESH_TOKEN_KEY, refreshToken)
    }
}
