/*
 * Applies a cookie string set under the given key inside a DataStore edit by delegating to
 * SecurePrefMgr.setOrRemove.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun cookiesEditBlock(
    preferences: MutablePreferences,
    key: Preferences.Key<Set<String>>,
    value: Set<String>,
): Unit = SecurePrefMgr.setOrRemove(preferences, key, value)
