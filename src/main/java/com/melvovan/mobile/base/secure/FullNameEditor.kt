/*
 * Writes the full name via setOrRemoveIfEmpty inside one DataStore edit.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

internal suspend fun fullNameEditor(value: String?) =
    SecurePrefMgr.store.edit { SecurePrefMgr.setOrRemoveIfEmpty(it, SecurePrefMgr.FULL_NAME_KEY, value) }
