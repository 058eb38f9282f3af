/*
 * Saves the rewards code in one DataStore edit via rewardsCodeEdit and returns the resulting
 * preferences snapshot.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.melvovan.mobile.base.secure.SecurePrefMgr.store

internal suspend fun saveRewardsCode(value: String?): Preferences =
    store.edit { rewardsCodeEdit(it, value) }
