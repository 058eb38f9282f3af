/*
 * Commits one cookie set under the given key in a single DataStore edit and returns the resulting
 * preferences snapshot.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun writeCookies(
    key: Preferences.Key<Set<String>>,
    value: Set<String>,
): Preferences = SecurePrefMgr.store.edit { preferences ->
    cookiesEditBlock(preferences, key, value)
}
