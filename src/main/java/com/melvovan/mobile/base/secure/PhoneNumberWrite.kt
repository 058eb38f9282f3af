/*
 * Writes the phone number by passing value to setOrRemoveIfEmpty inside one atomic DataStore edit.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

internal suspend fun phoneNumberWrite(value: String) = SecurePrefMgr.store.edit { prefs ->
        SecurePrefMgr.setOrRemoveIfEmpty(prefs, SecurePrefMgr.PHONE_NUMBER_KEY, value)
    }
