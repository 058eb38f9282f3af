/*
 * Writes the fingerprint email through SecurePrefMgr.setOrRemoveIfEmpty inside a single DataStore
 * edit.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

internal suspend fun fingerprintEmailEditor(value: String?) =
    SecurePrefMgr.store.edit { SecurePrefMgr.setOrRemoveIfEmpty(it, SecurePrefMgr.FINGERPRINT_EMAIL_KEY, value) }
