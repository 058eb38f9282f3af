/*
 * Runs the token transform as a single DataStore edit on SecurePrefMgr.store, so both token
 * updates commit together.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun writeTokensEdit(
    newAccess: Boolean,
    accessToken: String,
    newRefresh: Boolean,
    refreshToken: String
): Preferences = SecurePrefMgr.store.edit(writeTokensEditTransform(newAccess, accessToken, newRefresh, refreshToken))
