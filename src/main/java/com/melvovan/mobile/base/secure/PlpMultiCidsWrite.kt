/*
 * Stores value under CIDS_MORE_THAN_ONE_KEY by passing it to setOrRemoveIfEmpty inside one atomic
 * DataStore edit.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

internal suspend fun plpMultiCidsWrite(value: String) = SecurePrefMgr.store.edit { prefs ->
        SecurePrefMgr.setOrRemoveIfEmpty(prefs, SecurePrefMgr.CIDS_MORE_THAN_ONE_KEY, value)
    }
