/*
 * Writes the rewards code under REWARDS_CODE_KEY inside an edit block; saveAndVerify's read-back
 * expects this key absent when the value is null or empty.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.MutablePreferences
import com.melvovan.mobile.base.secure.SecurePrefMgr.REWARDS_CODE_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.setOrRemoveIfEmpty

internal fun rewardsCodeEdit(
    preferences: MutablePreferences,
    value: String?,
) {
    setOrRemoveIfEmpty(preferences, REWARDS_CODE_KEY, value)
}
