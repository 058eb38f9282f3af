/*
 * Suspends until the store emits, then returns the whole current preferences snapshot.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

suspend fun readPreferences(): Preferences {
    return SecurePrefMgr.store.data.first()
}
