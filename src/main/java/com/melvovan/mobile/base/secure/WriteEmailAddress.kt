/*
 * Stores the email address through SecurePrefMgr.setOrRemoveIfEmpty inside one DataStore edit,
 * suspending until written.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

public suspend fun writeEmailAddress(value: String) =
    SecurePrefMgr.store.edit {prefs -> SecurePrefMgr.setOrRemoveIfEmpty(prefs, key = SecurePrefMgr.EMAIL_ADDRESS_KEY, value = value)}
