/*
 * Stores the last name in one DataStore edit and returns the preferences snapshot committed by
 * that edit.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun writeLastName(value: String): Preferences {
    return SecurePrefMgr.store.edit {
        SecurePrefMgr.setOrRemoveIfEmpty(it, SecurePrefMgr.LAST_NAME_KEY, value)
    }
}
