/*
 * An event carrying the preferences that were just saved.
 */
package com.melvovan.mobile.postpay.preferences

import com.melvovan.mobile.core.models.UserPreferences

data class SyncCclEvent(
    val prefs: UserPreferences
) : PrefEvent
