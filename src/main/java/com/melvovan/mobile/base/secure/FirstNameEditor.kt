/*
 * Writes the first name via setOrRemoveIfEmpty inside one DataStore edit.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

internal suspend fun firstNameEditor(value: String?) =
    SecurePrefMgr.store.edit { SecurePrefMgr.setOrRemoveIfEmpty(it, SecurePrefMgr.FIRST_NAME_KEY, value) }
